/*
 * First registration step: collects an ID number, a name and, when the social-security-card
 * feature is on, a card number, then asks the server whether the ID is already registered.
 * onCreate binds the views, and initData reads the feature flag and the stored city code before
 * initView sets which controls each build flavor shows. The next button checks the card number and
 * the privacy checkbox, builds the request map and hands it to checkIdentity, whose
 * IdCheckCallback either shows the already-registered dialog or moves on. A city picked in another
 * screen comes back through onActivityResult with request code 1110 and replaces cityCode. The
 * service-site list and a warm tip are loaded from RegisterApi.
 */
package cn.com.solvovex.mhsc.models_dongying.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solvovex.library.android.utils.dialog.DialogUtil;
import cn.com.solvovex.mhsc.R;
import cn.com.solvovex.mhsc.data.api.RegisterApi;
import cn.com.solvovex.mhsc.global.Flavor;
import cn.com.solvovex.mhsc.login_reg.login.activity.ChosecityLoginActivity;
import cn.com.solvovex.mhsc.login_reg.login.activity.RegActivity;
import cn.com.solvovex.mhsc.login_reg.login.activity.SiteListActivity;
import cn.com.solvovex.mhsc.login_reg.login.bean.SiteBean;
import cn.com.solvovex.mhsc.login_reg.login.bean.SiteResponseBean;
import cn.com.solvovex.mhsc.model.Response;
import cn.com.solvovex.mhsc.models.web.WebViewActivity;
import cn.com.solvovex.mhsc.runtime.config.FeatureFlags;
import cn.com.solvovex.mhsc.utils.AppConfig;
import cn.com.solvovex.mhsc.utils.NetCallbacks;
import cn.com.solvovex.mhsc.utils.NetworkUtils;
import cn.com.solvovex.mhsc.utils.ToastUtil;
import cn.com.solvovex.mhsc.utils.helper.RegionStore;
import cn.com.solvovex.mhsc.utils.helper.StringUtils;
import cn.com.solvovex.mhsc.utils.dialog.DialogHelper;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;

