/*
 * Handles the server reply to a store authorisation request. On success it opens the detail page
 * for the id in the returned JSON, shows the authorisation toast, sets RESULT_OK and finishes the
 * current presenter. On failure it shows the server's message and stays open.
 */
package app.store.detail2;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.R;
import com.synovia.crm.app.store.chance.detail.DetailsPresenter;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class StoreDetailCallback extends DialogCallback<JSONObject> {

    public final DetailsPresenter presenter;

    public StoreDetailCallback(DetailsPresenter presenter, Context activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onResponse(SimpleResponse<JSONObject, String> response) {
        if (response.isSucceed()) {
            String storeId = response.succeed().getString("id");

            // Navigation starts before finish, so the detail page is requested while the current
            // screen is still open.
            ARouter.getInstance().build("/app/store/details")
                    .withString("KEY_STORE_ID", storeId)
                    .navigation();

            DetailsPresenter.getView(presenter).showToast(R.string.message_manage_store_auth);
            presenter.setResult(Activity.RESULT_OK);
            presenter.finish();
        } else {
            DetailsPresenter.getView(presenter).showMessage(response.failed());
        }
    }

}
