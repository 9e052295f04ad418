package com.mobile.crm;

/**
 * EventBus event: the visit lists should load again.
 */
public class RefreshListEvent {
}
