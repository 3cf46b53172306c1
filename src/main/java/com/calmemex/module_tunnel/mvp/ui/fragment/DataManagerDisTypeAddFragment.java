/*
 * Form for creating a custom disease group or editing one: a name field above a three-column grid
 * of check items that can each be ticked. setCurData must store the tunnel id, facility code and
 * optional current group before initData runs onRefresh, which asks the presenter for the check
 * items; the grid fills when onChooseItem is called. onClickSave checks the name, rejects
 * duplicate names and requires at least one ticked item. It then writes the group through DBHelper
 * and calls showDismiss on the parent dialog.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.di.component.DaggerDataManagerDisTypeAddComponent;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeAddContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.presenter.DataManagerDisTypeAddPresenter;
import com.calmemex.module_tunnel.mvp.ui.dialog.DiseaseMangerTypeDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DataManagerDisTypeAddFragment extends BaseFragment<DataManagerDisTypeAddPresenter>
        implements DataManagerDisTypeAddContract.View {

    @BindView(R.id.et_disease_name)
    MISEditText etName;
    @BindView(R.id.item_list)
    RecyclerView mRecyItemList;

    /**
     * Whether an item is ticked is stored on the DictRcTunnelCheckItem itself, so onClickSave can
     * read the choices straight from the adapter data.
     */
    private BaseQuickAdapter<DictRcTunnelCheckItem, BaseViewHolder> chooseItemAdapter;

    /**
     * id, chooseFacilities and curItem are set only by setCurData; a null curItem means a new
     * group is being created rather than an existing one edited.
     */
    private String id;
    private String chooseFacilities;
    private DictRcTunnelDiseaseGroup curItem;

    public static DataManagerDisTypeAddFragment newInstance() {
        return new DataManagerDisTypeAddFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataManagerDisTypeAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_manager_dis_type_add, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化列表
        mRecyItemList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyItemList.setHasFixedSize(true);
        // Each row is a single CheckBox whose ticked state and label come from the item.
        chooseItemAdapter = new BaseQuickAdapter<DictRcTunnelCheckItem, BaseViewHolder>(R.layout.tl_manager_dis_add_tem) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictRcTunnelCheckItem item) {
                helper.setChecked(R.id.check_item, item.isCheck());
                helper.setText(R.id.check_item, item.getChooseName());

                CheckBox checkTest = helper.getView(R.id.check_item);
                // Copies the box's new state into the item, then rebinds the row so a recycled
                // view shows the stored state.
                checkTest.setOnClickListener(v -> {
                    item.setCheck(checkTest.isChecked());
                    chooseItemAdapter.notifyItemChanged(helper.getLayoutPosition());
                });
            }
        };
        // Starts with an empty list so the adapter holds data before the presenter's result
        // arrives.
        chooseItemAdapter.replaceData(new ArrayList<>());
        chooseItemAdapter.bindToRecyclerView(mRecyItemList);
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Only stores the values and loads nothing; onRefresh or initData has to run afterwards for
     * them to take effect.
     */
    public void setCurData(String id, String chooseFacilities, DictRcTunnelDiseaseGroup curItem) {
        this.id = id;
        this.chooseFacilities = chooseFacilities;
        this.curItem = curItem;
    }

    /**
     * etName is checked for null because the view may not be bound yet. Without a facility code
     * nothing is loaded and the grid keeps its current rows.
     */
    public void onRefresh() {
        if (curItem != null && etName != null){
            etName.setText(curItem.getChooseName());
        }
        if (chooseFacilities != null){
            mPresenter.loadDictRcTunnelCheckItem(id, chooseFacilities, curItem);
        }
    }

    @Override
    public void onChooseItem(List<DictRcTunnelCheckItem> dictRcTunnelDiseaseGroup){
        chooseItemAdapter.replaceData(dictRcTunnelDiseaseGroup);
    }

    /**
     * Order matters: name check, duplicate check, ticked-item check, then the write. Each failed
     * check shows a toast and returns before anything is stored.
     */
    public void onClickSave(){
        String name = etName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            showMessage("请输入病害类型名称");
            return;
        }
        // The duplicate lookup is skipped only when editing and the name equals curItem.getName().
        // For example, saving an existing "A" unchanged skips the query, while renaming it to "B"
        // checks for another "B" under the same facility code.
        if ((curItem == null || !name.equals(curItem.getName()))
                && DBHelper.getInstance().querySameDiseaseGroupByName(name, chooseFacilities)) {
            showMessage("有相同的病害类型名称");
            return;
        }

        // When the parent fragment is not a DiseaseMangerTypeDialog, nothing is saved or
        // dismissed.
        if (getParentFragment() instanceof DiseaseMangerTypeDialog) {
            List<DictRcTunnelCheckItem> checks = TunnelUtils.filter(chooseItemAdapter.getData(), DictRcTunnelCheckItem::isCheck);
            if (TunnelUtils.isEmpty(checks)) {
                showMessage("请填写关联的检查项目");
                return;
            }

            // A new group goes after the current highest sort value. If the maximum is 4, the new
            // group gets 5.
            int maxSort = DBHelper.getInstance().queryDiseaseGroupByMaxSort(id, chooseFacilities);
            DictRcTunnelDiseaseGroup dtdg;
            boolean isSave = true;
            // For a new group this sets a random UUID id and a creation time. For an edit it
            // changes the curItem object in place, sets an update time and sets isSave to false.
            if (this.curItem == null) {
                dtdg = new DictRcTunnelDiseaseGroup();
                dtdg.setId(UUID.randomUUID().toString().trim());
                dtdg.setGmtCreate(TimeUtils.getNowString());
                dtdg.setSort(maxSort + 1);
            } else {
                dtdg = this.curItem;
                isSave = false;
                dtdg.setGmtUpdate(TimeUtils.getNowString());
            }

            // Integer.valueOf throws NumberFormatException for a non-numeric code, and byteValue
            // keeps only the low 8 bits, so "3" gives 3 while "200" gives -56.
            dtdg.setAffiliatedFacilities(Integer.valueOf(chooseFacilities).byteValue());
            dtdg.setName(name);
            dtdg.setIsCustomize((byte) 1);
            dtdg.setCreateBy(UserHelper.getUserId());

            // Receives the group, the ticked items and isSave, which is true only when the group
            // was newly built above.
            DBHelper.getInstance().insertOrReplaceInCustomDiseaseGroup(dtdg, checks, isSave);

            ((DiseaseMangerTypeDialog) getParentFragment()).showDismiss();
        }
    }


}
