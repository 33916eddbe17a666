/*
 * Posts requests to methods under the serverUrl setting and hands the raw NetworkUtils callback
 * straight to the caller. It shows no loading dialog and does not check the error code, unlike
 * CommonApi.
 */
package cn.com.solvovex.mhsc.data.api;

import android.content.Context;

import cn.com.solvovex.mhsc.utils.AppConfig;
import cn.com.solvovex.mhsc.utils.NetCallbacks;
import cn.com.solvovex.mhsc.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterApi {
    private RegisterApi() {
    }

    /**
     * Each call returns a new RegisterApi; it holds no state, so any instance behaves the same.
     */
    public static RegisterApi getInstance(Context context) {
        return new RegisterApi();
    }

    private void call(String method, Map<String, String> params, NetCallbacks.ResponseCallback callback) {
        // For example, serverUrl S and method queryTsxx post to S/queryTsxx; both query methods
        // send an empty map.
        NetworkUtils.post(AppConfig.getInstance().getString("serverUrl") + "/" + method, params, callback);
    }

    public void checkRegistered(Map<String, String> params, NetCallbacks.ResponseCallback callback) {
        call("checkRegistered", params, callback);
    }

    public void querySbkwdXzqh(NetCallbacks.ResponseCallback callback) {
        call("querySbkwdXzqh", new HashMap<String, String>(), callback);
    }

    public void queryTsxx(NetCallbacks.ResponseCallback callback) {
        call("queryTsxx", new HashMap<String, String>(), callback);
    }
}
