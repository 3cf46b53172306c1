/*
 * A generic holder for one Page of T items, plus a lastPage flag and a lutime string. The three
 * fields are set independently, so nothing here checks that lastPage agrees with the page
 * contents.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.commonsdk.http.Page;

public class BridgeAndPartRelationResponse<T> {
    private boolean lastPage;
    private String lutime;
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
