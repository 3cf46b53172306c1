/*
 * Shows disaster records for either downloading or uploading. The mode comes from an int argument
 * stored under PAGE_TRANSPORT_TAG and is read once into curPage in initData. Each refresh asks the
 * presenter to query with the mode, the selected labels and the search text; a refresh is started
 * by pull-down, by a label click, by search text once typing pauses for 500 ms, and by a
 * successful upload. Results come back through onResultRecords or onResultList, and both replace
 * the adapter data. In upload mode, taps set each record's choose flag and the bottom button sends
 * the chosen, not-yet-uploaded records to the presenter. Transfer progress arrives through start,
 * progress and complete callbacks that drive a progress dialog held in a field between those
 * calls.
 */
package com.calmemex.module_questionnaire.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_questionnaire.R;
import com.calmemex.module_questionnaire.di.component.DaggerTransportDataComponent;
import com.calmemex.module_questionnaire.mvp.contract.TransportDataContract;
import com.calmemex.module_questionnaire.mvp.presenter.TransportDataPresenter;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.calmemex.module_questionnaire.po.InquiryPo;
import com.donkingliang.labels.LabelsView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 数据传输
 */
public class TransportDataFragment extends BaseFragment<TransportDataPresenter> implements TransportDataContract.View, CancelAdapt {
    /**
     * 页面类型的Key
     */
    public static final String PAGE_TRANSPORT_TAG = "PAGE_TRANSPORT_TAG";
    /**
     * 页面类型：下载
     */
    public static final int PAGE_TRANSPORT_DOWNLOAD = 1;
    /**
     * 页面类型：上传
     */
    public static final int PAGE_TRANSPORT_UPLOAD = 2;

    /**
     * View fields are filled by TransportDataFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.list)
    RecyclerView mRvList;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    @BindView(R.id.ll_lab)
    LinearLayout mLabLayout;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.labels)
    LabelsView mLabelView;
    @BindView(R.id.all_num)
    CheckBox mShowCountAll;

    /**
     * Holds the five disaster-type entries filled in initData. The label view uses them as its
     * labels, and the row binder looks up a record's type text here.
     */
    private ArrayList<InquiryPo> typeLabels = new ArrayList<>(5);
    /**
     * These dialog fields are non-null only between a start callback and its complete callback, so
     * progress callbacks outside that window are ignored.
     */
    private NumberProgressBarDialog mDownloadDialog;
    private NumberProgressBarDialog mUploadDialog;

    /**
     * Holds PAGE_TRANSPORT_DOWNLOAD or PAGE_TRANSPORT_UPLOAD. Any other value leaves the button
     * text and row contents unset, and the button click does nothing.
     */
    private int curPage;
    private BaseQuickAdapter<DisasterRecordBo, BaseViewHolder> itemAdapter;

