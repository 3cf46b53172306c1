/*
 * Shows a pull-to-refresh list of structures and returns the row the user picks to the host
 * activity. The list is filtered by road section, structure type, sort order and a search keyword.
 * Those filters live in public fields on the presenter, are saved to SPUtils and are restored from
 * there on start. initData reads the status argument, builds the adapter, restores the filters and
 * only then posts the first refresh, so the first query already sees the saved filters. The
 * presenter calls back into onSectionResult, onStructTypeResult and onStructListResult, and the
 * first two open pick-lists that change a filter and reload the list.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.SlantedTextView;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerStructureListComponent;
import com.calmemex.module_maint.mvp.contract.StructureListContract;
import com.calmemex.module_maint.mvp.presenter.StructureListPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StructureListFragment extends BaseFragment<StructureListPresenter> implements StructureListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.iv_clear_input)
    AppCompatImageView ivClearInput;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;
    @BindView(R2.id.tv_state_section)
    MISTextView mTvStateSection;
    @BindView(R2.id.tv_state_type)
    MISTextView mTvStateType;
    @BindView(R2.id.tv_state_sort)
    MISTextView mTvStateSort;
    @BindView(R2.id.btn_upload)
    MISButton mBtnUpload;
    /**
     * Display mode taken from the "status" argument: 1 hides the upload button, and rows switch
     * their delete button, time row and divider on whether it equals 2.
     */
    private int mStatus;

    private BaseQuickAdapter<MISStructure, BaseViewHolder> mAdapter;

    /**
     * This is the only place the "status" argument is set; initData reads it through
     * getArguments(), which is null for a fragment built without arguments.
     */
    public static StructureListFragment newInstance(int status) {
        StructureListFragment fragment = new StructureListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStructureListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_structure_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mStatus = getArguments().getInt("status");
        // The presenter keeps its own copy of the mode so its queries can depend on it.
        mPresenter.status = mStatus;

        if( mStatus == 1 ){//隐藏上报按钮
            mBtnUpload.setVisibility(View.GONE);
        }

        // The clear icon follows the text: it is hidden while the field is empty and shown once it
        // holds text.
        EditTextChangeUtils.bindTextChange(etInput, s -> {
             if (StringUtils.isEmpty(s)) {
                ivClearInput.setVisibility(View.GONE);
            } else {
                ivClearInput.setVisibility(View.VISIBLE);
            }
        });

        initAdapter();

        initState();

        // The first load is posted rather than run directly so that it happens after initState has
        // filled in the presenter's filters and the swipe layout is in place to show its
        // indicator.
        mSwipeContent.post(this::onRefresh);
    }

    /**
     * Restores the three saved filters, with defaults of sort way 1 (distance), type BRIDGE and an
     * empty section id. Each setter writes its value back under the same key it was read from.
     */
    private void initState(){
        int sortWay = SPUtils.getInstance().getInt("struct_sort_way", 1);
        // The type is saved as an int and narrowed back to a byte here.
        byte structType = (byte) SPUtils.getInstance().getInt("struct_list_type", CProfession.BRIDGE.byteValue());
        String sectionId = SPUtils.getInstance().getString("struct_section_id", "");
        SectionPo section = CommonDBHelper.get().querySection(sectionId);
        //所有段

        if(section == null){
            section = new SectionPo();
            section.setId("");
            section.setName("所有路段");
        }
        setSection(section);
        setStructType(structType);
        setSortWay(sortWay);
    }

    private void initAdapter(){
        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<MISStructure, BaseViewHolder>(R.layout.ma_item_faclity_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MISStructure item) {
                // Layout positions start at 0, so the first row is labelled "设施1".
                int index = helper.getLayoutPosition() + 1;
                String location = "";
                // A location is shown only when both coordinates are present, formatted longitude
                // first; for example lng 113.2 and lat 23.1 give "113.2, 23.1". If either is
                // missing the field is blank.
                if(!TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLng())){
                    StringBuilder builder = new StringBuilder();
                    builder.append(item.getLng());
                    builder.append(", ");
                    builder.append(item.getLat());

                    location = builder.toString();
                }
                String label = "";

                // Attachments are read from the local database each time a row is bound, so the
                // label reflects the photos stored at that moment.
                List<MediaAttachment> items = CommonDBHelper.get().queryMediaAttachments(item.getId());

                // For a bridge, the label depends on which photos exist: both front and facade
                // photos, only front, or only facade each give a different text. For a tunnel, any
                // TUNNEL attachment gives a label. Any other type gets no label.
                if(item.getStructType().equals(CProfession.BRIDGE)){
                    List<MediaAttachment> front = Util.filter(items, it -> it.getType() == C_AttachmentType.MEDIA_FRONT_PHOTO);
                    List<MediaAttachment> side = Util.filter(items, it -> it.getType() == C_AttachmentType.MEDIA_FACADE_PHOTO);
                    if(Util.isNotEmpty(front) && Util.isNotEmpty(side)){
                        label = "正立面照信息";
                    }else if(Util.isNotEmpty(front)){
                        label = "正面照信息";
                    }else if(Util.isNotEmpty(side)){
                        label = "立面照信息";
                    }
                }else if(item.getStructType().equals(CProfession.TUNNEL)){
                    List<MediaAttachment> other = Util.filter(items, it -> it.getType() == C_AttachmentType.TUNNEL);
                    if(Util.isNotEmpty(other)){
                        label = "多媒体信息照片";
                    }
                }

                SlantedTextView labelView = helper.getView(R.id.label);
                // Row views are recycled, so the label is hidden first; otherwise a label from an
                // earlier row could stay on a row that has no photos.
                labelView.setVisibility(View.GONE);
                if(!StringUtils.isEmpty(label)){
                    labelView.setVisibility(View.VISIBLE);
                    labelView.setText(label)
                            .setTextColor(-1)
                            .setSlantedBackgroundColor(R.color.de_slanted)
                            .setTextSize(40)
                            .setSlantedLength(85)
                            .setMode(1);
                }
                // Rows are numbered by position, and empty text fields are passed through
                // ViewUtils.emptyToNone.
                helper.setText(R.id.re_index, "设施" + index)
                        .setText(R.id.re_title, ViewUtils.emptyToNone(item.getName()))
                        .setText(R.id.fc_name, ViewUtils.emptyToNone(item.getMisSectionName()))
                        .setText(R.id.fc_lac,  location)
                        .setText(R.id.fc_time, ViewUtils.emptyToNone(item.getCreateTime()))
                        .setGone(R.id.rl_faclity_del, mStatus == 2)
                        .setGone(R.id.time_container, mStatus == 2)
                        .setGone(R.id.ll_line, mStatus == 2);

                // Only child views registered here reach the item-child click listener below.
                helper.addOnClickListener(R.id.rl_faclity_del);
                helper.addOnClickListener(R.id.rl_faclity_edit);
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        // Shown by the adapter whenever the list it holds is empty.
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无设施数据"));


        // Tapping a row returns the structure's id and type with isReadOnly true and closes the
        // host activity, which opens the structure for viewing only.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MISStructure item = mAdapter.getItem(position);
            if(item == null){
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("structId", item.getId());
            intent.putExtra("structType", item.getStructType());
            intent.putExtra("isReadOnly", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MISStructure item = mAdapter.getItem(position);
            if(item == null){
                return;
            }

            int id = view.getId();
            // Edit sends back the same extras as a row tap, except that isReadOnly is false.
            if(id == R.id.rl_faclity_edit){//编辑
                Intent intent = new Intent();
                intent.putExtra("structId", item.getId());
                intent.putExtra("structType", item.getStructType());
                intent.putExtra("isReadOnly", false);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }else if(id == R.id.rl_faclity_del){//删除
                // Deletion goes ahead only after the user confirms. The presenter is asked to
                // delete the edit record, a log entry with handle type 2 and the item's JSON is
                // written, and then a toast is shown and the list reloads.
                MISEnsureDialog dialog = new MISEnsureDialog("删除修改记录", "此操作会删除本条修改记录，但不会删除设施本身，是否确认要删除？", confirmed -> {
                    if(!confirmed){
                        return;
                    }
                    mPresenter.deleteStructEditRecord(item.getId());

                    //记录日记
                    DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
                    dbLogPo.setHandle("基础信息-设施列表-删除操作");
                    dbLogPo.setHandleType(2);
                    dbLogPo.setContent(JsonUtils.toJson(item));
                    CommonDBHelper.get().insertDBLog(dbLogPo);

                    showMessage("删除成功");
                    onRefresh();
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });

    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getContext());
    }

    @Override
    public void hideLoading() {
        // The swipe indicator is stopped here as well, so this one callback ends both the
        // pull-to-refresh spinner and the loading dialog.
        mSwipeContent.setRefreshing(false);
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R2.id.rl_state_section, R2.id.rl_state_type, R2.id.rl_state_sort, R2.id.btn_search, R2.id.iv_clear_input, R2.id.btn_upload})
    public void onViewClicked(View view) {
        // The click is dropped when ClickFilter.checkEnable rejects it for this view.
        if(!ClickFilter.checkEnable(view)){
            return;
        }
        int id = view.getId();
        if(id == R.id.rl_state_section){
            mPresenter.querySection();
        }else if(id == R.id.rl_state_type){
            mPresenter.queryStructType();
        }else if(id == R.id.rl_state_sort){
            showShowSortWay();
        }else if(id == R.id.btn_search){
            // The keyword reaches the presenter only when search is pressed; typing in the field
            // or clearing it does not reload the list.
            mPresenter.keywords = etInput.getText().toString();
            onRefresh();
        }else if(id == R.id.iv_clear_input){
            etInput.setText("");
        }else if(id == R.id.btn_upload){
            //上报
            mPresenter.upload();
        }
    }

    @Override
    public void onRefresh() {
        // A swipe gesture has already set the indicator, so it is set here only for refreshes
        // started in code.
        if(!mSwipeContent.isRefreshing()){
            mSwipeContent.setRefreshing(true);
        }
        mPresenter.queryStructList();
    }

    /**
     * The values "1", "2" and "3" match the branches in setSortWay. Picking the sort way that is
     * already active does nothing.
     */
    private void showShowSortWay(){
        List<SpinnerItem> sectionItemList = new ArrayList<>();
        sectionItemList.add(new SpinnerItem("1", "按距离排序"));
        sectionItemList.add(new SpinnerItem("2", "按桩号升序排序"));
        sectionItemList.add(new SpinnerItem("3", "按桩号降序排序"));

        DialogUtils.showListDialog(getChildFragmentManager(), "请选择排序方式", sectionItemList, item -> {
            if(mPresenter.sortWay == Integer.parseInt(item.getValue())){
                return;
            }
            setSortWay(Integer.parseInt(item.getValue()));

            onRefresh();
        });

    }

    @Override
    public void onSectionResult(List<SectionPo> sections) {
        // Sections are compared by id, so picking the current section neither saves nor reloads.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择路段", sections, item -> {
            if(TextUtils.equals(mPresenter.sectionId, item.getId())){
                return;
            }

            setSection(item);

            onRefresh();
        });
    }

    @Override
    public void onStructTypeResult(List<SpinnerItem> dicts) {
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择设施类型", dicts, item -> {
            // Both values are parsed as bytes; a value that is not numeric would throw
            // NumberFormatException.
            if(Byte.valueOf(mPresenter.structureType).equals(Byte.valueOf(item.getValue()))){
                return;
            }
            setStructType(Byte.valueOf(item.getValue()));

            onRefresh();
        });
    }

    @Override
    public void onStructListResult(List<MISStructure> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onResult(String message) {
        // Reloads the list before showing the presenter's message.
        onRefresh();
        showMessage(message);
    }

    /**
     * Keeps three places in step: the presenter's filter, the label on screen and the saved
     * preference that initState reads.
     */
    private void setSection(SectionPo section){
        mPresenter.sectionId = section.getId();
        mTvStateSection.setText(section.getName());
        SPUtils.getInstance().put("struct_section_id", section.getId());
    }

    private void setStructType(Byte structType){
        mPresenter.structureType = structType;
        mTvStateType.setText(CProfession.getDes(structType));
        SPUtils.getInstance().put("struct_list_type", structType.byteValue());
    }

    private void setSortWay(int sortWay){
        mPresenter.sortWay = sortWay;

        String sortText = "";
        // Any value other than 1 or 2 is labelled as descending, for example 3 or a saved value of
        // 0.
        if(sortWay == 1){
            sortText = "按距离排序";
        }else if(sortWay == 2){
            sortText = "按桩号升序排序";
        }else{
            sortText = "按桩号降序排序";
        }

        mTvStateSort.setText(sortText);
        SPUtils.getInstance().put("struct_sort_way", sortWay);
    }

    /**
     * Asks the presenter directly for structures not yet uploaded and reports whether that list is
     * non-empty.
     */
    public boolean hasUnUploadStruct(){
        List<MISStructure> item = mPresenter.queryUnUploadStructList();
        return !ObjectUtils.isEmpty(item);
    }
}
