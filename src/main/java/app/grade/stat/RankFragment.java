/*
 * Shows a ranking that can be drilled into staff by staff, fetched page by page over HTTP and
 * drawn through view. navStack holds one summary row per entered level: enterRank pushes a level
 * and reloads for that staff id, navigateTo cuts back to a chosen depth, and loadData puts the
 * innermost summary row on top of each first page. Type and range come from the arguments; area
 * and time arrive by EventBus and apply on the next load, which a RefreshEvent starts.
 */
package app.grade.stat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.grade.DataView;
import com.synovia.crm.app.grade.entity.Rank;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.entity.AreaHolder;
import app.entity.LongPair;
import com.synovia.crm.app.entity.RefreshEvent;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排行榜（可下钻的列表）
 */
public class RankFragment extends BaseFragment implements RankPresenter {

    /**
     * Entered levels, outermost first; entries are summary copies made by enterRank.
     */
    public List<Rank> navStack = new ArrayList<>();
    public String type;
    /**
     * Milliseconds, sent divided by 1000, so 90000 is sent as 90.
     */
    public long startTime;
    public long endTime;

    public String province;
    public String city;
    /**
     * Null until the first navigation, empty after navigateTo(0), otherwise the innermost level's
     * staff id.
     */
    public String staffId;

    public RankView view;
    /**
     * Rows shown; loadMore compares this reference to detect a replaced list.
     */
    public List<Rank> rankList;
    public Page page;
    public boolean showCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.grade_fragment_rank, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built here because onActivityCreated, which runs next, uses view for the title and the
        // first load.
        this.view = new DataView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        int selectPosition = bundle.getInt("KEY_INTEGER", 0);

        switch (selectPosition) {
            case 0:
                type = "business";
                break;
            case 1:
                type = "authshop";
                break;
            case 2:
                type = "amount";
                break;
            case 3:
                type = "followshop";
                break;
            case 4:
                type = "followbusiness";
                break;
            default:
                break;
        }
        startTime = bundle.getLong("KEY_START_TIME");
        endTime = bundle.getLong("KEY_END_TIME");
        showCount = selectPosition != 2;
        view.showTitle(getString(R.string.component_stat_rank_all));
        view.showLoading(true);
        loadData();
    }

    @Override
    public void loadData() {
        // Always fetches page 1 of 30 rows for the current staffId and replaces rankList and page.
        // Below the root the innermost navStack entry is inserted at index 0, so 30 rows show as
        // 31 with the summary row first.
        Kalle.get(ApiUrls.URL_RANK_LIST).param("type", type).param("start_time",
                startTime / 1000).param("end_time", endTime / 1000).param("province",
                province).param("city", city).param("staff_id", staffId).param("page", 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ListWrapper<Rank>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Rank>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Rank> wrapper = response.succeed();
                            rankList = wrapper.getDataList();
                            page = wrapper.getPage();
                            // 下钻后把当前层级的汇总行放在列表首位
                            if (navStack.size() > 0 && rankList != null) {
                                rankList.add(0, navStack.get(navStack.size() - 1));
                            }
                            view.showRanks(showCount, rankList, page);
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.showLoading(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Needs page from an earlier loadData. Rows are only appended to the list that was shown
        // when the request was made.
        final List<Rank> requested = rankList;
        // After page 2 it asks for 3; an empty or dropped result keeps page, and updatePage runs
        // either way.
        Kalle.get(ApiUrls.URL_RANK_LIST).param("type", type).param("start_time",
                startTime / 1000).param("end_time", endTime / 1000).param("province",
                province).param("city", city).param("staff_id", staffId).param("page", page.getCurrentPage() + 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ListWrapper<Rank>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Rank>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Rank> wrapper = response.succeed();
                            List<Rank> data = wrapper.getDataList();
                            // A drill, navigateTo or finished loadData replaces rankList, so a
                            // page arriving after that is dropped instead of mixed into another
                            // level.
                            if (CollectionUtils.isNotEmpty(data) && requested == rankList) {
                                rankList.addAll(data);
                                page = wrapper.getPage();
                            }
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.updatePage(page);
                    }
                });
    }

    @Override
    public void navigateTo(int depth) {
        // depth is the number of levels kept: 0 returns to the root. With three entries and depth
        // 1, index is 0 and size is 2, so two entries are removed from the end and staffId becomes
        // the first entry's.
        int index = depth - 1;
        if (index == -1) {
            staffId = "";
            navStack.clear();
        } else {
            Rank next = navStack.get(index);
            staffId = next.getStaffId();
            int size = navStack.size() - index - 1;
            for (int i = 0; i < size; i++) {
                navStack.remove(navStack.size() - 1);
            }
        }
        // The new list reference also makes any pending loadMore result be dropped.
        rankList = new ArrayList<>();
        page = new Page();
        view.showRanks(showCount, rankList, page);
        view.showLoading(true);
        loadData();
    }

    @Override
    public void enterRank(int position) {
        // Below the root, position 0 is the summary row.
        Rank rank = rankList.get(position);
        // Rows without children are ignored; the pushed copy has hasChild 0, so tapping the
        // summary row never drills further.
        if (rank.getHasChild() > 0) {
            view.showTitle(getString(R.string.component_stat_rank, rank.getName()));
            Rank next = new Rank();
            next.setStaffId(rank.getStaffId());
            next.setName(rank.getName());
            next.setHasChild(0);
            // The summary row's statisSum is taken from the entered row's owner sum.
            next.setStatisSum(rank.getOwnerSum());
            navStack.add(next);
            staffId = rank.getStaffId();
            view.showLoading(true);
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setArea(AreaHolder holder) {
        province = holder.getArea().getParentId();
        city = holder.getArea().getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTime(LongPair holder) {
        startTime = holder.getFirst();
        endTime = holder.getSecond();
    }

    /**
     * Reloads page 1 at the current level with the stored filters; navStack is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        view.showLoading(true);
        loadData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
