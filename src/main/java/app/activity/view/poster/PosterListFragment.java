package app.activity.view.poster;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 海报列表-逻辑
 */

public class PosterListFragment extends BaseFragment implements PosterListView2 {

    /**
     * A negative status means no status filter is sent; PosterTabsFragment uses -1 for its first
     * tab.
     */
    public PosterListPresenter listView;

    public Page page;
    public List<Poster> posters;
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
        // Refreshing is set on before the first load, and the showLoading callback sets it off in
        // every outcome.
        listView.setRefreshing(true);
        showLoading();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131427612, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // listView is set here, before onActivityCreated uses it.
        listView = new PosterListView(view, this);
    }

    @Override
    public void onPositionSelected(int position) {
        // The position indexes into posters from the last load, so it stays in step only with the
        // list that was last shown.
        PosterRouter.getInstance().openPosterDetail(getContext(), posters.get(position).getId());
    }

    public void refreshList() {
        // PosterTabsFragment may call this before the view exists. The null check skips the reload
        // in that case.
        if (listView != null) {
            listView.setRefreshing(true);
            showLoading();
        }
    }

    @Override
    public void showLoading() {
        k_2.b_2 builder = i_2.b(ApiUrls.POSTER_LIST);
        // Status -1 leaves out the "status" parameter, so that tab lists every poster.
        if (status >= 0) {
            builder.a("status", status);
        }
        k_2.b_2 paramsBuilder = builder
                .a("page", 1)
                .a("per-page", 20)
                .a("activity_id", activityId);
        paramsBuilder.a(this)
                .a(new MessageCallback<ListWrapper<Poster>>(getContext()) {
                    @Override
                    public void a(j_2<ListWrapper<Poster>, String> response) {
                        if (response.d()) {
                            // 解析数据结果集
                            ListWrapper<Poster> wrapper = response.e();
                            page = wrapper.getPage();
                            posters = wrapper.getDataList();
                            listView.showPosters(posters, page);

                            // Only statuses 0 and 2 post counts. PosterTabsFragment shows 0 in the
                            // title and 2 in the search text.
                            if (status == 0 || status == 2) {
                                EventBus.getDefault().post(new TabCountEvent(status, page.getTotalCount()));
                            }
                        } else {
                            listView.showMessage(response.b());
                        }
                        listView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void hideLoading() {
        k_2.b_2 builder = i_2.b(ApiUrls.POSTER_LIST);
        if (status >= 0) {
            builder.a("status", status);
        }
        // This asks for the page after the current one, so current page 2 requests page 3 with 20
        // per page.
        k_2.b_2 paramsBuilder = builder
                .a("activity_id", activityId)
                .a("per-page", 20)
                .a("page", page.getCurrentPage() + 1);
        paramsBuilder.a(this)
                .a(new MessageCallback<ListWrapper<Poster>>(getContext()) {
                    @Override
                    public void a(j_2<ListWrapper<Poster>, String> response) {
                        if (response.d()) {
                            ListWrapper<Poster> wrapper = response.e();
                            List<Poster> dataList = wrapper.getDataList();
                            // An empty or null batch leaves page unchanged, so showPage gets the
                            // old page again.
                            if (dataList != null && !dataList.isEmpty()) {
                                posters.addAll(dataList);
                                page = wrapper.getPage();
                            }
                        } else {
                            listView.showMessage(response.b());
                        }
                        listView.showPage(page);
                    }
                });
    }
}
