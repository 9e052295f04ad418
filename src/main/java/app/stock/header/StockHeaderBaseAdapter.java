/*
 * Adapter holding a single statistics card: it always reports one item of view type 1, inflates
 * the card from getLayoutId, and binds the current StockStatistics with the mode. The listener
 * must be set before the holder is created, and setStatistics rebinds position 0.
 */
package app.stock.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.data.stockstatistics.StockStatisticsHeaderViewHolder;
import com.synovia.crm.app.order.entity.StockStatistics;

import app.listener.OnViewIndexListener;

public class StockHeaderBaseAdapter extends BaseRecyclerAdapter {

    public StockStatistics statistics;

    public OnViewIndexListener listener;

    public int mode;

    public StockHeaderBaseAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Subclasses override this to swap the card layout.
     */
    public int getLayoutId() {
        return R.layout.view_item_statistics_card;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder is a StockStatisticsHeaderViewHolder, so the instanceof check always passes.
        StockStatisticsHeaderViewHolder holder = new StockStatisticsHeaderViewHolder(getInflater().inflate(getLayoutId(), parent, false));
        // The listener is passed only here, so setListener must run before the holder is created.
        holder.setListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StockStatisticsHeaderViewHolder) {
            // Before setStatistics is called nothing is bound, and the card keeps its layout
            // defaults.
            if (statistics != null) {
                ((StockStatisticsHeaderViewHolder) holder).bindStatistics(statistics, mode);
            }
        }
    }

    /**
     * Replaces the data and notifies position 0, the only item, so the card rebinds.
     */
    public void setStatistics(StockStatistics statistics) {
        this.statistics = statistics;
        notifyItemChanged(0);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }
}
