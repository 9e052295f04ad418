/*
 * Hosts the store talent picker: it builds a SelectView presenter, injects the launch extras, then
 * fetches the store's first talent page. Pages load through Kalle GET requests of 20 items each.
 * The first page replaces the shared talents list and page. Later pages append to that same list,
 * which the adapter also holds once showTalents has run. Picking a row returns that TalentInfo as
 * the activity result and finishes, while the add action opens the add-talent route for a result
 * with request code 1.
 */
package com.synovia.crm.app.store.employee;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.entity.ApiUrls;
import app.person.talent.TalentListPresenter;
import app.person.talent.TalentListView;
import app.base.BaseActivity;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

/**
 * Lists the talents of a store and returns the one the user picks.
 *
 * @see TalentListView
 * @see TalentListPresenter
 */
public class SelectActivity
    extends BaseActivity
    implements TalentListView {

  public TalentListPresenter presenter;

  // data
  public String shopId;

  public String storeName;

  public int shopType;

  // Data
  public List<TalentInfo> talents;

  public Page page;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_refresh);

    // The presenter is built before injection; its constructor only wires views and listeners and
    // does not read shopId.
    presenter = new SelectView(this, this);
    // Injection has to come before loadFirstTalentPage, because the request sends shopId and
    // shopType from the launch extras.
    ARouter.getInstance().inject(this);

    // The spinner is shown before the request, and the callback turns it off on both success and
    // failure.
    presenter.setRefreshing(true);
    loadFirstTalentPage();
  }

  @Override
  public void loadFirstTalentPage() {
    Kalle.get(ApiUrls.SHOP_TALENT_LIST)
        .param("shop_id", shopId)
        .param("per-page", 20)
        .param("page", 1)
        .param("shop_type", shopType)
        .tag(this)
        .perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {

          @Override
          public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
            if (response.isSucceed()) {
              ListWrapper<TalentInfo> listWrapper = response.succeed();

              // This replaces the list and page, so a pull-to-refresh drops any pages appended
              // earlier.
              talents = listWrapper.getDataList();
              page = listWrapper.getPage();

              // The presenter receives the same list object, so later appends to talents are what
              // the adapter draws.
              presenter.showTalents(talents, page);
            } else {
              presenter.showMessage(response.failed());
            }
            presenter.setRefreshing(false);
          }
        });
  }

  @Override
  public void loadNextTalentPage() {
    // This relies on page from an earlier successful response: with current page 2 it asks for
    // page 3.
    Kalle.get(ApiUrls.SHOP_TALENT_LIST)
        .param("shop_id", shopId)
        .param("per-page", 20)
        .param("page", page.getCurrentPage() + 1)
        .param("shop_type", shopType)
        .tag(this)
        .perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {

          @Override
          public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
            if (response.isSucceed()) {
              ListWrapper<TalentInfo> listWrapper = response.succeed();

              List<TalentInfo> talents = listWrapper.getDataList();
              // A null or empty page leaves both talents and page unchanged, so showPage
              // recomputes the footer from the old page.
              if (talents != null && !talents.isEmpty()) {
                // The outer list is qualified explicitly because the local talents shadows the
                // field.
                SelectActivity.this.talents.addAll(talents);
                page = listWrapper.getPage();
              }
            } else {
              presenter.showMessage(response.failed());
            }
            // This runs on failure too, so the load-more footer is always finished.
            presenter.showPage(page);
          }
        });
  }

  @Override
  public void returnTalent(final int position) {
    // The position comes from the recycler's item click and indexes the talents list.
    TalentInfo talentInfo = talents.get(position);

    Intent intent = new Intent();
    intent.putExtra("KEY_TALENT", talentInfo);

    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void openAddTalent() {
    // This reuses the same extra keys the autowired injector reads, so the add screen gets the
    // same store context.
    ARouter.getInstance().build("/app/store/employee/add/pre")
        .withString("KEY_STORE_ID", shopId)
        .withString("KEY_STORE_NAME", storeName)
        .withInt("KEY_INTEGER", shopType)
        .navigation(this, 1);
  }
}
