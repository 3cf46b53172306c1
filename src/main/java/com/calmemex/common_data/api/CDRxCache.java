/*
 * An empty interface that declares no constants and no methods.
 */
package com.calmemex.common_data.api;

public interface CDRxCache {
}
