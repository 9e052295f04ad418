/*
 * Connects a WorkView to its layout. The constructor looks up each annotated view in the source by
 * id, stores it in the matching WorkView field and attaches click listeners that call
 * locationAgain and submit. unbind reverses all of this and may run only once per binding. The two
 * clickable views are also kept on this object, so their listeners can still be removed after the
 * target's fields are cleared.
 */
package com.synovia.crm.app.sign.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.location.widget.MapFrameLayout;

public class WorkView_ViewBinding implements Unbinder {
    public WorkView target;

    public View view2131297937;
    public View view2131296361;

    @UiThread
    public WorkView_ViewBinding(final WorkView target, View source) {
        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mScrollView'", NestedScrollView.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'mTvImageTitle'", TextView.class);
        target.mRvLogo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'mRvLogo'", RecyclerView.class);
        view2131297937 = Utils.findRequiredView(source, R.id.view_location_again, "field 'mViewLocationAgain' and method 'locationAgain'");
        target.mViewLocationAgain = view2131297937;
        // DebouncingOnClickListener drops clicks that arrive before the current click has been
        // handled, so a fast double tap reaches the presenter once.
        view2131297937.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.locationAgain();
            }
        });
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mMapRoot = Utils.findRequiredViewAsType(source, R.id.map_root, "field 'mMapRoot'", MapFrameLayout.class);
        view2131296361 = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        // The submit view is found once as a plain View to carry the listener, then cast for the
        // Button-typed field.
        target.mBtnSubmit = Utils.castView(view2131296361, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view2131296361.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkView target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mTvImageTitle = null;
        target.mRvLogo = null;
        target.mViewLocationAgain = null;
        target.mTvLocation = null;
        target.mMapRoot = null;
        target.mBtnSubmit = null;

        // Listeners are removed through the stored views, because the target's fields were nulled
        // above.
        view2131297937.setOnClickListener(null);
        view2131297937 = null;
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
    }
}
