/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method pairs an HTTP verb and a
 * relative path with query, path, multipart or body parameters, and returns an RxJava Observable
 * of BaseResponse wrapping the expected payload type. Every request carries a Domain-Name header
 * naming one of the two domains in CDApi; the interface only sets this header. Most methods are
 * GETs that fetch lists of records, several filtered by a time value. The rest upload files,
 * attachments and edited records, or query and save results through the otherBridge domain. Each
 * subscription to a returned Observable sends a new request, and nothing is sent before a
 * subscription.
 */
package com.calmemex.common_data.api;

import com.calmemex.common_data.bean.AppVersion;
import com.calmemex.common_data.bean.BasicStructureInfoBo;
import com.calmemex.common_data.bean.BridgeAttachmentsResponse;
import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.DiagnoseContent;
import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.bean.SysProject;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.DictSpConcreteStrengthCalibration;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurveMap;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.PavementBasePo;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.common_data.po.SysUnitTypePo;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.po.TunnelTrunkBasicPo;
import com.calmemex.common_data.po.VehiclePo;
import com.calmemex.commonsdk.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface, so returning Observable needs an RxJava
 * call adapter on the Retrofit instance. The BaseResponse type argument tells the converter how to
 * parse each body. Paths are written out in full with their mis-upms/ or solution/find/ prefix
 * rather than being joined from the CDApi constants, so a change of prefix must be made on every
 * annotation.
 */
