package com.synovia.crm.app.person.company.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.company.add.Add2Activity;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.GalleryWrapper;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.person.list.CompanyTabContract;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;

import java.util.ArrayList;

/**
 * 公司信息
 */
public class ProfileActivity extends BaseActivity implements CompanyTabContract {

    /**
     * Filled from the "KEY_COMPANY_ID" extra by the ARouter inject call. It is null when the extra
     * is absent.
     */
    public String companyId;
    /**
     * Set only after a load succeeds, so it stays null until the first reply arrives.
     */
    public CompanyInfo companyInfo;

    public ProfileView profileView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427592);
        profileView = new ProfileView(this, this);
        // Must run before refreshTab, because the request reads companyId and inject is what fills
        // it.
        ARouter.getInstance().inject(this);

        profileView.setRefreshing(true);
        refreshTab();
    }

    @Override
    public void clearTab() {
        Intent intent = new Intent(this, Add2Activity.class);
        intent.putExtra("KEY_COMPANY", companyInfo);
        // Request code 1 is matched in onActivityResult, which reloads the profile when the edit
        // screen returns OK.
        startActivityForResult(intent, 1);
    }

    @Override
    public void refreshTab() {
        k_2.b_2 builder = i_2.b(ApiUrls.COMPANY_FIND)
                .a(companyId);
        builder.a(new MessageCallback<CompanyInfo>(this) {
            @Override
            public void a(j_2<CompanyInfo, String> response) {
                if (response.d()) {
                    companyInfo = response.e();
                    profileView.showCompanyInfo(companyInfo);
                } else {
                    profileView.showMessage(response.b());
                }
                // Runs on both branches so the refresh indicator never stays on after a reply.
                profileView.setRefreshing(false);
            }
        });
    }

    @Override
    public void selectTab(int index) {
        ArrayList<String> list = companyInfo.getLicenceList();
        // A null or empty licence list opens no gallery.
        if (list != null && !list.isEmpty()) {
            GalleryWrapper wrapper = Album.b(this)
                    .a(AlbumWidgetFactory.createWidgetWithTitle(this, companyInfo.getCompanyName()))
                    .a(false)
                    .a(list)
                    .a(index);
            wrapper.a();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and edits that were cancelled, leave the shown data as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            profileView.setRefreshing(true);
            refreshTab();
        }
    }
}
