package core.crm.base.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.ThreadPool;

/**
 * Runs {@link #doInBackground} on the shared thread pool and hands its result to
 * {@link #onResult} on the main thread.
 *
 * @param <Param>  the input handed to the background step.
 * @param <Result> what the background step returns.
 */
public abstract class BackgroundTask<Param, Result> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Param parameter;

    public BackgroundTask(Context context, Param parameter) {
        this.context = context;
        this.parameter = parameter;
    }

    public Context getContext() {
        return context;
    }

    public abstract Result doInBackground(Param parameter);

    public abstract void onResult(Result result);

    public void execute() {
        ThreadPool.execute(() -> {
            final Result result = doInBackground(parameter);
            MAIN.post(() -> onResult(result));
        });
    }
}
