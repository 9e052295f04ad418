/*
 * Lays out a category picker: a primary list of parents, a secondary list of the selected parent's
 * children, and clear and confirm buttons. Row taps on both CateAdapter lists go to
 * primaryListener and secondaryListener. These flip checked flags, track the selected parent and
 * child by index, and maintain checkedItems, the list handed to CheckedListener. setMode or
 * setModeWithSelectAll should run before setItems, because setItems reads twoLevel and is what
 * refreshes the adapters. Single-choice taps report a one-item list at once, while multi-choice
 * taps only collect and the confirm button reports them.
 */
package com.synovia.crm.widget.category;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.synovia.crm.R;

import app.listener.OnViewIndexListener;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.ArrayList;
import java.util.List;

public class CategoryView<Category extends CategoryView.CategoryItem<Category>> extends LinearLayout implements View.OnClickListener {

    public RecyclerView primaryList;
    public RecyclerView secondaryList;
    public Button clearButton;
    public Button confirmButton;

    /**
     * A value of -1 means no parent is selected; otherwise it is an index into items.
     * selectedChildIndex indexes the selected parent's getChildren() list, also using -1 for none.
     */
    public int selectedParentIndex = -1;
    public int selectedChildIndex = -1;

    /**
     * When twoLevel is true, the secondary list is hidden and the primary rows are the checkable
     * ones. When it is false, both lists are shown and check icons appear only on secondary rows.
     */
    public boolean multiMode;
    public boolean twoLevel;
    public boolean allowSelectAll;
    public CheckedListener<Category> checkedListener;
    public OnClickListener dimClickListener;
    public CateAdapter<Category> primaryAdapter;
    public CateAdapter<Category> secondaryAdapter;

    public List<Category> items;
    /**
     * This stays null until setItems runs. Single-choice taps replace it with a new list, while
     * multi-choice taps edit it in place, so the list passed to the confirm callback keeps
     * changing with later taps.
     */
    public List<Category> checkedItems;

    public CategoryView(Context context) {
        this(context, null, 0);
    }

    public CategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates widget_category straight into this LinearLayout, so the findViewById calls
        // below search its children.
        LinearLayout.inflate(context, R.layout.widget_category, this);

        findViewById(R.id.iv_dim).setOnClickListener(this);

        primaryList = findViewById(R.id.rv_primary);
        secondaryList = findViewById(R.id.rv_secondary);
        clearButton = findViewById(R.id.btn_clear);
        confirmButton = findViewById(R.id.btn_confirm);

        clearButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // 选择区域的高度为 6 个条目的高度
        findViewById(R.id.ll_select).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_height) * 6;

        int dividerColor = ContextCompat.getColor(context, R.color.divider);
        int dividerSize = getResources().getDimensionPixelOffset(R.dimen.divider);
        primaryList.addItemDecoration(new Api21ItemDivider(dividerColor, dividerSize, dividerSize));
        primaryList.setLayoutManager(new LinearLayoutManager(context));
        primaryAdapter = new CateAdapter<>(context);
        // The listener is set before setAdapter because CateAdapter copies it into each holder
        // only at creation.
        primaryAdapter.setOnItemClickListener(primaryListener);
        primaryList.setAdapter(primaryAdapter);

        secondaryList.addItemDecoration(new Api21ItemDivider(dividerColor, dividerSize, dividerSize));
        secondaryList.setLayoutManager(new LinearLayoutManager(context));
        secondaryAdapter = new CateAdapter<>(context);
        secondaryAdapter.setOnItemClickListener(secondaryListener);
        secondaryList.setAdapter(secondaryAdapter);
    }

    /**
     * Works like setMode but also sets allowSelectAll, which only the twoLevel multi-choice branch
     * of primaryListener reads. No rows are re-bound here, so checkable takes effect at the next
     * setItems or refresh.
     */
    public void setModeWithSelectAll(boolean multiMode, boolean twoLevel, boolean allowSelectAll) {
        this.multiMode = multiMode;
        this.twoLevel = twoLevel;
        this.allowSelectAll = allowSelectAll;
        // 只有在多选模式下，才需要显示确认和清空两个按钮
        int viewVisible = multiMode ? View.VISIBLE : GONE;
        confirmButton.setVisibility(viewVisible);
        clearButton.setVisibility(viewVisible);
        secondaryList.setVisibility(twoLevel ? GONE : View.VISIBLE);
        primaryAdapter.setCheckable(twoLevel);
        secondaryAdapter.setCheckable(!twoLevel);
    }

    /**
     * Leaves allowSelectAll at its previous value.
     */
    public void setMode(boolean multiMode, boolean twoLevel) {
        this.multiMode = multiMode;
        this.twoLevel = twoLevel;
        // 只有在多选模式下，才需要显示确认和清空两个按钮
        int viewVisible = multiMode ? View.VISIBLE : GONE;
        confirmButton.setVisibility(viewVisible);
        clearButton.setVisibility(viewVisible);
        secondaryList.setVisibility(twoLevel ? GONE : View.VISIBLE);
        primaryAdapter.setCheckable(twoLevel);
        secondaryAdapter.setCheckable(!twoLevel);
    }

    /**
     * Rebuilds the selection from the items' own checked flags: the first checked parent and its
     * first checked child become selected. For example, parents [A, B checked, C], where B has
     * children [x, y checked], give parent index 1 and child index 1, and x and y are shown in the
     * secondary list. Pre-checked items are not copied into checkedItems, which starts empty. Null
     * or empty input leaves both adapters and both indices as they were.
     */
    public void setItems(List<Category> items) {
        this.items = items;
        checkedItems = new ArrayList<>();

        if (this.items != null && this.items.size() > 0) {
            List<Category> secondaryItems = null;

            // 遍历父级表单，是否有被点选的
            boolean parentChecked = false;
            for (int i = 0; i < this.items.size(); i++) {
                Category parent = this.items.get(i);
                parentChecked = parent.isChecked();
                if (parentChecked) {
                    selectedParentIndex = i;
                    selectedChildIndex = -1;
                    secondaryItems = parent.getChildren();
                    break;
                }
            }

            if (!parentChecked) {
                // Outside twoLevel the secondary list needs a parent, so the first parent is
                // checked and its children are shown. In twoLevel nothing is chosen, and the
                // secondary adapter gets null, which gives zero rows.
                if (!twoLevel) {
                    selectedParentIndex = 0;
                    selectedChildIndex = -1;
                    Category category = items.get(0);
                    category.setChecked(true);
                    secondaryItems = category.getChildren();
                } else {
                    selectedParentIndex = -1;
                }
            } else {
                selectedChildIndex = indexOfCheckedChild(secondaryItems);
            }

            primaryAdapter.setItems(items);
            secondaryAdapter.setItems(secondaryItems);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dim:
                if (dimClickListener != null) {
                    dimClickListener.onClick(v);
                }
                break;
            case R.id.btn_confirm:
                if (checkedListener != null) {
                    checkedListener.onChecked(checkedItems);
                }
                break;
            case R.id.btn_clear:
                // 取消已经被选中的项
                for (Category item : checkedItems) {
                    item.setChecked(false);
                }
                // 清空列表
                checkedItems.clear();
                // Both adapters refresh fully because the cleared items may sit in either list.
                // Only items that were in checkedItems lose their check; a parent highlighted
                // through selectedParentIndex keeps it, and both indices are kept.
                if (primaryAdapter != null) {
                    primaryAdapter.notifyDataSetChanged();
                }
                if (secondaryAdapter != null) {
                    secondaryAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    public OnViewIndexListener primaryListener = new OnViewIndexListener() {

        @Override
        public void onViewIndex(View view, int position) {
            // Branches on twoLevel first, then on multiMode. In twoLevel the primary rows are the
            // final choices; outside it, a parent with children only opens those children in the
            // secondary list.
            if (twoLevel) {
                if (multiMode) {
                    if (allowSelectAll) {
                        // Row 0 acts as a select-all row: every item, row 0 included, takes the
                        // opposite of row 0's previous state, and checkedItems becomes either all
                        // items or empty. For example, with [All, A, B] unchecked, tapping row 0
                        // checks all three and gives [All, A, B]. Tapping A afterward unchecks
                        // both A and All, leaving [B].
                        if (position == 0) {
                            Category item = items.get(position);
                            boolean allChecked = item.isChecked();

                            // 下标为 0 点击后，就修改当前状态和列表中所有条目的状态
                            for (Category category : items) {
                                category.setChecked(!allChecked);
                            }

                            if (item.isChecked()) {
                                checkedItems.clear();
                                checkedItems.addAll(items);
                            } else {
                                checkedItems.clear();
                            }
                            primaryAdapter.notifyDataSetChanged();
                        } else {
                            Category item = items.get(position);
                            boolean checked = item.isChecked();
                            item.setChecked(!checked);
                            // 更新被选中的条目列表
                            if (item.isChecked()) {
                                if (!checkedItems.contains(item)) {
                                    checkedItems.add(item);
                                }
                            } else {
                                if (checkedItems.contains(item)) {
                                    checkedItems.remove(item);
                                }
                                // 下标0的点击发生改变
                                Category category = items.get(0);
                                // Any uncheck also clears row 0, since the set is no longer
                                // complete.
                                category.setChecked(false);
                                if (checkedItems.contains(category)) {
                                    checkedItems.remove(category);
                                }
                                primaryAdapter.notifyItemChanged(0);
                            }
                            primaryAdapter.notifyItemChanged(position);
                        }
                    } else {
                        Category item = items.get(position);
                        boolean checked = item.isChecked();
                        item.setChecked(!checked);
                        // 更新被选中的条目列表
                        if (item.isChecked()) {
                            if (!checkedItems.contains(item)) {
                                checkedItems.add(item);
                            }
                        } else {
                            if (checkedItems.contains(item)) {
                                checkedItems.remove(item);
                            }
                        }
                    }
                    // This runs for every twoLevel multi-choice tap, including the select-all path
                    // that already refreshed every row.
                    primaryAdapter.notifyItemChanged(position);
                } else {
                    // 检查是否重复点击
                    if (position == selectedParentIndex) return;

                    // 更新旧父节点的被选中状态
                    if (selectedParentIndex != -1) {
                        // In single-choice twoLevel, the old parent is unchecked here and the new
                        // one is checked below. Each change is reported at once as a one-item
                        // list; a repeat tap returned above, so no report is made for it.
                        Category parent = items.get(selectedParentIndex);
                        parent.setChecked(false);
                        primaryAdapter.notifyItemChanged(selectedParentIndex);
                    }

                    selectedParentIndex = position;

                    // 更新新父节点的被选中状态
                    Category parent = items.get(selectedParentIndex);
                    parent.setChecked(true);

                    primaryAdapter.notifyItemChanged(selectedParentIndex);

                    // 回调选中的新父节点
                    checkedItems = new ArrayList<>();
                    checkedItems.add(parent);
                    if (checkedListener != null) {
                        checkedListener.onChecked(checkedItems);
                    }
                }
            } else if (multiMode) {
                // With multiMode outside twoLevel, a parent with children is chosen one at a time
                // and only opens its children; it never enters checkedItems. A childless parent
                // toggles in and out of checkedItems like a leaf. Children checked under one
                // parent stay checked and listed when another parent is opened, so checkedItems
                // can span several parents.
                Category item = items.get(position);
                List<Category> children = item.getChildren();
                if (children != null && !children.isEmpty()) {
                    // 有子级表单
                    // 类似表单形式的UI不允许多选父级条目
                    if (position == selectedParentIndex) {
                        // 不允许重复点击
                        return;
                    }
                    // 判断是否存在上一个选中条目
                    if (selectedParentIndex != -1) {
                        // 获取上一个选中条目的数据对象
                        Category selectedItem = items.get(selectedParentIndex);
                        // 取消选中状态
                        selectedItem.setChecked(false);
                        primaryAdapter.notifyItemChanged(selectedParentIndex);
                    }
                    selectedParentIndex = position;
                    item.setChecked(true);
                    primaryAdapter.notifyItemChanged(position);
                    secondaryAdapter.setItems(children);
                } else {
                    // 无子级表单（最后一级列表）类似查询模式，允许多选更新子节点数据
                    item.setChecked(!item.isChecked());
                    if (item.isChecked()) {
                        if (!checkedItems.contains(item)) {
                            checkedItems.add(item);
                        }
                    } else {
                        if (checkedItems.contains(item)) {
                            checkedItems.remove(item);
                        }
                    }
                    // A leaf toggle leaves selectedParentIndex and the secondary list as they
                    // were.
                    primaryAdapter.notifyItemChanged(position);
                }
            } else {
                // 检查是否重复点击
                if (position == selectedParentIndex) return;

                // 更新旧父节点的被选中状态
                if (selectedParentIndex != -1) {
                    // In single-choice mode with two lists, both the old parent and its chosen
                    // child are unchecked, so at most one parent and one child stay checked.
                    Category parent = items.get(selectedParentIndex);
                    parent.setChecked(false);
                    primaryAdapter.notifyItemChanged(selectedParentIndex);

                    // 更新旧父节点对应的子节点的被选中状态
                    if (selectedChildIndex != -1) {
                        parent = items.get(selectedParentIndex);
                        // The secondary adapter still holds the old parent's children at this
                        // point, so refreshing row selectedChildIndex redraws the right row before
                        // the list is replaced below.
                        Category child = parent.getChildren().get(selectedChildIndex);
                        child.setChecked(false);
                        secondaryAdapter.notifyItemChanged(selectedChildIndex);
                    }

                    selectedChildIndex = -1;
                }

                selectedParentIndex = position;

                // 更新新父节点的被选中状态
                Category parent = items.get(selectedParentIndex);
                parent.setChecked(true);

                primaryAdapter.notifyItemChanged(selectedParentIndex);

                // 更新新父节点的子节点被选中状态
                List<Category> children = parent.getChildren();
                // A parent with children fills the child list; a leaf parent empties the child
                // list and is reported at once, but only when a listener is set.
                if (children != null && children.size() > 0) {
                    secondaryAdapter.setItems(children);
                } else {
                    secondaryAdapter.setItems(null);
                    if (checkedListener != null) {
                        // 如果是父子级别的 UI，就不需要这个回调
                        checkedItems = new ArrayList<>();
                        checkedItems.add(parent);
                        checkedListener.onChecked(checkedItems);
                    }
                }
            }
        }
    };

    public OnViewIndexListener secondaryListener = new OnViewIndexListener() {

        @Override
        public void onViewIndex(View view, int position) {
            // Looks up the tapped child through items[selectedParentIndex], the parent whose
            // children the secondary adapter is showing, so row positions match that parent's
            // getChildren() order.
            if (multiMode) {
                Category parent = items.get(selectedParentIndex);
                Category item = parent.getChildren().get(position);
                // Multi-choice children toggle and collect like leaf parents. The row is
                // refreshed, but nothing is reported until confirm.
                item.setChecked(!item.isChecked());

                // 更新被选中的子节点列表
                if (item.isChecked()) {
                    if (!checkedItems.contains(item)) {
                        checkedItems.add(item);
                    }
                } else {
                    if (checkedItems.contains(item)) {
                        checkedItems.remove(item);
                    }
                }
                secondaryAdapter.notifyItemChanged(position);
            } else {
                // 判断是否重复点击
                if (position == selectedChildIndex) return;

                // 更新旧子节点的被选中状态
                if (selectedChildIndex != -1) {
                    // primaryListener resets selectedChildIndex to -1 when it switches parents, so
                    // the index here belongs to the current parent's children.
                    Category parent = items.get(selectedParentIndex);
                    Category child = parent.getChildren().get(selectedChildIndex);
                    child.setChecked(false);
                    secondaryAdapter.notifyItemChanged(selectedChildIndex);
                }

                selectedChildIndex = position;

                // 更新新子节点的被选中状态
                Category parent = items.get(selectedParentIndex);
                Category child = parent.getChildren().get(selectedChildIndex);
                child.setChecked(true);
                secondaryAdapter.notifyItemChanged(selectedChildIndex);

                // 回调选中的新子节点
                if (checkedListener != null) {
                    // checkedItems is replaced only when a listener is set; without one it keeps
                    // its earlier contents.
                    checkedItems = new ArrayList<>();
                    checkedItems.add(child);
                    checkedListener.onChecked(checkedItems);
                }
            }
        }
    };

    public void setCheckedListener(CheckedListener<Category> checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setDimClickListener(OnClickListener dimClickListener) {
        this.dimClickListener = dimClickListener;
    }

    /**
     * Returns the index of the first checked child, or -1 for a null list or when no child is
     * checked. setItems uses it to restore the selected child.
     */
    private int indexOfCheckedChild(List<Category> children) {
        if (children == null) return -1;
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).isChecked()) return i;
        }
        return -1;
    }

    /**
     * The self-referencing bound lets CategoryView declare Category extends
     * CategoryItem<Category>. As a result, getChildren() returns the parent's own type, and
     * parents and children can share one checkedItems list.
     */
    public interface CategoryItem<Child extends CategoryItem> {

        String getName();

        boolean isChecked();

        void setChecked(boolean checked);

        /**
         * May return null or an empty list; the listeners and setItems treat both as having no
         * children.
         */
        List<Child> getChildren();
    }

    public interface CheckedListener<Target> {

        /**
         * Receives checkedItems itself: a fresh one-item list from single-choice taps, or the
         * collected list from the confirm button.
         */
        void onChecked(List<Target> items);
    }
}
