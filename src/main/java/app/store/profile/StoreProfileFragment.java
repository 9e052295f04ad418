/*
 * Fragment that loads one store's info by id and serves the actions of the presenter built over
 * its view: read-only galleries of mentou and license pictures, the map and brand check pages
 * opened through ARouter, and the edit screen. Calls must come in lifecycle order. onViewCreated
 * creates the presenter, and onActivityCreated then reads the store id, turns the spinner on and
 * calls refresh. storeInfo stays null until a load succeeds, so before that the map, brand check
 * and edit actions return without doing anything. A successful edit reloads the store, and it also
 * reloads ClockInActivity's data when that activity is the host.
 */
package app.store.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.clockin.ClockInActivity;
import com.synovia.crm.app.store.chance.add.AddPresenter;
import com.synovia.crm.app.store.chance.profile.ProfileView;
import com.synovia.crm.app.store.entity.Category;
import com.synovia.crm.app.store.entity.StoreExtend;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;

import app.base.BaseFragment;
import app.base.HtmlUtils;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.store.view.StoreListPresenter;
import app.store.view.StoreListView;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

public class StoreProfileFragment extends BaseFragment implements StoreListView {

    public StoreListPresenter presenter;
    public String storeId;
    public StoreInfo storeInfo;

    /**
     * The id travels in the arguments bundle so it is kept across fragment recreation;
     * onActivityCreated reads it back under the same key.
     */
    public static StoreProfileFragment newInstance(String storeId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STORE_ID", storeId);
        StoreProfileFragment fragment = new StoreProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void previewLogo(int position) {
        // Needs storeInfo to be loaded. Same chain as previewLicense, but fed with the mentou list.
        ArrayList<String> mentouViews = storeInfo.getMentouList();
        // checkable(false) makes the gallery view-only, and the position picks the first picture
        // shown; for example, 2 opens on the third mentou picture.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitle(getContext(), storeInfo.getDisplayName()))
                .checkedList(mentouViews)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    /**
     * Opens the license pictures read-only, titled with the store's display name, at the given
     * index.
     */
    @Override
    public void previewLicense(int position) {
        ArrayList<String> licenseViews = storeInfo.getLicenseList();
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitle(getContext(), storeInfo.getDisplayName()))
                .checkedList(licenseViews)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void openMap() {
        // No store is loaded yet, so there are no coordinates to build a URL from.
        if (storeInfo == null)
            return;
        // Open the store location in the browser page
        String amapMarkerUrl = HtmlUtils.buildAmapMarkerUrl(getContext(),
                storeInfo.getBusinessName(),
                Double.toString(storeInfo.getLng()),
                Double.toString(storeInfo.getLat()));
        // The marker page opens in the in-app browser route, which receives the URL under KEY_URL.
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/browser");
        postcard.withString("KEY_URL", amapMarkerUrl);
        postcard.navigation();
    }

    @Override
    public void openBrandCheck() {
        if (storeInfo == null)
            return;
        // Open the brand check page
        ArrayList<Category> brandCategories = storeInfo.getCategoryList();
        // CollectionUtils.isEmpty is true for both null and empty lists, and in either case there
        // is nothing to check.
        if (CollectionUtils.isEmpty(brandCategories)) {
            return;
        }

        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/brand/check");
        postcard.withSerializable("KEY_DATA", brandCategories);
        postcard.navigation();
    }

    @Override
    public void refresh() {
        // The expand list pulls in the nested extend block and the mentou and license picture
        // lists that the preview methods read.
        Kalle.get(ApiUrls.STORE_INFO).path(storeId)
                .param("id", storeId)
                .param("expand", "extend,mentou,pic_url,license,environment")
                .perform(new DialogCallback<StoreInfo>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<StoreInfo, String> response) {
                        if (response.isSucceed()) {
                            storeInfo = response.succeed();
                            // extend must be non-null here. Its fields are copied onto the
                            // top-level fields of storeInfo so the presenter gets one flat object.
                            StoreExtend extend = storeInfo.getExtend();
                            storeInfo.setArea(extend.getArea());
                            storeInfo.setFloor(extend.getFloor());
                            storeInfo.setNature(extend.getNature());
                            storeInfo.setDecoration(extend.getDecoration());
                            storeInfo.setOpeningTime(extend.getOpeningTime());
                            storeInfo.setHasYearRent(extend.getHasYearRent());
                            storeInfo.setHasPersonnelNumber(extend.getHasPersonnelNumber());
                            storeInfo.setHasMonthSale(extend.getHasMonthSale());
                            storeInfo.setHasChain(extend.getHasChain());
                            storeInfo.setHasSwimming(extend.getHasSwimming());
                            storeInfo.setHasPostpartumCare(extend.getHasPostpartumCare());
                            storeInfo.setCompleteRate(extend.getCompleteRate());
                            // The presenter receives the object only after it has been flattened.
                            presenter.setStoreInfo(storeInfo);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Runs on both branches and pairs with the setRefreshing(true) made before
                        // each refresh.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments set, storeId stays null for the request below.
            storeId = bundle.getString("KEY_STORE_ID");
        }
        presenter.setRefreshing(true);
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one used in editStore. An OK result reloads this store.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.setRefreshing(true);
            refresh();

            FragmentActivity activity = getActivity();
            // The host's own data is reloaded only when the host is a ClockInActivity.
            if (activity instanceof ClockInActivity) {
                ((ClockInActivity) activity).loadData();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.crm_fragment_store_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter needs the inflated view, so it is created here; onActivityCreated runs
        // after this and relies on it being set.
        presenter = new ProfileView(view, this);
    }

    @Override
    public void editStore() {
        if (storeInfo == null)
            return;

        // The current storeInfo is passed under KEY_STORE. Request code 1 routes this screen's
        // result back to onActivityResult, where an OK result triggers a reload.
        Intent intent = new Intent(getContext(), AddPresenter.class);
        intent.putExtra("KEY_STORE", storeInfo);
        startActivityForResult(intent, 1);
    }
}
