package com.synovia.crm;

/**
 * EventBus event: the signing (clock-in) state changed.
 */
public class SigningEvent {
}
