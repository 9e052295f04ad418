/*
 * Handles the reply to a poster confirm request for PosterDetailFragment. On success it switches
 * the fragment's presenter to refreshing, reloads the poster and sets RESULT_OK on the host
 * activity; on failure it shows the returned message.
 */
package app.activity.view.poster;

import android.app.Activity;
import android.content.Context;

import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;

public class ActivityConfirmCallback extends DialogCallback<String> {

    private final PosterDetailFragment fragment;

    public ActivityConfirmCallback(PosterDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            fragment.presenter.setRefreshing(true);
            fragment.refresh();

            // Sets RESULT_OK on the host activity, which its caller receives when the activity
            // finishes.
            fragment.getActivity().setResult(Activity.RESULT_OK);
        } else {
            fragment.presenter.showMessage(response.failed());
        }
    }
}
