/*
 * Actions that a child-list screen offers its presenter: adding, opening, editing or deleting by
 * position, and paged loading.
 */
package app.person.talent;

import com.synovia.mvp.BaseView;

public interface TalentChildListView extends BaseView {


    void editEmployee(int position);

    void addEmployee();

    void openEmployee(int position);

    void loadFirstEmployeePage();

    void loadNextEmployeePage();

    void deleteEmployee(int position);

}
