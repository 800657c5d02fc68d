/*
 * Drives page activities through their lifecycle using a WebView shadow that counts pauseTimers,
 * resumeTimers and stopLoading calls, which the stock ShadowWebView does not record. The Config
 * annotation installs CountingWebView for every WebView, so Shadow.extract on a page's WebView
 * from PageTest.webView returns its counters. The checks tie each lifecycle step to one call:
 * resume resumes timers, pause pauses them, stop stops loading and destroy destroys the view.
 */
package com.mivorio.dev314229.app371628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each page's WebView follows its activity's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewLifecycleTest.CountingWebView.class)
public class WebViewLifecycleTest {

    /** Counts the WebView calls that Robolectric's own shadow lets pass unrecorded. */
    @Implements(WebView.class)
    public static class CountingWebView extends ShadowWebView {
        /**
         * Each WebView has its own shadow, so these counters start at zero per view and tests can
         * compare exact totals.
         */
        int timersPaused;
        int timersResumed;
        int loadsStopped;

        @Implementation
        protected void pauseTimers() {
            timersPaused++;
        }

        @Implementation
        protected void resumeTimers() {
            timersResumed++;
        }

        @Implementation
        protected void stopLoading() {
            loadsStopped++;
        }
    }

    @Test
    public void webViewFollowsItsPage() {
        // Repeats the whole cycle on two different pages, each with a fresh controller and
        // WebView.
        for (int index : new int[] {0, 4}) {
            ActivityController<? extends SherlockActivity> controller =
                    Robolectric.buildActivity(PageTest.page(index)).create();
            LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
            WebView webView = PageTest.webView(controller.get());
            CountingWebView counts = Shadow.extract(webView);
            assertSame(content, webView.getParent());
            assertEquals(1, content.getChildCount());
            assertEquals(View.VISIBLE, content.getVisibility());

            // The counts are cumulative, so this first resume gives 1 and the second resume
            // further down brings the total to 2.
            controller.start().resume();
            assertEquals(1, counts.timersResumed);
            controller.pause();
            assertEquals(1, counts.timersPaused);
            // Pausing alone must not stop loading; only the later stop does.
            assertEquals(0, counts.loadsStopped);
            controller.resume();
            assertEquals(2, counts.timersResumed);
            controller.pause().stop();
            assertEquals(2, counts.timersPaused);
            assertEquals(1, counts.loadsStopped);
            // Stopping still leaves the view alive, and only destroy tears it down.
            assertFalse(shadowOf(webView).wasDestroyCalled());
            controller.destroy();
            assertTrue(shadowOf(webView).wasDestroyCalled());
        }
    }

    @Test
    public void leavingPageStopsItsOwnWebViewOnly() {
        // The first page is paused before the second is set up and is stopped only afterwards, the
        // order seen when one activity replaces another, so the two WebViews overlap in time.
        ActivityController<Website219737> first = Robolectric.buildActivity(Website219737.class).setup();
        first.pause();
        ActivityController<Website219741> second = Robolectric.buildActivity(Website219741.class).setup();
        first.stop();

        CountingWebView left = Shadow.extract(PageTest.webView(first.get()));
        CountingWebView shown = Shadow.extract(PageTest.webView(second.get()));
        // One stop on the page left behind and none on the page shown proves each page stops only
        // its own WebView.
        assertEquals(1, left.loadsStopped);
        assertEquals(0, shown.loadsStopped);
    }
}
