/*
 * Shows a paged ranking list for one statistic type, fetched over HTTP and drawn through
 * gradeView. onActivityCreated reads the type and time range from the arguments and runs the first
 * loadData; loadMore then appends later pages using the Page from the previous response. Area and
 * time filters arrive as EventBus events and are only stored until the next load, which a
 * RefreshEvent starts. EventBus registration lasts from onCreate to onDestroy.
 */
package app.grade.stat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.grade.GradeView;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排行榜（List列表，可翻页）
 */
public class GradeFragment extends BaseFragment implements GradePresenter {

    /**
     * Server key for the statistic; stays unchanged when the argument position is outside 0 to 4.
     */
    public String type;
    /**
     * Milliseconds; requests send them divided by 1000, so 90000 is sent as 90.
     */
    public long startTime, endTime;
    /**
     * Set by setArea: city is the area's id and province its parent id.
     */
    public String city;
    public String province;

    public GradeView2 gradeView;
    public List<Rank> rankList;
    /**
     * Paging state of the last response that carried rows; loadMore asks for the page after it.
     */
    public Page page;
    /**
     * False only for position 2, the amount statistic.
     */
    public boolean showCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.grade_fragment_grade, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built here because onActivityCreated, which runs next, uses gradeView at once.
        gradeView = new GradeView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects arguments to be set; a missing position defaults to 0, the business ranking.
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

        gradeView.showLoading(true);
        loadData();
    }

    @Override
    public void loadData() {
        // Always fetches page 1 with 30 rows and replaces both list and page, so it serves the
        // first load and each refresh; loading is turned off on success and on failure.
        Kalle.get(ApiUrls.URL_GRADE_LIST).param("type", type).param("start_time",
                startTime / 1000).param("end_time", endTime / 1000).param("province",
                province).param("city", city).param("page", 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ListWrapper<Rank>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Rank>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Rank> wrapper = response.succeed();
                            rankList = wrapper.getDataList();
                            page = wrapper.getPage();
                            gradeView.showRanks(showCount, rankList, page);
                        } else {
                            gradeView.showMessage(response.failed());
                        }
                        gradeView.showLoading(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Needs page from an earlier successful loadData; after page 2 it asks for 3. An empty
        // result keeps page, so the next call repeats that number; updatePage runs either way.
        Kalle.get(ApiUrls.URL_GRADE_LIST).param("type", type).param("start_time",
                startTime / 1000).param("end_time", endTime / 1000).param("province",
                province).param("city", city).param("page", page.getCurrentPage() + 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ListWrapper<Rank>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Rank>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Rank> wrapper = response.succeed();
                            List<Rank> data = wrapper.getDataList();
                            if (CollectionUtils.isNotEmpty(data)) {
                                rankList.addAll(data);
                                page = wrapper.getPage();
                            }
                        } else {
                            gradeView.showMessage(response.failed());
                        }
                        gradeView.updatePage(page);
                    }
                });
    }

    /**
     * Only stores the filter: the list is reloaded only when a RefreshEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setArea(AreaHolder holder) {
        city = holder.getArea().getId();
        province = holder.getArea().getParentId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTime(LongPair holder) {
        startTime = holder.getFirst();
        endTime = holder.getSecond();
    }

    /**
     * Reloads from page 1 using the type, range and area now stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        gradeView.showLoading(true);
        loadData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
