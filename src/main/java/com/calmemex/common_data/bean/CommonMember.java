/*
 * Read-only contract giving a member's id, code and name as strings.
 */
package com.calmemex.common_data.bean;

public interface CommonMember {
    String getMemberId();

    String getMemberCode();

    String getMemberName();
}
