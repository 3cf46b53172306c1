/*
 * Carries one tunnel main-bore record, with its ids, name, start and end stakes, length and tenant
 * all held as strings, and lets Android pass it between components inside a Parcel. writeToParcel
 * writes the nine fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order, so both lists must always change together. The getters and
 * setters read and write the fields without checks.
 */
package com.calmemex.common_data.po;

import android.os.Parcel;
import android.os.Parcelable;

public class TunnelTrunkBasicPo implements Parcelable {
    private String id;
    private String tunnelId; // 隧道编码
    private String paramTunnelTrunk; // 隧道主洞名称
    private String startStakeNo; // 起点桩号
    private String startStakeNum;
    private String endStakeNo; // 终点桩号
    private String endStakeNum;
    /**
     * Held as text, so any arithmetic on the length needs a parse in the caller.
     */
    private String length; // 行车长度
    private String tenantId; // 租户

    public TunnelTrunkBasicPo() { }

    public TunnelTrunkBasicPo(String id, String tunnelId, String paramTunnelTrunk, String startStakeNo,
                              String startStakeNum, String endStakeNo, String endStakeNum,
                              String length, String tenantId) {
        this.id = id;
        this.tunnelId = tunnelId;
        this.paramTunnelTrunk = paramTunnelTrunk;
        this.startStakeNo = startStakeNo;
        this.startStakeNum = startStakeNum;
        this.endStakeNo = endStakeNo;
        this.endStakeNum = endStakeNum;
        this.length = length;
        this.tenantId = tenantId;
    }

    /**
     * Must read in exactly the order writeToParcel writes; if, say, length were written before
     * endStakeNum but still read after it, endStakeNum would receive the length and every later
     * field would shift.
     */
    protected TunnelTrunkBasicPo(Parcel in) {
        id = in.readString();
        tunnelId = in.readString();
        paramTunnelTrunk = in.readString();
        startStakeNo = in.readString();
        startStakeNum = in.readString();
        endStakeNo = in.readString();
        endStakeNum = in.readString();
        length = in.readString();
        tenantId = in.readString();
    }

    /**
     * Android finds this through the public static field named CREATOR; createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Creator<TunnelTrunkBasicPo> CREATOR = new Creator<TunnelTrunkBasicPo>() {
        @Override
        public TunnelTrunkBasicPo createFromParcel(Parcel in) {
            return new TunnelTrunkBasicPo(in);
        }

        @Override
        public TunnelTrunkBasicPo[] newArray(int size) {
            return new TunnelTrunkBasicPo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getParamTunnelTrunk() {
        return paramTunnelTrunk;
    }

    public void setParamTunnelTrunk(String paramTunnelTrunk) {
        this.paramTunnelTrunk = paramTunnelTrunk;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public String getStartStakeNum() {
        return startStakeNum;
    }

    public void setStartStakeNum(String startStakeNum) {
        this.startStakeNum = startStakeNum;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public String getEndStakeNum() {
        return endStakeNum;
    }

    public void setEndStakeNum(String endStakeNum) {
        this.endStakeNum = endStakeNum;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public static Creator<TunnelTrunkBasicPo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero reports that the parcel holds no file descriptors, which stays true while every field
     * is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are not used; writeString accepts null and readString gives null back, so unset fields
     * survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tunnelId);
        dest.writeString(paramTunnelTrunk);
        dest.writeString(startStakeNo);
        dest.writeString(startStakeNum);
        dest.writeString(endStakeNo);
        dest.writeString(endStakeNum);
        dest.writeString(length);
        dest.writeString(tenantId);
    }
}
