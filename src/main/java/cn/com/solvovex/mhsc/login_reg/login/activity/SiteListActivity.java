/*
 * Reads the parcelled SiteBean list from the intent and shows each site's toString text as one row
 * of a plain ListView.
 */
package cn.com.solvovex.mhsc.login_reg.login.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.com.solvovex.mhsc.login_reg.login.bean.SiteBean;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the service sites passed as "ds".
 */
public class SiteListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        // The caller must supply "ds". Without it the call returns null and the loop throws.
        for (SiteBean site : getIntent().<SiteBean>getParcelableArrayListExtra("ds")) {
            rows.add(site.toString());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
