/*
 * Shows an editable list of Child entries for the add-employee form and writes each edit straight
 * back into the bound Child object. onCreateViewHolder inflates item_child_add and hands each new
 * holder the adapter's current itemClickListener. onBindViewHolder points the holder at
 * children.get(i). The holder's text watcher, radio-group listener and birthday dialog then update
 * that Child, so the list passed to setChildren holds the form's live data.
 */
package com.synovia.crm.app.store.employee;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.Child;

import app.util.DateUtils;
import app.listener.OnViewIndexListener;
import app.listener.SimpleTextWatcher;
import app.util2.ToastUtils;
import app.calendar.RadioCalendarDialog;

import java.util.Date;
import java.util.List;

/**
 * 描述：添加员工，子女适配器。
 */
public class AddChildAdapter extends BaseRecyclerAdapter<AddChildAdapter.ViewHolder> {

    /**
     * Shared with the caller: rows modify these Child objects in place, not copies.
     */
    public List<Child> children;
    public OnViewIndexListener itemClickListener;

    public AddChildAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the list; the RecyclerView is not told to refresh here. Callers that change the
     * list after the first layout need to notify the adapter themselves.
     */
    public void setChildren(List<Child> children) {
        this.children = children;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        if (children == null) {
            return 0;
        }
        return children.size();
    }

    public void setItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_child_add, viewGroup, false);
        final AddChildAdapter.ViewHolder viewHolder = new AddChildAdapter.ViewHolder(view);
        // The listener is copied into the holder at creation, so setItemClickListener must be
        // called before rows are created. Holders created earlier keep the old value.
        AddChildAdapter.ViewHolder.attachListener(viewHolder, itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(children.get(i));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public EditText mEdtName;

        public RadioGroup mRadioGroup;

        public RadioButton mRadioMan;

        public RadioButton mRadioWoman;

        public TextView mTvBirthday;

        /**
         * Replaced on each bind, so the listeners set in the constructor always write to whichever
         * Child the holder currently shows.
         */
        public Child child;
        public OnViewIndexListener itemClickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below are added, because this call fills mEdtName and
            // mRadioGroup.
            ButterKnife.bind(this, itemView);
            // bind sets child before it calls setText, so the watcher triggered by that setText
            // writes the name into the new Child, not the one shown before.
            mEdtName.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    child.setName(editable.toString());
                }
            });
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                    // clearCheck in bind reports id -1, which matches neither case, so an unset
                    // sex stays as it was. Here 1 means man and 2 means woman, the same codes bind
                    // uses.
                    switch (checkId) {
                        case R.id.rbt_man:
                            child.setSex(1);
                            break;
                        case R.id.rbt_woman:
                            child.setSex(2);
                            break;
                    }
                }
            });


        }

        public static OnViewIndexListener attachListener(AddChildAdapter.ViewHolder viewHolder, OnViewIndexListener listener) {
            viewHolder.itemClickListener = listener;
            return listener;
        }

        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // The position is read at click time, so it reflects rows moved or deleted
                    // since this one was bound.
                    itemClickListener.onViewIndex(view, getAdapterPosition());
                    break;
                case R.id.tv_birth_container:
                    pickBirthday();
                    break;
            }
        }

        public void bind(Child bean) {
            this.child = bean;
            mEdtName.setText(bean.getName());
            switch (bean.getSex()) {
                case 1:
                    mRadioMan.setChecked(true);
                    break;
                case 2:
                    mRadioWoman.setChecked(true);
                    break;
                default:
                    mRadioGroup.clearCheck();
                    break;
            }
            // Birthday is stored in seconds, e.g. 1,500,000,000 becomes 1,500,000,000,000 ms. Zero
            // or less means not set, and the text is cleared.
            long birthday = bean.getBirthday() * 1000L;
            if (birthday > 0L) {
                String text = DateUtils.formatDate(new Date(birthday), "yyyy-MM-dd");
                mTvBirthday.setText(text);
            } else {
                mTvBirthday.setText("");
            }
        }


        /**
         * 选择子女生日对话框
         **/
        public void pickBirthday() {
            // Creates a new dialog on each call. The callback checks the picked date, and only a
            // valid date closes the dialog and updates both the label and the child.
            RadioCalendarDialog dialog = RadioCalendarDialog.create(itemView.getContext());
            dialog.setCallback((picker, year, month, dayOfMonth, date) -> {
                // A non-positive date means nothing valid was picked; the dialog stays open and a
                // hint is shown.
                if (date <= 0) {
                    ToastUtils.showToast(itemView, R.string.tip_date);
                } else if (date > DateUtils.endOfDayDate(System.currentTimeMillis()).getTime()) {
                    // Reached for a date after the end of today; for example, picking tomorrow
                    // shows this range hint and keeps the dialog open.
                    ToastUtils.showToast(itemView, R.string.pwd_betweenTime_hint);
                } else {
                    picker.dismiss();
                    String buyDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                    mTvBirthday.setText(buyDate);
                    // Converts the picked milliseconds back to the seconds that bind multiplies by
                    // 1000, so the value round-trips when the row is bound again.
                    child.setBirthday(date / 1000);
                }
            });
            dialog.show();
        }
    }
}
