/*
 * Displays one report's name, brand, remark, attachment hint and picture grid. The constructor
 * sets up a 4-column image grid whose taps call previewPicture. showReportDetail fills every field
 * from a Report. onClickView sends taps on the attachment text to showAttachments.
 */
package com.synovia.crm.app.person.company.report;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.person.company.report.ReportDetailPresenter;
import app.person.company.report.ReportDetailView;
import app.listener.OnViewIndexListener;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Attachment;
import com.synovia.crm.app.person.company.entity.Report;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Detailed Information Interface
 */
public class DetailsView extends ReportDetailPresenter {

    TextView mTvName;        //报备名称

    TextView mTvBrand;       //报备品牌名称

    TextView mTvNote;        //公司报备内容描述

    TextView mTvAttachment;  //附件

    TextView mTvImage;       //图片

    TextView mTvTitleImage;  //图片列表标题

    RecyclerView mRvImage;   //图片列表

    private ImageAdapter adapter;

    public DetailsView(Activity activity, ReportDetailView detailView) {
        super(activity, detailView);

        int marginSize = getResources().getDimensionPixelSize(R.dimen.dp_8);
        // An 8dp gap separates the grid cells.
        mRvImage.addItemDecoration(new Api21ItemDivider(0, marginSize, marginSize));
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new ImageAdapter(getContext());
        adapter.setClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                // The image's index goes to the activity, which opens the gallery at that
                // position.
                getPresenter().previewPicture(index);
            }
        });
        mRvImage.setAdapter(adapter);
    }

    @Override
    public void showReportDetail(Report detail) {
        mTvName.setText(detail.getReportName());
        mTvBrand.setText(detail.getBrandName());
        mTvNote.setText(detail.getRemark());

        ArrayList<Attachment> attachments = detail.getAttachments();
        boolean hintEmptyAttachment = attachments == null || attachments.isEmpty();
        // The hint reads not_attachment when there are none, or attachment_number otherwise;
        // tapping still calls showAttachments.
        mTvAttachment.setHint(hintEmptyAttachment ? R.string.not_attachment : R.string.attachment_number);

        List<String> images = detail.getPicture();
        // A null picture list counts as 0. For example, 3 pictures format picture_number with 3.
        int size = images == null ? 0 : images.size();
        mTvTitleImage.setText(getString(R.string.picture_number, size));

        adapter.setImages(images);
        // With pictures, the grid is shown and the placeholder text hidden; with none, it is the
        // other way round.
        if (size > 0) {
            mTvImage.setVisibility(View.GONE);
            mRvImage.setVisibility(View.VISIBLE);
        } else {
            mTvImage.setVisibility(View.VISIBLE);
            mRvImage.setVisibility(View.GONE);
        }
    }

    void onClickView(View view) {
        // Only tv_attachment is handled; other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_attachment:
                getPresenter().showAttachments();
                break;
        }
    }

}
