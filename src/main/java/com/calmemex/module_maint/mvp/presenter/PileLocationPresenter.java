/*
 * Presenter for a screen that places structure points on a map. It feeds the view its dropdown
 * data: stake types, sections, structure types, lanes and structure names. It saves a new set of
 * coordinates through the model and rebuilds map cluster points from local database records. After
 * a save, the records are written to the local database and turned into LocationPoint items passed
 * to setResult. queryAllStructures instead refills the shared curList from the database and only
 * signals onStructListResult, so the view must then read the points through getList. Both paths
 * build the same label from a comma-separated stake-type code string and a stake number.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.amap.api.maps.model.LatLng;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.app.constants.C_PickLocation;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.PileLocationContract;
import com.calmemex.module_maint.mvp.model.bean.BasicParam;
import com.calmemex.module_maint.mvp.model.bean.LocationPoint;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollection;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.calmemex.module_maint.widget.amap.inter.ClusterItem;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.ArrayUtils;

@ActivityScope
public class PileLocationPresenter extends BasePresenter<PileLocationContract.Model, PileLocationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Shared by queryAllStructures, which clears and refills it, and getList, which hands this
     * same list object to the view. It is empty until the first refill.
     */
    private List<ClusterItem> curList = new ArrayList<>();


    @Inject
    public PileLocationPresenter(PileLocationContract.Model model, PileLocationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped only after the base class teardown has run, so the
        // presenter keeps no hold on these application-wide objects once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns the live list rather than a copy, so the view's reference sees the next clear and
     * refill done by queryAllStructures.
     */
    public List<ClusterItem> getList() {
        return curList;
    }

    /**
     * The type argument is handed back unchanged beside the list, so the view can tell which of
     * its requests this stake-type list answers.
     */
    public void queryStakeType(int type) {
        ArrayList<BasicParam> list = C_PickLocation.getStakeTypeList();
        mRootView.onStakeResult(type, list);
    }

    public void querySection() {
        List<SectionPo> list = new ArrayList<>(); // 路段集合
        // Only the two manager categories load sections: a main manager by tenant id, a sub
        // manager by unit id. Any other category reports the empty list created above.
        Integer type = UserHelper.getUnitCategory();
        if (type.equals(C_UnitCategory.MAIN_MANAGER)) {
            // 主管 -> tenantId 查询 section
            list = CommonDBHelper.get().querySectionByTenantId(UserHelper.getTenantId());
        } else if (type.equals(C_UnitCategory.SUB_MANAGER)) { // 分部路面 --> unitId 查询section
            list = CommonDBHelper.get().querySectionByUnit(UserHelper.getUnitId());
        }
        mRootView.onSectionResult(list);
    }

    public void queryStructType() {
        List<SpinnerItem> list = new ArrayList<>();
        SysUserPo userPo = UserHelper.getUserPo();
        // A user whose professions are null is treated as holding none, so every contains check
        // fails and the view gets an empty list.
        Integer[] ps = new Integer[0];
        if (userPo.getProfessions() != null) {
            ps = userPo.getProfessions();
        }

        // Each profession the user holds adds one item, keyed by the profession constant as a
        // string and labelled with its Chinese name. Items always follow this fixed order,
        // whatever the order of the user's array.
        if (ArrayUtils.contains(ps, CProfession.BRIDGE.intValue())) {
            list.add(new SpinnerItem(String.valueOf(CProfession.BRIDGE), "桥梁"));
        }
        if (ArrayUtils.contains(ps, CProfession.TUNNEL.intValue())) {
            list.add(new SpinnerItem(String.valueOf(CProfession.TUNNEL), "隧道"));
        }
        if (ArrayUtils.contains(ps, CProfession.ROAD.intValue())) {
            list.add(new SpinnerItem(String.valueOf(CProfession.ROAD), "路面"));
        }
        if (ArrayUtils.contains(ps, CProfession.CULVERT.intValue())) {
            list.add(new SpinnerItem(String.valueOf(CProfession.CULVERT), "涵洞"));
        }
        if (ArrayUtils.contains(ps, CProfession.TOLL_STATION.intValue())) {
            list.add(new SpinnerItem(String.valueOf(CProfession.TOLL_STATION), "收费站"));
        }
        if (ArrayUtils.contains(ps, CProfession.SUBGRADE.intValue())) {
            list.add(new SpinnerItem(String.valueOf(CProfession.SUBGRADE), "路基及边坡"));
        }
        if (ArrayUtils.contains(ps, CProfession.GREENING.intValue())) {
            list.add(new SpinnerItem(String.valueOf(CProfession.GREENING), "绿化设施"));
        }
        if (ArrayUtils.contains(ps, CProfession.SAFETY.intValue())) {
            list.add(new SpinnerItem(String.valueOf(CProfession.SAFETY), "交安设施"));
        }
        mRootView.onStructTypeResult(list);
    }

    public void queryLaneType() {
        ArrayList<BasicParam> list = C_PickLocation.getLaneList();
        mRootView.onLaneResult(list);
    }

    /**
     * The model query runs inside Observable.create, so it happens only when the chain built by
     * RxUtils.applyDB is subscribed. The structures of the given type for the section's id then go
     * to onStructNameResult.
     */
    public void queryStructName(SectionPo po, Byte type) {
        Observable.create((ObservableOnSubscribe<List<MISStructure>>) emitter -> {
            emitter.onNext(mModel.queryStructureList(type, po.getId()));
            emitter.onComplete();
        })
                .compose(RxUtils.applyDB(true, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MISStructure>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MISStructure> list) {
                        mRootView.onStructNameResult(list);
                    }
                });
    }


    /**
     * 保存点位具体逻辑
     */
    public void doSavePoint(BasicsCoordinationCollectionAssociate basic) {
        // The associate record is posted through the model. The coordinates and the associate are
        // written to the local database and mapped to points only when onNext receives a String,
        // so a request that ends in error stores nothing locally.
        mModel.doSavePoint(basic)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull String o) {
                        // The points are built from the request object itself, not from the server
                        // reply; the reply string is not read.
                        List<BasicsCoordinationCollection> list = basic.getCoordinationBos();
                        // 保存到数据库
                        DBHelper.get().insertBasicsCoordinationCollection(list);
                        DBHelper.get().insertBasicsCoordinationCollectionAssociate(basic);

                        ArrayList<ClusterItem> clusterItems = new ArrayList<>();
                        // stakeTypeStr is reassigned in both branches on every pass of the loop,
                        // so no label carries over from one coordinate to the next.
                        String stakeTypeStr = "";
                        StringBuffer buffer;
                        for (BasicsCoordinationCollection collection : list) {
                            // Latitude and longitude are held as strings and parsed here; a null
                            // or non-numeric value makes Double.valueOf throw, which ends this
                            // onNext before setResult is reached.
                            LocationPoint point = new LocationPoint(new LatLng(Double.valueOf(collection.getLat()), Double.valueOf(collection.getLng())));
                            // Every point from one save takes the structure type of the whole
                            // associate record.
                            point.setType(basic.getStructureType().byteValue());
                            point.setLat(collection.getLat());
                            point.setLng(collection.getLng());

                            buffer = new StringBuffer();
                            String stakeType = collection.getStakeType();
                            if (StringUtils.isNotEmpty(stakeType)) {
                                // <String>1,2,3
                                String[] stakes = stakeType.split(",");
                                // Example: "2,,5" splits into "2", "" and "5". The empty piece is
                                // skipped, giving desc(2)|desc(5)| before the trailing bar is
                                // trimmed below.
                                for (String s : stakes) {
                                    if (StringUtils.isNotEmpty(s)) {
                                        buffer.append(C_PickLocation.getStakeTypeDes(Integer.valueOf(s)));
                                        buffer.append("|");
                                    }
                                }
                                stakeTypeStr = buffer.toString();
                                // Removes the one separator appended after the last code. When
                                // every piece was empty the buffer stays empty and nothing is
                                // trimmed.
                                if (stakeTypeStr.endsWith("|")) {
                                    stakeTypeStr = stakeTypeStr.substring(0, stakeTypeStr.length() - 1);
                                }
                            } else {
                                stakeTypeStr = "";
                            }
                            // Without stake types the label is "name | stakeNo"; with them it is
                            // "name | desc(2)|desc(5),stakeNo".
                            if (StringUtils.isEmpty(stakeTypeStr)) {
                                point.setDesc(basic.getStructureName() + " | " + collection.getStakeNo());
                            } else {
                                point.setDesc(basic.getStructureName() + " | " + stakeTypeStr + "," + collection.getStakeNo());
                            }
                            clusterItems.add(point);
                        }
                        // Only the freshly saved points reach the view; curList is left unchanged
                        // by a save.
                        mRootView.setResult(clusterItems);
                    }
                });
    }


    /**
     * 查询生成的点
     */
    public void queryAllStructures() {
        // The whole rebuild runs inside the Observable body, and true is emitted only after every
        // profession has been loaded, so onStructListResult fires once the list is complete.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            SysUserPo userPo = UserHelper.getUserPo();
            Integer[] ps = new Integer[0];
            if (userPo.getProfessions() != null) {
                ps = userPo.getProfessions();
            }
            // Clearing first keeps repeated calls from piling up duplicate points, because
            // setPointList only appends.
            curList.clear();
            // Professions are loaded in the same fixed order as in queryStructType, so curList
            // holds the points grouped by profession in that order.
            if (ArrayUtils.contains(ps, CProfession.BRIDGE.intValue())) {
                setPointList(curList, CProfession.BRIDGE);
            }
            if (ArrayUtils.contains(ps, CProfession.TUNNEL.intValue())) {
                setPointList(curList, CProfession.TUNNEL);
            }

            if (ArrayUtils.contains(ps, CProfession.ROAD.intValue())) {
                setPointList(curList, CProfession.ROAD);
            }
            if (ArrayUtils.contains(ps, CProfession.CULVERT.intValue())) {
                setPointList(curList, CProfession.CULVERT);
            }
            if (ArrayUtils.contains(ps, CProfession.TOLL_STATION.intValue())) {
                setPointList(curList, CProfession.TOLL_STATION);
            }
            if (ArrayUtils.contains(ps, CProfession.SUBGRADE.intValue())) {
                setPointList(curList, CProfession.SUBGRADE);
            }
            if (ArrayUtils.contains(ps, CProfession.GREENING.intValue())) {
                setPointList(curList, CProfession.GREENING);
            }
            if (ArrayUtils.contains(ps, CProfession.SAFETY.intValue())) {
                setPointList(curList, CProfession.SAFETY);
            }
            emitter.onNext(true);
            emitter.onComplete();
        })
                .compose(RxUtils.applyDB(true, mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean o) {
                        // No data travels with this callback; the view has to call getList to read
                        // the refilled curList.
                        mRootView.onStructListResult();
                    }
                });
    }


    /**
     * Appends and never clears; clearing is left to the caller. For each associate record of the
     * given profession type, it loads that record's coordinate rows by id and adds one labelled
     * point per row.
     */
    private void setPointList(List<ClusterItem> clusters, Byte type) {
        List<BasicsCoordinationCollectionAssociate> associatesList =
                DBHelper.get().queryBasicsCoordinationCollectionAssociateList("", "", type + "", "");
        for (BasicsCoordinationCollectionAssociate associate : associatesList) {
            // An associate whose coordinate list is null or empty adds no points.
            List<BasicsCoordinationCollection> list = DBHelper.get().queryBasicsCoordinationCollection(associate.getId());
            if (list != null && list.size() > 0) {
                String stakeTypeStr;
                StringBuffer buffer;
                for (BasicsCoordinationCollection collection : list) {
                    LocationPoint point = new LocationPoint(new LatLng(Double.valueOf(collection.getLat()), Double.valueOf(collection.getLng())));
                    // Here the point type is the profession being loaded, while doSavePoint takes
                    // it from the associate's structure type.
                    point.setType(type);
                    point.setLat(collection.getLat());
                    point.setLng(collection.getLng());
                    buffer = new StringBuffer();
                    String stakeType = collection.getStakeType();
                    if (StringUtils.isNotEmpty(stakeType)) {
                        // <String>1,2,3
                        String[] stakes = stakeType.split(",");
                        for (String s : stakes) {
                            if (StringUtils.isNotEmpty(s)) {
                                buffer.append(C_PickLocation.getStakeTypeDes(Integer.valueOf(s)));
                                buffer.append("|");
                            }
                        }
                        stakeTypeStr = buffer.toString();
                        if (stakeTypeStr.endsWith("|")) {
                            stakeTypeStr = stakeTypeStr.substring(0, stakeTypeStr.length() - 1);
                        }
                    } else {
                        stakeTypeStr = "";
                    }
                    // Same label rule as in doSavePoint, using the structure name of each
                    // associate in turn.
                    if (StringUtils.isEmpty(stakeTypeStr)) {
                        point.setDesc(associate.getStructureName() + " | " + collection.getStakeNo());
                    } else {
                        point.setDesc(associate.getStructureName() + " | " + stakeTypeStr + "," + collection.getStakeNo());
                    }
                    clusters.add(point);
                }
            }
        }
    }

}
