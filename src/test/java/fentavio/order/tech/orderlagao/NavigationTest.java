/*
 * Checks movement between the launcher's category menu and each category's service list, the exit
 * prompt on the menu, and what survives recreation. openTile taps a menu row and insists the up
 * arrow appears; back, either through onBackPressed or the toolbar arrow, must bring back the
 * texts in MENU and clear the arrow again. screen() reads every text under the main container, so
 * each comparison covers the whole visible list in order. The recreation test keeps a controller
 * so the same activity can be rebuilt with a service dialog open.
 */
package fentavio.order.tech.orderlagao;

import static android.os.Looper.getMainLooper;
import static fentavio.order.tech.orderlagao.AppTestSupport.dialogTexts;
import static fentavio.order.tech.orderlagao.AppTestSupport.tap;
import static fentavio.order.tech.orderlagao.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Top-level category titles in display order; the expected screen whenever the menu is shown.
     */
    private static final List<String> MENU = Arrays.asList("Home & Repair Services", "Generator Services",
            "Laptop / Cell phone Services");

    private MainMenuDrawerActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainMenuDrawerActivity.class);
        shadowOf(getMainLooper()).idle();
    }

    private List<String> screen() {
        return texts(activity.findViewById(R.id.main_container));
    }

    /**
     * The arrow counts as shown exactly when the DISPLAY_HOME_AS_UP bit is set in the action bar's
     * display options.
     */
    private boolean upArrowShown() {
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /**
     * Every opened tile must turn on the up arrow; checked here so no test goes on from a list
     * without it.
     */
    private void openTile(int position) {
        tap((RecyclerView) activity.findViewById(R.id.recycler_view), position);
        assertTrue(upArrowShown());
    }

    /** The toolbar's navigation button, the arrow a user taps. */
    private void tapUpArrow() {
        // The navigation button is found by type, not id: every ImageButton child of the toolbar
        // is clicked.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void eachTileListsItsServicesAndBackOrUpReturnsToTheMenu() {
        openTile(0);
        // The leading space in " A/C & Refrigerator" belongs to the expected text, since lists are
        // matched exactly.
        assertEquals(Arrays.asList("Electrician", "Plumber", "Carpenter", " A/C & Refrigerator"), screen());
        // Back is called directly, then idled so the service list has been popped before the
        // screen is read.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(MENU, screen());
        assertFalse(upArrowShown());

        openTile(1);
        assertEquals(Arrays.asList("General Services", "Repair Maintenance"), screen());
        tapUpArrow();
        assertEquals(MENU, screen());
        assertFalse(upArrowShown());

        openTile(2);
        assertEquals(Arrays.asList("Laptop", "PC", "Android", "Apple"), screen());
    }

    @Test
    public void backOnTheMenuAsksToExitAndOnlyOkFinishes() {
        // On the menu, back shows a confirm dialog instead of finishing.
        activity.onBackPressed();
        assertEquals(Arrays.asList("Alert", "Do you want to exit the app?", "Cancel", "OK"), dialogTexts());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel closes the prompt and the activity keeps running; only OK on a second prompt
        // finishes it.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsTheServiceDialogItsServiceAndTheStackedList() {
        ActivityController<MainMenuDrawerActivity> controller = Robolectric.buildActivity(MainMenuDrawerActivity.class).setup();
        activity = controller.get();
        openTile(2);
        // Position 3 of the laptop list is Apple; tapping it opens the service dialog.
        tap((RecyclerView) activity.findViewById(R.id.recycler_view), 3);

        // After recreation the chosen service, the dialog's contents and the up arrow must all be
        // back, and a fragment count of 1 shows the service list was restored once, not stacked
        // twice.
        activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        assertEquals("Apple", activity.getSelectedService().getName());
        assertEquals(Arrays.asList("Apple", "Domestic", "Commercial", "General", "Date", "Tap to select", "Time",
                "Tap to select", "Next"), dialogTexts());
        assertEquals(1, activity.getFragmentController().getTotalFragmentCount());
        assertTrue(upArrowShown());
    }
}
