/*
 * Stand-in for the sign-in service (not rebuilt): holds the signed-in person from the settings.
 */
package cn.com.solvovex.mhsc.global;

import cn.com.solvovex.mhsc.utils.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();
    /** Values that an edit saved during the session, read before the settings. */
    private final Map<String, String> saved = new HashMap<>();

    public static SessionManager getInstance() {
        return instance;
    }

    private String get(String key) {
        if (saved.containsKey(key)) return saved.get(key);
        return AppConfig.getInstance().getString("session." + key);
    }

    public String getIdCard() { return get("idCard"); }
    public String getName() { return get("name"); }
    public String getPhone() { return get("phone"); }
    public String getRyid() { return get("ryid"); }
    public String getAddress() { return get("address"); }
    public String getToken() { return get("token"); }
    public String getCardNo() { return get("cardNo"); }
    public void setPhone(String phone) { saved.put("phone", phone); }
    public void setAddress(String address) { saved.put("address", address); }
}
