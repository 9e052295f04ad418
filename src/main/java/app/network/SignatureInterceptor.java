package app.network;

import android.text.TextUtils;

import com.synovia.data.entity.UserToken;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.http.Chain;

import java.io.IOException;

import app.storage.PreferenceStore;

/**
 * Sends the signed-in user's token with every request as "Authorization: Bearer &lt;token&gt;".
 * Requests made before sign-in go out without it.
 */
public class SignatureInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken != null && !TextUtils.isEmpty(userToken.getToken())) {
            request.headers().set("Authorization", "Bearer " + userToken.getToken());
        }
        return chain.proceed(request);
    }
}
