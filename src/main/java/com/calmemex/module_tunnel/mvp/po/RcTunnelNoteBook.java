/*
 * Holds one note record made of string identifiers, text content, creation fields, a nullable
 * deleted flag, a nullable insert flag and a list of media attachments, and lets it be passed
 * between Android components as a Parcel. writeToParcel and the protected Parcel constructor must
 * handle the fields in the same order and use the same marker bytes for the nullable Byte and
 * Boolean. CREATOR is what the platform uses to rebuild an instance. The eleven-argument
 * constructor leaves attachments null, so callers fill them in through setAttachments.
 */
package com.calmemex.module_tunnel.mvp.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.po.MediaAttachment;

import java.util.List;

public class RcTunnelNoteBook implements Parcelable {
    private String id;

    private String taskStructId;

    private String tunnelId;

    private String tunnelTrunkId;

    private String content;

    private String gmtCreate;

    private String createBy;

    /**
     * Nullable Byte; in the parcel it takes one presence byte plus, when not null, one value byte.
     */
    private Byte isDeleted;

    private String createUnitBy;

    private String tenantId;

    /**
     * Three states (null, true, false) packed into one parcel byte.
     */
    private Boolean isInsert;

    /**
     * A null list is written by writeTypedList as a negative count and read back as null, so null
     * survives the round trip.
     */
    private List<MediaAttachment> attachments;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later read and corrupts the object.
     */
    protected RcTunnelNoteBook(Parcel in) {
        id = in.readString();
        taskStructId = in.readString();
        tunnelId = in.readString();
        tunnelTrunkId = in.readString();
        content = in.readString();
        gmtCreate = in.readString();
        createBy = in.readString();
        // A 0 marker means the writer had null; otherwise a value byte follows, so the second
        // readByte happens only when the marker is nonzero.
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readByte();
        }
        createUnitBy = in.readString();
        tenantId = in.readString();
        byte tmpIsInsert = in.readByte();
        // Example: 0 decodes to null, 1 to true, 2 to false; any other nonzero byte would also
        // decode to false.
        isInsert = tmpIsInsert == 0 ? null : tmpIsInsert == 1;
        // Attachments come last here because writeTypedList is the last write in writeToParcel.
        attachments = in.createTypedArrayList(MediaAttachment.CREATOR);
    }

    /**
     * attachments is not a parameter and stays null until setAttachments is called.
     */
    public RcTunnelNoteBook(String id, String taskStructId, String tunnelId, String tunnelTrunkId, String content, String gmtCreate, String createBy, Byte isDeleted, String createUnitBy, String tenantId, Boolean isInsert) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.tunnelId = tunnelId;
        this.tunnelTrunkId = tunnelTrunkId;
        this.content = content;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.isDeleted = isDeleted;
        this.createUnitBy = createUnitBy;
        this.tenantId = tenantId;
        this.isInsert = isInsert;
    }

    public RcTunnelNoteBook() {
        super();
    }

    /**
     * The platform looks up this static field to unparcel instances; newArray only sizes an array
     * of nulls.
     */
    public static final Creator<RcTunnelNoteBook> CREATOR = new Creator<RcTunnelNoteBook>() {
        @Override
        public RcTunnelNoteBook createFromParcel(Parcel in) {
            return new RcTunnelNoteBook(in);
        }

        @Override
        public RcTunnelNoteBook[] newArray(int size) {
            return new RcTunnelNoteBook[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(taskStructId);
        dest.writeString(tunnelId);
        dest.writeString(tunnelTrunkId);
        dest.writeString(content);
        dest.writeString(gmtCreate);
        dest.writeString(createBy);
        // Presence marker first, so the reader knows whether a value byte follows.
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(isDeleted);
        }
        dest.writeString(createUnitBy);
        dest.writeString(tenantId);
        // Example: null writes 0, true writes 1, false writes 2.
        dest.writeByte((byte) (isInsert == null ? 0 : isInsert ? 1 : 2));
        dest.writeTypedList(attachments);
    }

    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MediaAttachment> attachments) {
        this.attachments = attachments;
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

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getTunnelTrunkId() {
        return tunnelTrunkId;
    }

    public void setTunnelTrunkId(String tunnelTrunkId) {
        this.tunnelTrunkId = tunnelTrunkId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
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

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * getInsert/setInsert and getIsInsert/setIsInsert both read and write the same isInsert field.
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
}
