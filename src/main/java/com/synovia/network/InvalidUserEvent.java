package com.synovia.network;

/**
 * EventBus event: the server refused the user's token (HTTP 401).
 */
public class InvalidUserEvent {
}
