/*
 * Shows a filter dialog with min/max ranges for current stock, monthly sales, monthly purchase and
 * added purchase, plus a start/end date range, and hands the result to an OnFilterListener. The
 * binding class fills the five section containers, and onViewCreated pulls the label and two
 * inputs out of each. onActivityCreated then sets the labels, attaches the listeners and pre-fills
 * from the filter given to newInstance, in that order. Dates are held in startTimeMillis and
 * endTimeMillis as milliseconds, while the filter carries them as seconds in strings. Confirm
 * checks every range, copies the inputs into filter, calls the listener and dismisses.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.InventoryFilter;

import app.util.DateUtils;
import app.listener.SimpleTextWatcher;
import app.util2.ToastUtils;
import app.calendar.RadioCalendarDialog;

import java.util.Calendar;

/**
 * <p>
 * 库存统计 筛选
 */

public class InventoryFilterDialog extends DialogFragment {

    /**
     * Returned by ButterKnife.bind in onViewCreated and unbound in onDestroy, which clears the
     * section containers and the button click listeners.
     */
    public Unbinder unbinder;
    /**
     * Section containers filled by the binding; the label and min/max inputs of each section are
     * looked up inside its container.
     */
    public View mViewCurentStock;
    public View mViewMonthSales;
    public View mViewMonthPurchase;
    public View mViewAddPurchase;
    public View mViewInventoryTime;
    /**
     * Label and min/max inputs of the current stock section; like every section view below, they
     * stay null until onViewCreated runs.
     */
    public TextView currentStockLabel;
    public AppCompatEditText minStockInput;
    public AppCompatEditText maxStockInput;

    public TextView monthSalesLabel;
    public AppCompatEditText minMonthSalesInput;
    public AppCompatEditText maxMonthSalesInput;

    public TextView monthPurchaseLabel;
    public AppCompatEditText minMonthPurchaseInput;
    public AppCompatEditText maxMonthPurchaseInput;

    public TextView addPurchaseLabel;
    public AppCompatEditText minAddPurchaseInput;
    public AppCompatEditText maxAddPurchaseInput;

    /**
     * Date range section: the start and end inputs are picker-driven text fields, and
     * timeErrorLabel is shown when the start comes after the end.
     */
    public TextView inventoryTimeLabel;
    public AppCompatEditText startTimeInput;
    public AppCompatEditText endTimeInput;
    public TextView timeErrorLabel;
    /**
     * Selected range in epoch milliseconds, where 0 means no date chosen and confirm turns 0 into
     * an empty string. The end is stored as the end of its day, so a range that starts and ends on
     * the same day still has start <= end.
     */
    public long startTimeMillis = 0;
    public long endTimeMillis = 0;
    /**
     * Today's date, with a zero-based month as in Calendar, set in onActivityCreated and used as
     * the preselected day when either calendar opens.
     */
    public int year;
    public int month;
    public int day;

    /**
     * Receives the filter on confirm; when it is null, confirming only dismisses the dialog.
     */
    public OnFilterListener listener;

    /**
     * Makes the two date inputs non-focusable with no cursor, so a tap reaches the click listeners
     * from setupListeners, which open a calendar, instead of raising the keyboard. Also sets the
     * section titles and the date hints.
     */
    public final void initLabels(){
        endTimeInput.setCursorVisible(false);
        startTimeInput.setCursorVisible(false);
        endTimeInput.setFocusable(false);
        endTimeInput.setFocusableInTouchMode(false);
        startTimeInput.setFocusable(false);
        startTimeInput.setFocusableInTouchMode(false);
        endTimeInput.setHint(getString(R.string.date_placeholder));
        startTimeInput.setHint(getString(R.string.date_placeholder1));
        currentStockLabel.setText(getString(R.string.profile_storeinventory));
        monthSalesLabel.setText(getString(R.string.profile_storemonthsale));
        monthPurchaseLabel.setText(getString(R.string.profile_storemonthpurchase));
        addPurchaseLabel.setText(getString(R.string.profile_storeaddpurchase));
        inventoryTimeLabel.setText(getString(R.string.profile_storetime));
    }
    /**
     * Result object filled on confirm and replaced by clearFilter; it is created fresh in
     * onActivityCreated rather than reusing initialFilter.
     */
    public InventoryFilter filter;

