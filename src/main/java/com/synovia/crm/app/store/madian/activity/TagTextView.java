/*
 * A text view that shows a tag, a space and then the text, with the tag alone on the primary
 * colour background.
 */
package com.synovia.crm.app.store.madian.activity;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;

import com.synovia.crm.R;

/**
 * A text led by a marked tag, such as an activity's kind before its goods name.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagText(String text, String tag) {
        SpannableStringBuilder builder = new SpannableStringBuilder(tag).append(' ').append(text);
        // The span runs from 0 to the tag's length, so the space and text stay plain: tag "Sale"
        // and text "Tea" give "Sale Tea" with characters 0 to 3 marked.
        builder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }
}
