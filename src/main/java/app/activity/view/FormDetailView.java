package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 上报内容列表
 */
public interface FormDetailView extends BaseView {

    /**
     * Checks the form data and offers to send it by email.
     */
    void sendFormByEmail();

    /**
     * Reloads the form data and every form list.
     */
    void reloadAll();

    /**
     * Opens the poster share dialog.
     */
    void sharePoster();
}
