/*
 * Sets up the phrase management screen: pull-to-refresh, a load-more footer, long-press and handle
 * dragging, and delete and edit taps, each passed to the PhraseListView given to the constructor.
 * During a drag, every accepted step calls movePhrase and moves the row, and the return to idle
 * triggers saveSortOrder. Results come back through displayPhrases, displayPage, onItemDeleted and
 * onItemChanged. These only notify the adapter about a list that the presenter owns and mutates.
 */
package com.synovia.crm.app.phrase;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.synovia.crm.R;
import com.synovia.crm.app.phrase.entity.Phrase;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.phrase.view.PhraseListPresenter;
import app.phrase.view.PhraseListView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ManageView extends PhraseListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    public ManageAdapter mAdapter;

    public ManageView(Activity activity, PhraseListView listView) {
        super(activity, listView);

        // Pull-to-refresh goes through loadFirstPage. In ManagerPresenter this reloads page 1.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPhraseListView().loadFirstPage();
        });

        SwipeRecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        int height = getResources().getDimensionPixelOffset(R.dimen.spacing_middle);
        // Separates rows with a divider-colored gap whose height is the spacing_middle dimension.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.colorDivider), 0, height));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view serves as footer and load-more indicator, so the loadMoreFinish calls
        // below update it.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Load-more goes through loadNextPage, which requests the next page.
        mRecyclerView.setLoadMoreListener(() -> {
            getPhraseListView().loadNextPage();
        });

        mRecyclerView.setLongPressDragEnabled(true);
        mRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                // Positions with no phrase behind them are refused.
                if (toPosition >= mAdapter.getItemCount()) {
                    return false;
                }
                // A row may not be dropped onto a row with isDefine 1, so those rows keep their
                // places. The presenter's list is swapped before the adapter is told, which keeps
                // both in the same order.
                if (mAdapter.getPhrase(toPosition).getIsDefine() == 1) {
                    return false;
                }
                getPhraseListView().movePhrase(fromPosition, toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // Swipe flags are always zero, so there is nothing to dismiss.
            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });

        // once the drag is released, the new order is submitted
        mRecyclerView.setOnItemStateChangedListener((viewHolder, actionState) -> {
            // The idle state is reached when the dragged row is released.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                getPhraseListView().saveSortOrder();
            }
        });

        mRecyclerView.setOnItemMovementListener(new OnItemMovementListener() {
            @Override
            public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only isDefine 2 rows can be dragged, and only up or down; other rows and
                // positions past the list return 0, which blocks the drag.
                int index = viewHolder.getAdapterPosition();
                if (index >= mAdapter.getItemCount()) {
                    return 0;
                }
                Phrase phrase = mAdapter.getPhrase(index);
                if (phrase.getIsDefine() == 2) {
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    return dragFlags;
                }
                return 0;
            }

            @Override
            public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return 0;
            }
        });

        mAdapter = new ManageAdapter(getContext());
        // A touch on the drag handle starts a drag on that holder, in addition to the long press
        // enabled above.
        mAdapter.setOnDragListener(viewHolder -> mRecyclerView.startDrag(viewHolder));
        // Delete and edit taps pass the row index on unchanged; the presenter confirms the delete
        // or opens the editor.
        mAdapter.setOnDeleteListener((view, index) -> {
            getPhraseListView().confirmDelete(index);
        });
        mAdapter.setOnEditListener((view, index) -> {
            getPhraseListView().editPhrase(index);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void displayPhrases(List<Phrase> phrases, Page page) {
        // The adapter keeps the very list passed in, so later presenter changes show up after a
        // notify call.
        mAdapter.setPhrases(phrases);
        mAdapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(phrases);
        // Empty results are flagged to the load-more view, and page.hasMore decides whether it
        // will request again.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void onItemDeleted(int index) {
        mAdapter.notifyItemRemoved(index);
    }

    @Override
    public void onItemChanged(int index) {
        mAdapter.notifyItemChanged(index);
    }

    @Override
    public void displayPage(Page page) {
        mAdapter.notifyDataSetChanged();
        // Called after every next-page response, success or failure, so the footer leaves its
        // loading state either way; the presenter has already extended the list itself.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
