/*
 * Stand-in for the maker's Android utility library (not served): an error or an exception both
 * reach onError(msg); a cancel is ignored.
 */
package cn.com.solvovex.library.android.utils.http;

public abstract class SimpleDealListener implements ResponseDealer.DealResponseListener {

    public abstract void onError(String msg);

    @Override
    public void onError(String errorCode, String message) {
        onError(message);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onException(Exception e, String errorCode, String errorMessage) {
        onError(errorMessage);
    }
}
