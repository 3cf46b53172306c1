/*
 * Shows and edits the member list of the bridge held in a view model shared with the grandparent
 * fragment. Each new value from that view model resets the part, sub-part and code filters,
 * recomputes editPer, re-initialises the presenter and reloads. The filters are the part and
 * sub-part picked in list dialogs and the code typed into the field, which is debounced by 500 ms.
 * refresh() sends the current filters to the presenter, and the MemberContract.View callbacks put
 * the results into the adapter, the title count and the dialogs. Deleting, changing templates and
 * adding members are refused with the editPer message while editPer is non-null.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.MemberTemplateParamsPo;
import com.calmemex.common_data.po.MemberTemplatePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.SubPartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_city_bridge.di.component.DaggerMemberComponent;
import com.calmemex.module_city_bridge.mvp.contract.MemberContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.presenter.MemberPresenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.MemberCreate1Dialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 构件管理
 */
public class MemberFragment extends BaseFragment<MemberPresenter> implements MemberContract.View {

    /**
     * Shows the member count as well as the title, and is rewritten after every load and every
     * delete.
     */
    @BindView(R2.id.tv_title_and_count) AppCompatTextView mTvTitleAndCount;
    @BindView(R2.id.tv_component_type) AppCompatTextView mTvComponentType;
    @BindView(R2.id.tv_sub_component) AppCompatTextView mTvSubComponent;
    @BindView(R2.id.et_component_code) AppCompatEditText mEtComponentCode;
    @BindView(R2.id.rv_component) RecyclerView mRvComponent;

    /**
     * Created on the first add click and reused after that, so its callback is wired only once.
     */
    private MemberCreate1Dialog mMemberCreateDialog;
    private BaseQuickAdapter<MemberPo, BaseViewHolder> mAdapter;
    /**
     * Null until a part is chosen, and reset to null when the bridge changes or the part dialog
     * returns no selection.
     */
    private String mPartId;
    /**
     * Reset to null whenever the bridge or the part changes, because a sub-part belongs to the
     * part chosen before it.
     */
    private String mSubPartId;
    // non-null when the bridge can't be edited; holds the message to show
    private String editPer;

