/*
 * Presenter for managing the members of one bridge structure: it lists parts and subparts with
 * member counts, lists members, generates members in bulk from a numbered template, renumbers
 * members when a template changes, deletes members, and copies all members to another bridge. init
 * stores the structure that every later query and write uses, so it must run before any of the
 * other methods. Reads go through CommonDBHelper or the model's queryMembers Observable. The
 * heavier work runs inside RxJava streams that load or write on a background scheduler and report
 * to the view on the main thread, with errors passed to the injected RxErrorHandler.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.MemberTemplateParamsPo;
import com.calmemex.common_data.po.MemberTemplatePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.SubPartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RegexUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_bridge.mvp.contract.ComponentManageContract;
import com.calmemex.module_bridge.mvp.ui.fragment.ComponentManageFragment;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the fragment's Dagger component, so the fragment and its collaborators share one
 * presenter instance.
 */
@FragmentScope
public class ComponentManagePresenter extends BasePresenter<ComponentManageContract.Model, ComponentManageContract.View> {
    /**
     * These injected collaborators are set by Dagger after construction and cleared again in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The bridge structure being managed. It stays null until init runs, and several methods
     * dereference it without a check.
     */
    private CheckTaskStructurePo mStructure;
    /**
     * Result of UnitPerUtil.bridgeEditable for mStructure, computed once in init. A non-null value
     * is shown to the user as a message and stops copyMemberToOtherBridge.
     */
    private String editPer;

    @Inject
    public ComponentManagePresenter(ComponentManageContract.Model model, ComponentManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first, then the injected references are dropped so they are
        // not kept by this presenter after the view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Call this whenever the structure changes. editPer is only recomputed here, so swapping
     * mStructure any other way would leave a stale value.
     */
    public void init(CheckTaskStructurePo structurePo){
        this.mStructure = structurePo;
        editPer = UnitPerUtil.bridgeEditable(mStructure);
    }

    public CheckTaskStructurePo getStructure() {
        return mStructure;
    }

    /**
     * 查询构件模板
     * @param partCode
     * @param subPartCode
     */
    @SuppressLint("CheckResult")
    public void queryMemberTemplate(String partCode, String subPartCode){
        // Synchronous database read on the calling thread, filtered by the current user's tenant
        // and unit plus the part and subpart codes. The list goes to the view unchanged.
        List<MemberTemplatePo> memberTemplatePos = CommonDBHelper.get().queryMemberTemplate(UserHelper.getTenantId(), UserHelper.getUnitId(), partCode, subPartCode);
        mRootView.onMemberTemplateResult(memberTemplatePos);
    }

    /**
     * 查询部件
     */
    @SuppressLint("CheckResult")
    public void queryPart(){
        // Without a structure there is no bridge id to query by, so the user is prompted instead
        // of the view getting a result.
        if (mStructure == null){
            mRootView.showMessage("请先选择桥梁");
            return;
        }
        // One count query runs per part, keyed by bridge id and part code. The flag tells the view
        // to display the count next to the part.
        List<PartPo> parts = CommonDBHelper.get().queryPartByBridgeId(mStructure.getStructId());
        if (parts != null){
            for (PartPo part : parts) {
                long count = CommonDBHelper.get().countMembersByPart(mStructure.getStructId(), part.getCode());
                part.setShowMemberCount(true);
                part.setMemberCount(count);
            }
        }
        // If the query returned null, the view receives null as well.
        mRootView.onPartsResult(parts);
    }

    /**
     * 查询子部件
     * @param partId
     */
    @SuppressLint("CheckResult")
    public void querySubPart(String partId){
        // Only partId is checked here. mStructure is dereferenced inside the loop, so init must
        // have been called before any subparts are counted.
        if (TextUtils.isEmpty(partId)){
            mRootView.showMessage("请先选择部件");
            return;
        }
        List<SubPartPo> subParts = CommonDBHelper.get().querySubPart(partId);
        if (subParts != null){
            for (SubPartPo subPart : subParts) {
                // Subparts are counted by subpart id, whereas parts are counted by part code.
                long count = CommonDBHelper.get().countMembersBySubPart(mStructure.getStructId(), subPart.getId());
                subPart.setShowMemberCount(true);
                subPart.setMemberCount(count);
            }
        }
        mRootView.onSubPartsResult(subParts);
    }

    /**
     * 获取部件和子部件关联的构件信息
     * @param partId
     * @param subPartId
     */
    @SuppressLint("CheckResult")
    public void queryMembers(String partId, String subPartId, String searchKey){
        // With no structure the view gets an empty list rather than a message, so the member list
        // is simply cleared.
        if (mStructure == null){
            mRootView.onMembersResult(new ArrayList<>());
            return;
        }
        // The model query is composed with RxUtils.applyDB and delivered on the main thread.
        // Failures go to mErrorHandler, and onMembersResult is not called for them.
        mModel.queryMembers(mStructure.getStructId(), partId, subPartId, searchKey).compose(RxUtils.applyDB(false,mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<MemberPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MemberPo> memberPos) {
                        mRootView.onMembersResult(memberPos);
                    }
                });
    }

