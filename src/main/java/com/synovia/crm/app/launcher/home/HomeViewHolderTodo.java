package com.synovia.crm.app.launcher.home;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.launcher.home.entity.InventoryTodo;
import com.synovia.crm.app.launcher.home.entity.LogTodo;
import com.synovia.crm.app.launcher.home.entity.TaskTodo;
import com.synovia.crm.app.launcher.home.entity.ToDo;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.app.sign.entry.VistPlanViewHolder;

import app.util.TextHelper;
import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 待办事项ViewHolder
 */
public class HomeViewHolderTodo extends RecyclerView.ViewHolder {
    /**
     * Outer card container; bindData sets it GONE only when every section is hidden.
     */
    @BindView(R.id.container_todo)
    public View mContainerTodo;
    @BindView(R.id.container_unauth)
    public View mContainerUnauth;
    @BindView(R.id.container_unstock)
    public View mContainerUnstock;
    @BindView(R.id.container_activity)
    public View mContainerActivity;
    /**
     * Holds the three monthly target rows; bindTasks hides it when all three targets are zero or
     * less.
     */
    @BindView(R.id.container_task)
    public View mContainerTask;
    /**
     * Stalled to-do section; a tap on it goes to logListener, and bindLogs hides it when the list
     * is empty.
     */
    @BindView(R.id.container_log)
    public View mContainerLog;

    //两个待办事项
    @BindViews({R.id.tv_log, R.id.tv_log2})
    public List<TextView> mTvLogs;

    //未授权店铺
    @BindView(R.id.tv_unauth)
    public TextView mTvUnauth;
    //没有带提交店铺
    @BindView(R.id.tv_unstock)
    public TextView mTvUnstock;
    //报名活动
    @BindView(R.id.tv_activity)
    public TextView mTvActivity;
    //销售目标
    @BindView(R.id.view_task_sale)
    public View mViewTaskSale;
    /**
     * Title for the sales row, holding the month number that bindTasks takes from the month after
     * the server time.
     */
    @BindView(R.id.tv_task_sale)
    public TextView mTvTaskSale;
    @BindView(R.id.tv_task_sale_num)
    public TextView mTvTaskSaleNum;
    //拜访目标
    @BindView(R.id.view_task_shop)
    public View mViewTaskShop;
    @BindView(R.id.tv_task_shop)
    public TextView mTvTaskShop;
    @BindView(R.id.tv_task_shop_num)
    public TextView mTvTaskShopNum;
    //业绩目标
    @BindView(R.id.view_task_performance)
    public View mViewTaskPerformance;
    @BindView(R.id.tv_task_performance)
    public TextView mTvTaskPerformance;
    @BindView(R.id.tv_task_performance_num)
    public TextView mTvTaskPerformanceNum;
    /**
     * Dividers between the target rows; bindTasks shows both, only the second, or neither,
     * depending on how many rows are hidden.
     */
    @BindView(R.id.line_task_1)
    public View mLineTask1;
    @BindView(R.id.line_task_2)
    public View mLineTask2;
    @BindView(R.id.view_more_log)
    public View mViewMoreLog;

    /**
     * Inventory block that bindInventory shows or hides by whether an InventoryTodo is present;
     * the inventory tap is on tv_more, not on this view.
     */
    @BindView(R.id.bt_more)
    public View mViewInventory;
    //更多清单
    @BindView(R.id.tv_more)
    public TextView mTvMoreInventory;
    //清单店铺名称
    @BindView(R.id.tv_inventory_name)
    public TextView mTvInventoryName;
    //清单距离
    @BindView(R.id.tv_inventory_distance)
    public TextView mTvInventoryDistance;
    //清单时间
    @BindView(R.id.tv_inventory_time)
    public TextView mTvInventoryNum;
    /**
     * Divider that is shown only when a second log line is shown.
     */
    @BindView(R.id.line_log)
    public View mLineLog;
    //拜访计划更多
    @BindView(R.id.view_visitplan_more)
    public View mViewVisitplanMore;
    //拜访计划的容器
    @BindView(R.id.container_visitplan)
    public View mContainerVisitPlans;
    //拜访计划的具体项
    @BindView(R.id.container_visitplan_store)
    public LinearLayout mContainerVisitPlanStores;

    /**
     * Kept from the constructor so bindVisitPlans can inflate one row per plan on every bind.
     */
    public LayoutInflater inflater;

    /**
     * Tap callbacks, all optional: dispatchViewAction ignores a tap whose listener is null.
     */
    public OnViewIndexListener activityListener;
    public OnViewIndexListener moreLogListener;
    public OnViewIndexListener unauthListener;
    public OnViewIndexListener unstockListener;
    public OnViewIndexListener taskListener;

