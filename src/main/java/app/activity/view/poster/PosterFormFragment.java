/*
 * Shows a shop activity's sign-up form data above four list tabs, and handles sharing the poster
 * and emailing the form. onActivityCreated reads the shop activity id from the arguments, builds
 * the tabs and requests the form data. The view object made in onViewCreated is used by every
 * callback, so view creation has to come before those calls. The fetched FormData is kept in a
 * field that gates sharePoster. Emailing runs as a chain: sendFormByEmail checks eligibility,
 * showEmailDialog collects an address and submitEmail posts it, with every request carrying the
 * same shop_activity_id.
 */
package app.activity.view.poster;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.FormData;
import com.synovia.crm.app.activity.entity.FormDataCheck;
import com.synovia.crm.app.activity.entity.PosterBanner;
import com.synovia.crm.app.activity.poster.PosterFormDataView;
import com.synovia.crm.app.activity.poster.PosterShareDialog;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.activity.view.FormDetailPresenter;
import app.activity.view.FormDetailView;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息表-逻辑
 */

public class PosterFormFragment extends BaseFragment implements FormDetailView {

    /**
     * Screen-side view, created in onViewCreated as a PosterFormDataView; every load result and
     * message from this fragment goes through it.
     */
    public FormDetailPresenter formDataView;

    /**
     * The four list tabs in index order 0 to 3, each made with the matching status; null until
     * loadFormPostTabs runs, which reloadAll checks for.
     */
    public List<PosterFormListFragment> formPostFragments;

    /**
     * Sent as shop_activity_id in every request here and copied into each tab; stays null if the
     * fragment has no arguments.
     */
    public String shopActivityId;

    /**
     * Body of the last successful form data response, possibly null; sharePoster reads its status.
     */
    public FormData formData;

    /**
     * Stores the id under KEY_STRING, the key onActivityCreated reads back, so the id travels in
     * the fragment arguments and is kept when the fragment is recreated.
     */
    public static PosterFormFragment newInstance(String shopActivityId) {
        Bundle args = new Bundle();
        args.putString("KEY_STRING", shopActivityId);
        PosterFormFragment fragment = new PosterFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            shopActivityId = bundle.getString("KEY_STRING");
        }
        // Tabs are built only after shopActivityId is read, because each tab copies the id into
        // its own arguments when it is created; swapping these steps would hand every tab a null
        // id.
        loadFormPostTabs();

        // The refresh indicator turned on here is turned off in the loadFormData callback after
        // both success and failure.
        formDataView.setRefreshing(true);

