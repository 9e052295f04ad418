/*
 * Drives the map pick screen: it shows the resolved address, plays a drop animation on the pin and
 * its address label, and routes the locate button and the search and confirm menu items to
 * LocationView. When the drop ends, the view receives the position of the pin's tip in pixels
 * through onLocationPicked. Menu items with other ids are ignored.
 */
package app.location.picker;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.location.R;

import app.listener.OnAnimationEndListener;

public class LocationPresenter extends BaseLocationPresenter {

    public ImageView mLocationIcon;
    public TextView mAddressText;

    public LocationPresenter(Activity activity, LocationView locationView) {
        super(activity, locationView);

        mLocationIcon = activity.findViewById(R.id.iv_location_position);
        mAddressText = activity.findViewById(R.id.tv_address);
        activity.findViewById(R.id.fab_location).setOnClickListener((v) -> getView().onLocateClick());
    }

    @Override
    public void showAddress(String address) {
        // Sets the label visible on each call, so the address shows even if the label was hidden.
        mAddressText.setVisibility(View.VISIBLE);
        mAddressText.setText(address);
    }

    @Override
    public void startPinAnimation() {
        // Moves from 70 pixels above the laid-out spot down onto it over 400 ms. The bounce
        // interpolator makes it settle with a bounce, and fill-after keeps the final position.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -70, 0);
        animation.setFillAfter(true);
        animation.setInterpolator(new BounceInterpolator());
        animation.setDuration(400);
        animation.setAnimationListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The point is in the map's own coordinates, which the icon shares as the map
                // fills the icon's parent: the icon's bottom centre, where the pin points. For an
                // icon at (500, 800) sized 60x80, x = 530 and y = 880.
                // Calculate x coordinate.
                int x = mLocationIcon.getLeft() + mLocationIcon.getMeasuredWidth() / 2;
                // Calculate y coordinate.
                int y = mLocationIcon.getBottom();
                getView().onLocationPicked(x, y);
            }
        });
        // Both views run the same Animation, so the label drops in step with the pin.
        mLocationIcon.startAnimation(animation);
        mAddressText.startAnimation(animation);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.address_location_select, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_action_search) {
            getView().onSearchMenuClick();
        } else if (itemId == R.id.menu_action_confirm) {
            getView().onConfirmMenuClick();
        }
    }
}
