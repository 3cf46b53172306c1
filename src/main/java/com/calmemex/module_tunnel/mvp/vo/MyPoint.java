package com.calmemex.module_tunnel.mvp.vo;

/**
 * A point on the sketch board, in screen pixels or in real coordinates depending on where it is
 * used. (0, 0) stands for "no point yet", which reset() restores.
 */
public class MyPoint {

    public float x;
    public float y;

    public MyPoint() {
    }

    public MyPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void reset() {
        x = 0;
        y = 0;
    }
}
