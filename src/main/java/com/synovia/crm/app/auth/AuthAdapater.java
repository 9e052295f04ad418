/*
 * RecyclerView adapter that shows one AuthViewHolder row per AuthInfo. setAuthInfos replaces the
 * whole list and redraws every row.
 */
package com.synovia.crm.app.auth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.AuthInfo;

import java.util.List;

/**
 * 代理授权列表适配器
 */

public class AuthAdapater extends BaseRecyclerAdapter<AuthViewHolder> {

    public List<AuthInfo> authInfos;

    public AuthAdapater(Context context) {
        super(context);
    }

    public void setAuthInfos(List<AuthInfo> authInfos) {
        this.authInfos = authInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return authInfos == null ? 0 : authInfos.size();
    }

    @NonNull
    @Override
    public AuthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, since the
        // RecyclerView adds it itself.
        return new AuthViewHolder(getInflater().inflate(R.layout.adapter_auth, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuthViewHolder holder, int position) {
        holder.bind(authInfos.get(position));
    }
}
