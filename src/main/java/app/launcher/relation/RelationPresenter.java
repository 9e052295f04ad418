package app.launcher.relation;

import android.support.v4.app.FragmentManager;
import android.view.View;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Builds the relation tab pager. Implementations receive the child fragments in tab order and
 * select tabs by index.
 */
public abstract class RelationPresenter extends BasePresenter<RelationContract> {

    public RelationPresenter(View rootView, RelationContract uiInterface) {
        super(rootView, uiInterface);
    }

    public abstract void setupTabs(FragmentManager fm, List<BaseFragment> containerIds);

    public abstract void selectTab(int index);

    public abstract View getRelationView();
}
