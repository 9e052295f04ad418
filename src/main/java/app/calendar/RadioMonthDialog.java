/*
 * Wraps a RadioMonthView in a non-cancelable dialog that reports one chosen year and month. The
 * selected fields are seeded from the view in the constructor and then kept current by the view's
 * checked listener. A month can be preset either by year and month or by a time value. show()
 * wires the confirm button to pass the cached fields to the callback.
 */
package app.calendar;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.synovia.widget.R;
import com.synovia.widget.calendar.RadioMonthView;
import com.yanzhenjie.alertdialog.AlertDialog;

public class RadioMonthDialog {

    public OnMonthSelectedListener callback;
    public Context context;
    public AlertDialog dialog;
    public RadioMonthView calendarView;
    public int selectedYear;
    public int selectedMonth;
    public long selectedTime;

    public RadioMonthDialog(Context context) {
        this.context = context;
        calendarView = new RadioMonthView(context);
        calendarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        calendarView.setPadding(padding, padding, padding, 0);
        // Keeps selectedYear, selectedMonth and selectedTime in step with each month the view
        // reports as checked.
        calendarView.addCheckedListener((year, month, time) -> {
            selectedYear = year;
            selectedMonth = month;
            selectedTime = time;
        });
        // Initial values come from the view, so confirming straight away reports whatever month
        // the view starts with.
        selectedYear = calendarView.getCheckedYear();
        selectedMonth = calendarView.getCheckedMonth();
        selectedTime = calendarView.getCheckedTime();
        dialog = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setView(calendarView)
                .setPositiveButton(R.string.widget_confirm, null)
                .setNegativeButton(R.string.widget_cancel, (dialogInterface, i) -> {

                })
                .create();
    }

    public static RadioMonthDialog create(Context normalContext) {
        return new RadioMonthDialog(normalContext);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            // Attached only after show() returns the button. The listener reports but does not
            // dismiss, leaving closing to the callback through dismiss().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                if (callback != null) {
                    callback.onMonthSelected(this, selectedYear, selectedMonth, selectedTime);
                }
            });
        }
    }

    /**
     * setCheckedMonth and setCheckedTime are two ways to preset the view, one by year and month
     * and one by a time value.
     */
    public RadioMonthDialog setCheckedMonth(int year, int month) {
        calendarView.setCheckedYearMonth(year, month);
        return this;
    }

    public RadioMonthDialog setCheckedTime(long time) {
        calendarView.setCheckedTime(time);
        return this;
    }

    public RadioMonthDialog setCallback(OnMonthSelectedListener callback) {
        this.callback = callback;
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(RadioMonthDialog dialog, int year, int month, long time);
    }
}
