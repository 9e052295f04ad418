/*
 * Binds MarketView's expandable list from a root view by the lv id and clears it again on unbind.
 */
package com.synovia.crm.app.person.talent.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class MarketView_ViewBinding implements Unbinder {
    private MarketView target;

    @UiThread
    public MarketView_ViewBinding(MarketView target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mListView'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketView target = this.target;
        // A second unbind throws, since target is cleared on the first; after unbind, mListView is
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
