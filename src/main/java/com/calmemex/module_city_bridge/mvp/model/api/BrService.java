/*
 * Declares the Retrofit HTTP endpoints the bridge module calls: GETs under import/ fetch
 * dictionary and per-structure data, and POSTs under export/ send records back. Each method
 * returns an RxJava Observable of BaseResponse, and with Retrofit's RxJava adapter the request is
 * only made when a caller subscribes. There are two parallel sets of endpoints. The first builds
 * its paths from PATH, which ends in city/, and mostly uses the newpo and bean types. The second
 * builds its paths from PATH_BRIDGE and uses the older po and common_data types, with several path
 * tails repeated under both prefixes. The two sets share no state.
 */
package com.calmemex.module_city_bridge.mvp.model.api;

import com.calmemex.common_data.po.BridgePartAndTypeRelationPo;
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
import com.calmemex.module_city_bridge.mvp.model.bean.CityBridgeDownloadVo;
import com.calmemex.module_city_bridge.mvp.model.bean.RCDisRecordResponse;
import com.calmemex.module_city_bridge.mvp.model.bean.RCDisRecordResponse1;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeConcreteStrengthBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeGeometricLinearBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeProtectiveThicknessBo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplateParamPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeUpperpartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityRoutePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCitySectionPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcBridgeTypeAssociatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseAssociatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseasePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseScalePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeEvaluationAssociatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartWeightPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeSubpartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeSubpartPositionPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndAttrRelationPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndBearingRelation;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndBridgeTypeRelationPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndMaterialRelationPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndPartRelation;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;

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

import static com.calmemex.module_city_bridge.mvp.model.api.BrApi.DOMAIN_NAME;
import static com.calmemex.module_city_bridge.mvp.model.api.BrApi.PATH;
import static com.calmemex.module_city_bridge.mvp.model.api.BrApi.PATH_BRIDGE;

/**
 * All methods except uploadFile send DOMAIN_NAME, which is "bridge", as the Domain-Name header.
 * uploadFile instead sends "basic", and its path comes from neither prefix. It posts one multipart
 * part, passes fileType as a query parameter, and returns a MediaAttachment.
 */
public interface BrService {

    //文件上传
    @Headers("Domain-Name: basic")
    @Multipart
    @POST("mis-upms/upload/file")
    Observable<BaseResponse<MediaAttachment>> uploadFile(@Part MultipartBody.Part part,
                                                          @Query("fileType") String fileType);


