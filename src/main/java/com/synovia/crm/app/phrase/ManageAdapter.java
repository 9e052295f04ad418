/*
 * Feeds phrase rows into the manage list and turns row taps into callbacks. The adapter holds the
 * list it is given by reference, so the owner can change that list and then notify. Each new
 * ViewHolder copies the three listeners when it is created. Its clicks report the current adapter
 * position through those listeners, and its touches report the holder itself.
 */
package com.synovia.crm.app.phrase;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.phrase.entity.Phrase;

import app.listener.OnViewIndexListener;

import java.util.List;

public class ManageAdapter extends BaseRecyclerAdapter<ManageAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied; null reads as an empty list.
     */
    public List<Phrase> mPhrases;
    public OnViewIndexListener mOnDeleteListener;
    public OnViewIndexListener mOnEditListener;
    public OnDragStartListener mOnDragListener;

    public ManageAdapter(Context context) {
        super(context);
    }

    public void setPhrases(List<Phrase> phrases) {
        mPhrases = phrases;
    }

    public Phrase getPhrase(int index) {
        return mPhrases.get(index);
    }

    @Override
    public int getItemCount() {
        return mPhrases == null ? 0 : mPhrases.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater();
        View itemView = inflater.inflate(R.layout.item_phrase_manage, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        // Listeners are copied here, not looked up later, so the setters must run before rows are
        // created; a later setter call does not reach holders that already exist.
        holder.mOnDeleteListener = mOnDeleteListener;
        holder.mOnEditListener = mOnEditListener;
        holder.mOnDragListener = mOnDragListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mPhrases.get(position));
    }

    public void setOnDeleteListener(OnViewIndexListener listener) {
        this.mOnDeleteListener = listener;
    }

    public void setOnEditListener(OnViewIndexListener listener) {
        this.mOnEditListener = listener;
    }

    public void setOnDragListener(OnDragStartListener listener) {
        this.mOnDragListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        public ImageView mIvDelete;    // 删除

        public ImageView mIvEdit;      // 编辑

        public ImageView mIvSwap;

        public TextView mTvTitle;      // 标题

        public OnViewIndexListener mOnDeleteListener;
        public OnViewIndexListener mOnEditListener;
        public OnDragStartListener mOnDragListener;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mIvSwap.setOnTouchListener(this);
        }

        /**
         * getAdapterPosition is read at click time, so the index reflects drags and removals made
         * since the row was bound.
         */
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.iv_phrase_delete:
                    mOnDeleteListener.onViewIndex(view, getAdapterPosition());
                    break;
                case R.id.iv_phrase_edit:
                    mOnEditListener.onViewIndex(view, getAdapterPosition());
                    break;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Any touch event on the swap icon, not just the first press, asks the owner to start
            // a drag; returning false leaves the event to the view's normal handling.
            mOnDragListener.onDragStart(this);
            return false;
        }

        public void bind(Phrase phrase) {
            int visibility;

            // Rows with isDefine 2 show the delete, edit and drag icons; any other value hides all
            // three, so such rows offer no controls.
            if (phrase.getIsDefine() == 2) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            mIvDelete.setVisibility(visibility);
            mIvEdit.setVisibility(visibility);
            mIvSwap.setVisibility(visibility);
            mTvTitle.setText(phrase.getMessage());
        }
    }

    /**
     * Called with the touched holder so the list can start dragging that row.
     */
    public interface OnDragStartListener {

        void onDragStart(RecyclerView.ViewHolder holder);
    }
}
