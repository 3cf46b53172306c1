/*
 * Holds the track of one disease record as a point string with its bounding box and a board type,
 * and makes it Parcelable. writeToParcel writes the three strings, then for each of the five boxed
 * number fields a presence byte followed by the value when it is not null. The Parcel constructor,
 * reached through CREATOR, reads that layout back field by field in the same order, so the two
 * methods have to change together.
 */
package com.calmemex.module_tunnel.mvp.po;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 病害轨迹: the drawn shape of a disease on the sketch, in real coordinates ("x,y;x,y..."), with its extent.
 */
public class RcTunnelDiseaseRecordTrack implements Parcelable {

    private String id;                                      // 轨迹ID
    private String recordId;                                // 病害记录ID
    private String track;                                   // 轨迹
    /**
     * Boxed Float, so an unset bound stays null; nothing here derives the four bounds from track,
     * and setTrack leaves them as they were.
     */
    private Float minX;                                     // 最小X
    private Float minY;                                     // 最小Y
    private Float maxX;                                     // 最大X
    private Float maxY;                                     // 最大Y
    /**
     * Nullable Integer; it is parcelled last, behind its own presence byte.
     */
    private Integer boardType;                              // 画板类型

    public RcTunnelDiseaseRecordTrack() {
    }

    public RcTunnelDiseaseRecordTrack(String id, String recordId, String track, Float minX, Float minY, Float maxX, Float maxY, Integer boardType) {
        this.id = id;
        this.recordId = recordId;
        this.track = track;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.boardType = boardType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public Float getMinX() {
        return minX;
    }

    public void setMinX(Float minX) {
        this.minX = minX;
    }

    public Float getMinY() {
        return minY;
    }

    public void setMinY(Float minY) {
        this.minY = minY;
    }

    public Float getMaxX() {
        return maxX;
    }

    public void setMaxX(Float maxX) {
        this.maxX = maxX;
    }

    public Float getMaxY() {
        return maxY;
    }

    public void setMaxY(Float maxY) {
        this.maxY = maxY;
    }

    public Integer getBoardType() {
        return boardType;
    }

    public void setBoardType(Integer boardType) {
        this.boardType = boardType;
    }

    /**
     * Each boxed field reads a flag byte first. For minX of 2.5 the parcel holds 1 then the float
     * 2.5, giving 2.5; for a null minX it holds only 0, so the next read starts on minY's flag.
     * Reading in any other order than writeToParcel shifts every later field.
     */
    protected RcTunnelDiseaseRecordTrack(Parcel in) {
        id = in.readString();
        recordId = in.readString();
        track = in.readString();
        minX = in.readByte() == 0 ? null : in.readFloat();
        minY = in.readByte() == 0 ? null : in.readFloat();
        maxX = in.readByte() == 0 ? null : in.readFloat();
        maxY = in.readByte() == 0 ? null : in.readFloat();
        boardType = in.readByte() == 0 ? null : in.readInt();
    }

    /**
     * Android rebuilds parcelled objects through this public static field, found by its exact name
     * CREATOR.
     */
    public static final Creator<RcTunnelDiseaseRecordTrack> CREATOR = new Creator<RcTunnelDiseaseRecordTrack>() {
        @Override
        public RcTunnelDiseaseRecordTrack createFromParcel(Parcel in) {
            return new RcTunnelDiseaseRecordTrack(in);
        }

        @Override
        public RcTunnelDiseaseRecordTrack[] newArray(int size) {
            return new RcTunnelDiseaseRecordTrack[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(recordId);
        dest.writeString(track);
        // The null checks also guard the unboxing in writeFloat and writeInt, which would throw
        // NullPointerException on a null field.
        if (minX == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(minX);
        }
        if (minY == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(minY);
        }
        if (maxX == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(maxX);
        }
        if (maxY == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(maxY);
        }
        // Written as an int after its flag, matching the readInt in the last position of the
        // Parcel constructor.
        if (boardType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(boardType);
        }
    }

}
