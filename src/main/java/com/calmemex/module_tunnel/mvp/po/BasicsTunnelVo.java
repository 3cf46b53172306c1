/*
 * A Parcelable value holder for one tunnel record: mostly String fields, a few nullable Integer
 * counts and flags, two double dimensions, and a nested list of BasicsTunnelTrunkVo. writeToParcel
 * flattens every field into a Parcel in one fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. Nullable Integer fields are
 * preceded by a presence byte so null survives the round trip. The all-arguments constructor fills
 * every field except the trunk list, which is only set through its setter or by parceling.
 */
package com.calmemex.module_tunnel.mvp.po;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implementing Parcelable lets Android flatten an instance into a Parcel and rebuild it through
 * the static CREATOR below; the field order in writeToParcel and in the Parcel constructor is the
 * contract between the two sides.
 */
public class BasicsTunnelVo implements Parcelable {

    /**
     * Identity and descriptive fields are kept as raw Strings; nothing in this class parses,
     * validates or trims them, so empty and null values pass through unchanged.
     */
    private String id;
    private String name;
    private String code;
    /**
     * Integer rather than int so a missing value stays null; the parcel code writes a presence
     * byte before it, so null and 0 stay distinct after a round trip.
     */
    private Integer type;
    private String routeId;
    private String sectionId;
    /**
     * The stake fields come in No/Num pairs for start, end and center, all plain Strings; the
     * class never converts or compares them.
     */
    private String startStakeNo;
    private String startStakeNum;
    private String endStakeNo;
    private String endStakeNum;
    private String centerStakeNo;
    private String centerStakeNum;
    private String paramStructuralStyle;
    private String direction;
    /**
     * length is a String while wide and high are primitive doubles, so code that needs length as a
     * number must parse it elsewhere.
     */
    private String length;
    /**
     * Primitive doubles default to 0.0 and are parcelled without a presence flag, so an unset
     * width or height cannot be told apart from a real zero.
     */
    private double wide;
    private double high;
    /**
     * These three counts are nullable Integers and each gets its own presence byte in the parcel
     * stream, in the same order here as in writeToParcel.
     */
    private Integer parkingBayNum;
    private Integer pedestrianCrosswalkNum;
    private Integer transverseTrafficTubeNum;
    private String openDate;
    private String investedBy;
    private String designedBy;
    private String maintainedBy;
    private String constructedBy;
    private String supervisedBy;
    private String remark;
    private String gmtUpdate;
    private String gmtCreate;
    /**
     * isDeleted, sort and version are nullable Integers; the class attaches no meaning to their
     * values and only copies them.
     */
    private Integer isDeleted;
    private Integer sort;
    private Integer version;

    /**
     * Coordinates are stored as Strings, so any numeric use requires parsing by the caller; a null
     * or blank value is carried as is.
     */
    private String lng;
    private String lat;
    private String tunnelAditForm;
    private String tunnelExitForm;
    private String lane;
    private String origin;
    private String destination;
    /**
     * tenantId is the last scalar before the trunk list in the parcel stream, so inserting a field
     * here shifts where the list is expected on the reading side.
     */
    private String tenantId;

    /**
     * 二级结构
     */
    private List<BasicsTunnelTrunkVo> basicsTunnelTrunks;


    /**
     * Fields from here on are parcelled after the trunk list; several pair with an id field above
     * (for example investedBy and investedByName), and the class does no lookup between the two,
     * it stores whatever the caller sets.
     */
    private String allNo;
    private String routeName;
    private String sectionName;
    private String investedByName;
    private String designedByName;
    private String maintainedByName;
    private String constructedByName;
    private String supervisedByName;
    private String paramStructuralStyleDes;
    private String laneDes;
    private String tunnelTrunk;
    private String typeDes;
    private String position;
    private String remarkUnit;
    private String highwayClassName;


