/*
 * Deep-copies a Parcelable by writing it into a pooled Parcel, rewinding to position 0 and reading
 * it back with the source class's loader; the parcel is recycled in finally even when reading
 * throws.
 */
package com.calmemex.commondesign.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 注释：对象深拷贝，借助Parcelable写入再读出，得到与原对象互不影响的新对象
 * Everything the class writes in writeToParcel (including its lists) is copied.
 */
public class CopyUtils {

    private CopyUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T copy(T source) {
        if (source == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(source, 0);
            // Without rewinding, reading would start after the data just written.
            parcel.setDataPosition(0);
            return (T) parcel.readParcelable(source.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
