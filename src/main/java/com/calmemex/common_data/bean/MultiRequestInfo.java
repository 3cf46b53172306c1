package com.calmemex.common_data.bean;

/**
 * Progress of a batch of requests under one tag, out of totalCount. The counter is shared by
 * requests finishing on several threads.
 */
public class MultiRequestInfo {

    private final String tag;
    private final int totalCount;
    private int currentCount;
    private int successCount;

    public MultiRequestInfo(String tag, int totalCount) {
        this.tag = tag;
        this.totalCount = totalCount;
    }

    public String getTag() {
        return tag;
    }

    public synchronized int getCurrentCount() {
        return currentCount;
    }

    public synchronized int getSuccessCount() {
        return successCount;
    }

    /**
     * One more request of the batch has succeeded.
     */
    public synchronized void succeedOne() {
        currentCount++;
        successCount++;
    }
}
