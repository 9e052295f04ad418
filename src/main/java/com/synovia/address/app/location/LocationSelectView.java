/*
 * Draws the location screen's widgets and forwards user actions to the listener: the search and
 * confirm menu items, the locate button, and the end of the pin's bounce animation. That animation
 * end reports the pin tip's position so the listener can reverse geocode it. It also displays
 * whatever address text the listener passes to showAddress.
 */
package com.synovia.address.app.location;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.address.R;
import com.synovia.crm.base.listener.AnimationEndListener;

public class LocationSelectView extends LocationSelectContract.BaseLocationView {

    @BindView(R.id.iv_location_position)
    ImageView mIvLocationPosition;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    public LocationSelectView(Activity activity, LocationSelectContract.LocationSelectListener listener) {
        super(activity, listener);
    }

    /**
     * Makes the label visible and replaces its text; the activity calls this for every new
     * address.
     */
    @Override
    public void showAddress(String address) {
        mTvAddress.setVisibility(View.VISIBLE);
        mTvAddress.setText(address);
    }

    /**
     * Moves the pin and the address label from 70 pixels above their place back down over 400 ms
     * with a bounce. One animation object is shared by both views, and its end callback starts the
     * reverse geocode.
     */
    @Override
    public void animateLocationMarker() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -70, 0);
        // Keeps the views at the end position, which is their normal place, once the bounce
        // finishes.
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setDuration(400);
        translateAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Point passed to reverseGeocode, in the map's own coordinates, which the icon
                // shares as the map fills the icon's parent: the icon's horizontal centre at its
                // bottom edge, where the pin points. An icon at (100, 400) sized 40x60 gives
                // (120, 460).
                int x = mIvLocationPosition.getLeft() + mIvLocationPosition.getMeasuredWidth() / 2;
                int y = mIvLocationPosition.getBottom();

                getListener().reverseGeocode(x, y);
            }
        });

        mIvLocationPosition.startAnimation(translateAnimation);
        mTvAddress.startAnimation(translateAnimation);
    }

    @Override
    protected void createMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.address_location_select, menu);
    }

    /**
     * Each known menu item maps to one listener call; any other item is ignored.
     */
    @Override
    protected void onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_action_search:
                getListener().openSearch();
                break;
            case R.id.menu_action_confirm:
                getListener().confirmSelection();
                break;
        }
    }

    /**
     * Click handler for the floating locate button; asks the listener for a fresh device position.
     */
    @OnClick(R.id.fab_location)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fab_location:
                getListener().requestCurrentLocation();
                break;
        }
    }
}
