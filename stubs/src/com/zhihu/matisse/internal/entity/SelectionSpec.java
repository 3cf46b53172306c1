/* Stand-in for Matisse (com.zhihu.matisse): the settings of the picker being opened. */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public int themeId;
    public boolean showSingleMediaType;
    public boolean originalable;
    public boolean countable;
    public int maxSelectable = 1;
    public int orientation;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults, for a new picker. */
    public static SelectionSpec getCleanInstance() {
        INSTANCE.mimeTypeSet = null;
        // This resets to 0, which leaves the picker screen's own theme, while the library resets
        // it to its Matisse_Zhihu style.
        INSTANCE.themeId = 0;
        INSTANCE.showSingleMediaType = false;
        INSTANCE.originalable = false;
        INSTANCE.countable = false;
        INSTANCE.maxSelectable = 1;
        INSTANCE.orientation = 0;
        INSTANCE.capture = false;
        INSTANCE.captureStrategy = null;
        INSTANCE.thumbnailScale = 0.5f;
        INSTANCE.imageEngine = null;
        return INSTANCE;
    }
}
