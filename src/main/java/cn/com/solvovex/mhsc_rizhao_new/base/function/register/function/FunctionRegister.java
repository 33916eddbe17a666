/*
 * Builds the app's catalogue of service functions by overriding the registerFunctions hook of
 * BaseFunctionRegister. Each registerFunction call passes an anonymous AbsFunction carrying a
 * display name, a function ID string, a boolean flag and an icon resource given twice, plus an
 * onClick that runs when the entry is tapped. onClick uses one of a few routes: it builds an Api
 * object and calls show(getFunName()) or start(), hands off to BenefitPaymentHelper, calls the
 * inherited startWeexActivity or startWebActivity helpers with the function's own stored fields,
 * or fires an explicit Intent. State shared across entries is limited to the SessionManager
 * singleton, read at click time for the user's ID card, and each function's own weex URL, which
 * two entries rewrite before opening a web page.
 */
package cn.com.solvovex.mhsc_rizhao_new.base.function.register.function;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.com.solvovex.library.android.utils.dialog.DialogUtil;
import cn.com.solvovex.library.android.utils.http.SimpleDealListener;
import cn.com.solvovex.mhsc.base.function.AbsFunction;
import cn.com.solvovex.mhsc.base.function.register.function.BaseFunctionRegister;
import cn.com.solvovex.mhsc.business.certificate.OrganizationCertificateApi;
import cn.com.solvovex.mhsc.business.emergency.EmergencyFilingApi;
import cn.com.solvovex.mhsc.card.cancel.SocialCardCancelApi;
import cn.com.solvovex.mhsc.common.CommonApi;
import cn.com.solvovex.mhsc.global.SessionManager;
import cn.com.solvovex.mhsc.makecard.apply.ApplyCardApi;
import cn.com.solvovex.mhsc.models.baidu.SocialSecurityMapApi;
import cn.com.solvovex.mhsc.models.cardrecord.SocialCardRecordApi;
import cn.com.solvovex.mhsc.models.insurance.InsuranceInfoApi;
import cn.com.solvovex.mhsc.models.payment.helper.BenefitPaymentHelper;
import cn.com.solvovex.mhsc.models.progress.HandlingProgressApi;
import cn.com.solvovex.mhsc.models.qualification.QualificationCertApi;
import cn.com.solvovex.mhsc.models.reportloss.TemporarySuspensionApi;
import cn.com.solvovex.mhsc.models_jining.socialSecurityCoverage.SocialSecurityCoverageApi;
import cn.com.solvovex.mhsc.models_taian.activity.PensionCalculationRegisterActivity;
import cn.com.solvovex.mhsc.models_taian.make_card_process.activity.TaianMakeCardProcessActivity;
import cn.com.solvovex.mhsc.models_zibo.endowment_insurance_certificate.EndowmentCertificateApi;
import cn.com.solvovex.mhsc.models_zibo.personal_benefit.PersonalBenefitPdfViewerActivity;
import cn.com.solvovex.mhsc.news.notice.NoticeApi;
import cn.com.solvovex.mhsc.pension.proof.PensionProofApi;
import cn.com.solvovex.mhsc.utils.ToastUtil;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;
import cn.com.solvovex.mhsc.view.activity.keepinformationactivity.KeepInformationApi;
import cn.com.solvovex.mhsc.web.help.WebHelpApi;
import cn.com.solvovex.mhsc_rizhao_new.R;
import cn.com.solvovex.mhsc_rizhao_new.models.ElectronicCardActivity;

import com.solvovex.framework.exception.AppException;
import com.solvovex.framework.util.DataObject;

/**
 * 功能注册类，用于注册功能，【慎改】
 */

public class FunctionRegister extends BaseFunctionRegister {

