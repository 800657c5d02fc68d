/*
 * Verifies the About dialog. Setting up the first page shows it with the title "Websites", its
 * positive button closes it, and a page set up afterwards opens no new dialog. On pages 0 and 4,
 * reached through PageTest.page, the about menu item opens the dialog and any other item is
 * reported as unhandled.
 */
package com.mivorio.dev314229.app371628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The About dialog on the app's first start, and from the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void firstStartShowsAboutOnce() {
        Robolectric.buildActivity(Website219737.class).setup();
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals("Websites", shadowOf(about).getTitle().toString());

        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever work the click queued, so the isShowing check sees
        // the settled state rather than a pending one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());

        Robolectric.buildActivity(Website219741.class).setup();
        // The same instance as before means the second setup created no dialog at all, not merely
        // one that is hidden.
        assertSame(about, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutItemOpensTheDialogAndOtherItemsAreLeftToThePage() {
        for (int index : new int[] {0, 4}) {
            SherlockActivity page = Robolectric.buildActivity(PageTest.page(index)).setup().get();
            // Dismisses whatever dialog setup left as the latest, so that only the about item can
            // make one show below.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            Menu menu = PageTest.optionsMenu(page);

            assertTrue(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.about)));
            AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(about.isShowing());
            about.dismiss();

            // A freshly added item with id 1 is not the about item, so false hands it back to the
            // page and the dismissed dialog stays closed.
            assertFalse(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.add(0, 1, 0, "Other")));
            assertFalse(about.isShowing());
        }
    }
}
