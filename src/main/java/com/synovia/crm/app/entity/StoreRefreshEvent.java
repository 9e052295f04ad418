package com.synovia.crm.app.entity;

/**
 * EventBus event: a store was added or changed.
 */
public class StoreRefreshEvent {
}
