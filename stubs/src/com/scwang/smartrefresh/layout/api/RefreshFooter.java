/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the view SmartRefreshLayout shows below
 * its content while it loads more. */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshFooter {

    @NonNull
    View getView();
}
