/*
 * Unchecked exception used to report input validation and number format failures from the strength
 * calculation.
 */
package com.calmemex.module_city_bridge.app.utils.calculate;

public class CalculateException extends RuntimeException {
    public CalculateException(String message) {
        super(message);
    }
}
