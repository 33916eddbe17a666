/*
 * Reads cityCode from the private preferences file named region, and falls back to the cityCode
 * setting when none has been saved.
 */
package cn.com.solvovex.mhsc.utils.helper;

import android.content.Context;

import cn.com.solvovex.mhsc.utils.AppConfig;

/**
 * Keeps the chosen region in SharedPreferences; the cityCode setting is the default.
 */
public class RegionStore {
    private final Context context;

    private RegionStore(Context context) {
        // Keeping only the application context means an activity passed in is not retained.
        this.context = context.getApplicationContext();
    }

    /**
     * Each call returns a new store; stores share data only through the preferences file.
     */
    public static RegionStore getInstance(Context context) {
        return new RegionStore(context);
    }

    public String getCityCode() {
        return context.getSharedPreferences("region", Context.MODE_PRIVATE)
                .getString("cityCode", AppConfig.getInstance().getString("cityCode"));
    }
}
