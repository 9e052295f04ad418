/*
 * Edits one store address in a dialog. The address and its list position arrive as arguments, and
 * the fields are filled from the address. The area row opens an address picker whose result
 * rewrites the province, city, district and area name of that same address object. Confirm checks
 * that the street address and phone are filled and that the phone is valid, copies them into the
 * address and hands it with its position to the listener; the confirm click itself does not
 * dismiss the dialog.
 */
package app.activity.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreAddress;
import com.synovia.data.entity.area.Area;
import com.synovia.location.app.AddressSelectActivity;

import app.util.TextHelper;
import app.util2.ToastUtils;

import java.util.ArrayList;

public class StoreAddressDialog2 extends DialogFragment {

    private AppCompatEditText addressEditText;
    private AppCompatEditText phoneEditText;
    private TextView areaTextView;
    private AppCompatButton confirmButton;
    private AppCompatButton cancelButton;

    /**
     * List index of the address, passed back unchanged in onSubmit so the caller can match the
     * edited entry.
     */
    private int position;
    /**
     * Read from the arguments and then changed in place by confirm and by the area picker result.
     */
    private StoreAddress address;
    /**
     * Set through setListener; while it is null, the confirm button does nothing.
     */
    private OnSubmitListener listener;

    public interface OnSubmitListener {

        void onSubmit(StoreAddress address, int position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Done before inflating so the dialog shows no title bar and only the layout's own
        // background.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View rootView = inflater.inflate(R.layout.dialog_store_address, container);

        confirmButton = (AppCompatButton) rootView.findViewById(R.id.ac_btn_dialog_store_confirm);
        cancelButton = (AppCompatButton) rootView.findViewById(R.id.ac_btn_dialog_store_cancel);
        addressEditText = (AppCompatEditText) rootView.findViewById(R.id.ac_et_dialog_address);
        phoneEditText = (AppCompatEditText) rootView.findViewById(R.id.ac_et_dialog_phone);
        areaTextView = (TextView) rootView.findViewById(R.id.tv_area);

        // Both values come from the bundle built in newInstance.
        address = getArguments().getParcelable("KEY_STRING");
        position = getArguments().getInt("KEY_INTEGER");

        // Runs after every view lookup above, since both helpers use those fields.
        bindListeners();
        fillFields(address);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // set the dialog size to 90% of device width
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Worked example: a 1080 px wide display gives int(0.9 * 1080) = 972 px, while the
            // height follows the content.
            int width = (int) (0.9 * displayMetrics.widthPixels);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both fields must be non-empty; otherwise a toast asks for the address and
                    // nothing is submitted.
                    if (!TextUtils.isEmpty(addressEditText.getText().toString()) && !TextUtils.isEmpty(phoneEditText.getText().toString())) {
                        // A filled but invalid phone number shows an error on the phone field
                        // instead of submitting.
                        if (!TextHelper.isPhoneNumber(phoneEditText.getText().toString())) {
                            phoneEditText.setError(getString(R.string.error_invalid_phone_number));
                        } else {
                            // Writes into the stored address object before passing it on with its
                            // position.
                            address.setAddress(addressEditText.getText().toString());
                            address.setTelphone(phoneEditText.getText().toString());
                            listener.onSubmit(address, position);
                        }
                    } else {
                        ToastUtils.showToast(getContext(), getString(R.string.error_address_address_required));
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        areaTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 is the one onActivityResult checks for.
                startActivityForResult(new Intent(getContext(), AddressSelectActivity.class), 2);
            }
        });
    }

    /*
     * Fills the input fields from the given address
     */
    private void fillFields(StoreAddress address) {
        // A null address leaves every field as the layout defines it.
        if (address != null) {
            areaTextView.setText(address.getAreaName());
            addressEditText.setText(address.getAddress());
            phoneEditText.setText(address.getTelphone());
            if (!TextUtils.isEmpty(address.getAddress())) {
                // Places the cursor after the existing text so editing continues at the end.
                addressEditText.setSelection(address.getAddress().length());
            }
            if (!TextUtils.isEmpty(address.getTelphone())) {
                phoneEditText.setSelection(address.getTelphone().length());
            }
        }
    }

    /**
     * Use this to create the dialog: it stores the address under KEY_STRING and the position under
     * KEY_INTEGER, which onCreateView reads back.
     */
    public static StoreAddressDialog2 newInstance(StoreAddress address, int position) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_STRING", address);
        args.putInt("KEY_INTEGER", position);
        StoreAddressDialog2 fragment = new StoreAddressDialog2();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts any result code as long as the picker returned an intent.
        if (requestCode == 2 && data != null) {
            ArrayList<Area> areas = data.getParcelableArrayListExtra("KEY_OBJECT");

            StringBuilder areaValue = new StringBuilder();
            for (int i = 0; i < areas.size(); i++) {
                Area areaDict = areas.get(i);
                // Index 0 sets the province, 1 the city and 2 the district; entries past the third
                // are ignored. For example, areas named A, B and C give the label "A B C".
                switch (i) {
                    case 0:
                        address.setProvince(areaDict.getId());
                        areaValue.append(areaDict.getName());
                        break;
                    case 1:
                        address.setCity(areaDict.getId());
                        areaValue.append(" ").append(areaDict.getName());
                        break;
                    case 2:
                        address.setDistrict(areaDict.getId());
                        areaValue.append(" ").append(areaDict.getName());
                        break;
                }
            }

            // The joined label is stored on the address and shown in the area row.
            String area = areaValue.toString();
            address.setAreaName(area);
            areaTextView.setText(area);
        }
    }
}