public interface CDService {
    /**
     * 下载云平台服务器上的一些基础数据（已加入离线数据管理模块）
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/bridge")
    Observable<BaseResponse<List<BridgeBasePo>>> downloadBridges(@Query("time") String time);

    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/tunnel")
    Observable<BaseResponse<List<TunnelBasePo>>> downloadTunnels(@Query("time") String time);

    /**
     * The time string is URL-encoded by Retrofit as given. No date format is applied here, so the
     * caller must supply the exact text the server expects.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/culvert")
    Observable<BaseResponse<List<CulvertBasePo>>> downloadCulverts(@Query("time") String time);

    /**
     * Unlike the three calls above, this one reads from the dict branch of offlineData rather than
     * basics, though it takes the same time parameter.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/dict/structureParam")
    Observable<BaseResponse<List<StructureParamsPo>>> downloadStructureParams(@Query("time") String time);

    /**
     * This call and the next two take no parameters, so each request fetches the whole list from
     * app/basicsStructure, with no time filter.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/app/basicsStructure/bridgeUpperpart")
    Observable<BaseResponse<List<BridgeSuperstructurePo>>> downloadBridgeSuperstructure();

    // 下载隧道主体数据
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/app/basicsStructure/tunnelTrunk")
    Observable<BaseResponse<List<TunnelTrunkBasicPo>>> downloadTunnelTrunks();

    // 下载结构物附件
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/app/basicsStructure/media")
    Observable<BaseResponse<List<MediaAttachment>>> downloadStructureMedia();

    /**
     * Items parse into SpinnerItem from the po package, while the dropdown calls below use
     * SpinnerItem1 from the bean package. The two types cannot be swapped without changing the
     * declared return type.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/structureType")
    Observable<BaseResponse<List<SpinnerItem>>> downloadStructureType();

    /**
     * A later overload hits the same dropdownBox path with an Integer unitType. Passing null to
     * that overload drops the parameter, so it sends exactly the request this method sends.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/sysUnit/dropdownBox")
    Observable<BaseResponse<List<SpinnerItem1>>> requestUnitList();

    /**
     * The sId argument goes out as the unitId query parameter. If it is null, the parameter is
     * omitted and the request carries no unit filter.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/sysUser/dropDownBox")
    Observable<BaseResponse<List<SpinnerItem1>>> requestUserList(@Query("unitId")String sId);


    /**
     * 公共服务
     */
    // 文件上传到服务器
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @Multipart
    @POST("mis-upms/upload/file")
    Observable<BaseResponse<MediaAttachment>> uploadFile(
            @Part MultipartBody.Part file,
            @Query("fileType") String fileType);
    // 文件批量上传到服务器
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @Multipart
    @POST("mis-upms/upload/files")
    Observable<BaseResponse<List<MediaAttachment>>> uploadFiles(
            @Part List<MultipartBody.Part> files,
            @Query("fileTypes") List<String> fileType);
    /**
     * This overload adds rids and takes Integer file types. It can share the name of the
     * two-argument version only because its parameter count differs, since List<String> and
     * List<Integer> erase to the same type. Each list element becomes a repeated query parameter.
     * For example, fileTypes [1, 2] and rids ["a", "b"] give
     * ?fileTypes=1&fileTypes=2&rids=a&rids=b. Nothing here checks that the parts, types and rids
     * have equal length.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @Multipart
    @POST("mis-upms/upload/files")
    Observable<BaseResponse<List<MediaAttachment>>> uploadFiles(
            @Part List<MultipartBody.Part> files,
            @Query("fileTypes") List<Integer> fileType,
            @Query("rids") List<String> ridList);

    // 下载服务器上的附件
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/basicsBridge/medias/{ids}")
    Observable<BaseResponse<List<BridgeAttachmentsResponse>>> downloadBridgeAttachmentList(@Path("ids") String ids);

    /**
     * The id is placed in the URL path and URL-encoded by default, so a character such as a slash
     * is escaped rather than adding a path segment. This returns one BridgeAttachmentsResponse,
     * where downloadBridgeAttachmentList returns a list.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/basicsBridge/media/{id}")
    Observable<BaseResponse<BridgeAttachmentsResponse>> downloadBridgeAttachments(@Path("id") String id);

    /**
     * Both type and rid are query strings. A null value for either drops that parameter from the
     * request rather than sending an empty one.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/sysAttachment/list")
    Observable<BaseResponse<List<MediaAttachment>>> downloadSysAttachments(@Query("type") String type,
                                                                           @Query("rid") String rid);
    /**
     * The whole attachment list is serialized by the converter as the request body. An empty list
     * still sends a body, and the server's answer comes back as a plain string.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @POST("mis-upms/sysAttachment/saveOrUpdateBatch")
    Observable<BaseResponse<String>> postSysAttachments(@Body List<MediaAttachment> attachments);

    /**
     * The projectId is sent as a query parameter, and the result parses as a list of
     * MtcMeasurement. A null projectId sends the request without that parameter.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/mtcMeasurement/treeList")
    Observable<BaseResponse<List<MtcMeasurement>>> requestmTcMeasurement(@Query("projectId") String projectId);

    /**
     * Unlike the time-filtered tunnel download, this fetches a single TunnelBasePo, addressed by
     * an id placed in the path.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/basicsTunnel/queryById/{id}")
    Observable<BaseResponse<TunnelBasePo>> requestQureyByTunnelId(@Path("id") String id);

    /**
     * The versionNo string is inserted into the path and the reply parses as one AppVersion. An
     * empty or null versionNo cannot fill the path segment, and Retrofit rejects a null path value
     * with an exception before sending.
     */
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/app/newVersion/{versionNo}")
    Observable<BaseResponse<AppVersion>> requestVersion(@Path("versionNo") String versionNo);

    // 删除信息模块
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/app/basicsStructure/deleteByCoordinates")
    Observable<BaseResponse<String>> deleteStructCoordinate(@Query("structureId") String structureId,
                                                                     @Query("type") byte structType);
    // 上传修改的基本信息
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @PUT("mis-upms/app/basicsStructure/updateStructure")
    Observable<BaseResponse<String>> requestUploadBasicInfo(@Body BasicStructureInfoBo basicStructureInfoBo);

    // 下载台账中【所有】已存在的单位数据
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/app/basicsStructure/unitAll")
    Observable<BaseResponse<List<SysUnitPo>>> downloadUnitInfo();

    // 下载台账中用户数据
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/sys/user")
    Observable<BaseResponse<List<SysUserPo>>> downloadUnitUser(@Query("time")String sTime, @Query("unitId") String id);

    // 下载台账中单位类型数据
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/app/basicsStructure/unitTypeData")
    Observable<BaseResponse<List<SysUnitTypePo>>> downloadUnitTypeInfo();

