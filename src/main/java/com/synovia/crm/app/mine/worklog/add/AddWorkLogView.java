/*
 * Works as the presenter for the work log screen and binds its widgets. It wires each widget's
 * listeners to the activity returned by getPresenter(), and the activity calls its show and set
 * methods with dates, traces, images and detail. Checking a log type relabels titles and hints,
 * then asks the activity to reset its selection; the fbnRefresh click opens the picker that
 * matches the checked type. Submit maps the checked radio to a type code, checks the next-plan
 * field and hands the trimmed texts to submitWorkLog. Trace rows and image cells report positions
 * back to the activity, which owns the underlying lists.
 */
package com.synovia.crm.app.mine.worklog.add;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.core.base.adapter.ImageAdapter2;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.DailyDetail;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.mine.worklog.list.AddWorkLogShopAdapter;
import com.synovia.crm.app.sign.entity.StatisticClock;
import app.listener.OnViewIndexListener;
import app.mine.follow.detail.DailyDetailPresenter;
import app.mine.follow.detail.DailyDetailView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the work log widgets and forwards user actions through getPresenter(). Day mode calls
 * selectToday, week mode selectThisMonth, and month mode selectThisWeek.
 */
public class AddWorkLogView extends DailyDetailPresenter {

    /**
     * Lists the follow-up traces held by shopAdapter.
     */
    public SwipeRecyclerView mRecyclerView;
    /**
     * A grid of up to 5 images, whose preview, delete and add callbacks go to the activity.
     */
    public ImageAdapter2 imageAdapter;
    /**
     * Its current item count decides whether the trace block is shown when day mode is checked
     * again.
     */
    public AddWorkLogShopAdapter shopAdapter;

    public RadioGroup mRgLogType;
    public TextView mTvLogDate;
    public TextView mTvLogDateTitle;
    public RadioButton mRbLogTypeDay;
    public RadioButton mRbLogTypeWeek;
    public RadioButton mRbTypeMonth;

    /**
     * Its checked state drives the visibility of mInputLayoutTodayWorkLog through the listener set
     * in the constructor.
     */
    public SwitchCompat mSwitchCompatWorkLog;
    public TextInputLayout mInputLayoutTodayWorkLog;

    // 提交按钮
    public AppCompatButton mBtnSubit;

    public View mViewBacklog;
    public View mViewTommorrowVisitPlan;
    public TextView mTvTomorrowVisitPlanNum;

    /**
     * When this switch is off, the backlog input is hidden and submit sends an empty backlog.
     */
    public SwitchCompat mSwitchBacklog;

    public TextView mTvLogCurrentTitle;
    public TextView mTvLogNextTitle;

    public EditText mEtLogCurrentWork;
    public EditText mEtLogBacklogWork;
    public EditText mEtLogNextWork;

    /**
     * The day-only sign statistics block, shown and hidden together with the tomorrow plan view by
     * setDaySectionsVisible.
     */
    public View mLayoutSign;
    public View mLayoutTrace;

    public TextView mTvSignStoreNum;
    public TextView mTvEffectiveFollowNum;
    public TextView mTvStoreVisitDuration;
    public TextView mTvWorkTime;

    /**
     * Selected means every trace is shown, and its label names the opposite action.
     */
    public Button mBtnExpand;

    public TextView mTvPicsTitle;
    public RecyclerView mImageRecyclerView;

