/*
 * Declares nothing beyond BaseView. It exists to type the brand presenter's view.
 */
package store.star;

import com.synovia.mvp.BaseView;

public interface BrandView extends BaseView {

}
