package com.calmemex.module_tunnel.mvp.events;

/**
 * Posted under "joint" when the construction-joint tool is turned on or off.
 */
public class JointEvent {
    private final boolean enable;

    public JointEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
