/*
 * Lets the user tick slope records of a check project and upload them, showing per-tag progress in
 * a dialog. The presenter delivers projects to showProjectList, which auto-selects the first one.
 * clickProject then asks the presenter for that project's items, and they arrive in showItemList.
 * Each item row has three ticks (whole item, base info, photos), and their state lives on the
 * UploadSlopeVO objects, which the row listeners, the select-all box and the upload button all
 * read and write. Upload hands the project and ticked items to the presenter, which drives the
 * dialog through showLoadingBar, onAddProgressItem and changeLoadingBar, then calls
 * showUploadSuccess to reload.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.commondesign.adapter.BaseFilterAdapter;
import com.calmemex.commondesign.adapter.ResultKeys;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.app.vo.UploadSlopeVO;
import com.calmemex.module_slope.di.component.DaggerDataUploadComponent;
import com.calmemex.module_slope.mvp.contract.DataUploadContract;
import com.calmemex.module_slope.mvp.presenter.DataUploadPresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class DataUploadFragment extends BaseFragment<DataUploadPresenter> implements DataUploadContract.View{

    @BindView(R2.id.rv_project_list)
    RecyclerView rvProjectList;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rv_item_list)
    RecyclerView rvItemList;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.check_item_all)
    CheckBox checkItemAll;

    /**
     * Null until initData creates it, which is why the progress callbacks check it before use.
     */
    private NumberProgressBarDialog progressBarDialog;

    BaseQuickAdapter<CheckTaskPo, BaseViewHolder> projectAdapter;
    BaseFilterAdapter<UploadSlopeVO, BaseViewHolder> itemAdapter;
    /**
     * Project whose items are listed; row binding compares it by reference to highlight the
     * selected project, and upload sends it to the presenter.
     */
    CheckTaskPo curProject;
    /**
     * Kept so onDestroy can stop the search stream.
     */
    Disposable searchDisposable;
    /**
     * Mirror of the select-all box; its click handler flips this flag rather than reading the box,
     * so every other place that changes the box must reset this too.
     */
    boolean itemAll = false;
    @BindView(R2.id.check_project_record)
    CheckBox checkProjectRecord;
    @BindView(R2.id.ll_record_layout)
    LinearLayout llRecordLayout;

    public static DataUploadFragment newInstance(){
        return new DataUploadFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which initData and the view callbacks call.
        DaggerDataUploadComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_data_upload, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressBarDialog = new NumberProgressBarDialog();
        rvProjectList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProjectList.setHasFixedSize(true);
        rvItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItemList.setHasFixedSize(true);
        projectAdapter = new BaseQuickAdapter<CheckTaskPo, BaseViewHolder>(R.layout.de_item_data_transport_project){
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskPo item) {
                helper.setText(R.id.text, item.getChkName());
                final View itemView = helper.itemView;
                // Reference equality marks only the current project; clickProject rebinds every
                // row so the old highlight clears.
                itemView.setSelected(curProject == item);
            }
        };
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskPo item = projectAdapter.getItem(position);
            clickProject(item);
        });

        itemAdapter = new BaseFilterAdapter<UploadSlopeVO, BaseViewHolder>(R.layout.sp_item_data_transport_upload){
            @Override
            protected void convert(BaseViewHolder helper, UploadSlopeVO item) {
                helper.setText(R.id.tv_peg_start,"起始桩号：" + item.getPegNoStart());
                helper.setText(R.id.tv_peg_end,"终点桩号：" + item.getPegNoEnd());
                // Side is stored as a parameter id and looked up on each bind; if no SysParam
                // matches, the side text is not set in this bind.
                SysParam side = SlopeDBHelper.getInstance().getSysParamByParamId(
                        item.getSide());
                if (!SlopeUtils.isEmpty(side)) {
                    helper.setText(R.id.tv_side, "位置：" + side.getParamName());
                }
                helper.setText(R.id.tv_disease_count,"病害数量：" + item.getDiseaseCount());
                helper.setText(R.id.tv_check_date,"检测时间：" + DateUtil.date2Str(item.getCheckDate(),"yyyy-MM-dd"));;
                helper.setChecked(R.id.cb_checked_item, item.isCheck());
                // Listeners are removed before setChecked so binding a recycled row cannot fire
                // the previous item's listener and copy this item's values onto it.
                helper.setOnCheckedChangeListener(R.id.cb_checked_slope_info, (CompoundButton.OnCheckedChangeListener) null);
                helper.setOnCheckedChangeListener(R.id.cb_checked_slope_photo, (CompoundButton.OnCheckedChangeListener) null);
                helper.setChecked(R.id.cb_checked_slope_info, item.isSlopeBaseCheck());
                helper.setChecked(R.id.cb_checked_slope_photo, item.isSlopePhotoCheck());
                // New listeners capture this row's item and change only its base-info or photo
                // flag, never the whole-item flag.
                helper.setOnCheckedChangeListener(R.id.cb_checked_slope_info, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setSlopeBaseCheck(isChecked);
                    }
                });
                helper.setOnCheckedChangeListener(R.id.cb_checked_slope_photo, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setSlopePhotoCheck(isChecked);
                    }
                });
            }
        };

        // Row click flips the whole-item flag and forces both sub-flags to match, e.g. an unticked
        // row with only photo ticked becomes ticked on all three.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            UploadSlopeVO vo = itemAdapter.getItem(position);
            boolean checked = !vo.isCheck();
            vo.setCheck(checked);
            vo.setSlopeBaseCheck(checked);
            vo.setSlopePhotoCheck(checked);
            itemAdapter.notifyItemChanged(position);
            // If any item from getAllData is still unticked, select-all is cleared; ticking the
            // last row does not turn it back on.
            if (!SlopeUtils.isEmpty(SlopeUtils.filter(itemAdapter.getAllData(),(item)->{
                return !item.isCheck();
            }))) {
                itemAll = false;
                checkItemAll.setChecked(itemAll);
            }
        });
        // Search matches the stake start and end values as strings, upper-cased to line up with
        // the upper-cased key set at the search subscription.
        itemAdapter.setFilterAdapterObtainNameFactorys(new BaseFilterAdapter.FilterAdapterObtainNameFactorys<UploadSlopeVO>() {
            @Override
            public ResultKeys getKeys(UploadSlopeVO item, ResultKeys keys) {
                ArrayList<String> filterKey = new ArrayList<>();
                filterKey.add(String.valueOf(item.getStakeStartD()).toUpperCase());
                filterKey.add(String.valueOf(item.getStakeEndD()).toUpperCase());
                keys.setFilterKey(filterKey);
                return keys;
            }
        });
        rvProjectList.setAdapter(projectAdapter);
        rvItemList.setAdapter(itemAdapter);
        // Pull to refresh reloads projects; showProjectList stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.loadProjectList();
        });
        mPresenter.loadProjectList();
        // Text changes are debounced by 500 ms so filtering runs once typing pauses; debounce
        // emits off the main thread, hence observeOn before touching the adapter.
        searchDisposable = RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(input -> {
                    return input.toString();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(input -> {
                    itemAdapter.setFilterKey(input.toUpperCase());
                });
        
        checkItemAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box already toggles itself on click; setChecked re-syncs it to the flag, and
                // the flag is applied to every item returned by getAllData.
                itemAll = !itemAll;
                checkItemAll.setChecked(itemAll);
                if (itemAdapter != null) {
                    for (UploadSlopeVO vo : itemAdapter.getAllData()) {
                        vo.setCheck(itemAll);
                        vo.setSlopeBaseCheck(itemAll);
                        vo.setSlopePhotoCheck(itemAll);
                    }
                    itemAdapter.notifyDataSetChanged();
                }
            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * Resets select-all, records the project, rebinds all rows to move the highlight, then asks
     * for its items, which come back through showItemList.
     */
    private void clickProject(CheckTaskPo item) {
        itemAll = false;
        checkItemAll.setChecked(itemAll);
        curProject = item;
        projectAdapter.notifyDataSetChanged();
        mPresenter.loadItemList(curProject);
    }

    /**
     * Needs a network connection; an item counts as selected if any of its three flags is set, so
     * ticking only photos still sends it. With none selected a toast asks for at least one slope
     * and nothing is sent.
     */
    @OnClick(R2.id.btn_update)
    public void onViewClicked() {
        if (SlopeUtils.isNetworkAvailable(getContext())) {
            List<UploadSlopeVO> filter = SlopeUtils.filter(itemAdapter.getData(), (item -> {
                return item.isCheck() || item.isSlopeBaseCheck() || item.isSlopePhotoCheck();
            }));
            if (SlopeUtils.isEmpty(filter)) {
                ToastUtils.showShort("请至少选择一个边坡");
                return;
            }
            mPresenter.loadUpData(curProject, filter);
        } else {
            showMessage("网络连接失败");
        }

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

    /**
     * Stops the refresh spinner and selects the first project, which loads its items; with an
     * empty list no project is selected and the item list keeps its old rows.
     */
    @Override
    public void showProjectList(List<CheckTaskPo> slopePos) {
        swipeRefreshLayout.setRefreshing(false);
        projectAdapter.replaceData(slopePos);
        if (!SlopeUtils.isEmpty(slopePos)) {
            this.clickProject(slopePos.get(0));
        }
    }

    @Override
    public void showItemList(List<UploadSlopeVO> itemPos) {
        itemAdapter.replaceData(itemPos);
        // Clearing the box feeds the debounced search stream, so the filter resets to empty about
        // 500 ms after new items arrive.
        etSearch.setText("");
    }

    @Override
    public void showLoadingBar(NumberProgressBarDialog.ProgressItem... item) {
        // The varargs items become the dialog's progress rows before it is shown under the child
        // fragment manager.
        progressBarDialog.setItems(Arrays.asList(item));
        progressBarDialog.setTitleStr("数据上传");
        progressBarDialog.show(getChildFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void changeLoadingBar(String tag, int progress) {
        if (progressBarDialog != null) {
            // Progress is routed to the row whose tag matches.
            progressBarDialog.itemProgressForward(tag,progress);
        }
    }

    @Override
    public void showUploadSuccess(String msg) {
        showMessage(msg);
        if (progressBarDialog != null) {
            progressBarDialog.dismiss();
        }
        // Posts true under the tag SLOPE_ONREFRESH so other subscribers can refresh, then reloads
        // projects, which reselects the first one.
        EventBus.getDefault().post(true, "SLOPE_ONREFRESH");
        mPresenter.loadProjectList();
    }

    @Override
    public void onAddProgressItem(NumberProgressBarDialog.ProgressItem item) {
        if (progressBarDialog != null) {
            progressBarDialog.addItem(item);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the search subscription, which refers to etSearch and itemAdapter, before the
        // fragment goes away.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loading hooks do nothing; upload progress goes through the dialog instead.
     */
    @Override
    public void hideLoading() {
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
}
