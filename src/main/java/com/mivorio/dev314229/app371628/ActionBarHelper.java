/*
 * Static helpers that every page calls to shape its action bar. loadStyle reads the display
 * options from resources once, and the page passes that int back to applyStyle and refreshStyle.
 * setupNavigation turns the bar into the page drop-down, and handleOptionsItem answers the shared
 * menu's About item. The helpers keep no state between calls.
 */
package com.mivorio.dev314229.app371628;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar that every page shares: its page list, the app's style and the default menu.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    /**
     * Looks up the app's action bar style: the display options in {@code R.integer.action_bar_style}.
     */
    public static int loadStyle(Context context) {
        return context.getResources().getInteger(R.integer.action_bar_style);
    }

    /**
     * Puts the bar into list navigation over the app's pages, with the current one selected.
     *
     * @param showTitle whether the page title stands beside the list
     */
    public static void setupNavigation(ActionBar bar, boolean showTitle, NavigationHelper.PageList pages) {
        bar.setDisplayShowTitleEnabled(showTitle);
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        bar.setListNavigationCallbacks(pages, pages);
        bar.setSelectedNavigationItem(pages.current);
    }

    /**
     * Gives the bar the style's display options. The title is left to {@link #setupNavigation}.
     */
    public static void applyStyle(ActionBar bar, int style) {
        // The second argument is the mask of bits that change. Every bit but DISPLAY_SHOW_TITLE
        // takes its value from style, so a style holding SHOW_HOME alone turns home on and up and
        // logo off, while the title bit stays as setupNavigation left it.
        bar.setDisplayOptions(style, ~ActionBar.DISPLAY_SHOW_TITLE);
    }

    /**
     * Applies the style again, as when the page comes back to the screen; does nothing without a bar.
     */
    public static void refreshStyle(ActionBar bar, int style) {
        if (bar != null) {
            applyStyle(bar, style);
        }
    }

    /**
     * Handles the items of {@code default_options_menu}: About opens the About dialog (dialog 0).
     *
     * @return false for any other item, which the page then handles itself
     */
    @SuppressWarnings("deprecation")
    public static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
