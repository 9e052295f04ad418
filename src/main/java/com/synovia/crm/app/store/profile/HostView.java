/*
 * Presenter that puts a given fragment into the fl_container view of the activity's layout using
 * one fragment transaction.
 */
package com.synovia.crm.app.store.profile;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.synovia.crm.R;

import app.base.BaseFragment;
import store.profile.FragmentPresenter;
import store.profile.ProfileFragmentView;

public class HostView extends FragmentPresenter {

    public FrameLayout mFlContainer;

    public HostView(Activity activity, ProfileFragmentView view) {
        super(activity, view);
    }

    @Override
    public void showFragment(FragmentManager fragmentManager, BaseFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The code uses add, not replace, so each call places another fragment on top of whatever
        // the container already holds.
        transaction.add(R.id.fl_container, fragment);
        // Commits even if the activity has already saved its state, accepting that this
        // transaction can be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