    public OnViewIndexListener visitPlanMoreListener;
    public OnViewIndexListener inventoryMoreListener;
    public OnViewIndexListener logListener;

    public HomeViewHolderTodo(View itemView) {
        super(itemView);
        // Must run before any bind call, since it fills every annotated view field and attaches
        // the taps that reach dispatchViewAction.
        ButterKnife.bind(this, itemView);

        inflater = LayoutInflater.from(itemView.getContext());
    }

    public void setActivityListener(OnViewIndexListener activityListener) {
        this.activityListener = activityListener;
    }

    public void setInventoryMoreListener(OnViewIndexListener inventoryMoreListener) {
        this.inventoryMoreListener = inventoryMoreListener;
    }

    public void setLogListener(OnViewIndexListener logListener) {
        this.logListener = logListener;
    }

    public void setVisitPlanMoreListener(OnViewIndexListener visitPlanMoreListener) {
        this.visitPlanMoreListener = visitPlanMoreListener;
    }

    /**
     * Routes a tap on any listed view by its id. Most cases give the listener the holder's adapter
     * position. The three target rows share taskListener and pass a fixed index instead, 1 for
     * sales, 2 for visits and 3 for performance, so the receiver can tell which target was tapped.
     */
    @OnClick({R.id.bt_more_log, R.id.tv_more, R.id.view_visitplan_more, R.id.container_log
            , R.id.container_unauth, R.id.container_unstock, R.id.container_activity,
            R.id.view_task_sale, R.id.view_task_shop, R.id.view_task_performance})
    public void dispatchViewAction(View view) {
        switch (view.getId()) {
            case R.id.bt_more_log:
                if (moreLogListener != null) {
                    moreLogListener.onViewIndex(view, getAdapterPosition());
                }
                break;
            case R.id.tv_more:
                if (inventoryMoreListener != null)
                    inventoryMoreListener.onViewIndex(view, getAdapterPosition());
                break;
            case R.id.view_visitplan_more:
                if (visitPlanMoreListener != null)
                    visitPlanMoreListener.onViewIndex(view, getAdapterPosition());
                break;
            case R.id.container_log:
                if (logListener != null)
                    logListener.onViewIndex(view, getAdapterPosition());
                break;
            case R.id.container_unauth:
                if (unauthListener != null)
                    unauthListener.onViewIndex(view, getAdapterPosition());
                break;
            case R.id.container_unstock:
                if (unstockListener != null) {
                    unstockListener.onViewIndex(view, getAdapterPosition());
                }
                break;
            case R.id.container_activity:
                if (activityListener != null) {
                    activityListener.onViewIndex(view, getAdapterPosition());
                }
                break;
            case R.id.view_task_sale:
                if (taskListener != null)
                    taskListener.onViewIndex(view, 1);
                break;
            case R.id.view_task_shop:
                if (taskListener != null)
                    taskListener.onViewIndex(view, 2);
                break;
            case R.id.view_task_performance:
                if (taskListener != null)
                    taskListener.onViewIndex(view, 3);
                break;
            default:
                break;
        }
    }

    public void setTaskListener(OnViewIndexListener taskListener) {
        this.taskListener = taskListener;
    }

    public void setMoreLogListener(OnViewIndexListener moreLogListener) {
        this.moreLogListener = moreLogListener;
    }

    public void setUnauthListener(OnViewIndexListener unauthListener) {
        this.unauthListener = unauthListener;
    }

    public void setUnstockListener(OnViewIndexListener unstockListener) {
        this.unstockListener = unstockListener;
    }

