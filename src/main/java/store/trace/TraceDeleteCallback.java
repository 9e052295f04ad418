/*
 * Handles the response to deleting the trace at position in a ListActivity. On success it removes
 * the entry from the activity's list and from the presenter, then shows a confirmation. On failure
 * it shows the server message.
 */
package store.trace;

import android.content.Context;

import com.synovia.crm.R;
import com.synovia.crm.app.store.trace.ListActivity;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;

public class TraceDeleteCallback extends DialogCallback<String> {

    /**
     * Captured when the request is made. It must still point to the same trace when the response
     * arrives.
     */
    public final int position;
    public final ListActivity activity;

    public TraceDeleteCallback(ListActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // The data list is shortened before the presenter removes the row, so both stay
            // aligned by index.
            ListActivity.getTraceList(activity).remove(position);

            activity.presenter.removeTrace(position);
            activity.presenter.showMessage(R.string.app_toast_delete_succeed);
        } else {
            activity.presenter.showMessage(response.failed());
        }
    }
}