    /**
     * Filter passed through newInstance under "KEY_OBJECT"; it is only read to pre-fill the inputs
     * and may be null.
     */
    public InventoryFilter initialFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar and applies the dialog's own style; setStyle has to run before the
        // dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopWindow_AnimFade_Theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_inventory_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come first: it assigns the five section containers that every lookup
        // below searches.
        unbinder = ButterKnife.bind(this, view);
        // Each section uses the same child ids (item_label, item_min, item_max), so each lookup is
        // scoped to its own container; a search from the root view would find the same views for
        // every section.
        currentStockLabel = mViewCurentStock.findViewById(R.id.item_label);
        minStockInput = mViewCurentStock.findViewById(R.id.item_min);
        maxStockInput = mViewCurentStock.findViewById(R.id.item_max);

        monthSalesLabel = mViewMonthSales.findViewById(R.id.item_label);
        minMonthSalesInput = mViewMonthSales.findViewById(R.id.item_min);
        maxMonthSalesInput = mViewMonthSales.findViewById(R.id.item_max);

        monthPurchaseLabel = mViewMonthPurchase.findViewById(R.id.item_label);
        minMonthPurchaseInput = mViewMonthPurchase.findViewById(R.id.item_min);
        maxMonthPurchaseInput = mViewMonthPurchase.findViewById(R.id.item_max);

        addPurchaseLabel = mViewAddPurchase.findViewById(R.id.item_label);
        minAddPurchaseInput = mViewAddPurchase.findViewById(R.id.item_min);
        maxAddPurchaseInput = mViewAddPurchase.findViewById(R.id.item_max);

