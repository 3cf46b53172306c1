/*
 * Records an electromechanical fault report for a patrol sign-in task. initData reads the sign,
 * tunnel, parameter, equipment, fault level, an optional saved record and an optional check item
 * from the launching intent. It then asks the presenter for check items, which return through
 * setCheckItemResult. The user picks one check item and then one or more equipment units from
 * dialogs. Confirming writes a chain of MechanicalCheckSignResult rows and a MechanicalFaultRecord
 * with its media attachments to the local database, posts a refresh event tagged "ELECTRICITY" and
 * closes; when the sign's task type is 2 the form is read-only.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.app.utils.SnowflakeId;
import com.calmemex.module_maint.di.component.DaggerEleDiseaseRecodComponent;
import com.calmemex.module_maint.mvp.contract.EleDiseaseRecodContract;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignResult;
import com.calmemex.module_maint.mvp.model.ele.MechanicalEquipmentPo;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckItem;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleDiseaseRecodPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

public class EleDiseaseRecordActivity extends BaseActivity<EleDiseaseRecodPresenter> implements EleDiseaseRecodContract.View, CancelAdapt{
    @BindView(R2.id.etFailurePosition)
    MISEditText etFailurePosition;
    @BindView(R2.id.etFailureContent)
    MISEditText etFailureContent;
    @BindView(R2.id.mllOptions)
    LinearLayout mllOptions;

    @BindView(R2.id.tvEquipName)
    MISTextView tvEquipName;
    @BindView(R2.id.tvEquipCode)
    MISTextView tvEquipCode;

    private MISMediaFragment<MediaAttachment> mediaFragment;
    private PMechanicalCheckItem curCheckItem;//选中的机电设备
    private List<MechanicalEquipmentPo> equipmentPos;//已选设备列表
    /**
     * Replaced in initData by the RECORD_UN_NORMAL_IMPORT extra; createMechanicalFaultRecord
     * parses it with Integer.valueOf, so it must hold an integer string by the time the user
     * confirms.
     */
    private String curStatus = "1";//状态
    private List<PMechanicalCheckItem> itemList;//确认关联的机电设备
    private MechanicalCheckSign curSign;//签到启动的任务
    private TunnelBasePo curTunnel;//当前隧道
    private PMechanicalParam curParam;//上一级
    private PMechanicalEquipment curEquipment;//上一级
    private MechanicalFaultRecord curFault;//修改的上报单
    private PMechanicalCheckItem curChooseItem;//传入的检查项

    /**
     * Intent extra keys shared by startIntentActivity, which writes them, and initData, which
     * reads them; the two must use the same key for each value.
     */
    private static final String RECORD_SIGN_TASK = "RECORD_SIGN_TASK";
    private static final String RECORD_STRUCT_TASK = "RECORD_STRUCT_TASK";
    private static final String RECORD_PARAM_TASK = "RECORD_PARAM_TASK";
    private static final String RECORD_EQUIPMENT_TASK = "RECORD_EQUIPMENT_TASK";
    private static final String RECORD_UN_NORMAL_IMPORT = "RECORD_UN_NORMAL_IMPORT";
    private static final String RECORD_TASK_EDIT = "RECORD_TASK_EDIT";
    private static final String RECORD_TASK_FORM_FC = "RECORD_TASK_FORM_FC";

    /**
     * Builds the Dagger component for this screen; its members injector fills in mPresenter, which
     * initData uses right away.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleDiseaseRecodComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Every object extra is read back with getParcelableExtra, so each must be Parcelable; un is
     * the fault level string, fault is null for a new report and xz is null unless the screen is
     * opened from a specific check item.
     */
    public static void startIntentActivity(Context context, MechanicalCheckSign curSign,TunnelBasePo curTunnel,PMechanicalParam curParam,PMechanicalEquipment curEquipment,String un,MechanicalFaultRecord fault,PMechanicalCheckItem xz){
        Intent intent = new Intent(context, EleDiseaseRecordActivity.class);
        intent.putExtra(RECORD_SIGN_TASK,curSign);
        intent.putExtra(RECORD_STRUCT_TASK,curTunnel);
        intent.putExtra(RECORD_PARAM_TASK,curParam);
        intent.putExtra(RECORD_EQUIPMENT_TASK,curEquipment);
        intent.putExtra(RECORD_UN_NORMAL_IMPORT,un);
        intent.putExtra(RECORD_TASK_EDIT,fault);
        intent.putExtra(RECORD_TASK_FORM_FC,xz);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_disease_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        curSign = getIntent().getParcelableExtra(RECORD_SIGN_TASK);
        curTunnel = getIntent().getParcelableExtra(RECORD_STRUCT_TASK);
        curParam = getIntent().getParcelableExtra(RECORD_PARAM_TASK);
        curEquipment = getIntent().getParcelableExtra(RECORD_EQUIPMENT_TASK);
        curStatus = getIntent().getStringExtra(RECORD_UN_NORMAL_IMPORT);
        curFault = getIntent().getParcelableExtra(RECORD_TASK_EDIT);
        curChooseItem = getIntent().getParcelableExtra(RECORD_TASK_FORM_FC);

        // If any of the four required extras is missing, the method returns after the toast, so
        // the media fragment is never created and readRecordOnly is not reached.
        if(Util.isEmpty(curSign) || Util.isEmpty(curTunnel) || Util.isEmpty(curParam) || Util.isEmpty(curEquipment)){
            showMessage("数据信息异常");
            return;
        }
        setTitle(curTunnel.getName()+"-"+curEquipment.getName());

        // The media fragment must exist before notifyViewFault and readRecordOnly run, because
        // both of them call it.
        mediaFragment = new MISMediaFragment<>();
        mediaFragment.setSaveDir("机电故障上报");
        mediaFragment.setTitle("多媒体信息");
        mediaFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getSupportFragmentManager(), mediaFragment, R.id.fl_media);

        // The presenter loads the check items for this equipment and hands them back through
        // setCheckItemResult, which fills itemList for the equipment picker.
        mPresenter.loadEquipmnetList(curEquipment);
        if(!Util.isEmpty(curFault)){
            notifyViewFault();
        }
        readRecordOnly();
    }

    /**
     * 只读
     */
    private void readRecordOnly(){
        // Task type 2 makes the screen view-only: media editing, both pickers and both text fields
        // are turned off, and the mllOptions container is hidden.
        mediaFragment.setCanEdit(curSign.getTaskType() == 2 ?false:true);
        tvEquipName.setClickable(curSign.getTaskType() == 2 ?false:true);
        tvEquipCode.setClickable(curSign.getTaskType() == 2 ?false:true);
        etFailurePosition.setEnabled(curSign.getTaskType() == 2 ?false:true);
        etFailureContent.setEnabled(curSign.getTaskType() == 2 ?false:true);
        mllOptions.setVisibility(curSign.getTaskType() == 2 ?View.GONE:View.VISIBLE);
    }

    /**
     * Reloads the saved record from the database by the intent copy's id, so the form shows what
     * is stored. equipmentTypeId is parsed as a Long to find the check item. The comma-separated
     * equipment ids skip any id that is not found: "11,12,99" with 99 missing restores two units
     * and shows "已选择2个设备".
     */
    private void notifyViewFault(){
        if(!Util.isEmpty(curFault)){
            MechanicalFaultRecord po = DBHelper.get().queryMechanicalFaultRecord(curFault.getId());
            if(po!=null){
                curCheckItem = DBHelper.get().getPMechanicalCheckItemById(Long.valueOf(po.getEquipmentTypeId()));
                if(!Util.isEmpty(curCheckItem)){
                    tvEquipName.setText(curCheckItem.getName());
                }
                String equipIds = po.getEquipmentId();
                if(!Util.isEmpty(equipIds)){
                    equipmentPos = new ArrayList<>();
                    String[] ids = equipIds.split(",");
                    for (String id : ids) {
                        MechanicalEquipmentPo eq = DBHelper.get().getMechanicalEquipmentPoById(id);
                        if(eq!=null){
                            equipmentPos.add(eq);
                        }
                    }
                    if(!Util.isEmpty(equipmentPos)){
                        tvEquipCode.setText("已选择"+equipmentPos.size()+"个设备");
                    }
                }
                etFailurePosition.setText(po.getFaultPosition());
                etFailureContent.setText(po.getRemark());
                List<MediaAttachment> attachments = CommonDBHelper.get().queryMediaAttachments(po.getId());
                mediaFragment.setMediaFiles(attachments);
            }
        }
    }

    /**
     * Shows the check items gathered by setCheckItemResult; while that list is empty, only the
     * toast appears.
     */
    @OnClick(R2.id.tvEquipName)
    public void onTvEquipNameClicked() {
        if(Util.isEmpty(itemList)){
            showMessage("机电设备信息为空");
            return;
        }
        DialogUtils.showListDialog(getSupportFragmentManager(),
                "请选择机电设备",itemList, 5,(PMechanicalCheckItem item) -> {
                    // Equipment units belong to one check item, so choosing a different item
                    // clears the unit selection and its label. Picking the same item again keeps
                    // it.
                    if(!Util.isEmpty(curCheckItem) && !curCheckItem.equals(item)){
                        equipmentPos = null;
                        tvEquipCode.setText("");
                    }
                    curCheckItem = item;
                    if(curCheckItem!=null){
                        tvEquipName.setText(curCheckItem.getName());
                    }
        });
    }

    /**
     * Requires a chosen check item. The choice list is that item's equipment in the current
     * tunnel.
     */
    @OnClick(R2.id.tvEquipCode)
    public void onTvEquipCodeClicked() {
        if(Util.isEmpty(curCheckItem)){
            showMessage("请先选择机电设备");
            return;
        }

        if(Util.isEmpty(curTunnel)){
            showMessage("数据异常");
            return;
        }

        List<MechanicalEquipmentPo> items = DBHelper.get().getMechanicalEquipmentPoList(curCheckItem.getId()+"",curTunnel.getId());
        // Marks units already chosen as checked, matching by id, so the multi-select dialog opens
        // with the previous choice ticked.
        if(!Util.isEmpty(equipmentPos)){
            for (MechanicalEquipmentPo equipmentPo : equipmentPos) {
                List<MechanicalEquipmentPo> poList = PatrolUtil.filter(items,p -> p.getId().equals(equipmentPo.getId()));
                if(!Util.isEmpty(poList)){
                    for (MechanicalEquipmentPo po : poList) {
                        po.setChecked(true);
                    }
                }
            }
        }

        DialogUtils.showMultiListDialog(getSupportFragmentManager(),
                "请选择机电设备编码", items, (List<MechanicalEquipmentPo> list) -> {
                    // The callback replaces the whole selection. If it comes back empty, the label
                    // keeps its old text, but handlerDataRecord will then reject the empty
                    // selection.
                    equipmentPos = list;
                    if (!Util.isEmpty(equipmentPos)) {
                        tvEquipCode.setText("已选择" + equipmentPos.size() + "个设备");
                    }
                });
    }

    @OnClick(R2.id.btnCancel)
    public void onBtnCancelClicked() {
        finish();
    }

    @OnClick(R2.id.btnConfirm)
    public void onBtnConfirmClicked() {
        handlerDataRecord();
    }

    /**
     * 自动生成机电设备关联数据   生成上报的机电设备记录
     */
    private void handlerDataRecord(){
        // Both a check item and at least one unit are required before anything is written, so
        // nothing reaches the database for an incomplete form.
        if(Util.isEmpty(curCheckItem)){
            showMessage("请选择机电设备");
            return;
        }

        if(Util.isEmpty(equipmentPos)){
            showMessage("请选择设备编码");
            return;
        }

        // The level-1 result is keyed by sign id, type "mechanicalType1" and parameter id. An
        // existing row is written back unchanged; a new row has no parent and no status.
        MechanicalCheckSignResult equip1 = DBHelper.get().getMechanicalCheckSignResult(curSign.getId()+"","mechanicalType1",curParam.getId()+"");
        if(equip1==null){
            equip1 = new MechanicalCheckSignResult();
            equip1.setId(SnowflakeId.getId());
            equip1.setSignId(curSign.getId());
            equip1.setType("mechanicalType1");
            equip1.setRid(curParam.getId());
            equip1.setParentId(null);
            equip1.setContent(curParam.getName());
            equip1.setStatus(null);
            equip1.setIsDeleted(0);
            equip1.setGmtCreate(TimeUtils.getNowString());
            equip1.setGmtUpdate(TimeUtils.getNowString());
            equip1.setCreateBy(UserHelper.getUserId());
            equip1.setTenantId(UserHelper.getTenantId());
            equip1.setCreateUnitBy(UserHelper.getUnitId());
            equip1.setSort(curParam.getSort());
        }
        DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(equip1);

        // The level-2 result for the equipment is set to status "1" either way. A new row is
        // parented to equip1, while an existing row keeps its original parent.
        MechanicalCheckSignResult equip2 = DBHelper.get().getMechanicalCheckSignResult(curSign.getId()+"","mechanicalType2",curEquipment.getId()+"");
        if(equip2!=null){
            equip2.setGmtUpdate(TimeUtils.getNowString());
            equip2.setStatus("1");
        }else{
            equip2 = new MechanicalCheckSignResult();
            equip2.setId(SnowflakeId.getId());
            equip2.setSignId(curSign.getId());
            equip2.setType("mechanicalType2");
            equip2.setRid(curEquipment.getId());
            equip2.setParentId(equip1.getId());
            equip2.setContent(curEquipment.getName());
            equip2.setStatus("1");
            equip2.setIsDeleted(0);
            equip2.setGmtCreate(TimeUtils.getNowString());
            equip2.setGmtUpdate(TimeUtils.getNowString());
            equip2.setCreateBy(UserHelper.getUserId());
            equip2.setTenantId(UserHelper.getTenantId());
            equip2.setCreateUnitBy(UserHelper.getUnitId());
            equip2.setSort(curEquipment.getSort());
        }
        DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(equip2);

        // Builds two joined strings in one pass: each unit's toString() separated by "|", and the
        // unit ids separated by ",".
        StringBuffer sb = new StringBuffer();
        StringBuffer idBuffer = new StringBuffer();
        for (MechanicalEquipmentPo equipmentPo : equipmentPos) {
            sb.append(equipmentPo.toString());
            sb.append("|");
            idBuffer.append(equipmentPo.getId());
            idBuffer.append(",");
        }
        // Strips the trailing separator. For ids 11 and 12, "11,12," becomes "11,12"; a buffer
        // without the separator yields "".
        String content = sb.toString().endsWith("|")?sb.substring(0,sb.length()-1):"";
        String equipmentIds = idBuffer.toString().endsWith(",")?idBuffer.substring(0,idBuffer.length()-1):"";

        MechanicalFaultRecord faultRecord = createMechanicalFaultRecord(equipmentIds);
        if(faultRecord==null){
            showMessage("病害数据生成异常");
            return;
        }

        // When opened from a check item, a level-3 "checkItem" result under equip2 is written, and
        // both result ids of the record point to it. Otherwise the record's result is equip2 and
        // its parent result is equip1.
        if(curChooseItem!=null){
            MechanicalCheckSignResult equip3 = DBHelper.get().getMechanicalCheckSignResult(curSign.getId()+"","checkItem",curChooseItem.getId()+"");
            if(equip3!=null){
                equip3.setGmtUpdate(TimeUtils.getNowString());
                equip3.setStatus("1");
            }else{
                equip3 = new MechanicalCheckSignResult();
                equip3.setId(SnowflakeId.getId());
                equip3.setSignId(curSign.getId());
                equip3.setType("checkItem");
                equip3.setRid(curChooseItem.getId());
                equip3.setParentId(equip2.getId());
                equip3.setContent(curChooseItem.getName());
                equip3.setStatus("1");
                equip3.setIsDeleted(0);
                equip3.setGmtCreate(TimeUtils.getNowString());
                equip3.setGmtUpdate(TimeUtils.getNowString());
                equip3.setCreateBy(UserHelper.getUserId());
                equip3.setTenantId(UserHelper.getTenantId());
                equip3.setCreateUnitBy(UserHelper.getUnitId());
                equip3.setSort(curChooseItem.getSort());
            }
            DBHelper.get().insertOrReplaceInTxMechanicalCheckSignResult(equip3);
            faultRecord.setSignId(curSign.getId());
            faultRecord.setResultId(equip3.getId());
            faultRecord.setParentResultId(equip3.getId());
            faultRecord.setContent(content);
        }else {
            faultRecord.setSignId(curSign.getId());
            faultRecord.setResultId(equip2.getId());
            faultRecord.setParentResultId(equip1.getId());
            faultRecord.setContent(content);
        }

        // The save happens before the refresh event, so listeners on "ELECTRICITY" that reload
        // read the new record.
        saveMechanicalFaultRecord(faultRecord);
        EventBus.getDefault().post("refresh","ELECTRICITY");
        finish();
    }

    /**
     * Deletes the attachments stored under this record id before inserting, so saving an edited
     * report replaces its media instead of adding a second copy. Each attachment gets a fresh
     * UUID, the record id as rid and the electromechanical inspection attachment type.
     */
    public void saveMechanicalFaultRecord(MechanicalFaultRecord faultRecord){
        CommonDBHelper.get().deleteMediaAttachmentsByRid(faultRecord.getId());
        DBHelper.get().insertMechanicalFaultRecord(faultRecord);
        if (Util.isNotEmpty(faultRecord.getAttachment())) {
            // The Observable runs over an in-memory list, so blockingGet completes synchronously
            // on the calling thread.
            List<MediaAttachment> list = Observable.fromIterable(faultRecord.getAttachment()).map(d -> {
                d.setId(UUID.randomUUID().toString());
                d.setRid(faultRecord.getId());
                d.setType(C_AttachmentType.ELE_MAINTENANCE_INSPECTION_RECORD);
                return d;
            }).toList().blockingGet();
            CommonDBHelper.get().insertMediaAttachments(list);
        }
    }

    /**
     * Reuses curFault's id when editing, so the save overwrites that record and its attachments;
     * otherwise a new snowflake id is used as a string.
     */
    private MechanicalFaultRecord createMechanicalFaultRecord(String equipmentIds) {
        MechanicalFaultRecord faultRecord = new MechanicalFaultRecord();
        if(curFault!=null){
            faultRecord.setId(curFault.getId());
        }else {
            faultRecord.setId(String.valueOf(SnowflakeId.getId()));
        }
        faultRecord.setStructId(curTunnel.getId());
        faultRecord.setStructType(4);
        faultRecord.setStructName(curTunnel.getName());
        faultRecord.setEquipmentTypeId(String.valueOf(curCheckItem.getId()));
        faultRecord.setEquipmentId(equipmentIds);
        // Converts the level string to an int, for example "1" becomes 1.
        faultRecord.setFaultLevel(Integer.valueOf(curStatus));
        // Both text fields are trimmed, so text made only of spaces is stored as an empty string.
        faultRecord.setRemark(etFailureContent.getText().toString().trim());
        faultRecord.setFaultPosition(etFailurePosition.getText().toString().trim());
        // Every saved report starts in the PENDING status, with waitUpload set to 1 and the
        // current time as creation time, including when an existing report is edited.
        faultRecord.setStatus(MaConstants.EleFaultStatus.PENDING.getStatus());
        faultRecord.setAttachment(mediaFragment.getMediaFiles());
        faultRecord.setTenantId(UserHelper.getTenantId());
        faultRecord.setReportUser(UserHelper.getUserId());
        faultRecord.setReportUserName(UserHelper.getUserRealName());
        faultRecord.setGmtCreate(new Date());
        faultRecord.setWaitUpload(1);
        return faultRecord;
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    /**
     * Shows the message as a long toast; Preconditions rejects a null message.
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
        finish();
    }

    /**
     * Keeps only check items that have at least one equipment unit in the current tunnel, so the
     * unit dialog is never empty for an offered item. A null or empty list, or a missing tunnel,
     * leaves itemList empty, and tapping tvEquipName then only shows a toast.
     */
    @Override
    public void setCheckItemResult(List<PMechanicalCheckItem> list) {
        List<PMechanicalCheckItem> childList = new ArrayList<>();
        if(!Util.isEmpty(list) && !Util.isEmpty(curTunnel)){
            for (PMechanicalCheckItem pMechanicalCheckItem : list) {
                List<MechanicalEquipmentPo> equip = DBHelper.get().getMechanicalEquipmentPoList(pMechanicalCheckItem.getId()+"",curTunnel.getId());
                if(Util.isNotEmpty(equip)){
                    childList.add(pMechanicalCheckItem);
                }
            }
        }
        itemList = childList;
    }
}
