/*
 * Runs a monthly stock statistics screen. onCreate reads staff, sub id, name and month from the
 * intent, lets the user token override who is queried, and loads the summary for that month. The
 * request state lives in fields (selectedYear, selectedMonth, staffId, subId, type) that
 * loadStatistics reads on each call, and the month and team pickers rewrite those fields before
 * reloading. initType sets type before the view is created, and a subclass overrides initType and
 * createStatisticsView to change the route, title and adapter. Results are pushed to the
 * SummaryPresenter held in view.
 */
package com.synovia.crm.app.data.stockstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.storage.PreferenceStore;
import app.calendar.RadioMonthDialog;
import app.stock.header.StockHeaderBaseAdapter;
import app.stock.header.SummaryPresenter;
import app.stock.header.SummaryView;
import app.util.DateUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;

/**
 * Desc  售卖统计
 */

public class StockStatisticsActivity extends BaseActivity implements SummaryView{

    /**
     * Passes through the team picker: it is sent as KEY_LIST and replaced from the picker's
     * result.
     */
    public ArrayList<IdName> teamList;

    /**
     * The month the month picker opens on. It starts at creation time and changes only when the
     * user picks a month.
     */
    public long currentTime = System.currentTimeMillis();

    public boolean selectAll;
    public Team selectedTeam;    // 被选父子
    public Team staffTeam;    // 被选组
    public long intentTime;
    public long selectedTime;
    public String staffName;
    /**
     * The month is stored as DateUtils.getMonth returns it, and 1 is added for the request and the
     * label, so a stored 2 is sent and shown as 3.
     */
    public int selectedYear;
    public int selectedMonth;

    /**
     * 0 here and 1 in StockAuthStatisticsActivity. It is sent with the request and chooses the
     * purchase-amount route and the title.
     */
    public int type;

    public SummaryPresenter view;

    public String staffId;
    public String subId;

    public static SummaryPresenter getView(StockStatisticsActivity activity) {
        return activity.view;
    }

    @NonNull
    public StockStatisticsView createStatisticsView() {
        // type is passed to the adapter, so initType must have run first, as it does in onCreate.
        return new StockStatisticsView(this, this,  new StockHeaderBaseAdapter(this, type));
    }

    public void initType() {
        type = 0;
    }

    /**
     * 显示日期
     */
    public void showDate() {
        int year = DateUtils.getYear(selectedTime);
        int month = DateUtils.getMonth(selectedTime);
        // Prints year-month with the month shifted by 1; for example, a stored month of 2 prints
        // as 3.
        view.setTimeText(year + "-" + (month + 1));
    }

