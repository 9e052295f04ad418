/*
 * Runs server-side permission checks before store and shop actions, and starts DingTalk
 * authorisation when the store-auth check refuses. Each check posts one request and reads a
 * Boolean reply. True runs the caller's Callback, false shows the authorisation-error toast, and a
 * failed request shows the server's message. The Callback never runs on refusal or on a failed
 * request, so callers put the protected action inside onComplete. One shared instance is reached
 * through getInstance, and it keeps no fields of its own.
 */
package app.store.auth;

import android.content.Context;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.synovia.crm.R;
import app.config.EnvConfig;
import app.config.UserSession;
import app.entity.ApiUrls;
import app.util2.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class StoreAuthHelper {
    /**
     * Filled lazily by getInstance on first call.
     */
    public static StoreAuthHelper sInstance;

    /**
     * The null check is repeated inside the class lock, so two threads arriving together on first
     * use do not each construct an instance.
     */
    public static StoreAuthHelper getInstance() {
        if (sInstance == null) {
            synchronized (StoreAuthHelper.class) {
                if (sInstance == null) {
                    sInstance = new StoreAuthHelper();
                }
            }
        }

        return sInstance;
    }

    /**
     * Called only after a check grants access. It receives no result, since refusals and errors
     * are reported by toast instead.
     */
    public interface Callback {
        void onComplete();
    }

    /**
     * Same as checkStore; it adds nothing of its own.
     */
    public void checkStoreAccess(Context context, Callback callback) {
        checkStore(context, callback);
    }

    public void checkStore(Context context, Callback callback) {
        Kalle.post(ApiUrls.CHECK_STORE)
                .perform(new DialogCallback<Boolean>(context) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            // succeed() is the Boolean body: true grants access, and false means
                            // the account lacks the authorisation.
                            if (response.succeed()) {
                                callback.onComplete();
                            } else {
                                ToastUtils.showToast(context, R.string.message_account_demand_auth_error);
                            }
                        } else {
                            ToastUtils.showToast(context, response.failed());
                        }
                    }
                });
    }

    /**
     * Shorthand for checkShopByType with check type 0.
     */
    public void checkShop(Context context, String shopId, Callback callback) {
        checkShopByType(context, shopId, 0, callback);
    }
    /**
     * Unlike checkShopByType, this fixes the check type at 3 and sends the type argument as
     * shop_type. For example, type 2 posts check_type=3 and shop_type=2.
     */
    public void checkShopCategory(Context context, String shopId, int type, Callback callback) {
        Kalle.post(ApiUrls.CHECK_SHOP)
                .param("shop_id", shopId)
                .param("check_type", 3)
                .param("shop_type", type)
                .perform(new DialogCallback<Boolean>(context) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            if (response.succeed()) {
                                callback.onComplete();
                            } else {
                                ToastUtils.showToast(context, R.string.message_account_demand_auth_error);
                            }
                        } else {
                            ToastUtils.showToast(context, response.failed());
                        }
                    }
                });
    }
    /**
     * Posts the shop id, with the given type as check_type, to the shop check URL.
     */
    public void checkShopByType(Context context, String shopId, int type, Callback callback) {
        Kalle.post(ApiUrls.CHECK_SHOP)
                .param("shop_id", shopId)
                .param("check_type", type)
                .perform(new DialogCallback<Boolean>(context) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            if (response.succeed()) {
                                callback.onComplete();
                            } else {
                                ToastUtils.showToast(context, R.string.message_account_demand_auth_error);
                            }
                        } else {
                            ToastUtils.showToast(context, response.failed());
                        }
                    }
                });
    }

    /**
     * Same request and outcome handling as checkShopByType, but sent to the by-code check URL.
     */
    public void checkShopByCode(Context context, String shopId, int type, Callback callback) {
        Kalle.post(ApiUrls.CHECK_SHOP_BY_CODE)
                .param("shop_id", shopId)
                .param("check_type", type)
                .perform(new DialogCallback<Boolean>(context) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            if (response.succeed()) {
                                callback.onComplete();
                            } else {
                                ToastUtils.showToast(context, R.string.message_account_demand_auth_error);
                            }
                        } else {
                            ToastUtils.showToast(context, response.failed());
                        }
                    }
                });
    }

    /**
     * Asks the server whether the store is authorised. If it is, the callback runs. If not, a
     * confirm dialog offers to start DingTalk authorisation with subToken, and its cancel button
     * does nothing beyond closing the dialog.
     */
    public void showAuthDialog(Context context, String subToken, Callback callback) {
        Kalle.post(ApiUrls.STORE_AUTH)
                .tag(this)
                .perform(new DialogCallback<Boolean>(context) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            if (response.succeed()) {
                                callback.onComplete();
                            } else {
                                AlertDialog.newBuilder(context)
                                        .setTitle(R.string.dialog_title_dding_auth)
                                        .setMessage(R.string.dialog_message_test)
                                        .setPositiveButton(R.string.dialog_btn_confirm, (dialog, which) -> authorize(StoreAuthHelper.this, context, subToken))
                                        .setNegativeButton(R.string.dialog_btn_cancel, (dialog, which) -> {
                                        })
                                        .show();
                            }
                        }
                    }
                });
    }

    /**
     * Static bridge that the dialog's confirm button uses to reach sendDingTalkAuth on the given
     * helper.
     */
    public static void authorize(StoreAuthHelper helper, Context context, String subToken) {
        helper.sendDingTalkAuth(context, subToken);
    }

    /**
     * Before anything is sent, DingTalk must be installed and must support the API. Installation
     * is checked first, and each failing condition shows its own toast and returns.
     */
    public final void sendDingTalkAuth(Context context, String subToken) {
        IDDShareApi shareAPI = DDShareApiFactory.createDDShareApi(context, EnvConfig.getDingTalkAppId(), false);
        boolean isDDAppInstalled = shareAPI.isDDAppInstalled();
        boolean isDDSupportAPI = shareAPI.isDDSupportAPI();

        if (!isDDAppInstalled) {
            ToastUtils.showToast(context, R.string.message_applet_start_fail);
            return;
        }

        if (!isDDSupportAPI) {
            ToastUtils.showToast(context, R.string.message_applet_not_support);
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "sns_login";
        req.state = "crm-android";
        // The token is stored in the user session just before the request is sent, and only once
        // both checks have passed, so a refused attempt leaves the session token unchanged.
        UserSession.getInstance().setToken(subToken);
        shareAPI.sendReq(req);
    }
}
