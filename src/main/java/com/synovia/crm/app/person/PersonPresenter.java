/*
 * Builds a two-page tabbed screen: on creation it inflates the tab layout, wraps this activity in
 * a PersonView, and hands that view a talent list fragment followed by a company list fragment to
 * show as pages.
 */
package com.synovia.crm.app.person;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.person.tabs.CompanyTabsContract;
import app.person.tabs.CompanyTabsPresenter;
import app.person.list.CompanyListFragment;
import app.person.talent.list.TalentListFragment;
import com.synovia.crm.R;

import java.util.ArrayList;
import java.util.List;

public class PersonPresenter extends BaseActivity implements CompanyTabsContract {

    public CompanyTabsPresenter view;
    public List<BaseFragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_tabs);
        view = new PersonView(this, this);
        fragments = new ArrayList<>();
        // Insertion order is page order: the talent list becomes the first page and the company
        // list the second.
        fragments.add(new TalentListFragment());
        fragments.add(new CompanyListFragment());
        view.bindFragments(getSupportFragmentManager(), fragments);
    }

}
