/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.CancelerManager;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.http.Call;
import com.yanzhenjie.kalle.exception.ParseError;
import com.yanzhenjie.kalle.util.MainExecutor;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a request: on a background thread for perform(callback), with the callbacks posted to the
 * main thread; on the calling thread for the blocking perform(succeed, failed).
 */
public final class Work<S, F> implements Runnable, Canceller {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final MainExecutor MAIN = new MainExecutor();

    /**
     * Sends the request and converts its response, on the calling thread.
     */
    public static <S, F> SimpleResponse<S, F> execute(Request request, Type succeed, Type failed) throws Exception {
        return convert(new Call(request), succeed, failed);
    }

    private static <S, F> SimpleResponse<S, F> convert(Call call, Type succeed, Type failed) throws Exception {
        Response response = call.execute();
        try {
            // The stub always passes false for fromCache because it never reads a disk cache,
            // unlike Kalle, which can answer a request from its cache according to the request's
            // cache mode and then passes true.
            return Kalle.getConfig().getConverter().convert(succeed, failed, response, false);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new ParseError(e.getMessage(), e);
        } finally {
            response.close();
        }
    }

    /**
     * Starts the request in the background and returns at once.
     */
    public static <S, F> Canceller enqueue(Request request, Callback<S, F> callback) {
        Work<S, F> work = new Work<>(request, callback);
        CancelerManager.REQUESTS.add(request.tag(), work);
        MAIN.execute(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        BACKGROUND.execute(work);
        return work;
    }

    private final Request mRequest;
    private final Callback<S, F> mCallback;
    private final Call mCall;
    private volatile boolean mCanceled;
    private boolean mEnded;

    private Work(Request request, Callback<S, F> callback) {
        mRequest = request;
        mCallback = callback;
        mCall = new Call(request);
    }

    @Override
    public void run() {
        SimpleResponse<S, F> response = null;
        Exception error = null;
        try {
            response = convert(mCall, mCallback.getSucceed(), mCallback.getFailed());
        } catch (Exception e) {
            error = e;
        }
        CancelerManager.REQUESTS.remove(this);
        final SimpleResponse<S, F> result = response;
        final Exception exception = error;
        MAIN.execute(new Runnable() {
            @Override
            public void run() {
                if (mEnded) return;
                mEnded = true;
                if (mCanceled) {
                    mCallback.onCancel();
                } else if (exception != null) {
                    mCallback.onException(exception);
                } else {
                    mCallback.onResponse(result);
                }
                mCallback.onEnd();
            }
        });
    }

    @Override
    public void cancel() {
        if (mCanceled) return;
        mCanceled = true;
        mCall.cancel();
        CancelerManager.REQUESTS.remove(this);
        MAIN.execute(new Runnable() {
            @Override
            public void run() {
                if (mEnded) return;
                mEnded = true;
                mCallback.onCancel();
                mCallback.onEnd();
            }
        });
    }

    @Override
    public boolean isCancelled() {
        return mCanceled;
    }
}
