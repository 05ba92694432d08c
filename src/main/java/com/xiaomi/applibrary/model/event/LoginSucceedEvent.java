/*
 * Event carrying one int position, set in the constructor and read through getPosition.
 */
package com.xiaomi.applibrary.model.event;

public class LoginSucceedEvent {
    int position;

    public LoginSucceedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
