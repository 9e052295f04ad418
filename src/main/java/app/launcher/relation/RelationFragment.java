/*
 * Hosts the relation tab. onViewCreated makes a RelationView presenter, then onActivityCreated
 * builds the child fragments (messages, circles, and team for parent accounts) and hands them to
 * it as tabs. The message count reaches the message fragment as an argument and the tab as a
 * badge. EventBus registration runs from onCreate to onDestroy, so count events can refresh the
 * badge while the fragment lives.
 */
package app.launcher.relation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.entity.IntHolder;
import com.synovia.crm.R;
import app.circle.presenter.CircleListFragment;
import app.launcher.LauncherFragment;
import app.message.list.MessageFragment;
import app.mine.team2.TeamFragment;
import app.tools.ToolsDialogHelper;
import com.synovia.data.entity.UserToken;
import app.storage.PreferenceStore;
import com.synovia.crm.app.launcher.relation.RelationView;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RelationFragment extends LauncherFragment implements RelationContract {

    public RelationPresenter presenter;
    public List<BaseFragment> menuItems;
    /**
     * Unread message count; it is read once when the tabs are built and updated on every count
     * event.
     */
    public int messageCount;

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    @Override
    public void showToolsDialog() {
        ToolsDialogHelper.showBlurredDialog(getLauncherActivity());
    }

    /**
     * 当前界面不显示返回
     */
    @Override
    public void showBackButton() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fresh list is made each time, so a re-created activity rebuilds the tabs instead of
        // adding to an old list.
        menuItems = new ArrayList<>();

        // Menu item 1: 消息列表
        Bundle messageArgs = new Bundle();
        // The count is copied into the arguments here, so later events change only the badge, not
        // what the message fragment received.
        messageArgs.putInt("KEY_INTEGER", messageCount);
        BaseFragment menuItem01 = BaseFragment.createFragmentWithArgs(MessageFragment.class, messageArgs);
        menuItem01.setRootView(presenter.getRelationView());
        menuItems.add(menuItem01);

        // Menu item 2: 圈子列表
        BaseFragment menuItem02 = BaseFragment.createFragment(CircleListFragment.class);
        menuItem02.setRootView(presenter.getRelationView());
        menuItems.add(menuItem02);

        // Menu item 3: 团队，仅上级账号
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // A missing token counts as not a parent and leaves two tabs; getIsParent() of 1 adds the
        // team tab as the third.
        boolean isParent = userToken != null && userToken.getIsParent() == 1;
        if (isParent) {
            BaseFragment menuItem03 = BaseFragment.createFragment(TeamFragment.class);
            menuItem03.setRootView(presenter.getRelationView());
            menuItems.add(menuItem03);
        }

        // Tab order follows list order: messages, circles, then team when present.
        presenter.setupTabs(getChildFragmentManager(), menuItems);
        presenter.showMessageBadge(messageCount);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launcher_relation, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountEvent(IntHolder event) {
        // Delivered on the main thread; the stored count is also what the next tab rebuild passes
        // to the message fragment.
        messageCount = event.getValue();
        presenter.showMessageBadge(messageCount);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // onViewCreated runs before onActivityCreated, so the presenter exists by the time the
        // tabs are built.
        presenter = new RelationView(view, this);
    }
}
