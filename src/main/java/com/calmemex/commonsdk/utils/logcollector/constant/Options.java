/*
 * Seven option constants for the log collector; each constant's position fixes its ordinal value.
 */
package com.calmemex.commonsdk.utils.logcollector.constant;

public enum Options {
    SILENT,
    FILE,
    BYTES,
    COUNT,
    FORMAT,
    CLEAR,
    DUMP,
}
