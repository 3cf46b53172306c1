/*
 * Builds the home screen: a four-column grid of the user's frequently used menu entries on top
 * and, below it, a vertical list of menu groups, each of which holds its own four-column grid of
 * sub-entries. The first automatic refresh in initData, a pull-to-refresh and the
 * HOME_MENU_REFRESH event all reach the presenter's queryMenus. Its results come back through
 * onMenuResult and onMenuApplyResult and replace the two adapters' data. Each entry's route URL
 * string picks both its icon (getMenuIcon) and its tap target (IntentView), and a count other than
 * "0" shows as a badge. initData builds both adapters before calling autoRefresh, so the result
 * callbacks always find them set.
 */
package com.calmemex.module_entrance.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.HomeMenu;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;
import com.calmemex.module_entrance.di.component.DaggerHomeComponent;
import com.calmemex.module_entrance.mvp.contract.HomeContract;
import com.calmemex.module_entrance.mvp.presenter.HomePresenter;
import com.calmemex.module_entrance.mvp.ui.activity.ApplyManageActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of the home contract. mPresenter is filled by the injection in setupFragmentComponent,
 * and the refresh listener still checks it for null before use.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R2.id.rv_home_menu)
    RecyclerView mRvHomeMenu;
    @BindView(R2.id.menu_top_item)
    RecyclerView mRvMenuTopItem;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Adapter for the top grid of frequently used entries; its badge counts come from
     * HomeMenu.getNum exactly as the presenter delivered them.
     */
    private BaseQuickAdapter<HomeMenu, BaseViewHolder> itemTopAdapter;
    /**
     * Adapter for the group list. Each bound group row creates a nested adapter over
     * item.getNextLevel(), whose badge counts are read from SPUtils instead of the item.
     */
    private BaseQuickAdapter<HomeMenu, BaseViewHolder> mMenuAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the module component from the app component and this view, then injects fields
        // such as mPresenter; initData relies on this having run first.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.en_fragment_home, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The WeatherFragment goes into weather_container through the child fragment manager, so
        // its lifecycle follows this fragment.
        FragmentUtils.replace(getChildFragmentManager(), WeatherFragment.newInstance(), R.id.weather_container);
        // EventBus在HomeActivity的Fragment中注册
        EventBus.getDefault().register(this);
        // 常用应用
        mRvMenuTopItem.setNestedScrollingEnabled(false);
        mRvMenuTopItem.setHasFixedSize(true);
        // Nested scrolling is off and this layout manager refuses vertical scrolling, so the grid
        // lays out at full height and the outer SmartRefreshLayout does all the scrolling.
        GridLayoutManager menuTopLayoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRvMenuTopItem.setLayoutManager(menuTopLayoutManager);
        itemTopAdapter = new BaseQuickAdapter<HomeMenu, BaseViewHolder>(R.layout.en_item_home_menu_button) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HomeMenu item) {
                // getMenuIcon returns -1 for an unmapped route; in that case setImageResource is
                // skipped below.
                int drawableRes = getMenuIcon(item);
                helper.setText(R.id.menu_name, item.getTitle());
                // The badge is hidden first so a recycled row does not keep an earlier item's
                // badge; it is shown again only for a non-empty count other than "0".
                helper.setVisible(R.id.bv_item, false);
                String num = item.getNum();
                if(!ObjectUtils.isEmpty(num) && !"0".equals(num)) {
                    helper.setVisible(R.id.bv_item, true);
                    // Counts above 99 are capped: "150" shows as "99+", while "42" shows as "42".
                    if(Integer.valueOf(num) > 99) {
                       helper.setText(R.id.bv_item, "99+");
                    } else {
                        helper.setText(R.id.bv_item, num);
                    }
                }
                if (drawableRes != -1) {
                    helper.setImageResource(R.id.menu_icon, drawableRes);
                }
            }
        };

        mRvMenuTopItem.setAdapter(itemTopAdapter);

        // A tap is dropped when the item is null or ClickFilter.checkEnable returns false;
        // otherwise IntentView routes by the item's route URL.
        itemTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeMenu item = itemTopAdapter.getItem(position);
            if (item == null) return;
            if (!ClickFilter.checkEnable(view)) return;
            IntentView(item);
        });

        // Shown in place of the grid whenever the common-apps list is empty, asking the user to
        // add apps.
        itemTopAdapter.setEmptyView(ViewUtils.configEmptyView(getActivity(),"赶快去添加我的应用吧~"));

        // 工作台 列表数据
        mRvHomeMenu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Each group row shows its title and a divider, and gets a new nested grid and adapter
        // every time it is bound.
        mMenuAdapter = new BaseQuickAdapter<HomeMenu, BaseViewHolder>(R.layout.en_item_home_menu) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HomeMenu item) {
                if(item == null) return;

                 helper.setText(R.id.menu_title, item.getTitle());
                 // The divider is hidden only on the last row: with 3 groups, the row at position
                 // 2 equals size 3 minus 1, so it has no line under it.
                 if(helper.getLayoutPosition() == getData().size() - 1) {
                     helper.setVisible(R.id.line, false);
                 } else {
                     helper.setVisible(R.id.line, true);
                 }
                // 初始化 二级菜单
                 RecyclerView rvButtonItem = helper.getView(R.id.menu_item);
                 rvButtonItem.setNestedScrollingEnabled(false);
                 rvButtonItem.setHasFixedSize(true);
                 // Same non-scrolling grid as the top one, so the nested grid takes its full
                 // height inside the outer list.
                 rvButtonItem.setLayoutManager(new GridLayoutManager(mContext, 4) {
                     @Override
                     public boolean canScrollVertically() {
                         return false;
                     }
                 });
                 // 二级菜单数据适配器
                BaseQuickAdapter adapter = new BaseQuickAdapter<HomeMenu, BaseViewHolder>(R.layout.en_item_home_menu_button) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, HomeMenu item) {

                        int drawableRes = getMenuIcon(item);
                        helper.setText(R.id.menu_name, item.getTitle());
                        helper.setVisible(R.id.bv_item, false);
                        // 初始化该菜单的未处理数量 (本地存储的数据)
                        String num = SPUtils.getInstance().getString(item.getRouteUrl());
                        // The stored count is keyed by route URL and copied into the item, so
                        // entries sharing a route share one count and the item carries it
                        // afterwards.
                        item.setNum(num);
                        // Same badge rule as the top grid: hidden for empty or "0", capped at
                        // "99+" above 99.
                        if(!ObjectUtils.isEmpty(num) && !"0".equals(num)) {
                            helper.setVisible(R.id.bv_item, true);
                            if(Integer.valueOf(num) > 99) {
                                helper.setText(R.id.bv_item, "99+");
                            } else {
                                helper.setText(R.id.bv_item, num);
                            }
                        }

                        if (drawableRes != -1) {
                            helper.setImageResource(R.id.menu_icon, drawableRes);
                        }
                    }
                };

                // 二级菜单设置适配
                rvButtonItem.setAdapter(adapter);
                // 二级菜单传值
                adapter.setNewData(item.getNextLevel());

                // adapter1 is ignored; the row's own adapter supplies the tapped sub-entry, which
                // then takes the same null check, click filter and routing as the top grid.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    HomeMenu subMenu = (HomeMenu) adapter.getItem(position);
                    if(subMenu == null) return;
                    if(!ClickFilter.checkEnable(view)) return;
                    IntentView(subMenu);
                });
            }
        };

        // bindToRecyclerView sets the adapter on mRvHomeMenu and links the two, so the list is in
        // place before the first refresh delivers data.
        mMenuAdapter.bindToRecyclerView(mRvHomeMenu);

        // Each refresh asks the presenter for fresh menus. The indicator closes after a fixed 1500
        // ms delay whether or not data has arrived; the data itself comes later through
        // onMenuResult and onMenuApplyResult.
        mSmartRefresh.setOnRefreshListener( (refreshLayout) -> {
            if (mPresenter != null) {
                mPresenter.queryMenus();
            }
            refreshLayout.finishRefresh(1500);
        });

        // Fires the refresh listener once at startup, and that is what performs the first menu
        // load.
        mSmartRefresh.autoRefresh();

    }

    /**
     *  根据路由url获取该菜单对应的icon
     *
     *  @param item 菜单
     *  @return icon资源id，没有对应icon时返回-1
     */
    private int getMenuIcon(HomeMenu item) {
        // Routes are matched exactly and case-sensitively. Several routes share an icon: slope
        // reuses the stake icon and questionnaire reuses the conserve icon.
        String router = item.getRouteUrl();
        switch (router) {
            case "app_bt_daily":
                return R.mipmap.ic_menu_patrol_day;
            case "app_bt_night":
                return R.mipmap.ic_menu_patrol_night;
            case "app_bt_decision":
                return R.mipmap.ic_menu_dis_decision;
            case "app_bt_stake":
                return R.mipmap.ic_menu_stake_no;
            case "app_bt_fixedpoint":
                return R.mipmap.ic_menu_fixed_point;
            case "app_bt_often":
                return R.mipmap.ic_menu_often;
            case "app_conserve_daily":
                return R.mipmap.ic_menu_conserve;
            case "app_rc_bridge":
                return R.mipmap.ic_menu_bridge;
            case "app_rc_tunnel":
                return R.mipmap.ic_menu_tunnel;
            case "app_repair_notice":
                return R.mipmap.ic_menu_repair;
            case "app_build_record":
                return R.mipmap.ic_menu_build;
            case "app_check_accept":
                return R.mipmap.ic_menu_accept_check;
            case "app_check_basic_info":
                return R.mipmap.ic_menu_basic_info;
            case "app_pick_pile_point":
                return R.mipmap.ic_menu_pick_point;
            case "app_query_pile_info":
                return R.mipmap.ic_menu_query_pile;
            case "app_bt_approval":
                return R.mipmap.ic_menu_approval;
            case "app_video_player":
                return R.mipmap.ic_menu_video;
            case "app_rc_bridge_city":
                return R.mipmap.ic_menu_city_bridge;
            case "app_bt_slope"://边坡
                return R.mipmap.ic_menu_stake_no;
            case "app_bt_questionnaire"://问卷调查
                return R.mipmap.ic_menu_conserve;

            case "app_ele_maintenance_inspection"://机电养护---巡查
                return R.mipmap.icon_menu_ele_inspection;
            case "app_ele_maintenance_fault"://机电养护---故障
                return R.mipmap.icon_menu_ele_fault;
            case "app_ele_maintenance_task"://机电养护---任务
                return R.mipmap.icon_menu_ele_task;
            case "app_ele_maintenance_register"://机电养护---登记
                return R.mipmap.icon_menu_ele_register;
            case "app_ele_maintenance_acceptance"://机电养护---验收
                return R.mipmap.icon_menu_ele_acceptance;
            case "app_ele_clear_task"://机电养护-清洁任务
                return R.mipmap.icon_menu_ele_clean;
            case "app_ele_daily_task"://机电养护-日常任务
                return R.mipmap.icon_menu_ele_daily;
            case "app_ele_often_task"://机电养护-经常任务
                return R.mipmap.icon_menu_ele_often;
        }

        // Any route not listed above falls through to -1, even if IntentView can navigate for it.
        return -1;
    }

    /**
     *  根据路由url跳转到该菜单对应的路由路径
     *
     *  @param item 菜单
     */
    private void IntentView(HomeMenu item) {
        // Each case opens an ARouter path. Daily and night patrol open the same activity, told
        // apart only by patrolType 1 for daily and 2 for night.
        String router = item.getRouteUrl();
        switch (router) {
            case "app_bt_daily": // 日常巡查
                ARouter
                        .getInstance()
                        .build("/maint/PatrolHomeActivity")
                        .withInt("patrolType", 1)
                        .navigation();
                break;
            case "app_bt_night": //夜查
                ARouter
                        .getInstance()
                        .build("/maint/PatrolHomeActivity")
                        .withInt("patrolType", 2)
                        .navigation();
                break;
            case "app_bt_stake":
                ARouter
                        .getInstance()
                        .build("/maint/StakeActivity")
                        .navigation();
                break;
            case "app_bt_decision": //病害决策
                ARouter
                        .getInstance()
                        .build("/maint/DecisionActivity")
                        .navigation();
                break;
            case "app_bt_fixedpoint":
                ARouter
                        .getInstance()
                        .build("/maint/FixedPointActivity")
                        .navigation();
                break;
            case "app_rc_bridge":
                ARouter
                        .getInstance()
                        .build("/bridge/BridgeHomeActivity")
                        .navigation();
                break;
            case "app_rc_bridge_city":
                ARouter
                        .getInstance()
                        .build("/cityBridge/BridgeHomeActivity")
                        .navigation();
                break;
            case "app_rc_tunnel":
                ARouter
                        .getInstance()
                        .build("/tunnel/HomeActivity")
                        .navigation();
                break;
            case "app_repair_notice":
                ARouter
                        .getInstance()
                        .build("/maint/RepairNoticeActivity")
                        .navigation();
                break;
            case "app_build_record":
                ARouter
                        .getInstance()
                        .build("/maint/BuildRecordActivity")
                        .navigation();
                break;
            case "app_check_accept":
                ARouter
                        .getInstance()
                        .build("/maint/AcceptCheckActivity")
                        .navigation();
                break;
            case "app_check_basic_info":
                ARouter
                        .getInstance()
                        .build("/maint/BasicInfoActivity")
                        .navigation();
                break;
            case "app_pick_pile_point":
                ARouter
                        .getInstance()
                        .build("/maint/PileLocationActivity")
                        .navigation();
                break;

            case "app_ele_maintenance_inspection"://机电养护---巡查
                ARouter
                        .getInstance()
                        .build("/maint/EleMaintenanceInspectionActivity")
                        .navigation();
                break;

            case "app_ele_maintenance_fault"://机电养护---故障
                ARouter
                        .getInstance()
                        .build("/maint/EleMaintenanceFaultActivity")
                        .navigation();
                break;

            case "app_ele_maintenance_task"://机电养护---任务
                ARouter.getInstance()
                        .build("/maint/EleMaintenanceTaskActivity")
                        .navigation();
                break;

            case "app_ele_maintenance_register"://机电养护---登记
                ARouter.getInstance()
                        .build("/maint/EleMaintenanceRegisterActivity")
                        .navigation();
                break;

            case "app_ele_maintenance_acceptance"://机电养护---验收
                ARouter.getInstance()
                        .build("/maint/EleMaintenanceAcceptanceActivity")
                        .navigation();
                break;

            case "app_query_pile_info":
                ARouter
                        .getInstance()
                        .build("/maint/QueryPileActivity")
                        .navigation();
                break;

            case "app_conserve_daily":
                ARouter
                        .getInstance()
                        .build("/maint/ConserveDailyActivity")
                        .navigation();
                break;
            case "app_bt_approval":
            case "app_video_player":
                ARouter.getInstance()
                        .build("/maint/PlayerVideoActivity")
                        .navigation();
                break;
            case "app_bt_slope": // 边坡查询
                ARouter.getInstance()
                        .build("/slope/HomeFragment")
                        .navigation();
                break;
            case "app_bt_questionnaire": // 问卷调查
                ARouter
                        .getInstance()
                        .build("/questionnaire/QuestionHomeActivity")
                        .navigation();
                break;

            case "app_ele_clear_task"://机电养护-清洁任务
                ARouter
                        .getInstance()
                        .build("/maint/EleCleanActivity")
                        .navigation();
                break;
            case "app_ele_daily_task"://机电养护-日常任务
                ARouter
                        .getInstance()
                        .build("/maint/ElePatrolActivity")
                        .navigation();
                break;
            case "app_ele_often_task"://机电养护-经常任务
                ARouter
                        .getInstance()
                        .build("/maint/EleOftenActivity")
                        .navigation();
                break;

            case "app_bt_often":
            	ARouter
            	.getInstance()
            	.build("/maint/OftenActivity")
            	.navigation();
            	break;
            // Any route not handled above shows a toast instead of navigating.
            default:
                showMessage("当前模块正在开发中...");
                break;
        }
    }

    /**
     * Left empty; menu data reaches this fragment through onMenuResult and onMenuApplyResult
     * instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Uses the shared LoadingHelper instance from get(), so hideLoading closes the same
        // indicator.
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before reaching ToastUtils. IntentView's default case reports
        // unhandled routes through this method.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through ArmsUtils rather than this fragment's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so a request through the contract to close this view has no effect.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        // Unregisters the same fragment object that initData registered; the two calls must stay
        // paired.
        super.onDestroy();
        // EventBus在HomeActivity的Fragment中解绑
        EventBus.getDefault().unregister(this);
    }


    /**
     *  工作台菜单返回结果，数据传递给二级菜单
     * */
    @Override
    public void onMenuResult(List<HomeMenu> data) {
        // Replaces the whole group list; each row rebuilds its nested grid from getNextLevel when
        // it is bound.
        mMenuAdapter.setNewData(data);
    }

    /**
     *  常用应用返回结果
     * */
    @Override
    public void onMenuApplyResult(List<HomeMenu> data) {
        // Replaces the top grid's data; an empty list brings up the empty view set in initData.
        itemTopAdapter.setNewData(data);
    }

    /**
     * Bound by ButterKnife to menu_top_manager. After the click filter passes, it opens
     * ApplyManageActivity with a plain Intent rather than through ARouter.
     */
    @OnClick({R2.id.menu_top_manager})
    public void onClick(View view) {
        if (!ClickFilter.checkEnable(view)) return;
        if(view.getId() == R.id.menu_top_manager) {
            startActivity(new Intent(getActivity(), ApplyManageActivity.class));
        }
    }

    /**
     *
     * 接收刷新首页菜单的eventBus
     * */
    @Subscriber(tag = "HOME_MENU_REFRESH")
    public void onMenuReceived(String eventMsg) {
        // Only the exact text HOME_MENU_REFRESH re-runs the refresh listener, and with it
        // queryMenus. Any other text on this tag is ignored.
        if(eventMsg.equals("HOME_MENU_REFRESH")) {
            mSmartRefresh.autoRefresh();
        }
    }


}
