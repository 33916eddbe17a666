/*
 * Shows the city names from resources in a plain ListView and finishes with the tapped city as the
 * activity result, which reaches a caller that started it for a result.
 */
package cn.com.solvovex.mhsc.login_reg.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.com.solvovex.mhsc.R;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;

/**
 * Lists the cities; a tap returns result code 1 with cityName and cityCode.
 */
public class ChosecityLoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] names = getResources().getStringArray(R.array.city_names);
        // Names and codes pair up by index, so city_codes needs at least as many entries as
        // city_names, or a tap past its end throws.
        final String[] codes = getResources().getStringArray(R.array.city_codes);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result code is 1, not RESULT_OK (which is -1), so the caller must test for 1
                // before reading cityName and cityCode.
                setResult(1, new Intent().putExtra("cityName", names[position]).putExtra("cityCode", codes[position]));
                finish();
            }
        });
        setContentView(list);
    }
}
