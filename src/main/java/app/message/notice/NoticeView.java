/*
 * View contract for notice screens, with separate error and no-data states.
 */
package app.message.notice;

import com.synovia.mvp.BaseView;

public interface NoticeView extends BaseView {

    // 错误
    void showError();

    // 没有数据
    void showEmpty();
}
