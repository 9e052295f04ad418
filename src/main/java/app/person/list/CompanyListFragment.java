/*
 * Loads a paged company list from ApiUrls.COMPANY_LIST using filters set by the view, and opens a
 * company's detail screen when one is selected. The setters only store scope, type and keyword;
 * the values take effect on the next refresh or loadMore, and both build their query through
 * buildRequest. The single request field tracks the one call in flight: refresh cancels it and
 * replaces the list, while loadMore declines to start while it is set and otherwise appends the
 * next page. companies and page are shared by these methods and read by openCompanyDetail.
 */
package app.person.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.storage.PreferenceStore;
import app.base.BaseFragment;
import app.entity.ApiUrls;

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.CompanyView;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Implement the Company 's components.
 */

public class CompanyListFragment extends BaseFragment implements CompanyListContract {

    public CompanyListPresenter presenter;

    /**
     * Non-null only while a list call is in flight; each response callback clears it, and
     * cancelRequest cancels and clears it.
     */
    public Canceller request;

    public int scope;

    public int companyType;

    public String keyword;

    public List<CompanyInfo> companies;

    public Page page;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_person_company_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Created here so that it exists when onActivityCreated starts the first load.
        presenter = new CompanyView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the spinner before the first load; the refresh callback turns it off.
        presenter.setRefreshing(true);
        refresh();
    }

    @Override
    public void setScope(int scope) {
        this.scope = scope;
    }

    @Override
    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void openCompanyDetail(int position) {
        // position indexes companies as last replaced by refresh or extended by loadMore, so it
        // must match the rows the presenter shows.
        CompanyInfo info = this.companies.get(position);
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/company/details")
                .withString("KEY_COMPANY_ID", info.getId())
                .navigation();
    }

    @Override
    public void refresh() {
        // Cancelling first means a late response from an older query cannot overwrite the new
        // list, and request then refers only to the new call.
        cancelRequest();
        request = buildRequest(null)
                .perform(new MessageCallback<ListWrapper<CompanyInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<CompanyInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<CompanyInfo> wrapper = response.succeed();
                            // Replaces the whole list and the page info, unlike loadMore, which
                            // appends.
                            companies = wrapper.getDataList();
                            page = wrapper.getPage();
                            presenter.showCompanies(companies, page);
                        } else {
                            presenter.showError(response.failed());
                        }
                        // Runs on success and failure alike, so the spinner stops either way and
                        // request is freed for loadMore.
                        presenter.setRefreshing(false);
                        request = null;
                    }
                });
    }

    @Override
    public void loadMore() {
        // A refresh or another page is already running, so no second request is sent and the
        // presenter just gets the current page back.
        if (request != null) {
            presenter.setPage(page);
            return;
        }
        // Asks for the page after the current one; while page is still null this is page 1.
        request = buildRequest(page)
                .perform(new MessageCallback<ListWrapper<CompanyInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<CompanyInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<CompanyInfo> wrapper = response.succeed();
                            List<CompanyInfo> list = wrapper.getDataList();
                            // A null or empty result leaves companies and page unchanged, so the
                            // next loadMore asks for the same page number again.
                            if (list != null && !list.isEmpty()) {
                                if (companies == null) companies = new ArrayList<>();
                                companies.addAll(list);
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showError(response.failed());
                        }
                        // Called on every outcome, with the unchanged page after a failure or an
                        // empty result.
                        presenter.setPage(page);
                        request = null;
                    }
                });
    }

    /**
     * Turns the int filters into query strings. Scope 1 sends the stored user's id as staff_id,
     * scopes 2 and 3 send cooperation_status "1" and "0", and other scopes leave both null.
     * companyType 1 to 5 becomes "10" to "50"; any other value leaves it null. Example: scope 3,
     * companyType 2 and a page with currentPage 4 give cooperation_status 0, company_type 20, page
     * 5 and 20 per page.
     */
    public SimpleUrlRequest.Api buildRequest(Page page) {
        String companyType = null;
        String staffId = null;
        String cooperationStatus = null;
        // 范围 1 只看当前用户的客户，2、3 按合作状态筛选
        switch (scope) {
            case 1:
                staffId = PreferenceStore.getInstance().getUserToken().getUserId();
                break;
            case 2:
                cooperationStatus = "1";
                break;
            case 3:
                cooperationStatus = "0";
                break;
        }
        // this.companyType is the int field; the local of the same name holds the string code that
        // is sent.
        switch (this.companyType) {
            case 1:
                companyType = "10";
                break;
            case 2:
                companyType = "20";
                break;
            case 3:
                companyType = "30";
                break;
            case 4:
                companyType = "40";
                break;
            case 5:
                companyType = "50";
                break;
            default:
                break;
        }
        // tag(this) marks the request with this fragment; refresh and loadMore call perform on the
        // returned builder.
        return Kalle.get(ApiUrls.COMPANY_LIST)
                .param("staff_id", staffId)
                .param("cooperation_status", cooperationStatus)
                .param("company_type", companyType)
                .param("company_name", keyword)
                .param("page", page != null ? page.getCurrentPage() + 1 : 1)
                .param("per-page", 20)
                .tag(this);
    }

    @Override
    public void cancelRequest() {
        // Does nothing when no call is in flight; clearing request also lets the next loadMore go
        // ahead.
        if (request != null) {
            request.cancel();
            request = null;
        }
    }
}
