package com.calmemex.module_tunnel.mvp.events;

/**
 * Posted under "his" when the history switch is turned: on shows the history diseases on the sketch.
 */
public class HisEvent {
    private final boolean on;

    public HisEvent(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
