/*
 * Drives a screen for managing the members of one selected bridge structure, backed by the local
 * database. It lists parts and subparts with member counts, lists member templates and members,
 * and deletes members. It also generates members in bulk from a template, re-codes existing
 * members when a template changes, and copies one bridge's members to another bridge. init must
 * run first, because nearly every method reads the structure stored there. The lookups call the
 * DBHelper singleton directly and pass results to the view. The bulk operations run in RxJava
 * chains off the main thread and report on the main thread through ErrorHandleSubscriber, which
 * receives the Throwable messages raised inside.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RegexUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_city_bridge.mvp.contract.ComponentManageContract;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplateParamPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeSubpartPo;
import com.calmemex.module_city_bridge.mvp.ui.fragment.ComponentManageFragment;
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
 * One presenter is created per fragment-scoped component, with its model and view passed into the
 * constructor and the remaining collaborators injected into fields.
 */
@FragmentScope
public class ComponentManagePresenter extends BasePresenter<ComponentManageContract.Model, ComponentManageContract.View> {

    /**
     * The bridge being edited; only init sets it, and it stays null until then, which queryPart,
     * queryMembers and alterationTemplate check before doing anything.
     */
    private CheckTaskStructurePo mStructure;
    /**
     * Result of UnitPerUtil.bridgeEditable, computed once in init; copyMemberToOtherBridge treats
     * any non-null value as a refusal and shows it as the message.
     */
    private String editPer;

    /**
     * Shared by every ErrorHandleSubscriber in this class, so errors raised inside the Rx chains
     * below are reported through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ComponentManagePresenter(ComponentManageContract.Model model, ComponentManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown the injected collaborators are cleared so the destroyed presenter no
     * longer references them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Stores the structure and derives the edit-permission message from it; calling init again
     * with another structure refreshes both.
     */
    public void init(CheckTaskStructurePo structure){
        mStructure = structure;
        editPer = UnitPerUtil.bridgeEditable(mStructure);
    }

    public CheckTaskStructurePo getStructure(){
        return mStructure;
    }

    /**
     * Synchronous read filtered by the current tenant and unit plus the part and subpart codes;
     * the list goes straight to the view without further checks.
     */
    public void queryMemberTemplate(String partCode,String subPartCode){
        List<BasicsCityBridgeMemberTemplatePo> list = DBHelper.getInstance().queryBasicsCityBridgeMemberTemplateList(
                UserHelper.getTenantId(), UserHelper.getUnitId(), partCode,subPartCode);
        mRootView.onMemberTemplateResult(list);
    }

    /**
     * Without a structure the view only gets a prompt and no list callback, so the caller must
     * handle that case.
     */
    public void queryPart() {
        if (mStructure == null) {
            mRootView.showMessage("请先选择桥梁");
            return;
        }
        // Each part is decorated with the number of members this bridge has in it, costing one
        // count query per part, and flagged so the view displays that count.
        List<DictRcCityBridgePartPo> list = DBHelper.getInstance().queryPartByBridgeType(mStructure.getStructId());
        if (list != null) {
            for (DictRcCityBridgePartPo po : list) {
                long count = DBHelper.getInstance().countMembersByPart(mStructure.getStructId(), po.getCode());
                po.setShowMemberCount(true);
                po.setMemberCount(count);
            }
        }
        // The view is called even when the query returned null; only the count decoration is
        // skipped then.
        mRootView.onPartsResult(list);
    }

    /**
     * Relies on init having run, since the counting loop reads mStructure without the check
     * queryPart makes.
     */
    public void querySubPart(String partId) {
        if (TextUtils.isEmpty(partId)) {
            mRootView.showMessage("请先选择部件");
            return;
        }
        List<DictRcCityBridgeSubpartPo> list = DBHelper.getInstance().querySubPart(partId);
        if (list != null) {
            for (DictRcCityBridgeSubpartPo po : list) {
                long count = DBHelper.getInstance().countMembersBySubPart(mStructure.getStructId(), po.getCode());
                po.setShowMemberCount(true);
                po.setMemberCount(count);
            }
        }
        mRootView.onSubPartsResult(list);
    }

