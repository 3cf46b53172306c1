/* Stand-in for MVPArms (com.jess.arms): the app-wide image loader. The project only has it injected
 * (presenters' mImageLoader) and never calls it: images are loaded with Glide directly. */
package com.jess.arms.http.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ImageLoader {

    @Inject
    public ImageLoader() {
    }
}
