/*
 * Abstract presenter for the material list screen, bound to a root View and a
 * MaterialListContract. The list fragment calls showMaterials after a first load and
 * notifyMaterialsChanged after appending a page. It uses showLoadState and setRefreshing to update
 * the indicators.
 */
package app.message.material.ui;

import android.view.View;

import com.synovia.crm.app.message.entity.Material;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class MaterialListPresenter extends BasePresenter<MaterialListContract> {

    public MaterialListPresenter(View view, MaterialListContract baseView) {
        super(view, baseView);
    }

    /**
     * 显示素材.
     */
    public abstract void showMaterials(List<Material> materials);

    /**
     * 设置加载状态.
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
