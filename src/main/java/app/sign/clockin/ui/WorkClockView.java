/*
 * Adds to ClockView the office-assist submit action that WorkClockFragment implements.
 */
package app.sign.clockin.ui;

/**
 * Description：辅助办公
 */
public interface WorkClockView extends ClockView{
    void submitWorkClock();
}
