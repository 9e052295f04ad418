/*
 * Builds and shows a modal dialog for choosing working week days and a start and end time, then
 * hands the choice to a listener. The constructor makes one DayItem2 per entry of the week-day
 * string array, all checked and all in selectedItems. applySelection can replace that state from a
 * stored string. show inflates the form, fills the time fields and lists the days through the
 * nested Adapter and ViewHolder. The items and selectedItems lists are shared by the dialog, the
 * adapter and the checkbox callback, so each toggle changes them directly. The usual order is
 * create, optional applySelection, setListener, then show.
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
import android.widget.EditText;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;

import app.util2.ToastUtils;
import app.listener.OnCheckableChangeListener;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class WorkTimeDialog {

    /**
     * Receives the confirmed days and the four time parts as typed. None of the strings is empty
     * and the list is never empty. The list passed is selectedItems itself, not a copy.
     */
    public interface OnWorkTimeConfirmListener {
        void onConfirm(List<DayItem2> items, String startHour, String startMinutes, String endHour, String endMinutes);
    }

    public Context context;

    public List<DayItem2> items;
    /**
     * Days currently chosen, always a subset of items. Entries are appended as days get checked,
     * so the order follows selection rather than week order.
     */
    public List<DayItem2> selectedItems;

    /**
     * These defaults fill the time fields when applySelection does not set them. show reads them,
     * but a confirmed dialog does not write the typed values back.
     */
    public String startHour = "9";
    public String startMinute = "00";
    public String endHour = "22";
    public String endMinute = "00";

    public OnWorkTimeConfirmListener listener;

    public static WorkTimeDialog create(Context context) {
        return new WorkTimeDialog(context);
    }

    public WorkTimeDialog(Context context) {
        this.context = context;
        selectedItems = new ArrayList<>();
        items = new ArrayList<>();

        // Keys are 1-based position strings, so the first array entry gets key "1"; this is the
        // numbering applySelection parses.
        String[] stringArray = context.getResources().getStringArray(R.array.array_weekend);

        for (int index = 0; index < stringArray.length; index++) {
            DayItem2 dayItem2 = new DayItem2();
            dayItem2.setKey(Integer.toString(index + 1));
            dayItem2.setLabel(stringArray[index]);
            dayItem2.setChecked(true);
            items.add(dayItem2);
            selectedItems.add(dayItem2);
        }
    }

    /**
     * Applies a value of the form "1,2,3|09:00-22:00" (week days, then the time range).
     */
    public WorkTimeDialog applySelection(String workDate) {

        // Without a "|" nothing changes, so a value holding only days, such as "1,2", is ignored
        // and the current checks stay.
        if (TextUtils.isEmpty(workDate) || !workDate.contains("|")) {
            return this;
        }

        // remove selection
        for (DayItem2 item : items) {
            item.setChecked(false);
        }

        String[] dateAndTime = workDate.split("\\|");
        // Trace for "1,3|09:30-18:00": dates becomes ["1","3"], so only the first and third items
        // end up checked.
        String[] dates = dateAndTime[0].split(",");
        for (String date : dates) {
            // Tokens "1" to "7" select positions 0 to 6 of items. Any other token, such as " 2"
            // with a space, is skipped.
            switch (date) {
                case "1":
                    items.get(0).setChecked(true);
                    break;
                case "2":
                    items.get(1).setChecked(true);
                    break;
                case "3":
                    items.get(2).setChecked(true);
                    break;
                case "4":
                    items.get(3).setChecked(true);
                    break;
                case "5":
                    items.get(4).setChecked(true);
                    break;
                case "6":
                    items.get(5).setChecked(true);
                    break;
                case "7":
                    items.get(6).setChecked(true);
                    break;
                default:
                    break;
            }
        }

        // Brings selectedItems in line with the new flags. Newly checked days are appended and
        // unchecked ones removed, so days that were already selected keep their place.
        for (DayItem2 item : items) {
            if (item.isChecked()) {
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item);
                }
            } else {
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                }
            }
        }

        // String.split drops trailing empty strings, so "1,2|" yields one element and returns here
        // with the days applied and the times unchanged.
        if (dateAndTime.length <= 1) {
            return this;
        }

        String time = dateAndTime[1];
        if (!time.contains("-")) {
            return this;
        }

        String[] times = time.split("-");
        // Each malformed time part returns early and leaves all four time fields at their previous
        // values, never a partial update.
        if (times.length < 2 || !times[0].contains(":")) {
            return this;
        }

        String[] startTimeArray = times[0].split(":");

        if (startTimeArray.length < 2 || !times[1].contains(":")) {
            return this;
        }

        String[] endTimeArray = times[1].split(":");
        if (endTimeArray.length < 2) {
            return this;
        }

        // For "09:30-18:00" this sets start to "09" and "30" and end to "18" and "00". The parts
        // are not checked as numbers or ranges.
        this.startHour = startTimeArray[0];
        this.startMinute = startTimeArray[1];
        this.endHour = endTimeArray[0];
        this.endMinute = endTimeArray.length > 1 ? endTimeArray[1] : endTimeArray[0];
        return this;
    }

    public WorkTimeDialog setListener(OnWorkTimeConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_work_time, null, false);

        EditText etStartHour = contentView.findViewById(R.id.et_start_hour);
        EditText etStartMinute = contentView.findViewById(R.id.et_start_minute);

        EditText etEndHour = contentView.findViewById(R.id.et_end_hour);
        EditText etEndMinute = contentView.findViewById(R.id.et_end_minute);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Each call to show builds a fresh adapter and fresh views over the same items list, so
        // the checkboxes reflect earlier toggles and applySelection.
        Adapter adapter = new Adapter(context);
        adapter.setListener(new OnCheckableChangeListener() {
            @Override
            public void onCheckedChanged(Checkable buttonView, int position, boolean isChecked) {

                // position comes from the holder's getAdapterPosition and indexes items directly,
                // because the adapter shows that same list.
                DayItem2 item = items.get(position);

                if (isChecked) {
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item);
                    }
                } else {
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item);
                    }
                }

                // The flag is stored before notifyItemChanged so the rebind reads the new state.
                // The holder's ignoreChange guard keeps that rebind from calling back here.
                item.setChecked(isChecked);

                adapter.notifyItemChanged(position);
            }
        });
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);

        etStartHour.setText(startHour);
        etStartMinute.setText(startMinute);
        etEndHour.setText(endHour);
        etEndMinute.setText(endMinute);

        // The dialog is not cancelable, so it closes only through the cancel or ok views below.
        AlertDialog dialogBuilder = AlertDialog.newBuilder(context).setCancelable(false).setTitle(R.string.str_work_time)
                .setView(contentView).show();

        // Cancelling only dismisses the dialog. Day toggles were already written to items and
        // selectedItems and stay in place.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialogBuilder.dismiss());
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // At least one day must be selected; otherwise a toast is shown and the dialog stays
            // open.
            if (selectedItems.isEmpty()) {
                ToastUtils.showToast(context, R.string.str_work_day_error);
                return;
            }

            // These locals shadow the fields, so the typed values go only to the listener and the
            // fields keep what show displayed.
            String startHour = etStartHour.getText().toString();
            String startMinute = etStartMinute.getText().toString();

            String endHour = etEndHour.getText().toString();
            String endMinute = etEndMinute.getText().toString();

            if (TextUtils.isEmpty(startHour) || TextUtils.isEmpty(startMinute) || TextUtils.isEmpty(endHour) || TextUtils.isEmpty(endMinute)) {
                ToastUtils.showToast(context, R.string.str_work_time_error);
                return;
            }

            dialogBuilder.dismiss();
            // Requires setListener to have been called before the user confirms.
            listener.onConfirm(selectedItems, startHour, startMinute, endHour, endMinute);
        });
    }

    /**
     * One week-day row. key is its 1-based position as a string, label is the text from the array
     * and checked is its selection flag.
     */
    public static class DayItem2 {

        public boolean checked;
        public String label;
        public String key;

        public static boolean isItemChecked(DayItem2 item) {
            return item.checked;
        }

        public String getLabel() {
            return label;
        }

        public boolean isChecked() {
            return checked;
        }

        public String getKey() {
            return key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Row holder for one day checkbox. It forwards user toggles to the listener with the row
     * position and stays silent while bind sets the state.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        // false while the holder itself sets the checked state, so no callback is fired
        public boolean ignoreChange;
        public OnCheckableChangeListener listener;

        public CheckBox mCheckBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mCheckBox.setOnCheckedChangeListener(this);
        }

        /**
         * The flag is lowered only around setChecked. The change callback sees false for this
         * programmatic update and true afterwards for user clicks.
         */
        public void bind(DayItem2 dayItem) {
            mCheckBox.setText(dayItem.getLabel());
            ignoreChange = false;
            mCheckBox.setChecked(DayItem2.isItemChecked(dayItem));
            ignoreChange = true;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // ignoreChange starts false, so no callback fires until the holder has been bound
            // once.
            if (ignoreChange && listener != null) {
                listener.onCheckedChanged(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }

    /**
     * Shows the DayItem2 list it is given by reference and hands its listener to each holder it
     * creates. setItems must come before the adapter is attached, because getItemCount reads items
     * without a null check.
     */
    public static class Adapter extends BaseRecyclerAdapter<ViewHolder> {

        public List<DayItem2> items;

        public OnCheckableChangeListener listener;

        public Adapter(Context context) {
            super(context);
        }

        public void setItems(List<DayItem2> items) {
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
            ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.layout_item_checkbox, parent, false));
            // The listener is copied into each holder at creation, so setListener must be called
            // before any holders are created.
            viewHolder.listener = listener;
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(items.get(position));
        }
    }
}
