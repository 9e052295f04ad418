/*
 * Handles the server reply to deleting one trace from a TraceListFragment. On success it removes
 * the entry at the stored position from the fragment's list and then tells the presenter to drop
 * that row; on failure it shows the failure message.
 */
package app.mine.trace.follow;

import android.content.Context;

import com.synovia.http.MessageCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 删除回调
 */
public class DeleteCallback extends MessageCallback<String> {
    public final TraceListFragment fragment;
    public final int position;

    public DeleteCallback(TraceListFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            TraceListFragment.getTraces(fragment).remove(position);
            TraceListFragment.getPresenter(fragment).notifyTraceRemoved(position);
        } else {
            TraceListFragment.getPresenter(fragment).showMessage(response.failed());
        }
    }
}
