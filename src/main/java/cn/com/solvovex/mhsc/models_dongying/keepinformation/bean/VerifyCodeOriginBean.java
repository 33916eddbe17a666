/*
 * Holds a single data string, which stays null until something fills the field.
 */
package cn.com.solvovex.mhsc.models_dongying.keepinformation.bean;

public class VerifyCodeOriginBean {
    private String data;

    public String getData() {
        return data;
    }
}
