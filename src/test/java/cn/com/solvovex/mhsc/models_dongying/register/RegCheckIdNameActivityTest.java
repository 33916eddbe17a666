/*
 * Exercises the identity-check step of registration against the backend started by TestSupport. It
 * covers input checks that answer with toasts, the dialog for an id that is already registered,
 * moving on to RegActivity with the chosen city, the heZe flavor's signing notice, the site list
 * link and the tip text loaded at start. The helpers fill in the form and poll the main looper for
 * started activities or the latest AlertDialog.
 */
package cn.com.solvovex.mhsc.models_dongying.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.solvovex.mhsc.R;
import cn.com.solvovex.mhsc.TestSupport;
import cn.com.solvovex.mhsc.login_reg.login.activity.ChosecityLoginActivity;
import cn.com.solvovex.mhsc.login_reg.login.activity.RegActivity;
import cn.com.solvovex.mhsc.login_reg.login.activity.SiteListActivity;
import cn.com.solvovex.mhsc.login_reg.login.bean.SiteBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegCheckIdNameActivityTest {
    private RegCheckIdNameActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        activity = Robolectric.setupActivity(RegCheckIdNameActivity.class);
    }

    private void next(String idCard, String name, String cardNo, boolean agreed) {
        activity.etIdCard.setText(idCard);
        activity.etName.setText(name);
        activity.etSiCardNo.setText(cardNo);
        // Ticking cb_yszc is the privacy agreement that the form requires.
        activity.cb_yszc.setChecked(agreed);
        activity.btnNext.performClick();
    }

    private Intent started() throws Exception {
        final ShadowActivity shadow = shadowOf(activity);
        final Intent[] intent = new Intent[1];
        TestSupport.waitFor(new Callable<Boolean>() {
            // getNextStartedActivity removes the intent it returns, so the intent is kept in the
            // array as soon as it is non-null.
            public Boolean call() { return (intent[0] = shadow.getNextStartedActivity()) != null; }
        });
        return intent[0];
    }

    private static AlertDialog latestDialog() throws Exception {
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() { return ShadowDialog.getLatestDialog() instanceof AlertDialog; }
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theCardNumberIsAskedForFirst() {
        next("371102198505052345", "李四", "", true);
        // The id and name are valid here, so the empty card number is the only reason for the
        // toast.
        assertEquals("请填写社保卡卡号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePrivacyBoxMustBeTicked() {
        next("371102198505052345", "李四", "R00000002", false);
        assertEquals("请阅读并同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyIdOrNameIsAskedFor() {
        // The two calls isolate each field: first the id is empty, then the name.
        next("", "李四", "R00000002", true);
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        next("371102198505052345", "", "R00000002", true);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRegisteredIdShowsItsDialogAndItsButtonClosesThePage() throws Exception {
        // The backend knows this id and name as already registered.
        next("371102199001011234", "张三", "R00000001", true);
        AlertDialog dialog = latestDialog();
        assertEquals("我知道了", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal and finish run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnregisteredIdGoesToTheNextStepInTheChosenCity() throws Exception {
        activity.findViewById(R.id.llayout_chose_city).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChosecityLoginActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser is built on its own rather than from the started intent, and its result is
        // handed back with receiveResult as if it had returned.
        ChosecityLoginActivity chooser = Robolectric.setupActivity(ChosecityLoginActivity.class);
        ListView cities = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        // Picks the third city in the list; the checks below expect its name and the city id
        // 371103.
        shadowOf(cities).performItemClick(2);
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("岚山区", activity.txtCity.getText().toString());

        next("371102198505052345", "李四", "R00000002", true);
        Intent opened = started();
        assertEquals(RegActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("371102198505052345", opened.getStringExtra("idNum"));
        assertEquals("李四", opened.getStringExtra("name"));
        // The chosen city's id is checked on RegActivity's static cityId field.
        assertEquals("371103", RegActivity.cityId);
    }

    @Test
    public void theHeZeEditionSignsTheCardThroughTheFaceCheckFirst() throws Exception {
        // Switches the shared flavor setting for this test only and restores it in finally.
        String old = TestSupport.setting("flavor", "heZe");
        try {
            next("371102198505052345", "李四", "R00000002", true);
            Intent opened = started();
            assertEquals(RegActivity.class.getName(), opened.getComponent().getClassName());
            // The notice dialog is checked after RegActivity has been started.
            TextView message = latestDialog().findViewById(android.R.id.message);
            assertEquals("社保卡签发完成，请继续完成注册", message.getText().toString());
        } finally {
            TestSupport.setting("flavor", old);
        }
    }

    @Test
    public void theSiteLinkOpensTheSitesFromTheBackend() throws Exception {
        activity.tvSiSite.performClick();
        Intent opened = started();
        assertEquals(SiteListActivity.class.getName(), opened.getComponent().getClassName());
        // The sites arrive as a parcelable list under the ds extra.
        SiteBean first = opened.<SiteBean>getParcelableArrayListExtra("ds").get(0);
        assertTrue(first.toString().contains("东港区社保卡服务中心"));
    }

    @Test
    public void theWarmTipShowsTheBackendText() throws Exception {
        // The tip loads after the activity starts, so the test waits for non-empty text.
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() { return activity.tvTip.getText().length() > 0; }
        });
        assertEquals("温馨提示:\n\t\t注册前请确认身份证号与姓名与社保登记信息一致。", activity.tvTip.getText().toString());
    }
}
