/*
 * Shows a shop's balance and its exclusive cards. newInstance stores the shop id in the fragment
 * arguments; onCreateView inflates the layout, onViewCreated wraps it in a StoreBalanceView, and
 * onActivityCreated reads the id back and calls loadBalance. loadBalance fires two independent GET
 * requests keyed by that id and hands each result, or its failure message, to the
 * StoreBalanceView.
 */
package store.balance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.synovia.crm.app.store.entity.StoreBalance;
import com.synovia.crm.app.store.purchaseanaly.StoreBalanceView;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

public class StoreBalanceFragment extends BaseFragment implements BalanceView {
    /**
     * Read from the arguments in onActivityCreated; null until then.
     */
    public String shopId;
    /**
     * Created in onViewCreated, which runs before onActivityCreated, so it exists by the time
     * loadBalance and its callbacks use it.
     */
    public StoreBalanceView balanceView;

    /**
     * Creating the fragment through this factory is what puts shop_id into the arguments read in
     * onActivityCreated.
     */
    public static StoreBalanceFragment newInstance(String shopId) {

        Bundle args = new Bundle();
        args.putString("shop_id", shopId);

        StoreBalanceFragment fragment = new StoreBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        balanceView = new StoreBalanceView(view, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.purchase_frag_balance, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be non-null here, which holds when the fragment came from
        // newInstance.
        shopId = getArguments().getString("shop_id");
        loadBalance();

        balanceView.setRefreshing(true);
    }

    @Override
    public void loadBalance() {
        // Only this balance request turns off the refreshing indicator; the cards request below
        // leaves it alone, and both report failures through showError.
        Kalle.get(ApiUrls.STORE_BALANCE)
                .param("shop_id", shopId)
                .perform(new MessageCallback<StoreBalance>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<StoreBalance, String> httpResponse) {
                        balanceView.setRefreshing(false);

                        if (httpResponse.isSucceed()) {
                            balanceView.showBalance(httpResponse.succeed());
                        } else {
                            balanceView.showError(httpResponse.failed());
                        }
                    }
                });

        Kalle.get(ApiUrls.EXCLUSIVE_CARDS)
                .param("shop_id", shopId)
                .perform(new MessageCallback<List<ExclusiveCard>>(getContext()) {

                    @Override
                    public void onResponse(SimpleResponse<List<ExclusiveCard>, String> httpResponse) {
                        if (httpResponse.isSucceed()) {
                            List<ExclusiveCard> result = httpResponse.succeed();
                            balanceView.showExclusiveCards(result);
                        } else {
                            balanceView.showError(httpResponse.failed());
                        }
                    }
                });
    }
}
