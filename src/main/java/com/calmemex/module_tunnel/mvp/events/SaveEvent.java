/*
 * Declares only a public constant string tag, and instances hold no state.
 */
package com.calmemex.module_tunnel.mvp.events;

public class SaveEvent {
    public static final String TAG = "save_disease";
}
