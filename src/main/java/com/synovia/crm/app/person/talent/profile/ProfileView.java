/*
 * Presenter that fills a read-only talent profile screen from a TalentInfo and forwards user
 * actions to its TalentInfoView. Pull to refresh, card taps and the click handler all call back
 * into the view. showTalent and setRefreshing are where results come back in. The card images sit
 * in a horizontal list whose item size is derived from the screen width.
 */
package com.synovia.crm.app.person.talent.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.widget.MarketTextView;

import app.person.talent.list.TalentInfoPresenter;
import app.person.talent.list.TalentInfoView;
import app.util.DateUtils;
import app.util.ScreenUtils;
import app.listener.OnViewIndexListener;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;

/**
 * 达人 - 资料。
 */
public class ProfileView extends TalentInfoPresenter {

    TextView mTvStatus;
    TextView mTvName;
    ImageView mIvPhoto;
    TextView mTvPhone;
    TextView mTvIdCard;
    TextView mTvSex;
    TextView mTvBirth;
    TextView mTvEducation;
    TextView mTvAddressOrigin;
    TextView mTvWechat;
    TextView mTvHobby;
    TextView mTvCompany;
    TextView mTvPost;
    TextView mTvKnowledge;
    TextView mTvType;
    MarketTextView mTvMarket;
    TextView mTvPersonType;
    RecyclerView mRvCard;
    TextView mTvCard;
    TextView mTvNote;

    SwipeRefreshLayout mRefreshLayout;

    private ImageAdapter photoAdapter;

    /**
     * Read-only talent profile. Pulling to refresh only calls loadTalent.
     */
    public ProfileView(View rootView, TalentInfoView view) {
        super(rootView, view);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only asks the view to reload; the spinner keeps going until
                // setRefreshing(false) is called.
                getView().loadTalent();
            }
        });

        mRvCard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The dp_10 size serves both as the divider gap and in the item width formula below.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvCard.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, space, space));

        photoAdapter = new ImageAdapter(getContext());
        // Fits three cards across with five gaps: on a 1080 px screen with a 30 px space, (1080 -
        // 150) / 3 = 310, and the image size is 310 * 6 / 7 = 265 after integer division.
        int itemWidth = (ScreenUtils.screenWidth - space * 5) / 3;
        photoAdapter.setImageSize(itemWidth * 6 / 7);
        photoAdapter.setClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                // A tap passes the card's position so the view can preview that card.
                getView().previewCards(position);
            }
        });
        mRvCard.setAdapter(photoAdapter);
    }

    @Override
    public void showTalent(TalentInfo talentInfo) {
        int status = talentInfo.getStatus();
        // Status 10 and -10 each show their own label; any other status hides the field.
        if (status == 10) {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(R.string.profile_tv_status_2);
        } else if (status == -10) {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(R.string.profile_tv_status);
        } else {
            mTvStatus.setVisibility(View.GONE);
        }

        mTvName.setText(talentInfo.getFullName());

        // Glide shows the default avatar while loading and when loading fails, without a fade
        // animation.
        DrawableTypeRequest requestBuilder = Glide.with(getContext())
                .load(talentInfo.getPhoto());
        requestBuilder.error(R.drawable.default_failed_avatar);
        requestBuilder.placeholder(R.drawable.default_failed_avatar);
        requestBuilder.dontAnimate();
        requestBuilder.into(mIvPhoto);

        mTvPhone.setText(talentInfo.getMobile());

        mTvIdCard.setText(talentInfo.getIdCode());

        mTvSex.setText(talentInfo.convertSex(getResources()));

        // The birthday is in seconds and is widened to milliseconds; 0 or less leaves the field's
        // text as it was.
        long birthday = talentInfo.getBirthday() * 1000L;
        if (birthday > 0) {
            mTvBirth.setText(DateUtils.formatDate(new Date(birthday), "yyyy-MM-dd"));
        }

        mTvEducation.setText(talentInfo.convertEducation(getResources()));

        mTvAddressOrigin.setText(talentInfo.getAddress());

        mTvWechat.setText(talentInfo.getWechat());

        mTvHobby.setText(talentInfo.getHobby());

        mTvCompany.setText(talentInfo.getCompanyName());

        mTvPost.setText(talentInfo.getPost());

        mTvKnowledge.setText(talentInfo.convertKnowledge(getResources()));

        mTvType.setText(talentInfo.convertProductType(getResources()));

        mTvMarket.setMarketList(talentInfo.getMarkets());

        mTvPersonType.setText(talentInfo.convertPersonType(getResources()));

        List<String> cardList = talentInfo.getCardList();
        // A null or empty card list hides the image list and shows mTvCard instead; otherwise the
        // reverse, with the images passed to the adapter.
        if (cardList == null || cardList.isEmpty()) {
            mRvCard.setVisibility(View.GONE);
            mTvCard.setVisibility(View.VISIBLE);
        } else {
            mRvCard.setVisibility(View.VISIBLE);
            mTvCard.setVisibility(View.GONE);
            photoAdapter.setImages(cardList);
        }

        mTvNote.setText(talentInfo.getNote());
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    public void onClickView(View view) {
        // Sends clicks on the select, photo and save controls to the view; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.btnSelect:
                getView().openMarkets();
                break;
            case R.id.ivPhoto:
                getView().previewPhoto();
                break;
            case R.id.btnSave:
                getView().editTalent();
                break;
        }
    }
}
