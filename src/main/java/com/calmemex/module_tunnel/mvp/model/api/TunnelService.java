package com.calmemex.module_tunnel.mvp.model.api;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseAttribute;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseEvaRule;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroupCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseRelationLegend;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskDevices;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskUser;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.po.RcTunnelNoteBook;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkTemplate;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkWayCrosswalkSize;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.calmemex.module_tunnel.mvp.vo.BeltPassageBo;
import com.calmemex.module_tunnel.mvp.vo.RcTunnelDiseaseRecordBo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *
 * 隧道接口服务
 *
 *
 */
public interface TunnelService {

    /**
     * 下载隧道数据到本地
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "tunnels")
    Observable<BaseResponse<List<BasicsTunnelVo>>> downloadBasicsTunnelVo();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "attributes")
    Observable<BaseResponse<List<DictMeasureParam>>> downloadDictMeasureParams();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "checkPart")
    Observable<BaseResponse<List<DictRcTunnelCheckPart>>> downloadDictRcTunnelCheckPart();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "checkItem")
    Observable<BaseResponse<List<DictRcTunnelCheckItem>>> downloadDictRcTunnelCheckItem();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "disease")
    Observable<BaseResponse<List<DictRcTunnelDisease>>> downloadDictRcTunnelDisease();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "diseaseAttributeRelation")
    Observable<BaseResponse<List<DictRcTunnelDiseaseAttribute>>> downloadDictRcTunnelDiseaseAttribute();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "diseaseCheckPart")
    Observable<BaseResponse<List<DictRcTunnelDiseaseCheckPart>>> downloadDictRcDiseaseCheckPart();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "diseaseRvaRule")
    Observable<BaseResponse<List<DictRcTunnelDiseaseEvaRule>>> downloadDictRcTunnelDiseaseEvaRule();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "diseaseGroup")
    Observable<BaseResponse<List<DictRcTunnelDiseaseGroup>>> downloadDictRcTunnelDiseaseGroup();

    /**
     * 下载字典表
     */

    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "diseaseGroupCheckItemRelation")
    Observable<BaseResponse<List<DictRcTunnelDiseaseGroupCheckItem>>> downloadDictRcTunnelDiseaseGroupCheckItem();

    /**
     * 下载字典表 病害关联图例
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "diseaseRelationLegend")
    Observable<BaseResponse<List<DictRcTunnelDiseaseRelationLegend>>> downloadDiseaseLegend();

    /**
     * 下载字典表 任务人员
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "taskUsers/{taskId}")
    Observable<BaseResponse<List<DictRcTunnelTaskUser>>> downloadTaskUsers(@Path("taskId") String taskId);

    /**
     * 下载字典表 设备选择表
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "devices/{taskId}")
    Observable<BaseResponse<List<DictRcTunnelTaskDevices>>> downloadTaskDevices(@Path("taskId") String taskId);

    /**
     * 下载历史病害记录 指定taskStructIds
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "hisDiseaseRecord/{taskId}")
    Observable<BaseResponse<List<RcTunnelDiseaseHistoryVo>>> downloadHisDiseaseRecord(@Path("taskId") String taskId, @Query("taskStructIds") String taskStructIds);

    /**
     * 下载图例表
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "diseaseLegend")
    Observable<BaseResponse<List<RcTunnelLegend>>> downloadTunnelLegend();

    /**
     * 下载隧道构件树干照片
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "tunnelTrunkPics/{taskStructId}")
    Observable<BaseResponse<List<RcTunnelTrunkPic>>> downloadTaskTrunkPic(@Path("taskStructId") String taskStructId);

    /**
     * 下载隧道构件字典 参数表
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH + "structParam")
    Observable<BaseResponse<List<StructParam>>> downloadStructParam();

    /**
     * 下载隧道 模板单元记录
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH_MAP+"tunnelTempRecord/{taskStructIds}")
    Observable<BaseResponse<List<RcTunnelTrunkTemplate>>> downloadTemplateTrunk(@Path("taskStructIds") String taskStructIds);

    /**
     * 上报病害数据接口
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @POST(TunnelApi.PATH_UPPER+"saveRecords")
    Observable<BaseResponse> upperTaskRecords(@Body RcTunnelDiseaseRecordBo tunnelDiseaseRecordBo);

    /**
     * 上报隧道构件树干照片
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @POST(TunnelApi.PATH_UPPER+"saveTrunkPics")
    Observable<BaseResponse> upperTaskTrunkPics(@Body List<RcTunnelTrunkPic> rcTunnelTrunkPics);

    /**
     * 上报记事本
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @POST(TunnelApi.PATH_UPPER+"saveNoteBook")
    Observable<BaseResponse> upperTaskNoteBooks(@Body List<RcTunnelNoteBook> rcTunnelNoteBooks);

    /**
     * 上报驻车带和横通道
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @POST(TunnelApi.PATH_UPPER+"saveTunnelStopOrPassage")
    Observable<BaseResponse> upperParkPassage(@Body BeltPassageBo beltPassageBo);

    /**
     * 下载隧道 横通道
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH_MAP+"tunnelWayPassage/{taskStructIds}")
    Observable<BaseResponse<List<BasicTunnelCrossAisle>>> downloadWayPassage(@Path("taskStructIds") String taskStructIds);

    /**
     * 下载隧道 驻车点
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH_MAP+"tunnelEmeStop/{taskStructIds}")
    Observable<BaseResponse<List<BasicTunnelParkBelt>>> downloadEmeStop(@Path("taskStructIds") String taskStructIds);

    /**
     * 下载隧道 模板单元设计
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH_MAP+"tunnelTemplateDesign/{taskStructIds}")
    Observable<BaseResponse<List<BasicsTunnelTemplateDesign>>> downloadTemplateDesign(@Path("taskStructIds") String taskStructIds);

    /**
     * 下载隧道 施工缝
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH_MAP+"tunnelConstructionJoint/{taskStructIds}")
    Observable<BaseResponse<List<RcConstructionJointRecord>>> downloadJoint(@Path("taskStructIds") String taskStructIds);

    /**
     * 下载隧道 横通道宽度
     */
    @Headers({"Domain-Name:" + TunnelApi.DOMAIN_NAME})
    @GET(TunnelApi.PATH_MAP+"tunnelCrosswalkSize")
    Observable<BaseResponse<List<RcTunnelTrunkWayCrosswalkSize>>> downloadCrossWalkSize();


    //region 文件上传

    @Multipart
    @POST("mis-upms/upload/file")
    @Headers({"Domain-Name: basic"})
    Observable<BaseResponse<MediaAttachment>> uploadFile(@Part MultipartBody.Part file,
                                                         @Query("fileType") String fileType
    );

    //endregion
}
