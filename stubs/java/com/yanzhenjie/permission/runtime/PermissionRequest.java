/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions. Permissions already held are granted at once; the others are asked
 * for through the activity (Activity.requestPermissions, by a headless fragment that receives the
 * result). onGranted or onDenied runs on the main thread.
 */
public class PermissionRequest {

    private final Context mContext;
    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private Action<List<String>> mGranted;
    private Action<List<String>> mDenied;

    PermissionRequest(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequest permission(String[]... groups) {
        for (String[] group : groups) mPermissions.addAll(Arrays.asList(group));
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        mGranted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        mDenied = denied;
        return this;
    }

    public void start() {
        final String[] permissions = mPermissions.toArray(new String[0]);
        if (AndPermission.hasPermissions(mContext, permissions)) {
            post(permissions, new int[0], true);
            return;
        }
        // Without a running activity, this stub reports every missing permission as denied and
        // asks nothing, unlike AndPermission, which starts its own transparent activity and can
        // ask from any context.
        if (mActivity == null || mActivity.isFinishing()) {
            post(permissions, null, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mRequest = this;
        fragment.mPermissions = permissions;
        FragmentManager manager = mActivity.getFragmentManager();
        manager.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    private void post(final String[] permissions, final int[] results, final boolean allGranted) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(permissions, results, allGranted);
            }
        });
    }

    void deliver(String[] permissions, int[] results, boolean allGranted) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = allGranted || (results != null && i < results.length
                    && results[i] == PackageManager.PERMISSION_GRANTED);
            if (!granted) denied.add(permissions[i]);
        }
        if (denied.isEmpty()) {
            if (mGranted != null) mGranted.onAction(Arrays.asList(permissions));
        } else if (mDenied != null) {
            mDenied.onAction(denied);
        }
    }

    /**
     * A fragment without a view that asks for the permissions and removes itself on the answer.
     */
    public static class RequestFragment extends Fragment {

        PermissionRequest mRequest;
        String[] mPermissions;

        public RequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mRequest == null) {
                // Re-created by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (mRequest != null) mRequest.deliver(mPermissions, resultsFor(permissions, grantResults), false);
            mRequest = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        private int[] resultsFor(String[] permissions, int[] grantResults) {
            int[] results = new int[mPermissions.length];
            for (int i = 0; i < mPermissions.length; i++) {
                results[i] = PackageManager.PERMISSION_DENIED;
                for (int j = 0; j < permissions.length && j < grantResults.length; j++) {
                    if (mPermissions[i].equals(permissions[j])) results[i] = grantResults[j];
                }
                if (getActivity() != null && AndPermission.hasPermissions(getActivity(), mPermissions[i])) {
                    results[i] = PackageManager.PERMISSION_GRANTED;
                }
            }
            return results;
        }
    }
}
