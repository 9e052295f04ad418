/*
 * Fragment showing one type of material as a list, fetched 20 per page from the material list API
 * for the type id in its arguments. onViewCreated builds a MaterialListView as the presenter, then
 * onActivityCreated reads the type id, turns refreshing on and loads page 1. loadNextPage appends
 * later pages to the same list and asks the presenter to redraw it. The page and materials fields
 * are shared by both loads and by the item actions, which index materials by list position to
 * preview images, play a video or share.
 */
package app.message.material.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Material;
import com.synovia.crm.app.message.material.MaterialActivity;
import com.synovia.crm.app.message.material.MaterialListView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.entity.ApiUrls;
import app.base.BaseFragment;
import app.viewutil.AlbumWidgetFactory;
import app.network.ImageDownloadTask;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialListFragment extends BaseFragment implements MaterialListContract {

    public MaterialListPresenter presenter;

    public String typeId;
    public Page page;
    public List<Material> materials;

    /**
     * Stores the type id under "KEY_STRING", the same key onActivityCreated reads it back from.
     */
    public static MaterialListFragment newInstance(String typeId) {

        Bundle args = new Bundle();
        args.putString("KEY_STRING", typeId);
        MaterialListFragment fragment = new MaterialListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFirstPage() {
        MessageCallback<ListWrapper<Material>> firstPageCallback = new MessageCallback<ListWrapper<Material>>(
                getContext()) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Material>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Material> wrapper = response.succeed();
                    // Replaces both page and the whole list, so a reload drops any pages appended
                    // before it.
                    page = wrapper.getPage();
                    materials = wrapper.getDataList();

                    presenter.showMaterials(materials);
                    // hasNext holds while the current page is below the page count: page 1 of 3
                    // gives true, page 3 of 3 gives false; a null or empty list counts as empty.
                    presenter.showLoadState(materials == null || materials.isEmpty(), page.getCurrentPage()
                            < page.getPageCount());

                } else {
                    presenter.showError(response.failed());
                }

                // Refreshing is turned off after success and failure alike.
                presenter.setRefreshing(false);
            }
        };

        Kalle.get(ApiUrls.MATERIAL_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("type_id", typeId)
                .tag(this)
                .perform(firstPageCallback);

    }

    @Override
    public void previewImage(int listPosition, int imagePosition) {
        presenter.showToast(R.string.ui_material_list_toast);

        // The material's URLs become the gallery's list, opened at imagePosition with checking
        // disabled.
        ArrayList<String> images = materials.get(listPosition).getUrls();
        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(getContext(), R.string.preview))
                .checkedList(images)
                .checkable(false)
                .currentPosition(imagePosition)
                .itemLongClick((context, path) -> {
                    com.yanzhenjie.alertdialog.AlertDialog.newBuilder(context)
                            .setCancelable(true)
                            .setItems(R.array.action_share_2, (dialog1, which) -> {
                                // A long press offers the actions of the array; only the first
                                // one, index 0, does anything: it saves the pressed image through
                                // the app.network download task, whose callback scans the file and
                                // shows a toast.
                                if (which == 0) {
                                    ImageDownloadTask.createTask(context, new ImageScanCallback(MaterialListFragment.this, context)).execute(path);
                                }
                            }).show();
                })
                .start();
    }

    @Override
    public void loadNextPage() {
        // Requests the page after the current one, so page must already hold the result of a
        // successful first load.
        Kalle.get(ApiUrls.MATERIAL_LIST)
                .param("type_id", typeId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Material>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Material>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Material> wrapper = response.succeed();
                            page = wrapper.getPage();

                            List<Material> materialList = wrapper.getDataList();
                            // A null page of data adds nothing; appending needs materials to be
                            // non-null from the first load.
                            if (materialList != null) {
                                materials.addAll(materialList);
                            }

                        } else {
                            presenter.showError(response.failed());
                        }

                        // Redraw and load state run even after a failure, using the page kept from
                        // the last successful response.
                        presenter.notifyMaterialsChanged();
                        presenter.showLoadState(materials == null || materials.isEmpty(), page.getCurrentPage()
                                < page.getPageCount());
                    }
                });
    }

    @Override
    public void playVideo(int listPosition) {
        List<String> videos = materials.get(listPosition).getUrls();
        // Only the first URL is played; a material with null or empty URLs does nothing.
        if (CollectionUtils.isEmpty(videos)) return;

        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/player");
        postcard.withString("KEY_STRING", videos.get(0));
        postcard.navigation();
    }

    @Override
    public void shareMaterial(int listPosition) {
        // Sharing happens only while attached, and the host activity has to be a MaterialActivity
        // for the cast to succeed.
        if (getActivity() != null) {
            ((MaterialActivity) getActivity()).share(materials.get(listPosition));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            typeId = bundle.getString("KEY_STRING");
        }

        // The indicator is turned on before the first load, whose callback turns it off.
        presenter.setRefreshing(true);
        loadFirstPage();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.app_activity_material_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created here, once the view exists and before onActivityCreated starts
        // the load whose callbacks use it.
        presenter = new MaterialListView(view, this);
    }
}
