/*
 * Shared instance that reads the ecardServerUrl setting from AppConfig on each call instead of
 * keeping a copy.
 */
package cn.com.solvovex.mhsc.models.ecard_new.config;

import cn.com.solvovex.mhsc.utils.AppConfig;

public class ECardConfig {
    private static final ECardConfig instance = new ECardConfig();

    public static ECardConfig getInstance() {
        return instance;
    }

    public String getServerUrl() {
        return AppConfig.getInstance().getString("ecardServerUrl");
    }
}
