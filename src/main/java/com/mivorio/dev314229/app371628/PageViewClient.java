/*
 * Decides for each link whether the WebView loads it or the system gets it.
 */
package com.mivorio.dev314229.app371628;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A page's view client: web links stay in the page; links of other schemes go to the system.
 */
class PageViewClient extends WebViewClient {

    private final Activity activity;

    PageViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Returning false lets the WebView load http, https and file URLs in place. Any other
        // scheme, such as mailto, is started as a view intent, and returning true tells the
        // WebView not to load it.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
