/*
 * Lets the user choose up to four menu entries as their own apps and reorder the entries inside
 * each menu group. initData builds two lists and asks the presenter for data: onMenuResult fills a
 * vertical list of groups, and onMenuApplyResult fills the top grid of chosen entries. Tapping a
 * group entry copies it to the front of the top grid, tapping a top entry removes it, and dragging
 * inside a group rewrites sort values in the database straight away. The toolbar's right button
 * replaces the stored chosen entries with the top grid. Every exit path goes through killMyself,
 * which posts a refresh event before finishing.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.HomeMenu;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.BarUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;
import com.calmemex.module_entrance.di.component.DaggerApplyManageComponent;
import com.calmemex.module_entrance.mvp.contract.ApplyManageContract;
import com.calmemex.module_entrance.mvp.presenter.ApplyManagePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.EventBus;

/**
 * 我的应用
 */
public class ApplyManageActivity extends BaseActivity<ApplyManagePresenter> implements ApplyManageContract.View {

    /**
     * Vertical list with one row per menu group; each row binds its own nested grid of
     * sub-entries.
     */
    @BindView(R2.id.rv_home_menu)
    RecyclerView mRvHomeMenu;

    /**
     * Grid of chosen entries; the add handler keeps it at four items or fewer.
     */
    @BindView(R2.id.menu_top_item)
    RecyclerView mRvMenuTopItem;

    @BindView(R2.id.toolbar_back)
    RelativeLayout mRvToolBack;

    /**
     * Fed by onMenuResult; each item is a group whose getNextLevel list fills that row's nested
     * grid.
     */
    private BaseQuickAdapter<HomeMenu, BaseViewHolder> mMenuAdapter;
    /**
     * Holds the chosen entries; its data list is read by the add handler and is what the save
     * handler writes to the database.
     */
    private BaseQuickAdapter<HomeMenu, BaseViewHolder> itemTopAdapter;

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter,
     * which initData null-checks before querying.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.en_activity_apply_manage; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // White status bar with light mode, so the status icons are drawn dark enough to show
        // against it.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        BarUtils.setStatusBarLightMode(this, true);

        //注册到事件主线
        EventBus.getDefault().register(this);

        // Goes through killMyself rather than finish so the refresh event is posted, as on the
        // back key and after saving.
        mRvToolBack.setOnClickListener(v -> killMyself());

        mRvMenuTopItem.setNestedScrollingEnabled(false);
        mRvMenuTopItem.setHasFixedSize(true);
        // The grid never scrolls vertically on its own, so all four-column rows are laid out in
        // full.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvMenuTopItem.setLayoutManager(gridLayoutManager);

