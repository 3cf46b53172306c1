/* Stand-in for AndroidAutoSize (me.jessyan.autosize): the configuration singleton; only its
 * ExternalAdaptManager is used. */
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }
}
