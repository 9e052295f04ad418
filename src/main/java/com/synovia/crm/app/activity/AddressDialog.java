/*
 * Bottom-sheet dialog for choosing and editing a store's addresses in a swipe recycler list.
 * AddressAdapter shows position 0 with the default item layout and every later position with the
 * other layout. It copies its edit and delete listeners into each new holder and binds each holder
 * to its StoreAddress and the store name. Both holders write edits in the address and contact
 * fields straight back into the bound StoreAddress through text watchers, so the list entries
 * carry the user's changes. Clicks reach the holders through their ViewBinding classes and go on
 * to the listeners with the adapter position.
 */
package com.synovia.crm.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreAddress;
import com.synovia.widget.dialog.BottomSheetDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.listener.OnViewIndexListener;
import app.listener.SimpleTextWatcher;

import java.util.List;

/**
 * 选择店铺地址
 */
public class AddressDialog extends BottomSheetDialog {

    public SwipeRecyclerView mRecyclerView;

    public Button mBtnAdd;

    public Button mBtnSubmit;

    protected AddressDialog() {
        super(null);
    }

    public void onClickView(View view) {
        throw null;
    }

    public static class AddressAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

        public List<StoreAddress> addresses;

        public String storeName;

        public OnViewIndexListener editListener;

        public OnViewIndexListener deleteListener;

        public AddressAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, giving zero rows.
            return null == addresses ? 0 : addresses.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 gets type 1, the default layout; all other positions get type 2, so
            // the first entry in addresses is the one shown as the default.
            if (position == 0) return 1;
            return 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            switch (viewType) {
                case 1:
                    DefaultViewHolder defaultViewHolder = new DefaultViewHolder(getInflater().inflate(R.layout.item_address_dialog_default, parent, false));
                    viewHolder = defaultViewHolder;
                    // Listeners are copied into the holder once, at creation, so changing
                    // editListener or deleteListener on the adapter later leaves existing holders
                    // with the old values.
                    DefaultViewHolder.setEditListener((DefaultViewHolder) viewHolder, editListener);
                    break;
                case 2:
                    OtherViewHolder otherViewHolder = new OtherViewHolder(getInflater().inflate(R.layout.item_address_dialog_other, parent, false));
                    viewHolder = otherViewHolder;
                    OtherViewHolder.setEditListener((OtherViewHolder) viewHolder, editListener);
                    OtherViewHolder.setDeleteListener((OtherViewHolder) viewHolder, deleteListener);
                    break;
                default:
                    throw new AssertionError("Not Type.");
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Recomputing the type from position matches the holder built for it, because
            // getItemViewType depends only on position.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 1:
                    ((DefaultViewHolder) holder).bind(addresses.get(position), storeName);
                    break;
                case 2:
                    ((OtherViewHolder) holder).bind(addresses.get(position), storeName);
                    break;
            }
        }
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvStoreName;

        public TextView mTvAddress;

        public EditText mEdtAddress;

        public EditText mEdtContact;

        public OnViewIndexListener editListener;

        public StoreAddress address;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Writes each edit into the bound address. bind assigns address before calling
            // setText, so the change event that setText fires writes the loaded value into the new
            // item, not the previously bound one.
            mEdtAddress.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                    address.setAddress(editable.toString());
                }
            });
            mEdtContact.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                    address.setTelphone(editable.toString());
                }
            });
        }

        public static OnViewIndexListener setEditListener(@NonNull DefaultViewHolder holder, OnViewIndexListener editListener) {
            holder.editListener = editListener;
            return editListener;
        }

        public void onClickView(View view) {
            if (view.getId() == R.id.tv_edit) {
                // Reports the holder's current adapter position and relies on the adapter having
                // set editListener in onCreateViewHolder.
                editListener.onViewIndex(view, getAdapterPosition());
            }
        }

        public void bind(StoreAddress address, String name) {
            this.address = address;
            mTvStoreName.setText(name);
            mTvAddress.setText(address.getAreaName());

            String addr = address.getAddress();
            mEdtAddress.setText(addr);
            // isNotEmpty rules out both null and empty: a null addr would throw on length(), and
            // an empty one needs no caret move.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(addr)) mEdtAddress.setSelection(addr.length());

            String tel = address.getTelphone();
            mEdtContact.setText(tel);
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(tel)) mEdtContact.setSelection(tel.length());
        }
    }

    public static class OtherViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvAddressName;

        public TextView mTvAddress;

        public EditText mEdtAddress;

        public EditText mEdtContact;

        public StoreAddress address;

        public OnViewIndexListener editListener;

        public OnViewIndexListener deleteListener;

        public Resources resources;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Cached once so bind can format the address label without looking up resources on
            // every row.
            resources = itemView.getResources();

            mEdtAddress.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                    address.setAddress(editable.toString());
                }
            });

            mEdtContact.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                    address.setTelphone(editable.toString());
                }
            });
        }

        public static OnViewIndexListener setEditListener(@NonNull OtherViewHolder holder, OnViewIndexListener editListener) {
            holder.editListener = editListener;
            return editListener;
        }

        public static OnViewIndexListener setDeleteListener(@NonNull OtherViewHolder holder, OnViewIndexListener deleteListener) {
            holder.deleteListener = deleteListener;
            return deleteListener;
        }

        public void onClickView(View view) {
            // Both bound click targets land here; the id picks the edit or delete listener, and
            // any other id is ignored.
            switch (view.getId()) {
                case R.id.tv_edit:
                    editListener.onViewIndex(view, getAdapterPosition());
                    break;
                case R.id.iv_delete:
                    deleteListener.onViewIndex(view, getAdapterPosition());
                    break;
            }
        }

        /**
         * Assigns address before any setText so the text watchers write into this item. The
         * address label uses getAdapterPosition(), so the row at position 1 shows 1 in
         * address_name.
         */
        public void bind(StoreAddress address, String name) {
            this.address = address;
            // 地址名称。
            mTvAddressName.setText(resources.getString(R.string.address_name, getAdapterPosition()));

            mTvAddress.setText(address.getAreaName());

            String addr = address.getAddress();
            mEdtAddress.setText(addr);
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(addr)) mEdtAddress.setSelection(addr.length());

            String tel = address.getTelphone();
            mEdtContact.setText(tel);
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(tel)) mEdtContact.setSelection(tel.length());
        }
    }
}
