/*
 * Abstract RecyclerView adapter base that keeps the context it was built with and one
 * LayoutInflater made from it; getInflater and getLayoutInflater both return that same inflater.
 */
package com.synovia.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }
}
