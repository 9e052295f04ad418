/*
 * Holds the tag group inside the notice type popup. It stores a tag click listener and a dismiss
 * listener set by its caller. bindTags fills the tags and applies the listener, and taps on the
 * dismiss view are forwarded through dimissView.
 */
package com.synovia.crm.app.message.notice;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.synovia.widget.MMTagGroup;

public class NoticeTabViewHolder {

    public MMTagGroup mTagGroup;
    public MMTagGroup.OnTagClickListener tagClickListener;
    public View.OnClickListener dismissListener;

    public NoticeTabViewHolder(Context context, View view) {
        // Binding.
        ButterKnife.bind(this, view);
    }

    public void setTagClickListener(MMTagGroup.OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * Called by the binding when the dismiss view is tapped; does nothing if no listener has been
     * set.
     */
    public void dimissView(View view) {
        if (dismissListener != null)
            dismissListener.onClick(view);
    }

    public void setDismissListener(View.OnClickListener listener) {
        this.dismissListener = listener;
    }

    /**
     * The listener is read at this call, so setTagClickListener must come first. Selection marks
     * the tag at selectIndex.
     */
    public void bindTags(String[] type, int selectIndex) {
        mTagGroup.setTags(type);
        mTagGroup.setOnTagClickListener(tagClickListener);
        mTagGroup.setSelectedIndex(selectIndex);
    }
}
