/*
 * Runs the profile screen. It loads the saved user token, fetches the staff record for that user,
 * and lets the user change gender and avatar, open the areas screen, read the legal pages and log
 * out. ProfileView shows the data and calls back into this activity for each user action, while
 * the activity makes the requests and tells the view what to show. The loaded StaffInfoDetail is
 * kept in staffInfo, which starts null, so the actions that need it return early until the first
 * fetch succeeds. An avatar change runs in order: pick, crop, upload, save to the server, then
 * cache in the stored token.
 */
package com.synovia.crm.app.user.profile;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.StaffInfoDetail;
import com.synovia.crm.app.user.entity.StaffArea;
import com.synovia.data.entity.UserToken;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import com.synovia.base.LogoutEvent;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import com.synovia.crm.app.entity.RefreshEvent;
import app.profile.detail.staff.StaffInfoPresenter;
import app.profile.detail.staff.StaffInfoView;
import app.storage.PreferenceStore;
import app.upload2.UploadManager;
import com.push.alias.PushAliasManager;

import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;

/**
 * 个人信息
 */
public class ProfileActivity extends BaseActivity implements StaffInfoView {

    /**
     * 用户令牌
     */
    public UserToken userToken;
    /**
     * 员工详情
     */
    public StaffInfoDetail staffInfo;

    /**
     * 视图
     */
    public StaffInfoPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // The view must exist before the loads below, because their callbacks report into it.
        view = new ProfileView(this, this);

