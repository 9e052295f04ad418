/*
 * Builds the agent home screen: a tab strip bound to a two-page pager (the CRM page, then the
 * stock page), a team button, and a message icon with a count badge. The constructor hooks the
 * pager to the presenter's child fragment manager and takes tab titles from a string array. It
 * then shows or hides the team button from the stored user token. Clicks go to the presenter,
 * which reports back through setMessageCount and setTeam.
 */
package com.synovia.crm.app.agent;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.agent.contract.AgentHomePresenter;
import com.synovia.crm.app.agent.contract.BaseAgentHomeView;
import com.synovia.crm.app.agent.crm.AgentCrmFragment;
import com.synovia.crm.app.agent.stock.AgentStockFragment;
import com.synovia.crm.app.mine.entity.Team;
import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.storage.PreferenceStore;
import com.synovia.data.entity.UserToken;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class AgentHomeView extends BaseAgentHomeView {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_toolbar_team)
    TextView mTvToolbarTeam;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    //消息提示
    private Badge badgeView;
    //Fragment组
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * The bound view fields are used right after super(...), so they must already be bound when
     * the superclass constructor returns.
     */
    public AgentHomeView(View rootView, AgentHomePresenter presenter) {
        super(rootView, presenter);
        // The order here must match the order of titles in app_stock_home_tab, because the adapter
        // pairs fragments[i] with title i.
        fragments.add(new AgentCrmFragment());
        fragments.add(new AgentStockFragment());
        String[] appStockHomeTab = getContext().getResources().getStringArray(R.array.app_stock_home_tab);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getPresenter()
                .getChildFragmentManager(), fragments, appStockHomeTab);
        //设置适配器
        mViewPager.setAdapter(pagerAdapter);
        //设置TabLayout与ViewPager绑定
        mTabLayout.setupWithViewPager(mViewPager);
        //设置ViewPager最大缓存的页面个数
        mViewPager.setOffscreenPageLimit(2);

        // This runs once, at construction, so a change to the stored token later on does not show
        // here until the view is rebuilt.
        updateTeamView();
    }

    /**
     * 更新团队按钮
     */
    private void updateTeamView() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // A missing token, or any isParent value other than 1, hides the button with GONE, so it
        // takes no layout space.
        if (userToken != null && userToken.getIsParent() == 1) {
            // This starts as the select-team prompt, and setTeam replaces it with the chosen
            // team's name.
            mTvToolbarTeam.setText(R.string.app_select_member_team);
            mTvToolbarTeam.setVisibility(View.VISIBLE);
        } else {
            mTvToolbarTeam.setVisibility(View.GONE);
        }
    }

    /**
     * 视图点击事件处理
     *
     * @param view the view
     */
    @OnClick({R.id.tv_toolbar_team, R.id.iv_message})
    void onViewClick(View view) {
        // Any other id is ignored, since neither case matches.
        switch (view.getId()) {
            case R.id.tv_toolbar_team:
                getPresenter().selectTeam();
                break;
            case R.id.iv_message:
                getPresenter().openMessages();
                break;
        }
    }

    @Override
    public void setMessageCount(int messageCount) {
        // The badge is created on the first call, attached to the message icon, and kept for
        // reuse, so later calls only change its state.
        if (badgeView == null) {
            badgeView = new QBadgeView(getContext()).bindTarget(mIvMessage).ii(Gravity.END | Gravity.TOP)
                    .ih(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                    .ig(ContextCompat.getColor(getContext(), R.color.white))
                    .a(10.0F, true);
        }

        if (messageCount > 0) {
            // Counts above 99 are capped: 150 shows "99+", and 42 shows "42".
            String s = messageCount > 99 ? "99+" : Integer.toString(messageCount);
            badgeView.setBadgeText(s);
        } else {
            // A count of zero or less sets no text and calls aG(true) on the existing badge
            // instead.
            badgeView.aG(true);
        }
    }

    @Override
    public void setTeam(Team team) {
        // The team must be non-null, and its name overwrites the prompt text set in
        // updateTeamView.
        mTvToolbarTeam.setText(team.getName());
    }
}
