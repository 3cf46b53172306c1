/*
 * Edits the superstructure records of one bridge as a flat list of rows. Each
 * BridgeSuperstructurePo in mSuperstructureList becomes one header row plus seven field rows in
 * params, all carrying the record's list index as sort. setBridgeBase loads the records from
 * CommonDBHelper and rebuilds the rows, and adapter callbacks and dialog picks write edits
 * straight back into the record found by that index. Adding appends a record with its rows, while
 * deleting removes the rows but only flags the record, so later indices stay valid. save checks
 * the records not flagged deleted and writes the whole list to the database.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerBridgeSupperInfoComponent;
import com.calmemex.module_maint.mvp.contract.BridgeSupperInfoContract;
import com.calmemex.module_maint.mvp.presenter.BridgeSupperInfoPresenter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * The public entry points are setBridgeBase to load a bridge, setStructReadOnly to lock editing
 * and save to validate and persist.
 */
public class BridgeSupperInfoFragment extends BaseFragment<BridgeSupperInfoPresenter> implements BridgeSupperInfoContract.View {

    @BindView(R2.id.rv_upper_list)
    RecyclerView mRvUpper;
    @BindView(R2.id.tv_add_upper)
    TextView mAddUpper;

    /**
     * Records shown by the fragment. A row's sort is an index into this list, so entries are never
     * removed here, only flagged through isDeleted.
     */
    private List<BridgeSuperstructurePo> mSuperstructureList = new ArrayList<>();

    /**
     * Bridge that the records belong to. createSuperstructurePo reads its id, so setBridgeBase
     * must run before the add button is used.
     */
    private BridgeBasePo mBridgeBaseBo;

    /**
     * Rows built by createUpperParam. They are handed to the adapter through setNewData in both
     * initData and setBridgeBase, so they are shown whichever of the two runs second.
     */
    private List<UpperParam> params = new ArrayList<>();
    private ParamItemAdapter mAdapter;