    // 下载所有工程信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/sysproject/projects/{chkType}")
    Observable<BaseResponse<List<SysProject>>> requestProjects(@Path("chkType") Integer chkType);

    // 下载所有路线信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/route")
    Observable<BaseResponse<List<RoutePo>>> downloadRoute(@Query("time")String sTime);

    // 下载所有路段信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/section")
    Observable<BaseResponse<List<SectionPo>>> downloadSection(@Query("time")String sTime);

    // 下载所有车辆出入口信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/side")
    Observable<BaseResponse<List<SideBasePo>>> downloadSides(@Query("time")String sTime);

    // 下载所有机电设施信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/tsFacility")
    Observable<BaseResponse<List<TsFacilityBasePo>>> downloadTsFacilities(@Query("time")String sTime);

    // 下载所有道路结构信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/pavement")
    Observable<BaseResponse<List<PavementBasePo>>> downloadPavements(@Query("time")String sTime);

    // 下载所有公路绿化信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/highwayGreen")
    Observable<BaseResponse<List<HighwayGreenBasePo>>> downloadHighwayGreens(@Query("time")String sTime);

    // 下载所有收费站信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/tollStation")
    Observable<BaseResponse<List<TollStationBasePo>>> downloadTollStations(@Query("time")String sTime);

    // 下载所有车辆信息
    @Headers({"Domain-Name" + ": " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/offlineData/basics/vehicle")
    Observable<BaseResponse<List<VehiclePo>>> downloadVehicle(@Query("time")String sTime);

    // 下载所有单位树
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/sysUnit/dropdownBox")
    Observable<BaseResponse<List<SpinnerItem1>>> requestUnitList(@Query("unitType") Integer unitType);

    // 获取单位所有部门
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/sysDepart/list")
    Observable<BaseResponse<List<Depart>>> requestDepartByUnitId(@Query("unitId") String unitId);

    // 下载检测任务
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/rctask/downloadTasks")
    Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask(@Query("profession") Byte profession);

    // 下载任务的结构物数据
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/rctask/downloadTaskStruct/{taskId}")
    Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(@Path("taskId") String taskId);

    // 保存桥梁基础数据
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @PUT("mis-upms/basicsBridge/updateBridge")
    Observable<BaseResponse<String>> updateBridge(@Body BridgeBasePo bridgePo);

    // 分析内容
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME_OTHER})
    @GET("solution/find/alzpsg")
    Observable<BaseResponse<List<String>>> analysisContent(@Query("content") String content);
    // 诊断内容
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME_OTHER})
    @GET("solution/find/search")
    Observable<BaseResponse<DiagnoseContent>> diagnoseContent(@Query("content") String content,
                                                              @Query("page") int page ,
                                                              @Query("size") int size);
    // 保存诊断内容
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME_OTHER})
    @POST("solution/find/ensure")
    Observable<BaseResponse<String>> saveDiagnoseContent(@Body DiagnoseSolution diagnoseSolution);


    //-------------------公共基础数据--------------------//
    //螺栓、钢筋、钢绞线、混凝土通用参数
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/comBasidDataDl/commonParam")
    Observable<BaseResponse<List<DictCommonParam>>> downloadPublicParam();
    //混凝土强度标定
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/comBasidDataDl/conStrCalibration")
    Observable<BaseResponse<List<DictSpConcreteStrengthCalibration>>> downloadConcreteStrengthCalibration();
    //混凝土强度曲线
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/comBasidDataDl/conStrCurve")
    Observable<BaseResponse<List<DictSpConcreteStrengthCurve>>> downloadConcreteStrengthCurve();
    //混凝土强度曲线绑定
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @GET("mis-upms/comBasidDataDl/conStrCurveMap")
    Observable<BaseResponse<List<DictSpConcreteStrengthCurveMap>>> downloadConcreteStrengthCurveMap();

    //保存基础模块构件基础数据(文字)
    @Headers({"Domain-Name: " + CDApi.DOMAIN_NAME})
    @POST("mis-upms/basicsCityBridge/batchSaveBasicsCityBridgeData")
    Observable<BaseResponse<String>> saveBasicsCityBridgeData(@Body List<Map<String ,Object>> list);
}
