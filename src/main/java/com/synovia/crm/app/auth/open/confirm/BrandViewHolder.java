/*
 * Binds one brand card, showing its name and an editable commission. Each edit is trimmed, parsed
 * into a whole number of hundredths and stored on the bound UploadBrand. setBrand shows the stored
 * value divided by 100 with two decimals, so 1250 appears as 12.5 formatted to two places.
 */
package com.synovia.crm.app.auth.open.confirm;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.auth.entity.UploadBrand;

import app.util.DecimalInputFilter;
import app.util.MoneyUtils;
import app.listener.SimpleTextWatcher;

public class BrandViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvBrandName;
    public TextInputEditText mEdtTask;

    public UploadBrand brand;

    public BrandViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The filter gets 2, the same number of decimals setBrand formats with.
        mEdtTask.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        mEdtTask.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                long price = MoneyUtils.parseCents(s.toString().trim());
                // Each change is stored at once, so the brand always holds what the field
                // currently shows.
                getBrand(BrandViewHolder.this).setTaskValue(price);
            }
        });
    }

    public static UploadBrand getBrand(BrandViewHolder viewHolder) {
        return viewHolder.brand;
    }

    public void setBrand(UploadBrand brand) {
        // The brand is assigned before the text, so the watcher writes the shown value back into
        // this brand. A recycled card shows this brand's commission, empty when none is entered.
        this.brand = brand;
        mTvBrandName.setText(brand.getBrandName());
        mEdtTask.setText(brand.getTaskValue() == 0 ? "" : MoneyUtils.formatDecimal(brand.getTaskValue() / 100.0, 2));
    }
}
