/*
 * Drives the clock-in entry screen. It sets up a bottom-sheet list of visit plans and clocked
 * points, a map, and a sign-type button, then fills them through the overridden showSignType,
 * showSignTime and showCamp. EntryView_ViewBinding assigns its view fields, and the constructor
 * uses them at once, so they must be bound before it runs. Clicks on bound views reach
 * dispatchViewAction. Row taps in the list reach EntryAdapter listeners, which call back into
 * getView().
 */
package com.synovia.crm.app.sign.entry;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.SignCamp;
import com.synovia.crm.app.sign.entity.SignType;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.sign.clockin.map.ClockMapController;
import app.sign.clockin.map.ClockMapPresenter;
import app.sign.clockin.map.ClockMapView;
import app.util.ScreenUtils;

import org.apache.commons.collections4.CollectionUtils;

public class EntryView extends ClockMapPresenter {

    public ClockMapController mapHelper;
    public EntryAdapter adapter;
    public SwipeRecyclerView mRecyclerView;
    public ViewGroup mMapRoot;
    public ViewGroup mViewSignType;
    public TextView mTvSignTime;
    public TextView mTvSignType;
    public ImageView mIvSignType;
    public View mBehaviorView;

    public EntryView(Activity context, ClockMapView view) {
        super(context, view);
        // If mRecyclerView has not been assigned yet, this first use throws NullPointerException.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One MMLoadMoreView serves as both footer and load-more view, so the footer shows the
        // load-more state that showCamp reports.
        MMLoadMoreView lmv = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(lmv);
        mRecyclerView.setLoadMoreView(lmv);
        adapter = new EntryAdapter(getContext());
        // Each row listener passes on only the adapter position, and the view side resolves which
        // plan or point that is. A tap clocks in against a plan, a long press opens its map, and a
        // point tap opens that point.
        adapter.setVisitClickListener((view1, position) -> getView().clockInWithPlan(position));
        adapter.setVisitLongClickListener((view1, position) -> getView().openPlanMap(position));
        adapter.setClockPointClickListener((view1, position) -> getView().openClockPoint(position));
        mRecyclerView.setAdapter(adapter);

        // The map controller draws into mMapRoot. showCamp later feeds it markers, and
        // dispatchViewAction moves its camera.
        mapHelper = new ClockMapController(getContext(), mMapRoot);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(mBehaviorView);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // On every slide event the peek height is set again to 100 dp, converted to pixels
                // by ScreenUtils.dpToPx. onStateChanged does nothing.
                behavior.setPeekHeight(ScreenUtils.dpToPx(100.0F));
            }
        });
    }

    /**
     * Routes clicks from the three views bound in EntryView_ViewBinding by id; any other id does
     * nothing.
     */
    public void dispatchViewAction(View view) {
        switch (view.getId()) {
            case R.id.fl_sign_type:
                getView().clockInBySignType();
                break;
            case R.id.ll_clock_in:
                getView().clockInOnSite();
                break;
            case R.id.bt_locate:
                // Builds a camera update centred on the latitude and longitude the view reports,
                // and animates the map there.
                CameraUpdate cu = CameraUpdateFactory.changeLatLng(new LatLng(getView().getLatitude(), getView().getLongitude()));
                mapHelper.animateCamera(cu);
                break;
        }

    }

    /**
     * 显示签到类型
     *
     * @param signType 签到类型
     */
    @Override
    public void showSignType(SignType signType) {
        // Each handled clock type sets text, icon and background together. Values other than 1, 2
        // and 4 leave the previous look in place. The frame is enabled only when getIsClockIn()
        // returns 1.
        switch (signType.getClockType()) {
            case 1:
                mTvSignType.setText(R.string.sign_go_to_work);
                mIvSignType.setImageResource(R.drawable.icon_to_work);
                mViewSignType.setBackgroundResource(R.drawable.bg_corner_rectangle_blue);
                mViewSignType.setEnabled(signType.getIsClockIn() == 1);
                break;
            case 2:
                mTvSignType.setText(R.string.sign_go_down);
                mIvSignType.setImageResource(R.drawable.icon_go_down);
                mViewSignType.setBackgroundResource(R.drawable.bg_corner_rectangle_orange);
                mViewSignType.setEnabled(signType.getIsClockIn() == 1);
                break;
            case 4:
                mTvSignType.setText(R.string.sign_keep_out);
                mIvSignType.setImageResource(R.drawable.icon_site_sign);
                mViewSignType.setBackgroundResource(R.drawable.bg_corner_rectangle_blue);
                mViewSignType.setEnabled(signType.getIsClockIn() == 1);
                break;
        }
    }

    @Override
    public void showSignTime(String time) {
        mTvSignTime.setText(time);
    }

    @Override
    public void showCamp(SignCamp signCamp) {
        // Plans and clocked points both go to the adapter. The map instead gets
        // getClockPointList(), a different list, together with the plans.
        adapter.setVisitPlans(signCamp.getVisitPlanList());
        adapter.setClockPoints(signCamp.getClockedPointList());
        // hasMore is false, so the list signals no further pages. The empty flag is true when the
        // clocked point list is null or has no items.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(signCamp.getClockedPointList()), false);
        mapHelper.addMarkers(signCamp.getClockPointList(), signCamp.getVisitPlanList());
    }

}
