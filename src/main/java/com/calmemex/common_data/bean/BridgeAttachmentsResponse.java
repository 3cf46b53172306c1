/*
 * Carries one bridge's id together with five MediaAttachment lists, with the same names and types
 * as BridgeAttachmentBo but declared in a different order. The accessors only store and return
 * references, so any list the source left out stays null and should be read as no attachments of
 * that kind.
 */
package com.calmemex.common_data.bean;

import com.calmemex.common_data.po.MediaAttachment;

import java.util.List;

public class BridgeAttachmentsResponse {
    private String bridgeId;

    /**
     * The attachments carry no kind of their own here; which picture kind each one is comes only
     * from the list it sits in.
     */
    private List<MediaAttachment> crossSectionPics;
    private List<MediaAttachment> facadePhotos;
    private List<MediaAttachment> facadePics;
    private List<MediaAttachment> frontPhotos;
    private List<MediaAttachment> workPhotos;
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
