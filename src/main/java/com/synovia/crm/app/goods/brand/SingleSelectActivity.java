/*
 * Loads the brand list page by page from the server, lets the user narrow it by name and returns
 * the brand they pick to the caller. The activity owns the list and the current page, and it hands
 * both to SingleSelectView, which shares the same list object. loadFirstPage replaces the list,
 * while loadNextPage adds to that shared list in place and asks the view to redraw. The second
 * category id and the typed name are sent as query parameters on every request.
 */
package com.synovia.crm.app.goods.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.goods.brand.BrandEditView;
import app.goods.brand.BrandListPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

public class SingleSelectActivity extends BaseActivity implements BrandEditView {

    private BrandListPresenter presenter;

    /**
     * This stays null until the first page loads without error.
     */
    private Page page;
    private List<GoodsBrand> brands;

    public String secondCid;

    public String brandName;

    @Override
    public void loadFirstPage() {
        // Each request asks for 20 items. Results pages are numbered from 1.
        Kalle.get(ApiUrls.BRAND_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("second_cid", secondCid)
                .param("brand_name", brandName)
                .perform(new MessageCallback<ListWrapper<GoodsBrand>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<GoodsBrand>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<GoodsBrand> wrapper = response.succeed();
                            // The list is replaced here, and the new object is the one passed to
                            // the view and its adapter.
                            brands = wrapper.getDataList();
                            page = wrapper.getPage();

                            presenter.showBrands(brands, page);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // The spinner stops on both success and failure.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        Kalle.get(ApiUrls.BRAND_LIST)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("second_cid", secondCid)
                .param("brand_name", brandName)
                .perform(new MessageCallback<ListWrapper<GoodsBrand>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<GoodsBrand>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<GoodsBrand> wrapper = response.succeed();
                            List<GoodsBrand> brandList = wrapper.getDataList();
                            if (null != brandList && !brandList.isEmpty()) {
                                // Adding to the shared list puts the new rows on screen in the
                                // adapter after handlePage notifies it.
                                brands.addAll(brandList);
                                // page only moves forward when items came back, so an empty or
                                // failed response leaves it as it was.
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // This runs on both success and failure, so the load-more footer is always
                        // reset.
                        presenter.handlePage(page);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the SingleSelectView is built, because its constructor
        // uses the refresh layout and list straight away.
        setContentView(R.layout.activity_crm_brand_select);

        presenter = new SingleSelectView(this, this);

        // Sets secondCid from the intent. This must come before loadFirstPage, which sends it as
        // second_cid.
        ARouter.getInstance().inject(this);

        presenter.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void setName(String name) {
        // The name is only read when the next request is built; it does not start a load.
        brandName = name;
    }

    @Override
    public void chooseBrand(int position) {
        // position is an index into the same list the adapter shows, so it matches the tapped row.
        GoodsBrand brand = brands.get(position);

        Intent intent = new Intent();
        // This putExtra overload only compiles if GoodsBrand is Parcelable or Serializable. The
        // caller reads the brand back under "KEY_OBJECT".
        intent.putExtra("KEY_OBJECT", brand);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
