package com.synovia.crm.app.auth.open.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.http.DialogCallback;

import d.a.a.a.e.a_2;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.auth.presenter.dot.DotListPresenter;
import app.auth.presenter.dot.DotListView;
import d.n.d.b0.j_2;
import d.n.d.i_2;

import java.util.ArrayList;

/**
 * Screen listing the store's dots. It is the DotListView that the AddAuthView created below calls
 * back into.
 */
public class AddAuthActivity extends BaseActivity implements DotListView {

    public String storeId;

    public DotListPresenter view;

    public ArrayList<UploadDot> mDots;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadDots sends storeId, so storeId has to be set before loadDots is called.
        a_2.b().a(this);
        setContentView(R.layout.activity_auth_ope);
        // The view is created before the request so the response callback always has a view to
        // fill.
        view = new AddAuthView(this, this);
        loadDots();
    }

    public void loadDots() {
        i_2.b(ApiUrls.DOT_LIST)
                .a("shop_id", storeId)
                .a(this)
                .a(new DialogCallback<ArrayList<UploadDot>>(this) {
                    @Override
                    public void a(j_2<ArrayList<UploadDot>, String> response) {
                        // mDots is assigned only on a successful response, and stays null until
                        // then.
                        if (response.d()) {
                            mDots = response.e();
                            view.setDots(mDots);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match the routes started below: 1 adds a dot, 2 edits one, 3 selects
        // brands and 4 confirms.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) return;
            UploadDot uploadDot = data.getParcelableExtra("KEY_DATA");
            mDots.add(uploadDot);
            view.notifyDotInserted(mDots.size());
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data == null) return;
            UploadDot uploadDot = data.getParcelableExtra("KEY_DATA");
            // A missing index reads as -1, and the result is then ignored.
            int index = data.getIntExtra("KEY_INTEGER", -1);
            if (index >= 0) {
                mDots.set(index, uploadDot);
                view.notifyDotChanged(index);
            }
        }

        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data == null) return;
            ArrayList<Brand> brands = data.getParcelableArrayListExtra("KEY_DATA");
            int index = data.getIntExtra("KEY_INTEGER", -1);
            if (index >= 0) {
                mDots.get(index).setBrandList(brands);
                view.notifyDotChanged(index);
            }
        }

        // Confirmation succeeded, so OK is passed up to the caller and this screen closes as well.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void addDot() {
        // At most 30 dots are allowed. At 30 a notice is shown and the add route is not opened.
        if (mDots.size() >= 30) {
            view.showMessageDialog(R.string.notice, R.string.shop_auth_anther, dialog -> {
            });
            return;
        }
        a_2.b().a("/app/auth/add/net")
                .a(this, 1);
    }

    @Override
    public void editDot(int index) {
        // The dot and its index go out and come back under request code 2, so the same slot is
        // replaced.
        d.a.a.a.d.a_2 postcard = a_2.b().a("/app/auth/add/net");
        postcard.a("KEY_DATA", mDots.get(index));
        postcard.a("KEY_INTEGER", index);
        postcard.a(this, 2);
    }

    @Override
    public void selectBrand(int index) {
        UploadDot uploadDot = mDots.get(index);
        // The index goes out under KEY_INTEGER and is returned by SelectBrandActivity, so the
        // returned brands land on the same dot.
        d.a.a.a.d.a_2 postcard = a_2.b().a("/app/auth/select/brand");
        postcard.a("KEY_INTEGER", index);
        postcard.a("KEY_STORE_ID", storeId);
        postcard.a("KEY_STRING", uploadDot.getDotId());
        postcard.a("KEY_DATA", uploadDot.getBrandList());
        postcard.a(this, 3);
    }

    @Override
    public void deleteDot(int index) {
        // The dot is removed only from the confirm handler. The second handler does nothing.
        view.showConfirmDialog(R.string.notice, R.string.del_auth_again, dialog -> {
            mDots.remove(index);
            view.notifyDotRemoved(index);
        }, dialog -> {
        });
    }

    @Override
    public void confirmDots() {
        // A new dot that fails the brand-list check aborts the whole confirmation with a notice,
        // so no partial list is sent.
        ArrayList<UploadDot> dots = new ArrayList<>();
        for (UploadDot dot : mDots) {
            if (dot.isNew() && i.a.a.a.a_2.a(dot.getBrandList())) {
                view.showMessageDialog(R.string.notice, R.string.shop_auth_edit, dialog -> {
                });
                return;
            }
            if (i.a.a.a.a_2.b(dot.getBrandList())) dots.add(dot);
        }

        if (i.a.a.a.a_2.a(dots)) {
            view.showMessageDialog(R.string.notice, R.string.shop_auth_select, dialog -> {
            });
            return;
        }

        // Request code 4 brings the result back, and an OK result closes this screen too.
        d.a.a.a.d.a_2 postcard = a_2.b().a("/app/auth/open/confirm");
        postcard.a("KEY_DATA", dots);
        postcard.a("KEY_STRING", storeId);
        postcard.a("KEY_INTEGER", 1);
        postcard.a(this, 4);
    }

}