import com.solvovex.framework.util.DataObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class RegCheckIdNameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.label_toolbar_center)
    TextView labelToolbarCenter;
    @BindView(R.id.iv_home)
    TextView ivHome;
    @BindView(R.id.iv_cancle)
    TextView ivCancle;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.et_idCard)
    EditText etIdCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_yhxy)
    TextView tv_yhxy;
    @BindView(R.id.tv_yszc)
    TextView tv_yszc;
    @BindView(R.id.ll_yszc)
    View ll_yszc;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_old_tip)
    TextView tvOldTip;
    @BindView(R.id.cb_yszc)
    CheckBox cb_yszc;
    @BindView(R.id.layout_si_card)
    LinearLayout siCardLayout;
    @BindView(R.id.et_si_card_no)
    EditText etSiCardNo;
    @BindView(R.id.tv_si_site)
    TextView tvSiSite;
    @BindView(R.id.iv_si_card_photo)
    ImageView siCardPhotoIv;
    /**
     * 是否启用社保卡注册
     */
    private boolean siCardEnabled;
    /**
     * Starts as the code stored in RegionStore and is replaced when a city is picked; sent as both
     * "cityid" and "regcityid".
     */
    private String cityCode;
    /**
     * Display name of the picked city; only shown in txtCity, never sent.
     */
    private String cityName;
    @BindView(R.id.llayout_chose_city)
    LinearLayout llayoutChoseCity;

    private void initData() {
        // Must be read before initView, which branches on siCardEnabled.
        siCardEnabled = FeatureFlags.isSiCardEnabled();
        cityCode = RegionStore.getInstance(this).getCityCode();
        initView();
    }

    private void initView() {
        ivHome.setVisibility(View.GONE);
        ivCancle.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        labelToolbarCenter.setText("注册");
        btnNext.setOnClickListener(this);
        llayoutChoseCity.setOnClickListener(this);
      ivHome.setOnClickListener(this);
      ivCancle.setOnClickListener(this);
        // With the card feature on, the card input, tip, site link and photo are shown and the old
        // tip is hidden. weiFang then hides the tip, site link and photo but keeps the card input,
        // while deZhou and dezhouMedical hide the input, site link and photo. With the feature
        // off, only the old tip is shown.
        if (siCardEnabled) {
            siCardLayout.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            tvSiSite.setVisibility(View.VISIBLE);
            tvOldTip.setVisibility(View.GONE);
            tvSiSite.setOnClickListener(this);
            siCardPhotoIv.setVisibility(View.VISIBLE);
            if (Flavor.weiFang.match()) {
                tvTip.setVisibility(View.GONE);
                tvSiSite.setVisibility(View.GONE);
                siCardPhotoIv.setVisibility(View.GONE);
            }
            if (Flavor.deZhou.match() || Flavor.dezhouMedical.match()) {
                siCardPhotoIv.setVisibility(View.GONE);
                tvSiSite.setVisibility(View.GONE);
                siCardLayout.setVisibility(View.GONE);
            }
        } else {
            siCardLayout.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            tvSiSite.setVisibility(View.GONE);
            tvOldTip.setVisibility(View.VISIBLE);
            siCardPhotoIv.setVisibility(View.GONE);
        }

      // Both agreement links open WebViewActivity with a title and a URL read from an AppConfig
      // key.
      tv_yszc.setOnClickListener(view -> {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", AppConfig.getInstance().getString("privacyUrl"));
        intent.putExtra("needTitle", true);
        startActivity(intent);
      });
      tv_yhxy.setOnClickListener(view -> {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", AppConfig.getInstance().getString("protocolUrl"));
        intent.putExtra("needTitle", true);
        startActivity(intent);
      });

        // The warm tip is fetched only when the card feature is on and the flavor is neither
        // zaoZhuang nor weiFang; otherwise tvTip keeps the visibility set above.
        if (siCardEnabled && (!Flavor.zaoZhuang.match() && !Flavor.weiFang.match())) {
            loadWarmTip();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_check_id_name);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Package-private so IdCheckCallback can call it; pressing the dialog's only button finishes
     * this screen as well as closing the dialog.
     */
    final void showRegisteredDialog() {
        AlertDialog.Builder builder;
        // The AppCompat alert theme is passed only on API 21 and above; older versions get the
        // default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle("该身份证号已被注册");
        builder.setMessage("该身份证号已被注册，如果是您注册的，您可以返回登录界面点击【登录】或【找回密码】。如果不是您注册的，请您携带身份证原件至社保局消除账户。");

        builder.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancle:
                // Clicks are turned off first, so repeated taps are ignored while the activity
                // finishes.
                ivCancle.setClickable(false);
                if (context != null) {
                    finish();
                }
                break;
            case R.id.iv_home:
                finish();
                break;
            case R.id.btn_next:
                final String sfzhm = etIdCard.getText().toString();
                final String xm = etName.getText().toString();
                String cardNo = etSiCardNo.getText().toString();

                // A card number is required only when the card feature is on and the flavor is not
                // weiFang, deZhou or dezhouMedical. Example: feature on, flavor heZe and an empty
                // card number gives the card-number toast; the same input with the feature off
                // goes on to the checkbox check.
                if (!TextUtils.isEmpty(cardNo) || !siCardEnabled || Flavor.weiFang.match()
                    || Flavor.deZhou.match() || Flavor.dezhouMedical.match()) {
                    // The checkbox is checked before checkIdentity looks at the ID and the name,
                    // so an unchecked box is reported first.
                    if (!cb_yszc.isChecked()) {
                        ToastUtil.showMessage("请阅读并同意用户协议及隐私政策");
                        return;
                    }
                    HashMap<String, String> params = new HashMap<String, String>();

                    params.put("piid", "");

                    params.put("sfzhm", sfzhm);
                    params.put("cityid", cityCode);
                    params.put("regcityid", cityCode);
                    params.put("xm", xm);
                    // "kh" is added whenever the feature is on, even in the flavors that skip the
                    // card check, where it may be empty.
                    if (siCardEnabled) {
                        params.put("kh", cardNo);
                    }
                    checkIdentity(params);
                } else {
                    ToastUtil.with(RegCheckIdNameActivity.this).showText("请填写社保卡卡号");
                }
                break;
            case R.id.llayout_chose_city:
                // 1110 must match the request code checked in onActivityResult.
                startActivityForResult(new Intent(RegCheckIdNameActivity.this, ChosecityLoginActivity.class), 1110);
                break;
            case R.id.tv_si_site:
                querySiteList();
                break;
        }
    }

    /**
     * Called by IdCheckCallback when the ID is not registered, and by SignCardListener once card
     * signing is done.
     */
    final void goToNextStep(String idNum, String name) {
        startActivity(new Intent(this, RegActivity.class).putExtra("idNum", idNum).putExtra("name", name));
    }

    /**
     * Rejects a missing or empty ID number or name before any request is made; when the network is
     * unavailable only a toast is shown and no callback runs.
     */
    private void checkIdentity(HashMap<String, String> params) {
        if (params.get("sfzhm") == null || params.get("sfzhm").equals("")) {
            ToastUtil.showMessage("请填写身份证号");
            return;
        }
        if (params.get("xm") == null || params.get("xm").equals("")) {
            ToastUtil.showMessage("请填写姓名");
            return;
        }
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The callback keeps this activity and the same map, and it makes btnNext clickable
            // again on failure, response or cancel.
            RegisterApi.getInstance(this).checkRegistered(params, new IdCheckCallback(this, params));
        } else {
            ToastUtil.showMessage("当前网络不可用");
        }
    }

    private void querySiteList() {
        // Kept unclickable until the request ends in any of the three callbacks, so repeated taps
        // don't start overlapping queries.
        tvSiSite.setClickable(false);
        RegisterApi.getInstance(this).querySbkwdXzqh(new NetCallbacks.ResponseCallback() {
            @Override
            public void onFailure(Response response) {
                tvSiSite.setClickable(true);
                DialogHelper.showAlert(context, true, "提示",
                    "获取网点信息出错", "知道了", new DialogUtil.OnPositiveClickedListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            }

            @Override
            public void onResponse(Response originResponse, String response) {
                try {
                    SiteResponseBean siteResponseBean = new Gson().fromJson(response, SiteResponseBean.class);
                    // Cast to ArrayList because putParcelableArrayListExtra needs one; a null or
                    // empty list opens nothing. A parse error or a failed cast shows the same
                    // alert as a network failure.
                    ArrayList<SiteBean> ds = (ArrayList<SiteBean>) siteResponseBean.getDs();
                    if (ds != null && ds.size() > 0) {
                        Intent intent = new Intent(RegCheckIdNameActivity.this, SiteListActivity.class);
                        intent.putParcelableArrayListExtra("ds", ds);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    DialogHelper.showAlert(context, true, "提示",
                        "获取网点信息出错", "知道了", new DialogUtil.OnPositiveClickedListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    e.printStackTrace();
                }
                // Reached after both the normal path and the caught exception, so the link always
                // becomes clickable again.
                tvSiSite.setClickable(true);
            }

            @Override
            public void onCancel() {
                tvSiSite.setClickable(true);
            }
        });
    }

    private void loadWarmTip() {
        // Failure and cancel do nothing, leaving tvTip as initView set it.
        RegisterApi.getInstance(this).queryTsxx(new NetCallbacks.ResponseCallback() {
            @Override
            public void onFailure(Response originResponse) {
            }

            @Override
            public void onResponse(Response originResponse, String response) {
                try {
                    DataObject data = DataObject.parseJSON(response);
                    // A missing "tsxx" yields the default and the tip is hidden; otherwise it is
                    // shown after a "温馨提示" prefix.
                    String tipInfo = data.getString("tsxx", "");
                    if (StringUtils.isEmpty(tipInfo)) {
                        tvTip.setVisibility(View.GONE);
                    } else {
                        StringBuffer buffer = new StringBuffer().append("温馨提示:\n\t\t").append(tipInfo);
                        tvTip.setText(buffer.toString());
                        tvTip.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 with data present changes the city; any other result keeps the
        // current cityCode and the text shown.
        if (requestCode == 1110 && data != null && resultCode == 1) {
            cityName = data.getStringExtra("cityName");
            cityCode = data.getStringExtra("cityCode");
            txtCity.setText(cityName);
        }
    }
}
