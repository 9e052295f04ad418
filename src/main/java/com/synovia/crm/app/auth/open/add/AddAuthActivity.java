/*
 * Shows and edits the list of upload dots for one store before they go to the confirm screen.
 * onCreate injects storeId, creates AddAuthView as the list UI and fetches the store's dots from
 * the server. AddAuthView's row and menu actions call back into addDot, editDot, selectBrand,
 * deleteDot and confirmDots. Each of these opens another route with its own request code or
 * changes mDots directly. onActivityResult merges the returned data into mDots and tells the view
 * which row changed. mDots and the view's adapter share the same list object, so every change to
 * the list is followed by a notify call on the view.
 */
package com.synovia.crm.app.auth.open.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.http.DialogCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.auth.presenter.dot.DotListPresenter;
import app.auth.presenter.dot.DotListView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;

public class AddAuthActivity extends BaseActivity implements DotListView {

    /**
     * Injected from "KEY_STRING". It is sent as shop_id and passed on to the brand selection and
     * confirm screens.
     */
    public String storeId;

    /**
     * The AddAuthView created in onCreate. All list rendering and dialogs go through it.
     */
    public DotListPresenter view;

    /**
     * The adapter receives this same object through setDots. In-place add, set and remove show up
     * after a notify call, but assigning a new list needs another setDots.
     */
    public ArrayList<UploadDot> mDots = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadDots, because the request reads storeId.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_auth_ope);
        // The view is created and given the empty list first, so the screen has an adapter before
        // the request returns.
        view = new AddAuthView(this, this);
        view.setDots(mDots);
        loadDots();
    }

    public void loadDots() {
        Kalle.get(ApiUrls.DOT_LIST)
                .param("shop_id", storeId)
                .tag(this)
                .perform(new DialogCallback<ArrayList<UploadDot>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ArrayList<UploadDot>, String> response) {
                        // mDots is replaced only on a successful response, and stays empty until
                        // then.
                        if (response.isSucceed()) {
                            mDots = response.succeed();
                            view.setDots(mDots);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) return;
            UploadDot uploadDot = data.getParcelableExtra("KEY_DATA");
            mDots.add(uploadDot);
            view.notifyDotInserted(mDots.size());
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data == null) return;
            UploadDot uploadDot = data.getParcelableExtra("KEY_DATA");
            // -1 stands for a missing index, and then the list is left unchanged.
            int index = data.getIntExtra("KEY_INTEGER", -1);
            if (index >= 0) {
                mDots.set(index, uploadDot);
                view.notifyDotChanged(index);
            }
        }

        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data == null) return;
            // The brand screen returns only its checked, selectable brands, together with the row
            // index it was given.
            ArrayList<Brand> brands = data.getParcelableArrayListExtra("KEY_DATA");
            int index = data.getIntExtra("KEY_INTEGER", -1);
            if (index >= 0) {
                // This replaces the brand list of the dot at the index that selectBrand sent out.
                mDots.get(index).setBrandList(brands);
                view.notifyDotChanged(index);
            }
        }

        // A successful confirm passes RESULT_OK up to this screen's caller and closes it.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void addDot() {
        // Thirty dots at most. With 30 entries the notice dialog is shown and no add screen opens.
        if (mDots.size() >= 30) {
            view.showMessageDialog(R.string.notice, R.string.shop_auth_anther, dialog -> {
            });
            return;
        }
        ARouter.getInstance().build("/app/auth/add/net")
                .navigation(this, 1);
    }

    @Override
    public void editDot(int index) {
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/app/auth/add/net");
        // Sending the dot and its index lets the request-code-2 result write the edited dot back
        // to the same position.
        postcard.withParcelable("KEY_DATA", mDots.get(index));
        postcard.withInt("KEY_INTEGER", index);
        postcard.navigation(this, 2);
    }

    @Override
    public void selectBrand(int index) {
        UploadDot uploadDot = mDots.get(index);
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/app/auth/select/brand");
        postcard.withInt("KEY_INTEGER", index);
        // The keys match what SelectBrandActivity injects: store id under KEY_STORE_ID, the dot id
        // under KEY_STRING, and its current brands under KEY_DATA.
        postcard.withString("KEY_STORE_ID", storeId);
        postcard.withString("KEY_STRING", uploadDot.getDotId());
        postcard.withSerializable("KEY_DATA", uploadDot.getBrandList());
        postcard.navigation(this, 3);
    }

    @Override
    public void deleteDot(int index) {
        // The dot is removed only from the positive button. The second, empty handler makes cancel
        // do nothing.
        view.showConfirmDialog(R.string.notice, R.string.del_auth_again, dialog -> {
            mDots.remove(index);
            view.notifyDotRemoved(index);
        }, dialog -> {
        });
    }

    @Override
    public void confirmDots() {
        // A new dot with no brands blocks the whole step. Existing dots without brands are left
        // out. Example: a new dot with 2 brands plus an old dot with none sends only the first. A
        // new dot with none shows the edit notice and returns.
        ArrayList<UploadDot> dots = new ArrayList<>();
        for (UploadDot dot : mDots) {
            if (dot.isNew() && org.apache.commons.collections4.CollectionUtils.isEmpty(dot.getBrandList())) {
                view.showMessageDialog(R.string.notice, R.string.shop_auth_edit, dialog -> {
                });
                return;
            }
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(dot.getBrandList())) dots.add(dot);
        }

        // If no dot has any brands, nothing is sent and the select notice is shown.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(dots)) {
            view.showMessageDialog(R.string.notice, R.string.shop_auth_select, dialog -> {
            });
            return;
        }

        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/app/auth/open/confirm");
        postcard.withSerializable("KEY_DATA", dots);
        postcard.withString("KEY_STRING", storeId);
        postcard.withInt("KEY_INTEGER", 1);
        postcard.navigation(this, 4);
    }

}
