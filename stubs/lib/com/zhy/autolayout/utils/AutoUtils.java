/*
 * Stand-in for the AutoLayout library (not served): scales the sizes set on a view from the
 * design width (manifest meta-data "design_width") to the screen's width.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {

    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        float scale = view.getResources().getDisplayMetrics().widthPixels / (float) designWidth(view.getContext());
        if (params.width > 0) {
            params.width = Math.round(params.width * scale);
        }
        if (params.height > 0) {
            params.height = Math.round(params.height * scale);
        }
    }

    private static int designWidth(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getInt("design_width", 750);
        } catch (Exception e) {
            return 750;
        }
    }
}
