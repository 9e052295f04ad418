/*
 * Brand picker for one category: it fetches that category's brands, lets the user tick them,
 * search or create a new one, and returns the choice to the caller. Two list fragments share one
 * container, index 0 for all brands and index 1 for search results, and only one is visible at a
 * time. Tick changes arrive as BrandHolder events, and selectedBrands is the record of what is
 * chosen. Each change is also copied onto the matching entries in allBrands, and the confirm
 * button shows the running count. Results go back through setResult with the selection and the
 * launch position.
 */
package com.synovia.crm.app.store.brand.choose;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.Brand;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.entity.BrandHolder;
import app.store.choose.ChooseView;
import app.store.choose.ChoosePresenter;
import app.store.choose.brand.BrandChooseFragment;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseBrandActivity extends BaseActivity implements ChooseView {

    /**
     * Sent as "cid" on every list, search and create request.
     */
    public String categoryId;

    /**
     * Not used for display; it is returned unchanged in each result so the caller can tell which
     * of its entries this choice belongs to.
     */
    public int position;

    /**
     * Membership is decided by Brand.equals through contains and removeAll, not by identity.
     */
    public ArrayList<Brand> selectedBrands;

    public ChoosePresenter presenter;

    /**
     * The rest of the class relies on this order: index 0 is the full list and index 1 the search
     * results.
     */
    public List<BrandChooseFragment> fragments = new ArrayList<>();

    /**
     * Stays null until the first list request succeeds.
     */
    public List<Brand> allBrands;

    public List<Brand> searchResults;

    /**
     * Set by setKeyword and sent as "brand_name" by search.
     */
    public String brandName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy so events stop once the activity is gone.
        EventBus.getDefault().register(this);
        setContentView(R.layout.app_activity_choose_brand);
        presenter = new ChooseBrandView(this, this);

        // After recreation the fragment manager has already restored the fragments under these
        // tags, so reusing them avoids adding a second pair.
        BrandChooseFragment restoredAll = savedInstanceState == null ? null
                : (BrandChooseFragment) getSupportFragmentManager().findFragmentByTag("brand_all");
        BrandChooseFragment restoredSearch = savedInstanceState == null ? null
                : (BrandChooseFragment) getSupportFragmentManager().findFragmentByTag("brand_search");
        if (restoredAll != null && restoredSearch != null) {
            fragments.add(restoredAll);
            fragments.add(restoredSearch);
        } else {
            fragments.add(BrandChooseFragment.newInstance());
            fragments.add(BrandChooseFragment.newInstance());

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_content, fragments.get(0), "brand_all");
            transaction.add(R.id.fl_content, fragments.get(1), "brand_search");
            // The search fragment starts hidden, leaving only the full list visible.
            transaction.hide(fragments.get(1));
            transaction.commit();
        }

        if (selectedBrands == null) {
            selectedBrands = new ArrayList<>();
        }

        loadBrandsByCategory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void brandUploadChanged(BrandHolder holder) {
        Brand brand = holder.getBrand();
        if (brand.isChecked()) {
            if (!selectedBrands.contains(brand)) {
                selectedBrands.add(brand);
            }
        } else {
            // Matches are gathered first and removed afterwards, because removing from the list
            // inside its own for-each loop would throw ConcurrentModificationException.
            List<Brand> removes = new ArrayList<>();
            for (Brand temp : selectedBrands) {
                if (temp.equals(brand)) {
                    removes.add(temp);
                }
            }
            selectedBrands.removeAll(removes);
        }
        for (Brand temp : allBrands) {
            if (temp.equals(brand)) {
                temp.setChecked(brand.isChecked());
            }
        }
        presenter.showSelectedCount(selectedBrands.size());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * On success, stores the list and marks entries already in selectedBrands as checked. It then
     * updates the count and fills fragment 0; on failure it shows the server's failure text.
     */
    public void loadBrandsByCategory() {
        Kalle.get(ApiUrls.BRAND_LIST)
                .tag(this)
                .param("cid", categoryId)
                .perform(new DialogCallback<List<Brand>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<Brand>, String> response) {
                        if (response.isSucceed()) {
                            allBrands = response.succeed();
                            if (CollectionUtils.isNotEmpty(selectedBrands)) {
                                for (Brand brand : allBrands) {
                                    if (selectedBrands.contains(brand)) {
                                        brand.setChecked(true);
                                    }
                                }
                            }
                            presenter.showSelectedCount(selectedBrands.size());
                            fragments.get(0).showBrands(allBrands);
                        } else {
                            presenter.showMessage((CharSequence) response.failed());
                        }
                    }
                });
    }

    @Override
    public void showAddBrandDialog() {

        // Creating a brand is refused once 20 are selected, while confirming is refused only above
        // 20. So at exactly 20 the user can confirm but not add.
        if (CollectionUtils.isNotEmpty(selectedBrands) && selectedBrands.size() >= 20) {
            presenter.showMessage(R.string.choose_brand_message_2);
            return;
        }

        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_createbrand, null);
        EditText editText = (EditText) contentView.findViewById(R.id.tv_content);
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setTitle(R.string.choose_brand_title)
                .setView(contentView)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String text = editText.getText().toString();
                    // Empty input only shows a message: dismiss and addBrand run only for
                    // non-empty text.
                    if (TextUtils.isEmpty(text)) {
                        presenter.showMessage(R.string.choose_brand_message_3);
                        return;
                    }
                    dialog.dismiss();
                    addBrand(text);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void search() {
        // Sends the category id together with the current keyword, so results stay within this
        // category.
        Kalle.get(ApiUrls.BRAND_LIST)
                .tag(this)
                .param("cid", categoryId)
                .param("brand_name", brandName)
                .perform(new DialogCallback<List<Brand>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<Brand>, String> response) {
                        if (response.isSucceed()) {
                            searchResults = response.succeed();

                            // Switches to the search fragment before filling it, so results appear
                            // in place of the full list.
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.hide(fragments.get(0));
                            transaction.show(fragments.get(1));
                            transaction.commit();

                            // Marks only results that are already selected; every other result
                            // keeps the checked state the server sent.
                            for (Brand brand : searchResults) {
                                if (selectedBrands.contains(brand)) {
                                    brand.setChecked(true);
                                }
                            }
                            fragments.get(1).showBrands(searchResults);
                        } else {
                            presenter.showMessage((CharSequence) response.failed());
                        }
                    }
                });
    }

    @Override
    public void setKeyword(String keyword) {
        this.brandName = keyword;
    }

    @Override
    public void onConfirm() {
        // A count of exactly 20 passes this check; only 21 or more is rejected.
        if (CollectionUtils.isNotEmpty(selectedBrands) && selectedBrands.size() > 20) {
            presenter.showMessage(R.string.choose_brand_message);
            return;
        }
        Intent intent = new Intent();
        // Returns the selection under "KEY_LIST" and echoes the launch position under
        // "KEY_POSITION".
        intent.putParcelableArrayListExtra("KEY_LIST", selectedBrands);
        intent.putExtra("KEY_POSITION", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * POSTs the new brand name for this category. On success the created brand is returned under
     * "KEY_DATA" beside the current selection and position, and the screen closes. The new brand
     * is not added to selectedBrands here.
     */
    public final void addBrand(String brandName) {
        Kalle.post(ApiUrls.BRAND_ADD)
                .tag(this)
                .param("cid", categoryId)
                .param("brand_name", brandName)
                .perform(new DialogCallback<Brand>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Brand, String> response) {
                        if (response.isSucceed()) {
                            Brand brand = response.succeed();
                            // The returned brand's type is set to 1 before it is sent back to the
                            // caller.
                            brand.setBrandType(1);
                            Intent intent = new Intent();
                            intent.putExtra("KEY_DATA", brand);
                            intent.putParcelableArrayListExtra("KEY_LIST", selectedBrands);
                            intent.putExtra("KEY_POSITION", position);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            presenter.showMessage((CharSequence) response.failed());
                        }
                    }
                });
    }

    @Override
    public void showAllBrands() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(fragments.get(0));
        transaction.hide(fragments.get(1));
        transaction.commit();
        fragments.get(0).reloadBrands();
    }

}
