/* Stand-in for Doodle (cn.hzw.doodle): turns the doodle view's touches into drawing and editing. */
package cn.hzw.doodle.core;

import android.view.MotionEvent;

public interface IDoodleTouchDetector {
    boolean onTouchEvent(MotionEvent event);
}
