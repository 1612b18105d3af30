/*
 * Smoke test of launch: MyApplication is the running Application, Constants.APPLICATION_CONTEXT
 * holds that same object, and the window shows the app title, the three categories and the six
 * bottom-bar labels.
 */
package fentavio.order.tech.orderlagao;

import static android.os.Looper.getMainLooper;
import static fentavio.order.tech.orderlagao.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;
import fentavio.order.tech.orderlagao.utility.Constants;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsToolbarBottomBarAndTheThreeCategories() {
        MainMenuDrawerActivity activity = Robolectric.setupActivity(MainMenuDrawerActivity.class);
        shadowOf(getMainLooper()).idle();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(RuntimeEnvironment.getApplication(), Constants.APPLICATION_CONTEXT);
        // Texts are read from the whole decor view so the toolbar and bottom bar are included;
        // containsAll ignores order and extra texts, and on failure the message prints every text
        // found.
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Order Lagao",
                "Home & Repair Services", "Generator Services", "Laptop / Cell phone Services",
                "Home", "Orders", "Profile", "Password", "Contact", "Privacy")));
    }
}
