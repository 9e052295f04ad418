package store.star;

import com.synovia.mvp.BaseView;

/**
 * View contract for the star screen; only toggles a loading state.
 */
public interface StarView extends BaseView {

    void showLoading();

    void hideLoading();

}
