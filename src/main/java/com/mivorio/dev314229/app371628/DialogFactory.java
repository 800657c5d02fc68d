/*
 * Builds the About dialog that pages return as dialog 0: the app name as title, the about text as
 * message, and an OK button whose null listener only closes the dialog.
 */
package com.mivorio.dev314229.app371628;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Builds the pages' dialog 0, the About dialog.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static Dialog createDialog(Context context) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
