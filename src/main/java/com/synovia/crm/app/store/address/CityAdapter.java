/*
 * Lists City names in an MMBarAdapter and reports a tap on a name to an OnViewIndexListener with
 * the row's adapter position. setData passes value holders to the base class, and onBindViewHolder
 * unwraps each holder's City. onCreateViewHolder gives each new row holder the listener the
 * adapter has at that moment.
 */
package com.synovia.crm.app.store.address;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.City;
import com.synovia.crm.widget.barview.MMBarAdapter;

import app.util.holder.ValueHolder;
import app.listener.OnViewIndexListener;

import java.util.List;

public class CityAdapter extends MMBarAdapter<City, CityAdapter.CityViewHolder> {

    public OnViewIndexListener listener;

    public CityAdapter(Context context) {
        super(context);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    /**
     * Items are ValueHolder wrappers. The base class stores them as items, which onBindViewHolder
     * reads back.
     */
    public void setData(List<ValueHolder<City>> valueHolders) {
        super.setItems(valueHolders);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        holder.bindCity(items.get(position).getValue());
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityViewHolder cityViewHolder = new CityViewHolder(getInflater().inflate(R.layout.layout_item_auth_auth_city, parent, false));
        // The listener is passed at creation, so a listener set later reaches only holders created
        // after that.
        cityViewHolder.setListener(listener);
        return cityViewHolder;
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextName;

        public OnViewIndexListener listener;

        public CityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        /**
         * Called through the click binding on the name view. With no listener set, the tap is
         * ignored.
         */
        public void dispatchClickAction(View view) {
            if (null != listener) {
                listener.onViewIndex(view, getAdapterPosition());
            }
        }

        public void bindCity(City city) {
            mTextName.setText(city.getName());
        }
    }
}
