/*
 * Bottom bar of five tabs built from R.layout.widget_bottom_navigation_view, at positions 0 to 4.
 * The second tab is a text tab and the others are image tabs. All five tabs share one click
 * listener, which decides between a reselect, a vetoed select and a real select. A real select
 * clears the previously selected tab and fires the unselect callback, then marks the clicked tab
 * and remembers it in selectedItem. The three optional listeners are plain fields set from
 * outside.
 */
package com.synovia.crm.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.synovia.crm.R;

import app.image.BadgeTab;
import app.image.ImageBadgeTab;
import app.image.TextBadgeTab;

public class BottomNavigationView extends RelativeLayout {

    public interface ItemSelectListener {
        boolean onItemSelect(int position);
    }

    public interface ItemReSelectListener {
        void onItemReSelected(int position);
    }

    public interface ItemAntiSelectListener {
        void onItemUnselected(int position);
    }

    private BadgeTab firstTab;
    private BadgeTab secondTab;
    private BadgeTab thirdTab;
    private BadgeTab fourthTab;
    private BadgeTab fifthTab;
    /**
     * The tab currently marked selected; null until the first real selection.
     */
    private BadgeTab selectedItem;

    /**
     * Indices outside 0 to 4 throw an AssertionError here, while setSelectItem() ignores them.
     */
    public BadgeTab getTab(int i) {
        switch (i) {
            case 0:
                return firstTab;
            case 1:
                return secondTab;
            case 2:
                return thirdTab;
            case 3:
                return fourthTab;
            case 4:
                return fifthTab;
            default:
                throw new AssertionError("WTF?");
        }
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.selectListener = itemSelectListener;
    }

    public void setItemReSelectListener(ItemReSelectListener itemSelectListener) {
        this.reSelectListener = itemSelectListener;
    }

    public void setItemAntiSelectListener(ItemAntiSelectListener antiSelectListener) {
        this.antiSelectListener = antiSelectListener;
    }

    /**
     * @param index 选中TabView
     */
    public void setSelectItem(int index) {
        // Selection goes through the tab's click(), the same call the constructor uses for the
        // first tab, instead of setting the selected state directly; an index outside 0 to 4 does
        // nothing.
        switch (index) {
            case 0:
                firstTab.click();
                break;
            case 1:
                secondTab.click();
                break;
            case 2:
                thirdTab.click();
                break;
            case 3:
                fourthTab.click();
                break;
            case 4:
                fifthTab.click();
                break;
            default:
                break;
        }
    }

    private ItemSelectListener selectListener;
    private ItemReSelectListener reSelectListener;
    private ItemAntiSelectListener antiSelectListener;

    public BottomNavigationView(Context context) {
        this(context, null, 0);
    }

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.widget_bottom_navigation_view, this);

        firstTab = new ImageBadgeTab(context, findViewById(R.id.rl_tab_first), 0);
        secondTab = new TextBadgeTab(context, findViewById(R.id.rl_tab_second), 1);
        thirdTab = new ImageBadgeTab(context, findViewById(R.id.rl_tab_third), 2);
        fourthTab = new ImageBadgeTab(context, findViewById(R.id.rl_tab_fourth), 3);
        fifthTab = new ImageBadgeTab(context, findViewById(R.id.rl_tab_fifth), 4);

        BadgeTab.OnTabClickListener onTabClickListener = b -> {
            // Clicking the tab that is already selected only reports a reselect; the selection
            // state and the other listeners are left untouched.
            if (b.isSelected()) {
                if (reSelectListener != null) {
                    reSelectListener.onItemReSelected(b.getPosition());
                }
                return;
            }

            // A select listener that returns false vetoes the change, so the previous tab stays
            // selected and no unselect callback fires.
            if (selectListener != null && !selectListener.onItemSelect(b.getPosition()))
                return;

            clearSelection();
            b.setSelected(true);
            selectedItem = b;
        };

        firstTab.setOnTabClickListener(onTabClickListener);
        fourthTab.setOnTabClickListener(onTabClickListener);
        secondTab.setOnTabClickListener(onTabClickListener);
        thirdTab.setOnTabClickListener(onTabClickListener);
        fifthTab.setOnTabClickListener(onTabClickListener);

        // The first tab is clicked at the end of construction, after the listener is attached. The
        // three outside listeners are still null at this point, so none of them hears about this
        // initial selection.
        firstTab.click();
    }

    /**
     * Unmarks the previous tab and reports it to the unselect listener; selectedItem is not
     * cleared here because the caller replaces it right away.
     */
    private void clearSelection() {
        if (selectedItem != null) {
            selectedItem.setSelected(false);
            if (antiSelectListener != null) {
                antiSelectListener.onItemUnselected(selectedItem.getPosition());
            }
        }
    }
}
