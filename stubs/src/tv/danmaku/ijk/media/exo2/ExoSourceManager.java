/* Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2): holds the app's media source hook.
 * The stand-in player plays nothing, so the hook is only kept. */
package tv.danmaku.ijk.media.exo2;

public class ExoSourceManager {
    private static ExoMediaSourceInterceptListener sInterceptListener;

    public static void setExoMediaSourceInterceptListener(ExoMediaSourceInterceptListener listener) {
        sInterceptListener = listener;
    }
}
