package com.synovia.crm.app.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.synovia.crm.R;

/**
 * Binds the rank row's four views by id into the holder's fields.
 */
public class RankAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RankAdapter.ViewHolder target;

    @UiThread
    public RankAdapter$ViewHolder_ViewBinding(RankAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvMedal = c_2.b(source, R.id.tv_medal, "field 'mTvMedal'", TextView.class);
        target.mIvAvatar = c_2.b(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = c_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvContent = c_2.b(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    /**
     * Subclasses overriding this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of repeating the clear.
        RankAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvMedal = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvContent = null;
    }
}
