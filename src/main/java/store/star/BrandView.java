package store.star;

import com.example.mvp.BaseView;

/**
 * View contract for the brand screen; adds nothing to BaseView.
 */
public interface BrandView extends BaseView {

}
