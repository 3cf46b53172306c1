/*
 * Holds one tunnel record as mostly string fields plus two nested lists, tunnel trunks and media
 * attachments, and lets the whole record pass between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel mirror each other value for value, so a change in one must
 * be made at the same position in the other. Several getters and setters override MISStructure
 * members, and getStakeNo queries CommonDBHelper for the trunks stored under this id and takes the
 * first trunk's start stake. Equality and hashing rest on id alone, and toString gives the name or
 * an empty string.
 */
package com.calmemex.common_data.po;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.commonsdk.utils.StringUtils;

import java.util.List;
import java.util.Objects;

/**
 * Extends MISStructure so its overridden getters answer the base type's calls; getStructType fixes
 * the kind reported for every instance.
 */
public class TunnelBasePo extends MISStructure implements Parcelable {
    /**
     * Sole key for equals and hashCode, and the key getStakeNo passes to queryTunnelTrunks; with a
     * null or empty id that lookup is skipped entirely.
     */
    private String id; //隧道唯一编码
    private String name; //隧道名称
    private String code; //隧道编号
    private String type; //隧道类型
    private String routeId; //路线id
    private String sectionId; //路段id
    private String startStakeNo; //开始桩号
    private String startStakeNum; //开始桩号
    private String endStakeNo; //结束桩号
    private String endStakeNum; //结束桩号
    private String centerStakeNo; //主线桩号
    private String centerStakeNum; //主线桩号
    private String paramStructuralStyle; //结构形式
    private String direction; //上下行方向
    private String length; //隧道全长（米）
    private String wide; //隧道净宽（米）
    private String high; //隧道净高（米）
    private String topSpeed; //隧道限速（千米/小时）
    private String parkingBayNum; //停车港湾数量
    private String pedestrianCrosswalkNum; //人行横通道数量
    private String transverseTrafficTubeNum; //横向车行通道数量
    private String openDate; //通车时间(日期)
    private String createUnitBy; //创建部门
    private String investedDate; //建成时间
    private String investedBy; 	//投资单位
    private String designedBy; 	//设计单位
    private String maintainedBy; 	//养护单位
    private String constructedBy; 	//施工单位
    private String supervisedBy; 	//监理单位
    private String remark; 	//备注
    private String gmtUpdate; 	//最后更新时间
    private String gmtCreate; 	//创建时间
    /**
     * Boxed so it can be null; this and the next two fields go into the parcel behind a presence
     * byte rather than as strings.
     */
    private Byte isDeleted; 	//是否已删除
    private Integer sort; 	//排序
    private Integer version; 	//版本号
    private String lng; //经度
    private String lat; //纬度
    private String tunnelAditForm; 	//进口形式
    private String tunnelExitForm; 	//出口形式
    private String lane; 	//车道数
    private String origin; 	//起点名称
    private String destination; //终点名称
    private String tenantId; //租户ID
    private String allNo; //总桩号（连续桩号）
    private String routeName; //路线名称
    private String sectionName; //路段名称
    private String investedByName; //投资单位名称
    private String designedByName; //设计单位名称
    private String maintainedByName; //养护单位名称
    private String constructedByName; //施工单位名称
    private String supervisedByName; //监理单位名称
    private String paramStructuralStyleDes; 	//结构形式数据字典描述
    private String laneDes; 	//车道数描述
    private String tunnelTrunk; //隧道管段类型
    private String typeDes; //类别描述
    private String position; //地理位置
    private String remarkUnit; //使用单位
    private String highwayClassName; 	//所在公路
    private String maintenanceLevel; 	//养护等级数据字典键值
    private String emergencyStopArea; 	//应急停车带
    private String shaftNumber; 	//风机房竖井数量
    private String slopeNumber; 	//斜井数量
    private String highwayNaturalArea; 	//所属公路自然区划数据字典键值
    private String maintenanceLevelDes; 	//养护等级数据字典描述
    private String highwayNaturalAreaDes; 	//所属公路自然区划数据字典键值描述
    private String tunnelAditFormDes; 	//进口形式描述
    private String tunnelExitFormDes; 	//出口形式描述
    private String city; //隧道属地
    /**
     * Parceled with writeTypedList and rebuilt through TunnelTrunkBasicPo.CREATOR, so a null list
     * stays null and an empty list comes back empty; the long constructor never sets it.
     */
    private List<TunnelTrunkBasicPo> basicsTunnelTrunks; //隧道管段信息集合
    /**
     * Same typed-list round trip as the trunk list, rebuilt through MediaAttachment.CREATOR; also
     * left null by the long constructor.
     */
    private List<MediaAttachment> attachments; //多媒体集合

    /**
     * Not a parameter of the long constructor; it is the last value written to the parcel and the
     * last one read back.
     */
    private String dateTitle; // 上报时间

