/*
 * Drives a sign-record screen made of three parts: a calendar for picking a day, clock statistics
 * with a map of clock points, and two tabbed lists. One list holds clock points and the other
 * holds visit plans still to be visited, and each has a load-more footer. User input leaves as
 * calls on getView(): a calendar pick becomes selectDay, a list click becomes openClockPoint,
 * clockInWithPlan, editPlan or openPlanMap, and reaching a list's end asks for the next page. Data
 * comes back through the overridden show, refresh and finish methods, which fill the adapters,
 * statistic texts, map and marked calendar days. The constructor uses the view fields as soon as
 * super returns, so they must already be assigned by then.
 */
package com.synovia.crm.app.sign.signrecord;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.SignMap;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.sign.ui.SignPresenter;
import app.sign.ui.SignView;
import app.sign.clockin.map.ClockMapController;
import app.util.DateUtils;
import app.util.ScreenUtils;
import app.listener.OnViewIndexListener;



import org.apache.commons.collections4.CollectionUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordView extends SignPresenter implements CalendarView.OnCalendarSelectListener {

    public TextView mTvMember;
    public SwipeRecyclerView mRvList;
    public NestedScrollView mNestedScrollView;
    public TabLayout mTabLayout;
    public RelativeLayout mRlMapContainer;
    public TextView mTvSignStoreNum;
    public TextView mTvEffectiveFollowNum;
    public TextView mTvStoreVisitDuration;
    public TextView mTvWorkTime;

    public SwipeRecyclerView mRvToBeVisit;
    public View mLayoutVisited;
    public View mLayoutTobeVisited;
    public View mViewSigning;
    public TextView mTvSigningTime;

    /**
     * Backs mRvToBeVisit with the plans given to showVisitPlans. Its click listener is set in the
     * constructor before any row exists, because each holder copies the listener only once, when
     * it is created.
     */
    public TobeVisitedAdapter tobeVisitedAdapter;

    public CalendarView mCalendarView;
    public TextView mTvTitle;
    public AppBarLayout mAppBarLayout;

    /**
     * Starts false and becomes true at the end of the first onCalendarSelect call. From then on,
     * every selection is forwarded to getView().selectDay.
     */
    public boolean hasSelectedDate = false;

    /**
     * Holds the clock points shown in mRvList. showClockPoints replaces its data and
     * refreshClockPoints redraws it.
     */
    public VisitPlanAdapter visitPlanAdapter;

    /**
     * Built once on mRlMapContainer and fed only by showMap, so the map stays empty until
     * statistics arrive.
     */
    public final ClockMapController mapController;

    /**
     * Wires each list to its adapter and load-more footer. It also connects clicks, tab changes
     * and app bar scrolling to handlers that either call getView() or change visibility and the
     * title.
     */
    public RecordView(Activity activity, SignView signView) {
        super(activity, signView);

        // The listener is registered before mCalendarView.scrollToCurrent() so that any selection callback the
        // call produces is counted by hasSelectedDate.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.scrollToCurrent();

        // With nested scrolling off, the list does not pass its scroll gestures to a
        // nested-scrolling parent.
        mRvList.setNestedScrollingEnabled(false);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The same MMLoadMoreView is both the footer row and the load-more view, so the state set
        // by loadMoreFinish is what shows at the bottom of this list.
        MMLoadMoreView visitPlanLoadMoreView = new MMLoadMoreView(getContext());
        mRvList.addFooterView(visitPlanLoadMoreView);
        mRvList.setLoadMoreView(visitPlanLoadMoreView);

        visitPlanAdapter = new VisitPlanAdapter(getContext());
        mRvList.setAdapter(visitPlanAdapter);

        mRlMapContainer.requestDisallowInterceptTouchEvent(true);

        // A tap that the adapter reports opens the clock point at the reported position through
        // getView().
        visitPlanAdapter.setSignListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View v, int position) {
                getView().openClockPoint(position);
            }
        });

        mRvToBeVisit.setNestedScrollingEnabled(false);
        mRvToBeVisit.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));

        MMLoadMoreView tobeVisitedLoadMoreView = new MMLoadMoreView(getContext());
        mRvToBeVisit.addFooterView(tobeVisitedLoadMoreView);
        mRvToBeVisit.setLoadMoreView(tobeVisitedLoadMoreView);

        tobeVisitedAdapter = new TobeVisitedAdapter(getContext());
        mRvToBeVisit.setAdapter(tobeVisitedAdapter);

        // Reaching the end of a list asks for its next page. The answer comes back through
        // finishClockPointLoadMore for mRvList and through finishLoadMore for mRvToBeVisit.
        mRvList.setLoadMoreListener(() ->
                getView().loadMoreClockPoints());

        mRvToBeVisit.setLoadMoreListener(() ->
                getView().loadMoreVisitPlans());

        // The map is created only after the container has been bound, and it holds no markers
        // until showMap adds them.
        mapController = new ClockMapController(getContext(), mRlMapContainer, false);

        // These ids match the views wired in TobeVisitedHolder_ViewBinding: the action button,
        // mIvEdit and mIvVisitPlanLocation. A click on any other view is ignored.
        tobeVisitedAdapter.setItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View v, int position) {
                switch (v.getId()) {
                    case R.id.action_button_2: {
                        RecordView.this.getView().clockInWithPlan(position);
                        break;
                    }
                    case R.id.iv_edit_2: {
                        RecordView.this.getView().editPlan(position);
                        break;
                    }
                    case R.id.iv_visit_plan_location: {
                        RecordView.this.getView().openPlanMap(position);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the visited layout and every other index shows the to-be-visited
                // layout, so after a selection exactly one of the two is visible.
                int index = tab.getPosition();
                if (index == 0) {
                    mLayoutTobeVisited.setVisibility(View.GONE);
                    mLayoutVisited.setVisibility(View.VISIBLE);
                } else {
                    mLayoutTobeVisited.setVisibility(View.VISIBLE);
                    mLayoutVisited.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.i("verticalOffset", verticalOffset + "");
                com.haibin.calendarview.Calendar calendarDate = mCalendarView.getSelectedCalendar();
                // The title format depends on how far the app bar has collapsed. If dpToPx(300)
                // gives 900, an offset of -950 shows yyyy-MM-dd and -600 shows yyyy-MM. Either way
                // the date shown is the calendar's selected day.
                if (Math.abs(verticalOffset) >= ScreenUtils.dpToPx(300)) {
                    mTvTitle.setText(DateUtils.formatDate(calendarDate.getTimeInMillis(), "yyyy-MM-dd"));
                } else {
                    mTvTitle.setText(DateUtils.formatDate(calendarDate.getTimeInMillis(), "yyyy-MM"));
                }
            }
        });
    }

    @Override
    public void createOptionsMenu(Menu menu) {
        // The superclass fills the menu first, and this screen's items are then inflated into the
        // same menu.
        super.createOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_signrecord_record_inflate, menu);
    }

    @Override
    public void showClockPoints(List<ClockPoint> list) {
        // Replaces the whole clock point list. The footer is told whether the list is empty and
        // gets false for hasMore, so later pages report their state through
        // finishClockPointLoadMore.
        visitPlanAdapter.setClockPoints(list);
        boolean isEmpty = list == null || list.isEmpty();
        mRvList.loadMoreFinish(isEmpty, false);
    }

    @Override
    public void setLoading(boolean loading) {
        // true expands the app bar and false collapses it.
        mAppBarLayout.setExpanded(loading);
    }

    /**
     * Left empty, so nothing on this screen reacts when tracking starts.
     */
    @Override
    public void startTracking() {
    }

    @Override
    public void showSigningView() {
        mViewSigning.setVisibility(View.VISIBLE);
    }

    /**
     * Here enable only decides whether the map container is shown or removed from layout.
     */
    @Override
    public void setEnabled(boolean enable) {
        mRlMapContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        // Shows or removes mTvMember, the same view that setAddress writes to.
        mTvMember.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the debounced listeners that RecordView_ViewBinding attaches. The clicked view's
     * id picks the action, and an id not listed does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.signrecord_record_on_click_view:
                mCalendarView.scrollToCurrent();
                break;
            case R.id.tv_member_2:
                getView().selectTeam();
                break;
            case R.id.tv_title_2:
                getView().pickMonth();
                break;
            case R.id.view_signing:
                getView().clockIn();
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshVisitPlans() {
        tobeVisitedAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshClockPoints() {
        visitPlanAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddress(String address) {
        mTvMember.setText(address);
    }

    @Override
    public void setTime(String time) {
        mTvTitle.setText(time);
    }

    @Override
    public void setSigningTime(String signingTime) {
        mTvSigningTime.setText(getString(R.string.signrecord_record_string, signingTime));
    }

    @Override
    public void optionsItemSelected(MenuItem item) {
        super.optionsItemSelected(item);
        getView().createPlan();
    }

    @Override
    public void hideSigningView() {
        mViewSigning.setVisibility(View.GONE);
    }

    @Override
    public void showSignDays(List<Long> signDays) {
        // When CollectionUtils.isEmpty(signDays) holds, the calendar keeps its previous scheme dates.
        if (CollectionUtils.isEmpty(signDays)) {
            return;
        }
        // One Calendar instance is reused for every day, because each field is read straight after
        // setTimeInMillis.
        Calendar calendar = Calendar.getInstance();
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        for (Long signDay : signDays) {
            // Each day is read as epoch milliseconds in the default time zone.
            calendar.setTimeInMillis(signDay);
            int year = calendar.get(java.util.Calendar.YEAR);
            int month = calendar.get(java.util.Calendar.MONTH);
            int day = calendar.get(java.util.Calendar.DATE);
            int color = getColor(R.color.colorBlue);
            // Calendar.MONTH is zero-based, so March arrives as 2 and is stored as 3. The key is
            // the date's toString(), so two times on the same day produce a single entry.
            map.put(createCalendarDate(year, month + 1, day, color,
                    "").toString(), createCalendarDate(year, month + 1, day, getColor(R.color.colorBlue), ""));
        }
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void finishClockPointLoadMore(boolean noContent, boolean hasMore) {
        mRvList.loadMoreFinish(noContent, hasMore);
    }

    @Override
    public void selectDate(int year, int month, int day) {
        mCalendarView.scrollToCalendar(year, month, day);
    }

    @Override
    public void setUpTabs(FragmentManager fragmentManager, String[] tabTitles, int selectedTab) {
        // Tabs are rebuilt from scratch each time. An empty tabTitles array leaves the tab layout
        // with no tabs.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // The tab is selected before its custom view is set. The selection fires
            // onTabSelected, which switches the visible layout. A selectedTab outside the range
            // of tabTitles selects nothing here.
            if (i == selectedTab && tab != null) {
                tab.select();
            }
            if (tab != null) {
                // Each tab gets a custom view inflated from app_tab_relation. updateTabTitles
                // later relabels the text_view inside it.
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.app_tab_relation, mTabLayout, false);
                tab.setCustomView(tabView);
                TextView textView = tabView.findViewById(R.id.text_view);
                textView.setText(tabTitles[i]);
            }
        }
    }

    @Override
    public void updateTabTitles(String[] tabTitles) {
        // This only relabels tabs built by setUpTabs. If the count differs, nothing
        // changes, so this method never adds or removes tabs.
        if (tabTitles.length != mTabLayout.getTabCount()) {
            return;
        }
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.text_view);
                    textView.setText(tabTitles[i]);
                }
            }
        }
    }

    @Override
    public void showMap(SignMap map) {
        // Without statistics the method returns before touching the texts or the map, so earlier
        // numbers and markers stay.
        if (map.getStatisticClock() == null) {
            return;
        }
        mTvSignStoreNum.setText(String.valueOf(map.getStatisticClock().getClockNumber()));
        mTvEffectiveFollowNum.setText(String.valueOf(map.getStatisticClock().getEffectiveClockNumber()));
        mTvStoreVisitDuration.setText(String.valueOf(map.getStatisticClock().getVisitingShopTime()));
        // The work time is parsed only to check its sign. "-1" shows "--", while "7.5" is shown
        // exactly as given.
        mTvWorkTime.setText(Double.valueOf(map.getStatisticClock().getWorkTime()) < 0 ? "--" : map.getStatisticClock().getWorkTime());

        // Markers are added first, and then the camera is fitted to the same points in a box one
        // screen wide and 190 dp tall.
        mapController.addMarkers(map.getClockMap(), null);
        mapController.moveCameraToFit(map.getClockMap(), null,
                ScreenUtils.screenWidth, ScreenUtils.dpToPx(190));
    }

    @Override
    public void showVisitPlans(List<VisitPlan> visitPlans) {
        tobeVisitedAdapter.setVisitPlans(visitPlans);
        boolean isEmpty = visitPlans == null || visitPlans.isEmpty();
        mRvToBeVisit.loadMoreFinish(isEmpty, false);
    }

    @Override
    public void finishLoadMore(boolean dataEmpty, boolean hasMore) {
        mRvToBeVisit.loadMoreFinish(dataEmpty, hasMore);
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendarDate, boolean isClick) {
        // The first selection callback is ignored.
        if (hasSelectedDate) {
            // The title shows only year and month, while selectDay receives the full date and its
            // milliseconds. The month is passed unchanged, in the library's numbering.
            setTime(DateUtils.formatDate(new Date(calendarDate.getTimeInMillis()), "yyyy-MM"));
            getView().selectDay(calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDay(), calendarDate.getTimeInMillis());
        }
        hasSelectedDate = true;
    }

    /**
     * schemeColor is applied to the returned date.
     */
    public final com.haibin.calendarview.Calendar createCalendarDate(int year, int month, int day, int schemeColor, String scheme) {
        com.haibin.calendarview.Calendar calendarDate = new com.haibin.calendarview.Calendar();
        calendarDate.setYear(year);
        calendarDate.setMonth(month);
        calendarDate.setDay(day);
        calendarDate.setScheme(scheme);
        calendarDate.setSchemeColor(schemeColor);
        return calendarDate;
    }

    /**
     * Left empty, so a date outside the calendar's range gets no response.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendarDate) {

    }
}
