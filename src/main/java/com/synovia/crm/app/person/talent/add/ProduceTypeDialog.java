/*
 * Shows a dialog of checkable product types, one per entry of the add_produce_type_labels array,
 * and reports the checked ones when saved. The constructor builds the items with values "1", "2"
 * and so on, with all of them checked and selected. selectProduces can then reset the checks from
 * Produce ids before show. mTypes holds every item in label order and mSelectedTypes mirrors the
 * checked subset; selectProduces, the adapter's check callback and the save button all read or
 * update these two lists. Save calls mListener directly, so a listener is set before the dialog is
 * shown.
 */
package com.synovia.crm.app.person.talent.add;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.Produce;

import app.util2.ToastUtils;
import app.listener.OnCheckableChangeListener;

import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ProduceTypeDialog {

    private Context mContext;

    /**
     * Every type item in label order; index i holds value i + 1, which the position-based lookups
     * below depend on.
     */
    private List<ProduceTypeItem> mTypes;

    /**
     * The checked items, in the order they were checked; this same list, not a copy, is passed to
     * the listener.
     */
    private List<ProduceTypeItem> mSelectedTypes;

    private TypesSelectedListener mListener;

    public static ProduceTypeDialog create(Context context) {
        return new ProduceTypeDialog(context);
    }

    /**
     * Rebuilds the checks from product ids: every item is unchecked first, then ids "1" to "9"
     * check positions 0 to 8, and the selected list is synced. Null or empty input returns at once
     * and keeps the current checks, which are all on after construction.
     */
    public ProduceTypeDialog selectProduces(List<Produce> producers) {
        if (producers == null || producers.isEmpty()) return this;
        // Joins the ids with commas: ids 2 and 5 give "2,5", which the split below turns back into
        // "2" and "5".
        StringBuilder builder = new StringBuilder();
        String split = "";
        for (Produce produce : producers) {
            builder.append(split);
            builder.append(produce.getId());
            split = ",";
        }
        String content = builder.toString();
        for (ProduceTypeItem item : mTypes) item.setChecked(false);
        // split is "," by now, since the list held at least one id. An id outside "1" to "9"
        // matches no case and is skipped.
        for (String id : content.split(split)) {
            switch (id) {
                case "1":
                    mTypes.get(0).setChecked(true);
                    break;
                case "2":
                    mTypes.get(1).setChecked(true);
                    break;
                case "3":
                    mTypes.get(2).setChecked(true);
                    break;
                case "4":
                    mTypes.get(3).setChecked(true);
                    break;
                case "5":
                    mTypes.get(4).setChecked(true);
                    break;
                case "6":
                    mTypes.get(5).setChecked(true);
                    break;
                case "7":
                    mTypes.get(6).setChecked(true);
                    break;
                case "8":
                    mTypes.get(7).setChecked(true);
                    break;
                case "9":
                    mTypes.get(8).setChecked(true);
                    break;
            }
        }

        // 选中的产品
        for (ProduceTypeItem item : mTypes) {
            // Newly checked items are appended and unchecked ones removed; the contains checks
            // keep each item in the list at most once.
            if (item.isChecked()) {
                if (!mSelectedTypes.contains(item)) mSelectedTypes.add(item);
            } else {
                if (mSelectedTypes.contains(item)) mSelectedTypes.remove(item);
            }
        }
        return this;
    }

    public ProduceTypeDialog setListener(TypesSelectedListener listener) {
        mListener = listener;
        return this;
    }

    public ProduceTypeDialog(Context context) {
        mContext = context;
        mSelectedTypes = new ArrayList<>();
        mTypes = new ArrayList<>();
        String[] labels = context.getResources().getStringArray(R.array.add_produce_type_labels);
        for (int i = 0, len = labels.length; i < len; i++) {
            ProduceTypeItem item = new ProduceTypeItem();
            item.setValue(Integer.toString(i + 1));
            item.setLabel(labels[i]);
            // Every type starts checked and selected, so saving without changes returns all of
            // them.
            item.setChecked(true);
            mTypes.add(item);

            mSelectedTypes.add(item);
        }
    }

    public void show() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_dialog_multi_checked, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_produce_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Adapter adapter = new Adapter(mContext);
        // Each user toggle updates both the selected list and the item, then rebinds the row so it
        // reflects the stored state.
        adapter.setListener(new OnCheckableChangeListener() {
            @Override
            public void onCheckedChanged(Checkable checkable, int position, boolean isChecked) {
                ProduceTypeItem item = mTypes.get(position);
                if (isChecked) {
                    if (!mSelectedTypes.contains(item)) mSelectedTypes.add(item);
                } else {
                    if (mSelectedTypes.contains(item)) mSelectedTypes.remove(item);
                }
                item.setChecked(isChecked);
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setItems(mTypes);
        recyclerView.setAdapter(adapter);

        // Not cancelable, so only the cancel and save buttons below close the dialog.
        AlertDialog dialog = AlertDialog.newBuilder(mContext)
                .setCancelable(false)
                .setTitle(R.string.add_produce_type_dialog)
                .setView(view)
                .show();

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; toggles made in the dialog stay in mTypes and
                // mSelectedTypes.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection gets a toast and keeps the dialog open; otherwise the dialog
                // closes before the listener runs.
                if (mSelectedTypes.isEmpty()) {
                    ToastUtils.showToast(mContext, R.string.add_produce_type_text);
                } else {
                    dialog.dismiss();
                    mListener.onTypesSelected(mSelectedTypes);
                }
            }
        });
    }

    public interface TypesSelectedListener {
        void onTypesSelected(List<ProduceTypeItem> types);
    }

    /**
     * One row: its label from the resource array, its value as the 1-based position string, and
     * its check state.
     */
    public static class ProduceTypeItem {

        private String label;

        private String value;

        private boolean checked;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class Adapter extends BaseRecyclerAdapter<ViewHolder> {

        private List<ProduceTypeItem> items;

        private OnCheckableChangeListener listener;

        public Adapter(Context context) {
            super(context);
        }

        public void setItems(List<ProduceTypeItem> items) {
            // Keeps the caller's list rather than a copy, so changes made to mTypes show up on the
            // next bind.
            this.items = items;
        }

        public void setListener(OnCheckableChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.app_item_multi_checked, parent, false));
            // The listener is copied into each holder when it is created, so it must be set before
            // the list lays out rows.
            holder.listener = listener;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(items.get(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements CheckBox.OnCheckedChangeListener {

        CheckBox mCheckBox;

        OnCheckableChangeListener listener;

        // Only user changes are reported; binding turns this off while it sets the state.
        private boolean callbackEnabled;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind assigns mCheckBox, so it has to run before the listener is
            // attached.
            mCheckBox.setOnCheckedChangeListener(this);
        }

        public void bind(ProduceTypeItem item) {
            mCheckBox.setText(item.getLabel());
            callbackEnabled = false;
            mCheckBox.setChecked(item.isChecked());
            callbackEnabled = true;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (callbackEnabled && listener != null) {
                listener.onCheckedChanged(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }
}
