/*
 * Lets the user add a person to a store by mobile number, name and one of three roles. When the
 * phone field reaches 11 characters, queryTalentByPhone looks the number up on the server. A match
 * already tied to this store or to another shop raises a warning dialog; otherwise the name and
 * role are filled in from the match. Confirm validates the input and passes mobile, name and role
 * to the listener set through setListener.
 */
package app.person.talent;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.MessageCallback;

import app.util2.ToastUtils;
import app.entity.ApiUrls;
import app.util.TextHelper;
import app.listener.SimpleTextWatcher;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class TalentAddDialog extends DialogFragment {

    /**
     * These views are bound in onCreateView and stay null until then, so bindListeners and the
     * lookup callback rely on inflation having happened first.
     */
    public AppCompatEditText phoneEdit;
    public AppCompatEditText nameEdit;
    public TextView bossCheck;
    public TextView managerCheck;
    public TextView staffCheck;
    public AppCompatButton confirmButton;
    public AppCompatButton cancelButton;
    /**
     * While this is null, tapping confirm does nothing at all, not even validation.
     */
    public OnTalentConfirmListener listener;
    /**
     * Copied from the "id" argument in onCreateView and compared with the shopId of a looked-up
     * person.
     */
    public String storeId;

    /**
     * Stores the store id under the key "id", the same key onCreateView reads back, so the id is
     * carried in the fragment arguments.
     */
    public static TalentAddDialog newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString("id", storeId);

        TalentAddDialog talentAddDialog = new TalentAddDialog();
        talentAddDialog.setArguments(args);
        return talentAddDialog;
    }

    /**
     * Shows a cancelable warning built from a message resource; both buttons only close it, so the
     * add dialog keeps its current input.
     */
    public final void showErrorDialog(int errorResId) {
        AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setTitle(R.string.dialog_title_warning)
                .setMessage(errorResId)
                .setPositiveButton(R.string.dialog_confirm, (dialog, which) -> {
                })
                .setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
                })
                .show();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Hide Title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window background, only the inflated layout draws the dialog's
        // background.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Parse view
        View view = inflater.inflate(R.layout.dialog_add_talent, container);

        confirmButton = view.findViewById(R.id.btn_confirm);
        cancelButton = view.findViewById(R.id.btn_cancel);
        phoneEdit = view.findViewById(R.id.et_telephone);
        nameEdit = view.findViewById(R.id.et_name);
        bossCheck = view.findViewById(R.id.tv_role_boss);
        TextView cashierCheck = view.findViewById(R.id.tv_role_cashier);
        managerCheck = view.findViewById(R.id.tv_role_manager);
        staffCheck = view.findViewById(R.id.tv_role_staff);

        // Boss is the default role; after this, the click handlers and the post switch each leave
        // exactly one of the three roles selected.
        bossCheck.setSelected(true);

        bindListeners();

        storeId = getArguments().getString("id");

        return view;
    }

    /**
     * Sizes the window once the dialog exists: the width is 70% of the screen width, truncated, so
     * a 1080-pixel display gives 756 pixels; the height wraps the content.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window window = dialog.getWindow();
            double width = dm.widthPixels * 0.7;
            window.setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Asks the server for the person with this mobile, with children expanded, and decides from
     * the answer whether the number may be added. Only a success with no blocking shopId fills in
     * the form; every failed response enables confirm so the user can type the details by hand.
     */
    public final void queryTalentByPhone(String phone) {

        Kalle.get(ApiUrls.TALENT_INFO)
                .param("mobile", phone)
                .param("expand", "childrens")
                .perform(new MessageCallback<TalentInfo>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<TalentInfo, String> response) {
                        if (response.isSucceed()) {

                            TalentInfo info = response.succeed();
                            String shopId = info.getShopId();
                            // This runs first, so a person already in this store gets the self
                            // message rather than the other-shop message; an empty storeId skips
                            // it.
                            if (!TextUtils.isEmpty(storeId) && storeId.equals(shopId)) {
                                showErrorDialog(R.string.add_talent_error_self);
                                return;
                            }

                            // An empty shopId or "0" passes this check, e.g. shopId "0" with
                            // storeId "12" falls through to filling the form.
                            if (!TextUtils.isEmpty(shopId) && !shopId.equals("0")) {
                                showErrorDialog(R.string.add_talent_error_other);
                                return;
                            }

                            confirmButton.setEnabled(true);

                            ToastUtils.showToast(TalentAddDialog.this.getContext(), R.string.add_talent_success);

                            nameEdit.setText(info.getFullName());
                            // A post that matches none of the three cases leaves the current role
                            // selection as it is.
                            if (!TextUtils.isEmpty(info.getPost())) {
                                // Preselect the role matching the post the server returned
                                switch (info.getPost()) {
                                    case "\u8001\u677f":
                                        bossCheck.setSelected(true);
                                        managerCheck.setSelected(false);
                                        staffCheck.setSelected(false);
                                        break;
                                    case "\u5e97\u957f":
                                        bossCheck.setSelected(false);
                                        managerCheck.setSelected(true);
                                        staffCheck.setSelected(false);
                                        break;
                                    case "\u5e97\u5458":
                                        bossCheck.setSelected(false);
                                        managerCheck.setSelected(false);
                                        staffCheck.setSelected(true);
                                        break;
                                }
                            }
                        } else {
                            // A 404 enables confirm without a message; any other failure also
                            // shows the server's failure text in a toast.
                            if (response.code() == 404) {

                                confirmButton.setEnabled(true);

                            } else {
                                confirmButton.setEnabled(true);

                                ToastUtils.showToast(TalentAddDialog.this.getContext(), response.failed());
                            }
                        }
                    }
                });

    }

    public final void bindListeners() {

        // Sends a lookup each time the text becomes exactly 11 characters, e.g. on typing the 11th
        // digit or on deleting back from 12; any other length sends nothing.
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                if (s.toString().length() == 11) {
                    queryTalentByPhone(s.toString());
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must have been called, or the tap is ignored. Phone is checked
                // before name, so each tap shows at most one field error.
                if (listener != null) {
                    if (TextUtils.isEmpty(phoneEdit.getText().toString())
                            || !TextHelper.isPhoneNumber(phoneEdit.getText().toString())) {
                        phoneEdit.setError(getString(R.string.error_invalid_mobile));
                    } else {
                        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                            nameEdit.setError(getString(R.string.error_empty_name));
                            return;
                        } else {

                            // The checks run boss, staff, manager, each overwriting role; because
                            // one role is always selected, exactly one branch sets it, and role
                            // would stay null only if none were.
                            String role = null;
                            if (bossCheck.isSelected()) {
                                role = getString(R.string.user_role_boss);
                            }
                            if (staffCheck.isSelected()) {
                                role = getString(R.string.user_role_staff);
                            }
                            if (managerCheck.isSelected()) {
                                role = getString(R.string.user_role_manager);
                            }

                            listener.onConfirm(phoneEdit.getText().toString(), nameEdit.getText().toString(), role);
                        }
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

        // Each role handler ends with its own view selected and the other two cleared, whatever
        // the earlier state, so a second tap cannot deselect a role.
        bossCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bossCheck.isSelected()) {
                    managerCheck.setSelected(false);
                    staffCheck.setSelected(false);
                } else {
                    bossCheck.setSelected(true);
                    managerCheck.setSelected(false);
                    staffCheck.setSelected(false);
                }
            }
        });

        managerCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (managerCheck.isSelected()) {
                    bossCheck.setSelected(false);
                    staffCheck.setSelected(false);
                } else {
                    managerCheck.setSelected(true);
                    bossCheck.setSelected(false);
                    staffCheck.setSelected(false);
                }
            }
        });

        staffCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (staffCheck.isSelected()) {
                    bossCheck.setSelected(false);
                    managerCheck.setSelected(false);
                } else {
                    staffCheck.setSelected(true);
                    bossCheck.setSelected(false);
                    managerCheck.setSelected(false);
                }
            }
        });

    }

    /**
     * The listener is a plain field, so it is not restored if the fragment is recreated.
     */
    public void setListener(OnTalentConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * post receives the string from user_role_boss, user_role_manager or user_role_staff, matching
     * the selected role.
     */
    public interface OnTalentConfirmListener {
        void onConfirm(String mobile, String name, String post);
    }

}