    public void bindData(ToDo data) {
        // Null data leaves the previous content in place, including any views a recycled holder
        // still shows.
        if (data == null) {
            return;
        }
        // 待办事项总数量为0时候 总容器隐藏
        boolean hidden = false;
        // Counts hidden sections: three here plus one for each helper that returns true, seven in
        // all.
        int negativeCount = 0;
        //店铺授权待验证
        if (data.getWaitPickAuthShop() > 0) {
            mContainerUnauth.setVisibility(View.VISIBLE);
            String authText = itemView.getContext().getString(R.string.text_visit_task_auth_not_OrderAccount, data.getWaitPickAuthShop());
            // The count is formatted into the string and then colored from offset 2. For example,
            // 12 shops colors characters 2 to 4, so the resource must put the number at that
            // offset.
            mTvUnauth.setText(highlightText(authText, 2, String.valueOf(data.getWaitPickAuthShop())));
        } else {
            mContainerUnauth.setVisibility(View.GONE);
            negativeCount++;
        }

        //待下单统计
        if (data.getUnorderAuthShop() > 0) {
            mContainerUnstock.setVisibility(View.VISIBLE);
            String unorderText = itemView.getContext().getString(R.string.text_visit_task_shop_no_order, data.getUnorderAuthShop());
            mTvUnstock.setText(highlightText(unorderText, 2, String.valueOf(data.getUnorderAuthShop())));
        } else {
            mContainerUnstock.setVisibility(View.GONE);
            negativeCount++;
        }

        //活动报名待审批
        if (data.getApplyActivity() > 0) {
            mContainerActivity.setVisibility(View.VISIBLE);
            String approval = itemView.getContext().getString(R.string.text_visit_task_activity_approval, data.getApplyActivity());
            mTvActivity.setText(highlightText(approval, 2, String.valueOf(data.getApplyActivity())));
        } else {
            mContainerActivity.setVisibility(View.GONE);
            negativeCount++;
        }
        // 拜访任务设置的月度目标
        if (bindTasks(data)) {
            negativeCount++;
        }
        //滞留待办
        if (bindLogs(data)) {
            negativeCount++;
        }
        // 清单
        if (bindInventory(data.getInventoryTodo())) {
            negativeCount++;
        }
        // 拜访计划
        if (bindVisitPlans(data)) {
            negativeCount++;
        }
        // Seven means every section is hidden: the three counts, the targets, the logs, the
        // inventory and the visit plans.
        if (negativeCount >= 7) {
            hidden = true;
        }
        // 待办事项总数量为0时候 总容器隐藏
        mContainerTodo.setVisibility(hidden ? View.GONE : View.VISIBLE);

    }

    /**
     * Shows the stalled to-do lines and returns true when the list is null or empty, in which case
     * the whole section is hidden.
     */
    public final boolean bindLogs(ToDo data) {
        List<LogTodo> logTodoList = data.getLogTodoList();
        if (CollectionUtils.isNotEmpty(logTodoList)) {
            mContainerLog.setVisibility(View.VISIBLE);
            // At most the first two entries are shown: five entries give len 2, and one entry
            // gives len 1.
            int len = logTodoList.size() >= 2 ? 2 : logTodoList.size();
            for (int i = 0; i < len; i++) {
                mTvLogs.get(i).setText(logTodoList.get(i).getBacklog());
            }
            // The second line and its divider are set visible again explicitly, because a recycled
            // holder may have hidden them on an earlier bind.
            if (len < 2) {
                mTvLogs.get(1).setVisibility(View.GONE);
                mLineLog.setVisibility(View.GONE);
            } else {
                mTvLogs.get(1).setVisibility(View.VISIBLE);
                mLineLog.setVisibility(View.VISIBLE);
            }
            return false;
        } else {
            mContainerLog.setVisibility(View.GONE);
            return true;
        }


    }

    /**
     * Shows the sales, visit and performance targets and returns true when all three are hidden.
     * Each row is shown only for a positive target, and the divider lines follow the number of
     * hidden rows.
     */
    public final boolean bindTasks(ToDo data) {
        TaskTodo taskTodo = data.getTaskTodo();
        Calendar instance = Calendar.getInstance();
        // currentTime is in seconds; the 1000L makes the product a long before it is used as
        // milliseconds.
        instance.setTimeInMillis(taskTodo.getCurrentTime() * 1000L);
        //拜访的月度目标是下个月的
        instance.add(Calendar.MONTH, 1);
        // Calendar months count from 0, hence the +1. From December, adding one month gives
        // January, so nextMonth is 1.
        int nextMonth = instance.get(Calendar.MONTH) + 1;
        //业绩的月度目标是上个月的
        instance.add(Calendar.MONTH, -2);
        // Stepping back two from next month lands on the previous month, so December gives
        // lastMonth 11; Calendar carries the year across in both directions.
        int lastMonth = instance.get(Calendar.MONTH) + 1;

        int negativeCount = 0;

        // 销售任务
        int target = taskTodo.getSalesTarget();
        if (target > 0) {
            mViewTaskSale.setVisibility(View.VISIBLE);
            mTvTaskSale.setText(itemView.getContext().getString(R.string.text_task_sale, nextMonth));
            String sale = itemView.getContext().getString(R.string.text_visit_task_sale, target);
            mTvTaskSaleNum.setText(highlightText(sale, 1, String.valueOf(target)));
        } else {
            mViewTaskSale.setVisibility(View.GONE);
            negativeCount++;
        }
        // 拜访任务
        target = taskTodo.getAuthShopTarget();
        if (target > 0) {
            mViewTaskShop.setVisibility(View.VISIBLE);
            mTvTaskShop.setText(itemView.getContext().getString(R.string.text_task_shop, nextMonth));
            // All three rows format their number with the same string and color it from offset 1.
            String sale = itemView.getContext().getString(R.string.text_visit_task_sale, target);
            mTvTaskShopNum.setText(highlightText(sale, 1, String.valueOf(target)));
        } else {
            mViewTaskShop.setVisibility(View.GONE);
            negativeCount++;
        }
        // 业绩目标
        target = taskTodo.getPerformanceTarget();
        if (target > 0) {
            mViewTaskPerformance.setVisibility(View.VISIBLE);
            mTvTaskPerformance.setText(itemView.getContext().getString(R.string.text_task_performance, lastMonth));
            String sale = itemView.getContext().getString(R.string.text_visit_task_sale, target);
            mTvTaskPerformanceNum.setText(highlightText(sale, 1, String.valueOf(target)));
        } else {
            mViewTaskPerformance.setVisibility(View.GONE);
            negativeCount++;
        }

        // 子标题容器
        mContainerTask.setVisibility(negativeCount >= 3 ? View.GONE : View.VISIBLE);
        // 分割线
        switch (negativeCount) {
            // With nothing hidden, both dividers show. With exactly one row hidden, only the
            // second divider shows, whichever row is missing. With two or more hidden, neither
            // shows.
            case 0:
                mLineTask1.setVisibility(View.VISIBLE);
                mLineTask2.setVisibility(View.VISIBLE);
                break;
            case 1:
                mLineTask1.setVisibility(View.GONE);
                mLineTask2.setVisibility(View.VISIBLE);
                break;
            default:
                mLineTask1.setVisibility(View.GONE);
                mLineTask2.setVisibility(View.GONE);
                break;
        }

        // True only when all three targets are zero or less.
        return negativeCount >= 3;
    }

