/*
 * Parcelable contract for a photo or video item with an id, local path, url, numeric file type,
 * name and an edit flag.
 */
package com.calmemex.common_data.bean;

import android.os.Parcelable;

public interface MediaItem extends Parcelable {

    int TYPE_PHOTO = 1; // 图片
    int TYPE_VIDEO = 3; // 视频

    String getId();

    boolean isPhotoEdit();
    void setPhotoEdit(boolean photoEdit);

    String getNativePath();

    void setNativePath(String path);

    String getUrl();

    int getFileType();
    void setFileType(int fileType);

    String getName();
    void setName(String name);
}
