/*
 * Callbacks the team screen gives its presenter: loading jobs, a filtered first page and the next
 * page, calling or opening a row, and reading the job list.
 */
package app.mine.team2;

import com.synovia.crm.app.mine.entity.Job;

import com.synovia.mvp.BaseView;

import java.util.List;

public interface TeamView extends BaseView {

    void loadJobs();

    void loadTeamsByFilter(String gradeId, String businessType);

    void loadMore();

    void callMember(int position);

    void openTeam(int position);

    List<Job> getJobs();
}
