/*
 * Shows a store's profile and opens its related screens. onViewCreated creates the ProfileView
 * presenter, onActivityCreated reads the store id from the arguments and calls loadStore, and
 * loadStore fetches the StoreInfo, keeps it in store and passes it to the presenter. The edit,
 * preview, category and map actions all read that cached store, and a successful return from the
 * edit screen reloads it.
 */
package store.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseFragment;
import app.base.HtmlUtils;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.clockin.ClockInActivity;
import com.synovia.crm.app.store.add.AddPresenter;
import com.synovia.crm.app.store.entity.Category;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.profile.ProfileView;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

public class ProfileFragment extends BaseFragment implements ProfileView2 {
    /**
     * Taken from the KEY_STORE_ID argument and used as the path segment of the store request.
     */
    public String storeId;
    /**
     * Null until the first successful load; editStore, openCategory and openMap return early while
     * it is null, and the preview methods need it loaded.
     */
    public StoreInfo store;
    public ProfilePresenter presenter;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must exist before onActivityCreated, which calls setRefreshing on it.
        this.presenter = new ProfileView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.storeId = getArguments().getString("KEY_STORE_ID");

        this.presenter.setRefreshing(true);
        loadStore();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_store_fragment_profile, container, false);
    }

    @Override
    public void loadStore() {
        // The expand parameter asks for the mentou, pic_url, license and environment data along
        // with the store; the request is tagged with this fragment.
        Kalle.get(ApiUrls.STORE_INFO)
                .param("expand", "mentou,pic_url,license,environment")
                .path(this.storeId)
                .tag(this)
                .perform(new MessageCallback<StoreInfo>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<StoreInfo, String> response) {
                        if (response.isSucceed()) {
                            store = response.succeed();
                            presenter.showStore(store);
                        } else {
                            presenter.showError(response.failed());
                        }
                        // Runs on success and failure alike, so the indicator turned on before the
                        // call is switched off either way.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void editStore() {
        if (store == null) return;

        // Request code 1 is what onActivityResult matches to know the edit screen has returned.
        Intent intent = new Intent(getContext(), AddPresenter.class);
        intent.putExtra("KEY_STORE", this.store);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled edit, leaves the page as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            presenter.setRefreshing(true);
            loadStore();

            // When hosted by ClockInActivity, that activity reloads its own data too, so it
            // reflects the edited store.
            FragmentActivity activity = getActivity();
            if (activity instanceof ClockInActivity) {
                ((ClockInActivity) activity).loadData();
            }
        }
    }

    @Override
    public void previewEnvironment(int position) {
        // store must be loaded before any preview runs; the gallery opens read-only at the tapped
        // position of the environment pictures, titled with the store's display name.
        ArrayList<String> list = store.getEnvironmentList();
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitle(getContext(), store.getDisplayName()))
                .checkedList(list)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void previewLicense(int position) {
        // Same read-only gallery, over the license pictures.
        ArrayList<String> list = store.getLicenseList();
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitle(getContext(), store.getDisplayName()))
                .checkedList(list)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void previewMentou(int position) {
        // Same read-only gallery, over the mentou pictures.
        ArrayList<String> urlList = store.getMentouList();
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitle(getContext(), store.getDisplayName()))
                .checkedList(urlList)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void openCategory() {
        if (store == null) return;
        ArrayList<Category> categoryList = store.getCategoryList();
        // Nothing opens when the store has no categories; otherwise the list goes to the brand
        // check route under KEY_DATA.
        if (CollectionUtils.isEmpty(categoryList)) return;

        Postcard postcard = ARouter.getInstance().build("/app/store/brand/check");
        postcard.withParcelableArrayList("KEY_DATA", categoryList);
        postcard.navigation();
    }

    @Override
    public void openMap() {
        if (store == null) return;
        // Longitude is passed before latitude, both as decimal strings, and the resulting map URL
        // is opened through the in-app browser route.
        String address = HtmlUtils.buildAmapMarkerUrl(getContext(), store.getDisplayName(),
                Double.toString(store.getLng()), Double.toString(store.getLat()));
        Postcard postcard = ARouter.getInstance().build("/app/browser");
        postcard.withString("KEY_URL", address);
        postcard.navigation();
    }
}
