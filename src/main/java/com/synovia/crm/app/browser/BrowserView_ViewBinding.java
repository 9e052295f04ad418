/*
 * Binds BrowserView's web view field to the view with id web_view found under a source view.
 * Unbinding later clears that field, and unbinding a second time throws.
 */
package com.synovia.crm.app.browser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.synovia.crm.R;

public class BrowserView_ViewBinding implements Unbinder {
  public BrowserView target;

  @UiThread
  public BrowserView_ViewBinding(BrowserView target, View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists or if it is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserView target = this.target;
    // The target is set to null below, so a second unbind call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
