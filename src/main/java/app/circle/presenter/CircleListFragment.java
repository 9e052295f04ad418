/*
 * Lists circle entries for a time range and for a group, department or staff member, fetched from
 * CIRCLE_LIST and shown through the CirclePresenter. On start the range becomes the current month
 * so far and the first group becomes the default; then page 1 loads. Picking dates or members
 * rewrites the filter fields and reloads page 1. Both list requests share startTime, endTime,
 * objectType, groupId, staffId and subId. circleList and page hold the loaded rows and the last
 * page info, which loadMoreCircles extends. Tapping an entry opens a screen chosen by its data
 * type.
 */
package app.circle.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.circle.CircleView;
import com.synovia.crm.app.circle.entity.CircleEntity;
import com.synovia.crm.app.circle.entity.Member;
import com.synovia.crm.app.circle.member.SelectPresenter;
import app.launcher.LauncherFragment;
import app.store.follow.route.FollowRouter;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.crm.entity.IdName;
import app.util.DateUtils;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import app.calendar.IntervalCalendarDialog;
import com.yanzhenjie.album.Album;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 圈子列表主页面
 */
public class CircleListFragment extends LauncherFragment implements CircleListView {

    /**
     * Created in onViewCreated; every display call in this class goes through it.
     */
    public CirclePresenter presenter;

    /**
     * 圈子列表数据
     */
    public List<CircleEntity> circleList;
    /**
     * Page info from the last response that carried items; loadMoreCircles asks for its current
     * page plus one, so a successful loadCircleList must come first.
     */
    public Page page;
    public List<CheckableIdName> filterItems;

    public String objectType;
    /**
     * Both times are epoch milliseconds; the requests send them divided by 1000, so 1700000000000
     * ms goes out as 1700000000.
     */
    public long startTime;
    public long endTime;

    /**
     * 当前选择的组
     */
    public CheckableIdName selectedGroup;

    /**
     * 当前选择的成员详情
     */
    public Member selectedMember;
    public Member selectedEntity;

    public ArrayList<IdName> selectedIds;

    /**
     * Together with staffId and subId, rewritten by onActivityResult, where unused ones become
     * empty strings; loadDefaultGroup sets only groupId.
     */
    public String groupId;

    public String staffId;

    public String subId;


    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showBackButton() {

    }

    @Override
    public void loadFilterItems() {
        // The list is built once and reused on later calls; names are read by index 0 to 5, so the
        // filter string array needs at least six entries.
        if (filterItems == null) {
            String[] names = presenter.getStringArray(R.array.array_filter_circle); // 获取选项的文字
            filterItems = new ArrayList<>();
            CheckableIdName item = new CheckableIdName();
            item.setName(names[0]);
            item.setId("6");
            filterItems.add(item);
            item = new CheckableIdName();
            item.setName(names[1]);
            item.setId("7");
            filterItems.add(item);
            item = new CheckableIdName();
            item.setName(names[2]);
            item.setId("8");
            filterItems.add(item);
            item = new CheckableIdName();
            item.setName(names[3]);
            item.setId("5");
            filterItems.add(item);
            item = new CheckableIdName();
            item.setName(names[4]);
            item.setId("1");
            filterItems.add(item);
            item = new CheckableIdName();
            item.setName(names[5]);
            item.setId("2");
            filterItems.add(item);
        }
        presenter.showFilterItems(filterItems);
    }

