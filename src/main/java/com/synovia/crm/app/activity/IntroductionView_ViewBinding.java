/*
 * Binds an IntroductionView's web view to the view with id web_view under the given root, and
 * clears it on unbind.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.webview.NestedScrollWebView;

public class IntroductionView_ViewBinding implements Unbinder {
  public IntroductionView target;

  @UiThread
  public IntroductionView_ViewBinding(IntroductionView target, View source) {
    this.target = target;

    // Fails if web_view is absent or is not a NestedScrollWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", NestedScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionView target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mWebView = null;
  }
}
