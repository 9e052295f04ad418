/*
 * Loads a list of images into their ImageViews, either from URLs through Glide or from drawable
 * resources, and reports once when every task has finished. Each ImageTask carries its source, a
 * loadingState and two flags: loaded marks a finished attempt and done marks success. Every
 * finished load calls checkComplete. That method fires the callback with whether all tasks
 * succeeded, then clears it so it fires at most once.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.List;

public class ImageLoader {

    public interface OnCompleteListener {
        void onComplete(boolean success);
    }

    /**
     * 图片下载任务。
     */
    public static class ImageTask {
        public String url;
        public int resourceId;

        public final ImageView imageView;

        /**
         * loaded is set when an attempt ends, successful or not; done is set true only on success.
         */
        public boolean loaded;
        public boolean done;

        /**
         * 0 means load from url and 1 from resourceId; the url constructor keeps 0 and the
         * resource constructor sets 1, and loadAll skips any other value.
         */
        public int loadingState = 0;

        public ImageTask(String url, ImageView imageView) {
            this.url = url;
            this.imageView = imageView;
        }

        public ImageTask(int resourceId, ImageView imageView) {
            this.loadingState = 1;
            this.resourceId = resourceId;
            this.imageView = imageView;
        }

        public static int getLoadingState(ImageTask task) {
            return task.loadingState;
        }

        public static int getResourceId(ImageTask task) {
            return task.resourceId;
        }

        public static ImageView getImageView(ImageTask task) {
            return task.imageView;
        }

        public static boolean isLoaded(ImageTask task) {
            return task.loaded;
        }

        public static boolean isDone(ImageTask task) {
            return task.done;
        }

        public static String getUrl(ImageTask task) {
            return task.url;
        }

        public static boolean setLoaded(ImageTask task, boolean loaded) {
            task.loaded = loaded;
            return loaded;
        }

        public static boolean setDone(ImageTask task, boolean done) {
            task.done = done;
            return done;
        }
    }

    public Context context;
    public OnCompleteListener callback;
    public List<ImageTask> tasks;

    public ImageLoader(Context context, List<ImageTask> tasks, OnCompleteListener callback) {
        this.context = context;
        this.tasks = tasks;
        this.callback = callback;
    }

    /**
     * 执行加载。
     */
    public void loadAll() {
        synchronized (this) {
            for (ImageTask task : tasks) {
                // Resource tasks finish synchronously inside this loop, and the lock is reentrant,
                // so their checkComplete calls run here. With an empty list nothing ever calls
                // checkComplete, so the callback never fires.
                if (ImageTask.getLoadingState(task) == 0) {
                    loadFromUrl(task);
                } else if (ImageTask.getLoadingState(task) == 1) {
                    loadFromResource(task);
                }
            }
        }
    }

    /**
     * 从URL加载图片。
     *
     * @param task 图片下载任务
     */
    public final void loadFromUrl(ImageTask task) {
        com.bumptech.glide.Glide.with(context)
                .load(ImageTask.getUrl(task))
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File file, com.bumptech.glide.request.animation.GlideAnimation<? super File> animation) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        ImageTask.getImageView(task).setImageBitmap(bitmap);
                        ImageTask.setLoaded(task, true);
                        ImageTask.setDone(task, true);
                        checkComplete();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failure still counts as finished (loaded true, done false), so
                        // checkComplete can report overall failure instead of waiting forever.
                        ImageTask.setLoaded(task, true);
                        ImageTask.setDone(task, false);
                        checkComplete();
                    }
                });
    }

    /**
     * 检查是否所有任务都已完成。若是，则调用{@link #callback}。
     */
    public final void checkComplete() {
        synchronized (this) {
            // Example: with three tasks where two succeeded and one failed, loaded stays true and
            // done becomes false, so the callback gets false. If any task is still pending, loaded
            // is false and nothing fires.
            boolean loaded = true;
            boolean done = true;
            for (ImageTask task : tasks) {
                if (ImageTask.isLoaded(task)) {
                    if (!ImageTask.isDone(task))
                        done = false;
                } else {
                    loaded = false;
                }
            }
            if (loaded && callback != null) {
                callback.onComplete(done);
                // Clearing the callback stops a later checkComplete from reporting a second time.
                callback = null;
            }
        }
    }

    /**
     * 从资源加载图片。
     *
     * @param task 图片下载任务
     */
    public final void loadFromResource(ImageTask task) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ImageTask.getResourceId(task));
        ImageTask.getImageView(task).setImageBitmap(bitmap);
        ImageTask.setLoaded(task, true);
        ImageTask.setDone(task, true);
        checkComplete();
    }
}