    public AddWorkLogView(Activity activity, DailyDetailView view) {
        super(activity, view);

        // 工作日志类型
        mRgLogType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // 日志
                case R.id.rbLogTypeDay:
                    // Day mode shows the trace block only if the adapter has rows at that moment.
                    // selectToday then reloads, and showTraces sets the block again from the new
                    // data.
                    mLayoutTrace.setVisibility(shopAdapter.getItemCount() > 0 ? View.VISIBLE :
                            View.GONE);
                    mTvLogCurrentTitle.setText(R.string.hint_work_log_current_today);
                    mTvLogNextTitle.setText(R.string.hint_work_log_next_today);
                    mEtLogCurrentWork.setHint(R.string.message_no_follow);
                    mEtLogBacklogWork.setHint(R.string.message_no_backlog);
                    mEtLogNextWork.setHint(R.string.message_please_add_next_week_work_log);
                    mTvLogDateTitle.setText(R.string.hint_work_log_date);

                    getPresenter().selectToday();
                    break;
                case R.id.rbLogTypeWeek:
                    // Week and month modes hide both the trace block and the expand button without
                    // checking the adapter.
                    mLayoutTrace.setVisibility(View.GONE);
                    mBtnExpand.setVisibility(View.GONE);
                    mTvLogCurrentTitle.setText(R.string.hint_work_log_current_week);
                    mTvLogNextTitle.setText(R.string.hint_work_log_next_week);
                    mEtLogCurrentWork.setHint(R.string.message_please_add_today_work_log);
                    mEtLogBacklogWork.setHint(R.string.message_no_work_log_back);
                    mEtLogNextWork.setHint(R.string.message_please_add_next_month_work_log);
                    mTvLogDateTitle.setText(R.string.hint_work_log_date);

                    getPresenter().selectThisMonth();
                    break;
                case R.id.rbTypeMonth:
                    mLayoutTrace.setVisibility(View.GONE);
                    mBtnExpand.setVisibility(View.GONE);
                    mTvLogCurrentTitle.setText(R.string.hint_work_log_current_month);
                    mTvLogNextTitle.setText(R.string.hint_work_log_next_month);
                    mEtLogCurrentWork.setHint(R.string.message_please_add_week_work_log);
                    mEtLogBacklogWork.setHint(R.string.message_no_work_log_back_month);
                    mEtLogNextWork.setHint(R.string.message_please_add_this_week_work_log);
                    mTvLogDateTitle.setText(R.string.hint_work_log_month);

                    getPresenter().selectThisWeek();
                    break;
                default:
                    break;
            }
        });

        mSwitchBacklog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mViewBacklog.setVisibility(View.VISIBLE);
            } else {
                mViewBacklog.setVisibility(View.GONE);
            }
        });

        // RecyclerView
        mImageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int imavwSpace = getResources().getDimensionPixelSize(R.dimen.view_x16);
        mImageRecyclerView.addItemDecoration(new Api21ItemDivider(0, imavwSpace, imavwSpace));
        imageAdapter = new ImageAdapter2(getContext(), 5);
        // Grid positions go to the activity, whose imagePaths list backs preview and removal.
        imageAdapter.setItemClickListener((view1, position) -> getPresenter().previewImage(position));
        imageAdapter.setDeleteClickListener((view1, position) -> getPresenter().removeImage(position));
        imageAdapter.setAddClickListener(view1 -> getPresenter().addImages());
        mImageRecyclerView.setAdapter(imageAdapter);
        // The title starts at zero images, and showImages keeps the count current.
        mTvPicsTitle.setText(getString(R.string.hint_worklog_pics, 0));

        // RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int space = getResources().getDimensionPixelSize(R.dimen.view_x16);
        int color = getColor(R.color.colorPrimary);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(color, space, space));
        shopAdapter = new AddWorkLogShopAdapter(getContext());
        mRecyclerView.setAdapter(shopAdapter);
        shopAdapter.setListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                // The row index goes to editTrace, which uses it as an index into the activity's
                // traces list.
                getPresenter().editTrace(position);
            }
        });

        // setWorkLogSwitchChecked checks this switch, and setWorkLogInputVisible also sets the
        // same layout's visibility directly.
        mSwitchCompatWorkLog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mInputLayoutTodayWorkLog.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

    }

    public void onClickView(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.fbnRefresh:
                // The picker follows the checked radio: day opens the day picker, week the month
                // picker and month the week picker.
                switch (mRgLogType.getCheckedRadioButtonId()) {
                    case R.id.rbLogTypeDay:
                        getPresenter().pickDay();
                        break;
                    case R.id.rbLogTypeWeek:
                        getPresenter().pickMonth();
                        break;
                    case R.id.rbTypeMonth:
                        getPresenter().pickWeek();
                        break;
                    default:
                        break;

                }
                break;
            case R.id.btnSubit:
                int typeId = mRgLogType.getCheckedRadioButtonId();
                // Type codes are day 1, week radio 3 and month radio 2. If no radio is checked,
                // the default 1 stays.
                int type = 1;
                switch (typeId) {
                    case R.id.rbLogTypeDay:
                        type = 1;
                        break;
                    case R.id.rbLogTypeWeek:
                        type = 3;
                        break;
                    case R.id.rbTypeMonth:
                        type = 2;
                        break;
                    default:
                        break;
                }
                String currentPlan = mEtLogCurrentWork.getText().toString().trim();

                // The backlog text is read only when its switch is on; otherwise an empty string
                // is sent.
                String backlog = "";
                if (mSwitchBacklog.isChecked()) {
                    backlog = mEtLogBacklogWork.getText().toString().trim();
                }

                String nextPlan = mEtLogNextWork.getText().toString().trim();

                // In day mode an empty next plan passes only when the detail reported tomorrow
                // visits. A count of 2 lets it through, while 0 or a missing detail blocks it.
                if (TextUtils.isEmpty(nextPlan) && typeId == R.id.rbLogTypeDay && getPresenter().getTomorrowVisitCount() <= 0) {
                    showMessage(R.string.message_please_add_next_week_work_log);
                    return;
                }

                // Week and month modes always require a next plan, while day mode falls to default
                // here.
                if (TextUtils.isEmpty(nextPlan)) {
                    switch (typeId) {
                        case R.id.rbLogTypeWeek:
                            showMessage(R.string.message_please_add_next_month_work_log);
                            return;
                        case R.id.rbTypeMonth:
                            showMessage(R.string.message_please_add_this_week_work_log);
                            return;
                        default:
                            break;
                    }
                }
                // Current-plan checks happen later, in postWorkLog, after any image upload.
                getPresenter().submitWorkLog(type, currentPlan, backlog, nextPlan);
                break;
            case R.id.btnExpand:
                // Switches between the full and collapsed trace lists and sets the label, then
                // redraws the adapter.
                if (mBtnExpand.isSelected()) {
                    mBtnExpand.setSelected(false);
                    shopAdapter.setShowAll(false);
                    mBtnExpand.setText(R.string.text_btn_unfold);
                } else {
                    mBtnExpand.setSelected(true);
                    shopAdapter.setShowAll(true);
                    mBtnExpand.setText(R.string.text_btn_fold_up);
                }
                shopAdapter.notifyDataSetChanged();
                break;
            case R.id.viewTommorrowVisitPlan:
                getPresenter().openTomorrowVisitPlan();
                break;
            default:
                break;
        }
    }

    @Override
    public void setWorkLogSwitchChecked(boolean checked) {
        // When the state actually changes, the listener set in the constructor also updates the
        // input layout.
        mSwitchCompatWorkLog.setChecked(checked);
    }

    @Override
    public void setWorkLogInputVisible(boolean show) {
        // Sets the same layout directly, so it takes effect even when the switch state did not
        // change.
        mInputLayoutTodayWorkLog.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDaySectionsVisible(boolean visible) {
        mViewTommorrowVisitPlan.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLayoutSign.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDate(String date) {
        mTvLogDate.setText(date);
    }

    @Override
    public void showImages(ArrayList<String> images) {
        // images must be non-null, since its size fills the title count.
        mTvPicsTitle.setText(getString(R.string.hint_worklog_pics, images.size()));
        imageAdapter.setImages(images);
    }

    @Override
    public void showTraces(List<Trace> traces) {
        // Each new list starts collapsed, so the expand button is reset to unselected with the
        // unfold label.
        shopAdapter.setShowAll(false);
        shopAdapter.setTraces(traces);
        shopAdapter.notifyDataSetChanged();

        mBtnExpand.setSelected(false);
        mBtnExpand.setText(R.string.text_btn_unfold);

        // Null and empty lists both count as zero. One or two traces leave nothing to expand,
        // while three or more show the expand button.
        int size = CollectionUtils.isEmpty(traces) ? 0 : traces.size();
        if (size == 0) {
            mBtnExpand.setVisibility(View.GONE);
            mLayoutTrace.setVisibility(View.GONE);
        } else if (size <= 2) {
            mBtnExpand.setVisibility(View.GONE);
            mLayoutTrace.setVisibility(View.VISIBLE);
            mTvLogCurrentTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            mBtnExpand.setVisibility(View.VISIBLE);
            mLayoutTrace.setVisibility(View.VISIBLE);
            mTvLogCurrentTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void bindDetail(DailyDetail detail) {
        // detail and its statistic clock must be non-null, and each count is shown as text through
        // string concatenation.
        StatisticClock statisticClock = detail.getStatisticClock();
        mTvSignStoreNum.setText(statisticClock.getClockNumber() + "");
        mTvEffectiveFollowNum.setText(statisticClock.getEffectiveClockNumber() + "");
        mTvStoreVisitDuration.setText(statisticClock.getVisitingShopTime() + "");
        // getWorkTime must parse as a number. A negative value shows as --, and any other value
        // shows the original text.
        mTvWorkTime.setText(Double.valueOf(statisticClock.getWorkTime()) < 0 ? "--" : statisticClock.getWorkTime());
        mTvTomorrowVisitPlanNum.setText(String.valueOf(detail.getTomorrowVisitNumber()));

        // 没有明日拜访计划时标记下一步计划为必填
        if (detail.getTomorrowVisitNumber() != 0) {
            mTvLogNextTitle.setCompoundDrawables(null, null, null, null);
        } else {
            // The intrinsic-bounds variant sizes the resource drawable without bounds having to be
            // set first.
            mTvLogNextTitle.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.ic_big_star), null, null, null);
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // No menu.
    }
}
