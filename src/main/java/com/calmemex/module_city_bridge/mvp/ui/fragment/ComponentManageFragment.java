/*
 * Shows and edits the member list of the bridge chosen in the grandparent fragment's shared
 * BridgeViewModel. When that bridge changes, the part, sub-part and code filters are cleared, the
 * edit-permission message is recomputed, and the presenter is re-initialised before a new query.
 * The filters mPartId and mSubPartId and the code text field are the shared state that every
 * refresh() reads. User actions go to the presenter: choosing a part or sub-part, adding, deleting
 * one member or all of them, changing a template, and copying to another bridge. The presenter
 * answers through the on...Result and on...Succeed callbacks, which redraw the list and the count.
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
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_city_bridge.di.component.DaggerComponentManageComponent;
import com.calmemex.module_city_bridge.mvp.contract.ComponentManageContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplateParamPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeSubpartPo;
import com.calmemex.module_city_bridge.mvp.presenter.ComponentManagePresenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.MemberCreateDialog;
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
 * <p>描述：构件管理</p>
 */
public class ComponentManageFragment extends BaseFragment<ComponentManagePresenter> implements ComponentManageContract.View {

    /**
     * Shows the title with the current item count, and is rewritten after each load and each
     * delete.
     */
    @BindView(R2.id.tv_title_and_count)
    AppCompatTextView mTvTitleAndCount;
    /**
     * Shows the chosen part name, and clicking it asks the presenter for parts; it is emptied
     * whenever mPartId is reset.
     */
    @BindView(R2.id.tv_component_type)
    AppCompatTextView mTvComponentType;
    @BindView(R2.id.tv_sub_component)
    AppCompatTextView mTvSubComponent;
    /**
     * Code keyword filter; each change of its text leads to a debounced refresh.
     */
    @BindView(R2.id.et_component_code)
    AppCompatEditText mEtComponentCode;
    @BindView(R2.id.rv_component)
    RecyclerView mRvComponent;

    /**
     * Part and sub-part filters sent with every member query; they are null when nothing is
     * chosen, and changing the part always resets the sub-part.
     */
    private String mPartId;
    private String mSubPartId;
    private BaseQuickAdapter<BasicsCityBridgeMemberPo, BaseViewHolder> mAdapter;
    /**
     * Created on the first add and reused afterwards; its callback forwards to createMembers, and
     * its bridge id is set again before each show.
     */
    private MemberCreateDialog mMemberCreateDialog;
    /**
     * Non-null message from UnitPerUtil.bridgeEditable when the current bridge may not be edited;
     * add, delete, item delete and template change show it and stop, while copy and filtering are
     * not blocked.
     */
    private String editPer;

