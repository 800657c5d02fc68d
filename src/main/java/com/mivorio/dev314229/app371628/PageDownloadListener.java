/*
 * Sends every download the page starts to the system as a view intent for its URL; the other
 * arguments go unused.
 */
package com.mivorio.dev314229.app371628;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A page's download listener: hands the download's URL to the system.
 */
class PageDownloadListener implements DownloadListener {

    private final Activity activity;

    PageDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // The page itself never fetches the file; whatever app handles the URL does.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
