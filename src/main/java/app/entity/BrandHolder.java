/*
 * Final wrapper holding one Brand in a public reassignable field, also returned by getBrand.
 */
package app.entity;

import com.synovia.crm.app.store.entity.Brand;

/**
 * {@link Brand} 包装类
 */
public final class BrandHolder {

    public Brand brand;

    public BrandHolder(Brand brand) {
        this.brand = brand;
    }

    public Brand getBrand() {
        return brand;
    }
}
