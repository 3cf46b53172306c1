/* Stand-in for JPush's JCore (cn.jiguang.dy): only the static application context that the SDK keeps once it
 * has started. It starts as the running application's context; the app's start-up sets it again. */
package cn.jiguang.dy;

import android.app.ActivityThread;
import android.content.Context;

public class Protocol {
    public static Context mContext = ActivityThread.currentApplication();
}
