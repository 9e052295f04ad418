/*
 * Sets up the two subscription lists: a subscribed list that can be reordered by long-press drag
 * and an unsubscribed list, each with its own adapter. Row taps and drags are passed back as
 * addSubscription, setYAxisPosition and moveSubscription calls on the view callbacks, which
 * ManageDataSubActivity implements. The activity then calls the notify methods here after editing
 * its lists. initView runs from the constructor, so the widget fields must be bound by then.
 */
package com.synovia.crm.app.data;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.DataParent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.stock.chart.ChartView;
import app.stock.chart.ChartPresenter;
import app.listener.OnViewIndexListener;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.List;

public class MangeDataSubView extends ChartPresenter {

    public SwipeRecyclerView mRvDone;
    public SwipeRecyclerView mRvUnAdd;

    public DataSubAdapter unAddAdapter;
    public DataAlradySubAdapter alreadyAdapter;

    public MangeDataSubView(Activity activity, ChartView view) {
        super(activity, view);
        initView();
    }

    public final void initView() {
           mRvDone.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
           mRvUnAdd.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));

           unAddAdapter = new DataSubAdapter(getContext());
           mRvUnAdd.addItemDecoration(new Api21ItemDivider(getColor(R.color.mColorPrimary)));
           mRvUnAdd.setAdapter(unAddAdapter);

           // Only the subscribed list allows long-press dragging.
           mRvDone.setLongPressDragEnabled(true);
           mRvDone.addItemDecoration(new Api21ItemDivider(getColor(R.color.mColorPrimary)));
           alreadyAdapter = new DataAlradySubAdapter(getContext());
           mRvDone.setAdapter(alreadyAdapter);

           // Tapping a subscribed row's remove icon sends the entry back to the unsubscribed list.
           alreadyAdapter.setListener(new DataAlradySubAdapter.ItemClickListener() {
               @Override
               public void onItemClick(View view, int pos) {
                    getView().setYAxisPosition(pos);
               }
           });

           unAddAdapter.setItemClickListener(new OnViewIndexListener() {
               @Override
               public void onViewIndex(View v, int position) {
                   // The second argument carries the adapter position, not a view id.
                   getView().addSubscription(position);
               }
           });


           mRvDone.setOnItemMoveListener(new OnItemMoveListener() {
               @Override
               public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {

                   // Returning false rejects the move, so target positions past the end never
                   // reach moveSubscription.
                   final int fromPosition = srcHolder.getAdapterPosition();
                   final int toPosition = targetHolder.getAdapterPosition();

                   if (toPosition >= alreadyAdapter.getItemCount()) {
                       return false;
                   } else {
                       getView().moveSubscription(fromPosition,toPosition);
                       alreadyAdapter.notifyItemMoved(fromPosition, toPosition);
                       return true;
                   }
               }

               @Override
               public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

               }
           });

           // Zero durations make inserts, removals and changes on both lists appear at once,
           // without animation.
           mRvUnAdd.getItemAnimator().setChangeDuration(0);
           mRvUnAdd.getItemAnimator().setRemoveDuration(0);
           mRvUnAdd.getItemAnimator().setAddDuration(0);

           mRvDone.getItemAnimator().setChangeDuration(0);
           mRvDone.getItemAnimator().setRemoveDuration(0);
           mRvDone.getItemAnimator().setAddDuration(0);
    }

    /**
     * The list is passed on by reference, so later edits by the activity show up once a notify
     * call follows.
     */
    public void setUnAddData(List<DataParent.DataSubEntity> data) {
        unAddAdapter.setData(data);
    }

    public void setAlreadyData(List<DataParent.DataSubEntity> data) {
        alreadyAdapter.setData(data);
    }

    public void notifyAlreadyItemChanged(int pos) {
        alreadyAdapter.notifyItemChanged(pos);
    }

    public void notifyUnAddItemChanged(int pos) {
        unAddAdapter.notifyItemChanged(pos);
    }

    /**
     * Each notify method must follow the matching list edit in the activity, so the adapter's
     * count agrees with the list.
     */
    public void notifyAlreadyItemInserted(int pos) {
        alreadyAdapter.notifyItemInserted(pos);
    }

    public void notifyUnAddItemInserted(int pos) {
        unAddAdapter.notifyItemInserted(pos);
    }

    public void notifyAlreadyItemRemoved(int pos) {
        alreadyAdapter.notifyItemRemoved(pos);
    }

    public void notifyUnAddItemRemoved(int pos) {
        unAddAdapter.notifyItemRemoved(pos);
    }


    @Override
    public void createMenu(Menu menu) {
        super.createMenu(menu);
        // The complete menu is added after whatever the base class puts in the menu.
        getInflater().inflate(R.menu.module_54_menu_complete, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // The item id is read but not compared, so any menu item leads to complete.
        item.getItemId();
            getView().complete();
    }
}
