/*
 * Shows the disease records collected for the slope currently chosen in a parent-scoped
 * SlopeViewModel, narrowed by a four-level filter (evaluation index, content, project, check
 * point) whose picks live in fields of this fragment. Any change of slope or of a filter level
 * goes through filterRecordDisease, which hands the current ids to the presenter. The presenter
 * answers through showRecordDisease, which replaces the adapter list and the total count. A
 * level's picker dialog opens only after the level above has a real selection, and choosing an
 * item clears every level below it. Rows carry a check flag used for select-all and batch delete,
 * and a swipe gesture or an event-bus message reruns the same query.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.ui.GlideRoundTransform;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.SlopeViewModel;
import com.calmemex.module_slope.app.constans.MeanValueConsts;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.RecordFile;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDiseasePo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.app.vo.RefreshSlopeRecord;
import com.calmemex.module_slope.di.component.DaggerDataManageComponent;
import com.calmemex.module_slope.mvp.contract.DataManageContract;
import com.calmemex.module_slope.mvp.presenter.DataManagePresenter;
import com.calmemex.module_slope.mvp.ui.view.DetailDialog;
import com.calmemex.module_slope.mvp.ui.view.SlopeCheckItemCommonDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Implementing OnRefreshListener lets the swipe container call onRefresh directly, so a pull
 * gesture runs the same query as a filter change.
 */
public class DataManageFragment extends BaseFragment<DataManagePresenter> implements DataManageContract.View, SwipeRefreshLayout.OnRefreshListener {

