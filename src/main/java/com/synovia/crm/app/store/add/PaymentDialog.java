/*
 * Builds and shows a dialog with one checkbox per payment method and reports the chosen methods to
 * a listener. The constructor turns a string array into PaymentMethod items, all checked, with
 * keys given by position, and selectTypes can narrow the checks from a pipe-separated key string.
 * show lists the items in a RecyclerView whose holders report user toggles back, and each toggle
 * updates both the item and the selected list. Ensure then passes that list on. Calls go create,
 * optionally selectTypes, then setListener, then show.
 */
package com.synovia.crm.app.store.add;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;

import app.listener.OnCheckableChangeListener;
import app.util2.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PaymentDialog {

    public interface PaymentSelectListener {
        /**
         * On confirm.
         *
         * @param selected Selected.
         */
        void onConfirm(List<PaymentMethod> selected);
    }

    public Context context;
    /**
     * Holds the same PaymentMethod objects as items, compared by identity because PaymentMethod
     * does not override equals, and kept in step with their checked flags. Its order is the order
     * of adding, not item order.
     */
    public List<PaymentMethod> selected;
    public List<PaymentMethod> items;

    public PaymentSelectListener listener;


    public PaymentDialog(Context context) {
        this.context = context;
        selected = new ArrayList<>();
        items = new ArrayList<>();
        // Keys are given by position, so each label's key follows the order of the switch below,
        // and a seventh or later entry keeps a null key.
        String[] payments = context.getResources().getStringArray(R.array.store_payments);
        for (int i = 0; i < payments.length; i++) {
            PaymentMethod method = new PaymentMethod();
            switch (i) {
                case 0:
                    method.setKey("cash");
                    break;
                case 1:
                    method.setKey("bank_card");
                    break;
                case 2:
                    method.setKey("credit_card");
                    break;
                case 3:
                    method.setKey("alipay");
                    break;
                case 4:
                    method.setKey("weixin");
                    break;
                case 5:
                    method.setKey("other");
                    break;
            }
            method.setLabel(payments[i]);
            // Every method starts checked and in selected, so without selectTypes, or with an
            // empty string passed to it, all of them are chosen.
            method.setChecked(true);
            items.add(method);
            selected.add(method);
        }
    }

    public static PaymentDialog create(Context context) {
        return new PaymentDialog(context);
    }

    /**
     * Example: "cash|alipay" unchecks all six, then checks items 0 and 3, and the final loop drops
     * the other four from selected. Tokens that match no key are skipped, and a null or empty
     * string leaves everything as it was.
     */
    public PaymentDialog selectTypes(String ptypes) {
        if (!TextUtils.isEmpty(ptypes)) {
            for (PaymentMethod method : items) {
                method.setChecked(false);
            }
            String[] types = ptypes.split("\\|");
            for (String type : types) {
                switch (type) {
                    case "cash":
                        // The fixed indexes 0 to 5 match the positions the constructor keyed, and
                        // they need the array to hold at least six entries.
                        items.get(0).setChecked(true);
                        break;
                    case "bank_card":
                        items.get(1).setChecked(true);
                        break;
                    case "credit_card":
                        items.get(2).setChecked(true);
                        break;
                    case "alipay":
                        items.get(3).setChecked(true);
                        break;
                    case "weixin":
                        items.get(4).setChecked(true);
                        break;
                    case "other":
                        items.get(5).setChecked(true);
                        break;
                }
            }
            // Brings selected in line with the flags without clearing it, so methods still checked
            // keep their place and newly checked ones go to the end.
            for (PaymentMethod method : items) {
                if (method.isChecked()) {
                    if (!selected.contains(method)) selected.add(method);
                } else {
                    if (selected.contains(method)) selected.remove(method);
                }
            }
        }
        return this;
    }

    public PaymentDialog setListener(PaymentSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payments, null, false);
        final RecyclerView mRvItems = view.findViewById(R.id.rv_items);
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        // The listener must be set before setAdapter, because each holder copies the adapter's
        // listener only when it is created.
        final Adapter adapter = new Adapter(context);
        adapter.setListener(new OnCheckableChangeListener() {
            @Override
            public void onCheckedChanged(Checkable checkable, int position, boolean isChecked) {
                // The adapter shares this items list, so position indexes the same PaymentMethod
                // that the row shows. notifyItemChanged rebinds the row, and that rebind is not
                // reported again because bind suppresses reports.
                PaymentMethod method = items.get(position);
                if (isChecked) {
                    if (!selected.contains(method)) selected.add(method);
                } else {
                    if (selected.contains(method)) selected.remove(method);
                }
                method.setChecked(isChecked);
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setItems(items);
        mRvItems.setAdapter(adapter);
        // Not cancelable, so the dialog closes only through the two buttons below.
        final AlertDialog dialog = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setTitle(R.string.add_store_choose_payment_method)
                .setView(view)
                .show();

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not undo toggles already written into items and selected, so a later
                // show on this object starts from them.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty choice keeps the dialog open and shows a toast. Otherwise the listener
                // gets the selected list itself rather than a copy, so later changes made through
                // this dialog appear in it.
                if (selected.isEmpty()) {
                    ToastUtils.showToast(context, R.string.store_add_payments_empty);
                } else {
                    dialog.dismiss();
                    listener.onConfirm(selected);
                }
            }
        });
    }

    public static class PaymentMethod {
        public String key;
        public String label;
        public boolean checked;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class Adapter extends BaseRecyclerAdapter<ViewHolder> {
        public List<PaymentMethod> items;
        public OnCheckableChangeListener listener;

        public Adapter(Context context) {
            super(context);
        }

        /**
         * Stores the caller's list without copying, and show passes items, so the checked flags
         * changed in the dialog are what the next bind reads. getItemCount needs this list set
         * before the RecyclerView asks for a count.
         */
        public void setItems(List<PaymentMethod> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setListener(OnCheckableChangeListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder keeps the listener that is current when it is created; a later
            // setListener does not reach holders that already exist.
            ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.item_simple_chex, parent, false));
            holder.listener = listener;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(items.get(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        public CheckBox mCheckBox;

        public OnCheckableChangeListener listener;

        /**
         * Starts false, so nothing is reported until the first bind finishes and sets it true.
         */
        public boolean suppressListener;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run first, because it fills mCheckBox, which the next line
            // dereferences.
            ButterKnife.bind(this, itemView);
            mCheckBox.setOnCheckedChangeListener(this);
        }

        public void bind(PaymentMethod method) {
            mCheckBox.setText(method.getLabel());
            // Check changes made while binding are not reported to the listener.
            suppressListener = false;
            mCheckBox.setChecked(method.isChecked());
            suppressListener = true;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (suppressListener && listener != null) {
                listener.onCheckedChanged(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }
}
