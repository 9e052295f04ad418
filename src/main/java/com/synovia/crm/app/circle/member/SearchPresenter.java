/*
 * Screen that searches circle members by name and hands one back as its result. The SearchView
 * built in onCreate forwards keyword, refresh, load-more and tap events here. Each call sends a
 * list request with the stored keyword and passes the answer back to that view. members and page
 * hold the last results, and a load-more asks for the page after page, so searchMembers must have
 * succeeded once before loadMoreMembers runs.
 */
package com.synovia.crm.app.circle.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.circle.member.MemberPresenter;
import app.circle.member.MemberView;
import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.Member;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class SearchPresenter extends BaseActivity implements MemberView {

    public MemberPresenter view;

    public List<Member> members;
    public Page page;
    /**
     * Holds the request in flight, if any; each response callback sets it back to null.
     */
    public Canceller request;
    public String keyword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_search_with_list);
        this.view = new SearchView(this, this);
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void searchMembers() {
        // A fresh search always asks for page 1 with 30 per page and replaces both members and
        // page. The request is kept so cancelRequest can cancel it.
        this.request = Kalle.get(ApiUrls.CIRCLE_MEMBER_LIST)
                .param("name", this.keyword)
                .param("page", 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ListWrapper<Member>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Member>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Member> wrapper = response.succeed();
                            // The view is given this same list object, so later addAll calls in
                            // loadMoreMembers also change what the adapter shows.
                            members = wrapper.getDataList();
                            page = wrapper.getPage();
                            view.showMembers(members, page);
                        } else {
                            view.showMessage(response.failed());
                        }
                        // The spinner is stopped on success and on failure alike.
                        view.setRefreshing(false);
                        request = null;
                    }
                });
    }

    @Override
    public void loadMoreMembers() {
        // Example: after page 2 of 5 has loaded, this asks for page 3 with the same keyword.
        this.request = Kalle.get(ApiUrls.CIRCLE_MEMBER_LIST)
                .param("name", this.keyword)
                .param("page", this.page.getCurrentPage() + 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ListWrapper<Member>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Member>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Member> wrapper = response.succeed();
                            List<Member> tempList = wrapper.getDataList();
                            // A null or empty page leaves members and page as they were, so
                            // handlePage still sees the last good page.
                            if (tempList != null && !tempList.isEmpty()) {
                                members.addAll(tempList);
                                page = wrapper.getPage();
                            }
                        } else {
                            view.showMessage(response.failed());
                        }
                        // Called on both outcomes, so the list redraws and the load-more footer is
                        // told whether more pages remain.
                        view.handlePage(page);
                        request = null;
                    }
                });
    }

    @Override
    public void selectMember(int position) {
        Intent intent = new Intent();
        // position indexes members, which is the same list the adapter shows.
        intent.putExtra("KEY_OBJECT", this.members.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void cancelRequest() {
        // Does nothing when no request is pending, so it can be called before every new search.
        if (this.request != null) {
            this.request.cancel();
            this.request = null;
        }
    }

}
