/*
 * Plain data holder for one notepad entry and, once attached, its list of media files; it does no
 * loading itself.
 */
package com.calmemex.module_slope.app.po;

import java.util.List;

/**
 * Notepad entry of a user; its media are MediaFile rows with this id as collectionId.
 */
public class SlopeMarkInfo {
    private String id;
    private String userId;
    private String info;
    /**
     * Text, not Date; it is stored as given with no parsing or format check.
     */
    private String createTime;
    /**
     * The constructor does not set this list, so it stays null until setMediaFiles is called; the
     * setter keeps the caller's list itself, so later changes to that list show here.
     */
    private List<MediaFile> mediaFiles;

    public SlopeMarkInfo(String id, String userId, String info, String createTime) {
        this.id = id;
        this.userId = userId;
        this.info = info;
        this.createTime = createTime;
    }

    public SlopeMarkInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(List<MediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }
}
