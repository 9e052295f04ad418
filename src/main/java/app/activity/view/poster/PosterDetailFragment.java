/*
 * Shows one poster and drives the actions on it. The poster comes from the arguments, is drawn by
 * a PosterDetailView presenter and is fetched again by refresh after each successful confirm. For
 * activity type 2 with status 1, the pin statistics are also fetched. Confirming depends on the
 * type: types 1 and 3 go through an address picker whose checked addresses are posted with the
 * confirm, while type 2 asks in a dialog and posts the confirm with only the poster id. Other
 * actions route to store or activity screens or show a qualification dialog.
 */
package app.activity.view.poster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.activity.QualificationDialog;
import com.synovia.crm.app.activity.SetAddressAcivity;
import com.synovia.crm.app.activity.entity.PinStat;
import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.crm.app.activity.entity.Qualification;
import com.synovia.crm.app.activity.poster.PosterDetailView;
import com.synovia.crm.app.store.entity.StoreAddress;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import app.activity.view.PosterDetailPresenter;
import app.activity.view.PosterDetailView2;
import app.base.BaseFragment;
import app.entity.ApiUrls;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

public class PosterDetailFragment extends BaseFragment implements PosterDetailView2 {

    /**
     * Left package-private; ActivityConfirmCallback reads it directly.
     */
    PosterDetailPresenter presenter;

    /**
     * Starts as the KEY_DATA argument and is replaced by each successful loadPoster.
     */
    private Poster poster;
    /**
     * Latest pin statistics, fetched only for activity type 2 with status 1.
     */
    private PinStat pinStat;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new PosterDetailView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poster_detail, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The type switch below needs a poster, so arguments from newInstance are required.
        Bundle bundle = getArguments();
        if (bundle != null) {
            poster = bundle.getParcelable("KEY_DATA");
        }
        presenter.showPoster(poster);

