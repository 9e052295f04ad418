/*
 * Binds the card's SwipeRecyclerView and CardView and routes card clicks through a debouncing
 * listener to DataRecordViewHolder.onClick. unbind clears both fields and the card's click
 * listener; a second call throws IllegalStateException.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DataRecordViewHolder_ViewBinding implements Unbinder {
  public DataRecordViewHolder target;

  public View cardView;

  @UiThread
  public DataRecordViewHolder_ViewBinding(final DataRecordViewHolder target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", SwipeRecyclerView.class);
    // The card is stored in mCardView, which inner-row clicks report as their view, and is also
    // the source of direct card clicks.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'mCardView' and method 'onClick'");
    target.mCardView = Utils.castView(view, R.id.card_view, "field 'mCardView'", CardView.class);
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mCardView = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