    /**
     * 生成构件
     * @param parameterPo
     * @param partPo
     * @param subPartPo
     */
    public void createMembers(PartPo partPo, SubPartPo subPartPo
            ,MemberTemplatePo templatePo, MemberTemplateParamsPo parameterPo,int[]... param){

        // defaultNum picks how many arrays of param are used: 1, 2, or three for any other value.
        // param must therefore hold that many arrays. Every combination replaces %1, %2 and %3 in
        // the code and name templates. For example, code template "P%1-%2" with arrays {1,2} and
        // {5} yields "P1-5" and "P2-5". An exception thrown inside this block is turned into
        // onError, so nothing is inserted.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {

            List<MemberPo> creatMember = new ArrayList<>();

            // All members of the current bridge are loaded once, before generating. Their codes,
            // and each code generated in this call, are used to skip a code that already exists.
            List<MemberPo> members = CommonDBHelper.get().queryMembers(mStructure.getStructId(), null);
            Set<String> memCode = new HashSet<>();
            for(MemberPo memPo: members){
                memCode.add(memPo.getCode());
            }
            if (parameterPo.getDefaultNum() == 1){
                int[] param1 = param[0];
                // The cap is checked before any member is built. Exceeding 10000 aborts the whole
                // call instead of inserting part of the batch.
                if (param1.length > 10000) {
                    throw new Exception("单次最多生成10000个构件");
                }
                for (Integer o1 : param1) {
                    MemberPo memberPo = new MemberPo();
                    // When the code template is empty the member gets no code, and it bypasses the
                    // duplicate check entirely.
                    if(!ObjectUtils.isEmpty(parameterPo.getParamCode())){
                        String code = parameterPo.getParamCode().replace("%1", String.valueOf(o1));
                        // Set.add returns false when the code already exists on the bridge or was
                        // produced earlier in this call, and that combination is skipped. With
                        // "P1" already stored and array {1,2}, only "P2" is created.
                        if(!memCode.add(code)){
                            continue;
                        }
                        memberPo.setCode(code);
                    }
                    // Names are filled independently of codes and are never checked for
                    // duplicates.
                    if(!ObjectUtils.isEmpty(parameterPo.getParamName())){
                        String name = parameterPo.getParamName().replace("%1", String.valueOf(o1));
                        memberPo.setName(name);
                    }
                    // Adds a fresh id, the bridge, the part and subpart, and the audit fields
                    // shared by every generated member.
                    setCommonInfo(memberPo, partPo, subPartPo);
                    creatMember.add(memberPo);
                }
            }else if(parameterPo.getDefaultNum() == 2){
                int[] param1 = param[0];
                int[] param2 = param[1];
                // The limit applies to the product of the array lengths. For example, 200 values
                // times 60 values gives 12000 and is rejected.
                if (param1.length * param2.length > 10000) {
                    throw new Exception("单次最多生成10000个构件");
                }
                for (Integer o1 : param1) {
                    for (Integer o2 : param2) {
                        MemberPo memberPo = new MemberPo();
                        if(!ObjectUtils.isEmpty(parameterPo.getParamCode())){
                            String code = parameterPo.getParamCode().replace("%1", String.valueOf(o1)).replace("%2", String.valueOf(o2));
                            if(!memCode.add(code)){
                                continue;
                            }
                            memberPo.setCode(code);
                        }
                        if(!ObjectUtils.isEmpty(parameterPo.getParamName())){
                            String name = parameterPo.getParamName().replace("%1", String.valueOf(o1)).replace("%2", String.valueOf(o2));
                            memberPo.setName(name);
                        }
                        setCommonInfo(memberPo, partPo, subPartPo);
                        creatMember.add(memberPo);
                    }
                }
            }else {
                int[] param1 = param[0];
                int[] param2 = param[1];
                int[] param3 = param[2];
                // The cap counts every combination, including those the span filter below will
                // later skip.
                if (param1.length * param2.length * param3.length > 10000) {
                    throw new Exception("单次最多生成10000个构件");
                }
                for (Integer o1 : param1) {
                    for (Integer o2 : param2) {
                        for (Integer o3 : param3) {
                            MemberPo memberPo = new MemberPo();
                            String paramName = parameterPo.getParamName();
                            //跨径编号3用
                            if (paramName != null && paramName.contains("%1跨") && parameterPo.getParamName().contains("%2号墩台")) {
                                if (!o2.equals(o1) && !o2.equals(o1 - 1)){
                                    continue;
                                }
                            }
                            if(!ObjectUtils.isEmpty(parameterPo.getParamCode())){
                                String code = parameterPo.getParamCode().replace("%1", String.valueOf(o1)).replace("%2", String.valueOf(o2)).replace("%3", String.valueOf(o3));
                                if(!memCode.add(code)){
                                    continue;
                                }
                                memberPo.setCode(code);
                            }
                            if(!ObjectUtils.isEmpty(parameterPo.getParamName())){
                                String name = parameterPo.getParamName().replace("%1", String.valueOf(o1)).replace("%2", String.valueOf(o2)).replace("%3", String.valueOf(o3));
                                memberPo.setName(name);
                            }
                            setCommonInfo(memberPo, partPo, subPartPo);
                            creatMember.add(memberPo);
                        }
                    }
                }
            }

            // An empty result covers two cases: every code was a duplicate, or an array was empty.
            // The batch is inserted in one call and the message reports how many members were
            // added.
            if(ObjectUtils.isEmpty(creatMember)){
                emitter.onError(new Throwable("构件编码重复或参数错误"));
            }else {
                CommonDBHelper.get().insertMember(creatMember);
                emitter.onNext("新增" + creatMember.size() + "条构件");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LoadingHelper.get().showLoading(((Fragment)mRootView).getContext(), "正在生成构件，请稍候...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadingHelper.get().hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String message) {
                        // The result can arrive after the delay; if the view reference is null by
                        // then, nothing is shown.
                        if (mRootView == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(message)) {
                            mRootView.showMessage(message);
                        }
                        // The part and subpart used for generation are handed back so the view can
                        // refresh that selection.
                        mRootView.onMemberCreateSucceed(partPo, subPartPo);
                    }
                });

    }

    /**
     * 构件删除
     * @param memberPos
     */
    public void deleteMembers(int pos, MemberPo... memberPos){
        // A null or empty argument returns without calling back the view.
        if (ObjectUtils.isEmpty(memberPos)){
            return;
        }
        // Ids are collected into a set, so passing the same member twice deletes it once.
        Set<String> ids = new HashSet<>();
        for (MemberPo member : memberPos) {
            ids.add(member.getId());
        }
        // The delete runs synchronously on the caller's thread. pos is echoed to the view only to
        // identify which entry to update.
        CommonDBHelper.get().deleteMembers(ids.toArray(new String[0]));
        mRootView.onDeleteSucceed(pos);
    }

    /**
     * 构件模板编辑
     * @param parameterPo
     * @param partPo
     * @param subPartPo
     */
    @SuppressLint("CheckResult")
    public void alterationTemplate(MemberTemplateParamsPo parameterPo, String partPo, String subPartPo){
        // Without a structure the call returns silently, with no message.
        if (mStructure == null){
            return;
        }
        // Loads the members of the given part and subpart, then rebuilds each member's code and
        // name from the new template, using the digit runs already present in the old code.
        mModel.queryMembers(mStructure.getStructId(), partPo, subPartPo, null).flatMap(new Function<List<MemberPo>, ObservableSource<String>>() {
            @SuppressLint("CheckResult")
            @Override
            public ObservableSource<String> apply(List<MemberPo> memberPos) throws Exception {
                if (ObjectUtils.isEmpty(memberPos)){
                    return Observable.error(new Throwable("没有构件需要更换"));
                }
                if (parameterPo == null){
                    return Observable.error(new Throwable("模板参数错误"));
                }
                for (MemberPo checkPo : memberPos) {
                    // Every member is validated before anything is written. For example, "L-3-2"
                    // contains the digit runs "3" and "2", so defaultNum must be 2, and a single
                    // mismatch rejects the whole change.
                    if (parameterPo.getDefaultNum() != RegexUtils.getMatches("\\d+", checkPo.getCode()).size()){
                        return Observable.error(new Throwable("模板参数个数不匹配"));
                    }
                }

                List<MemberPo> creatMember = new ArrayList<>();

                // The existing codes include those of the members being renamed. If a member's new
                // code equals its old one, that member is therefore skipped.
                List<MemberPo> members = CommonDBHelper.get().queryMembers(mStructure.getStructId(), null);
                Set<String> memCode = new HashSet<>();
                for(MemberPo memPo: members){
                    memCode.add(memPo.getCode());
                }

                for (MemberPo memberPo : memberPos) {
                    // The digit runs are reused as strings, so leading zeros survive. For example,
                    // "03-2" with template "B%1-%2" becomes "B03-2".
                    List<String> matches = RegexUtils.getMatches("\\d+", memberPo.getCode());
                    String[] ds = matches.toArray(new String[]{});
                    if (parameterPo.getDefaultNum() != ds.length){
                        return Observable.error(new Throwable("模板参数个数不匹配"));
                    }
                    String code = "";
                    String name = "";
                    if (parameterPo.getDefaultNum() == 1){
                        code = parameterPo.getParamCode().replace("%1", ds[0]);
                        name = parameterPo.getParamName().replace("%1", ds[0]);
                    }else if (parameterPo.getDefaultNum() == 2){
                        code = parameterPo.getParamCode().replace("%1", ds[0]).replace("%2", ds[1]);
                        name = parameterPo.getParamName().replace("%1", ds[0]).replace("%2", ds[1]);
                    }else if (parameterPo.getDefaultNum() == 3){
                        code = parameterPo.getParamCode().replace("%1", ds[0]).replace("%2", ds[1]).replace("%3", ds[2]);
                        name = parameterPo.getParamName().replace("%1", ds[0]).replace("%2", ds[1]).replace("%3", ds[2]);
                    }

                    // A new code that already exists on the bridge leaves that member untouched.
                    // New codes are not added to this set, so clashes between renamed members are
                    // handled further down instead.
                    if(memCode.size() > 0 && memCode.contains(code)){
                        continue;
                    }

                    //更改病害记录的构件code
                    DBHelper.getInstance().alterRCDisRecordMember(memberPo.getCode(), code, name);
                    //更改特殊复核的构件code
                    DBHelper.getInstance().alterSpRecordMember(memberPo.getCode(), memberPo.getName(), code, name);

                    // The two DBHelper calls above read the old code and name from memberPo. These
                    // setters must therefore come after them.
                    memberPo.setCode(code);
                    memberPo.setName(name);

                    // If an earlier member in this batch already received the same new code, this
                    // member is written with the deleted flag instead of being dropped.
                    for (MemberPo po :
                            creatMember) {
                        if (TextUtils.equals(po.getCode(), memberPo.getCode())){
                            memberPo.setIsDeleted(CDConstants.DELETED);
                        }
                    }

                    creatMember.add(memberPo);
                }
                // The renamed members keep their original ids when written back through
                // insertMember.
                CommonDBHelper.get().insertMember(creatMember);
                return Observable.just("模板变更成功");
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String tips) {
                        // The view must be a ComponentManageFragment; refresh reloads the
                        // displayed data after the change.
                        mRootView.showMessage(tips);
                        ((ComponentManageFragment)mRootView).refresh();
                    }
                });
    }
    /**
     * 复制当前桥构件到其他桥
     * @param otherStructure 要复制到的桥梁
     */
    @SuppressLint("CheckResult")
    public void copyMemberToOtherBridge(CheckTaskStructurePo otherStructure) {
        // A non-null editPer means copying is not allowed for this structure, and the text itself
        // is what the user sees.
        if (editPer != null){
            mRootView.showMessage(editPer);
            return;
        }
        // Source and target are compared by getId, while the queries below use getStructId.
        if (TextUtils.equals(otherStructure.getId(),mStructure.getId())){
            mRootView.showMessage("不能复制到当前桥梁本身");
            return;
        }
        // The target's existing members decide the flow. If there are any, a dialog offers to keep
        // them (copy without deleting), overwrite them (delete first), or cancel, which does
        // nothing. If there are none, the copy starts directly.
        mModel.queryMembers(otherStructure.getStructId(),null,null,null)
                .compose(RxUtils.applyDB(false,mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<MemberPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MemberPo> memberPos) {
                        Context context = ((Fragment)mRootView).getContext();
                        if (!ObjectUtils.isEmpty(memberPos)) {
                            new AlertDialog.Builder(Objects.requireNonNull(context))
                                    .setMessage("该桥梁已有构件信息，且构件可能存在病害，是否覆盖？")
                                    .setNegativeButton("不覆盖", (dialog, which) -> doCopy(otherStructure,false))
                                    .setPositiveButton("覆盖", (dialog, which) -> doCopy(otherStructure,true))
                                    .setNeutralButton("取消", null)
                                    .create().show();
                        } else {
                            doCopy(otherStructure,false);
                        }
                    }
                });
    }

    /**
     * 复制到其他桥主体
     * @param otherStructure 要复制到的桥梁
     * @param delOtherBridgeMem 是否删除复制到的桥梁的原桥构件信息
     */
    @SuppressLint("CheckResult")
    private void doCopy(CheckTaskStructurePo otherStructure,boolean delOtherBridgeMem){
        //获取该桥梁下所有构件信息
        mModel.queryMembers(mStructure.getStructId(),null,null,null)
                //删除要复制到的桥梁原信息&&开始复制
                .flatMap(allMember -> {
                    // With overwrite chosen, every member of the target bridge is removed before
                    // any copy is written.
                    if (delOtherBridgeMem){
                        //删除对应桥梁原信息
                        CommonDBHelper.get().deleteMembersByBridge(otherStructure.getStructId());
                    }
                    //查询并判断桥梁名称中的左右幅信息
                    BridgeBasePo curBridge = CommonDBHelper.get().queryBridge(mStructure.getStructId());
                    BridgeBasePo otherBridge = CommonDBHelper.get().queryBridge(otherStructure.getStructId());
                    // Source members are grouped by subpart id. Members with an empty subpart id
                    // are not copied at all.
                    Map<String,List<MemberPo>> subpartMemMap = new HashMap<>();
                    for (MemberPo curMember : allMember) {
                        String subpartId = curMember.getSubpartId();
                        if (TextUtils.isEmpty(subpartId)){
                            continue;
                        }
                        List<MemberPo> subMems = subpartMemMap.get(subpartId);
                        if (subMems == null){
                            subMems = new ArrayList<>();
                            subpartMemMap.put(subpartId,subMems);
                        }
                        subMems.add(curMember);
                    }
                    for (String subPartId : subpartMemMap.keySet()) {
                        // Target codes are re-read for each group, so codes inserted for earlier
                        // subparts count as existing. Within a group, codes are compared only with
                        // what the target held before that group.
                        List<MemberPo> existMember = CommonDBHelper.get().queryMembers(otherStructure.getStructId(), null);
                        Set<String> memCode = new HashSet<>();
                        for(MemberPo memPo: existMember){
                            memCode.add(memPo.getCode());
                        }
                        List<MemberPo> subMem = subpartMemMap.get(subPartId);
                        if (subMem == null){
                            continue;
                        }
                        for (Iterator<MemberPo> iterator = subMem.iterator(); iterator.hasNext();) {
                            MemberPo memberPo = iterator.next();
                            // The source member objects themselves are reused. They get a new id,
                            // the target bridge id and a cleared deleted flag, while the part and
                            // subpart fields are kept.
                            memberPo.setId(UUID.randomUUID().toString());
                            memberPo.setBridgeId(otherStructure.getStructId());
                            memberPo.setIsDeleted((byte) 0);
                            // The side markers in the two bridge names decide the renaming. Left
                            // to right swaps the first "L-" for "R-" and every "左幅" for "右幅", and
                            // right to left does the reverse. Moving to an unmarked bridge strips
                            // the marker, and moving from an unmarked bridge prepends it. Any
                            // other pairing leaves the code and name as they are. For example,
                            // "L-3-1" becomes "R-3-1".
                            if (curBridge.getName().contains("左幅") && otherBridge.getName().contains("右幅")){
                                memberPo.setCode(memberPo.getCode().replaceFirst("L-","R-"));
                                memberPo.setName(memberPo.getName().replace("左幅","右幅"));
                            } else if (curBridge.getName().contains("左幅") && !otherBridge.getName().contains("右幅") && !otherBridge.getName().contains("左幅")){
                                memberPo.setCode(memberPo.getCode().replaceFirst("L-",""));
                                memberPo.setName(memberPo.getName().replace("左幅",""));
                            } else if (curBridge.getName().contains("右幅") && otherBridge.getName().contains("左幅")){
                                memberPo.setCode(memberPo.getCode().replaceFirst("R-", "L-"));
                                memberPo.setName(memberPo.getName().replace("右幅","左幅"));
                            } else if (curBridge.getName().contains("右幅") && !otherBridge.getName().contains("右幅") && !otherBridge.getName().contains("左幅")){
                                memberPo.setCode(memberPo.getCode().replaceFirst("R-", ""));
                                memberPo.setName(memberPo.getName().replace("右幅",""));
                            } else if (!curBridge.getName().contains("右幅") && !curBridge.getName().contains("左幅") && otherBridge.getName().contains("左幅")){
                                memberPo.setCode("L-" + memberPo.getCode());
                                memberPo.setName("左幅" + memberPo.getName());
                            } else if (!curBridge.getName().contains("右幅") && !curBridge.getName().contains("左幅") && otherBridge.getName().contains("右幅")){
                                memberPo.setCode("R-" + memberPo.getCode());
                                memberPo.setName("右幅" + memberPo.getName());
                            }
                            // The duplicate check uses the renamed code. Removing through the
                            // iterator drops the member from the list that is about to be inserted
                            // without a concurrent modification error.
                            if (memCode.size() > 0 && memCode.contains(memberPo.getCode())) {
                                iterator.remove();
                            }
                        }
                        //将编号后的构件保存在该桥
                        CommonDBHelper.get().insertMember(subMem);
                    }
                    // Any exception thrown while copying ends the stream in onError, which
                    // mErrorHandler handles.
                    return Observable.just(true);
                })
                .compose(RxUtils.applyDB(true,mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean copied) {
                        mRootView.showMessage(copied ? "复制成功" :"复制失败");
                    }
                });
    }

    private void setCommonInfo(MemberPo memberPo, PartPo partPo, SubPartPo subPartPo){
        // Every generated member gets its own random id, and the bridge is taken from mStructure,
        // so init must have run.
        memberPo.setId(UUID.randomUUID().toString());
        memberPo.setBridgeId(mStructure.getStructId());
        memberPo.setPartId(partPo.getId());
        memberPo.setPartCode(partPo.getCode());
        memberPo.setPartName(partPo.getName());
        memberPo.setSubpartId(subPartPo.getId());
        memberPo.setSubpartCode(subPartPo.getCode());
        memberPo.setSubpartName(subPartPo.getName());

        // The current user is recorded as both creator and updater.
        memberPo.setCreateBy(UserHelper.getUserId());
        memberPo.setCreateUnitBy(UserHelper.getUnitId());
        memberPo.setUpdateBy(UserHelper.getUserId());
        // The create and update times are formatted with TimeUtils.date2String from two separate
        // new Date calls.
        memberPo.setGmtCreate(TimeUtils.date2String(new Date()));
        memberPo.setGmtUpdate(TimeUtils.date2String(new Date()));
        memberPo.setIsDeleted((byte) 0);
        memberPo.setTenantId(UserHelper.getTenantId());
    }
}
