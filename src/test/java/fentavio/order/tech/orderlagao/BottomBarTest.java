/*
 * Drives the bottom tab bar of MainMenuDrawerActivity under Robolectric and checks what each tab
 * shows: order history rows, the profile form, change password, contact us, privacy policy and
 * home. Each test starts from a freshly set-up activity and switches screens through tab(), which
 * idles the main looper so the fragment change has finished before any assertion. Tests that post
 * data get an ApiServer from server() and compare the JSON it recorded with the form values,
 * waiting through waitFor for the toast or alert that ends each request. Validation tests press
 * the submit button again and again, filling one more field each time, which fixes the order in
 * which fields are checked.
 */
package fentavio.order.tech.orderlagao;

import static android.os.Looper.getMainLooper;
import static fentavio.order.tech.orderlagao.AppTestSupport.dialogTexts;
import static fentavio.order.tech.orderlagao.AppTestSupport.server;
import static fentavio.order.tech.orderlagao.AppTestSupport.texts;
import static fentavio.order.tech.orderlagao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    /**
     * Error text the forms set on an empty required field; used by both the change-password and
     * contact-us checks.
     */
    private static final String REQUIRED = "This field is required.";

    private MainMenuDrawerActivity activity;

    @Before
    public void start() {
        // setupActivity runs create, start and resume, so the launcher menu is in place before
        // each test; the idle then drains work posted during startup.
        activity = Robolectric.setupActivity(MainMenuDrawerActivity.class);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks a bottom-bar item and idles so the fragment swap it starts has committed before the
     * test reads R.id.main_container.
     */
    private void tab(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Same steps as tab, used for form buttons; the idle lets field errors and dialogs settle
     * before they are read.
     */
    private void press(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Builds a waitFor condition on the latest toast only, so it turns true as soon as the newest
     * toast carries this text.
     */
    private static Callable<Boolean> toastShows(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /**
     * Whichever fragment sits in the main container right now; used to check identity across tab
     * presses.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void orderHistoryShowsThreeRowsWithStatusDotsAndTheRemoteIcon() throws Exception {
        // The returned server is not needed here, since only the rows drawn from its reply are
        // checked.
        server();
        tab(R.id.tab_order_history);
        final RecyclerView rows = activity.findViewById(R.id.cardList);

        assertEquals("Order History", activity.getToolbar().getTitle().toString());
        // texts(rows) yields name, status and date for each row, in row order, so three rows give
        // nine strings.
        assertEquals(Arrays.asList("plumber", "Completed", "09/06/2017", "Electrician", "Inprogress", "10/06/2017",
                "Electrician", "Incomplete", "10/07/2017"), texts(rows));
        // Expected dot per row by position: Completed green, Inprogress blue, Incomplete red.
        int[] dots = {R.drawable.circle_green, R.drawable.circle_blue, R.drawable.circle_red};
        for (int i = 0; i < 3; i++) {
            ImageView dot = rows.getChildAt(i).findViewById(R.id.imageViewStatus);
            assertEquals(dots[i], shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
        // The third row's icon is polled for rather than asserted at once, since its drawable is
        // set only after a remote load.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((ImageView) rows.getChildAt(2).findViewById(R.id.imageViewIcon)).getDrawable() != null;
            }
        });
    }

    @Test
    public void profileIsFilledFromTheSampleAndSendPostsIt() throws Exception {
        ApiServer server = server();
        // Counting first means the new profile is read at index before, whatever earlier tests
        // left on the server.
        int before = server.profiles.size();
        tab(R.id.tab_profile);
        // The form opens already filled with the sample values, followed by the Send button's
        // label.
        assertEquals(Arrays.asList("Sample User", "user@mail.example", "00000000000", "house #1", "sample city", "Send"),
                texts(activity.findViewById(R.id.main_container)));

        // Only the city changes, so the posted JSON must hold the other four sample values as
        // shown and the new city.
        field(R.id.city).setText("Karachi");
        press(R.id.btSend);
        waitFor(toastShows("Profile updated."));
        // The whole JSON string is compared, so exactly these five keys in this order are part of
        // the check.
        assertEquals("{\"FullName\":\"Sample User\",\"Email\":\"user@mail.example\",\"PhoneNumber\":\"00000000000\","
                + "\"Address\":\"house #1\",\"City\":\"Karachi\"}", server.profiles.get(before).toString());
    }

    @Test
    public void changePasswordChecksInOrderThenPostsTheChange() throws Exception {
        ApiServer server = server();
        // The test keeps its own handle on this user object and later reads the password from it,
        // which shows whether the server applied the change.
        JSONObject user = new JSONObject().put("Password", "first-pass");
        server.users.put("03330000001", user);
        tab(R.id.tab_change_password);

        // Each press with one more field filled shows the checks run current, new, then confirm
        // password.
        press(R.id.btnChangePassword);
        assertEquals(REQUIRED, field(R.id.editTextCurrentPassword).getError());
        field(R.id.editTextCurrentPassword).setText("not-my-pass");
        press(R.id.btnChangePassword);
        assertEquals(REQUIRED, field(R.id.editTextNewPassword).getError());
        field(R.id.editTextNewPassword).setText("second-pass");
        press(R.id.btnChangePassword);
        assertEquals(REQUIRED, field(R.id.editTextConfirmNewPassword).getError());
        // Differs from the new password only in letter case, so the match check is case sensitive.
        field(R.id.editTextConfirmNewPassword).setText("Second-pass");
        press(R.id.btnChangePassword);
        assertEquals("Passwords do not match.", field(R.id.editTextConfirmNewPassword).getError());

        // Now the new passwords match but the current one is wrong, so the request is sent and the
        // refusal shows the failure alert while the stored password stays as it was.
        field(R.id.editTextConfirmNewPassword).setText("second-pass");
        press(R.id.btnChangePassword);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dialogTexts().contains("Something Went Wrong");
            }
        });
        assertEquals("first-pass", user.getString("Password"));

        // With the right current password and the new values still in place, the same button now
        // succeeds.
        field(R.id.editTextCurrentPassword).setText("first-pass");
        press(R.id.btnChangePassword);
        waitFor(toastShows("Password changed."));
        assertEquals("second-pass", user.getString("Password"));
    }

    @Test
    public void contactUsChecksEachFieldThenPostsTheMessage() throws Exception {
        ApiServer server = server();
        int before = server.messages.size();
        tab(R.id.tab_contact_us);

        press(R.id.btnSubmit);
        assertEquals(REQUIRED, field(R.id.editTextName).getError());
        field(R.id.editTextName).setText("Sana");
        press(R.id.btnSubmit);
        assertEquals(REQUIRED, field(R.id.editTextEmail).getError());
        field(R.id.editTextEmail).setText("sana@mail.example");
        press(R.id.btnSubmit);
        assertEquals(REQUIRED, field(R.id.editTextMsg).getError());
        // Nothing reached the server while any field was empty.
        assertEquals(before, server.messages.size());

        field(R.id.editTextMsg).setText("Please call me back.");
        press(R.id.btnSubmit);
        waitFor(toastShows("Message sent."));
        // Exact JSON comparison again: three keys in this order, carrying the typed values.
        assertEquals("{\"FullName\":\"Sana\",\"Email\":\"sana@mail.example\",\"Message\":\"Please call me back.\"}",
                server.messages.get(before).toString());
    }

    @Test
    public void aContactReplyArrivingAfterRotationLeavesTheNewScreenWorking() throws Exception {
        final ApiServer server = server();
        final int before = server.messages.size();
        // Built through a controller so the activity can be recreated while a request is in
        // flight.
        ActivityController<MainMenuDrawerActivity> controller = Robolectric.buildActivity(MainMenuDrawerActivity.class).setup();
        activity = controller.get();
        tab(R.id.tab_contact_us);
        field(R.id.editTextName).setText("Sana");
        field(R.id.editTextEmail).setText("sana@mail.example");
        field(R.id.editTextMsg).setText("Please call me back.");
        // Clicked without idling, so the post is still pending when the activity is recreated
        // below.
        activity.findViewById(R.id.btnSubmit).performClick();

        // Recreation replaces the activity; the reply to the first post then lands on a screen
        // that no longer exists.
        activity = controller.recreate().get();
        // Waits until the first message is recorded, so its reply can arrive during the steps that
        // follow.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.messages.size() > before;
            }
        });
        // The recreated screen sends its own message; one toast in all means the stale reply
        // showed none, and before + 2 means both posts were recorded.
        press(R.id.btnSubmit);
        waitFor(toastShows("Message sent."));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(before + 2, server.messages.size());
    }

    @Test
    public void privacyPolicyRendersItsHtml() {
        tab(R.id.tab_privacy_policy);
        String policy = texts(activity.findViewById(R.id.textViewPolicy)).get(0);
        // The policy is HTML turned into plain text: it must start with Title, end with
        // description here once trimmed, and keep no tag characters.
        assertTrue(policy, policy.startsWith("Title") && policy.trim().endsWith("description here"));
        assertFalse(policy.contains("<"));
    }

    @Test
    public void homeTabShowsTheMenuAgainAndChangesNothingWhileItShows() {
        // Home is the starting screen, so pressing it again must keep this same fragment instance
        // rather than replace it.
        Fragment menu = shown();
        tab(R.id.tab_home);
        assertSame(menu, shown());

        // After visiting Contact Us, Home brings back the three categories and the contact
        // fragment is no longer found under its class-name tag.
        tab(R.id.tab_contact_us);
        tab(R.id.tab_home);
        assertEquals(Arrays.asList("Home & Repair Services", "Generator Services", "Laptop / Cell phone Services"),
                texts(activity.findViewById(R.id.main_container)));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("fentavio.order.tech.orderlagao.fragments.ContactUsFragment"));
    }
}
