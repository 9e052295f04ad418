package app.location.city;

import android.app.Activity;

import com.synovia.data.entity.area.Area;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter contract for a list of Area groups and their children, where each Area keeps its own
 * checked state.
 */
public abstract class BaseCityListPresenter extends BasePresenter<CityListView> {

    public BaseCityListPresenter(Activity activity, CityListView listView) {
        super(activity, listView);
    }

    /**
     * Shows the given {@link Area}s.
     *
     * @param list The {@link Area}s to show.
     */
    public abstract void showAreas(List<Area> list);

    /**
     * Expands a group of {@link Area}s.
     *
     * @param position The index of the group in expandable list view.
     */
    public abstract void expandGroup(int position);

    /**
     * Called when a group in expandable list view was changed.
     *
     * @param position The index of the group in expandable list view.
     */
    public abstract void onGroupChanged(int position);

}
