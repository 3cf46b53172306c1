package com.calmemex.module_tunnel.mvp.events;

/**
 * Posted (no tag) when one sketch is dragged, so the other sketches move by the same amount.
 */
public class TranslateEvent {
    private final float dx;
    private final float dy;

    public TranslateEvent(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }
}
