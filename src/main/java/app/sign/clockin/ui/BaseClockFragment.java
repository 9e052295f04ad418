/*
 * Shared base for clock-in fragments. It keeps one SignRecord and fills its coordinates, place
 * name and address from location updates, and it manages the record's photo list. When the
 * activity is created it makes a fresh record and starts locating. Each fix writes into the record
 * and the ClockImageView, and reports its status to the hosting BaseSignActivity. When a fix has
 * no address, a reverse-geocode query may overwrite the address later, asynchronously. Subclasses
 * must assign mImageView in onViewCreated, which Android calls before onActivityCreated, and must
 * implement submitClock to send the record.
 */
package app.sign.clockin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.SignRecord;
import com.synovia.location.SimpleLocation;

import app.base.BaseFragment;
import app.viewutil.AlbumWidgetFactory;
import app.common.log.ErrorLogger;
import app.upload2.UploadManager;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.alertdialog.AlertDialog;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

public abstract class BaseClockFragment extends BaseFragment implements ClockView {

    /**
     * 签到记录
     */
    public SignRecord mSignRecord;

    /**
     * 列表图片展示
     */
    public ClockImageView mImageView;

    /**
     * Built on the first locate() call and then reused, so the listener is attached only once and
     * later calls just start it again.
     */
    public SimpleLocation mLocator;

    /**
     * Static entry used by the location listener; it only forwards to searchAddress on the given
     * fragment.
     */
    public static void reverseGeocode(BaseClockFragment fragment, double lat, double lon) {
        fragment.searchAddress(lat, lon);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSignRecord = new SignRecord();
        locate();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void locate() {
        // Shows the fetching hint in both the image view and, through a cast, the host activity,
        // which must therefore be a BaseSignActivity.
        mImageView.showStatus(getString(R.string.hint_fetching_location));
        if (getActivity() != null) {
            ((BaseSignActivity) getActivity()).setLocationStatus(false, getString(R.string.hint_fetching_location));
        }
        // 重新获取实际位置
        if (mLocator == null) {
            mLocator = new SimpleLocation(getContext(), true);
            mLocator.addListener(new SimpleLocation.LocationListener() {

                @Override
                public void onLocationReceived(AMapLocation location) {
                    mSignRecord.setLat(location.getLatitude());
                    mSignRecord.setLng(location.getLongitude());
                    mImageView.setLoading(false);
                    // Takes the most specific non-empty name in the order AOI, street, district,
                    // city, province. For example, with an empty AOI name and a non-empty street,
                    // the street is used and the later checks all pass over it.
                    String locationName = location.getAoiName();

                    if (TextUtils.isEmpty(locationName)) {
                        locationName = location.getStreet();
                    }

                    if (TextUtils.isEmpty(locationName)) {
                        locationName = location.getDistrict();
                    }

                    if (TextUtils.isEmpty(locationName)) {
                        locationName = location.getCity();
                    }

                    if (TextUtils.isEmpty(locationName)) {
                        locationName = location.getProvince();
                    }

                    // Reached only when every field above is empty; the failed-location text
                    // becomes the name and loading is switched back on.
                    if (TextUtils.isEmpty(locationName)) {
                        locationName = getString(R.string.location_failed);
                        mImageView.setLoading(true);
                    }

                    mSignRecord.setLocation(locationName);
                    String address = location.getAddress();

                    // Without an address the place name stands in for it at once; the reverse
                    // geocode may replace it when its callback arrives.
                    if (StringUtils.isEmpty(address)) {
                        mSignRecord.setAddress(locationName);
                        reverseGeocode(BaseClockFragment.this, location.getLatitude(), location.getLongitude());
                    } else {
                        mSignRecord.setAddress(address);
                    }
                    mImageView.showStatus(locationName);
                    if (getActivity() != null) {
                        ((BaseSignActivity) getActivity()).setLocationStatus(true, getString(R.string.hint_fetched_location));
                    }
                }

                @Override
                public void onLocationFailed() {
                    mImageView.setLoading(true);

                    // The dialog cannot be dismissed by tapping outside: the user either opens the
                    // system location settings with request code 1 or the host activity is
                    // finished.
                    AlertDialog.newBuilder(getContext()).setCancelable(false).setTitle(R.string.tip_title)
                            .setMessage(R.string.hint_show_location)
                            .setPositiveButton(R.string.setting, (dialog, which) -> {
                                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(i, 1);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> getActivity().finish())
                            .show();
                }
            });
        }

        // Runs on every call, including refreshLocation, whether or not the locator was just
        // created.
        mLocator.start();
    }

    /**
     * Asynchronous reverse geocode within 200 metres of the point in AMap coordinates; a new
     * GeocodeSearch is made on each call.
     */
    public final void searchAddress(double lat, double lon) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());


        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
                // On a non-success code or a missing result the address stays as set earlier,
                // which is the place name.
                if (resultCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                String address = result.getRegeocodeAddress().getFormatAddress();
                mSignRecord.setAddress(address);
                ErrorLogger.log("queryaddress:" + address);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });

        LatLonPoint point = new LatLonPoint(lat, lon);
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void refreshLocation() {
        locate();
    }

    @Override
    public void removeImage(int position) {
        // Removes from the list returned by getImages() and redraws from that same list; position
        // must be a valid index in it.
        ArrayList<String> images = mSignRecord.getImages();
        images.remove(position);
        mImageView.showImages(images);
        mImageView.showImageCount(images.size());
    }

    @Override
    public void previewImages(int position) {
        // Opens a read-only gallery of the record's images, starting at the tapped position.
        Album.gallery(this).widget(AlbumWidgetFactory.createWidgetWithTitleRes(getContext(), R.string.text_show_pic_title))
                .checkedList(mSignRecord.getImages()).checkable(false).currentPosition(position).start();

    }

    @Override
    public void addImages() {
        // Takes one camera photo and uploads it; on success PickImageCallback appends the uploaded
        // result to the record.
        Album.camera(this).image().onResult(path -> UploadManager.getInstance().upload(getContext(), path, true, new PickImageCallback(BaseClockFragment.this))).start();
    }

    /**
     * 执行提交
     */
    public abstract void submitClock();
}
