/*
 * Drives the personal-information edit screen end to end against the backend started by
 * TestSupport. Each test opens KeepInformationNewActivity the way the app does, taps a value to
 * open the editing fragment, requests a verification code, reads that code from the backend's
 * printed output, and confirms. A success shows as the fragment container emptying and the list
 * showing the new value; a failure shows as a toast or a dialog.
 */
package cn.com.solvovex.mhsc.models_dongying.keepinformation.fragment;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.com.solvovex.mhsc.R;
import cn.com.solvovex.mhsc.TestSupport;
import cn.com.solvovex.mhsc.models_dongying.keepinformation.activity.KeepInformationNewActivity;
import cn.com.solvovex.mhsc.view.activity.keepinformationactivity.KeepInformationApi;
import cn.com.solvovex.mhsc_rizhao_new.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeepInfoBaseFragmentTest {
    private KeepInformationNewActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        activity = open();
    }

    private static KeepInformationNewActivity open() {
        // The home activity serves only as the starting context; its next started intent is
        // replayed to build the screen under test.
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        new KeepInformationApi(home).show("基本信息维护");
        return Robolectric.buildActivity(KeepInformationNewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private KeepInfoBaseFragment edit(int valueId) {
        activity.findViewById(valueId).performClick();
        // Runs the pending fragment transaction so the editor is in the container before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (KeepInfoBaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps send and returns the code that the backend prints as the text message. */
    private static String sendCode(final KeepInfoBaseFragment fragment) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The backend prints the message to standard output; it is captured here, and System.out
        // is restored in finally even if waiting fails.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            fragment.btnSend.performClick();
            // The send button becomes disabled once the countdown starts, which marks the request
            // as answered.
            TestSupport.waitFor(new Callable<Boolean>() {
                public Boolean call() { return !fragment.btnSend.isEnabled(); }
            });
        } finally {
            System.setOut(out);
        }
        // Matches an 11-digit number starting with 1, followed by the six-digit code; for example,
        // the printed line for 13800000001 with code 123456 yields 123456.
        Matcher code = Pattern.compile("SMS to 1\\d{10}: 验证码 (\\d{6})").matcher(printed.toString("UTF-8"));
        assertTrue(code.find());
        return code.group(1);
    }

    private void confirmAndWaitForTheList(KeepInfoBaseFragment fragment) throws Exception {
        fragment.btnConfirm.performClick();
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The editor removes itself after a successful save, which leaves the container
                // empty.
                return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null;
            }
        });
    }

    private String shown(int valueId) {
        return ((TextView) activity.findViewById(valueId)).getText().toString();
    }

    @Test
    public void theAddressChangesWithTheSentCode() throws Exception {
        String old = shown(R.id.tv_address);
        KeepInfoBaseFragment fragment = edit(R.id.tv_address);
        assertEquals("修改通讯地址", fragment.tvTitle.getText().toString());
        // The editor opens prefilled with the current value.
        assertEquals(old, fragment.etInput.getText().toString());
        fragment.etVerifyCode.setText(sendCode(fragment));
        fragment.etInput.setText("日照市东港区泰安路2号");
        confirmAndWaitForTheList(fragment);
        assertEquals("日照市东港区泰安路2号", shown(R.id.tv_address));
        // A freshly opened screen also shows the new address, so the change was stored and not
        // only displayed.
        activity = open();
        assertEquals("日照市东港区泰安路2号", shown(R.id.tv_address));
    }

    @Test
    public void thePhoneChangesWithTheSentCode() throws Exception {
        KeepInfoBaseFragment fragment = edit(R.id.tv_phone);
        fragment.etVerifyCode.setText(sendCode(fragment));
        fragment.etInput.setText("13900000009");
        confirmAndWaitForTheList(fragment);
        assertEquals("13900000009", shown(R.id.tv_phone));
    }

    @Test
    public void anEmptyCodeOrInputIsAskedFor() {
        KeepInfoBaseFragment fragment = edit(R.id.tv_phone);
        fragment.btnConfirm.performClick();
        // lets ButterKnife's click debouncing re-enable clicks for the next click
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fragment.etVerifyCode.setText("123456");
        // Input made only of whitespace counts as empty, so the phone prompt appears.
        fragment.etInput.setText("  ");
        fragment.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt shows a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWrongCodeShowsTheBackendsMessage() throws Exception {
        String old = shown(R.id.tv_address);
        KeepInfoBaseFragment fragment = edit(R.id.tv_address);
        sendCode(fragment);
        // The backend refuses any code other than the one sent; its message appears in an
        // AlertDialog and the shown address stays the same.
        fragment.etVerifyCode.setText("wrong");
        fragment.btnConfirm.performClick();
        TestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() { return ShadowDialog.getLatestDialog() instanceof AlertDialog; }
        });
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("验证码错误", message.getText().toString());
        assertEquals(old, shown(R.id.tv_address));
    }

    @Test
    public void sendingStartsTheCountdownOnTheButton() throws Exception {
        KeepInfoBaseFragment fragment = edit(R.id.tv_phone);
        sendCode(fragment);
        // The countdown starts at 120 seconds, and the button stays disabled meanwhile.
        assertEquals("120秒", fragment.btnSend.getText().toString());
        assertFalse(fragment.btnSend.isEnabled());

        // the view is destroyed and made again; sending again starts a new countdown
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // On the recreated view, sending has to work again; otherwise nothing is printed and
        // sendCode finds no code.
        sendCode(fragment);
        assertEquals("120秒", fragment.btnSend.getText().toString());
    }
}
