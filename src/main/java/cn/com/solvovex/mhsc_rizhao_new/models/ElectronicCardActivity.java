/*
 * Shows a banner and a three-column grid of functions fetched from the server. onCreate binds the
 * views, sets the title and banner, and then loadFunctionList calls CommonApi.queryFunctions. The
 * "fnds" store in the reply feeds an ElectronicCardAdapter. Tapping an item reads that item's
 * "fnid": one value opens ElectronicCardDialog, "3711F02008" starts BuyMedicineActivity, and any
 * other value does nothing. The error, cancel and exception callbacks have empty bodies, so when
 * the request fails the grid stays empty.
 */
package cn.com.solvovex.mhsc_rizhao_new.models;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solvovex.library.android.utils.http.ResponseDealer;
import cn.com.solvovex.mhsc.common.CommonApi;
import cn.com.solvovex.mhsc.models.card.ElectronicCardDialog;
import cn.com.solvovex.mhsc.utils.log.LogUtils;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;
import cn.com.solvovex.mhsc_rizhao_new.R;

import com.solvovex.framework.exception.AppException;
import com.solvovex.framework.util.DataObject;
import com.solvovex.framework.util.DataStore;

public class ElectronicCardActivity  extends BaseActivity {

    @BindView(R.id.label_toolbar_center)
    TextView title;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.rv_funcs)
    RecyclerView rvFuncs;

    /**
     * @brief 加载功能列表
     */
    private void loadFunctionList() {
        CommonApi.queryFunctions(ElectronicCardActivity.this, null, false, new ResponseDealer.DealResponseListener() {
            @Override
            public void onSuccess(String res) {
                LogUtils.logInfo(TAG, "res:::"+res);
                try {
                    DataObject dataObject=DataObject.parseJSON(res);
                    final DataStore functions=dataObject.getDataStore("fnds");
                    // Nested scrolling is turned off so that the grid does not run its own nested
                    // scroll.
                    rvFuncs.setNestedScrollingEnabled(false);
                    // The span of 3 must match the GridLayoutManager below, because the adapter
                    // uses it to hide dividers in the last column and the last row.
                    ElectronicCardAdapter electronicCardAdapter = new ElectronicCardAdapter(functions,3);
                    electronicCardAdapter.setOnClickListener(new ElectronicCardAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            try {
                                // position indexes the same functions store that the adapter
                                // displays, so each tap maps to the record shown on that tile.
                                String fnid=functions.get(position).getString("fnid");
                                // An fnid that is not listed falls through the switch and does
                                // nothing.
                                switch (fnid) {
                                    case "3711F02007":
                                        new ElectronicCardDialog(context).show();

                                        break;

                                    case "3711F02008"://扫码购药
                                        Intent intent = new Intent(context, BuyMedicineActivity.class);
                                        context.startActivity(intent);
                                        break;

                                }
                            } catch (AppException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    rvFuncs.setLayoutManager(new GridLayoutManager(context, 3));
                    rvFuncs.setAdapter(electronicCardAdapter);
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtils.logInfo(TAG, "res:0:Exception");
                }
            }

            @Override
            public void onError(String errorCode, String message) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onException(@Nullable Exception e, String errorCode, @Nullable String errorMessage) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_convenient_wh);
        ButterKnife.bind(this);

        title.setText("电子社保卡服务");
        iv_banner.setImageResource(R.mipmap.img_banner);

        // Called after ButterKnife.bind because the callback uses rvFuncs.
        loadFunctionList();
    }

}
