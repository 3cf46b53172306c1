/*
 * Read-only contract giving a part's code and name as strings.
 */
package com.calmemex.common_data.bean;

public interface CommonPart {
    String getPartCode();

    String getPartName();
}
