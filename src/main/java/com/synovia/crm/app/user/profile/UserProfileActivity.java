/*
 * Acts as the presenter for the profile screen. onCreate builds a UserProfileView around this
 * activity and starts loading the staff record; the view then calls back here for refresh,
 * sign-out, avatar change and gender choice. The loaded StaffInfoDetail is cached in mStaffInfo
 * and patched in place after each successful edit, so later edits and the gender dialog work from
 * the latest known values. Gender and avatar edits are sent with Kalle.put to the same
 * staff-detail endpoint, keyed by the stored user id. On success each edit updates the screen and
 * posts a ProfileUpdatedEvent on the EventBus. An avatar change runs as: pick an image, crop it,
 * upload it, then save the uploaded value.
 */
package com.synovia.crm.app.user.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.synovia.crm.ApiConstants;
import com.synovia.crm.EventMessages;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.StaffInfoDetail;
import com.synovia.crm.app.splash.WelcomeActivity;
import com.synovia.crm.base.AppEvents;
import app.base.BaseActivity;
import com.synovia.crm.base.http.HttpCallback;
import com.synovia.crm.base.util.PermissionUtils;
import app.storage.PreferenceStore;
import com.synovia.data.entity.UserToken;
import com.synovia.upload.UploadManager;
import com.push.alias.PushAliasManager;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 用户信息控制器
 */
public class UserProfileActivity extends BaseActivity implements UserProfileContract.Presenter {

