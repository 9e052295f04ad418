/*
 * Header presenter for OrderActivity. It shows the date range and staff name texts the activity
 * sets, inflates the search menu, and passes taps on the time and member texts, and the search
 * item, back to the activity's OrderSubView callbacks.
 */
package com.synovia.crm.app.order.list;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.order.main.OrderSubPresenter;
import app.order.main.OrderSubView;

import com.synovia.crm.R;

public class OrderView extends OrderSubPresenter {

    public TextView mTvTime;
    public TextView mTvSelectMember;

    public OrderView(Activity activity, OrderSubView view) {
        super(activity, view);
    }

    @Override
    public void onCreateMenu(Menu menu) {
        // The superclass runs first, and then this menu's items are added to the same menu.
        super.onCreateMenu(menu);
        getMenuInflater().inflate(R.menu.menu_list_order_inflate, menu);
    }

    @Override
    public void setDateText(String text) {
        mTvTime.setText(text);
    }

    @Override
    public void setStaffName(String name) {
        mTvSelectMember.setText(name);
    }

    public void selectMember(View view) {
        // The view id decides the action: tv_time opens the date range picker, tv_select_member
        // opens team selection, and any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_time:
                getPresenter().pickDateRange();
                break;
            case R.id.tv_select_member:
                getPresenter().openTeamSelect();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        super.onMenuItemSelected(item);
        // Search goes through openSearch, which in OrderActivity opens order search with the
        // current filters.
        if (item.getItemId() == R.id.menu_search) {
            getPresenter().openSearch();
        }
    }
}
