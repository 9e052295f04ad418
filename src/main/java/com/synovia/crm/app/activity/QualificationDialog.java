/*
 * Builds a cancelable alert dialog from R.layout.dialog_qualification that shows a new-user count
 * and a start-to-end date range taken from a Qualification. Callers use create(context), then
 * bind(qualification), which returns this for chaining, then show(). ButterKnife.bind in the
 * constructor runs QualificationDialog_ViewBinding. That binding sets mTvCount and mTvDate and
 * sends confirm taps to onClickView.
 */
package com.synovia.crm.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Qualification;

import app.util.DateUtils;
import com.yanzhenjie.alertdialog.AlertDialog;

public class QualificationDialog {

    public TextView mTvCount;

    public TextView mTvDate;

    public Resources resources;
    public AlertDialog dialog;

    public QualificationDialog(Context context) {
        resources = context.getResources();

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_qualification, null, false);
        dialog = AlertDialog.newBuilder(context)
                .setCancelable(true)
                .setView(inflate)
                .create();

        // Must run after inflation, because it fills the TextView fields that bind() writes to.
        // Without it, those fields would still be null when bind() runs.
        ButterKnife.bind(this, inflate);
    }

    public static QualificationDialog create(Context context) {
        return new QualificationDialog(context);
    }

    /**
     * Only the confirm button's id is handled. Any other id falls through the switch and nothing
     * happens.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                dialog.dismiss();
                break;
        }
    }

    public QualificationDialog bind(Qualification qualification) {
        int newUserCount = qualification.getNewUserCount();
        String count = resources.getString(R.string.fragment_desk_limit_content, newUserCount);
        mTvCount.setText(count);

        // The values are scaled from seconds to milliseconds. The long literal makes the
        // multiplication long, so a value such as 1,700,000,000 becomes 1,700,000,000,000 without
        // overflowing an int.
        long startTime = qualification.getStartTime() * 1000L;
        String start = DateUtils.formatDate(startTime, "yyyy-MM-dd");
        long endTime = qualification.getEndTime() * 1000L;
        String end = DateUtils.formatDate(endTime, "yyyy-MM-dd");
        String date = resources.getString(R.string.fragment_desk_limit_date, start, end);
        mTvDate.setText(date);

        return this;
    }

    public void show() {
        dialog.show();
    }
}
