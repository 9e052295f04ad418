package common.crm.app;

/**
 * EventBus event: the sign records should load again.
 */
public class RefreshMessage {
}
