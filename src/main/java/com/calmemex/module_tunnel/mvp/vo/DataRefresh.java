/*
 * A small mutable message with a refresh flag, an optional text and an id. The only constructor
 * sets the flag and the id, so msg is null until setMsg is called.
 */
package com.calmemex.module_tunnel.mvp.vo;

public class DataRefresh {

    /**
     * This true is always overwritten, because the only constructor assigns onRefresh from its
     * argument.
     */
    private boolean onRefresh = true;

    private String msg;

    private String delId;

    public DataRefresh(boolean onRefresh, String delId) {
        this.onRefresh = onRefresh;
        this.delId = delId;
    }

    public String getDelId() {
        return delId;
    }

    public void setDelId(String delId) {
        this.delId = delId;
    }

    public boolean isOnRefresh() {
        return onRefresh;
    }

    public void setOnRefresh(boolean onRefresh) {
        this.onRefresh = onRefresh;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
