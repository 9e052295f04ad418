/*
 * Fills the employee details layout from a TalentInfo. The constructor sets up two lists: a
 * three-column grid of card images whose taps go to previewCard, and a vertical list of children
 * with dividers, backed by ChildAdapter. showChild then writes each field into its label and loads
 * the photo with Glide. When a list has nothing to show, it is replaced by its empty-state text.
 */
package com.synovia.crm.app.store.employee;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.Child;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import app.person.talent.TalentChildPresenter;
import app.person.talent.TalentChildView;
import app.util.DateUtils;
import app.listener.OnViewIndexListener;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.Date;
import java.util.List;

/**
 * 描述：员工详情界面
 */
public class DetailsView extends TalentChildPresenter {

    public ImageView mIvAvatar;

    public TextView mTvName;

    public TextView mTvPhone;

    public TextView mTvSex;

    public TextView mTvPost;

    public TextView mTvEntryTime;

    public TextView mTvBirthday;

    public TextView mTvEducation;

    public TextView mTvOriginAddress;

    public TextView mTvWechat;

    public TextView mTvChildNull;

    public TextView mTvCardNull;

    public TextView mTvHobby;

    public RecyclerView mRvChild;

    public TextView mTvNote;

    public RecyclerView mRvCard;


    /**
     * Created once in the constructor and refilled on each showChild call.
     */
    public ImageAdapter cardAdapter;
    public ChildAdapter childAdapter;

    /**
     * The view fields must already be set when super returns, because mRvCard and mRvChild are
     * used straight away below.
     */
    public DetailsView(Activity activity, TalentChildView view) {
        super(activity, view);
        //初始化卡片recyclerView
        mRvCard.setNestedScrollingEnabled(false);//禁止嵌套滚动
        // Three cards per row.
        mRvCard.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int itemSpacing = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Passes color 0 and dp_5 for both sizes, so the cards are separated by uncolored gaps.
        mRvCard.addItemDecoration(new Api21ItemDivider(0, itemSpacing, itemSpacing));

        //初始化卡片Adapter
        cardAdapter = new ImageAdapter(getContext());
        cardAdapter.setClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View v, int index) {
                // The index of the tapped card goes to previewCard, which DetailsActivity
                // implements by opening the gallery at that index.
                getPresenter().previewCard(index);
            }
        });
        mRvCard.setAdapter(cardAdapter);
        //初始化子女recyclerView
        mRvChild.setNestedScrollingEnabled(false);
        mRvChild.setLayoutManager(new LinearLayoutManager(getContext()));

        //初始化子女Adapter
        int divideSpacing = getResources().getDimensionPixelSize(R.dimen.dp_1);
        // Child rows get a dp_1 divider in divider_normal_light, unlike the uncolored gaps between
        // cards.
        mRvChild.addItemDecoration(new Api21ItemDivider(getColor(R.color.divider_normal_light), 0, divideSpacing));
        childAdapter = new ChildAdapter(getContext());
        mRvChild.setAdapter(childAdapter);
    }

    @Override
    public void showChild(TalentInfo talentInfo) {
        mTvName.setText(talentInfo.getFullName());
        // The default header image shows while loading and also if loading fails; dontAnimate
        // skips the fade-in.
        DrawableTypeRequest request = Glide.with(getContext()).load(talentInfo.getPhoto());
        request.placeholder(R.drawable.cm_img_header);
        request.error(R.drawable.cm_img_header);
        request.dontAnimate();
        request.into(mIvAvatar);
        mTvPhone.setText(talentInfo.getMobile());
        mTvSex.setText(talentInfo.convertSex(getResources()));
        mTvPost.setText(talentInfo.getPost());
        // Times are stored in seconds; for example, 1,500,000,000 becomes 1,500,000,000,000 ms. A
        // zero value leaves the label's earlier text in place instead of clearing it.
        long entryTime = talentInfo.getEntryTime() * 1000L;
        if (entryTime > 0L) {
            mTvEntryTime.setText(DateUtils.formatDate(new Date(entryTime), "yyyy-MM-dd"));
        }
        long birthday = talentInfo.getBirthday() * 1000L;
        if (birthday > 0L) {

            mTvBirthday.setText(DateUtils.formatDate(new Date(birthday), "yyyy-MM-dd"));
        }
        mTvEducation.setText(talentInfo.convertEducation(getResources()));
        String originAddress = "";
        String stAdress = talentInfo.getNpAreaName();
        String endAdress = talentInfo.getAddress();
        // The address is shown only when the area name is present. For example, area "A" and
        // address "B" give "AB"; with no area name the label is blank even if an address exists.
        if (!TextUtils.isEmpty(stAdress)) {
            originAddress = stAdress + endAdress;
        }
        mTvOriginAddress.setText(originAddress);
        mTvWechat.setText(talentInfo.getWechat());
        mTvHobby.setText(talentInfo.getHobby());

        List<String> cardList = talentInfo.getCardList();
        // A null or empty list hides the grid and shows mTvCardNull instead.
        if (cardList == null || cardList.isEmpty()) {
            mRvCard.setVisibility(View.GONE);
            mTvCardNull.setVisibility(View.VISIBLE);
        } else {
            mRvCard.setVisibility(View.VISIBLE);
            mTvCardNull.setVisibility(View.GONE);
            cardAdapter.setImages(cardList);
        }
        List<Child> childList = talentInfo.getChildren();
        if (childList == null || childList.isEmpty()) {
            mRvChild.setVisibility(View.GONE);
            mTvChildNull.setVisibility(View.VISIBLE);
        } else {
            mRvChild.setVisibility(View.VISIBLE);
            mTvChildNull.setVisibility(View.GONE);
            // setChildren does not refresh the list, so the explicit notifyDataSetChanged is what
            // redraws the rows.
            childAdapter.setChildren(childList);
            childAdapter.notifyDataSetChanged();
        }
        mTvNote.setText(talentInfo.getNote());
    }
}
