/*
 * ButterKnife binding that finds the name, balance and amount-input views in a card row and stores
 * them on the holder's fields; unbind clears them again. The lookups throw if the row layout lacks
 * any of the ids.
 */
package com.synovia.crm.app.auth.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ExcluCardAdapter$ExcluCardViewHolder_ViewBinding implements Unbinder {

    private ExcluCardAdapter.ExcluCardViewHolder target;

    @UiThread
    public ExcluCardAdapter$ExcluCardViewHolder_ViewBinding(ExcluCardAdapter.ExcluCardViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'mTvCurrentBalance'", TextView.class);
        target.mEtReAccount = Utils.findRequiredViewAsType(source, R.id.etReAccount, "field 'mEtReAccount'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExcluCardAdapter.ExcluCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind fail at the check above.
        this.target = null;

        target.mTvName = null;
        target.mTvCurrentBalance = null;
        target.mEtReAccount = null;
    }
}
