/*
 * Static WebView bookkeeping shared by all page activities. attachContent records each activity's
 * WebView. The resume and pause hooks then remember which view is current, and pauseWebView and
 * stopWebView act on that record without being told the activity. The calls must come in lifecycle
 * order, resume before pauseWebView and pause before stopWebView, or they act on an older view or
 * on none. onActivityDestroy drops the entry and destroys the view.
 */
package com.mivorio.dev314229.app371628;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps each page's WebView in step with its activity. The hooks without an activity act on the
 * page that the last ones named: the resumed page is paused, the paused page is stopped.
 */
public final class WebViewLifecycle {

    /**
     * Weak keys let an entry go once its activity is collected; onActivityDestroy removes it
     * sooner.
     */
    private static final Map<Activity, WebView> webViews = new WeakHashMap<Activity, WebView>();
    private static WebView resumed;
    private static WebView paused;

    private WebViewLifecycle() {
    }

    /**
     * Takes the page's content, the layout that holds its WebView; {@link LayoutMode#NONE} leaves it
     * as laid out.
     */
    public static void attachContent(Activity activity, LinearLayout content, LayoutMode mode) {
        webViews.put(activity, content.findViewById(R.id.webView1));
    }

    public static void onActivityStart(Activity activity) {
        // nothing for the WebView: it loads from onCreate and resumes in onActivityResume
    }

    public static void onActivityResume(Activity activity) {
        resumed = webViews.get(activity);
        if (resumed != null) {
            resumed.resumeTimers();
        }
    }

    /** Pauses the JavaScript timers of the page that is leaving the screen. */
    public static void pauseWebView() {
        if (resumed != null) {
            resumed.pauseTimers();
        }
    }

    public static void onActivityPause(Activity activity) {
        paused = webViews.get(activity);
    }

    /** Stops loading on the page that was paused last, the one that the stopping activity shows. */
    public static void stopWebView() {
        if (paused != null) {
            paused.stopLoading();
        }
    }

    public static void onActivityBackPressed(Activity activity) {
        // nothing for the WebView: the page has already walked its history back
    }

    public static void onActivityDestroy(Activity activity) {
        WebView webView = webViews.remove(activity);
        if (webView != null) {
            // Cleared so that a later pauseWebView or stopWebView never reaches a destroyed view.
            if (webView == resumed) {
                resumed = null;
            }
            if (webView == paused) {
                paused = null;
            }
            webView.destroy();
        }
    }
}
