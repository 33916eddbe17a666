/*
 * Checks the home screen under Robolectric: its function grid is filled, its first tile has the
 * expected label, and a tap on a tile starts WebViewActivity with the tile's title and a url that
 * ends in the page path and the signed-in id card. The second test finds a tile by its label and
 * taps it twice, so that the url built for the second tap must equal the first.
 */
package cn.com.solvovex.mhsc_rizhao_new;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Measures with unspecified specs and lays the grid out 1080 wide and 100000 tall, so
     * RecyclerView binds a view holder for every tile; without a layout,
     * findViewHolderForAdapterPosition gives null for positions that were never laid out.
     */
    private static RecyclerView grid(MainActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.rv_funcs);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 100000);
        return grid;
    }

    @Test
    public void showsTheRegisteredFunctionsAndATapRunsOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = grid(activity);
        TextView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("参保信息", first.getText().toString());
        // More than 50 tiles must be registered, so a grid that loads only part of the list fails
        // here.
        assertTrue(grid.getAdapter().getItemCount() > 50);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("参保信息", opened.getStringExtra("title"));
        // Only the end of the url is checked, so the test holds whatever host the url begins with.
        assertTrue(opened.getStringExtra("url").endsWith("/page/insurance?idCard=371102199001011234"));
    }

    @Test
    public void aSecondTapOpensTheSameUrl() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = grid(activity);
        int position = 0;
        // Walks the positions until a tile's label matches; if no tile matches, the holder past
        // the last position is null and the loop ends in a NullPointerException instead of an
        // assertion.
        while (!"我的就业".equals(((TextView) grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_name)).getText().toString())) {
            position++;
        }
        String[] urls = new String[2];
        for (int tap = 0; tap < 2; tap++) {
            // The grid is laid out again before each tap, so the holder is taken from a fresh
            // layout each time.
            grid(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
            // Runs what the click posted to the main looper before the started intent is read, so
            // both taps are recorded.
            shadowOf(Looper.getMainLooper()).idle();
            urls[tap] = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        }
        assertTrue(urls[0].endsWith("/page/wdjy.html?idCard=371102199001011234"));
        assertEquals(urls[0], urls[1]);
    }
}
