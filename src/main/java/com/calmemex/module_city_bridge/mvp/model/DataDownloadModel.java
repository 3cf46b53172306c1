/*
 * Downloads city-bridge reference data and per-bridge inspection data from remote services and
 * writes it into local databases. downloadSystemParams and downloadBridgeData each return a list
 * of separate RxJava observables. Each observable calls one Retrofit endpoint and stores the
 * response through DBHelper, DBHelper1 or CommonDBHelper inside flatMap on the IO scheduler. It
 * then emits a shared MultiRequestInfo after calling succeedOne on it, or fails with the server
 * message. The lambdas read the two MultiRequestInfo fields only when responses arrive, so each
 * field must be set before its observables are subscribed. The bridge-data steps also fetch
 * attachment files to local paths, skip bridges listed in the native-status table, and write
 * operation-log rows for saved records.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.BridgeAttachmentsResponse;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.SysNativeStatusPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.DownloadUtil;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.mvp.contract.DataDownloadContract;
import com.calmemex.module_city_bridge.mvp.model.api.BrService;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeUpperpartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Fragment-scoped model behind DataDownloadContract. Besides building the download observables, it
 * passes task and task-structure requests straight to CDService and reports whether reference data
 * already exists locally. The caller decides how to combine and subscribe to the returned lists;
 * nothing here orders one request relative to another.
 */