        // 加载数据
        view.setRefreshing(true);
        // 加载用户令牌
        loadUserToken();
        // 加载员工信息
        loadStaffInfo();
    }

    @Override
    public boolean isStatusBarTintEnabled() {
        // On Lollipop and later, content is drawn under the status bar with a transparent color
        // (0) and light status icons. The method returns true on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏样式
            com.yanzhenjie.statusview.StatusUtils.setFullToStatusBar(this);
            com.yanzhenjie.statusview.StatusUtils.setStatusBarColor(this, 0);
            com.yanzhenjie.statusview.StatusUtils.setStatusBarDarkFont(this, false);
        }
        return true;
    }

    /**
     * Must run before loadStaffInfo, which reads userToken to build the request path.
     */
    public final void loadUserToken() {
        userToken = PreferenceStore.getInstance().getUserToken();
    }

    @Override
    public void loadStaffInfo() {
        String userId = userToken != null ? userToken.getUserId() : null;
        // Appends the user id to the staff info URL and tags the request with this activity.
        com.yanzhenjie.kalle.Kalle.get(ApiUrls.STAFF_INFO_URL)
                .path(userId)
                .tag(this)
                .perform(new MessageCallback<StaffInfoDetail>(this) {

                    @Override
                    public void onResponse(SimpleResponse<StaffInfoDetail, String> response) {
                        // On success the record replaces staffInfo and is shown. On failure
                        // nothing changes, but the spinner still stops because
                        // setRefreshing(false) runs in both cases.
                        if (response.isSucceed()) {
                            // 员工信息
                            staffInfo = response.succeed();
                            view.showStaffInfo(staffInfo);

                            // 本地缓存用户信息
                            if (!TextUtils.equals(staffInfo.getAvatar(), userToken.getAvatar())) {
                                // The avatar is written to the stored token only when the server's
                                // URL differs from the cached one. TextUtils.equals treats two
                                // nulls as equal, so a null in both places writes nothing.
                                cacheAvatar(staffInfo.getAvatar());
                            }
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadAreas() {
        // The request needs the staff id, so a tap does nothing until staff info has loaded.
        if (staffInfo == null) return;

        com.yanzhenjie.kalle.Kalle.get(ApiUrls.STAFF_AREAS_URL)
                .param("staff_id", staffInfo.getId())
                .perform(new DialogCallback<ArrayList<StaffArea>>(this) {

                    @Override
                    public void onResponse(SimpleResponse<ArrayList<StaffArea>, String> response) {
                        if (response.isSucceed()) {
                            ArrayList<StaffArea> areas = response.succeed();
                            // Opens the areas screen with the list under KEY_OBJECT, the key that
                            // AreaPresenter's injector reads. An empty list makes that screen
                            // close itself.
                            ARouter.getInstance().build("/app/user/area")
                                    .withSerializable("KEY_OBJECT", areas)
                                    .navigation();
                        } else {
                            view.showError(response.failed());
                        }
                    }

                });
    }

    @Override
    public void showGenderDialog() {
        if (staffInfo == null) return;

        // Preselects a row from the stored gender: 1 selects row 0, 2 selects row 1, and any other
        // value, such as 0 or 3, selects row 2.
        int checkedItem = 2;
        switch (staffInfo.getGender()) {
            case 1:
                checkedItem = 0;
                break;

            case 2:
                checkedItem = 1;
                break;
        }

        String[] genders = getResources().getStringArray(R.array.gender);
        // The dialog cannot be dismissed by back or by an outside tap. Choosing a row or pressing
        // the cancel-labelled button are the only ways to close it.
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this).setCancelable(false).setSingleChoiceItems(genders, checkedItem, (dialog, which) -> {
            dialog.dismiss();
            // Maps a row back to a stored value: row 0 gives 1, row 1 gives 2, row 2 gives 3.
            // showGender shows 3 with its default text.
            switch (which) {
                case 0:
                    updateGender(1);
                    break;

                case 1:
                    updateGender(2);
                    break;

                case 2:
                    updateGender(3);
                    break;

            }
        }).setPositiveButton(R.string.button_cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Sends the new gender to the server. staffInfo and the label change only after success, so a
     * failed request leaves both as they were. staffInfo is non-null here because the dialog that
     * calls this only opens once it is loaded.
     */
    public final void updateGender(final int gender) {
        String userId = userToken != null ? userToken.getUserId() : null;
        com.yanzhenjie.kalle.Kalle.put(ApiUrls.STAFF_INFO_URL)
                .path(userId)
                .param("gender", gender)
                .tag(this)
                .perform(new MessageCallback<StaffInfoDetail>(this) {

                    @Override
                    public void onResponse(SimpleResponse<StaffInfoDetail, String> response) {
                        if (response.isSucceed()) {
                            staffInfo.setGender(gender);
                            view.showGender(gender);
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void pickAvatar() {
        // Lets the user pick one image from a 3-column grid, then crops it to a 1:1 square.
        // Request code 10 ties the crop result to onActivityResult.
        com.yanzhenjie.album.Album.image(this).singleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .onResult(list -> com.yanzhenjie.durban.Durban.with(this)
                        .aspectRatio(1.f, 1.f)
                        .inputImagePaths(new String[]{list.get(0).getPath()})
                        .requestCode(10)
                        .start())
                .start();
    }

    @Override
    public void openChangePassword() {
        // 跳转到修改密码页面
        ARouter.getInstance().build("/app/user/password/changed").navigation();
    }

    @Override
    public void openUserAgreement() {
        // 打开用户协议
        ARouter.getInstance().build("/app/browser")
                .withString("KEY_URL", ApiUrls.USER_AGREEMENT_URL)
                .navigation();
    }

    @Override
    public void openPrivacyPolicy() {
        // 打开隐私政策
        ARouter.getInstance().build("/app/browser")
                .withString("KEY_URL", ApiUrls.PRIVACY_POLICY_URL)
                .navigation();
    }

    @Override
    public void logout() {
        // 解绑别名
        String userId = userToken.getUserId();
        // The push alias is removed using the in-memory token's user id. That id stays readable
        // here, even though the stored copy is cleared in the next step.
        PushAliasManager.getInstance().unbindAlias(this, userId);

        // 清除本地保存的用户信息
        PreferenceStore.getInstance().setUserToken(null);

        // 通知应用退出登录
        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());

        // 跳转到欢迎页
        ARouter.getInstance().build("/app/splash/wel").navigation();

        // 结束当前页
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop started by pickAvatar with code 10 and a confirmed result is handled, so a
        // cancelled crop is ignored.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Single choice yields one cropped path, so the first entry is used.
            String path = com.yanzhenjie.durban.Durban.parseResult(data).get(0);
            UploadManager.getInstance().upload(this, path, new UploadManager.EmptyCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The string the upload returns is sent on as the new avatar URL.
                    requestAvatarUpload(result);
                }

                @Override
                public void onFailure() {
                    view.showMessage(R.string.message_load_field);
                }
            });
        }
    }

    public final void requestAvatarUpload(final String avatarUrl) {
        String userId = userToken != null ? userToken.getUserId() : null;
        com.yanzhenjie.kalle.Kalle.put(ApiUrls.STAFF_INFO_URL)
                .path(userId)
                .param("avatar", avatarUrl)
                .tag(this)
                .perform(new MessageCallback<StaffInfoDetail>(this) {

                    @Override
                    public void onResponse(SimpleResponse<StaffInfoDetail, String> response) {
                        if (response.isSucceed()) {
                            // This check is needed because an avatar can be picked and uploaded
                            // before staff info has loaded.
                            if (staffInfo != null) {
                                staffInfo.setAvatar(avatarUrl);
                            }
                            view.loadAvatar(avatarUrl);

                            // 本地保存用户信息
                            cacheAvatar(avatarUrl);
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    /**
     * Saves the avatar URL into the stored token and posts RefreshEvent so subscribers can reload
     * user details. Callers run it only once the server holds that value.
     */
    public final void cacheAvatar(final String avatarUrl) {
        // 缓存头像地址
        userToken.setAvatar(avatarUrl);
        PreferenceStore.getInstance().setUserToken(userToken);
        // 通知应用刷新用户信息
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
    }
}
