/*
 * Prints what the launcher's activity shows: its class, the URL its WebView loaded, the
 * drop-down's entries with the selected one marked, the titles in its options menu, and the title
 * and message of any dialog still showing. findSpinner is shared with ActionBarTest to reach the
 * drop-down through the view tree.
 */
package com.mivorio.dev314229.app371628;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start example: does the host's part under Robolectric, starting the activity that the
 * manifest names MAIN/LAUNCHER as Android would, and prints what its screen holds. It asserts
 * nothing. Run it with {@code mvn test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launch intent rather than a fixed name, so the
        // example follows whatever the manifest marks as launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        SherlockActivity page = (SherlockActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("started: " + launcher.getSimpleName());
        WebView webView = (WebView) page.findViewById(R.id.webView1);
        System.out.println("page loaded: " + shadowOf(webView).getLastLoadedUrl());

        Spinner list = findSpinner(page.getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            String selected = i == list.getSelectedItemPosition() ? "  (selected)" : "";
            System.out.println("page list: " + list.getItemAtPosition(i) + selected);
        }

        RoboMenu menu = new RoboMenu(page);
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }

        // The latest dialog may be null or already closed, so only a showing one is printed, such
        // as the About dialog of a first start.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
    }

    /** The action bar's drop-down list, as the screen holds it. */
    static Spinner findSpinner(View view) {
        // Walks the view tree depth first and returns the first Spinner in child order, or null if
        // the tree holds none.
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Spinner spinner = findSpinner(group.getChildAt(i));
                // A null from one child means the search goes on with its siblings.
                if (spinner != null) {
                    return spinner;
                }
            }
        }
        return null;
    }
}