@FragmentScope
public class DataDownloadModel extends BaseModel
        implements DataDownloadContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Progress object shared by all 31 system-parameter requests. Every downloadSystemParams call
     * replaces it, and each flatMap reads the field only when its response arrives, so a request
     * still pending from an earlier call reports to the newest object.
     */
    private MultiRequestInfo mSystemParamsRequest;
    /**
     * Progress object shared by the bridge-data requests. downloadBridgeData creates it with the
     * list size as the total, after building the observables but before returning them, so it is
     * already in place when any subscriber starts them.
     */
    private MultiRequestInfo mBridgeDataRequest;

    @Inject
    public DataDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the two injected references after the base-class cleanup. The download lambdas reach
     * the databases through helper singletons, not through these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Fetches the disease attribute dictionary into DBHelper. succeedOne is called only after a
     * successful response has been inserted, so a failed response leaves the shared counter
     * untouched and ends the stream with an error.
     */
    private Observable<MultiRequestInfo> downloadDisAttribute() {
        final String today = TimeUtils.date2String(new Date());
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAttribute()
                .flatMap(response -> {
                    // isSuccess decides between storing the data and failing; the response body is
                    // not examined further on the failure path.
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDisAttribute(response.getData());

                        mSystemParamsRequest.succeedOne();
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        // A plain Throwable carrying the server message ends this observable with
                        // onError. Whether the other requests keep running depends on how the
                        // caller combines the list.
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the disease-type dictionary into DBHelper. Here succeedOne runs before the success
     * check, so a failed response still advances the counter before the error is emitted.
     */
    private Observable<MultiRequestInfo> downloadDisType() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisType()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgeDisease(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the disease-scale dictionary into DBHelper. The counter advances before the success
     * check, as in downloadDisType.
     */
    private Observable<MultiRequestInfo> downloadDisLevel() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisLevel()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgeDiseaseScale(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–attribute links into DBHelper's attribute table. The counter is bumped
     * first, so success and failure both count as one finished request.
     */
    private Observable<MultiRequestInfo> downloadDisAndAttr() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndAttr()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgeDiseaseAttribute(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease association data into DBHelper. The counting order matches downloadDisType:
     * count, then check, then insert or fail.
     */
    private Observable<MultiRequestInfo> downloadDiseaseAssociate() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDiseaseAssociate()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgeDiseaseAssociate(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–part relations into DBHelper. It counts only after a successful insert, like
     * downloadDisAttribute.
     */
    private Observable<MultiRequestInfo> downloadDisAndPart() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndPart()
                .flatMap(response -> {
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDisAndPartRelation(response.getData());

                        mSystemParamsRequest.succeedOne();
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–bridge-type relations into DBHelper and counts only after the insert
     * succeeds.
     */
    private Observable<MultiRequestInfo> downloadDisAndBridgeType() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndBridgeType()
                .flatMap(response -> {
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDisAndBridgeTypeRelation(response.getData());

                        mSystemParamsRequest.succeedOne();
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–material relations into DBHelper; the counter advances only on success.
     */
    private Observable<MultiRequestInfo> downloadDisAndMaterial() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndMaterial()
                .flatMap(response -> {
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDisMaterialRelation(response.getData());

                        mSystemParamsRequest.succeedOne();
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–bearing relations into DBHelper; the counter advances only on success.
     */
    private Observable<MultiRequestInfo> downloadDisAndBearing() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndBearing()
                .flatMap(response -> {
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDisAndBearingRelation(response.getData());

                        mSystemParamsRequest.succeedOne();
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Stores structure parameters through CommonDBHelper rather than the module's DBHelper. It is
     * the only request in the first group of downloadSystemParams that writes there. The counter
     * advances before the success check.
     */
    private Observable<MultiRequestInfo> downloadStructureParams() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadStructureParams()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //插入到DB
                        CommonDBHelper.get().insertStructureParams(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the bridge part dictionary into DBHelper, counting before the success check.
     */
    private Observable<MultiRequestInfo> downloadBridgePart() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgePart()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgePart(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the bridge sub-part dictionary into DBHelper, counting before the success check.
     */
    private Observable<MultiRequestInfo> downloadBridgeSubPart() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgeSubPart()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgeSubpart(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches member templates into DBHelper's city-bridge template table; the counting order is
     * count, then check.
     */
    private Observable<MultiRequestInfo> downloadMemberTemplate() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadMemberTemplate()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertBasicsCityBridgeMemberTemplate(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches member template parameters into DBHelper. Its CommonDBHelper counterpart is
     * downloadMemberTemplateParams1.
     */
    private Observable<MultiRequestInfo> downloadMemberTemplateParams() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadMemberTemplateParams()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertBasicsCityBridgeMemberTemplateParam(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches routes into DBHelper. downloadRoute1 fetches from a separate endpoint into
     * CommonDBHelper.
     */
    private Observable<MultiRequestInfo> downloadRoute() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadRoute()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertBasicsCityRoute(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches sections into DBHelper. downloadSection1 fetches from a separate endpoint into
     * CommonDBHelper.
     */
    private Observable<MultiRequestInfo> downloadSection() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadSection()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertBasicsCitySection(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }


    /**
     * Fetches the bridge-type association dictionary into DBHelper, counting before the success
     * check.
     */
    private Observable<MultiRequestInfo> downloadDictRcBridgeTypeAssociate() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDictRcBridgeTypeAssociate()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcBridgeTypeAssociate(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }


    /**
     * The part–type relation response is stored with DBHelper's insertDictRcCityBridgePartWeight,
     * so its rows land in the part-weight table.
     */
    private Observable<MultiRequestInfo> downloadBridgePartAndTypeRelation() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgePartAndTypeRelation()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgePartWeight(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }


    /**
     * Creates a fresh progress object whose total, 31, equals the number of observables added
     * below. Adding or removing a request means changing both, or the counter's total no longer
     * matches the requests that report to it. The field is assigned before the download methods
     * are invoked, which is required because their lambdas read it. The list is returned
     * unsubscribed, and each entry already carries subscribeOn(io).
     */
    @Override
    public List<Observable<MultiRequestInfo>> downloadSystemParams() {
        mSystemParamsRequest = new MultiRequestInfo("系统参数", 31);
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        // The returned list keeps this order. The first 17 entries write mainly through DBHelper,
        // with structure parameters going through CommonDBHelper. The last 14, whose names end in
        // 1, write through CommonDBHelper or DBHelper1, so both stores are filled by one call.
        Collections.addAll(list, downloadBridgePart(), downloadBridgeSubPart(), downloadDisType(), downloadDisAttribute(),
                downloadDisLevel(), downloadEvaluate(), downloadEvaluateAssociate(), downloadSubpartPosition(),
            downloadStructureParams(), downloadRoute(), downloadSection(), downloadMemberTemplate(), downloadMemberTemplateParams(),
                downloadDisAndAttr(), downloadDiseaseAssociate(),
                downloadBridgePartAndTypeRelation(), downloadDictRcBridgeTypeAssociate(),
                downloadBridgePart1(), downloadBridgeSubPart1(), downloadDisType1(), downloadDisLevel1(), downloadRoute1(), downloadSection1(), downloadMemberTemplate1(), downloadMemberTemplateParams1(),
                downloadDisAndAttr1(), downloadDisAndBridgeType1(), downloadDisAndPart1(), downloadDisAndMaterial1(),
                downloadDisAndBearing1(), downloadBridgePartAndTypeRelation1()
                );
        // Building the list makes no network call by itself; the caller triggers the Retrofit
        // requests by subscribing.
        return list;
    }

    /**
     * Fetches part–type relations from the endpoint ending in 1 into CommonDBHelper, counting
     * before the success check.
     */
    private Observable<MultiRequestInfo> downloadBridgePartAndTypeRelation1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgePartAndTypeRelation1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //插入到DB
                        CommonDBHelper.get().insertBridgePartAndTypeRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–bearing relations into DBHelper1. Unlike downloadDisAndBearing, it counts
     * before checking success.
     */
    private Observable<MultiRequestInfo> downloadDisAndBearing1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndBearing1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //2，插入DB
                        DBHelper1.getInstance().insertDisAndBearingRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–material relations into DBHelper1, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadDisAndMaterial1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndMaterial1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //2，插入DB
                        DBHelper1.getInstance().insertDisMaterialRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–part relations into DBHelper1, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadDisAndPart1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndPart1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //2，插入DB
                        DBHelper1.getInstance().insertDisAndPartRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–bridge-type relations into DBHelper1, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadDisAndBridgeType1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndBridgeType1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //2，插入DB
                        DBHelper1.getInstance().insertDisAndBridgeTypeRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease–attribute relations into DBHelper1 through insertDisAndAttrRelation.
     */
    private Observable<MultiRequestInfo> downloadDisAndAttr1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisAndAttr1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //2，插入DB
                        DBHelper1.getInstance().insertDisAndAttrRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches member template parameters into CommonDBHelper, the store
     * downloadMemberTemplateParams leaves untouched.
     */
    private Observable<MultiRequestInfo> downloadMemberTemplateParams1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadMemberTemplateParams1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //插入到DB
                        CommonDBHelper.get().insertMemberTemplateParams(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches member templates into CommonDBHelper, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadMemberTemplate1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadMemberTemplate1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //插入到DB
                        CommonDBHelper.get().insertMemberTemplate(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches sections into CommonDBHelper, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadSection1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadSection1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //插入到DB
                        CommonDBHelper.get().insertSection(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches routes into CommonDBHelper, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadRoute1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadRoute1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        //插入到DB
                        CommonDBHelper.get().insertRoute(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease levels into DBHelper1 through insertDisLevel.
     */
    private Observable<MultiRequestInfo> downloadDisLevel1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisLevel1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper1.getInstance().insertDisLevel(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches disease types into DBHelper1 through insertDisType.
     */
    private Observable<MultiRequestInfo> downloadDisType1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadDisType1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper1.getInstance().insertDisType(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches sub-parts into CommonDBHelper through insertSubPart.
     */
    private Observable<MultiRequestInfo> downloadBridgeSubPart1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgeSubPart1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        CommonDBHelper.get().insertSubPart(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches parts into CommonDBHelper through insertPart.
     */
    private Observable<MultiRequestInfo> downloadBridgePart1() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgePart1()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        CommonDBHelper.get().insertPart(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches sub-part positions into DBHelper, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadSubpartPosition() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadSubpartPosition()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgeSubpartPosition(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches evaluation association data into DBHelper, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadEvaluateAssociate() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadEvaluateAssociate()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgeEvaluationAssociate(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the evaluation dictionary into DBHelper, counting before checking success.
     */
    private Observable<MultiRequestInfo> downloadEvaluate() {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadEvaluate()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if(response.isSuccess()){
                        DBHelper.getInstance().insertDictRcCityBridgeEvaluation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /** 历史病害记录 */
    private Observable<MultiRequestInfo> downloadHistoryDisRecords1(String bridgeId){
        // Takes the comma-separated bridge ids built by downloadBridgeData. A successful response
        // with null data still counts and emits the progress object, with nothing stored. With
        // data, records and attribute rows go to DBHelper, one log row is written per record id,
        // and then the attachments are fetched.
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadHistoryDisRecords1(bridgeId)
                .flatMap(response -> {
                    mBridgeDataRequest.succeedOne();
                    if(response.isSuccess()){
                        if(response.getData() != null){
                            List<RCDisRecordPo> recordEntities = response.getData().getRecordPos();
                            // Attribute rows are inserted from their own list, whether or not the
                            // record list is null; only the logging step checks the record list.
                            DBHelper.getInstance().insertRCDisRecord(recordEntities);
                            DBHelper.getInstance().insertAttrRecord(response.getData().getAttributePos());

                            //增加DB日志
                            if(recordEntities != null){
                                // All log rows are built first and written in one insertDBLog
                                // call. The handle text and handle type 1 are the same as in
                                // downloadHistoryDisRecords, so both record sources log under the
                                // same label.
                                List<DBLogPo> dbLogEntities = new ArrayList<>();
                                for(RCDisRecordPo recordEntity: recordEntities){
                                    DBLogPo dbLogEntity = CommonDBHelper.get().createDBLog();
                                    dbLogEntity.setHandle("城市桥梁-数据下载-保存历史病害");
                                    dbLogEntity.setHandleType(1);
                                    // The log content is the record id, giving one log row per
                                    // downloaded record.
                                    dbLogEntity.setContent(recordEntity.getId());
                                    dbLogEntities.add(dbLogEntity);
                                }
                                CommonDBHelper.get().insertDBLog(dbLogEntities.toArray(new DBLogPo[]{}));
                            }

                            // 下载附件PhotoPo
                            downloadRcRecordPhoto1(response.getData().getFilePos());
                        }
                        return Observable.just(mBridgeDataRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /** 历史病害记录 附件 */
    private void downloadRcRecordPhoto1(List<BridgeAttachmentPo> attachmentPos) {
        // A null or empty list returns before the database is touched.
        if(ObjectUtils.isEmpty(attachmentPos)){
            return;
        }

        //1，存照片的目录
        String dir = FilePath.getPhotoBridgePath() + "history/";

        //2，先下载文件，再将信息插入DB；本地不存在文件时，才网络请求下载文件
        for (BridgeAttachmentPo attachmentPo : attachmentPos) {
            String url = attachmentPo.getFileUrl();
            String localPath = attachmentPo.getLocalFileUrl();
            // An entry is skipped when its recorded local file exists on disk, when its URL is
            // empty, or when the URL does not start with "http". An https address passes because
            // it also starts with "http". An entry whose local path is recorded but missing on
            // disk is fetched again.
            if((!TextUtils.isEmpty(localPath) && new File(localPath).exists()) || TextUtils.isEmpty(url) ||
                !url.startsWith("http")){
                continue;
            }
            localPath = dir + FileUtils.getFileName(url);
            // The target path is written back onto the same object, and after the loop the whole
            // list goes to DBHelper1. Skipped entries keep their original local path in the stored
            // row.
            attachmentPo.setLocalFileUrl(localPath);
            DownloadUtil.getInstance().download(url, localPath, null);
        }

        //3，入库
        DBHelper1.getInstance().insertAttachment(attachmentPos);
    }


    /** 历史病害记录及合格项评定 */
    private Observable<MultiRequestInfo> downloadHistoryDisRecords(String bridgeId){
        // Handles disease records and their evaluations for the given bridge ids. It stores
        // records with attributes, logs each record, fetches record files, links evaluation files
        // to their evaluations, saves and logs the evaluations, and finally fetches evaluation
        // files. A null data payload skips all of this and still emits progress.
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadHistoryDisRecords(bridgeId)
                .flatMap(response -> {
                    mBridgeDataRequest.succeedOne();
                    if(response.isSuccess()){
                        if(response.getData() != null){
                            List<RcCityBridgeRecordPo> recordEntities =
                                    response.getData().getRecordPos();
                            // Records and their attribute rows go to DBHelper before logging, so
                            // the log refers to rows already inserted.
                            DBHelper.getInstance().insertRcCityBridgeRecords(recordEntities);
                            DBHelper.getInstance().insertRcCityBridgeRecordAttribute(response.getData().getAttributePos());

                            //增加DB日志
                            if(recordEntities != null){
                                List<DBLogPo> dbLogEntities = new ArrayList<>();
                                for(RcCityBridgeRecordPo recordEntity: recordEntities){
                                    DBLogPo dbLogEntity = CommonDBHelper.get().createDBLog();
                                    dbLogEntity.setHandle("城市桥梁-数据下载-保存历史病害");
                                    dbLogEntity.setHandleType(1);
                                    dbLogEntity.setContent(recordEntity.getId());
                                    dbLogEntities.add(dbLogEntity);
                                }
                                CommonDBHelper.get().insertDBLog(dbLogEntities.toArray(new DBLogPo[]{}));
                            }

                            // 下载附件PhotoPo
                            downloadRcRecordPhoto(response.getData().getFilePos());

                            //评定等级
                            List<RcCityBridgeEvaluationPo> evaluationEntities =
                                    response.getData().getEvaluationPos();

                            // 下载附件EvaluationFilePo
                            List<RcCityBridgeEvaluationFilePo> filePos =
                                    response.getData().getEvaluationFilePos();

                            // 新增病害-评定等级-附件 关联查询
                            if(ObjectUtils.isNotEmpty(evaluationEntities) && ObjectUtils.isNotEmpty(filePos)){
                                // Each evaluation receives the files whose evaluationId equals its
                                // id. For example, evaluations E1 and E2 with files tagged E1, E1
                                // and E2 give E1 two files and E2 one. blockingGet makes the
                                // filter synchronous, costing one pass over filePos per
                                // evaluation. The step is skipped when either list is empty,
                                // leaving each evaluation's file list unset.
                                for(RcCityBridgeEvaluationPo pa: evaluationEntities){
                                    List<RcCityBridgeEvaluationFilePo> list = Observable.fromIterable(filePos).filter(po -> {
                                        return po.getEvaluationId().equals(pa.getId());
                                    }).toList().blockingGet();
                                    pa.setFilePos(list);
                                }
                            }
                            // Saved after the file lists are attached, so saveEvaluationList
                            // receives each evaluation with its files. It is called even when the
                            // evaluation list is null.
                            DBHelper.getInstance().saveEvaluationList(evaluationEntities);

                            //增加DB日志
                            if(evaluationEntities != null){
                                // A second log batch, one entry per evaluation id, under a
                                // different handle text.
                                List<DBLogPo> dbLogEntities = new ArrayList<>();
                                // Second log batch: one row per evaluation id, under a different
                                // handle text from the record logs.
                                for(RcCityBridgeEvaluationPo evaluationEntity: evaluationEntities){
                                    DBLogPo dbLogEntity = CommonDBHelper.get().createDBLog();
                                    dbLogEntity.setHandle("城市桥梁-数据下载-保存历史合格项评定");
                                    dbLogEntity.setHandleType(1);
                                    dbLogEntity.setContent(evaluationEntity.getId());
                                    dbLogEntities.add(dbLogEntity);
                                }
                                CommonDBHelper.get().insertDBLog(dbLogEntities.toArray(new DBLogPo[]{}));
                            }

                            // Evaluation files are fetched only after the evaluations are saved,
                            // and go to their own eval subdirectory.
                            downloadEvaluateFile(filePos);
                        }
                        return Observable.just(mBridgeDataRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches members for the given bridge ids and replaces matching rows in DBHelper through
     * insertMemberList. The counter advances before the success check.
     */
    private Observable<MultiRequestInfo> downloadBridgeMember(String bridgeId) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgeMember(bridgeId)
                .flatMap(response -> {
                    mBridgeDataRequest.succeedOne();
                    if(response.isSuccess()){
                        //1，插入DB
                        insertMemberList(response.getData());
                        return Observable.just(mBridgeDataRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Replaces downloaded members in DBHelper. A null or empty download changes nothing, and old
     * members whose code is absent from the download are kept.
     */
    private void insertMemberList(List<BasicsCityBridgeMemberPo> memberEntities){
        if(ObjectUtils.isEmpty(memberEntities)){
            return;
        }

        //1，移除已有的相同code的数据
        Set<String> bridgeIds = new HashSet<>();
        Set<String> codes = new HashSet<>();
        for(BasicsCityBridgeMemberPo memberEntity: memberEntities){
            bridgeIds.add(memberEntity.getBridgeId());
            // The key joins bridge id and code with a newline. Bridge B1 with code C01 gives the
            // key B1 followed by a newline and C01, so the same code on bridge B2 does not collide
            // with it.
            codes.add(memberEntity.getBridgeId() + "\n" + memberEntity.getCode());
        }
        // Every downloaded bridge is queried, so old members are matched by code within their own
        // bridge.
        List<BasicsCityBridgeMemberPo> oldMemberEntities = new ArrayList<>();
        // Only bridges present in the download are queried. Each bridge id is queried once because
        // the set drops duplicates.
        for(String bridgeId: bridgeIds){
            oldMemberEntities.addAll(DBHelper.getInstance().queryMembers(bridgeId, null));
        }

        Set<String> removeIds = new HashSet<>();
        for(BasicsCityBridgeMemberPo memberEntity: oldMemberEntities){
            // An old row is removed only when both its bridge and its code match a downloaded
            // member. The removal happens before the insert, so the new rows take the place of the
            // old.
            if(codes.contains(memberEntity.getBridgeId() + "\n" + memberEntity.getCode())){
                removeIds.add(memberEntity.getId());
            }
        }

        //2，清空
        DBHelper.getInstance().deleteMembers(removeIds.toArray(new String[]{}));
        //3，插入
        DBHelper.getInstance().insertMember(memberEntities);
    }

    /**
     * Refreshes superstructure data for the comma-separated bridge ids, except for bridges listed
     * in the native-status query, whose local rows are left as they are. With a null or empty
     * response, the id set stays empty, so nothing is deleted.
     */
    private Observable<MultiRequestInfo> downloadBridgeSuperstructure(String bridgeIds) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgeSuperstructure(bridgeIds)
                .flatMap(response -> {
                    mBridgeDataRequest.succeedOne();
                    if(response.isSuccess()){
                        // 处理原生数据，不进行覆盖数据
                        List<BasicsCityBridgeUpperpartPo> superstructurePoList = response.getData();
                        Set<String> set = new HashSet<>();

                        // The native-status lookup runs only when there is data to filter, and the
                        // set of its rid values is rebuilt on every response.
                        if(!ObjectUtils.isEmpty(superstructurePoList)){

                            // 获取所有原生状态桥梁
                            List<SysNativeStatusPo> sysNativeStatusPos = CommonDBHelper.get().querySysNativeStatus(2, 1);
                            Set<String> sysNativeStatusRids = new HashSet<>();
                            if (null != sysNativeStatusPos) {
                                for (SysNativeStatusPo po : sysNativeStatusPos) {
                                    sysNativeStatusRids.add(po.getRid());
                                }
                            }

                            Iterator<BasicsCityBridgeUpperpartPo> it = superstructurePoList.iterator();
                            while (it.hasNext()) {
                                BasicsCityBridgeUpperpartPo superstructurePo = it.next();
                                String bridgeId = superstructurePo.getBridgeId();
                                // 原生数据不覆盖，删除本次下载数据
                                if (sysNativeStatusRids.contains(bridgeId)) {
                                    // The entry is removed from the downloaded list itself, and
                                    // its bridge id never reaches the set that drives the deletion
                                    // below.
                                    it.remove();
                                    continue;
                                }
                                // Collects the bridge ids that will be cleared; duplicates across
                                // several superstructure entries collapse in the set.
                                set.add(bridgeId);
                            }
                        }

                        //1，清空已有的上部结构
                        DBHelper.getInstance().deleteSuperstructure(set.toArray(new String[]{}));

                        // Reads the response's data list again. The removals above were made on
                        // the list that this getter returned earlier.
                        DBHelper.getInstance().insertBridgeSuperStructure(response.getData());

                        return Observable.just(mBridgeDataRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches basic bridge records and their details for the given ids, dropping basic records for
     * bridges in the native-status set before the insert.
     */
    private Observable<MultiRequestInfo> downloadBridgeBase(String bridgeId) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgeBase(bridgeId)
                .flatMap(response -> {
                    mBridgeDataRequest.succeedOne();
                    if(response.isSuccess()){
                        List<BasicsCityBridgePo> bridgeEntities = response.getData().getBasics();

                        //过滤已有的原生数据
                        if(!ObjectUtils.isEmpty(bridgeEntities)){

                            // 获取所有原生状态桥梁
                            List<SysNativeStatusPo> sysNativeStatusPos = CommonDBHelper.get().querySysNativeStatus(2, 1);
                            Set<String> sysNativeStatusRids = new HashSet<>();
                            if (null != sysNativeStatusPos) {
                                for (SysNativeStatusPo po : sysNativeStatusPos) {
                                    sysNativeStatusRids.add(po.getRid());
                                }
                            }

                            Iterator<BasicsCityBridgePo> it = bridgeEntities.iterator();
                            while (it.hasNext()) {
                                BasicsCityBridgePo bridgeEntity = it.next();
                                // 原生数据不覆盖，删除本次下载数据
                                if (sysNativeStatusRids.contains(bridgeEntity.getId())) {
                                    // Bridge records are matched by their own id here, while
                                    // superstructure entries are matched by their bridge id.
                                    it.remove();
                                    continue;
                                }
                            }
                        }

                        // The filtered basic records are inserted first.
                        DBHelper.getInstance().insertBasicsCityBridges(bridgeEntities);

                        // Details come from the same response and are not passed through the
                        // native-status filter.
                        DBHelper.getInstance().insertBasicsCityBridgeDetails(response.getData().getDetails());
                        return Observable.just(mBridgeDataRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Takes structure ids, not the task-structure ids the other bridge requests use, and calls
     * CDService rather than BrService. For every non-native bridge, it deletes that bridge's
     * stored media attachments and then fetches and inserts the three photo groups.
     */
    private Observable<MultiRequestInfo> downloadBridgePhotos(String bridgeIds) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadBridgeAttachmentList(bridgeIds)
                .flatMap(response -> {
                    mBridgeDataRequest.succeedOne();
                    if(response.isSuccess()){
                        List<BridgeAttachmentsResponse> entities = response.getData();
                        if(ObjectUtils.isNotEmpty(entities)){

                            // 获取所有原生状态桥梁
                            List<SysNativeStatusPo> sysNativeStatusPos = CommonDBHelper.get().querySysNativeStatus(2, 1);
                            Set<String> sysNativeStatusRids = new HashSet<>();
                            if (null != sysNativeStatusPos) {
                                for (SysNativeStatusPo po : sysNativeStatusPos) {
                                    sysNativeStatusRids.add(po.getRid());
                                }
                            }

                            //先删除已有的桥梁照片
                            for(BridgeAttachmentsResponse entity: entities){

                                // 原生数据不覆盖
                                if (sysNativeStatusRids.contains(entity.getBridgeId())) {
                                    // Native-status bridges keep their existing attachments:
                                    // nothing is deleted and no photo is fetched for them.
                                    continue;
                                }
                                // Deletion comes first, so the rows inserted by
                                // downloadBridgePhoto replace the old set for that bridge instead
                                // of adding to it.
                                CommonDBHelper.get().deleteMediaAttachmentsByRid(entity.getBridgeId());
                                downloadBridgePhoto(entity.getFacadePhotos());
                                downloadBridgePhoto(entity.getFrontPhotos());
                                downloadBridgePhoto(entity.getWorkPhotos());
                            }
                        }
                        return Observable.just(mBridgeDataRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Builds two comma-separated id lists from the task structures and returns seven unsubscribed
     * observables that all report to one new progress object. An empty entity list produces empty
     * id strings, which are still sent to every endpoint.
     */
    @Override
    public List<Observable<MultiRequestInfo>> downloadBridgeData(String model,
                                                                 List<CheckTaskStructurePo> entities) {
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        StringBuilder bridgeIds = new StringBuilder();
        StringBuilder ssBridgeIds = new StringBuilder();
        for(CheckTaskStructurePo entity : entities){
            // Entities with ids a and b produce "a,b," here; the trailing comma is trimmed below.
            bridgeIds.append(entity.getId());
            bridgeIds.append(",");

            ssBridgeIds.append(entity.getStructId());
            ssBridgeIds.append(",");
        }

        //去掉最后一个
        if(bridgeIds.length() > 0){
            // The length check keeps deleteCharAt from running on an empty builder when there were
            // no entities.
            bridgeIds.deleteCharAt(bridgeIds.length() - 1);
        }
        if(ssBridgeIds.length() > 0){
            ssBridgeIds.deleteCharAt(ssBridgeIds.length() - 1);
        }

        String bridgeIdList = bridgeIds.toString();
        // Only the photo request receives the structure ids; the other six share the
        // task-structure id list.
        Collections.addAll(list, downloadBridgePhotos(ssBridgeIds.toString()),
                downloadHistoryDisRecords1(bridgeIdList),
                downloadBridgeMember1(bridgeIdList),
                downloadHistoryDisRecords(bridgeIdList),
                downloadBridgeMember(bridgeIdList),
                downloadBridgeSuperstructure(bridgeIdList),
                downloadBridgeBase(bridgeIdList));

        // The total comes from list.size(), 7, so adding a request above updates it automatically.
        // The field is set after the observables are built, which is enough because their lambdas
        // read it only once responses arrive.
        mBridgeDataRequest = new MultiRequestInfo(model, list.size());
        return list;
    }

    /**
     * Fetches members from the endpoint ending in 1 and replaces matching rows in CommonDBHelper
     * through insertMemberList1.
     */
    private Observable<MultiRequestInfo> downloadBridgeMember1(String bridgeId) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).downloadBridgeMember1(bridgeId)
                .flatMap(response -> {
                    mBridgeDataRequest.succeedOne();
                    if(response.isSuccess()){
                        //1，插入DB
                        insertMemberList1(response.getData());
                        return Observable.just(mBridgeDataRequest);
                    }
                    else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Mirrors insertMemberList against CommonDBHelper and MemberPo. It uses the same
     * bridge-id-plus-newline-plus-code key, so only same-bridge, same-code rows are removed before
     * the insert.
     */
    private void insertMemberList1(List<MemberPo> memberEntities){
        if(ObjectUtils.isEmpty(memberEntities)){
            return;
        }

        //1，移除已有的相同code的数据
        Set<String> bridgeIds = new HashSet<>();
        Set<String> codes = new HashSet<>();
        for(MemberPo memberEntity: memberEntities){
            bridgeIds.add(memberEntity.getBridgeId());
            // For bridge B1 with members C01 and C02, the keys are B1+newline+C01 and
            // B1+newline+C02; an old B1 member with code C03 survives.
            codes.add(memberEntity.getBridgeId() + "\n" + memberEntity.getCode());
        }
        // Every downloaded bridge is queried. Old rows sharing a downloaded code in the same
        // bridge are removed before the insert.
        List<MemberPo> oldMemberEntities = new ArrayList<>();
        for(String bridgeId: bridgeIds){
            oldMemberEntities.addAll(CommonDBHelper.get().queryMembers(bridgeId, null));
        }

        Set<String> removeIds = new HashSet<>();
        for(MemberPo memberEntity: oldMemberEntities){
            if(codes.contains(memberEntity.getBridgeId() + "\n" + memberEntity.getCode())){
                // Ids are gathered into a set, so an old row is deleted once even if several
                // downloaded members share its key.
                removeIds.add(memberEntity.getId());
            }
        }

        //2，清空
        CommonDBHelper.get().deleteMembers(removeIds.toArray(new String[]{}));
        //3，插入
        CommonDBHelper.get().insertMember(memberEntities);
    }

    /**
     * 下载任务
     */
    @Override
    public Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask () {
        // Passes straight through to CDService with the city-bridge profession constant; the
        // caller subscribes and handles the response.
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadCheckTask(CProfession.CITY_BRIDGE);
    }

    /**
     * 下载任务下对应的结构物
     */
    @Override
    public Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId) {
        // Passes the task id straight through to CDService. The returned structures are what a
        // caller can pass to downloadBridgeData.
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadTaskStructure(taskId);
    }

    @Override
    public boolean isSystemParamExist() {
        // Reference data counts as present when DBHelper's disease-type count is above zero; no
        // other downloaded table is checked.
        return DBHelper.getInstance().queryDisTypeCount() > 0;
    }


    /** 桥梁相关附件 */
    private void downloadBridgePhoto(List<MediaAttachment> attachmentEntities) {
        // A null or empty photo group returns without any database write.
        if(ObjectUtils.isEmpty(attachmentEntities)){
            return;
        }

        //1，存桥梁照片的目录
        String dir = FilePath.getPhotoBridgePath() + "bridgeInfo/";

        //2，先下载文件，再将信息插入DB；本地不存在文件时，才网络请求下载文件
        for (MediaAttachment attachmentEntity : attachmentEntities) {
            String url = attachmentEntity.getUrl();
            String localPath = attachmentEntity.getNativePath();
            // An entry is skipped when its native path exists on disk, its URL is empty, or the
            // URL does not start with "http". Otherwise it is fetched into the bridgeInfo
            // directory.
            if((!TextUtils.isEmpty(localPath) && new File(localPath).exists()) || TextUtils.isEmpty(url) ||
                    !url.startsWith("http")){
                continue;
            }
            localPath = dir + FileUtils.getFileName(url);
            // The native path is overwritten before the download so the stored attachment row
            // points to the download target. Skipped entries are still inserted with their
            // existing path.
            attachmentEntity.setNativePath(localPath);
            DownloadUtil.getInstance().download(url, localPath, null);
        }

        //3，入库
        CommonDBHelper.get().insertMediaAttachments(attachmentEntities);
    }

    /**
     * Handles files of the disease records from downloadHistoryDisRecords. It uses the same
     * history directory and the same skip rules as downloadRcRecordPhoto1, but inserts through
     * DBHelper rather than DBHelper1.
     */
    private void downloadRcRecordPhoto(List<RcCityBridgeRecordFilePo> filePos) {
        if(ObjectUtils.isEmpty(filePos)){
            return;
        }

        //1，存照片的目录
        String dir = FilePath.getPhotoBridgePath() + "history/";

        //2，先下载文件，再将信息插入DB；本地不存在文件时，才网络请求下载文件
        for (RcCityBridgeRecordFilePo filePo : filePos) {
            String url = filePo.getFileUrl();
            String localPath = filePo.getLocalFileUrl();
            // The same three skip conditions apply: an existing local file, an empty URL, or a URL
            // not starting with "http".
            if((!TextUtils.isEmpty(localPath) && new File(localPath).exists()) || TextUtils.isEmpty(url) ||
                !url.startsWith("http")){
                continue;
            }
            localPath = dir + FileUtils.getFileName(url);
            // The path is set on the object before downloading, and the full list, skipped entries
            // included, goes to DBHelper after the loop.
            filePo.setLocalFileUrl(localPath);
            DownloadUtil.getInstance().download(url, localPath, null);
        }

        //3，入库
        DBHelper.getInstance().insertRcCityBridgeRecordFile(filePos);
    }

    /**
     * Handles evaluation files after downloadHistoryDisRecords has linked them to their
     * evaluations. They are stored under a separate eval subdirectory and in DBHelper's
     * evaluation-file table.
     */
    private void downloadEvaluateFile(List<RcCityBridgeEvaluationFilePo> filePos) {
        if(ObjectUtils.isEmpty(filePos)){
            return;
        }

        //1，存照片的目录
        String dir = FilePath.getPhotoBridgePath() + "history/eval/";

        //2，先下载文件，再将信息插入DB；本地不存在文件时，才网络请求下载文件
        for (RcCityBridgeEvaluationFilePo filePo : filePos) {
            String url = filePo.getFileUrl();
            String localPath = filePo.getLocalFileUrl();
            // An existing local copy, an empty URL or a URL not starting with "http" skips the
            // download, but the entry is still inserted afterwards.
            if((!TextUtils.isEmpty(localPath) && new File(localPath).exists()) || TextUtils.isEmpty(url) ||
                !url.startsWith("http")){
                continue;
            }
            localPath = dir + FileUtils.getFileName(url);
            // The local path is set on the object before the download call, so the inserted row
            // carries the target path for every downloaded entry.
            filePo.setLocalFileUrl(localPath);
            DownloadUtil.getInstance().download(url, localPath, null);
        }

        //3，入库
        DBHelper.getInstance().insertRcCityBridgeEvaluationFile(filePos);
    }

}
