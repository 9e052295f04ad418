/*
 * Shows a full-screen dialog that lists filter groups, each with a title and a wrapping set of
 * options, and reports which option the user picked in each group. The FilterData list travels in
 * the fragment arguments: newInstance stores it, and onActivityCreated reads it back and hands it
 * to FilterAdapter, whose FilterViewHolder rows draw plain options or a days-plus-unit input.
 * Clicks and edits write straight into the FilterItem objects, so resetFilter and confirmFilter
 * read the same items the rows changed. Views are bound in onViewCreated and released in
 * onDestroy, and a listener set through setListener receives one index per group on confirm.
 */
package com.synovia.crm.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.widget.entity.FilterData;
import com.synovia.crm.widget.entity.FilterItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util.ScreenUtils;
import app.listener.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class FilterDialogFragment extends DialogFragment {

    /**
     * Set by ButterKnife.bind in onViewCreated and set back to null by unbind in onDestroy.
     */
    public SwipeRecyclerView mRecyclerView;

    public Unbinder unbinder;

    public OnFilterConfirmListener listener;
    /**
     * Read from the arguments in loadFilterData; rows change selection and days on its items, and
     * reset and confirm read those items back.
     */
    public List<FilterData> filterDataList;
    public FilterAdapter adapter;

    /**
     * Stores the list under the FILTER_DATA key that loadFilterData reads, so the list stays with
     * the arguments when the fragment is re-created.
     */
    public static FilterDialogFragment newInstance(ArrayList<FilterData> filterData) {
        Bundle args = new Bundle();
        FilterDialogFragment fragment = new FilterDialogFragment();
        args.putParcelableArrayList("FILTER_DATA", filterData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置dialog风格和主题
        setStyle(STYLE_NO_TITLE, R.style.FullScreen_Dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog there is no window to adjust, so the status bar setup is skipped.
        if (!(getDialog() == null)) {
            Window window = getDialog().getWindow();
            // Status bar colour and these layout flags need API 21; the content is laid out under
            // a transparent status bar with stable insets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container,
                             @android.support.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned Unbinder is kept so onDestroy can release the bound views and click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 加载数据
        loadFilterData();

        // 配置RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLayoutManager(manager);

        adapter = new FilterAdapter(getContext());
        // 设置适配器
        mRecyclerView.setAdapter(adapter);
        adapter.setFilterData(filterDataList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onViewCreated having run, since unbinder is only assigned there; a second
        // unbind throws.
        unbinder.unbind();
    }

    /**
     * Clears the selection of every item in every group, days inputs included, then redraws all
     * rows; typed day counts stay stored in the items.
     */
    public void resetFilter() {
        for (FilterData data : filterDataList) {
            for (FilterItem item : data.getFilterContent()) {
                item.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds one entry per group: the index of the first selected item, or -1 when none is
     * selected. For example, a first group with its third option selected and a second group with
     * nothing selected give [2, -1]. The dialog is dismissed even when no listener is set.
     */
    public void confirmFilter() {
        if (listener != null) {
            List<Integer> selectedFilterDataList = new ArrayList<>();
            for (int i = 0; i < filterDataList.size(); i++) {
                FilterData data = filterDataList.get(i);
                // The -1 placeholder is added first so that set(i, j) below has a slot i to
                // overwrite.
                selectedFilterDataList.add(-1);
                for (int j = 0; j < data.getFilterContent().size(); j++) {
                    if (data.getFilterContent().get(j).isSelected()) {
                        selectedFilterDataList.set(i, j);
                        break;
                    }
                }
            }
            listener.onFilterConfirmed(selectedFilterDataList);
        }
        dismiss();
    }

    /**
     * Leaves filterDataList unchanged when there are no arguments.
     */
    public final void loadFilterData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterDataList = bundle.getParcelableArrayList("FILTER_DATA");
        }
    }

    public void closeClicked() {
        dismiss();
    }

    /**
     * 设置筛选结果监听
     */
    public FilterDialogFragment setListener(OnFilterConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnFilterConfirmListener {
        /***
         * 筛选结果确定后调用
         * @param selectedFilterDataList 筛选结果。-1为未选择某种筛选条件，非负值代表选择的是 FilterItem 中的哪一个
         */
        void onFilterConfirmed(List<Integer> selectedFilterDataList);
    }

    /**
     * ViewHolder 中方法只负责逻辑处理，如模型与控件的数据交换，每个控件的监听等操作。
     */
    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView mFilterTitle;
        public FlexboxLayout mFlContent;

        public LayoutInflater inflater;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            inflater = LayoutInflater.from(itemView.getContext());
        }

        /**
         * Removes and rebuilds the option views on every bind, because a recycled holder still has
         * the previous group's children.
         */
        public void bind(FilterData data) {
            mFilterTitle.setText(data.getFilterTitle());
            mFlContent.removeAllViews();

            // 类型 0 为普通选项，1 为天数输入项
            for (FilterItem item : data.getFilterContent()) {
                if (item.getType() == 0) {
                    addOptionItem(data, item);
                } else if (item.getType() == 1) {
                    addDaysItem(data, item);
                }
            }
        }

        /**
         * Selection is single-choice within a group. A click clears every item in the group, then
         * gives this item the opposite of its view's previous state, so clicking a selected option
         * deselects it.
         */
        public final void addOptionItem(FilterData data, FilterItem item) {
            TextView tvOption = (TextView) inflater.inflate(R.layout.item_filter_simple, mFlContent, false);
            tvOption.setText(item.getName());
            tvOption.setSelected(item.isSelected());
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    WRAP_CONTENT, WRAP_CONTENT);
            // The 20dp right and bottom gaps space the options apart when the flexbox wraps them
            // onto new lines.
            layoutParams.setMargins(0, 0, ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20));
            tvOption.setLayoutParams(layoutParams);
            // 点击某一个tv
            tvOption.setOnClickListener(v -> {
                boolean select = !tvOption.isSelected();
                for (FilterItem filterItem : data.getFilterContent()) {
                    if (filterItem.isSelected()) {
                        filterItem.setSelected(false);
                    }
                }
                // 然后修改当前的tv的slected属性
                item.setSelected(select);
                // Re-syncs each child view from the model by position, which needs mFlContent's
                // children to match getFilterContent one-to-one and in the same order.
                for (int i = 0; i < mFlContent.getChildCount(); i++) {
                    mFlContent.getChildAt(i).setSelected(data.getFilterContent().get(i).isSelected());
                }
            });

            mFlContent.addView(tvOption);
        }

        public final void addDaysItem(FilterData data, FilterItem item) {
            final View view = inflater.inflate(R.layout.item_filter_days, mFlContent, false);
            EditText etDays = view.findViewById(R.id.et_filter_days);
            final TextView tvUnit = view.findViewById(R.id.tv_unit);
            // An empty time range defaults to "1", which the switch below shows as days; the
            // default is written into the item, so it persists.
            if (TextUtils.isEmpty(item.getTimeRrange())) {
                item.setTimeRrange("1");
            }
            view.setSelected(item.isSelected());
            etDays.setSelected(item.isSelected());
            tvUnit.setSelected(item.isSelected());
            // The text is set before the watcher is attached, so filling in the stored days does
            // not clear the group's other selections.
            etDays.setText(item.getDays());
            switch (item.getTimeRrange()) {
                case "1":
                    tvUnit.setText(R.string.unit_day);
                    break;
                case "2":
                    tvUnit.setText(R.string.unit_month);
                    break;
                // Any other value leaves whatever unit text the layout already holds.
                default:
                    break;
            }
            // 点击某一个tv
            tvUnit.setOnClickListener(v -> {
                View popupView = View.inflate(itemView.getContext(), R.layout.popup_unit, null);
                // The popup is 60dp wide, and its height wraps the day and month choices.
                final PopupWindow popupWindow = new PopupWindow(popupView, ScreenUtils.dpToPx(60), WRAP_CONTENT);

                popupView.findViewById(R.id.tv_day).setOnClickListener(v1 -> {
                    tvUnit.setText(R.string.unit_day);
                    item.setTimeRrange("1");
                    popupWindow.dismiss();
                });
                popupView.findViewById(R.id.tv_month).setOnClickListener(v1 -> {
                    tvUnit.setText(R.string.unit_month);
                    item.setTimeRrange("2");
                    popupWindow.dismiss();
                });
                // Making the popup focusable and outside-touchable, with a background drawable,
                // lets a tap outside dismiss it.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // Anchored under the whole days row, not just the unit label.
                popupWindow.showAsDropDown(view);
            });
            etDays.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Non-blank text selects this item and clears the rest of the group; empty or
                    // whitespace-only text deselects it. For example, typing "7" selects it, and
                    // deleting back to "" leaves the group with nothing chosen.
                    item.setDays(s.toString().trim());
                    boolean select = !TextUtils.isEmpty(s.toString().trim());
                    for (FilterItem filterItem : data.getFilterContent()) {
                        if (filterItem.isSelected()) {
                            filterItem.setSelected(false);
                        }
                    }
                    // 然后修改当前的tv的slected属性
                    item.setSelected(select);
                    // etDays and tvUnit sit inside the row, so they are set directly; the loop
                    // below reaches only direct children of mFlContent, which include this row's
                    // container.
                    etDays.setSelected(select);
                    tvUnit.setSelected(select);
                    for (int i = 0; i < mFlContent.getChildCount(); i++) {
                        mFlContent.getChildAt(i).setSelected(data.getFilterContent().get(i).isSelected());
                    }
                }
            });
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    WRAP_CONTENT, WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20));
            view.setLayoutParams(layoutParams);

            mFlContent.addView(view);
        }
    }

    /**
     * Supplies one row per FilterData group, and a null list counts as empty.
     */
    public static class FilterAdapter extends BaseRecyclerAdapter<FilterViewHolder> {

        public List<FilterData> filterData;

        public FilterAdapter(Context context) {
            super(context);
        }

        public void setFilterData(List<FilterData> filterData) {
            this.filterData = filterData;
            // Redraws every row after the list is replaced.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return filterData == null ? 0 : filterData.size();
        }

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterViewHolder(getInflater().inflate(R.layout.item_filter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
            holder.bind(filterData.get(position));
        }
    }

}
