/*
 * Pairs an action code with an RCDisRecordPo record. The four byte constants give the codes 0 to
 * 3. The no-argument constructor leaves action at 0, which equals NEW, and record null.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;

public class RCRecordEvent {
    public static final byte NEW = 0;
    public static final byte COPY = 1;
    public static final byte MODIFY = 2;
    public static final byte REVIEW = 3;
    /**
     * Not checked against the constants, so any byte value is accepted.
     */
    private byte action;
    private RCDisRecordPo record;

    /**
     * Stores the action and the record as given; neither is validated or copied.
     */
    public RCRecordEvent(byte action, RCDisRecordPo record) {
        this.action = action;
        this.record = record;
    }

    public RCRecordEvent() {
    }

    public byte getAction() {
        return action;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    public RCDisRecordPo getRecord() {
        return record;
    }

    public void setRecord(RCDisRecordPo record) {
        this.record = record;
    }
}
