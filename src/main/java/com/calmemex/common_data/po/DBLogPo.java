/*
 * Holds one operation-log record as seven plain fields. They are filled either by the full
 * constructor, which takes them in declaration order, or one at a time through the setters after
 * the empty constructor. No method checks or converts a value; each accessor only reads or writes
 * its own field.
 */
package com.calmemex.common_data.po;

/**
 * One line of the local operation log: who did what, when (epoch milliseconds), with the changed
 * data as JSON in content.
 */
public class DBLogPo {

    /**
     * Boxed Long, so unlike handleType and time it reads null on an object made with the empty
     * constructor until setId is called.
     */
    private Long id;
    private String userId;
    private String userName;
    private String handle;
    /**
     * Primitive int, so a record that was never given a type reads 0 here rather than null.
     */
    private int handleType;
    private String content;
    private long time;

    public DBLogPo() {
    }

    public DBLogPo(Long id, String userId, String userName, String handle, int handleType,
            String content, long time) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.handle = handle;
        this.handleType = handleType;
        this.content = content;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
