/*
 * Screen for entering a detailed address under a chosen chain of areas. At creation it reads the
 * injected areas and text and shows both through the presenter. openAreaSelect opens the area
 * picker with request code 1, and a successful result replaces the areas. submitAddress returns
 * the areas and the typed address as this activity's result.
 */
package com.synovia.location.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.data.entity.area.Area;
import com.synovia.location.R;

import app.base.BaseActivity;
import app.location.area.AddressDetailPresenter;
import app.location.area.AddressPresenter;
import app.location.area.AddressView;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

public class AddressDetailsActivity extends BaseActivity implements AddressView {

    public ArrayList<Area> selectedAreas;

    public String areaText;

    public AddressPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.address_activity_details);

        // The presenter must exist before updateAreaText runs, because that method calls
        // presenter.setArea.
        presenter = new AddressDetailPresenter(this, this);

        // Injection sets selectedAreas and areaText, so it must run before they are read on the
        // next two lines.
        ARouter.getInstance().inject(this);

        updateAreaText();

        presenter.setAddress(areaText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择地址
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Request code 1 matches openAreaSelect. The picker's finishWithAreas puts a
            // parcelable list of one to four areas under KEY_OBJECT.
            selectedAreas = data.getParcelableArrayListExtra("KEY_OBJECT");
            updateAreaText();
        }
    }

    //刷新选中的地址
    public final void updateAreaText() {
        // Joins names with no separator. For example, names "A", "" and "C" give "AC". A null or
        // empty list, or one whose names are all empty, leaves the shown area unchanged.
        if (selectedAreas != null && !selectedAreas.isEmpty()) {
            StringBuilder areaText = new StringBuilder();
            for (Area area : selectedAreas) {
                String name = area.getName();
                if (!TextUtils.isEmpty(name)) {
                    areaText.append(name);
                }
            }
            String areaTextResult = areaText.toString();
            if (!TextUtils.isEmpty(areaTextResult)) {
                presenter.setArea(areaTextResult);
            }
        }
    }

    @Override
    public void openAreaSelect() {
        ARouter.getInstance().build("/address/select").navigation(this, 1);
    }

    @Override
    public void submitAddress(String detailedAddress) {
        // CollectionUtils.isEmpty is true for both null and an empty list, so an address cannot be
        // submitted until at least one area is known.
        if (CollectionUtils.isEmpty(selectedAreas)) {
            presenter.showMessage(R.string.address_details_area_null);
        } else {
            Intent data = new Intent();
            data.putExtra("KEY_OBJECT", selectedAreas);
            data.putExtra("KEY_STRING", detailedAddress);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
