/*
 * Final wrapper for one CheckableArea, held in a public reassignable field and also returned by
 * getArea.
 */
package app.entity;

import com.synovia.crm.entity.CheckableArea;

/**
 * {@link CheckableArea} 包装类
 */
public final class AreaHolder {

    public CheckableArea area;

    public AreaHolder(CheckableArea area) {
        this.area = area;
    }

    public CheckableArea getArea() {
        return area;
    }
}
