package app.person.list;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 *  Talent 的 Presenter
 */

public abstract class TalentPresenter extends BasePresenter<TalentContract> {

    /*
     * @param activity 所在的 Activity。
     * @param view     基础 View 层接口。
     */
    public TalentPresenter(Activity activity, TalentContract view) {
        // Same rendering methods as TalentListPresenter without removeTalentAt. TalentContract
        // likewise has no status or filter setters.
        super(activity, view);
    }

    /*
     * 展示下拉刷新状态。
     */
    public abstract void setRefreshing(boolean refreshing);

    /*
     * 更新分页信息。
     */
    public abstract void setPage(Page page);

    /*
     * 显示 Talent 列表。
     *
     * @param list     Talent 列表。
     * @param pagerBar 分页信息。
     */
    public abstract void showTalents(List<TalentInfo> list, Page pagerBar);


}
