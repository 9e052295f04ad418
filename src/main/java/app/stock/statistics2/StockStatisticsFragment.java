/*
 * Shows the stock statistics of one store for one month, starting at the current month and letting
 * the user pick another. newInstance puts the store id in the arguments. onViewCreated creates the
 * StockView presenter, and onActivityCreated, which runs after it, reads the id and calls
 * initDefaultMonth, which sets year, month and selectedTimeMillis and starts the first load.
 * showDatePicker checks the picked month, updates the same fields and reloads. loadStatistics
 * reads only year, month and storeId.
 */
package app.stock.statistics2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;

import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.StockStatistics;
import com.synovia.crm.app.order.list.stock.StockView;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Calendar;

/**
 * Implement the Stock Statistics's components.
 */

public class StockStatisticsFragment extends BaseFragment implements StockStatisticsContract {

    private static final String KEY_STORE_ID = "KEY_STORE_ID";

    public String storeId;

    /**
     * month is zero-based, as Calendar.MONTH gives it; loadStatistics adds one before sending it.
     */
    public int year, month;

    /**
     * Start of the selected month in milliseconds; here it only feeds the yyyy-MM text.
     */
    public long selectedTimeMillis;

    public StockStatisticsPresenter presenter;

    public static StockStatisticsFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString(KEY_STORE_ID, storeId);
        StockStatisticsFragment fragment = new StockStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses presenter, so it must run after onViewCreated. Example: on any day in March, year
     * becomes the current year, month becomes 2 and the text ends in -03.
     */
    public final void initDefaultMonth() {
        Calendar monthCalendar = DateUtils.startOfMonth(System.currentTimeMillis());
        year = monthCalendar.get(Calendar.YEAR);
        month = monthCalendar.get(Calendar.MONTH);
        selectedTimeMillis = monthCalendar.getTimeInMillis();
        String dateText = DateUtils.formatDate(selectedTimeMillis, "yyyy-MM");
        presenter.setDateText(dateText);
        presenter.setLoading(true);
        // 初始化时加载一次数据
        loadStatistics();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments nothing is set or loaded, and storeId stays null.
        if (arguments != null) {
            storeId = arguments.getString(KEY_STORE_ID);
            initDefaultMonth();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_statistics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = new StockView(view, this);
    }

    @Override
    public void showDatePicker() {
        RadioMonthDialog pickerDialog = RadioMonthDialog.create(getContext());
        pickerDialog.setCheckedMonth(year, month);
        pickerDialog.setCallback((picker, year, month, dateMillis) -> {
            // A non-positive dateMillis is rejected, and so is any month after the end of the
            // current one. In both cases dismiss is not reached, so the dialog stays open.
            if (dateMillis <= 0) {
                presenter.alert(R.string.label_error_bad_date_format);
                return;
            } else if (dateMillis > DateUtils.endOfMonthDate(System.currentTimeMillis()).getTime()) {
                presenter.alert(R.string.label_wrong_select_future);
                return;
            }
            // The lambda parameters shadow the fields, so this. is needed to store the picked
            // values.
            this.year = year;
            this.month = month;
            this.selectedTimeMillis = dateMillis;
            String dateText = DateUtils.formatDate(selectedTimeMillis, "yyyy-MM");
            presenter.setDateText(dateText);
            picker.dismiss();
            // Loading is shown before the request; the loadStatistics callback turns it off.
            presenter.setLoading(true);
            loadStatistics();
        });
        pickerDialog.show();
    }

    @Override
    public void loadStatistics() {
        // Sends year, the one-based month and storeId. The statistics are shown only when
        // response.isSucceed() is true.
        Kalle.get(ApiUrls.STOCK_STATISTICS)
                .tag(this)
                .param("year", year)
                .param("month", month + 1)
                .param("shop_id", storeId)
                .perform(new MessageCallback<StockStatistics>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<StockStatistics, String> response) {
                        // setLoading(false) runs on success and on failure, ending the loading
                        // state set by initDefaultMonth or by the picker.
                        if (response.isSucceed()) {
                            StockStatistics data = response.succeed();
                            presenter.showStatistics(data);
                        }
                        presenter.setLoading(false);
                    }
                });
    }
}
