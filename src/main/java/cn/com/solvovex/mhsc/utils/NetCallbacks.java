/*
 * Holds the callback contract for network posts: onFailure receives only a Response, while
 * onResponse also receives the raw reply body.
 */
package cn.com.solvovex.mhsc.utils;

import cn.com.solvovex.mhsc.model.Response;

public class NetCallbacks {
    public interface ResponseCallback {
        void onFailure(Response originResponse);

        void onResponse(Response originResponse, String response);

        void onCancel();
    }
}
