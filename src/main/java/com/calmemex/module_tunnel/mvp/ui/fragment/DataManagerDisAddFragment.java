/*
 * Shows and saves a form for adding or editing a user-defined disease entry: a name plus two
 * four-column grids of checkable parts and attributes. A host calls `setCurData` to supply the
 * check item, group, facility and optional existing entry; `onRefresh` then fills in the name and
 * asks the presenter to load choices. The presenter returns the choices through `onChooseItem`.
 * `onClickSave` validates the form, writes the entry with its checked parts and attributes through
 * `DBHelper`, and closes the hosting `DiseaseMangerDialog`.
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
import com.calmemex.module_tunnel.di.component.DaggerDataManagerDisAddComponent;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisAddContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.presenter.DataManagerDisAddPresenter;
import com.calmemex.module_tunnel.mvp.ui.dialog.DiseaseMangerDialog;
import com.calmemex.module_tunnel.mvp.vo.NewDiseaseData;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DataManagerDisAddFragment extends BaseFragment<DataManagerDisAddPresenter> implements DataManagerDisAddContract.View {

    @BindView(R.id.item_list_part)
    RecyclerView mRecyItemListPart;

    @BindView(R.id.item_list_area)
    RecyclerView mRecyItemListArea;
    @BindView(R.id.et_disease_name)
    MISEditText etName;

    /**
     * A null value means the form creates a new entry. A non-null value is edited in place and
     * saved back.
     */
    private DictRcTunnelDisease curItem;//当前项
    /**
     * Must hold a decimal integer, because saving parses it with `Integer.valueOf` and keeps only
     * the low byte (for example 300 becomes 44). While it is null, `onRefresh` loads nothing.
     */
    private String chooseFacilities;//当前设施的id
    private String checkItemId;
    /**
     * Each row's checked state lives in the item objects (`isCheck`), not in the views. A recycled
     * row therefore redraws correctly, and saving reads the choices from the adapter data.
     */
    private BaseQuickAdapter<DictRcTunnelCheckPart,BaseViewHolder> choosePartAdapter;
    private BaseQuickAdapter<DictMeasureParam,BaseViewHolder> chooseAreaAdapter;
    private String groupId;

    public static DataManagerDisAddFragment newInstance() {
        return new DataManagerDisAddFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataManagerDisAddComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_manager_dis_add, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both grids are set up before their adapters are attached.
        setRecyleScollViewParam(mRecyItemListPart);
        setRecyleScollViewParam(mRecyItemListArea);
        choosePartAdapter = new BaseQuickAdapter<DictRcTunnelCheckPart, BaseViewHolder>(R.layout.tl_manager_dis_add_tem) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictRcTunnelCheckPart item) {
                // The state is set before the listener is attached. It is a click listener, so
                // this programmatic change does not write back into the item.
                helper.setChecked(R.id.check_item,item.isCheck());
                helper.setText(R.id.check_item,item.getChooseName());
                CheckBox checkBox = helper.getView(R.id.check_item);
                // A tap copies the checkbox's new state into the item, then redraws that row from
                // the model.
                checkBox.setOnClickListener(e->{
                    item.setCheck(checkBox.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                });
            }
        };
        // Starting with an empty list lets the grid show nothing until the presenter answers.
        choosePartAdapter.replaceData(new ArrayList<>());
        choosePartAdapter.bindToRecyclerView(mRecyItemListPart);
        chooseAreaAdapter = new BaseQuickAdapter<DictMeasureParam, BaseViewHolder>(R.layout.tl_manager_dis_add_tem) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictMeasureParam item) {
                helper.setChecked(R.id.check_item,item.isCheck());
                // A unit is appended in parentheses only when present, e.g. unit "mm" renders as
                // name(mm). An empty or missing unit leaves the bare name.
                String unit = "";
                if(StringUtils.isNotEmpty(item.getUnit())){
                    unit = "("+item.getUnit()+")";
                }
                helper.setText(R.id.check_item,item.getChooseName()+unit);
                CheckBox checkBox = helper.getView(R.id.check_item);
                checkBox.setOnClickListener(e->{
                    item.setCheck(checkBox.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                });
            }
        };
        chooseAreaAdapter.replaceData(new ArrayList<>());
        chooseAreaAdapter.bindToRecyclerView(mRecyItemListArea);
        // On first creation, this loads data only if `setCurData` has already run.
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Uses four columns. Nested scrolling is off so the grid scrolls together with the surrounding
     * page instead of on its own.
     */
    private void setRecyleScollViewParam(RecyclerView drawer) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        drawer.setLayoutManager(manager);
        drawer.setHasFixedSize(true);
        drawer.setNestedScrollingEnabled(false);
    }

    /**
     * Only stores the context. If the view already exists, `onRefresh` must be called afterwards
     * to show it.
     */
    public void setCurData(String checkItemId,String groupId,String chooseFacilities, DictRcTunnelDisease diseaseGroup) {
        this.checkItemId = checkItemId;
        this.groupId = groupId;
        this.chooseFacilities = chooseFacilities;
        this.curItem = diseaseGroup;
    }

    /**
     * May be called before the views are bound, hence the `etName` check. In edit mode it
     * pre-fills the current name.
     */
    public void onRefresh() {
        if(curItem!=null&&etName!=null){
            etName.setText(curItem.getChooseName());
        }
        if(chooseFacilities!=null)
            mPresenter.loadDictRcTunnelDiseaseInfo(checkItemId,chooseFacilities,curItem);
    }

    /**
     * Replaces both grids. Whatever check flags the loaded items carry become the initial
     * selection.
     */
    @Override
    public void onChooseItem(NewDiseaseData data) {
        choosePartAdapter.replaceData(data.getParts());
        chooseAreaAdapter.replaceData(data.getAttrs());
    }

    /**
     * Validation runs in order, and the first failure shows a message and stops: a non-empty name,
     * then a unique name, then (inside `DiseaseMangerDialog` only) at least one part and one
     * attribute. Nothing is written unless the host is that dialog.
     */
    public void onClickSave() {
        String name = etName.getText().toString();
        if(StringUtils.isEmpty(name)) {
            showMessage("请输入病害名称");
            return;
        }
        // The duplicate check is skipped only when editing and the name is unchanged. A new entry
        // is always checked against the current facility.
        if((curItem==null||!name.equals(curItem.getChooseName()))
                &&DBHelper.getInstance().querySameDiseaseByName(name,chooseFacilities)){
            showMessage("有相同的病害名称");
            return;
        }
        if(getParentFragment() instanceof DiseaseMangerDialog) {
            List<DictRcTunnelCheckPart> parts = TunnelUtils.filter(choosePartAdapter.getData(), data -> data.isCheck());
            if(TunnelUtils.isEmpty(parts)) {
                showMessage("请填写关联的部位");
                return;
            }
            List<DictMeasureParam> attrs = TunnelUtils.filter(chooseAreaAdapter.getData(), data -> data.isCheck());
            if(TunnelUtils.isEmpty(attrs)) {
                showMessage("请填写关联的属性");
                return;
            }
            // A new entry goes after the highest sort in its group and facility, e.g. max 7 gives
            // 8. An edited entry keeps its sort.
            int sort = DBHelper.getInstance().queryDiseaseByMaxSort(groupId,chooseFacilities);
            boolean isNew = false;
            DictRcTunnelDisease dis = curItem;
            if(dis==null) {
                isNew = true;
                dis = new DictRcTunnelDisease();
                dis.setId(UUID.randomUUID().toString().trim());
                dis.setGmtCreate(TimeUtils.getNowString());
                dis.setSort(sort+1);//排序规则
            } else {
                dis.setGmtUpdate(TimeUtils.getNowString());
            }
            // These fields are written on both paths, so editing also reassigns the group,
            // facility, customize flag and creator to the current values.
            dis.setDiseaseGroupId(groupId);
            dis.setAffiliatedFacilities(Integer.valueOf(chooseFacilities).byteValue());
            dis.setName(name);
            dis.setIsCustomize((byte)1);
            // A disease the user makes is active: the disease list offers only active ones.
            dis.setIsActive((byte)1);
            dis.setCreateBy(UserHelper.getUserId());
            // `isNew` tells the helper whether this is a first insert. The checked parts and
            // attributes are saved with the entry.
            DBHelper.getInstance().insertOrReplaceInCustomDisease(dis,parts,attrs,isNew);
            ((DiseaseMangerDialog) getParentFragment()).showDismiss();
        }
    }
}