        loadFormData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_poster_formdata, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because onActivityCreated runs after onViewCreated and uses this object
        // straight away.
        formDataView = new PosterFormDataView(view, this);
    }

    public final void loadFormPostTabs() {
        formPostFragments = new ArrayList<>();
        formPostFragments.add(PosterFormListFragment.newInstance(0, shopActivityId));
        formPostFragments.add(PosterFormListFragment.newInstance(1, shopActivityId));
        formPostFragments.add(PosterFormListFragment.newInstance(2, shopActivityId));
        formPostFragments.add(PosterFormListFragment.newInstance(3, shopActivityId));

        // The child fragment manager is passed, so the tabs become nested fragments of this one.
        formDataView.showFilters(getChildFragmentManager(), formPostFragments);
    }

    /**
     * 获取活动报名表
     */
    public void loadFormData() {
        // The result is stored in formData, which sharePoster later reads. A null body triggers
        // showNoForm instead of showFormData.
        Kalle.get(ApiUrls.FORM_DATA)
                .param("shop_activity_id", shopActivityId)
                .tag(this)
                .perform(new MessageCallback<FormData>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<FormData, String> response) {
                        if (response.isSucceed()) {
                            formData = response.succeed();
                            if (formData == null) {
                                formDataView.showNoForm();
                            } else {
                                formDataView.showFormData(formData);
                            }
                        } else {
                            // On failure only the server's message is shown; formData keeps
                            // whatever value it had before.
                            formDataView.showMessage(response.failed());
                        }
                        formDataView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void reloadAll() {
        // Reloads the form data and then restarts every tab at page 1; if the tabs were never
        // built, only the form data reloads.
        loadFormData();
        if (formPostFragments == null) {
            return;
        }

        for (PosterFormListFragment posterFormListFragment : formPostFragments) {
            posterFormListFragment.loadFirstPage();
        }
    }

    @Override
    public void sharePoster() {
        // Does nothing until a form has loaded, and also when the server returned an empty body.
        if (formData == null) {
            return;
        }
        // Status 0 stops sharing with a fixed dialog; any other status fetches the poster banner
        // and opens the share dialog with it.
        if (formData.getStatus() == 0) {
            formDataView.showMessage(R.string.title_dialog, R.string.poster_form_text_3);
        } else {
            Kalle.get(ApiUrls.POSTER_BANNER)
                    .param("shop_activity_id", shopActivityId)
                    .tag(this)
                    .perform(new DialogCallback<PosterBanner>(getContext()) {
                        @Override
                        public void onResponse(SimpleResponse<PosterBanner, String> response) {
                            if (response.isSucceed()) {
                                PosterShareDialog dialog = PosterShareDialog.newInstance();
                                dialog.setBanner(response.succeed());
                                // Shown through the child fragment manager, tagged with the dialog
                                // class's simple name.
                                dialog.show(getChildFragmentManager(), PosterShareDialog.class.getSimpleName());
                            } else {
                                formDataView.showMessage(response.failed());
                            }
                        }
                    });
        }
    }

    @Override
    public void sendFormByEmail() {
        Kalle.get(ApiUrls.FORM_DATA_CHECK)
                .param("shop_activity_id", shopActivityId)
                .tag(this)
                .perform(new DialogCallback<FormDataCheck>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<FormDataCheck, String> response) {
                        if (response.isSucceed()) {
                            FormDataCheck dataCheck = response.succeed();
                            // Only a positive check opens the email dialog, prefilled with the
                            // address from the server; otherwise a fixed message is shown and
                            // nothing is sent.
                            if (dataCheck.isStatus()) {
                                showEmailDialog(dataCheck.getEmail());
                            } else {
                                formDataView.showMessage(R.string.title_dialog, R.string.poster_form_text);
                            }
                        } else {
                            formDataView.showMessage(response.failed());
                        }
                    }
                });
    }

    public final void showEmailDialog(String email) {
        // Inflated with no parent, since the dialog provides the container the view is placed in.
        View view = getLayoutInflater().inflate(R.layout.app_dialog_poster_email, null);

        final EditText edit = (EditText) view.findViewById(R.id.email_edit);
        edit.setText(email);

        AlertDialog.newBuilder(getContext())
                .setTitle(R.string.poster_form_title)
                .setMessage(R.string.poster_form_text_4)
                .setView(view)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Input is trimmed, so an entry of only spaces counts as empty; then only a
                    // message is shown, and neither submitEmail nor dismiss is called.
                    String newEmail = edit.getText().toString().trim();
                    if (TextUtils.isEmpty(newEmail)) {
                        formDataView.showMessage(R.string.poster_form_message);
                    } else {
                        submitEmail(newEmail);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void submitEmail(String email) {
        // Sends the shop activity id and the trimmed address; success shows a confirmation dialog,
        // and failure shows the server's message.
        Kalle.post(ApiUrls.FORM_EMAIL)
                .param("shop_activity_id", shopActivityId)
                .param("email", email)
                .tag(this)
                .perform(new DialogCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            formDataView.showMessage(R.string.title_dialog, R.string.poster_form_text_2);
                        } else {
                            formDataView.showMessage(response.failed());
                        }
                    }
                });
    }

}
