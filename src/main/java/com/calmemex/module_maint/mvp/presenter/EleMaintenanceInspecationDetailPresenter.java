/*
 * Filters the detail rows of one inspection record by facility, first-level equipment class,
 * last-level class and submit status, reading the rows from the local database through DBHelper.
 * The selections cascade: choosing a facility resets the first-level class, that resets the
 * last-level class, and that reloads the list. Each user change therefore ends in one loadData
 * call. The option lists are built lazily, cached, and start with a "全部" entry, and setting a
 * cache to null forces it to be rebuilt. Each loaded row gets its structure, equipment type and
 * top-level ancestor type before the view shows it.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.SwitchUtil;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationDetailContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EleMaintenanceInspecationDetailPresenter extends BasePresenter<EleMaintenanceInspecationDetailContract.Model, EleMaintenanceInspecationDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EleMaintenanceInspecationDetailPresenter(EleMaintenanceInspecationDetailContract.Model model, EleMaintenanceInspecationDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared only after the base presenter's teardown. None of them may be used
        // once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Cache of facilities for the current tenant. It stays null until the first call and is never
     * reset in this class.
     */
    List<EleStruct> structures;
    public List<EleStruct> getStructures(){
        if (structures == null){
            structures = DBHelper.get().queryEleStruct(UserHelper.getTenantId());
            // Inserting at index 0 mutates the list that queryEleStruct returned, so that list
            // must be modifiable.
            structures.add(0,new EleStruct("全部"));
        }
        return structures;
    }
    List<EleEquipmentTypeTree> equipmentTypes;
    public List<EleEquipmentTypeTree> getFirstClassification(){
        // Rebuilt after selectedFacility sets the cache to null. Otherwise it returns the same
        // list object each time.
        if(equipmentTypes == null){
            equipmentTypes = new ArrayList<>();
            EleEquipmentTypeTree eleEquipmentTypeTree = new EleEquipmentTypeTree();
            eleEquipmentTypeTree.setName("全部");
            equipmentTypes.add(eleEquipmentTypeTree);
            List<EleEquipmentTypeTree> trees = DBHelper.get().queryEleEquipmentTypeTree(UserHelper.getTenantId());
            equipmentTypes.addAll(trees);
        }
        return equipmentTypes;
    }

    List<EleEquipmentTypeTree> finalClassList;

    /**
     * 获取末级分类列表数据
     * @return  数据
     */
    public List<EleEquipmentTypeTree> getFinalClassList() {
        // Cleared by selectedMechanicalEquipmentType, so the list always reflects the current
        // first-level choice. With no choice, or a choice whose id is null, it holds only the
        // placeholder.
        if (finalClassList == null) {
            finalClassList = new ArrayList<>();
            EleEquipmentTypeTree eleEquipmentTypeTree = new EleEquipmentTypeTree();
            eleEquipmentTypeTree.setName("全部");
            finalClassList.add(eleEquipmentTypeTree);
            if(null != checkMechanicalEquipmentType && null != checkMechanicalEquipmentType.getId()) {
                // Example: first-level A has children B (with children C and D) and E (with none);
                // the list becomes placeholder, C, D, E.
                List<EleEquipmentTypeTree> lastNodeList = findLastNodeList(checkMechanicalEquipmentType.getChildren());
                finalClassList.addAll(lastNodeList);
            }
        }
        return finalClassList;
    }

    /**
     * 查找末级分类列表数据
     * @param children  获取子节点
     * @return  获取的数据
     */
    private List<EleEquipmentTypeTree> findLastNodeList(List<EleEquipmentTypeTree> children) {
        // Depth-first walk that keeps only the leaves, in tree order. An input that Util.isEmpty
        // treats as empty yields a new empty list.
        if(Util.isEmpty(children)) return new ArrayList<>();
        List<EleEquipmentTypeTree> nodeList = new ArrayList<>();
        for (EleEquipmentTypeTree eleEquipmentTypeTree : children) {
            if(Util.isNotEmpty(eleEquipmentTypeTree.getChildren())) {
                nodeList.addAll(findLastNodeList(eleEquipmentTypeTree.getChildren()));
            } else {
                nodeList.add(eleEquipmentTypeTree);
            }
        }
        return nodeList;
    }

    EleStruct checkedStructure;
    public void selectedFacility(EleStruct struct) {
        // The struct must be non-null because getValue is called on it. The facility name is set
        // after the cascade below has already reloaded the data.
        checkedStructure = struct;
        equipmentTypes = null;
        this.selectedMechanicalEquipmentType(null);
        this.mRootView.setFacilityName(struct.getValue());
    }



    EleEquipmentTypeTree checkMechanicalEquipmentType;

    /**
     * 选择一级分类
     * @param tree  存入数据
     */
    public void selectedMechanicalEquipmentType(EleEquipmentTypeTree tree) {
        // The cache is dropped before the new tree is stored, so the next getFinalClassList builds
        // its leaves from this tree's children.
        finalClassList = null;
        this.checkMechanicalEquipmentType = tree;
        this.selectedFinalClass(null);
        // A null tree shows the label "一级分类".
        this.mRootView.setEquipmentTypeName(CusOptional.ofNull(checkMechanicalEquipmentType)
                .map(EleEquipmentTypeTree::getName)
                .orElse("一级分类"));
    }

    EleEquipmentTypeTree checkFinalClass;

    /**
     * 选择末级分类
     * @param tree  存入数据
     */
    public void selectedFinalClass(EleEquipmentTypeTree tree) {
        this.checkFinalClass = tree;
        // A null tree shows the label "末级分类".
        this.mRootView.setFinalEquipmentTypeName(CusOptional.ofNull(tree).map(EleEquipmentTypeTree::getName)
                        .orElse("末级分类"));
        // The record id is read back from the view on every reload instead of being stored here.
        this.loadData(mRootView.getRecordId());
    }

    Integer checkStatus;
    public void selectedStatus(String status) {
         // Maps "已提交" to 0 and "未提交" to 1. Any other string gets whatever SwitchUtil.doSwitch
         // returns when nothing matches.
         checkStatus = SwitchUtil.<String, Integer>ifIs("已提交","未提交")
                .result(0,1)
                .doSwitch(status);
        this.loadData(mRootView.getRecordId());
    }

    public void loadData(Long recordId) {
        // Only the last-level class is passed as a filter. The first-level choice narrows results
        // only by limiting which last-level classes can be picked.
        List<MechanicalInspectionRecordDetailsPo> mechanicalInspectionRecordGroupByEquipmentType = DBHelper.get().queryInspectionRecordDetailGroupByEquipmentType(recordId,checkedStructure,checkFinalClass,checkStatus);
        for (MechanicalInspectionRecordDetailsPo mechanicalInspectionRecordDetailsPo : mechanicalInspectionRecordGroupByEquipmentType) {
            mechanicalInspectionRecordDetailsPo.setStructure(findStructureById(mechanicalInspectionRecordDetailsPo.getFacilityId()));
            mechanicalInspectionRecordDetailsPo.setEquipmentType(findEquipmentTypeById(mechanicalInspectionRecordDetailsPo.getEquipmentTypeId()));
            // Must run after setEquipmentType, because it reads that value back from the row.
            mechanicalInspectionRecordDetailsPo.setSuperEquipmentType(findSuperEquipmentTypeByChild(mechanicalInspectionRecordDetailsPo.getEquipmentType()));
        }
        this.mRootView.showData(mechanicalInspectionRecordGroupByEquipmentType);
    }

    /**
     * Follows parentId upward until it reaches a type whose parentId is empty. Example: C has
     * parent B, B has parent A, and A has an empty parentId, so the result is A. A failed lookup
     * returns null.
     */
    private EleEquipmentTypeTree findSuperEquipmentTypeByChild(EleEquipmentTypeTree equipmentType) {
        if(equipmentType == null){
            return null;
        }
        if(TextUtils.isEmpty(equipmentType.getParentId()))
            return equipmentType;
        return  findSuperEquipmentTypeByChild(findEquipmentTypeById(equipmentType.getParentId()));
    }

    private EleEquipmentTypeTree findEquipmentTypeById(String equipmentTypeId) {
        return DBHelper.get().queryEleEquipmentTypeTreeByKey(equipmentTypeId);
    }

    private EleStruct findStructureById(String facilityId) {
        // Uses the cached list, placeholder included. Objects.equals makes a null facilityId match
        // a structure whose id is null.
        if(Util.isEmpty(getStructures())) return null;
        for (EleStruct structure : getStructures()) {
            if (Objects.equals(structure.getId(),facilityId)){
                return structure;
            }
        }
        return null;
    }
}
