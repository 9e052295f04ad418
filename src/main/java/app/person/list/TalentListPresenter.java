package app.person.list;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Defines the presenter between view and controller.
 */

public abstract class TalentListPresenter extends BasePresenter<TalentListContract> {

    /*
     * @param activity 所在的 Activity。
     * @param view     基础 View 层接口。
     */
    public TalentListPresenter(Activity activity, TalentListContract view) {
        // Takes an Activity plus TalentListContract, which adds editTalent and setFilter over
        // TalentContract. removeTalentAt is the only member here beyond the shared list methods.
        super(activity, view);
    }

    // 视图层

    /*
     * 展示下拉刷新状态。
     */
    public abstract void setRefresh(boolean refreshing);

    /*
     * 更新分页信息。
     */
    public abstract void addDataList(Page page);

    /*
     * 显示 Talent 列表。
     *
     * @param list     Talent 列表。
     * @param pagerBar 分页信息。
     */
    public abstract void setDataList(List<TalentInfo> list, Page pagerBar);

    /*
     * 移除一行 Talent。
     */
    public abstract void removeTalentAt(int position);
}