    /**
     * Deletes by member id; ids go through a set so a member passed twice is deleted once, and
     * position is only echoed back so the view can remove that row. Passing no members returns
     * without any view callback.
     */
    public void deleteMembers(int position, BasicsCityBridgeMemberPo ...po){
        if(ObjectUtils.isEmpty(po)){
            return;
        }
        Set<String> codes = new HashSet<>();
        for(BasicsCityBridgeMemberPo member : po){
            codes.add(member.getId());
        }
        DBHelper.getInstance().deleteMembers(codes.toArray(new String[0]));
        mRootView.onDeleteSucceed(position);
    }

    /**
     * 创建构件
     */
    public void createMembers(DictRcCityBridgePartPo part,DictRcCityBridgeSubpartPo subPart,
                              BasicsCityBridgeMemberTemplatePo template,BasicsCityBridgeMemberTemplateParamPo params,int[]... position){
        // Builds members from the template for every combination of the position values, skipping
        // codes the bridge already has or this call has built, and inserts them in one call.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Members built by this call; they are inserted together only after every combination
            // has been processed.
            List<BasicsCityBridgeMemberPo> list = new ArrayList<>();
            //当前桥梁已有构件的编码
            List<BasicsCityBridgeMemberPo> existingMembers = DBHelper.getInstance().queryMembers(mStructure.getStructId(),null);
            // Seeded with every code already on the bridge; memberCodes.add returning false then
            // means the code is taken either there or by a member built earlier in this same call.
            Set<String> memberCodes = new HashSet<>();
            for(BasicsCityBridgeMemberPo po : existingMembers) {
                memberCodes.add(po.getCode());
            }

            // defaultNum selects how many position arrays are combined: 1 uses position[0], 2 the
            // cross product of the first two, any other value the first three, and the nth value
            // replaces %n in the code and name patterns. Example: code pattern P%1-%2 with a =
            // {1,2} and b = {5} yields P1-5 and P2-5.
            if (params.getDefaultNum() == 1) {
                int[] a = position[0];
                // The limit counts candidates before any duplicate is skipped; the exception ends
                // the emitter before the insert, so nothing is written and the error message
                // reaches the subscriber.
                if(a.length>10000) throw new Exception("单次最多生成10000个构件");
                for (Integer first : a) {
                    BasicsCityBridgeMemberPo po = new BasicsCityBridgeMemberPo();
                    // A template without a code pattern leaves the member's code unset and
                    // bypasses the duplicate check, so every position then produces a member.
                    if (!ObjectUtils.isEmpty(params.getParamCode())) {
                        String code = params.getParamCode()
                                .replace("%1", String.valueOf(first));
                        if(!memberCodes.add(code)){
                            //判断是否在已有构件或本次已生成的构件中存在，若存在，则跳过这个构件
                            continue;
                        }
                        po.setCode(code);
                    }
                    if (!ObjectUtils.isEmpty(params.getParamName())) {
                        String name = params.getParamName()
                                .replace("%1", String.valueOf(first));
                        po.setName(name);
                    }
                    setCommonInfo(po,part,subPart);
                    list.add(po);
                }
            } else if (params.getDefaultNum() == 2) {
                int[] a = position[0];
                int[] b = position[1];
                // Checked on the product of the array lengths, for example 100 by 101 gives 10100
                // and is rejected.
                if((a.length*b.length)>10000) throw new Exception("单次最多生成10000个构件");
                for (Integer first : a) {
                    for (Integer second : b) {
                        BasicsCityBridgeMemberPo po = new BasicsCityBridgeMemberPo();
                        if (!ObjectUtils.isEmpty(params.getParamCode())) {
                            String code = params.getParamCode()
                                    .replace("%1", String.valueOf(first))
                                    .replace("%2", String.valueOf(second));
                            if(!memberCodes.add(code)){
                                //判断是否在已有构件或本次已生成的构件中存在，若存在，则跳过这个构件
                                continue;
                            }
                            po.setCode(code);
                        }
                        if (!ObjectUtils.isEmpty(params.getParamName())) {
                            String name = params.getParamName()
                                    .replace("%1", String.valueOf(first))
                                    .replace("%2", String.valueOf(second));
                            po.setName(name);
                        }
                        setCommonInfo(po,part,subPart);
                        list.add(po);
                    }
                }
            } else {
                int[] a = position[0];
                int[] b = position[1];
                int[] c = position[2];
                // Same limit over three arrays, for example 20, 25 and 21 gives 10500 and is
                // rejected.
                if((a.length*b.length*c.length)>10000) throw new Exception("单次最多生成10000个构件");
                for (Integer first : a) {
                    for (Integer second : b) {
                        for (Integer third : c) {
                            BasicsCityBridgeMemberPo po = new BasicsCityBridgeMemberPo();
                            String name = params.getParamName();
                            //名称同时含有%1跨和%2号墩台时，只保留与该跨相邻的墩台(%2等于%1或%1-1)
                            if(name != null && name.contains("%1跨")&&params.getParamName().contains("%2号墩台")){
                                // Example: with first = 3 only second = 3 or 2 continue; second =
                                // 4 is skipped before a code is even built.
                                if(!second.equals(first)&&!second.equals(first-1)){
                                    continue;
                                }
                            }
                            if (!ObjectUtils.isEmpty(params.getParamCode())) {
                                String code = params.getParamCode()
                                        .replace("%1", String.valueOf(first))
                                        .replace("%2", String.valueOf(second))
                                        .replace("%3", String.valueOf(third));
                                if(!memberCodes.add(code)){
                                    //判断是否在已有构件或本次已生成的构件中存在，若存在，则跳过这个构件
                                    continue;
                                }
                                po.setCode(code);
                            }
                            if (!ObjectUtils.isEmpty(params.getParamName())) {
                                name = params.getParamName()
                                        .replace("%1", String.valueOf(first))
                                        .replace("%2", String.valueOf(second))
                                        .replace("%3", String.valueOf(third));
                                po.setName(name);
                            }
                            setCommonInfo(po,part,subPart);
                            list.add(po);
                        }
                    }
                }
            }
            // An empty list means the arrays were empty or every candidate code was a duplicate;
            // it becomes an error rather than an empty insert.
            if(ObjectUtils.isEmpty(list)){
                emitter.onError(new Throwable("构件编码重复或参数错误"));
            }else{
                // One insert for the whole batch; the emitted text carries the number of members
                // actually created, not the number of combinations tried.
                DBHelper.getInstance().insertMember(list);
                emitter.onNext("新增"+list.size() + "条构件");
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingHelper.get().showLoading(((Fragment)mRootView).getContext(), "正在生成构件，请稍候..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingHelper.get().hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Runs on the main thread after the one-second delay in the chain; the view is
                    // checked before use, and the message is shown before the view is told which
                    // part and subpart to refresh.
                    @Override
                    public void onNext(String s) {
                        if(mRootView == null){
                            return;
                        }
                        if(!TextUtils.isEmpty(s)){
                            mRootView.showMessage(s);
                        }
                        mRootView.onMemberCreateSucceed(part,subPart);
                    }
                });
    }

