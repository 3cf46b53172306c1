/*
 * Media type codes with the same values as MediaBaseFile's type constants, and string keys for a
 * file, several files, a path or a position.
 */
package com.calmemex.commondesign.widget.oldmedia.base;

public class MediaConsts {

    public final static int MEDIA_PHOTO = 1;
    public final static int MEDIA_VOICE = 2;
    public final static int MEDIA_VIDEO = 3;
    public final static int MEDIA_DRAW = 4;

    /**
     * keys
     */
    public static final String KEY_FILE_PATH = "KEY_FILE_PATH";
    public static final String KEY_FILE = "key_file";
    public static final String KEY_POS = "key_pos";
    public static final String KEY_FILES = "key_files";
}
