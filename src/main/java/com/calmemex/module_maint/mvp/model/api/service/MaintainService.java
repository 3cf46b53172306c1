/*
 * Declares the HTTP contract the maintenance module uses to reach its back-end services, as a
 * Retrofit interface whose implementation Retrofit generates at runtime from the annotations. The
 * calls cover routine patrol plans, templates, sign-in, track upload and records; periodic
 * inspection plans, tasks and disease records; construction notices, acceptance and rework;
 * disease audit and diagnosis; and bulk downloads of base data such as disease types, parts and
 * check items. Every method returns an RxJava Observable, or in one case a Flowable, wrapping a
 * BaseResponse, so no request goes out until something subscribes, and each subscription sends its
 * own request. Each method also carries a Domain-Name header set to one of four labels: maintain,
 * basic, often or repair. No state is held here, and the order of calls is left entirely to
 * callers.
 */
package com.calmemex.module_maint.mvp.model.api.service;

import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.http.PageResponse;
import com.calmemex.commonservice.maint.bean.SpeakSetting;
import com.calmemex.module_maint.mvp.model.bean.BasicPoint;
import com.calmemex.module_maint.mvp.model.bean.BasicPointPage;
import com.calmemex.module_maint.mvp.model.bean.BridgeAndPartRelationResponse;
import com.calmemex.module_maint.mvp.model.bean.ConservePageResponse;
import com.calmemex.module_maint.mvp.model.bean.DecisionDaily;
import com.calmemex.module_maint.mvp.model.bean.DecisionOften;
import com.calmemex.module_maint.mvp.model.bean.DecisionPost;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.bean.DiseaseReview;
import com.calmemex.module_maint.mvp.model.bean.InstructDirectBo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceAcceptanceVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeSubmitVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.calmemex.module_maint.mvp.model.bean.MtcMonthlyPlan;
import com.calmemex.module_maint.mvp.model.bean.MtcTimeProcessingBo;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.bean.OftenDisPost;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanItem;
import com.calmemex.module_maint.mvp.model.bean.OftenSign;
import com.calmemex.module_maint.mvp.model.bean.OftenSignPost;
import com.calmemex.module_maint.mvp.model.bean.OftenTaskResponse;
import com.calmemex.module_maint.mvp.model.bean.OftenTaskStructureResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolFinishPost;
import com.calmemex.module_maint.mvp.model.bean.PatrolInfoPost;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolResult;
import com.calmemex.module_maint.mvp.model.bean.PatrolSign;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.model.bean.PatrolTemplate;
import com.calmemex.module_maint.mvp.model.bean.PlanMonthly;
import com.calmemex.module_maint.mvp.model.bean.ProjectRange;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.mvp.model.bean.WorkAmountBean;
import com.calmemex.module_maint.mvp.model.po.AttrRelationPo;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.calmemex.module_maint.mvp.model.po.BridgeAndPartRelationPo;
import com.calmemex.module_maint.mvp.model.po.DisAndPartRelationPo;
import com.calmemex.module_maint.mvp.model.po.DisDegreePo;
import com.calmemex.module_maint.mvp.model.po.DisSolutionPo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.OftenBridgeCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenPartPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionPo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemAndDisPo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MaintainService {

    // 巡检
    // 巡检-获取巡检模板
    @GET("mis-maint/app/publish/dropdownBoxTemplate")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<List<SpinnerItem1>>> requestPatrolTemplateList(@Query("patrolType") int patrolType, @Query("projectId") String projectId);

    // 巡检-获取模板详情
    @GET("mis-maint/app/publish/echoEdit/{templateId}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<PatrolTemplate>> requestPatrolTemplateDetail(@Path("templateId") String templateId);

    // 巡检-获取单位列表
    @GET("mis-upms/sysUnit/dropdownBoxProject")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<SpinnerItem1>>> requestProjectUnitList(@Query("projectId") String projectId, @Query("unitType") Integer unitType);

    // 获取项目下的专业范围
    @GET("mis-upms/app/basicData/listByProjectId")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<ProjectRange>>> requestProjectProfessions(@Query("projectId") String projectId, @Query("chkType") int chkType);

    // 获取单位下的项目
    @GET("mis-upms/sysproject/projectByUnit")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<ProjectCombox>>> requestProjects();

    // 巡检_新增_历史记录
    @GET("mis-maint/app/patrolPlan/historyDisease")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<List<PatrolRecord>>> requestPatrolHistory(
        @Query("planId") String planId,
        @Query("patrolType") String patrolType,
        @Query("routeId") String routeId,
        @Query("structureType") String structureType,
        @Query("patrolItemId") String patrolItemId,
        @Query("pileNo") String pileNo);

    // 巡检-保存提交
    @POST("mis-maint/app/patrolResult/addItemDealNow")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolRecordDirectInstructHandle(@Body PatrolRecord patrolRecord);

    // 巡检-保存养护提交
    @POST("mis-maint//app/patrolResult/maintenanceInstructions")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolRecordConserve(@Body PatrolRecord patrolRecord);

    // 养护指令新增提交
    @POST("mis-maint/app/patrolResult/maintenanceInstructionsEnd")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolRecordConserveEnd(@Body PatrolRecord patrolRecord);

    // 巡检-保存并下指令
    @POST("mis-maint/app/patrolResult/addItemAndNoticeConstructionNow")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolRecordAccidentInstruct(@Body InstructDirectBo instructDirectBo);

    // 巡检-保存并直接施工
    @POST("mis-maint/app/patrolResult/addItemConstructionNow")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolRecordDirect(@Body PatrolRecord patrolRecord);

    // 巡检-获取病害等级接口
    @GET("mis-upms/app/basicData/dropdownBox")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<DisDegreePo>>> downloadOftenDisDegree();

    /**
     * 获取病害类型列表
     */
    @GET("mis-maint/app/patrolResult/dictDisease")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<List<DisTypePo>>> requestDiseaseByAuthor();

    /**
     * 获取项目及管段
     * @return
     */
    @GET("mis-maint/patrolPlan/projectCombox")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<List<SpinnerProjectItem>>> requestProjectList();

    // 巡检-上传巡检记录
    @POST("mis-maint/app/patrolResult/addItem")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolRecord(@Body PatrolRecord patrolRecord);

    // 巡检同步轨迹点
    @POST("mis-maint/app/patrolResult/uploadLocations")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolInfo(@Body PatrolInfoPost patrolInfo);

    // 巡检-结束巡检
    @POST("mis-maint/app/patrolResult/endPatrol")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> finisPatrol(@Body PatrolFinishPost patrolInfo);

    // 巡检-下载病害部位接口
    @GET("mis-upms/app/basicData/diseaseComp")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<DisAndPartRelationPo>>> downloadDisAndPartRelation(@Query("time") String lutime);

    // 巡检-下载检查项目接口
    @GET("mis-upms/app/basicData/inspect")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<PatrolItemPo>>> downloadPatrolItems(@Query("time") String lutime);

    // 巡检_非例行_巡检签到
    @POST("mis-maint/app/patrolResult/nonTasksign")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolNonTaskSign(@Body PatrolSign patrolItem);

    // 巡检签到
    @POST("mis-maint/app/patrolResult/sign")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolSign(@Body PatrolSign patrolItem);

    // 巡检-下载属性接口
    @GET("mis-upms/app/basicData/prop")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<AttributePo>>> downloadAttribute(@Query("time") String lutime);

    // 巡检-下载属性病害关联接口
    @GET("mis-upms/app/basicData/propAssociateDisease")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<AttrRelationPo>>> downloadAttrRelation(@Query("time") String lutime);

    // 巡检-下载病害解决方案接口
    @GET("mis-upms/app/basicData/diseaseSolution")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<DisSolutionPo>>> downloadDisSolution();

    // 巡检-下载病害解决方案接口
    @GET("mis-upms/app/basicData/diseaseSolution")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<DisSolutionPo>>> downloadDisSolution(@Query("time") String lutime);

    // 巡检-下载病害类型接口
    @GET("mis-upms/app/basicData/disease")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<DisTypePo>>> downloadDisType(@Query("time") String lutime);

    // 巡检-下载桥梁构件接口
    @GET("mis-upms/app/basicData/bridgeComp")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<OftenPartPo>>> downloadBridgePart(@Query("time") String lutime);

    // 巡检-下载桥梁构件关联表接口
    @GET("mis-fc/app/basicData/bridgeCompMp")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<BridgeAndPartRelationResponse<BridgeAndPartRelationPo>>>
    downloadBridgeAndPartRelation(@Query("current") int current, @Query("size") int size);

    // 巡检-下载病害租户关联接口
    @GET("mis-upms/app/basicData/diseaseTenant")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<RDiseaseTenant>>> downloadRDiseaseTenant(@Query("time") String lutime);

    // 巡检-下载隧道等级接口
    @GET("mis-upms/app/basicData/tunnelGrade")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<OftenTunnelConditionPo>>> downloadTunnelCondition(@Query("time") String lutime);

    /**
     * 施工登录/未登录
     */
    @GET("mis-maint/app/patrolResult/judgeConstruction/{projectId}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<Boolean>> getPatrolResultUnit(@Path("projectId") String projectId);

    // 登录后获取所属项目下的管段
    @GET("mis-maint/app/patrolResult/queryByProject")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<List<SpinnerItem>>> requestSectionByProject(@Query("project") String project);

    // 计算工程量
    @GET("mis-maint/app/patrolResult/setWorkAmount")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<WorkAmountBean>> calculateWorkAmount(@Query("diseaseId") String diseaseId, @Query("diseaseFlag") byte diseaseFlag, @Query("diseaseParam") String diseaseParam);

    // 巡检-巡检施工-获取项目
    @GET("mis-upms/sysproject/queryByUser")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<SpinnerItem>>> queryByUserByProjectId(@Query("projectId") String projectId);

    // 巡检-巡检施工-根据管段获取项目
    @GET("mis-maint/app/patrolResult/getProjectListBySection/{sectionId}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<List<SpinnerItemUnit>>> getProjectListBySection(@Path("sectionId") String sectionId);

    // 巡检_施工_获取建设单位人员
    @GET("mis-dm//app/maintenanceNotice/getUnitList")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<List<SpinnerItemUnit>>> requestUnitList(@Query("projectId") String projectId, @Query("unitType") Integer unitType);

    /**
     * 巡检_施工_保存指令并下发
     */
    @POST("mis-dm//app/maintenanceNotice/add")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestMaintenanceNoticeAdd(@Body MaintenanceNotice vo);

    // 施工任务_列表
    @GET("mis-dm/app/maintenanceNotice/constructionList/{status}")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<List<MaintenanceNotice>>> requestConstructionList(@Path("status") int status);

    // 施工任务_更具施工任务ID获取病害信息
    @GET("mis-dm/app/maintenanceNotice/maintenanceDiseaseList/{id}")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<List<MaintenanceNoticeDiseaseAppVo>>> requestConstructionDiseaseList(@Path("id") String id);

    // 施工任务_查看病害
    @GET("mis-dm//app/maintenanceNotice/selectDiseaseDetail")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<PatrolRecord>> requestDiseaseDetail(@Query("id") String id);

    // 施工任务_多病害合并施工
    @GET("mis-dm//app/maintenanceNotice/selectDiseaseDetails")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<List<PatrolRecord>>> requestDiseaseDetails(@Query("ids") String ids,
                                                                       @Query("splitDisease") boolean splitDisease);

    // 施工任务_保存施工信息
    @POST("mis-dm//app/maintenanceNotice/saveCondition")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestSaveCondition(@Body MaintenanceNoticeSubmitVo vo);

    // 施工任务_记录工作-竣工
    @POST("mis-dm//app/maintenanceNotice/completion/{id}")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestRecordComplete(@Path("id") String id);

    // 病害管理_维修管理
    @GET("mis-dm/app/maintenanceNotice/diseaseList/{status}")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<List<MaintenanceNoticeDiseaseAppVo>>> requestRepairList(@Path("status") int status);

    // 病害管理_获取创建维修方案的标识码
    @GET("mis-dm//app/maintenanceNotice/getNo")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestMaintenanceNoticeNo();

    /**
     * 病害审核列表
     *
     * @param auditFlag
     * @param patrolType
     * @return
     */
    @GET("mis-maint/app/patrolDisease/page")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<Page<DecisionDaily>>> requestDecisionDaily(@Query("auditFlag") int auditFlag,
                                                                       @Query("patrolType") int patrolType,
                                                                       @Query("current") int current,
                                                                       @Query("size") int size);

    /**
     * 病害最终提交
     *
     * @param decisionPost
     * @return
     */
    @POST("mis-maint/app/patrolDisease/audit")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postDecisionDaily(@Body DecisionPost decisionPost);

    // 获取首页消息数量
    @GET("app/task/init")
    @Headers({"Domain-Name:maintain"})
    Flowable<BaseResponse<Map<String, String>>> requestHomeMsgCount();

    /**
     * 定期终审列表
     *
     * @param categoryFlag 终审标识
     * @return
     */
    @GET("mis-fc/app/fcDiseaseCategory/page")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<Page<DecisionOften>>> requestDecisionOften(@Query("categoryFlag") int categoryFlag,
                                                                       @Query("current") int current,
                                                                       @Query("size") int size);

    /**
     * 定期病害最终提交
     *
     * @param decisionPost
     * @return
     */
    @POST("mis-fc/app/fcDiseaseCategory/category")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> postDecisionOften(@Body DecisionPost decisionPost);

    // 巡检-获取管段信息
    @GET("mis-upms/section/queryBySection")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<SpinnerItem>>> getSectionList();

    // 设置工程量-下载数据
    @GET("mis-upms/app/basicData/bridgeCheckItem")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<OftenBridgeCheckItemPo>>> downloadBridgeCheckItem(@Query("time") String lutime);

    /**
     * Fetches a drop-down list of SpinnerItem entries from the selectBox/paramJudge path on the
     * basic domain. Unlike the neighbouring downloads that pass a time query, it sends no
     * parameters at all, so every subscription issues exactly the same request and gets the full
     * list back. It forms a set with the paramDegree and paramMaintainWayId calls below. All three
     * return SpinnerItem lists from sibling selectBox paths, so a caller that caches them can
     * handle them in the same way.
     */
    @GET("mis-upms/app/basicData/selectBox/paramJudge")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<SpinnerItem>>> downloadOftenParamJudge();

    /**
     * Downloads the tunnel check items as OftenTunnelCheckItemPo rows. The lutime argument is
     * passed unchanged as the time query parameter, which is the same convention as
     * downloadBridgeCheckItem just above and the other basicData downloads. If lutime is null,
     * Retrofit drops the parameter, and the request becomes a plain GET to tunnelCheckItem with no
     * query string. The bridge and tunnel variants hit separate paths and return separate row
     * types, so callers need a distinct call and a distinct mapping for each structure kind.
     */
    @GET("mis-upms/app/basicData/tunnelCheckItem")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<OftenTunnelCheckItemPo>>> downloadTunnelCheckItem(@Query("time") String lutime);

    /**
     * Fetches the paramDegree drop-down as SpinnerItem entries from the basic domain. It takes no
     * arguments, so the list cannot be narrowed on the request side, and any filtering has to
     * happen after the response arrives. Its return type matches downloadOftenParamJudge and
     * downloadOftenParamSolution, so one consumer type can take the results of all three calls.
     */
    @GET("mis-upms/app/basicData/selectBox/paramDegree")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<SpinnerItem>>> downloadOftenParamDegree();

    /**
     * Fetches the selectBox/paramMaintainWayId drop-down, exposed here as
     * downloadOftenParamSolution. The method name and the path segment differ, so anyone searching
     * for either one should check both. Like the other two selectBox calls, it sends no query and
     * returns the SpinnerItem list wrapped in BaseResponse.
     */
    @GET("mis-upms/app/basicData/selectBox/paramMaintainWayId")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<SpinnerItem>>> downloadOftenParamSolution();

    /**
     * Downloads tunnelTrunk data as a list of StructureParamsPo, the type imported from
     * common_data, not the module's own po package. It takes no time argument, so unlike
     * downloadTunnelCheckItem it cannot ask for a narrowed set, and each call requests the whole
     * tunnelTrunk path.
     */
    @GET("mis-upms/app/basicData/tunnelTrunk")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<StructureParamsPo>>> downloadTunnelTrunk();

    //定期巡检-管段信息
    @GET("mis-fc/app/publish/fc/sectionList/{routeId}")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<List<SpinnerItem>>> requestOftenSectionList(@Path("routeId") String routeId);

    //定期巡检-路线信息
    @GET("mis-fc/app/publish/fc/routeList")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<List<SpinnerItem>>> requestOftenRouteList();

    //定期巡检-结构物信息
    @GET("mis-fc/app/publish/fc/querySection")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<List<OftenPlanDetail.Structure>>> requestOftenStructureBySectionId(@Query("sectionId") String sectionId,
                                                                        @Query("structureType") Byte type);


    /**
     * Pages through periodic inspection plans on the often domain. Both current and size are
     * primitive ints, so they are always sent. For example, current=2 and size=20 produce the
     * request mis-fc/app/publish/fc/page?current=2&size=20. The result comes back as a Page of
     * OftenPlanItem inside BaseResponse. The save, update, open, delete and query calls that
     * follow all work on the same plans, and the ids they take are used as sent, with no
     * conversion on this side.
     */
    @GET("mis-fc/app/publish/fc/page")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<Page<OftenPlanItem>>> requestOftenPlanList(@Query("current") int current,
                                                                       @Query("size") int size);

    //定期巡检-新建计划
    @POST("mis-fc/app/publish/fc/save")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> postOftenPlanSave(@Body OftenPlanDetail detail);

    //定期巡检-更新计划
    @PUT("mis-fc/app/publish/fc/update")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> postOftenPlanUpdate(@Body OftenPlanDetail detail);

    //定期巡检-开启/结束计划
    @PUT("mis-fc/app/publish/fc/open")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> requestOftenPlanOpen(@Query("id") String id,
                                                          @Query("status") Byte status);

    //定期巡检-删除计划
    @DELETE("mis-fc/app/publish/fc/delete/{id}")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> deleteOftenPlan(@Path("id") String id);

    //定期巡检-查看计划
    @GET("mis-fc/app/publish/fc/query/{id}")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<OftenPlanDetail>> requestOftenPlanDetail(@Path("id") String id);

    //定期巡检-查看任务
    @GET("mis-fc/app/fcTask/taskStructureData")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<OftenTaskStructureResponse>> downloadOftenTaskStructure(@Query("structureLUTime") String time);

    /**
     * Downloads periodic task data as an OftenTaskResponse, sending the time argument as the
     * taskLUTime query. Its companion downloadOftenTaskStructure sends its time as structureLUTime
     * instead, so the two downloads need separately supplied values even though both parameters
     * are Strings. If time is null, the parameter is omitted and the request goes to
     * fcTask/taskData with no query.
     */
    @GET("mis-fc/app/fcTask/taskData")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<OftenTaskResponse>> downloadOftenTask(@Query("taskLUTime") String time);

    /**
     * 定期巡检-我的任务-已巡检/未巡检数
     * @param taskId 任务id
     * @param sectionId 管段id
     * @param structureType 结构物类型
     * @return
     */
    @GET("mis-fc/app/fcTask/clockSummaryList")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<List<OftenTaskStructurePo>>> requestOftenCommitted(@Query("taskId") String taskId, @Query("sectionId") String sectionId, @Query("structureType") Byte structureType, @Query("keyword") String keyword);

    /**
     * 定期巡检-马上处置-保存/提交结果
     * @param post
     * @return
     */
    @POST("mis-fc/app/fcTask/submitResult")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> postOftenDisRecord(@Body OftenDisPost post);

    /**
     * 定期巡检-马上处置-查看病害
     * @param resultItemId
     * @return
     */
    @GET("mis-fc/app/fcTask/resultItemDetail")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<OftenDisRecordPo>> requestOftenDisDetail(@Query("resultItemId") String resultItemId);

    /**
     * 定期巡检-马上处置-查询病害信息
     * @param taskId
     * @param structureId 结构物id
     * @param structureType 结构物类型
     * @return
     */
    @GET("mis-fc/app/fcTask/diseaseQuery")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<OftenDisFilterResponse>> requestOftenDisFilter(
            @Query("taskId") String taskId,
            @Query("structureId") String structureId,
            @Query("structureType") Byte structureType,
            @Query("isHistoryDisease") Byte isHistoryDisease);

    /**
     * 定期巡检-马上处置-病害记录，分页
     * @param taskId
     * @param structureId 结构物id
     * @param compId 病害部件id
     * @param checkItemId 病害项目id
     * @return
     */
    @GET("mis-fc/app/fcTask/pageResultItem")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisRecord(
            @Query("taskId") String taskId,
            @Query("structureId") String structureId,
            @Query("current") int current,
            @Query("size") int size,
            @Query("compId") String compId,
            @Query("checkItemId") String checkItemId);

    /**
     * 定期巡检-我的任务-历史病害，分页
     * @param structureId 桥梁id
     * @param compId 病害部件id
     * @param checkItemId 病害项目id
     * @return
     */
    @GET("mis-fc/app/fcTask/historyDisease")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisHistory(
            @Query("structureId") String structureId,
            @Query("current") int current,
            @Query("size") int size,
            @Query("compId") String compId,
            @Query("checkItemId") String checkItemId);

    /**
     * 定期巡检-我的任务-XZ历史病害，分页
     * @param structureId 桥梁id
     * @param compId 病害部件id
     * @param checkItemId 病害项目id
     * @return
     */
    @GET("mis-fc/app/fcTask/historyDiseaseXZ")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenXZHistory(
            @Query("structureId") String structureId,
            @Query("current") int current,
            @Query("size") int size,
            @Query("compId") String compId,
            @Query("checkItemId") String checkItemId);

    @FormUrlEncoded
    @POST("mis-fc/app/fcSignin/end")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> postOftenSignEnd(@Field("taskId") String taskId);

    /**
     * Starts a periodic-inspection sign-in by posting an OftenSignPost, which Retrofit serializes
     * through whichever converter factory the Retrofit instance was given. A null sign makes the
     * call throw IllegalArgumentException before anything is sent. Nothing in this interface links
     * this call to postOftenSignEnd or requestOftenSignInfo, so callers decide the sequence, and
     * the server's reply reports whether it accepted that sequence.
     */
    @POST("mis-fc/app/fcSignin/start")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> postOftenSignStart(@Body OftenSignPost sign);

    /**
     * Reads the sign-in state for a task as an OftenSign, sending taskId as a query parameter. A
     * null taskId is omitted, and the request then goes to fcSignin/info with no query. It takes
     * the same taskId that postOftenSignEnd sends as a form field, so one task identifier serves
     * all of these sign-in calls.
     */
    @GET("mis-fc/app/fcSignin/info")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<OftenSign>> requestOftenSignInfo(@Query("taskId") String taskId);

    /**
     * Loads the patrol result identified by id from patrolResultItem/pageApp and returns a single
     * PatrolResult in BaseResponse. The path says page, but the method sends no current or size
     * parameters, so whatever the reply holds is what the server returns for that id alone. A null
     * id removes the only query parameter.
     */
    @GET("mis-maint/app/patrolResultItem/pageApp")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<PatrolResult>> requestPatrolResult(@Query("id") String id);

    /**
     * Loads one patrol record from appSelectById as a PatrolRecord. It is the same type that
     * postPatrolRecord, postPatrolRecordDirect and the conserve posts send as their body, so a
     * fetched record has the shape those upload endpoints take. requestDiseaseDetail also returns
     * PatrolRecord, but it calls the repair domain and not the maintain domain used here.
     */
    @GET("mis-maint/app/patrolResultItem/appSelectById")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(@Query("id") String id);

    /**
     * 获取巡检计划
     *
     * @param patrolType
     * @return
     */
    @GET("mis-maint/app/task/list/{patrolType}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<List<PatrolTaskItem>>> requestPatrolTaskList(
            @Path("patrolType") int patrolType,
            @Query("registUser") String registUser,
            @Query("planStatus") Integer planStatus);

    /**
     * 巡检计划列表
     *
     * @param patrolType
     * @param current
     * @param size
     * @return
     */
    @GET("mis-maint/app/publish/list")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<Page<PatrolTaskItem>>> requestPatrolTaskManageList(@Query("patrolType") int patrolType,
                                                                                                @Query("current") int current,
                                                                                                @Query("size") int size);

    /**
     * 查看最新巡检计划的巡检详情
     *
     * @param planId
     * @return
     */
    @GET("mis-maint/app/publish/echoEditPlan/{planId}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<PatrolTaskItem>> requestPatrolPlanDetail(@Path("planId") String planId);

    /**
     * 获取巡检计划信息
     *
     * @param planId
     * @return
     */
    @GET("mis-maint/app/patrolPlan/planInfo/{planId}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<PatrolTaskItem>> requestPatrolTaskDetail(@Path("planId") String planId);

    /**
     * 半日/临时巡检新增计划及保存
     *
     * @param patrolTaskItem
     * @return
     */
    @POST("mis-maint/app/publish/add")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolTask(@Body PatrolTaskItem patrolTaskItem);

    /**
     * 新增一日巡检
     *
     * @param patrolTaskItem
     * @return
     */
    @POST("mis-maint/app/publish/addNonTask")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<PatrolTaskItem>> postPatrolNonTask(@Body PatrolTaskItem patrolTaskItem);

    /**
     * 获取一日巡检计划列表
     *
     * @param patrolType
     * @return
     */
    @GET("mis-maint/app/publish/listNonTask")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<Page<PatrolTaskItem>>> requestPatrolNonTaskList(@Query("patrolType") int patrolType,
                                                                                                 @Query("travelFlag") int travelFlag,
                                                                                                 @Query("registUser") String registUser,
                                                                                                 @Query("planStatus") Integer planStatus,
                                                                                                 @Query("current") int current,
                                                                                                 @Query("size") int size);

    /**
     * 获取巡检点
     *
     * @param planId
     * @return
     */
    @GET("mis-maint/app/patrolPlan/points/{planId}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<List<PatrolPoint>>> requestPatrolTaskPoints(@Path("planId") String planId);

    /**
     * 绑定默认巡检车辆
     *
     * @param planId
     * @return
     */
    @GET("mis-maint/app/car/patrolCar/{planId}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<SpinnerItem1>> requestPatrolCars(@Path("planId") String planId);

    /**
     * 更新巡检计划
     *
     * @param patrolTaskItem
     * @return
     */
    @PUT("mis-maint/app/publish/edit")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> updatePatrolTask(@Body PatrolTaskItem patrolTaskItem);

    /**
     * 删除巡检计划
     *
     * @param planId
     * @return
     */
    @DELETE("mis-maint/app/publish/delete/{planId}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> deletePatrolTask(@Path("planId") String planId);

    /**
     * 开始/结束计划
     *
     * @param planId
     * @param status
     * @return
     */
    @PUT("mis-maint/app/publish/switchStatus")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> switchPatrolTask(@Query("planId") String planId,
                                                      @Query("status") Byte status);

    /**
     * 获取播报设置
     *
     * @return
     */
    @GET("mis-maint/app/sysUser/personalize/getbroadcast")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<SpeakSetting>> requestSpeakSetting();

    /**
     * 播报设置
     *
     * @param settingVo
     * @return
     */
    @POST("mis-maint/app/sysUser/personalize/broadcast")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postSpeakSetting(@Body SpeakSetting settingVo);

    /**
     * 新增巡检点
     *
     * @param patrolPoint
     * @return
     */
    @POST("mis-maint/app/patrolPoint/add")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> postPatrolPoint(@Body PatrolPoint patrolPoint);

    /**
     * 获取固定巡检点分页
     *
     * @param current
     * @param size
     * @return
     */
    @GET("mis-maint/app/patrolPoint/page")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<Page<PatrolPoint>>> requestFixedPoints(@Query("current") int current,
                                                                                         @Query("size") int size);

    /**
     * 修改固定巡检点
     *
     * @param fixedPoint
     * @return
     */
    @PUT("mis-maint/app/patrolPoint/updatePoint")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> updatePatrolPoint(@Body PatrolPoint fixedPoint);

    /**
     * 删除巡检点
     *
     * @param pointId
     * @return
     */
    @DELETE("mis-maint/app/patrolPoint/delete/{id}")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<String>> deletePatrolPoint(@Path("id") String pointId);


    //养护验收-列表
    @GET("mis-dm//app/maintenanceAcceptance/list")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<List<MaintenanceAcceptanceVo>>> requestAcceptList();

    //养护验收-每项病害情况
    @GET("mis-dm/app/maintenanceAcceptance/diseaseList")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<Page<MaintenanceNoticeDiseaseAppVo>>> requestAcceptDiseaseList(@Query("id") String id,
                                                                                                                  @Query("pileDirection") Integer pileDirection,
                                                                                                                  @Query("orderCondition") int orderCondition,
                                                                                                                  @Query("acceptanceStatus") Integer acceptanceStatus,
                                                                                                                  @Query("current") int current,
                                                                                                                  @Query("size") int size);

    //养护验收-竣工
    @POST("mis-dm//app/maintenanceAcceptance/completion/{id}")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestAcceptComplete(@Path("id") String id);

    //养护验收-某一项返工信息
    @GET("mis-dm/app/maintenanceAcceptance/resultItemReworkInfo")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<MaintenanceReworkVo>> requestBackResult(@Query("resultItemId") String resultItemId,
                                                                    @Query("noticeId") String noticeId);

    //养护验收-每项病害情况--保存
    @POST("mis-dm//app/maintenanceAcceptance/acceptance")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestSaveRework(@Body MaintenanceReworkVo reworkVo);

    //养护指令，分页
    @GET("mis-maint/app/patrolResult/maintenanceInstructionsPage")
    @Headers({"Domain-Name:maintain"})
    Observable<BaseResponse<ConservePageResponse>> requestConserveDiseaseList(
            @Query("sectionId") String sectionId,
            @Query("pileDirection") Integer pileDirection,
            @Query("pileOrder") Integer pileOrder,
            @Query("current") Integer current,
            @Query("size") Integer size);

    //维修管理，新增月计划
    @POST("mis-dm/mtcMonthlyPlan/add")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> postMtvMonthlyPlanAdd(@Body MtcMonthlyPlan monthlyPlan);

    //维修管理，月计划列表
    @GET("mis-dm/mtcMonthlyPlan/list")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<List<PlanMonthly>>> requestMtvMonthlyPlanList();


    /// 以下是巡检-病害大厅api
    // 下载巡检项目与病害关联
    @GET("mis-upms/app/basicData/patrolAssociateDisease")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<PatrolItemAndDisPo>>> downloadPatrolItemAndDis();

    // 查看管段
    @GET("mis-upms/section/sectionByMonthlyPlan")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<List<SpinnerItem>>> requestSectionPlanList();

    // 查看桩号
    @POST("mis-upms/app/basicsPile/pileData")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<PageResponse<StakeNoPoint>>>
    requestStakeNoList(@Query("current") int current, @Query("size") int size, @Query("lutime") String lutime);

    // 上传桩号
    @POST("mis-upms/app/basicsPile/add")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<String>> postStakeNo(@Body StakeNoPoint stakeNo);

    // 删除桩号
    @DELETE("mis-upms/app/basicsPile/remove/{id}")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<String>> deleteStakeNo(@Path("id") String id);

    // 获取病害拾取点
    @GET("mis-upms/offlineData/basics/coordination")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<BasicPoint>> downloadBasicsPickPoint(@Query("time") String lutime);

    // 获取在线病害拾取点
    /**
     * 根据条件分页在线查询坐标点集合
     *
     * @param sectionId 管段Id
     * @param location 位置
     * @param structureType 结构物类型
     * @param structureName 结构物名称
     * @param current
     * @param size
     * @return
     */
    @GET("mis-upms/basicsCoordinationCollection")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<BasicPointPage>> queryBasicsPickPoint(@Query("sectionId") String sectionId,
                                                                  @Query("location") String location,
                                                                  @Query("structureType") String structureType,
                                                                  @Query("structureName") String structureName,
                                                                  @Query("current") int current,
                                                                  @Query("size") int size);

    // 多点拾取-最后保存(关联集合)
    /**
     * 添加关联关系集合
     *
     * @param associate 拾点关联集合
     * @return
     */
    @POST("mis-upms/basicsCoordinationCollection")
    @Headers({"Domain-Name:basic"})
    Observable<BaseResponse<String>> postBasicsCoordinationCollection(@Body BasicsCoordinationCollectionAssociate associate);

    // 查询病害诊断详情
    @GET("mis-fc/app/diseaseDiagnose/echoEdit/{id}")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<DiagResultVo>> queryDiseaseDiagnoseInfo(@Path("id") String id);

    // 保存病害诊断内容
    @POST("mis-fc/app/diseaseDiagnose/addDiagnose")
    @Headers({"Domain-Name:often"})
    Observable<BaseResponse<String>> saveDiagnoseContent(@Body DiagnoseSolution diagResultVo);

    /**
     * 计划审核接口
     */
    @POST("mis-dm/diseaseHall/verifySectionId")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestVerifyPlan(@Body List<MtcTimeProcessingBo> boList);

    /**
     * 维修指令下发
     */
    @POST("mis-dm/diseaseHall/timeProcessing")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestDiseaseTimeProcess(@Body List<MtcTimeProcessingBo> boList);

    /**
     * 病害复查
     */
    @PUT("mis-dm/diseaseHall/diseaseReview")
    @Headers({"Domain-Name:repair"})
    Observable<BaseResponse<String>> requestDiseaseReview(@Body DiseaseReview bo);
}
