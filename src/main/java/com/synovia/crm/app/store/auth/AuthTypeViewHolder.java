/*
 * Shows a list of auth types in a RecyclerView, each row with a check mark, and handles two
 * buttons placed around the list. Tapping a row flips that item's checked flag and redraws the
 * row. One button clears every flag, and the other passes the click to an outside listener with
 * index 0. The outer holder and its adapter work on the same List, so flag changes made by either
 * one show in the rows after a notify call.
 */
package com.synovia.crm.app.store.auth;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.store.entity.AuthType;

import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * @desc 过滤筛选类型
 */

public class AuthTypeViewHolder {
    public RecyclerView mRecyclerView;
    /**
     * This is the same list object the adapter gets, so the reset loop below changes what the
     * adapter draws.
     */
    public List<AuthType> authTypes;
    public AuthTypeAdapter adapter;
    public OnViewIndexListener listener;
    public AuthTypeViewHolder(Context context, View view,List<AuthType> authTypes) {
        this.authTypes = authTypes;
        // Must run before the layout manager line, because binding is what fills mRecyclerView.
        ButterKnife.bind(this, view);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);

        adapter = new AuthTypeAdapter(context, authTypes);
        mRecyclerView.setAdapter(adapter);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }


    public void dispatcherViewClick(View view) {
        switch (view.getId()) {
            case R.id.auth_type_view_dispatcher_view_click_2:     // 重置
               // Reset clears every item's flag and redraws, so every row's check view becomes
               // GONE.
               for (AuthType authType:authTypes){
                   authType.setChecked(false);
                   adapter.notifyDataSetChanged();
               }
                break;
            case R.id.auth_type_view_dispatcher_view_click:   // 确定
                // Confirm does nothing until setListener has been called, and the index it passes
                // is always 0.
                if (null != listener) {
                    listener.onViewIndex(view, 0);
                }
                break;
        }
    }

    public static class AuthTypeAdapter extends BaseRecyclerAdapter<ViewHolder>{
        public List<AuthType> authTypes;
        public AuthTypeAdapter(Context context, List<AuthType> list) {
            super(context);
            this.authTypes = list;
        }

        @Override
        public int getItemCount() {
            // A null list shows as zero rows instead of failing.
            return authTypes == null ? 0 : authTypes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AuthType authType = authTypes.get(position);
            holder.bind(authType);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = new ViewHolder(
                    getInflater().inflate(R.layout.app_item_authtype_filter, parent, false));
            // Every new row holder gets the same toggle listener, so a click on any row reaches
            // itemClickListener with that row's adapter position.
            holder.setListener(itemClickListener);
            return holder;
        }

        // 点击条目时切换选中状态
        public OnViewIndexListener itemClickListener = new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                AuthType authType = authTypes.get(position);
                // Example: an item whose checked flag is false becomes true, and notifyItemChanged
                // rebinds only that row, so its check view turns VISIBLE.
                authType.setChecked(!authType.isChecked());
                notifyItemChanged(position);
            }
        };

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvFilterName;
        public View mViewCheck;

        public OnViewIndexListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvFilterName and mViewCheck, which bind reads.
            ButterKnife.bind(this, itemView);
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        public void clickItem(View view) {
            if (null != listener) {
                listener.onViewIndex(view, getAdapterPosition());
            }
        }

        public void bind(AuthType authType) {
            mTvFilterName.setText(authType.getName());
            // GONE rather than INVISIBLE, so an unchecked row keeps no empty space for the mark.
            mViewCheck.setVisibility(authType.isChecked() ? View.VISIBLE : View.GONE);
        }

    }
}
