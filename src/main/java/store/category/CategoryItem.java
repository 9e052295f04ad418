/*
 * Category node for the category picker: it implements CategoryView.CategoryItem over its own
 * type, so children holds nested CategoryItem nodes and forms a tree, each node carrying its id,
 * display name, checked flag and a position.
 */
package store.category;

import com.synovia.crm.widget.category.CategoryView;

import java.util.ArrayList;

/**
 * 品类的Item封装
 */
public class CategoryItem implements CategoryView.CategoryItem<CategoryItem> {
    public String id;
    public String name;
    public ArrayList<CategoryItem> children;
    /**
     * Read and written by the picker through isChecked and setChecked.
     */
    public boolean checked;
    public int position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public ArrayList<CategoryItem> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CategoryItem> children) {
        this.children = children;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