    /**
     * Fills the fields shared by every generated member: a new random id, the current bridge, part
     * and subpart id, code and name, the current user as creator and updater, the user's unit, the
     * current time for creation and update, a not-deleted flag and the tenant.
     */
    private void setCommonInfo(BasicsCityBridgeMemberPo po,DictRcCityBridgePartPo part,
                               DictRcCityBridgeSubpartPo subPart){
        po.setId(UUID.randomUUID().toString());
        po.setBridgeId(mStructure.getStructId());
        po.setPartId(part.getId());
        po.setPartCode(part.getCode());
        po.setPartName(part.getName());
        po.setSubpartId(subPart.getId());
        po.setSubpartCode(subPart.getCode());
        po.setSubpartName(subPart.getName());
        po.setCreateBy(UserHelper.getUserId());
        po.setCreateUnitBy(UserHelper.getUnitId());
        po.setUpdateBy(UserHelper.getUserId());
        po.setGmtCreate(new Date());
        po.setGmtUpdate(new Date());
        po.setIsDeleted(0);
        po.setTenantId(UserHelper.getTenantId());
    }

    /**
     * Without a bridge the view receives an empty list rather than an error; otherwise the
     * filtered model query is passed through RxUtils.applyDB with false, and the result is
     * delivered on the main thread.
     */
    public void queryMembers(String part, String subPart, String input){
        if(mStructure == null){
            mRootView.onMembersResult(new ArrayList<>());
            return;
        }
        mModel.queryMembers(mStructure.getStructId(),part,subPart,input)
                .compose(RxUtils.applyDB(false,mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<BasicsCityBridgeMemberPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BasicsCityBridgeMemberPo> list) {
                        mRootView.onMembersResult(list);
                    }
                });
    }

    /**
     * 模板变更
     * @param params 新模板参数
     */
    public void alterationTemplate(BasicsCityBridgeMemberTemplateParamPo params,String part,String subPartCode){
        // With no bridge selected this returns without any message to the view.
        if(mStructure == null){
            return;
        }
        mModel.queryMembers(mStructure.getStructId(),part,subPartCode,null)
                .flatMap(list -> {
                    // Errors returned here end the chain before any record is touched, and their
                    // messages reach the subscriber's error handler.
                    if(ObjectUtils.isEmpty(list)){
                        return Observable.error(new Throwable("没有构件需要更换"));
                    }
                    if(params == null){
                        return  Observable.error(new Throwable("模板参数错误"));
                    }
                    List<BasicsCityBridgeMemberPo> listAlteration = new ArrayList<>();
                    // Codes of all members on the bridge, including the ones about to be changed;
                    // the set is not updated as members receive new codes.
                    List<BasicsCityBridgeMemberPo> existingMembers = DBHelper.getInstance().queryMembers(mStructure.getStructId(),null);
                    Set<String> memberCodes = new HashSet<>();
                    for (BasicsCityBridgeMemberPo existing : existingMembers){
                        memberCodes.add(existing.getCode());
                    }
                    // Every member is checked before any is rewritten, so one mismatch aborts the
                    // whole change. Each run of digits counts once: code B12-3 has the runs 12 and
                    // 3 and therefore needs defaultNum 2.
                    for (BasicsCityBridgeMemberPo member : list) {
                        if (RegexUtils.getMatches("\\d+", member.getCode()).size() != params.getDefaultNum()) {
                            return  Observable.error(new Throwable("模板参数个数不匹配"));
                        }
                    }
                    for (BasicsCityBridgeMemberPo po : list) {
                        String code = ""; //生成的新code
                        String name = ""; //生成的新name

                        // The digit runs fill %1, %2 and %3 in order. Example: old code B12-3 with
                        // code pattern G%1-%2 becomes G12-3, and the name pattern is filled the
                        // same way.
                        List<String> matchNum = RegexUtils.getMatches("\\d+", po.getCode());
                        String[] strings = matchNum.toArray(new String[0]);

                        //判断模板参数的变量个数和桥梁构件编号中数字的个数是否相等  不相等则返回报错
                        if (params.getDefaultNum() == strings.length){
                            if (params.getDefaultNum() == 1){
                                code = params.getParamCode().replace("%1", strings[0]);
                                name = params.getParamName().replace("%1", strings[0]);
                            }else if (params.getDefaultNum() == 2){
                                code = params.getParamCode().replace("%1", strings[0]).replace("%2", strings[1]);
                                name = params.getParamName().replace("%1", strings[0]).replace("%2", strings[1]);
                            }else if (params.getDefaultNum() == 3){
                                code = params.getParamCode().replace("%1", strings[0]).replace("%2", strings[1]).replace("%3", strings[2]);
                                name = params.getParamName().replace("%1", strings[0]).replace("%2", strings[1]).replace("%3", strings[2]);
                            }
                        } else
                            return  Observable.error(new Throwable("模板参数个数不匹配"));

                        //判断是否在已有构件中存在，若存在，则跳过这个构件，不和其他条件构件比较
                        if(memberCodes.size()>0&&memberCodes.contains(code)){
                            // A new code that already exists on the bridge, including one equal to
                            // the member's own current code, leaves that member unchanged and out
                            // of the write.
                            continue;
                        }

                        // Both record tables are re-pointed while po still carries its old code
                        // and name; setting the new values on po before these calls would lose the
                        // old keys.
                        DBHelper.getInstance().alterRCDisRecordMember(po.getCode(),code,name);
                        DBHelper.getInstance().alterSpRecordMember(po.getCode(), po.getName(),code,name);
                        po.setCode(code);
                        po.setName(name);
                        //本次变更中编码重复的构件标记为删除
                        for (BasicsCityBridgeMemberPo memberPo : listAlteration){
                            if (TextUtils.equals(memberPo.getCode(),po.getCode())){
                                po.setIsDeleted((int) CDConstants.DELETED.byteValue());
                            }
                        }
                        // Kept so later members in this loop can be compared against codes
                        // assigned earlier in the same change.
                        listAlteration.add(po);
                    }
                    // Written in a single call after the loop; skipped members are not in the
                    // list, and duplicates carry the deleted flag set above.
                    DBHelper.getInstance().insertMember(listAlteration);
                    return  Observable.just("模板变更成功");
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // The view must be a ComponentManageFragment for the refresh cast to
                        // succeed.
                        mRootView.showMessage(s);
                        ((ComponentManageFragment)mRootView).refresh();
                    }
                });
    }

    /**
     * Refuses when an edit-permission message exists or when the target has the current
     * structure's id. The target's members are read first, and an overwrite question is shown only
     * when it already has some: 不覆盖 copies without deleting, 覆盖 deletes first, and 取消 does
     * nothing.
     */
    public void copyMemberToOtherBridge(CheckTaskStructurePo po){
        if(editPer!=null){
            mRootView.showMessage(editPer);
            return;
        }
        if(TextUtils.equals(po.getId(),mStructure.getId())){
            mRootView.showMessage("不能复制到当前桥梁本身");
            return;
        }
        mModel.queryMembers(po.getStructId(),null,null,null)
                .compose(RxUtils.applyDB(false,mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<BasicsCityBridgeMemberPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BasicsCityBridgeMemberPo> list) {
                        // The view is cast to a Fragment for the dialog's context; requireNonNull
                        // throws if the fragment has no context at that moment.
                        Context context = ((Fragment)mRootView).getContext();
                        if(!ObjectUtils.isEmpty(list)) {
                            new android.support.v7.app.AlertDialog.Builder(Objects.requireNonNull(context))
                                    .setMessage("该桥梁已有构件信息，且构件可能存在病害，是否覆盖？")
                                    .setNegativeButton("不覆盖", (dialog, which) -> doCopy(po,false))
                                    .setPositiveButton("覆盖", (dialog, which) -> doCopy(po,true))
                                    .setNeutralButton("取消", null)
                                    .create().show();
                        } else {
                            doCopy(po,false);
                        }
                    }
                });
    }

    /**
     * Reads the current bridge's members through the model and inserts them into the target bridge
     * as new rows, one subpart at a time.
     */
    private void doCopy(CheckTaskStructurePo po,boolean isCover){
            mModel.queryMembers(mStructure.getStructId(),null,null,null)
                    .flatMap((Function<List<BasicsCityBridgeMemberPo>, ObservableSource<Boolean>>) listOld -> {
                        //覆盖时先删除目标桥梁的已有构件
                        if (isCover){
                            // In overwrite mode the target's existing members are removed before
                            // any codes are compared, so copied codes then only conflict with each
                            // other across subparts.
                            DBHelper.getInstance().deleteMembersByBridge(po.getStructId());
                        }

                        // The names of both bridges decide how member codes and names are
                        // rewritten, based on whether each name contains 左幅 or 右幅.
                        BasicsCityBridgePo bridgePoOld = DBHelper.getInstance().queryBridge(mStructure.getStructId());
                        BasicsCityBridgePo bridgePoNew = DBHelper.getInstance().queryBridge(po.getStructId());

                        Map<String, List<BasicsCityBridgeMemberPo>> subPartMemberPoMap = new HashMap<>();
                        // Members without a subpart id are not grouped and therefore never copied.
                        for(BasicsCityBridgeMemberPo member : listOld){
                            String subPartId = member.getSubpartId();
                            if (TextUtils.isEmpty(subPartId)) continue;
                            List<BasicsCityBridgeMemberPo> members = subPartMemberPoMap.get(subPartId);
                            if(members == null){
                                members = new ArrayList<BasicsCityBridgeMemberPo>();
                                subPartMemberPoMap.put(subPartId, members);
                            }
                            members.add(member);
                        }

                        for (String subPartId : subPartMemberPoMap.keySet()) {
                            Set<String> memberCodes = new HashSet<>();
                            // Target codes are read again for each subpart, so members inserted
                            // for an earlier subpart count as existing for the later ones.
                            List<BasicsCityBridgeMemberPo> existingMembers = DBHelper.getInstance().queryMembers(po.getStructId(),null);
                            for(BasicsCityBridgeMemberPo existing : existingMembers){
                                memberCodes.add(existing.getCode());
                            }

                            List<BasicsCityBridgeMemberPo> list = subPartMemberPoMap.get(subPartId);
                            if (list == null) continue;

                            Iterator<BasicsCityBridgeMemberPo> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                BasicsCityBridgeMemberPo member = iterator.next();
                                // The loaded member objects are reused: a new id, the target
                                // bridge and a cleared deleted flag make each insert a new row
                                // instead of one tied to the source.
                                member.setId(UUID.randomUUID().toString());
                                member.setBridgeId(po.getStructId());
                                member.setIsDeleted(0);
                                // Example: from a 左幅 bridge to a 右幅 bridge, L-3 becomes R-3 and 左幅
                                // in the name becomes 右幅; to a bridge with neither marker, L-3
                                // becomes 3; from a bridge with neither marker to a 左幅 bridge, 3
                                // becomes L-3. When both names carry the same marker, or neither
                                // has one, codes and names stay as they are.
                                if (bridgePoOld.getName().contains("左幅") && bridgePoNew.getName().contains("右幅")) {
                                    member.setCode(member.getCode().replaceFirst("L-", "R-"));
                                    member.setName(member.getName().replace("左幅", "右幅"));
                                } else if (bridgePoOld.getName().contains("左幅")
                                        && !bridgePoNew.getName().contains("右幅") && !bridgePoNew.getName().contains("左幅")) {
                                    member.setCode(member.getCode().replaceFirst("L-", ""));
                                    member.setName(member.getName().replace("左幅", ""));
                                } else if (bridgePoOld.getName().contains("右幅") && bridgePoNew.getName().contains("左幅")) {
                                    member.setCode(member.getCode().replaceFirst("R-", "L-"));
                                    member.setName(member.getName().replace("右幅", "左幅"));
                                } else if (bridgePoOld.getName().contains("右幅")
                                        && !bridgePoNew.getName().contains("右幅") && !bridgePoNew.getName().contains("左幅")) {
                                    member.setCode(member.getCode().replaceFirst("R-", ""));
                                    member.setName(member.getName().replace("右幅", ""));
                                } else if (!bridgePoOld.getName().contains("右幅") && !bridgePoOld.getName().contains("左幅") && bridgePoNew.getName().contains("左幅")) {
                                    member.setCode("L-" + member.getCode());
                                    member.setName("左幅" + member.getName());
                                } else if (!bridgePoOld.getName().contains("右幅") && !bridgePoOld.getName().contains("左幅") && bridgePoNew.getName().contains("右幅")) {
                                    member.setCode("R-" + member.getCode());
                                    member.setName("右幅" + member.getName());
                                }
                                // The duplicate check uses the code after the rewrite above, so a
                                // member is dropped only if its rewritten code already exists on
                                // the target.
                                if (memberCodes.size() > 0 && memberCodes.contains(member.getCode())) {
                                    iterator.remove();
                                }
                            }

                            // Inserted for each subpart before the next subpart's codes are read,
                            // which is what lets the re-read above see them.
                            DBHelper.getInstance().insertMember(list);
                        }

                        return Observable.just(true);
                    })
                    .compose(RxUtils.applyDB(true, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                        // Reached only after every subpart has been inserted; any exception thrown
                        // during the copy goes to the error handler instead.
                        @Override
                        public void onNext(Boolean b) {
                            mRootView.showMessage(b?"复制成功":"复制失败");
                        }
                    });
    }
}
