/*
 * Tells whether each of three optional modules is packaged into the app by loading one known class
 * from it; the load succeeds only when that module's class is on the classpath.
 */
package com.calmemex.commonsdk.utils;

public class ModuleUtil {
    private static final String MAINTAIN_CLASS_NAME = "com.calmemex.module_maint.mvp.ui.fragment.patrol.PatrolTaskListFragment";
    private static final String BRIDGE_CLASS_NAME = "com.calmemex.module_bridge.mvp.ui.fragment.BridgeHomeFragment";
    private static final String TUNNEL_CLASS_NAME = "com.calmemex.module_tunnel.mvp.ui.fragment.TunnelMainFragment";

    public static boolean containMaintain() {
        try {
            // Class.forName also initializes the class, running its static initializers; a
            // ClassNotFoundException is printed and read as absence, while a linkage Error is not
            // caught.
            Class.forName(MAINTAIN_CLASS_NAME);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean containBridge() {
        try {
            Class.forName(BRIDGE_CLASS_NAME);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean containTunnel() {
        try {
            Class.forName(TUNNEL_CLASS_NAME);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