    /**
     * Rebuilds one row per visit plan inside the plan container and returns true when there are no
     * plans, in which case the section is hidden.
     */
    public final boolean bindVisitPlans(ToDo data) {
        // Cleared first on every call, so a recycled holder neither keeps nor duplicates rows from
        // its previous data.
        mContainerVisitPlanStores.removeAllViews();
        if (CollectionUtils.isEmpty(data.getVisitPlans())) {
            mContainerVisitPlans.setVisibility(View.GONE);
            return true;
        }

        mContainerVisitPlans.setVisibility(View.VISIBLE);
        for (VisitPlan plan : data.getVisitPlans()) {
            // Inflated against the row container without attaching, so the row gets that
            // container's layout params, then added explicitly. The local itemView hides the field
            // here, which is why the context comes from this.itemView.
            View itemView = inflater.inflate(R.layout.item_visit_plan_store, mContainerVisitPlanStores, false);
            VistPlanViewHolder holder = new VistPlanViewHolder(this.itemView.getContext(), itemView);
            holder.bind(plan);
            mContainerVisitPlanStores.addView(itemView);
        }
        // The more link appears only at three or more plans.
        if (data.getVisitPlans().size() >= 3) {
            mViewVisitplanMore.setVisibility(View.VISIBLE);
        } else {
            mViewVisitplanMore.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Colors, in the primary color, the part of originText that starts at start and is as long as
     * target, using TextHelper.colorSpan. The caller must know where the formatted number sits in
     * the string; for example, start 1 with target 250 colors characters 1 to 4.
     */
    public final SpannableString highlightText(String originText, int start, String target) {
        String[] targetArray = new String[1];
        targetArray[0] = String.valueOf(target);
        return TextHelper.colorSpan(originText, start, start + targetArray[0].length(),
                ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
    }

    /**
     * Shows the first inventory shop with its distance and day count, and returns true when there
     * is no inventory, in which case the block is hidden.
     */
    public final boolean bindInventory(InventoryTodo inventory) {

        if (inventory == null) {
            mViewInventory.setVisibility(View.GONE);
            return true;
        }

        mViewInventory.setVisibility(View.VISIBLE);
        // 清单店铺
        mTvInventoryName.setText(inventory.getShopName());
        // 更多清单
        int shopNumber = inventory.getShopNumber();
        // The more link appears only for two or more shops, and shows the shop count.
        if (shopNumber > 1) {
            mTvMoreInventory.setText(itemView.getContext().getString(R.string.text_inventory_todo_more, shopNumber));
            mTvMoreInventory.setVisibility(View.VISIBLE);
        } else {
            mTvMoreInventory.setVisibility(View.GONE);
        }
        // 店铺距离
        String distance = inventory.getDistance();
        // A null or empty distance shows as --.
        mTvInventoryDistance.setText(TextUtils.isEmpty(distance) ? "--" : distance);
        // 倒计时
        int day = inventory.getDay();
        // Day 0 shows a fixed visit message. Any other value is formatted and its digits colored
        // from offset 0, so 3 colors the first character.
        if (day == 0) {
            mTvInventoryNum.setText(R.string.text_inventory_todo_visit);
        } else {
            String num = itemView.getContext().getString(R.string.text_inventory_todo_day, day);
            mTvInventoryNum.setText(highlightText(num, 0, String.valueOf(day)));
        }
        return false;
    }
}
