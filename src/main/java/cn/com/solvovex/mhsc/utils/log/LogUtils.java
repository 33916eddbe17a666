/*
 * Forwards info and error messages to Android's Log under the caller's tag.
 */
package cn.com.solvovex.mhsc.utils.log;

import android.util.Log;

public class LogUtils {
    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
