/*
 * Lists the subscribed data entries, one row per entry with a name and a remove icon. The adapter
 * keeps the caller's list by reference and shows entry names. A tap on a remove icon goes holder
 * to ItemClickListener with the row's adapter position. The listener is copied into each holder at
 * bind time.
 */
package com.synovia.crm.app.data;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.DataParent;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class DataAlradySubAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list, not a copy; ManageDataSubActivity edits this same list and then sends the
     * matching notify call.
     */
    public List<DataParent.DataSubEntity> data;

    public ItemClickListener listener;

    public DataAlradySubAdapter(Context context) {
        super(context);
    }

    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the adapter can be attached before any data
        // arrives.
        return CollectionUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataAlreadyViewHolder alreadyViewHolder = (DataAlreadyViewHolder) holder;
        // Assigned on every bind, so recycled holders always carry the listener that is current at
        // bind time.
        alreadyViewHolder.listener = listener ;
        DataAlreadyViewHolder.bindEntity(alreadyViewHolder,data.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row layout is used, which makes the cast in onBindViewHolder hold for every
        // holder.
        return new DataAlreadyViewHolder(getInflater().inflate(R.layout.module_50_item_already_add, parent, false));
    }

  /**
   * Replaces the list and redraws all rows.
   */
  public void setData(List<DataParent.DataSubEntity> data){
       this.data = data;
       notifyDataSetChanged();
  }


    public static class DataAlreadyViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvContent;
        public ImageView mIvRemove;
        public ImageView mIvDragMove;

        public ItemClickListener listener;

        public DataAlreadyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the view fields and hooks the ivRemove click to onClickView.
            ButterKnife.bind(this, itemView);
        }

        public static void bindEntity(DataAlreadyViewHolder holder, DataParent.DataSubEntity dataSubEntity) {
            holder.bind(dataSubEntity);
        }

        public void onClickView(View v) {
            switch (v.getId()) {
                case R.id.ivDragMove:
                    //拖动
                    break;
                // getAdapterPosition can be -1 (NO_POSITION) while the row is being laid out or
                // removed, and the activity's setYAxisPosition ignores negative positions.
                case R.id.ivRemove:
                    //删除
                    if (listener != null) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                    break;
            }
        }

        public final void bind(DataParent.DataSubEntity dataSubEntity) {
            mTvContent.setText(dataSubEntity.getName());
        }
    }
    /**
     * Receives the tapped view and the row's adapter position.
     */
    public interface ItemClickListener{
        void onItemClick(View view,int pos);
    }
}
