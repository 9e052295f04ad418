/*
 * Flat category entry for CategoryView that holds a name, a checked flag and a position; it has no
 * sub-items.
 */
package com.synovia.crm.app.category;

import com.synovia.crm.widget.category.CategoryView;

import java.util.List;

public class CategoryItem implements CategoryView.CategoryItem<CategoryItem> {

    public String name;
    public boolean checked;
    public int position;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public List<CategoryItem> getChildren() {
        // Returns null rather than an empty list to mean there are no children.
        return null;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
