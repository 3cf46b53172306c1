/*
 * Builds menu data for an activity-scoped screen from the local database and hands it to the view.
 * queryMenu reads the top-level catalog resources and fetches each one's child resources. It pairs
 * every child with a stored HomeMenu or a new one, sorts the children by sort value, and delivers
 * only catalogs that have children. queryMyApplyMenu keeps stored HomeMenu rows whose route still
 * has a button record and deletes the rest by route. Both methods run synchronously on the calling
 * thread and report only through the view callbacks.
 */
package com.calmemex.module_entrance.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.HomeMenu;
import com.calmemex.common_data.po.SysResourcePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_entrance.mvp.contract.ApplyManageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ApplyManagePresenter extends BasePresenter<ApplyManageContract.Model, ApplyManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ApplyManagePresenter(ApplyManageContract.Model model, ApplyManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references, so anything that reads
     * these fields after destruction sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //查询菜单
    public void queryMenu() {
        // Each catalog entry can become one group; catalogs without children are skipped below, so
        // the result can be shorter than this list.
        List<SysResourcePo> mCatalogMenuList = CommonDBHelper.get().queryMenuCatalog();
        ArrayList<HomeMenu> mMenuList = new ArrayList<>(mCatalogMenuList.size());
        for (SysResourcePo sysResourcePo : mCatalogMenuList) {
            List<SysResourcePo> childResources = CommonDBHelper.get().queryMenuListByParentId(sysResourcePo.getId());
            if(Util.isNotEmpty(childResources)){
                ArrayList<HomeMenu> homeMenus = new ArrayList<>(childResources.size());
                for (SysResourcePo childResource : childResources) {
                    List<HomeMenu> list = CommonDBHelper.get().queryHomeMenuByUrlOrMenuId(childResource.getId(), childResource.getRouteUrl());
                    // Reuses the first stored HomeMenu matched by id or route. Otherwise it builds
                    // one with a random UUID and the current user id. A child with no sort gets
                    // Integer.MAX_VALUE, which places it after every numbered entry.
                    HomeMenu homeMenu = Util.isNotEmpty(list) ? list.get(0) : new HomeMenu(UUID.randomUUID().toString(), childResource.getId(), childResource.getRouteUrl(), childResource.getTitle(), UserHelper.getUserId(),  childResource.getSort() == null ? Integer.MAX_VALUE : childResource.getSort());
                    homeMenus.add(homeMenu);
                }

                // Sorts ascending by sort value and treats a null on either side as equal;
                // Collections.sort is stable, so ties keep query order. Example: sorts 3,
                // MAX_VALUE, 1 become 1, 3, MAX_VALUE.
                Collections.sort(homeMenus, (o1, o2) -> {
                    Integer orderNum1 = o1.getSort();
                    Integer orderNum2 = o2.getSort();
                    if (orderNum1 == null || orderNum2 == null) {
                        return 0;
                    }
                    if (orderNum1 < orderNum2) {
                        return -1;
                    } else if (orderNum1 > orderNum2) {
                        return 1;
                    } else {
                        return 0;
                    }
                });

                // The group entry carries the catalog's id and title plus the sorted children;
                // catalogs are not sorted and keep query order.
                mMenuList.add(new HomeMenu(sysResourcePo.getId(), sysResourcePo.getTitle(), homeMenus));

            }
        }
        mRootView.onMenuResult(mMenuList);
    }


    //查询已申请的菜单
    public void queryMyApplyMenu(){

        // Every row returned here is either kept or deleted in the loop, so this read also prunes
        // stale applied entries as a side effect.
        List<HomeMenu> mAllList = CommonDBHelper.get().queryHomeMenuByUrlOrMenuId(null, "");
        ArrayList<HomeMenu> menuList = new ArrayList<>();

        for(HomeMenu menu : mAllList){
            if(ObjectUtils.isNotEmpty(CommonDBHelper.get().queryHomebtnByRouteUrl(menu.getRouteUrl()))){
                menuList.add(menu);
            } else {
                // Removes applied entries whose route no longer has a button record; the loop
                // walks the list fetched above, so the deletion does not change its iteration.
                CommonDBHelper.get().deleteApplyHomeMenusByUrl(menu.getRouteUrl());
            }
        }
        mRootView.onMenuApplyResult(menuList);
    }
}
