/*
 * Screen-side half of the edit page: it shows the plan's store name, visit way and date, lays out
 * the purpose rows with a flexbox row manager, and passes clicks and menu actions on through
 * getPresenter(). The activity pushes data in through showPlan, showPurposes and the two setters,
 * and EditVisitPlanView_ViewBinding fills in its views and routes clicks to onViewClickListener.
 */
package com.synovia.crm.app.sign.visitplan.create;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.app.sign.entity.VisitPurpose;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.follow.record.FollowRecordListPresenter;
import app.store.follow.record.FollowRecordListView;
import app.util.DateUtils;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.List;

public class EditVisitPlanView extends FollowRecordListPresenter {

    public TextView mTvStoreName;
    public TextView mTvVisitDate;
    public TextView mTvVisitWays;
    public SwipeRecyclerView mRecyclerView;

    public final VisitPurposeAdapter purposeAdapter;

    public EditVisitPlanView(Activity activity, FollowRecordListView listView) {
        super(activity, listView);

        // mRecyclerView is used right away, so the views must already be bound by the time the
        // superclass constructor returns.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        manager.setJustifyContent(0);
        manager.setAlignItems(2);
        mRecyclerView.setLayoutManager(manager);

        purposeAdapter = new VisitPurposeAdapter(getContext());
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // isSelected is read before the toggle, so the new state is passed on and then the
                // row flips itself, keeping data and row in step without a rebind.
                getPresenter().setItemChecked(position, !view.isSelected());
                view.setSelected(!view.isSelected());
            }
        });
        mRecyclerView.setAdapter(purposeAdapter);
    }

    public void showPlan(VisitPlan visitPlan) {
        mTvStoreName.setText(visitPlan.getObjectName());
        // Type 1 shows the offline label and any other type the online one, matching how the
        // activity maps types.
        mTvVisitWays.setText(getString(visitPlan.getType() == 1 ? R.string.offline_visit : R.string.online_visit));
        // Visit time comes in seconds and is multiplied by 1000 for formatting.
        String visitDate = DateUtils.formatDate(visitPlan.getVisitTime() * 1000L, "yyyy-MM-dd");
        mTvVisitDate.setText(visitDate);
    }

    public void setVisitDate(String visitDate) {
        mTvVisitDate.setText(visitDate);
    }

    public void setVisitWays(String visitWays) {
        mTvVisitWays.setText(visitWays);
    }

    public void onViewClickListener(View v) {
        // Dispatches the three clickable views that the binding wires to this method.
        switch (v.getId()) {
            case R.id.layout_visit_date:
                getPresenter().showDatePicker();
                break;
            case R.id.box_recode:
                getPresenter().showVisitTypePicker();
                break;
            case R.id.btn_save:
                getPresenter().savePlan();
                break;
        }
    }

    public void showPurposes(List<VisitPurpose> purposes) {
        purposeAdapter.setPurposes(purposes);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_del, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // Whatever menu item is picked, a confirm dialog opens, and only its confirm action calls
        // deletePlan.
        super.showConfirmDialog(R.string.msg_title_del, R.string.msg_plan_del, v -> getPresenter().deletePlan(), null);
    }

}
