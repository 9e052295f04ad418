/*
 * A horizontally scrolling breadcrumb trail, with all items held in one LinearLayout. Adding a
 * crumb turns every earlier item into a clickable, selected crumb with its next marker shown. The
 * newest item stays unclickable and unselected, with its marker hidden. Clicking an item removes
 * every item after it, restyles the clicked one as the tail and reports its index. Each item's tag
 * holds its position, and that position decides how many items are removed.
 */
package com.synovia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CrumbView extends HorizontalScrollView implements View.OnClickListener {

    public LinearLayout container;
    public LayoutInflater inflater;
    public ItemClickListener itemClickListener;

    public CrumbView(Context context) {
        this(context, null, 0);
    }

    public CrumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The container wraps its width and fills the height, so the scroll view scrolls sideways
        // once the crumbs are wider than the view.
        this.container = new LinearLayout(context);
        this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.container.setGravity(Gravity.CENTER_VERTICAL);
        addView(this.container);

        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 新增面包屑路由项
     *
     * @param title 路由名称
     */
    public void addCrumb(String title) {
        // Every existing item is restyled as a non-tail crumb before the new one is added. Setting
        // the listener again on items that already have it has no further effect.
        int count = this.container.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = this.container.getChildAt(i);
            child.setOnClickListener(this);
            TextView titleView = (TextView) child.findViewById(R.id.tv_title);
            titleView.setSelected(true);
            child.findViewById(R.id.tv_next).setVisibility(View.VISIBLE);
        }

        // attachToRoot is false, so the item is added explicitly below. No click listener is set
        // on it, which keeps the tail from being clicked.
        View item = inflater.inflate(R.layout.widget_crumb_item, this.container, false);
        // The tag is the position at insertion; the third item gets 2. onClick treats tags as
        // positions; removeCrumbAt renumbers the remaining tags so this keeps holding.
        item.setTag(this.container.getChildCount());
        this.container.addView(item);
        TextView titleView = (TextView) item.findViewById(R.id.tv_title);
        titleView.setText(title);
    }

    /**
     * 删除路由项
     *
     * @param index 路由项所在索引
     */
    public void removeCrumbAt(int index) {
        // An index at or past the child count is ignored.
        if (this.container != null && index < this.container.getChildCount()) {
            this.container.removeViewAt(index);
            // Tags are renumbered from the removed slot onward. Removing 1 from tags 0,1,2 leaves
            // tags 0,1.
            for (int i = index; i < this.container.getChildCount(); i++) {
                this.container.getChildAt(i).setTag(i);
            }

            // If any items remain, the new tail loses its listener, is unselected and hides its
            // marker.
            int last = this.container.getChildCount() - 1;
            if (last >= 0) {
                View child = this.container.getChildAt(this.container.getChildCount() - 1);
                child.setOnClickListener(null);
                TextView titleView = child.findViewById(R.id.tv_title);
                titleView.setSelected(false);
                child.findViewById(R.id.tv_next).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tag was stored as a boxed Integer by addCrumb or removeCrumbAt, and this cast
        // unboxes it.
        int index = (int) v.getTag();
        // The number to remove is everything after the clicked item. With 5 children and a click
        // on index 1, 5-1-1 = 3 items are removed from the end.
        int count = this.container.getChildCount() - index - 1;
        for (int i = 0; i < count; i++) {
            this.container.removeViewAt(this.container.getChildCount() - 1);
        }

        View child = this.container.getChildAt(this.container.getChildCount() - 1);
        child.setOnClickListener(null);
        TextView titleView = child.findViewById(R.id.tv_title);
        titleView.setSelected(false);
        child.findViewById(R.id.tv_next).setVisibility(View.GONE);
        // The listener runs after the trail has been trimmed, so the trail it sees ends at index.
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(index);
        }
    }

    /**
     * 设置子项点击监听事件
     *
     * @param itemClickListener 子项点击监听事件
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {

        /**
         * 子项被点击时回调
         *
         * @param index 子项索引
         */
        void onItemClick(int index);
    }
}
