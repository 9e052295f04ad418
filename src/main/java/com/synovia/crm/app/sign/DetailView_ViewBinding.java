package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.synovia.crm.R;
import com.synovia.location.widget.MapFrameLayout;

/**
 * Fills DetailView's view fields by id from source. The field name is passed along for c_2.b's
 * message.
 */
public class DetailView_ViewBinding implements Unbinder {

    public DetailView mTarget;

    @UiThread
    public DetailView_ViewBinding(DetailView target, View source) {
        this.mTarget = target;
        target.mScrollView = c_2.b(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mIvAvatar = c_2.b(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvStaff = c_2.b(source, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
        target.mTvTime = c_2.b(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAddress = c_2.b(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRvImages = c_2.b(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
        target.mMapRoot = c_2.b(source, R.id.ll_map_root, "field 'mMapRoot'", MapFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind works only once; a second call throws. After it the DetailView fields are null,
        // so any later use of them throws NullPointerException.
        DetailView target = this.mTarget;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.mTarget = null;

        target.mScrollView = null;
        target.mIvAvatar = null;
        target.mTvStaff = null;
        target.mTvTime = null;
        target.mTvAddress = null;
        target.mRvImages = null;
        target.mMapRoot = null;
    }

}
