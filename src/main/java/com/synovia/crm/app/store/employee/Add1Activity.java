/*
 * Screen for adding an employee to a store by mobile number. The Add1View presenter collects the
 * number and calls findTalentByMobile, which looks the person up on the server. Depending on the
 * answer, the screen refuses, asks for confirmation, or goes straight to the add route, opening it
 * with request code 1 in both navigating cases. When that screen returns, onActivityResult passes
 * its result code back to the caller and closes.
 */
package com.synovia.crm.app.store.employee;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.DialogCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.talent.TalentNamePresenter;
import app.person.talent.TalentNameView;
import com.synovia.mvp.BasePresenter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

/**
 * 员工添加
 */
public class Add1Activity extends BaseActivity implements TalentNameView {

    public TalentNamePresenter mAdd1View;
    public String storeId;
    public String storeName;
    public int mRequestCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_bar);
        ARouter.getInstance().inject(this);
        mAdd1View = new Add1View(this, this);
    }

    @Override
    public void findTalentByMobile(final String mobile) {
        // Requests the talent record for the number with expand=childrens. Inside the
        // DialogCallback the branch depends on success, a 404, or any other failure.
        Kalle.get(ApiUrls.TALENT_INFO)
                .param("mobile", mobile)
                .param("expand", "childrens")
                .perform(new DialogCallback<TalentInfo>(this) {
                    @Override
                    public void onResponse(SimpleResponse<TalentInfo, String> response) {
                        if (response.isSucceed()) {
                            final TalentInfo talentInfo = response.succeed();
                            String shopId = talentInfo.getShopId();
                            // A talent already tied to this store is rejected first: with storeId
                            // "12" and shopId "12", add_1_error_phone_serve is shown.
                            if (!TextUtils.isEmpty(storeId) && storeId.equals(shopId)) {
                                mAdd1View.showMessage(R.string.add_1_error_phone_serve);
                                return;
                            }
                            // 判断是否被别家门店邀请
                            if (!TextUtils.isEmpty(shopId) && !"0".equals(shopId)) {
                                // Any other non-empty shopId except "0", such as "7", is rejected
                                // with add_1_error_phone_store; an empty shopId or "0" falls
                                // through to the confirmation.
                                mAdd1View.showMessage(R.string.add_1_error_phone_store);
                                return;
                            }

                            mAdd1View.showConfirmDialog(R.string.add_1_dialog_message_valid_success,
                                    R.string.confirm, new BasePresenter.ButtonListener() {
                                        @Override
                                        public void onClick(int requestCode) {
                                            // On confirm, the found talent is passed whole along
                                            // with the store id, store name and this screen's
                                            // request code.
                                            Postcard postcard = ARouter.getInstance().build("/app/store/employee/add");
                                            postcard.withParcelable("KEY_TALENT", talentInfo);
                                            postcard.withString("KEY_STORE_ID", storeId);
                                            postcard.withString("KEY_STORE_NAME", storeName);
                                            postcard.withInt("KEY_INTEGER", mRequestCode);
                                            postcard.navigation(Add1Activity.this, 1);
                                        }
                                    }, new BasePresenter.ButtonListener() {
                                        @Override
                                        public void onClick(int requestCode) {

                                        }
                                    });
                        } else if (response.code() == 404) {
                            // 跳转手机号,姓名录入页面
                            Postcard postcard = ARouter.getInstance().build("/app/store/employee/add");
                            // A 404 leads to the same route, but only the typed mobile is passed,
                            // as KEY_STRING, in place of a talent object.
                            postcard.withString("KEY_STORE_ID", storeId);
                            postcard.withString("KEY_STORE_NAME", storeName);
                            postcard.withString("KEY_STRING", mobile);
                            postcard.withInt("KEY_INTEGER", mRequestCode);
                            postcard.navigation(Add1Activity.this, 1);
                        } else {
                            // Any other failure shows the response's failure value through the
                            // presenter, and the screen stays open.
                            mAdd1View.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the add screen opened with request code 1 is handled. Its resultCode is passed up
        // unchanged before this screen finishes, so the caller sees the outcome directly.
        if (requestCode == 1) {
            setResult(resultCode);
            finishActivity();
        }
    }
}