    public static ComponentManageFragment newInstance() {
        return new ComponentManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which initData and every click handler use.
        DaggerComponentManageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_component_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRvComponent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<BasicsCityBridgeMemberPo, BaseViewHolder>(R.layout.cbr_item_component) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BasicsCityBridgeMemberPo item) {
                // The row text joins the member code and the sub-part name with no separator, so
                // code "01" with sub-part "A" shows "01A".
                helper.setText(R.id.tv_component_code, item.getCode() + item.getSubpartName())
                        .setText(R.id.tv_component_name, item.getName())
                        .addOnClickListener(R.id.iv_delete);
            }
        };
        mAdapter.bindToRecyclerView(mRvComponent);
        // The delete icon is the only child click registered, so any child click here means
        // deleting that row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (editPer != null) {
                showMessage(editPer);
                return;
            }
            BasicsCityBridgeMemberPo member = mAdapter.getItem(position);
            DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "是否确认删除该构件？", () -> {
                // The item is taken at click time and its row is looked up again by id once the
                // user confirms, so a list reloaded meanwhile still deletes the chosen member.
                int index = -1;
                for (int i = 0; member != null && i < mAdapter.getData().size(); i++) {
                    if (TextUtils.equals(mAdapter.getData().get(i).getId(), member.getId())) {
                        index = i;
                        break;
                    }
                }
                // If the member was removed in the meantime, or getItem returned null, index stays
                // -1 and nothing is deleted.
                if (index < 0) {
                    return;
                }
                // Passing the row index lets onDeleteSucceed remove only that row instead of
                // clearing the list.
                mPresenter.deleteMembers(index, member);
            });
        });
        // A query runs only after 500 ms with no further typing; skipInitialValue stops the
        // initial binding from firing a query, and the presenter holds the subscription for
        // disposal.
        mPresenter.addDispose(RxTextView.textChanges(mEtComponentCode)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> refresh()));
        //联动切换桥梁时 刷新
        ViewModelProviders.of(Objects.requireNonNull(getParentFragment().getParentFragment())).get(BridgeViewModel.class).getCheckBean().observe(this, newCheckBean -> {
            if (mPresenter == null) {
                return;
            }
            // The filters are cleared first so that the query after init carries no part, sub-part
            // or code from the old bridge; clearing the code field also passes through the text
            // watcher above.
            mPartId = null;
            mSubPartId = null;
            mTvComponentType.setText("");
            mTvSubComponent.setText("");
            mEtComponentCode.setText("");

            // Recomputed for each bridge so the permission checks follow the current one; null
            // means editing is allowed.
            editPer = UnitPerUtil.bridgeEditable(newCheckBean);

            // The presenter is re-initialised with the new bridge before refresh queries its
            // members.
            mPresenter.init(newCheckBean);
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
        // A null message fails here rather than inside the toast call.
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
    public void onMemberTemplateResult(List<BasicsCityBridgeMemberTemplatePo> memberTemplatePoList) {
        // Choosing a template opens that template's parameter list, which continues in
        // showTemplateParamsList.
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板", memberTemplatePoList, this::showTemplateParamsList);
    }

    private void showTemplateParamsList(BasicsCityBridgeMemberTemplatePo memberTemplatePo) {
        // Parameters are read straight from the local database, filtered by template id and the
        // current part and sub-part; the chosen parameter goes to the presenter with the same two
        // ids.
        List<BasicsCityBridgeMemberTemplateParamPo> templateParamPoList = DBHelper.getInstance().queryMemberTemplateParams(memberTemplatePo.getId(),mPartId,mSubPartId);
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板参数", templateParamPoList, templateParamPo ->
                mPresenter.alterationTemplate(templateParamPo, mPartId, mSubPartId));
    }

    @Override
    public void onMemberCreateSucceed(DictRcCityBridgePartPo partPo, DictRcCityBridgeSubpartPo subPartPo) {
        // After creation the filters switch to the part and sub-part just used, so the refreshed
        // list shows that group.
        mPartId = partPo.getId();
        mSubPartId = subPartPo.getId();
        mTvComponentType.setText(partPo.getName());
        mTvSubComponent.setText(subPartPo.getName());
        refresh();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMembersResult(List<BasicsCityBridgeMemberPo> members) {
        mAdapter.setNewData(members);
        // The title uses the adapter's count after setNewData; three members, for example, give
        // 构件管理（3）.
        mTvTitleAndCount.setText("构件管理（" + mAdapter.getItemCount() + "）");
    }

    @Override
    public void onPartsResult(List<DictRcCityBridgePartPo> parts) {
        // An empty or null result only shows a toast; no dialog opens and the filters stay
        // unchanged.
        if (ObjectUtils.isEmpty(parts)) {
            ToastUtils.showLong("暂无部件可选");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择部件", true, parts, partPo -> {
            // A null choice clears the part; in either case the sub-part is reset because it
            // belonged to the previous part.
            if (partPo != null) {
                mPartId = partPo.getId();
                mTvComponentType.setText(partPo.getName());
            } else {
                mPartId = null;
                mTvComponentType.setText("");
            }
            mSubPartId = null;
            mTvSubComponent.setText("");

            refresh();
        });

    }

    @Override
    public void onSubPartsResult(List<DictRcCityBridgeSubpartPo> subparts) {
        if (ObjectUtils.isEmpty(subparts)) {
            ToastUtils.showLong("暂无子部件可选");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择子部件", true, subparts, subPartPo -> {
            // A null choice clears only the sub-part; the part filter is kept.
            if (subPartPo != null) {
                mSubPartId = subPartPo.getId();
                mTvSubComponent.setText(subPartPo.getName());
            } else {
                mSubPartId = null;
                mTvSubComponent.setText("");
            }

            refresh();
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDeleteSucceed(int index) {
        showMessage("删除成功");
        // A non-negative index comes from a single-row delete and removes only that row; -1 comes
        // from delete-all and empties the list.
        if (index >= 0) {
            mAdapter.remove(index);
        } else {
            mAdapter.setNewData(null);
        }
        mTvTitleAndCount.setText("构件管理（" + mAdapter.getItemCount() + "）");
    }

    /**
     * Sends the current keyword and both filters to the presenter; the results come back in
     * onMembersResult.
     */
    public void refresh() {
        String keyword = mEtComponentCode.getText().toString();
        mPresenter.queryMembers(mPartId, mSubPartId, keyword);
    }

    @OnClick({R2.id.btn_add_template, R2.id.btn_delete, R2.id.tv_component_type, R2.id.btn_modify_template, R2.id.btn_copy_component, R2.id.tv_sub_component})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        int id = view.getId();
        // Copy is not blocked by editPer; it only needs a selected bridge.
        if (id == R.id.btn_copy_component) {
            showBridgeList();

        } else if (id == R.id.btn_modify_template) {
            if (editPer != null) {
                showMessage(editPer);
                return;
            }
            // Both part and sub-part must be set, since the template query and the parameter
            // lookup filter by both.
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
            // Delete-all removes every member currently shown, which is the list already filtered
            // by part, sub-part and code.
            if (mAdapter.getItemCount() == 0) {
                showMessage("暂无构件可删除");
                return;
            }
            DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "是否确认删除该构件？", () -> {
                List<BasicsCityBridgeMemberPo> members = mAdapter.getData();
                // The index -1 tells onDeleteSucceed to clear the whole list.
                mPresenter.deleteMembers(-1, members.toArray(new BasicsCityBridgeMemberPo[]{}));
            });

        } else if (id == R.id.tv_sub_component) {
            // mPartId may be null here; the presenter decides which sub-parts to offer.
            mPresenter.querySubPart(mPartId);

        } else if (id == R.id.btn_add_template) {
            if (editPer != null) {
                showMessage(editPer);
                return;
            }
            // A bridge must be chosen because its structure id is passed to the dialog.
            if (mPresenter.getStructure() == null) {
                showMessage("请先选择桥梁");
                return;
            }
            if (mMemberCreateDialog == null) {
                mMemberCreateDialog = new MemberCreateDialog();
                mMemberCreateDialog.setCallBack((partPo, subpartPo, templatePo, propertyValues, isCustom) ->
                        mPresenter.createMembers(partPo, subpartPo, templatePo, propertyValues, isCustom));
            }
            // The bridge id is set on every show because the reused dialog may have been opened
            // for another bridge.
            mMemberCreateDialog.setBridgeId(mPresenter.getStructure().getStructId());
            mMemberCreateDialog.show(getChildFragmentManager(), null);
        }
    }

    /**
     * 显示符合条件的桥梁列表
     */
    private void showBridgeList() {
        if (mPresenter.getStructure() == null) {
            showMessage("请先选择桥梁");
            return;
        }
        // Candidate bridges come from the local check-task table for the current user and the
        // city-bridge structure type; the chosen one is passed to the presenter's copy.
        List<CheckTaskStructurePo> structs = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.CITY_BRIDGE);
        if (ObjectUtils.isEmpty(structs)) {
            ToastUtils.showLong("无桥梁可选，请到数据传输下载桥梁");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", structs, structPo -> mPresenter.copyMemberToOtherBridge(structPo));
    }

}
