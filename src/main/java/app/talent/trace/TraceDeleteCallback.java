/*
 * Finishes a trace deletion for TalentTraceFragment: on success it removes the entry at the stored
 * position from the fragment's traces, tells the presenter that position and shows a toast; on
 * failure it only shows the message.
 */
package app.talent.trace;

import android.content.Context;

import com.synovia.crm.R;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 删除跟进记录回调。
 */
public class TraceDeleteCallback extends DialogCallback<String> {

    public final TalentTraceFragment fragment;
    /**
     * Captured when the delete request is sent and used unchanged when the response arrives.
     */
    public final int position;

    public TraceDeleteCallback(TalentTraceFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            fragment.traces.remove(position);
            fragment.presenter.notifyTraceRemoved(position);

            fragment.presenter.showToast(R.string.mine_trace_toast);
        } else {
            fragment.presenter.showToast(response.failed());
        }
    }
}
