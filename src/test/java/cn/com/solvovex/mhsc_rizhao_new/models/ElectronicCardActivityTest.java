/*
 * Tests the electronic card screen, whose grid is filled from the backend's reply, and the
 * buy-medicine page it opens. The test server is started before each test; loadedGrid waits for
 * the grid's adapter and then lays the grid out so every holder is bound. The tests check the tile
 * count and divider visibility, the card dialog's text, the buy-medicine page loaded as HTML data
 * built by the backend, and the error dialog for an unknown token, whose button ends the page.
 */
package cn.com.solvovex.mhsc_rizhao_new.models;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.solvovex.mhsc.TestSupport;
import cn.com.solvovex.mhsc_rizhao_new.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElectronicCardActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /**
     * The adapter is set only after the backend replies, so its presence marks a loaded grid; the
     * fixed layout then binds all five holders.
     */
    private RecyclerView loadedGrid(ElectronicCardActivity activity) throws Exception {
        final RecyclerView grid = activity.findViewById(R.id.rv_funcs);
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() { return grid.getAdapter() != null; }
        });
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 100000);
        return grid;
    }

    /**
     * Assumes the position has been laid out; otherwise the holder is null and this throws a
     * NullPointerException.
     */
    private static View item(RecyclerView grid, int position, int id) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static AlertDialog latestDialog() throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() { return ShadowDialog.getLatestDialog() instanceof AlertDialog; }
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheBackendFunctionsWithTheLastRowAndColumnDividersHidden() throws Exception {
        RecyclerView grid = loadedGrid(Robolectric.setupActivity(ElectronicCardActivity.class));
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("电子社保卡", ((TextView) item(grid, 0, R.id.tv_name)).getText().toString());
        // The expected values fit a three-column grid: positions 3 and 4 form the last row
        // (position / 3 is 1), so their bottom dividers are hidden.
        int[] bottom = {View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE};
        // Position 2 is the last column (2 % 3 is 2), so its right divider is hidden, while
        // position 4 is column 1 and keeps it although it is the last tile.
        int[] right = {View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE};
        for (int i = 0; i < 5; i++) {
            assertEquals("bottom " + i, bottom[i], item(grid, i, R.id.v_divider_bottom).getVisibility());
            assertEquals("right " + i, right[i], item(grid, i, R.id.v_divider_right).getVisibility());
        }
    }

    @Test
    public void theCardTileShowsTheSignedInPersonsCard() throws Exception {
        RecyclerView grid = loadedGrid(Robolectric.setupActivity(ElectronicCardActivity.class));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView message = latestDialog().findViewById(android.R.id.message);
        // The whole message is compared, so a change in the backend's field order or separators
        // fails here.
        assertEquals("姓名:张三\n身份证号:371102199001011234\n社保卡号:R00000001", message.getText().toString());
    }

    @Test
    public void buyMedicineShowsThePageThatTheBackendBuildsForTheToken() throws Exception {
        ElectronicCardActivity activity = Robolectric.setupActivity(ElectronicCardActivity.class);
        loadedGrid(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyMedicineActivity.class.getName(), opened.getComponent().getClassName());

        // The page is built with the intent the tile started, so it gets the same extras as on a
        // device.
        final BuyMedicineActivity page = Robolectric.buildActivity(BuyMedicineActivity.class, opened).setup().get();
        TestSupport.waitFor(new Callable<Boolean>() {
            // The page's HTML arrives through loadDataWithBaseURL rather than loadUrl, so the wait
            // is on that call's recorded data.
            public Boolean call() { return shadowOf(page.webview).getLastLoadDataWithBaseURL() != null; }
        });
        String data = shadowOf(page.webview).getLastLoadDataWithBaseURL().data;
        assertTrue(data.contains("姓名:张三"));
        // The data is HTML before rendering, so the entity is matched as written, not as the
        // rendered sign.
        assertTrue(data.contains("余额:&yen;"));
    }

    @Test
    public void anUnknownTokenShowsTheErrorAndClosingItEndsThePage() throws Exception {
        // The token is swapped for one the backend does not know, and the old value is put back in
        // finally for later tests.
        String old = TestSupport.setting("session.token", "token-unknown");
        try {
            BuyMedicineActivity page = Robolectric.setupActivity(BuyMedicineActivity.class);
            AlertDialog dialog = latestDialog();
            TextView message = dialog.findViewById(android.R.id.message);
            assertEquals("登录信息已失效,请重新登录", message.getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog's positive button finishes the page.
            assertTrue(page.isFinishing());
        } finally {
            TestSupport.setting("session.token", old);
        }
    }
}
