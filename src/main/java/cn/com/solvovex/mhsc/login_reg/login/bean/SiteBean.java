/*
 * Parcelable value for one site, so a list of them can travel in an intent. Its four strings are
 * written and read in one fixed order, and toString gives the two-line text that SiteListActivity
 * shows.
 */
package cn.com.solvovex.mhsc.login_reg.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One service site: its region, name, address and phone.
 */
public class SiteBean implements Parcelable {
    private String xzqh;
    private String wdmc;
    private String wddz;
    private String lxdh;

    /**
     * Reads in the exact order writeToParcel writes; changing the order on only one side swaps
     * fields between values.
     */
    protected SiteBean(Parcel in) {
        xzqh = in.readString();
        wdmc = in.readString();
        wddz = in.readString();
        lxdh = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(xzqh);
        dest.writeString(wdmc);
        dest.writeString(wddz);
        dest.writeString(lxdh);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // For example, xzqh A, wdmc B, wddz C and lxdh D give "A B", a newline, then "C D". A null
        // field prints as "null".
        return xzqh + " " + wdmc + "\n" + wddz + " " + lxdh;
    }

    public static final Creator<SiteBean> CREATOR = new Creator<SiteBean>() {
        @Override
        public SiteBean createFromParcel(Parcel in) {
            return new SiteBean(in);
        }

        @Override
        public SiteBean[] newArray(int size) {
            return new SiteBean[size];
        }
    };
}
