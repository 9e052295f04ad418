/*
 * Each picture string, whether a file path or a URL, is loaded by Glide into a square cell built
 * in code, with no layout file. The add cell appears only when an add listener is set. Each image
 * cell shows its delete badge only while a delete listener is set. Taps, long taps and delete taps
 * pass the cell's adapter position to the matching listener.
 */
package app.core.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnViewIndexListener;

/**
 * A grid of pictures (paths or URLs) for a form: each picture can be opened or removed, and while
 * fewer than maxCount are shown an "add" cell follows them. The adapter only reports clicks; the
 * screen changes the list and hands it back.
 */
public class ImageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Image cells fill positions 0 to size-1. The add cell, when shown, is the single position
     * after them.
     */
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_ADD = 2;

    private final Context mContext;
    private final int mMaxCount;
    /**
     * Keeps the caller's list as given, not a copy, and is never null.
     */
    private List<String> mImages = new ArrayList<>();

    /**
     * Every listener may stay null. A null add listener hides the add cell, a null delete listener
     * hides each badge, and a null long-click listener leaves long taps unconsumed.
     */
    private View.OnClickListener mAddListener;
    private OnViewIndexListener mItemListener;
    private OnViewIndexListener mDeleteListener;
    private OnViewIndexListener mLongClickListener;

    /**
     * maxCount limits only the add cell. With maxCount 0 it never shows, and a list longer than
     * maxCount is still shown in full.
     */
    public ImageAdapter2(Context context, int maxCount) {
        this.mContext = context;
        this.mMaxCount = maxCount;
    }

    /**
     * Turns null into an empty list. The setters and the notifyDataSetChanged(List) overload below
     * all route here.
     */
    public void setImages(List<String> images) {
        this.mImages = images == null ? new ArrayList<>() : images;
        notifyDataSetChanged();
    }

    public void setData(List<String> images) {
        setImages(images);
    }

    public void setImageList(List<String> images) {
        setImages(images);
    }

    public void setImagePaths(List<String> images) {
        setImages(images);
    }

    public void setPhotos(List<String> images) {
        setImages(images);
    }

    public void notifyDataSetChanged(List<String> images) {
        setImages(images);
    }

    /**
     * Does not redraw the list. showsAdd reads this field when counting, so setting it after the
     * list is shown adds the add cell only at the next notify.
     */
    public void setAddClickListener(View.OnClickListener listener) {
        this.mAddListener = listener;
    }

    public void setOnAddClickListener(View.OnClickListener listener) {
        setAddClickListener(listener);
    }

    public void setOnAddListener(View.OnClickListener listener) {
        setAddClickListener(listener);
    }

    public void setAddPictureListener(View.OnClickListener listener) {
        setAddClickListener(listener);
    }

    public void setItemClickListener(OnViewIndexListener listener) {
        this.mItemListener = listener;
    }

    public void setOnItemClickListener(OnViewIndexListener listener) {
        setItemClickListener(listener);
    }

    public void setPreviewListener(OnViewIndexListener listener) {
        setItemClickListener(listener);
    }

    public void setOnPreviewListener(OnViewIndexListener listener) {
        setPreviewListener(listener);
    }

    /**
     * The badge visibility is set at bind time, so a listener set later takes effect only for
     * cells bound afterwards.
     */
    public void setDeleteClickListener(OnViewIndexListener listener) {
        this.mDeleteListener = listener;
    }

    public void setOnDeleteClickListener(OnViewIndexListener listener) {
        setDeleteClickListener(listener);
    }

    public void setOnDeleteListener(OnViewIndexListener listener) {
        setDeleteClickListener(listener);
    }

    public void setDeleteListener(OnViewIndexListener listener) {
        setDeleteClickListener(listener);
    }

    public void setItemLongClickListener(OnViewIndexListener listener) {
        this.mLongClickListener = listener;
    }

    public void setOnItemLongClickListener(OnViewIndexListener listener) {
        setItemLongClickListener(listener);
    }

    /**
     * Example: with maxCount 3 and two images, 2 < 3 gives three items. With three images, 3 < 3
     * fails and only the images show.
     */
    private boolean showsAdd() {
        return mAddListener != null && mImages.size() < mMaxCount;
    }

    @Override
    public int getItemCount() {
        return mImages.size() + (showsAdd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the add cell. getItemCount yields such a
        // position only while showsAdd is true.
        return position < mImages.size() ? TYPE_IMAGE : TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            SquareImageView addView = new SquareImageView(mContext);
            addView.setScaleType(ImageView.ScaleType.CENTER);
            addView.setImageResource(android.R.drawable.ic_input_add);
            addView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Reads mAddListener when clicked, so a listener replaced after the cell was made is
            // still the one called.
            addView.setOnClickListener(v -> {
                if (mAddListener != null) {
                    mAddListener.onClick(v);
                }
            });
            // A bare anonymous holder is enough, because onBindViewHolder binds nothing for the
            // add cell.
            return new RecyclerView.ViewHolder(addView) {
            };
        }
        return new ImageHolder(new FrameLayout(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only image holders are bound; the add cell never changes.
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // Set on every bind because holders are recycled and may carry a stale visibility.
            imageHolder.mDeleteView.setVisibility(mDeleteListener == null ? View.GONE : View.VISIBLE);
            Glide.with(mContext)
                    .load(mImages.get(position))
                    .centerCrop()
                    .into(imageHolder.mImageView);
        }
    }

    /**
     * An inner class, so its click handlers read the adapter's current listener fields at click
     * time.
     */
    private class ImageHolder extends RecyclerView.ViewHolder {

        private final ImageView mImageView;
        private final ImageView mDeleteView;

        ImageHolder(FrameLayout itemView) {
            super(itemView);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mImageView = new SquareImageView(mContext);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.addView(mImageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mDeleteView = new ImageView(mContext);
            mDeleteView.setImageResource(android.R.drawable.ic_delete);
            // Added after the image, so the FrameLayout draws the badge on top, in the top end
            // corner.
            itemView.addView(mDeleteView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));

            mImageView.setOnClickListener(v -> {
                if (mItemListener != null) {
                    // The position is read at click time, so it matches the list after earlier
                    // removals.
                    mItemListener.onViewIndex(v, getAdapterPosition());
                }
            });
            mImageView.setOnLongClickListener(v -> {
                if (mLongClickListener == null) {
                    // Returning false leaves the long tap unconsumed. Returning true below keeps a
                    // normal click from also firing after the long press.
                    return false;
                }
                mLongClickListener.onViewIndex(v, getAdapterPosition());
                return true;
            });
            mDeleteView.setOnClickListener(v -> {
                if (mDeleteListener != null) {
                    mDeleteListener.onViewIndex(v, getAdapterPosition());
                }
            });
        }
    }
}
