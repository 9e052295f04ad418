/*
 * Binds a MineView to its layout: the constructor looks up every required view under the given
 * root, assigns the target's widget fields and attaches debounced click listeners that forward to
 * the target's onViewClicked or changeStatType. Each view that gets a listener is also kept in a
 * field of this binding, so unbind can detach the listeners after the target's fields are nulled.
 * The constructor runs once on the UI thread after the layout exists, and unbind may run at most
 * once afterwards; a second unbind throws.
 */
package com.synovia.crm.app.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

public class MineView_ViewBinding implements Unbinder {
    /**
     * The bound screen; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public MineView target;

    /**
     * Every view below carries a click listener, and these references exist only so unbind can
     * remove those listeners. Some of them hold the same view as a target field, while the title
     * bar, value, title, goal, range, sale performance and percent views are not exposed on the
     * target at all.
     */
    public View viewCardGrade;
    public View viewTeam;
    public View viewTeamScore;
    public View viewStockGoal;
    public View viewPerformanceTypeStock;
    public View viewPerformanceTypeShop;
    public View viewTitleBar;
    public View viewTopValue;
    public View viewBottomValue;
    public View viewTopTitle;
    public View viewStatTitle;
    public View viewBottomTitle;
    public View viewTopGoal;
    public View viewBottomGoal;
    public View viewPerformanceRange;
    public View viewSalePerformance;
    public View viewStatPercent;

    /**
     * The description strings passed to the lookups name the field or method the view serves. They
     * appear in the exception thrown when the id is missing from source or the view has the wrong
     * type, so a layout change fails here instead of as a later null dereference.
     */
    @UiThread
    public MineView_ViewBinding(final MineView target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup with a cast to the given class, so the layout
        // element with this id must be a DefaultRefreshLayout or a subclass of it.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dl_refresh, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'mScrollView'", NestedScrollView.class);
        // Views that need both a typed field and a listener are fetched untyped first and cast
        // separately, so the same instance serves as the field value, the listener host and the
        // reference kept for unbind.
        View listeningCardGrade =
                Utils.findRequiredView(source, R.id.cardview_grade, "field 'mCardGrade' and method 'onViewClicked'");
        target.mCardGrade = Utils.castView(listeningCardGrade, R.id.cardview_grade, "field 'mCardGrade'",
                CardView.class);
        // The card is kept here as well because unbind nulls mCardGrade before it removes
        // listeners, and it uses this reference for that step.
        viewCardGrade = listeningCardGrade;
        // DebouncingOnClickListener ignores clicks until a re-enable, posted to the main thread
        // after the last accepted click, has run. This keeps a fast double tap from reaching
        // onViewClicked twice.
        listeningCardGrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'mTvTopValue'", TextView.class);
        target.mTvBottomValue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value, "field 'mTvBottomValue'", TextView.class);
        target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'mTvTopTitle'", TextView.class);
        target.mTvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'mTvBottomTitle'", TextView.class);

        target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserGrade = Utils.findRequiredViewAsType(source, R.id.tv_user_grade, "field 'mTvUserGrade'", TextView.class);

        // The team, team score and stock goal rows are plain View fields, so no cast is needed and
        // the found view is stored directly.
        View listeningTeam =
                Utils.findRequiredView(source, R.id.view_user_team, "field 'mViewTeam' and method 'onViewClicked'");
        target.mViewTeam = listeningTeam;
        viewTeam = listeningTeam;
        listeningTeam.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View listeningViewTeamScore =
                Utils.findRequiredView(source, R.id.view_team_score, "field 'mViewTeamScore' and method 'onViewClicked'");
        target.mViewTeamScore = listeningViewTeamScore;
        viewTeamScore = listeningViewTeamScore;
        listeningViewTeamScore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View listeningViewStockGoal =
                Utils.findRequiredView(source, R.id.view_stock_goal, "field 'mViewStockGoal' and method 'onViewClicked'");
        target.mViewStockGoal = listeningViewStockGoal;
        viewStockGoal = listeningViewStockGoal;
        listeningViewStockGoal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The divider lines get no listener and so need no separate reference for unbind.
        target.mLineMyTeam = Utils.findRequiredView(source, R.id.line_my_team, "field 'mLineMyTeam'");
        target.mLineTeamScore = Utils.findRequiredView(source, R.id.line_team_score, "field 'mLineTeamScore'");
        target.mLineStockGoal = Utils.findRequiredView(source, R.id.line_stock_goal, "field 'mLineStockGoal'");

