/*
 * Wraps a RadioCalendarView in a non-cancelable dialog that reports one chosen date. The selected
 * fields mirror the view's checked date: the constructor first seeds them from the view, and the
 * view's checked listener updates them afterwards. show() wires the confirm button to hand those
 * fields to the callback, and setCheckedDate presets the view.
 */
package app.calendar;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.synovia.widget.R;
import com.synovia.widget.calendar.RadioCalendarView;
import com.yanzhenjie.alertdialog.AlertDialog;

public class RadioCalendarDialog {
    public OnDateSelectedListener callback;
    public Context context;
    public AlertDialog dialog;
    public RadioCalendarView calendarView;
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public long selectedTime;

    public RadioCalendarDialog(Context context) {
        this.context = context;
        calendarView = new RadioCalendarView(context);
        calendarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        calendarView.setPadding(padding, padding, padding, 0);
        // Each checked change in the view is copied into the four selected fields that the confirm
        // button later reports.
        calendarView.addCheckedListener((year, month, day, time) -> {
            selectedYear = year;
            selectedMonth = month;
            selectedDay = day;
            selectedTime = time;
        });
        // Seeding from the view's current checked date means confirming without touching the
        // calendar still reports a date rather than zeros.
        selectedYear = calendarView.getCheckedYear();
        selectedMonth = calendarView.getCheckedMonth();
        selectedDay = calendarView.getCheckedDay();
        selectedTime = calendarView.getCheckedTime();
        dialog = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setView(calendarView)
                .setPositiveButton(R.string.widget_confirm, null)
                .setNegativeButton(R.string.widget_cancel, (dialogInterface, i) -> {

                })
                .create();
    }

    public static RadioCalendarDialog create(Context normalContext) {
        return new RadioCalendarDialog(normalContext);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            // The click listener is set after show() because the button is taken from the shown
            // dialog. Nothing here dismisses the dialog, so the callback calls dismiss() if it
            // should close. With a null callback, confirm does nothing.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                if (callback != null) {
                    callback.onDateSelected(this, selectedYear, selectedMonth, selectedDay, selectedTime);
                }
            });
        }
    }

    public RadioCalendarDialog setCheckedDate(int year, int month, int day) {
        calendarView.setCheckedDate(year, month, day);
        return this;
    }

    public RadioCalendarDialog setCallback(OnDateSelectedListener callback) {
        this.callback = callback;
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(RadioCalendarDialog dialog, int year, int month, int day, long time);
    }
}
