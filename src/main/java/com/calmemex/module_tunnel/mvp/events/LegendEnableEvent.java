package com.calmemex.module_tunnel.mvp.events;

/**
 * Posted under "legend_enable": whether the check item and disease group lists may be changed.
 */
public class LegendEnableEvent {
    private final boolean enable;

    public LegendEnableEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
