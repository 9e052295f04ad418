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
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.mediascanner.MediaScanner;

import d.a.a.a.e.a_2;
import d.n.a.b_2;
import d.n.d.b0.j_2;
import d.n.d.i_2;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.image.ViewSnapshot;
import app.mine.follow.worklog.WorkLogDetailPresenter;
import app.mine.follow.worklog.WorkLogEditView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one work log loaded by id, with its comments, and posts new comments to it.
 */
public class WorkLogDetailActivity extends BaseActivity implements WorkLogEditView {

    public String worklogId;// 工作日志id

    public WorkLog worklog; // 工作日志
    public WorkLogDetailPresenter presenter;
    public List<WorklogComment> comments;// 评论列表

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklog_detail);

        // Read from the launching intent and sent as-is in the detail request; null if the extra
        // is absent.
        worklogId = getIntent().getStringExtra("KEY_WORKLOG_ID");
        // 实例化Presenter
        presenter = new WorkLogDetailView(this, this);
        loadWorklog();      // 加载工作日志详情
    }

    /**
     * 加载工作日志详情信息
     */
    public void loadWorklog() {
        i_2.b(ApiUrls.WORKLOG_DETAIL)
                .a(this)
                .a(worklogId)
                .a(new MessageCallback<WorkLog>(this) {

                    @Override
                    public void a(j_2<WorkLog, String> response) {
                        // On failure only a message is shown, and worklog and comments keep their
                        // previous values.
                        if (response.d()) {
                            worklog = response.e();
                            presenter.updateWorkLog(worklog);

                            comments = worklog.getWorklogComments();
                            // An empty list replaces null so setContent can always prepend to it.
                            if (comments == null) {
                                comments = new ArrayList<>();
                            }
                            // setContent later prepends to this same list object before calling
                            // loadComments.
                            presenter.showComments(worklog.getIsAppraise(), comments); // 更新评论列表

                            // 判断类型
                            if (worklog.getType() == 1) {
                                // Only type 1 enables commenting and binds the log. Other types
                                // skip both.
                                presenter.setCommentEnabled(true);
                                presenter.bindWorkLog(worklog);
                            }
                        } else {
                            presenter.showMessage(response.b());
                        }
                    }

                });
    }

    @Override
    public void showImageAt(int position) {
        // The position indexes getShopTraceList, and the cast expects Trace elements. Data types
        // other than "follow" and "clock_in" do nothing.
        Trace trace = (Trace) worklog.getShopTraceList().get(position);
        String dataType = trace.getDataType();
        if ("follow".equals(dataType)) {
            a_2.b().a("/app/store/follow/records")
                    .a("KEY_FOLLOWRECORDS_ID", trace.getFollowRecordId())
                    .t();
        } else if ("clock_in".equals(dataType)) {
            // Opens the same record id as "follow", plus KEY_INTEGER set to 1.
            a_2.b().a("/app/store/check/records")
                    .a("KEY_INTEGER", 1)
                    .a("KEY_FOLLOWRECORDS_ID", trace.getFollowRecordId())
                    .t();
        }
    }

    /**
     * Opens the gallery on a fresh ArrayList copy of the picture URLs, starting at position.
     */
    @Override
    public void removeImage(int position) {
        // 打开图集预览
        ArrayList<String> pictures = new ArrayList<>(worklog.getPicUrls());
        ((GalleryWrapper) b_2.b(this)
                .a(pictures))
                .a(AlbumWidgetFactory.createDefaultWidget(this))
                .a(position)
                .a(false)
                .a();
    }

    @Override
    public void takePicture(View view) {
        // Shown before the snapshot starts and dismissed only in the save callback.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        new ViewSnapshot(view,
                outFile -> {
                    loadingDialog.dismiss();
                    // The saved file under the public DCIM directory is handed to MediaScanner
                    // before the toast.
                    new MediaScanner(this).a(outFile);
                    presenter.showToast(R.string.message_image_save_success);
                })
                .save(false,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(),
                        true);
    }

    @Override
    public void showPicker() {
        // Passes the loaded log's id under KEY_STRING.
        a_2.b().a("/app/sign/today/detail")
                .a("KEY_STRING", worklog.getId())
                .t();
    }

    @Override
    public void submitWorkLog() {
        // Does nothing until the log has loaded.
        if (worklog == null) {
            return;
        }

        // 查询员工负责的区域
        i_2.b(ApiUrls.STAFF_AREA)
                .a("staff_id", worklog.getStaffId())
                .a(new DialogCallback<ArrayList<StaffArea>>(this) {
                    @Override
                    public void a(j_2<ArrayList<StaffArea>, String> response) {
                        if (response.d()) {
                            ArrayList<StaffArea> staffAreas = response.e();
                            // The whole area list is passed on under KEY_OBJECT.
                            a_2.b().a("/app/user/area")
                                    .a("KEY_OBJECT", staffAreas)
                                    .t();
                        } else {
                            presenter.showMessage(response.b());
                        }
                    }
                });
    }

    @Override
    public void setContent(String content) {
        // Needs worklog loaded; its id is sent as work_id with the comment text.
        i_2.c(ApiUrls.WORKLOG_COMMENT_ADD)
                .a("work_id", worklog.getId())
                .a("content", content)
                .a(new DialogCallback<WorklogComment>(this) {
                    @Override
                    public void a(j_2<WorklogComment, String> response) {
                        if (response.d()) {
                            WorklogComment comment = response.e();
                            // The new comment goes to index 0, so the newest comes first.
                            comments.add(0, comment);
                            presenter.loadComments();

                            presenter.showMessage(R.string.message_publish_comment_success);
                        } else {
                            presenter.showMessage(response.b());
                        }

                        // Runs whether the post succeeded or failed.
                        presenter.hideKeyboard();
                    }
                });
    }

}
