package app.message.material.ui;

import android.app.Activity;

import com.synovia.crm.app.message.entity.Material;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * View side of the related material list; showLoadState takes isEmpty for the empty state and
 * hasNext to allow loading another page.
 */
public abstract class RelatedListPresenter extends BasePresenter<RelatedListContract> {

    public RelatedListPresenter(Activity activity, RelatedListContract baseView) {
        super(activity, baseView);
    }

    /**
     * 显示素材列表.
     */
    public abstract void showMaterials(List<Material> materials);

    /**
     * 显示加载状态.
     *
     * @param isEmpty   列表是否为空
     * @param hasNext   是否加载下一页
     */
    public abstract void showLoadState(boolean isEmpty, boolean hasNext);

    /**
     * 设置列表刷新状态.
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * Redraws the list after a page was appended to it.
     */
    public abstract void notifyMaterialsChanged();
}
