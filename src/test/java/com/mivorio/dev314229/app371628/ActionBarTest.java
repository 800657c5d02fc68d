/*
 * Robolectric checks of the page drop-down and the bar's display options, run on real page
 * activities from the manifest.
 */
package com.mivorio.dev314229.app371628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The action bar's page list and its style.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    @Test
    public void pageListNamesThePagesAndOpensThePickedOne() {
        SherlockActivity page = Robolectric.buildActivity(Website219742.class).setup().get();
        ActionBar bar = page.getSupportActionBar();
        Spinner list = Start.findSpinner(page.getWindow().getDecorView());

        assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
        // Manifest order must match PAGES. Each label is "Website " plus the class name from its
        // eighth character on, so Website219737 gives "Website 219737".
        assertEquals(PageTest.PAGES.length, list.getCount());
        for (int i = 0; i < PageTest.PAGES.length; i++) {
            assertEquals("Website " + PageTest.PAGES[i].getSimpleName().substring(7), list.getItemAtPosition(i));
        }
        // Website219742 sits at index 5 of PAGES, so index 5 is the one selected.
        assertEquals(5, bar.getSelectedNavigationIndex());
        // The title bit must be clear, since the bar shows only the list.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);

        // the list reports the current page as it is set up: that opens nothing
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());

        // Picking position 0 must open Website219737, the first manifest entry.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Website219737.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void barCarriesTheConfiguredStyleAfterStart() {
        // One page from each client naming family.
        for (Class<? extends SherlockActivity> pageClass : new Class[] {Website219737.class, Website219741.class}) {
            ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(pageClass).create();
            ActionBar bar = controller.get().getSupportActionBar();
            int style = controller.get().getResources().getInteger(R.integer.action_bar_style);

            // The options are scrambled after create so that only the start step can restore them.
            // The title bit is masked out of the comparison because applyStyle leaves it alone.
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_USE_LOGO);
            controller.start();
            assertEquals(style, bar.getDisplayOptions() & ~ActionBar.DISPLAY_SHOW_TITLE);
        }
    }
}