    /**
     * Reads fields in exactly the sequence writeToParcel writes them; adding, removing or
     * reordering a field on one side without the other makes every later read pick up the wrong
     * bytes.
     */
    protected BasicsTunnelVo(Parcel in) {
        id = in.readString();
        name = in.readString();
        code = in.readString();
        // Presence byte: 0 means the writer saw null, so no int follows; any other value means an
        // int follows. Example: type = 3 is written as byte 1 then int 3 and read back as 3, while
        // type = null is written as byte 0 alone and read back as null.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        routeId = in.readString();
        sectionId = in.readString();
        startStakeNo = in.readString();
        startStakeNum = in.readString();
        endStakeNo = in.readString();
        endStakeNum = in.readString();
        centerStakeNo = in.readString();
        centerStakeNum = in.readString();
        paramStructuralStyle = in.readString();
        direction = in.readString();
        length = in.readString();
        // The doubles are read straight from the stream with no flag, matching the unconditional
        // writeDouble calls in writeToParcel.
        wide = in.readDouble();
        high = in.readDouble();
        // Same presence-byte pattern as type, repeated for each of the three counts in their
        // declared order.
        if (in.readByte() == 0) {
            parkingBayNum = null;
        } else {
            parkingBayNum = in.readInt();
        }
        if (in.readByte() == 0) {
            pedestrianCrosswalkNum = null;
        } else {
            pedestrianCrosswalkNum = in.readInt();
        }
        if (in.readByte() == 0) {
            transverseTrafficTubeNum = null;
        } else {
            transverseTrafficTubeNum = in.readInt();
        }
        openDate = in.readString();
        investedBy = in.readString();
        designedBy = in.readString();
        maintainedBy = in.readString();
        constructedBy = in.readString();
        supervisedBy = in.readString();
        remark = in.readString();
        gmtUpdate = in.readString();
        gmtCreate = in.readString();
        // isDeleted, sort and version follow the same pattern, after the date strings and in the
        // order writeToParcel emits them.
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readInt();
        }
        if (in.readByte() == 0) {
            sort = null;
        } else {
            sort = in.readInt();
        }
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        lng = in.readString();
        lat = in.readString();
        tunnelAditForm = in.readString();
        tunnelExitForm = in.readString();
        lane = in.readString();
        origin = in.readString();
        destination = in.readString();
        tenantId = in.readString();
        // createTypedArrayList reads the length written by writeTypedList and rebuilds each
        // element through BasicsTunnelTrunkVo.CREATOR; when the list was null on the writing side
        // the stored length is negative and this yields null, not an empty list.
        basicsTunnelTrunks = in.createTypedArrayList(BasicsTunnelTrunkVo.CREATOR);
        // Reading resumes with the String fields that writeToParcel emits after the trunk list.
        allNo = in.readString();
        routeName = in.readString();
        sectionName = in.readString();
        investedByName = in.readString();
        designedByName = in.readString();
        maintainedByName = in.readString();
        constructedByName = in.readString();
        supervisedByName = in.readString();
        paramStructuralStyleDes = in.readString();
        laneDes = in.readString();
        tunnelTrunk = in.readString();
        typeDes = in.readString();
        position = in.readString();
        remarkUnit = in.readString();
        highwayClassName = in.readString();
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unparcelling;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<BasicsTunnelVo> CREATOR = new Creator<BasicsTunnelVo>() {
        @Override
        public BasicsTunnelVo createFromParcel(Parcel in) {
            return new BasicsTunnelVo(in);
        }

        // newArray only allocates the array, so every slot starts as null until the framework
        // fills it.
        @Override
        public BasicsTunnelVo[] newArray(int size) {
            return new BasicsTunnelVo[size];
        }
    };

    /**
     * Leaves every reference field null and both doubles at 0.0, so callers populate the object
     * through setters.
     */
    public BasicsTunnelVo() {
        super();
    }

