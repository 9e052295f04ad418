package com.synovia.base;

/**
 * EventBus event: the user signed out.
 */
public class LogoutEvent {
}
