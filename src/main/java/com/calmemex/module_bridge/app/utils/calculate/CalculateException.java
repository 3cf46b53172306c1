/*
 * Unchecked exception whose message says why a strength calculation was rejected.
 */
package com.calmemex.module_bridge.app.utils.calculate;

public class CalculateException extends RuntimeException {
    public CalculateException(String message) {
        super(message);
    }
}
