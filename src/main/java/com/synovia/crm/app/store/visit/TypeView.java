/*
 * Maps clicks on btn_store_add and btn_chance_add to openStoreAdd and openChanceAdd on the object
 * returned by getPresenter(); TypeView_ViewBinding attaches it to those buttons, and any other id
 * does nothing.
 */
package com.synovia.crm.app.store.visit;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.R;
import app.store.visit.map.ActivityPresenter;
import app.store.visit.map.VisitView2;

public class TypeView extends ActivityPresenter {

    public TypeView(Activity activity, VisitView2 view) {
        super(activity, view);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            //跳转到新增门店页面
            case R.id.btn_store_add:
                getPresenter().openStoreAdd();
                break;
            //跳转到新增机会页面
            case R.id.btn_chance_add:
                getPresenter().openChanceAdd();
                break;
            default:
                break;
        }
    }
}
