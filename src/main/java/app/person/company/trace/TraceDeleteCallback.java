/*
 * Handles the server's reply to a trace delete request for a fixed ListActivity and row position.
 * On success it drops that row from the activity's trace list, reports the removal to the
 * activity's view and shows a message; otherwise it shows the failure text from the response.
 */
package app.person.company.trace;

import android.content.Context;

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.trace.ListActivity;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Removes the trace at the given position once the server confirms its deletion.
 */
public class TraceDeleteCallback extends DialogCallback<String> {
    public final ListActivity activity;
    public final int position;

    public TraceDeleteCallback(ListActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // The list is shortened before the view is told, so both agree on the row count;
            // position is the index captured at construction and must still match when the reply
            // arrives.
            ListActivity.getTraces(activity).remove(position);
            activity.view.notifyTraceRemoved(position);
            activity.view.showMessage(R.string.app_person_trace_none);
        } else {
            activity.view.showMessage(response.failed());
        }
    }
}
