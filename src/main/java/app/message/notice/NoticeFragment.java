/*
 * Loads a paged list of notices of one type from the server and hands them to a
 * NoticeListPresenter for display. newInstance stores the type id in the arguments. onViewCreated
 * builds the ListView presenter, and onActivityCreated then reads the type id, turns on the
 * refresh indicator and fetches page one. loadMore appends the next page to the same notices list,
 * and openNotice marks a row read before navigating to its detail route. The page and notices
 * fields are shared by these paths and are replaced on each successful first-page load.
 */
package app.message.notice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Notice;
import com.synovia.crm.app.message.notice.ListView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

/**
 * <p>类型描述：通知列表</p>
 */
public class NoticeFragment extends BaseFragment implements NoticeListView {

    /**
     * Arguments key under which newInstance stores the type id and onActivityCreated reads it
     * back.
     */
    private static final String TYPE_ID = "KEY_STRING";

    // 消息类型
    private String typeId;

    //当前页
    private Page page;

    //分页数据
    private List<Notice> notices;

    // 消息列表元素
    private NoticeListPresenter listPresenter;

    /**
     * 创建 {@link NoticeFragment}
     *
     * @param typeId 消息类型
     * @return {@link NoticeFragment}
     */
    public static NoticeFragment newInstance(String typeId) {
        // The type goes into the arguments Bundle, so the framework hands it back when it
        // recreates the fragment.
        Bundle bundle = new Bundle();

        bundle.putString(TYPE_ID, typeId);

        NoticeFragment noticeFragment = new NoticeFragment();
        noticeFragment.setArguments(bundle);
        return noticeFragment;
    }

    /**
     * Always requests page 1 with 20 items, so a repeat call restarts the list from the top.
     * tag(this) marks the request with this fragment.
     */
    @Override
    public void loadNotices() {
        //加载通知数据
        Kalle.get(ApiUrls.NOTICE_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("status", 1)
                .param("type_id", typeId)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Notice>>(getContext()) {

                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Notice>, String> response) {
                        // This callback runs on success and on failure alike, and the
                        // setRefreshing(false) at the end is reached either way.
                        if (response.isSucceed()) {
                            // 成功
                            ListWrapper<Notice> wrapper = response.succeed();
                            // On success both page and notices are replaced, which drops any rows
                            // that loadMore had appended.
                            page = wrapper.getPage();
                            // isEmpty is true for a null or empty list, and hasMore comes from the
                            // page counters. For example, current page 1 of 3 gives true, and page
                            // 3 of 3 gives false.
                            notices = wrapper.getDataList();
                            // 刷新消息列表
                            listPresenter.showNotices(notices);
                            // 更新页脚
                            listPresenter.updateFooter(notices == null || notices.isEmpty(),
                                    page.getCurrentPage() < page.getPageCount());
                        } else {
                            // 失败
                            listPresenter.showMessage(response.failed());
                        }
                        // 停止刷新
                        listPresenter.setRefreshing(false);
                    }
                });
    }

    /**
     * position indexes the notices list (the first page plus any appended pages), so it must be
     * below that list's size. Setting isRead on the shared Notice before notifyNoticeChanged is
     * what lets the redrawn row show it as read. Only the local object changes here; no request is
     * sent.
     */
    @Override
    public void openNotice(int position) {
        // 选中的通知
        Notice notice = notices.get(position);
        // 标记为已读
        notice.setIsRead(1);

        // Redraw its row as read
        listPresenter.notifyNoticeChanged(position);
        // 打开预览
        ARouter.getInstance().build("/app/mine/notice/detail")
                .withString("KEY_NOTICE_ID", notice.getId())
                .navigation();
    }

    /**
     * Asks for the page after page.getCurrentPage(): after page 2 it requests 3. It therefore
     * needs page from an earlier successful loadNotices. Keeping 20 per page keeps the offsets in
     * line with the first load.
     */
    @Override
    public void loadMore() {
        //加载通知数据
        Kalle.get(ApiUrls.NOTICE_LIST)
                .param("status", 1)
                .param("type_id", typeId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Notice>>(getContext()) {

                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Notice>, String> response) {
                        // Rows are added with addAll into the same list object that was handed to
                        // showNotices. On failure, page keeps its old value, and the redraw and
                        // footer below still run with it.
                        if (response.isSucceed()) {
                            // 成功
                            ListWrapper<Notice> wrapper = response.succeed();
                            // Stored before the footer check, so hasMore reflects the page just
                            // loaded. For example, page 3 of 3 hides load-more.
                            page = wrapper.getPage();
                            // 附加数据
                            List<Notice> dataList = wrapper.getDataList();
                            // A null data list appends nothing, but page still advances.
                            if (dataList != null) {
                                notices.addAll(dataList);
                            }
                        } else {
                            // 失败
                            listPresenter.showMessage(response.failed());
                        }
                        // Redraw the rows
                        listPresenter.notifyNoticesChanged();
                        // 更新页脚
                        listPresenter.updateFooter(notices == null || notices.isEmpty(),
                                page.getCurrentPage() < page.getPageCount());
                    }
                });
    }

    // *********************************************************************************************
    // 生命周期
    // *********************************************************************************************

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Relies on listPresenter from onViewCreated, which the fragment lifecycle runs before
        // onActivityCreated.
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, typeId stays null and the first request is sent with it unset.
        if (bundle != null) {
            typeId = bundle.getString(TYPE_ID);
        }
        // 显示正在刷新
        listPresenter.setRefreshing(true);
        // 加载通知
        loadNotices();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ListView is the concrete NoticeListPresenter built on the inflated root and wired back
        // to this fragment as its NoticeListView. Every later use of listPresenter depends on this
        // assignment.
        listPresenter = new ListView(view, this);
    }
}
