/*
 * Looks up each child view of a details layout by id and stores it in the matching field of a
 * DetailsView, then clears those fields again on request. The constructor does every lookup at
 * once and unbind undoes them. The two share only the target reference, which also records whether
 * the binding is still live. Unbind is meant to run once after construction, since a second call
 * finds the reference already null and throws.
 */
package com.synovia.crm.app.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DetailsView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind; a null value means the bindings
     * have already been released.
     */
    public DetailsView target;

    @UiThread
    public DetailsView_ViewBinding(DetailsView target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // from source or the view has another class, so the layout must contain all sixteen ids
        // listed here.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
        target.mTvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'mTvEntryTime'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
        target.mTvOriginAddress = Utils.findRequiredViewAsType(source, R.id.tv_origin_address, "field 'mTvOriginAddress'", TextView.class);
        target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
        target.mTvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'mTvHobby'", TextView.class);
        target.mRvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'mRvCard'", RecyclerView.class);
        target.mTvCardNull = Utils.findRequiredViewAsType(source, R.id.tv_card_null, "field 'mTvCardNull'", TextView.class);
        target.mRvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRvChild'", RecyclerView.class);
        target.mTvChildNull = Utils.findRequiredViewAsType(source, R.id.tv_child_null, "field 'mTvChildNull'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailsView target = this.target;
        // Guards against a double release: the second call sees null here and fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the DetailsView stops holding the layout's views after release.
        target.mTvName = null;
        target.mIvAvatar = null;
        target.mTvPhone = null;
        target.mTvSex = null;
        target.mTvPost = null;
        target.mTvEntryTime = null;
        target.mTvBirthday = null;
        target.mTvEducation = null;
        target.mTvOriginAddress = null;
        target.mTvWechat = null;
        target.mTvHobby = null;
        target.mRvCard = null;
        target.mTvCardNull = null;
        target.mRvChild = null;
        target.mTvChildNull = null;
        target.mTvNote = null;
    }
}
