/*
 * Presenter for a pile-location list screen. It pages location records from the model, rebuilds
 * local coordination tables from a server sync, and fills the section, structure-type and
 * direction pickers from the logged-in user and local constants, handing each result to a view
 * callback. The page counter is its only mutable state: a refresh resets it, and each non-null
 * page advances it. Both network calls use the same compose chain bound to the view's lifecycle,
 * with failures going to the injected RxErrorHandler. The structure-type keys it emits are decimal
 * profession codes, the same form queryDirection later parses back with Byte.valueOf.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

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
import com.calmemex.module_maint.mvp.contract.PileLocationListContract;
import com.calmemex.module_maint.mvp.model.bean.BasicParam;
import com.calmemex.module_maint.mvp.model.bean.BasicPoint;
import com.calmemex.module_maint.mvp.model.bean.BasicPointPage;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.ArrayUtils;

@ActivityScope
public class PileLocationListPresenter extends BasePresenter<PileLocationListContract.Model, PileLocationListContract.View> {
    /**
     * The four injected fields are package-private so that
     * PileLocationListPresenter_MembersInjector, in the same package, can assign them directly
     * after the constructor has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**页面大小*/
    private final static int PAGE_SIZE = 30;

    /**
     * Page to request next, starting at 1. queryPointList resets it on refresh and increments it
     * only after a non-null page arrives, so a failed request or a null page leaves the same page
     * to be asked for again.
     */
    private int mCurPage = 1;   // 当前页

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView for every
     * method below; the other dependencies are assigned afterwards by field injection.
     */
    @Inject
    public PileLocationListPresenter(PileLocationListContract.Model model, PileLocationListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the references to the injected helpers so the
        // presenter no longer holds the Application or app-level objects after its screen ends.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 分頁查詢位置信息
     * @param name 名称、编号
     * @param direction 方向
     * @param section 路段
     * @param structType 结构类型
     * @param refresh 刷新
     */
    public void queryPointList(String name, String direction, String section, String structType, boolean refresh){
        // Without this reset, a refresh would fetch the page after the last one loaded instead of
        // the first.
        if (refresh) {
            mCurPage = 1;
        }

        // The filters and current page go to the model with PAGE_SIZE as the page length. The
        // lifecycle compose disposes the subscription when the view goes away, and errors reach
        // mErrorHandler instead of onNext.
        mModel.requestBasicPoint(name, direction, section, structType, mCurPage, PAGE_SIZE)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BasicPointPage>(mErrorHandler) {
                    @Override
                    public void onNext(BasicPointPage basicPointPage) {
                        if(basicPointPage != null){
                            List<BasicsCoordinationCollectionAssociate> records = basicPointPage.getRecords();
                            // A full page is taken to mean more may follow. With PAGE_SIZE 30, 30
                            // records give true and 12 give false, and a null record list gives
                            // false. When the total is an exact multiple of 30, the last full page
                            // still reports true, so the view may ask for one more page.
                            boolean hasMore = records != null && records.size() >= PAGE_SIZE ? true : false;
                            // The refresh flag is handed back unchanged with the page. The counter
                            // moves only after the view callback returns, so mCurPage names the
                            // next page to fetch.
                            mRootView.onSynchroPoint(basicPointPage, refresh, hasMore);
                            mCurPage++;
                        }
                    }
                });
    }

    /**
     * 同步后台基础运营信息
     */
    public void requestBasicPoint(){
        // Fetches the server-side point set. On a non-null response it runs the delete before the
        // two inserts, so the old collection rows are cleared before the collections and their
        // associates are written. Nothing is sent to the view, and a null response leaves the
        // stored data untouched.
        mModel.requestSynBasicPoint()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BasicPoint>(mErrorHandler) {
                    @Override
                    public void onNext(BasicPoint basicPoint) {
                        if(basicPoint != null) {
                            DBHelper.get().deleteBasicsCoordinationCollections();
                            DBHelper.get().insertBasicsCoordinationCollection(basicPoint.getCoordinationCollections());
                            DBHelper.get().insertBasicsCoordinationCollectionAssociate(basicPoint.getCollectionAssociates());
                        }
                    }
                });
    }

    /**
     * The unit category decides the scope. MAIN_MANAGER gets the sections of the user's tenant,
     * SUB_MANAGER gets those of the user's unit, and any other category gets the empty list
     * created above.
     */
    public List<SectionPo> getSectionList(){
        List<SectionPo> sectionList = new ArrayList<>();
        Integer unitCategory = UserHelper.getUnitCategory();
        if (unitCategory.equals(C_UnitCategory.MAIN_MANAGER)) {
            sectionList = CommonDBHelper.get().querySectionByTenantId(UserHelper.getTenantId());

        } else if (unitCategory.equals(C_UnitCategory.SUB_MANAGER)) {

            sectionList = CommonDBHelper.get().querySectionByUnit(UserHelper.getUnitId());
        }

        return sectionList;
    }

    /**
     * 获取路段信息
     */
    public void querySection(){
        // The lookup reads the local database synchronously, so the view receives its list on the
        // calling thread with no request made.
        List<SectionPo> result = getSectionList();
        mRootView.onSectionResult(result);
    }

    /**
     * 获取结构类型信息
     */
    public void queryStructType(String section){
        List<SpinnerItem> result = new ArrayList<>();
        SysUserPo userPo = UserHelper.getUserPo();
        // A user with no professions is treated as holding none, so every check below fails and
        // the view receives an empty list.
        Integer[] professions = userPo.getProfessions() != null ? userPo.getProfessions() : new Integer[0];
        // An empty value lists every structure type the user holds. The three location constants
        // narrow the choice to subgrade/slope and greening. Any other value lists every type
        // except those two. Items keep the order written here: a user holding BRIDGE and GREENING
        // with an empty value gets bridge, then greening.
        if (StringUtils.isEmpty(section)){
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.BRIDGE.intValue()))) {
                // The key is the decimal text of the profession code, the form queryDirection
                // parses back; the second argument is the Chinese display label.
                result.add(new SpinnerItem(String.valueOf(CProfession.BRIDGE), "桥梁"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.TUNNEL.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.TUNNEL), "隧道"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.ROAD.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.ROAD), "路面"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.CULVERT.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.CULVERT), "涵洞"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.TOLL_STATION.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.TOLL_STATION), "收费站"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.SUBGRADE.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.SUBGRADE), "路基及边坡"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.GREENING.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.GREENING), "绿化设施"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.SAFETY.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.SAFETY), "交安设施"));
            }
        } else if (Integer.valueOf(section).equals(C_PickLocation.LOCATION_LEFT) || Integer.valueOf(section).equals(C_PickLocation.LOCATION_RIGHT) || Integer.valueOf(section).equals(C_PickLocation.LOCATION_CENTER)){  // 路肩或中分带，结构类型只有路基及边坡和绿化设施
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.SUBGRADE.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.SUBGRADE), "路基及边坡"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.GREENING.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.GREENING), "绿化设施"));
            }
        } else {
            // For locations other than the three above, subgrade/slope and greening are left out;
            // they are offered only in the empty and location branches.
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.BRIDGE.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.BRIDGE), "桥梁"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.TUNNEL.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.TUNNEL), "隧道"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.ROAD.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.ROAD), "路面"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.CULVERT.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.CULVERT), "涵洞"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.TOLL_STATION.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.TOLL_STATION), "收费站"));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.SAFETY.intValue()))) {
                result.add(new SpinnerItem(String.valueOf(CProfession.SAFETY), "交安设施"));
            }
        }

        // Delivered synchronously, like the section list.
        mRootView.onStructTypeResult(result);
    }

    /**
     * 获取方向信息
     */
    public void queryDirection(String section){
        ArrayList<BasicParam> result;
        // 路基及边坡、绿化设施只对应两个方向
        if (StringUtils.isEmpty(section)){
            result = C_PickLocation.getLocationAllList();
        } else if (section != null && (Byte.valueOf(section).equals(CProfession.SUBGRADE)
                || Byte.valueOf(section).equals(CProfession.GREENING))){
            result = C_PickLocation.getLocationTwoList();
        } else {
            result = C_PickLocation.getLocationList();
        }

        mRootView.onDirectionResult(result);
    }
}
