package com.calmemex.module_tunnel.mvp.events;

/**
 * Posted under "match" when the history-matching tool is turned on or off.
 */
public class MatchEvent {
    private final boolean enable;

    public MatchEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
