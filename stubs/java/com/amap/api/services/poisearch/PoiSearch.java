/*
 * Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves. No
 * network: it answers locally with the place the location setting gives (FixedPosition).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.FixedPosition;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Place search. The only place known is the one the location setting gives; it is found when the
 * keyword is empty or part of its name or address, the city (when limited) matches, it lies inside
 * the bound, and the first page is asked for. The result goes to the listener on the main thread.
 */
public class PoiSearch {

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    /**
     * Unlike the AMap SDK, which asks its servers, this finds at most the one local place; the
     * category, page size, distance sorting and the query's own location are never used.
     */
    public PoiResult searchPOI() {
        PoiItem place = place();
        ArrayList<PoiItem> pois = new ArrayList<>();
        boolean found = matches(place);
        int pageNum = Math.max(query.getPageNum(), 1);
        if (found && pageNum == 1) pois.add(place);
        return new PoiResult(query, pois, found ? 1 : 0);
    }

    public void searchPOIAsyn() {
        // The search runs at once on the calling thread, not in the background as in the AMap SDK;
        // only the callback is posted to the main thread.
        final PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static PoiItem place() {
        LatLonPoint point = new LatLonPoint(FixedPosition.latitude(), FixedPosition.longitude());
        String name = FixedPosition.aoiName().isEmpty() ? FixedPosition.address() : FixedPosition.aoiName();
        PoiItem item = new PoiItem(FixedPosition.adCode() + "-" + name, point, name, FixedPosition.address());
        item.setProvinceName(FixedPosition.province());
        // The province's code is the district code's first two digits followed by 0000.
        item.setProvinceCode(FixedPosition.adCode().length() < 2 ? "" : FixedPosition.adCode().substring(0, 2) + "0000");
        item.setCityName(FixedPosition.city());
        item.setCityCode(FixedPosition.cityCode());
        item.setAdName(FixedPosition.district());
        item.setAdCode(FixedPosition.adCode());
        return item;
    }

    private boolean matches(PoiItem place) {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        if (!keyword.isEmpty() && !place.getTitle().contains(keyword) && !place.getSnippet().contains(keyword)
                && !place.getCityName().contains(keyword) && !place.getAdName().contains(keyword)) {
            return false;
        }
        String city = query.getCity() == null ? "" : query.getCity().trim();
        if (query.getCityLimit() && !city.isEmpty() && !place.getCityName().contains(city)
                && !city.equals(place.getCityCode()) && !city.equals(place.getAdCode())) {
            return false;
        }
        if (bound != null && bound.getCenter() != null) {
            float distance = LatLonPoint.distance(bound.getCenter(), place.getLatLonPoint());
            if (distance > bound.getRange()) return false;
            place.setDistance(Math.round(distance));
        }
        return true;
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * What to search for: keyword, type and city, with paging.
     */
    public static class Query {

        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;
        private boolean distanceSort = true;
        private LatLonPoint location;

        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }

        public Query(String query, String category) {
            this(query, category, null);
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getLocation() {
            return location;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }

    /**
     * A circle around a point, radius in metres.
     */
    public static class SearchBound {

        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
