package com.example.crm;

/**
 * EventBus event: the visit list should load again.
 */
public class VisitRefreshEvent {
}
