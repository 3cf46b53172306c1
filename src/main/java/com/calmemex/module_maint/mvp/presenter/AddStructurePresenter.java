/*
 * Supplies the add-structure screen with its route, section, profession and structure choices.
 * Routes are cached in mRouteList and sections per route id in mSectionMap, so repeat requests
 * skip the model when the cache holds entries. setDefaultRoute chains into setDefaultSection to
 * preselect a route and then its section, using a stored default or the only item of a one-item
 * list. Profession choices are the model's list narrowed to those named in the section's ranges,
 * and fetched structures are tagged with the requested type.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.mvp.contract.AddStructureContract;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.calmemex.module_maint.mvp.model.bean.ProjectRange;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddStructurePresenter extends BasePresenter<AddStructureContract.Model, AddStructureContract.View> {

    /**
     * Shared with the view by reference: onRouteResult receives this same list, and later loads
     * refill it in place with clear and addAll.
     */
    private List<SpinnerItem> mRouteList = new ArrayList<>();
    /**
     * Section lists keyed by route id. Each successful section load replaces the entry for its
     * route.
     */
    private Map<String, List<SpinnerItem>> mSectionMap = new HashMap<>();

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddStructurePresenter(AddStructureContract.Model model, AddStructureContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Passes false to RxUtils.apply, where requestOftenRouteList passes true. It also refills the
     * route cache, so a later requestOftenRouteList can answer without the model.
     */
    public void setDefaultRoute() {
        mModel.requestOftenRouteList()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem> result) {
                        mRouteList.clear();
                        mRouteList.addAll(result);

                        // The default is the stored item for this key if DefaultValueUtil finds
                        // one, else the single item of a one-item list, else null. Example: two
                        // routes and no stored default give null, so setRoute(null) is called and
                        // no section is loaded.
                        SpinnerItem defaultItem = DefaultValueUtil.getDefaultItem("default_often_add_struct_route", result);
                        if (defaultItem == null && result.size() == 1) {
                            //只有一项，直接选择
                            defaultItem = result.get(0);
                        }
                        mRootView.setRoute(defaultItem);
                        if (defaultItem != null)
                            setDefaultSection(defaultItem.getValue());

                    }
                });
    }

    private void setDefaultSection(String routeId) {
        // With no route id there is nothing to look up, so no section is preselected.
        if (TextUtils.isEmpty(routeId)) return;
        mModel.requestOftenSectionList(routeId)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem> result) {
                        mSectionMap.put(routeId, result);

                        // Same default rule as for routes, under its own key. The fetched list is
                        // cached for the route even when no default is chosen.
                        SpinnerItem defaultItem = DefaultValueUtil.getDefaultItem("default_often_add_struct_section", result);
                        if (defaultItem == null && result.size() == 1) {
                            //只有一项，直接选择
                            defaultItem = result.get(0);
                        }
                        mRootView.setSection(defaultItem);
                    }
                });
    }

    public void requestOftenRouteList() {
        // Skips the model when ObjectUtils finds the cache not empty. An earlier empty result
        // therefore does not count as cached and is fetched again.
        if (!ObjectUtils.isEmpty(mRouteList)) {
            mRootView.onRouteResult(mRouteList);
            return;
        }
        mModel.requestOftenRouteList()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem> result) {
                        mRouteList.clear();
                        mRouteList.addAll(result);
                        mRootView.onRouteResult(mRouteList);
                    }
                });
    }

    public void requestOftenSectionList(String routeId) {
        // Uses the map entry for this route id when it holds sections. Otherwise the sections are
        // fetched and stored under the id.
        List<SpinnerItem> sections = mSectionMap.get(routeId);
        if (!ObjectUtils.isEmpty(sections)) {
            mRootView.onSectionResult(sections);
            return;
        }

        mModel.requestOftenSectionList(routeId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem> result) {
                        mSectionMap.put(routeId, result);
                        mRootView.onSectionResult(result);
                    }
                });
    }

    public void queryProfession(String sectionId) {
        //查询养护负责范围中的专业
        mModel.requestProjectProfessions(sectionId, 2)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ProjectRange>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProjectRange> result) {
                        // The full profession list comes straight from the model, and any removals
                        // below happen on that returned list.
                        List<SpinnerItem> professions = mModel.queryProfession();
                        // When no ranges come back, every profession is kept. Otherwise a
                        // profession stays only if some range names the same value. Example:
                        // professions A, B and C with ranges B and null leave just B, since a null
                        // range profession never matches.
                        if (!ObjectUtils.isEmpty(result)) {
                            //需要去除不在里程范围内的专业

                            Iterator<SpinnerItem> iterator = professions.iterator();
                            while (iterator.hasNext()) {
                                SpinnerItem profession = iterator.next();
                                boolean inRange = false;
                                for (ProjectRange range : result) {
                                    if (range.getProfession() != null && range.getProfession().equals(profession.getValue())) {
                                        inRange = true;
                                        break;
                                    }
                                }
                                if (!inRange) {
                                    // Removing through the iterator keeps the loop valid as the
                                    // list shrinks. Removing from the list directly would throw
                                    // ConcurrentModificationException.
                                    iterator.remove();
                                }
                            }

                        }

                        mRootView.onProfessionResult(professions);
                    }
                });
    }

    public void requestOftenStructureBySectionId(String sectionId, Byte structureType) {
        mModel.requestOftenStructureBySectionId(sectionId, structureType)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<OftenPlanDetail.Structure>>(mErrorHandler) {
                    @Override
                    public void onNext(List<OftenPlanDetail.Structure> result) {
                        // Each structure is stamped with the type that was asked for. A null
                        // result skips the loop and reaches the view as null.
                        if (result != null) {
                            for (OftenPlanDetail.Structure structure : result) {
                                structure.setStructureType(structureType);
                            }
                        }

                        mRootView.onStructureResult(result);
                    }
                });
    }
}
