/*
 * Pairs a record with an action code: 0 for new, 1 for copy, 2 for modify and 3 for review.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;

public class RCRecordEvent {

    public static final byte NEW = 0;
    public static final byte COPY = 1;
    public static final byte MODIFY = 2;
    public static final byte REVIEW = 3;

    /**
     * With the no-argument constructor the action is 0, which equals NEW. Neither the constructor
     * nor the setter checks that a value is one of the four constants.
     */
    private byte action;
    private RcCityBridgeRecordPo record;

    public RCRecordEvent(byte action, RcCityBridgeRecordPo record) {
        this.action = action;
        this.record = record;
    }

    /**
     * Leaves the record null, so a receiver of this event must check getRecord.
     */
    public RCRecordEvent() {
    }

    public byte getAction() {
        return action;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    public RcCityBridgeRecordPo getRecord() {
        return record;
    }

    public void setRecord(RcCityBridgeRecordPo record) {
        this.record = record;
    }
}
