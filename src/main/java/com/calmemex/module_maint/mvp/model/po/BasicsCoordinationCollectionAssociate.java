/*
 * Holds one structure record together with its list of BasicsCoordinationCollection entries, and
 * makes it a Parcelable so it can be passed between Android components. Objects are built in one
 * of three ways: empty, from the seventeen scalar fields, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle fields in the same order, because a Parcel
 * carries no field names. The isOpten flag and the child list travel in the parcel, but the field
 * constructor does not set them.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BasicsCoordinationCollectionAssociate implements Parcelable {

    private String id;
    /**
     * Nullable, like the other Integer fields. The parcel code writes a presence byte before each
     * one so that a null survives a round trip instead of turning into a number.
     */
    private Integer structureType;
    private String sectionId;
    private String structureId;
    private String structureName;
    private String structureNo;
    private String stake;
    private String stakeNum;
    private Integer location;
    private Integer lane;
    private Integer version;
    private Integer isDeleted;
    private String gmtCreate;
    private String gmtUpdate;
    private String createBy;
    private String createUnitBy;
    private String tenantId;

    /**
     * Boolean flag carried through the parcel as one byte, 1 for true and 0 for false. It is not
     * among the field-constructor arguments, so it starts false unless setOpten or a Parcel sets
     * it.
     */
    private boolean isOpten;

    /**
     * Child entries. Both non-parcel constructors leave this null until setCoordinationBos is
     * called, so callers of getCoordinationBos must allow for null.
     */
    private List<BasicsCoordinationCollection> coordinationBos;

    public BasicsCoordinationCollectionAssociate() {
    }

    /**
     * Rebuilds an object by reading values in exactly the order writeToParcel wrote them. Adding,
     * removing or reordering a field on one side without the other shifts every later read and
     * corrupts the remaining fields.
     */
    protected BasicsCoordinationCollectionAssociate(Parcel in) {
        id = in.readString();
        // A 0 byte means writeToParcel saw null and wrote no int; any other byte means an int
        // follows. For example, a null location is stored as byte 0 alone, while location 5 is
        // byte 1 followed by the int 5. The same pattern repeats for lane, version and isDeleted.
        if (in.readByte() == 0) {
            structureType = null;
        } else {
            structureType = in.readInt();
        }
        sectionId = in.readString();
        structureId = in.readString();
        structureName = in.readString();
        structureNo = in.readString();
        stake = in.readString();
        stakeNum = in.readString();
        if (in.readByte() == 0) {
            location = null;
        } else {
            location = in.readInt();
        }
        if (in.readByte() == 0) {
            lane = null;
        } else {
            lane = in.readInt();
        }
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readInt();
        }
        gmtCreate = in.readString();
        gmtUpdate = in.readString();
        createBy = in.readString();
        createUnitBy = in.readString();
        tenantId = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes for
        // isOpten.
        isOpten = in.readByte() != 0;
        // Builds the child list with each element's own CREATOR. This must stay the last read
        // because writeTypedList is the last write.
        coordinationBos = in.createTypedArrayList(BasicsCoordinationCollection.CREATOR);
    }

    /**
     * Required by the Parcelable contract. Android uses it to rebuild single instances and arrays
     * of this type from a Parcel.
     */
    public static final Creator<BasicsCoordinationCollectionAssociate> CREATOR = new Creator<BasicsCoordinationCollectionAssociate>() {
        @Override
        public BasicsCoordinationCollectionAssociate createFromParcel(Parcel in) {
            return new BasicsCoordinationCollectionAssociate(in);
        }

        @Override
        public BasicsCoordinationCollectionAssociate[] newArray(int size) {
            return new BasicsCoordinationCollectionAssociate[size];
        }
    };

    /**
     * Sets only the scalar fields. isOpten stays false and coordinationBos stays null.
     */
    public BasicsCoordinationCollectionAssociate(String id, Integer structureType, String sectionId, String structureId, String structureName, String structureNo, String stake, String stakeNum, Integer location, Integer lane, Integer version, Integer isDeleted, String gmtCreate, String gmtUpdate, String createBy, String createUnitBy, String tenantId) {
        this.id = id;
        this.structureType = structureType;
        this.sectionId = sectionId;
        this.structureId = structureId;
        this.structureName = structureName;
        this.structureNo = structureNo;
        this.stake = stake;
        this.stakeNum = stakeNum;
        this.location = location;
        this.lane = lane;
        this.version = version;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.tenantId = tenantId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getStructureType() {
        return structureType;
    }

    public void setStructureType(Integer structureType) {
        this.structureType = structureType;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public String getStructureNo() {
        return structureNo;
    }

    public void setStructureNo(String structureNo) {
        this.structureNo = structureNo;
    }

    public String getStake() {
        return stake;
    }

    public void setStake(String stake) {
        this.stake = stake;
    }

    public String getStakeNum() {
        return stakeNum;
    }

    public void setStakeNum(String stakeNum) {
        this.stakeNum = stakeNum;
    }

    public Integer getLocation() {
        return location;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public Integer getLane() {
        return lane;
    }

    public void setLane(Integer lane) {
        this.lane = lane;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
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

    public List<BasicsCoordinationCollection> getCoordinationBos() {
        return coordinationBos;
    }

    public void setCoordinationBos(List<BasicsCoordinationCollection> coordinationBos) {
        this.coordinationBos = coordinationBos;
    }

    public boolean isOpten() {
        return isOpten;
    }

    public void setOpten(boolean opten) {
        isOpten = opten;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        if (structureType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(structureType);
        }
        dest.writeString(sectionId);
        dest.writeString(structureId);
        dest.writeString(structureName);
        dest.writeString(structureNo);
        dest.writeString(stake);
        dest.writeString(stakeNum);
        if (location == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(location);
        }
        if (lane == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lane);
        }
        if (version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(version);
        }
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDeleted);
        }
        dest.writeString(gmtCreate);
        dest.writeString(gmtUpdate);
        dest.writeString(createBy);
        dest.writeString(createUnitBy);
        dest.writeString(tenantId);
        dest.writeByte((byte) (isOpten ? 1 : 0));
        // Writes the child list last, where createTypedArrayList reads it back with the element
        // type's CREATOR.
        dest.writeTypedList(coordinationBos);
    }
}
