/*
 * Lets the user look up a talent by mobile number. From the lookup result and the optional company
 * passed in, it decides whether to open the add-talent screen, ask first, or just show a tip.
 * Add1View calls findTalent with the typed number. Every navigation to /app/talent/add uses
 * request code 1. onActivityResult passes that result back to this activity's caller and closes
 * this screen on success.
 */
package com.synovia.crm.app.person.talent.add;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.DialogCallback;

import app.entity.ApiUrls;
import app.talent.detail.TalentDetailCallback;
import app.talent.detail.TalentDetailPresenter;
import app.base.BaseActivity;
import com.synovia.mvp.BasePresenter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

public class Add1Activity extends BaseActivity implements TalentDetailCallback {

    @Autowired(name = "KEY_COMPANY_ID")
    public String companyId;
    @Autowired(name = "KEY_COMPANY_NAME")
    public String companyName;

    public TalentDetailPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_talent_add1);
        presenter = new Add1View(this, this);
        // Injection runs after the view is built, so companyId and companyName are read from the
        // Intent extras here and stay null if the caller sent none.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // The result code is forwarded even when it is not OK, so this activity's caller also
            // sees a cancel from the add screen.
            setResult(resultCode);
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void findTalent(String phone) {
        // The GET request to the mobile lookup URL is cast to SimpleUrlRequest.Api so it can be
        // performed with a DialogCallback typed for TalentInfo.
        UrlRequest.Api builder = Kalle.get(ApiUrls.TALENT_BY_MOBILE);
        builder.param("mobile", phone);
        ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<TalentInfo>(this) {
            @Override
            public void onResponse(SimpleResponse<TalentInfo, String> response) {
                if (response.isSucceed()) {
                    // 查询到达人信息
                    TalentInfo talent = response.succeed();
                    String companyId = talent.getCompanyId();
                    // Branches on the activity's companyId against the found talent's. With no
                    // company given, it shows a tip and opens the add screen with the talent
                    // alone. With the same company, for example both 12, it only shows add1_tip_3.
                    // If the talent has no company or 0, it asks for confirmation and then opens
                    // the add screen with this company. Any other company shows add1_tip_2.
                    if (TextUtils.isEmpty(Add1Activity.this.companyId)) {
                        presenter.showTip(R.string.add1_tip);
                        ARouter.getInstance().build("/app/talent/add").withParcelable("KEY_TALENT", talent).navigation(Add1Activity.this, 1);
                    } else if (Add1Activity.this.companyId.equals(companyId)) {
                        presenter.showTip(R.string.add1_tip_3);
                    } else if (TextUtils.isEmpty(companyId) || companyId.equals("0")) {
                        presenter.showConfirm(R.string.title_dialog, R.string.add1_text, new BasePresenter.OnDialogClickListener() {
                            @Override
                            public void onClick(int position) {
                                ARouter.getInstance().build("/app/talent/add")
                                        .withParcelable("KEY_TALENT", talent)
                                        .withString("KEY_COMPANY_ID", Add1Activity.this.companyId)
                                        .withString("KEY_COMPANY_NAME", companyName)
                                        .navigation(Add1Activity.this, 1);
                            }
                        }, new BasePresenter.OnDialogClickListener() {
                            // This second dialog listener is empty, so that choice opens nothing.
                            @Override
                            public void onClick(int position) {

                            }
                        });
                    } else {
                        presenter.showTip(R.string.add1_tip_2);
                    }
                } else if (response.code() == 404) {
                    // 未查询到达人信息 - 新建达人
                    ARouter.getInstance().build("/app/talent/add")
                            .withString("KEY_COMPANY_ID", companyId)
                            .withString("KEY_COMPANY_NAME", companyName)
                            .withString("KEY_STRING", phone)
                            .navigation(Add1Activity.this, 1);
                } else {
                    // Reached for any failure except a 404, which instead opens the add screen
                    // prefilled with the phone and the company fields. Here only the server's
                    // failure message is shown.
                    presenter.showMessage(response.failed());
                }
            }
        });
    }
}
