package com.calmemex.module_tunnel.mvp.events;

/**
 * Posted under "change_pag" when the sketch is moved sideways: num is the shift in metres, which the seek bar follows.
 */
public class ChangePegEvent {
    private final float num;

    public ChangePegEvent(float num) {
        this.num = num;
    }

    public float getNum() {
        return num;
    }
}
