/*
 * Wraps an IntervalCalendarView in a non-cancelable dialog with cancel and confirm buttons, all
 * built once in the constructor. The chainable setters preset the range's start and end times and
 * store the callback. show() opens the dialog and wires the confirm button, which reads the view's
 * start and end values at tap time and passes them to the callback together with this dialog.
 */
package app.calendar;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.synovia.widget.R;
import com.synovia.widget.calendar.IntervalCalendarView;
import com.yanzhenjie.alertdialog.AlertDialog;

public class IntervalCalendarDialog {
    public OnDateRangeSelectedListener callback;
    public Context context;
    public AlertDialog dialog;
    public IntervalCalendarView calendarView;

    public IntervalCalendarDialog(Context context) {
        this.context = context;
        calendarView = new IntervalCalendarView(context);
        calendarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        calendarView.setPadding(padding, padding, padding, 0);
        // setCancelable(false) keeps back presses and outside touches from closing the dialog, so
        // only the buttons act. Cancel gets an empty listener, and confirm gets null here because
        // its click handling is set in show().
        dialog = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setView(calendarView)
                .setNegativeButton(R.string.widget_cancel, (dialogInterface, i) -> {

                })
                .setPositiveButton(R.string.widget_confirm, null)
                .create();
    }

    public static IntervalCalendarDialog create(Context normalContext) {
        return new IntervalCalendarDialog(normalContext);
    }

    public IntervalCalendarDialog setStartDate(long time) {
        calendarView.setStartDate(time);
        return this;
    }

    public IntervalCalendarDialog setEndDate(long time) {
        calendarView.setEndDate(time);
        return this;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            // The button is fetched from the dialog only after show(). The listener set on it
            // never dismisses the dialog itself, so a callback that wants it closed calls
            // dismiss(). With no callback set, tapping confirm does nothing.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                if (callback != null) {
                    // Values are read from the view on each tap rather than cached, so they
                    // describe whatever range is selected at that moment.
                    int startYear = calendarView.getStartYear();
                    int startMonth = calendarView.getStartMonth();
                    int startDay = calendarView.getStartDay();
                    long startTime = calendarView.getStartTime();
                    int endYear = calendarView.getEndYear();
                    int endMonth = calendarView.getEndMonth();
                    int endDay = calendarView.getEndDay();
                    long endTime = calendarView.getEndTime();
                    callback.onDateRangeSelected(this, startYear, startMonth, startDay, startTime, endYear, endMonth, endDay, endTime);
                }
            });
        }
    }

    public IntervalCalendarDialog setCallback(OnDateRangeSelectedListener callback) {
        this.callback = callback;
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(IntervalCalendarDialog dialog, int startYear, int startMonth, int startDay, long startTime, int endYear, int endMonth, int endDay, long endTime);
    }
}
