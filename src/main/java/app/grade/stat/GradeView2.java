/*
 * Abstract view for the paged ranking list: GradeFragment calls showRanks with each first page,
 * updatePage after each further page, and showLoading around first-page loads.
 */
package app.grade.stat;

import android.view.View;

import com.synovia.crm.app.grade.entity.Rank;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 排行榜（List列表，可翻页）
 */
public abstract class GradeView2 extends BasePresenter<GradePresenter> {

    public GradeView2(View view, GradePresenter presenter) {
        super(view, presenter);
    }

    public abstract void showRanks(boolean showCount, List<Rank> ranks, Page page);

    public abstract void updatePage(Page page);

    public abstract void showLoading(boolean show);
}
