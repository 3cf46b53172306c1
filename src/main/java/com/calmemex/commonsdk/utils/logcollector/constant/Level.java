package com.calmemex.commonsdk.utils.logcollector.constant;

/**
 * Enum for log levels.
 */
public enum Level {
    /**
     * Ordinals follow declaration order, so inserting a level shifts the ordinal of every level
     * after it.
     */
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL,
    ASSERT
}