    /**
     * Leaves every field null, both lists included; callers fill it through setters.
     */
    public TunnelBasePo(){}


    /**
     * Must read values in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names: reading one value early or late shifts every later read onto the wrong field,
     * and mixing readString with readInt at a mismatched slot misreads the rest of the stream.
     */
    protected TunnelBasePo(Parcel in) {
        // readString gives back null for a string that was written as null, so any string field
        // may be null after unparceling.
        id = in.readString();
        name = in.readString();
        code = in.readString();
        type = in.readString();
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
        wide = in.readString();
        high = in.readString();
        topSpeed = in.readString();
        parkingBayNum = in.readString();
        pedestrianCrosswalkNum = in.readString();
        transverseTrafficTubeNum = in.readString();
        openDate = in.readString();
        createUnitBy = in.readString();
        investedDate = in.readString();
        investedBy = in.readString();
        designedBy = in.readString();
        maintainedBy = in.readString();
        constructedBy = in.readString();
        supervisedBy = in.readString();
        remark = in.readString();
        gmtUpdate = in.readString();
        gmtCreate = in.readString();
        // Each boxed value arrives as a flag byte, 0 for null and 1 for present, followed by the
        // value only when present. For example, sort = 7 was written as byte 1 then int 7 and
        // comes back as 7; a null isDeleted was a single byte 0, so no second read may happen.
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readByte();
        }
        // Same flag scheme for sort, with readInt for the value itself.
        if (in.readByte() == 0) {
            sort = null;
        } else {
            sort = in.readInt();
        }
        // Same flag scheme for version; skipping the flag read would make the next string read
        // start one slot early.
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
        maintenanceLevel = in.readString();
        emergencyStopArea = in.readString();
        shaftNumber = in.readString();
        slopeNumber = in.readString();
        highwayNaturalArea = in.readString();
        maintenanceLevelDes = in.readString();
        highwayNaturalAreaDes = in.readString();
        tunnelAditFormDes = in.readString();
        tunnelExitFormDes = in.readString();
        city = in.readString();
        // createTypedArrayList returns null when the writer wrote a null list, so both lists may
        // be null after unparceling; each element is rebuilt through its own CREATOR.
        basicsTunnelTrunks = in.createTypedArrayList(TunnelTrunkBasicPo.CREATOR);
        attachments = in.createTypedArrayList(MediaAttachment.CREATOR);
        // Read last to match its place at the end of writeToParcel.
        dateTitle = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR; the platform uses it to rebuild instances
     * when unparceling.
     */
    public static final Creator<TunnelBasePo> CREATOR = new Creator<TunnelBasePo>() {
        @Override
        public TunnelBasePo createFromParcel(Parcel in) {
            return new TunnelBasePo(in);
        }

        @Override
        public TunnelBasePo[] newArray(int size) {
            return new TunnelBasePo[size];
        }
    };

    /**
     * Copies each scalar argument into its same-named field; basicsTunnelTrunks, attachments and
     * dateTitle are not arguments, so they stay null until their setters run. With this many
     * String parameters in a row, swapped arguments still compile, so pass them in the order
     * declared.
     */
    public TunnelBasePo(String id, String name, String code, String type, String routeId, String sectionId,
                        String startStakeNo, String startStakeNum, String endStakeNo, String endStakeNum,
                        String centerStakeNo, String centerStakeNum, String paramStructuralStyle,
                        String direction, String length, String wide, String high, String topSpeed,
                        String parkingBayNum, String pedestrianCrosswalkNum, String transverseTrafficTubeNum,
                        String openDate, String createUnitBy, String investedDate, String investedBy,
                        String designedBy, String maintainedBy, String constructedBy, String supervisedBy,
                        String remark, String gmtUpdate, String gmtCreate, Byte isDeleted, Integer sort,
                        Integer version, String lng, String lat, String tunnelAditForm, String tunnelExitForm,
                        String lane, String origin, String destination, String tenantId, String allNo,
                        String routeName, String sectionName, String investedByName, String designedByName,
                        String maintainedByName, String constructedByName, String supervisedByName,
                        String paramStructuralStyleDes, String laneDes, String tunnelTrunk,
                        String typeDes, String position, String remarkUnit, String highwayClassName,
                        String maintenanceLevel, String emergencyStopArea, String shaftNumber, String slopeNumber,
                        String highwayNaturalArea, String maintenanceLevelDes, String highwayNaturalAreaDes,
                        String tunnelAditFormDes, String tunnelExitFormDes, String city) {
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
        this.topSpeed = topSpeed;
        this.parkingBayNum = parkingBayNum;
        this.pedestrianCrosswalkNum = pedestrianCrosswalkNum;
        this.transverseTrafficTubeNum = transverseTrafficTubeNum;
        this.openDate = openDate;
        this.createUnitBy = createUnitBy;
        this.investedDate = investedDate;
        this.investedBy = investedBy;
        this.designedBy = designedBy;
        this.maintainedBy = maintainedBy;
        this.constructedBy = constructedBy;
        this.supervisedBy = supervisedBy;
        this.remark = remark;
        this.gmtUpdate = gmtUpdate;
        this.gmtCreate = gmtCreate;
        // Boxed arguments are stored as given, so a null here is kept and later parceled as the
        // absent flag.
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
        this.maintenanceLevel = maintenanceLevel;
        this.emergencyStopArea = emergencyStopArea;
        this.shaftNumber = shaftNumber;
        this.slopeNumber = slopeNumber;
        this.highwayNaturalArea = highwayNaturalArea;
        this.maintenanceLevelDes = maintenanceLevelDes;
        this.highwayNaturalAreaDes = highwayNaturalAreaDes;
        this.tunnelAditFormDes = tunnelAditFormDes;
        this.tunnelExitFormDes = tunnelExitFormDes;
        this.city = city;
    }

