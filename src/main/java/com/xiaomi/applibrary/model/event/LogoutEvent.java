/*
 * Event type with no fields; only its class tells it apart.
 */
package com.xiaomi.applibrary.model.event;

public class LogoutEvent {
    public LogoutEvent() {
    }
}
