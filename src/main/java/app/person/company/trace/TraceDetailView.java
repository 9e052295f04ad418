package app.person.company.trace;

import com.synovia.mvp.BaseView;

/**
 * Trace detail view.
 */

public interface TraceDetailView extends BaseView {

    void showFollowMethodDialog();

    void previewPicture(int position);

    /**
     * Removes the picture at this list position.
     */
    void removePicture(int position);

    void pickPictures();

    void selectTalent();

    void submitTrace(int result, String content);
}