    /**
     * 获取数据传输的Fragment对象
     */
    public static TransportDataFragment newInstance(int type){
        // The type goes into the arguments Bundle, which Android keeps when the fragment is
        // recreated; initData reads it back.
        TransportDataFragment fragment = new TransportDataFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_TRANSPORT_TAG, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which sets
        // mPresenter through TransportDataFragment_MembersInjector.
        DaggerTransportDataComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qu_fragment_transport_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires arguments holding the page type, as newInstance sets them.
        curPage = getArguments().getInt(PAGE_TRANSPORT_TAG);

        // Clearing first keeps a repeated initData from adding the five entries twice.
        typeLabels.clear();
        typeLabels.add(new InquiryPo("崩塌", 1, "崩塌风险点信息调查表"));
        typeLabels.add(new InquiryPo("滑坡", 2, "滑坡风险点信息调查表"));
        typeLabels.add(new InquiryPo("泥石流", 3, "泥石流风险点信息调查表"));
        typeLabels.add(new InquiryPo("沉陷与塌陷", 4, "沉陷与塌陷风险点信息调查表"));
        typeLabels.add(new InquiryPo("水毁", 5, "水毁风险点信息调查表"));

        mRvList.setHasFixedSize(true);
        mRvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are bound according to curPage. Download rows show only the name. Upload rows show
        // the name, number, pile, creation time, type, an uploaded tag and a checkbox; here
        // setGone(id, true) means the view is shown.
        itemAdapter = new BaseQuickAdapter<DisasterRecordBo, BaseViewHolder>(R.layout.qu_item_transport_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DisasterRecordBo item) {
                if(curPage == PAGE_TRANSPORT_DOWNLOAD){
                    holder.setGone(R.id.download_desc, true);
                    holder.setGone(R.id.upload_info, false);
                    holder.setGone(R.id.box_container, false);

                    holder.setText(R.id.download_desc, item.getName());
                }else if(curPage == PAGE_TRANSPORT_UPLOAD){
                    holder.setGone(R.id.download_desc, false);
                    holder.setGone(R.id.upload_info, true);
                    holder.setGone(R.id.box_container, true);

                    holder.setText(R.id.name, "灾害名称："+item.getName());
                    holder.setText(R.id.code, "编号："+item.getNo());
                    holder.setText(R.id.stake, "桩号："+item.getPileStr());

                    String time = TimeUtils.millis2DateString(item.getGmtCreate(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                    holder.setText(R.id.time, "检查时间："+time);
                    // Finds the entries whose type equals the record's type and shows the first
                    // one's text. If none match, the type text is not set.
                    List<InquiryPo> matchingLabels = Util.filter(typeLabels, p -> item.getType().equals(p.getType()));
                    if(ObjectUtils.isNotEmpty(matchingLabels)){
                        holder.setText(R.id.type, "类型："+matchingLabels.get(0).getText());
                    }

                    // The tag is shown only for records that are already uploaded.
                    holder.setGone(R.id.load_tag, item.getIsUpLoad());
                    holder.setChecked(R.id.checkbox, item.isChoose());
                }
            }
        };
        itemAdapter.bindToRecyclerView(mRvList);
        itemAdapter.setEmptyView(R.layout.de_layout_empty2, mRvList);
        // Only the upload page reacts to taps; download rows ignore them.
        itemAdapter.setOnItemClickListener((a, v, p)->{
            DisasterRecordBo item = itemAdapter.getItem(p);
            if(curPage == PAGE_TRANSPORT_UPLOAD){
                item.setChoose(!item.isChoose());

                // The all checkbox is checked when every record is either chosen or already
                // uploaded. Example: with three records, one uploaded and two chosen, it is
                // checked; unchoosing one unchecks it.
                boolean selectAll = true;
                List<DisasterRecordBo> data = itemAdapter.getData();
                for (DisasterRecordBo bo : data){
                    if(!bo.isChoose() && !bo.getIsUpLoad()){
                        selectAll = false;
                        break;
                    }
                }
                // This setChecked is made in code, so the checkbox listener below returns early
                // and does not reselect every row.
                mShowCountAll.setChecked(selectAll);

                // Only the tapped row is rebound.
                itemAdapter.notifyItemChanged(p);
            }
        });

        if(curPage == PAGE_TRANSPORT_DOWNLOAD){
            mBtnComplete.setText("下载");
            mLabLayout.setVisibility(View.GONE);
        }else if(curPage == PAGE_TRANSPORT_UPLOAD){
            mBtnComplete.setText("上传");
            mLabLayout.setVisibility(View.VISIBLE);

            // Each label shows its entry's toString; the selected entries go to queryList on
            // refresh.
            mLabelView.setLabels(typeLabels, (l, p, d)->d.toString());
            mLabelView.setOnLabelClickListener((l, d, p)->{
                mSmartRefresh.autoRefresh();
            });

            // Each text change starts a refresh 500 ms after the last keystroke, and the refresh
            // reads the current text. RxBinding also emits the text present at subscription, so
            // one refresh follows shortly after setup.
            RxTextView.textChanges(mEtSearch)
                    .debounce(500, TimeUnit.MILLISECONDS)//延时半秒响应搜索方法
                    .map(CharSequence::toString)
                    .observeOn(AndroidSchedulers.mainThread())//在主线程响应
                    .subscribe(s->{
                        mSmartRefresh.autoRefresh();
                    });

            mShowCountAll.setOnCheckedChangeListener((b, c)->{
                // Ignores checked changes made in code, such as those from onResultRecords or the
                // row tap handler, so that only a user tap applies select-all or unselect-all.
                if(!b.isPressed()) return;

                List<DisasterRecordBo> data = itemAdapter.getData();
                for (DisasterRecordBo bo : data){
                    // Already-uploaded records keep their choose flag, so they are never selected
                    // for sending again.
                    if(!bo.getIsUpLoad()){
                        bo.setChoose(c);
                    }
                }

                itemAdapter.notifyDataSetChanged();
            });
        }

        // Queries only when a presenter was injected. The refresh header closes after 250 ms
        // without waiting for the results.
        mSmartRefresh.setOnRefreshListener(rl->{
            if(mPresenter!=null){
                mPresenter.queryList(curPage, mLabelView.getSelectLabelDatas(), mEtSearch.getText().toString());
            }

            rl.finishRefresh(250);
        });
        // Starts the first load as soon as the view is set up.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a long toast.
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

    /**
     * Replaces the list and shows the count; 12 records give the text 共12条数据. The all checkbox is
     * checked when no record is both unchosen and not uploaded, so an empty list leaves it
     * checked.
     */
    @Override
    public void onResultRecords(List<DisasterRecordBo> list) {
        itemAdapter.setNewData(list);
        mShowCountAll.setText("共" + itemAdapter.getData().size() + "条数据");
        mShowCountAll.setChecked(ObjectUtils.isEmpty(Util.filter(itemAdapter.getData(), d -> !d.isChoose() && !d.getIsUpLoad())));
    }

    /**
     * Replaces the data but leaves the count text and the all checkbox unchanged.
     */
    @Override
    public void onResultList(ArrayList<DisasterRecordBo> records, int type) {
        itemAdapter.setNewData(records);
    }


    @Override
    public void onDownloadStart(NumberProgressBarDialog.ProgressItem... progressItems) {
        // The download dialog cannot be cancelled by the user. Its bars are 80% of the screen
        // width; a screen 1080 px wide gives 864.
        mDownloadDialog = new NumberProgressBarDialog();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("数据下载");
        mDownloadDialog.setProgressBarWide((int) (ScreenUtils.getScreenWidth() * 0.8));
        mDownloadDialog.setItems(Arrays.asList(progressItems));
        mDownloadDialog.show(getChildFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onDownloadProgress(String itemId, int current) {
        // Updates the bar whose id matches one of the items passed to onDownloadStart.
        if(mDownloadDialog != null)
            mDownloadDialog.setItemProgressCurrent(itemId, current);
    }

    @Override
    public void onDownloadComplete(boolean success) {
        if(mDownloadDialog != null){
            // dismissAllowingStateLoss also works after the fragment's state is saved. Clearing
            // the field stops later progress calls; only a success shows a confirmation.
            mDownloadDialog.dismissAllowingStateLoss();
            mDownloadDialog = null;

            if(success) new AlertDialog.Builder(getContext()).setMessage("数据下载完成").show();
        }
    }

    @Override
    public void onUploadStart(NumberProgressBarDialog.ProgressItem... progressItems) {
        // Unlike the download dialog, the upload dialog can be cancelled.
        mUploadDialog = new NumberProgressBarDialog();
        mUploadDialog.setCancelable(true);
        mUploadDialog.setTitleStr("数据上传...");
        mUploadDialog.setProgressBarWide((int) (ScreenUtils.getScreenWidth() * 0.8));
        mUploadDialog.setItems(Arrays.asList(progressItems));
        mUploadDialog.show(getChildFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onUploadProgress(String itemId, int current) {
        if(mUploadDialog != null)
            mUploadDialog.setItemProgressCurrent(itemId, current);
    }

    @Override
    public void onUploadComplete(boolean success) {
        if(mUploadDialog != null){
            mUploadDialog.dismissAllowingStateLoss();
            mUploadDialog = null;

            if(success) {
                new AlertDialog.Builder(getContext()).setMessage("数据上传完成").show();
                // Queries again so the list reflects the records' new upload state.
                mSmartRefresh.autoRefresh();
            }
        }
    }

    @OnClick({R.id.btn_complete})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btn_complete){
            if(curPage == PAGE_TRANSPORT_DOWNLOAD){
                // A download sends no selection; the presenter decides what to fetch.
                mPresenter.downloadParamList();
            }else if(curPage == PAGE_TRANSPORT_UPLOAD){
                // Only chosen records not yet uploaded are sent. If there are none, a toast is
                // shown and nothing is sent.
                List<DisasterRecordBo> data = Util.filter(itemAdapter.getData(), d -> !d.getIsUpLoad() && d.isChoose());
                if(ObjectUtils.isEmpty(data)){
                    showMessage("没有可上传的数据");
                    return;
                }

                mPresenter.uploadData(getActivity(), data);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