    /**
     * Writes values in the same order the Parcel constructor reads them; inserting, removing or
     * moving a line here needs the same edit there. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString returns null, so null strings
        // survive the round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(type);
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
        dest.writeString(wide);
        dest.writeString(high);
        dest.writeString(topSpeed);
        dest.writeString(parkingBayNum);
        dest.writeString(pedestrianCrosswalkNum);
        dest.writeString(transverseTrafficTubeNum);
        dest.writeString(openDate);
        dest.writeString(createUnitBy);
        dest.writeString(investedDate);
        dest.writeString(investedBy);
        dest.writeString(designedBy);
        dest.writeString(maintainedBy);
        dest.writeString(constructedBy);
        dest.writeString(supervisedBy);
        dest.writeString(remark);
        dest.writeString(gmtUpdate);
        dest.writeString(gmtCreate);
        // Flag byte first: 0 means null and nothing follows, 1 means the value follows. Passing a
        // null Byte or Integer straight to writeByte or writeInt would unbox it and throw a
        // NullPointerException.
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // isDeleted is written with writeByte to match readByte on the reading side; sort and
            // version below go through writeInt to match readInt.
            dest.writeByte(isDeleted);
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
        // Plain string values resume here, in the same order as the reads after the version flag.
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeString(tunnelAditForm);
        dest.writeString(tunnelExitForm);
        dest.writeString(lane);
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeString(tenantId);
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
        dest.writeString(maintenanceLevel);
        dest.writeString(emergencyStopArea);
        dest.writeString(shaftNumber);
        dest.writeString(slopeNumber);
        dest.writeString(highwayNaturalArea);
        dest.writeString(maintenanceLevelDes);
        dest.writeString(highwayNaturalAreaDes);
        dest.writeString(tunnelAditFormDes);
        dest.writeString(tunnelExitFormDes);
        dest.writeString(city);
        // writeTypedList turns a null list into a marker that createTypedArrayList reads back as
        // null; each element is written through its own writeToParcel.
        dest.writeTypedList(basicsTunnelTrunks);
        dest.writeTypedList(attachments);
        // Written last; the Parcel constructor reads it last too.
        dest.writeString(dateTitle);
    }

    /**
     * Zero means no file descriptors are packed into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overrides the MISStructure getter; the same id drives equals, hashCode and the trunk lookup
     * in getStakeNo.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Also the text toString returns, with null mapped to an empty string.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overrides the MISStructure getter, so base-type callers read this tunnel's own code.
     */
    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the tunnel's stored type string, which is separate from the constant that
     * getStructType returns.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * routeId and sectionId are reached through MISStructure overrides in both directions, so a
     * caller holding the base type can read and change them.
     */
    @Override
    public String getRouteId() {
        return routeId;
    }

    @Override
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Returns the stored field as is; unlike getStakeNo it makes no database call.
     */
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
     * Length, width, height and speed are kept as text and nothing here parses them, so a caller
     * converting to a number must handle null or non-numeric values.
     */
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getTopSpeed() {
        return topSpeed;
    }

    public void setTopSpeed(String topSpeed) {
        this.topSpeed = topSpeed;
    }

    public String getParkingBayNum() {
        return parkingBayNum;
    }

    public void setParkingBayNum(String parkingBayNum) {
        this.parkingBayNum = parkingBayNum;
    }

    public String getPedestrianCrosswalkNum() {
        return pedestrianCrosswalkNum;
    }

    public void setPedestrianCrosswalkNum(String pedestrianCrosswalkNum) {
        this.pedestrianCrosswalkNum = pedestrianCrosswalkNum;
    }

    public String getTransverseTrafficTubeNum() {
        return transverseTrafficTubeNum;
    }

