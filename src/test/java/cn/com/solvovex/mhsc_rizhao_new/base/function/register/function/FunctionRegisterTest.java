/*
 * Taps each kind of tile route as the home screen would, by calling a registered function's
 * onClick with the live MainActivity and reading the intent Robolectric records as started. Web
 * routes are checked for their exact title and url extras on the local page host, and explicit
 * routes for their target class and extras. Two tests go through the backend: with the test server
 * started, a help alert appears whose positive button opens the help page; with the server url
 * pointed at port 1 of the local host, the request fails and a toast shows with no alert.
 */
package cn.com.solvovex.mhsc_rizhao_new.base.function.register.function;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.com.solvovex.mhsc.TestSupport;
import cn.com.solvovex.mhsc.base.function.AbsFunction;
import cn.com.solvovex.mhsc.models.web.WebViewActivity;
import cn.com.solvovex.mhsc.models_taian.activity.PensionCalculationRegisterActivity;
import cn.com.solvovex.mhsc.models_zibo.personal_benefit.PersonalBenefitPdfViewerActivity;
import cn.com.solvovex.mhsc_rizhao_new.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each kind of route that a home tile takes, run as the home screen runs it. */
@RunWith(RobolectricTestRunner.class)
public class FunctionRegisterTest {
    /**
     * Every expected web url is built on this prefix, so a route that changes host or path fails
     * the exact comparison in assertWebPage.
     */
    private static final String PAGE = "http://127.0.0.1:18731/page/";
    private static final String ID_CARD = "371102199001011234";
    private MainActivity home;
    private FunctionRegister register;

    @Before
    public void setUp() {
        home = Robolectric.setupActivity(MainActivity.class);
        // A new register for each test, while home is also rebuilt, so a tap in one test cannot
        // leave state for another.
        register = new FunctionRegister();
    }

    /**
     * Taps the first function whose name equals the given one, with a null view, and returns the
     * next intent started on home; if onClick started nothing the result is null and the caller's
     * assertions throw a NullPointerException.
     */
    private Intent tap(String name) {
        for (AbsFunction function : register.getFunctions()) {
            if (function.getFunName().equals(name)) {
                function.onClick(null, home);
                return shadowOf(home).getNextStartedActivity();
            }
        }
        // An unknown name fails with its name in the message rather than passing silently.
        throw new AssertionError("no function " + name);
    }

    private static void assertWebPage(Intent opened, String title, String url) {
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(title, opened.getStringExtra("title"));
        assertEquals(url, opened.getStringExtra("url"));
    }

    @Test
    public void paymentOpensThePaymentPageOfItsMode() {
        // The payment route appends its mode after the id card, here mode=2.
        assertWebPage(tap("居民医疗缴费"), "居民医疗缴费", PAGE + "payment?idCard=" + ID_CARD + "&mode=2");
    }

    @Test
    public void apiRoutesOpenTheirModuleWithTheirArguments() {
        assertWebPage(tap("制卡申请"), "制卡申请", PAGE + "applycard?idCard=" + ID_CARD);
        // Each route's own argument follows the id card as one more query pair, such as
        // columnId=1018 for the notice route.
        assertWebPage(tap("公示公告"), "公示公告", PAGE + "notice?idCard=" + ID_CARD + "&columnId=1018");
        assertWebPage(tap("待遇领取证明"), "待遇领取证明", PAGE + "coverage?idCard=" + ID_CARD + "&type=3");
    }

    @Test
    public void weexRouteOpensAWeexPageOrElseItsWebPage() {
        // Both weex tiles end on WebViewActivity with their page url and no id card, so the test
        // expects the web fallback here.
        assertWebPage(tap("失业待遇查询"), "失业待遇查询", PAGE + "sydycx");
        assertWebPage(tap("生育补助申领"), "生育补助申领", PAGE + "3711F01015");
    }

    @Test
    public void webRoutesRewriteTheUrlWithTheIdCardOrOpenItAsItIs() {
        assertWebPage(tap("我的就业"), "我的就业", PAGE + "wdjy.html?idCard=" + ID_CARD);
        assertWebPage(tap("健康档案"), "健康档案", PAGE + "jkda?x=1&card=" + ID_CARD);
        // The same tile tapped again must give the same url, so the id card is written in once and
        // not added again on the second tap.
        assertWebPage(tap("健康档案"), "健康档案", PAGE + "jkda?x=1&card=" + ID_CARD);
        // This route opens its url as it stands, with no id card added.
        assertWebPage(tap("临时挂失"), "临时挂失", PAGE + "lsgs");
    }

    @Test
    public void explicitIntentsOpenTheirActivity() {
        Intent pdf = tap("个人权益清单");
        assertEquals(PersonalBenefitPdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("个人权益清单", pdf.getStringExtra("title"));
        // The pension route passes the id card as its own extra rather than in a url.
        Intent pension = tap("居民养老保险待遇核定支付");
        assertEquals(PensionCalculationRegisterActivity.class.getName(), pension.getComponent().getClassName());
        assertEquals(ID_CARD, pension.getStringExtra("idCard"));
    }

    @Test
    public void helpDialogShowsTheBackendTextAndItsButtonOpensTheHelpPage() throws Exception {
        // The help text comes from the backend, so the server must be up before the tap.
        TestSupport.startServer();
        tap("失业支付申请");
        // The dialog appears only once the backend reply reaches the main thread, so the test
        // waits for it instead of reading it at once.
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() { return ShadowDialog.getLatestDialog() instanceof AlertDialog; }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("申请失业保险金须满足:"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the help page's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertWebPage(shadowOf(home).getNextStartedActivity(), "帮助", PAGE + "syzfsq");
        // The positive button also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void helpErrorShowsAToast() throws Exception {
        // setting returns the previous value, which the finally block puts back so later tests
        // reach the real test server again.
        String old = TestSupport.setting("serverUrl", "http://127.0.0.1:1/service");
        try {
            tap("失业支付申请");
            TestSupport.waitFor(new Callable<Boolean>() {
                public Boolean call() { return ShadowToast.getTextOfLatestToast() != null; }
            });
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
            Dialog latest = ShadowDialog.getLatestDialog();
            // instanceof is false for null too, so this passes whether no dialog was shown or only
            // another kind.
            assertTrue(!(latest instanceof AlertDialog));
        } finally {
            TestSupport.setting("serverUrl", old);
        }
    }
}
