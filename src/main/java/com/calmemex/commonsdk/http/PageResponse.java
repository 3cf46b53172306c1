/*
 * Plain holder for one page of an incremental download: the page data, the lastPage flag and the
 * lutime sync time returned with it.
 */
package com.calmemex.commonsdk.http;

/**
 * 增量分页下载的数据：lastPage 是否最后一页，lutime 本次同步时间，page 本页数据
 */
public class PageResponse<T> {

    private boolean lastPage;
    private String lutime;
    /**
     * Stays null until set, and getPage returns it as is.
     */
    private Page<T> page;

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public String getLutime() {
        return lutime;
    }

    public void setLutime(String lutime) {
        this.lutime = lutime;
    }

    public Page<T> getPage() {
        return page;
    }

    public void setPage(Page<T> page) {
        this.page = page;
    }
}
