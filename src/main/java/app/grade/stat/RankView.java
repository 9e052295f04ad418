/*
 * Abstract view for the drill-down ranking: RankFragment sets the title with showTitle, replaces
 * rows with showRanks, reports later pages with updatePage and toggles loading with showLoading.
 */
package app.grade.stat;

import android.view.View;

import com.synovia.crm.app.grade.entity.Rank;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 排行榜（可下钻的列表）
 */
public abstract class RankView extends BasePresenter<RankPresenter> {

    public RankView(View view, RankPresenter presenter) {
        super(view, presenter);
    }

    public abstract void showTitle(String title);

    public abstract void showRanks(boolean showCount, List<Rank> ranks, Page page);

    public abstract void updatePage(Page page);

    public abstract void showLoading(boolean show);
}
