/*
 * A bottom-sheet dialog for recording an electromechanical repair. When it is set up it loads the
 * saved record for `id` and fills the remark field, the media fragment and the measurement list.
 * The user can add measurements picked in EngineerActivity and remove them. Save and finish both
 * build an EleRepairVo from the current state, upload its attachments and then post it. `id` is
 * read when initEventAndData runs, so setId has to be called before that.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleMeasureInfo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;
import com.calmemex.module_maint.mvp.ui.activity.construction.EngineerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EleMaintenanceRegisterDialog extends BaseDialog {

    @BindView(R2.id.et_remark_value)
    MISEditText etRemarkValue;
    @BindView(R2.id.rv_content_measure)
    RecyclerView rvContentMeasure;

    /**
     * Holds the attachments. createEleRepairVo refuses to build a record while this fragment has
     * no media files.
     */
    private MISMediaFragment<MediaAttachment> mediaFragment;
    /**
     * The adapter's data list is the measurement list that gets submitted as is. Count edits are
     * written back into its items, so no view needs reading at save time.
     */
    private BaseQuickAdapter<EleMeasureInfo, BaseViewHolder> adapter;

    /**
     * Request code for the measurement picker; onActivityResult accepts only results carrying this
     * code.
     */
    private static final int REQ = 101;

    private String id;
    private String projectId;
    private List<MtcMeasurement> mtcMeasurements;

    private Listener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_register;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            this.getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Full screen width and 80% of screen height, anchored at the bottom. For example, a
            // 1920 px screen gives a height of (int)(1920 * 0.8) = 1536 px. This is done in
            // onResume, once the dialog window exists.
            this.getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.8F));
            this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        // The media picker is placed in the fl_media container of this dialog's own layout.
        mediaFragment = new MISMediaFragment<>();
        mediaFragment.setSaveDir("机电维护登记");
        mediaFragment.setTitle("多媒体信息");
        mediaFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getChildFragmentManager(), mediaFragment, R.id.fl_media);

        adapter = new BaseQuickAdapter<EleMeasureInfo, BaseViewHolder>(R.layout.ma_item_ele_dialog_maintenance_register, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleMeasureInfo item) {
                // Numbering is 1-based: position 0 shows "1". The `+ ""` turns the sum into a
                // String.
                helper.setText(R.id.tv_no, helper.getAdapterPosition() + 1 + "");
                helper.setText(R.id.tv_num_and_name, item.getDetailName());
                helper.setText(R.id.tv_unit, item.getUnit());
                helper.addOnClickListener(R.id.iv_option);
                final MISEditText etNumber = helper.getView(R.id.tv_number);
                // Views are recycled, so drop the watcher of the previous item first
                ViewUtils.removeAllTextChangedListener(etNumber);
                // The text is set before the new watcher is added, so filling the field does not
                // write the count straight back.
                helper.setText(R.id.tv_number, item.getCount());
                etNumber.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit stores the raw text in the item, so adapter.getData() already
                        // holds the typed counts when saving.
                        item.setCount(s.toString());
                    }
                });
            }
        };
        // Tapping the option icon removes that row from the data list, which also drops it from
        // the list that gets submitted.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            a.remove(position);
        });
        adapter.bindToRecyclerView(rvContentMeasure);

        // Loads any saved record; showRepair fills the form when the response arrives.
        getRepair(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @OnClick(R2.id.tv_btn_measure_add)
    public void onTvBtnMeasureAddClicked() {
        Intent intent = new Intent(getContext(), EngineerActivity.class);
        intent.putExtra("MESSAGE_PROJECT", projectId);
        // The picked measurements come back through onActivityResult under REQ.
        startActivityForResult(intent, REQ);
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.btn_finished)
    public void onBtnFinishedClicked() {
        // Finish sends save status 1 and Save sends 0; otherwise the two go through the same
        // validation and upload.
        EleRepairVo eleRepairVo = createEleRepairVo(1);
        if (eleRepairVo == null) {
            return;
        }
        saveRepair(eleRepairVo);
    }

    @OnClick(R2.id.btn_save)
    public void onBtnSaveClicked() {
        EleRepairVo eleRepairVo = createEleRepairVo(0);
        if (eleRepairVo == null) {
            return;
        }
        saveRepair(eleRepairVo);
    }

    /**
     * Returns null after showing a message when no media is attached, so callers just stop.
     * Otherwise it bundles the id, the status, the attachments, the adapter's live measurement
     * list and the trimmed remark.
     */
    private EleRepairVo createEleRepairVo(Integer repairStatus) {
        List<MediaAttachment> attachment = mediaFragment.getMediaFiles();
        if (Util.isEmpty(attachment)) {
            showMessage("请添加多媒体信息");
            return null;
        }
        EleRepairVo eleRepairVo = new EleRepairVo();
        eleRepairVo.setSaveStatus(repairStatus);
        eleRepairVo.setAttachment(attachment);
        eleRepairVo.setId(id);
        eleRepairVo.setMeasurementList(adapter.getData());
        eleRepairVo.setRepairSiteConditions(etRemarkValue.getText().toString().trim());
        return eleRepairVo;
    }

    @SuppressLint("CheckResult")
    private void saveRepair(EleRepairVo eleRepairVo) {

        // Upload the attachments first, then submit the record
        Observable.just(eleRepairVo)
                .flatMap((Function<EleRepairVo, ObservableSource<EleRepairVo>>) eleRepairVo1 -> {
                    // An empty record passes through without any upload.
                    if (ObjectUtils.isEmpty(eleRepairVo1)) {
                        return Observable.just(eleRepairVo1);
                    }
                    // The upload is synchronous inside flatMap; because of subscribeOn(io) it
                    // blocks an io thread rather than the UI. A false result turns into an error,
                    // which the error consumer shows as a message.
                    if (FileUploader.get().startUploadSync(eleRepairVo1.getAttachment(),
                            "机电维修登记/")) {
                        return Observable.just(eleRepairVo1);
                    }
                    return Observable.error(new Throwable("图片上传失败"));
                }).flatMap((Function<EleRepairVo, ObservableSource<BaseResponse<String>>>) eleRepairVo1 -> mIRepositoryManager.obtainRetrofitService(EleMaintainService.class).uploadEleRepair(eleRepairVo1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    // On success it shows a message, notifies the listener and closes. On a
                    // server-side failure it shows the server's message and stays open, so the
                    // user can retry.
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            showMessage("上传成功");
                            if (listener != null) {
                                listener.onSuccess();
                            }
                            dismiss();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                }, e -> {
                    // Upload and network errors both end here, and the dialog stays open.
                    showMessage(e.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void getRepair(String id) {

        // Fetches the stored repair for this id and hands a successful response's data to
        // showRepair.
        mIRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .downloadEleRepair(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<EleRepairVo>>() {
                    @Override
                    public void accept(BaseResponse<EleRepairVo> response) throws Exception {
                        if (response.isSuccess()) {
                            showRepair(response.getData());
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                }, e -> {
                    showMessage(e.getMessage());
                });
    }

    private void showRepair(EleRepairVo vo) {
        // When there is no saved record (null data), the form stays empty.
        if (vo == null) {
            return;
        }
        etRemarkValue.setText(vo.getRepairSiteConditions());
        mediaFragment.setMediaFiles(vo.getAttachment());
        // Replaces whatever the measurement list held with the server's list.
        adapter.setNewData(vo.getMeasurementList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless the result is for REQ and the picker returned RESULT_OK.
        if (requestCode == REQ && resultCode == Activity.RESULT_OK) {
            ArrayList<MtcMeasurement> measurements = data.getParcelableArrayListExtra("ENGINEER_BUNDLE");
            if (Util.isNotEmpty(measurements)) {
                // Each picked MtcMeasurement becomes an EleMeasureInfo linked to this record's id,
                // with the count, id, name and unit copied over. blockingGet returns at once
                // because the source is an in-memory list.
                List<EleMeasureInfo> measureInfos = Observable.fromIterable(measurements)
                        .map(new Function<MtcMeasurement, EleMeasureInfo>() {
                            @Override
                            public EleMeasureInfo apply(MtcMeasurement mtcMeasurement) throws Exception {
                                EleMeasureInfo measureInfo = new EleMeasureInfo();
                                measureInfo.setCount(mtcMeasurement.getCount());
                                measureInfo.setMeasurementId(mtcMeasurement.getId());
                                measureInfo.setRepairTaskFaultId(id);
                                measureInfo.setDetailName(mtcMeasurement.getName());
                                measureInfo.setUnit(mtcMeasurement.getUnit());
                                return measureInfo;
                            }
                        }).toList().blockingGet();
                // The new rows are appended and not merged, so picking the same measurement twice
                // gives two rows.
                adapter.addData(measureInfos);
            }
        }
    }

    /**
     * Callback fired after a successful upload, just before the dialog dismisses itself.
     */
    public interface Listener {
        void onSuccess();
    }
}
