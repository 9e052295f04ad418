/*
 * Store close-reason screen. onCreate sets the layout, builds a CloseView presenter around this
 * activity, and fills shopId through ARouter injection. When the presenter calls closeStore, the
 * reason and shop_id are POSTed to the close endpoint. On success a toast appears, RESULT_OK is
 * set and the screen finishes; otherwise the server's failure text is shown.
 */
package com.synovia.crm.app.store.close;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.name.StoreNamePresenter;
import app.store.name.StoreNameView;

/**
 * 门店-关店原因页
 */
public class CloseActivity extends BaseActivity implements StoreNameView {

    public String shopId;

    //presenter
    public StoreNamePresenter presenter;

    /**
     * The presenter is built before injection. shopId is only read later, when submit calls
     * closeStore, so injection has filled it by then.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);
        //绑定Presenter
        presenter = new CloseView(this, this);

        //依赖注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public void closeStore(String reason) {
        Kalle.post(ApiUrls.URL_STORE_CLOSE)
                .param("shop_id", shopId)
                .param("reason", reason)
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            presenter.showToast(R.string.store_close_success);
                            // Lets a caller that opened this screen for a result learn that the
                            // store was closed.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // The screen stays open on failure, so the user can edit the reason
                            // and submit again.
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }
}
