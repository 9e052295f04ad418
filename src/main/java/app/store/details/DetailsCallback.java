/*
 * Callback for an update request made from DetailsActivity. On success it shows the update-success
 * message, sets RESULT_OK and closes the activity. On failure it shows the response's failure
 * message and keeps the screen open.
 */
package app.store.details;

import android.app.Activity;
import android.content.Context;

import com.synovia.crm.R;
import com.synovia.crm.app.store.details.DetailsActivity;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;

public class DetailsCallback extends DialogCallback<String> {

    public final DetailsActivity activity;

    public DetailsCallback(DetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            DetailsActivity.getDetailsView(activity).showMessageRes(R.string.crm_update_success);
            // The result is set before finish so the launching screen's onActivityResult receives
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            DetailsActivity.getDetailsView(activity).showMessage(response.failed());
        }
    }

}
