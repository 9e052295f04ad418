/*
 * Fragment that loads talents from the server page by page and hands them to a
 * TalentListPresenter, which is a TalentView created once the layout exists. onActivityCreated
 * starts the first load; loadFirstPage replaces the held list and page, while loadNextPage appends
 * the following page, and both build their request from the current talentType and keyword. The
 * field call holds the one request in flight and is cleared when its reply is handled or it is
 * cancelled, so it also works as a busy flag. openDetails reads talents by row position, so the
 * presenter's rows must follow that list.
 */
package app.person.talent.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.TalentView;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.storage.PreferenceStore;

import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

/**
 * Talent list fragment.
 */

public class TalentListFragment extends BaseFragment implements TalentListView {

    public TalentListPresenter presenter;

    /**
     * The pending request, or null when idle; loadNextPage starts nothing while it is set, and
     * loadFirstPage cancels it first.
     */
    public Canceller call;
    /**
     * Rows loaded so far; null until the first reply sets it, replaced by each first page and
     * grown by later pages.
     */
    public List<TalentInfo> talents;
    /**
     * Paging state from the last reply that carried data; buildRequest asks for its current page
     * plus one.
     */
    public Page page;

    /**
     * Sent as full_name on each request; a change only applies from the next load.
     */
    public String keyword;
    /**
     * Picks the filter parameters in buildRequest; the default 0 sends no filter.
     */
    public int talentType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_person_talent_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built here because it needs the inflated view; onActivityCreated relies on it being set
        // before it runs.
        presenter = new TalentView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The reply handler turns this off again whether the load succeeds or fails.
        presenter.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        // Cancelling any pending request first keeps a late reply from an older load or search
        // from overwriting this one.
        cancelRequest();
        // Passing null makes buildRequest ask for page 1 whatever paging state is held.
        call = buildRequest(null).perform(new MessageCallback<ListWrapper<TalentInfo>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<TalentInfo> wrapper = response.succeed();
                    // The first page replaces the whole list, so rows from a previous keyword or
                    // type are dropped.
                    talents = wrapper.getDataList();
                    page = wrapper.getPage();
                    presenter.showTalents(talents, page);
                } else {
                    presenter.showMessage(response.failed());
                }
                // Runs after success and failure alike, so the indicator never stays on; clearing
                // call lets loadNextPage start again.
                presenter.setRefreshing(false);
                call = null;
            }
        });
    }

    @Override
    public void loadNextPage() {
        // A first-page or next-page request is already running, so only the load-more state is
        // redrawn with the current page instead of starting a second request.
        if (call != null) {
            presenter.showMoreTalents(page);
            return;
        }
        // Example: if the held page reports current page 2, this asks for page 3 with 20 rows;
        // with no page held yet it asks for page 1.
        call = buildRequest(page).perform(new MessageCallback<ListWrapper<TalentInfo>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<TalentInfo> wrapper = response.succeed();
                    List<TalentInfo> dataList = wrapper.getDataList();
                    // An empty or missing page leaves list and page untouched, so the next
                    // load-more asks for the same page number again.
                    if (dataList != null && !dataList.isEmpty()) {
                        // Covers the case where the first load failed and the list was never set.
                        if (talents == null) talents = new ArrayList<>();
                        talents.addAll(dataList);
                        page = wrapper.getPage();
                    }
                } else {
                    presenter.showMessage(response.failed());
                }
                // Called on success, empty page and failure, so the load-more state is settled
                // after every reply.
                presenter.showMoreTalents(page);
                call = null;
            }
        });
    }

    @Override
    public void setKeyword(String keyword) {
        // Only stores the keyword; it applies once loadFirstPage or loadNextPage builds a request.
        this.keyword = keyword;
    }

    @Override
    public void setTalentType(int talentType) {
        // Only stored; a new load is needed before the list reflects it.
        this.talentType = talentType;
    }

    @Override
    public void cancelRequest() {
        // Clearing call as well lets a following loadNextPage start a fresh request.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public void openDetails(int position) {
        // Opens the talent detail route through ARouter with the id of the talent at this row;
        // position must index the current talents list.
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/talent/details");
        postcard.withString("KEY_TALENT_ID", talents.get(position).getId());
        postcard.navigation();
    }

    /**
     * Builds the talent list GET from talentType, keyword and page: null means the first page,
     * otherwise the page after page's current one.
     */
    public SimpleUrlRequest.Api buildRequest(Page page) {
        String is_shop = null, is_company = null, talent_type = null, staff_id = null;

        // Mapping: 0 sends no filter, 1 sends the stored user id as staff_id, 2 sets is_shop to 1,
        // 3 and 4 set is_company to 1 with talent_type 1 or 2 in turn; any other value also leaves
        // every filter null.
        switch (talentType){
            case 0:
                staff_id = null;
                is_shop = null;
                is_company = null;
                talent_type = null;
                break;
            case 1:
                staff_id = PreferenceStore.getInstance().getUserToken().getUserId();
                is_shop = null;
                is_company = null;
                talent_type = null;
                break;
            case 2:
                staff_id = null;
                is_shop = "1";
                is_company = null;
                talent_type = null;
                break;
            case 3:
                staff_id = null;
                is_shop = null;
                is_company = "1";
                talent_type = "1";
                break;
            case 4:
                staff_id = null;
                is_shop = null;
                is_company = "1";
                talent_type = "2";
                break;
            default:
                break;
        }

        // Filters not chosen by talentType stay null, each page asks for 20 rows, and the request
        // is tagged with this fragment.
        return Kalle
                .get(ApiUrls.TALENT_LIST)
                .param("staff_id", staff_id)
                .param("talent_type", talent_type)
                .param("full_name", keyword)
                .param("page", page != null ? page.getCurrentPage() + 1 : 1)
                .param("per-page", 20)
                .param("is_shop", is_shop)
                .param("is_company", is_company)
                .tag(this);
    }
}
