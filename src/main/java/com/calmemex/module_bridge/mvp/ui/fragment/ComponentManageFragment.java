/*
 * Lists the bridge members (components) of the currently selected check target and lets the user
 * filter, delete, create, copy and re-template them. Selection of the check target comes from a
 * shared view model owned by the grandparent fragment, and each new value resets the part,
 * sub-part and code filters, recomputes edit permission, re-inits the presenter and reloads. The
 * user's filters are held in mPartId, mSubPartId and the code text, and refresh() feeds them to
 * the presenter. The presenter answers through the on...Result and on...Succeed callbacks, which
 * update the adapter, the title count or open chooser dialogs.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_bridge.di.component.DaggerComponentManageComponent;
import com.calmemex.module_bridge.mvp.contract.ComponentManageContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.presenter.ComponentManagePresenter;
import com.calmemex.module_bridge.mvp.ui.dialog.MemberCreateDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ComponentManageFragment extends BaseFragment<ComponentManagePresenter> implements ComponentManageContract.View {

    @BindView(R.id.tv_title_and_count)
    AppCompatTextView mTvTitleAndCount;
    @BindView(R.id.tv_component_type)
    AppCompatTextView mTvComponentType;
    @BindView(R.id.tv_sub_component)
    AppCompatTextView mTvSubComponent;
    @BindView(R.id.et_component_code)
    AppCompatEditText mEtComponentCode;
    @BindView(R.id.rv_component)
    RecyclerView mRvComponent;

    /**
     * Selected part filter; null means any part, and it is passed to the presenter as-is.
     */
    private String mPartId;
    /**
     * Selected sub-part filter; reset whenever the part changes, since sub-parts are queried per
     * part.
     */
    private String mSubPartId;
    private BaseQuickAdapter<MemberPo, BaseViewHolder> mAdapter;
    // Non-null when the bridge is not editable; holds the message to show instead
    private String editPer;

    public static ComponentManageFragment newInstance() {
        return new ComponentManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerComponentManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_component_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each row shows the code joined directly to the sub-part name, and only the delete icon
        // is clickable.
        mRvComponent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<MemberPo, BaseViewHolder>(R.layout.br_item_component) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MemberPo item) {
                holder.setText(R.id.tv_component_code, item.getCode() + item.getSubpartName())
                        .setText(R.id.tv_component_name, item.getName())
                        .addOnClickListener(R.id.iv_delete);
            }
        };
        mAdapter.bindToRecyclerView(mRvComponent);
        // Row deletes are refused with the editPer message when the bridge is read-only.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (editPer != null) {
                showMessage(editPer);
                return;
            }

            MemberPo memberPo = mAdapter.getItem(position);
            DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "是否确认删除该构件？", () -> {
                // The item is taken at click time and its row is looked up again by id once the
                // dialog is confirmed, so a list reloaded meanwhile still deletes the chosen member.
                int index = -1;
                // The null check on memberPo stops the scan at once, leaving index at -1 so
                // nothing is deleted.
                for (int i = 0; memberPo != null && i < mAdapter.getData().size(); i++) {
                    if (TextUtils.equals(mAdapter.getData().get(i).getId(), memberPo.getId())) {
                        index = i;
                        break;
                    }
                }
                // A positive index lets onDeleteSucceed remove just that row instead of clearing
                // the list.
                if (index >= 0)
                    mPresenter.deleteMembers(index, memberPo);
            });
        });
        // Skipping the initial value and waiting 500 ms means a query runs only after typing
        // pauses, e.g. typing "A12" quickly gives one refresh, not three; the subscription is
        // handed to the presenter for disposal.
        mPresenter.addDispose(RxTextView.textChanges(mEtComponentCode).skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> refresh()));

        // Requires this fragment to be nested two levels deep, so it shares the view model scoped
        // to its grandparent.
        BridgeViewModel viewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(BridgeViewModel.class);
        viewModel.getCheckBean().observe(this, checkTargetConfigPo -> {
            // Guards against a value delivered before injection has set the presenter.
            if (mPresenter == null) return;

            mPartId = null;
            mSubPartId = null;
            mTvComponentType.setText("");
            mTvSubComponent.setText("");
            // Clearing the code field also emits a text change, so a further debounced refresh
            // follows the immediate one below.
            mEtComponentCode.setText("");
            // Null result means editable; otherwise the returned text is the message shown when
            // edits are attempted.
            editPer = UnitPerUtil.bridgeEditable(checkTargetConfigPo);
            mPresenter.init(checkTargetConfigPo);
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onMemberTemplateResult(List<MemberTemplatePo> list) {
        // Picking a template leads to a second dialog listing that template's parameters.
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板", list, this::showTemplateParamsList);
    }

    private void showTemplateParamsList(MemberTemplatePo po) {
        // Parameters are read from the local database for the template and the current part and
        // sub-part filters.
        List<MemberTemplateParamsPo> list = CommonDBHelper.get().queryMemberTemplateParams(po.getId(), mPartId, mSubPartId);
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板参数", list,
                (MemberTemplateParamsPo param) -> mPresenter.alterationTemplate(param, mPartId, mSubPartId));
    }

    @Override
    public void onMemberCreateSucceed(PartPo partPo, SubPartPo subPartPo) {
        // After a create, the filters switch to the new members' part and sub-part so they are
        // visible at once.
        mPartId = partPo.getId();
        mSubPartId = subPartPo.getId();
        mTvComponentType.setText(partPo.getName());
        mTvSubComponent.setText(subPartPo.getName());
        refresh();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onMembersResult(List<MemberPo> list) {
        mAdapter.setNewData(list);
        // The title count follows the adapter's item count, so it reflects the filtered list.
        mTvTitleAndCount.setText("构件管理（" + mAdapter.getItemCount() + "）");
    }

    @Override
    public void onPartsResult(List<PartPo> partPoList) {
        if (ObjectUtils.isEmpty(partPoList)) {
            ToastUtils.showLong("暂无部件可选");
            return;
        }

        // The true flag lets the chooser return null, which clears the part filter.
        DialogUtils.showListDialog(getChildFragmentManager(), "选择部件", true, partPoList, po -> {
            if (po != null) {
                mPartId = po.getId();
                mTvComponentType.setText(po.getName());
            } else {
                mPartId = null;
                mTvComponentType.setText("");
            }
            // Any part choice, including clearing, drops the sub-part, as it may belong to the
            // previous part.
            mSubPartId = null;
            mTvSubComponent.setText("");

            refresh();
        });
    }

    @Override
    public void onSubPartsResult(List<SubPartPo> subpartPoList) {
        if (ObjectUtils.isEmpty(subpartPoList)) {
            ToastUtils.showLong("暂无子部件可选");
            return;
        }

        // A null choice here clears only the sub-part filter and keeps the part.
        DialogUtils.showListDialog(getChildFragmentManager(), "选择子部件", true, subpartPoList, po -> {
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

    @Override
    @SuppressLint("SetTextI18n")
    public void onDeleteSucceed(int position) {
        showMessage("删除成功");
        if (position >= 0) {
            mAdapter.remove(position);
        } else {
            mAdapter.setNewData(null);
        }
        mTvTitleAndCount.setText("构件管理（" + mAdapter.getItemCount() + "）");
    }

    /**
     * Reads all three filters at call time; empty text and null ids are passed unchanged to the
     * presenter.
     */
    public void refresh() {
        String filter = mEtComponentCode.getText().toString();
        mPresenter.queryMembers(mPartId, mSubPartId, filter);
    }

    /**
     * Copying needs a current structure as source and at least one downloaded bridge for this user
     * as target.
     */
    private void showBridgeList() {
        if (mPresenter.getStructure() == null) {
            showMessage("请先选择桥梁");
            return;
        }
        List<CheckTaskStructurePo> bridgeList = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.BRIDGE);
        if (ObjectUtils.isEmpty(bridgeList)) {
            ToastUtils.showLong("无桥梁可选，请到数据传输下载桥梁");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", bridgeList, (CheckTaskStructurePo bridge) ->
                mPresenter.copyMemberToOtherBridge(bridge));
    }

    private MemberCreateDialog mMemberCreateDialog;

    @OnClick({R.id.btn_copy_component, R.id.btn_modify_template, R.id.btn_delete, R.id.tv_component_type, R.id.btn_add_template, R.id.tv_sub_component})
    public void onViewClicked(View view) {
        // Ignores clicks rejected by ClickFilter before any branch runs.
        if (!ClickFilter.checkEnable(view))
            return;

        int id = view.getId();
        // Copying is not gated by editPer, unlike the edit actions below.
        if (id == R.id.btn_copy_component) {
            showBridgeList();
        } else if (id == R.id.btn_modify_template) {
            if (editPer != null) {
                showMessage(editPer);
                return;
            }
            // Template change needs both part and sub-part, because parameters are looked up per
            // part and sub-part.
            if (TextUtils.isEmpty(mPartId)) {
                showMessage("选择部件后才能变更模板");
                return;
            }
            if (TextUtils.isEmpty(mSubPartId)) {
                showMessage("选择子部件后才能变更模板");
                return;
            }
            mPresenter.queryMemberTemplate(mPartId, mSubPartId);
        } else if (id == R.id.tv_component_type) {
            mPresenter.queryPart();
        } else if (id == R.id.btn_delete) {
            if (editPer != null) {
                showMessage(editPer);
                return;
            }
            // Bulk delete sends every member currently listed, which is only those matching the
            // active filters.
            if (mAdapter.getItemCount() == 0) {
                showMessage("暂无构件可删除");
                return;
            }

            DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "是否确认删除该构件？", () ->
                    mPresenter.deleteMembers(-1, mAdapter.getData().toArray(new MemberPo[0])));
        } else if (id == R.id.tv_sub_component) {
            // mPartId may be null here; the presenter receives it unchanged.
            mPresenter.querySubPart(mPartId);
        } else if (id == R.id.btn_add_template) {
            if (editPer != null) {
                showMessage(editPer);
                return;
            }
            if (mPresenter.getStructure() == null) {
                showMessage("请先选择桥梁");
                return;
            }
            // The dialog and its callback are created once and reused; only the bridge id is
            // refreshed each time, since the structure can change between openings.
            if (mMemberCreateDialog == null) {
                mMemberCreateDialog = new MemberCreateDialog();
                mMemberCreateDialog.setCallBack((bridgePo, partPo, qty, startSn, isAll) -> mPresenter.createMembers(bridgePo, partPo, qty, startSn, isAll));
            }
            mMemberCreateDialog.setBridgeId(mPresenter.getStructure().getStructId());
            mMemberCreateDialog.show(getChildFragmentManager(), null);
        }
    }
}
