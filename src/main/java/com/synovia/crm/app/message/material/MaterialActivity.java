/*
 * Shows a tabbed screen of material lists, one tab per material type fetched from the server plus
 * a leading entry added locally. onCreate builds the tab view and loading dialog, then requests
 * the types; the success callback builds parallel titles and fragments and hands them to the tab
 * view. The tab view calls back through the contract methods to read titles, find a tab by title
 * and open search. Sharing starts a download tagged with this class's simple name, and the two
 * event handlers react only to download results carrying that tag.
 */
package com.synovia.crm.app.message.material;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.message.material.ui.ImageDownloadEvent;
import app.message.material.ui.MaterialListFragment;
import app.message.material.ui.MaterialUtils;
import app.message.material.ui.MaterialTabContract;
import app.message.material.ui.MaterialTabPresenter;
import app.message.material.ui.VideoDownloadEvent;
import com.synovia.crm.app.message.entity.Material;
import com.synovia.crm.app.message.entity.MaterialType;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialActivity extends BaseActivity implements MaterialTabContract {

    /**
     * Tab view built with this activity as both host and contract; it receives the finished
     * fragments and titles and calls back into getTitles, indexOfTitle and openSearch.
     */
    public MaterialTabPresenter materialView;
    public LoadingDialog loadingDialog;
    public List<MaterialType> materialTypes;
    public List<BaseFragment> fragments;
    /**
     * Set only when the type request succeeds, so getTitles returns null until then; titles[i] and
     * fragments index i come from the same type entry.
     */
    public String[] titles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_material);
        // Registered here and unregistered in onDestroy, so download events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);

        materialView = new MaterialView(this, this);
        loadingDialog = new LoadingDialog(this);

        fragments = new ArrayList<>();
        loadMaterialTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载文案类型
     */
    public void loadMaterialTypes() {
        Kalle.get(ApiUrls.MATERIAL_TYPE_LIST)
            .perform(new DialogCallback<List<MaterialType>>(this) {
                @Override
                public void onResponse(SimpleResponse<List<MaterialType>, String> response) {
                    if (response.isSucceed()) {
                        materialTypes = response.succeed();
                        MaterialType type = new MaterialType();
                        type.setId("");
                        type.setName(getString(R.string.material_string));
                        // Inserted at index 0 after the server list arrives, so it becomes the
                        // first tab. Three server types give four titles and four fragments.
                        materialTypes.add(0, type);

                        titles = new String[materialTypes.size()];
                        for (int i = 0; i < materialTypes.size(); i++) {
                            MaterialType materialType = materialTypes.get(i);
                            titles[i] = materialType.getName();
                            fragments.add(MaterialListFragment.newInstance(materialType.getId()));
                        }

                        // Called only after every fragment and title exists, so the pager adapter
                        // gets lists of equal length.
                        materialView.setupTabs(getSupportFragmentManager(), fragments, titles);
                    } else {
                        materialView.showMessage(response.failed());
                    }
                }
            });
    }

    /**
     * 返回所有类型标题
     *
     * @return 类型标题
     */
    @Override
    public String[] getTitles() {
        return titles;
    }

    /**
     * 获取类型标题对应的位置
     *
     * @param title 标题
     * @return 位置
     */
    @Override
    public int indexOfTitle(String title) {
        for (int i = 0; i < titles.length; i++) {
            if (TextUtils.equals(titles[i], title)) {
                return i;
            }
        }
        // Falls back to the first tab when no title matches, so a caller always gets a usable
        // pager index.
        return 0;
    }

    /**
     * 打开文案搜索页面
     */
    @Override
    public void openSearch() {
        ARouter.getInstance()
            .build("/app/material/search")
            .navigation();
    }

    public void share(Material material) {
        // The simple class name is the tag that the event handlers below compare against, which
        // lets several screens share the same download events.
        MaterialUtils.downloadMaterial(this, material, loadingDialog, MaterialActivity.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveImageCallBack(ImageDownloadEvent data) {
        // Drops results of downloads started with another tag.
        if (!TextUtils.equals(data.getTag(), MaterialActivity.class.getSimpleName())) {
            return;
        }
        // Dismisses the dialog passed to downloadMaterial before branching, so it closes on
        // success and on failure.
        loadingDialog.dismiss();
        if (data.isSuccess()) {
            MaterialUtils.showShareDialog(this, data.getMaterial());
        } else {
            materialView.showMessage(R.string.material_related_message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveVideoCallBack(VideoDownloadEvent data) {
        // Video counterpart of saveImageCallBack with the same tag filter; success opens the extra
        // share dialog instead of the plain one.
        if (!TextUtils.equals(data.getTag(), MaterialActivity.class.getSimpleName())) {
            return;
        }
        loadingDialog.dismiss();
        if (data.isSuccess()) {
            MaterialUtils.showExtraShareDialog(this, data.getMaterial());
        } else {
            materialView.showMessage(R.string.material_related_message);
        }
    }
}
