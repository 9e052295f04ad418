/*
 * Shows a list of image URLs as square thumbnails with rounded corners. setImages replaces the
 * list and refreshes every row. Each holder is a SquareImageView built in code, sized from
 * imageSize and given the current click listener when it is created. Binding loads the URL at that
 * position with Glide, and a click reports the view and its adapter position.
 */
package com.synovia.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import app.listener.OnViewIndexListener;
import com.bumptech.glide.Glide;
import com.synovia.base.R;
import com.yanzhenjie.album.widget.SquareImageView;

import java.util.List;

public class ImageAdapter extends BaseRecyclerAdapter<ImageAdapter.ImageViewHolder> {
    public List<String> images;
    public OnViewIndexListener clickListener;

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so by default each cell fills its parent; a
     * size set later only reaches holders created afterwards.
     */
    public int imageSize = -1;

    public ImageAdapter(Context context) {
        super(context);
    }

    public void setImages(List<String> images) {
        this.images = images;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called while images is null.
        return images == null ? 0 : images.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SquareImageView imageView = new SquareImageView(viewGroup.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
        ImageViewHolder viewHolder = new ImageViewHolder(imageView);
        // The listener is copied into the holder here, so setClickListener must run before holders
        // are created for their clicks to be reported.
        ImageViewHolder.bindClickListener(viewHolder, clickListener);
        return viewHolder;
    }

    public void setClickListener(OnViewIndexListener listener) {
        this.clickListener = listener;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public void onBindViewHolder( ImageViewHolder imageViewHolder, int i) {
        imageViewHolder.loadImage(images.get(i));
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        public ImageView imageView;
        public OnViewIndexListener clickListener;

        public static OnViewIndexListener bindClickListener(ImageViewHolder holder, OnViewIndexListener listener) {
            holder.clickListener = listener;
            return listener;
        }

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == imageView) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed or a layout is pending.
                if (clickListener != null) clickListener.onViewIndex(v, getAdapterPosition());
            }
        }

        /**
         * The same drawable serves as placeholder and error image, and dontAnimate lets recycled
         * cells switch images without a fade.
         */
        public void loadImage(String url) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(R.drawable.default_failed_image)
                    .bitmapTransform(new RoundedCornersTransformation(imageView.getContext(), 4))
                    .error(R.drawable.default_failed_image)
                    .dontAnimate()
                    .into(imageView);
        }
    }
}
