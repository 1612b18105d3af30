/*
 * Robolectric tests of the service questionnaire. push shows a two-group Yes/No questionnaire for
 * a chosen service, and the helpers tap or read its answer rows and set the schedule's time
 * picker. One test walks through the answers, Next, the date and the time to the order
 * confirmation. The other recreates the activity and checks what survives. The main looper is
 * idled after each action so posted work finishes before the checks.
 */
package fentavio.order.tech.orderlagao.fragments;

import static android.os.Looper.getMainLooper;
import static fentavio.order.tech.orderlagao.AppTestSupport.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;
import fentavio.order.tech.orderlagao.models.QuestionModel;
import fentavio.order.tech.orderlagao.models.ServiceModel;
import fentavio.order.tech.orderlagao.models.ServiceQuestionierModel;
import fentavio.order.tech.orderlagao.models.apiResponse.ServiceQuestionierResponse;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    /**
     * Each group has the answers Yes at index 0 and No at index 1, in a mutable ArrayList.
     */
    private static ServiceQuestionierModel group(String name, String id) {
        return new ServiceQuestionierModel(name, id, new ArrayList<>(Arrays.asList(
                new QuestionModel("Yes", "1"), new QuestionModel("No", "2"))));
    }

    private static void tapAnswer(ExpandableListView list, int group, int answer) {
        // Rows are addressed by flat position. With both groups expanded, group 0 is row 0, its
        // answers are rows 1 and 2, and group 1 is row 3, so answer 0 of group 1 is row 4.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, answer));
        // getChildAt indexes only laid-out rows, so the first visible position is subtracted, and
        // the answer index serves as the item id.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, answer);
        shadowOf(getMainLooper()).idle();
    }

    private static boolean checked(ExpandableListView list, int group, int answer) {
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, answer));
        // The row must be a CheckedTextView and must currently be laid out; otherwise the cast or
        // the isChecked call throws.
        return ((CheckedTextView) list.getChildAt(flat - list.getFirstVisiblePosition())).isChecked();
    }

    private static void setTime(ScheduleDataFragment schedule, int hour) {
        schedule.layoutTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The minute is always 7, so hours 0, 12 and 13 give 12 AM, 12 PM and 1 PM, the edge cases
        // of the 12-hour display.
        picker.updateTime(hour, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** What the app does: a questionnaire for the chosen service, pushed with the FragmentController. */
    private static ServiceQuestionierFragment push(MainMenuDrawerActivity activity, ServiceQuestionierResponse response) {
        activity.setSelectedService(new ServiceModel("Plumber", "1", "PLUM", "1", "", R.drawable.ic_plumber));
        // The test keeps this same response object and later reads selections from these models,
        // so the fragment is expected to write each group's selected position into them.
        response.setServiceQuestionierList(new ArrayList<>(Arrays.asList(group("Leaking?", "1"), group("Urgent?", "2"))));
        ServiceQuestionierFragment questionnaire = new ServiceQuestionierFragment();
        questionnaire.setServiceQuestionierResponse(response);
        activity.getFragmentController().addFragmentToStack(questionnaire);
        shadowOf(getMainLooper()).idle();
        return questionnaire;
    }

    @Test
    public void answersAreCheckedPerGroupThenTheScheduleIsSetAndDone() {
        MainMenuDrawerActivity activity = Robolectric.setupActivity(MainMenuDrawerActivity.class);
        ServiceQuestionierResponse response = new ServiceQuestionierResponse();
        ServiceQuestionierFragment questionnaire = push(activity, response);

        ExpandableListView list = questionnaire.expandableListView;
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        assertEquals("Plumber", activity.getToolbar().getTitle().toString());
        tapAnswer(list, 1, 0);
        tapAnswer(list, 1, 1);
        // Group 0 was never tapped and stays at -1. In group 1 the second tap replaced the first,
        // leaving index 1 (No).
        assertEquals(-1, response.getServiceQuestionierList().get(0).getSelectedPosition());
        assertEquals(1, response.getServiceQuestionierList().get(1).getSelectedPosition());
        assertFalse(checked(list, 0, 1) || checked(list, 1, 0));
        assertTrue(checked(list, 1, 1));

        questionnaire.buttonNext.performClick();
        shadowOf(getMainLooper()).idle();
        // Next must have put a ScheduleDataFragment in the main container; otherwise this cast
        // throws.
        ScheduleDataFragment schedule = (ScheduleDataFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        schedule.layoutDate.performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 40);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(String.format("%1$tm/%1$td/%1$ty", day), schedule.textViewDate.getText().toString());
        setTime(schedule, 0);
        assertEquals("12 : 07 AM", schedule.textViewTime.getText().toString());
        setTime(schedule, 12);
        assertEquals("12 : 07 PM", schedule.textViewTime.getText().toString());
        setTime(schedule, 13);
        assertEquals("1 : 07 PM", schedule.textViewTime.getText().toString());

        schedule.buttonDone.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(dialogTexts().contains("Your order has been placed."));

        // After replaceFragment is given a new questionnaire, the container is still expected to
        // hold the first instance.
        activity.getFragmentController().replaceFragment(new ServiceQuestionierFragment());
        shadowOf(getMainLooper()).idle();
        assertEquals(questionnaire, activity.getSupportFragmentManager().findFragmentById(R.id.main_container));
    }

    @Test
    public void recreationKeepsTheQuestionsAndTheCheckedAnswer() {
        ActivityController<MainMenuDrawerActivity> controller = Robolectric.buildActivity(MainMenuDrawerActivity.class).setup();
        tapAnswer(push(controller.get(), new ServiceQuestionierResponse()).expandableListView, 0, 1);

        // recreate builds a new activity from the saved state, so the activity and its fragment
        // are looked up again.
        MainMenuDrawerActivity activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        ServiceQuestionierFragment questionnaire = (ServiceQuestionierFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Group 1 being expanded and answer 1 of group 0 being checked show that both the list
        // state and the selection made before recreation came back.
        assertTrue(questionnaire.expandableListView.isGroupExpanded(1) && checked(questionnaire.expandableListView, 0, 1));
        assertEquals("Plumber", activity.getToolbar().getTitle().toString());
    }
}
