/*
 * A RecyclerView header row that shows the user's avatar, two target amounts and a rotating strip
 * of one or two messages, and forwards taps to listeners supplied by the caller. The constructor
 * binds views with ButterKnife and then sets slide-and-fade animations on the message
 * ViewSwitcher. bindData fills everything and puts the switcher on its first child. updateMessages
 * later writes new messages into the hidden child and switches to it, so the strip alternates
 * between its two children. clickAction maps each tapped view id to one of eight listener fields,
 * any of which may be left null.
 */
package com.synovia.crm.app.launcher.home;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.launcher.home.entity.StaffTarget;
import com.synovia.crm.app.message.entity.Message;

import app.util.MoneyUtils;
import app.util.ScreenUtils;
import app.listener.OnViewIndexListener;

import com.bumptech.glide.DrawableTypeRequest;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class HomeViewHolderHeader extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;

    /**
     * Container of the message strip; hidden entirely when there are no messages.
     */
    @BindView(R.id.flipper_message)
    public View mMessageContainer;

    @BindView(R.id.tv_sales_target)
    public TextView mTvSalesTarget;

    @BindView(R.id.tv_authshop_target)
    public TextView mTvAuthshopTarget;

    /**
     * Its two children are filled alternately; getNextView returns the child that is not currently
     * displayed.
     */
    @BindView(R.id.view_switcher_message)
    public ViewSwitcher mViewSwitcher;

    /**
     * Each listener receives the tapped view and the adapter position; a listener left null makes
     * its tap do nothing.
     */
    public OnViewIndexListener firstActionListener, secondActionListener, thirdActionListener, fourthActionListener
            , fifthActionListener, sixthActionListener, avatarClickListener, messageClickListener;

    public HomeViewHolderHeader(View itemView) {
        super(itemView);

        // ButterKnife.bind finds HomeViewHolderHeader_ViewBinding and runs it to fill the
        // @BindView fields and attach click handlers; this has to happen before initAnimations,
        // which dereferences mViewSwitcher.
        ButterKnife.bind(HomeViewHolderHeader.this, itemView);

        initAnimations();
    }

    /**
     * Builds two 500 ms sets: incoming text fades from 0 to 1 while rising from 45 dp below into
     * place, outgoing text fades out while rising 45 dp above; passing true makes both parts of
     * each set share one interpolator.
     */
    public final void initAnimations() {
        int deltaY = ScreenUtils.dpToPx(45f);
        AnimationSet inAnim = new AnimationSet(true);
        AnimationSet outAnim = new AnimationSet(true);

        AlphaAnimation alphaIn = new AlphaAnimation(0, 1);
        // ABSOLUTE deltas are in pixels, hence the dp conversion above: X stays at 0 and Y moves
        // from deltaY to 0.
        TranslateAnimation translateIn = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, deltaY, Animation.ABSOLUTE, 0);
        inAnim.addAnimation(alphaIn);
        inAnim.addAnimation(translateIn);
        inAnim.setDuration(500);

        AlphaAnimation alphaOut = new AlphaAnimation(1, 0);
        TranslateAnimation translateOut = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -deltaY);
        outAnim.addAnimation(alphaOut);
        outAnim.addAnimation(translateOut);
        outAnim.setDuration(500);

        mViewSwitcher.setInAnimation(inAnim);
        mViewSwitcher.setOutAnimation(outAnim);
    }

    public void setAvatarClickListener(OnViewIndexListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    public void setMessageClickListener(OnViewIndexListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    public void setFirstActionListener(OnViewIndexListener firstActionListener) {
        this.firstActionListener = firstActionListener;
    }

    public void setSecondActionListener(OnViewIndexListener secondActionListener) {
        this.secondActionListener = secondActionListener;
    }

    public void setThirdActionListener(OnViewIndexListener thirdActionListener) {
        this.thirdActionListener = thirdActionListener;
    }

    public void setFourthActionListener(OnViewIndexListener fourthActionListener) {
        this.fourthActionListener = fourthActionListener;
    }

    public void setFifthActionListener(OnViewIndexListener fifthActionListener) {
        this.fifthActionListener = fifthActionListener;
    }

    public void setSixthActionListener(OnViewIndexListener sixthActionListener) {
        this.sixthActionListener = sixthActionListener;
    }

    /**
     * The position passed on is getAdapterPosition(), which is RecyclerView.NO_POSITION (-1) while
     * the holder's place after a data change is not yet known.
     */
    @OnClick({R.id.iv_avatar, R.id.flipper_message, R.id.view_first, R.id.view_second, R.id.view_third, R.id.view_fourth, R.id.view_fifth, R.id.view_sixth})
    public void clickAction(View source) {
        switch (source.getId()) {
            case R.id.iv_avatar:
                if (avatarClickListener != null) {
                    avatarClickListener.onViewIndex(source, getAdapterPosition());
                }
                break;
            case R.id.flipper_message:
                if (messageClickListener != null) {
                    messageClickListener.onViewIndex(source, getAdapterPosition());
                }
                break;
            case R.id.view_first:
                if (firstActionListener != null) {
                    firstActionListener.onViewIndex(source, getAdapterPosition());
                }
                break;
            case R.id.view_second:
                if (secondActionListener != null) {
                    secondActionListener.onViewIndex(source, getAdapterPosition());
                }
                break;
            case R.id.view_third:
                if (thirdActionListener != null) {
                    thirdActionListener.onViewIndex(source, getAdapterPosition());
                }
                break;
            case R.id.view_fourth:
                if (fourthActionListener != null) {
                    fourthActionListener.onViewIndex(source, getAdapterPosition());
                }
                break;
            case R.id.view_fifth:
                if (fifthActionListener != null) {
                    fifthActionListener.onViewIndex(source, getAdapterPosition());
                }
                break;
            case R.id.view_sixth:
                if (sixthActionListener != null) {
                    sixthActionListener.onViewIndex(source, getAdapterPosition());
                }
                break;
        }
    }

    /**
     * The off-screen child is filled before showNext so the new text is already there when it
     * slides in; filling afterwards would write into the child that just slid out.
     */
    public final void showNextMessages(List<Message> messages) {
        fillMessageViews(messages, mViewSwitcher.getNextView());
        mViewSwitcher.showNext();
    }

    public void bindData(StaffTarget staff, List<Message> messages, String avatar) {

        // Glide loads the avatar into mIvAvatar through CircleBorderTransform with width 1 and
        // color_EEEEEE; the default avatar shows while loading and when loading fails.
        DrawableTypeRequest request = Glide.with(itemView.getContext()).load(avatar);
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext(), 1, ContextCompat.getColor(itemView.getContext(), R.color.color_EEEEEE))});
        request.error(R.drawable.ic_default_avatar);
        request.placeholder(R.drawable.ic_default_avatar);
        request.into(mIvAvatar);

        // With a null staff, the two target texts keep whatever they showed before, which matters
        // when a recycled holder is bound again.
        if (staff != null) {
            long salesTarget = staff.getSalesTarget();
            // Zero shows the no-target string; any other value is divided by 100 before
            // formatting, so 123456 becomes 1234.56.
            if (salesTarget == 0) {
                mTvSalesTarget.setText(R.string.launcher_no_sales_target);
            } else {
                mTvSalesTarget.setText(MoneyUtils.formatCurrency((double) salesTarget / 100));
            }

            long authShopTarget = staff.getAuthShopTarget();
            // The second target follows the same two rules, including the same no-target string.
            if (authShopTarget == 0) {
                mTvAuthshopTarget.setText(R.string.launcher_no_sales_target);
            } else {
                mTvAuthshopTarget.setText(MoneyUtils.formatCurrency((double) authShopTarget / 100));
            }
        }

        // isNotEmpty is false for null as well as for an empty list, so both cases hide the strip.
        if (CollectionUtils.isNotEmpty(messages)) {
            mMessageContainer.setVisibility(View.VISIBLE);
            // Child 0 is filled and selected directly, so after each bind the next
            // showNextMessages call fills and moves to child 1.
            fillMessageViews(messages, mViewSwitcher.getChildAt(0));
            mViewSwitcher.setDisplayedChild(0);
        } else {
            mMessageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Each line is built from template_message with the module name and the title. messages must
     * be non-null, since size() is called on it directly.
     */
    public final void fillMessageViews(List<Message> messages, View parent) {
        int size = messages.size();
        switch (size) {
            case 1:
                ((TextView) parent.findViewById(R.id.tv_message_one))
                        .setText(itemView.getContext().getString(R.string.template_message, getModuleName(messages.get(0)), messages.get(0).getTitle()));

                // INVISIBLE rather than GONE keeps the second line's space, so the strip's height
                // does not change between one and two messages.
                parent.findViewById(R.id.tv_message_two).setVisibility(View.INVISIBLE);
                break;
            case 2:
                ((TextView) parent.findViewById(R.id.tv_message_one))
                        .setText(itemView.getContext().getString(R.string.template_message, getModuleName(messages.get(0)), messages.get(0).getTitle()));

                ((TextView) parent.findViewById(R.id.tv_message_two))
                        .setText(itemView.getContext().getString(R.string.template_message, getModuleName(messages.get(1)), messages.get(1).getTitle()));

                parent.findViewById(R.id.tv_message_two).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Module codes 2, 3, 4, 5, 6, 7 and 9 map to label strings; any other code, such as 1 or 8,
     * returns the empty string set above.
     */
    public final String getModuleName(Message message) {
        String moduleName = "";
        switch (message.getModule()) {
            case 2:
                moduleName = itemView.getContext().getString(R.string.module_goods_manage);
                break;
            case 3:
                moduleName = itemView.getContext().getString(R.string.module_daily_report);
                break;
            case 4:
                moduleName = itemView.getContext().getString(R.string.module_todo);
                break;
            case 5:
                moduleName = itemView.getContext().getString(R.string.module_apply);
                break;
            case 6:
                moduleName = itemView.getContext().getString(R.string.module_customer);
                break;
            case 7:
                moduleName = itemView.getContext().getString(R.string.module_order_manage);
                break;
            case 9:
                moduleName = itemView.getContext().getString(R.string.module_after_service);
                break;
        }
        return moduleName;
    }

    /**
     * Refreshes the strip after bindData by writing into the hidden child and switching to it with
     * the animations set in initAnimations.
     */
    public void updateMessages(List<Message> messages) {
        showNextMessages(messages);
    }

}
