/*
 * Shows one company's profile. onCreate builds the ProfileView, lets ARouter fill companyId, and
 * fetches the company with a GET whose path is that id. The callback stores the result in
 * companyInfo and hands it to the view, or shows the failure text, and stops the spinner in both
 * cases. Editing opens Add2Activity with the cached company under request code 1, and a RESULT_OK
 * coming back triggers a fresh load.
 */
package com.synovia.crm.app.person.company.profile;

import com.synovia.crm.R;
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
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;

/**
 * 公司信息
 */
public class ProfileActivity extends BaseActivity implements CompanyTabContract {

    public String companyId;
    /**
     * Last company loaded; null until the first successful response. editCompany and
     * previewLicence read it.
     */
    public CompanyInfo companyInfo;

    public ProfileView profileView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_fragment_company_profile);
        // The view is built before injection runs, so its constructor must not depend on
        // companyId.
        profileView = new ProfileView(this, this);
        // Must run before loadProfile, because the request reads companyId and inject is what fills
        // it.
        ARouter.getInstance().inject(this);

        profileView.setRefreshing(true);
        loadProfile();
    }

    @Override
    public void editCompany() {
        Intent intent = new Intent(this, Add2Activity.class);
        intent.putExtra("KEY_COMPANY", companyInfo);
        // Request code 1 is the value onActivityResult checks before reloading.
        startActivityForResult(intent, 1);
    }

    @Override
    public void loadProfile() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.COMPANY_FIND)
                .path(companyId);
        builder.perform(new MessageCallback<CompanyInfo>(this) {
            @Override
            public void onResponse(SimpleResponse<CompanyInfo, String> response) {
                // On failure companyInfo keeps its previous value, so an earlier successful load
                // stays on screen.
                if (response.isSucceed()) {
                    companyInfo = response.succeed();
                    profileView.showCompanyInfo(companyInfo);
                } else {
                    profileView.showMessage(response.failed());
                }
                // Runs after both branches, so the spinner stops on failure as well as on success.
                profileView.setRefreshing(false);
            }
        });
    }

    @Override
    public void previewLicence(int index) {
        ArrayList<String> list = companyInfo.getLicenceList();
        // Nothing opens when the company has no licence list or the list is empty.
        if (list != null && !list.isEmpty()) {
            // The gallery is read-only, titled with the company name, and opens at the tapped
            // index.
            GalleryWrapper wrapper = Album.gallery(this)
                    .widget(AlbumWidgetFactory.createWidgetWithTitle(this, companyInfo.getCompanyName()))
                    .checkable(false)
                    .checkedList(list)
                    .currentPosition(index);
            wrapper.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancelled edit, leaves the shown data unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            profileView.setRefreshing(true);
            loadProfile();
        }
    }
}
