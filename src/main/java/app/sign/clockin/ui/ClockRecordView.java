package app.sign.clockin.ui;

/**
 * Description：拜访签到
 */
public interface ClockRecordView extends ClockView {
}
