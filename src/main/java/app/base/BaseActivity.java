/*
 * Base activity that logs each lifecycle callback under the concrete subclass's simple name, keeps
 * ActivityStack in step by pushing itself in onCreate and removing itself in onDestroy, and colors
 * the status bar unless a subclass asks for a transparent one. Finishing cancels the Kalle
 * requests tied to the activity, and the options menu is turned off. Calling a number goes through
 * a chain: showCallDialog asks the user, requestCallPermission asks for CALL_PHONE at runtime, and
 * PhoneCaller dials once it is granted.
 */
package app.base;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.base.R;

import app.common.Finishable;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.Kalle;
import app.log.LogUtils;
import com.yanzhenjie.permission.AndPermission;
import app.statusbar.StatusBarUtil;
import app.util.ActivityStack;
import app.util.PhoneCaller;
import app.util.ScreenUtils;

public class BaseActivity extends AppCompatActivity implements Finishable {

    /**
     * 是否启用透明状态栏，默认不启用
     *
     * @return true: 透明; false: 不透明
     */
    public boolean isStatusBarTintEnabled() {
        // Subclasses return true to skip the status bar coloring in onCreate and manage the bar
        // themselves.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.log(getClass().getSimpleName() + " ==> onCreate...");
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate; every activity created here is pushed onto ActivityStack and
        // removed again in onDestroy, so the stack holds only live instances.
        ScreenUtils.initScreenMetrics(this);
        ActivityStack.push(this);

        // Coloring needs Lollipop (API 21) or later and tint disabled; when
        // StatusBarUtil.isLightMode(this, true) returns true colorPrimaryDark is used, otherwise
        // navigationBarColor.
        if (!isStatusBarTintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (StatusBarUtil.isLightMode(this, true)) {
                StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark));
            } else {
                StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.navigationBarColor));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtils.log(getClass().getSimpleName() + " ==> onNewIntent intent: " + intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        LogUtils.log(getClass().getSimpleName() + " ==> onResume...");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Logged after super so outState already holds what the framework saved.
        LogUtils.log(getClass().getSimpleName() + " ==> onSaveInstanceState  outState: " + outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        LogUtils.log(getClass().getSimpleName() + " ==> onRestoreInstanceState  savedInstanceState: " + savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onPause() {
        LogUtils.log(getClass().getSimpleName() + " ==> onPause...");
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtils.log(getClass().getSimpleName() + " ==> onStop...");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        LogUtils.log(getClass().getSimpleName() + " ==> onDestroy...");
        // Unregistered before super.onDestroy so ActivityStack never keeps a destroyed activity.
        ActivityStack.remove(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The isFinishing guard makes repeated finish calls harmless: Kalle.cancel and
        // super.finish run only on the first call.
        if (!isFinishing()) {
            //取消网络请求
            Kalle.cancel(this);
            super.finish();
        }
    }

    @Override
    public void finishActivity() {
        // Finishable entry point; delegates to finish so the same guard and request cancellation
        // apply.
        finish();
    }

    /**
     * 不使用 options menu。
     *
     * @param menu Menu
     * @return 始终返回 false
     */
    @Deprecated
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Final and returning false, so no options menu is ever shown and subclasses cannot bring
        // one back.
        return false;
    }

    @Deprecated
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false to report the item as unhandled, letting normal menu processing continue.
        return false;
    }

    /**
     * @see #onCreateOptionsMenu(Menu)
     */
    @Deprecated
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    /**
     * @see #onCreateOptionsMenu(Menu)
     */
    @Deprecated
    @Override
    public final void supportInvalidateOptionsMenu() {
    }

    /**
     * @see #onCreateOptionsMenu(Menu)
     */
    @Deprecated
    @Override
    public final void invalidateOptionsMenu() {
    }

    public void showCallDialog(String phone) {
        // A null or empty number returns without showing anything.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // The number is formatted into permission_call_phone_tip; only the positive button leads
        // on to requestCallPermission, and the negative button's listener is empty.
        AlertDialog.newBuilder(BaseActivity.this)
                .setTitle(R.string.title_dialog)
                .setMessage(getString(R.string.permission_call_phone_tip, phone))
                .setPositiveButton(R.string.call, (dialog, which) -> requestCallPermission(phone))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show();
    }

    public void requestCallPermission(String phone) {
        // Unlike showCallDialog this does not check for an empty number; on grant it dials through
        // PhoneCaller, on denial it shows an explanatory dialog whose confirm button only
        // dismisses it.
        AndPermission.with(BaseActivity.this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    PhoneCaller.call(BaseActivity.this, phone);
                })
                .onDenied(permissions -> {
                    AlertDialog.newBuilder(BaseActivity.this)
                            .setTitle(R.string.title_dialog)
                            .setMessage(R.string.permission_call_phone_denied)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
                            .show();
                })
                .start();
    }
}
