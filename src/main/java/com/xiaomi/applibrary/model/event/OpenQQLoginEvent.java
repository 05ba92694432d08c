/*
 * Empty event type with no state; instances differ only by class.
 */
package com.xiaomi.applibrary.model.event;

public class OpenQQLoginEvent {
    public OpenQQLoginEvent() {
    }
}
