/*
 * Refreshes the offline copy of maintenance business data. download() builds one cold RxJava
 * Observable per dataset; each fetches from a Retrofit service, writes the result to the local
 * database and, on success, ticks a shared MultiRequestInfo counter and emits it. Most datasets
 * are incremental: a last-sync time kept in SPUtils under a per-dataset key is sent with the
 * request and replaced only after the rows are stored. Others are replaced by delete-then-insert,
 * and two are paged by recursion. download() must run before any stream is subscribed, since each
 * stream ticks the counter it creates, and a server failure becomes an Observable error carrying
 * the server message.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.utils.DataDownloader;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.http.PageResponse;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.po.DisDegreePo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemAndDisPo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 业务数据离线下载
 */
public class BusinessDownloader implements DataDownloader {

    /**
     * Progress object shared by every stream. The lambdas read this field when they run, not when
     * they are built, so a new download() call swaps the instance that older, still-running
     * streams tick.
     */
    private MultiRequestInfo mBusinessDataRequest;

    /**
     * Builds, but does not subscribe to, the twenty dataset streams; the caller decides how to run
     * and combine them. Each listed stream calls succeedOne() once when it completes successfully.
     */
    @Override
    public List<Observable<MultiRequestInfo>> download() {
        // The 20 equals the number of streams added below; keep the two in step whenever a dataset
        // is added to or removed from the list.
        mBusinessDataRequest = new MultiRequestInfo(tag(), 20);
        ArrayList<Observable<MultiRequestInfo>> data = new ArrayList<>();
        // Both paged datasets start at page 1 with Integer.MAX_VALUE as page size. The server is
        // asked for everything in one page, so recursion only happens if it still reports more
        // pages.
        Collections.addAll(data,
                downloadEleEquipmentList(),//机电设备
                downloadBridgeCheckItem(),//桥梁结构表
                downloadTunnelCheckItem(),//隧道结构树
                downloadBridgePart(),//常见部件
                downloadBridgeAndPartRelation(1, Integer.MAX_VALUE), //桥梁特征部件和业务构件关系
                downloadDisType(), //病害类型
                downloadRDiseaseTenant(), //病害租户
                downloadDisAndPartRelation(), //病害和部件自定义关系
                downloadDisSolution(), //病害处理方案
                downloadAttribute(), //常见属性
                downloadAttrRelation(), //元件属性与病害类型关系
                downloadTunnelCondition(), //隧道工况
                downloadPatrolItems(), //巡检项目
                downloadStakeNoPoint(1, Integer.MAX_VALUE), //构件位置（桩号）
                downloadTunnelTrunk(), //隧道结构树
                downloadOftenDisDegree(), //常用病害程度
                downloadOftenParamDegree(), //常用参数症状
                downloadOftenParamJudge(), //常用参数判断
                downloadOftenParamSolution(), //常用参数解决方案
                downloadPoint() //拾取坐标集合
        );
        return data;
    }


    //机电设备
    private Observable<MultiRequestInfo> downloadEleEquipmentList() {

        // Last sync time for this dataset, read from the same key that is also sent to the server
        // as the dataset name.
        String lastEleDataRefreshTime = SPUtils.getInstance().getString("mechanical_equipment");
        // Taken here, when the stream is built and before the request is sent, so the time stored
        // on success is never later than the request itself. This method uses getNowString, while
        // the others format new Date().
        String requestTime = TimeUtils.getNowString();

        return getRepositoryManager().obtainRetrofitService(EleMaintainService.class)
                .downloadEquipOffline("mechanical_equipment",
                        lastEleDataRefreshTime, null, null)
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        Page data = responseList.getData();
                        // A success response with a null page still counts as success and still
                        // advances the sync time, leaving existing rows untouched.
                        if (data != null) {
                            List pagesBeans = data.getRecords();
                            DBHelper.get().insertOrReplaceInTxMechanicalEquipmentPo(pagesBeans);
                        }

                        // Stored only after the insert returns. An exception thrown inside flatMap
                        // errors the stream, so a failed insert keeps the old time and the next
                        // run asks again from there.
                        SPUtils.getInstance().put("mechanical_equipment", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        // A non-success response becomes an error with the server message instead
                        // of a counter tick, here and in every stream below.
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    //拾取坐标集合
    private Observable<MultiRequestInfo> downloadPoint() {
        // Not incremental. Both coordinate tables are cleared and reloaded on every successful
        // response.
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadBasicsPickPoint("")
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        BasicPoint responseData = response.getData();
                        // Clearing runs before the null check, so a success response with no data
                        // leaves both tables empty.
                        DBHelper.get().deleteBasicsCoordinationCollections();
                        if (responseData != null) {
                            // Both tables are filled from the one response object, associations
                            // first.
                            DBHelper.get().insertBasicsCoordinationCollectionAssociate(responseData.getCollectionAssociates());
                            DBHelper.get().insertBasicsCoordinationCollection(responseData.getCoordinationCollections());
                        }
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });

    }

