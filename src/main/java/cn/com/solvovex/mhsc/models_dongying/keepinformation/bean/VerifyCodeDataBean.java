/*
 * Holds a single id string, which stays null until something fills the field.
 */
package cn.com.solvovex.mhsc.models_dongying.keepinformation.bean;

public class VerifyCodeDataBean {
    private String id;

    public String getId() {
        return id;
    }
}
