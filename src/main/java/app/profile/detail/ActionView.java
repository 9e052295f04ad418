package app.profile.detail;

import com.synovia.mvp.BaseView;

/**
 * 执行额外行为的View。
 */

public interface ActionView extends BaseView {

    /**
     * 执行行为。
     */
    void onAction();

}
