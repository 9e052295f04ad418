/*
 * Report detail actions: preview a picture by position, show attachments.
 */
package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Report detail view.
 */

public interface ReportDetailView extends BaseView {

    void previewPicture(int position);

    void showAttachments();
}
