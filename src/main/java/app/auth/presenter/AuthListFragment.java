/*
 * Shows one store's authorisation list and starts its add and cancel flows. The store id arrives
 * in the fragment arguments and is read in onActivityCreated. That method then loads the list into
 * the AuthView created in onViewCreated, so the view must exist first. Add and cancel first pass
 * StoreAuthHelper's shop check and a tagged dialog. The same two actions also fire when an
 * EventBus TextHolder carries those tags. Adding opens AddAuthActivity for request code 1, and a
 * RESULT_OK finishes the host. Cancelling first asks the server whether brands can be cancelled,
 * then routes to the brand list.
 */
package app.auth.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import app.entity.TextHolder;
import app.auth.view.AuthListView;
import com.synovia.crm.app.auth.AuthView;
import com.synovia.crm.app.auth.entity.AuthInfo;
import com.synovia.crm.app.auth.open.add.AddAuthActivity;
import app.store.auth.StoreAuthHelper;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import app.util2.ToastUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 授权管理 {@link AuthView} 的 Fragment 实现类
 */
public class AuthListFragment extends BaseFragment implements AuthListView {

    /**
     * Serves both as the Bundle argument key set by newInstance and as the extra name passed to
     * the cancel brand list route in checkCancelAuth.
     */
    private static final String KEY_STORE_ID = "KEY_STORE_ID";

    /**
     * Null until onActivityCreated copies it from the arguments; sent as shop_id by both requests
     * and as an extra to AddAuthActivity.
     */
    public String storeId;
    public List<AuthInfo> authList;
    public AuthView view;

    /**
     * onActivityCreated reads the store id back from these arguments, so instances are meant to be
     * built here rather than with the bare constructor.
     */
    public static AuthListFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString(KEY_STORE_ID, storeId);
        AuthListFragment fragment = new AuthListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread because it starts activities. The case strings equal the tags that
     * addAuth() and cancel() pass to showAuthDialog. Any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDingDingEvent(TextHolder textHolder) {
        // In the cancel branch the early return skips the server check when onActivityCreated has
        // not yet set storeId.
        switch (textHolder.getText()) {
            case "AuthActivity_add":
                Intent intent = new Intent(getContext(), AddAuthActivity.class);
                intent.putExtra("KEY_STRING", storeId); // 将店铺在后台的id传到下一页
                // Request code 1 is the one onActivityResult checks to finish the host after a
                // successful add.
                startActivityForResult(intent, 1);
                break;

            case "AuthActivity_cancel":
                if (storeId == null) {
                    return;
                }
                checkCancelAuth();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here with the inflated root and this fragment as its listener; onActivityCreated
        // and loadAuthList call it, and Android runs onViewCreated before onActivityCreated.
        this.view = new AuthView(view, this);
        // EventBus throws if the same subscriber registers twice, and this method runs again
        // whenever the view is recreated while the fragment lives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_auth, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be set before loadAuthList, which sends it as shop_id.
        storeId = getArguments().getString(KEY_STORE_ID);
        // Turned off again in loadAuthList's callback on both success and failure.
        view.setRefreshing(true);
        loadAuthList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or a cancelled result leaves the screen open without reloading.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finishActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadAuthList() {
        // The request is tagged with this fragment; on success authList is replaced by the server
        // list as a whole, on failure the server message is shown, and in both cases the refresh
        // indicator stops.
        Kalle.get(ApiUrls.AUTH_LIST)
                .param("shop_id", storeId)
                .tag(this)
                .perform(new MessageCallback<List<AuthInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<List<AuthInfo>, String> response) {
                        if (response.isSucceed()) {
                            authList = response.succeed();
                            view.showAuthList(authList);
                        } else {
                            // 请求失败
                            view.showMessage(response.failed());
                        }
                        // 结束加载
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void cancel() {
        // The shop check runs first; only its callback opens the dialog tagged
        // AuthActivity_cancel, whose confirm callback repeats the null check before the server
        // check.
        StoreAuthHelper.getInstance().checkShop(getContext(), storeId, () ->  // 检查店铺状态
                StoreAuthHelper.getInstance().showAuthDialog(getContext(),
                        "AuthActivity_cancel",
                        () -> { // 回调
                            if (storeId == null) { // 店铺在后台的id为空
                                return;
                            }
                            checkCancelAuth();
                        }));
    }

    @Override
    public void addAuth() {
        // Same path as cancel, but the dialog's callback opens AddAuthActivity with the store id
        // under KEY_STRING and request code 1.
        StoreAuthHelper.getInstance().checkShop(getContext(), storeId, () ->  // 检查店铺状态
                StoreAuthHelper.getInstance().showAuthDialog(getContext(),
                        "AuthActivity_add",
                        () -> { // 回调
                            Intent intent = new Intent(getContext(), AddAuthActivity.class);
                            intent.putExtra("KEY_STRING", storeId); // 将店铺在后台的id传到下一页
                            startActivityForResult(intent, 1);
                        }));
    }

    /**
     * A true result routes to the cancel brand list with the store id; false shows the no-brand
     * message; a failed request toasts the server text.
     */
    public final void checkCancelAuth() {
        Kalle.get(ApiUrls.CHECK_CANCEL_AUTH)
                .param("shop_id", storeId)    // 店铺在后台的id
                .param("check_type", 4)
                .perform(new DialogCallback<Boolean>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            if (response.succeed()) {
                                Postcard postcard = ARouter.getInstance().build(
                                        "/app/auth/cancle/brand/list");
                                postcard.withString(KEY_STORE_ID, storeId);
                                postcard.navigation();
                            } else {
                                ToastUtils.showToast(getContext(), R.string.message_auth_no_brand);
                            }
                        } else {
                            // 请求失败
                            ToastUtils.showToast(getContext(), response.failed());
                        }
                    }
                });
    }
}
