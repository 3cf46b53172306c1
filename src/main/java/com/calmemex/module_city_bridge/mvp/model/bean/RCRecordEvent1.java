/*
 * Pairs an RCDisRecordPo with the same four action codes: 0 for new, 1 for copy, 2 for modify and
 * 3 for review.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;

public class RCRecordEvent1 {

    public static final byte NEW = 0;
    public static final byte COPY = 1;
    public static final byte MODIFY = 2;
    public static final byte REVIEW = 3;

    /**
     * With the no-argument constructor the action is 0, which equals NEW. Other byte values are
     * accepted unchecked.
     */
    private byte action;
    private RCDisRecordPo record;

    public RCRecordEvent1(byte action, RCDisRecordPo record) {
        this.action = action;
        this.record = record;
    }

    /**
     * Leaves the record null until setRecord is called.
     */
    public RCRecordEvent1() {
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
