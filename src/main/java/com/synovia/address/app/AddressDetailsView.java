/*
 * Wires the details screen's address field, area label and two click targets to the presenter.
 * Typing clears the field's error, and gaining focus shows a short hint tooltip. The commit click
 * refuses empty text by showing an inline error; otherwise it closes the keyboard and passes the
 * text to submitAddress. A click on the area row goes to openAreaSelector.
 */
package com.synovia.address.app;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.synovia.address.R;
import app.listener.SimpleTextWatcher;

public class AddressDetailsView extends AddressContract.DetailsViewBase {

    @BindView(R.id.text_input_layout_address)
    TextInputLayout mInputAddress;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.edit_address)
    EditText mEdtAddress;

    public AddressDetailsView(Activity activity, AddressContract.DetailsPresenter presenter) {
        super(activity, presenter);
        // Any edit clears the error left by an empty commit, so the message goes away as soon as
        // the user types.
        mEdtAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputAddress.setErrorEnabled(false);
            }
        });
        mEdtAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Holds the tooltip currently on screen so it can be closed before a new one is shown
            // or when focus leaves.
            ViewTooltip.TooltipView tooltip;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Closing first keeps two tooltips from stacking when focus returns before the
                    // 1000 ms auto-hide has run.
                    hideTooltip();
                    tooltip = ViewTooltip.on(((Activity) getContext()), v)
                            .color(getColor(R.color.colorAccent))
                            .textColor(getColor(R.color.fontColorWhite))
                            .text(getString(R.string.address_add_address_hint))
                            .autoHide(true, 1000)
                            .align(ViewTooltip.ALIGN.START)
                            .position(ViewTooltip.Position.BOTTOM)
                            .show();
                } else {
                    hideTooltip();
                }
            }

            private void hideTooltip() {
                if (tooltip != null) {
                    tooltip.close();
                    // Nulling the field makes a later close call do nothing.
                    tooltip = null;
                }
            }
        });

    }

    @Override
    public void setAreaName(String text) {
        mTvArea.setText(text);
    }

    @OnClick({R.id.btn_commit, R.id.layout_area_root})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_area_root:
                getPresenter().openAreaSelector();
                break;

            case R.id.btn_commit:
                String address = mEdtAddress.getText().toString();
                // An empty field only shows the error; the presenter is not called.
                if (TextUtils.isEmpty(address)) {
                    mInputAddress.setError(getString(R.string.address_details_address_null));
                } else {
                    // The keyboard is closed before submitting, because a successful submit
                    // finishes the screen.
                    closeInputMethod();
                    getPresenter().submitAddress(address);
                }
                break;
        }
    }


}
