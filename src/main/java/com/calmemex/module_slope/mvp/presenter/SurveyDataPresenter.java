/*
 * Loads the survey node tree for a slope from the local database and, when a check task is given,
 * attaches the stored evaluation results for that task. It also validates, scores and stamps the
 * results before replacing all stored results for the task in one batch. `loadNodes` and `doSave`
 * each build an RxJava chain that does its database work on the io scheduler and reports on the
 * main thread. Each chain is passed to `addDispose`, and any error in either chain ends as a short
 * toast showing the exception message. `getScoreOnOptions` and `scoreIsMatch` turn a numeric
 * result into a score by running option match scripts.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.ScripEngineUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeEvalWebPo;
import com.calmemex.module_slope.app.po.SlopeProEvalRuleOptionPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.calmemex.module_slope.mvp.contract.SurveyDataContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.apache.commons.lang3.StringUtils;

@FragmentScope
public class SurveyDataPresenter extends BasePresenter<SurveyDataContract.Model, SurveyDataContract.View> {
    /**
     * Filled in by field injection after the constructor runs, and set back to null in
     * `onDestroy`.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SurveyDataPresenter(SurveyDataContract.Model model, SurveyDataContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Emits the node list once to `mRootView.loadNodesSuccess`; when `checkTaskStructurePo` is
     * null, the nodes are passed on without any evaluation results attached.
     */
    public void loadNodes(final CheckTaskStructurePo checkTaskStructurePo, final SlopeBase slopeBase) {
        addDispose(Observable.create(new ObservableOnSubscribe<List<SlopeProHierarchyAppPo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SlopeProHierarchyAppPo>> emitter) throws Exception {
                List<SlopeProHierarchyAppPo> initList = new ArrayList<>();
                // Nodes are selected by the slope's material and copied into a new list, so the
                // loops below work on that list's elements.
                List<SlopeProHierarchyAppPo> dbDatas = SlopeDBHelper.getInstance().getSlopeSurveyDataNodeList(slopeBase.getSlopeMaterial());
                initList.addAll(dbDatas);
                // Only the second level gets results: each child node, plus each node linked from
                // any option of that child's rule, is given the result stored under its own node
                // id and this task's id. The top-level nodes are not assigned.
                if (checkTaskStructurePo != null) {//needInitFromDbByCheckId
                    for (SlopeProHierarchyAppPo parentNode : initList) {
                        for (SlopeProHierarchyAppPo node : parentNode.getChildNodes()) {
                            node.setEvalResult(SlopeDBHelper.getInstance().getSlopeEvalWebPo(node.getNodeId(), checkTaskStructurePo.getTaskStructId()));
                            for (SlopeProEvalRuleOptionPo option : node.getNodeEvalRule().getEvalRuleOptions()) {
                                // Options with no linked nodes are skipped; the rest get their
                                // linked nodes filled from the same task.
                                if (option.getLinkNodes() != null) {
                                    for (SlopeProHierarchyAppPo link : option.getLinkNodes()) {
                                        link.setEvalResult(SlopeDBHelper.getInstance().getSlopeEvalWebPo(link.getNodeId(), checkTaskStructurePo.getTaskStructId()));
                                    }
                                }
                            }
                        }
                    }
                }
                // Exactly one list is emitted before completion, so the success consumer runs once
                // per call.
                emitter.onNext(initList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SlopeProHierarchyAppPo>>() {
                    @Override
                    public void accept(List<SlopeProHierarchyAppPo> data) throws Exception {
                        mRootView.loadNodesSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /*保存所有*/
    public void doSave(final Context context, final CheckTaskStructurePo checkTaskStructurePo, final SlopeBase slopeBase, List<SlopeProHierarchyAppPo> needSaveDatas) {
        // Each node's existing `getEvalResult()` object is changed in place and then collected, so
        // a failed run can still leave some of these objects partly changed.
        addDispose(Observable.fromIterable(needSaveDatas)
                .map(new Function<SlopeProHierarchyAppPo, SlopeEvalWebPo>() {
                    @Override
                    public SlopeEvalWebPo apply(SlopeProHierarchyAppPo node) throws Exception {
                        SlopeEvalWebPo evalPo = node.getEvalResult();
                        // For rule type 0 the raw value is numeric. A lone "." counts as no value,
                        // both in the range check and in scoring.
                        if(node.getNodeEvalRule().getRlueType() == 0){
                            if (StringUtils.isNotEmpty(evalPo.getOrigValue()) && !".".equals(evalPo.getOrigValue()) && StringUtils.isNotEmpty(node.getNodeEvalRule().getCheckStatement())) {//结果不为空，且存在限制条件
                                // A false result from the check script throws. The error ends the
                                // stream before `toList` emits, so the delete and insert below
                                // never run.
                                if (!ScripEngineUtils.getInstance().runScrip(node.getNodeEvalRule().getCheckStatement(), node.getEvalResult().getOrigValue())) {
                                    throw new NumberFormatException(node.getName() + "结果超出范围");
                                }
                            }
                            //根据结果计算对应的分数
                            if (!StringUtils.isEmpty(evalPo.getOrigValue())&& !".".equals(evalPo.getOrigValue())) {
                                // For example, "12.5" is parsed to 12.5f, and the score of the
                                // first option whose match script accepts "12.5" is stored. If no
                                // option matches, the method returns null and the save throws.
                                evalPo.setEvalValue(getScoreOnOptions(Float.valueOf(evalPo.getOrigValue()), node.getNodeEvalRule().getEvalRuleOptions()));
                                if (StringUtils.isEmpty(evalPo.getEvalValue())) {
                                    throw new NumberFormatException(node.getName() + "分数错误");
                                }
                            }else{
                                // An empty or "." value clears any earlier score instead of
                                // keeping a stale one.
                                evalPo.setEvalValue(null);
                            }
                        }else{
                            //TODO 计算得分
                            if(node.getNodeEvalRule().getRlueType() == 1){

                            }
                        }
                        //记录时间等全局信息
                        if (StringUtils.isEmpty(evalPo.getGmtCreate())) {//新增，添加创建信息
                            evalPo.setCreateBy(UserHelper.getUserId());
                            evalPo.setGmtCreate(DateUtil.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss"));
                        } else {//更新，添加更新信息
                            evalPo.setGmtUpdate(DateUtil.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss"));
                            evalPo.setUpdateBy(UserHelper.getUserId());
                        }
                        // Owner unit and check id are written on every save, whether the result is
                        // new or updated.
                        evalPo.setUnitIdOwner(UserHelper.getUnitId());
                        if (checkTaskStructurePo != null) {
                            evalPo.setCheckId(checkTaskStructurePo.getTaskStructId());
                        } else {
                            throw new NumberFormatException("未获得检测任务");
                        }
                        return evalPo;
                    }
                })
                .toList()//整体收缩
                .map(new Function<List<SlopeEvalWebPo>, Boolean>() {
                    @Override
                    public Boolean apply(List<SlopeEvalWebPo> saveList) throws Exception {
                        if (checkTaskStructurePo != null) {
                            // Every result stored under this check id is deleted before the new
                            // list is inserted, so results for nodes left out of `needSaveDatas`
                            // disappear. Reversing the two calls would wipe the rows just
                            // inserted.
                            SlopeDBHelper.getInstance().deleteSlopeEvalWebPoByCheckId(checkTaskStructurePo.getTaskStructId());//清除旧数据
                            SlopeDBHelper.getInstance().insertOrUpdateSlopeEvalWebPos(saveList);
                        } else {
                            throw new NumberFormatException("未获得检测任务");
                        }

                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean isSuccess) throws Exception {
                                   ToastUtils.showShort("保存成功");
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }));
    }

    /**
     * 根据结果试算对应的分数
     *
     * @param origin   评定项原始结果
     * @param options  评定项评分方案
     * @return {@link String}
     */
    public String getScoreOnOptions(float origin, List<SlopeProEvalRuleOptionPo> options) {
        // Options are tried in list order and the first match wins. Options with an empty match
        // statement are skipped, and a null return means none matched, or the list was empty.
        for (SlopeProEvalRuleOptionPo option : options) {
            if (StringUtils.isEmpty(option.getMatchStatement())) {
                continue;
            }
            if (scoreIsMatch(option.getMatchStatement(), origin)) {
                return option.getScore();
            }
        }
        return null;
    }

    private boolean scoreIsMatch(String matchStatement, float origin) {
        // The float goes to the script as `String.valueOf(origin)`; for example, 3f becomes "3.0",
        // not "3".
        return ScripEngineUtils.getInstance().runScrip(matchStatement, String.valueOf(origin));
    }
}
