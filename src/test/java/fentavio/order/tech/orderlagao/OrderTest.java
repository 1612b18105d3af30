/*
 * Walks through placing a service order: the Home & Repair tile, then Plumber, then a mode dialog
 * for service type, date and time, a user-details dialog, and a second Next that posts the order.
 * Small helpers wrap each step, and click idles the looper so any dialog a click opens is showing
 * before the next step. Both the mode dialog and the details dialog are found under the tag
 * "dialog", so userDetails() returns the details dialog only while it holds that tag. Tests check
 * the posted JSON against ApiServer, the field messages, the alert on a failed post, and a reply
 * arriving after the activity is recreated.
 */
package fentavio.order.tech.orderlagao;

import static android.os.Looper.getMainLooper;
import static fentavio.order.tech.orderlagao.AppTestSupport.dialogTexts;
import static fentavio.order.tech.orderlagao.AppTestSupport.server;
import static fentavio.order.tech.orderlagao.AppTestSupport.tap;
import static fentavio.order.tech.orderlagao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.concurrent.Callable;

import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;
import fentavio.order.tech.orderlagao.fragments.ServiceModeSelectionFragmemt;
import fentavio.order.tech.orderlagao.fragments.SuccessScreenFragment;
import fentavio.order.tech.orderlagao.fragments.UserDetailForOrder;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Kept so a test can recreate the activity while an order is in flight.
     */
    private ActivityController<MainMenuDrawerActivity> controller;
    private MainMenuDrawerActivity activity;

    /** From the launcher: the Home & Repair tile, then its Plumber service. */
    private ServiceModeSelectionFragmemt openPlumberDialog() {
        controller = Robolectric.buildActivity(MainMenuDrawerActivity.class).setup();
        activity = controller.get();
        // Position 0 of the menu is Home & Repair; position 1 of the list it opens is Plumber.
        tap((RecyclerView) activity.findViewById(R.id.recycler_view), 0);
        tap((RecyclerView) activity.findViewById(R.id.recycler_view), 1);
        return (ServiceModeSelectionFragmemt) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * Clicks a view inside the dialog, then idles; fill below does not idle, since setting text
     * posts nothing that later checks wait on.
     */
    private static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void fill(DialogFragment dialog, int id, String text) {
        ((EditText) dialog.getDialog().findViewById(id)).setText(text);
    }

    /**
     * The error set on a field, or null when it has none.
     */
    private static CharSequence error(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getError();
    }

    /** Picks the date and the time in their dialogs and presses OK, as a user does. */
    private static void pickDateAndTime(ServiceModeSelectionFragmemt modeDialog, Calendar day, int hour, int minute) {
        // Opening the date row shows a DatePickerDialog, fetched as the latest dialog; the time
        // row works the same way just below.
        click(modeDialog, R.id.layoutDate);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as updateDate also expects, so the month passes straight
        // through.
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(modeDialog, R.id.layoutTime);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(hour, minute);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the OK handlers have updated the date and time labels before they are read.
        shadowOf(getMainLooper()).idle();
    }

    private UserDetailForOrder userDetails() {
        return (UserDetailForOrder) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private static String timeLabel(ServiceModeSelectionFragmemt modeDialog) {
        return ((TextView) modeDialog.getDialog().findViewById(R.id.textViewTime)).getText().toString();
    }

    /** Date and time picked, Next, and the user's details filled in and accepted. */
    private void fillOrder(ServiceModeSelectionFragmemt modeDialog, Calendar day, int hour, int minute) {
        // Date and time first, then Next opens the details dialog; after a passing submit it is
        // gone and the mode dialog is shown again.
        pickDateAndTime(modeDialog, day, hour, minute);
        click(modeDialog, R.id.buttonNext);
        UserDetailForOrder details = userDetails();
        fill(details, R.id.etUserName, "Asha Khan");
        fill(details, R.id.etMobileNo, "03001234567");
        fill(details, R.id.etCity, "Lahore");
        fill(details, R.id.etAddress, "12 Mall Road");
        click(details, R.id.btnSubmitUserInfo);
        assertFalse(details.isAdded());
    }

    @Test
    public void anOrderIsPostedWithTheChosenServiceModeTimeAndUser() throws Exception {
        ApiServer server = server();
        int before = server.orders.size();
        ServiceModeSelectionFragmemt modeDialog = openPlumberDialog();
        assertEquals("Plumber", ((TextView) modeDialog.getDialog().findViewById(R.id.textViewHeading)).getText().toString());
        assertTrue(dialogTexts().contains("General"));

        // Choosing Commercial shows up as ServiceType commercial in the posted JSON.
        click(modeDialog, R.id.radioButtonCommercial);
        Calendar day = Calendar.getInstance();
        // Three days from today, so the date field depends on the day the test runs.
        day.add(Calendar.DAY_OF_MONTH, 3);
        fillOrder(modeDialog, day, 13, 5);
        // 13:05 shows as 1 : 05 PM: a 12-hour clock, spaces around the colon, minutes padded to
        // two digits.
        assertEquals("1 : 05 PM", timeLabel(modeDialog));

        // With the details already accepted, this second Next posts the order.
        click(modeDialog, R.id.buttonNext);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The success screen is looked up in the framework fragment manager, not the
                // support one used for the dialogs.
                return activity.getFragmentManager().findFragmentByTag(SuccessScreenFragment.class.getCanonicalName()) != null;
            }
        });
        assertFalse(modeDialog.isAdded());
        assertTrue(dialogTexts().contains("Your order has been placed."));
        JSONObject order = server.orders.get(before);
        // ScheduleTime is the picked day as day/month/year, then the 24-hour time, so hour 13 and
        // minute 5 give 13:05 here while the label shows 1 : 05 PM.
        assertEquals(String.format("%1$td/%1$tm/%1$tY 13:05", day), order.getString("ScheduleTime"));
        assertEquals("{\"CategoryId\":\"1\",\"ServiceType\":\"commercial\",\"SubCategoryId\":\"1\",\"SubCategoryDetailId\":\"1\","
                + "\"FullName\":\"Asha Khan\",\"Address\":\"12 Mall Road\",\"City\":\"Lahore\",\"MobileNo\":\"03001234567\"}",
                withoutScheduleTime(order));
    }

    /**
     * Removes ScheduleTime from the stored order object itself, leaving only the fields that do
     * not depend on the date.
     */
    private static String withoutScheduleTime(JSONObject order) {
        order.remove("ScheduleTime");
        return order.toString();
    }

    @Test
    public void nextWithoutDateOrTimeAlertsAndOpensNothing() {
        ServiceModeSelectionFragmemt modeDialog = openPlumberDialog();
        // Next with neither date nor time picked.
        click(modeDialog, R.id.buttonNext);

        assertTrue(dialogTexts().contains("Please select a date and a time."));
        // The mode dialog still holds the "dialog" tag, so no details dialog took its place.
        assertEquals(modeDialog, activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void userDetailsFlagTheFirstFailingFieldAndStayOpen() {
        ServiceModeSelectionFragmemt modeDialog = openPlumberDialog();
        // Hour 0 and minute 30 show as 12 : 30 AM, so the midnight hour is printed as 12.
        pickDateAndTime(modeDialog, Calendar.getInstance(), 0, 30);
        assertEquals("12 : 30 AM", timeLabel(modeDialog));
        click(modeDialog, R.id.buttonNext);
        UserDetailForOrder details = userDetails();

        // Each submit flags one field, in the order name, mobile, mobile length, city, address; a
        // ten-digit number is refused where eleven digits pass.
        click(details, R.id.btnSubmitUserInfo);
        assertEquals("Enter Name.", error(details, R.id.etUserName));
        fill(details, R.id.etUserName, "Asha");
        click(details, R.id.btnSubmitUserInfo);
        assertEquals("Eneter Mobile No", error(details, R.id.etMobileNo));
        fill(details, R.id.etMobileNo, "0300123456");
        click(details, R.id.btnSubmitUserInfo);
        assertEquals("Eneter Valid Mobile No.", error(details, R.id.etMobileNo));
        fill(details, R.id.etMobileNo, "03001234567");
        click(details, R.id.btnSubmitUserInfo);
        assertEquals("Eneter City.", error(details, R.id.etCity));
        fill(details, R.id.etCity, "Lahore");
        click(details, R.id.btnSubmitUserInfo);
        assertEquals("Eneter Address.", error(details, R.id.etAddress));
        // While a field fails, the details dialog stays open.
        assertTrue(details.isAdded());
    }

    @Test
    public void aFailedPostAlertsAndKeepsTheDialog() throws Exception {
        ServiceModeSelectionFragmemt modeDialog = openPlumberDialog();
        fillOrder(modeDialog, Calendar.getInstance(), 12, 0);
        // 12:00 shows as 12 : 00 PM, so noon counts as PM.
        assertEquals("12 : 00 PM", timeLabel(modeDialog));

        // Stopping the server makes the post fail; server() sits in finally so it runs even when
        // the wait throws.
        ApiServer.stop();
        try {
            click(modeDialog, R.id.buttonNext);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return dialogTexts().contains("Something Went Wrong");
                }
            });
        } finally {
            server();
        }
        // After the failure the mode dialog is still open and no success screen was added.
        assertTrue(modeDialog.isAdded());
        assertNull(activity.getFragmentManager().findFragmentByTag(SuccessScreenFragment.class.getCanonicalName()));
    }

    @Test
    public void aReplyArrivingAfterRotationLeavesTheRecreatedDialogOpen() throws Exception {
        final ApiServer server = server();
        final int before = server.orders.size();
        ServiceModeSelectionFragmemt modeDialog = openPlumberDialog();
        fillOrder(modeDialog, Calendar.getInstance(), 18, 0);
        // Clicked without idling, so the post is still in flight when the activity is recreated.
        modeDialog.getDialog().findViewById(R.id.buttonNext).performClick();
        // The progress dialog shown by the click is captured now, so the wait below can see when
        // it closes.
        final Dialog progress = ShadowDialog.getLatestDialog();

        activity = controller.recreate().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Done once the order is stored and the old progress dialog has closed, meaning
                // the reply has been handled.
                return server.orders.size() > before && !progress.isShowing();
            }
        });
        // The recreated activity still shows the mode dialog, and the late reply added no success
        // screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ServiceModeSelectionFragmemt);
        assertNull(activity.getFragmentManager().findFragmentByTag(SuccessScreenFragment.class.getCanonicalName()));
    }
}
