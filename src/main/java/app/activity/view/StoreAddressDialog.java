/*
 * Collects a store address in a dialog and hands it to an AddressSelectListener. Tapping the area
 * text opens AddressSelectActivity, and its result fills the province, city and district ids and a
 * space-joined area name. Confirm checks that area, address and phone are filled and that the
 * phone is valid. It then writes these into the StoreAddress and calls the listener. That
 * StoreAddress is a static field created by newInstance, so newInstance must run before the dialog
 * is used, and every instance shares it.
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

import app.util2.ToastUtils;
import app.util.TextHelper;

import java.util.ArrayList;

/**
 * 地址选择
 */
public class StoreAddressDialog extends DialogFragment {

    /**
     * Static and so shared by all dialogs; each newInstance call replaces it, which drops anything
     * an earlier dialog collected.
     */
    public static StoreAddress selectedAddress;
    public AppCompatButton confirmButton;
    public AppCompatButton cancelButton;
    public TextView areaText;
    public AppCompatEditText addressEdit;
    public AppCompatEditText phoneEdit;
    /**
     * Set through setListener; while it is null, confirm does nothing at all, not even validation.
     */
    public AddressSelectListener listener;

    public static StoreAddress getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * 创建 {@link StoreAddressDialog} 实例
     */
    public static StoreAddressDialog newInstance() {
        // Gives the upcoming dialog a fresh, empty address to fill.
        selectedAddress = new StoreAddress();
        Bundle bundle = new Bundle();
        StoreAddressDialog fragment = new StoreAddressDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Request code 1 matches the area picker started below; any result code is accepted as
        // long as data is non-null.
        if (request == 1 && data != null) {
            ArrayList<Area> areaArrayList = data.getParcelableArrayListExtra("KEY_OBJECT");
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < areaArrayList.size(); index++) {
                Area area = areaArrayList.get(index);
                // Entries are read in order as province, city and district, and entries past index
                // 2 are ignored. For example, [A, B, C] sets all three ids and the name "A B C".
                // With two entries only the province and city are set.
                switch (index) {
                    case 0:
                        selectedAddress.setProvince(area.getId());
                        sb.append(area.getName());
                        break;
                    case 1:
                        selectedAddress.setCity(area.getId());
                        // The space goes before each name except the first, so the joined name has
                        // no leading space.
                        sb.append(' ');
                        sb.append(area.getName());
                        break;
                    case 2:
                        selectedAddress.setDistrict(area.getId());
                        sb.append(' ');
                        sb.append(area.getName());
                        break;
                }
            }
            String areaName = sb.toString();
            // Once a pick sets the area text, it is no longer empty, which the confirm check
            // requires.
            selectedAddress.setAreaName(areaName);
            areaText.setText(areaName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the view is returned, since window features must be requested before
        // the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background define the
        // dialog's look.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_address, container);
        confirmButton = view.findViewById(R.id.btn_confirm);
        cancelButton = view.findViewById(R.id.btn_cancel);
        areaText = view.findViewById(R.id.tv_area);
        addressEdit = view.findViewById(R.id.et_address);
        phoneEdit = view.findViewById(R.id.et_address_detail);
        // Called only after all views are found, because the listeners dereference confirmButton,
        // cancelButton and areaText.
        bindClickListeners();
        return view;
    }

    /**
     * 点击事件
     */
    public final void bindClickListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // One toast covers any empty field; the area text stays empty until the area
                    // picker returns a result.
                    if (TextUtils.isEmpty(areaText.getText().toString()) || TextUtils.isEmpty(addressEdit.getText().toString()) || TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        ToastUtils.showToast(getContext(), getString(R.string.msg_store_closed_address_error));
                        return;
                    }
                    // An invalid phone shows an inline error on the field and keeps the dialog
                    // open.
                    if (!TextHelper.isPhoneNumber(phoneEdit.getText().toString())) {
                        phoneEdit.setError(getString(R.string.msg_store_reg_phone_format));
                        return;
                    }
                    // The values are written into the shared static address, and that same object
                    // is then given to the listener.
                    selectedAddress.setTelphone(phoneEdit.getText().toString());
                    selectedAddress.setAddress(addressEdit.getText().toString());
                    selectedAddress.setChecked(true);
                    // The confirm handler does not dismiss the dialog itself, unlike cancel.
                    listener.onAddressSelected(selectedAddress);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddressSelectActivity.class);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with request code 1.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers a DialogFragment that has no dialog to size.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Sized after super.onStart has shown the dialog. The width is 90% of the screen,
            // truncated: a 1440 px screen gives 1296 px, and the height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Must be called before the confirm button can have any effect.
     */
    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 地址选择回调
     */
    public interface AddressSelectListener {

        /**
         * Receives the shared StoreAddress, with phone, address and the checked flag already set.
         */
        void onAddressSelected(StoreAddress address);
    }
}
