/*
 * Binds the home list's date row. It copies each WeekDay's short label and selection state into
 * parallel lists of date, title and cell views, and sets the member button's text. Clicks on the
 * member button, the date action view and the date cells are forwarded through three
 * OnViewIndexListener fields, which HomeAdapter sets when it creates the holder. The member
 * button's visibility is decided once, at construction, from the stored user token.
 */
package com.synovia.crm.app.launcher.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.launcher.home.entity.WeekDay;
import com.synovia.data.entity.UserToken;

import app.storage.PreferenceStore;
import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class HomeViewHolderDate extends RecyclerView.ViewHolder {

    /**
     * The three view lists are parallel: index i of each belongs to the same day as index i of the
     * WeekDay list.
     */
    public List<TextView> mTvDates;

    public List<TextView> mTvDatesTitle;

    public List<View> mViewDates;

    public Button mBtnMember;

    public OnViewIndexListener onPrimaryActionClick;

    public OnViewIndexListener onSecondaryActionClick;

    public OnViewIndexListener onDateSelectListener;

    public HomeViewHolderDate(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // With no stored token, the member button keeps the visibility set in the layout.
        if (userToken != null) {
            // 只有父账号显示该按钮
            if (userToken.getIsParent() == 1) {
                mBtnMember.setVisibility(View.VISIBLE);
            } else {
                mBtnMember.setVisibility(View.GONE);
            }
        }
    }

    public void setOnSecondaryActionClick(OnViewIndexListener onSecondaryActionClick) {
        this.onSecondaryActionClick = onSecondaryActionClick;
    }

    public void setOnPrimaryActionClick(OnViewIndexListener onPrimaryActionClick) {
        this.onPrimaryActionClick = onPrimaryActionClick;
    }

    public void setOnDateSelectListener(OnViewIndexListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    /**
     * Both actions report the holder's adapter position, which is 2 for this row in HomeAdapter. A
     * click with no listener set is ignored.
     */
    public void dispatchViewAction(View view) {
        switch (view.getId()) {
            case R.id.btn_member: {
                if (onPrimaryActionClick != null) {
                    onPrimaryActionClick.onViewIndex(view, getAdapterPosition());
                }
            }
            break;

            case R.id.view_date_action: {
                if (onSecondaryActionClick != null) {
                    onSecondaryActionClick.onViewIndex(view, getAdapterPosition());
                }
            }
            break;
        }
    }

    /**
     * Date cells 1 to 7 report indexes 0 to 6; with no listener, every date click is ignored.
     */
    public void dispatchDateClick(View view) {
        if (onDateSelectListener == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.layout_date_1: {
                onDateSelectListener.onViewIndex(view, 0);
            }
            break;

            case R.id.layout_date_2: {
                onDateSelectListener.onViewIndex(view, 1);
            }
            break;

            case R.id.layout_date_3: {
                onDateSelectListener.onViewIndex(view, 2);
            }
            break;

            case R.id.layout_date_4: {
                onDateSelectListener.onViewIndex(view, 3);
            }
            break;

            case R.id.layout_date_5: {
                onDateSelectListener.onViewIndex(view, 4);
            }
            break;

            case R.id.layout_date_6: {
                onDateSelectListener.onViewIndex(view, 5);
            }
            break;

            case R.id.layout_date_7: {
                onDateSelectListener.onViewIndex(view, 6);
            }
            break;
        }
    }

    public void setMemberButtonText(String text) {
        mBtnMember.setText(text);
    }

    /**
     * A null or empty list returns early and leaves the previous dates on screen. Otherwise
     * weekDays must not be longer than any of the three view lists.
     */
    public void bindDates(List<WeekDay> weekDays, String member) {
        if (CollectionUtils.isEmpty(weekDays)) {
            return;
        }

        for (int i = 0; i < weekDays.size(); i++) {
            WeekDay day = weekDays.get(i);

            mTvDates.get(i).setText(day.getSimpleDay());
            mTvDates.get(i).setSelected(day.isSelect());
            mTvDatesTitle.get(i).setSelected(day.isSelect());
            mViewDates.get(i).setSelected(day.isSelect());
        }

        // An empty member name keeps the button's current text instead of clearing it.
        if (!TextUtils.isEmpty(member)) {
            setMemberButtonText(member);
        }
    }
}
