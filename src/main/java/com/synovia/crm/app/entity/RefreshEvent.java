package com.synovia.crm.app.entity;

/**
 * EventBus event: a list on screen should load again.
 */
public class RefreshEvent {
}
