/*
 * Lets the user enter a street address and pick its area, then hands both back to the caller. A
 * tap on the area row opens the selector screen for a result. The returned area list is kept and
 * shown as one label. Submitting only succeeds once an area list has been received; until then
 * selectedAreas stays null and a message is shown.
 */
package com.synovia.address.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.address.R;
import app.base.BaseActivity;
import com.synovia.crm.data.entity.area.Area;

import java.util.ArrayList;

/**
 * Address details.
 */
public class AddressDetailsActivity extends BaseActivity
        implements AddressContract.DetailsPresenter {

    private AddressContract.DetailsViewBase detailsView;
    private ArrayList<Area> selectedAreas;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_details);
        detailsView = new AddressDetailsView(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one passed to navigation in openAreaSelector; a cancelled
        // selection leaves any earlier choice in place.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            selectedAreas = data.getParcelableArrayListExtra("KEY_OBJECT");
            StringBuilder builder = new StringBuilder();
            // Names are joined with no separator, so a province "A" and city "B" show as "AB".
            for (Area area : selectedAreas) {
                builder.append(area.getName());
            }
            String areaText = builder.toString();
            // If the joined text is empty, the label keeps whatever it showed before.
            if (!TextUtils.isEmpty(areaText)) {
                detailsView.setAreaName(areaText);
            }
        }
    }

    @Override
    public void openAreaSelector() {
        ARouter.getInstance().build("/address/select")
                .navigation(this, 1);
    }

    @Override
    public void submitAddress(String address) {
        if (selectedAreas == null) {
            detailsView.showMessage(R.string.address_details_area_null);
        } else {
            Intent intent = new Intent();
            // The chosen areas go back under the same key the selector used to return them, with
            // the typed address beside them.
            intent.putExtra("KEY_OBJECT", selectedAreas);
            intent.putExtra("KEY_STRING", address);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
