package com.synovia.crm.app.message;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * Copy text of a material. After each setText it tells the listener, once laid out, whether the
 * text needs more than three lines (so it can be folded).
 */
public class MaterialTextView extends AppCompatTextView {

    public interface TextListener {
        void onTextMeasured(boolean ellipsis);
    }

    private static final int FOLDED_LINES = 3;

    private TextListener textListener;
    private boolean pending;

    public MaterialTextView(Context context) {
        super(context);
    }

    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        pending = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (pending && textListener != null && layout != null) {
            pending = false;
            boolean ellipsis = layout.getLineCount() > FOLDED_LINES;
            post(() -> textListener.onTextMeasured(ellipsis));
        }
    }
}