    /**
     * Assigns each scalar field from its matching argument in declaration order;
     * basicsTunnelTrunks is not among the arguments and stays null until setBasicsTunnelTrunks is
     * called.
     */
    public BasicsTunnelVo(String id, String name, String code, Integer type, String routeId, String sectionId, String startStakeNo, String startStakeNum, String endStakeNo, String endStakeNum, String centerStakeNo, String centerStakeNum, String paramStructuralStyle, String direction, String length, double wide, double high, Integer parkingBayNum, Integer pedestrianCrosswalkNum, Integer transverseTrafficTubeNum, String openDate, String investedBy, String designedBy, String maintainedBy, String constructedBy, String supervisedBy, String remark, String gmtUpdate, String gmtCreate, Integer isDeleted, Integer sort, Integer version, String lng, String lat, String tunnelAditForm, String tunnelExitForm, String lane, String origin, String destination, String tenantId, String allNo, String routeName, String sectionName, String investedByName, String designedByName, String maintainedByName, String constructedByName, String supervisedByName, String paramStructuralStyleDes, String laneDes, String tunnelTrunk, String typeDes, String position, String remarkUnit, String highwayClassName) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = type;
        this.routeId = routeId;
        this.sectionId = sectionId;
        this.startStakeNo = startStakeNo;
        this.startStakeNum = startStakeNum;
        this.endStakeNo = endStakeNo;
        this.endStakeNum = endStakeNum;
        this.centerStakeNo = centerStakeNo;
        this.centerStakeNum = centerStakeNum;
        this.paramStructuralStyle = paramStructuralStyle;
        this.direction = direction;
        this.length = length;
        this.wide = wide;
        this.high = high;
        this.parkingBayNum = parkingBayNum;
        this.pedestrianCrosswalkNum = pedestrianCrosswalkNum;
        this.transverseTrafficTubeNum = transverseTrafficTubeNum;
        this.openDate = openDate;
        this.investedBy = investedBy;
        this.designedBy = designedBy;
        this.maintainedBy = maintainedBy;
        this.constructedBy = constructedBy;
        this.supervisedBy = supervisedBy;
        this.remark = remark;
        this.gmtUpdate = gmtUpdate;
        this.gmtCreate = gmtCreate;
        this.isDeleted = isDeleted;
        this.sort = sort;
        this.version = version;
        this.lng = lng;
        this.lat = lat;
        this.tunnelAditForm = tunnelAditForm;
        this.tunnelExitForm = tunnelExitForm;
        this.lane = lane;
        this.origin = origin;
        this.destination = destination;
        this.tenantId = tenantId;
        this.allNo = allNo;
        this.routeName = routeName;
        this.sectionName = sectionName;
        this.investedByName = investedByName;
        this.designedByName = designedByName;
        this.maintainedByName = maintainedByName;
        this.constructedByName = constructedByName;
        this.supervisedByName = supervisedByName;
        this.paramStructuralStyleDes = paramStructuralStyleDes;
        this.laneDes = laneDes;
        this.tunnelTrunk = tunnelTrunk;
        this.typeDes = typeDes;
        this.position = position;
        this.remarkUnit = remarkUnit;
        this.highwayClassName = highwayClassName;
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        // The null check is required because writeInt takes an int, and auto-unboxing a null
        // Integer would throw NullPointerException; writing only byte 0 for null keeps the stream
        // aligned with the reader.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(routeId);
        dest.writeString(sectionId);
        dest.writeString(startStakeNo);
        dest.writeString(startStakeNum);
        dest.writeString(endStakeNo);
        dest.writeString(endStakeNum);
        dest.writeString(centerStakeNo);
        dest.writeString(centerStakeNum);
        dest.writeString(paramStructuralStyle);
        dest.writeString(direction);
        dest.writeString(length);
        // Written with no presence flag, so they are always present on the reading side.
        dest.writeDouble(wide);
        dest.writeDouble(high);
        // Each nullable count uses the same byte-then-int scheme as type, so a null count costs
        // one byte and a set count one byte plus one int.
        if (parkingBayNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(parkingBayNum);
        }
        if (pedestrianCrosswalkNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pedestrianCrosswalkNum);
        }
        if (transverseTrafficTubeNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(transverseTrafficTubeNum);
        }
        dest.writeString(openDate);
        dest.writeString(investedBy);
        dest.writeString(designedBy);
        dest.writeString(maintainedBy);
        dest.writeString(constructedBy);
        dest.writeString(supervisedBy);
        dest.writeString(remark);
        dest.writeString(gmtUpdate);
        dest.writeString(gmtCreate);
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDeleted);
        }
        if (sort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sort);
        }
        if (version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(version);
        }
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeString(tunnelAditForm);
        dest.writeString(tunnelExitForm);
        dest.writeString(lane);
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeString(tenantId);
        // writeTypedList writes the list size and then each element through that element's own
        // writeToParcel; a null list is written as a negative size and read back as null.
        dest.writeTypedList(basicsTunnelTrunks);
        // These trailing Strings must stay after the trunk list to match the reading order in the
        // Parcel constructor.
        dest.writeString(allNo);
        dest.writeString(routeName);
        dest.writeString(sectionName);
        dest.writeString(investedByName);
        dest.writeString(designedByName);
        dest.writeString(maintainedByName);
        dest.writeString(constructedByName);
        dest.writeString(supervisedByName);
        dest.writeString(paramStructuralStyleDes);
        dest.writeString(laneDes);
        dest.writeString(tunnelTrunk);
        dest.writeString(typeDes);
        dest.writeString(position);
        dest.writeString(remarkUnit);
        dest.writeString(highwayClassName);
    }

    /**
     * The getters and setters that follow store and return field values directly, with no checks,
     * copies or conversions.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * May return null, since type is never defaulted; callers that unbox it to int must check
     * first.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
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

    public String getCenterStakeNo() {
        return centerStakeNo;
    }

    public void setCenterStakeNo(String centerStakeNo) {
        this.centerStakeNo = centerStakeNo;
    }

    public String getCenterStakeNum() {
        return centerStakeNum;
    }

    public void setCenterStakeNum(String centerStakeNum) {
        this.centerStakeNum = centerStakeNum;
    }

    public String getParamStructuralStyle() {
        return paramStructuralStyle;
    }

    public void setParamStructuralStyle(String paramStructuralStyle) {
        this.paramStructuralStyle = paramStructuralStyle;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Returns the String exactly as stored, not a number.
     */
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Returns 0.0 when width was never set, the same value as a real zero.
     */
    public double getWide() {
        return wide;
    }

    public void setWide(double wide) {
        this.wide = wide;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    /**
     * Each of the count getters may return null.
     */
    public Integer getParkingBayNum() {
        return parkingBayNum;
    }

    public void setParkingBayNum(Integer parkingBayNum) {
        this.parkingBayNum = parkingBayNum;
    }

    public Integer getPedestrianCrosswalkNum() {
        return pedestrianCrosswalkNum;
    }

    public void setPedestrianCrosswalkNum(Integer pedestrianCrosswalkNum) {
        this.pedestrianCrosswalkNum = pedestrianCrosswalkNum;
    }

    public Integer getTransverseTrafficTubeNum() {
        return transverseTrafficTubeNum;
    }

    public void setTransverseTrafficTubeNum(Integer transverseTrafficTubeNum) {
        this.transverseTrafficTubeNum = transverseTrafficTubeNum;
    }

    public String getInvestedBy() {
        return investedBy;
    }

    public void setInvestedBy(String investedBy) {
        this.investedBy = investedBy;
    }

    public String getDesignedBy() {
        return designedBy;
    }

    public void setDesignedBy(String designedBy) {
        this.designedBy = designedBy;
    }

    public String getMaintainedBy() {
        return maintainedBy;
    }

    public void setMaintainedBy(String maintainedBy) {
        this.maintainedBy = maintainedBy;
    }

    public String getConstructedBy() {
        return constructedBy;
    }

    public void setConstructedBy(String constructedBy) {
        this.constructedBy = constructedBy;
    }

    public String getSupervisedBy() {
        return supervisedBy;
    }

    public void setSupervisedBy(String supervisedBy) {
        this.supervisedBy = supervisedBy;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * May be null; the class gives no default and does not interpret the value.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Plain accessor; nothing here changes version when other fields change.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getTunnelAditForm() {
        return tunnelAditForm;
    }

    public void setTunnelAditForm(String tunnelAditForm) {
        this.tunnelAditForm = tunnelAditForm;
    }

    public String getTunnelExitForm() {
        return tunnelExitForm;
    }

    public void setTunnelExitForm(String tunnelExitForm) {
        this.tunnelExitForm = tunnelExitForm;
    }

    public String getLane() {
        return lane;
    }

    public void setLane(String lane) {
        this.lane = lane;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getAllNo() {
        return allNo;
    }

    public void setAllNo(String allNo) {
        this.allNo = allNo;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getInvestedByName() {
        return investedByName;
    }

    public void setInvestedByName(String investedByName) {
        this.investedByName = investedByName;
    }

    public String getDesignedByName() {
        return designedByName;
    }

    public void setDesignedByName(String designedByName) {
        this.designedByName = designedByName;
    }

    public String getMaintainedByName() {
        return maintainedByName;
    }

    public void setMaintainedByName(String maintainedByName) {
        this.maintainedByName = maintainedByName;
    }

    public String getConstructedByName() {
        return constructedByName;
    }

    public void setConstructedByName(String constructedByName) {
        this.constructedByName = constructedByName;
    }

    public String getSupervisedByName() {
        return supervisedByName;
    }

    public void setSupervisedByName(String supervisedByName) {
        this.supervisedByName = supervisedByName;
    }

    public String getParamStructuralStyleDes() {
        return paramStructuralStyleDes;
    }

    public void setParamStructuralStyleDes(String paramStructuralStyleDes) {
        this.paramStructuralStyleDes = paramStructuralStyleDes;
    }

    public String getLaneDes() {
        return laneDes;
    }

    public void setLaneDes(String laneDes) {
        this.laneDes = laneDes;
    }

    public String getTunnelTrunk() {
        return tunnelTrunk;
    }

    public void setTunnelTrunk(String tunnelTrunk) {
        this.tunnelTrunk = tunnelTrunk;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemarkUnit() {
        return remarkUnit;
    }

    public void setRemarkUnit(String remarkUnit) {
        this.remarkUnit = remarkUnit;
    }

    public String getHighwayClassName() {
        return highwayClassName;
    }

    public void setHighwayClassName(String highwayClassName) {
        this.highwayClassName = highwayClassName;
    }

    /**
     * openDate, gmtUpdate and gmtCreate are Strings; no date parsing or format check happens in
     * this class.
     */
    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list are
     * seen by this object and by any later writeToParcel.
     */
    public List<BasicsTunnelTrunkVo> getBasicsTunnelTrunks() {
        return basicsTunnelTrunks;
    }

    /**
     * Stores the given reference without copying; passing null is allowed and is parcelled as a
     * null list.
     */
    public void setBasicsTunnelTrunks(List<BasicsTunnelTrunkVo> basicsTunnelTrunks) {
        this.basicsTunnelTrunks = basicsTunnelTrunks;
    }

}