    // 桥梁结构树
    private Observable<MultiRequestInfo> downloadBridgeCheckItem() {
        // This is the pattern for the incremental datasets below. Read the last sync time, capture
        // now as the next one, request changes since the old time, insert, then store the new
        // time.
        String time = SPUtils.getInstance().getString("bridge_check_item_time");
        String requestTime = TimeUtils.date2String(new Date());

        // This is the only stream with a doOnError toast. doOnError does not consume the error, so
        // it still reaches the subscriber and no counter tick happens.
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadBridgeCheckItem(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        DBHelper.get().insertBridgeCheckItem(responseList.getData());
                        SPUtils.getInstance().put("bridge_check_item_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                }).doOnError(throwable -> {
                    // 错误处理
                    ToastUtils.showLong(throwable.getMessage());

                });
    }

    // 隧道结构树
    private Observable<MultiRequestInfo> downloadTunnelCheckItem() {
        String time = SPUtils.getInstance().getString("tunnel_check_item_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadTunnelCheckItem(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        // Same incremental pattern, with its own tunnel_check_item_time key.
                        DBHelper.get().insertTunnelCheckItem(responseList.getData());
                        SPUtils.getInstance().put("tunnel_check_item_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 桥梁特征部件
    private Observable<MultiRequestInfo> downloadBridgePart() {
        String time = SPUtils.getInstance().getString("often_part_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadBridgePart(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        DBHelper.get().insertOftenPart(responseList.getData());
                        SPUtils.getInstance().put("often_part_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 桥梁特征部件和业务构件关系(本地清空，分页获取)
    private Observable<MultiRequestInfo> downloadBridgeAndPartRelation(int pageNum, int pageSize) {
        // Pages are chained by returning the next page's Observable from inside flatMap. Pages
        // therefore load one after another, and only the final page's emission reaches the
        // subscriber.
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadBridgeAndPartRelation(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        BridgeAndPartRelationResponse data = responseList.getData();
                        // The table is wiped only on the first page and only after that page has
                        // succeeded. A failed first request keeps the old rows, while a failure on
                        // a later page leaves only the pages stored so far.
                        if (pageNum == 1) {
                            DBHelper.get().deleteAllBridgeAndPartRelation();
                        }

                        DBHelper.get().insertBridgeAndPartRelation(data.getPage().getRecords());
                        // Example: with pageSize 100 and 250 rows, page 1 clears the table and
                        // stores 100, page 2 stores 100, and page 3 stores 50 and reports the last
                        // page. Only then does the counter tick.
                        if (!data.isLastPage()) {
                            return downloadBridgeAndPartRelation(pageNum + 1, pageSize);
                        }

                        // This is counted once, on the last page, not once per page.
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 病害类型
    private Observable<MultiRequestInfo> downloadDisType() {
        String time = SPUtils.getInstance().getString("dis_type_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadDisType(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        // Rows are inserted with no delete beforehand, so local rows missing from
                        // the response stay in place. The same holds for the other incremental
                        // datasets below.
                        DBHelper.get().insertDisType(responseList.getData());
                        SPUtils.getInstance().put("dis_type_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 病害租户
    private Observable<MultiRequestInfo> downloadRDiseaseTenant() {
        String time = SPUtils.getInstance().getString("dis_tenant_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadRDiseaseTenant(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        // Incremental, keyed by dis_tenant_time.
                        DBHelper.get().insertRDiseaseTenant(responseList.getData());
                        SPUtils.getInstance().put("dis_tenant_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 病害和部件自定义关系
    private Observable<MultiRequestInfo> downloadDisAndPartRelation() {
        String time = SPUtils.getInstance().getString("dis_and_part_relation_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadDisAndPartRelation(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        // Incremental, keyed by dis_and_part_relation_time.
                        DBHelper.get().insertDisAndPartRelation(responseList.getData());
                        SPUtils.getInstance().put("dis_and_part_relation_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 病害处理方案
    private Observable<MultiRequestInfo> downloadDisSolution() {
        String time = SPUtils.getInstance().getString("dis_solution_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadDisSolution(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        // Incremental, keyed by dis_solution_time.
                        DBHelper.get().insertDisSolution(responseList.getData());
                        SPUtils.getInstance().put("dis_solution_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 常用属性
    private Observable<MultiRequestInfo> downloadAttribute() {
        String time = SPUtils.getInstance().getString("attribute_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadAttribute(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        // Incremental, keyed by attribute_time.
                        DBHelper.get().insertAttribute(responseList.getData());
                        SPUtils.getInstance().put("attribute_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 元件属性与病害类型关系
    private Observable<MultiRequestInfo> downloadAttrRelation() {
        // Not incremental. The request argument is null, and on success deleteAttrRelationByNewDis
        // clears its rows before the response is inserted.
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadAttrRelation(null)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        DBHelper.get().deleteAttrRelationByNewDis();
                        DBHelper.get().insertAttrRelation(responseList.getData());
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 隧道工况
    private Observable<MultiRequestInfo> downloadTunnelCondition() {
        String time = SPUtils.getInstance().getString("tunnel_condition_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadTunnelCondition(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        // Incremental, keyed by tunnel_condition_time.
                        DBHelper.get().insertTunnelCondition(responseList.getData());
                        SPUtils.getInstance().put("tunnel_condition_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 隧道树
    private Observable<MultiRequestInfo> downloadTunnelTrunk() {
        // Not incremental, and written through CommonDBHelper rather than the module's DBHelper,
        // with no delete beforehand.
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadTunnelTrunk()
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        CommonDBHelper.get().insertStructureParams(responseList.getData());
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 巡检项目
    private Observable<MultiRequestInfo> downloadPatrolItems() {
        String time = SPUtils.getInstance().getString("patrol_item_time");
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadPatrolItems(time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    // An empty time means this dataset has no stored sync time, and the local list
                    // is cleared. This check runs before isSuccess, so the clear also happens when
                    // the server reports failure.
                    if (StringUtils.isEmpty(time)) {
                        DBHelper.get().deletePatrolList();
                    }
                    if (responseList.isSuccess()) {
                        DBHelper.get().insertPatrolItem(responseList.getData());
                        SPUtils.getInstance().put("patrol_item_time", requestTime);
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadPatrolItemAndDis() {
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadPatrolItemAndDis()
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {

                    if (responseList.isSuccess()) {
                        DBHelper.get().deleteAll(PatrolItemAndDisPo.class);
                        DBHelper.get().insertPatrolItemAndDis(responseList.getData());
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }

    // 桩号
    private Observable<MultiRequestInfo> downloadStakeNoPoint(int pageNum, final int pageSize) {
        // Re-read on every recursive page call. The key is written only after the last page, so
        // all pages of one run send the same time.
        String time = SPUtils.getInstance().getString("stake_no_point_time");
        // Recomputed for each page, so the value finally stored is the time taken when the last
        // page's stream was built.
        String requestTime = TimeUtils.date2String(new Date());

        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .requestStakeNoList(pageNum, pageSize, time)
                .subscribeOn(Schedulers.io())
                .flatMap(responseList -> {
                    if (responseList.isSuccess()) {
                        PageResponse data = responseList.getData();
                        // Unlike the bridge-part relation paging, nothing is cleared first; each
                        // page is only inserted.
                        DBHelper.get().insertStakeNoPoint(data.getPage().getRecords());
                        if (!data.isLastPage()) {
                            return downloadStakeNoPoint(pageNum + 1, pageSize);
                        }else{
                            // A run that fails partway keeps the old time, so the next run
                            // requests the same range again, including pages it already stored.
                            SPUtils.getInstance().put("stake_no_point_time", requestTime);
                            mBusinessDataRequest.succeedOne();
                        }

                        // This is emitted once, after the last page.
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseList.getMsg()));
                    }
                });
    }


    //常用病害程度
    private Observable<MultiRequestInfo> downloadOftenDisDegree() {
        // Full replace. The whole DisDegreePo table is cleared and refilled on each successful
        // response.
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadOftenDisDegree()
                .subscribeOn(Schedulers.io())
                .flatMap(responseObj -> {
                    if (responseObj.isSuccess()) {
                        List<DisDegreePo> data = responseObj.getData();

                        DBHelper.get().deleteAll(DisDegreePo.class);
                        DBHelper.get().insertDisDegree(data);

                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseObj.getMsg()));
                    }
                });
    }

    //常用参数判断
    private Observable<MultiRequestInfo> downloadOftenParamJudge() {
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadOftenParamJudge()
                .subscribeOn(Schedulers.io())
                .flatMap(responseObj -> {
                    if (responseObj.isSuccess()) {
                        // Every item is tagged with the judge type before saving. The three
                        // spinner datasets go through the same delete and insert calls and are
                        // told apart by that type, so only rows of this type are deleted before
                        // the insert.
                        List<SpinnerItem> data = responseObj.getData();
                        // A null list skips both the delete and the insert, keeping the old items,
                        // yet still counts as success.
                        if (data != null) {
                            for (SpinnerItem item : data) {
                                item.setType(CDConstants.SPINNER_TYPE_JUDGE);
                            }

                            CommonDBHelper.get().deleteSpinnerItem(CDConstants.SPINNER_TYPE_JUDGE);
                            CommonDBHelper.get().insertSpinnerItem(data);

                        }
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseObj.getMsg()));
                    }
                });
    }

    //常用参数症状
    private Observable<MultiRequestInfo> downloadOftenParamDegree() {
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadOftenParamDegree()
                .subscribeOn(Schedulers.io())
                .flatMap(responseObj -> {
                    // Same flow as the judge list, but using the degree spinner type.
                    if (responseObj.isSuccess()) {
                        List<SpinnerItem> data = responseObj.getData();
                        if (data != null) {
                            for (SpinnerItem item : data) {
                                  item.setType(CDConstants.SPINNER_TYPE_DEGREE);
                            }

                            CommonDBHelper.get().deleteSpinnerItem(CDConstants.SPINNER_TYPE_DEGREE);
                            CommonDBHelper.get().insertSpinnerItem(data);

                        }

                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseObj.getMsg()));
                    }
                });
    }

    //常用参数解决方案
    private Observable<MultiRequestInfo> downloadOftenParamSolution() {
        return getRepositoryManager().obtainRetrofitService(MaintainService.class)
                .downloadOftenParamSolution()
                .subscribeOn(Schedulers.io())
                .flatMap(responseObj -> {
                    // Same flow as the judge list, but using the solution spinner type.
                    if (responseObj.isSuccess()) {
                        List<SpinnerItem> data = responseObj.getData();

                        if (data != null) {
                            for (SpinnerItem item : data) {
                                item.setType(CDConstants.SPINNER_TYPE_SOLUTION);
                            }

                            CommonDBHelper.get().deleteSpinnerItem(CDConstants.SPINNER_TYPE_SOLUTION);
                            CommonDBHelper.get().insertSpinnerItem(data);

                        }
                        mBusinessDataRequest.succeedOne();
                        return Observable.just(mBusinessDataRequest);
                    } else {
                        return Observable.error(new Throwable(responseObj.getMsg()));
                    }
                });
    }


    /**
     * Label passed to MultiRequestInfo as the name of this request group.
     */
    @Override
    public String tag() {
        return "业务数据";
    }

}
