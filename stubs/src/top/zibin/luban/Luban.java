/* Stand-in for Luban (top.zibin.luban): image compression. launch() works through the loaded images one by one
 * on a background thread. An image larger than ignoreBy (KB, 100 by default) is decoded at a power-of-two
 * sample so that its longer side is at most 2560 px, turned upright from its EXIF orientation and written as
 * a quality-60 JPEG (PNG when it has transparency); a smaller one, or a file that can't be decoded, is copied
 * unchanged. The result goes into the target folder (the app's cache folder luban_disk_cache when none is
 * set) under the name the rename listener gives, else a new time-based name; when that is the source file
 * itself, it is replaced in place. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses loaded images one at a time on a single daemon thread. Each result is reported to the
 * listener on the main thread.
 */
public class Luban {
    private static final int MAX_SIDE = 2560;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "luban");
        thread.setDaemon(true);
        return thread;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        private int mIgnoreKb = 100;
        private String mTargetDir;
        private OnRenameListener mRenameListener;
        private OnCompressListener mCompressListener;

        Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        public Builder load(File file) {
            mPaths.add(file.getAbsolutePath());
            return this;
        }

        /** Paths, files or file URIs. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) {
                    load((String) item);
                } else if (item instanceof File) {
                    load((File) item);
                } else if (item instanceof Uri) {
                    mPaths.add(((Uri) item).getPath());
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            mIgnoreKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            mRenameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mCompressListener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener listener = mCompressListener;
            final List<String> paths = new ArrayList<>(mPaths);
            if (listener != null) main.post(listener::onStart);
            for (final String path : paths) {
                EXECUTOR.execute(() -> {
                    try {
                        final File result = compress(path);
                        if (listener != null) main.post(() -> listener.onSuccess(result));
                    } catch (final Exception e) {
                        if (listener != null) main.post(() -> listener.onError(e));
                    }
                });
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.isFile()) throw new IOException("file not found: " + path);
            File dir = mTargetDir != null ? new File(mTargetDir) : cacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't make folder " + dir);
            String name = mRenameListener != null ? mRenameListener.rename(path) : null;
            if (name == null || name.isEmpty()) {
                name = System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg";
            }
            File target = new File(dir, name);
            boolean inPlace = target.getCanonicalFile().equals(source.getCanonicalFile());
            File out = inPlace ? new File(dir, name + ".luban") : target;

            if (source.length() > mIgnoreKb * 1024L) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                // The sample size here only doubles until the longer side is at most 2560 px,
                // unlike Luban, which picks it from the aspect ratio and the longer side. For
                // example, a 2000x1500 image keeps sample 1 here because 2000 ≤ 2560, while
                // Luban's rule gives 2.
                int sample = 1;
                while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                Bitmap bitmap = options.outWidth > 0 ? BitmapFactory.decodeFile(path, options) : null;
                if (bitmap != null) {
                    bitmap = upright(bitmap, path);
                    boolean png = bitmap.hasAlpha() && "image/png".equals(options.outMimeType);
                    try (OutputStream stream = new FileOutputStream(out)) {
                        if (bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream)) {
                            return finish(out, target, inPlace);
                        }
                    }
                }
            }
            if (!inPlace) copy(source, out);
            return finish(out, target, inPlace);
        }

        private File finish(File out, File target, boolean inPlace) throws IOException {
            if (inPlace && out.exists() && !out.renameTo(target)) throw new IOException("can't replace " + target);
            return target;
        }

        private File cacheDir() {
            File base = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
            return new File(base, "luban_disk_cache");
        }
    }

    private static Bitmap upright(Bitmap bitmap, String path) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException | RuntimeException e) {
            degrees = 0;
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }
}
