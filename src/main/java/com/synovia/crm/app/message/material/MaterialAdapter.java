/*
 * Binds a list of materials to rows of a RecyclerView. The owner sets the three click listeners,
 * and each new row holder gets them at creation. setMaterials replaces the list and redraws every
 * row; each row then fills itself through MaterialViewHolder.bind.
 */
package com.synovia.crm.app.message.material;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.listener.OnViewIndexListener;
import app.listener.OnViewSpanListener;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.message.entity.Material;

import java.util.List;

/**
 * 文案适配器
 */
public class MaterialAdapter extends BaseRecyclerAdapter<MaterialViewHolder> {

    public List<Material> materials;

    public OnViewSpanListener childClickListener;
    public OnViewIndexListener itemClickListener;
    public OnViewIndexListener itemLongClickListener;

    public MaterialAdapter(Context context) {
        super(context);
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
        // Keeps the caller's list reference and redraws every row, so later changes to that same
        // list show after any notify call.
        notifyDataSetChanged();
    }

    /**
     * 设置子控件点击监听
     *
     * @param childClickListener 点击监听
     */
    public void setChildClickListener(OnViewSpanListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setItemLongClickListener(OnViewIndexListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * 设置视频点击监听
     *
     * @param itemClickListener 点击监听
     */
    public void setItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return materials == null ? 0 : materials.size();
    }

    @NonNull
    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Listeners are copied into each holder when it is created, so they must be set before the
        // adapter builds rows; holders that already exist keep the old listeners.
        MaterialViewHolder viewHolder = new MaterialViewHolder(getInflater().inflate(R.layout.app_item_material, viewGroup, false));
        viewHolder.setItemChildClickListener(childClickListener);
        viewHolder.setItemClickListener(itemClickListener);
        viewHolder.setItemLongClickListener(itemLongClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialViewHolder viewHolder, int position) {
        viewHolder.bind(materials.get(position));
    }
}
