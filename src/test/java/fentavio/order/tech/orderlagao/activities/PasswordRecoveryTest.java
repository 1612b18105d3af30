/*
 * Covers password recovery by phone: the drawer item opens ForgetPasswordActiity, which sends the
 * number and on success starts VerifyMobileNoActivity with the number in the mobile_no extra,
 * where the code is checked by the server. Robolectric only records started intents, so
 * requestCodeFor and the tests build each screen by hand from the intent that was recorded. Tests
 * register numbers in ApiServer.users, read the issued code from server.codes, and wait for the
 * alert, toast or finish that ends each request.
 */
package fentavio.order.tech.orderlagao.activities;

import static android.os.Looper.getMainLooper;
import static fentavio.order.tech.orderlagao.AppTestSupport.dialogTexts;
import static fentavio.order.tech.orderlagao.AppTestSupport.server;
import static fentavio.order.tech.orderlagao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import fentavio.order.tech.orderlagao.R;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {

    private static final String REQUIRED = "This field is required.";

    /**
     * True once any showing dialog holds the message; used to wait for failure alerts.
     */
    private static Callable<Boolean> alertShows(final String message) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return dialogTexts().contains(message);
            }
        };
    }

    /** The drawer's recovery item, then the number sent from the screen it opens. */
    private static ForgetPasswordActiity requestCodeFor(String phone) {
        MainMenuDrawerActivity menu = Robolectric.setupActivity(MainMenuDrawerActivity.class);
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_gallery, 0);
        // This consumes the recorded intent; the activity is not started by Robolectric and is
        // built from it below.
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(ForgetPasswordActiity.class.getName(), opened.getComponent().getClassName());
        ForgetPasswordActiity recovery = Robolectric.buildActivity(ForgetPasswordActiity.class, opened).setup().get();
        recovery.editTextMobileNo.setText(phone);
        // Returns right after the click without waiting; each caller waits for the outcome it
        // expects.
        recovery.btnSubit.performClick();
        return recovery;
    }

    @Test
    public void aRegisteredPhoneGetsACodeAndTheRightCodeIsVerified() throws Exception {
        final ApiServer server = server();
        // Registering the number lets the server issue a code for it.
        server.users.put("03220000001", new JSONObject().put("Password", "old"));
        final ForgetPasswordActiity recovery = requestCodeFor("03220000001");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // peek does not consume the intent, so getNextStartedActivity below still returns
                // it.
                return shadowOf(recovery).peekNextStartedActivity() != null;
            }
        });
        Intent verifyIntent = shadowOf(recovery).getNextStartedActivity();
        assertEquals(VerifyMobileNoActivity.class.getName(), verifyIntent.getComponent().getClassName());
        assertEquals("03220000001", verifyIntent.getStringExtra("mobile_no"));

        final VerifyMobileNoActivity verify = Robolectric.buildActivity(VerifyMobileNoActivity.class, verifyIntent).setup().get();
        verify.editTextCode.setText("wrong");
        verify.btnDone.performClick();
        waitFor(alertShows("Something Went Wrong"));
        assertFalse(verify.isFinishing());

        // The code the server issued for this number.
        verify.editTextCode.setText(server.codes.get("03220000001"));
        verify.btnDone.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return verify.isFinishing();
            }
        });
        // The success toast is read once the screen is finishing.
        assertEquals("Mobile number verified.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownNumberGetsTheFailureAlertAndNoCode() throws Exception {
        ApiServer server = server();
        ForgetPasswordActiity recovery = requestCodeFor("03229999999");

        waitFor(alertShows("Something Went Wrong"));
        // An unknown number starts no verify screen and leaves no code on the server.
        assertNull(shadowOf(recovery).getNextStartedActivity());
        assertFalse(server.codes.containsKey("03229999999"));
    }

    @Test
    public void emptyNumberAndEmptyCodeAreFlagged() {
        // An empty number is flagged locally, with no wait, since no request is sent.
        ForgetPasswordActiity recovery = requestCodeFor("");
        assertEquals(REQUIRED, recovery.editTextMobileNo.getError());

        Intent intent = new Intent().putExtra("mobile_no", "03220000001");
        VerifyMobileNoActivity verify = Robolectric.buildActivity(VerifyMobileNoActivity.class, intent).setup().get();
        verify.btnDone.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(REQUIRED, verify.editTextCode.getError());
        // No dialog at all, so no request was made for the empty code.
        assertTrue(dialogTexts().isEmpty());
    }
}
