/*
 * Represents one check content item and turns its optional MechanicalInspectionRecordDetailsPo
 * into result codes. The type string is tested with contains against the three TYPE_ codes, so one
 * item can carry several codes at once. getRecordDetailOrCreate builds the detail record lazily on
 * first use. Both result getters read that same recordDetail and return sentinel values while it
 * is absent or holds no result.
 */
package com.calmemex.module_maint.mvp.model.po;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.core.Constants;
import com.calmemex.module_maint.app.utils.SnowflakeId;

import java.util.Date;

public class EleCheckContent {
    // 养护
    public final static String TYPE_UPKEEP = "2";
    // 巡查
    public final static String TYPE_INSPECTION = "3";
    // 检查
    public final static String TYPE_CHECK = "1";

    private String id ;
    private String checkItemId;
    private String checkTypeId;

    private String rid;
    /**
     * 内容名称
     */
    private String name;
    /**
     * Holds one or more of the TYPE_ codes. The result getters match them by substring, not by
     * equality.
     */
    private String type;

    /**
     * Null until getRecordDetailOrCreate or setRecordDetail supplies one.
     */
    private MechanicalInspectionRecordDetailsPo recordDetail;

    private String tenantId;

    public EleCheckContent(String id, String checkItemId, String checkTypeId, String rid, String name, String type, String tenantId) {
        this.id = id;
        this.checkItemId = checkItemId;
        this.checkTypeId = checkTypeId;
        this.rid = rid;
        this.name = name;
        this.type = type;
        this.tenantId = tenantId;
    }

    public EleCheckContent(){

    }

    // -1: not an upkeep-only content, 0: no result recorded yet
    public int getUpkeepResult(){
        // Only items whose type includes the upkeep code and not the check code qualify. Type "2"
        // passes, while "1,2" returns -1 even though it includes "2".
        if(!type.contains(TYPE_UPKEEP) || type.contains(TYPE_CHECK)){
            return -1;
        }
        // A qualifying item with no detail, or with a detail whose upkeep result is null, reports
        // 0.
        if(this.recordDetail != null){
            if(this.recordDetail.getUpkeepResult() != null) {
                return this.recordDetail.getUpkeepResult();
            }
        }
        return 0;
    }

    // -2: neither check nor inspection content, -1: no result recorded yet
    public int getCheckResult(){
        // Check and inspection items share this path. Type "1" or "3" returns the detail's check
        // result, or -1 when none is stored. Any other type, such as "2" alone, gives -2.
        if(type.contains(TYPE_CHECK) || type.contains(TYPE_INSPECTION)){
            if(this.recordDetail != null){
                if(this.recordDetail.getCheckResult() != null){
                    return this.recordDetail.getCheckResult();
                }
            }
            return -1;
        }
        return -2;
    }

    /**
     * Creates the detail only once; later calls return the same object and ignore their arguments.
     * A new detail gets an id from SnowflakeId, this item's id and name as its content id and
     * content, the current time as gmtCreate, and waitUpload 1.
     */
    public MechanicalInspectionRecordDetailsPo getRecordDetailOrCreate(Long inspect_id, String frequency_id, String facility_id, String facility_type, String equipmentTypeId, String checkItemId){
        if(this.recordDetail == null){
            this.recordDetail = new MechanicalInspectionRecordDetailsPo();
            this.recordDetail.setId(SnowflakeId.getId());
            this.recordDetail.setFrequencyId(frequency_id);
            this.recordDetail.setDeletes(Constants.NOT_DELETED.toString());
            this.recordDetail.setCheckContentId(this.id);
            this.recordDetail.setContent(this.name);
            this.recordDetail.setGmtCreate(new Date());
            this.recordDetail.setWaitUpload(1);
            this.recordDetail.setFacilityId(facility_id);
            this.recordDetail.setFacilityType(facility_type);
            this.recordDetail.setInspectionId(inspect_id);
            this.recordDetail.setEquipmentTypeId(equipmentTypeId);
            // Takes the tenant from UserHelper at creation time, not from this object's tenantId
            // field.
            this.recordDetail.setTenantId(UserHelper.getTenantId());
            this.recordDetail.setCheckItemId(checkItemId);
        }
        return this.recordDetail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getCheckTypeId() {
        return checkTypeId;
    }

    public void setCheckTypeId(String checkTypeId) {
        this.checkTypeId = checkTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public MechanicalInspectionRecordDetailsPo getRecordDetail() {
        return recordDetail;
    }

    public void setRecordDetail(MechanicalInspectionRecordDetailsPo recordDetail) {
        this.recordDetail = recordDetail;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
