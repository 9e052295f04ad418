/*
 * Dialog subclass holding one RelativeLayout field, which QuickNaDialog_ViewBinding fills and
 * later clears.
 */
package com.synovia.crm.app.user.quicknavigation;

import android.app.Dialog;
import android.content.Context;
import android.widget.RelativeLayout;

public class QuickNaDialog extends Dialog {

    RelativeLayout mRlBg;

    protected QuickNaDialog(Context context) {
        super(context);
    }
}
