/*
 * Contract for attachments that carry a remote URL and a local file path; only the URL can be set.
 */
package com.calmemex.module_slope.app;

public interface SlopeAttachmentCommon {

    String getUrl();

    String getLocalPath();

    void setUrl(String url);

}
