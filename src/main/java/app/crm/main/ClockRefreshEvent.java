package app.crm.main;

/**
 * EventBus event: a clock-in or clock-out was saved.
 */
public class ClockRefreshEvent {
}
