/*
 * Fills an approval detail screen from an ApprovalDetail. The constructor sets up the photo strip,
 * the process list with its start-user header, and the pull-to-refresh hook. The bind methods then
 * copy fields into views and show or hide sections. Views are assigned by
 * ApprovalDetailView_ViewBinding, and clicks arrive through onClickListener. Refresh, resubmit,
 * gallery and store actions are passed to getPresenter(). The card table and the dot list create
 * their adapters on the first bind and reuse them afterwards, so later binds only swap the data.
 * The visibility helpers let the caller choose which sections appear for a given approval.
 */
package com.synovia.crm.app.auth.approval;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.ApprovalDetail;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.Label;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.auth.approval.view.ApprovalActionPresenter;
import app.auth.approval.view.ApprovalActionView;
import app.util.DateUtils;
import app.util.MoneyUtils;
import app.util.ScreenUtils;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ApprovalDetailView extends ApprovalActionPresenter {
    public ImageView mIvHead;                 // 员工头像。
    public TextView mTvName;                  // 员工姓名。
    public Label mLabel;                      // 审批状态。
    public TextView mTvApprovalNum;           // 审批编号。
    public TextView mTvDepartMentName;        // 部门名称。
    public TextView mTvStoreName;             // 门店名称。
    public TextView mTvStoreAddress;          // 门店地址。
    public TextView mTvStorePhone;            // 门店联系电话。
    public TextView mTvRefundAmount;          // 退款金额。
    public TextView mTvRefundMethod;          // 退款方式。
    public TextView mTvRefundAccuntName;      // 退款账户名。
    public TextView mTvRefundAccount;         // 退款账户。
    public TextView mTvRefundCause;           // 退款原因。
    public SwipeRecyclerView mRvPhoto;        // 照片列表。
    public SwipeRecyclerView mRvProcess;      // 审批流程列表。
    public TextView mTvShopOwnerName;         // 店主姓名。
    /**
     * These four views live inside the process-list header. initHeaderView looks them up from
     * headerView, because the page binding does not assign them.
     */
    public TextView dateText;
    public TextView timeText;
    public TextView userNameText;
    public ImageView avatarImage;

    public View headerView;

    public LinearLayout mLlimages;

    public CardView mLayoutExclusiveCard;  // 专卖证。

    public SwipeRecyclerView mRvCard;      // 专卖证或品牌任务列表。

    public LinearLayout mLlBalance;        // 退款相关视图。

    public View mRlCancelBrand;            // 品牌相关视图。

    public TextView mTvCancelBrand;        // 品牌文本框。

    public TextView mTvReasonTitle;   // 原因 字段标题。

    public View mLayoutDot;                // 网点相关 视图。

    public SwipeRecyclerView mRvDot;       // 网点列表。

    public TextView mTvCardTitle;     // 列表 标题。

    public View mLayoutTaslStartTime;      // 任务开始时间 视图。

    public TextView mTvTaskStartTime;      // 任务开始时间 文本框。

    public View mRlBalance;                // 退款信息项 视图。

    public LinearLayout mLayoutRemarks;    // 任务备注 视图。

    public TextView mTvRemarks;            // 任务备注 文本框。

    public AppCompatButton mBtnReSubmit;   // 任务 再次提交。

    public DefaultRefreshLayout mRefreshLayout;    // 刷新。

    public View mLayoutRefundAccount;      // 退款账户。

    public View mLayoutRefundMethod;       // 退款方式。

    public View mLayoutRefundReason;       // 退款原因。

    public TextView mTvCancelBrandTitle;   // 取消品牌标题。

    public TextView mTvSupplementBrandTips;   // 提示文本框。

    /**
     * photoAdapter and commentAdapter are created in the constructor. The four adapters in between
     * stay null until the bind method that uses each one first runs.
     */
    public ImageAdapter photoAdapter;

    public AuthBrandAdapter brandAdapter;

    public ExcluCardTableAdapter exclusiveCardAdapter;

    public DotSupplidAdapter supplidDotAdapter;

    public DotAdapter dotAdapter;

    public final ApprovalCommentAdapter commentAdapter;

    public ApprovalDetailView(Activity activity, ApprovalActionView view) {
        super(activity, view);
        // The bound views are used straight after super, so the superclass constructor must have
        // bound them by this point.
        mRvPhoto.setNestedScrollingEnabled(false);
        mRvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The horizontal LinearLayoutManager set on the next line replaces the three-column grid,
        // so the photos are laid out in a single scrolling row.
        int mDefaultDivider = getResources().getDimensionPixelSize(R.dimen.divider_size_default);
        // 设置图片列表的样式（水平布局）。
        mRvPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvPhoto.addItemDecoration(new Api21ItemDivider(0, mDefaultDivider, mDefaultDivider));
        photoAdapter = new ImageAdapter(getContext());
        // 屏幕宽度减去4个间距后三等分，每个再减10。
        int itemWidth = ((ScreenUtils.screenWidth - 4 * mDefaultDivider) / 3) - 10;
        // Worked example: a screenWidth of 1080 and a divider of 10 give (1080 - 40) / 3 = 346 in
        // integer division. Subtracting 10 gives 336 pixels per image.
        photoAdapter.setImageSize(itemWidth);
        // A tapped photo passes its adapter position to the presenter, which opens the gallery at
        // that image.
        photoAdapter.setClickListener((view1, position) -> getPresenter().openGallery(position));
        mRvPhoto.setAdapter(photoAdapter);

        mRvProcess.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The header is inflated and added to mRvProcess before commentAdapter is attached a few
        // lines below.
        initHeaderView();

        commentAdapter = new ApprovalCommentAdapter(getContext());
        mRvProcess.setAdapter(commentAdapter);

        // A pull only asks the presenter to reload. The spinner keeps showing until
        // setRefreshing(false) is called.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
    }

    /**
     * 设置审批流程-开始人信息。
     */

    public void bindStartUser(ApprovalDetail approvalDetail) {
        // Requires a detail whose getCheckUser() is non-null. When the start user is absent, the
        // header keeps its previous name, time and avatar.
        ApprovalDetail.CheckUserBean.StartUrseBean beginUser = approvalDetail.getCheckUser().getStartUser();
        if (beginUser == null) {
            return;
        }
        userNameText.setText(beginUser.getUserName());
        // Multiplying by 1000L makes the product a long. The same instant is then shown twice, as
        // month.day and as hour:minute.
        dateText.setText(DateUtils.formatDate(beginUser.getCreatedAt() * 1000L, "MM.dd"));
        timeText.setText(DateUtils.formatDate(beginUser.getCreatedAt() * 1000L, "HH:mm"));

        // The avatar is loaded with Glide using a circular bordered transform. The same default
        // icon shows while the image loads and when loading fails.
        DrawableTypeRequest builder = Glide.with(getContext()).load(beginUser.getAvatar());
        builder.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext())});
        builder.placeholder(R.drawable.nt_lq_icon_no_default);
        builder.error(R.drawable.nt_lq_icon_no_default);

        builder.into(avatarImage);
    }

    /**
     * 绑定详情数据。
     *
     * @param approvalDetail 审批详情。
     */
    public void bindDetail(ApprovalDetail approvalDetail) {
        // A null detail leaves every view unchanged.
        if (approvalDetail == null) {
            return;
        }
        DrawableTypeRequest builder = Glide.with(getContext()).load(approvalDetail.getAvatar());
        builder.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext())});
        builder.placeholder(R.drawable.nt_lq_icon_no_default);
        builder.error(R.drawable.nt_lq_icon_no_default);
        builder.into(mIvHead);
        mTvName.setText(approvalDetail.getStaffName());
        mTvApprovalNum.setText(approvalDetail.getProcessInstanceId());
        mTvDepartMentName.setText(approvalDetail.getDepartmentName());
        mTvStoreName.setText(approvalDetail.getShopName());
        mTvStorePhone.setText(TextUtils.isEmpty(approvalDetail.getMobile())
                ? getString(R.string.app_empty_string_default) : approvalDetail.getMobile());
        mTvShopOwnerName.setText(approvalDetail.getShopOwner());
        // The area name and the address are joined with no separator between them.
        mTvStoreAddress.setText(approvalDetail.getArea_name() + approvalDetail.getAddress());
        // The balance is divided by 100.0 and shown with two decimals. For example, 12345 becomes
        // 123.45.
        mTvRefundAmount.setText(MoneyUtils.formatDecimal(approvalDetail.getBalance() / 100.0, 2));
        mTvRefundAccount.setText(TextUtils.isEmpty(approvalDetail.getRefundAccount()) ? getString(R.string.app_empty_string_default)
                : approvalDetail.getRefundAccount());
        mTvRefundCause.setText(approvalDetail.getCause());
        mTvCancelBrand.setText(TextUtils.isEmpty(approvalDetail.getBrands()) ? getString(R.string.app_empty_string_default)
                : approvalDetail.getBrands());
        // 相关图片。
        if (CollectionUtils.isEmpty(approvalDetail.getPicUrls())) {
            mLlimages.setVisibility(View.GONE);
        } else {
            mLlimages.setVisibility(View.VISIBLE);
            photoAdapter.setImages(approvalDetail.getPicUrls());
        }

        // Types 1, 2 and 3 map to the alipay, wxpay and bank method strings. Any other value
        // leaves the method text as it was.
        int refundType = approvalDetail.getRefundType();
        switch (refundType) {
            case 1:
                mTvRefundMethod.setText(getString(R.string.app_approval_refund_method_alipay));
                break;
            case 2:
                mTvRefundMethod.setText(getString(R.string.app_approval_refund_method_wxpay));
                break;
            case 3:
                mTvRefundMethod.setText(getString(R.string.app_approval_refund_method_bank));
                break;
            default:
        }
        // This runs after the switch, so an empty refund account replaces whichever method was
        // chosen with the empty placeholder.
        if (TextUtils.isEmpty(approvalDetail.getRefundAccount())) {
            mTvRefundMethod.setText(getString(R.string.app_empty_string_default));
        }

        // Statuses 1 to 4 each set their own label colour and text. Only 3 and 4 touch the
        // resubmit button, and this method only ever makes it visible, never hides it.
        switch (approvalDetail.getStatus()) {
            case 1:
                mLabel.setColorValue(getColor(R.color.colorApprovalStatus1));
                mLabel.setText(getString(R.string.app_approval_status_1));
                break;
            case 2:
                mLabel.setColorValue(getColor(R.color.colorApprovalStatus2));
                mLabel.setText(getString(R.string.app_approval_status_2));

                break;

            case 3:
                mLabel.setColorValue(getColor(R.color.colorApprovalStatus3));
                mLabel.setText(getString(R.string.app_approval_status_3));
                mBtnReSubmit.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLabel.setColorValue(getColor(R.color.colorApprovalStatus4));
                mLabel.setText(getString(R.string.app_approval_status_4));
                mBtnReSubmit.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * 设置退款视图是否显示。
     */
    public void setBalanceVisible(boolean isVisble) {
        // The refund reason row is tied to the same flag as the balance block.
        mLlBalance.setVisibility(isVisble ? View.VISIBLE : View.GONE);
        mLayoutRefundReason.setVisibility(isVisble ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置品牌视图是否显示。
     */
    public void setCancelBrandVisible(boolean isVisble) {
        mRlCancelBrand.setVisibility(isVisble ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置专卖证列表。
     */
    public void bindRefundCard(ApprovalDetail approvalDetail) {
        // A null detail or an empty card list hides the whole exclusive-card section. The method
        // returns before any adapter is created.
        if (approvalDetail == null || CollectionUtils.isEmpty(approvalDetail.getRefundCard())) {
            mLayoutExclusiveCard.setVisibility(View.GONE);
            return;
        }
        List<ApprovalDetail.RefundCardBean> refundCardBeanList = approvalDetail.getRefundCard();
        // Only the first call sets the layout manager, adds the table header and attaches the
        // adapter, so repeated binds do not stack headers. mRvCard is also set up by bindTaskInfo
        // with its own adapter and header.
        if (exclusiveCardAdapter == null) {
            exclusiveCardAdapter = new ExcluCardTableAdapter(getContext());
            mRvCard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            // 添加表头。
            View cardView = LayoutInflater.from(getContext()).inflate(R.layout.header_approval_item, mRvProcess, false);
            // The header was inflated against mRvProcess only to get layout parameters. Because
            // attachToRoot is false, it ends up in mRvCard, not in the process list.
            mRvCard.addHeaderView(cardView);
            mRvCard.setAdapter(exclusiveCardAdapter);
        }
        exclusiveCardAdapter.setRefundCards(refundCardBeanList);
    }

    /**
     * 设置刷新视图的状态。
     *
     * @param refreshing true 刷新。false 停止刷新。
     */
    public void setRefreshing(boolean refreshing) {
        // This is the only method here that changes the refreshing state a pull starts.
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Receives the clicks wired by the view binding. The resubmit button calls resubmit and the
     * approval action row opens the store details. Any other id is ignored.
     */
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_re_submit:
                getPresenter().resubmit();
                break;
            case R.id.rl_approval_action:
                getPresenter().openStoreDetails();
                break;
            default:
        }
    }

    /**
     * Inflates the start-user header that bindStartUser fills. The constructor calls it, so the
     * four header fields are set before any bind method runs.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_approval_detail_item, mRvProcess, false);
        dateText = headerView.findViewById(R.id.tv_date);
        timeText = headerView.findViewById(R.id.tv_time);
        userNameText = headerView.findViewById(R.id.tv_user_name);
        avatarImage = headerView.findViewById(R.id.iv_avatar);
        mRvProcess.addHeaderView(headerView);
    }


    /**
     * 设置审批流程-审批列表。
     */

    public void bindCheckData(ApprovalDetail approvalDetail) {
        // Requires a non-null getCheckUser(). The approval comment list is handed to the adapter
        // unchanged.
        List<ApprovalDetail.CheckUserBean.CheckDataBean> lstComment = approvalDetail.getCheckUser().getCheckData();
        commentAdapter.setComments(lstComment);
    }


    /**
     * 设置补充网点的信息。
     */
    public void bindSupplidDot(ApprovalDetail approvalDetail) {
        // Shows the dot section. The adapter, divider and layout manager are created only on the
        // first call; later calls just replace the items.
        if (approvalDetail == null) {
            return;
        }
        // 绑定网点列表。
        mLayoutDot.setVisibility(View.VISIBLE);

        if (supplidDotAdapter == null) {
            // 设置网点列表的样式。
            int mDefaultDivider = getResources().getDimensionPixelSize(R.dimen.divider_size_default);
            mRvDot.addItemDecoration(new Api21ItemDivider(getColor(R.color.colorPageBackground), 0, mDefaultDivider));
            supplidDotAdapter = new DotSupplidAdapter(getContext());

            mRvDot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRvDot.setAdapter(supplidDotAdapter);
        }
        supplidDotAdapter.setItems(approvalDetail.getShopDot());
    }

    /**
     * 设置网点信息。
     */
    public void bindDot(ApprovalDetail approvalDetail) {
        // Works like bindSupplidDot but with DotAdapter on the same mRvDot. Whichever of the two
        // attaches its adapter last is the one the list shows, and each of them adds its own
        // divider on its first call.
        if (approvalDetail == null) {
            return;
        }
        mLayoutDot.setVisibility(View.VISIBLE);

        if (dotAdapter == null) {
            dotAdapter = new DotAdapter(getContext());
            int mDefaultDivider = getResources().getDimensionPixelSize(R.dimen.divider_size_default);
            mRvDot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRvDot.addItemDecoration(new Api21ItemDivider(getColor(R.color.colorPageBackground), 0, mDefaultDivider));

            mRvDot.setAdapter(dotAdapter);
        }
        dotAdapter.setItems(approvalDetail.getShopDot());
    }

    /**
     * 设置任务信息。
     *
     * @param taskType 任务类型。
     */
    public void bindTaskInfo(ApprovalDetail approvalDetail, int taskType) {
        // Unlike the other binders, a null detail here also hides the exclusive-card section.
        if (approvalDetail == null) {
            mLayoutExclusiveCard.setVisibility(View.GONE);
            return;
        }
        // 显示任务开始时间。
        mLayoutTaslStartTime.setVisibility(View.VISIBLE);
        // 任务备注。
        mLayoutRemarks.setVisibility(TextUtils.isEmpty(approvalDetail.getRemarks()) ? View.GONE : View.VISIBLE);
        mTvRemarks.setText(approvalDetail.getRemarks());

        // 绑定任务开始时间。
        mTvTaskStartTime.setText(DateUtils.formatDate(approvalDetail.getTaskStartTime() * 1000L, "yyyy.MM.dd"));
        // 按任务类型绑定品牌提示信息。
        if (taskType == 1) {
            // Task type 1 uses the supplement tip and type 2 the cancel tip, each formatted with
            // the brand names. The tip is hidden when there are no brand names, and any other type
            // leaves it untouched.
            mTvSupplementBrandTips.setVisibility(TextUtils.isEmpty(approvalDetail.getBrandNames()) ? View.GONE : View.VISIBLE);
            mTvSupplementBrandTips.setText(formatString(R.string.app_approval_supplement_reason_tips, new Object[]{approvalDetail.getBrandNames()}));
        } else if (taskType == 2) {
            mTvSupplementBrandTips.setVisibility(TextUtils.isEmpty(approvalDetail.getBrandNames()) ? View.GONE : View.VISIBLE);
            mTvSupplementBrandTips.setText(formatString(R.string.app_approval_cancel_reason_tips, new Object[]{approvalDetail.getBrandNames()}));
        }

        // 有品牌的情况下 去渲染。
        if (CollectionUtils.isEmpty(approvalDetail.getBrandTask())) {
            // An empty brand task list hides only the table list; mLayoutExclusiveCard keeps its
            // current state.
            mRvCard.setVisibility(View.GONE);
        } else {
            mRvCard.setVisibility(View.VISIBLE);
            // The header and its column titles are built once, so they keep the wording for the
            // taskType of the first call: type 1 gets the cancel column title and type 2 the
            // upgrade one.
            if (brandAdapter == null) {
                brandAdapter = new AuthBrandAdapter(getContext());
                View cardView = LayoutInflater.from(getContext()).inflate(R.layout.header_approval_item, mRvProcess, false);
                TextView mTvBrandColumnNameTitle = cardView.findViewById(R.id.tv_brand_column_information_title);
                TextView mTvUpgradeColumnNameTitle = cardView.findViewById(R.id.tv_upgrade_column_information_title);
                if (taskType == 1) {
                    mTvBrandColumnNameTitle.setText(getString(R.string.app_approval_column_cancel));
                } else if (taskType == 2) {
                    mTvBrandColumnNameTitle.setText(getString(R.string.app_approval_column_upgrade));
                }
                mTvUpgradeColumnNameTitle.setText(getString(R.string.app_approval_up_number));
                mTvCardTitle.setText(getString(R.string.app_approval_up_color));

                // The layout manager and header are set before setAdapter, in the same order as in
                // bindRefundCard.
                mRvCard.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvCard.addHeaderView(cardView);
                mRvCard.setAdapter(brandAdapter);
            }
            brandAdapter.setBrandTasks(approvalDetail.getBrandTask());
        }

    }

    /**
     * 取消品牌。
     *
     * @param strTitle 取消品牌文本标题。
     */
    public void setCancelBrandTitle(String strTitle) {
        mTvCancelBrandTitle.setText(strTitle);
        mTvCancelBrandTitle.setTextColor(getColor(R.color.colorGrey2));
    }

    /**
     * Toggles only the single balance item row. setBalanceVisible toggles the larger balance block
     * and the reason row.
     */
    public void setRlBalanceVisible(boolean isVisble) {
        mRlBalance.setVisibility(isVisble ? View.VISIBLE : View.GONE);
    }


    /**
     * 专卖证 视图是否显示。
     */
    public void setExclusiveCardVisible(boolean isVisble) {
        mLayoutExclusiveCard.setVisibility(isVisble ? View.VISIBLE : View.GONE);
    }

    public void setReasonTitle(String reason) {
        mTvReasonTitle.setText(reason);
    }
}