    /**
     * Set in onCreate before the first request starts, so every response callback can use it.
     */
    private UserProfileContract.View mView;
    /**
     * Null until the first successful load. showSexDialog does nothing while it is null.
     */
    private StaffInfoDetail mStaffInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_profile);

        // 初始化视图
        mView = new UserProfileView(this, this);
        // The spinner is shown before the first load. Every response callback below turns it off,
        // whether or not the request succeeded.
        mView.showRefreshing(true);

        loadUserInfo();
    }

    @Override
    public void loadUserInfo() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // userId is null when no token is stored.
        String userId = userToken != null ? userToken.getUserId() : null;
        Kalle.get(ApiConstants.STAFF_DETAIL)
                .path(userId)
                .tag(this)
                .a(new HttpCallback<StaffInfoDetail>(this) {

                    @Override
                    public void onResponse(SimpleResponse<StaffInfoDetail, String> response) {
                        // On failure the previously shown profile, if any, stays on screen and
                        // only the spinner stops.
                        if (response.isSucceed()) {
                            mStaffInfo = response.succeed();
                            mView.showProfile(mStaffInfo);
                        }
                        mView.showRefreshing(false);
                    }
                });
    }

    @Override
    public void signOut() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // The id is read from the stored token, so the push alias is unbound before that token is
        // cleared.
        String userId = userToken.getUserId();
        PushAliasManager.getInstance().unbindAlias(this, userId);

        // The token is cleared before LogoutEvent is posted, so subscribers already see the
        // signed-out state when they handle it.
        PreferenceStore.getInstance().setUserToken(null);

        EventBus.getDefault()
                .post(new AppEvents.LogoutEvent());

        // 跳到欢迎页
        startActivity(new Intent(this, WelcomeActivity.class));
        // 结束当前页面
        finish();
    }

    @Override
    public void changeUserAvatar() {
        // The chosen files are passed to cropAvatar. The cropped image comes back later through
        // onActivityResult.
        com.yanzhenjie.album.Album.i(this)
                .pl()
                .a(PermissionUtils.createAlbumWidget(this))
                .gj(3)
                .a(new com.yanzhenjie.album.Action() {

                    @Override
                    public void onAction(@NonNull Object result) {
                        // The action's result is cast to a list of AlbumFile without a check.
                        // cropAvatar uses only its first element.
                        cropAvatar((ArrayList<AlbumFile>) result);
                    }
                })
                .start();
    }

    @Override
    public void showSexDialog() {
        if (mStaffInfo == null) {
            return;
        }

        // Stored gender codes map to dialog rows: 1 to row 0, 2 to row 1, 3 to row 2. Any other
        // code keeps the default row 2. For example, gender 2 preselects row 1.
        int selectedPosition = 2;
        switch (mStaffInfo.getGender()) {
            case 1: // Man
                selectedPosition = 0;
                break;
            case 2: // Woman
                selectedPosition = 1;
                break;
            case 3: // Secrecy
                selectedPosition = 2;
                break;
        }

        // The entries of R.array.app_sex must follow the same order as the rows used here: man,
        // woman, secrecy.
        final String[] items = getResources().getStringArray(R.array.app_sex);
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, selectedPosition, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes first, then the row is mapped back to a code; for
                        // example, row 1 sends updateGender(2). Only rows 0 to 2 send a request.
                        dialog.dismiss();
                        switch (which) {
                            case 0: // Man
                                updateGender(1);
                                break;
                            case 1: // Woman
                                updateGender(2);
                                break;
                            case 2: // Secrecy
                                updateGender(3);
                                break;
                        }
                    }
                })
                .setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .pM();
    }

    /**
     * Sends only the gender parameter. It is called only from the dialog opened by showSexDialog,
     * which returns early while mStaffInfo is null, so the success path can patch mStaffInfo
     * directly.
     */
    private void updateGender(final int gender) {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        String userId = userToken != null ? userToken.getUserId() : null;
        Kalle.put(ApiConstants.STAFF_DETAIL)
                .path(userId)
                .param("gender", gender)
                .tag(this)
                .a(new HttpCallback<StaffInfoDetail>(this) {

                    @Override
                    public void onResponse(SimpleResponse<StaffInfoDetail, String> response) {
                        if (response.isSucceed()) {
                            mStaffInfo.setGender(gender);
                            mView.showGender(gender);
                            EventBus.getDefault()
                                    .post(new EventMessages.ProfileUpdatedEvent());
                        }
                        // Runs whatever the outcome, ending any refresh spinner still showing.
                        mView.showRefreshing(false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 is the request code given to the crop screen in cropAvatar
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Reached only with request code 10 and RESULT_OK. The first path in the crop result
            // is the file to upload.
            String path = (String) com.yanzhenjie.durban.Durban.parseResult(data).get(0);

            // On success the upload result is cast to String and saved as the new avatar through
            // updateAvatar. On failure only a message is shown and the profile is left unchanged.
            UploadManager.getInstance().upload(this, path, new UploadManager.UploadCallback() {
                @Override
                public void onSuccess(Object result) {
                    onAvatarUploaded((String) result);
                }

                public void onAvatarUploaded(final String avatar) {
                    updateAvatar(avatar);
                }

                @Override
                public void onFailure() {
                    mView.showMessage(R.string.error_image_upload_failed);
                }
            });
        }
    }

    /**
     * Only the first picked file is cropped, at a square 1:1 aspect ratio.
     */
    private void cropAvatar(@NonNull ArrayList<AlbumFile> albumFiles) {
        com.yanzhenjie.durban.Durban.with(this)
                .aspectRatio(1F, 1F)
                .k(albumFiles.get(0).getPath())
                .gE(10)
                .start();
    }

    /**
     * mStaffInfo is checked here because the avatar click, unlike the gender dialog, is not gated
     * on the profile having loaded. The view still shows the new avatar either way.
     */
    private void updateAvatar(final String avatar) {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        String userId = userToken != null ? userToken.getUserId() : null;
        Kalle.put(ApiConstants.STAFF_DETAIL)
                .path(userId)
                .param("avatar", avatar)
                .tag(this)
                .a(new HttpCallback<StaffInfoDetail>(this) {

                    @Override
                    public void onResponse(SimpleResponse<StaffInfoDetail, String> response) {
                        if (response.isSucceed()) {
                            if (mStaffInfo != null) {
                                mStaffInfo.setAvatar(avatar);
                            }
                            mView.showAvatar(avatar);
                            EventBus.getDefault()
                                    .post(new EventMessages.ProfileUpdatedEvent());
                        }
                        mView.showRefreshing(false);
                    }
                });
    }
}
