/*
 * Hosts the follow-records screen. It inflates the layout and hands it to a FollowRecordsView,
 * which builds the tabs. Successful results for request codes 10 and 20 are forwarded to every
 * attached fragment.
 */
package com.synovia.crm.app.mine.records;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.synovia.crm.R;
import app.base.BaseActivity;

import java.util.List;

public class FollowRecordsActivity extends BaseActivity implements FollowRecordsContract.Host {

    private FollowRecordsContract.BasePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_follow_records);

        presenter = new FollowRecordsView(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 10 and 20, the same values given to the two list fragments, are passed on,
        // and only with RESULT_OK; other results stop at the super call.
        if ((requestCode == 10 || requestCode == 20) && resultCode == RESULT_OK) {

            // 将结果转发给各个 Fragment
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
