/*
 * Shows one disease tab: its media attachments, a quantities field that keeps a unit suffix, and a
 * list of measurement rows the user can add, edit and delete. The host builds the tab with
 * newInstance. Before initData runs, the host must call setData with a what == 0 Message carrying
 * the PatrolRecord and project id, and setMtcList for the starting rows, because initData reads
 * the record's attachments and binds the list. Rows added in EngineerActivity come back through
 * onActivityResult and are tagged with this tab's disease id. The host reads the final state back
 * through getMtcMeasurements, getResultMtcMeasurements and getQuantitiesValue.
 */
package com.calmemex.module_maint.mvp.ui.fragment.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.common_media.ui.MediaAdapter;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerRepairDiseaseTabComponent;
import com.calmemex.module_maint.mvp.contract.RepairDiseaseTabContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.ResultItemMtcMeasurement;
import com.calmemex.module_maint.mvp.presenter.RepairDiseaseTabPresenter;
import com.calmemex.module_maint.mvp.ui.activity.construction.EngineerActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RepairDiseaseTabFragment extends BaseFragment<RepairDiseaseTabPresenter> implements RepairDiseaseTabContract.View {

    /**
     * These keys are used both in the Message bundle read by setData and in the extras sent to
     * EngineerActivity.
     */
    public static final String MESSAGE_BUNDLE = "MESSAGE_BUNDLE";
    public static final String MESSAGE_PROJECT = "MESSAGE_PROJECT";

    /**
     * Argument keys written by newInstance and read in initView, where each defaults to an empty
     * string when absent.
     */
    private static final String TAB_DISEASE_ID = "TAB_DISEASE_ID";
    private static final String TAB_QUANTITIES_VALUE = "TAB_QUANTITIES_VALUE";
    private static final String TAB_QUANTITIES_UNIT = "TAB_QUANTITIES_UNIT";



    @BindView(R.id.rv_media)
    RecyclerView mRvMedia;

    @BindView(R.id.et_quantities)
    MISEditText editQuantities;

    @BindView(R.id.rv_metering_list)
    RecyclerView mRvCatalogInfo;

    private BaseQuickAdapter<MtcMeasurement, BaseViewHolder> mLogAdapter;

    /**
     * Starting rows for the measurement list. notifyView hands this list to the adapter, so
     * changes made through setMtcList after initData are not shown.
     */
    private List<MtcMeasurement> mtcList = new ArrayList<>();

    /**
     * Set by setData. initData reads its attachments, onViewClicked passes it to EngineerActivity,
     * and its id becomes the resultItemId of every converted row.
     */
    private PatrolRecord record;
    private String projectId;

    private String curTabDiseaseId;
    private String curTabQuantitiesValue;
    private String curTabQuantitiesUnit;



    /**
     * The values go into fragment arguments so the framework restores them when it recreates the
     * fragment.
     */
    public static RepairDiseaseTabFragment newInstance(String diseaseId,
                                                       String quantitiesValue,
                                                       String quantitiesUnit) {
        RepairDiseaseTabFragment fragment = new RepairDiseaseTabFragment();
        Bundle args = new Bundle();
        args.putString(TAB_DISEASE_ID,diseaseId);
        args.putString(TAB_QUANTITIES_VALUE,quantitiesValue);
        args.putString(TAB_QUANTITIES_UNIT,quantitiesUnit);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRepairDiseaseTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView =   inflater.inflate(R.layout.ma_fragment_repair_disease_tab, container, false);

        // Expects non-null arguments, so the fragment has to be created through newInstance.
        Bundle bundle = getArguments();
        curTabDiseaseId = bundle.getString(TAB_DISEASE_ID, "");
        curTabQuantitiesValue = bundle.getString(TAB_QUANTITIES_VALUE, "");
        curTabQuantitiesUnit = bundle.getString(TAB_QUANTITIES_UNIT, "");

        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //多媒体
        mRvMedia.setHasFixedSize(true);
        mRvMedia.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false));
        MediaAdapter<MediaAttachment> mMediaAdapter = new MediaAdapter<>(false);
        mMediaAdapter.bindToRecyclerView(mRvMedia);
        mMediaAdapter.setEmptyView(ViewUtils.configEmptyView(getActivity(), "暂无媒体信息"));
        // fileType 1 opens PhotoViewActivity over all items, starting at the tapped position.
        // Every other value plays only the tapped item in VideoPlayActivity.
        mMediaAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem mMedia = mMediaAdapter.getItem(position);
            if (mMedia == null) {
                return;
            }

            if (mMedia.getFileType() == 1) {
                PhotoViewActivity.startIntent(mContext, new ArrayList<>(mMediaAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(mContext, mMedia);
            }
        });
        // record must already be set by setData when this runs.
        mMediaAdapter.setNewData(record.getAttachments());

        //参数
        notifyView();
    }

    private void notifyView() {
        // Appends the unit only when it is not already there. For example, "12" with unit "m"
        // shows "12m", while "12m" stays "12m".
        String initText = curTabQuantitiesValue;
        if (StringUtils.isNotEmpty(curTabQuantitiesUnit) && !initText.endsWith(curTabQuantitiesUnit)) {
            initText = initText + curTabQuantitiesUnit;
        }
        editQuantities.setText(initText);
        // The watcher is removed before setText and added back afterwards, because setText would
        // otherwise fire this same callback again and loop.
        EditTextChangeUtils.bindTextChange(editQuantities, (String s) -> {
            TextWatcher watcher = EditTextChangeUtils.getBindTextChange(editQuantities);
            editQuantities.removeTextChangedListener(watcher);

            if (StringUtils.isNotEmpty(curTabQuantitiesUnit)) {
                // Text that still ends in the unit is kept, and the cursor goes just before the
                // unit; for "15m" it lands at 2. If an edit cut into the unit, the field resets to
                // the unit alone.
                if (s.endsWith(curTabQuantitiesUnit)) {
                    editQuantities.setText(s);
                    editQuantities.setSelection(s.length() - curTabQuantitiesUnit.length());
                } else {
                    editQuantities.setText(curTabQuantitiesUnit);
                }
            } else {
                // With no unit, the text is kept as typed and the cursor moves to its end.
                editQuantities.setText(s);
                editQuantities.setSelection(s.length());
            }

            editQuantities.addTextChangedListener(watcher);
        });


        mRvCatalogInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLogAdapter = new BaseQuickAdapter<MtcMeasurement, BaseViewHolder>(R.layout.ma_item_engineer_log_info_two) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, MtcMeasurement item) {
                // The row label is the layout position plus one, so the first row shows "1". The
                // unit view is relabelled as the delete action.
                int position = helper.getLayoutPosition() + 1;
                StringBuilder sb = new StringBuilder().append("");
                sb.append(position);

                helper.setText(R.id.no, sb.toString())
                        .setText(R.id.unit, "删除")
                        .setText(R.id.name, item.getName());

                MISEditText editNum = helper.getView(R.id.num);
                // Edits write straight into the MtcMeasurement, so both getters see typed counts
                // without a save step. The watcher is bound before setText, so the initial count
                // also passes through it.
                EditTextChangeUtils.bindTextChange(editNum, editable -> {
                    item.setCount(editable);
                    editNum.setSelection(editable.length());
                });
                editNum.setText(item.getCount());
                helper.addOnClickListener(R.id.unit);
            }
        };
        // Only the delete label reacts, and it removes that row from the adapter data.
        mLogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.unit){
                mLogAdapter.remove(position);
            }
        });
        mLogAdapter.bindToRecyclerView(mRvCatalogInfo);
        mLogAdapter.setNewData(mtcList);

    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything that is not a Message, or a Message whose what is not 0, leaves record and
        // projectId unchanged.
        if (data == null || !(data instanceof Message)) {
            return;
        }

        Message msg = (Message) data;
        if(msg.what == 0) {
            Bundle bundle = msg.getData();
            record = bundle.getParcelable(MESSAGE_BUNDLE);
            projectId = bundle.getString(MESSAGE_PROJECT);
        }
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

    @OnClick({R.id.btn_add})
    public void onViewClicked(View view) {
        // Returns without doing anything when ClickFilter.checkEnable rejects the click.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_add) {
            Intent intent = new Intent(getActivity(), EngineerActivity.class);
            intent.putExtra(MESSAGE_BUNDLE, record);
            intent.putExtra(MESSAGE_PROJECT, projectId);
            // onActivityResult matches request code 10010 to take the measurements the user
            // picked.
            startActivityForResult(intent, 10010);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns before the Intent is read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10010: //工程量添加
                ArrayList<MtcMeasurement> added = data.getParcelableArrayListExtra("ENGINEER_BUNDLE");
                if (added != null) {
                    // Each returned row gets this tab's disease id, which getResultMtcMeasurements
                    // later copies into the result.
                    for(MtcMeasurement measurement: added) {
                        measurement.setDiseaseId(curTabDiseaseId);
                    }
                    mLogAdapter.addData(added);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Returns the adapter's live rows, including counts typed in the list and rows deleted or
     * added since initData.
     */
    public List<MtcMeasurement> getMtcMeasurements() {
        return mLogAdapter.getData();
    }

    /**
     * Converts each row into a ResultItemMtcMeasurement. An empty count becomes null; any other
     * count is parsed as a BigDecimal, so "2.50" keeps scale 2 and a non-numeric count throws
     * NumberFormatException. Every row gets the record's id as resultItemId, and the list is empty
     * when there are no rows.
     */
    public ArrayList<ResultItemMtcMeasurement> getResultMtcMeasurements(){
        ArrayList<ResultItemMtcMeasurement> results = new ArrayList<>();

        List<MtcMeasurement> data = mLogAdapter.getData();

        if(data != null && data.size() > 0){
            for(MtcMeasurement measurement : data) {
                ResultItemMtcMeasurement resultItemMtcMeasurement = new ResultItemMtcMeasurement();
                resultItemMtcMeasurement.setCount(StringUtils.isEmpty(measurement.getCount())?null:(new BigDecimal(measurement.getCount())));
                resultItemMtcMeasurement.setResultItemId(record.getId());
                resultItemMtcMeasurement.setMtcMeasurementId(measurement.getId());
                resultItemMtcMeasurement.setDiseaseId(measurement.getDiseaseId());

                results.add(resultItemMtcMeasurement);
            }

        }
        return results;
    }


    /**
     * A null list is replaced by an empty one so the adapter never binds null. Call this before
     * initData for the rows to appear.
     */
    public void setMtcList(List<MtcMeasurement> mtcList) {
        if(mtcList == null) {
            mtcList = new ArrayList<>();
        }
        this.mtcList = mtcList;
    }

    /**
     * Returns the raw field text with any unit suffix included, for example "12m".
     */
    public String getQuantitiesValue(){
        return editQuantities.getText().toString();
    }
}