    /**
     * 显示数据
     */
    @Override
    public void loadStatistics() {

        // Sends year, month plus 1, both ids and type as they are at call time; the tag ties the
        // request to this activity.
        Kalle.get(ApiUrls.STOCK_STATISTICS)
                .param("year", selectedYear)
                .param("month", selectedMonth + 1)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("type", type)
                .tag(this)
                .perform(new MessageCallback<StockStatistics>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StockStatistics, String> response) {
                        // A failed response leaves the previous statistics on screen, but the
                        // spinner is stopped either way.
                        if (response.isSucceed()) {
                            StockStatistics statisticsData = response.succeed();
                            view.showStatistics(statisticsData);
                        }
                        view.setRefreshing(false);
                    }
                });
    }


    /**
     * 跳转订货金额统计
     */
    @Override
    public void openPurchaseAmount() {

        // Both routes pass the same extras under the keys onCreate reads; only the path differs.
        // KEY_LONG is the start of day one of the selected month.
        if (type == 1){ // 授权售卖
            Postcard cardAuth = ARouter.getInstance().build("/app/auth/purchae/amount/statistics");

            cardAuth.withString("KEY_STAFF_ID", staffId);
            cardAuth.withString("KEY_SUB_ID", subId);
            cardAuth.withString("KEY_STAFF_NAME", staffName);

            long startDate = DateUtils.dayStartDate(selectedYear, selectedMonth, 1).getTime();
            cardAuth.withLong("KEY_LONG", startDate);
            cardAuth.navigation();
            return;
        }

        Postcard card = ARouter.getInstance().build("/app/purchae/amount/statistics");

        card.withString("KEY_STAFF_ID", staffId);
        card.withString("KEY_SUB_ID", subId);
        card.withString("KEY_STAFF_NAME", staffName);

        long startDate = DateUtils.dayStartDate(selectedYear, selectedMonth, 1).getTime();
        card.withLong("KEY_LONG", startDate);
        card.navigation();
    }

    /**
     * 选择月份
     */
    @Override
    public void showMonthPicker() {
        // The dialog opens on currentTime. A pick rewrites currentTime, the year, the month and
        // selectedTime from the returned timestamp, then relabels and reloads.
        RadioMonthDialog dialog = RadioMonthDialog.create(this);
        dialog.setCheckedTime(currentTime);
        dialog.setCallback((dialog1, year, month, timeStamp) -> {
            // 关闭时间弹框
            dialog1.dismiss();

            currentTime = timeStamp;
            selectedYear = DateUtils.getYear(timeStamp);
            selectedMonth = DateUtils.getMonth(timeStamp);
            selectedTime = timeStamp;

            // 结束日
            long endTime = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();

            // The fields above must be set first, because showDate and loadStatistics read them.
            showDate();
            view.setRefreshing(true);
            loadStatistics();
        });
        dialog.show();
    }

    /**
     * 选择成员
     */
    @Override
    public void showTeamPicker() {
        Postcard card = ARouter.getInstance().build("/app/team/select");
        card.withParcelable("KEY_OBJECT", selectedTeam);
        card.withParcelable("KEY_DATA", staffTeam);
        card.withSerializable("KEY_LIST", teamList);
        // Request code 10 is matched in onActivityResult, and the current selection and team list
        // are sent along.
        card.navigation(this, 10);
    }

    /**
     * 添加选中员工，统计数据
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the selection unchanged.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            selectAll = data.getBooleanExtra("KEY_BOOLEAN", false);
            selectedTeam = data.getParcelableExtra("KEY_OBJECT");// 被选父子
            staffTeam = data.getParcelableExtra("KEY_DATA");// 被选组
            teamList = data.getParcelableArrayListExtra("KEY_LIST");

            // Both ids are cleared so that only the branch below decides which id the request
            // carries.
            subId = null;
            staffId = null;

            Team teamId = null;
            // A returned staff entry is sent as sub_id when select-all is on or the entry is a
            // parent, and otherwise as staff_id. Without one, the selected team goes as sub_id.
            if (staffTeam != null) {  // 选择页面，返回组长员工
                if (selectAll) {
                    subId = staffTeam.getId();//组长或者员工
                }else if (staffTeam.getIsParent() > 0) {
                    subId = staffTeam.getId();  // 选择组长
                } else {
                    staffId = staffTeam.getId(); // 选择员工
                }
                teamId = staffTeam;
            } else if (selectedTeam != null) {  // 如果在选择页面选不到员工
                subId = selectedTeam.getId();
                teamId = selectedTeam;
            }

            // Select-all shows the all-staff label; otherwise the name comes from whichever team
            // set the ids.
            staffName = selectAll ? getString(R.string.store_info_all_staff) : teamId.getName();

            view.setMemberName(staffName);
            view.setRefreshing(true);
            loadStatistics();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_statistics);

        staffId = getIntent().getStringExtra("KEY_STAFF_ID");
        subId = getIntent().getStringExtra("KEY_SUB_ID");
        staffName = getIntent().getStringExtra("KEY_STAFF_NAME");
        // 0 when the extra is absent, which makes the code below use the current month.
        intentTime = getIntent().getLongExtra("KEY_LONG", 0L);

        // Must come before createStatisticsView, which reads type.
        initType();

        view = createStatisticsView();

        long endTime;

        // A positive intentTime starts the selection at the first day of that month; otherwise the
        // selection starts at the current month.
        if (intentTime > 0){
            // 开始日期
            selectedTime = DateUtils.monthStartDate(intentTime).getTime();
            // 结束日
            int intentDate = DateUtils.getMonth(intentTime);
            int currentDate = DateUtils.getMonth(System.currentTimeMillis());
            if (intentDate < currentDate){
                endTime = DateUtils.endOfMonthDate(intentTime).getTime();
            }else if (intentDate == currentDate){
                endTime = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
            }
        }else {
            // 开始日期
            selectedTime = DateUtils.monthStartDate(System.currentTimeMillis()).getTime();
            // 结束日
            endTime = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
        }

        // Year and month are derived from selectedTime, so the label and the request refer to the
        // same month.
        selectedYear = DateUtils.getYear(selectedTime);
        selectedMonth = DateUtils.getMonth(selectedTime);

        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // The token overrides the intent ids. A parent user queries with its own id as sub_id, and
        // its name becomes the parent label. Any other user queries with its own id as staff_id
        // and keeps the intent name.
        if (userToken.getIsParent() == 1) {
            staffId = null;
            subId = userToken.getUserId();
            staffName = getString(R.string.user_score_rank_name);
        } else {
            staffId = userToken.getUserId();
            subId = null;
        }

        // The title depends on both type and whether the user is a parent, giving four strings in
        // all.
        if (type == 1){
            view.setTitle(userToken.getIsParent() == 1 ? getString(R.string.amount_selected_buy) : getString(R.string.amount_select_buy));
        }else {
            view.setTitle(userToken.getIsParent() == 1 ? getString(R.string.purchase_statistics_title) : getString(R.string.amount_select_sale));
        }

        showDate();
        view.showSelectMember(staffName);
        // The spinner is shown before the load, and loadStatistics turns it off when its response
        // arrives.
        view.setRefreshing(true);
        loadStatistics();
    }

}
