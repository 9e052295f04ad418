/*
 * Loads one status tab of sign-up entries for a shop activity as a paged list of 20 per page.
 * newInstance puts the status and shop activity id into the arguments, and onActivityCreated reads
 * them back and loads page 1. loadNextPage appends the following pages, using the Page kept from
 * the last successful load. After a first-page load, statuses 0 and 2 post their total count on
 * the EventBus as a TabCountEvent. The list view is created in onViewCreated, and every callback
 * reports through it.
 */
package app.activity.view.poster;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.FormPost;
import com.synovia.crm.app.activity.poster.PosterDataListView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.core.feature.TabCountEvent;
import app.activity.view.FormPresenter;
import app.activity.view.StoreSaveView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 信息表列表-逻辑
 */

public class PosterFormListFragment extends BaseFragment implements StoreSaveView {

    /**
     * Created in onViewCreated as a PosterDataListView, with this fragment as the object it calls
     * back.
     */
    public FormPresenter listView;

    /**
     * Paging state from the latest successful load; loadNextPage reads its current page, so a
     * first page must have loaded before that call.
     */
    public Page page;
    /**
     * Handed to the list view by showForms, then grown in place by loadNextPage.
     */
    public List<FormPost> formPosts;
    /**
     * Status filter sent with every request; stays 0 when there are no arguments.
     */
    public int status;
    public String shopActivityId;

    public static PosterFormListFragment newInstance(int status, String shopActivityId) {
        Bundle args = new Bundle();
        args.putInt("KEY_INTEGER", status);
        args.putString("KEY_STRING", shopActivityId);
        PosterFormListFragment fragment = new PosterFormListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            status = bundle.getInt("KEY_INTEGER");
            shopActivityId = bundle.getString("KEY_STRING");
        }
        // The list loads itself at creation; PosterFormFragment.reloadAll calls loadFirstPage
        // again on refresh.
        loadFirstPage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_poster_data_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = new PosterDataListView(view, this);
    }

    public void loadFirstPage() {
        Kalle.get(ApiUrls.FORM_POST_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("shop_activity_id", shopActivityId)
                .param("status", status)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<FormPost>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<FormPost>, String> response) {
                        if (response.isSucceed()) {
                            // 解析数据结果集
                            ListWrapper<FormPost> wrapper = response.succeed();
                            page = wrapper.getPage();
                            // The first page replaces formPosts; later pages are appended in
                            // loadNextPage.
                            formPosts = wrapper.getDataList();
                            listView.showForms(formPosts, page);

                            // Counts are posted only for statuses 0 and 2; tabs with status 1 or 3
                            // post nothing.
                            if (status == 0 || status == 2) {
                                EventBus.getDefault().post(new TabCountEvent(status, page.getTotalCount()));
                            }
                        } else {
                            listView.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void loadNextPage() {
        Kalle.get(ApiUrls.FORM_POST_LIST)
                .param("per-page", 20)
                .param("page", page.getCurrentPage() + 1)
                .param("shop_activity_id", shopActivityId)
                .param("status", status)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<FormPost>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<FormPost>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<FormPost> wrapper = response.succeed();
                            List<FormPost> dataList = wrapper.getDataList();
                            // A null or empty result leaves both the list and the paging state
                            // unchanged, so the next call asks for the same page number again.
                            if (dataList != null && !dataList.isEmpty()) {
                                formPosts.addAll(dataList);
                                page = wrapper.getPage();
                            }
                        } else {
                            listView.showMessage(response.failed());
                        }
                        // Runs after success and failure alike, so the view always gets the
                        // current paging state.
                        listView.showPage(page);
                    }
                });
    }

}
