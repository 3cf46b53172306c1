/*
 * Drives the geometric line check form as the view side of a presenter pair, sitting under a
 * SpecialCheckFragment parent that owns the shared option list, the result text, the remark and
 * the media list. A check item comes from a BridgeViewModel held by the grandparent fragment, and
 * each new value re-initialises the presenter. Button clicks ask the presenter for options, and
 * its callbacks load them into one shared adapter shown by the parent. Picking an option updates
 * the button and reports back to the presenter. setData carries outside commands to reset, save,
 * reuse or modify a record, and a successful save clears the form and refreshes the parent's
 * history.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.di.component.DaggerGeometricLineComponent;
import com.calmemex.module_city_bridge.mvp.contract.GeometricLineContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearTotalStationData;
import com.calmemex.module_city_bridge.mvp.presenter.GeometricLinePresenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.LinearLevelDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.TotalStationDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GeometricLineFragment extends BaseFragment<GeometricLinePresenter> implements GeometricLineContract.View {


    /**
     * The type button's choice decides whether btnLocal and btnMethod are visible, and a new type
     * empties both.
     */
    @BindView(R2.id.btn_type)
    MISButton btnType;
    @BindView(R2.id.btn_local)
    MISButton btnLocal;
    @BindView(R2.id.btn_method)
    MISButton btnMethod;
    @BindView(R2.id.btn_coordinate)
    MISButton btnCoordinate;


    /**
     * 通用参数适配器
     */
    BaseQuickAdapter<DictCommonParam, BaseViewHolder> publicParamAdapter;

    /**
     * 结构物参数适配器
     */
    BaseQuickAdapter<StructureParamsPo, BaseViewHolder> structureParamAdapter;

    /**
     * Takes no arguments; all state arrives later through the view model, setData or presenter
     * callbacks.
     */
    public static GeometricLineFragment newInstance() {
        return new GeometricLineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject stores the presenter in mPresenter, which every handler below relies on, so this
        // must run before any of them.
        DaggerGeometricLineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_geometric_line, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapters are built first because presenter callbacks fill publicParamAdapter and
        // would fail on a null field.
        initAdapter();
        // The view model is scoped to the grandparent, so fragments under it share one check bean;
        // requireNonNull throws unless this fragment sits two levels deep.
        BridgeViewModel bridgeViewModel = ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment())).get(BridgeViewModel.class);
        bridgeViewModel.getCheckBean().observe(this, po -> {
            mPresenter.init(po);
        });
    }


    private void initAdapter() {
        // Both adapters start with empty lists and show only each item's name in the same item
        // layout; publicParamAdapter's data is replaced on every query.
        publicParamAdapter = new BaseQuickAdapter<DictCommonParam, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DictCommonParam dictCommonParam) {
                holder.setText(R.id.text,dictCommonParam.getName());
            }
        };
        structureParamAdapter = new BaseQuickAdapter<StructureParamsPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, StructureParamsPo structureParamsPo) {
                holder.setText(R.id.text,structureParamsPo.getName());
            }
        };
    }

    @Override
    public void setData(@Nullable Object data) {
        // Strings other than the two commands, and objects that are neither String nor Message,
        // are ignored.
        if(data instanceof String){
            if("clearData".equals(data)){
                Fragment parentFragment = Objects.requireNonNull(getParentFragment()).getParentFragment();
                // Clearing re-runs init with the bean already in the view model, and getValue may
                // be null if nothing has been posted yet.
                CheckTaskStructurePo checkBean = ViewModelProviders.of(Objects.requireNonNull(parentFragment)).get(BridgeViewModel.class).getCheckBean().getValue();
                mPresenter.init(checkBean);
            }else if("saveData".equals(data)){
                // The media, remark and result are read from the parent, not from this fragment.
                mPresenter.saveData(getMediaList(), getRemark(), getCheckResult());
            }
        }else if(data instanceof Message){
            Message message = (Message) data;
            // what 0 reuses a record and 1 modifies one, while other values do nothing; obj must
            // be a SpBridgeGeometricLinear or the cast throws, and a null obj is skipped.
            if(message.what==0){
                //复用
                SpBridgeGeometricLinear spBridgeGeometricLinear = (SpBridgeGeometricLinear) message.obj;
                if(spBridgeGeometricLinear!=null){
                    mPresenter.reuse(spBridgeGeometricLinear);
                }
            }else if(message.what==1){
                //修改
                SpBridgeGeometricLinear spBridgeGeometricLinear = (SpBridgeGeometricLinear) message.obj;
                if(spBridgeGeometricLinear!=null){
                    mPresenter.modify(spBridgeGeometricLinear);
                }
            }
        }
    }

    /**
     * Loading hooks are empty, so nothing is shown while the presenter works.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so the presenter cannot close this fragment through the view.
     */
    @Override
    public void killMyself() {}


    @OnClick({R2.id.btn_type, R2.id.btn_local, R2.id.btn_method, R2.id.btn_coordinate})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The coordinate button does not fill the option list; it only asks the presenter to show
        // a coordinate dialog.
        if (viewId == R.id.btn_type) {
            mPresenter.queryCheckType();
        } else if (viewId == R.id.btn_local) {
            mPresenter.queryCheckLocal();
        } else if (viewId == R.id.btn_method) {
            mPresenter.queryCheckMethod();
        } else if (viewId == R.id.btn_coordinate) {
            mPresenter.showPointCoordinateDialog();
        }
    }

    @Override
    public void onCheckTypeResult(List<DictCommonParam> data) {
        // Each result replaces both the data and the click listener of the shared adapter, so a
        // pick goes to whichever field was queried last; callTrigger true marks it as a user
        // choice.
        publicParamAdapter.setNewData(data);
        publicParamAdapter.setOnItemClickListener((adapter, view, position) -> setCheckType(publicParamAdapter.getData().get(position),true));
        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    @Override
    public void onCheckLocalResult(List<DictCommonParam> data) {
        publicParamAdapter.setNewData(data);
        publicParamAdapter.setOnItemClickListener((adapter, view, position) -> setCheckLocal(publicParamAdapter.getData().get(position),true));
        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    @Override
    public void onCheckMethodResult(List<DictCommonParam> data) {
        publicParamAdapter.setNewData(data);
        publicParamAdapter.setOnItemClickListener((adapter, view, position) -> setCheckMethod(publicParamAdapter.getData().get(position),true));
        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    @Override
    public void setCheckResult(String checkResult) {
        // The result text is kept in the parent, so it outlives this fragment's views.
        parentFragmentSetCheckResult(checkResult);
    }
    @Override
    public void clearData() {
        // A null type also empties the location and method and hides their buttons, so one call
        // resets all three choices.
        setCheckType(null, false);
        setCheckResult("");
        parentFragmentSetRemark("");
        setMediaList(new ArrayList<>());
    }
    @Override
    public void showLinearLevelDialog(List<SpGeometricLinearLevelData> spGeometricLinearLevelDataList) {
        // The edited list goes back through the callback to the presenter; the tag names the
        // dialog in the child fragment manager.
        LinearLevelDialog dialog = new LinearLevelDialog();
        dialog.setData(spGeometricLinearLevelDataList);
        dialog.setCallbackListener(data -> mPresenter.setSpGeometricLinearLevelData(data));
        dialog.show(getChildFragmentManager(), "LinearLevelDialog");
    }

    @Override
    public void showTotalStationDialog(List<SpGeometricLinearTotalStationData> spGeometricLinearTotalStationDataList) {
        // Works like the level dialog, returning the edited total station rows to the presenter.
        TotalStationDialog dialog = new TotalStationDialog();
        dialog.setData(spGeometricLinearTotalStationDataList);
        dialog.setCallbackListener(data->mPresenter.setSpGeometricLinearTotalStationData(data));
        dialog.show(getChildFragmentManager(), "TotalStationDialog");
    }

    @Override
    public void saveSuccess() {
        // The presenter clears first, then the message "保存成功" is shown, then the parent reloads
        // its history.
        mPresenter.clearData();
        ToastUtils.showShort("保存成功");
        getParentSpecialCheckFragment().refreshHistory();
    }

    @Override
    public void initView(SpBridgeGeometricLinear spBridgeGeometricLinear, List<SpBridgeFile> spBridgeFileList){
        // Type must come before location and method, because setCheckType resets both to null and
        // would wipe values set earlier; false keeps these programmatic sets from acting as user
        // choices.
        setCheckType(spBridgeGeometricLinear.getLinearType(),false);
        setCheckLocal(spBridgeGeometricLinear.getCheckPos(),false);
        setCheckMethod(spBridgeGeometricLinear.getCheckMethod(),false);
        setCheckResult(spBridgeGeometricLinear.getResult());
        parentFragmentSetRemark(spBridgeGeometricLinear.getRemark());
        parentFragmentSetMediaList(spBridgeFileList);
    }


    private void parentFragmentSetRemark(String remark) {
        getParentSpecialCheckFragment().setRemark(remark);
    }
    private void parentFragmentSetMediaList(List<SpBridgeFile> spBridgeFileList) {
        // Copies id, name, type and local file URL, which becomes the link URL, into a
        // MediaBaseFile for each record; a plain iterable with no scheduler makes blockingGet
        // return at once, and an empty list gives an empty media list.
        List<MediaBaseFile> mediaBaseFileList = Observable.fromIterable(spBridgeFileList).map(spBridgeFile -> {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();
            mediaBaseFile.setId(spBridgeFile.getId());
            mediaBaseFile.setFileName(spBridgeFile.getFileName());
            mediaBaseFile.setFileType(spBridgeFile.getFileType());
            mediaBaseFile.setLinkUrl(spBridgeFile.getLocalFileUrl());
            return mediaBaseFile;
        }).toList().blockingGet();
        getParentSpecialCheckFragment().setMediaList(mediaBaseFileList);
    }
    private void setCheckMethod(DictCommonParam dictCommonParam, boolean callTrigger) {
        // A null choice shows an empty label; the option list is closed after each pick.
        btnMethod.setText(dictCommonParam==null?"":dictCommonParam.getName());
        parentFragmentCloseChooseOptions();
        mPresenter.setCheckMethod(dictCommonParam,callTrigger);
    }
    private void setCheckLocal(DictCommonParam dictCommonParam, boolean callTrigger) {
        btnLocal.setText(dictCommonParam==null?"":dictCommonParam.getName());
        parentFragmentCloseChooseOptions();
        mPresenter.setCheckLocal(dictCommonParam,callTrigger);
    }
    private void setCheckType(DictCommonParam dictCommonParam,boolean callTrigger) {
        btnType.setText(dictCommonParam==null?"":dictCommonParam.getName());
        // Code spCheckType1 shows both buttons, spCheckType3 shows only location, and any other
        // code or null hides both.
        btnLocal.setVisibility(dictCommonParam!=null&&(dictCommonParam.getCode().equals("spCheckType1")||dictCommonParam.getCode().equals("spCheckType3"))?View.VISIBLE:View.GONE);
        btnMethod.setVisibility(dictCommonParam!=null&&dictCommonParam.getCode().equals("spCheckType1")?View.VISIBLE:View.GONE);
        parentFragmentCloseChooseOptions();
        // Location and method are cleared with false so only the type change reaches the presenter
        // as a trigger.
        setCheckLocal(null,false);
        setCheckMethod(null,false);
        mPresenter.setCheckType(dictCommonParam,callTrigger);
    }
    private void parentFragmentShowChooseOptions(BaseQuickAdapter adapter) {
        getParentSpecialCheckFragment().showListOfOptions(adapter);
    }
    private SpecialCheckFragment getParentSpecialCheckFragment() {
        // The cast throws if the direct parent is not a SpecialCheckFragment, and every parent
        // helper below goes through it.
        return (SpecialCheckFragment)getParentFragment();
    }
    private void parentFragmentCloseChooseOptions() {
        getParentSpecialCheckFragment().closeList();
    }
    private void parentFragmentSetCheckResult(String checkResult) {
        getParentSpecialCheckFragment().setCheckResult(checkResult);
    }
    /**
     * These getters read the parent's current widget state at call time, which is what saveData
     * sends.
     */
    private List<MediaBaseFile> getMediaList() {
        return getParentSpecialCheckFragment().getMediaList();
    }
    private void setMediaList(ArrayList<MediaBaseFile> mediaBaseFiles) {
        getParentSpecialCheckFragment().setMediaList(mediaBaseFiles);
    }
    private String getRemark() {
        return getParentSpecialCheckFragment().getRemark();
    }
    private String getCheckResult() {
        return getParentSpecialCheckFragment().getCheckResult();
    }
}