    //评价指标
    public static final int TAG_CHECK_EVALUATION_INDEX = 0;
    //评价内容
    public static final int TAG_CHECK_EVALUATION_CONTENT = 1;
    //评价项目
    public static final int TAG_CHECK_EVALUATION_PROJECTS = 2;
    //检查项
    public static final int TAG_CHECK_CHECKPOINTS = 3;
    /**
     * Serves two purposes: the label on every filter TextView when its level has no pick, and the
     * name of the synthetic first dialog entry, whose id is an empty string.
     */
    private static final String ALL = "全部";
    @BindView(R2.id.rv_disease_list)
    RecyclerView rvDiseaseList;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R2.id.tv_eva_index)
    TextView tvEvaIndex;
    @BindView(R2.id.tv_eva_content)
    TextView tvEvaContent;
    @BindView(R2.id.tv_project)
    TextView tvProject;
    @BindView(R2.id.tv_item)
    TextView tvItem;
    @BindView(R2.id.allNum)
    TextView allNum;

    /**
     * Null means no slope is chosen; filterRecordDisease then clears the list instead of querying.
     */
    private String selectSlopeId;
    /**
     * Stays "" until a slope arrives, then holds the check task id from the view model; it is
     * passed both to the presenter query and to every hierarchy lookup for the picker dialogs.
     */
    private String selectProjectId;
    /**
     * Passed unchanged to the presenter on every query; nothing in this class assigns it again.
     */
    private int selectOrder= 1;


    /**
     * Each level holds the picked hierarchy item or null. A picked 全部 entry is a non-null item
     * with an empty id, and that keeps the picker for the next level blocked.
     */
    private SlopeProHierarchyAppPo selectedEvaIndex;//评价指标
    private SlopeProHierarchyAppPo selectedEvaContent;//评价内容
    private SlopeProHierarchyAppPo selectedEvaProjects;//评价项目
    private SlopeProHierarchyAppPo selectedCheckPoints;//检查项点
    /**
     * Built in initData; onRefresh and stopRefresh test it for null because they can run before
     * that.
     */
    private BaseQuickAdapter<SlopeDiseaseRecordPo, BaseViewHolder> adapter;
    @BindView(R2.id.cb_selectAll)
    CheckBox cbCheckedAll;

    /**
     * Plain factory; the fragment takes no arguments bundle.
     */
    public static DataManageFragment newInstance() {
        return new DataManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The injection fills mPresenter, which filterRecordDisease and the delete dialog call, so
        // it must complete before initData runs.
        DaggerDataManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.sp_fragment_data_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Routes pull gestures to onRefresh.
        swipeContainer.setOnRefreshListener(this);
        // to change the indicator color
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The value is in pixels: how far the user must pull before a refresh starts.
        swipeContainer.setDistanceToTriggerSync(400);
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.white);
        // 0 is the value of SwipeRefreshLayout.LARGE.
        swipeContainer.setSize(0);

        rvDiseaseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row content changes never resize the RecyclerView, so it can skip relayout of itself.
        rvDiseaseList.setHasFixedSize(true);

        // Starts empty; rows arrive only through showRecordDisease. convert runs on every bind, so
        // each view property it sets must be reset here for recycled rows.
        adapter = new BaseQuickAdapter<SlopeDiseaseRecordPo, BaseViewHolder>(R.layout.sp_record_disease_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SlopeDiseaseRecordPo item) {

                // The box mirrors the record's own check flag, so selection survives scrolling.
                // Visibility is reset to VISIBLE on each bind because uploaded rows hide it and
                // views are reused.
                CheckBox checkBox = helper.getView(R.id.cb_item);
                checkBox.setChecked(item.isCheck());
                checkBox.setVisibility(View.VISIBLE);

                //设置评价指标
                if (!SlopeUtils.isEmpty(item.getEvaIndexId())) {
                    // Each hierarchy id is resolved to its name with a database lookup on every
                    // bind. The name is written only when the lookup returns a row; an empty id
                    // writes the bare label.
                    SlopeProHierarchyAppPo evaIndex = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(item.getEvaIndexId());
                    if (evaIndex != null) {
                        helper.setText(R.id.btn_select_evaluation_index, "评价指标：" + evaIndex.getName());
                    }
                } else {
                    helper.setText(R.id.btn_select_evaluation_index, "评价指标：");
                }

                //设置评价内容
                if (!SlopeUtils.isEmpty(item.getEvaContentId())) {
                    SlopeProHierarchyAppPo evaContent = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(item.getEvaContentId());
                    if (evaContent != null) {
                        helper.setText(R.id.btn_select_evaluation_content, "评价内容：" + evaContent.getName());
                    }
                } else {
                    helper.setText(R.id.btn_select_evaluation_content, "评价内容：");
                }

                //设置评价项目
                if (!SlopeUtils.isEmpty(item.getEvaProjectId())) {
                    SlopeProHierarchyAppPo evaProjects = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(item.getEvaProjectId());
                    if (evaProjects != null) {
                        helper.setText(R.id.btn_select_evaluation_projects, "评价项目：" + evaProjects.getName());
                    }
                } else {
                    helper.setText(R.id.btn_select_evaluation_projects, "评价项目：");
                }

                //设置检查项
                if (!SlopeUtils.isEmpty(item.getEvaCheckPoint())) {
                    SlopeProHierarchyAppPo checkPoint = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(item.getEvaCheckPoint());
                    if (checkPoint != null) {
                        helper.setText(R.id.btn_select_checkpoints, "检查项：" + checkPoint.getName());
                    }
                } else {
                    helper.setText(R.id.btn_select_checkpoints, "检查项：");
                }

                //设置病害类型
                if (!SlopeUtils.isEmpty(item.getDiseaseId())) {
                    // Unlike the hierarchy fields, a missing disease row still writes the label,
                    // with an empty name after it.
                    SlopeDiseasePo slopeDiseasePo = SlopeDBHelper.getInstance().getSlopeDiseasePoById(item.getDiseaseId());
                    helper.setText(R.id.btn_select_disease_types, "病害类型：" + ((slopeDiseasePo == null) ? "" : slopeDiseasePo.getDiseaseName()));
                } else {
                    helper.setText(R.id.btn_select_disease_types, "病害类型：");
                }

                TextView diseaseGenInfo = helper.getView(R.id.mtv_disease_describe);
                diseaseGenInfo.setSelected(true);
                helper.setText(R.id.mtv_disease_describe, item.getDiseaseGenInfo());

                //创建时间
                if (!SlopeUtils.isEmpty(item.getGmtCreate())) {
                    // If formatting throws, the stack trace is printed and the time text is not
                    // written for this bind.
                    try {
                        helper.setText(R.id.data_manager_time_tv, "检测时间：" + DateUtil.date2Str(item.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    helper.setText(R.id.data_manager_time_tv, "检测时间：无");
                }

                // The loop keeps the last file whose type is 1 as the thumbnail. For files of
                // types [1, 2, 1] the third one wins; with no type-1 file the default launcher
                // icon is loaded.
                List<RecordFile> recordFiles = SlopeDBHelper.getInstance().getRecordFileByRecordDiseaseId(item.getRecordDiseaseId());
                RecordFile thumbnailFile =null;
                for(RecordFile record:recordFiles){
                    if(record.getFileType()==1){
                        thumbnailFile=record;
                    }
                }


                //设置照片
                ImageView imageView = helper.getView(R.id.iv_item);
                // Images are decoded at 154×154 with 5-unit rounded corners and no disk cache. The
                // placeholder shows while loading and the error drawable on failure.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_launcher_round)
                        .error(R.drawable.ic_launcher_foreground)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不使用磁盘缓存
                        .transform(new GlideRoundTransform(5))
                        .override(154, 154);

                // Both the file and its URL must be non-empty before loading from the URL.
                if (!SlopeUtils.isEmpty(thumbnailFile)&&!SlopeUtils.isEmpty(thumbnailFile.getLinkUrl())) {
                    Glide.with(getContext())
                            .load(thumbnailFile.getLinkUrl())
                            .apply(options)
                            .into(imageView);
                } else {
                    Glide.with(getContext())
                            .load(R.mipmap.ic_launcher)
                            .apply(options)
                            .into(imageView);
                }

                TextView uploadStatus = helper.getView(R.id.data_manager_upload_status);
                // The not-uploaded colour is applied on every bind, whatever the status.
                uploadStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.de_not_uploaded));
                Button change = helper.getView(R.id.data_manager_change);


                // Not-uploaded rows show the change button. Uploaded rows hide both the change
                // button and their checkbox, so the record can't be edited from this row.
                if(item.getUploadStatus().equals(MeanValueConsts.STATUS_NOT_UPLOAD)){
                    helper.setText(R.id.data_manager_upload_status,"未上传");
                    change.setVisibility(View.VISIBLE);
                }else if(item.getUploadStatus().equals(MeanValueConsts.STATUS_UPLOADED)){
                    helper.setText(R.id.data_manager_upload_status,"已上传");
                    checkBox.setVisibility(View.INVISIBLE);
                    change.setVisibility(View.GONE);
                }
                // The parent fragment must be a SlopeMainFragment for this cast. It receives the
                // record wrapped in a RefreshSlopeRecord with 0 as the first argument.
                change.setOnClickListener(click->{
                    SlopeMainFragment slopeMainFragment=(SlopeMainFragment)getParentFragment();
                    slopeMainFragment.setRecordDisease(new RefreshSlopeRecord(0, item));
                });
                View look =helper.getView(R.id.data_manager_look);
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail dialog gets the bound record and is shown through the child
                        // fragment manager.
                        DetailDialog detailDialog=new DetailDialog();
                        detailDialog.setRecordDiseases(item);
                        detailDialog.show(getChildFragmentManager(),"详情");
                    }
                });

            }
        };
        rvDiseaseList.setAdapter(adapter);
        // A tap anywhere on a row toggles its check flag through itemClickListener.
        adapter.setOnItemClickListener(itemClickListener);
        // The list is still empty here, so the label reads 共0条数据 until the first query returns.
        setAllNum(adapter.getItemCount());


        //右侧参数设置
        ViewModelProviders.of(getParentFragment()).get(SlopeViewModel.class).getCheckSlope().observe(this, new Observer<SlopeBase>() {
            @Override
            public void onChanged(@Nullable SlopeBase slopeBase) {
                // Every slope change resets all four filter levels and their labels to 全部 before
                // querying, because the old picks belong to the previous slope's hierarchy.
                selectSlopeId = null;
                selectProjectId = "";
                selectedEvaIndex = null;
                selectedEvaContent = null;
                selectedEvaProjects = null;
                selectedCheckPoints = null;
                tvEvaIndex.setText(ALL);
                tvEvaContent.setText(ALL);
                tvProject.setText(ALL);
                tvItem.setText(ALL);

                // For an empty slope no query runs from this branch, and the current rows are left
                // in place.
                if (!SlopeUtils.isEmpty(slopeBase)) {
                    selectSlopeId = slopeBase.getSlopeId();
                    SlopeViewModel slopeViewModel = ViewModelProviders.of(getParentFragment()).get(SlopeViewModel.class);
                    // The project id comes from the check task in the same parent-scoped view
                    // model.
                    selectProjectId = slopeViewModel.getCheckTask().getValue().getId();
                    filterRecordDisease();
                }
            }
        });
    }

    /**
     * Converts each level to its id, or null when nothing is picked. A picked 全部 gives "" instead
     * of null. Example: index "A" picked, content 全部, nothing below gives ids ("A", "", null,
     * null).
     */
    private void filterRecordDisease(){
        // With no slope, stopRefresh empties the list and hides the spinner instead of calling the
        // presenter.
        if (SlopeUtils.isEmpty(selectSlopeId)) {
            stopRefresh();
            return;
        }
        String evaIndexId = !SlopeUtils.isEmpty(selectedEvaIndex) ? selectedEvaIndex.getId() : null;
        String evaContentId = !SlopeUtils.isEmpty(selectedEvaContent) ? selectedEvaContent.getId() : null;
        String evaProjectId = !SlopeUtils.isEmpty(selectedEvaProjects) ? selectedEvaProjects.getId() : null;
        String checkPointId = !SlopeUtils.isEmpty(selectedCheckPoints) ? selectedCheckPoints.getId() : null;
        mPresenter.filterRecordDisease(selectSlopeId, evaIndexId, evaContentId, evaProjectId, checkPointId,selectProjectId,selectOrder);
    }

    /**
     * Flips the isAllChecked field instead of reading the box, then writes that flag onto every
     * record in the adapter and redraws all rows.
     */
    @OnClick(R2.id.cb_selectAll)
    public void onCbCheckedAllClicked() {
        isAllChecked=!isAllChecked;
        cbCheckedAll.setChecked(isAllChecked);

        List<SlopeDiseaseRecordPo> record = adapter.getData();
        for (SlopeDiseaseRecordPo diseaseRecordPo : record) {
            diseaseRecordPo.setCheck(isAllChecked);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Empties the list, zeroes the count, ends the spinner and clears select-all.
     * showRecordDisease calls it first, so stale rows and selection state never survive a reload.
     * The swipeContainer check skips all of this while the views are not bound.
     */
    private void stopRefresh() {
        if(swipeContainer != null) {
            if (adapter != null) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                setAllNum(adapter.getItemCount());
            }
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            isAllChecked=false;
            cbCheckedAll.setChecked(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message makes Preconditions throw before any toast is shown.
     */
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

    /**
     * Any fragment can post true under this tag to force a reload; false is ignored.
     */
    @Subscriber(tag = "SLOPE_ONREFRESH")
    public void setRefreshFromPick(boolean refresh) {
        if (refresh) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Before initData has built the adapter, a refresh request is dropped.
        if (adapter != null) {
            filterRecordDisease();
        }
    }

    @Override
    public void showRecordDisease(List<SlopeDiseaseRecordPo> recordDiseases) {
        // Clearing first also stops the spinner and resets select-all for the incoming list.
        stopRefresh();
        // A null or empty result becomes a fresh empty list, so the adapter never holds null.
        adapter.replaceData((SlopeUtils.isEmpty(recordDiseases)) ? new ArrayList<>() : recordDiseases);
        setAllNum(adapter.getItemCount());
    }

    /**
     * For num = 12 the text is "共12条数据", six characters long, and the span covers [1, 3), so only
     * the digits "12" are blue. Any digit count works, because the fixed parts are one character
     * before and three after.
     */
    private void setAllNum(int num){
        SpannableString spannableString =new SpannableString("共"+num+"条数据");
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.de_base_blue));
        spannableString.setSpan(colorSpan,1,spannableString.length()-3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        allNum.setText(spannableString);
    }

    @Override
    public void onRecordDiseaseDelete(SlopeDiseaseRecordPo record) {
        // The record is found with equals in the adapter list, then removed, and the count label
        // is refreshed.
        int index=adapter.getData().indexOf(record);
        adapter.remove(index);
        setAllNum(adapter.getItemCount());
    }


    /**
     * Toggles the tapped record and then recounts all checked rows to keep the select-all box in
     * step. Example: with 3 rows, checking the third makes checkedNum 3 and sets select-all;
     * unchecking one makes it 2 and clears select-all.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            SlopeDiseaseRecordPo record = (SlopeDiseaseRecordPo) baseQuickAdapter.getItem(i);
            List<SlopeDiseaseRecordPo> data = baseQuickAdapter.getData();
            record.setCheck(!record.isCheck());
            baseQuickAdapter.notifyItemChanged(i);
            //设置全选
            int checkedNum = 0;
            for (SlopeDiseaseRecordPo slopeDiseaseRecordPo : data) {
                if (slopeDiseaseRecordPo.isCheck())
                    checkedNum++;
            }
            // The two tests are exclusive and together cover every count, so the box and
            // isAllChecked always end up matching the rows.
            if (checkedNum < data.size()) {
                cbCheckedAll.setChecked(false);
                isAllChecked = false;
            }
            if(checkedNum==data.size()){
                cbCheckedAll.setChecked(true);
                isAllChecked=true;
            }
        }
    };

    /**
     * Returns the records in the adapter whose check flag is set, in list order.
     */
    private List<SlopeDiseaseRecordPo> getCheckedRecord(){
        List<SlopeDiseaseRecordPo> data=new ArrayList<>();
        return SlopeUtils.filter(adapter.getData(), new SlopeUtils.ListUtilsHook<SlopeDiseaseRecordPo>() {
            @Override
            public boolean check(SlopeDiseaseRecordPo record) {
                return record.isCheck();
            }
        });

    }

    @OnClick(R2.id.btn_delete)
    public void onBtnDeleteClicked() {
          // The selection is captured before the dialog opens, and that same list goes to the
          // presenter only when the user confirms.
          List<SlopeDiseaseRecordPo> data=getCheckedRecord();

          if(data.size()<=0){
              ToastUtils.showShort("没有选择检测数据");
              return;
          }
          DialogUtils.showAlertDialog(getChildFragmentManager(), "数据删除提示", "此操作会导致采集的数据被删除，是否继续？", new DialogUtils.OnClickListener() {
              @Override
              public void onClick() {
                  mPresenter.deleteRecordDisease(data);
              }
          });
    }

    /**
     * The index picker needs a slope from the shared view model; without one it shows a toast and
     * opens nothing.
     */
    @OnClick(R2.id.tv_eva_index)
    public void onTvEvaIndex() {
        //获取选择的边坡
        SlopeBase slopeBase = getSelectedSlopeBase();
        if (SlopeUtils.isEmpty(slopeBase)) {
            ToastUtils.showShort("请先选择边坡");
            return;
        }
        SlopeCheckItemCommonDialog<SlopeProHierarchyAppPo> dialog = new SlopeCheckItemCommonDialog<>();
        dialog.setTitle("评价指标");
        // The index level is fetched with an empty parent id, scoped by project id and slope.
        List<SlopeProHierarchyAppPo> data = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoByParentId(selectProjectId, slopeBase, "");
        // The synthetic 全部 entry is inserted at position 0 with an empty id. Picking it clears the
        // lower levels and widens the query, and it also keeps the content picker blocked.
        SlopeProHierarchyAppPo all =new SlopeProHierarchyAppPo();
        all.setId("");
        all.setName(ALL);
        data.add(0,all);
        dialog.setData(data);
        dialog.setListener(new SlopeCheckItemCommonDialog.OnChooseItemListener<SlopeProHierarchyAppPo>() {
            @Override
            public void chooseItem(SlopeProHierarchyAppPo bean) {
                setSelectCheckSort(bean, TAG_CHECK_EVALUATION_INDEX);
            }
        });
        dialog.show(getChildFragmentManager(), "选择指标");
    }

    @OnClick(R2.id.tv_eva_content)
    public void onTvEvaContent() {
        // A real index id is needed; a null pick or the 全部 entry stops here with a toast.
        if (SlopeUtils.isEmpty(selectedEvaIndex) || SlopeUtils.isEmpty(selectedEvaIndex.getId())) {
            ToastUtils.showShort("请先选择评价指标");
            return;
        }
        SlopeCheckItemCommonDialog<SlopeProHierarchyAppPo> dialog = new SlopeCheckItemCommonDialog<>();
        dialog.setTitle("评价内容");
        // Only children of the picked index are listed, again headed by a 全部 entry.
        List<SlopeProHierarchyAppPo> data = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoByParentId(selectProjectId, getSelectedSlopeBase(), selectedEvaIndex.getId());
        SlopeProHierarchyAppPo all =new SlopeProHierarchyAppPo();
        all.setId("");
        all.setName(ALL);
        data.add(0,all);
        dialog.setData(data);
        dialog.setListener(new SlopeCheckItemCommonDialog.OnChooseItemListener<SlopeProHierarchyAppPo>() {
            @Override
            public void chooseItem(SlopeProHierarchyAppPo bean) {
                setSelectCheckSort(bean, TAG_CHECK_EVALUATION_CONTENT);
            }
        });
        dialog.show(getChildFragmentManager(), "选择指标");
    }

    @OnClick(R2.id.tv_project)
    public void onTvEvaProject() {
        // Needs a real content pick, just as the content picker needs a real index pick.
        if (SlopeUtils.isEmpty(selectedEvaContent) || SlopeUtils.isEmpty(selectedEvaContent.getId())) {
            ToastUtils.showShort("请先选择评价内容");
            return;
        }
        SlopeCheckItemCommonDialog<SlopeProHierarchyAppPo> dialog = new SlopeCheckItemCommonDialog<>();
        dialog.setTitle("评价项目");
        // Lists children of the picked content.
        List<SlopeProHierarchyAppPo> data = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoByParentId(selectProjectId, getSelectedSlopeBase(), selectedEvaContent.getId());
        SlopeProHierarchyAppPo all =new SlopeProHierarchyAppPo();
        all.setId("");
        all.setName(ALL);
        data.add(0,all);
        dialog.setData(data);
        dialog.setListener(new SlopeCheckItemCommonDialog.OnChooseItemListener<SlopeProHierarchyAppPo>() {
            @Override
            public void chooseItem(SlopeProHierarchyAppPo bean) {
                setSelectCheckSort(bean, TAG_CHECK_EVALUATION_PROJECTS);
            }
        });
        dialog.show(getChildFragmentManager(), "选择项目");
    }

    @OnClick(R2.id.tv_item)
    public void onTvItemClicked() {
        // Needs a real project pick before check points can be listed.
        if (SlopeUtils.isEmpty(selectedEvaProjects) || SlopeUtils.isEmpty(selectedEvaProjects.getId())) {
            ToastUtils.showShort("请先选择评价项目");
            return;
        }
        SlopeCheckItemCommonDialog<SlopeProHierarchyAppPo> dialog = new SlopeCheckItemCommonDialog<>();
        dialog.setTitle("检查项目");
        // Lists children of the picked project.
        List<SlopeProHierarchyAppPo> data = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoByParentId(selectProjectId, getSelectedSlopeBase(), selectedEvaProjects.getId());
        SlopeProHierarchyAppPo all =new SlopeProHierarchyAppPo();
        all.setId("");
        all.setName(ALL);
        data.add(0,all);
        dialog.setData(data);
        dialog.setListener(new SlopeCheckItemCommonDialog.OnChooseItemListener<SlopeProHierarchyAppPo>() {
            @Override
            public void chooseItem(SlopeProHierarchyAppPo bean) {
                setSelectCheckSort(bean, TAG_CHECK_CHECKPOINTS);
            }
        });
        dialog.show(getChildFragmentManager(), "选择项目");
    }

    //获取当前选中的边坡
    public SlopeBase getSelectedSlopeBase() {
        // Reads the current value of the same parent-scoped LiveData the initData observer
        // watches, so it can be null before a slope is chosen.
        SlopeViewModel slopeViewModel = ViewModelProviders.of(getParentFragment()).get(SlopeViewModel.class);
        return slopeViewModel.getCheckSlope().getValue();
    }


    /**
     * 设置选中的层级项，并重置其下级的筛选条件
     *
     * @param selectedItem
     * @param type
     */
    public void setSelectCheckSort(SlopeProHierarchyAppPo selectedItem, int type) {
        if (type == TAG_CHECK_EVALUATION_INDEX) {//评价指标
            if (SlopeUtils.isEmpty(selectedEvaIndex) || !selectedEvaIndex.getId().equals(selectedItem.getId())) {
                selectedEvaIndex = selectedItem;
                selectedEvaContent = null;
                selectedEvaProjects = null;
                selectedCheckPoints = null;

                tvEvaIndex.setText(selectedEvaIndex.getName());
                tvEvaContent.setText(ALL);
                tvProject.setText(ALL);
                tvItem.setText(ALL);
                filterRecordDisease();
            }
        } else if (type == TAG_CHECK_EVALUATION_CONTENT) {//评价内容
            if (SlopeUtils.isEmpty(selectedEvaContent) || !selectedEvaContent.getId().equals(selectedItem.getId())) {
                selectedEvaContent = selectedItem;
                selectedEvaProjects = null;
                selectedCheckPoints = null;

                tvEvaIndex.setText(selectedEvaIndex.getName());
                tvEvaContent.setText(selectedEvaContent.getName());
                tvProject.setText(ALL);
                tvItem.setText(ALL);
                filterRecordDisease();
            }
        } else if (type == TAG_CHECK_EVALUATION_PROJECTS) {//评价项目
            if (SlopeUtils.isEmpty(selectedEvaProjects) || !selectedEvaProjects.getId().equals(selectedItem.getId())) {
                selectedEvaProjects = selectedItem;
                selectedCheckPoints = null;

                tvEvaIndex.setText(selectedEvaIndex.getName());
                tvEvaContent.setText(selectedEvaContent.getName());
                tvProject.setText(selectedEvaProjects.getName());
                tvItem.setText(ALL);
                filterRecordDisease();
            }
        } else if (type == TAG_CHECK_CHECKPOINTS) {// 检查项点
            if (SlopeUtils.isEmpty(selectedCheckPoints) || !selectedCheckPoints.getId().equals(selectedItem.getId())) {
                selectedCheckPoints = selectedItem;

                tvEvaIndex.setText(selectedEvaIndex.getName());
                tvEvaContent.setText(selectedEvaContent.getName());
                tvProject.setText(selectedEvaProjects.getName());
                tvItem.setText(selectedCheckPoints.getName());
                filterRecordDisease();
            }
        }

    }

    /**
     * Select-all state shared by the box handler, the row click listener and stopRefresh. The box
     * handler flips this field rather than reading the CheckBox, so every other path that changes
     * the box must update it too.
     */
    boolean isAllChecked=false;


}
