/*
 * Parses a JSON string into an instance of the given class, using a new Gson on each call.
 */
package cn.com.solvovex.mhsc.base;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
