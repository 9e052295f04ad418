/*
 * View contract for composing a brand report: choose a brand in a dialog, manage pictures by
 * index, submit name and note.
 */
package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Brand Select view.
 */

public interface BrandSelectView extends BaseView {

    void showBrandDialog();

    void submitReport(String reportName, String note);

    void removePicture(int index);

    void previewPicture(int index);

    void pickPictures();
}
