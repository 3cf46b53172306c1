/*
 * Builds the display labels for the sections of the chosen tunnel and copies the previous period's
 * disease records into the structure currently chosen. Every query and write goes through the
 * DBHelper singleton; the injected model is never used. getCrossAisles and getParkBelts fetch the
 * trunk's passages and parking belts, and buildTunnelMapList turns those two lists into labels in
 * that order. copyDiseaseHisRecord creates new records and tracks and stores them. The injected
 * fields are set after construction and cleared in onDestroy.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.calmemex.module_tunnel.mvp.contract.TunnelMainFragmentContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordTrack;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment-scoped presenter. Its four injected fields are package-visible so the members injector
 * in this package can assign them, which means they are still null while the constructor runs.
 */
@FragmentScope
public class TunnelMainFragmentPresenter extends BasePresenter<TunnelMainFragmentContract.Model, TunnelMainFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TunnelMainFragmentPresenter(TunnelMainFragmentContract.Model model, TunnelMainFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references so the presenter of a
        // destroyed fragment no longer holds the Application or the app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The main-tunnel label always comes first, then one label per cross aisle, then one per
     * parking belt. Each label includes its centre stake number. Null or empty inputs add nothing,
     * so the result always has at least one element.
     */
    public List<String> buildTunnelMapList(List<BasicTunnelCrossAisle> crossAisles, List<BasicTunnelParkBelt> parkBelts) {

        List<String> sourceItems = new ArrayList<>();
        sourceItems.add("主洞");

        if (crossAisles != null && crossAisles.size() > 0){
            // Each passage type has its own counter, so numbering starts at 1 for every type. For
            // example, types [0, 1, 0] give pedestrian 1, vehicle 1, pedestrian 2.
            int passagePeopleIndex = 1;
            int passageCarIndex = 1;
            int passageSlopeIndex = 1;
            int passageVerticalIndex = 1;

            // passage type: 0 pedestrian, 1 vehicle, 2 inclined shaft, 3 vertical shaft
            for (BasicTunnelCrossAisle crossAisle : crossAisles) {
                // A passage type outside 0 to 3 matches no branch and gets no label, so the result
                // can hold fewer aisle entries than crossAisles.
                if (crossAisle.getPassageType().intValue() == 0) {
                    sourceItems.add(passagePeopleIndex + "号人行横通道(" + crossAisle.getCenterStakeNo() + ")");
                    passagePeopleIndex++;
                } else if (crossAisle.getPassageType().intValue() == 1) {
                    sourceItems.add(passageCarIndex + "号车行横通道(" + crossAisle.getCenterStakeNo() + ")");
                    passageCarIndex++;
                } else if (crossAisle.getPassageType().intValue() == 2) {
                    sourceItems.add(passageSlopeIndex + "号斜井(" + crossAisle.getCenterStakeNo() + ")");
                    passageSlopeIndex++;
                } else if (crossAisle.getPassageType().intValue() == 3) {
                    sourceItems.add(passageVerticalIndex + "号竖井横通道(" + crossAisle.getCenterStakeNo() + ")");
                    passageVerticalIndex++;

                }
            }
        }


        if (parkBelts != null && parkBelts.size() > 0) {
            for (int i = 0 ; i < parkBelts.size();++i){
                BasicTunnelParkBelt parkBelt = parkBelts.get(i);
                // i + 1 is evaluated as an int before the string is joined, so the first belt, at
                // index 0, is labelled 1.
                sourceItems.add(i + 1 + "号紧急停车带(" + parkBelt.getCenterStakeNo() + ")");
            }
        }
        return sourceItems;
    }

    /**
     * Returns an empty list instead of querying when no tunnel or trunk is chosen, so callers can
     * pass the result straight to buildTunnelMapList.
     */
    public List<BasicTunnelCrossAisle> getCrossAisles(ChooseTunnel chooseTunnel){
        if (chooseTunnel == null || chooseTunnel.getChooseTrunk() == null){
            return new ArrayList<>();
        }
        return DBHelper.getInstance().queryCrossAisle(chooseTunnel.getChooseTrunk().getTunnelId(), chooseTunnel.getChooseTrunk().getParamTunnelTrunk());

    }

    /**
     * Uses the same guard as getCrossAisles: a null tunnel or trunk gives an empty list.
     */
    public List<BasicTunnelParkBelt> getParkBelts(@NonNull ChooseTunnel chooseTunnel){
        if (chooseTunnel == null || chooseTunnel.getChooseTrunk() == null){
            return new ArrayList<>();
        }
        return DBHelper.getInstance().queryParkBelt(chooseTunnel.getChooseTrunk().getTunnelId(), chooseTunnel.getChooseTrunk().getParamTunnelTrunk());
    }

    /**
     * copy 上期病害信息
     * @param chooseTunnel
     */
    public void copyDiseaseHisRecord(ChooseTunnel chooseTunnel) {
        //选中设施信息
        String chooseFacilities = chooseTunnel.getChooseFacilities();
        // Nothing here is null-checked. The chosen tunnel, its trunk and its structure must all be
        // set, or these lookups throw.
        String tunnelId = chooseTunnel.getChooseTrunk().getTunnelId();
        String paramTunnelTrunk = chooseTunnel.getChooseTrunk().getParamTunnelTrunk();
        String taskStructId = chooseTunnel.getChooseStructure().getTaskStructId();

        List<RcTunnelDiseaseHistoryVo> listDHVo = DBHelper.getInstance().queryRcTunnelDiseaseHistoryVo(chooseFacilities, tunnelId, paramTunnelTrunk, taskStructId); //根据隧道筛选结果查询对应的病害历史数据
        // The trend options are read once, outside the loop. Only the first entry is used, so
        // every copied record gets the same trend.
        List<StructParam> structParamList = DBHelper.getInstance().queryStructParamList("develop_trend_4"); //发展趋势默认 为同一个值
        // An empty history list writes nothing.
        if (!TunnelUtils.isEmpty(listDHVo)) {
            for (RcTunnelDiseaseHistoryVo recordDHVo: listDHVo) {
                //病害位置信息
                RcTunnelDiseaseRecordTrack recordTrack = DBHelper.getInstance().queryRecordTrack(recordDHVo.getId());
                //病害信息
                RcTunnelDiseaseRecordVo recordVo = TunnelUtils.copyDiseaseRecord(recordDHVo, false);
                // If no trend option exists, the copy keeps whatever trend copyDiseaseRecord gave
                // it.
                if (structParamList != null && !structParamList.isEmpty()) {
                    recordVo.setDevelopTrend(structParamList.get(0).getName()); //默认同一个发展趋势
                    recordVo.setParamDevelopTrendId(structParamList.get(0).getId());
                }
                // The copy is attached to the current structure, while the two source ids link it
                // back to the history record it came from.
                recordVo.setTaskStructId(taskStructId);
                recordVo.setSourceRecordGroupId(recordDHVo.getSourceRecordGroupId());
                recordVo.setSourceRecordId(recordDHVo.getId());

                if (null != recordTrack) {
                    // A new track with a fresh UUID is written instead of reusing the old row, so
                    // the history record's track stays untouched. Board type, bounds and path are
                    // copied field by field.
                    RcTunnelDiseaseRecordTrack track = new RcTunnelDiseaseRecordTrack();
                    track.setId(UUID.randomUUID().toString());
                    // Points the track at the copied record's id before that record is saved.
                    track.setRecordId(recordVo.getId());
                    track.setBoardType(recordTrack.getBoardType());
                    track.setMinX(recordTrack.getMinX());
                    track.setMaxX(recordTrack.getMaxX());
                    track.setMinY(recordTrack.getMinY());
                    track.setMaxY(recordTrack.getMaxY());
                    track.setTrack(recordTrack.getTrack());

                    // The track is stored first and its id is set on the record, so the record
                    // saved below already refers to it.
                    DBHelper.getInstance().insertOrReplaceRcTunnelDiseaseRecordTrack(track);

                    recordVo.setTrackId(track.getId());
                }

                // A record whose source has no track is still saved, just without a track id set
                // here.
                DBHelper.getInstance().saveDiseaseRecordVo(recordVo);
            }
        }
    }
}
