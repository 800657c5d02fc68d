/*
 * Builds the drop-down that lets the user move between the app's pages. createNavigation reads
 * every activity the package declares, in manifest order, and fills a PageList with their class
 * names and labels, marking the calling activity as current. The same PageList serves as the bar's
 * adapter and as its listener, so a pick maps straight from a list position to the class name
 * stored at that index.
 */
package com.mivorio.dev314229.app371628;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the action bar's page list: the app's pages, as the manifest names them, in its order.
 */
public class NavigationHelper {

    /**
     * The page list for {@code activity}: its titles, with the current page selected.
     *
     * @param name the name of the bar's navigation; the pages offer the list alone
     */
    public PageList createNavigation(SherlockActivity activity, String name) {
        PackageManager packageManager = activity.getPackageManager();
        ActivityInfo[] activities;
        try {
            activities = packageManager.getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            // The package looked up is the app's own, so this failure is rethrown unchecked rather
            // than passed to callers.
            throw new IllegalStateException(e);
        }
        PageList pages = new PageList(activity);
        for (ActivityInfo info : activities) {
            if (info.name.equals(activity.getClass().getName())) {
                // This is recorded before the add, so current is the index this activity is about
                // to get. If no entry matches, current stays 0.
                pages.current = pages.pageClasses.size();
            }
            pages.pageClasses.add(info.name);
            pages.add(info.loadLabel(packageManager));
        }
        return pages;
    }

    /**
     * The pages' titles for the bar's drop-down list; picking another page opens it.
     */
    public static class PageList extends ArrayAdapter<CharSequence> implements ActionBar.OnNavigationListener {

        private final Activity activity;
        /**
         * Kept parallel to the adapter's labels: index i holds the class that label i opens.
         */
        final List<String> pageClasses = new ArrayList<String>();
        int current;

        PageList(SherlockActivity activity) {
            // themed as the bar is, so that the list reads on it
            super(activity.getSupportActionBar().getThemedContext(), R.layout.sherlock_spinner_item);
            setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
            this.activity = activity;
        }

        @Override
        public boolean onNavigationItemSelected(int itemPosition, long itemId) {
            // The list reports the current page when it is set up: only another page is opened.
            if (itemPosition != current) {
                activity.startActivity(new Intent().setClassName(activity, pageClasses.get(itemPosition)));
            }
            return true;
        }
    }
}
