/*
 * Binds the address detail screen: it looks up the address input, the area label and two clickable
 * views, then checks the typed address before passing it to the AddressView. The view pushes
 * values in through setAddress and setArea, and clicks flow out through onClick to submitAddress
 * or openAreaSelect. A text watcher and a focus listener on the input keep its error and tooltip
 * state in step with what has been typed.
 */
package app.location.area;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.synovia.location.R;

import app.listener.SimpleTextWatcher;

public class AddressDetailPresenter extends AddressPresenter implements View.OnClickListener {

    public TextInputLayout inputLayout;
    public TextView areaText;
    public EditText addressEdit;

    public AddressDetailPresenter(Activity activity, AddressView view) {
        super(activity, view);

        inputLayout = activity.findViewById(R.id.text_input_layout_address);
        areaText = activity.findViewById(R.id.tv_area);
        addressEdit = activity.findViewById(R.id.edit_address);

        // The commit button and the area row share this presenter as their click listener, and
        // onClick tells them apart by view id.
        activity.findViewById(R.id.btn_commit).setOnClickListener(this);
        activity.findViewById(R.id.layout_area_root).setOnClickListener(this);

        // 地址输入框内容改变，清空错误提示
        addressEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the setText in setAddress, clears an error that onClick set
                // for an empty address.
                inputLayout.setErrorEnabled(false);
            }
        });

        // 地址输入框获得焦点且内容为空时显示提示，否则关闭提示
        addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // Holds the tooltip now shown, or null, so that a later focus change can close it
            // before another is shown.
            public ViewTooltip.TooltipView tooltipView;

            public final void hideTooltip() {
                if (tooltipView != null) {
                    tooltipView.close();
                    tooltipView = null;
                }
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String address = addressEdit.getText().toString();
                if (hasFocus && TextUtils.isEmpty(address)) {
                    // Closing the earlier tooltip first means that focusing the empty field again
                    // does not stack a second one.
                    hideTooltip();
                    ViewTooltip tooltip = ViewTooltip.on((Activity) getContext(), v);
                    tooltip.color(getColor(R.color.colorAccent));
                    tooltip.textColor(getColor(R.color.fontColorWhite));
                    tooltip.text(getString(R.string.address_add_address_hint));
                    // The tooltip is set to hide itself after 1000 ms, even while the field keeps
                    // focus.
                    tooltip.autoHide(true, 1000);
                    tooltip.align(ViewTooltip.ALIGN.START);
                    tooltip.position(ViewTooltip.Position.BOTTOM);
                    tooltipView = tooltip.show();
                } else {
                    hideTooltip();
                }
            }
        });
    }

    @Override
    public void setAddress(String address) {
        addressEdit.setText(address);

        // A null or empty address skips setSelection. For "abc" the cursor is placed at index 3,
        // after the last character.
        if (!TextUtils.isEmpty(address)) {
            // 设置光标的位置保持在内容的末尾
            addressEdit.setSelection(address.length());
        }
    }

    @Override
    public void setArea(String area) {
        areaText.setText(area);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_commit) {
            String address = addressEdit.getText().toString();
            if (TextUtils.isEmpty(address)) {
                // An empty address only shows the error on the input layout, and nothing is
                // submitted.
                inputLayout.setError(getString(R.string.address_details_address_null));
            } else {
                // The input method is closed before the non-empty text is handed to the view.
                closeInputMethod();
                getView().submitAddress(address);
            }
        } else if (viewId == R.id.layout_area_root) {
            getView().openAreaSelect();
        }
    }
}
