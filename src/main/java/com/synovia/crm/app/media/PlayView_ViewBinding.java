/*
 * Assigns PlayView's PlayerView field by id and type, and clears it on unbind. Unbind works once;
 * a second call throws because the target reference is cleared.
 */
package com.synovia.crm.app.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.synovia.crm.R;

public class PlayView_ViewBinding implements Unbinder {
  private PlayView target;

  @UiThread
  public PlayView_ViewBinding(PlayView target, View source) {
    this.target = target;

    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.activity_player_pv, "field 'mPlayerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
  }
}
