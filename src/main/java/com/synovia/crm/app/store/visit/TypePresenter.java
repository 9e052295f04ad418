/*
 * Activity that shows the activity_type layout, attaches a TypeView to handle its two buttons, and
 * lets the user choose between adding a store and adding a chance. Each choice navigates to its
 * ARouter path, passes keyString on under "KEY_STRING", and closes this screen.
 */
package com.synovia.crm.app.store.visit;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import app.base.BaseActivity;
import app.store.visit.map.VisitView2;

public class TypePresenter extends BaseActivity implements VisitView2 {

    public String keyString;

    @Override
    public void openStoreAdd() {
        Postcard build = ARouter.getInstance().build("/app/store/add");
        build.withString("KEY_STRING", keyString);
        build.navigation();
        // Finishing after navigation means leaving the add screen does not return to this chooser.
        finish();
    }

    @Override
    public void openChanceAdd() {
        Postcard build = ARouter.getInstance().build("/app/store/chance/add");
        build.withString("KEY_STRING", keyString);
        build.navigation();
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);

        new TypeView(this, this);
        // keyString is only read when a button is clicked, so injecting it after TypeView is built
        // still sets it in time.
        ARouter.getInstance().inject(this);
    }

}
