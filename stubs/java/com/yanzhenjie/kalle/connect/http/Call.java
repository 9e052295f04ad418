/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.OkHttpConnectFactory;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends one request through the configured interceptors and then over OkHttp.
 */
public class Call {

    private final Request mRequest;
    private volatile okhttp3.Call mCall;
    private volatile boolean mCanceled;

    public Call(Request request) {
        mRequest = request;
    }

    public Response execute() throws IOException {
        KalleConfig config = Kalle.getConfig();
        final List<Interceptor> interceptors = new ArrayList<>(config.getInterceptors());
        return new RealChain(interceptors, 0, mRequest).proceed(mRequest);
    }

    public void cancel() {
        mCanceled = true;
        okhttp3.Call call = mCall;
        if (call != null) call.cancel();
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    private class RealChain implements Chain {
        private final List<Interceptor> mInterceptors;
        private final int mIndex;
        private final Request mChainRequest;

        RealChain(List<Interceptor> interceptors, int index, Request request) {
            mInterceptors = interceptors;
            mIndex = index;
            mChainRequest = request;
        }

        @Override
        public Request request() {
            return mChainRequest;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            if (mCanceled) throw new IOException("Canceled");
            if (mIndex < mInterceptors.size()) {
                return mInterceptors.get(mIndex).intercept(new RealChain(mInterceptors, mIndex + 1, request));
            }
            OkHttpConnectFactory factory = Kalle.getConfig().getConnectFactory();
            mCall = factory.newCall(request);
            if (mCanceled) mCall.cancel();
            return factory.execute(mCall, request);
        }
    }
}
