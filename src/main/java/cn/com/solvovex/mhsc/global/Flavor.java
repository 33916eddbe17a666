package cn.com.solvovex.mhsc.global;

import cn.com.solvovex.mhsc.utils.AppConfig;

/**
 * The editions the code names; match() compares with the "flavor" setting.
 */
public enum Flavor {
    riZhaoNew, heZe, weiFang, deZhou, dezhouMedical, zaoZhuang, zhangQiuMedical, zhangQiuGovernment;

    public boolean match() {
        return name().equals(AppConfig.getInstance().getString("flavor"));
    }
}
