/*
 * Shows a non-cancelable dialog with a scrolling list of years 1900 to 2399. The list starts with
 * today's year selected, and the dialog reports a year only when confirm is tapped. Tapping a row
 * just updates selectedYear and the highlight. The confirm button calls the listener from
 * setYearSelectListener with the last tapped year and then dismisses the dialog; the cancel
 * button's handler is empty, so it reports nothing.
 */
package com.synovia.widget.calendar;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.widget.R;

import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.Calendar;

/**
 * Select year dialog
 */
public class YearSelectDialog {

    /**
     * Starts as today's year and changes on each tap; it is not reset on cancel, so a later show
     * and confirm reports the last tapped year.
     */
    private int selectedYear;

    private MyYearAdapter yearAdapter;
    private RecyclerView yearRecycler;

    private Context context;
    private AlertDialog dialog;

    private OnYearSelectListener yearSelectListener;

    public static YearSelectDialog create(Context context) {
        return new YearSelectDialog(context);
    }

    public YearSelectDialog(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.widget_calendar_year, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = this.context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        view.setPadding(padding, padding, padding, 0);

        yearRecycler = view.findViewById(R.id.rv_year);
        yearRecycler.setLayoutManager(new LinearLayoutManager(context));
        yearAdapter = new MyYearAdapter(context);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Only YEAR is read, so the time truncation above does not affect it.
        selectedYear = calendar.get(Calendar.YEAR);
        yearAdapter.setSelectedYear(selectedYear);
        yearRecycler.setAdapter(yearAdapter);
        // Example: 2024 is position 124, so the list scrolls to 121, bringing the three years
        // before the selected one into view.
        yearRecycler.scrollToPosition(yearAdapter.getSelectedPosition() - 3);
        yearAdapter.setOnItemClickListener(new YearAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position maps to a year through MyYearAdapter's fixed list starting at 1900.
                selectedYear = yearAdapter.getYearAt(position);
                yearAdapter.setSelectedYear(selectedYear);
                yearAdapter.notifyDataSetChanged();
                int childCount = yearRecycler.getChildCount();
                // The highlight is changed on the visible views directly until the rebind
                // catches up. The tapped view is set last so the loop cannot clear it.
                for (int i = 0; i < childCount; i++) {
                    if (position != i) {
                        yearRecycler.getChildAt(i).setSelected(false);
                    }
                }
                view.setSelected(true);
            }
        });

        // The positive button gets a null handler here; its real handler is attached in show.
        dialog = AlertDialog.newBuilder(this.context)
                .setCancelable(false)
                .setView(view)
                .setPositiveButton(R.string.widget_confirm, null)
                .setNegativeButton(R.string.widget_cancel, (dialog, which) -> {
                })
                .create();
    }

    public void show() {
        // The guard avoids showing the dialog twice and attaching the confirm handler twice.
        if (!dialog.isShowing()) {
            dialog.show();
            // Attached after dialog.show(), once the button can be fetched from the shown dialog.
            // The listener runs before the explicit dismiss.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (yearSelectListener != null) {
                    yearSelectListener.onYearSelected(selectedYear);
                }
                dialog.dismiss();
            });
        }
    }

    public void setYearSelectListener(OnYearSelectListener yearSelectListener) {
        this.yearSelectListener = yearSelectListener;
    }

    public interface OnYearSelectListener {

        void onYearSelected(int year);
    }
}
