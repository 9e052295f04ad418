/*
 * Wraps one item view, caches its tv_title TextView so setLabel can set its text, and registers
 * itself as the view's click listener, whose handler does nothing.
 */
package app.talent.profile;

import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;

/**
 * 显示分组下的条目布局。
 */
public class LabelHolder implements View.OnClickListener {

    public View view;
    public TextView textView;

    public LabelHolder(View view) {
        this.view = view;
        this.textView = view.findViewById(R.id.tv_title);
        this.view.setOnClickListener(this);
    }

    public void setLabel(String label) {
        textView.setText(label);
    }

    @Override
    public void onClick(View v) {
        // ignore
    }
}