    public void setTransverseTrafficTubeNum(String transverseTrafficTubeNum) {
        this.transverseTrafficTubeNum = transverseTrafficTubeNum;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getInvestedDate() {
        return investedDate;
    }

    public void setInvestedDate(String investedDate) {
        this.investedDate = investedDate;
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
     * May be null when never set or when parceled as absent; unboxing it to a byte without a check
     * throws.
     */
    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Null when unset; comparing sorts by unboxing needs a null check first.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Coordinates are held as strings and exposed through MISStructure overrides; nothing here
     * checks that they parse as numbers.
     */
    @Override
    public String getLng() {
        return lng;
    }

    @Override
    public void setLng(String lng) {
        this.lng = lng;
    }

    @Override
    public String getLat() {
        return lat;
    }

    @Override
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

    public String getMaintenanceLevel() {
        return maintenanceLevel;
    }

    public void setMaintenanceLevel(String maintenanceLevel) {
        this.maintenanceLevel = maintenanceLevel;
    }

    public String getEmergencyStopArea() {
        return emergencyStopArea;
    }

    public void setEmergencyStopArea(String emergencyStopArea) {
        this.emergencyStopArea = emergencyStopArea;
    }

    public String getShaftNumber() {
        return shaftNumber;
    }

    public void setShaftNumber(String shaftNumber) {
        this.shaftNumber = shaftNumber;
    }

    public String getSlopeNumber() {
        return slopeNumber;
    }

    public void setSlopeNumber(String slopeNumber) {
        this.slopeNumber = slopeNumber;
    }

    public String getHighwayNaturalArea() {
        return highwayNaturalArea;
    }

    public void setHighwayNaturalArea(String highwayNaturalArea) {
        this.highwayNaturalArea = highwayNaturalArea;
    }

    public String getMaintenanceLevelDes() {
        return maintenanceLevelDes;
    }

    public void setMaintenanceLevelDes(String maintenanceLevelDes) {
        this.maintenanceLevelDes = maintenanceLevelDes;
    }

    public String getHighwayNaturalAreaDes() {
        return highwayNaturalAreaDes;
    }

    public void setHighwayNaturalAreaDes(String highwayNaturalAreaDes) {
        this.highwayNaturalAreaDes = highwayNaturalAreaDes;
    }

    public String getTunnelAditFormDes() {
        return tunnelAditFormDes;
    }

    public void setTunnelAditFormDes(String tunnelAditFormDes) {
        this.tunnelAditFormDes = tunnelAditFormDes;
    }

    public String getTunnelExitFormDes() {
        return tunnelExitFormDes;
    }

    public void setTunnelExitFormDes(String tunnelExitFormDes) {
        this.tunnelExitFormDes = tunnelExitFormDes;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored list itself, which may be null, so changes the caller makes to it are
     * seen by this object and by the next writeToParcel.
     */
    public List<TunnelTrunkBasicPo> getBasicsTunnelTrunks() {
        return basicsTunnelTrunks;
    }

    /**
     * Stores the caller's list by reference; getStakeNo does not read this list but queries the
     * database instead.
     */
    public void setBasicsTunnelTrunks(List<TunnelTrunkBasicPo> basicsTunnelTrunks) {
        this.basicsTunnelTrunks = basicsTunnelTrunks;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    /**
     * Returns the stored list itself, possibly null, with no copy taken.
     */
    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MediaAttachment> attachments) {
        this.attachments = attachments;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    /**
     * Does not use startStakeNo; it loads the trunks stored under id through CommonDBHelper and
     * returns the start stake number of the first one. A database query runs on every call, on the
     * caller's thread. It returns an empty string when id is null or empty, or when the query
     * gives null or no rows; otherwise it returns whatever the first trunk's getStartStakeNo
     * gives, which that fallback does not cover.
     */
    @Override
    public String getStakeNo() {
        if (StringUtils.isNotEmpty(id)) {
            List<TunnelTrunkBasicPo> datas = CommonDBHelper.get().queryTunnelTrunks(id);
            // Only the first row is used, so the order in which queryTunnelTrunks returns rows
            // decides which trunk's stake is reported.
            if (datas != null && datas.size() > 0) {
                return datas.get(0).getStartStakeNo();
            }
        }
        return "";
    }

    /**
     * Fixed type tag: every instance reports CProfession.TUNNEL whatever its fields hold.
     */
    @Override
    public Byte getStructType() {
        return CProfession.TUNNEL;
    }

    /**
     * Never returns null, in keeping with the NonNull mark: a null name becomes an empty string.
     */
    @Override
    public @NonNull
    String toString() {
        return name == null ? "" : name;
    }

    /**
     * Two records are equal when their ids match, whatever their other fields, so two records with
     * null ids are equal. The getClass check means a subclass instance never equals a plain
     * TunnelBasePo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TunnelBasePo that = (TunnelBasePo) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes id alone so it agrees with equals; changing id on an object already held in a
     * HashSet, or used as a HashMap key, leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
