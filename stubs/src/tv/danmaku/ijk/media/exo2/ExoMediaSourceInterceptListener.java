/* Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2): lets the app supply the media source
 * for an address; null leaves it to the player. There is no ExoPlayer here, so a source is any object. */
package tv.danmaku.ijk.media.exo2;

import java.io.File;

public interface ExoMediaSourceInterceptListener {
    Object getMediaSource(String url, boolean cacheEnable, boolean isLooping, File cacheDir, String overrideExtension);
}
