/*
 * Shows one tab of posters for an activity, 20 per page; tapping an item opens its detail screen.
 * The arguments give the activity id and a status, and a negative status sends no status filter.
 * loadFirstPage replaces the list and, for statuses 0 and 2, posts the total count on the
 * EventBus. loadNextPage appends pages using the Page stored by the last load. refreshList lets
 * the hosting tabs fragment reload a tab, but only once that tab's view exists.
 */
package app.activity.view.poster;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.crm.app.activity.poster.PosterListView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.core.feature.TabCountEvent;
import app.activity.view.PosterListPresenter;
import app.activity.view.PosterListView2;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 海报列表-逻辑
 */

public class PosterListFragment extends BaseFragment implements PosterListView2 {

    /**
     * Created in onViewCreated; refreshList checks it for null to tell whether the view has been
     * made yet.
     */
    public PosterListPresenter listView;

    /**
     * Paging state from the last successful load; loadNextPage reads it.
     */
    public Page page;
    /**
     * Positions in this list are the ones onPositionSelected receives.
     */
    public List<Poster> posters;
    /**
     * Status read from the arguments; PosterTabsFragment gives its four tabs -1, 0, 1 and 2.
     */
    public int status;
    public String activityId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityId = bundle.getString("KEY_STRING");
            status = bundle.getInt("KEY_INTEGER");
        }
        // Refreshing is set on before the first load, and the loadFirstPage callback sets it off in
        // every outcome.
        listView.setRefreshing(true);
        loadFirstPage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_posterlist, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        listView = new PosterListView(view, this);
    }

    @Override
    public void onPositionSelected(int position) {
        // Looks up the poster at the selected position and opens its detail screen by id.
        PosterRouter.getInstance().openPosterDetail(getContext(), posters.get(position).getId());
    }

    public void refreshList() {
        // A tab whose view is not created yet is skipped; its own onActivityCreated makes the
        // first load later.
        if (listView != null) {
            listView.setRefreshing(true);
            loadFirstPage();
        }
    }

    @Override
    public void loadFirstPage() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.POSTER_LIST);
        // A negative status leaves the parameter out, so status -1 sends only page, per-page and
        // activity_id.
        if (status >= 0) {
            builder.param("status", status);
        }
        SimpleUrlRequest.Api paramsBuilder = builder
                .param("page", 1)
                .param("per-page", 20)
                .param("activity_id", activityId);
        paramsBuilder.tag(this)
                .perform(new MessageCallback<ListWrapper<Poster>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Poster>, String> response) {
                        if (response.isSucceed()) {
                            // 解析数据结果集
                            ListWrapper<Poster> wrapper = response.succeed();
                            page = wrapper.getPage();
                            posters = wrapper.getDataList();
                            listView.showPosters(posters, page);

                            // Only statuses 0 and 2 post counts. PosterTabsFragment shows 0 as the
                            // not-sent count and 2 as the rejected count.
                            if (status == 0 || status == 2) {
                                EventBus.getDefault().post(new TabCountEvent(status, page.getTotalCount()));
                            }
                        } else {
                            listView.showMessage(response.failed());
                        }
                        listView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.POSTER_LIST);
        if (status >= 0) {
            builder.param("status", status);
        }
        SimpleUrlRequest.Api paramsBuilder = builder
                .param("activity_id", activityId)
                .param("per-page", 20)
                .param("page", page.getCurrentPage() + 1);
        paramsBuilder.tag(this)
                .perform(new MessageCallback<ListWrapper<Poster>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Poster>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Poster> wrapper = response.succeed();
                            List<Poster> dataList = wrapper.getDataList();
                            // A null or empty result keeps both the list and the page, so the next
                            // call repeats the same page number.
                            if (dataList != null && !dataList.isEmpty()) {
                                posters.addAll(dataList);
                                page = wrapper.getPage();
                            }
                        } else {
                            listView.showMessage(response.failed());
                        }
                        // Called whatever the outcome, so the view always receives the current
                        // paging state.
                        listView.showPage(page);
                    }
                });
    }
}
