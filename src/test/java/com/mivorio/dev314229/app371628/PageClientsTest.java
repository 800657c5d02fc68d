/*
 * Robolectric checks of the chrome client, view client and download listener that each page
 * installs, reached through the WebView's shadow. Most tests use indices 0 and 4, which are
 * Website219737 and Website219741, one page from each client naming family. The geolocation test
 * covers all eight pages, because only one of them answers differently.
 */
package com.mivorio.dev314229.app371628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The clients that the pages set on their WebViews.
 */
@RunWith(RobolectricTestRunner.class)
public class PageClientsTest {

    @Test
    public void refreshItemShowsProgressWhileLoading() {
        for (int index : new int[] {0, 4}) {
            SherlockActivity page = Robolectric.buildActivity(PageTest.page(index)).setup().get();
            WebView webView = PageTest.webView(page);
            WebChromeClient client = shadowOf(webView).getWebChromeClient();

            // a load begun before the menu exists shows once the menu is built
            client.onProgressChanged(webView, 10);
            // The menu is built only now, after progress arrived, through PageTest.optionsMenu.
            MenuItem refresh = PageTest.optionsMenu(page).findItem(R.id.refresh);
            // A non-null action view on the refresh item is how loading shows.
            assertNotNull(refresh.getActionView());

            // Progress of 100 ends loading, so the action view goes away.
            client.onProgressChanged(webView, 100);
            assertNull(refresh.getActionView());

            // Progress of 60 is below 100 and counts as loading again.
            client.onProgressChanged(webView, 60);
            assertNotNull(refresh.getActionView());
        }
    }

    @Test
    public void webLinksStayAndOtherSchemesGoToTheSystem() {
        for (int index : new int[] {0, 4}) {
            SherlockActivity page = Robolectric.buildActivity(PageTest.page(index)).setup().get();
            WebView webView = PageTest.webView(page);

            // A false return means the WebView keeps the https link, so no activity starts.
            assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/a"));
            assertNull(shadowOf(page).getNextStartedActivity());

            // mailto is not a web scheme, so the client returns true and starts a view intent that
            // carries the exact URL.
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:a@example.org"));
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("mailto:a@example.org", started.getDataString());
        }
    }

    @Test
    public void downloadGoesToTheSystem() {
        for (int index : new int[] {0, 4}) {
            SherlockActivity page = Robolectric.buildActivity(PageTest.page(index)).setup().get();
            String url = "https://example.org/file.pdf";

            // The user agent, disposition, type and length are ignored; only the URL reaches the
            // intent.
            shadowOf(PageTest.webView(page)).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 10);
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(url, started.getDataString());
        }
    }

    @Test
    public void onlyWebsite219744GrantsLocation() {
        for (int index = 0; index < PageTest.PAGES.length; index++) {
            SherlockActivity page = Robolectric.buildActivity(PageTest.page(index)).setup().get();
            WebView webView = PageTest.webView(page);
            boolean[] granted = new boolean[1];
            // The one-slot array lets the lambda record the allow flag, which stays false if the
            // callback never runs.
            GeolocationPermissions.Callback callback = (origin, allow, retain) -> granted[0] = allow;

            shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
            // Expected true only for Website219744; the class name serves as the failure message.
            assertEquals(PageTest.PAGES[index].getSimpleName(), page instanceof Website219744, granted[0]);
        }
    }
}
