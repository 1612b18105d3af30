/*
 * Checks MainMenuActivity's grid: four entries labelled label1 to label4 in order, with the fourth
 * item's icon created from ic_star.
 */
package fentavio.order.tech.orderlagao.activities;

import static android.os.Looper.getMainLooper;
import static fentavio.order.tech.orderlagao.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import fentavio.order.tech.orderlagao.R;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    @Test
    public void theGridShowsItsFourEntriesWithTheStarIcon() {
        MainMenuActivity activity = Robolectric.setupActivity(MainMenuActivity.class);
        // The idle lets the grid lay out its children before getChildAt reads them.
        shadowOf(getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.gridview);

        assertEquals(Arrays.asList("label1", "label2", "label3", "label4"), texts(grid));
        // Child 3 is the fourth item; this holds because all four items are laid out at once.
        ImageView icon = grid.getChildAt(3).findViewById(R.id.icon);
        assertEquals(R.drawable.ic_star, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
