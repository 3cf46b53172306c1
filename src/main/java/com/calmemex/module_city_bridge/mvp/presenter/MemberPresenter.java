/*
 * Manages the members of one selected bridge structure: it lists parts, subparts and templates
 * from local databases, deletes members, generates members in bulk from a code/name template,
 * re-applies a template to existing members, and copies members to another bridge. init must run
 * first, because the structure and edit-permission text it stores are read by the other methods.
 * Simple lookups run on the calling thread and hand results straight to the view. Generation,
 * template change and copy run RxJava chains that do database work on the io scheduler and report
 * to the view on the main thread. New codes are checked against a set of the bridge's existing
 * codes before anything is written.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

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
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_city_bridge.mvp.contract.MemberContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.MemberFragment;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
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
 * Fragment-scoped presenter whose injected collaborators are released in onDestroy, and whose
 * bridge context comes only from init.
 */
@FragmentScope
public class MemberPresenter extends BasePresenter<MemberContract.Model, MemberContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Null until init is called. Its struct id is the bridge id used for every member query, count
     * and insert in this presenter.
     */
    private CheckTaskStructurePo mStructure;  //当前选择结构物

    /**
     * Result of UnitPerUtil.bridgeEditable. copyMemberToOtherBridge treats any non-null value as a
     * refusal message, shows that text and does not copy.
     */
    private String editPer; //可否编辑的文字

    @Inject
    public MemberPresenter(MemberContract.Model model, MemberContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the scoped
        // presenter holds no application or loader objects after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Must run before the query, create and copy methods, because they read both the structure and
     * the editability result set here.
     */
    public void init(CheckTaskStructurePo mStructure){
        this.mStructure = mStructure;

        //是否可编辑
        editPer = UnitPerUtil.bridgeEditable(mStructure);
    }

    public CheckTaskStructurePo getStructure(){
        return mStructure;
    }

    /**
     * Templates are filtered by the logged-in tenant and unit from UserHelper plus the given part
     * and subpart codes. The list, possibly empty or null, goes to the view on the calling thread.
     */
    public void queryMemberTemplate(String partCode, String subpartCode) {
        List<MemberTemplatePo> mtPoList = CommonDBHelper.get().queryMemberTemplate(UserHelper.getTenantId(), UserHelper.getUnitId(), partCode, subpartCode);
        mRootView.onMemberTemplateResult(mtPoList);
    }

    public void queryPart(){
        // Without a selected bridge there is no struct id to query by, so the user is prompted and
        // the view gets no part result.
        if (mStructure == null){
            mRootView.showMessage("请先选择桥梁");
            return;
        }
        List<PartPo> partPoList = DBHelper.getInstance().getRoadBridgePartListByBridgeId(mStructure.getStructId(), null);
        if (partPoList != null){
            for (PartPo po : partPoList){
                // Runs one count query per part, so each part row can show how many members the
                // current bridge already has under it.
                long count = CommonDBHelper.get().countMembersByPart(mStructure.getStructId(), po.getCode());
                po.setShowMemberCount(true);
                po.setMemberCount(count);
            }
        }
        // The view receives the list even when the database returned null, so its handler must
        // accept null.
        mRootView.onPartsResult(partPoList);
    }

    public void querySubPart(String partCode){
        // An empty or null part code shows a prompt instead of querying, mirroring the bridge
        // check in queryPart.
        if (TextUtils.isEmpty(partCode)){
            mRootView.showMessage("请先选择部件");
            return;
        }
        List<SubPartPo> subPartPoList = CommonDBHelper.get().querySubPart(partCode);
        if (subPartPoList != null){
            for (SubPartPo po : subPartPoList){
                // Counts are scoped to the current bridge's struct id, the same way as the
                // per-part counts.
                long count = CommonDBHelper.get().countMembersBySubPart(mStructure.getStructId(), po.getCode());
                po.setShowMemberCount(true);
                po.setMemberCount(count);
            }
        }
        mRootView.onSubPartsResult(subPartPoList);
    }

    /**
     * pos is not used for the deletion; it is passed back to onDeleteSucceed so the view can
     * update that row.
     */
    public void deleteMembers(int pos, MemberPo... members){
        // Nothing is deleted and the view is not notified when ObjectUtils.isEmpty reports no
        // members.
        if (ObjectUtils.isEmpty(members)){
            return;
        }
        // Collecting ids in a set removes duplicates: passing the same member twice sends its id
        // once to deleteMembers.
        Set<String> delMembers = new HashSet<>();
        for (MemberPo mp : members){
            delMembers.add(mp.getId());
        }
        CommonDBHelper.get().deleteMembers(delMembers.toArray(new String[]{}));

        mRootView.onDeleteSucceed(pos);
    }

    /**
     * 批量生成构件
     *
     * @param mtpps            生成构件参数
     */
    public void createMembers(PartPo partPo, SubPartPo subPartPoPo, MemberTemplatePo memberTemplatePo, MemberTemplateParamsPo mtpps, int[]... params) {
        // params holds one int array per template placeholder. getDefaultNum picks how many arrays
        // are used: 1, 2, or otherwise 3. For example, paramCode "P%1-%2" with arrays [1,2] and
        // [1,2] produces P1-1, P1-2, P2-1 and P2-2. The chain below subscribes on the main thread,
        // so the loading dialog in doOnSubscribe is shown there, and then switches to io for this
        // body. Any exception thrown here reaches the ErrorHandleSubscriber as an error.
        Observable.<String>create(emitter -> {
            List<MemberPo> mpPos = new ArrayList<>();

            //查询已存在的构件
            List<MemberPo> memberPos = CommonDBHelper.get().queryMembers(mStructure.getStructId(), null);
            Set<String> codes = new HashSet<>();
            for (MemberPo mp : memberPos){
                codes.add(mp.getCode());
            }

            //生成新构件
            if (mtpps.getDefaultNum() == 1) {
                int[] params1 = params[0];
                // The 10000 limit is checked before any member is built. Throwing here ends the
                // stream through onError, so nothing is inserted.
                if (params1.length > 10000){
                    throw new Exception("单次最多生成10000个构件");
                }
                // Each value replaces every "%1" in the code and name templates. When the template
                // has no code, no duplicate check is made and the member is still added without a
                // code.
                for (Integer i : params1) {
                    MemberPo mpp = new MemberPo();
                    if (!ObjectUtils.isEmpty(mtpps.getParamCode())) {
                        String code = mtpps.getParamCode().replace("%1", String.valueOf(i));
                        // Codes that existed before this call and codes generated earlier in
                        // the same batch are both skipped.
                        if (!codes.add(code)){
                            //已存在相同的构件编码，不予生成
                            continue;
                        }
                        mpp.setCode(code);
                    }
                    if (!ObjectUtils.isEmpty(mtpps.getParamName()))
                        mpp.setName(mtpps.getParamName().replace("%1", String.valueOf(i)));
                    setCommonInfo(mpp, partPo, subPartPoPo);
                    mpPos.add(mpp);
                }
            } else if (mtpps.getDefaultNum() == 2) {
                int[] params1 = params[0];
                int[] params2 = params[1];
                // The limit applies to the number of combinations: 200 values times 60 values
                // gives 12000 and is rejected before the loops run.
                if (params1.length * params2.length > 10000){
                    throw new Exception("单次最多生成10000个构件");
                }
                for (Integer i : params1) {
                    for (Integer j : params2) {
                        MemberPo mpp = new MemberPo();
                        if (!ObjectUtils.isEmpty(mtpps.getParamCode())) {
                            String code = mtpps.getParamCode().replace("%1", String.valueOf(i));
                            code = code.replace("%2", String.valueOf(j));
                            if (!codes.add(code)){
                                //已存在相同的构件编码，不予生成
                                continue;
                            }
                            mpp.setCode(code);
                        }
                        if (!ObjectUtils.isEmpty(mtpps.getParamName())) {
                            String name = mtpps.getParamName().replace("%1", String.valueOf(i));
                            name = name.replace("%2", String.valueOf(j));
                            mpp.setName(name);
                        }
                        setCommonInfo(mpp, partPo, subPartPoPo);
                        mpPos.add(mpp);
                    }
                }
            } else {
                // Any template count other than 1 or 2 takes this branch and reads three arrays,
                // so params must hold at least three. Otherwise the index access throws and the
                // stream errors.
                int[] params1 = params[0];
                int[] params2 = params[1];
                int[] params3 = params[2];
                if (params1.length * params2.length * params3.length > 10000){
                    throw new Exception("单次最多生成10000个构件");
                }
                for (Integer i : params1) {
                    for (Integer j : params2) {
                        for (Integer k : params3) {
                            MemberPo mpp = new MemberPo();
                            //名称同时含“%1跨”和“%2号墩台”时，只生成与该跨相邻的墩台
                            String mName = mtpps.getParamName();
                            // With spans i and piers j, only the two piers bounding a span are
                            // kept. Span 3 keeps piers 2 and 3. With spans 1..3 and piers 0..3,
                            // span 1 yields piers 0 and 1 only. This filter runs before the
                            // duplicate check, so a skipped combination never reserves a code in
                            // the set.
                            if (mName != null && mName.contains("%1跨") && mtpps.getParamName().contains("%2号墩台")){
                                if (!j.equals(i) && !j.equals(i - 1)){
                                    //墩台号与跨号不相邻，跳过
                                    continue;
                                }
                            }
                            if (!ObjectUtils.isEmpty(mtpps.getParamCode())) {
                                String code = mtpps.getParamCode().replace("%1", String.valueOf(i));
                                code = code.replace("%2", String.valueOf(j));
                                code = code.replace("%3", String.valueOf(k));
                                if (!codes.add(code)){
                                    //已存在相同的构件编码，不予生成
                                    continue;
                                }
                                mpp.setCode(code);
                            }
                            if (!ObjectUtils.isEmpty(mtpps.getParamName())) {
                                String name = mtpps.getParamName().replace("%1", String.valueOf(i));
                                name = name.replace("%2", String.valueOf(j));
                                name = name.replace("%3", String.valueOf(k));
                                mpp.setName(name);
                            }
                            setCommonInfo(mpp, partPo, subPartPoPo);
                            mpPos.add(mpp);
                        }
                    }
                }
            }
            // An empty result means every combination was a duplicate or the arrays were empty. In
            // that case an error is emitted and nothing is written. Otherwise the whole batch is
            // inserted in one call and the count is emitted.
            if (ObjectUtils.isEmpty(mpPos)){
                emitter.onError(new Throwable("构件编码重复或参数错误"));
            }else {
                CommonDBHelper.get().insertMember(mpPos);
                emitter.onNext("新增" + mpPos.size() + "条构件");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingHelper.get().showLoading(((Fragment) mRootView).getContext(), "正在生成构件，请稍候..."))
                .subscribeOn(AndroidSchedulers.mainThread()) // Runs on the android UI thread
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingHelper.get().hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // The view is hidden through doFinally before the one-second delay, so this
                    // runs after the loading dialog has gone. It returns early when the view
                    // reference is null by the time the delayed result arrives.
                    @Override
                    public void onNext(String data) {
                        if (mRootView == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(data)){
                            mRootView.showMessage(data);
                        }
                        // Passes the part and subpart back so the view can reload the list the new
                        // members were created under.
                        mRootView.onMemberCreateSucceed(partPo, subPartPoPo);
                    }
                });
    }

    /**
     * Called only for members that passed the duplicate check. Each gets a fresh random UUID,
     * links to the current bridge and to the given part and subpart, the current user, unit and
     * tenant, and create and update times. isDeleted 0 marks it as a live record.
     */
    private void setCommonInfo(MemberPo mp, PartPo partPo, SubPartPo subPartPoPo){
        mp.setId(UUID.randomUUID().toString());
        mp.setBridgeId(mStructure.getStructId());
        mp.setPartId(partPo.getId());
        mp.setPartCode(partPo.getCode());
        mp.setPartName(partPo.getName());
        mp.setSubpartId(subPartPoPo.getId());
        mp.setSubpartCode(subPartPoPo.getCode());
        mp.setSubpartName(subPartPoPo.getName());
        mp.setCreateBy(UserHelper.getUserId());
        mp.setCreateUnitBy(UserHelper.getUnitId());
        mp.setUpdateBy(UserHelper.getUserId());
        mp.setGmtCreate(TimeUtils.date2String(new Date()));
        mp.setGmtUpdate(TimeUtils.date2String(new Date()));
        mp.setIsDeleted((byte) 0);
        mp.setTenantId(UserHelper.getTenantId());
    }

    /**
     * 构件查询
     */
    public void queryMembers(String partId, String subPartId, String keyword) {
        // Without a selected bridge the view gets an empty list rather than a prompt, so the
        // member list simply clears.
        if (mStructure == null){
            mRootView.onMembersResult(new ArrayList<>());
            return;
        }
        // partId, subPartId and keyword are passed to the model as filters, and the query goes
        // through the RxUtils.applyDB transformer with false.
        mModel.queryMembers(mStructure.getStructId(), partId, subPartId, keyword)
                .compose(RxUtils.applyDB(false, mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<MemberPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MemberPo> o) {
                        mRootView.onMembersResult(o);
                    }
                });
    }

    /**
     * 构件模板变更
     */
    public void alterationTemplate(MemberTemplateParamsPo paramsPo, String partId, String subPartId) {
        // Returns silently without a bridge, so the view sees neither loading nor a message.
        if (mStructure == null){
            return;
        }
        // Only the members under the given part and subpart are rewritten. A null keyword applies
        // no text filter.
        mModel.queryMembers(mStructure.getStructId(), partId, subPartId, null)
                .flatMap(new Function<List<MemberPo>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<MemberPo> memberPos) throws Exception {

                        if (ObjectUtils.isEmpty(memberPos)){
                            return Observable.error(new Throwable("没有构件需要更换"));
                        }else {
                            if (paramsPo == null){
                                return Observable.error(new Throwable("模板参数错误"));
                            }else {
                                List<MemberPo> adds = new ArrayList<>();

                                // The code set covers the whole bridge and includes the old codes
                                // of the members being changed. So a member whose new code equals
                                // its old one is skipped and left as it is.
                                List<MemberPo> existingMembers = CommonDBHelper.get().queryMembers(mStructure.getStructId(), null);
                                Set<String> codes = new HashSet<>();
                                for (MemberPo mp : existingMembers){
                                    codes.add(mp.getCode());
                                }

                                for (MemberPo mp : memberPos){
                                    // This first pass rejects the change before anything is
                                    // written if any member's count of digit runs differs from the
                                    // template's parameter count.
                                    if (paramsPo.getDefaultNum() != RegexUtils.getMatches("\\d+", mp.getCode()).size()){
                                        return Observable.error(new Throwable("模板参数个数不匹配"));
                                    }
                                }

                                //需替换构件的新构件编码
                                for (MemberPo mp : memberPos){
                                    // The digit runs of the old code become the template values,
                                    // kept as strings. With a two-parameter template "S%1-%2", old
                                    // code "2-03" gives matches "2" and "03" and the new code
                                    // "S2-03", so leading zeros survive.
                                    List<String> matchers = RegexUtils.getMatches("\\d+", mp.getCode());
                                    // A member whose digit-run count differs from the template's
                                    // parameter count ends the whole change with an error. All
                                    // members are checked before any record is altered.
                                    if (paramsPo.getDefaultNum() != matchers.toArray().length){
                                        return Observable.error(new Throwable("模板参数个数不匹配"));
                                    }
                                    String code = "";
                                    String name = "";
                                    if (paramsPo.getDefaultNum() == 1){ //生成参数个数为1的模板
                                        code = paramsPo.getParamCode().replace("%1", matchers.get(0));
                                        name = paramsPo.getParamName().replace("%1", matchers.get(0));
                                    }else if (paramsPo.getDefaultNum() == 2){ //生成参数个数为2的模板
                                        code = paramsPo.getParamCode().replace("%1", matchers.get(0)).replace("%2", matchers.get(1));
                                        name = paramsPo.getParamName().replace("%1", matchers.get(0)).replace("%2", matchers.get(1));
                                    }else if (paramsPo.getDefaultNum() == 3){//生成参数个数为3的模板
                                        code = paramsPo.getParamCode().replace("%1", matchers.get(0)).replace("%2", matchers.get(1)).replace("%3", matchers.get(2));
                                        name = paramsPo.getParamName().replace("%1", matchers.get(0)).replace("%2", matchers.get(1)).replace("%3", matchers.get(2));
                                    }
                                    // A new code that already exists on the bridge leaves this
                                    // member unchanged and out of the write, including its linked
                                    // records.
                                    if (codes.size() > 0 && codes.contains(code)) { //构件编码已存在
                                        //不添加该条构件到adds
                                        continue;
                                    }
                                    //同步修改关联的病害记录和SP记录中的构件编码和名称
                                    DBHelper1.getInstance().alterRCDisRecordMember(mp.getCode(), code, name);
                                    DBHelper1.getInstance().alterSpRecordMember(mp.getCode(), mp.getName(), code, name);
                                    mp.setCode(code);
                                    mp.setName(name);
                                    //重复构件标记为已删除
                                    for (MemberPo mpDel : adds){
                                        if (TextUtils.equals(mpDel.getCode(), mp.getCode())) {
                                            mp.setIsDeleted(CDConstants.DELETED);
                                        }
                                    }
                                    adds.add(mp);
                                }
                                // Only the rewritten members are written back, still carrying
                                // their original ids. Skipped members are not passed to
                                // insertMember.
                                CommonDBHelper.get().insertMember(adds);
                                return Observable.just("模板变更成功");
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()) // Runs on the android UI thread
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showMessage(data);
                        ((MemberFragment) mRootView).refresh();
                    }
                });
    }

    /**
     * 构件复制到其他的桥
     */
    public void copyMemberToOtherBridge(CheckTaskStructurePo checkTaskStructurePo) {
        // Copying is refused when the current bridge is not editable. The stored text explains
        // why.
        if (editPer != null){
            mRootView.showMessage(editPer);
            return;
        }
        // Compares the records' own ids rather than their struct ids to stop copying a bridge onto
        // itself.
        if (TextUtils.equals(checkTaskStructurePo.getId(), mStructure.getId())){
            mRootView.showMessage("不能复制到当前桥梁本身");
            return;
        }
        // The target bridge's members are loaded only to decide whether to ask the user about
        // overwriting.
        mModel.queryMembers(checkTaskStructurePo.getStructId(), null, null, null)
                .compose(RxUtils.applyDB(false, mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<MemberPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MemberPo> memberPos) {
                        Context context = ((Fragment) mRootView).getContext();
                        // Overwrite clears the target bridge first. Not overwriting keeps the
                        // target members and skips copied codes that clash with them. Cancel does
                        // nothing. An empty target copies straight away without asking.
                        if (!ObjectUtils.isEmpty(memberPos)){
                            new AlertDialog.Builder(Objects.requireNonNull(context))
                                    .setMessage("该桥梁已有构件信息，且构件可能存在病害，是否覆盖？")
                                    .setNegativeButton("不覆盖", (dialog, which) -> {
                                        //不删除目标桥梁下的所有构件
                                        doCopy(checkTaskStructurePo, false);
                                    })
                                    .setPositiveButton("覆盖", (dialog, which) -> {
                                        //删除目标桥梁下的所有构件
                                        doCopy(checkTaskStructurePo, true);
                                    })
                                    .setNeutralButton("取消", null)
                                    .create().show();
                        }else {
                            doCopy(checkTaskStructurePo, false);
                        }
                    }
                });
    }

    private void doCopy(CheckTaskStructurePo checkTaskStructurePo, boolean clear){

        // Source members come from the current bridge and are changed in place into copies for the
        // target bridge.
        mModel.queryMembers(mStructure.getStructId(), null, null, null)
                .flatMap(new Function<List<MemberPo>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<MemberPo> memberPos) throws Exception {

                        // This runs before the target codes are read, so after an overwrite no
                        // copied member is rejected as a duplicate of an old target member.
                        if (clear){
                            //删除目标桥梁下的所有构件
                            CommonDBHelper.get().deleteMembersByBridge(checkTaskStructurePo.getStructId());
                        }

                        //根据源桥和目标桥名称中的左幅/右幅，调整构件的编码和名称
                        BridgeBasePo sourceBridge = CommonDBHelper.get().queryBridge(mStructure.getStructId());
                        BridgeBasePo targetBridge = CommonDBHelper.get().queryBridge(checkTaskStructurePo.getStructId());

                        // Members are grouped by subpart id. Those with an empty subpart id never
                        // enter a group and are not copied.
                        Map<String, List<MemberPo>> cache = new HashMap<>();
                        for (MemberPo mp : memberPos){
                            //以子结构分类
                            String key = mp.getSubpartId();
                            if (!TextUtils.isEmpty(key)){
                                List<MemberPo> subGroups = cache.get(key);
                                if (subGroups == null){
                                    subGroups = new ArrayList<>();
                                    cache.put(key, subGroups);
                                }
                                subGroups.add(mp);
                            }
                        }
                        Iterator<String> cacheIterator = cache.keySet().iterator();
                        while (cacheIterator.hasNext()){
                            String key = cacheIterator.next();
                            // Target codes are re-read for each group, so codes inserted by an
                            // earlier group are seen by later ones.
                            List<MemberPo> targetMembers = CommonDBHelper.get().queryMembers(checkTaskStructurePo.getStructId(), null);
                            Set<String> codes = new HashSet<>();
                            for (MemberPo mpp : targetMembers){
                                codes.add(mpp.getCode());
                            }

                            List<MemberPo> list = cache.get(key);
                            if (list != null){
                                Iterator<MemberPo> mpIterator = list.iterator();
                                while (mpIterator.hasNext()){
                                    MemberPo mp = mpIterator.next();
                                    // A new id, the target bridge id and a live flag make each
                                    // source object insert as a new member of the target bridge,
                                    // not as an update to the source.
                                    mp.setId(UUID.randomUUID().toString());
                                    mp.setBridgeId(checkTaskStructurePo.getStructId());
                                    mp.setIsDeleted((byte) 0);
                                    // Code and name are adjusted from the left-side (左幅) and
                                    // right-side (右幅) markers in the two bridge names. Left to
                                    // right turns code "L-3" into "R-3" and every 左幅 in the name
                                    // into 右幅. replaceFirst changes only the first "L-" or "R-" in
                                    // the code. Pairs not covered below, such as same side to same
                                    // side, keep code and name unchanged.
                                    if (sourceBridge.getName().contains("左幅") && targetBridge.getName().contains("右幅")){
                                        //将左幅替换成右幅
                                        String code = mp.getCode().replaceFirst("L-", "R-");
                                        String name = mp.getName().replace("左幅", "右幅");
                                        mp.setCode(code);
                                        mp.setName(name);
                                    }else if (sourceBridge.getName().contains("左幅") &&
                                            !targetBridge.getName().contains("右幅") && !targetBridge.getName().contains("左幅")){
                                        //如果copy到不带左幅或右幅的桥梁，直接将左幅替换成空
                                        String code = mp.getCode().replaceFirst("L-", "");
                                        String name = mp.getName().replace("左幅", "");
                                        mp.setCode(code);
                                        mp.setName(name);
                                    }else if (sourceBridge.getName().contains("右幅") && targetBridge.getName().contains("左幅")) {
                                        //将右幅替换成左幅
                                        String code = mp.getCode().replaceFirst("R-", "L-");
                                        String name = mp.getName().replace("右幅", "左幅");
                                        mp.setCode(code);
                                        mp.setName(name);
                                    }else if (sourceBridge.getName().contains("右幅") &&
                                            !targetBridge.getName().contains("右幅") && !targetBridge.getName().contains("左幅")){
                                        //将右幅替换成空
                                        String code = mp.getCode().replaceFirst("R-", "");
                                        String name = mp.getName().replace("右幅", "");
                                        mp.setCode(code);
                                        mp.setName(name);
                                    }else if (!sourceBridge.getName().contains("右幅") && !sourceBridge.getName().contains("左幅") &&
                                            targetBridge.getName().contains("左幅")){
                                        // A source bridge with no side marker gets the target's
                                        // side added in front: code "3" becomes "L-3" and the name
                                        // gains a 左幅 prefix.
                                        String code = "L-" + mp.getCode();
                                        String name = "左幅" + mp.getName();
                                        mp.setCode(code);
                                        mp.setName(name);
                                    }else if (!sourceBridge.getName().contains("右幅") && !sourceBridge.getName().contains("左幅") &&
                                            targetBridge.getName().contains("右幅")) {
                                        String code = "R-" + mp.getCode();
                                        String name = "右幅" + mp.getName();
                                        mp.setCode(code);
                                        mp.setName(name);
                                    }
                                    //如果已存在相同的构件编码，则不予保存
                                    if (codes.size() > 0 && codes.contains(mp.getCode())) {
                                        mpIterator.remove();
                                    }
                                }
                                // Each subpart group is inserted separately, which is what lets
                                // the next group's freshly re-read code set include these members.
                                CommonDBHelper.get().insertMember(list);
                            }
                        }
                        return Observable.just(true);
                    }
                })
                .compose(RxUtils.applyDB(true, mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // Errors thrown while copying go to the error handler instead. This message
                    // only reflects the value that flatMap emitted.
                    @Override
                    public void onNext(Boolean o) {
                        mRootView.showMessage(o ? "复制成功" : "复制失败");
                    }
                });
    }
}
