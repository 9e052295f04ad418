/*
 * Sets up the two grids of the tool management screen on top of ToolsPresenter. The quick grid has
 * 4 columns and long-press drag. The grid of all tools has 4 columns, with title rows spanning the
 * full width. It turns taps, drags and the save menu item into ToolsView2 calls. The activity
 * calls its insert and remove methods after changing the lists it passed to setData. mRvQuick and
 * mRvAll must already be non-null when the constructor body runs, because it uses them right away.
 */
package com.synovia.crm.app.tools;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.crm.R;
import com.synovia.crm.app.tools.entity.ToolsItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import app.tools.ToolsPresenter;
import app.tools.ToolsView2;

import java.util.List;

public class ManageToolsView extends ToolsPresenter {

    public SwipeRecyclerView mRvQuick;
    public RecyclerView mRvAll;

    public AllAdatper allAdapter;
    public QuickAdapter quickAdapter;

    public ManageToolsView(Activity activity, ToolsView2 toolsView) {
        super(activity, toolsView);

        mRvQuick.setLayoutManager(new GridLayoutManager(getContext(), 4));
        final GridLayoutManager all2LayoutManager = new GridLayoutManager(getContext(), 4);
        all2LayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows (view type 1) take all 4 spans, so each starts its own line. Tool
                // cells take 1 span, which gives 4 per row.
                if (allAdapter.getItemViewType(position) == 1) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        mRvAll.setLayoutManager(all2LayoutManager);

        allAdapter = new AllAdatper(getContext());
        // Tapping a cell in the grid of all tools hands its adapter position to onToolRemoved,
        // which moves that tool into the quick list.
        allAdapter.setClickListener((view, index) -> getToolsView().onToolRemoved(index));
        mRvAll.setAdapter(allAdapter);

        quickAdapter = new QuickAdapter(getContext());
        // Tapping a quick cell hands its adapter position to onToolAdded, which moves that tool
        // back into the grid of all tools.
        quickAdapter.setClickListener((view, index) -> getToolsView().onToolAdded(index));
        mRvQuick.setAdapter(quickAdapter);

        mRvQuick.setLongPressDragEnabled(true);//开启拖拽排序
        mRvQuick.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                // A drop target past the end of the quick list is refused, and returning false
                // leaves the items in place.
                if (toPosition >= quickAdapter.getItemCount()) {
                    return false;
                }

                // The backing list is reordered before notifyItemMoved, so the adapter's data
                // already matches what the animation shows.
                getToolsView().moveTool(fromPosition, toPosition);
                quickAdapter.notifyItemMoved(fromPosition, toPosition);

                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // 侧滑删除过后回调。
            }
        });

        // Zero durations make inserts, removals and changes appear at once, without animation, in
        // both grids.
        mRvAll.getItemAnimator().setChangeDuration(0);
        mRvAll.getItemAnimator().setRemoveDuration(0);
        mRvAll.getItemAnimator().setAddDuration(0);

        mRvQuick.getItemAnimator().setChangeDuration(0);
        mRvQuick.getItemAnimator().setRemoveDuration(0);
        mRvQuick.getItemAnimator().setAddDuration(0);
    }

    public void insertAllItem(int index) {
        allAdapter.notifyItemInserted(index);
    }

    public void insertQuickItem(int index) {
        quickAdapter.notifyItemInserted(index);
    }

    public void removeAllItem(int index) {
        allAdapter.notifyItemRemoved(index);
    }

    public void removeQuickItem(int index) {
        quickAdapter.notifyItemRemoved(index);
    }

    public void setData(List<ToolsItem> quickItems, List<ToolsItem> allItems) {
        quickAdapter.setItems(quickItems);
        allAdapter.setItems(allItems);
    }

    @Override
    public void onCreateMenu(Menu menu) {
        super.onCreateMenu(menu);
        getInflater().inflate(R.menu.menu_manage_tool, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the save item is handled; any other menu item does nothing here.
        if (itemId == R.id.menu_save) {
            getToolsView().refreshTools();
        }
    }
}
