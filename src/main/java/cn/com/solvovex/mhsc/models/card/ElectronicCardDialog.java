/*
 * Shows an alert with the signed-in person's name, ID number and card number, read from
 * SessionManager each time show runs. The close button only dismisses it.
 */
package cn.com.solvovex.mhsc.models.card;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import cn.com.solvovex.mhsc.global.SessionManager;

/**
 * The signed-in person's electronic social-security card.
 */
public class ElectronicCardDialog {
    private final Context context;

    public ElectronicCardDialog(Context context) {
        this.context = context;
    }

    public void show() {
        SessionManager session = SessionManager.getInstance();
        new AlertDialog.Builder(context).setTitle("电子社保卡")
                .setMessage("姓名:" + session.getName() + "\n身份证号:" + session.getIdCard() + "\n社保卡号:" + session.getCardNo())
                .setPositiveButton("关闭", null).show();
    }
}
