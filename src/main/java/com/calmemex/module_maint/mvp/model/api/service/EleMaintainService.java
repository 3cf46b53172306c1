/*
 * Declares the Retrofit HTTP calls for the maintenance module's mechanical-equipment features:
 * lookup lists, repair tasks, fault records, offline download and upload, inspection data, and the
 * acceptance and repair steps of a task. Each method returns an RxJava Observable of a
 * BaseResponse wrapper. With Retrofit's RxJava adapter, the request is sent when that Observable
 * is subscribed, not when the method is called. Every method carries the same Domain-Name header
 * value, so a change to how these requests are routed applies to all of them. Query values that
 * are null are left out of the URL, which is how optional filters are skipped.
 */
package com.calmemex.module_maint.mvp.model.api.service;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;
import com.calmemex.module_maint.mvp.model.bean.EleStartAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleUnit;
import com.calmemex.module_maint.mvp.model.bean.MechanicalAppInspectionDataVo;
import com.calmemex.module_maint.mvp.model.bean.MechanicalAppInspectionUploadDataVo;
import com.calmemex.module_maint.mvp.model.ele.EleUploadComplete;
import com.calmemex.module_maint.mvp.model.ele.MechanicalEquipmentPo;
import com.calmemex.module_maint.mvp.model.ele.MechanicalStructAssociate;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EleMaintainService {

    /**
     * Both filters are plain strings, and passing null for either leaves that parameter out of the
     * request.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/common/getUnitList")
    Observable<BaseResponse<List<EleUnit>>> getEleUnitVo(@Query("projectId") String projectId, @Query("unitType") String unitType);

    /**
     * Reuses EleUnit as the element type, but keys the lookup by taskId and userType rather than
     * by project and unit type.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/common/getTaskUserList")
    Observable<BaseResponse<List<EleUnit>>> getTaskUserList(@Query("taskId") String taskId, @Query("userType") String userType);

    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/common/structList")
    Observable<BaseResponse<List<EleStruct>>> getEleStructVo();

    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/common/typeTree")
    Observable<BaseResponse<List<EleEquipmentTypeTree>>> getEleEquipmentTypeTreeVo();

    /**
     * All seven filters are optional, since the String ones and the boxed Integer ones may be null
     * and Retrofit then omits them. For example, passing only structId sends a single structId
     * query. status and multiStatus are separate parameters, one an Integer and one a String.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/repairTask/list")
    Observable<BaseResponse<List<EleMaintainTaskVo>>> getEleMaintainTaskVo(@Query("structId") String structId
            , @Query("equipmentTypeId") String equipmentTypeId, @Query("releaseDateStart") String releaseDateStart
            , @Query("releaseDateEnd") String releaseDateEnd, @Query("status") Integer status
            , @Query("multiStatus") String multiStatus, @Query("taskType") Integer taskType);

    /**
     * The id is URL-encoded and substituted for {id} in the path, so this returns one task rather
     * than a list.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/repairTask/detail/{id}")
    Observable<BaseResponse<EleMaintainTaskVo>> getEleMaintainTaskDetailVo(@Path("id") String id);

    /**
     * The installed converter serializes the task object as the request body. The server's answer
     * comes back as a String in the wrapper's data.
     */
    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/repairTask/add")
    Observable<BaseResponse<String>> uploadEleMaintainTask(@Body EleMaintainTaskVo maintainTask);

    /**
     * Filters faults by structure, type, level and status. Any null filter is omitted, so passing
     * all nulls sends no query parameters at all.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/fault/list")
    Observable<BaseResponse<List<MechanicalFaultRecord>>> getFaultRecordVo(@Query("structId") String structId
            , @Query("typeId") String typeId, @Query("faultLevel") Integer faultLevel
            , @Query("status") Integer status);

    //下载存档附属设备数据
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/download/downloadStructMechanicalType2")
    Observable<BaseResponse<List<MechanicalStructAssociate>>> requestMechanicalStructAssociate();

    //新增
    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/fault/addList")
    Observable<BaseResponse<String>> uploadMechanicalFaultRecord(@Body List<MechanicalFaultRecord> faultRecords);

    //离线下载
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/download")
    Observable<BaseResponse> downloadOffline(@Query("tableName") String tableName, @Query("date") String date, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * This uses the same URL and parameters as downloadOffline. The difference is the declared
     * Page element type, which lets the converter build MechanicalEquipmentPo items, while the raw
     * BaseResponse above gives it no data type (its callers turn the data into JSON text). current and size page through the table named by
     * tableName.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/download")
    Observable<BaseResponse<Page<MechanicalEquipmentPo>>> downloadEquipOffline(@Query("tableName") String tableName, @Query("date") String date, @Query("current") Integer current, @Query("size") Integer size);

    //离线上传
    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/upload")
    Observable<BaseResponse<String>> requestCompleteData(@Body EleUploadComplete uploadComplete);

    /**
     * Takes no parameters and returns MediaAttachment records from the plan download path.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/download/plan")
    Observable<BaseResponse<List<MediaAttachment>>> requestCompleteDataPlanMedia();

    /**
     * This call and the next five GET calls share MechanicalAppInspectionDataVo as their data type
     * and take no parameters. Which parts of that object hold data therefore depends on the path
     * called.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/appMechanicalInspection/inspectionHome")
    Observable<BaseResponse<MechanicalAppInspectionDataVo>> getEleCheckTypes();

    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/appMechanicalInspection/inspectionItm")
    Observable<BaseResponse<MechanicalAppInspectionDataVo>> getCheckItemTreeVO();

    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/appMechanicalInspection/inspectionFacilities")
    Observable<BaseResponse<MechanicalAppInspectionDataVo>> getEleStructs();

    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/appMechanicalInspection/inspectionEquipmentType")
    Observable<BaseResponse<MechanicalAppInspectionDataVo>> getEleEquipmentTypeTrees();

    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/appMechanicalInspection/inspectionEquipmentList")
    Observable<BaseResponse<MechanicalAppInspectionDataVo>> getEleEquipments();

    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/appMechanicalInspection/inspectionContent")
    Observable<BaseResponse<MechanicalAppInspectionDataVo>> getEleCheckContents();

    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/appMechanicalInspection/uploadInspectionRecord")
    Observable<BaseResponse<String>> uploadInspectionRecord(@Body MechanicalAppInspectionUploadDataVo inspectionData);

    /**
     * Starting acceptance and starting repair (below) both send an EleStartAcceptVo body, so a
     * change to that class affects both calls.
     */
    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/repairTask/startAcceptance")
    Observable<BaseResponse<String>> uploadStartEleAccept(@Body EleStartAcceptVo startAccept);

    /**
     * Unlike its neighbours, this returns a raw BaseResponse, so the converter has no declared
     * data type and callers get untyped data.
     */
    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/repairTask/acceptanceSave")
    Observable<BaseResponse> uploadEleAccept(@Body EleAcceptVo eleAccept);

    /**
     * A POST with no body, where the task id in the path is the only input.
     */
    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/repairTask/acceptanceComplete/{id}")
    Observable<BaseResponse<String>> uploadEleAcceptComplete(@Path("id") String id);

    /**
     * Reads back an EleAcceptVo, the same type uploadEleAccept sends, for the task whose id fills
     * the path.
     */
    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/repairTask/acceptanceDetail/{id}")
    Observable<BaseResponse<EleAcceptVo>> downloadEleAccept(@Path("id") String id);

    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/repairTask/startRepair")
    Observable<BaseResponse<String>> uploadStartEleRegister(@Body EleStartAcceptVo startRegister);

    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/repairTask/repairSave")
    Observable<BaseResponse<String>> uploadEleRepair(@Body EleRepairVo eleRepair);

    /**
     * Mirrors uploadEleAcceptComplete for the repair step: the id goes in the path and nothing is
     * sent in the body.
     */
    @Headers({"Domain-Name: ele_maint"})
    @POST("mechanical/app/api/0.1/repairTask/repairComplete/{id}")
    Observable<BaseResponse<String>> uploadEleRepairComplete(@Path("id") String id);

    @Headers({"Domain-Name: ele_maint"})
    @GET("mechanical/app/api/0.1/repairTask/repairDetail/{id}")
    Observable<BaseResponse<EleRepairVo>> downloadEleRepair(@Path("id") String id);

}
