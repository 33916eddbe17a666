/*
 * Checks how CommonApi and RegisterApi report replies from the backend started by TestSupport, and
 * how they report connection failures. Each test stores one outcome string in result, and answered
 * polls until a callback has written it.
 */
package cn.com.solvovex.mhsc.common;

import cn.com.solvovex.library.android.utils.http.ResponseDealer;
import cn.com.solvovex.mhsc.TestSupport;
import cn.com.solvovex.mhsc.data.api.RegisterApi;
import cn.com.solvovex.mhsc.model.Response;
import cn.com.solvovex.mhsc.utils.NetCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommonApiTest {
    /**
     * A single slot written by the callbacks on the main thread; JUnit makes a new instance for
     * each test, so the slot starts at null.
     */
    private final String[] result = new String[1];

    private final ResponseDealer.DealResponseListener listener = new ResponseDealer.DealResponseListener() {
        public void onSuccess(String res) { result[0] = "success"; }
        public void onError(String errorCode, String message) { result[0] = "error " + errorCode + " " + message; }
        public void onCancel() { }
        public void onException(Exception e, String errorCode, String errorMessage) { result[0] = "exception " + errorCode; }
    };

    private final Callable<Boolean> answered = new Callable<Boolean>() {
        public Boolean call() { return result[0] != null; }
    };

    @Test
    public void anErrorCodeReachesOnErrorWithItsMessage() throws Exception {
        TestSupport.startServer();
        // For an unknown help key the backend answers with error code 1, which must reach onError
        // with the backend's message.
        CommonApi.queryHelpInfo(RuntimeEnvironment.getApplication(), "no-such-key", false, listener);
        TestSupport.waitFor(answered);
        assertEquals("error 1 未找到帮助信息", result[0]);
    }

    @Test
    public void aFailedConnectionReachesOnExceptionAndOnFailure() throws Exception {
        // Port 1 on the loopback address refuses connections; the old value is restored in finally
        // because AppConfig is shared across tests.
        String old = TestSupport.setting("serverUrl", "http://127.0.0.1:1/service");
        try {
            CommonApi.sendVerifyCode(RuntimeEnvironment.getApplication(), "13800000001", false, listener);
            TestSupport.waitFor(answered);
            RegisterApi.getInstance(RuntimeEnvironment.getApplication()).queryTsxx(new NetCallbacks.ResponseCallback() {
                // Appends to the result, so the final text shows that onException came first and
                // onFailure second.
                public void onFailure(Response response) { result[0] += " failure"; }
                public void onResponse(Response response, String body) { result[0] += " response"; }
                public void onCancel() { }
            });
            // Waits for the second callback specifically, since answered is already true after the
            // first.
            TestSupport.waitFor(new Callable<Boolean>() {
                public Boolean call() { return result[0] != null && result[0].contains(" failure"); }
            });
            assertEquals("exception -1 failure", result[0]);
        } finally {
            TestSupport.setting("serverUrl", old);
        }
    }

    @Test
    public void registerApiHandsOnTheReplyAndItsErrorCode() throws Exception {
        TestSupport.startServer();
        Map<String, String> params = new HashMap<>();
        params.put("sfzhm", "371102199001011234");
        params.put("xm", "李四");
        // A mismatched id and name pair gives errorCode 1, yet the reply still arrives through
        // onResponse together with its body.
        RegisterApi.getInstance(RuntimeEnvironment.getApplication()).checkRegistered(params, new NetCallbacks.ResponseCallback() {
            public void onFailure(Response response) { result[0] = "failure"; }
            public void onResponse(Response response, String body) { result[0] = response.getErrorCode() + " " + body.contains("姓名与身份证号不符"); }
            public void onCancel() { }
        });
        TestSupport.waitFor(answered);
        assertEquals("1 true", result[0]);
    }
}
