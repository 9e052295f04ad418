package app.person.talent.list;

import app.mvp.BaseView;

/**
 * Talent market area.
 */

public interface MarketAreaView extends BaseView {

}
