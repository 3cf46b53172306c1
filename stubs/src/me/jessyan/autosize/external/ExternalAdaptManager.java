/* Stand-in for AndroidAutoSize (me.jessyan.autosize): the list of third-party activities that keep the system
 * density. As this stand-in adapts nothing, the list is only kept. */
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> mCancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        mCancelAdaptList.add(targetClass.getCanonicalName());
        return this;
    }
}