        inventoryTimeLabel = mViewInventoryTime.findViewById(R.id.item_label);
        startTimeInput = mViewInventoryTime.findViewById(R.id.item_min);
        endTimeInput = mViewInventoryTime.findViewById(R.id.item_max);
        // Only the date section has an error_range view.
        timeErrorLabel = mViewInventoryTime.findViewById(R.id.error_range);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Start of today, so year, month and day describe the current date whatever the time of
        // day.
        Calendar calendar = DateUtils.dayStart(System.currentTimeMillis());

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        filter = new InventoryFilter();
        // getArguments() has to be non-null here, which holds when the dialog is built through
        // newInstance.
        initialFilter = getArguments().getParcelable("KEY_OBJECT");
        // The order matters: the text watchers are attached before bindFilterValues sets any text,
        // so pre-filled dates go through the same range check as picked ones.
        initLabels();
        setupListeners();
        bindFilterValues();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and then there is no
        // window to style.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // From Lollipop on, draws a transparent status bar and lets the dialog's content lay out
        // behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the container fields and button listeners that the binding set.
        unbinder.unbind();
    }

    public final void setupListeners() {
        // A non-positive time, or one after the end of today, gets a toast and the picker stays
        // open. Otherwise the time is stored as picked and the picker closes. The start is not
        // checked against the end here; the startTimeInput watcher does that.
        startTimeInput.setOnClickListener(view -> {
            RadioCalendarDialog dialog = RadioCalendarDialog.create(getContext());
            dialog.setCheckedDate(year, month, day);
            dialog.setCallback((dialog1, year, month, dayOfMonth, timeInMillis) -> {
                if (timeInMillis <= 0) {
                    ToastUtils.showToast(getContext(), R.string.calendar_date_hint);
                } else if (timeInMillis > DateUtils.endOfDayDate(System.currentTimeMillis()).getTime()){
                    ToastUtils.showToast(getContext(), R.string.message_time_range);
                } else {
                    // Stored before the text changes so the range check in the text watcher sees the new value
                    startTimeMillis = timeInMillis;
                    startTimeInput.setText(DateUtils.formatDate(timeInMillis, "yyyy-MM-dd"));
                    dialog1.dismiss();
                }
            });
            dialog.show();
        });
        // Same limits as the start picker, but the picker closes before the range check. If the
        // picked time is before startTimeMillis, only the error label is shown and neither
        // endTimeMillis nor the text changes, so the previous end date is kept.
        endTimeInput.setOnClickListener(view -> {
            RadioCalendarDialog dialog = RadioCalendarDialog.create(getContext());
            dialog.setCheckedDate(year, month, day);
            dialog.setCallback((dialog12, year, month, dayOfMonth, timeInMillis) -> {
                if (timeInMillis <= 0) {
                    ToastUtils.showToast(getContext(), R.string.calendar_date_hint);
                } else if (timeInMillis > DateUtils.endOfDayDate(System.currentTimeMillis()).getTime()){
                    ToastUtils.showToast(getContext(), R.string.message_time_range);
                } else {
                    dialog12.dismiss();
                    if (startTimeMillis > timeInMillis) {
                        timeErrorLabel.setVisibility(View.VISIBLE);
                        return;
                    }
                    timeErrorLabel.setVisibility(View.GONE);
                    // Stored as the end of the picked day. For example, with a start at the
                    // beginning of a day, picking that same day as the end gives a later end, so
                    // the range is valid.
                    endTimeMillis = DateUtils.endOfDayDate(timeInMillis).getTime();
                    endTimeInput.setText(DateUtils.formatDate(timeInMillis, "yyyy-MM-dd"));
                }
            });
            dialog.show();
        });
        // Each numeric pair has two watchers. Whichever side changes, both values are parsed as
        // Long and, when max < min, the error goes on the max input. Example: min "10" with max
        // "5" flags the max field. Nothing happens while either side is empty.
        minStockInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(maxStockInput.getText().toString()) && !TextUtils.isEmpty(s)) {
                    Long min = Long.valueOf(s.toString());
                    Long max = Long.valueOf(maxStockInput.getText().toString());
                    if (max < min) {
                        maxStockInput.setError(getString(R.string.model_rule8));
                    }
                }
            }
        });
        // Mirror of the min watcher above, taking the new max from s and the min from the other
        // field.
        maxStockInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(minStockInput.getText().toString()) && !TextUtils.isEmpty(s)) {
                    Long min = Long.valueOf(minStockInput.getText().toString());
                    Long max = Long.valueOf(s.toString());
                    if (max < min) {
                        maxStockInput.setError(getString(R.string.model_rule8));
                    }
                }
            }
        });
        // Same min/max check for the monthly sales pair.
        minMonthSalesInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(maxMonthSalesInput.getText().toString()) && !TextUtils.isEmpty(s)) {
                    Long min = Long.valueOf(s.toString());
                    Long max = Long.valueOf(maxMonthSalesInput.getText().toString());
                    if (max < min) {
                        maxMonthSalesInput.setError(getString(R.string.model_rule8));
                    }
                }
            }
        });
        maxMonthSalesInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(minMonthSalesInput.getText().toString()) && !TextUtils.isEmpty(s)) {
                    Long min = Long.valueOf(minMonthSalesInput.getText().toString());
                    Long max = Long.valueOf(s.toString());
                    if (max < min) {
                        maxMonthSalesInput.setError(getString(R.string.model_rule8));
                    }
                }
            }
        });
        // Same min/max check for the monthly purchase pair.
        minMonthPurchaseInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(maxMonthPurchaseInput.getText().toString()) && !TextUtils.isEmpty(s)) {
                    Long min = Long.valueOf(s.toString());
                    Long max = Long.valueOf(maxMonthPurchaseInput.getText().toString());
                    if (max < min) {
                        maxMonthPurchaseInput.setError(getString(R.string.model_rule8));
                    }
                }
            }
        });
        maxMonthPurchaseInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(minMonthPurchaseInput.getText().toString()) && !TextUtils.isEmpty(s)) {
                    Long min = Long.valueOf(minMonthPurchaseInput.getText().toString());
                    Long max = Long.valueOf(s.toString());
                    if (max < min) {
                        maxMonthPurchaseInput.setError(getString(R.string.model_rule8));
                    }
                }
            }
        });
        // Same min/max check for the added purchase pair.
        minAddPurchaseInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(maxAddPurchaseInput.getText().toString()) && !TextUtils.isEmpty(s)) {
                    Long min = Long.valueOf(s.toString());
                    Long max = Long.valueOf(maxAddPurchaseInput.getText().toString());
                    if (max < min) {
                        maxAddPurchaseInput.setError(getString(R.string.model_rule8));
                    }
                }
            }
        });
        maxAddPurchaseInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(minAddPurchaseInput.getText().toString()) && !TextUtils.isEmpty(s)) {
                    Long min = Long.valueOf(minAddPurchaseInput.getText().toString());
                    Long max = Long.valueOf(s.toString());
                    if (max < min) {
                        maxAddPurchaseInput.setError(getString(R.string.model_rule8));
                    }
                }
            }
        });
        // Compares the stored millis rather than the shown text, so the millis have to be updated
        // before setText fires. The check is skipped until both date fields have text.
        endTimeInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(startTimeInput.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    if (startTimeMillis > endTimeMillis) {
                        timeErrorLabel.setVisibility(View.VISIBLE);
                    } else {
                        timeErrorLabel.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Same check as the end watcher, run when the start text changes.
        startTimeInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(endTimeInput.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    if (startTimeMillis > endTimeMillis) {
                        timeErrorLabel.setVisibility(View.VISIBLE);
                    } else {
                        timeErrorLabel.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Copies initialFilter into the inputs, and each setText fires the watchers attached in
     * setupListeners. Times arrive as seconds in strings and become milliseconds; an empty string
     * or "0" leaves that date unset. Example: "1600000000" becomes 1600000000000 ms.
     */
    public final void bindFilterValues() {
        if (initialFilter == null) {
            return;
        }
        minStockInput.setText(initialFilter.getMinStock());
        maxStockInput.setText(initialFilter.getMaxStock());
        maxMonthSalesInput.setText(initialFilter.getMaxMonthSales());
        minMonthSalesInput.setText(initialFilter.getMinMonthSales());
        maxMonthPurchaseInput.setText(initialFilter.getMaxMonthPurchase());
        minMonthPurchaseInput.setText(initialFilter.getMinMonthPurhcase());
        maxAddPurchaseInput.setText(initialFilter.getMaxAddPurchase());
        minAddPurchaseInput.setText(initialFilter.getMinAddPurchase());
        if (!TextUtils.isEmpty(initialFilter.getStartTime())
                && Long.valueOf(initialFilter.getStartTime()) != 0) {
            // Set before the text so that the startTimeInput watcher sees the new value.
            startTimeMillis = Long.valueOf(initialFilter.getStartTime()) * 1000;
            startTimeInput.setText(DateUtils.formatDate(Long.valueOf(initialFilter.getStartTime()) * 1000, "yyyy-MM-dd"));
        }
        if (!TextUtils.isEmpty(initialFilter.getEndTime())
                && Long.valueOf(initialFilter.getEndTime()) !=0) {
            endTimeMillis = Long.valueOf(initialFilter.getEndTime()) * 1000;
            endTimeInput.setText(DateUtils.formatDate(Long.valueOf(initialFilter.getEndTime()) * 1000, "yyyy-MM-dd"));
        }
    }

    /**
     * Reached through the binding for the reset, confirm and close buttons.
     */
    public void onViewClickLisener(View view) {
        switch (view.getId()) {
            case R.id.reset:
                clearFilter();
                break;
            case R.id.confirm:
                // Each range is rejected only when both sides are filled and max < min; equal
                // values pass. A rejection shows a toast and keeps the dialog open, and nothing is
                // sent to the listener.
                if (!TextUtils.isEmpty(maxStockInput.getText().toString()) && !TextUtils.isEmpty(minStockInput.getText().toString()) &&
                        Long.valueOf(maxStockInput.getText().toString()) < Long.valueOf(minStockInput.getText().toString())) {
                    ToastUtils.showToast(getContext(), getString(R.string.model_rule9));
                    return;
                }
                if (!TextUtils.isEmpty(minMonthSalesInput.getText().toString()) && !TextUtils.isEmpty(maxMonthSalesInput.getText().toString()) &&
                        Long.valueOf(maxMonthSalesInput.getText().toString()) < Long.valueOf(minMonthSalesInput.getText().toString())) {
                    ToastUtils.showToast(getContext(), getString(R.string.model_rule9));
                    return;
                }
                if (!TextUtils.isEmpty(maxMonthPurchaseInput.getText().toString()) && !TextUtils.isEmpty(minMonthPurchaseInput.getText().toString()) &&
                        Long.valueOf(maxMonthPurchaseInput.getText().toString()) < Long.valueOf(minMonthPurchaseInput.getText().toString())) {
                    ToastUtils.showToast(getContext(), getString(R.string.model_rule9));
                    return;
                }
                if (!TextUtils.isEmpty(maxAddPurchaseInput.getText().toString()) && !TextUtils.isEmpty(minAddPurchaseInput.getText().toString()) &&
                        Long.valueOf(maxAddPurchaseInput.getText().toString()) < Long.valueOf(minAddPurchaseInput.getText().toString())) {
                    ToastUtils.showToast(getContext(), getString(R.string.model_rule9));
                    return;
                }
                // Dates are compared by their stored millis, and only when both date fields show
                // text.
                if (!TextUtils.isEmpty(startTimeInput.getText().toString()) && !TextUtils.isEmpty(endTimeInput.getText().toString()) &&
                        endTimeMillis < startTimeMillis) {
                    ToastUtils.showToast(getContext(), getString(R.string.model_rule9));
                    return;
                }
                // Milliseconds go back to whole seconds as strings, dropping the remainder, and 0
                // becomes "". Example: an endTimeMillis of 86399999 becomes "86399".
                filter.setEndTime(endTimeMillis == 0 ? "" : String.valueOf(endTimeMillis / 1000));
                filter.setStartTime(startTimeMillis == 0 ? "" : String.valueOf(startTimeMillis / 1000));
                filter.setMaxStock(maxStockInput.getText().toString());
                filter.setMinStock(minStockInput.getText().toString());
                filter.setMaxMonthSales(maxMonthSalesInput.getText().toString());
                filter.setMinMonthSales(minMonthSalesInput.getText().toString());
                filter.setMaxMonthPurchase(maxMonthPurchaseInput.getText().toString());
                filter.setMinMonthPurhcase(minMonthPurchaseInput.getText().toString());
                filter.setMinAddPurchase(minAddPurchaseInput.getText().toString());
                filter.setMaxAddPurchase(maxAddPurchaseInput.getText().toString());
                // hasFilter is only set to true here, when any numeric input has text or either
                // date is set; otherwise the filter keeps the value it was created with.
                if (!TextUtils.isEmpty(maxStockInput.getText().toString()) || !TextUtils.isEmpty(minStockInput.getText().toString())
                        || !TextUtils.isEmpty(maxMonthSalesInput.getText().toString()) || !TextUtils.isEmpty(minMonthSalesInput.getText().toString())
                        || !TextUtils.isEmpty(maxMonthPurchaseInput.getText().toString()) || !TextUtils.isEmpty(minMonthPurchaseInput.getText().toString())
                        || !TextUtils.isEmpty(minAddPurchaseInput.getText().toString()) || !TextUtils.isEmpty(maxAddPurchaseInput.getText().toString())
                        || endTimeMillis != 0 || startTimeMillis != 0 ) {
                    filter.setHasFilter(true);
                }
                if (listener != null) {
                    listener.onFilter(filter);
                }
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    /**
     * Empties every input, zeroes both dates and replaces filter with a new one. The listener is
     * not called, so the reset reaches the caller only on a later confirm. The date watchers skip
     * empty text, so clearing the texts before zeroing the millis does not touch the error label,
     * which is hidden at the end.
     */
    public void clearFilter() {
        filter = new InventoryFilter();
        endTimeInput.setText("");
        startTimeInput.setText("");
        maxAddPurchaseInput.setText("");
        minAddPurchaseInput.setText("");
        maxMonthPurchaseInput.setText("");
        minMonthPurchaseInput.setText("");
        minMonthSalesInput.setText("");
        maxMonthSalesInput.setText("");
        maxStockInput.setText("");
        minStockInput.setText("");
        startTimeMillis = 0;
        endTimeMillis = 0;
        timeErrorLabel.setVisibility(View.INVISIBLE);
    }

    /**
     * Kept only in this field, not in the arguments, and has to be set before confirm for the
     * result to be delivered.
     */
    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the filter in the arguments under "KEY_OBJECT", where onActivityCreated reads it
     * back; a null filter leaves every input empty.
     */
    public static InventoryFilterDialog newInstance(InventoryFilter filter) {

        Bundle args = new Bundle();
        args.putParcelable("KEY_OBJECT", filter);
        InventoryFilterDialog fragment = new InventoryFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callback for a confirmed result; confirm calls it just before the dialog dismisses.
     */
    public interface OnFilterListener {
        void onFilter(InventoryFilter filter);
    }
}
