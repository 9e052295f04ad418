package com.synovia.crm.app.store.close;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.synovia.crm.R;

import app.store.name.StoreNamePresenter;
import app.store.name.StoreNameView;

public class CloseView extends StoreNamePresenter {

    public EditText mEdtReason;

    public CloseView(Activity activity, StoreNameView view) {
        super(activity, view);
    }

    /**
     * Only the submit button is handled. The reason text goes to the activity's closeStore, which
     * sends the close request.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: {
                String reason = mEdtReason.getText().toString();
                getPresenter().closeStore(reason);
                break;
            }
        }
    }
}
