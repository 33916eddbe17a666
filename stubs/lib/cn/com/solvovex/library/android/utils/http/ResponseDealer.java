/*
 * Stand-in for the maker's Android utility library (not served): the listener a request's
 * outcome is handed to.
 */
package cn.com.solvovex.library.android.utils.http;

import android.support.annotation.Nullable;

public class ResponseDealer {

    public interface DealResponseListener {
        void onSuccess(String res);

        void onError(String errorCode, String message);

        void onCancel();

        void onException(@Nullable Exception e, String errorCode, @Nullable String errorMessage);
    }
}
