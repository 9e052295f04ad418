package app.launcher.relation;

import android.support.v4.app.FragmentManager;
import android.view.View;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Builds the relation tab pager. Implementations receive the child fragments in tab order and
 * badge the message tab by the message count.
 */
public abstract class RelationPresenter extends BasePresenter<RelationContract> {

    public RelationPresenter(View rootView, RelationContract uiInterface) {
        super(rootView, uiInterface);
    }

    public abstract void setupTabs(FragmentManager fm, List<BaseFragment> fragments);

    public abstract void showMessageBadge(int messageCount);

    public abstract View getRelationView();
}
