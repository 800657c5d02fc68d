/*
 * Robolectric checks of the page activities as a whole: which page the launcher opens, what each
 * page loads, how an intent extra and saved state choose the URL, the refresh item and Back. The
 * static helpers webView, optionsMenu and page are shared with the other tests. PAGES lists the
 * pages in manifest order, which ActionBarTest relies on.
 */
package com.mivorio.dev314229.app371628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/**
 * The start, a page's content, its state, the refresh item and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class PageTest {

    /**
     * Order matters here. Indices 0 and 4 pick one page from each client family, and the list must
     * follow the manifest's activity order.
     */
    static final Class<?>[] PAGES = {Website219737.class, Website219738.class, Website219739.class,
            Website219740.class, Website219741.class, Website219742.class, Website219743.class,
            Website219744.class};

    static WebView webView(Activity page) {
        return page.findViewById(R.id.webView1);
    }

    static RoboMenu optionsMenu(SherlockActivity page) {
        RoboMenu menu = new RoboMenu(page);
        // Asks the page to fill a Robolectric menu as the options panel would, so tests can read
        // and select its items without a real window.
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends SherlockActivity> page(int index) {
        // The cast holds because every entry of PAGES is a SherlockActivity subclass.
        return (Class<? extends SherlockActivity>) PAGES[index];
    }

    @Test
    public void launcherOpensTheFirstPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Website219737.class.getName(), launch.getComponent().getClassName());

        // The launch intent itself is passed, so the page starts as the system would start it.
        Activity page = Robolectric.buildActivity(Website219737.class, launch).setup().get();
        assertEquals("file:///android_asset/Website219737/index.html", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void eachPageLoadsItsOwnContent() throws Exception {
        for (int index = 0; index < PAGES.length; index++) {
            String name = PAGES[index].getSimpleName();
            Activity page = Robolectric.buildActivity(page(index)).setup().get();
            // Reads by reflection the string resource named after the class, such as
            // Website219738_webview_content, so every page listed needs that resource.
            String content = page.getString(R.string.class.getField(name + "_webview_content").getInt(null));
            assertEquals(name, "file:///android_asset/" + name + "/index.html", content);
            assertEquals(name, content, shadowOf(webView(page)).getLastLoadedUrl());
            // Opening the asset throws if the file is absent, so this proves the content exists.
            assertNotNull(name, page.getAssets().open(name + "/index.html"));
        }
    }

    @Test
    public void givenPageWinsOverSavedState() {
        // An empty Bundle still makes onCreate see saved state, which is the case under test; the
        // intent's page extra must still win. The same Bundle is reused for both pages.
        Bundle saved = new Bundle();
        for (int index : new int[] {0, 4}) {
            String name = PAGES[index].getSimpleName();
            Intent intent = new Intent().putExtra("com.mivorio.dev314229.app371628.NAVIGATION_PAGE", "/x.html");
            Activity page = Robolectric.buildActivity(page(index), intent).setup(saved).get();
            // The extra is appended to the page's asset folder, so "/x.html" on Website219737 ends
            // as Website219737/x.html under the assets.
            assertEquals("file:///android_asset/" + name + "/x.html", shadowOf(webView(page)).getLastLoadedUrl());
        }
    }

    @Test
    public void recreatedPageRestoresItsHistory() {
        for (int index = 0; index < PAGES.length; index++) {
            ActivityController<? extends SherlockActivity> controller =
                    Robolectric.buildActivity(page(index)).setup();
            // Gives the WebView two history entries, so there is something to save and restore.
            visit(webView(controller.get()), index);
            Bundle saved = new Bundle();
            controller.saveInstanceState(saved);
            // the base class saves the window's views beside the WebView's history
            assertNotNull(PAGES[index].getSimpleName(), saved.getBundle("android:viewHierarchyState"));

            // recreate saves and rebuilds the activity, and canGoBack shows that the history came
            // back with it.
            WebView restored = webView(controller.recreate().get());
            assertTrue(restored.canGoBack());
            // restored as it was left, not loaded anew from the page's content
            assertEquals(SECOND_PAGE, shadowOf(restored).getLastLoadedUrl());
        }
    }

    @Test
    public void refreshReloadsThePage() {
        for (int index : new int[] {0, 4}) {
            SherlockActivity page = Robolectric.buildActivity(page(index)).setup().get();
            RoboMenu menu = optionsMenu(page);
            assertEquals("Refresh", menu.findItem(R.id.refresh).getTitle().toString());
            assertNotNull(menu.findItem(R.id.about));

            // A true return means the item was handled, and exactly one reload must follow.
            assertTrue(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.refresh)));
            assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
        }
    }

    @Test
    public void backWalksTheHistoryThenLeaves() {
        for (int index : new int[] {0, 4}) {
            Activity page = Robolectric.buildActivity(page(index)).setup().get();
            WebView webView = webView(page);
            visit(webView, index);

            // The first Back finds history behind the current entry, so it steps back once without
            // finishing.
            pressBack(page);
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertFalse(page.isFinishing());

            // With the first entry reached, Back no longer calls goBack and finishes the page
            // instead.
            pressBack(page);
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Any URL other than the page's content works here; it only has to be the last history entry.
     */
    private static final String SECOND_PAGE = "https://example.org/";

    /** The page's own start page, then a link followed from it, as the WebView records them. */
    private static void visit(WebView webView, int index) {
        // Both entries go into the shadow's history without any real load, the page's own content
        // first.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory(SECOND_PAGE);
    }

    private static void pressBack(Activity page) {
        // Both halves of a key press are sent, as a real Back press would deliver them.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
