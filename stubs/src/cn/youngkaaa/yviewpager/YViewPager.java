/* Stand-in for YViewPager (cn.youngkaaa.yviewpager): a view pager; the support library's ViewPager does the
 * paging (horizontally), with its adapter, current item and page-change listener. */
package cn.youngkaaa.yviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class YViewPager extends ViewPager {
    public YViewPager(Context context) {
        super(context);
    }

    public YViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
