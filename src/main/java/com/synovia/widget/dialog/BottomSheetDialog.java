package com.synovia.widget.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * A bottom sheet dialog that can open its sheet fully expanded.
 */
public abstract class BottomSheetDialog extends android.support.design.widget.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Expands the sheet; does nothing before the content is set.
     */
    public void expand() {
        View sheet = findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
