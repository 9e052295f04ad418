/*
 * Shows one notice. onCreate reads the notice id from the intent, builds a DetailView as
 * presenter, and requests the notice. A successful response is kept in the notice field and
 * rendered by the presenter; a failure message is shown through it instead. The presenter calls
 * back into showAttachment and showMaterialRelationship when buttons are tapped. Back presses
 * first step back through the WebView's history.
 */
package com.synovia.crm.app.message.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.message.notice.NoticePresenter;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Notice;
import com.synovia.http.DialogCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

public class DetailActivity extends BaseActivity implements NoticeDetailView {

    public String noticeId;
    /**
     * This stays null until the detail request succeeds; both button handlers return without
     * acting while it is null.
     */
    public Notice notice;
    public NoticePresenter presenter;
    public AttachmentDialog attachmentDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_notice);
        noticeId = getIntent().getStringExtra("KEY_NOTICE_ID");
        // The activity is passed twice: as the host Activity and as the NoticeDetailView that
        // receives button callbacks.
        presenter = new DetailView(this, this);
        loadNotice();
    }

    public void loadNotice() {
        // The notice id is appended as a path segment to the detail URL.
        Kalle.get(ApiUrls.NOTICE_DETAIL)
                .path(noticeId)
                .tag(this)
                .perform(new DialogCallback<Notice>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Notice, String> response) {
                        if (response.isSucceed()) {
                            notice = response.succeed();
                            presenter.showNotice(notice);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void showAttachment() {
        // Returns without showing anything until the notice has loaded. Once loaded, each call
        // builds a new dialog from the notice's current attachment list and shows it under the
        // class's simple name as fragment tag.
        if (attachmentDialog == null) {
            if (notice == null)
                return;
            attachmentDialog = AttachmentDialog.newInstance(notice.getAttachmentList());
        }
        if (attachmentDialog != null) {
            if (notice == null)
                return;
            AttachmentDialog dialog = AttachmentDialog.newInstance(notice.getAttachmentList());
            dialog.show(getSupportFragmentManager(), AttachmentDialog.class.getSimpleName());
        }
    }

    @Override
    public void showMaterialRelationship() {
        if (notice != null) {
            // Navigates to the route "/app/material/related" through ARouter, passing the notice
            // id under KEY_STRING.
            Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/material/related");
            postcard.withString("KEY_STRING", notice.getId());
            postcard.navigation();
        }
    }

    @Override
    public void onBackPressed() {
        // goBackInWebView returns true when it used the press to step back in page history; only
        // when it returns false does the activity finish.
        if (!presenter.goBackInWebView()) {
            finish();
        }
    }
}
