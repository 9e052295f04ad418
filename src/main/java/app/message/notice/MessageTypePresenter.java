/*
 * Abstract presenter for a tabbed message-type screen, bound to an Activity. Subclasses build the
 * tabs from a FragmentManager, a list of fragments and a title array.
 */
package app.message.notice;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class MessageTypePresenter extends BasePresenter<MessageTypeView> {

    public MessageTypePresenter(Activity activity, MessageTypeView view) {
        super(activity, view);
    }

    public abstract void showTabs(FragmentManager fragmentManager, List<BaseFragment> fragments, String[] titles);
}
