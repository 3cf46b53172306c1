/*
 * Builds a three-level checkable tree of protection items for a slope and writes the checked items
 * back as the slope's node records. loadNodes reads the hierarchy for the slope's standard group
 * through SlopeDBHelper on an io thread. It sets each item's check state from a tag and from the
 * nodes already saved, then hands the finished tree to the view on the main thread. doSave takes
 * such a tree back, walks it from its level-0 items down through their sub-items, rebuilds the
 * slope's node records from the checked items, and shows a toast. Both pipelines are registered
 * through addDispose from BasePresenter.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.app.SlopeConstants;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeNodePo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyProtectionPo;
import com.calmemex.module_slope.app.po.SlopeProStandardPo;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.app.vo.Level0Item;
import com.calmemex.module_slope.app.vo.Level1Item;
import com.calmemex.module_slope.app.vo.Level2Item;
import com.calmemex.module_slope.mvp.contract.ProtectFaciltiesContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ProtectFaciltiesPresenter extends BasePresenter<ProtectFaciltiesContract.Model, ProtectFaciltiesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ProtectFaciltiesPresenter(ProtectFaciltiesContract.Model model, ProtectFaciltiesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so a destroyed presenter keeps no references to the
        // application or the framework managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isAllTag picks the check state. "PROTECT_NOT_CLICK" checks only items that already have a
     * saved node for this slope and leaves the rest at the item's default. "PROTECT_CLICK_ALL"
     * checks every item. "PROTECT_CLICK_UNALL" unchecks every item. Any other tag leaves every
     * item at its default. A null tag throws inside subscribe and goes to the error consumer.
     */
    public void loadNodes(SlopeBase slope, String isAllTag) {
        String slopeId = slope.getSlopeId();
        String standardId = slope.getStandardId();
        // Looked up on the calling thread before the pipeline starts. If no standard matches, the
        // first getStandardGroupId call inside subscribe throws, the error consumer only prints
        // it, and the view receives no tree.
        SlopeProStandardPo proStandard = SlopeDBHelper.getInstance().getSlopeProStandardById(standardId);
        addDispose(Observable.create(new ObservableOnSubscribe<List<MultiItemEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MultiItemEntity>> emitter) throws Exception {
                List<MultiItemEntity> res = new ArrayList<>();
                // Roots are the rows whose parent id is the empty string. Each deeper level is
                // then queried with its parent's id, always inside the same standard group.
                List<SlopeProHierarchyProtectionPo> level0List = SlopeDBHelper.getInstance().getSlopeProHierarchyProtectionPoByParentId("", proStandard.getStandardGroupId());
                if (!SlopeUtils.isEmpty(level0List)) {
                    for (int i = 0; i < level0List.size(); i++) {
                        SlopeProHierarchyProtectionPo level0Po = level0List.get(i);
                        String level0Id = level0Po.getId();
                        // The saved-node lookup runs for every item whatever the tag, but its
                        // result is read only under "PROTECT_NOT_CLICK".
                        SlopeNodePo savedLevel0Node = SlopeDBHelper.getInstance().getSlopeNodePoBySlopeIdAndNodeId(slopeId, level0Id);
                        Level0Item level0Item = new Level0Item(level0Po.getName(), level0Id);
                        // Example: under "PROTECT_NOT_CLICK", a root with a saved node for this
                        // slope gets setCheck(true). A root without one never has setCheck called
                        // and keeps Level0Item's default.
                        if (isAllTag.equals("PROTECT_NOT_CLICK")) {
                            if (!SlopeUtils.isEmpty(savedLevel0Node))
                                level0Item.setCheck(true);
                        } else if (isAllTag.equals("PROTECT_CLICK_ALL")) {
                            level0Item.setCheck(true);
                        } else if (isAllTag.equals("PROTECT_CLICK_UNALL")) {
                            level0Item.setCheck(false);
                        }
                        // Level-1 children of this root. The check state is set per item, so a
                        // checked root may have unchecked children and the reverse.
                        List<SlopeProHierarchyProtectionPo> level1_list = SlopeDBHelper.getInstance().getSlopeProHierarchyProtectionPoByParentId(level0Id, proStandard.getStandardGroupId());
                        if (!SlopeUtils.isEmpty(level1_list)) {
                            for (int j = 0; j < level1_list.size(); j++) {
                                SlopeProHierarchyProtectionPo level1Po = level1_list.get(j);
                                String level1Id = level1Po.getId();
                                SlopeNodePo savedLevel1Node = SlopeDBHelper.getInstance().getSlopeNodePoBySlopeIdAndNodeId(slopeId, level1Id);
                                Level1Item level1Item = new Level1Item(level1Po.getName(), level1Id);
                                if (isAllTag.equals("PROTECT_NOT_CLICK")) {
                                    if (!SlopeUtils.isEmpty(savedLevel1Node))
                                        level1Item.setCheck(true);
                                } else if (isAllTag.equals("PROTECT_CLICK_ALL")) {
                                    level1Item.setCheck(true);
                                } else if (isAllTag.equals("PROTECT_CLICK_UNALL")) {
                                    level1Item.setCheck(false);
                                }
                                // The third level is the deepest read. Rows below level 2 in the
                                // table never reach the tree.
                                List<SlopeProHierarchyProtectionPo> level2_list = SlopeDBHelper.getInstance().getSlopeProHierarchyProtectionPoByParentId(level1Id, proStandard.getStandardGroupId());
                                if (!SlopeUtils.isEmpty(level2_list)) {
                                    for (int k = 0; k < level2_list.size(); k++) {
                                        SlopeProHierarchyProtectionPo level2Po = level2_list.get(k);
                                        SlopeNodePo savedLevel2Node = SlopeDBHelper.getInstance().getSlopeNodePoBySlopeIdAndNodeId(slopeId, level2Po.getId());
                                        Level2Item level2Item = new Level2Item(level2Po.getName(), level2Po.getId());
                                        if (isAllTag.equals("PROTECT_NOT_CLICK")) {
                                            if (!SlopeUtils.isEmpty(savedLevel2Node)) {
                                                level2Item.setCheck(true);
                                            }
                                        } else if (isAllTag.equals("PROTECT_CLICK_ALL")) {
                                            level2Item.setCheck(true);
                                        } else if (isAllTag.equals("PROTECT_CLICK_UNALL")) {
                                            level2Item.setCheck(false);
                                        }
                                        // Each child is attached after its own check state is set.
                                        // Parents with no children are still attached with an
                                        // empty sub-list.
                                        level1Item.addSubItem(level2Item);
                                    }
                                }
                                level0Item.addSubItem(level1Item);
                            }
                        }
                        // Roots are added in query order. An empty root list makes the pipeline
                        // emit an empty list rather than fail.
                        res.add(level0Item);
                    }
                }
                // The whole tree is emitted once, after every query has finished, so the view sees
                // nothing until the full walk is done.
                emitter.onNext(res);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MultiItemEntity>>() {
                    @Override
                    public void accept(List<MultiItemEntity> multiItemEntities) throws Exception {
                        // Runs on the main thread because of observeOn, so the view can update its
                        // widgets here.
                        mRootView.showNodesSuccess(multiItemEntities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed and the view is not told, so it keeps whatever
                        // it showed before.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Replaces all saved nodes of the slope with the checked items in the tree. Between the delete
     * and the insert, both on the io thread, the slope has no saved nodes.
     */
    public void doSave(SlopeBase slope, List<MultiItemEntity> childNodes) {
        // Read on the calling thread. The rest, including the delete, runs later on the io thread.
        String slopeId = slope.getSlopeId();
        addDispose(Observable.create(new ObservableOnSubscribe<List<SlopeNodePo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SlopeNodePo>> emitter) throws Exception {
                List<SlopeNodePo> res = new ArrayList<>();
                // The delete comes before any record is built. Only the checked items in
                // childNodes decide the slope's final set of nodes, not what was saved before.
                SlopeDBHelper.getInstance().deleteSlopeNodePoBySlopeId(slopeId);
                // Only TYPE_LEVEL_0 entries start a walk. Level-1 and level-2 items are reached
                // through getSubItems, and any top-level entry of another type is skipped here.
                for (MultiItemEntity item : childNodes) {
                    if (item.getItemType() == SlopeConstants.TYPE_LEVEL_0) {
                        Level0Item level0Item = (Level0Item) item;
                        // A root's check state does not cascade. Example: root A checked, its
                        // child B unchecked, B's child C checked gives exactly two records, for A
                        // and C.
                        boolean isChecked = level0Item.isCheck();
                        String level0Id = level0Item.getId();
                        if (isChecked) {
                            // The lookup skips a node the store still holds for this slope.
                            // Records are only written at the end, so the same node id appearing
                            // twice in the tree yields two records.
                            SlopeNodePo savedLevel0Node = SlopeDBHelper.getInstance().getSlopeNodePoBySlopeIdAndNodeId(slopeId, level0Id);
                            if (SlopeUtils.isEmpty(savedLevel0Node)) {
                                SlopeNodePo newLevel0Node = new SlopeNodePo();
                                // Each record gets a fresh random UUID as its own id. The node id
                                // and slope id are what link it to the hierarchy item and the
                                // slope.
                                newLevel0Node.setId(UUID.randomUUID().toString().trim());
                                newLevel0Node.setNodeId(level0Id);
                                newLevel0Node.setSlopeId(slopeId);
                                res.add(newLevel0Node);
                            }
                        }
                        List<Level1Item> level1_list = level0Item.getSubItems();
                        // Guards against a null or empty sub-item list, which a leaf root or
                        // level-1 item can have.
                        if (ObjectUtils.isNotEmpty(level1_list)) {
                            for (Level1Item level1Item : level1_list) {
                                String level1Id = level1Item.getId();
                                if (level1Item.isCheck()) {
                                    SlopeNodePo savedLevel1Node = SlopeDBHelper.getInstance().getSlopeNodePoBySlopeIdAndNodeId(slopeId, level1Id);
                                    if (SlopeUtils.isEmpty(savedLevel1Node)) {
                                        SlopeNodePo newLevel1Node = new SlopeNodePo();
                                        newLevel1Node.setId(UUID.randomUUID().toString().trim());
                                        newLevel1Node.setNodeId(level1Id);
                                        newLevel1Node.setSlopeId(slopeId);
                                        res.add(newLevel1Node);
                                    }
                                }
                                List<Level2Item> level2_list = level1Item.getSubItems();
                                if (ObjectUtils.isNotEmpty(level2_list)) {
                                    for (Level2Item level2Item : level2_list) {
                                        String level2Id = level2Item.getId();
                                        if (level2Item.isCheck()) {
                                            SlopeNodePo savedLevel2Node = SlopeDBHelper.getInstance().getSlopeNodePoBySlopeIdAndNodeId(slopeId, level2Id);
                                            if (SlopeUtils.isEmpty(savedLevel2Node)) {
                                                SlopeNodePo newLevel2Node = new SlopeNodePo();
                                                newLevel2Node.setId(UUID.randomUUID().toString().trim());
                                                newLevel2Node.setNodeId(level2Id);
                                                newLevel2Node.setSlopeId(slopeId);
                                                res.add(newLevel2Node);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // All new records are written in one call after the walk. If nothing is checked,
                // res is empty and the slope is left with no saved nodes after the delete.
                SlopeDBHelper.getInstance().insertOrUpdateSlopeNodePo(res);
                emitter.onNext(res);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SlopeNodePo>>() {
                    @Override
                    public void accept(List<SlopeNodePo> slopeNodePos) throws Exception {
                        // The insert has already run on the io thread. The toast therefore
                        // appears only once the insert call returns.
                        ToastUtils.showShort("更新成功");
                    }
                }));
    }
}
