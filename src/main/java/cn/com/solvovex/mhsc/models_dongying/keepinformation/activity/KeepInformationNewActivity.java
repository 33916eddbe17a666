/*
 * Shows the phone and address from SessionManager. A tap on either puts a PhoneFragment or
 * MailingAddressFragment over the screen, with the current values as its arguments. The fragment
 * reports back through KeepInfoCallback: a saved value arrives in showValue, which updates both
 * the text and the session so later SessionManager reads see it. Cancel or back pops the fragment
 * off the back stack.
 */
package cn.com.solvovex.mhsc.models_dongying.keepinformation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.solvovex.mhsc.R;
import cn.com.solvovex.mhsc.global.SessionManager;
import cn.com.solvovex.mhsc.models_dongying.keepinformation.fragment.KeepInfoBaseFragment;
import cn.com.solvovex.mhsc.models_dongying.keepinformation.fragment.MailingAddressFragment;
import cn.com.solvovex.mhsc.models_dongying.keepinformation.fragment.PhoneFragment;
import cn.com.solvovex.mhsc.ui.keepinfo.callback.KeepInfoCallback;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;

/**
 * Shows the signed-in person's phone and mailing address; a tap on one hosts its edit fragment.
 */
public class KeepInformationNewActivity extends BaseActivity implements KeepInfoCallback {

    public enum ModifyType {
        CorrespondenceAddress, Phone
    }

    private TextView tvPhone;
    private TextView tvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keep_information_new);
        ((TextView) findViewById(R.id.label_toolbar_center)).setText(getIntent().getStringExtra("title"));
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        // The session is read only here. After this, the text views are the source for the
        // fragment arguments.
        tvPhone.setText(SessionManager.getInstance().getPhone());
        tvAddress.setText(SessionManager.getInstance().getAddress());
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit(new PhoneFragment(), ModifyType.Phone, tvPhone);
            }
        });
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit(new MailingAddressFragment(), ModifyType.CorrespondenceAddress, tvAddress);
            }
        });
    }

    /**
     * Each tap builds a fresh fragment. The current phone text is sent for both types, so editing
     * the address still passes the phone. type carries the enum name, such as Phone or
     * CorrespondenceAddress.
     */
    private void edit(KeepInfoBaseFragment fragment, ModifyType type, TextView value) {
        Bundle args = new Bundle();
        args.putString("oldValue", value.getText().toString());
        args.putString("phone", tvPhone.getText().toString());
        args.putString("ryid", SessionManager.getInstance().getRyid());
        args.putString("type", type.name());
        fragment.setArguments(args);
        // The listener is set before the transaction runs, so the fragment can reach showValue,
        // onCancel and back.
        fragment.setListener(this);
        // addToBackStack lets back() pop this fragment and show the two values again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    /** Shows the value that an edit fragment has saved, and keeps it in the session. */
    public void showValue(ModifyType type, String value) {
        (type == ModifyType.Phone ? tvPhone : tvAddress).setText(value);
        // SessionManager keeps the value in its in-memory map, which its getters read before the
        // settings, so the value lasts only for the running process.
        if (type == ModifyType.Phone) {
            SessionManager.getInstance().setPhone(value);
        } else {
            SessionManager.getInstance().setAddress(value);
        }
    }

    @Override
    public void onCancel() {
        // Cancel and back both pop the top fragment; with nothing on the back stack, popBackStack
        // does nothing.
        back();
    }

    @Override
    public void back() {
        getSupportFragmentManager().popBackStack();
    }
}
