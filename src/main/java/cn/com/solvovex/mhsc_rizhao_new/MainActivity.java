/*
 * Home screen that turns each registered function into a JSON tile, adds one register tile at the
 * end, and shows them all in a three-column grid. A tapped position below the function count goes
 * to that function, and the extra last position starts RegCheckIdNameActivity. The tile order must
 * therefore match the order of the function list.
 */
package cn.com.solvovex.mhsc_rizhao_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.com.solvovex.mhsc.base.function.AbsFunction;
import cn.com.solvovex.mhsc.models_dongying.register.RegCheckIdNameActivity;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;
import cn.com.solvovex.mhsc_rizhao_new.base.function.register.function.FunctionRegister;
import cn.com.solvovex.mhsc_rizhao_new.models.ElectronicCardAdapter;

import com.solvovex.framework.util.DataStore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Home: the registered functions as a grid, and a 注册 tile last.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_convenient_wh);
        ((TextView) findViewById(R.id.label_toolbar_center)).setText(R.string.app_name);
        // Final so the click listener can index it; the same list fixes the tile order.
        final List<AbsFunction> functions = new FunctionRegister().getFunctions();
        JSONArray tiles = new JSONArray();
        try {
            for (AbsFunction function : functions) {
                // Tile i comes from function i, which the click handler relies on.
                tiles.put(tile(function.getFunId(), function.getFunName(), function.getIcon()));
            }
            tiles.put(tile("register", "注册", R.mipmap.icon_jbxxwh));
        } catch (Exception e) {
            // JSONObject.put declares a checked JSONException; here it becomes an unchecked
            // failure of onCreate.
            throw new IllegalStateException(e);
        }
        ElectronicCardAdapter adapter = new ElectronicCardAdapter(new DataStore(tiles), 3);
        adapter.setOnClickListener(new ElectronicCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With five functions, positions 0 to 4 open those functions and position 5, the
                // register tile, opens registration.
                if (position < functions.size()) {
                    functions.get(position).onClick(null, MainActivity.this);
                } else {
                    startActivity(new Intent(MainActivity.this, RegCheckIdNameActivity.class));
                }
            }
        });
        RecyclerView grid = findViewById(R.id.rv_funcs);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(adapter);
    }

    private JSONObject tile(String id, String name, int icon) throws Exception {
        return new JSONObject().put("fnid", id).put("fnname", name)
                .put("imageurl", "android.resource://" + getPackageName() + "/" + icon);
    }
}
