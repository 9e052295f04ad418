/*
 * Looks up PosterDataViewHolder's five TextViews by id in the row view and assigns them to its
 * fields. unbind() nulls them again and throws if called a second time.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PosterDataViewHolder_ViewBinding implements Unbinder {
  public PosterDataViewHolder target;

  @UiThread
  public PosterDataViewHolder_ViewBinding(PosterDataViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the row layout lacks that id or the view found is not a
    // TextView.
    target.mTvPosterStatus = Utils.findRequiredViewAsType(source, R.id.tv_poster_status, "field 'mTvPosterStatus'", TextView.class);
    target.mTvPosterNumber = Utils.findRequiredViewAsType(source, R.id.tv_poster_number, "field 'mTvPosterNumber'", TextView.class);
    target.mTvPosterTime = Utils.findRequiredViewAsType(source, R.id.tv_poster_time, "field 'mTvPosterTime'", TextView.class);
    target.mTvPosterFailedType = Utils.findRequiredViewAsType(source, R.id.tv_poster_failed_type, "field 'mTvPosterFailedType'", TextView.class);
    target.mTvPosterFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_poster_failed_reason, "field 'mTvPosterFailedReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.mTvPosterStatus = null;
    target.mTvPosterNumber = null;
    target.mTvPosterTime = null;
    target.mTvPosterFailedType = null;
    target.mTvPosterFailedReason = null;
  }
}
