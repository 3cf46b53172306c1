package com.calmemex.module_tunnel.mvp.events;

/**
 * Posted (no tag) when one sketch is zoomed, so the other sketches zoom about the same centre by the same factor.
 */
public class ScaleEvent {
    private final float centerX;
    private final float centerY;
    private final float scaleFactor;

    public ScaleEvent(float centerX, float centerY, float scaleFactor) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleFactor = scaleFactor;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }
}