        // Top-grid cells show the title, hide bv_item and show a delete badge in the corner,
        // marking a tap as removal.
        itemTopAdapter = new BaseQuickAdapter<HomeMenu, BaseViewHolder>(R.layout.en_item_home_menu_button) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, HomeMenu item) {

                int menuIcon = getMenuIcon(item);

                helper.setText(R.id.menu_name, item.getTitle());
                helper.setGone(R.id.bv_item, false);
                helper.setGone(R.id.menu_icon_right, true);
                helper.setBackgroundRes(R.id.menu_icon_right, R.mipmap.en_icon_delete);

                // getMenuIcon returns -1 for a route it does not know, and then no image is set on
                // the cell.
                if (menuIcon != -1)
                    helper.setImageResource(R.id.menu_icon, menuIcon);
            }
        };
        mRvMenuTopItem.setAdapter(itemTopAdapter);
        // Tapping a chosen entry removes it; ClickFilter drops repeated taps on the same view.
        itemTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeMenu item = itemTopAdapter.getItem(position);
            if (item == null) return;

            if (ClickFilter.checkEnable(view)) {
                itemTopAdapter.remove(position);
                itemTopAdapter.notifyDataSetChanged();
            }
        });

        // Shown while the top grid has no items, prompting the user to add apps.
        itemTopAdapter.setEmptyView(ViewUtils.configEmptyView(this, "赶快去添加我的应用吧~"));

        mRvHomeMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Group rows: each bind sets the title and divider and rebuilds the row's nested draggable
        // grid from scratch.
        mMenuAdapter = new BaseQuickAdapter<HomeMenu, BaseViewHolder>(R.layout.en_item_home_menu) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, HomeMenu item) {
                if (item == null) return;

                helper.setText(R.id.menu_title, item.getTitle());

                // Hides the divider only on the last row; with 3 groups, the row at position 2 has
                // no line.
                if (helper.getLayoutPosition() == (getData().size() - 1)) {
                    helper.setVisible(R.id.line,false);
                } else {
                    helper.setVisible(R.id.line,true);
                }
                RecyclerView mRvMenuItem = helper.getView(R.id.menu_item);
                mRvMenuItem.setNestedScrollingEnabled(false);
                mRvMenuItem.setHasFixedSize(true);
                mRvMenuItem.setLayoutManager(new GridLayoutManager(mContext,4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Starts on an empty list and gets the group's children through setNewData below.
                BaseItemDraggableAdapter<HomeMenu, BaseViewHolder> subMenuAdapter = new BaseItemDraggableAdapter<HomeMenu, BaseViewHolder>(R.layout.en_item_home_menu_button,new ArrayList<>()) {

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, HomeMenu subMenu) {

                        int menuIcon = getMenuIcon(subMenu);

                        helper.setText(R.id.menu_name, subMenu.getTitle());
                        helper.setGone(R.id.bv_item, false);
                        helper.setGone(R.id.menu_icon_right, true);
                        // Same cell layout as the top grid, but with an add badge, since tapping
                        // here copies the entry upward.
                        helper.setBackgroundRes(R.id.menu_icon_right, R.mipmap.en_icon_add);

                        if (menuIcon != -1)
                            helper.setImageResource(R.id.menu_icon, menuIcon);

                    }


                };
                mRvMenuItem.setAdapter(subMenuAdapter);
                subMenuAdapter.setNewData(item.getNextLevel());

                // Adds the tapped sub-entry to the chosen list, unless it is already there or the
                // list is full.
                subMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
                    HomeMenu subMenu = subMenuAdapter.getItem(position);
                    if (subMenu == null) return;

                    if (ClickFilter.checkEnable(view)) {
                        List<HomeMenu> data = itemTopAdapter.getData();
                        // Duplicate check uses List.contains, so it depends on HomeMenu equality.
                        if (data.contains(subMenu)){
                            showMessage("请不要重复添加");
                            return;
                        }
                        // A full list refuses the tap: with 4 items a message is shown, and with 3
                        // the entry is inserted, giving 4. An empty list is replaced by a new one.
                        if (Util.isNotEmpty(data)) {
                            if (data.size() == 4) {
                                showMessage("我的应用最多保留4项");
                                return;
                            }
                        } else {
                            data = new ArrayList<>();
                        }
                        // Inserted at index 0, so the newest choice appears first in the top grid.
                        data.add(0, subMenu);
                        itemTopAdapter.setNewData(data);
                        itemTopAdapter.notifyDataSetChanged();

                    }
                });

                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(subMenuAdapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                // Rows are recycled, so the helper left from an earlier bind is kept in the view's
                // tag and detached first; otherwise several helpers would handle touches on the
                // same grid.
                Object oldTouchHelper = mRvMenuItem.getTag(R.id.menu_item);
                if (oldTouchHelper instanceof ItemTouchHelper) {
                    ((ItemTouchHelper) oldTouchHelper).attachToRecyclerView(null);
                }
                itemTouchHelper.attachToRecyclerView(mRvMenuItem);
                mRvMenuItem.setTag(R.id.menu_item, itemTouchHelper);
                // Dragging starts on a long press of root_view and moves items within the group's
                // data list.
                subMenuAdapter.enableDragItem(itemTouchHelper, R.id.root_view, true);
                subMenuAdapter.setOnItemDragListener(new OnItemDragListener() {

                    // Stays -1 until a drag starts, so onItemDragEnd ignores an end that had no
                    // start.
                    private int startPos = -1;

                    @Override
                    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                        startPos = pos;
                    }

                    @Override
                    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                    }

                    // Renumbers sort values after a drop at pos. Entries before pos keep their
                    // value, the dropped entry takes its new successor's value, and every later
                    // entry gets +1. Example: [C3, A1, B2] after dragging C to 0 gives C1, A2, B3.
                    // When dropped last it takes the predecessor's value +1. A one-item list is
                    // left unchanged.
                    @Override
                    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                        //需要更改数据库
                        if (startPos == -1) return;

                        List<HomeMenu> data = subMenuAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            HomeMenu menu = data.get(i);
                            // 指定拖拽的index下移一位，未指定的index+1
                            if (i == pos){
                                if (pos + 1 < data.size()){
                                    menu.setSort(data.get(pos + 1).getSort());
                                }else if (pos - 1 >= 0){
                                    menu.setSort(data.get(pos - 1).getSort() + 1);
                                }
                            }else if (i > pos){
                                menu.setSort(menu.getSort() + 1);
                            }
                        }
                        // Writes the whole group list back, so all changed sort values are stored
                        // at once.
                        CommonDBHelper.get().insertOrReplaceHomeMenus(data);
                    }
                });
            }
        };
        // Attaches the group adapter to its RecyclerView before the queries deliver data.
        mMenuAdapter.bindToRecyclerView(mRvHomeMenu);

        //初始化加载
        if (mPresenter != null) {
            // Results arrive through onMenuResult and onMenuApplyResult; the two calls do not
            // depend on each other.
            mPresenter.queryMenu();
            mPresenter.queryMyApplyMenu();
        }
    }

    //根据菜单对应的跳转地址匹配到本地不同图标
    private int getMenuIcon(HomeMenu data) {
        // Maps a route URL to a local icon by exact string match; -1 means no icon. The two bridge
        // routes share one icon.
        int menuIcon = -1;
        switch (data.getRouteUrl()) {
            case "app_bt_approval"://审批
                menuIcon = R.mipmap.ic_menu_approval;
                break;
            case "app_bt_often"://常用能耗
                menuIcon = R.mipmap.ic_menu_often;
                break;
            case "app_rc_bridge"://桥梁  高速的是这个
                menuIcon = R.mipmap.ic_menu_bridge;
                break;
            case "app_rc_bridge_city"://桥梁  城市的是这个
                menuIcon = R.mipmap.ic_menu_bridge;
                break;
            case "app_bt_daily"://日常巡查
                menuIcon = R.mipmap.ic_menu_patrol_day;
                break;
            case "app_bt_night"://夜查管理
                menuIcon = R.mipmap.ic_menu_patrol_night;
                break;
            case "app_bt_decision"://病害决策
                menuIcon = R.mipmap.ic_menu_dis_decision;
                break;
            case "app_bt_stake"://里程桩号
                menuIcon = R.mipmap.ic_menu_stake_no;
                break;
            case "app_bt_fixedpoint"://定点
                menuIcon = R.mipmap.ic_menu_fixed_point;
                break;
            case "app_rc_tunnel"://隧道
                menuIcon = R.mipmap.ic_menu_tunnel;
                break;
            case "app_repair_notice"://养护记录
                menuIcon = R.mipmap.ic_menu_repair;
                break;
            case "app_build_record"://施工建档
                menuIcon = R.mipmap.ic_menu_build;
                break;
            case "app_check_accept":// 竣工验收
                menuIcon = R.mipmap.ic_menu_accept_check;
                break;
            case "app_check_basic_info"://基础档案
                menuIcon = R.mipmap.ic_menu_basic_info;
                break;
            case "app_pick_pile_point"://桩点拣选
                menuIcon = R.mipmap.ic_menu_pick_point;
                break;
            case "app_query_pile_info"://查询桩点信息
                menuIcon = R.mipmap.ic_menu_query_pile;
                break;
            case "app_ele_maintenance_inspection"://机电养护检查
                menuIcon = R.mipmap.icon_menu_ele_inspection;
                break;
            case "app_ele_maintenance_fault"://机电养护故障
                menuIcon = R.mipmap.icon_menu_ele_fault;
                break;
            case "app_ele_maintenance_task"://机电养护任务
                menuIcon = R.mipmap.icon_menu_ele_task;
                break;
            case "app_ele_maintenance_register"://机电养护日报
                menuIcon = R.mipmap.icon_menu_ele_register;
                break;
            case "app_ele_maintenance_acceptance"://机电养护验收
                menuIcon = R.mipmap.icon_menu_ele_acceptance;
                break;
        }
        return menuIcon;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message, then shows a short toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Posted with the tag "HOME_MENU_REFRESH" before finish, so subscribers to that tag can
        // reload the home menu.
        EventBus.getDefault().post("HOME_MENU_REFRESH", "HOME_MENU_REFRESH");
        finish();
    }

    @Override
    public void onMenuResult(List<HomeMenu> menu) {
        // Replaces the group list; each row then rebuilds its nested grid in convert.
        mMenuAdapter.setNewData(menu);
    }

    @Override
    public void onMenuApplyResult(List<HomeMenu> menu) {
        // Replaces the chosen entries, which is also the list the add and save handlers work on.
        itemTopAdapter.setNewData(menu);
    }

    /**
     * Saves the chosen entries: stored chosen menus are deleted first, then the current top grid
     * is inserted.
     */
    @OnClick({R2.id.public_toolbar_right})
    public void onClick(View v) {

        if (!ClickFilter.checkEnable(v)) return;

        int i = v.getId();
        if (i == R.id.public_toolbar_right) {

            // Runs even when the grid is empty, so saving an empty grid clears the stored choices.
            CommonDBHelper.get().deleteApplyHomeMenus();

            List<HomeMenu> data = itemTopAdapter.getData();
            if (Util.isNotEmpty(data)) {
                // Each entry gets a fresh random id and a null menuId before insertion, so rows
                // are keyed by the new id rather than by the ids the entries had.
                for (HomeMenu sMenu : data) {
                    sMenu.setId(UUID.randomUUID().toString());
                    sMenu.setMenuId(null);
                }
                CommonDBHelper.get().insertOrReplaceHomeMenus(data);
            }

            showMessage("更新成功");

            // Leaves after saving, which also posts the refresh event.
            killMyself();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration in initData, so the destroyed activity stays off
        // the bus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 监听返回键.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Back key on release is routed through killMyself and consumed with true, so the
            // default back handling does not also run.
            killMyself();
            return true;
        }
        // Other keys get the default handling.
        return super.onKeyUp(keyCode, event);
    }
}
