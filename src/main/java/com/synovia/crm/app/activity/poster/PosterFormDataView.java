/*
 * Displays a poster's form data: a status label, per-state counts, a quantity/total line and a tab
 * pager of form list fragments, or an empty placeholder when there is no form. The presenter
 * drives it through showFormData, showNoForm, showFilters and setRefreshing, and gets refresh
 * pulls and the two action clicks back. showFormData and showNoForm set the pager, app bar and
 * placeholder visibility in opposite ways, so whichever runs last decides what is shown.
 */
package com.synovia.crm.app.activity.poster;

import com.synovia.crm.R;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.app.activity.entity.FormData;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.DefaultAppBarLayout;

import app.core.base.adapter.TabPagerAdapter;
import app.activity.view.FormDetailPresenter;
import app.activity.view.FormDetailView;
import app.activity.view.poster.PosterFormListFragment;

import java.util.List;

/**
 * View that shows the form data of a poster.
 *
 */
public class PosterFormDataView extends FormDetailPresenter {

    public DefaultAppBarLayout mBarLayout;
    public TextView mTvStatus;
    public TextView mTvCountScale;

    public TextView mTvApplyingCount;
    public TextView mTvApplySuccessCount;
    public TextView mTvApplyFailedCount;
    public TextView mTvForbbidenCount;

    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public DefaultRefreshLayout mRefreshLayout;
    public View mNoneForm;

    public PosterFormDataView(View view, FormDetailView parentPresenter) {
        super(view, parentPresenter);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().reloadAll());
        mBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // AppBarLayout reports 0 when fully expanded and a negative offset as it collapses, so
            // refresh is allowed only with the bar fully open. For example, an offset of -40
            // disables it, so a downward drag expands the bar instead of starting a reload.
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Dispatch action for form data.
     *
     * @param view Clicked view.
     */
    public void dispatchAction(View view) {
        // Ids other than the two listed fall through with no action.
        switch (view.getId()) {
            case R.id.poster_form_data_dispatch_action:
                getPresenter().sharePoster();
                break;
            case R.id.poster_form_data_dispatch_action_2:
                getPresenter().sendFormByEmail();
                break;
        }
    }

    @Override
    public void showNoForm() {
        mViewPager.setVisibility(View.GONE);
        mBarLayout.setVisibility(View.GONE);
        mNoneForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFilters(FragmentManager fm, List<PosterFormListFragment> formListFragments) {
        // Tab titles come from a string array resource; setupWithViewPager then builds the tabs
        // from the adapter's pages and their titles.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter<>(fm,
                formListFragments,
                getStringArray(R.array.poster_form_data_tab_pager_adapter));
        mViewPager.setAdapter(tabPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to four pages on each side of the current one alive, so moving among nearby
        // tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void showFormData(FormData formData) {
        mViewPager.setVisibility(View.VISIBLE);
        mBarLayout.setVisibility(View.VISIBLE);
        mNoneForm.setVisibility(View.GONE);

        // Statuses 0 to 4 each pick a label and colour, with 3 and 4 sharing a colour; any other
        // value leaves the label and colour as they were.
        switch (formData.getStatus()) {
            case 0:
                mTvStatus.setText(R.string.poster_form_data_tv_status_4);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
                break;

            case 1:
                mTvStatus.setText(R.string.poster_form_data_tv_status_5);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                break;

            case 2:
                mTvStatus.setText(R.string.poster_form_data_tv_status_2);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
                break;

            case 3:
                mTvStatus.setText(R.string.poster_form_data_tv_status);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreyBlue));
                break;

            case 4:
                mTvStatus.setText(R.string.poster_form_data_tv_status_3);
                mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreyBlue));
                break;
        }

        mTvForbbidenCount.setText(String.valueOf(formData.getForbiddenCount()));
        mTvApplyFailedCount.setText(String.valueOf(formData.getNotPassCount()));
        mTvApplyingCount.setText(String.valueOf(formData.getWaitCount()));
        mTvApplySuccessCount.setText(String.valueOf(formData.getPassCount()));
        // The format resource receives quantity then total, e.g. 3 and 10, in that order.
        mTvCountScale.setText(getString(R.string.poster_form_data_string, formData.getQuantity(), formData.getTotal()));
    }
}
