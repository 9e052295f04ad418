/*
 * Renders a view into an ARGB_8888 bitmap, saves it as a PNG file derived from the given path, and
 * passes the saved path to the listener on the main thread. snapshotWith chooses between the
 * drawing cache and a fresh measure, layout and draw at screen width; snapshot always takes the
 * second path. On that path, with hasProgress true the view is measured and drawn as is. With
 * hasProgress false it must have no parent and is drawn inside a temporary FrameLayout. There,
 * encoding runs on ThreadPool and the bitmap is recycled once saved.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util.ScreenUtils;
import app.util.ThreadPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 视图快照。
 */
public class ViewSnapshot {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 快照监听器，当快照完成后调用。
     */
    public interface OnSnapshotListener {
        /**
         * @param path 生成的图片的路径。
         */
        void onSnapshot(String path);
    }

    public OnSnapshotListener callback;
    public View view;

    /**
     * @param view     视图。
     * @param callback 快照监听器。
     */
    public ViewSnapshot(View view, OnSnapshotListener callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * 给视图做快照，并保存为文件。
     *
     * @param path        文件路径。
     * @param hasProgress {@code false}时视图不能有父容器，会被放入临时容器中。
     */
    public void snapshot(final String path, final boolean hasProgress) {
        snapshotWith(false, path, hasProgress);
    }

    /**
     * 对View进行快照。实现方式可选。
     *
     * @param useDrawingCache {@code true}则使用绘制缓存方式，否则重新测量布局后绘制。
     * @param path        文件路径。
     * @param hasProgress {@code false}时视图不能有父容器，会被放入临时容器中。
     */
    public void snapshotWith(boolean useDrawingCache, final String path, final boolean hasProgress) {
        if (useDrawingCache)
            snapshotDrawing(path);
        else
            snapshotWithParent(path, hasProgress);
    }

    /**
     * 测量布局后绘制的快照方法。
     *
     * @param path        文件路径。
     * @param hasProgress {@code false}时视图不能有父容器，会被放入临时容器中。
     */
    public final void snapshotWithParent(final String path, boolean hasProgress) {
        if (hasProgress) {
            measureAndLayout(view);

            final int width = view.getMeasuredWidth();
            final int height = view.getMeasuredHeight();

            // Drawing runs on the calling thread and saving on a pool thread; the callback is
            // posted back to the main thread.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            ThreadPool.execute(() -> {
                String filePath = saveBitmap(path, bitmap);
                bitmap.recycle();

                mainHandler.post(() -> callback.onSnapshot(filePath));
            });
            return;
        }

        // addView rejects a child that already has a parent, so that case fails early here with a
        // clear message.
        if (view.getParent() != null) {
            throw new IllegalStateException("The view cannot have a parent.");
        }

        ViewGroup parent = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view's own layout params are kept where possible, so its size and margins hold
        // inside the temporary parent; every branch centres it horizontally.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            parent.addView(view, layoutParams);
        } else if (layoutParams != null) {
            // The copy constructor taking ViewGroup.LayoutParams copies only width and height, so
            // margins are copied separately below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutParams);
            params.gravity = Gravity.CENTER_HORIZONTAL;

            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                params.setMargins(
                        marginParams.leftMargin,
                        marginParams.topMargin,
                        marginParams.rightMargin,
                        marginParams.bottomMargin
                );
            }
            parent.addView(view, params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.CENTER_HORIZONTAL;
            parent.addView(view, params);
        }

        measureAndLayout(parent);

        // The bitmap takes the view's measured size, not the parent's; a width or height of 0
        // makes createBitmap throw.
        final int width = view.getMeasuredWidth();
        final int height = view.getMeasuredHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        // Detaching after drawing lets the same view be snapshotted again without failing the
        // parent check.
        parent.removeView(view);

        ThreadPool.execute(() -> {
            String filePath = saveBitmap(path, bitmap);
            bitmap.recycle();

            mainHandler.post(() -> callback.onSnapshot(filePath));
        });
    }

    /**
     * 使用绘制缓存的快照方法。
     *
     * @param path 文件路径。
     */
    public final void snapshotDrawing(final String path) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        // The cache is copied before it is disabled, because disabling drops the cached bitmap;
        // unlike the other path, saving here runs on the calling thread.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        final String filePath = saveBitmap(path, bitmap);
        mainHandler.post(() -> callback.onSnapshot(filePath));
    }

    /**
     * 测量与布局。
     *
     * @param view 视图。
     */
    @MainThread
    public static void measureAndLayout(View view) {
        // Example: with a 1080-pixel screen width the view is laid out 1080 wide, and its height
        // is whatever its content asks for, because the height spec is UNSPECIFIED.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.invalidate();
    }

    /**
     * 保存图片到文件。
     *
     * @param path   文件路径。
     * @param bitmap 位图。
     * @return 保存的路径。
     */
    @WorkerThread
    public static String saveBitmap(String path, Bitmap bitmap) {
        // The file name comes from AlbumUtils.randomJPGPath, and every ".jpg" in it becomes ".png"
        // to match the PNG encoding below.
        path = com.yanzhenjie.album.util.AlbumUtils.randomJPGPath(new File(path)).replace(".jpg", ".png");
        com.yanzhenjie.kalle.util.IOUtils.createNewFile(path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
        } catch (FileNotFoundException ignored) {
            // If the file can't be opened the method returns null, and that null reaches the
            // listener as the path.
            return null;
        }
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        com.yanzhenjie.kalle.util.IOUtils.closeQuietly(fos);
        return path;
    }

}
