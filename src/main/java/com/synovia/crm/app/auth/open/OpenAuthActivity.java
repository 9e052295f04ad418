/*
 * Lets the user build a list of UploadDot entries, starting from the store's own master dot, and
 * then passes the list to a confirm screen. The activity owns the dots list and serves as the
 * DotMvpView. OpenAuthView draws rows from that same list object and sends row and menu actions
 * back here. Adding, editing and choosing brands each open a route with its own request code.
 * onActivityResult applies the returned data to dots, then tells the view which position changed.
 */
package com.synovia.crm.app.auth.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.crm.app.store.entity.StoreInfo;

import app.base.BaseActivity;
import app.auth.presenter.DotMvpView;
import app.auth.presenter.DotPresenter;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

public class OpenAuthActivity extends BaseActivity implements DotMvpView {

    /**
     * Built in onCreate. The alert and notify calls below go through it.
     */
    public DotPresenter openAuthView;
    /**
     * Set by ARouter injection from the "KEY_DATA" intent extra.
     */
    public StoreInfo storeInfo;
    public ArrayList<UploadDot> dots = new ArrayList<>();

    /**
     * Copies the store's name, phone, location and area into a dot flagged as master (isMaster 1).
     * Called from onCreate, it becomes entry 0.
     */
    public final void addMasterDot() {
        UploadDot dot = new UploadDot();
        dot.setDotName(storeInfo.getDisplayName());
        dot.setMobile(storeInfo.getTelphone());
        dot.setIsMaster(1);

        dot.setAddress(storeInfo.getAddress());
        dot.setProvince(storeInfo.getProvince());
        dot.setCity(storeInfo.getCity());
        dot.setDistrict(storeInfo.getDistrict());

        dot.setLat(storeInfo.getLat());
        dot.setLng(storeInfo.getLng());
        dot.setAreaName(storeInfo.getAreaName());

        dots.add(dot);
    }

    /* ****************************** Override ********************************* */

    @Override
    public void onAddDot() {
        // The master dot counts toward this cap of 30.
        if (dots.size() >= 30) {
            openAuthView.showAlert(R.string.common_hint, R.string.auth_limit_hint, dialog -> {
            });
            return;
        }
        ARouter.getInstance().build("/app/auth/add/net").navigation(this, 1);
    }

    @Override
    public void onDeleteDot(int position) {
        // Removal happens only in the first callback given to showAlert. The second callback
        // leaves dots untouched.
        openAuthView.showAlert(R.string.common_hint, R.string.auth_delete_hint, dialog -> {
            dots.remove(position);
            openAuthView.onDotRemoved(position);
        }, dialog -> {

        });
    }

    @Override
    public void onSelectBrand(int position) {
        UploadDot dot = dots.get(position);
        Postcard postcard = ARouter.getInstance().build("/app/auth/select/brand");
        // The position goes out and comes back in the result, so onActivityResult knows which
        // dot's brand list to replace.
        postcard.withInt("KEY_INTEGER", position);
        postcard.withString("KEY_STORE_ID", storeInfo.getId());
        postcard.withString("KEY_STRING", dot.getDotId());
        postcard.withSerializable("KEY_DATA", dot.getBrandList());
        postcard.navigation(this, 3);
    }

    @Override
    public void onEditDot(int position) {
        Postcard postcard = ARouter.getInstance().build("/app/auth/add/net");
        postcard.withParcelable("KEY_DATA", dots.get(position));
        postcard.withInt("KEY_INTEGER", position);
        // Request code 2: the edited dot comes back with its position and overwrites that entry.
        postcard.navigation(this, 2);
    }

    @Override
    public void submitAuth() {
        // The first dot with a null or empty brand list stops the submission with an alert.
        for (UploadDot dot : dots) {
            if (CollectionUtils.isEmpty(dot.getBrandList())) {
                openAuthView.showAlert(R.string.common_hint, R.string.auth_no_brand_hint, dialog -> {

                });
                return;
            }
        }
        Postcard postcard = ARouter.getInstance().build("/app/auth/open/confirm");
        postcard.withSerializable("KEY_DATA", dots);
        postcard.withString("KEY_STRING", storeInfo.getId());
        // Request code 4: a successful confirm also closes this screen.
        postcard.navigation(this, 4);
    }

    /* ****************************** Override ********************************* */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Returning here skips nothing, because the request codes are distinct and no later
            // branch could match.
            if (data == null) return;
            UploadDot dot = data.getParcelableExtra("KEY_DATA");
            dots.add(dot);
            openAuthView.onDotInserted(dots.size() - 1);
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            UploadDot dot = data.getParcelableExtra("KEY_DATA");
            int changePosition = data.getIntExtra("KEY_INTEGER", -1);
            // -1, the default when the extra is absent, skips the update.
            if (changePosition >= 0) {
                dots.set(changePosition, dot);
                openAuthView.onDotChanged(changePosition);
            }
        }
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            ArrayList brands = data.getParcelableArrayListExtra("KEY_DATA");
            int changePosition = data.getIntExtra("KEY_INTEGER", -1);
            if (changePosition >= 0) {
                dots.get(changePosition).setBrandList(brands);
                openAuthView.onDotChanged(changePosition);
            }
        }

        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            // Passes the success up to the screen that opened this one.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before addMasterDot, which reads storeInfo.
        ARouter.getInstance().inject(this);
        // Set before OpenAuthView is built, because its constructor already uses mRecyclerView.
        setContentView(R.layout.app_auth_activity_open);
        openAuthView = new OpenAuthView(this, this);
        addMasterDot();
        // The adapter keeps this same list object, so later changes to dots need only a notify
        // call, not another showDots.
        openAuthView.showDots(dots);
    }
}
