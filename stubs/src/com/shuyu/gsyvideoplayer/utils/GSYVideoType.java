/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the kind of view videos are rendered into. The
 * stand-in player renders nothing, so the choice is only kept. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sRenderType;

    public static void setRenderType(int renderType) {
        sRenderType = renderType;
    }
}