    /**
     * Only registers functions and does no work for any of them; each onClick body runs later,
     * when its entry is tapped, with the Context it is handed then, so nothing here depends on an
     * Activity existing yet.
     */
    @Override
    protected void registerFunctions() {
        /*
            参保信息
         */
        registerFunction(new AbsFunction("参保信息", "3711F01001", true, R.mipmap.icon_cbxx, R.mipmap.icon_cbxx) {
            // Passes the registered display name to show(), so the screen title follows the name
            // given to the constructor above and stays in step with it when the label is edited.
            @Override
            public void onClick(View view, Context context) {
                //参保信息
                new InsuranceInfoApi(context).show(getFunName());
            }
        });

        /*
            基本信息维护
         */
        registerFunction(new AbsFunction("基本信息维护", "3711F01002", true, R.mipmap.icon_jbxxwh, R.mipmap.icon_jbxxwh) {
            @Override
            public void onClick(View view, Context context) {
                // Same show(getFunName()) pattern as the entry above; KeepInformationApi gets only
                // the Context, so all data it needs comes from elsewhere.
                new KeepInformationApi(context).show(getFunName());
            }
        });

        /*
            居民医疗缴费
         */
        registerFunction(new AbsFunction("居民医疗缴费", "3711F01003", true, R.mipmap.icon_jmyljf_new, R.mipmap.icon_jmyljf_new) {
            @Override
            public void onClick(View view, Context context) {
                // The instanceof guard makes a tap from a Context that is not a BaseActivity a
                // silent no-op rather than a ClassCastException, unlike several entries below that
                // cast without checking.
                if (context instanceof BaseActivity) {
                    // The literal 2 is the mode argument BenefitPaymentHelper.pay switches on; the
                    // next entry calls the same helper with 5, so those two entries differ only in
                    // this number and their label.
                    BenefitPaymentHelper.pay((BaseActivity) context, 2, getFunName());
                }
            }
        });

        /*
            托管人员缴费
         */

        registerFunction(new AbsFunction("托管人员缴费", "3711F01005", true, R.mipmap.icon_tuoguanjf, R.mipmap.icon_tuoguanjf) {
            @Override
            public void onClick(View view, Context context) {
                if (context instanceof BaseActivity) {
                    // Same guarded call as the entry above but with mode 5; changing either number
                    // changes which payment flow the helper runs.
                    BenefitPaymentHelper.pay((BaseActivity) context, 5, getFunName());
                }
            }
        });

        /*
            办事进度查询
         */

        registerFunction(new AbsFunction("办事进度查询", "3711F01006", true, R.mipmap.icon_whbsjdcx, R.mipmap.icon_whbsjdcx) {
            @Override
            public void onClick(View view, Context context) {
                // Plain show(getFunName()) route with no Activity cast, so it works with any
                // Context the caller supplies.
                new HandlingProgressApi(context).show(getFunName());
            }
        });

        /*
            灵活就业人员减员
         */
        registerFunction(new AbsFunction("灵活就业人员减员", "3711F01024", true, R.mipmap.icon_sydycx_rz, R.mipmap.icon_sydycx_rz) {
            @Override
            public void onClick(View view, Context context) {
                // Forwards the function's own configured fields (weex flag, name, weex URL, ID) to
                // the inherited helper, so the page opened is decided by data attached to this
                // function object, not by anything in this method; most entries further down use
                // this identical call.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });

        //养老金领取证明
        registerFunction(new AbsFunction("养老金领取证明", "3711F01068", true, R.mipmap.icon_yljlqzm, R.mipmap.icon_yljlqzm) {
            @Override
            public void onClick(View view, Context context) {
                // Casts without checking, so this entry has a precondition: the Context passed to
                // onClick must be a BaseActivity or the cast throws ClassCastException before
                // PensionProofApi is built.
                new PensionProofApi((BaseActivity) context).show(getFunName());
            }
        });

        registerFunction(new AbsFunction("临时挂失", "3711F02001", true, R.mipmap.icon_lingshiguashi, R.mipmap.icon_lingshiguashi) {
            @Override
            public void onClick(View view, Context context) {
                // isWeb() picks the route at click time: when it is true the function is opened as
                // a web page through startWebActivity, otherwise the native TemporarySuspensionApi
                // screen is shown; both routes use the same registration.
                if (isWeb()) {
                    startWebActivity(this, context);
                } else {
                    new TemporarySuspensionApi(context).show(getFunName());
                }

            }
        });

        /*
            社保卡收支记录
         */

        registerFunction(new AbsFunction("社保卡收支记录", "3711F02002", true, R.mipmap.zz_icon_ylgrzh, R.mipmap.zz_icon_ylgrzh) {
            @Override
            public void onClick(View view, Context context) {
                // Native-screen route through show(getFunName()); no branch on isWeb() here, so
                // this entry has one route only.
                new SocialCardRecordApi(context).show(getFunName());
            }
        });
        /*
            社保卡注销
         */
        registerFunction(new AbsFunction("社保卡注销", "3711F02003", true, R.mipmap.icon_sbkzz, R.mipmap.icon_sbkzz) {
            @Override
            public void onClick(View view, Context context) {
                // Same pattern; SocialCardCancelApi receives only the Context and the title
                // string.
                new SocialCardCancelApi(context).show(getFunName());
            }
        });

        /* ------------ 【窗口点】 ------------*/

        registerFunction(new AbsFunction("社保地图", "3711F03001", false, R.mipmap.icon_map, R.mipmap.icon_map) {
            @Override
            public void onClick(View view, Context context) {
                // The only Api in this file that also receives getFunId() in its constructor, so
                // the map screen is told which registered function opened it.
                new SocialSecurityMapApi(context, getFunId()).show(getFunName());
            }
        });

        /* --------------【表单下载】 -------------- */
        // --------个人权益清单-----------
        registerFunction(new AbsFunction("个人权益清单", "3711F01066", true, R.mipmap.icon_grqyqd_zb, R.mipmap.icon_grqyqd_zb) {
            @Override
            public void onClick(View view, Context context) {
                // Goes through the inherited startActivity helper, which gets this function object
                // along with the target class, unlike the entries below that build their own
                // Intent and so pass no function data along.
                startActivity(context, this, PersonalBenefitPdfViewerActivity.class);
            }
        });
        // Uses start() instead of show(getFunName()), so the display name registered here is not
        // handed to the Api at all.
        registerFunction(new AbsFunction("养老保险参保缴费凭证", "3711F01067", true, R.mipmap.icon_ylcbpz_zb, R.mipmap.icon_ylcbpz_zb) {
            @Override
            public void onClick(View view, Context context) {
                // 养老保险参保缴费凭证
                new EndowmentCertificateApi(context).start();
            }
        });

        // Another unchecked BaseActivity cast; the same Context precondition as the pension proof
        // entry applies.
        registerFunction(new AbsFunction("机关参保证明下载", "3711F01007", true, R.mipmap.icon_pdf_down, R.mipmap.icon_pdf_down) {
            @Override
            public void onClick(View view, Context context) {
                //机关参保证明下载
                new OrganizationCertificateApi((BaseActivity) context).start();
            }
        });
        registerFunction(new AbsFunction("企业参保证明下载", "3711F01025", true, R.mipmap.icon_pdf_down, R.mipmap.icon_pdf_down) {
            @Override
            public void onClick(View view, Context context) {
                // 企业参保证明下载
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });
        // Always takes the web route, with no isWeb() check like the one the temporary loss-report
        // entry makes, so this entry works only if its function object carries a usable web
        // address.
        registerFunction(new AbsFunction("社保卡申领", "3711F02009", true, R.mipmap.icon_madecard, R.mipmap.icon_madecard) {
            @Override
            public void onClick(View view, Context context) {
                // 社保卡申领
                startWebActivity(this, context);
            }
        });

        /* -------------- 【公示公告】 -------------- */

        registerFunction(new AbsFunction("公示公告", "3711F04001", false, R.mipmap.icon_gsgg, R.mipmap.icon_gsgg) {
            @Override
            public void onClick(View view, Context context) {
                // The notice entries differ only in the code string passed to NoticeApi ("1018"
                // through "1023") and their labels; the code chooses which list NoticeApi loads,
                // so each label must stay paired with its own code.
                new NoticeApi(context, "1018").show(getFunName());
            }
        });

        registerFunction(new AbsFunction("要闻动态", "3711F04002", false, R.mipmap.icon_ywdt, R.mipmap.icon_ywdt) {
            @Override
            public void onClick(View view, Context context) {
                // Same NoticeApi route as the entry above with code "1019".
                new NoticeApi(context, "1019").show(getFunName());
            }
        });

        registerFunction(new AbsFunction("政策法规", "3711F04003", false, R.mipmap.icon_zcfg, R.mipmap.icon_zcfg) {
            @Override
            public void onClick(View view, Context context) {
                // Same NoticeApi route with code "1020"; the ID strings here run 3711F04001 to
                // 3711F04006 alongside the codes.
                new NoticeApi(context, "1020").show(getFunName());
            }
        });

        registerFunction(new AbsFunction("政务公开", "3711F04004", false, R.mipmap.icon_zwgk, R.mipmap.icon_zwgk) {
            @Override
            public void onClick(View view, Context context) {
                // Same NoticeApi route with code "1021".
                new NoticeApi(context, "1021").show(getFunName());
            }
        });

        registerFunction(new AbsFunction("政务指南", "3711F04005", false, R.mipmap.icon_zwzn, R.mipmap.icon_zwzn) {
            @Override
            public void onClick(View view, Context context) {
                // Same NoticeApi route with code "1022".
                new NoticeApi(context, "1022").show(getFunName());
            }
        });

        registerFunction(new AbsFunction("招考招聘", "3711F04006", false, R.mipmap.icon_zkzp, R.mipmap.icon_zkzp) {
            @Override
            public void onClick(View view, Context context) {
                // Last of the NoticeApi entries, code "1023".
                new NoticeApi(context, "1023").show(getFunName());
            }
        });

        registerFunction(new AbsFunction("养老资格认证", "3711F01008", true, R.mipmap.icon_zgrz_new, R.mipmap.icon_zgrz_new) {
            @Override
            public void onClick(View view, Context context) {
                // Unchecked cast again: QualificationCertApi needs a BaseActivity, so a plain
                // Context here throws ClassCastException.
                new QualificationCertApi((BaseActivity) context).start();
            }
        });

        registerFunction(new AbsFunction("急诊备案", "3711F01009", true, R.mipmap.icon_jzba_rz, R.mipmap.icon_jzba_rz) {
            @Override
            public void onClick(View view, Context context) {
                // start() route with a plain Context, so no cast precondition applies.
                new EmergencyFilingApi(context).start();
            }
        });

        registerFunction(new AbsFunction("我的就业", "3711F01010", true, R.mipmap.icon_wdjy_zb, R.mipmap.icon_wdjy_zb) {
            @Override
            public void onClick(View view, Context context) {
                // The weex URL is rewritten before startWebActivity(this, context), because that
                // helper receives this function object and reads its URL from it; reversing the
                // two lines would open the page without the idCard parameter. With a stored URL
                // "u" and ID card "X" the result is "u.html?idCard=X"; "u" is stored back after.
                String url = getWeexUrl();
                setWeexUrl(url + ".html?idCard=" + SessionManager.getInstance().getIdCard());
                startWebActivity(this, context);
                setWeexUrl(url);
            }
        });

        registerFunction(new AbsFunction("健康档案", "3711F01011", true, R.mipmap.icon_jkda_zb, R.mipmap.icon_jkda_zb) {
            @Override
            public void onClick(View view, Context context) {
                // Appends "&card=" with no "?", so unlike the entry above the result is only a
                // valid query if the configured URL already holds one; the ID card is read from
                // SessionManager at tap time, so it reflects the user in session then; the stored
                // URL is put back after, so each tap appends to the configured URL.
                String url = getWeexUrl();
                setWeexUrl(url + "&card=" + SessionManager.getInstance().getIdCard());
                startWebActivity(this, context);
                setWeexUrl(url);
            }
        });

        registerFunction(new AbsFunction("搜培训", "3711F01012", false, R.mipmap.icon_sspx_zb, R.mipmap.icon_sspx_zb) {
            @Override
            public void onClick(View view, Context context) {
                // Web route with no URL rewrite, so the stored address is opened as configured.
                startWebActivity(this, context);
            }
        });

        registerFunction(new AbsFunction("电子社保卡服务", "3711F02006", true, R.mipmap.icon_dzsbk_zb, R.mipmap.icon_dzsbk_zb) {
            @Override
            public void onClick(View view, Context context) {
                // Explicit Intent with no extras, so ElectronicCardActivity gets nothing from this
                // function (no name or ID) and has to find its own data.
                context.startActivity(new Intent(context, ElectronicCardActivity.class));

            }
        });
        registerFunction(new AbsFunction("制卡进度查询", "3711F01004", true, R.mipmap.zz_icon_zkjdcx, R.mipmap.zz_icon_zkjdcx) {
            @Override
            public void onClick(View view, Context context) {
                //制卡进度查询
                context.startActivity(new Intent(context, TaianMakeCardProcessActivity.class));
            }
        });

        registerFunction(new AbsFunction("制卡申请", "3711F01014", true, R.mipmap.icon_apply_card, R.mipmap.icon_apply_card) {
            @Override
            public void onClick(View view, Context context) {
                //制卡申请
                new ApplyCardApi(context).start();

            }
        });

        // 失业待遇查询
        registerFunction(new AbsFunction("失业待遇查询", "3711F01013", true, R.mipmap.icon_sydycx_rz, R.mipmap.icon_sydycx_rz) {
            @Override
            public void onClick(View view, Context context) {
                //失业待遇查询
            startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });

        // 生育补助申领
        registerFunction(new AbsFunction("生育补助申领", "3711F01015", true, R.mipmap.icon_sydy, R.mipmap.icon_sydy) {
            @Override
            public void onClick(View view, Context context) {
                //生育补助申领
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });

        /**
         *         社保卡照片代上传
         */

        registerFunction(new AbsFunction("社保卡照片代上传", "3711F02010", true, R.mipmap.icon_sbkzpsc_wh, R.mipmap.icon_sbkzpsc_wh) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route driven by this function's stored fields.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });

        /**
         *         失业支付申请
         */

        registerFunction(new AbsFunction("失业支付申请", "3711F01016", true, R.mipmap.icon_syzfsq, R.mipmap.icon_syzfsq) {
            @Override
            public void onClick(View view, Context context) {
                // Fetches a help message before anything opens: the key "syzfsqtsxx" and the true
                // flag go to CommonApi.queryHelpInfo, and the page is opened only from the dialog
                // in the success branch. The unchecked BaseActivity cast makes that a precondition
                // of this entry too.
                CommonApi.queryHelpInfo((BaseActivity) context, "syzfsqtsxx", true, new SimpleDealListener() {
                    @Override
                    public void onError(String errMsg) {
                        // A failed request shows the error text and goes no further, so the weex
                        // page is never opened on that path.
                        ToastUtil.show(errMsg);
                    }

                    @Override
                    public void onSuccess(String message) {
                        try {
                            // parseJSON throws AppException on input it cannot parse, which lands
                            // in the catch below and shows the same toast as an empty message.
                            final DataObject object = DataObject.parseJSON(message);
                            String tsxx = object.getString("tsxx");
                            // TextUtils.isEmpty treats both null and "" as empty, so a missing
                            // "tsxx" field or an empty one ends in the failure toast instead of a
                            // blank dialog.
                            if (!TextUtils.isEmpty(tsxx)) {
                                // Concatenating "" with Html.fromHtml(tsxx) turns the Spanned into
                                // a String, so the HTML tags are parsed out and the dialog gets
                                // plain text without their styling. The context used inside these
                                // anonymous classes is the onClick parameter, which Java lets
                                // inner classes capture because it is never reassigned.
                                DialogUtil.showDialog((Activity) context, "温馨提示", "" + Html.fromHtml(tsxx), "确定", new DialogUtil.OnPositiveClickedListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The help page is opened only from the positive button,
                                        // so the user has to confirm the notice before the flow
                                        // continues; getWeexUrl() is read from the enclosing
                                        // AbsFunction at the moment of the click.
                                        WebHelpApi webHelpApi = new WebHelpApi(context);
                                        webHelpApi.setUrl(getWeexUrl());
                                        webHelpApi.start();
                                        // dismiss() comes after start(), so the dialog closes once
                                        // the help page has been launched.
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // Empty notice text shows the same message as a parse failure, so
                                // the two cases cannot be told apart from the toast.
                                ToastUtil.show("获取帮助信息失败!");
                            }
                        } catch (AppException e) {
                            // Catches only AppException from parsing; other exceptions are not
                            // handled here.
                            ToastUtil.show("获取帮助信息失败!");
                        }
                    }
                });
            }
        });

        /**
         *         待遇领取证明
         */
        registerFunction(new AbsFunction("待遇领取证明", "3711F01017", true, R.mipmap.icon_pdf_down, R.mipmap.icon_pdf_down) {
            @Override
            public void onClick(View view, Context context) {
                //待遇领取证明
                SocialSecurityCoverageApi socialSecurityCoverageApi = new SocialSecurityCoverageApi(context);
                // SocialSecurityCoverageApi is driven by a type string; this entry sets "3" before
                // start(), so the same class can serve other entries with other type values.
                socialSecurityCoverageApi.setType("3");
                socialSecurityCoverageApi.start();
            }
        });

        /**
         *         退役军人职业年金
         */
        registerFunction(new AbsFunction("退役军人职业年金", "3711F01018", true, R.mipmap.icon_rizhao_tyjrzynj, R.mipmap.icon_rizhao_tyjrzynj) {
            @Override
            public void onClick(View view, Context context) {
                //退役军人职业年金
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });

        registerFunction(new AbsFunction("退役军人关系转移申请", "3711F01019", true, R.mipmap.icon_rizhao_tyjrgxzysq, R.mipmap.icon_rizhao_tyjrgxzysq) {
            @Override
            public void onClick(View view, Context context) {
                //退役军人关系转移申请
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });

        registerFunction(new AbsFunction("退役军人职业年金转移申请", "3711F01020", true, R.mipmap.icon_rizhao_tyjrnjzysq, R.mipmap.icon_rizhao_tyjrnjzysq) {
            @Override
            public void onClick(View view, Context context) {
                //退役军人职业年金转移申请
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });

        /**
         *         养老保险关系转入
         */

        registerFunction(new AbsFunction("养老保险关系转入", "3711F01021", true, R.mipmap.icon_rz_ylbxgxzr, R.mipmap.icon_rz_ylbxgxzr) {
            @Override
            public void onClick(View view, Context context) {
                //养老保险关系转入
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         退役军人 关系转入一次办好
         */

        registerFunction(new AbsFunction("退役军人关系转入(一次办好)", "3711F01022", true, R.mipmap.icon_rz_tyjrgxzr, R.mipmap.icon_rz_tyjrgxzr) {
            @Override
            public void onClick(View view, Context context) {
                //退役军人关系转入
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         退役军人职业年金录入参保凭证
         */

        registerFunction(new AbsFunction("退役军人职业年金录入参保凭证", "3711F01023", true, R.mipmap.icon_rz_tyjrcbpz, R.mipmap.icon_rz_tyjrcbpz) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route, last of the veteran-related group.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });

        /**
         *         日照就业创业补贴申领
         */

        registerFunction(new AbsFunction("就业创业补贴申领", "3711F01069", false, R.mipmap.icon_rz_jycybtsl, R.mipmap.icon_rz_jycybtsl) {
            @Override
            public void onClick(View view, Context context) {
                // From this entry on, the registrations up to 3711F01080 pass false as the boolean
                // constructor flag, like the map and notice entries, and all open through the
                // generic weex call.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });

        /**
         *         毕业生档案去向查询
         */

        registerFunction(new AbsFunction("毕业生档案去向查询", "3711F01070", false, R.mipmap.icon_bysdaqx, R.mipmap.icon_bysdaqx) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route; nothing in onClick reads the session or the ID card.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });

        /**
         *         日照市高校毕业生补贴申请
         */

        registerFunction(new AbsFunction("日照市高校毕业生补贴申请", "3711F01071", false, R.mipmap.icon_gxbysbt, R.mipmap.icon_gxbysbt) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route with the function's own name and ID passed along.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         职业资格证书查询
         */

        registerFunction(new AbsFunction("职业资格证书查询", "3711F01072", false, R.mipmap.icon_zyzgzs, R.mipmap.icon_zyzgzs) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01072.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         日照市职工职业技能提升补贴申请栏
         */

        registerFunction(new AbsFunction("日照市职工职业技能提升补贴申请栏", "3711F01073", false, R.mipmap.icon_zyjntsbt, R.mipmap.icon_zyjntsbt) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01073.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         国家社会保险公共服务平台
         */

        registerFunction(new AbsFunction("国家社会保险公共服务平台", "3711F01074", false, R.mipmap.icon_gjshbxpt, R.mipmap.icon_gjshbxpt) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route; where it leads, native or web, rests on getIsWeex() and
                // getWeexUrl() for this function.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         山东高校毕业生就业信息网
         */

        registerFunction(new AbsFunction("山东高校毕业生就业信息网", "3711F01075", false, R.mipmap.icon_gxbysjyxx, R.mipmap.icon_gxbysjyxx) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01075.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         技师高级技师 技师技能提升奖励
         */

        registerFunction(new AbsFunction("技师高级技师技能提升奖励", "3711F01076", false, R.mipmap.icon_gjjsjntsjl, R.mipmap.icon_gjjsjntsjl) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01076.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         日照人社电子签章验证系统
         */

        registerFunction(new AbsFunction("日照人社电子签章验证系统", "3711F01077", false, R.mipmap.icon_dzqzyz, R.mipmap.icon_dzqzyz) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01077.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });

        /**
         *         劳动保障书面审查系统
         */

        registerFunction(new AbsFunction("劳动保障书面审查系统", "3711F01078", false, R.mipmap.icon_ldbzsmsc, R.mipmap.icon_ldbzsmsc) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01078.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });

        /**
         *         劳动监察投诉举报平台
         */

        registerFunction(new AbsFunction("劳动监察投诉举报平台", "3711F01079", false, R.mipmap.icon_ldjcjb, R.mipmap.icon_ldjcjb) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01079.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });
        /**
         *         根治欠薪维权通道
         */

        registerFunction(new AbsFunction("根治欠薪维权通道", "3711F01080", false, R.mipmap.icon_gzqxwqtd, R.mipmap.icon_gzqxwqtd) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route, last of the false-flag group.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());

            }
        });


        /**
         *         灵活就业人员登记
         */

        registerFunction(new AbsFunction("灵活就业登记", "3711F01081", true, R.mipmap.icon_lhjydj, R.mipmap.icon_lhjydj) {
            @Override
            public void onClick(View view, Context context) {
                //灵活就业登记
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });
        /**
         *         个体经营就业登记
         */

        registerFunction(new AbsFunction("个体经营就业登记", "3711F01082", true, R.mipmap.icon_gtjyjydj, R.mipmap.icon_gtjyjydj) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01082.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });
        /**
         *         灵活就业人员增员
         */

        registerFunction(new AbsFunction("灵活就业人员增员", "3711F01083", true, R.mipmap.icon_lhjyzy, R.mipmap.icon_lhjyzy) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01083.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });
        /**
         *         灵活就业人员减员
         */

        registerFunction(new AbsFunction("灵活就业人员减员", "3711F01084", true, R.mipmap.icon_lhjyjy, R.mipmap.icon_lhjyjy) {
            @Override
            public void onClick(View view, Context context) {
                // Same generic weex call as the 3711F01024 entry, so both open whatever their own
                // stored URLs point to.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });
        /**
         *         技能提升补贴申请
         */

        registerFunction(new AbsFunction("技能提升补贴申请", "3711F01085", true, R.mipmap.icon_jntsbtsq, R.mipmap.icon_jntsbtsq) {
            @Override
            public void onClick(View view, Context context) {
                // Generic weex route for 3711F01085.
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });
        /**
         *         居民养老保险待遇核定支付
         */
        registerFunction(new AbsFunction("居民养老保险待遇核定支付", "3711F01086", true, R.mipmap.icon_yldydj, R.mipmap.icon_yldydj) {
            @Override
            public void onClick(View view, Context context) {
                //居民养老保险待遇核定支付
                // Passes the session ID card as the "idCard" extra, read at tap time from the
                // SessionManager singleton; if the session holds null, null is what the extra
                // carries.
                context.startActivity(new Intent(context, PensionCalculationRegisterActivity.class).putExtra("idCard", SessionManager.getInstance().getIdCard()));
            }
        });
        /**
         *         电子退休证下载
         */

        registerFunction(new AbsFunction("电子退休证下载", "3711F01087", true, R.mipmap.icon_dztxzxz, R.mipmap.icon_dztxzxz) {
            @Override
            public void onClick(View view, Context context) {
                //电子退休证下载
                startWeexActivity(getIsWeex(), context, getFunName(), getWeexUrl(), getFunId());
            }
        });

    }

}
