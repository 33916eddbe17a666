/*
 * Wraps a list of SiteBean in the field ds; getDs returns that list itself, or null.
 */
package cn.com.solvovex.mhsc.login_reg.login.bean;

import java.util.List;

public class SiteResponseBean {
    private List<SiteBean> ds;

    public List<SiteBean> getDs() {
        return ds;
    }
}
