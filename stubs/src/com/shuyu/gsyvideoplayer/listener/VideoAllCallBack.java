/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's event callbacks; the app only clears
 * them, so none are listed. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
