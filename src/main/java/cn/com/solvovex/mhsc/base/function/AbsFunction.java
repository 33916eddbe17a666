/*
 * Holds one menu function's fixed name, id, login flag and two icon ids, and reads its page
 * settings from AppConfig using keys built from the id. The URL is read once in the constructor
 * and can be replaced later through setWeexUrl. The weex and web flags are read again on every
 * call, so a settings change shows in the flags but not in the URL. Subclasses decide what a click
 * does.
 */
package cn.com.solvovex.mhsc.base.function;

import android.content.Context;
import android.view.View;

import cn.com.solvovex.mhsc.utils.AppConfig;

/**
 * One service function: its name, id and icons; its page URL and weex/web flags come from the
 * settings by function id.
 */
public abstract class AbsFunction {
    private final String funName;
    private final String funId;
    private final boolean needLogin;
    private final int icon;
    private final int icon2;
    private String weexUrl;

    public AbsFunction(String funName, String funId, boolean needLogin, int icon, int icon2) {
        this.funName = funName;
        this.funId = funId;
        this.needLogin = needLogin;
        this.icon = icon;
        this.icon2 = icon2;
        // The key is funId plus ".url"; for example, id insurance reads the setting insurance.url.
        this.weexUrl = AppConfig.getInstance().getString(funId + ".url");
    }

    public String getFunName() { return funName; }
    public String getFunId() { return funId; }
    public int getIcon() { return icon; }
    /**
     * parseBoolean gives true only for "true", ignoring case, and false for any other value; isWeb
     * follows the same rule with the ".web" key.
     */
    public boolean getIsWeex() { return Boolean.parseBoolean(AppConfig.getInstance().getString(funId + ".weex")); }
    public boolean isWeb() { return Boolean.parseBoolean(AppConfig.getInstance().getString(funId + ".web")); }
    public String getWeexUrl() { return weexUrl; }
    public void setWeexUrl(String weexUrl) { this.weexUrl = weexUrl; }

    public abstract void onClick(View view, Context context);
}
