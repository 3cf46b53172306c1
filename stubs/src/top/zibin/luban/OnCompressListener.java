/* Stand-in for Luban (top.zibin.luban): the calls a compression makes, on the main thread: onStart once
 * before the work, then onSuccess for each image (or onError for one that fails). */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
