/*
 * Binds DetailView's WebView and its two buttons from the source view. A tap on the attachment
 * button calls showAttachment, and a tap on the material button calls onClickListener. unbind
 * clears the fields and removes both listeners.
 */
package com.synovia.crm.app.message.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DetailView_ViewBinding implements Unbinder {
    public DetailView target;

    public View viewAttachment;
    public View viewMaterial;

    @UiThread
    public DetailView_ViewBinding(final DetailView target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_notice, "field 'mWebView'", WebView.class);
        // One found view serves as both the field and the click target, so the description names
        // both for the error message.
        view = Utils.findRequiredView(source, R.id.btn_attachment, "field 'mBtnAttachment' and method 'showAttachment'");
        // castView checks that the view is an AppCompatButton before assigning it.
        target.mBtnAttachment = Utils.castView(view, R.id.btn_attachment, "field 'mBtnAttachment'", AppCompatButton.class);
        viewAttachment = view;
        // The debouncing listener ignores repeat taps until the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAttachment();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_material, "field 'mBtnMaterial' and method 'onClickListener'");
        target.mBtnMaterial = Utils.castView(view, R.id.btn_material, "field 'mBtnMaterial'", AppCompatButton.class);
        viewMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailView target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mBtnAttachment = null;
        target.mBtnMaterial = null;

        // Removing listeners drops the buttons' references to the DetailView.
        viewAttachment.setOnClickListener(null);
        viewAttachment = null;
        viewMaterial.setOnClickListener(null);
        viewMaterial = null;
    }
}
