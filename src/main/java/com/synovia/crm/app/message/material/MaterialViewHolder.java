/*
 * Fills one material row and reports clicks inside it to the listeners the adapter gives it. bind
 * shows either a horizontal image strip or a video thumbnail by material type, and sets the text's
 * collapsed or expanded state from the material's lineCount. lineCount works as a cache: 0 means
 * not yet measured, 1 means the text fits and shows in full, 2 means it is cut and shows collapsed
 * with a toggle. The text callback in the constructor fills that cache the first time, so later
 * rebinds of the same material skip measuring.
 */
package com.synovia.crm.app.message.material;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.listener.OnViewIndexListener;
import app.listener.OnViewSpanListener;
import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.message.MaterialTextView;
import com.synovia.crm.app.message.entity.Material;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

public class MaterialViewHolder extends RecyclerView.ViewHolder implements OnViewIndexListener {

    public Resources resources;
    public Material material;
    public OnViewSpanListener childClickListener;
    public OnViewIndexListener itemClickListener;
    public OnViewIndexListener itemLongClickListener;

    public ImageAdapter imageAdapter;

    public TextView mTvTitle;
    public MaterialTextView mTvContent;
    public TextView mTvContentController;
    public RecyclerView mRvImages;
    public View mViewVideo;
    public ImageView mIvVideo;

    public int horizontalSpacing;
    public int verticalSpacing;

    public MaterialViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        resources = itemView.getResources();
        horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp_10);
        // This value is the pixel size of each thumbnail in the strip, not a gap between items.
        verticalSpacing = resources.getDimensionPixelSize(R.dimen.dp_100);

        // Nested scrolling is off so the inner horizontal strip does not take over the outer
        // list's vertical scroll.
        mRvImages.setNestedScrollingEnabled(false);
        mRvImages.addItemDecoration(new Api20ItemDivider(0, horizontalSpacing, horizontalSpacing));
        mRvImages.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        imageAdapter = new ImageAdapter(itemView.getContext());
        imageAdapter.setImageSize(verticalSpacing);
        // The holder listens to its own image adapter, so image taps come through onViewIndex with
        // the image's index.
        imageAdapter.setClickListener(this);
        mRvImages.setAdapter(imageAdapter);

        // 文案内容展开、收起监听
        mTvContent.setTextListener((ellipsis) -> {
            // Runs only while lineCount is still 0. When the callback reports true the row stays
            // at 3 lines with the toggle and gets 2; when it reports false the row shows every
            // line without the toggle and gets 1.
            if (material.getLineCount() == 0) {
                if (ellipsis) {
                    material.setLineCount(2);
                    mTvContentController.setVisibility(View.VISIBLE);
                    mTvContent.setMaxLines(3);
                    mTvContentController.setText(R.string.material_view_tv_content_controller);
                } else {
                    material.setLineCount(1);
                    mTvContent.setMaxLines(Integer.MAX_VALUE);
                    mTvContentController.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置子控件点击监听
     *
     * @param childClickListener 点击监听
     */
    public void setItemChildClickListener(OnViewSpanListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * 设置视频点击监听
     *
     * @param itemClickListener 点击监听
     */
    public void setItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnViewIndexListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public void onViewIndex(View view, int index) {
        if (childClickListener != null) {
            // Adds the row position to the image index, so a tap on the third image of row 5
            // reaches the listener as (5, 2).
            childClickListener.onViewSpan(view, getAdapterPosition(), index);
        }
    }

    /**
     * 数据绑定
     *
     * @param material 需要绑定的数据
     */
    public void bind(Material material) {
        this.material = material;
        mTvTitle.setText(material.getTitle());
        mTvContent.setText(material.getContent());

        // Type 1 shows the image strip and type 2 shows the video thumbnail, each hiding the other
        // view.
        switch (material.getType()) {
            case 1:
                mRvImages.setVisibility(View.VISIBLE);
                mViewVideo.setVisibility(View.GONE);
                imageAdapter.setImages(material.getUrls());
                break;
            case 2:
                mRvImages.setVisibility(View.GONE);
                mViewVideo.setVisibility(View.VISIBLE);
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(material.getUrls())) {
                    // The snapshot query is added to the first URL so the host returns a still
                    // frame to use as the thumbnail.
                    String imageUrl = material.getUrls().get(0) + "?x-oss-process=video/snapshot,t_1000";
                    DrawableTypeRequest builder = Glide.with(itemView.getContext())
                        .load(imageUrl);
                    builder.error(R.drawable.default_failed_image);
                    builder.placeholder(R.drawable.default_failed_image);
                    builder.into(mIvVideo);
                } else {
                    // Clears any pending load and old image so a recycled row does not keep the
                    // previous item's thumbnail.
                    Glide.clear(mIvVideo);
                    mIvVideo.setImageDrawable(null);
                }
                break;
        }

        // 控制文案的展开和收起
        switch (material.getLineCount()) {
            // An unmeasured item starts at 3 lines with the toggle visible, and the text callback
            // then settles lineCount.
            case 0:
                mTvContentController.setVisibility(View.VISIBLE);
                mTvContent.setMaxLines(3);
                mTvContentController.setText(R.string.material_view_tv_content_controller);
                break;
            case 1:
                mTvContent.setMaxLines(Integer.MAX_VALUE);
                mTvContentController.setVisibility(View.GONE);
                break;
            case 2:
                material.setLineCount(2);
                mTvContentController.setVisibility(View.VISIBLE);
                mTvContent.setMaxLines(3);
                mTvContentController.setText(R.string.material_view_tv_content_controller);
                break;
        }
    }

    public void dispatchViewAction(View view) {
        switch (view.getId()) {
            case R.id.fl_share:
                if (itemLongClickListener != null) {
                    itemLongClickListener.onViewIndex(view, getAdapterPosition());
                }
                break;
            case R.id.iv_video:
                if (itemClickListener != null) {
                    itemClickListener.onViewIndex(view, getAdapterPosition());
                }
                break;
            case R.id.tv_content_controller:
                // The toggle switches on the current max lines and never writes lineCount, so a
                // rebind of the item shows it collapsed again at 3 lines.
                if (mTvContent.getMaxLines() == 3) {
                    mTvContent.setMaxLines(Integer.MAX_VALUE);
                    mTvContentController.setText(R.string.material_view_tv_content_controller_2);
                } else {
                    mTvContent.setMaxLines(3);
                    mTvContentController.setText(R.string.material_view_tv_content_controller);
                }
                break;
        }
    }
}
