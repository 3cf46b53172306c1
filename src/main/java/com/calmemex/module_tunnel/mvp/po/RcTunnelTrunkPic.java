/*
 * Holds one picture record for a trunk: string identifiers, three nullable Byte fields, creation
 * fields, media attachments and a nullable insert flag. It can be passed between Android
 * components as a Parcel. The protected Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Here attachments come before the insert flag, unlike
 * RcTunnelNoteBook, so each class only has to agree with itself. The ten-argument constructor does
 * not set attachments.
 */
package com.calmemex.module_tunnel.mvp.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.po.MediaAttachment;

import java.util.List;

public class RcTunnelTrunkPic implements Parcelable {
    private String id;

    private String taskStructId;

    private String tunnelTrunkId;

    /**
     * enterOrExit and portOrGate are nullable Bytes, each parceled as a presence byte followed by
     * a value byte when not null.
     */
    private Byte enterOrExit;

    private Byte portOrGate;

    private String gmtCreate;

    private String createBy;

    private Byte isDeleted;

    private String tenantId;

    private List<MediaAttachment> attachments;

    /**
     * Three states (null, true, false) packed into one parcel byte.
     */
    private Boolean isInsert;

    public RcTunnelTrunkPic() {
        super();
    }
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns the same static CREATOR instance declared below. It is initialized before any call
     * can reach this method.
     */
    public static Creator<RcTunnelTrunkPic> getCREATOR() {
        return CREATOR;
    }

    /**
     * Mirrors writeToParcel field for field; reordering either side shifts all later reads.
     */
    protected RcTunnelTrunkPic(Parcel in) {
        id = in.readString();
        taskStructId = in.readString();
        tunnelTrunkId = in.readString();
        // A marker of 0 means null. Any other marker is followed by the actual byte value, which
        // is read only in that branch.
        if (in.readByte() == 0) {
            enterOrExit = null;
        } else {
            enterOrExit = in.readByte();
        }
        if (in.readByte() == 0) {
            portOrGate = null;
        } else {
            portOrGate = in.readByte();
        }
        gmtCreate = in.readString();
        createBy = in.readString();
        // Same presence-marker scheme as the two Byte fields above.
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readByte();
        }
        tenantId = in.readString();
        // Attachments are read before the insert flag, matching the write order; a null list comes
        // back as null.
        attachments = in.createTypedArrayList(MediaAttachment.CREATOR);
        byte tmpIsInsert = in.readByte();
        // Example: 0 gives null, 1 gives true, 2 gives false; other nonzero values also give
        // false.
        isInsert = tmpIsInsert == 0 ? null : tmpIsInsert == 1;
    }

    /**
     * attachments is not a parameter and stays null until setAttachments is called.
     */
    public RcTunnelTrunkPic(String id, String taskStructId, String tunnelTrunkId, Byte enterOrExit, Byte portOrGate, String gmtCreate, String createBy, Byte isDeleted, String tenantId, Boolean isInsert) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.tunnelTrunkId = tunnelTrunkId;
        this.enterOrExit = enterOrExit;
        this.portOrGate = portOrGate;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.isDeleted = isDeleted;
        this.tenantId = tenantId;
        this.isInsert = isInsert;
    }

    /**
     * Used by the platform to rebuild instances from a Parcel; newArray returns an array of nulls.
     */
    public static final Creator<RcTunnelTrunkPic> CREATOR = new Creator<RcTunnelTrunkPic>() {
        @Override
        public RcTunnelTrunkPic createFromParcel(Parcel in) {
            return new RcTunnelTrunkPic(in);
        }

        @Override
        public RcTunnelTrunkPic[] newArray(int size) {
            return new RcTunnelTrunkPic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor depends on; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(taskStructId);
        dest.writeString(tunnelTrunkId);
        // Writes 0 for null, or 1 followed by the value, for each of the three Byte fields.
        if (enterOrExit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(enterOrExit);
        }
        if (portOrGate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(portOrGate);
        }
        dest.writeString(gmtCreate);
        dest.writeString(createBy);
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(isDeleted);
        }
        dest.writeString(tenantId);
        dest.writeTypedList(attachments);
        // Example: null writes 0, true writes 1, false writes 2. This byte is the last one in the
        // record.
        dest.writeByte((byte) (isInsert == null ? 0 : isInsert ? 1 : 2));
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getTunnelTrunkId() {
        return tunnelTrunkId;
    }

    public void setTunnelTrunkId(String tunnelTrunkId) {
        this.tunnelTrunkId = tunnelTrunkId;
    }

    public Byte getEnterOrExit() {
        return enterOrExit;
    }

    public void setEnterOrExit(Byte enterOrExit) {
        this.enterOrExit = enterOrExit;
    }

    public Byte getPortOrGate() {
        return portOrGate;
    }

    public void setPortOrGate(Byte portOrGate) {
        this.portOrGate = portOrGate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Both getter/setter pairs below read and write the same isInsert field.
     */
    public Boolean getInsert() {
        return isInsert;
    }

    public void setInsert(Boolean insert) {
        isInsert = insert;
    }

    public Boolean getIsInsert() {
        return isInsert;
    }

    public void setIsInsert(Boolean insert) {
        isInsert = insert;
    }

    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MediaAttachment> attachments) {
        this.attachments = attachments;
    }
}