        // Only type 2 with status 1 needs more data; types 1 and 3 and any other value show the
        // poster as it came.
        switch (poster.getActivityType()) {
            case 1:
                break;
            case 2:
                if (poster.getStatus() == 1) {
                    // Turned off again in the callback of loadPinStat.
                    presenter.setRefreshing(true);
                    loadPinStat(poster.getActivityId(), poster.getShopId());
                }
                break;
            case 3:
                break;
        }
    }

    /**
     * Fetches the poster again by id and redraws it. refresh and the confirm callbacks use
     * this to refresh.
     */
    public void loadPoster() {
        // The poster id is sent both as a path segment and as the id query parameter, and the
        // request is tagged with this fragment.
        Kalle.get(ApiUrls.POSTER_DETAIL)
                .path(poster.getId())
                .param("id", poster.getId())
                .tag(this)
                .perform(new MessageCallback<Poster>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<Poster, String> response) {
                        if (response.isSucceed()) {
                            poster = response.succeed();
                            presenter.showPoster(poster);

                            int activityType = poster.getActivityType();
                            // Same condition as on first display, so the pin statistics follow the
                            // reloaded status.
                            if (activityType == 2 && poster.getStatus() == 1) {
                                loadPinStat(poster.getActivityId(), poster.getShopId());
                            }
                        } else {
                            presenter.showError(response.failed());
                        }
                        // Cleared on either outcome; if a pin-stat request was just started, its
                        // own callback clears it again.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void refresh() {
        loadPoster();
    }

    /**
     * Queries by activity and shop, both of which the callers take from the current poster.
     */
    private void loadPinStat(String activityId, String shopId) {

        Kalle.get(ApiUrls.POSTER_PIN_STAT)
                .param("activity_id", activityId)
                .param("shop_id", shopId)
                .tag(this)
                .perform(new MessageCallback<PinStat>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<PinStat, String> response) {
                        if (response.isSucceed()) {
                            pinStat = response.succeed();
                            presenter.showPinStat(pinStat);
                        } else {
                            presenter.showError(response.failed());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 matches the address picker started in confirmPoster. Only RESULT_OK with
        // data is used.
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK && data != null) {
            onAddressesSelected(data.<StoreAddress>getParcelableArrayListExtra("KEY_OBJECT"));
        }
    }

    /**
     * A null or empty list returns before any request is made.
     */
    public void onAddressesSelected(List<StoreAddress> addressContainer) {
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(addressContainer)) {
            return;
        }

        List<String> addresses = new ArrayList<>();
        for (StoreAddress data : addressContainer) {
            String addressId = data.getId();
            boolean isChecked = data.isChecked();

            // Keeps only entries that are checked and have a non-empty id.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(addressId) && isChecked) {
                addresses.add(addressId);
            }
        }

        Kalle.post(ApiUrls.POSTER_CONFIRM)
                .param("id", poster.getId())
                .param("shop_address_ids", org.apache.commons.collections4.CollectionUtils.isEmpty(addresses) ? "" : TextUtils.join(",", addresses))
                .perform(new DialogCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            // On success a hint is shown and the poster is reloaded, which redraws
                            // it with its new state.
                            presenter.showMessage(getString(R.string.hint_app_success));
                            presenter.setRefreshing(true);
                            refresh();
                        } else {
                            presenter.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void confirmPoster() {
        // Types 1 and 3 open the address picker, whose answer returns through onActivityResult
        // with request code 2; type 2 asks for confirmation first; any other type does nothing.
        switch (poster.getActivityType()) {
            case 1:
            case 3:
                String storeId = poster.getShopId();
                String activityId = poster.getActivityId();

                Intent intent = new Intent(getContext(), SetAddressAcivity.class);
                intent.putExtra("KEY_STRING", storeId);
                intent.putExtra("KEY_ACTIVITY_ID", activityId);
                intent.putExtra("KEY_INTEGER", 2);
                startActivityForResult(intent, 2);
                break;
            case 2:
                // Only the positive button posts the confirm, sending just the poster id, and
                // ActivityConfirmCallback handles the reply.
                presenter.showConfirmDialog(R.string.prompt_activity_confirm, R.string.action_confirm, dialog -> {
                    Kalle.post(ApiUrls.POSTER_CONFIRM).param("id", poster.getId())
                            .perform(new ActivityConfirmCallback(this, getContext()));
                }, dialog -> {
                    // Do nothing.
                });
                break;
        }
    }

    @Override
    public void openStoreDetails() {
        // Routes by path, passing the poster's shop id as KEY_STORE_ID.
        Postcard postcard = ARouter.getInstance().build("/app/store/details");
        postcard.withString("KEY_STORE_ID", poster.getShopId());
        postcard.navigation();
    }

    @Override
    public void openActivity() {
        // Opens the activity detail screen with the poster's activity id under KEY_STRING.
        Postcard postcard = ARouter.getInstance().build("/app/activity/detail");
        postcard.withString("KEY_STRING", poster.getActivityId());
        postcard.navigation();
    }

    @Override
    public void showQualification() {
        // Fetches the qualification for this activity and shop, then shows it in a new
        // QualificationDialog; failures go to showError.
        Kalle.get(ApiUrls.POSTER_QUALIFICATION)
                .param("activity_id", poster.getActivityId())
                .param("shop_id", poster.getShopId())
                .perform(new DialogCallback<Qualification>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<Qualification, String> response) {
                        if (response.isSucceed()) {
                            QualificationDialog dialog = QualificationDialog.create(PosterDetailFragment.this.getContext());
                            dialog.bind(response.succeed());
                            dialog.show();
                        } else {
                            presenter.showError(response.failed());
                        }
                    }
                });
    }

    /**
     * Stores the poster under KEY_DATA, which onActivityCreated reads.
     */
    public static PosterDetailFragment newInstance(Poster poster) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("KEY_DATA", poster);
        PosterDetailFragment fragment = new PosterDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
