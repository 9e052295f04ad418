package com.synovia.mvp;

/**
 * Marker for the view contracts that screens implement; a {@link BasePresenter} holds one.
 */
public interface BaseView {

    /**
     * Dialog button callback; the same shape as {@link BasePresenter.DialogClickListener}.
     */
    interface OnDialogClickListener extends BasePresenter.DialogClickListener {
    }
}