    @Override
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    @Override
    public void loadCircleList() {
        // Always asks for page 1 with 20 rows and replaces circleList and page outright; the
        // refresh indicator stops on success and on failure.
        Kalle.get(ApiUrls.CIRCLE_LIST)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("object_types", objectType)
                .param("group_id", groupId)   // 团队 ID
                .param("staff_id", staffId) // 员工 ID
                .param("sub_id", subId) // 部门 ID
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<CircleEntity>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<CircleEntity>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<CircleEntity> wrapper = response.succeed();
                            circleList = wrapper.getDataList();
                            page = wrapper.getPage();

                            presenter.showCircles(circleList, page);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void pickDateRange() {
        IntervalCalendarDialog dialog = IntervalCalendarDialog.create(getContext());
        dialog.setStartDate(startTime);
        dialog.setEndDate(endTime);
        dialog.setCallback((IntervalCalendarDialog dialog1,
                            int startYear, int startMonth, int startDayOfMonth, long startDate,
                            int endYear, int endMonth, int endDayOfMonth, long endDate) -> {

            // Rejects a range that ends before it starts, then one ending after the end of today;
            // the dialog stays open in both cases.
            if (endDate < startDate) {
                presenter.showError(R.string.error_message_calender);
            } else if (endDate > DateUtils.endOfDay(new Date()).getTime()) {
                presenter.showError(R.string.error_feature_calr);
            } else {
                dialog1.dismiss();

                startTime = startDate;
                // The end is moved to the end of the chosen day, so picking the 10th as both start
                // and end covers that whole day.
                endTime = DateUtils.endOfDayDate(endDate).getTime();
                refreshTimeRange();

                presenter.setRefreshing(true);
                loadCircleList();
            }
        });
        dialog.show();
    }

    @Override
    public void openMemberSelect() {
        // The current selection goes in under the same keys that onActivityResult reads back, so
        // the selector can show it.
        Intent intent = new Intent(getContext(), SelectPresenter.class);
        intent.putExtra("KEY_OBJECT", selectedGroup);
        intent.putExtra("KEY_ENTITY", selectedEntity);
        intent.putExtra("KEY_DATA", selectedMember);
        intent.putParcelableArrayListExtra("KEY_LIST", selectedIds);
        startActivityForResult(intent, 1);
    }

    @Override
    public void loadMoreCircles() {
        // Same filters as loadCircleList with page set to the current page plus one; the new rows
        // are appended.
        Kalle.get(ApiUrls.CIRCLE_LIST)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("object_types", objectType)
                .param("group_id", groupId) // 团队 ID
                .param("staff_id", staffId)   // 员工 ID
                .param("sub_id", subId) // 部门 ID
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<CircleEntity>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<CircleEntity>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<CircleEntity> wrapper = response.succeed();
                            List<CircleEntity> itemList = wrapper.getDataList();
                            // An empty or missing result leaves circleList and page unchanged, so
                            // the next call asks for the same page again.
                            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(itemList)) {
                                circleList.addAll(itemList);
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Runs after every response, success or not, so the view can end its
                        // load-more state.
                        presenter.showPage(page);
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
        // bindView gets the rootView field, which only setRootView assigns.
        presenter = new CircleView(itemView, this);
        presenter.bindView(rootView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interactive, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Date now = new Date();
        // Default range: midnight on the 1st of this month to the end of today; on the 15th it
        // covers the 1st through the 15th.
        startTime = DateUtils.startOfMonthDate(now).getTime();
        endTime = DateUtils.endOfDay(now).getTime();
        refreshTimeRange();
        // Runs after the range is set because the first loadCircleList reads startTime and
        // endTime.
        loadDefaultGroup();
    }

    // 加载默认的组
    public final void loadDefaultGroup() {
        Kalle.get(ApiUrls.GROUP_LIST)
                .perform(new MessageCallback<List<CheckableIdName>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<List<CheckableIdName>, String> response) {
                        if (response.isSucceed()) {
                            // With an empty group list groupId keeps its earlier value, and the
                            // list still loads without a group filter from here.
                            if (!response.succeed().isEmpty()) {
                                CheckableIdName checkableIdName = response.succeed().get(0);
                                groupId = checkableIdName.getId();
                                presenter.showSelectedName(checkableIdName.getName());
                            }
                            presenter.setRefreshing(true);
                            loadCircleList();
                        } else {
                            // The dialog cannot be dismissed; its only button repeats the whole
                            // group request, so the list never loads until that request succeeds.
                            AlertDialog.newBuilder(getContext())
                                    .setCancelable(false)
                                    .setTitle(R.string.title_error)
                                    .setMessage(response.failed())
                                    .setPositiveButton(R.string.button_retry, (dialog, which) -> {
                                        loadDefaultGroup();
                                    }).show();
                        }
                    }
                });
    }

