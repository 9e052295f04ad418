/*
 * Loads a store's exclusive cards, lets the user tick them, and hands the ticked ones on. The int
 * extra KEY_INTEGER picks the flow. With 1, the screen is retitled and confirm opens the refund
 * route for a result; with any other value, confirm returns the ticked cards to the caller as the
 * result. refresh fills cards from the club card list request, toggleCard flips one card's flag
 * and redraws, and confirmCards gathers the ticked cards from that same list.
 */
package com.synovia.crm.app.auth.cancel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.auth.cancel.view.CancelAuthDetailView;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectExcluCardActivity extends BaseActivity implements CancelAuthDetailView {

    private SelectExcluCardView cardView;

    private String storeId;
    /**
     * 1 selects the refund flow; a missing extra gives 0, the return-to-caller flow.
     */
    private int flowType;
    private List<ExclusiveCard> cards;

    /**
     * Request code for the refund route; onActivityResult matches on it.
     */
    private int requestCode = 5;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_exclu_card);
        cardView = new SelectExcluCardView(this, this);
        storeId = getIntent().getStringExtra("KEY_STORE_ID");
        flowType = getIntent().getIntExtra("KEY_INTEGER", 0);

        if (flowType == 1) {
            cardView.setTitle(getString(R.string.year_card_refund));
            cardView.setConfirmText(getString(R.string.next));
        }

        cardView.setRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        UrlRequest.Api builder = Kalle.get(ApiUrls.URL_CLUB_CARD_LIST);
        builder.param("shop_id", storeId);
        ((SimpleUrlRequest.Api) builder).perform(new MessageCallback<List<ExclusiveCard>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<ExclusiveCard>, String> response) {
                cardView.setRefreshing(false);
                if (response.isSucceed()) {
                    // The new list replaces the old one, so ticks made before a refresh are
                    // dropped.
                    cards = response.succeed();
                    cardView.showCards(cards);
                } else {
                    cardView.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void toggleCard(int position) {
        // The position comes from the holder's adapter position, which is -1
        // (RecyclerView.NO_POSITION) while the row is being removed or rebound; that case and an
        // empty list are ignored.
        if (CollectionUtils.isEmpty(cards) || position < 0) {
            return;
        }

        ExclusiveCard card = cards.get(position);
        card.setChecked(!card.isChecked());

        cardView.showCards(cards);
    }

    @Override
    public void confirmCards() {
        ArrayList<ExclusiveCard> selectedCards = new ArrayList<>();

        if (!CollectionUtils.isEmpty(cards)) {
            for (ExclusiveCard card : cards) {
                if (card.isChecked()) {
                    selectedCards.add(card);
                }
            }
        }

        // With no cards the selection is empty and is still sent on.
        if (flowType == 1) {
            Postcard postcard = ARouter.getInstance().build("/app/exclusive/card/refund/activity");
            postcard.withString("KEY_STORE_ID", storeId);
            postcard.withParcelableArrayList("KEY_OBJECT_TYPE", selectedCards);
            postcard.navigation(this, requestCode);
        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("KEY_OBJECT_TYPE", selectedCards);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the refund route, including a cancel, finishes this screen with
        // RESULT_OK.
        if (requestCode == this.requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
