/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what the listeners and the header / footer
 * creators get to act on the layout. */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

public interface RefreshLayout {

    /** Ends the refresh after the delay (ms). */
    RefreshLayout finishRefresh(int delayed);

    /** The colour of the header and footer backgrounds (the first one given). */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}
