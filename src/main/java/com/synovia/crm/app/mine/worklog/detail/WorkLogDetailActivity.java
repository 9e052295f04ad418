/*
 * Shows one work log. onCreate reads the log id from the intent, creates the presenter and starts
 * loadWorklog, whose response stores worklog and comments and pushes them to the presenter. The
 * remaining overrides are WorkLogEditView callbacks from the presenter that open traces, the
 * picture gallery, the sign detail or staff areas, save a snapshot, or post a comment. Every
 * callback except openStaffAreas reads worklog without checking it, so each one assumes the load
 * has already succeeded.
 */
package com.synovia.crm.app.mine.worklog.detail;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.mine.entity.WorkLog;
import com.synovia.crm.app.mine.entity.WorklogComment;
import com.synovia.crm.app.user.entity.StaffArea;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.mediascanner.MediaScanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.image.ViewSnapshot;
import app.mine.follow.worklog.WorkLogDetailPresenter;
import app.mine.follow.worklog.WorkLogEditView;

import java.util.ArrayList;
import java.util.List;

public class WorkLogDetailActivity extends BaseActivity implements WorkLogEditView {

    /**
     * Read from the KEY_WORKLOG_ID intent extra; it is null when the launching intent omits that
     * extra.
     */
    public String worklogId;// 工作日志id

    public WorkLog worklog; // 工作日志
    public WorkLogDetailPresenter presenter;
    public List<WorklogComment> comments;// 评论列表

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklog_detail);

        // Must be set before loadWorklog, which appends it to the detail URL.
        worklogId = getIntent().getStringExtra("KEY_WORKLOG_ID");
        // 实例化Presenter
        presenter = new WorkLogDetailView(this, this);
        // Runs after the presenter is created because the response callback calls into it.
        loadWorklog();      // 加载工作日志详情
    }

    /**
     * 加载工作日志详情信息
     */
    public void loadWorklog() {
        // The request is tagged with this activity, and the log id is added as a path segment of
        // WORKLOG_DETAIL.
        Kalle.get(ApiUrls.WORKLOG_DETAIL)
                .tag(this)
                .path(worklogId)
                .perform(new MessageCallback<WorkLog>(this) {

                    @Override
                    public void onResponse(SimpleResponse<WorkLog, String> response) {
                        if (response.isSucceed()) {
                            worklog = response.succeed();
                            // The whole log goes to the presenter first; comments and the clock
                            // section are handled separately below.
                            presenter.updateWorkLog(worklog);

                            comments = worklog.getWorklogComments();
                            // An empty list replaces null so postComment can always prepend to it.
                            if (comments == null) {
                                comments = new ArrayList<>();
                            }
                            // postComment later prepends to this same list object before calling
                            // showAddedComment.
                            presenter.showComments(worklog.getIsAppraise(), comments); // 更新评论列表

                            // 判断类型
                            if (worklog.getType() == 1) {
                                // Only type 1 shows the clock section and binds the log. Other
                                // types skip both.
                                presenter.setClockVisible(true);
                                presenter.bindWorkLog(worklog);
                            }
                        } else {
                            // On failure, worklog and comments stay as they were, so the callbacks
                            // that read them keep the earlier values, or null.
                            presenter.showMessage(response.failed());
                        }
                    }

                });
    }

    @Override
    public void openTraceRecord(int position) {
        // The position indexes getShopTraceList. Data types
        // other than "follow" and "clock_in" do nothing.
        Trace trace = worklog.getShopTraceList().get(position);
        // Calling equals on the literal keeps a null data type out of both branches without
        // throwing.
        String dataType = trace.getDataType();
        if ("follow".equals(dataType)) {
            ARouter.getInstance().build("/app/store/follow/records")
                    .withString("KEY_FOLLOWRECORDS_ID", trace.getFollowRecordId())
                    .navigation();
        } else if ("clock_in".equals(dataType)) {
            // Check-in traces go to a separate route but send the same record id key, plus
            // KEY_INTEGER set to 1.
            ARouter.getInstance().build("/app/store/check/records")
                    .withInt("KEY_INTEGER", 1)
                    .withString("KEY_FOLLOWRECORDS_ID", trace.getFollowRecordId())
                    .navigation();
        }
    }

    @Override
    public void openGallery(int position) {
        // 打开图集预览
        ArrayList<String> pictures = new ArrayList<>(worklog.getPicUrls());
        // The gallery opens at the tapped picture and is preview-only because checkable is false.
        Album.gallery(this)
                .checkedList(pictures)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(position)
                .checkable(false)
                .start();
    }

    @Override
    public void takePicture(View view) {
        // The dialog is shown before the snapshot starts and dismissed first thing in the
        // callback, on both success and failure.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        new ViewSnapshot(view,
                outFile -> {
                    loadingDialog.dismiss();
                    // A null file means the snapshot could not be saved, so only the failure toast
                    // is shown.
                    if (outFile == null) {
                        presenter.showToast(R.string.save_failure);
                        return;
                    }
                    // Scanning the saved file makes it visible to the device's media gallery.
                    new MediaScanner(this).scan(outFile);
                    presenter.showToast(R.string.message_image_save_success);
                })
                .snapshotWith(false,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(),
                        true);
    }

    @Override
    public void openTodaySignDetail() {
        // Sends the id from the loaded log rather than the intent's worklogId.
        ARouter.getInstance().build("/app/sign/today/detail")
                .withString("KEY_STRING", worklog.getId())
                .navigation();
    }

    @Override
    public void openStaffAreas() {
        // Until loadWorklog succeeds there is no staff id to query, so a tap does nothing.
        if (worklog == null) {
            return;
        }

        // 查询员工负责的区域
        Kalle.get(ApiUrls.STAFF_AREA)
                .param("staff_id", worklog.getStaffId())
                .perform(new DialogCallback<ArrayList<StaffArea>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ArrayList<StaffArea>, String> response) {
                        if (response.isSucceed()) {
                            // An ArrayList is Serializable, which lets the whole list travel as a
                            // single KEY_OBJECT extra.
                            ArrayList<StaffArea> staffAreas = response.succeed();
                            ARouter.getInstance().build("/app/user/area")
                                    .withSerializable("KEY_OBJECT", staffAreas)
                                    .navigation();
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void postComment(String content) {
        // Posts against the loaded log's id, so it needs loadWorklog to have succeeded first.
        Kalle.post(ApiUrls.WORKLOG_COMMENT_ADD)
                .param("work_id", worklog.getId())
                .param("content", content)
                .perform(new DialogCallback<WorklogComment>(this) {
                    @Override
                    public void onResponse(SimpleResponse<WorklogComment, String> response) {
                        if (response.isSucceed()) {
                            WorklogComment comment = response.succeed();
                            // Inserting at index 0 puts the new comment at the top of the shown
                            // list.
                            comments.add(0, comment);
                            presenter.showAddedComment();

                            presenter.showMessage(R.string.message_publish_comment_success);
                        } else {
                            presenter.showMessage(response.failed());
                        }

                        // The keyboard is hidden after both a successful and a failed post.
                        presenter.hideKeyboard();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The presenter frees its clock map before the activity runs its own teardown.
        presenter.releaseClockMap();
        super.onDestroy();
    }
}
