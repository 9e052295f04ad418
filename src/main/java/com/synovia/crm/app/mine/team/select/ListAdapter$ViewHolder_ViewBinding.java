package com.synovia.crm.app.mine.team.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.crm.R;

/**
 * Binds the title, subtitle and next arrow of a ViewHolder, and routes arrow clicks to
 * onClickView.
 */
public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ListAdapter.ViewHolder target;

    private View ivNextView;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(final ListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTitle = c_2.b(source, R.id.title_text_view, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = c_2.b(source, R.id.sub_title_text_view, "field 'mTvSubTitle'", TextView.class);
        View view;
        view = c_2.a(source, R.id.next_image_view, "field 'mIvNext' and method 'onClickView'");
        target.mIvNext = c_2.a(view, R.id.next_image_view, "field 'mIvNext'", ImageView.class);
        // The arrow view is kept so unbind can remove its click listener.
        ivNextView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
                target.onClickView(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mIvNext = null;

        // The listener is removed so the arrow view no longer refers to the holder.
        ivNextView.setOnClickListener(null);
        ivNextView = null;
    }
}
