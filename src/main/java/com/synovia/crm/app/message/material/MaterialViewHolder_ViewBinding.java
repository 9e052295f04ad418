/*
 * Binds MaterialViewHolder's title, content, toggle, image list, video container and thumbnail
 * fields to the views with matching ids in the row. It sends clicks on the toggle, the thumbnail
 * and the share area to one dispatchViewAction, which tells them apart by view id. Each listener
 * ignores a repeated tap that comes before the previous one has finished. unbind clears every
 * field and removes the three listeners.
 */
package com.synovia.crm.app.message.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.app.message.MaterialTextView;

public class MaterialViewHolder_ViewBinding implements Unbinder {
  public MaterialViewHolder target;

  public View controllerView;

  public View videoView;

  public View shareView;

  @UiThread
  public MaterialViewHolder_ViewBinding(final MaterialViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", MaterialTextView.class);
    // The toggle is both a field and a click source, so the same view is found once, cast into the
    // field and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_content_controller, "field 'mTvContentController' and method 'dispatchViewAction'");
    target.mTvContentController = Utils.castView(view, R.id.tv_content_controller, "field 'mTvContentController'", TextView.class);
    controllerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mViewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'mViewVideo'");
    // The thumbnail is also both a field and a click source; its clicks end up in the holder's
    // item click listener.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'dispatchViewAction'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    // The share area has no field and is bound only for its click, which the holder sends to its
    // long-click listener.
    view = Utils.findRequiredView(source, R.id.fl_share, "method 'dispatchViewAction'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvContentController = null;
    target.mRvImages = null;
    target.mViewVideo = null;
    target.mIvVideo = null;

    // Each kept view has its listener removed, so it no longer holds a reference to the holder.
    controllerView.setOnClickListener(null);
    controllerView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
