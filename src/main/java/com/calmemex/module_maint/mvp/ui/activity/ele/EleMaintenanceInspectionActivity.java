/*
 * Lists check types, each with a nested horizontal list of check frequencies, and lets the user
 * tick frequencies of only one type at a time before starting an inspection. The presenter holds
 * the currently chosen type (getCheckInspection/setCheckInspection). The two click paths,
 * clickCheckAll and clickFrequency, ask for confirmation before switching that choice to another
 * type. Data comes from mPresenter.refreshData (called in initData and again on every onResume)
 * back through showData. The start button either resumes an existing record or opens a dialog to
 * collect users, vehicles and a remark. The presenter later calls createSuccess, which opens the
 * report screen and closes this one.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceInspectionComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionContract;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspectionPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceStartInspectionDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Route(path = "/maint/EleMaintenanceInspectionActivity")
public class EleMaintenanceInspectionActivity extends BaseActivity<EleMaintenanceInspectionPresenter> implements EleMaintenanceInspectionContract.View {

    @BindView(2131428271)
    RecyclerView rvContent;

    /**
     * Outer list of check types, created in initData; showData replaces its data wholesale.
     */
    BaseQuickAdapter<EleCheckType, BaseViewHolder> adapter;
    /**
     * Cached expanded height of each type's nested list, keyed by type id. The refresh/download
     * menu path clears it so heights are measured again.
     */
    Map<String, Integer> itemHeightMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceInspectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_inspection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<EleCheckType, BaseViewHolder>(R.layout.ma_item_ele_maintenance_inspection, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleCheckType item) {
                helper.setText(R.id.tv_title, item.getName());

                RecyclerView rvContentItem = helper.getView(R.id.rv_content_item);
                BaseQuickAdapter<EleCheckFrequency, BaseViewHolder> rvContentItem_adapter = (BaseQuickAdapter<EleCheckFrequency, BaseViewHolder>) rvContentItem.getAdapter();
                // The inner adapter is built only the first time a row view is bound. A recycled
                // row keeps its adapter, decoration and click listener, and only gets new data
                // below, so decorations are not stacked on each rebind.
                if (rvContentItem_adapter == null) {
                    rvContentItem.setHasFixedSize(false);
                    // With no item animator, notifyItemChanged redraws a cell in place instead of
                    // running the default change animation.
                    rvContentItem.setItemAnimator(null);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(EleMaintenanceInspectionActivity.this,
                            DividerItemDecoration.HORIZONTAL);
                    dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(EleMaintenanceInspectionActivity.this,
                            R.drawable.ma_shape_maint_inspection_list_divider)));
                    rvContentItem.addItemDecoration(dividerItemDecoration);
                    rvContentItem_adapter = new BaseQuickAdapter<EleCheckFrequency, BaseViewHolder>(
                            R.layout.ma_item_ele_maintenance_inspection_item, new ArrayList<>()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, EleCheckFrequency item) {
                            helper.setText(R.id.tv_title, item.getName()).setText(R.id.tv_cycle, item.getTime());
                            // The cell's selected state follows isChecked, so the layout can style
                            // checked frequencies.
                            helper.itemView.setSelected(item.isChecked());
                            // Overdue cycles are drawn in opaque red and all others in a fixed
                            // blue.
                            if (item.isOverdue()) {
                                helper.setTextColor(R.id.tv_cycle, 0xFFFF0000);
                            } else {
                                helper.setTextColor(R.id.tv_cycle, 0xFF2D83FD);
                            }
                        }
                    };
                    rvContentItem_adapter.bindToRecyclerView(rvContentItem);
                    // Passes the inner adapter and position along, so clickFrequency can refresh
                    // just the tapped cell.
                    rvContentItem_adapter.setOnItemClickListener((adapter1, view, position) -> {
                        EleCheckFrequency eleCheckFrequency = (EleCheckFrequency) adapter1.getItem(position);
                        clickFrequency(eleCheckFrequency, adapter1, position);
                    });
                }
                // Set on every bind, because a recycled row may last have shown a different type.
                rvContentItem_adapter.setNewData(item.getListFrequency());
                // On bind, the stored expanded state is applied without animation (false). The
                // arrow click below toggles with animation (true).
                if (item.isExpanded()) {
                    ViewUtils.openItem(helper.getView(R.id.rv_content_item),
                            helper.getView(R.id.iv_arrow),
                            getItemHeight(item.getId(), helper.getView(R.id.rv_content_item), item.getListFrequency().size()), false);
                } else {
                    ViewUtils.closeItem(helper.getView(R.id.rv_content_item), helper.getView(R.id.iv_arrow), false, 1);
                }
                // Both listeners are reassigned on each bind, so they capture the item now in this
                // row, not one from an earlier bind.
                helper.getView(R.id.tv_btn_check_all).setOnClickListener(v -> clickCheckAll(item));
                // Flipping item's expanded flag keeps the state on the model, so later rebinds
                // restore it.
                helper.getView(R.id.iv_arrow).setOnClickListener(v -> {
                    if (item.isExpanded()) {
                        ViewUtils.closeItem(helper.getView(R.id.rv_content_item), helper.getView(R.id.iv_arrow), true, 1);
                        item.setExpanded(false);
                    } else {
                        ViewUtils.openItem(helper.getView(R.id.rv_content_item),
                                helper.getView(R.id.iv_arrow),
                                getItemHeight(item.getId(), helper.getView(R.id.rv_content_item), item.getListFrequency().size()), true);
                        item.setExpanded(true);
                    }
                });
            }
        };
        adapter.bindToRecyclerView(rvContent);
        rvContent.setItemAnimator(null);

        mPresenter.refreshData();

        // Runs after the first refresh request. Whether the prompt appears is decided by the
        // per-day flag inside.
        showDownload();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.refreshData();
    }

    private void showDownload() {
        // The key includes today's date, so the prompt shows at most once per calendar day. The
        // flag is stored before the dialog opens, so dismissing without downloading still counts.
        String key = "showDownload" + DateUtil.date2Str(new Date(), "yyyy-MM-dd");
        if (SPUtils.getInstance().getBoolean(key, false)) {
            return;
        }
        SPUtils.getInstance().put(key, true);

        DialogUtils.showAlertDialog(getSupportFragmentManager(), "数据更新",
                "是否下载离线数据？", new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        EleMaintenanceInspectionActivity.this.mPresenter.downloadData();
                    }
                });
    }

    /**
     * Checks every frequency of the tapped type. This happens directly when no type is chosen, the
     * chosen one has no checked item, or it is the same type. Otherwise it confirms first, then
     * unchecks all of the old type and checks all of the new one.
     */
    private void clickCheckAll(EleCheckType eleCheckType) {
        EleCheckType checkInspection = mPresenter.getCheckInspection();
        if (checkInspection == null || !checkInspection.hasCheckItem() || Objects.equals(checkInspection, eleCheckType)) {
            for (EleCheckFrequency frequency : eleCheckType.getListFrequency()) {
                frequency.setChecked(true);
            }
            // A full refresh rebinds every row, so each row's nested adapter receives its
            // frequencies again with the new checked flags.
            adapter.notifyDataSetChanged();

            mPresenter.setCheckInspection(eleCheckType);
        } else {
            DialogUtils.showAlertDialog(getSupportFragmentManager(),
                    "提示", Html.fromHtml("一次只能执行一个类型的检查，是否确认切换到<font color='#307BF4'>" + eleCheckType.getName() + "</font>？"), () -> {
                        for (EleCheckFrequency frequency : checkInspection.getListFrequency()) {
                            frequency.setChecked(false);
                        }
                        for (EleCheckFrequency frequency : eleCheckType.getListFrequency()) {
                            frequency.setChecked(true);
                        }
                        mPresenter.setCheckInspection(eleCheckType);
                        adapter.notifyDataSetChanged();
                    });
        }
    }

    /**
     * Toggles a single frequency, using the rules of clickCheckAll for when a confirmation is
     * needed. Here adapter is the inner adapter of the tapped row, not the outer field.
     */
    private void clickFrequency(EleCheckFrequency frequency, BaseQuickAdapter adapter, int adapterPosition) {
        EleCheckType eleCheckType = frequency.getEleCheckType();
        EleCheckType checkInspection = mPresenter.getCheckInspection();
        if (checkInspection == null || !checkInspection.hasCheckItem() || Objects.equals(checkInspection, eleCheckType)) {
            // Set before toggling. If this unchecks the last item, the type stays chosen but
            // hasCheckItem turns false, so a tap on another type then switches without asking.
            mPresenter.setCheckInspection(eleCheckType);
            Objects.requireNonNull(frequency).setChecked(!frequency.isChecked());
            adapter.notifyItemChanged(adapterPosition);
        } else {
            DialogUtils.showAlertDialog(getSupportFragmentManager(),
                    "提示", Html.fromHtml("一次只能执行一个类型的检查，是否确认切换到<font color='#307BF4'>" + eleCheckType.getName() + "</font>？"), () -> {
                        for (EleCheckFrequency frequency2 : checkInspection.getListFrequency()) {
                            frequency2.setChecked(false);
                        }
                        // Refreshes the previous type's whole row, located in the outer list with
                        // indexOf, which compares by equals.
                        this.adapter.notifyItemChanged(this.adapter.getData().indexOf(checkInspection));
                        mPresenter.setCheckInspection(eleCheckType);
                        frequency.setChecked(!frequency.isChecked());
                        // Only the tapped cell in the inner adapter is refreshed. The new type's
                        // row does not need a full rebind.
                        adapter.notifyItemChanged(adapterPosition);
                    });
        }
    }

    /**
     * Returns the cached height for id, or measures it once. measure(0, 0) passes UNSPECIFIED
     * specs, giving the list's unconstrained height, which is then scaled by row count. Up to 3
     * items uses 1.5. Otherwise it uses ceil(itemCount / 3 * 2) / 2: 4 gives ceil(2.67)=3, so 1.5;
     * 7 gives ceil(4.67)=5, so 2.5; 9 gives 3. The cached value is reused even if the count
     * changes, until the map is cleared.
     */
    private Integer getItemHeight(String id, View rv, float itemCount) {
        if (itemHeightMap.containsKey(id)) {
            return itemHeightMap.get(id);
        }

        rv.measure(0, 0);
        itemHeightMap.put(id, (int) (rv.getMeasuredHeight() * (itemCount <= 3 ? 1.5 : Math.ceil(itemCount / 3 * 2) / 2)));
        return itemHeightMap.get(id);
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void downloadData() {
        mPresenter.downloadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ma_menu_ele_inspection, menu);
        // The title is set in code, overriding whatever the menu resource gives this item.
        menu.findItem(R.id.action_txt).setTitle("巡检记录");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item other than action_txt takes the refresh/download path.
        if (item.getItemId() == R.id.action_txt) {
            //巡检记录
            launchActivity(new Intent(this, EleMaintenanceInspectionStatusActivity.class));
        } else {
            //刷新&下载离线数据
            itemHeightMap.clear();
            downloadData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Starts the inspection for the chosen type, provided at least one of its frequencies is
     * checked.
     */
    @OnClick(2131427523)
    public void onViewClicked() {
        if (!checkedInspection()) {
            return;
        }
        // An existing record for this type and tenant is resumed directly, with no dialog.
        MechanicalInspectionRecord inspectionRecord = mPresenter.queryExistRecord(mPresenter.getCheckInspection().getId(), mPresenter.getCheckInspection().getTenantId());
        if (inspectionRecord != null) {
            mPresenter.createInspection(mPresenter.getCheckInspection(), inspectionRecord);
        } else {
            // The dialog is prefilled with the users, vehicles and remark the presenter already
            // holds.
            EleMaintenanceStartInspectionDialog dialog = new EleMaintenanceStartInspectionDialog();
            dialog.setSelectedUsers(mPresenter.getSelectedUsers());
            dialog.setSelectedVehicles(mPresenter.getSelectedVehicles());
            dialog.setRemark(mPresenter.getRemark());
            // When cancel is false, the selections are only saved through saveSign. When it is
            // true, the saved ones are cleared and the inspection is created from the values
            // passed in.
            dialog.setCallbackFunction((selectedUsers, selectedVehicles, remark, cancel) -> {
                if (!cancel) {
                    mPresenter.saveSign(selectedUsers, selectedVehicles, remark);
                } else {
                    mPresenter.clearSign();
                    mPresenter.createInspection(mPresenter.getCheckInspection(), selectedUsers, selectedVehicles, remark);
                }
            });
            dialog.show(getSupportFragmentManager(), "EleMaintenanceStartInspectionDialog");
        }
    }

    private boolean checkedInspection() {
        EleCheckType checkInspection = mPresenter.getCheckInspection();
        // Evaluated synchronously over the in-memory list. An empty list yields false, so the
        // message below is shown.
        if (checkInspection != null && Observable.fromIterable(checkInspection.getListFrequency()).any(EleCheckFrequency::isChecked).blockingGet()) {
            return true;
        } else {
            showMessage("请选择检查周期");
            return false;
        }
    }

    @Override
    public void showData(List<EleCheckType> list) {
        // Replaces the outer list and rebinds all rows.
        adapter.setNewData(list);
    }

    @Override
    public void createSuccess(Long id, EleCheckType eleCheckType) {
        // Hands the new record id and the chosen type to the report screen. Finishing afterwards
        // means Back does not return to this selection list.
        ArmsUtils.startActivity(new Intent(this, EleMaintenanceInspecationReportActivity.class)
                .putExtra("KEY_RECORD_ID", id)
                .putExtra("KEY_CHECK_TYPE", eleCheckType));

        finish();
    }
}
