/*
 * Produces 64-bit long ids from static shared state under a class lock. Bits 22 and up hold
 * milliseconds since TWEPOCH. Two 5-bit fields hold Math.random()*31 values from 0 to 30, not the
 * workerId and datacenterId fields. The low 12 bits count ids within the same millisecond, and the
 * counter waits for the next millisecond after 4096 ids.
 */
package com.calmemex.module_maint.app.utils;

public class SnowflakeId {

    private static final long TWEPOCH = 1577808000000L;
    private static final long WORKER_ID_BITS = 5L;
    private static final long DATA_CENTER_ID_BITS = 5L;
    /**
     * -1 ^ (-1 << 5) sets the low five bits, giving 31.
     */
    private static final long MAX_WORKER_ID = -1L ^ (-1L << WORKER_ID_BITS);
    private static final long MAX_DATA_CENTER_ID = -1L ^ (-1L << DATA_CENTER_ID_BITS);
    private static final long SEQUENCE_BITS = 12L;
    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;
    private static final long DATA_CENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;
    /**
     * 12 + 5 + 5 = 22, so the timestamp sits above both ID fields and the sequence.
     */
    private static final long TIMESTAMP_LEFT_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATA_CENTER_ID_BITS;
    /**
     * This is the low twelve bits, 4095.
     */
    private static final long SEQUENCE_MASK = -1L ^ (-1L << SEQUENCE_BITS);
    private static SnowflakeId snowflakeId = null;    // 静态属性

    private static long workerId = 0L; //工作机器ID(0~31)
    private static long datacenterId = 0L; //数据中心ID(0~31)
    private static long sequence = 0L;
    private static long lastTimestamp = -1L;

    public SnowflakeId() {}

    //取得该类的实例
    public static synchronized SnowflakeId getInstance(){
        if(snowflakeId==null){
            snowflakeId=new SnowflakeId();
        }
        return snowflakeId;
    }

    private SnowflakeId(long workerId, long datacenterId) {
        if (workerId > MAX_WORKER_ID || workerId < 0) {
            throw new IllegalArgumentException(String.format("worker Id can't be greater than %d or less than 0", MAX_WORKER_ID));
        }
        if (datacenterId > MAX_DATA_CENTER_ID || datacenterId < 0) {
            throw new IllegalArgumentException(String.format("datacenter Id can't be greater than %d or less than 0", MAX_DATA_CENTER_ID));
        }
        SnowflakeId.workerId = workerId;
        SnowflakeId.datacenterId = datacenterId;
    }

    public static synchronized long getId() {
        long timestamp = timeGen();
        // If the clock moves backwards, the call throws instead of reusing timestamps that were
        // already issued.
        if (timestamp < lastTimestamp) {
            //通过异常 对外抛出
            throw new RuntimeException(String.format("Clock moved backwards.  Refusing to generate id for %d milliseconds", lastTimestamp - timestamp));
        }
        if (lastTimestamp == timestamp) {
            // Within the same millisecond the counter increases. At 4095 + 1 it masks to 0, and
            // the code spins until the clock moves past lastTimestamp.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                timestamp = tilNextMillis(lastTimestamp);
            }
        } else {
            // The first id in each new millisecond gets sequence 0.
            sequence = 0L;
        }

        lastTimestamp = timestamp;
        return ((timestamp - TWEPOCH) << TIMESTAMP_LEFT_SHIFT) | ((long)(Math.random() * 31)<< DATA_CENTER_ID_SHIFT) | ((long)(Math.random() * 31) << WORKER_ID_SHIFT) | sequence;
    }

    protected static long tilNextMillis(long lastTimestamp) {
        long timestamp = timeGen();
        // Busy-waits, with no sleep, until the millisecond clock moves past the given value.
        while (timestamp <= lastTimestamp) {
            timestamp = timeGen();
        }
        return timestamp;
    }

    protected static long timeGen() {
        return System.currentTimeMillis();
    }

}
