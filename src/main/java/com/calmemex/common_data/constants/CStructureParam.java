/*
 * Declares a class with no fields or methods, so it supplies no constants.
 */
package com.calmemex.common_data.constants;

public class CStructureParam {
}
