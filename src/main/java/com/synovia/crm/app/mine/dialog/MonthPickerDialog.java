/*
 * A dialog that lets the user pick a year and a month from two vertical wheels and reports the
 * pair to a listener on confirm. Each wheel is a RecyclerView whose adapter adds two blank rows
 * before and after the real entries, so the entry at index i sits at adapter position i + 2, and
 * the first visible position is read as the chosen index. Lifecycle order matters: views are bound
 * in onViewCreated before onActivityCreated uses them, the arguments and both lists are loaded
 * before the adapters are built, and onDestroy unbinds the views.
 */
package com.synovia.crm.app.mine.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synovia.crm.R;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import app.util.ScreenUtils;
import com.synovia.crm.base.widget.SlowScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class MonthPickerDialog extends DialogFragment {

    @BindView(R.id.recyclerview_year)
    RecyclerView mRecyclerViewYear;

    @BindView(R.id.recyclerview_month)
    RecyclerView mRecyclerViewMonth;
    private Unbinder unbinder;
    private SlowScrollLinearLayoutManager yearLayoutManager;
    private SlowScrollLinearLayoutManager monthLayoutManager;

    /**
     * Optional; when it is null, confirm just dismisses the dialog.
     */
    private OnDateSelectedListener dateSelectedListener;
    private List<String> months = new ArrayList<>();
    /**
     * Year strings from minYear through the current year, in ascending order.
     */
    private List<String> years = new ArrayList<>();

    /**
     * Starting values read from the arguments, used only to pre-scroll the wheels.
     */
    private int year;
    private int month;

    /**
     * The starting year and month travel in the fragment arguments, so they survive recreation of
     * the fragment.
     */
    public static MonthPickerDialog newInstance(int year, int month) {
        MonthPickerDialog dialog = new MonthPickerDialog();

        Bundle bundle = new Bundle();
        bundle.putInt("year", year);
        bundle.putInt("month", month);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public MonthPickerDialog setOnDateSelectedListener(OnDateSelectedListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_dialog_month_pick, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the unbinder so onDestroy can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        // loadDates must run before the adapters are built: it replaces months with a new list,
        // and an adapter built earlier would keep the old empty one.
        loadDates();
        yearLayoutManager = new SlowScrollLinearLayoutManager(getContext());
        yearLayoutManager.updateScrollSpeed();
        mRecyclerViewYear.setLayoutManager(yearLayoutManager);
        mRecyclerViewYear.setAdapter(new YearAdapter(getContext(), years));

        monthLayoutManager = new SlowScrollLinearLayoutManager(getContext());
        monthLayoutManager.updateScrollSpeed();
        mRecyclerViewMonth.setLayoutManager(monthLayoutManager);
        mRecyclerViewMonth.setAdapter(new MonthAdapter(getContext(), months));

        mRecyclerViewYear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is the idle state, so snapping happens only after a drag or fling has
                // stopped.
                if (newState == 0) {
                    int firstVisibleItemPosition = yearLayoutManager.findFirstVisibleItemPosition();
                    View childView = yearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                    // If the first row has scrolled out by more than half of 50dp, the wheel moves
                    // on to the next row; otherwise it returns to this one. For example, if 50dp
                    // is 100px, a top of -60 moves forward and a top of -40 moves back.
                    if (Math.abs(childView.getTop()) > ScreenUtils.dpToPx(50.0F) / 2) {
                        mRecyclerViewYear.smoothScrollToPosition(firstVisibleItemPosition + 1);
                    } else {
                        mRecyclerViewYear.smoothScrollToPosition(firstVisibleItemPosition);
                    }
                }
            }
        });

        mRecyclerViewMonth.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    int firstVisibleItemPosition = monthLayoutManager.findFirstVisibleItemPosition();
                    View childView = monthLayoutManager.findViewByPosition(firstVisibleItemPosition);
                    // Uses the same snapping rule as the year wheel.
                    if (Math.abs(childView.getTop()) > ScreenUtils.dpToPx(50.0F) / 2) {
                        mRecyclerViewMonth.smoothScrollToPosition(firstVisibleItemPosition + 1);
                    } else {
                        mRecyclerViewMonth.smoothScrollToPosition(firstVisibleItemPosition);
                    }
                }
            }
        });

        // Pre-scrolls only when the given year is in the list; because of the two leading blanks,
        // the value's index is the adapter position that must be first visible.
        if (years.contains(String.valueOf(year))) {
            mRecyclerViewYear.scrollToPosition(years.indexOf(String.valueOf(year)));
        }

        // The month is matched as its decimal string, so this only scrolls when an array entry
        // equals that string exactly.
        if (months.contains(String.valueOf(month))) {
            mRecyclerViewMonth.scrollToPosition(months.indexOf(String.valueOf(month)));
        }
    }

    private void loadDates() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The loop adds one entry per year up to and including the current year, so if the current
        // year equals minYear the list has a single entry.
        int minYear = 2017;
        for (int i = minYear; i <= currentYear; i++) {
            years.add(String.valueOf(i));
        }
        // Replaces the field with a fixed-size list backed by the resource array.
        months = Arrays.asList(getContext().getResources().getStringArray(R.array.app_date_month));
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // getInt returns 0 for a key that is absent.
        year = bundle.getInt("year");
        month = bundle.getInt("month");
    }

    @OnClick(R.id.view_cancel)
    public void onDialogCanceled() {
        dismiss();
    }

    @OnClick(R.id.view_confirm)
    public void onDialogCinfirmed() {
        if (dateSelectedListener != null) {
            // The first visible position doubles as the list index of the centered entry, since
            // the blanks shift entries by two; the strings are then parsed back to ints.
            int firstVisibleItemPositionYear = yearLayoutManager.findFirstVisibleItemPosition();
            int firstVisibleItemPositionMonth = monthLayoutManager.findFirstVisibleItemPosition();
            dateSelectedListener.onDateSelected(Integer.valueOf(years.get(firstVisibleItemPositionYear)), Integer.valueOf(months.get(firstVisibleItemPositionMonth)));
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() == null)
            return;

        Window window = getDialog().getWindow();
        // The transparent status bar and the layout flags need API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views and click listeners; a second unbind would throw.
        unbinder.unbind();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month);
    }

    /**
     * The year wheel's adapter: type 1 rows show a year, and type 2 rows are the blank padding at
     * either end.
     */
    static class YearAdapter extends BaseRecyclerAdapter {
        private List<String> items;

        YearAdapter(Context context, List<String> items) {
            super(context);
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((YearHolder) holder, position);
        }

        public YearHolder createHolder(ViewGroup parent, int viewType) {
            return new YearHolder(getLayoutInflater().inflate(R.layout.app_item_monthpicker, parent, false));
        }

        public void bindHolder(YearHolder holder, int position) {
            // Padding rows keep the text they were inflated with; a real row shows items[position
            // - 2], so position 2 shows the first entry.
            if (getItemViewType(position) == 1) {
                ((TextView) holder.itemView).setText(items.get(position - 2));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // For 3 items the count is 7: positions 0, 1, 5 and 6 are type 2, and positions 2 to 4
            // are type 1.
            if (position == 0 || position == 1 || position >= items.size() + 2) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            return items.size() + 4; // 头部前两个，尾部后两个，用来占位
        }
    }

    /**
     * Follows the same layout and padding rules as YearAdapter, over the month strings.
     */
    static class MonthAdapter extends BaseRecyclerAdapter {
        private List<String> items;

        MonthAdapter(Context context, List<String> items) {
            super(context);
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((MonthHolder) holder, position);
        }

        public MonthHolder createHolder(ViewGroup parent, int viewType) {
            return new MonthHolder(getLayoutInflater().inflate(R.layout.app_item_monthpicker, parent, false));
        }

        public void bindHolder(MonthHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                ((TextView) holder.itemView).setText(items.get(position - 2));
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0 || position == 1 || position >= items.size() + 2) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            return items.size() + 4; // 头部前两个，尾部后两个，用来占位
        }
    }

    /**
     * Plain holders for both wheels; the row view itself is cast to TextView when its text is set.
     */
    static class MonthHolder extends RecyclerView.ViewHolder {
        public MonthHolder(View itemView) {
            super(itemView);
        }
    }

    static class YearHolder extends RecyclerView.ViewHolder {
        public YearHolder(View itemView) {
            super(itemView);
        }
    }
}