    //下载
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/bridge")
    Observable<BaseResponse<CityBridgeDownloadVo>> downloadBridgeBase(@Query("taskStructIds") String taskStructIds);
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path; this
     * one becomes mis-biis-check/app/city/import/bridgeUpperpart. taskStructIds is sent exactly as
     * given, and Retrofit leaves the query parameter out when the argument is null.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/bridgeUpperpart")
    Observable<BaseResponse<List<BasicsCityBridgeUpperpartPo>>> downloadBridgeSuperstructure(@Query("taskStructIds") String taskStructIds);
    /**
     * This has the same path tail as downloadBridgeMember1 further down, but the two are separate
     * routes: mis-biis-check/app/city/import/bridgeMember here, returning
     * BasicsCityBridgeMemberPo, and mis-biis-check/app/import/bridgeMember there, returning
     * MemberPo.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/bridgeMember")
    Observable<BaseResponse<List<BasicsCityBridgeMemberPo>>> downloadBridgeMember(@Query("taskStructIds") String taskStructIds);
    /**
     * This and the other downloads without parameters send no query, so their result does not
     * depend on which structures were picked. In this group only the base, superstructure, member
     * and history calls are scoped by taskStructIds.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/bridgeTypeAssociate")
    Observable<BaseResponse<List<DictRcBridgeTypeAssociatePo>>> downloadDictRcBridgeTypeAssociate();
    /**
     * The city/ route returns DictRcCityBridgePartPo, while downloadBridgePart1 reads the same
     * tail without city/ as PartPo.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/part")
    Observable<BaseResponse<List<DictRcCityBridgePartPo>>> downloadBridgePart();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/subpart")
    Observable<BaseResponse<List<DictRcCityBridgeSubpartPo>>> downloadBridgeSubPart();
    /**
     * The element type is DictRcCityBridgePartWeightPo, whereas the older route for partBridgeType
     * yields BridgePartAndTypeRelationPo.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/partBridgeType")
    Observable<BaseResponse<List<DictRcCityBridgePartWeightPo>>> downloadBridgePartAndTypeRelation();
    /**
     * Templates and their parameters come from two separate requests, and nothing in this
     * interface joins them.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/memberTemplate")
    Observable<BaseResponse<List<BasicsCityBridgeMemberTemplatePo>>> downloadMemberTemplate();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/memberTemplateParam")
    Observable<BaseResponse<List<BasicsCityBridgeMemberTemplateParamPo>>> downloadMemberTemplateParams();
    /**
     * import/disease is read as DictRcCityBridgeDiseasePo here and as DisTypePo by
     * downloadDisType1.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/disease")
    Observable<BaseResponse<List<DictRcCityBridgeDiseasePo>>> downloadDisType();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/diseaseScale")
    Observable<BaseResponse<List<DictRcCityBridgeDiseaseScalePo>>> downloadDisLevel();
    /**
     * This is one of several city/ calls that reuse older po types. It returns the same
     * DisAndPartRelation element type as downloadDisAndPart1; only the prefix differs.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/diseasePart")
    Observable<BaseResponse<List<DisAndPartRelation>>> downloadDisAndPart();
    /**
     * StructureParamsPo comes from common_data, and this endpoint has no counterpart under
     * PATH_BRIDGE.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/structureParam")
    Observable<BaseResponse<List<StructureParamsPo>>> downloadStructureParams();
    /**
     * import/attribute is a different route from import/diseaseAttribute further down, and it
     * returns DisAttributePo rather than a relation type.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/attribute")
    Observable<BaseResponse<List<DisAttributePo>>> downloadDisAttribute();
    /**
     * Evaluation dictionaries exist only under city/, together with evaluateAssociate and the
     * evaluation upload.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/evaluate")
    Observable<BaseResponse<List<DictRcCityBridgeEvaluationPo>>> downloadEvaluate();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/route")
    Observable<BaseResponse<List<BasicsCityRoutePo>>> downloadRoute();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/section")
    Observable<BaseResponse<List<BasicsCitySectionPo>>> downloadSection();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/subpartPosition")
    Observable<BaseResponse<List<DictRcCityBridgeSubpartPositionPo>>> downloadSubpartPosition();
    /**
     * The city/ route yields DictRcCityBridgeDiseaseAttributePo, while downloadDisAndAttr1 reads
     * the same tail as DisAndAttrRelationPo.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/diseaseAttribute")
    Observable<BaseResponse<List<DictRcCityBridgeDiseaseAttributePo>>> downloadDisAndAttr();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/evaluateAssociate")
    Observable<BaseResponse<List<DictRcCityBridgeEvaluationAssociatePo>>> downloadEvaluateAssociate();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/diseaseAssociate")
    Observable<BaseResponse<List<DictRcCityBridgeDiseaseAssociatePo>>> downloadDiseaseAssociate();
    /**
     * Like the member call this is scoped by taskStructIds, but its payload is one
     * RCDisRecordResponse object rather than a list.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/historyRecord")
    Observable<BaseResponse<RCDisRecordResponse>> downloadHistoryDisRecords(@Query("taskStructIds") String taskStructIds);
    /**
     * This and the next two calls use the same element types as downloadDisAndBearing1,
     * downloadDisAndBridgeType1 and downloadDisAndMaterial1; only the path prefix differs.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/diseaseSupportType")
    Observable<BaseResponse<List<DisAndBearingRelation>>> downloadDisAndBearing();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/diseaseBridgeType")
    Observable<BaseResponse<List<DisAndBridgeTypeRelationPo>>> downloadDisAndBridgeType();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH + "import/diseaseMaterial")
    Observable<BaseResponse<List<DisAndMaterialRelationPo>>> downloadDisAndMaterial();


    //上传
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH + "export/bridgeMember")
    Observable<BaseResponse<String>> uploadBridgeMembers(@Query("taskStructId") String taskStructId,
                                                         @Body List<BasicsCityBridgeMemberPo> basicCityBridgeMemberPoList);
    /**
     * Uploads send a single taskStructId as the query and the list as the request body, serialized
     * by the converter Retrofit was built with; the server's reply is a String. Nothing here
     * checks for an empty or null list before sending.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH + "export/bridgeRecord")
    Observable<BaseResponse<String>> uploadRCDisRecords(@Query("taskStructId") String taskStructId,
                                                        @Body List<RcCityBridgeRecordPo> concreteDiseasePoList);
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH + "export/bridgeEvaluate")
    Observable<BaseResponse<String>> uploadEvaluation(@Query("taskStructId") String taskStructId,
                                                      @Body List<RcCityBridgeEvaluationPo> concreteEvaluationPoList);
    /**
     * This upload and the next two post bean-package Bo lists and have no counterpart under
     * PATH_BRIDGE.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH + "export/thickness")
    Observable<BaseResponse<String>> uploadProtectiveThickness(@Query("taskStructId") String taskStructId,
                                                              @Body List<SpBridgeProtectiveThicknessBo> protectiveThicknessList);
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH + "export/geometric")
    Observable<BaseResponse<String>> uploadGeometricLinear(@Query("taskStructId") String taskStructId,
                                                           @Body List<SpBridgeGeometricLinearBo> geometricLinearList);
    /**
     * The concrete-strength list goes to the concreteAndCarbonization route, so one body covers
     * both measurements on the server side.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH + "export/concreteAndCarbonization")
    Observable<BaseResponse<String>> uploadConcreteAndCarbonization(@Query("taskStructId") String taskStructId,
                                                                    @Body List<SpBridgeConcreteStrengthBo> concreteStrengthList);






    //下载
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/bridgeMember")
    Observable<BaseResponse<List<MemberPo>>> downloadBridgeMember1(@Query("taskStructIds") String taskStructIds);
    /**
     * This second set starts at downloadBridgeMember1 and uses PATH_BRIDGE, giving paths such as
     * mis-biis-check/app/import/memberTemplate, and reads common_data types.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/memberTemplate")
    Observable<BaseResponse<List<MemberTemplatePo>>> downloadMemberTemplate1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/memberTemplateParam")
    Observable<BaseResponse<List<MemberTemplateParamsPo>>> downloadMemberTemplateParams1();
    /**
     * DisTypePo and the DisLevelPo of the next call are the older counterparts of the disease and
     * disease-scale dictionaries.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/disease")
    Observable<BaseResponse<List<DisTypePo>>> downloadDisType1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/diseaseScale")
    Observable<BaseResponse<List<DisLevelPo>>> downloadDisLevel1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/diseasePart")
    Observable<BaseResponse<List<DisAndPartRelation>>> downloadDisAndPart1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/part")
    Observable<BaseResponse<List<PartPo>>> downloadBridgePart1();
    /**
     * SubPartPo from common_data is returned here, whereas downloadBridgeSubPart returns
     * DictRcCityBridgeSubpartPo.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/subpart")
    Observable<BaseResponse<List<SubPartPo>>> downloadBridgeSubPart1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/partBridgeType")
    Observable<BaseResponse<List<BridgePartAndTypeRelationPo>>> downloadBridgePartAndTypeRelation1();
    /**
     * Route and section have counterparts in both sets: RoutePo and SectionPo here,
     * BasicsCityRoutePo and BasicsCitySectionPo under city/.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/route")
    Observable<BaseResponse<List<RoutePo>>> downloadRoute1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/section")
    Observable<BaseResponse<List<SectionPo>>> downloadSection1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/diseaseAttribute")
    Observable<BaseResponse<List<DisAndAttrRelationPo>>> downloadDisAndAttr1();
    /**
     * This returns a RCDisRecordResponse1 wrapper, which is distinct from the RCDisRecordResponse
     * of the city/ history call.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/historyRecord")
    Observable<BaseResponse<RCDisRecordResponse1>> downloadHistoryDisRecords1(@Query("taskStructIds") String taskStructIds);
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/diseaseSupportType")
    Observable<BaseResponse<List<DisAndBearingRelation>>> downloadDisAndBearing1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/diseaseBridgeType")
    Observable<BaseResponse<List<DisAndBridgeTypeRelationPo>>> downloadDisAndBridgeType1();
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @GET(PATH_BRIDGE + "import/diseaseMaterial")
    Observable<BaseResponse<List<DisAndMaterialRelationPo>>> downloadDisAndMaterial1();

    //上传
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH_BRIDGE + "export/bridgeMember")
    Observable<BaseResponse<String>> uploadBridgeMembers1(@Query("taskStructId") String taskStructId,
                                                          @Body List<MemberPo> list);
    /**
     * This route takes RCDisRecordPo, whereas uploadRCDisRecords posts RcCityBridgeRecordPo to the
     * city/ route.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH_BRIDGE + "export/bridgeRecord")
    Observable<BaseResponse<String>> uploadRCDisRecords1(@Query("taskStructId") String taskStructId,
                                                        @Body List<RCDisRecordPo> rcDisRecordPoList);
    /**
     * export/partFile exists only under PATH_BRIDGE. It posts BridgePartAttachmentPo records as a
     * body list, unlike the multipart uploadFile.
     */
    @Headers("Domain-Name: " + DOMAIN_NAME)
    @POST(PATH_BRIDGE + "export/partFile")
    Observable<BaseResponse<String>> uploadPartFile(@Query("taskStructId") String taskStructId,
                                                    @Body List<BridgePartAttachmentPo> partAttachmentPoList);

}
