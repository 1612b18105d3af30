/*
 * Robolectric test: a NoteDialog shown through the activity's fragment controller must display the
 * heading and then the note, and a click on its close icon must remove it.
 */
package fentavio.order.tech.orderlagao.dialogs;

import static android.os.Looper.getMainLooper;
import static fentavio.order.tech.orderlagao.AppTestSupport.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;

@RunWith(RobolectricTestRunner.class)
public class NoteDialogTest {

    @Test
    public void showsHeadingAndNoteAndTheCloseIconDismissesIt() {
        MainMenuDrawerActivity activity = Robolectric.setupActivity(MainMenuDrawerActivity.class);
        NoteDialog note = NoteDialog.newInstance("Visit charges", "A visit costs 300 PKR.");
        activity.getFragmentController().showFragmentDialog(note);
        // Work posted to the main looper, such as a fragment transaction, runs only when the
        // paused looper is idled, so each check follows an idle.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("Visit charges", "A visit costs 300 PKR."), dialogTexts());

        note.imageViewCloseNote.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(note.isAdded());
    }
}
