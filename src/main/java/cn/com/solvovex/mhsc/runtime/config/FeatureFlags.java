/*
 * Reads the siCardEnabled setting; only the text true, in any letter case, enables it, so an empty
 * or missing value gives false.
 */
package cn.com.solvovex.mhsc.runtime.config;

import cn.com.solvovex.mhsc.utils.AppConfig;

public class FeatureFlags {
    public static boolean isSiCardEnabled() {
        return Boolean.parseBoolean(AppConfig.getInstance().getString("siCardEnabled"));
    }
}