    public static MemberFragment newInstance() {
        return new MemberFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMemberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_component_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRvComponent.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows the code joined directly to the sub-part name, plus the member name. The
        // delete icon is registered as a child click, so it reaches the child-click listener
        // below.
        mAdapter = new BaseQuickAdapter<MemberPo, BaseViewHolder>(R.layout.cbr_item_component) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MemberPo item) {
                helper.setText(R.id.tv_component_code, item.getCode() + item.getSubpartName())
                        .setText(R.id.tv_component_name, item.getName())
                        .addOnClickListener(R.id.iv_delete);
            }
        };
        mAdapter.bindToRecyclerView(mRvComponent);
        // Deleting a single row is blocked in the same way as the buttons when the bridge is not
        // editable.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(editPer!=null){
                showMessage(editPer);
                return;
            }
            MemberPo item = mAdapter.getItem(position);
            DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "是否确认删除该构件？", () -> {
                // The item is taken at click time and its row is looked up again by id when the
                // user confirms, so a list reloaded while the dialog was open still deletes the
                // chosen member.
                int index = -1;
                // If getItem returned null, the item != null test stops the loop at once and index
                // stays -1, so nothing is deleted.
                for (int i = 0; item != null && i < mAdapter.getData().size(); i++) {
                    if (TextUtils.equals(mAdapter.getData().get(i).getId(), item.getId())) {
                        index = i;
                        break;
                    }
                }

                if (item != null && index >= 0) {
                    // Passes the real row index so that onDeleteSucceed removes only that row.
                    mPresenter.deleteMembers(index, item);
                }
            });
        });

        // skipInitialValue stops a query from firing when the field is bound. debounce waits 500
        // ms after the last change, so typing "A12" quickly sends one query instead of three.
        // debounce emits on RxJava's computation scheduler, so observeOn moves refresh back to the
        // main thread.
        mPresenter.addDispose(RxTextView.textChanges(mEtComponentCode).skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(char_sequence -> refresh()));

        // The view model is taken from the grandparent fragment, so fragments under that
        // grandparent see the same check object. requireNonNull throws if there is no grandparent.
        ViewModelProviders.of(Objects.requireNonNull(getParentFragment().getParentFragment()))
                .get(BridgeViewModel.class)
                .getCheckBean()
                .observe(this, (po) -> {
                    // Skips the update if the presenter has not been injected yet.
                    if (mPresenter == null) {
                        return;
                    }
                    // The filters are cleared first so the query for the new bridge does not reuse
                    // part ids from the previous bridge.
                    mPartId = null;
                    mSubPartId = null;
                    mTvComponentType.setText("");
                    mTvSubComponent.setText("");
                    mEtComponentCode.setText("");
                    editPer = UnitPerUtil.bridgeEditable(po);
                    // init receives po before refresh is called, so the presenter has the new
                    // value when the query is issued.
                    mPresenter.init(po);
                    refresh();
                });

    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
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
    public void onMemberTemplateResult(List<MemberTemplatePo> pos) {
        // Choosing a template opens a second list with that template's parameter sets.
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板", pos, this::showTemplateParamsList);
    }

    private void showTemplateParamsList(MemberTemplatePo po) {
        // Reads the parameters straight from the local database. The modify button only gets here
        // once both mPartId and mSubPartId are set.
        List<MemberTemplateParamsPo> pos
                = CommonDBHelper.get().queryMemberTemplateParams(po.getId(), mPartId, mSubPartId);
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板参数", pos, parampo ->
                mPresenter.alterationTemplate(parampo, mPartId, mSubPartId));
    }

    @Override
    public void onMemberCreateSucceed(PartPo partPo, SubPartPo subPartPo) {
        // After a create, the filters switch to the part and sub-part of the new members, so the
        // reload lists them.
        mPartId = partPo.getId();
        mSubPartId = subPartPo.getId();
        mTvComponentType.setText(partPo.getName());
        mTvSubComponent.setText(subPartPo.getName());
        refresh();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onMembersResult(List<MemberPo> pos) {
        mAdapter.setNewData(pos);
        // The count comes from the adapter after setNewData. For example, five members give
        // "构件管理（5）".
        mTvTitleAndCount.setText("构件管理（" + mAdapter.getItemCount() + "）");
    }

    @Override
    public void onPartsResult(List<PartPo> pos) {
        if (ObjectUtils.isEmpty(pos)) {
            ToastUtils.showLong("暂无部件可选");
        } else {
            // The true flag is passed with this dialog, and the callback handles a null po by
            // clearing the part. Either way the sub-part is reset, because it belonged to the
            // previous part.
            DialogUtils.showListDialog(getChildFragmentManager(), "选择部件", true, pos, po -> {
                if (po != null) {
                    mPartId = po.getId();
                    mTvComponentType.setText(po.getName());
                } else {
                    mPartId = null;
                    mTvComponentType.setText("");
                }
                mSubPartId = null;
                mTvSubComponent.setText("");
                refresh();
            });
        }
    }

    @Override
    public void onSubPartsResult(List<SubPartPo> pos) {
        if (ObjectUtils.isEmpty(pos)) {
            ToastUtils.showLong("暂无子部件可选");
        } else {
            // A null po clears the sub-part filter. Any choice reloads the list.
            DialogUtils.showListDialog(getChildFragmentManager(), "选择子部件", true, pos, po -> {
                if (po != null) {
                    mSubPartId = po.getId();
                    mTvSubComponent.setText(po.getName());
                } else {
                    mSubPartId = null;
                    mTvSubComponent.setText("");
                }
                refresh();
            });
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDeleteSucceed(int position) {
        showMessage("删除成功");
        // A position of -1 comes from the bulk delete and clears the whole list. Any other value
        // removes only that row, so 3 rows become "（2）".
        if (position >= 0) {
            mAdapter.remove(position);
        } else {
            mAdapter.setNewData(null);
        }
        mTvTitleAndCount.setText("构件管理（" + mAdapter.getItemCount() + "）");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reads the code text on every call, so the part, sub-part and typed code always go out
     * together in one query.
     */
    public void refresh() {
        String code = mEtComponentCode.getText().toString();
        mPresenter.queryMembers(mPartId, mSubPartId, code);
    }

    private void showBridgeList() {
        // Copying needs a bridge to be loaded first. The target list holds the current user's
        // city-bridge check structures from the local database.
        if (mPresenter.getStructure() == null) {
            showMessage("请先选择桥梁");
            return;
        }
        List<CheckTaskStructurePo> pos =
                CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.CITY_BRIDGE);
        if (ObjectUtils.isEmpty(pos)) {
            ToastUtils.showLong("无桥梁可选，请到数据传输下载桥梁");
        } else {
            DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", pos,
                    po -> mPresenter.copyMemberToOtherBridge(po));
        }
    }

    @OnClick({R2.id.btn_copy_component, R2.id.btn_modify_template, R2.id.tv_component_type,
            R2.id.btn_add_template, R2.id.btn_delete, R2.id.tv_sub_component}) public void onViewClicked
            (View view) {
        // Clicks that ClickFilter rejects are dropped before any branch runs.
        if(!ClickFilter.checkEnable(view))return;
        int id = view.getId();
        if (id == R.id.btn_copy_component) {
            showBridgeList();
        } else if (id == R.id.btn_modify_template) {
            if(editPer!=null){
                showMessage(editPer);
                return;
            }
            // The part is checked before the sub-part, so the message names the first missing
            // choice.
            if (TextUtils.isEmpty(mPartId)) {
                showMessage("选择部件后才能变更模板");
            } else if (TextUtils.isEmpty(mSubPartId)) {
                showMessage("选择子部件后才能变更模板");
            } else {
                mPresenter.queryMemberTemplate(mPartId, mSubPartId);
            }
        } else if (id == R.id.tv_component_type) {
            mPresenter.queryPart();
        } else if (id == R.id.btn_delete) {
            if(editPer!=null){
                showMessage(editPer);
                return;
            }
            // An empty list is refused early. Otherwise, after confirmation, every listed member
            // is sent with index -1 so the success callback clears the whole list. The array is
            // built when the user confirms, not when the button is clicked.
            if (mAdapter.getItemCount() == 0) {
                showMessage("暂无构件可删除");
                return;
            }
            DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "是否确认删除该构件？",
                    () -> mPresenter.deleteMembers(-1, mAdapter.getData().toArray(new MemberPo[]{})));
        } else if (id == R.id.tv_sub_component) {
            // Passes the current part id, which is still null if no part has been chosen.
            mPresenter.querySubPart(mPartId);
        } else if (id == R.id.btn_add_template) {
            if(editPer!=null){
                showMessage(editPer);
                return;
            }
            if (mPresenter.getStructure() == null) {
                showMessage("请先选择桥梁");
                return;
            }
            // The dialog is built once, but the bridge id is set again on every show because the
            // bridge can change between openings.
            if (mMemberCreateDialog == null) {
                mMemberCreateDialog = new MemberCreate1Dialog();
                mMemberCreateDialog.setCallBack((partPo, subPartPo, list, name, code) -> mPresenter.createMembers
                        (partPo, subPartPo, list, name, code));

            }
            mMemberCreateDialog.setBridgeId(mPresenter.getStructure().getStructId());
            mMemberCreateDialog.show(getChildFragmentManager(), null);
        }
    }
}
