/*
 * Connects HomeViewHolderTodo's annotated fields to views found in the row, and attaches tap
 * listeners that forward to the holder's dispatchViewAction. The constructor looks up each view by
 * id and stores it in the holder. Each tappable view is also kept in one of this class's view
 * fields. unbind reverses all of this: it clears the holder's fields, removes every listener it
 * attached and forgets the holder. It may run only once per binding.
 */
package com.synovia.crm.app.launcher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Implements Unbinder, so the owner can release the holder's views through unbind.
 */
public class HomeViewHolderTodo_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    public HomeViewHolderTodo target;

    /**
     * Each tappable view is kept in one of these fields so that unbind can remove the listener it
     * received.
     */
    public View view2131296411;
    public View view2131296412;
    public View view2131296402;
    public View view2131296406;
    public View view2131298001;
    public View view2131298002;
    public View view2131298000;
    public View view2131297536;
    public View view2131297538;
    public View view2131296365;

    /**
     * Runs on the UI thread, as annotated. Every lookup is required, and the quoted text names the
     * field or method that needed the view, for the error reported when the id is not found in
     * source.
     */
    @UiThread
    public HomeViewHolderTodo_ViewBinding(final HomeViewHolderTodo target, View source) {
        this.target = target;

        target.mContainerTodo = Utils.findRequiredView(source, R.id.container_todo, "field 'mContainerTodo'");
        // Reused for each tappable lookup before the view is stored in the holder and in its own
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.container_unauth, "field 'mContainerUnauth' and method 'dispatchViewAction'");
        target.mContainerUnauth = view;
        view2131296411 = view;
        // The listener captures the final target, so every tap on this view reaches
        // dispatchViewAction; the debouncing base class drops taps that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.container_unstock, "field 'mContainerUnstock' and method 'dispatchViewAction'");
        target.mContainerUnstock = view;
        view2131296412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.container_activity, "field 'mContainerActivity' and method 'dispatchViewAction'");
        target.mContainerActivity = view;
        view2131296402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        // container_task has no tap of its own; the target rows inside it are wired separately
        // below.
        target.mContainerTask = Utils.findRequiredView(source, R.id.container_task, "field 'mContainerTask'");
        view = Utils.findRequiredView(source, R.id.container_log, "field 'mContainerLog' and method 'dispatchViewAction'");
        target.mContainerLog = view;
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        // findRequiredViewAsType also checks the view's type, so the field can be typed as
        // TextView.
        target.mTvUnauth = Utils.findRequiredViewAsType(source, R.id.tv_unauth, "field 'mTvUnauth'", TextView.class);
        target.mTvUnstock = Utils.findRequiredViewAsType(source, R.id.tv_unstock, "field 'mTvUnstock'", TextView.class);
        target.mTvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'mTvActivity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_task_sale, "field 'mViewTaskSale' and method 'dispatchViewAction'");
        target.mViewTaskSale = view;
        view2131298001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        target.mTvTaskSale = Utils.findRequiredViewAsType(source, R.id.tv_task_sale, "field 'mTvTaskSale'", TextView.class);
        target.mTvTaskSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_task_sale_num, "field 'mTvTaskSaleNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_task_shop, "field 'mViewTaskShop' and method 'dispatchViewAction'");
        target.mViewTaskShop = view;
        view2131298002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        target.mTvTaskShop = Utils.findRequiredViewAsType(source, R.id.tv_task_shop, "field 'mTvTaskShop'", TextView.class);
        target.mTvTaskShopNum = Utils.findRequiredViewAsType(source, R.id.tv_task_shop_num, "field 'mTvTaskShopNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_task_performance, "field 'mViewTaskPerformance' and method 'dispatchViewAction'");
        target.mViewTaskPerformance = view;
        view2131298000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        target.mTvTaskPerformance = Utils.findRequiredViewAsType(source, R.id.tv_task_performance, "field 'mTvTaskPerformance'", TextView.class);
        target.mTvTaskPerformanceNum = Utils.findRequiredViewAsType(source, R.id.tv_task_performance_num, "field 'mTvTaskPerformanceNum'", TextView.class);
        target.mLineTask1 = Utils.findRequiredView(source, R.id.line_task_1, "field 'mLineTask1'");
        target.mLineTask2 = Utils.findRequiredView(source, R.id.line_task_2, "field 'mLineTask2'");
        target.mLineLog = Utils.findRequiredView(source, R.id.line_log, "field 'mLineLog'");
        target.mViewMoreLog = Utils.findRequiredView(source, R.id.view_more_log, "field 'mViewMoreLog'");
        // bt_more fills only mViewInventory; the inventory tap is attached to tv_more below.
        target.mViewInventory = Utils.findRequiredView(source, R.id.bt_more, "field 'mViewInventory'");
        // One lookup serves both the typed field and the listener: view is assigned inside the
        // call, and castView then checks that it is a TextView.
        target.mTvMoreInventory = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMoreInventory' and method 'dispatchViewAction'")
                , R.id.tv_more, "field 'mTvMoreInventory'", TextView.class);
        view2131297536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        target.mTvInventoryName = Utils.findRequiredViewAsType(source, R.id.tv_inventory_name, "field 'mTvInventoryName'", TextView.class);
        target.mTvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_time, "field 'mTvInventoryNum'", TextView.class);
        target.mTvInventoryDistance = Utils.findRequiredViewAsType(source, R.id.tv_inventory_distance, "field 'mTvInventoryDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_visitplan_more, "field 'mViewVisitplanMore' and method 'dispatchViewAction'");
        target.mViewVisitplanMore = view;
        view2131297538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        target.mContainerVisitPlans = Utils.findRequiredView(source, R.id.container_visitplan, "field 'mContainerVisitPlans'");
        target.mContainerVisitPlanStores = Utils.findRequiredViewAsType(source, R.id.container_visitplan_store, "field 'mContainerVisitPlanStores'", LinearLayout.class);
        // bt_more_log has no field, only the tap that dispatchViewAction sends to moreLogListener.
        view = Utils.findRequiredView(source, R.id.bt_more_log, "method 'dispatchViewAction'");
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        // Order matters: tv_log becomes index 0 and tv_log2 becomes index 1, which bindLogs relies
        // on when it fills and hides the second line.
        target.mTvLogs = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTvLogs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_log2, "field 'mTvLogs'", TextView.class));
    }

    /**
     * May be called only once per binding; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeViewHolderTodo target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call to unbind fails at the null check above.
        this.target = null;

        // Nulls every view field on the holder; bind calls made after this would fail on these
        // nulls.
        target.mContainerTodo = null;
        target.mContainerUnauth = null;
        target.mContainerUnstock = null;
        target.mContainerActivity = null;
        target.mContainerTask = null;
        target.mContainerLog = null;
        target.mTvUnauth = null;
        target.mTvUnstock = null;
        target.mTvActivity = null;
        target.mViewTaskSale = null;
        target.mTvTaskSale = null;
        target.mTvTaskSaleNum = null;
        target.mViewTaskShop = null;
        target.mTvTaskShop = null;
        target.mTvTaskShopNum = null;
        target.mViewTaskPerformance = null;
        target.mTvTaskPerformance = null;
        target.mTvTaskPerformanceNum = null;
        target.mLineTask1 = null;
        target.mLineTask2 = null;
        target.mLineLog = null;
        target.mViewMoreLog = null;
        target.mViewInventory = null;
        target.mTvMoreInventory = null;
        target.mTvInventoryName = null;
        target.mTvInventoryNum = null;
        target.mTvInventoryDistance = null;
        target.mViewVisitplanMore = null;
        target.mContainerVisitPlans = null;
        target.mContainerVisitPlanStores = null;
        target.mTvLogs = null;

        // Each listener captured the holder, so removing the listeners stops the views from
        // keeping the holder reachable.
        view2131296411.setOnClickListener(null);
        view2131296411 = null;
        view2131296412.setOnClickListener(null);
        view2131296412 = null;
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
        view2131298001.setOnClickListener(null);
        view2131298001 = null;
        view2131298002.setOnClickListener(null);
        view2131298002 = null;
        view2131298000.setOnClickListener(null);
        view2131298000 = null;
        view2131297536.setOnClickListener(null);
        view2131297536 = null;
        view2131297538.setOnClickListener(null);
        view2131297538 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
    }
}