    public static BridgeSupperInfoFragment newInstance() {
        return new BridgeSupperInfoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the view, then
        // injects this fragment, which supplies its presenter.
        DaggerBridgeSupperInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_bridge_supper_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRvUpper.setHasFixedSize(true);
        mRvUpper.setNestedScrollingEnabled(false);
        mRvUpper.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ParamItemAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(mRvUpper);

        // Clicks arrive only from the child views registered in convert: the header's expand and
        // delete views, and a field row's SelectItemView.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UpperParam param = mAdapter.getItem(position);
            if (param == null) return;

            List<UpperParam> datas = mAdapter.getData();
            if (view.getId() == R.id.ll_expand_upper) {
                // Collects the field rows of the clicked header's record, leaving out the header
                // itself (type 0), and flips each between type 1 and type 2. Type 2 uses the empty
                // layout, so one tap on a record whose rows are type 1 hides its seven rows and a
                // second tap shows them again.
                List<UpperParam> paramList = Util.filter(datas, res -> param.getSort() == res.getSort() && res.getType() != 0);
                for (UpperParam upperParam : paramList) {
                    upperParam.setType(upperParam.getType() == 1 ? 2 : 1);
                }
                mAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_delete) {
                // Removes the header and all seven field rows whose sort matches, going through
                // the iterator so the list can shrink while it is walked.
                Iterator<UpperParam> iterator = datas.iterator();
                while (iterator.hasNext()) {
                    UpperParam upperParam = iterator.next();
                    if (param.getSort() == upperParam.getSort()) {
                        iterator.remove();
                    }
                }
                // The record stays in mSuperstructureList with isDeleted set to 1, which keeps
                // every later record's index equal to its rows' sort. save leaves it out of
                // validation but still writes it.
                BridgeSuperstructurePo po = getSuperstructure(param.getSort(), false);
                po.setIsDeleted((byte) 1);
                mAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.siv_item) {
                showStructureParams(param, position);
            }
        });

        mAddUpper.setOnClickListener(view -> {
            // Passing the current size creates a record with sort size + 1 and appends it, and the
            // rows then use the new last index. For example, with two records the new one gets
            // sort 3, index 2 and the title 上部结构3.
            BridgeSuperstructurePo superstructurePo = getSuperstructure(mSuperstructureList.size(), true);
            createUpperParam(superstructurePo, mSuperstructureList.size() - 1);
            mAdapter.notifyDataSetChanged();
        });

        // mAdapter was just created above, so this always hands params to it. setBridgeBase may
        // already have filled params before the view existed.
        if (mAdapter != null) {
            mAdapter.setNewData(params);
        }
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
     * save uses this for its validation toast.
     */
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

    private void showStructureParams(UpperParam param, int pos) {
        // The options offered for a row are the structure params whose parent code equals the
        // row's code.
        List<StructureParamsPo> datas = CommonDBHelper.get().queryStructureParamsByParentCode(param.getCode());

        // On a pick, the row shows the option's name while the record stores the option's id in
        // the field named by the row's code. Codes outside the five listed change only the row's
        // text.
        DialogUtils.showListDialog(getChildFragmentManager(), datas, item -> {
            param.setDesc(item.getName());
            String paramId = item.getId();
            if ("bridgeType".equals(param.getCode())) {
                BridgeSuperstructurePo po = getSuperstructure(param.getSort(), false);
                if (po != null) {
                    po.setParamBridgeType(paramId);
                }
            } else if ("upperForceForm".equals(param.getCode())) {
                BridgeSuperstructurePo po = getSuperstructure(param.getSort(), false);
                if (po != null) {
                    po.setParamForceForm(paramId);
                }
            } else if ("upperStructureForm".equals(param.getCode())) {
                BridgeSuperstructurePo po = getSuperstructure(param.getSort(), false);
                if (po != null) {
                    po.setParamForm(paramId);
                }
            } else if ("upperMaterial".equals(param.getCode())) {
                BridgeSuperstructurePo po = getSuperstructure(param.getSort(), false);
                if (po != null) {
                    po.setParamMaterial(paramId);
                }
            } else if ("deckBoardPosition".equals(param.getCode())) {
                BridgeSuperstructurePo po = getSuperstructure(param.getSort(), false);
                if (po != null) {
                    po.setParamDeckBoardPosition(paramId);
                }
            }

            if (mAdapter != null) {
                // Only the picked row is redrawn, because only its desc changed.
                mAdapter.notifyItemChanged(pos);
            }
        });
    }

    /**
     * When create is false, looks a record up by list index, so sort must lie within
     * mSuperstructureList as List.get requires. When create is true, builds a record with sort + 1
     * and appends it. Either way updateBy and gmtUpdate are stamped with the current user and
     * time, so even a plain lookup from a click or a text change marks the record as updated.
     */
    private BridgeSuperstructurePo getSuperstructure(int sort, boolean create) {
        BridgeSuperstructurePo po;
        if (!create) {
            po = mSuperstructureList.get(sort);
        } else {
            po = createSuperstructurePo();
            po.setSort(sort + 1);
            mSuperstructureList.add(po);
        }
        if (po != null) {
            po.setUpdateBy(UserHelper.getUserId());
            po.setGmtUpdate(TimeUtils.date2String(new Date()));
        }
        return po;
    }

    /**
     * Builds a fresh record for mBridgeBaseBo with a random UUID id, the current user as creator
     * and updater, both timestamps set to now, isDeleted 0, the current tenant and version 0.
     */
    private BridgeSuperstructurePo createSuperstructurePo() {
        BridgeSuperstructurePo po = new BridgeSuperstructurePo();
        po.setId(UUID.randomUUID().toString());
        po.setBridgeId(mBridgeBaseBo.getId());
        po.setCreateBy(UserHelper.getUserId());
        po.setUpdateBy(UserHelper.getUserId());
        po.setGmtCreate(TimeUtils.date2String(new Date()));
        po.setGmtUpdate(TimeUtils.date2String(new Date()));
        po.setIsDeleted((byte) 0);
        po.setTenantId(UserHelper.getTenantId());
        po.setVersion(0);
        return po;
    }

    /**
     * Replaces the records with those stored for base and rebuilds every row. A null entry in the
     * query result gets no rows, but its index is still used up, so every other row keeps sort
     * equal to its record's list index.
     */
    public void setBridgeBase(BridgeBasePo base) {
        this.mBridgeBaseBo = base;
        mSuperstructureList = CommonDBHelper.get().querySuperstructure(base.getId());

        // Cleared in place, so rows of a previously loaded bridge are dropped before the rebuild.
        params.clear();
        for (int i = 0; i < mSuperstructureList.size(); i++) {
            BridgeSuperstructurePo po = mSuperstructureList.get(i);
            if (po != null) {
                createUpperParam(po, i);
            }
        }

        if (mAdapter != null) {
            mAdapter.setNewData(params);
        }
    }

    /**
     * Appends eight rows for the record at list index i: a header of type 0 and seven field rows,
     * all with sort i, while the titles number from i + 1. The field rows rely on UpperParam's
     * default type of 1. The span rows copy the record's text, and the five parameter rows show
     * the name of the option found by the stored id, keeping desc null when none is found.
     */
    private void createUpperParam(BridgeSuperstructurePo po, int i) {
        int position = i + 1;

        //header标题
        UpperParam paramHeader = new UpperParam();
        paramHeader.setSort(i);
        paramHeader.setType(0);
        paramHeader.setCode("header");
        paramHeader.setTitle("上部结构" + position);
        paramHeader.setDesc("上部结构" + position);
        params.add(paramHeader);

        //跨号
        UpperParam paramSpanNo = new UpperParam();
        paramSpanNo.setSort(i);
        paramSpanNo.setType(1);
        paramSpanNo.setCode("spanNo");
        paramSpanNo.setTitle("跨号" + position);
        paramSpanNo.setDesc(po.getSpanNo());
        params.add(paramSpanNo);

        //跨径布置
        UpperParam paramSpanArrangement = new UpperParam();
        paramSpanArrangement.setSort(i);
        paramSpanNo.setType(1);
        paramSpanArrangement.setCode("spanArrangement");
        paramSpanArrangement.setTitle("跨径布置" + position + "(m)");
        paramSpanArrangement.setDesc(po.getSpanArrangement());
        params.add(paramSpanArrangement);

        //桥型
        UpperParam paramBridgeType = new UpperParam();
        // queryStructureParam turns the stored option id back into a display name. The same lookup
        // is repeated for the other four parameter fields below.
        StructureParamsPo bridgeTypePo = CommonDBHelper.get().queryStructureParam(po.getParamBridgeType());
        paramBridgeType.setSort(i);
        paramSpanNo.setType(1);
        paramBridgeType.setTitle("桥型" + position);
        paramBridgeType.setCode("bridgeType");
        if (bridgeTypePo != null) {
            paramBridgeType.setDesc(bridgeTypePo == null ? "" : bridgeTypePo.getName());
        }
        params.add(paramBridgeType);

        //受力形式
        UpperParam paramForceForm = new UpperParam();
        StructureParamsPo forceFormPo = CommonDBHelper.get().queryStructureParam(po.getParamForceForm());
        paramForceForm.setSort(i);
        paramSpanNo.setType(1);
        paramForceForm.setTitle("受力形式" + position);
        paramForceForm.setCode("upperForceForm");
        if (forceFormPo != null) {
            paramForceForm.setDesc(forceFormPo == null ? "" : forceFormPo.getName());
        }
        params.add(paramForceForm);

        //形式
        UpperParam paramForm = new UpperParam();
        StructureParamsPo formPo = CommonDBHelper.get().queryStructureParam(po.getParamForm());
        paramForm.setSort(i);
        paramSpanNo.setType(1);
        paramForm.setTitle("形式" + position);
        paramForm.setCode("upperStructureForm");
        if (formPo != null) {
            paramForm.setDesc(formPo == null ? "" : formPo.getName());
        }
        params.add(paramForm);

        //材料
        UpperParam paramMaterial = new UpperParam();
        StructureParamsPo materialPo = CommonDBHelper.get().queryStructureParam(po.getParamMaterial());
        paramMaterial.setSort(i);
        paramSpanNo.setType(1);
        paramMaterial.setTitle("材料" + position);
        paramMaterial.setCode("upperMaterial");
        if (materialPo != null) {
            paramMaterial.setDesc(materialPo == null ? "" : materialPo.getName());
        }
        params.add(paramMaterial);

        //桥面板位
        UpperParam paramDeckBoardPosition = new UpperParam();
        StructureParamsPo deckBoardPositionPo = CommonDBHelper.get().queryStructureParam(po.getParamDeckBoardPosition());
        paramDeckBoardPosition.setSort(i);
        paramSpanNo.setType(1);
        paramDeckBoardPosition.setTitle("桥面板位" + position);
        paramDeckBoardPosition.setCode("deckBoardPosition");
        if (deckBoardPositionPo != null) {
            paramDeckBoardPosition.setDesc(deckBoardPositionPo == null ? "" : deckBoardPositionPo.getName());
        }
        params.add(paramDeckBoardPosition);
    }

    /**
     * Returns false and shows a toast when any record not flagged deleted lacks a span number, a
     * span arrangement or any of its five parameter ids. Otherwise writes every record, including
     * the flagged ones, and returns true. With no records, or with only deleted ones, the check
     * passes and the list is still written.
     */
    public boolean save() {
        //数据非空检查
        boolean result = true;
        List<BridgeSuperstructurePo> data = Util.filter(mSuperstructureList, me -> me.getIsDeleted() != 1);
        for (BridgeSuperstructurePo po : data) {
            // Every check runs even after a failure; result only records that at least one field
            // was empty somewhere.
            if (ObjectUtils.isEmpty(po.getSpanNo())) {
                result = false;
            }
            if (ObjectUtils.isEmpty(po.getSpanArrangement())) {
                result = false;
            }
            if (TextUtils.isEmpty(po.getParamBridgeType())) {
                result = false;
            }
            if (TextUtils.isEmpty(po.getParamForceForm())) {
                result = false;
            }
            if (TextUtils.isEmpty(po.getParamForm())) {
                result = false;
            }
            if (TextUtils.isEmpty(po.getParamMaterial())) {
                result = false;
            }
            if (TextUtils.isEmpty(po.getParamDeckBoardPosition())) {
                result = false;
            }
        }

        if (result) {
            //数据入库
            CommonDBHelper.get().insertBridgeSuperStructure(mSuperstructureList);
        } else {
            showMessage("请完善上部结构信息");
        }

        return result;
    }

    /**
     * Sets the read-only flag on every row now in the adapter, headers included, and convert
     * passes the flag to each field row's SelectItemView. Called before initData, it does nothing
     * because the adapter does not exist yet.
     */
    public void setStructReadOnly(boolean readonly) {
        //开关
        if (Objects.equals(null, mAdapter)) return;

        List<UpperParam> params = mAdapter.getData();
        for (UpperParam param : params) {
            param.setReadOnly(readonly);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * One list row. sort is the list index of the record it belongs to, code selects which record
     * field it edits, and type picks the layout: 0 for a header, 1 for a field row, 2 for a
     * collapsed field row drawn with the empty layout.
     */
    class UpperParam implements MultiItemEntity {
        private int sort;
        private String title;
        private String desc; //描述
        private String code;//编码
        /**
         * Defaults to 1, so field rows are visible until collapsed. getItemType unboxes this
         * value, so it must not be set to null.
         */
        private Integer type = 1;
        private boolean isReadOnly = false;
        private boolean isShowMark = false;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public boolean isReadOnly() {
            return isReadOnly;
        }

        public void setReadOnly(boolean readOnly) {
            isReadOnly = readOnly;
        }

        public boolean isShowMark() {
            return isShowMark;
        }

        public void setShowMark(boolean showMark) {
            isShowMark = showMark;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * Maps the three row types to layouts. Type 2 rows need no binding, so convert handles only
     * types 0 and 1.
     */
    private class ParamItemAdapter extends BaseMultiItemQuickAdapter<UpperParam, BaseViewHolder> {

        public ParamItemAdapter(List<UpperParam> data) {
            super(data);
            addItemType(0, R.layout.ma_fragment_bridge_supper_item_header);
            addItemType(1, R.layout.ma_fragment_bridge_supper_item);
            addItemType(2, R.layout.ma_fragment_bridge_supper_item_empty);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UpperParam param) {
            if (param.getItemType() == 0) {
                // The header shows desc, which createUpperParam sets to the same text as the
                // title.
                helper.setText(R.id.tv_title, param.getDesc());
                helper.addOnClickListener(R.id.ll_expand_upper, R.id.tv_delete);
            } else if (param.getItemType() == 1) {
                SelectItemView itemView = helper.getView(R.id.siv_item);
                itemView.setTitleName(param.getTitle());
                // A recycled view may come from a typed span row, so start from a list row's state.
                itemView.setActionType(1);
                itemView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                itemView.isReadOnly(param.isReadOnly());
                itemView.isShowMark(param.isShowMark());

                // Span number rows switch to action type 2 and numeric input; span arrangement
                // rows switch only the action type. All other field rows keep the list-row state
                // set above.
                if ("spanNo".equals(param.getCode())) {
                    itemView.setActionType(2);
                    itemView.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                if ("spanArrangement".equals(param.getCode())) {
                    itemView.setActionType(2);
                }

                // Item views are recycled across rows, so the watcher bound for the previous row
                // is removed first. Otherwise typing here would also write into that row's record.
                TextWatcher watcher = EditTextChangeUtils.getBindTextChange(itemView.getEditView());
                if (watcher != null) {
                    itemView.getEditView().removeTextChangedListener(watcher);
                }

                // The new watcher captures this row's param and writes each text change both to
                // the row's desc and to spanNo or spanArrangement of the record at index sort.
                if ("spanNo".equals(param.getCode()) || "spanArrangement".equals(param.getCode())) {
                    EditTextChangeUtils.bindTextChange(itemView.getEditView(), text -> {
                        param.setDesc(text);
                        BridgeSuperstructurePo po = getSuperstructure(param.getSort(), false);
                        if (po != null) {
                            if ("spanNo".equals(param.getCode())) {
                                po.setSpanNo(param.getDesc());
                            } else if ("spanArrangement".equals(param.getCode())) {
                                po.setSpanArrangement(param.getDesc());
                            }
                        }
                    });
                }

                // The value is set only after the old watcher is gone, so the previous row's
                // watcher cannot receive this row's text.
                itemView.setValue(param.getDesc());

                // Registers the field row for the fragment's item-child click listener, which
                // opens the option dialog for it.
                helper.addOnClickListener(R.id.siv_item);
            }
        }
    }

}