    public final void refreshTimeRange() {
        String startDateStr = DateUtils.formatDate(startTime, "yyyy-MM-dd");
        String endDateStr = DateUtils.formatDate(endTime, "yyyy-MM-dd");
        presenter.showDateRange(startDateStr, endDateStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            selectedGroup = data.getParcelableExtra("KEY_OBJECT");
            selectedEntity = data.getParcelableExtra("KEY_ENTITY");
            selectedMember = data.getParcelableExtra("KEY_DATA");
            selectedIds = data.getParcelableArrayListExtra("KEY_LIST");
            // All three ids are cleared first, so a new selection never keeps an id from the old
            // one.
            groupId = "";
            staffId = "";
            subId = "";
            if (selectedGroup != null) {
                groupId = selectedGroup.getId();
                presenter.showSelectedName(selectedGroup.getName());
            }

            // A member wins over the entity; a member with isParent 1 fills subId, any other value
            // fills staffId. Its name is passed to showSelectedName after the group's.
            if (selectedMember != null) {
                // 部门(0不是，1是)
                if (selectedMember.getIsParent() == 1) {
                    subId = selectedMember.getId();
                } else {
                    staffId = selectedMember.getId();
                }
                presenter.showSelectedName(selectedMember.getName());
            } else if (selectedEntity != null) {
                subId = selectedEntity.getId();
                presenter.showSelectedName(selectedEntity.getName());
            }

            presenter.setRefreshing(true);
            loadCircleList();
        }
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View rootView;

    @Override
    public void openCircleItem(int position) {
        // Types 1 to 4 first send a request to FOLLOW_DELETE with the id in both path and query.
        // True opens the follow record, false shows the follow-deleted message. Type 5 routes by
        // clock type. Types 6 and 7 open the same rank route, differing only in the KEY_BOOLEAN
        // extra. Type 8 opens the work log. Other types do nothing.
        CircleEntity entity = circleList.get(position);
        Postcard postcard;
        switch (entity.getDataType()) { // 判断当前数据的数据类型
            case 1:
            case 2:
            case 3:
            case 4: // 跟进记录
                Kalle.get(ApiUrls.FOLLOW_DELETE)
                        .path(entity.getId())
                        .param("id", entity.getId())
                        .perform(new DialogCallback<Boolean>(getContext()) {
                            @Override
                            public void onResponse(SimpleResponse<Boolean, String> response) {
                                if (response.isSucceed()) {
                                    if (response.succeed()) {
                                        Postcard postcard1 = ARouter.getInstance().build("/app/mine/follow/records/id");
                                        postcard1.withString("KEY_FOLLOWRECORDS_ID", entity.getId());
                                        postcard1.navigation();
                                    } else {
                                        presenter.showMessage(R.string.text_follow_deleted);
                                    }
                                } else {
                                    presenter.showMessage(response.failed());
                                }
                            }
                        });
                break;
            case 5: // 打卡
                FollowRouter.navigateByType(entity.getClockType(), entity.getId());
                break;
            case 6:
                postcard = ARouter.getInstance().build("/app/circle/rank");
                postcard.withString("KEY_STRING", entity.getId());
                postcard.withBoolean("KEY_BOOLEAN", false);
                postcard.navigation();
                break;
            case 7:
                postcard = ARouter.getInstance().build("/app/circle/rank");
                postcard.withString("KEY_STRING", entity.getId());
                postcard.withBoolean("KEY_BOOLEAN", true);
                postcard.navigation();
                break;
            case 8: // 工作日志
                postcard = ARouter.getInstance().build("/app/mine/work/log/detail");
                postcard.withString("KEY_WORKLOG_ID", entity.getId());
                postcard.navigation();
                break;
        }
    }

    @Override
    public void previewPictures(int position, int index) {
        // Types 1 to 4 read getPicture and type 5 reads getPicUrls. For 6 to 8 and any other type
        // the list stays null. The gallery opens read-only at the given index either way.
        ArrayList<String> pictures = null;
        CircleEntity entity = circleList.get(position);
        switch (entity.getDataType()) { // 判断当前数据的数据类型
            case 1:
            case 2:
            case 3:
            case 4:
                pictures = entity.getPicture(); // 获取当前数据的图片
                break;
            case 5: // 打卡
                pictures = entity.getPicUrls(); // 获取当前数据的图片
                break;
            case 6:
            case 7:
            case 8:
                break;
        }
        // 调用相册工具进行预览
        Album.gallery(this).widget(AlbumWidgetFactory.createWidgetWithTitleRes(getContext(),
                R.string.album_title))
                .checkedList(pictures)
                .checkable(false)
                .currentPosition(index)
                .start();
    }
}
