package app.profile.detail.share;

import com.synovia.mvp.BaseView;

public interface ShareView extends BaseView {
    /**
     * Shows sharing for one order, with the text to share.
     */
    void showShare(String orderId, String content);
}
