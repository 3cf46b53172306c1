/*
 * Declares the Retrofit HTTP calls of the bridge inspection module, each returning an RxJava
 * Observable of a BaseResponse wrapper. Downloads are GET requests under PATH plus import/...,
 * mostly without parameters or with a comma-joined taskStructIds list such as 2a,4b. Uploads are
 * POST requests under PATH plus export/... that send one taskStructId as a query and a list of
 * records as the body. Every call except uploadFile carries the Domain-Name header bridge;
 * uploadFile sends a multipart part with the header basic, on a path outside both prefixes.
 */
package com.calmemex.module_bridge.mvp.model.api;

import static com.calmemex.module_bridge.mvp.model.api.BrApi.DOMAIN_NAME;
import static com.calmemex.module_bridge.mvp.model.api.BrApi.PATH;
import static com.calmemex.module_bridge.mvp.model.api.BrApi.PATH_R;

import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgePartAndTypeRelationPo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.MemberTemplateParamsPo;
import com.calmemex.common_data.po.MemberTemplatePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SubPartPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_bridge.mvp.model.bean.DiagnoseSolutionBridge;
import com.calmemex.module_bridge.mvp.model.bean.RCDisRecordResponse;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeConcreteStrengthBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeGeometricLinearBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeProtectiveThicknessBo;
import com.calmemex.module_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.DisAndAttrRelationPo;
import com.calmemex.module_bridge.mvp.model.po.DisAndBearingRelation;
import com.calmemex.module_bridge.mvp.model.po.DisAndBridgeTypeRelationPo;
import com.calmemex.module_bridge.mvp.model.po.DisAndMaterialRelationPo;
import com.calmemex.module_bridge.mvp.model.po.DisAndPartRelation;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface BrService {

    //信息收集--桥梁基本信息

    /**
     * 桥梁检查申请下载按钮
     * 接口下载桥梁基本信息
     * taskStructIds 拼接std-结构物  "2a,4b"
     */
    @Headers({"Domain-Name: " + DOMAIN_NAME})
    @GET(PATH + "import/bridge")
    Observable<BaseResponse<List<BridgeBasePo>>> downloadBridgeBase(@Query("taskStructIds") String taskStructIds);

    /**
     * 桥梁检查申请上传按钮
     * 接口上传构件信息
     */
    @Headers({"Domain-Name: " + DOMAIN_NAME})
    @POST(PATH + "export/bridgeMember")
    Observable<BaseResponse<String>> uploadBridgeMembers(@Query("taskStructId") String taskStructId, @Body List<MemberPo> memberList);

    /**
     * 桥梁检查申请下载按钮
     * 接口下载各结构物的构件信息
     * taskStructIds 拼接std-结构物  "2a,4b"
     */
    @Headers({"Domain-Name: " + DOMAIN_NAME})
    @GET(PATH + "import/bridgeMember")
    Observable<BaseResponse<List<MemberPo>>> downloadBridgeMember(@Query("taskStructIds") String taskStructIds);

    /**
     * 桥梁检查申请下载按钮
     * 下载病害记录
     *
     * query taskStructIds 多个以逗号隔开
     */
    @Headers({"Domain-Name: " + DOMAIN_NAME})
    @GET(PATH + "import/historyRecord")
    Observable<BaseResponse<RCDisRecordResponse>> downloadHistoryDisRecords(@Query("taskStructIds") String taskStructId);

    /**
     * 上传文件
     */
    @Headers({"Domain-Name: basic"})
    @Multipart
    @POST("mis-upms/upload/file")
    Observable<BaseResponse<MediaAttachment>> uploadFile(@Part MultipartBody.Part file, @Query("fileType") String fileType);

    /**
     * 病害诊断初始化查询方案”存在"的数据
     */
    @Headers({"Domain-Name: " + DOMAIN_NAME})
    @GET(PATH_R + "/diseaseDiagnosePo/detail")
    Observable<BaseResponse<DiagnoseSolutionBridge>> queryDiseaseDiagnoseInfo(@Query("id") String diseaseId, @Query("taskStructId") String taskStructId);

    /**
     * 插入或更新病害诊断内容接口
     */
    @Headers({"Domain-Name: " + DOMAIN_NAME})
    @POST(PATH_R + "/diseaseDiagnosePo/save")
    Observable<BaseResponse<String>> saveDiagnoseContent(@Body DiagnoseSolution diseasePoRequest);

    /**
     * 桥梁检查申请下载按钮
     * 下载部件列表
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/part")
    Observable<BaseResponse<List<PartPo>>> downloadBridgePart();

    /**
     * 桥梁检查申请下载按钮
     * 下载部件桥梁类型关联
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/partBridgeType")
    Observable<BaseResponse<List<BridgePartAndTypeRelationPo>>> downloadBridgePartAndTypeRelation();

    /**
     * 桥梁检查申请下载按钮
     * 下载子部件列表
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/subpart")
    Observable<BaseResponse<List<SubPartPo>>> downloadBridgeSubPart();

    /**
     * 桥梁检查申请下载按钮
     * 桥梁上部结构参数
     * taskStructIds 拼接std-结构物  "2a,4b"
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/bridgeUpperpart")
    Observable<BaseResponse<List<BridgeSuperstructurePo>>> downloadBridgeSuperstructure(@Query("taskStructIds") String taskStructIds);

    /**
     * 桥梁检查申请下载按钮
     * 构件模版一览
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/memberTemplate")
    Observable<BaseResponse<List<MemberTemplatePo>>> downloadMemberTemplate();

    /**
     * 桥梁检查申请下载按钮
     * 构件模版参数关联一览
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/memberTemplateParam")
    Observable<BaseResponse<List<MemberTemplateParamsPo>>> downloadMemberTemplateParams();

    /**
     * 桥梁检查申请下载按钮
     * 结构物参数
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/structureParam")
    Observable<BaseResponse<List<StructureParamsPo>>> downloadStructureParams();

    /**
     * 桥梁检查申请下载按钮
     * 下载病害类型
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/disease")
    Observable<BaseResponse<List<DisTypePo>>> downloadDisType();
    /**
     * 桥梁检查申请下载按钮 - 【病害标记元素】筛选项 - 分级
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/diseaseScale")
    Observable<BaseResponse<List<DisLevelPo>>> downloadDisLevel();

    /**
     * 病害特征下载
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/attribute")
    Observable<BaseResponse<List<DisAttributePo>>> downloadDisAttribute();

    /**
     * 关联下载，下载病害部件关联
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/diseasePart")
    Observable<BaseResponse<List<DisAndPartRelation>>> downloadDisAndPart();
    /**
     * 关联下载，下载病害类型桥梁类型关联
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/diseaseBridgeType")
    Observable<BaseResponse<List<DisAndBridgeTypeRelationPo>>> downloadDisAndBridgeType();
    /**
     * 关联下载，下载病害支座类型关联
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/diseaseSupportType")
    Observable<BaseResponse<List<DisAndBearingRelation>>> downloadDisAndBearing();
    /**
     * 关联下载，下载病害材料关联
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/diseaseMaterial")
    Observable<BaseResponse<List<DisAndMaterialRelationPo>>> downloadDisAndMaterial();
    /**
     * 关联下载，下载病害特征关联
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/diseaseAttribute")
    Observable<BaseResponse<List<DisAndAttrRelationPo>>> downloadDisAndAttr();

    /**
     * 桥梁检查申请下载按钮
     * 下载路线
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/route")
    Observable<BaseResponse<List<RoutePo>>> downloadRoute();

    /**
     * 下载路段
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @GET(PATH + "import/section")
    Observable<BaseResponse<List<SectionPo>>> downloadSection();

    /**
     * 桥梁检查申请上传按钮
     * 上传部件附件
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @POST(PATH + "export/partFile")
    Observable<BaseResponse<String>> uploadPartFile(@Query("taskStructId") String taskStructId,
                                                    @Body List<BridgePartAttachmentPo> partAttachmentList);

    /**
     * 桥梁检查申请上传按钮
     * 上传桥梁历次记录
     */
    @Headers({"Domain-Name: " + DOMAIN_NAME})
    @POST(PATH + "export/bridgeRecord")
    Observable<BaseResponse<String>> uploadRCDisRecords(@Query("taskStructId") String taskStructId, @Body List<RCDisRecordPo> memberList);

    /**
     * 重点部位-耐久性病害-砼强度检测 上传
     */
    @Headers({"Domain-Name: " + DOMAIN_NAME})
    @POST(PATH + "export/concreteAndCarbonization")
    Observable<BaseResponse<String>> uploadConcreteAndCarbonization(@Query("taskStructId") String taskStructId, @Body List<SpBridgeConcreteStrengthBo> concreteStrengthList);

    /**
     * 重点部位-耐久性病害-保护层厚度 上传
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @POST(PATH + "export/thickness")
    Observable<BaseResponse<String>> uploadProtectiveThickness(@Query("taskStructId") String taskStructId, @Body List<SpBridgeProtectiveThicknessBo> protectiveThicknessBoList);

    /**
     * 重点部位-特殊检查-线型/应变测试 上传
     */
    @Headers({"Domain-Name: "+DOMAIN_NAME})
    @POST(PATH + "export/geometric")
    Observable<BaseResponse<String>> uploadGeometricLinear(@Query("taskStructId") String taskStructId, @Body List<SpBridgeGeometricLinearBo> geometricLinearBoList);
}
