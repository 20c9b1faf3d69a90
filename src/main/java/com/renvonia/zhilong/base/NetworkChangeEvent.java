/*
 * Event object whose connected flag the base activity and fragment receive through EventBus.
 */
package com.renvonia.zhilong.base;

public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
