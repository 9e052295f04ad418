/*
 * Shows one company report passed in through KEY_COMPANY_REPORT. onCreate builds a DetailsView,
 * injects report and hands it to the view. The view calls back to open the attachment dialog or an
 * image gallery at a tapped position.
 */
package com.synovia.crm.app.person.company.report;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.person.company.report.ReportDetailPresenter;
import app.person.company.report.ReportDetailView;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Attachment;
import com.synovia.crm.app.message.notice.AttachmentDialog;
import com.synovia.crm.app.person.company.entity.Report;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;

/**
 * Detailed Information Interface.
 */
public class DetailsActivity extends BaseActivity implements ReportDetailView {

    /**
     * Package-private so the ARouter injector can set it.
     */
    Report report;

    private AttachmentDialog attachmentDialog;
    private ReportDetailPresenter presenter;

    @Override
    public void showAttachments() {
        // The dialog is built once and reused on later calls. With no report or no attachments it
        // stays null, and nothing is shown.
        if (attachmentDialog == null && report != null) {
            ArrayList<Attachment> attachments = report.getAttachments();
            if (attachments != null && !attachments.isEmpty()) {
                attachmentDialog = AttachmentDialog.newInstance(attachments);
            }
        }
        if (attachmentDialog != null) {
            // The activity's simple class name serves as the fragment tag.
            attachmentDialog.show(getSupportFragmentManager(), DetailsActivity.class.getSimpleName());
        }
    }

    @Override
    public void previewPicture(int position) {
        // The gallery shows the report's picture list read-only, starting at the tapped index,
        // which comes from the image adapter.
        ArrayList<String> images = report.getPicture();
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.image))
                .checkedList(images)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_report_details);
        // Building the view before inject is harmless, because report is first read by
        // showReportDetail on the next lines.
        presenter = new DetailsView(this, this);
        // Must run before showReportDetail, which reads the report fields.
        ARouter.getInstance().inject(this);
        presenter.showReportDetail(report);
    }

}
