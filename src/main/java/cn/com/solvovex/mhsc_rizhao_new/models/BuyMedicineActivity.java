/*
 * Shows a page of HTML from the server in a WebView under the title "扫码购药". onCreate binds the
 * views and then calls loadHtmlContent. loadHtmlContent reads the device's Wi-Fi IPv4 address,
 * takes the server URL from ECardConfig and the token from NetworkUtils, and passes all three to
 * CommonApi.requestHtmlContent. On success the "htmlstr" field of the JSON reply is rewritten and
 * loaded into the WebView. On error a dialog shows the message, and closing it finishes the
 * activity.
 */
package cn.com.solvovex.mhsc_rizhao_new.models;

import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solvovex.library.android.utils.dialog.DialogUtil;
import cn.com.solvovex.library.android.utils.http.SimpleDealListener;
import cn.com.solvovex.mhsc.common.CommonApi;
import cn.com.solvovex.mhsc.models.ecard_new.config.ECardConfig;
import cn.com.solvovex.mhsc.utils.NetworkUtils;
import cn.com.solvovex.mhsc.utils.log.LogUtils;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;
import cn.com.solvovex.mhsc_rizhao_new.R;

import com.solvovex.framework.exception.AppException;
import com.solvovex.framework.util.DataObject;

public class BuyMedicineActivity extends BaseActivity {

    @BindView(R.id.label_toolbar_center)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Turns the int from WifiInfo.getIpAddress, which holds the first octet in its lowest byte,
     * into dotted form; for example 0x0100A8C0 yields 192.168.0.1.
     */
    private String formatIpAddress(int ipAdress) {
        // The mask after each shift keeps every octet in 0..255 even when the top byte makes the
        // int negative, e.g. a top byte of 0xC0 shifts to -64 and masks back to 192.
        return (ipAdress & 0xFF) + "." +
                ((ipAdress >> 8) & 0xFF) + "." +
                ((ipAdress >> 16) & 0xFF) + "." +
                (ipAdress >> 24 & 0xFF);
    }

    /**
     * The page arrives through the listener below, not as a return value, so the WebView stays
     * empty until the request answers.
     */
    private void loadHtmlContent() {
       //获取wifi服务
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
       //判断wifi是否开启
        if (!wifiManager.isWifiEnabled()) {
            // Wi-Fi is switched on before the address is read; while there is no connection yet,
            // getIpAddress gives 0 and the address formats as 0.0.0.0.
            wifiManager.setWifiEnabled(true);
        }
       WifiInfo wifiInfo = wifiManager.getConnectionInfo();
       int ipAddress = wifiInfo.getIpAddress();
       String ip = formatIpAddress(ipAddress);

       String address = ECardConfig.getInstance().getServerUrl();
       String token = NetworkUtils.getToken();
        CommonApi.requestHtmlContent(context, address, token, ip, true, new SimpleDealListener() {
            @Override
            public void onSuccess(String res) {
                try {
                    // An AppException from reading the reply is printed and shown as an error.
                    DataObject dataObject = DataObject.parseJSON(res);
                    String htmlstr = dataObject.getString("htmlstr");
                    try{
                        // JavaScript is enabled before loading so that scripts in the returned
                        // page can run.
                        webview.getSettings().setJavaScriptEnabled(true);

                        // "&amp;" becomes "&", each newline becomes a br tag and each img tag gains
                        // width="100%" so images scale to the WebView width.
                        String special_content = htmlstr.replaceAll("&amp;","&").replaceAll("\\n","<br>").replaceAll("<img","<img width=\"100%\"");
                        webview.loadDataWithBaseURL(null, special_content, "text/html", "utf-8", null);
                    }catch(Exception ex){
                        LogUtils.logError(TAG,"异常:"+ex.toString());
                    }
                } catch (AppException e) {
                    e.printStackTrace();
                    onError(e.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                // Only the positive button is handled, and it ends the activity because there is
                // no page to show.
                dialogAlert(message, new DialogUtil.OnPositiveClickedListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        title.setText("扫码购药");
        loadHtmlContent();
    }
}
