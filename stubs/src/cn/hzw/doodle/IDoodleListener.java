/* Stand-in for Doodle (cn.hzw.doodle): hears that the doodle view is laid out and ready, and receives the
 * composed picture when it is saved. */
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
