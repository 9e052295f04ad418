/*
 * Handles the server reply to saving a store, for both creating and editing, as chosen by the
 * isCreate flag given at construction. On success it shows the matching toast, sets RESULT_OK and
 * finishes the presenter's screen. On failure it only shows the server's message and leaves the
 * screen open for another try.
 */
package app.store.add;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.R;
import com.synovia.crm.app.entity.StoreRefreshEvent;
import com.synovia.crm.app.store.chance.add.AddPresenter;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.greenrobot.eventbus.EventBus;

public class StoreAddCallback extends DialogCallback<JSONObject> {

    public final AddPresenter presenter;
    public final boolean isCreate;

    public StoreAddCallback(AddPresenter presenter, Context context, boolean isCreate) {
        super(context);
        this.presenter = presenter;
        this.isCreate = isCreate;
    }

    @Override
    public void onResponse(SimpleResponse<JSONObject, String> response) {
        if (response.isSucceed()) {
            if (isCreate) {
                AddPresenter.getView(presenter).showToast(R.string.message_manage_create_suc);
                // Only a create posts a refresh event and opens the new store's detail page, using
                // the id field of the returned JSON; an edit does neither.
                EventBus.getDefault().post(new StoreRefreshEvent());

                String storeId = response.succeed().getString("id");
                ARouter.getInstance().build("/app/store/details")
                        .withString("KEY_STORE_ID", storeId)
                        .navigation();
            } else {
                AddPresenter.getView(presenter).showToast(R.string.message_manage_edit_suc);
            }

            presenter.setResult(Activity.RESULT_OK);
            presenter.finish();
        } else {
            AddPresenter.getView(presenter).showMessage(response.failed());
        }
    }

}
