package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent market area.
 */

public interface MarketAreaView extends BaseView {

}
