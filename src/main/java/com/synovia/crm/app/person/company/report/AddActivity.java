/*
 * Creates or edits one company report through an AddView form. onCreate builds the view, lets
 * ARouter inject report, companyId and brand, and picks the mode: an injected report means edit,
 * otherwise a fresh Report is prefilled with the injected brand. Later brand and picture choices
 * are written straight into report. submitReport sends report as a PUT or a POST. On success the
 * server's report is returned to the caller with RESULT_OK, and the screen closes.
 */
package com.synovia.crm.app.person.company.report;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.company.entity.Report;
import com.synovia.crm.app.person.company.entity.ReportBrand;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.person.company.report.BrandSelectPresenter;
import app.person.company.report.BrandSelectView;
import app.upload2.UploadManager;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

/**
 * 报备添加|修改
 */
public class AddActivity extends BaseActivity implements BrandSelectView {

    /**
     * The report being built. It is never null after onCreate, because a fresh one replaces a
     * missing extra.
     */
    public Report report;
    /**
     * Sent as company_id only when creating; the update request never uses it.
     */
    public String companyId;
    /**
     * Optional brand to preselect; read only when no report was passed in.
     */
    public ReportBrand brand;
    /**
     * True only when a report arrived in the intent. It makes submitReport send an update rather
     * than a create.
     */
    public boolean editMode;

    /**
     * The AddView form, held through its BrandSelectPresenter type.
     */
    public BrandSelectPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_company_report_add);

        view = new AddView(this, this);
        // Runs after the view exists but before report and brand are read, so the mode check below
        // sees the intent's values.
        ARouter.getInstance().inject(this);
        if (report == null) {
            report = new Report();
            if (brand != null) {
                report.setBrandId(brand.getId());
                report.setBrandName(brand.getName());
                view.selectBrand(brand.getName());
            }
        } else {
            editMode = true;
        }

        // Fills the form from report: the name, the remark, the pictures and the brand.
        view.setReportName(report.getReportName());
        view.setNote(report.getRemark());
        view.showPictures(report.getPicture());
        // In create mode without a brand this is null, which leaves the brand label empty.
        view.selectBrand(report.getBrandName());
    }

    // 提交报备
    @Override
    public void submitReport(String reportName, String note) {
        // A brand is required: without a brand id nothing is sent. The empty-name check has
        // already happened in AddView.onMenuItemClick.
        if (TextUtils.isEmpty(report.getBrandId())) {
            view.showToast(R.string.report_add_toast_2);
            return;
        }
        List<String> pictures = report.getPicture();

        // images stays null when there are no pictures, so "picture" gets null rather than an
        // empty joined string; the paths "a" and "b" become "a,b".
        String images = null;
        if (pictures != null && !pictures.isEmpty()) {
            images = TextUtils.join(",", pictures);
        }
        if (editMode) {
            // Edit mode passes the report id to path() and also as the "id" field, and sends no
            // company_id.
            SimpleBodyRequest.Api builder = Kalle.put(ApiUrls.COMPANY_REPORT)
                    .path(report.getId())
                    .param("id", report.getId())
                    .param("report_name", reportName)
                    .param("remark", note)
                    .param("picture", images)
                    .param("brand_id", report.getBrandId())
                    .param("brand_name", report.getBrandName());
            builder.perform(new DialogCallback<Report>(this) {
                @Override
                public void onResponse(SimpleResponse<Report, String> response) {
                    if (response.isSucceed()) {
                        // Edit mode's success toast; create mode uses report_add_toast instead.
                        view.showToast(R.string.report_add_toast_3);
                        Intent data = new Intent();
                        // The caller receives the report from the response, not the local copy.
                        data.putExtra("KEY_COMPANY_REPORT", response.succeed());
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        // On failure the form stays open with its input, so the user can submit
                        // again.
                        view.showMessage(response.failed());
                    }
                }
            });
        } else {
            // Create mode: a POST tied to companyId, with no report id.
            SimpleBodyRequest.Api builder = Kalle.post(ApiUrls.COMPANY_REPORT)
                    .param("company_id", companyId)
                    .param("report_name", reportName)
                    .param("remark", note)
                    .param("picture", images)
                    .param("brand_id", report.getBrandId())
                    .param("brand_name", report.getBrandName());
            builder.perform(new DialogCallback<Report>(this) {
                @Override
                public void onResponse(SimpleResponse<Report, String> response) {
                    if (response.isSucceed()) {
                        view.showToast(R.string.report_add_toast);
                        Intent data = new Intent();
                        data.putExtra("KEY_COMPANY_REPORT", response.succeed());
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        view.showMessage(response.failed());
                    }
                }
            });
        }
    }

    // 选择品牌
    @Override
    public void showBrandDialog() {
        // Request code 1 is matched in onActivityResult, which reads the chosen brand from
        // "KEY_OBJECT".
        ARouter.getInstance().build("/app/company/report/brand/select")
                .navigation(this, 1);
    }

    // 选择图片
    @Override
    public void pickPictures() {
        final ArrayList<String> localList = report.getPicture();
        // 最多30张图片
        int totalCount = 30;
        // selectCount is the room left: with 30 allowed and 12 already attached, up to 18 more can
        // be picked.
        int alreadyHave = localList == null ? 0 : localList.size();

        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(totalCount - alreadyHave)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> files) {
                        // localList was captured when the picker opened, so the copy holds the
                        // pictures as they were at that moment.
                        ArrayList<String> list = localList == null ? null : new ArrayList<>(localList);
                        // When the report already has a list, the new paths are appended to a
                        // copy of that list.
                        if (list == null) list = new ArrayList<>();
                        for (AlbumFile file : files) {
                            list.add(file.getPath());
                        }
                        // The whole combined list, old paths and new, is uploaded. On success the
                        // returned list replaces report's pictures, and that list is what
                        // submitReport later sends.
                        UploadManager.getInstance().uploadFiles(AddActivity.this, list, new UploadManager.EmptyCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> filesInfo) {
                                report.setPicture((ArrayList<String>) filesInfo);
                                view.showPictures(filesInfo);
                            }

                            @Override
                            public void onFailure() {
                                // On failure report keeps its previous pictures, and the newly
                                // picked files are not added.
                                view.showMessage(R.string.error_image_upload_failed);
                            }
                        });
                    }
                })
                .start();
    }

    // 预览图片
    @Override
    public void previewPicture(int index) {
        final ArrayList<String> pictures = report.getPicture();
        // Read-only gallery titled with report_add_text, opened at the tapped picture.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.report_add_text))
                .checkedList(pictures)
                .checkable(false)
                .currentPosition(index)
                .start();
    }

    // 删除图片
    @Override
    public void removePicture(int index) {
        List<String> strings = report.getPicture();
        // index is an int, so remove(int) drops by position. The change is made in report's own
        // list, and the view is redrawn from that same list.
        strings.remove(index);
        view.showPictures(strings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the brand-picker result with RESULT_OK is handled; it overwrites any earlier brand
        // in report.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ReportBrand brand = data.getParcelableExtra("KEY_OBJECT");
            report.setBrandId(brand.getId());
            report.setBrandName(brand.getName());
            view.selectBrand(brand.getName());
        }
    }
}
