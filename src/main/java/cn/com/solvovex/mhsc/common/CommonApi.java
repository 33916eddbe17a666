/*
 * Posts form parameters to the server through NetworkUtils and turns each outcome into one call on
 * a ResponseDealer listener. Most public methods build a parameter map and name a method, and
 * service() joins that name to the serverUrl setting. requestHtmlContent instead posts to a full
 * address from the caller. request() can show a loading dialog and closes it on each outcome
 * before the listener runs.
 */
package cn.com.solvovex.mhsc.common;

import android.app.ProgressDialog;
import android.content.Context;

import cn.com.solvovex.library.android.utils.http.ResponseDealer;
import cn.com.solvovex.mhsc.model.Response;
import cn.com.solvovex.mhsc.utils.AppConfig;
import cn.com.solvovex.mhsc.utils.NetCallbacks;
import cn.com.solvovex.mhsc.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class CommonApi {

    /**
     * Maps the three NetworkUtils outcomes onto the listener. A failure goes to onException. A
     * reply goes to onSuccess or onError depending on its error code. A cancel goes to onCancel.
     */
    private static void request(Context context, String address, Map<String, String> params, boolean showLoading,
                                final ResponseDealer.DealResponseListener listener) {
        // When showLoading is false the dialog stays null, and each callback below skips the
        // dismiss.
        final ProgressDialog loading = showLoading ? ProgressDialog.show(context, null, "加载中...") : null;
        NetworkUtils.post(address, params, new NetCallbacks.ResponseCallback() {
            @Override
            public void onFailure(Response originResponse) {
                if (loading != null) loading.dismiss();
                // No Throwable is passed, only the code and message from the failed Response.
                listener.onException(null, originResponse.getErrorCode(), originResponse.getErrorMessage());
            }

            @Override
            public void onResponse(Response originResponse, String response) {
                if (loading != null) loading.dismiss();
                // With the constant first, a null code goes to onError instead of throwing. Code
                // "0" passes the raw response string to onSuccess; code "1" passes its code and
                // message to onError.
                if ("0".equals(originResponse.getErrorCode())) {
                    listener.onSuccess(response);
                } else {
                    listener.onError(originResponse.getErrorCode(), originResponse.getErrorMessage());
                }
            }

            @Override
            public void onCancel() {
                if (loading != null) loading.dismiss();
                listener.onCancel();
            }
        });
    }

    private static void service(Context context, String method, Map<String, String> params, boolean showLoading,
                                ResponseDealer.DealResponseListener listener) {
        // For example, serverUrl S and method queryFunctions give S/queryFunctions. A null params
        // becomes an empty map.
        request(context, AppConfig.getInstance().getString("serverUrl") + "/" + method,
                params == null ? new HashMap<String, String>() : params, showLoading, listener);
    }

    public static void queryFunctions(Context context, Map<String, String> params, boolean showLoading,
                                      ResponseDealer.DealResponseListener listener) {
        service(context, "queryFunctions", params, showLoading, listener);
    }

    /**
     * The address is used exactly as given, without the serverUrl prefix, and the map holds only
     * token and ip.
     */
    public static void requestHtmlContent(Context context, String address, String token, String ip, boolean showLoading,
                                          ResponseDealer.DealResponseListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ip", ip);
        request(context, address, params, showLoading, listener);
    }

    public static void queryHelpInfo(Context context, String key, boolean showLoading, ResponseDealer.DealResponseListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        service(context, "queryHelpInfo", params, showLoading, listener);
    }

    public static void sendVerifyCode(Context context, String phone, boolean showLoading, ResponseDealer.DealResponseListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        service(context, "sendVerifyCode", params, showLoading, listener);
    }

    /**
     * Here showLoading comes before params, unlike in queryFunctions and updatePersonInfo.
     */
    public static void updateMailingAddress(Context context, boolean showLoading, Map<String, String> params,
                                            ResponseDealer.DealResponseListener listener) {
        service(context, "updateMailingAddress", params, showLoading, listener);
    }

    public static void updatePersonInfo(Context context, Map<String, String> params, boolean showLoading,
                                        ResponseDealer.DealResponseListener listener) {
        service(context, "updatePersonInfo", params, showLoading, listener);
    }
}
