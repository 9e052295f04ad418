/*
 * Declares the home screen's display operations as abstract methods, for a subclass to draw what
 * the HomeContract side supplies. The constructor only hands the root View and the contract to
 * BasePresenter.
 */
package app.launcher.home;

import android.view.View;

import com.synovia.crm.app.launcher.home.entity.StaffTarget;
import com.synovia.crm.app.launcher.home.entity.ToDo;
import com.synovia.crm.app.launcher.home.entity.WeekDay;
import com.synovia.crm.app.message.entity.Message;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * (Presenter) Presenter of {@link HomeContract}.
 */
public abstract class HomePresenter extends BasePresenter<HomeContract> {

    public HomePresenter(View view, HomeContract homeContract) {
        super(view, homeContract);
    }

    /**
     * One flag both starts and ends the loading state.
     */
    public abstract void setLoading(boolean enabled);

    public abstract void showSigningTime(String duration);

    public abstract void showAvatar(String avatarUrl);

    public abstract void showMessages(List<Message> messageList);

    public abstract void showToDo(ToDo toDo);

    public abstract void showStaffName(String staffName);

    public abstract void showClockPoints(List<ClockPoint> clockPointList, boolean keepPosition);

    public abstract void showWeekDays(List<WeekDay> weekDayList);

    public abstract void showStaffTarget(StaffTarget staffTarget);

    /**
     * Takes the same List of WeekDay as showWeekDays, so the two differ only in how the
     * implementation shows it.
     */
    public abstract void showWeekTargets(List<WeekDay> weekDayList);

    public abstract void showUnreadMessages(List<Message> messageList);

    /**
     * hideSigningPanel and showSigningPanel are separate calls, so one does not imply the other.
     */
    public abstract void hideSigningPanel();

    public abstract void showSigningPanel();
}
