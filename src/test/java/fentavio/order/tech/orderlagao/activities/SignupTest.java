/*
 * Tests SignupActivity: fill sets the four fields and presses sign up, and the server's reply is
 * read from what the activity logs under "Response OutPut: " on success or "Response Error: " on
 * failure. The first test registers a user and checks that a second sign-up with the same phone is
 * refused and changes nothing stored; the second pins the order in which empty fields are flagged.
 */
package fentavio.order.tech.orderlagao.activities;

import static fentavio.order.tech.orderlagao.AppTestSupport.server;
import static fentavio.order.tech.orderlagao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    /**
     * Returns right after the click; replies are awaited through loggedReply.
     */
    private static SignupActivity fill(String name, String email, String phone, String password) {
        SignupActivity activity = Robolectric.setupActivity(SignupActivity.class);
        activity.editTextName.setText(name);
        activity.editTextEmail.setText(email);
        activity.editTextPhone.setText(phone);
        activity.editTextPassword.setText(password);
        activity.btnSignup.performClick();
        return activity;
    }

    /** Waits for the reply that SignupActivity logs under this tag and returns it. */
    private static String loggedReply(final String tag) throws Exception {
        // Polls until the tag has any entry; only the first entry is returned, so a later reply
        // under the same tag would not be seen.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !ShadowLog.getLogsForTag(tag).isEmpty();
            }
        });
        return ShadowLog.getLogsForTag(tag).get(0).msg;
    }

    @Test
    public void signUpRegistersTheUserAndASecondSignUpWithThatPhoneIsRefused() throws Exception {
        ApiServer server = server();
        fill("Bilal Ahmed", "bilal@mail.example", "03110000001", "secret1");

        // A successful reply contains an Id.
        assertTrue(loggedReply("Response OutPut: ").contains("Id"));
        assertEquals("{\"FullName\":\"Bilal Ahmed\",\"Email\":\"bilal@mail.example\",\"PhoneNumber\":\"03110000001\",\"Password\":\"secret1\"}",
                server.users.get("03110000001").toString());

        // The same phone again is refused with HTTP 409; this is the first error logged in the
        // test, so get(0) reads it, and the stored password stays secret1.
        fill("Someone Else", "else@mail.example", "03110000001", "secret2");
        assertEquals("HTTP 409", loggedReply("Response Error: "));
        assertEquals("secret1", server.users.get("03110000001").getString("Password"));
    }

    @Test
    public void theFirstEmptyFieldIsFlaggedAndNothingIsSent() {
        String required = "This field is required.";
        SignupActivity activity = fill("", "", "", "");
        assertEquals(required, activity.editTextName.getError());
        // Only the first empty field gets an error; the email field, also empty, is not flagged
        // yet.
        assertNull(activity.editTextEmail.getError());

        activity.editTextName.setText("Bilal");
        activity.btnSignup.performClick();
        assertEquals(required, activity.editTextEmail.getError());
        activity.editTextEmail.setText("bilal@mail.example");
        activity.btnSignup.performClick();
        assertEquals(required, activity.editTextPhone.getError());
        activity.editTextPhone.setText("03110000002");
        activity.btnSignup.performClick();
        assertEquals(required, activity.editTextPassword.getError());
        // Nothing was logged under the success tag, so no reply came back for the incomplete form.
        assertTrue(ShadowLog.getLogsForTag("Response OutPut: ").isEmpty());
    }

    @Test
    public void signInTextFinishesTheScreen() {
        SignupActivity activity = Robolectric.setupActivity(SignupActivity.class);
        // The sign-in link finishes this screen.
        activity.textViewSignin.performClick();
        assertTrue(activity.isFinishing());
    }
}
