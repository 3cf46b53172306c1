/*
 * Holds the media attachments of one bridge, named by bridgeId, split into five MediaAttachment
 * lists by picture kind. The accessors only store and return the same list references, so a list
 * that was never set reads as null rather than empty. Its fields match BridgeAttachmentsResponse
 * name for name and type for type, so one can be filled from the other list by list.
 */
package com.calmemex.common_data.bean;

import com.calmemex.common_data.po.MediaAttachment;

import java.util.List;

/**
 * @description: 桥的附件
 *
 */
public class BridgeAttachmentBo {
    /**
     * The id only labels the lists; nothing here checks that the attachments in them belong to
     * that bridge.
     */
    private String bridgeId;
    private List<MediaAttachment> facadePics; // 立面照
    private List<MediaAttachment> workPhotos; // 施工照
    /**
     * facadePics and facadePhotos are separate lists of the same element type, so mapping code
     * must keep them apart.
     */
    private List<MediaAttachment> facadePhotos; // 立面图
    private List<MediaAttachment> crossSectionPics; // 横截面图
    private List<MediaAttachment> frontPhotos; // 正面照

    public String getBridgeId() {
        return bridgeId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    public List<MediaAttachment> getCrossSectionPics() {
        return crossSectionPics;
    }

    public void setCrossSectionPics(List<MediaAttachment> crossSectionPics) {
        this.crossSectionPics = crossSectionPics;
    }

    public List<MediaAttachment> getFacadePhotos() {
        return facadePhotos;
    }

    public void setFacadePhotos(List<MediaAttachment> facadePhotos) {
        this.facadePhotos = facadePhotos;
    }

    public List<MediaAttachment> getFacadePics() {
        return facadePics;
    }

    public void setFacadePics(List<MediaAttachment> facadePics) {
        this.facadePics = facadePics;
    }

    public List<MediaAttachment> getFrontPhotos() {
        return frontPhotos;
    }

    public void setFrontPhotos(List<MediaAttachment> frontPhotos) {
        this.frontPhotos = frontPhotos;
    }

    public List<MediaAttachment> getWorkPhotos() {
        return workPhotos;
    }

    public void setWorkPhotos(List<MediaAttachment> workPhotos) {
        this.workPhotos = workPhotos;
    }


}
