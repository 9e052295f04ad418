/*
 * Abstract presenter for the material search screen, built from an Activity and a SearchContract.
 * It declares showMaterials for a first page of results and notifyMaterialsChanged after a page is
 * appended. It also declares showLoadState and setRefreshing for the list's indicators.
 */
package app.message.material.ui;

import android.app.Activity;

import com.synovia.crm.app.message.entity.Material;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class SearchPresenter extends BasePresenter<SearchContract> {

    public SearchPresenter(Activity activity, SearchContract baseView) {
        super(activity, baseView);
    }

    /**
     * 显示素材.
     */
    public abstract void showMaterials(List<Material> materials);

    /**
     * 显示加载状态.
     */
    public abstract void showLoadState(boolean isEmpty, boolean hasNext);

    /**
     * 设置刷新状态.
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * Redraws the list after a page was appended to it.
     */
    public abstract void notifyMaterialsChanged();
}
