/*
 * Attaches a SelectAdapter.ViewHolder to its row view. The constructor stores the tv_name TextView
 * and the cbox CheckBox in the holder, and fails if either is missing or of another type. unbind()
 * nulls both fields.
 */
package com.synovia.crm.app.goods.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SelectAdapter.ViewHolder target;

    /**
     * 构造注入器绑定器
     *
     * @param target      SelectAdapter.ViewHolder
     * @param view        用于 findViewById 查找 view
     */
    @UiThread
    public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder target, View view) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mCBox = Utils.findRequiredViewAsType(view, R.id.cbox, "field 'mCBox'", CheckBox.class);
    }

    /**
     * 取消View与变量绑定
     */
    @Override
    @CallSuper
    public void unbind() {
        // The first unbind clears target, so a second call throws IllegalStateException rather
        // than touching a released holder.
        SelectAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvName = null;
        target.mCBox = null;
    }
}
