/*
 * Carries one trunk-line record of a tunnel: two ids, a parameter string, start and end stake
 * values and a description, all as strings. It can travel between Android components as a
 * Parcelable. writeToParcel writes the eight fields to a Parcel, and CREATOR reads them back in
 * the same order through the protected Parcel constructor. Equality and hashing cover all eight
 * fields, and toString yields only the description, so anything that prints the object shows just
 * that text.
 */
package com.calmemex.module_tunnel.mvp.po;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 主线图
 */
public class BasicsTunnelTrunkVo implements Parcelable {

    private String id;

    private String tunnelId;

    private String paramTunnelTrunk;

    private String startStakeNo;

    private String startStakeNum;

    private String endStakeNo;

    private String endStakeNum;

    private String paramTunnelTrunkDes;

    public BasicsTunnelTrunkVo(String id, String tunnelId, String paramTunnelTrunk, String startStakeNo, String startStakeNum, String endStakeNo, String endStakeNum, String paramTunnelTrunkDes) {
        this.id = id;
        this.tunnelId = tunnelId;
        this.paramTunnelTrunk = paramTunnelTrunk;
        this.startStakeNo = startStakeNo;
        this.startStakeNum = startStakeNum;
        this.endStakeNo = endStakeNo;
        this.endStakeNum = endStakeNum;
        this.paramTunnelTrunkDes = paramTunnelTrunkDes;
    }

    public BasicsTunnelTrunkVo() {
    }

    /**
     * Returns null when no description has been set, since the field is returned as is.
     */
    @Override
    public String toString() {
        return paramTunnelTrunkDes;
    }

    /**
     * Compares every field with Objects.equals, so two null fields count as equal. The getClass
     * check makes a subclass instance unequal to this class even when all fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BasicsTunnelTrunkVo that = (BasicsTunnelTrunkVo) o;
        return Objects.equals(id, that.id) && Objects.equals(tunnelId, that.tunnelId) && Objects.equals(paramTunnelTrunk, that.paramTunnelTrunk) && Objects.equals(startStakeNo, that.startStakeNo) && Objects.equals(startStakeNum, that.startStakeNum) && Objects.equals(endStakeNo, that.endStakeNo) && Objects.equals(endStakeNum, that.endStakeNum) && Objects.equals(paramTunnelTrunkDes, that.paramTunnelTrunkDes);
    }

    /**
     * Hashes the same eight fields as equals, so equal objects share a hash. Any setter changes
     * the hash, so altering an object already used as a HashSet element or HashMap key leaves it
     * in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, tunnelId, paramTunnelTrunk, startStakeNo, startStakeNum, endStakeNo, endStakeNum, paramTunnelTrunkDes);
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel hands off to the Parcel constructor.
     */
    public static final Creator<BasicsTunnelTrunkVo> CREATOR = new Creator<BasicsTunnelTrunkVo>() {
        @Override
        public BasicsTunnelTrunkVo createFromParcel(Parcel in) {
            return new BasicsTunnelTrunkVo(in);
        }

        @Override
        public BasicsTunnelTrunkVo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BasicsTunnelTrunkVo[size];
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

    public String getParamTunnelTrunkDes() {
        return paramTunnelTrunkDes;
    }

    public void setParamTunnelTrunkDes(String paramTunnelTrunkDes) {
        this.paramTunnelTrunkDes = paramTunnelTrunkDes;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor. Adding, removing
     * or reordering a field on one side only shifts every later string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tunnelId);
        dest.writeString(this.paramTunnelTrunk);
        dest.writeString(this.startStakeNo);
        dest.writeString(this.startStakeNum);
        dest.writeString(this.endStakeNo);
        dest.writeString(this.endStakeNum);
        dest.writeString(this.paramTunnelTrunkDes);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; writeString and readString carry
     * null, so a null field comes back null.
     */
    protected BasicsTunnelTrunkVo(Parcel in) {
        this.id = in.readString();
        this.tunnelId = in.readString();
        this.paramTunnelTrunk = in.readString();
        this.startStakeNo = in.readString();
        this.startStakeNum = in.readString();
        this.endStakeNo = in.readString();
        this.endStakeNum = in.readString();
        this.paramTunnelTrunkDes = in.readString();
    }
}
