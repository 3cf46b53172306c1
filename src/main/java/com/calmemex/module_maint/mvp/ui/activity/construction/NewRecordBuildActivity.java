/*
 * Drives the screen for recording construction or rework on one patrol record, loaded through the
 * presenter by the id passed in the launching intent. initData sets up the three photo lists and
 * requests the record, onResult stores it, and notifyView fills the lists and builds one tab
 * fragment per disease id. The in-progress and after add buttons set curTypeClick, ask for
 * permissions and open a picker; onActivityResult hands the chosen photos to Luban, and each
 * compressed file goes to the list that curTypeClick selects. Save and complete read every tab
 * fragment, check the input, ask for confirmation and pass the data to the presenter, whose
 * success call to setResult posts an event and closes the screen.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.Facial;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.calmemex.common_media.ui.MediaAdapter;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MyCustomViewPager;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerNewRecordBuildComponent;
import com.calmemex.module_maint.mvp.contract.NewRecordBuildContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeSubmitVo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.ResultItemMtcMeasurement;
import com.calmemex.module_maint.mvp.presenter.NewRecordBuildPresenter;
import com.calmemex.module_maint.mvp.ui.fragment.construction.BuildDiseaseTabFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NewRecordBuildActivity extends BaseActivity<NewRecordBuildPresenter> implements NewRecordBuildContract.View {

    @BindView(R2.id.rcy_before)
    RecyclerView rcyBefore;
    @BindView(R2.id.rcy_in)
    RecyclerView rcyIn;
    @BindView(R2.id.rcy_after)
    RecyclerView rcyAfter;
    @BindView(R2.id.media_before_title)
    MISTextView mediaBeforeTitle;
    @BindView(R2.id.media_in_title)
    MISTextView mediaInTitle;
    @BindView(R2.id.media_after_title)
    MISTextView mediaAfterTitle;
    @BindView(R2.id.edit_remark)
    MISEditText editRemark;

    /**
     * Record delivered by onResult; it stays null until then, and onViewClicked ignores every
     * button except cancel while it is null.
     */
    private PatrolRecord recordHis;
    /**
     * Reused by getFragments and read by saveNoticeBuild, so the quantities and measurements saved
     * come from the tabs built last.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MediaAdapter<MediaAttachment> beforeAdapter;
    private MediaAdapter<MediaAttachment> doInAdapter;
    private MediaAdapter<MediaAttachment> afterAdapter;
    /**
     * Intent extra keys: the id value is used to request the record, and the rid value is sent as
     * the maintenance notice id on save.
     */
    public static final String INTENT_VAULE_ID = "INTENT_VAULE_ID";
    public static final String INTENT_VAULE_RID = "INTENT_VAULE_RID";
    private String idVaule;
    private String ridVaule;
    /**
     * Attachment type set by the last add click: 63 or 64 for a normal record and 66 or 67 for a
     * rework, where 63 and 66 go to the in-progress list and 64 and 67 to the after list when a
     * compressed photo arrives.
     */
    private int curTypeClick;
    /**
     * Read from the "RECORD_PROJECT_ID" extra and passed to each tab fragment in its message
     * bundle.
     */
    private String projectId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects it, which sets the presenter
        // used by initData and the save flow.
        DaggerNewRecordBuildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_new_record_build;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.idVaule = getIntent().getStringExtra(INTENT_VAULE_ID);
        this.ridVaule = getIntent().getStringExtra(INTENT_VAULE_RID);
        this.projectId = getIntent().getStringExtra("RECORD_PROJECT_ID");

        rcyBefore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The before list has no delete listener, so its photos can be viewed here but not removed
        // or added to.
        beforeAdapter = new MediaAdapter<>(false);
        beforeAdapter.bindToRecyclerView(rcyBefore);
        beforeAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        // A photo (file type 1) opens the photo viewer over the whole list at the tapped position;
        // any other type opens the video player for that single item.
        beforeAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem data = beforeAdapter.getItem(position);
            if (data == null) {
                return;
            }
            if (data.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(beforeAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, data);
            }
        });

        rcyIn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // In-progress photos can be added through the picker and removed with their delete icon.
        doInAdapter = new MediaAdapter<>(true);
        doInAdapter.bindToRecyclerView(rcyIn);
        doInAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        doInAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem data = doInAdapter.getItem(position);
            if (data == null) {
                return;
            }
            if (data.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(doInAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, data);
            }
        });
        doInAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // Removing the item from the adapter removes it from the list that is later passed
                // to the presenter on save.
                doInAdapter.remove(position);
            }
        });

        rcyAfter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        afterAdapter = new MediaAdapter<>(true);
        afterAdapter.bindToRecyclerView(rcyAfter);
        afterAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        afterAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem data = afterAdapter.getItem(position);
            if (data == null) {
                return;
            }
            if (data.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(afterAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, data);
            }
        });
        afterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                afterAdapter.remove(position);
            }
        });

        // The record arrives asynchronously in onResult; until then recordHis is null.
        mPresenter.requestPatrolRecordDetail(idVaule);
    }

    /**
     * Pairs the i-th disease id with the i-th quantity (split on ';') and the i-th unit (split on
     * ','), using "" where a list is shorter; for example ids "a,b", quantities "3;" and units
     * "m,m2" give tab a 3 m and tab b an empty quantity with unit m2.
     */
    private List<Fragment> getFragments(String[] diseaseIds, PatrolRecord record) {
        // Cleared first so that a second detail result does not append tabs to those already
        // built.
        fragments.clear();
        // Practical quantities are shown when present; otherwise the expected quantities prefill
        // the tabs.
        String practicalQuantities = StringUtils.isEmpty(record.getPracticalQuantities()) ? record.getExpectQuantities() : record.getPracticalQuantities();
        String workAmountUnit = record.getWorkAmountUnit();
        String[] quantityValues = practicalQuantities.split(";");
        String[] quantityUnits = workAmountUnit.split(",");
        for (int i = 0; i < diseaseIds.length; i++) {
            String tabDiseaseId = diseaseIds[i];
            String quantitiesValue = i < quantityValues.length ? quantityValues[i] : "";
            String quantitiesUnit = i < quantityUnits.length ? quantityUnits[i] : "";
            BuildDiseaseTabFragment fragment = BuildDiseaseTabFragment.newInstance(tabDiseaseId, quantitiesValue, quantitiesUnit);
            // Each fragment receives a message whose what is TAG_PHOTO and whose bundle carries
            // the loaded record and the project id.
            Message msg = new Message();
            msg.what = TAG_PHOTO;
            Bundle bundle = new Bundle();
            bundle.putParcelable("MESSAGE_BUNDLE", recordHis);
            bundle.putString("MESSAGE_PROJECT", projectId);
            msg.setData(bundle);
            fragment.setData(msg);
            // Each tab gets only the measurements whose disease id matches its own.
            fragment.setMtcList(PatrolUtil.filter(record.getMtcMeasurementList(),mtcMeasurement -> tabDiseaseId.equals(mtcMeasurement.getDiseaseId())));
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * Builds the tab pager from the record: titles come from the disease names, or the single
     * title "无" when there are none. Example: no names and disease ids "a,b" give one title and
     * two fragments, so a toast is shown and no pager is set, although the fragments list used on
     * save is already filled.
     */
    private void initFirstFoot(PatrolRecord record) {
        MyCustomViewPager viewPager = findViewById(R.id.viewPager);
        MISTabLayout tabLayout = findViewById(R.id.tabLayout);
        List<String> diseaseNameVo = record.getDiseaseNameVo();
        String[] titles;
        if (diseaseNameVo != null) {
            titles = diseaseNameVo.toArray(new String[diseaseNameVo.size()]);
        } else {
            titles = new String[]{"无"};
        }
        String diseaseId = record.getDiseaseId();
        // With no disease id, no fragments are built and the fragments list keeps its previous
        // content.
        if (StringUtils.isEmpty(diseaseId)) {
            return;
        }
        List<Fragment> srcList = getFragments(diseaseId.split(","), record);
        if (titles.length != srcList.size()) {
            ToastUtils.showLong("title数量和fragment数量不一致");
            return;
        }
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), srcList, titles));
        // Keeping every page alive means no tab fragment is destroyed, so saveNoticeBuild can read
        // input from tabs that are off screen.
        viewPager.setOffscreenPageLimit(srcList.size());
        for (Fragment ignored : srcList) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new MISTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(MISTabLayout.Tab tab) {
                int position = tab.getPosition();
                // The pager height is reset for the selected page before switching to it.
                viewPager.resetHeight(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(MISTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(MISTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty toast.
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
        finish();
    }

    @Override
    public void onResult(PatrolRecord result) {
        this.recordHis = result;
        if (recordHis!= null){
            notifyView(recordHis);
        }
    }

    @Override
    public void setResult(String message) {
        // The toast text is fixed; the presenter's message is only forwarded on the
        // "build_record_message" event tag before the screen closes.
        showMessage("保存成功");
        EventBus.getDefault().post(message, "build_record_message");
        finish();
    }

    private void notifyView(PatrolRecord result) {
        editRemark.setText(result.getMaintenanceNoticeRemark());
        // For a rework (flag 1), the titles change and the before list shows the
        // construction-after photos, with the rework lists below it; otherwise the lists show the
        // attachments, construction in-progress and construction-after photos.
        if (result.getIsRework() == 1) {
            mediaBeforeTitle.setText("返工前照片");
            mediaInTitle.setText("返工中照片");
            mediaAfterTitle.setText("返工后照片");
            beforeAdapter.setNewData(result.getConstructionAfter());
            doInAdapter.setNewData(result.getReworkIng());
            afterAdapter.setNewData(result.getReworkAfter());
        } else {
            mediaBeforeTitle.setText("施工前照片");
            mediaInTitle.setText("施工中照片");
            mediaAfterTitle.setText("施工后照片");
            beforeAdapter.setNewData(result.getAttachments());
            doInAdapter.setNewData(result.getConstructionIng());
            afterAdapter.setNewData(result.getConstructionAfter());
        }
        initFirstFoot(recordHis);
    }

    @OnClick({R2.id.in_add, R2.id.after_add, R2.id.btn_cancel, R2.id.btn_save, R2.id.btn_complete})
    public void onViewClicked(View view) {
        // Returns early when ClickFilter rejects the click.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        int action = view.getId();
        // Only cancel works before the record loads, which also keeps the branches below from
        // reading a null record.
        if (recordHis == null && action != R.id.btn_cancel) {
            return;
        }
        // The add buttons choose the attachment type from the rework flag before asking for
        // permissions; save submits status 1 and complete submits status 2.
        if (action == R.id.in_add) {
            if (recordHis.getIsRework() == 1) {
                curTypeClick = 66;
            } else {
                curTypeClick = 63;
            }
            requestPermission();
        } else if (action == R.id.after_add) {
            if (recordHis.getIsRework() == 1) {
                curTypeClick = 67;
            } else {
                curTypeClick = 64;
            }
            requestPermission();
        } else if (action == R.id.btn_cancel) {
            finish();
        } else if (action == R.id.btn_save) {
            saveNoticeBuild(1);
        } else if (action == R.id.btn_complete) {
            saveNoticeBuild(2);
        }
    }

    /**
     * Requires at least one after photo, then builds the submission from the photo lists, the
     * remark and every tab. Tab quantities are joined with a trailing ';', for example "3" and "5"
     * give "3;5;". Any empty tab quantity or empty measurement count stops the save with a
     * message.
     */
    public void saveNoticeBuild(int status) {
        if (recordHis.getIsRework() == 1) {
            if (afterAdapter.getData().size() == 0) {
                showMessage("请选择返工后的照片");
                return;
            }
        } else {
            if (afterAdapter.getData().size() == 0) {
                showMessage("请选择施工后的照片");
                return;
            }
        }
        MaintenanceNoticeSubmitVo vo = new MaintenanceNoticeSubmitVo();
        // Before photos go into the submission object; the in-progress and after lists are passed
        // to the presenter separately.
        vo.setConstructionBefore(beforeAdapter.getData());
        vo.setMaintenanceNoticeId(ridVaule);
        vo.setPatrolResultItemId(recordHis.getId());
        vo.setStatus(status);
        vo.setRemark(editRemark.getText().toString());
        ArrayList<ResultItemMtcMeasurement> resultMeasurements = new ArrayList<>();
        StringBuffer quantities = new StringBuffer();
        boolean isShowLoss = false;
        for (Fragment fragment : fragments) {
            if (fragment instanceof BuildDiseaseTabFragment) {
                BuildDiseaseTabFragment tabFragment = (BuildDiseaseTabFragment) fragment;
                List<MtcMeasurement> mtcMeasurements = tabFragment.getMtcMeasurements();
                if (mtcMeasurements != null && mtcMeasurements.size() > 0) {
                    for (MtcMeasurement mtcMeasurement : mtcMeasurements) {
                        if (StringUtils.isEmpty(mtcMeasurement.getCount())){
                            isShowLoss = true;
                        }
                        ResultItemMtcMeasurement mtc = new ResultItemMtcMeasurement();
                        // An empty count is sent as "0" because BigDecimal cannot parse an empty
                        // string; the isShowLoss flag set above still blocks the save after the
                        // loop.
                        mtc.setCount(new BigDecimal(StringUtils.isEmpty(mtcMeasurement.getCount()) ? "0" : mtcMeasurement.getCount()));
                        mtc.setResultItemId(recordHis.getId());
                        mtc.setMtcMeasurementId(mtcMeasurement.getId());
                        mtc.setDiseaseId(mtcMeasurement.getDiseaseId());
                        resultMeasurements.add(mtc);
                    }
                }
                String quantitiesValue = tabFragment.getQuantitiesValue();
                // The first tab without a quantity ends the whole save, so later tabs are not
                // read.
                if (StringUtils.isEmpty(quantitiesValue)) {
                    showMessage("请输入实际工程量");
                    return;
                } else {
                    quantities.append(quantitiesValue).append(";");
                }
            }
        }
        vo.setMtcMeasurementList(resultMeasurements);
        // Checked after the loop, so one empty count anywhere among the tabs blocks the save.
        if (isShowLoss){
            showMessage("当前工程计量有未填写数量");
            return;
        }
        vo.setPracticalQuantities(quantities.toString());
        String message;
        if (status == 1) {
            message = "是否保存维修记录?";
        } else {
            message = "是否确认已计量,是否确认维修完成?";
        }
        // The presenter is called only if the user confirms; cancelling leaves the screen as it
        // is.
        new MISEnsureDialog("施工记录", message, (ok) -> {
            if (ok) {
                mPresenter.saveNoticeBuild(vo, doInAdapter.getData(), afterAdapter.getData());
            }
        }).show(this.getSupportFragmentManager(), null);
    }

    private void requestPermission() {
        // RxPermissions emits one boolean that is true only when all three permissions are
        // granted.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        toTakePhoto();
                    } else {
                        showMessage("权限被拒绝，多媒体功能无法使用");
                    }
                });
    }


    private void toTakePhoto() {
        // Opens the picker for images only, with in-picker capture and at most 9 selected;
        // captured photos are saved through the app's file provider under the photo path plus
        // "施工记录", and the result returns with request code TAG_PHOTO.
        Facial.from(this)
                .choose(MimeType.ofImage())
                .theme(com.calmemex.common_media.R.style.Matisse_Zhihu)
                .captureStrategy(new CaptureStrategy(false, this.getPackageName() + ".fileprovider", FilePath.getPhotoPath() + "施工记录"))
                .countable(false)
                .capture(true)
                .maxSelectable(9)
                .originalEnable(false)
                .showSingleMediaType(true)
                .imageEngine(new Glide4Engine())
                .forResult(TAG_PHOTO);
    }

    /**
     * Request code for the picker, also used as the what of each tab fragment's message.
     */
    private final int TAG_PHOTO = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照片获取
        if (resultCode == RESULT_OK && requestCode == TAG_PHOTO) {
            onPhotoReceived(data);
        }
    }

    private void onPhotoReceived(Intent data) {
        // An empty or missing selection returns before the loading dialog is shown.
        List<String> photos = Facial.obtainPathResult(data);
        if (ObjectUtils.isEmpty(photos)) {
            return;
        }

        LoadingHelper.get().showLoading(this, "正在处理...");
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Compressed files are written to this folder under the public pictures directory, which
        // is created if it is missing.
        File targetFile = new File(file, "检养平台/LubanCache");
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }

        Luban.with(this)
                .load(photos)
                .ignoreBy(300)
                .setTargetDir(targetFile.getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        try {
                            MediaAttachment attachment = new MediaAttachment();
                            attachment.setFileType(1);
                            attachment.setName(file.getName());
                            attachment.setNativePath(file.getAbsolutePath());
                            // curTypeClick is read when the callback runs, so photos go to the
                            // list chosen by the most recent add click.
                            attachment.setType(curTypeClick);
                            if (curTypeClick == 63 || curTypeClick == 66) {
                                doInAdapter.addData(attachment);
                            } else if (curTypeClick == 64 || curTypeClick == 67) {
                                afterAdapter.addData(attachment);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LoadingHelper.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingHelper.get().hideLoading();
                        showMessage("图片处理失败：" + e.getMessage());
                    }
                }).launch();
    }
}
