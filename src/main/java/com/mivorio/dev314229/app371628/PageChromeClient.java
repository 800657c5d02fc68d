/*
 * Base chrome client for all pages. It turns load progress into a loading flag for its subclass,
 * and answers geolocation prompts with the page's fixed setting.
 */
package com.mivorio.dev314229.app371628;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A page's chrome client: shows progress on the refresh item while the page loads, and answers
 * location requests as the page allows. Each page's own subclass binds its activity.
 */
abstract class PageChromeClient extends WebChromeClient {

    private final boolean geolocationEnabled;

    PageChromeClient(boolean geolocationEnabled) {
        this.geolocationEnabled = geolocationEnabled;
    }

    /**
     * Sets the page's flag for a menu not built yet, then shows or hides the progress.
     */
    abstract void setLoading(boolean loading);

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Anything below 100 counts as loading, so 10 and 60 show progress and only 100 hides it.
        setLoading(newProgress < 100);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The third argument, false, means the answer is not retained, so each prompt is answered
        // afresh.
        callback.invoke(origin, geolocationEnabled, false);
    }
}
