/*
 * Fills a LinearLayout with one inflated row per option string and shows the selection marker only
 * on the row whose text equals the given value. Rows are built in the constructor, while the
 * listener is read at click time, so setListener can be called after construction. Each click
 * reports the row view and its index in the options array.
 */
package app.mine.team2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.crm.R;

import app.listener.OnViewIndexListener;

public class OptionListBuilder {
    private OnViewIndexListener listener;

    public OptionListBuilder(LinearLayout layout, String[] options, String value) {
        final LayoutInflater inflater = LayoutInflater.from(layout.getContext());

        // Rows are appended after any children the layout already has; nothing is removed first.
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            final View item = inflater.inflate(R.layout.item_option_view, layout, false);
            TextView textView = (TextView) item.findViewById(R.id.text_title);
            View viewSelect = item.findViewById(R.id.view_select);
            // TextUtils.equals also accepts null, so a null value leaves every marker hidden
            // unless an option itself is null.
            viewSelect.setVisibility(TextUtils.equals(value, options[i]) ? View.VISIBLE : View.GONE);
            textView.setText(options[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that arrive before a listener is set are ignored.
                    if (listener != null) {
                        listener.onViewIndex(item, index);
                    }
                }
            });
            layout.addView(item);
        }
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }
}
