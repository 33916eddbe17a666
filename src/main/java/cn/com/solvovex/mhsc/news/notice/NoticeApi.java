/*
 * Opens the notice module in the shared web view for the column fixed at construction. Each show
 * call passes its own title and the same columnId query.
 */
package cn.com.solvovex.mhsc.news.notice;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the notice list of one column.
 */
public class NoticeApi {
    private final Context context;
    private final String columnId;

    public NoticeApi(Context context, String columnId) {
        this.context = context;
        this.columnId = columnId;
    }

    public void show(String title) {
        WebViewActivity.startModule(context, title, "notice", "columnId=" + columnId);
    }
}