        target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mTvCurrentVersion'",
                TextView.class);
        target.mTvPerformanceDate = Utils.findRequiredViewAsType(source, R.id.tv_performance_date, "field 'mTvPerformanceDate'",
                TextView.class);
        // Both performance type labels call changeStatType rather than onViewClicked; the view
        // passed in is the only thing that tells the two calls apart.
        View listeningTvPerformanceTypeStock = Utils.findRequiredView(source, R.id.tv_performance_type_stock,
                "field 'mTvPerformanceTypeStock' and method 'changeStatType'");
        target.mTvPerformanceTypeStock = Utils.castView(listeningTvPerformanceTypeStock, R.id.tv_performance_type_stock,
                "field 'mTvPerformanceTypeStock'", TextView.class);
        viewPerformanceTypeStock = listeningTvPerformanceTypeStock;
        listeningTvPerformanceTypeStock.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeStatType(v);
            }
        });
        View listeningTvPerformanceTypeShop = Utils.findRequiredView(source, R.id.tv_performance_type_shop,
                "field 'mTvPerformanceTypeShop' and method 'changeStatType'");
        target.mTvPerformanceTypeShop = Utils.castView(listeningTvPerformanceTypeShop, R.id.tv_performance_type_shop,
                "field 'mTvPerformanceTypeShop'", TextView.class);
        viewPerformanceTypeShop = listeningTvPerformanceTypeShop;
        listeningTvPerformanceTypeShop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeStatType(v);
            }
        });
        // mViewZhiZhen and mTvStatPercent are only looked up; the percent click listener sits on
        // the separate view_stat_percent id bound further down.
        target.mViewZhiZhen = Utils.findRequiredView(source, R.id.view_zhi_zhen, "field 'mViewZhiZhen'");
        target.mTvStatPercent = Utils.findRequiredViewAsType(source, R.id.tv_stat_percent, "field 'mTvStatPercent'",
                TextView.class);

        // From here on each view serves the target only as a click source. The description string
        // names just the method, and the view is held solely in this binding's field.
        viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "method 'onViewClicked'");
        viewTitleBar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTopValue = Utils.findRequiredView(source, R.id.view_top_value, "method 'onViewClicked'");
        viewTopValue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBottomValue = Utils.findRequiredView(source, R.id.view_bottom_value, "method 'onViewClicked'");
        viewBottomValue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTopTitle = Utils.findRequiredView(source, R.id.view_top_title, "method 'onViewClicked'");
        viewTopTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewStatTitle = Utils.findRequiredView(source, R.id.view_stat_title, "method 'onViewClicked'");
        viewStatTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBottomTitle = Utils.findRequiredView(source, R.id.view_bottom_title, "method 'onViewClicked'");
        viewBottomTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTopGoal = Utils.findRequiredView(source, R.id.view_top_goal, "method 'onViewClicked'");
        viewTopGoal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBottomGoal = Utils.findRequiredView(source, R.id.view_bottom_goal, "method 'onViewClicked'");
        viewBottomGoal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewPerformanceRange = Utils.findRequiredView(source, R.id.view_performance_range, "method 'onViewClicked'");
        viewPerformanceRange.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSalePerformance = Utils.findRequiredView(source, R.id.view_sale_performance, "method 'onViewClicked'");
        viewSalePerformance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewStatPercent = Utils.findRequiredView(source, R.id.view_stat_percent, "method 'onViewClicked'");
        viewStatPercent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineView target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind fail with
        // IllegalStateException instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields lets the view hierarchy be collected while the MineView
        // object itself lives on; code that reads these fields after unbind sees null.
        target.mRefreshLayout = null;
        target.mScrollView = null;
        target.mCardGrade = null;

        target.mTvTopValue = null;
        target.mTvBottomValue = null;
        target.mTvTopTitle = null;
        target.mTvBottomTitle = null;

        target.mIvUserAvatar = null;
        target.mTvUserName = null;
        target.mTvUserGrade = null;

        target.mViewTeam = null;
        target.mViewTeamScore = null;
        target.mViewStockGoal = null;

        target.mLineMyTeam = null;
        target.mLineTeamScore = null;
        target.mLineStockGoal = null;

        target.mTvCurrentVersion = null;

        target.mTvPerformanceDate = null;
        target.mTvPerformanceTypeStock = null;
        target.mTvPerformanceTypeShop = null;
        target.mViewZhiZhen = null;
        target.mTvStatPercent = null;

        // Each listener closes over the target. Removing the listener from every one of the
        // seventeen stored views drops those references from the hierarchy back to the MineView,
        // and the order of these releases has no effect.
        viewCardGrade.setOnClickListener(null);
        viewCardGrade = null;
        viewPerformanceTypeStock.setOnClickListener(null);
        viewPerformanceTypeStock = null;
        viewPerformanceTypeShop.setOnClickListener(null);
        viewPerformanceTypeShop = null;
        viewTeam.setOnClickListener(null);
        viewTeam = null;
        viewTeamScore.setOnClickListener(null);
        viewTeamScore = null;
        viewStockGoal.setOnClickListener(null);
        viewStockGoal = null;
        viewTitleBar.setOnClickListener(null);
        viewTitleBar = null;
        viewTopValue.setOnClickListener(null);
        viewTopValue = null;
        viewBottomValue.setOnClickListener(null);
        viewBottomValue = null;
        viewTopTitle.setOnClickListener(null);
        viewTopTitle = null;
        viewStatTitle.setOnClickListener(null);
        viewStatTitle = null;
        viewBottomTitle.setOnClickListener(null);
        viewBottomTitle = null;
        viewTopGoal.setOnClickListener(null);
        viewTopGoal = null;
        viewBottomGoal.setOnClickListener(null);
        viewBottomGoal = null;
        viewPerformanceRange.setOnClickListener(null);
        viewPerformanceRange = null;
        viewSalePerformance.setOnClickListener(null);
        viewSalePerformance = null;
        viewStatPercent.setOnClickListener(null);
        viewStatPercent = null;
    }
}
