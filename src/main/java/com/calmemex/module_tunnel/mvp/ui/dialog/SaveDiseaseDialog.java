/*
 * Lets a user enter, reuse or edit one tunnel disease record: a start stake (plus an optional end
 * stake) and a chain of choices running check item, disease group, disease, parts, measured
 * attributes, technical condition level and development trend. Each choice is kept in a curChoose
 * field, and every step's options are shown in one shared RecyclerView whose meaning is set by
 * curCheckTag. The dialog can open pre-filled from auto-recognised data, from a record being
 * edited, or from a recent or history record. Saving checks the inputs and stake range, then
 * writes the record, its attributes, media attachments and a track through DBHelper, and then
 * notifies SaveListener. initEventAndData reads chooseTunnelInfo and autoInfoBo before any null
 * check, so both setters must run before the dialog is shown.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.DimensionUtil;
import com.calmemex.module_tunnel.mvp.model.utils.MathUtil;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordTrack;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.calmemex.module_tunnel.mvp.ui.dialog.adapter.ChooseItemAdapter;
import com.calmemex.module_tunnel.mvp.vo.AutoInfoBo;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * <pre>
 *     desc   : 采集-新增/编辑病害
 * </pre>
 */
public class SaveDiseaseDialog extends BaseDialog {

    //检查项目
    public static final int TAG_CHECK_ITEM = 0;
    //病害分类
    public static final int TAG_DISEASES_GROUP_TYPE = 1;
    //病害类型
    public static final int TAG_DISEASES_TYPE = 2;
    //病害位置
    public static final int TAG_DISEASES_PART = 3;
    //病害范围
    public static final int TAG_DISEASES_EXTENT = 4;
    //技术状况
    public static final int TAG_TEC_STATUS = 5;
    //发展状况
    public static final int TAG_DEV_STATUS = 6;
    //最近使用
    public static final int TAG_HISTORY_LATELY = 7;
    //历史病害
    public static final int TAG_HISTORY_DISEASE = 8;

    /**
     * Each of these selection buttons also shows the current choice for its step. clearSwitchBtn
     * empties their text, and setButtonBackground marks the step whose options are open in the
     * list.
     */
    @BindView(R2.id.btn_develop_status)
    MarqueTextView btnDevelopStatus;
    @BindView(R2.id.btn_diseases_area)
    MarqueTextView btnDiseasesArea;
    @BindView(R2.id.btn_disease_loc)
    MarqueTextView btnDiseaseLoc;
    @BindView(R2.id.btn_disease_type)
    MarqueTextView btnDiseaseType;
    @BindView(R2.id.btn_tunnels_disease_type)
    MarqueTextView btnTunnelsDiseaseType;
    @BindView(R2.id.btn_select_type)
    MarqueTextView btnSelectType;
    @BindView(R2.id.btn_tec_status)
    MarqueTextView btnTecStatus;
    /**
     * Free-text remark, copied into the record's remark on save and restored from it on edit.
     */
    @BindView(R2.id.tv_check_message)
    MISEditText tvCheckMessage;
    /**
     * The start stake is typed as a kilometre part and a metre part. getInputPile0Str joins the
     * two, and initEditTextFilter limits what each part accepts.
     */
    @BindView(R2.id.etPile0_km)
    MISEditText etPileOKm;
    @BindView(R2.id.etPile0_m)
    MISEditText etPileOM;
    /**
     * Shows unitPile, the prefix that getInputPile0Str and getInputPile1Str put in front of stake
     * strings.
     */
    @BindView(R2.id.etPile0_unit)
    TextView etPileOUnit;
    /**
     * End-stake fields. They may stay blank, and then only the start stake is validated and saved.
     */
    @BindView(R2.id.etPile1_km)
    MISEditText etPile1Km;
    @BindView(R2.id.etPile1_m)
    MISEditText etPile1M;
    @BindView(R2.id.etPile1_unit)
    TextView etPile1Unit;

    /**
     * The one list used by every selection step and by the recent-record list. doShowChooseItems
     * swaps its data, and setRvLayoutManger switches between grid and linear layout.
     */
    @BindView(R2.id.choose_dialog_list)
    RecyclerView chooseItemList;
    /**
     * Visible only while the recent-record list is open. Its checked state is passed straight to
     * the recent-record query.
     */
    @BindView(R2.id.choose_dialog_box_other)
    CheckBox chooseBoxOther;
    /**
     * Shows the number of rows currently in the list, with the number coloured.
     */
    @BindView(R2.id.choose_dialog_num)
    TextView chooseItemNum;
    /**
     * Its selected state tracks whether the recent-record list is the one shown.
     * chooseSelectedDisOrLate keeps the two in step.
     */
    @BindView(R2.id.choose_dialog_late)
    MISButton chooseItemHistoryLate;
    /**
     * Kept invisible except for the parts and extent steps. Those are the only steps where several
     * rows are chosen and then confirmed together.
     */
    @BindView(R2.id.choose_dialog_sure)
    MISButton chooseItemSure;

    /**
     * The seek bar writes its progress into curRangeNum. Its container is shown only when
     * chooseSelectedDisOrLate is called with isDis true, which clearSwitchBtn does after the last
     * step or a full reset.
     */
    @BindView(R2.id.error_bar)
    SeekBar mErrorBar;
    @BindView(R2.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R2.id.error_num)
    TextView mErrorNum;

    /**
     * Stays 0 until setDialogWidth is called, and onStart applies it as the window width.
     */
    private int dialogWidth = 0;
    /**
     * Prefix for display stake strings. initEventAndData recomputes it from the trunk's start
     * stake for board types 0 and 1 and resets it to K otherwise.
     */
    private String unitPile = "K";

    /**
     * Identifies the step the list is showing and drives the switches in onChooseItem,
     * setButtonBackground and clearSwitchBtn. Integer.MAX_VALUE means no step, so those switches
     * fall to their default branch.
     */
    private int curCheckTag = Integer.MAX_VALUE;
    private DictRcTunnelCheckItem curChooseCheckItem;    // 检查项目
    private DictRcTunnelDiseaseGroup curChooseDiseaseGroup;       // 病害类型
    private DictRcTunnelDisease curChooseDisease;  // 病害名称
    /**
     * Multi-select result of the parts step. The restore paths append with addAll, so they rely on
     * an earlier clearSwitchBtn(true) or on the list still being empty.
     */
    private List<DictRcTunnelCheckPart> curChooseParts = new ArrayList<>();  // 病害位置
    /**
     * Measurement parameters that carry a value in their attached attribute. The confirm button
     * keeps only those with a non-empty value, but the restore paths and parserExtent add entries
     * directly.
     */
    private List<DictMeasureParam> curChooseAreas = new ArrayList<>();  // 病害范围
    private ChooseName curChooseTec;                    // 技术状况
    /**
     * The level suggested by the rule lookup in getRecommendTec, or restored from a record. It is
     * written to the record only when non-empty, separately from the level actually chosen.
     */
    private ChooseName curRecommendChooseTec;           // 推荐技术状况
    private StructParam curChooseDev;                  // 发展状况

    /**
     * 获取范围值范围
     */
    private int curRangeNum = 5;

    /**
     * Called once after a successful save, just before the dialog dismisses itself.
     */
    private SaveListener saveListener;

    // 选择框数据
    private ChooseItemAdapter chooseItemAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_save_disease;
    }

    /**
     * The window exists only once the dialog is created, so its size is set here. The width is
     * dialogWidth, the height is the full screen height, and the window is docked to the right
     * edge with a white background and a slide animation style.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dialogWidth;
        lp.height = ScreenUtils.getScreenHeight();
        lp.gravity = Gravity.RIGHT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setWindowAnimations(R.style.tl_dialogWindowAnim);
    }

    /**
     * The order matters. The filters, the media fragment, the seek-bar listener and the adapter
     * must exist before any pre-fill, because showAutoInfo opens lists through chooseItemAdapter
     * and onModifyRecord fills mediaFragment.
     */
    @Override
    protected void initEventAndData() {

        initEditTextFilter();

        initMediaFragment();

        initListener();
        initAdapter();

        // Board types 0 and 1 derive the stake prefix from the chosen trunk's start stake. Every
        // other board type uses the fixed K prefix.
        if (autoInfoBo.getBoardType() == 0
                || autoInfoBo.getBoardType() == 1) {
            unitPile = TunnelUtils.getUnitPile(chooseTunnelInfo.getChooseTrunk().getStartStakeNo());
        } else {
            unitPile = "K";
        }
        etPileOUnit.setText(unitPile);
        etPile1Unit.setText(unitPile);

        // Auto-recognised values are applied first and may open a chain of selection lists.
        if (autoInfoBo != null) {
            showAutoInfo(autoInfoBo);
        }

        // An edited record is applied last. onModifyRecord starts with clearSwitchBtn(true), so
        // its values replace anything showAutoInfo filled, although the stake fields are re-parsed
        // from the record.
        if (reRecordVo != null) {
            onModifyRecord(reRecordVo);
        }
    }

    private void initEditTextFilter(){
        // Rejects input whose integer part would exceed three digits, judged on the text the edit
        // would give. Example: "12" plus "34" gives "1234", so the input is dropped.
        // Returning null keeps the source unchanged.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            String dValue = dest.toString();
            String sValue = source.toString();
            String value = dValue.substring(0, dstart) + sValue.substring(start, end) + dValue.substring(dend);
            if (value.contains(".")) {
                String IntegerValue = value.substring(0, value.indexOf("."));
                if (IntegerValue.length() > 3) {
                    return "";
                }
            } else {
                if (value.length() > 3) {
                    return "";
                }
            }
            return null;
        };

        // The kilometre fields get only the range filter. The metre fields chain the range filter,
        // the three-digit integer-part filter above and a NumberValueFilter set to three digits,
        // and each filter sees the input in turn.
        etPileOKm.setFilters(new InputFilter[]{new NumberMaxMinFilter(10000,false,0,true)});
        etPileOM.setFilters(new InputFilter[]{new NumberMaxMinFilter(1000,false,0,true),inputFilter
                ,new NumberValueFilter().setDigits(3)});

        etPile1Km.setFilters(new InputFilter[]{new NumberMaxMinFilter(10000,false,0,true)});
        etPile1M.setFilters(new InputFilter[]{new NumberMaxMinFilter(1000,false,0,true),inputFilter
                ,new NumberValueFilter().setDigits(3)});
    }

    private MediaFragment mediaFragment;

    /**
     * The providers below are callbacks, so they read the dialog's state when the media fragment
     * asks, not when they are registered. A photo therefore takes its folder, name and stakes from
     * whatever is selected at capture time.
     */
    private void initMediaFragment() {
        mediaFragment = new MediaFragment();
        mediaFragment.setCanEdit(true, "隧道检测");
        mediaFragment.setPathProvider(new MediaFragment.MediaPathProvider() {
            @Override
            public String getMediaPath() {
                // When a tunnel is chosen, files go into a per-tunnel subfolder under the base
                // photo path. Otherwise they stay in the base path.
                String path = FilePath.getPhotoSuiDaoPath();
                if (!TunnelUtils.isEmpty(chooseTunnelInfo.getChooseTunnel())) {
                    path += chooseTunnelInfo.getChooseTunnel().getName() + "/病害/";
                }
                return path;
            }

            @Override
            public String getMediaName() {
                // Passing true makes createBaseName show a toast and return null when the start
                // stake or disease group is missing.
                return createBaseName(true);
            }

            @Override
            public String getWaterMark() {
                return "";
            }
        });
        mediaFragment.setTunnelPileProvider(new MediaFragment.TunnelPileProvider() {
            @Override
            public String getStartPile() {
                // A missing start stake makes this return null after a toast asking for the stake.
                String startPilStr = getInputPile0Str(unitPile);
                if (StringUtils.isEmpty(startPilStr)) {
                    ToastUtils.showShort("请填写桩号");
                    return null;
                } else if (StringUtils.isNotEmpty(startPilStr)) {
                    return startPilStr;
                } else {
                    return "";
                }
            }

            @Override
            public String getEndPile() {
                // With no end stake this returns an empty string rather than null, since an end
                // stake is optional.
                String endPilStr = getInputPile1Str(unitPile);
                if (StringUtils.isNotEmpty(endPilStr)) {
                    return endPilStr;
                } else {
                    return "";
                }
            }

            @Override
            public String getSelectType() {
                if (curChooseCheckItem != null) {
                    return curChooseCheckItem.getChooseName().trim();
                }
                return "";
            }

            @Override
            public boolean isShowDrawDesign() {
                // Drawing is offered only when the chosen check item's name contains one of five
                // keywords. It is never offered before a check item is chosen.
                if (curChooseCheckItem == null) return false;
                String selectItemName = curChooseCheckItem.getChooseName();
                return selectItemName.contains("路面")
                        || selectItemName.contains("衬砌")
                        || selectItemName.contains("排水")
                        || selectItemName.contains("检修道")
                        || selectItemName.contains("内装饰");
            }
        });

        // The fragment goes into the fl_media container through the child fragment manager, so its
        // lifetime follows this dialog.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_media, mediaFragment)
                .commit();
    }

    private void initListener() {
        mErrorBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change updates curRangeNum and its label. The history hook runs
                // only when the user lets go of the bar.
                curRangeNum = progress;
                mErrorNum.setText("范围值：" + curRangeNum);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onBtnChooseItemHistory();
            }
        });
    }

    /**
     * The adapter starts empty and shares chooseTunnelInfo. Each selection step later replaces its
     * data through doShowChooseItems.
     */
    private void initAdapter() {
        // 设置adapterData数据源
        chooseItemAdapter = new ChooseItemAdapter(new ArrayList<>(), chooseTunnelInfo);
        chooseItemAdapter.bindToRecyclerView(chooseItemList);
        chooseItemAdapter.setOnItemClickListener((adapter,view, position) -> {
            // Row taps are ignored in the recent and history lists, which act only through their
            // reuse button (the child-click listener below).
            if (curCheckTag == TAG_HISTORY_LATELY || curCheckTag == TAG_HISTORY_DISEASE) {
                return;
            }
            Object diseasesName = adapter.getItem(position);
            // onChooseItem may toggle a part's clickAble flag, so the row is refreshed to redraw
            // its selected state.
            onChooseItem(diseasesName);
            adapter.notifyItemChanged(position);
        });
        chooseItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 3 rows hold RcTunnelDiseaseRecordVo objects, as the cast shows. Their
                // reuse button copies that record into the form.
                if (chooseItemAdapter.getItemType() == 3 && view.getId() == R.id.history_reuse) {
                    RcTunnelDiseaseRecordVo recordVo = (RcTunnelDiseaseRecordVo) chooseItemAdapter.getItem(position);
                    setLatelyDisease(recordVo);
                }
                // Item type 4 rows hold history entries. The button text decides the action: the
                // reuse label copies the history entry, and any other label restores the record
                // already created from it, after a warning.
                if (chooseItemAdapter.getItemType() == 4 && view.getId() == R.id.history_reuse) {
                    MISButton btn = (MISButton) view;
                    boolean isReuse = btn.getText().equals("复用");
                    RcTunnelDiseaseHistoryVo historyVo = (RcTunnelDiseaseHistoryVo) chooseItemAdapter.getItem(position);
                    if (isReuse) {
                        setHistoryDisease(historyVo);
                    } else {
                        DialogUtils.showAlertDialog(getChildFragmentManager(), "数据恢复提示", "此操作会导致已经复用的数据被替换为新的采集数据", new DialogUtils.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Looks up records created from this history entry for the current
                                // structure, tunnel and trunk, and edits the first one. get(0)
                                // requires the query to return at least one record.
                                RcTunnelDiseaseRecordVo recordVo = DBHelper.getInstance()
                                        .queryRcTunnelDiseaseRecordVoListByHistoryId(chooseTunnelInfo.getChooseStructure().getTaskStructId(),
                                                "1", chooseTunnelInfo.getChooseTunnel().getId(), chooseTunnelInfo.getChooseTrunk().getParamTunnelTrunk(), historyVo.getId()).get(0);
                                // The source and auto ids are blanked before editing, so the
                                // restored record no longer points back to its origin when saved.
                                recordVo.setSourceRecordGroupId("");
                                recordVo.setSourceRecordId("");
                                recordVo.setAutoRecordId("");
                                onModifyRecord(recordVo);
                            }
                        });
                    }
                }
            }
        });
    }
    /**
     * A full reset comes first, which also nulls reRecordVo, so saving afterwards creates a new
     * record. The stake fields are not touched by the reset, so the typed stakes stay.
     */
    private void setLatelyDisease(RcTunnelDiseaseRecordVo recordVo) {
        if (recordVo == null) {
            return;
        }
        clearSwitchBtn(true);
        restoreDiseaseRecord(recordVo, false);
    }
    /**
     * 从病害记录恢复，自动识别以及修改
     *
     */
    private void restoreDiseaseRecord(RcTunnelDiseaseRecordVo recordVo, boolean isModify) {

        //检查项目
        String checkItemId = recordVo.getCheckItemId();
        DictRcTunnelCheckItem checkItem = DBHelper.getInstance().queryDictRcTunnelCheckItemById(checkItemId);
        if (checkItem != null) {
            curChooseCheckItem = checkItem;
            btnSelectType.setText(curChooseCheckItem.getChooseName());
        }
        //病害类型
        String diseaseGroupId = recordVo.getDiseaseGroupId();
        DictRcTunnelDiseaseGroup diseaseGroup = DBHelper.getInstance().queryDiseaseGroupById(diseaseGroupId);
        if (diseaseGroup != null) {
            curChooseDiseaseGroup = diseaseGroup;
            btnTunnelsDiseaseType.setText(curChooseDiseaseGroup.getChooseName());
        }

        //病害名称
        String diseaseId = recordVo.getDiseaseId();
        DictRcTunnelDisease disease = DBHelper.getInstance().queryDictDiseaseById(diseaseId);
        if (disease != null) {
            curChooseDisease = disease;
            btnDiseaseType.setText(curChooseDisease.getChooseName());
        }

        //检查部位
        String parts = recordVo.getCheckPartId();
        // The stored part ids are resolved to dictionary parts and shown joined with a full-width
        // dash. For example, parts A and B display as A－B.
        List<DictRcTunnelCheckPart> checkParts = DBHelper.getInstance().queryDictRcTunnelDiseasesPartListById(parts);
        if (!TunnelUtils.isEmpty(checkParts)) {
            curChooseParts.addAll(checkParts);
            StringBuffer sbChoose = new StringBuffer();
            for (DictRcTunnelCheckPart checkPart : curChooseParts) {
                if (StringUtils.isEmpty(sbChoose)) {
                    sbChoose.append(checkPart.getChooseName());
                } else {
                    sbChoose.append("－").append(checkPart.getChooseName());
                }
            }
            btnDiseaseLoc.setText(sbChoose);
        }

        //病害范围
        List<RcTunnelDiseaseRecordAttribute> attributes = recordVo.getAttributes();
        // Each stored attribute is re-attached to its measurement parameter. When copying
        // (isModify false), the attribute gets a new UUID so the copy's attribute rows are
        // distinct from the source record's.
        if (attributes != null) {
            StringBuffer sbChoose = new StringBuffer();
            for (RcTunnelDiseaseRecordAttribute att : attributes) {
                DictMeasureParam param = DBHelper.getInstance().queryDictMeasureParamById(att.getAttributeId());
                if (param != null) {
                    if(!isModify)att.setId(UUID.randomUUID().toString().trim());
                    param.setAttribute(att);
                    if (!TunnelUtils.isEmpty(att.getAttributeValue())) {
                        sbChoose.append(att.getAttributeName()).append(":").append(att.getAttributeValue()).append(";");
                    }
                    curChooseAreas.add(param);
                }
            }
            // The area button shows the no-value text when no attribute had a value. The
            // parameters are still added to curChooseAreas.
            if (sbChoose.length() == 0) {
                btnDiseasesArea.setText("无");
            } else {
                btnDiseasesArea.setText(sbChoose);
            }
        }

        //技术状况
        String tecValue = recordVo.getTechnicalConditionValue();
        if (!TunnelUtils.isEmpty(tecValue)) {
            // The stored level is used as both name and code. The button shows the code and is
            // coloured by TunnelUtils.getColorIdByTec.
            curChooseTec = new ChooseName(tecValue, tecValue);
            btnTecStatus.setText(curChooseTec.getChooseCode());
            btnTecStatus.setBackgroundResource(TunnelUtils.getColorIdByTec(curChooseTec.getChooseCode()));
        }

        //推荐技术状况
        String recTecValue = recordVo.getRecommendTechnicalConditionValue();
        if (!TunnelUtils.isEmpty(recTecValue)) {
            curRecommendChooseTec = new ChooseName(recTecValue, recTecValue);
        }

        //发展状况
        String devValue = recordVo.getParamDevelopTrendId();
        // When editing, any stored trend is restored. When reusing a record, only the new-disease
        // trend is carried over, and any other trend is left unset so the user picks it again.
        StructParam devParam = DBHelper.getInstance().queryStructParamById(devValue);
        if (!TunnelUtils.isEmpty(devParam)) {
            //修改时，发展状况取记录值
            if(isModify){
                curChooseDev = devParam;
                btnDevelopStatus.setText(curChooseDev.getChooseName());
            }else {
                //否则只恢复新病害
                if(devParam.getCode().equals("develop_trend_new")) {
                    curChooseDev = devParam;
                    btnDevelopStatus.setText(curChooseDev.getChooseName());
                }
            }
        }


    }

    /**
     * Builds a new reRecordVo from the history entry through TunnelUtils.copyDiseaseRecord, so
     * saving goes down the existing-record path. The check item and disease group are locked while
     * the disease stays changeable, and no development trend is restored.
     */
    private void setHistoryDisease(RcTunnelDiseaseHistoryVo historyVo) {
        if (historyVo == null) {
            return;
        }
        clearSwitchBtn(true);
        reRecordVo = TunnelUtils.copyDiseaseRecord(historyVo, false);
        btnSelectType.setEnabled(false);
        btnDiseaseType.setEnabled(true);
        btnTunnelsDiseaseType.setEnabled(false);
        restoreDiseaseHisRecord(historyVo);
    }

    /**
     * Stakes are split the same way as in showAutoInfo and onModifyRecord. Every character except
     * digits and dots is removed, and the last three digits before the dot form the metre part.
     * For example, K12+345.6 becomes 12345.6, so the kilometre part is 12 and the metre part is
     * 345.6, while 345 fills only the metre part.
     */
    private void restoreDiseaseHisRecord(RcTunnelDiseaseHistoryVo historyVo) {
        String startPile = historyVo.getStartStakeNo();
        String endPile = historyVo.getEndStakeNo();

        Pattern nonNumeric = Pattern.compile("[^0-9.]");

        etPileOKm.setText("");
        etPileOM.setText("");
        etPile1Km.setText("");
        etPile1M.setText("");

        if (!TextUtils.isEmpty(startPile)) {
            Matcher m = nonNumeric.matcher(startPile);
            String pile = m.replaceAll("").trim();
            // The kilometre part is filled only when more than three digits come before the dot
            // (or more than three digits in all when there is no dot). The metre part then takes
            // whatever follows the kilometre text.
            if ((pile.indexOf(".") <= -1 && pile.length() > 3) || pile.indexOf(".") > 3) {
                etPileOKm.setText(pile.substring(0, (pile.contains(".") ? pile.indexOf(".") : pile.length()) - 3));
            }
            etPileOM.setText(pile.substring(etPileOKm.getText().toString().length()));
        }
        if (!TextUtils.isEmpty(endPile)) {
            Matcher m = nonNumeric.matcher(endPile);
            String pile = m.replaceAll("").trim();
            if ((pile.indexOf(".") <= -1 && pile.length() > 3) || pile.indexOf(".") > 3) {
                etPile1Km.setText(pile.substring(0, (pile.contains(".") ? pile.indexOf(".") : pile.length()) - 3));
            }
            etPile1M.setText(pile.substring(etPile1Km.getText().toString().length()));
        }

        //检查项目
        String checkItemId = historyVo.getCheckItemId();
        DictRcTunnelCheckItem checkItem = DBHelper.getInstance().queryDictRcTunnelCheckItemById(checkItemId);
        if (checkItem != null) {
            curChooseCheckItem = checkItem;
            btnSelectType.setText(curChooseCheckItem.getChooseName());
        }
        //病害类型
        String diseaseGroupId = historyVo.getDiseaseGroupId();
        DictRcTunnelDiseaseGroup diseaseGroup = DBHelper.getInstance().queryDiseaseGroupById(diseaseGroupId);
        if (diseaseGroup != null) {
            curChooseDiseaseGroup = diseaseGroup;
            btnTunnelsDiseaseType.setText(curChooseDiseaseGroup.getChooseName());
        }

        //病害名称
        String diseaseId = historyVo.getDiseaseId();
        DictRcTunnelDisease disease = DBHelper.getInstance().queryDictDiseaseById(diseaseId);
        if (disease != null) {
            curChooseDisease = disease;
            btnDiseaseType.setText(curChooseDisease.getChooseName());
        }

        //检查部位
        String parts = historyVo.getCheckPartId();
        List<DictRcTunnelCheckPart> checkParts = DBHelper.getInstance().queryDictRcTunnelDiseasesPartListById(parts);
        if (!TunnelUtils.isEmpty(checkParts)) {
            curChooseParts.addAll(checkParts);
            StringBuffer sbChoose = new StringBuffer();
            for (DictRcTunnelCheckPart checkPart : curChooseParts) {
                if (StringUtils.isEmpty(sbChoose)) {
                    sbChoose.append(checkPart.getChooseName());
                } else {
                    sbChoose.append("－").append(checkPart.getChooseName());
                }
            }
            btnDiseaseLoc.setText(sbChoose);
        }

        //病害范围
        List<RcTunnelDiseaseRecordAttribute> attributes = DBHelper.getInstance().queryDiseaseRecordAttributeList(historyVo.getId());
        if (attributes != null) {
            StringBuffer sbChoose = new StringBuffer();
            for (RcTunnelDiseaseRecordAttribute att : attributes) {
                DictMeasureParam param = DBHelper.getInstance().queryDictMeasureParamById(att.getAttributeId());
                if (param != null) {
                    att.setId(UUID.randomUUID().toString().trim());
                    param.setAttribute(att);
                    if (!TunnelUtils.isEmpty(att.getAttributeValue())) {
                        sbChoose.append(att.getAttributeName()).append(":").append(att.getAttributeValue()).append(";");
                    }

                    curChooseAreas.add(param);
                }
            }
            if (sbChoose.length() == 0) {
                btnDiseasesArea.setText("无");
            } else {
                btnDiseasesArea.setText(sbChoose);
            }
        }

        //技术状况
        String tecValue = historyVo.getTechnicalConditionValue();
        // Levels 1 to 4 are mapped to their colours explicitly here. Any other code leaves the
        // button background as it was.
        if (!TunnelUtils.isEmpty(tecValue)) {
            curChooseTec = new ChooseName(tecValue, tecValue);
            btnTecStatus.setText(curChooseTec.getChooseCode());
            if ("4".equals(curChooseTec.getChooseCode())) {
                btnTecStatus.setBackgroundResource(R.color.tl_check_four);
            } else if ("3".equals(curChooseTec.getChooseCode())) {
                btnTecStatus.setBackgroundResource(R.color.tl_check_three);
            } else if ("2".equals(curChooseTec.getChooseCode())) {
                btnTecStatus.setBackgroundResource(R.color.tl_check_second);
            } else if ("1".equals(curChooseTec.getChooseCode())) {
                btnTecStatus.setBackgroundResource(R.color.tl_check_first);
            }
        }

        //推荐技术状况
        String recTecValue = historyVo.getRecommendTechnicalConditionValue();
        if (!TunnelUtils.isEmpty(recTecValue)) {
            curRecommendChooseTec = new ChooseName(recTecValue, recTecValue);
        }
    }

    /**
     * Applies auto-recognised data by walking the same chain a user would. Each level that
     * resolves sets its choice and immediately opens the next step's list, so the list ends on the
     * deepest step reached.
     */
    private void showAutoInfo(AutoInfoBo autoInfoBo) {
        if (autoInfoBo == null) {
            return;
        }

        String startPile = autoInfoBo.getDefectStartStake();
        String endPile = autoInfoBo.getDefectEndStake();

        Pattern nonNumeric = Pattern.compile("[^0-9.]");

        etPileOKm.setText("");
        etPileOM.setText("");
        etPile1Km.setText("");
        etPile1M.setText("");

        if (!TextUtils.isEmpty(startPile)) {
            Matcher m = nonNumeric.matcher(startPile);
            String pile = m.replaceAll("").trim();
            if ((pile.indexOf(".") <= -1 && pile.length() > 3) || pile.indexOf(".") > 3) {
                etPileOKm.setText(pile.substring(0, (pile.contains(".") ? pile.indexOf(".") : pile.length()) - 3));
            }
            etPileOM.setText(pile.substring(etPileOKm.getText().toString().length()));
        }
        if (!TextUtils.isEmpty(endPile)) {
            Matcher m = nonNumeric.matcher(endPile);
            String pile = m.replaceAll("").trim();
            if ((pile.indexOf(".") <= -1 && pile.length() > 3) || pile.indexOf(".") > 3) {
                etPile1Km.setText(pile.substring(0, (pile.contains(".") ? pile.indexOf(".") : pile.length()) - 3));
            }
            etPile1M.setText(pile.substring(etPile1Km.getText().toString().length()));
        }

        // A resolved check item opens the disease-group list, and a group from the auto data opens
        // the disease list.
        String checkItemId = autoInfoBo.getCheckItemId();
        DictRcTunnelCheckItem checkItem = DBHelper.getInstance().queryDictRcTunnelCheckItemById(checkItemId);
        if (checkItem != null) {
            curChooseCheckItem = checkItem;
            btnSelectType.setText(curChooseCheckItem.getChooseName());
            onBtnSelectTunnelDiseasesType();
        }
        DictRcTunnelDiseaseGroup diseaseGroup = autoInfoBo.getDiseaseGroup();
        if (diseaseGroup != null) {
            curChooseDiseaseGroup = diseaseGroup;
            btnTunnelsDiseaseType.setText(curChooseDiseaseGroup.getChooseName());
            onBtnSelectDiseasesType();
        }

        if (autoInfoBo.getDisease() != null) {
            DictRcTunnelDisease disease = autoInfoBo.getDisease();
            if (disease != null) {
                curChooseDisease = disease;
                btnDiseaseType.setText(curChooseDisease.getChooseName());
                // Opening the parts list here loads the disease's parts before the auto data's
                // part codes are applied below.
                onBtnSelectPart();
            }
        }

        // Parts are matched by check item and the part codes from the auto data. When any match,
        // the extent list opens, and through showChooseItems and autoAttr it may add a length
        // taken from the stake difference.
        List<DictRcTunnelCheckPart> checkParts = DBHelper.getInstance().queryDictRcTunnelDiseasesPartListById(checkItemId, autoInfoBo.getPartCodes());
        if (!TunnelUtils.isEmpty(checkParts)) {
            curChooseParts.addAll(checkParts);
            StringBuffer sbChoose = new StringBuffer();
            for (DictRcTunnelCheckPart checkPart : curChooseParts) {
                if (StringUtils.isEmpty(sbChoose)) {
                    sbChoose.append(checkPart.getChooseName());
                } else {
                    sbChoose.append("－").append(checkPart.getChooseName());
                }
            }
            btnDiseaseLoc.setText(sbChoose);
            onBtnSelectArea();
        }
        // Measured quantity, length, area, width and depth from the auto data are added to
        // curChooseAreas after the extent list has opened. autoAttr skips its stake-based length
        // when the auto data supplies length, area or quantity.
        parserExtent(curChooseDisease,autoInfoBo);
        if (!TunnelUtils.isEmpty(curChooseAreas)) {
            StringBuffer sbChoose = new StringBuffer();
            // Entries here come from parserExtent or autoAttr, which add a parameter only when its
            // attribute is non-null, so getAttribute can be read without a check.
            for (DictMeasureParam param : curChooseAreas) {
                RcTunnelDiseaseRecordAttribute att = param.getAttribute();
                sbChoose.append(att.getAttributeName()).append(":").append(att.getAttributeValue()).append(";");
            }
            if (sbChoose.length() == 0) {
                btnDiseasesArea.setText("无");
            } else {
                btnDiseasesArea.setText(sbChoose);
            }
            // 选择技术状况
            onBtnSelectTecStatus();
        } else {
            btnDiseasesArea.setText("无");
        }

        //获取推荐技术状况
        if (curChooseCheckItem == null
                || curChooseDiseaseGroup == null
                || curChooseDisease == null
                || TunnelUtils.isEmpty(curChooseParts)) {
            //必要参数为空,其它参数无意义
        } else {
            // getRecommendTec reads the check item and disease, so it runs only once both are set
            // along with the group and parts. It may choose a level itself and open the trend
            // list, which onBtnSelectDevStatus then shows again.
            getRecommendTec();
            //选择发展状况
            onBtnSelectDevStatus();
        }

        //自动识别带过来的发展状况
        curChooseDev = autoInfoBo.getDev();
        if(curChooseDev!=null){
            btnDevelopStatus.setText(curChooseDev.getChooseName());
            if (curChooseCheckItem == null
                    || curChooseDiseaseGroup == null
                    || curChooseDisease == null
                    || TunnelUtils.isEmpty(curChooseParts)
                    || TunnelUtils.isEmpty(curChooseAreas)
                    || curChooseTec == null) {
                //必要参数为空,其它参数无意义
            } else {
                //各项都已选择，按钮颜色状态重置
                resetButtonBackground();
            }
        }


    }

    /**
     * 对调用打开修改页面，数据进行恢复
     *
     * @param recordVo 要修改的病害记录
     */
    public void onModifyRecord(RcTunnelDiseaseRecordVo recordVo) {
        if (recordVo == null) {
            return;
        }
        clearSwitchBtn(true);
        reRecordVo = recordVo;

        btnSelectType.setEnabled(false);

        btnDiseaseType.setEnabled(reRecordVo.getCopyFrom() != null && reRecordVo.getCopyFrom() == 1);
        btnTunnelsDiseaseType.setEnabled(false);

        etPileOKm.setText("");
        etPileOM.setText("");
        etPile1Km.setText("");
        etPile1M.setText("");

        // Same stake splitting as in showAutoInfo. For example, K3+050 becomes 3050, which gives
        // kilometre 3 and metre 050.
        String startPile = reRecordVo.getDefectStartStake();
        String endPile = reRecordVo.getDefectEndStake();
        Pattern nonNumeric = Pattern.compile("[^0-9.]");
        if (!TextUtils.isEmpty(startPile)) {
            Matcher m = nonNumeric.matcher(startPile);
            String pile = m.replaceAll("").trim();
            if ((pile.indexOf(".") <= -1 && pile.length() > 3) || pile.indexOf(".") > 3) {
                etPileOKm.setText(pile.substring(0, (pile.contains(".") ? pile.indexOf(".") : pile.length()) - 3));
            }
            etPileOM.setText(pile.substring(etPileOKm.getText().toString().length()));
        }
        if (!TextUtils.isEmpty(endPile)) {
            Matcher m = nonNumeric.matcher(endPile);
            String pile = m.replaceAll("").trim();
            if ((pile.indexOf(".") <= -1 && pile.length() > 3) || pile.indexOf(".") > 3) {
                etPile1Km.setText(pile.substring(0, (pile.contains(".") ? pile.indexOf(".") : pile.length()) - 3));
            }
            etPile1M.setText(pile.substring(etPile1Km.getText().toString().length()));
        }

        // With isModify true, attribute ids and any stored trend are kept, so saving updates the
        // existing rows.
        restoreDiseaseRecord(recordVo, true);
        // Existing attachments are turned into MediaBaseFile entries so the media fragment shows
        // them. doSaveData later deletes and rewrites them for this record id.
        List<MediaAttachment> medias = CommonDBHelper.get().queryMediaAttachments(recordVo.getId());

        List<MediaBaseFile> mediaFiles = new ArrayList<>();
        for (MediaAttachment media : medias) {
            MediaBaseFile baseFile = new MediaBaseFile();
            baseFile.setFileType(TunnelUtils.getBaseFileType(media.getFileType()));
            baseFile.setLinkUrl(media.getUrl());
            baseFile.setFileName(media.getName());
            baseFile.setLockStatus(media.getIsLocked());
            mediaFiles.add(baseFile);
        }
        mediaFragment.setMediaData(mediaFiles);

        tvCheckMessage.setText(reRecordVo.getRemark());
    }

    /**
     * Hides the soft keyboard only when the input manager is active and a focused view with a
     * window token exists. requireNonNull throws when the dialog is no longer attached to an
     * activity.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Opens one step's options. It sets curCheckTag, hides the confirm button by default and tells
     * the adapter which step it renders, before the data is swapped in.
     */
    public void showChooseItems(List<? extends ChooseName> items, int tag) {
        curCheckTag = tag;
        this.chooseItemSure.setVisibility(View.INVISIBLE);
        chooseItemAdapter.setChooseTag(curCheckTag);
        if (curCheckTag == TAG_DISEASES_EXTENT) {
            // For the extent step, a stake-based length may be computed first. Items whose id
            // matches an entry in curChooseAreas (ignoring case) then get that entry's attribute,
            // so values already entered reappear in the list.
            autoAttr(getInputPile0Str(unitPile), getInputPile1Str(unitPile), curChooseDisease);
            for (ChooseName o : items) {
                if (!TunnelUtils.isEmpty(curChooseAreas) && o instanceof DictMeasureParam) {
                    DictMeasureParam par = (DictMeasureParam) o;
                    List<DictMeasureParam> params = TunnelUtils.filter(curChooseAreas, param -> param.getId().equalsIgnoreCase(par.getId()));
                    if (!TunnelUtils.isEmpty(params)) par.setAttribute(params.get(0).getAttribute());
                }
            }
        }

        // 设置确定按钮是否可见
        if (curCheckTag == TAG_DISEASES_EXTENT
                || curCheckTag == TAG_DISEASES_PART) {
            this.chooseItemSure.setVisibility(View.VISIBLE);
        }

        // 针对选中的Item,进行对应的颜色改变
        setButtonBackground();

        // Button 显示
        doShowChooseItems(items);
    }

    /**
     * The count label colours only the number. The span starts after the fixed prefix and stops
     * before the final character, so with 12 rows only 12 is coloured.
     */
    private void doShowChooseItems(List items) {

        if (chooseItemAdapter != null) {
            chooseItemAdapter.replaceData(items);

            SpannableString sp = new SpannableString("当前总数：" + chooseItemAdapter.getItemCount() + "条");
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.de_base_blue)), "当前总数：".length(), sp.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            chooseItemNum.setText(sp);
        }

    }

    /**
     * Check items use a three-column grid, and every other list is linear. The 5-pixel top spacing
     * is added only when the list has no decoration yet, because each addItemDecoration call would
     * stack another offset.
     */
    private void setRvLayoutManger(boolean ismanger) {
        if (ismanger) {
            chooseItemList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            chooseItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // 设置ListItem动画
        chooseItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        if (chooseItemList.getItemDecorationCount() == 0) {
            chooseItemList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = 5;
                }
            });
        }
        //使用固定的item_view
        chooseItemList.setHasFixedSize(true);
    }


    /**
     * Handles a tapped option according to curCheckTag. The single-choice steps store the choice,
     * update their button and open the next step, so one pick leads straight into the next list.
     */
    private void onChooseItem(Object choose) {

        switch (curCheckTag) {
            case TAG_CHECK_ITEM:
                if (choose instanceof DictRcTunnelCheckItem) {
                    curChooseCheckItem = (DictRcTunnelCheckItem) choose;
                    if (null != curChooseCheckItem) {
                        btnSelectType.setText(curChooseCheckItem.getChooseName());
                    }
                    onBtnSelectTunnelDiseasesType();
                }
                break;
            case TAG_DISEASES_GROUP_TYPE:
                if (choose instanceof DictRcTunnelDiseaseGroup) {
                    curChooseDiseaseGroup = (DictRcTunnelDiseaseGroup) choose;
                    if (null != curChooseDiseaseGroup) {
                        btnTunnelsDiseaseType.setText(curChooseDiseaseGroup.getChooseName());
                    }
                    onBtnSelectDiseasesType();
                }
                break;
            case TAG_DISEASES_TYPE:
                if (choose instanceof DictRcTunnelDisease) {
                    curChooseDisease = (DictRcTunnelDisease) choose;
                    if (null != curChooseDisease) {
                        btnDiseaseType.setText(curChooseDisease.getChooseName());
                    }
                    onBtnSelectPart();
                }

                break;
            case TAG_DISEASES_PART:
                // Parts are multi-select. A tap only flips the item's clickAble flag, and the
                // selection is read when the confirm button is pressed.
                if (choose instanceof DictRcTunnelCheckPart) {
                    DictRcTunnelCheckPart chooseCheckPart = (DictRcTunnelCheckPart) choose;
                    chooseCheckPart.setClickAble(!chooseCheckPart.isClickAble());
                }
                break;
            case TAG_TEC_STATUS:
                if (choose instanceof ChooseName) {
                    // The button gets only the level code here. Its colour is applied when the
                    // trend list opens, because setButtonBackground calls resetButtonBackground,
                    // which colours the level button.
                    curChooseTec = (ChooseName) choose;
                    if (null != curChooseTec) {
                        btnTecStatus.setText(curChooseTec.getChooseCode());
                    }
                    //继续选择发展状况
                    onBtnSelectDevStatus();
                }
                break;
            case TAG_DEV_STATUS:
                if (choose instanceof StructParam) {
                    // Choosing a trend is the last step. clearSwitchBtn(false) with curCheckTag
                    // still set to the trend step removes highlights, empties the list and shows
                    // the range bar.
                    curChooseDev = (StructParam) choose;
                    if (null != curChooseDev) {
                        btnDevelopStatus.setText(curChooseDev.getChooseName());
                    }
                    //选择发展状况,就是走到最后一步保存
                    clearSwitchBtn(false);
                }
                break;
        }
    }

    /**
     * Turns measured values from the auto data into attribute values on the disease's matching
     * measurement parameters. A value is used only when both the parameter and its attribute
     * exist, and each match is appended to curChooseAreas without checking for duplicates.
     */
    private void parserExtent(DictRcTunnelDisease disease, AutoInfoBo autoInfoBo) {
        if (disease == null || autoInfoBo == null) return;
        DictMeasureParam par = null;
        if (autoInfoBo.getDiseaseQuantity() != null) {
            par = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(disease.getId(), "quantity");
            if (par != null) {
                RcTunnelDiseaseRecordAttribute param = par.getAttribute();
                if (param != null) {
                    // Quantity is copied as it is. Length and area are converted from metres into
                    // the attribute's own unit.
                    param.setAttributeValue(String.valueOf(autoInfoBo.getDiseaseQuantity()));
                    curChooseAreas.add(par);
                }
            }
        }
        if (autoInfoBo.getDiseaseLength() != null) {
            par = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(disease.getId(), "length");
            if (par != null) {
                RcTunnelDiseaseRecordAttribute param = par.getAttribute();
                if (param != null) {
                    param.setAttributeValue(TunnelUtils.changeAttrUnitFromM(String.valueOf(autoInfoBo.getDiseaseLength()), param.getAttributeUnit()));
                    curChooseAreas.add(par);
                }
            }
        }

        if (autoInfoBo.getDiseaseArea() != null) {
            par = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(disease.getId(), "area");
            if (par != null) {
                RcTunnelDiseaseRecordAttribute param = par.getAttribute();
                if (param != null) {
                    param.setAttributeValue(TunnelUtils.changeAttrUnitFromM(String.valueOf(autoInfoBo.getDiseaseArea()), param.getAttributeUnit()));
                    curChooseAreas.add(par);
                }
            }
        }

        // Width is treated as millimetres and depth as centimetres. Both are converted to metres
        // first and then into the attribute's unit.
        if (autoInfoBo.getDiseaseWidth() != null) {
            par = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(disease.getId(), "width", "mm");
            if (par != null) {
                RcTunnelDiseaseRecordAttribute param = par.getAttribute();
                if (param != null) {
                    param.setAttributeValue(TunnelUtils.changeAttrUnitFromM(TunnelUtils.changeAttrUnit2m(String.valueOf(autoInfoBo.getDiseaseWidth()), "mm"), param.getAttributeUnit()));
                    curChooseAreas.add(par);
                }
            }
        }

        if (autoInfoBo.getDiseaseDepth() != null) {
            par = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(disease.getId(), "depth");
            if (par != null) {
                RcTunnelDiseaseRecordAttribute param = par.getAttribute();
                if (param != null) {
                    param.setAttributeValue(TunnelUtils.changeAttrUnitFromM(TunnelUtils.changeAttrUnit2m(String.valueOf(autoInfoBo.getDiseaseDepth()), "cm"), param.getAttributeUnit()));
                    curChooseAreas.add(par);
                }
            }
        }
    }

    /**
     * Derives a length from the two stakes when the disease has a length parameter. It needs both
     * stakes and a disease, and does nothing when the auto data already gives a length, area or
     * quantity, so measured values take precedence.
     */
    private void autoAttr(String startPile, String endPile, DictRcTunnelDisease disease) {
        if (TextUtils.isEmpty(startPile) || TextUtils.isEmpty(endPile) || disease == null)
            return;
        if (autoInfoBo != null && (autoInfoBo.getDiseaseLength() != null || autoInfoBo.getDiseaseArea() != null || autoInfoBo.getDiseaseQuantity() != null))
            return;

        float s = Float.parseFloat(TunnelUtils.formatPegNoToNum(startPile));
        float e = Float.parseFloat(TunnelUtils.formatPegNoToNum(endPile));
        // The length is the absolute difference of the two stake numbers. For example, if
        // formatPegNoToNum gives 12300 and 12345, ts is 45 and is then converted from metres into
        // the attribute's unit.
        float ts = Math.abs(e - s);

        RcTunnelLegend legend = DBHelper.getInstance().queryRcTunnelLegendByDisease(disease.getId());
        if (legend == null) {
            // A disease without its own legend falls back to the legend with code 999.
            legend = DBHelper.getInstance().queryRcTunnelLegendByCode("999");
        }
        DictMeasureParam par = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(disease.getId(), "length");
        if (par != null) {
            RcTunnelDiseaseRecordAttribute param = par.getAttribute();
            // Only legends whose fill style is 0 or 2 get the derived length.
            if (param != null && (legend.getLegendFillStyle().equals("0") || legend.getLegendFillStyle().equals("2"))) {
                param.setAttributeValue(TunnelUtils.changeAttrUnitFromM(String.valueOf(ts), param.getAttributeUnit()));
                // An existing length entry has its attribute replaced, so reopening the extent
                // list does not add a second length entry.
                List<DictMeasureParam> list = TunnelUtils.filter(curChooseAreas,area -> area.getParamCode().equalsIgnoreCase("length"));
                if (!TunnelUtils.isEmpty(list)) {
                    list.get(0).setAttribute(param);
                } else {
                    curChooseAreas.add(par);
                }
            }

        }
    }

    /**
     * Every selection button goes back to the unselected drawable. The level button is then
     * coloured again by its level, so the level colour survives a reset.
     */
    private void resetButtonBackground() {
        btnSelectType.setBackgroundResource(R.drawable.tl_click_item_false);

        btnTunnelsDiseaseType.setBackgroundResource(R.drawable.tl_click_item_false);

        btnDiseaseType.setBackgroundResource(R.drawable.tl_click_item_false);

        btnDiseaseLoc.setBackgroundResource(R.drawable.tl_click_item_false);

        btnDiseasesArea.setBackgroundResource(R.drawable.tl_click_item_false);

        btnTecStatus.setBackgroundResource(R.drawable.tl_click_item_false);

        btnDevelopStatus.setBackgroundResource(R.drawable.tl_click_item_false);

        //技术状况颜色不重置
        if (curChooseTec != null) {
            btnTecStatus.setBackgroundResource(TunnelUtils.getColorIdByTec(curChooseTec.getChooseCode()));
        }
    }

    /**
     * Exactly one button is highlighted, the one for curCheckTag. Integer.MAX_VALUE and the
     * history tags highlight none.
     */
    private void setButtonBackground() {

        resetButtonBackground();

        switch (curCheckTag) {
            case TAG_CHECK_ITEM:
                btnSelectType.setBackgroundResource(R.drawable.tl_click_item_ture);
                break;
            case TAG_DISEASES_GROUP_TYPE:
                btnTunnelsDiseaseType.setBackgroundResource(R.drawable.tl_click_item_ture);
                break;
            case TAG_DISEASES_TYPE:
                btnDiseaseType.setBackgroundResource(R.drawable.tl_click_item_ture);
                break;
            case TAG_DISEASES_PART:
                btnDiseaseLoc.setBackgroundResource(R.drawable.tl_click_item_ture);
                break;
            case TAG_DISEASES_EXTENT:
                btnDiseasesArea.setBackgroundResource(R.drawable.tl_click_item_ture);
                break;
            case TAG_TEC_STATUS:
                btnTecStatus.setBackgroundResource(R.drawable.tl_click_item_ture);
                break;
            case TAG_DEV_STATUS:
                btnDevelopStatus.setBackgroundResource(R.drawable.tl_click_item_ture);
                break;
            default:
                break;
        }

    }
    /**
     * With clearAll true, curCheckTag is forced to Integer.MAX_VALUE so the default branch wipes
     * everything. Otherwise only the choices that come after the current step are cleared, and the
     * trend step instead closes the list and shows the range bar.
     */
    private void clearSwitchBtn(boolean clearAll) {
        if(clearAll){
            curCheckTag=Integer.MAX_VALUE;
        }
        switch (curCheckTag) {
            case TAG_CHECK_ITEM:
                // A new check item makes every later choice meaningless: group, disease, parts,
                // areas, both levels and trend are dropped.
                btnTunnelsDiseaseType.setText(null);

                btnDiseaseType.setText(null);

                btnDiseaseLoc.setText(null);

                btnDiseasesArea.setText(null);

                btnTecStatus.setText(null);

                btnDevelopStatus.setText(null);

                curChooseDiseaseGroup = null;
                curChooseDisease = null;
                curChooseParts.clear();
                curChooseAreas.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec=null;
                break;
            case TAG_DISEASES_GROUP_TYPE:
                btnDiseaseType.setText(null);

                btnDiseaseLoc.setText(null);

                btnDiseasesArea.setText(null);

                btnTecStatus.setText(null);

                btnDevelopStatus.setText(null);

                curChooseDisease = null;
                curChooseParts.clear();
                curChooseAreas.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec=null;
                break;
            case TAG_DISEASES_TYPE:
                btnDiseaseLoc.setText(null);

                btnDiseasesArea.setText(null);

                btnTecStatus.setText(null);

                btnDevelopStatus.setText(null);

                curChooseParts.clear();
                curChooseAreas.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec=null;
                break;
            case TAG_DISEASES_PART:
                btnDiseasesArea.setText(null);

                btnTecStatus.setText(null);

                btnDevelopStatus.setText(null);

                curChooseAreas.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec=null;
                break;

            case TAG_DISEASES_EXTENT:
                btnTecStatus.setText(null);

                btnDevelopStatus.setText(null);

                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec=null;
                break;
            case TAG_TEC_STATUS:
                btnDevelopStatus.setText(null);
                curChooseDev = null;
                break;
            // Nothing is cleared after the last step. The list is emptied and the range bar shown
            // so the history view can take over.
            case TAG_DEV_STATUS:
                resetButtonBackground();
                //关闭历史选择
                doShowChooseItems(new ArrayList<>());
                chooseSelectedDisOrLate(true, false);
                break;
            default://未识别
                curCheckTag=Integer.MAX_VALUE;
                btnSelectType.setText(null);

                btnDiseaseType.setText(null);

                btnTunnelsDiseaseType.setText(null);

                btnDiseaseLoc.setText(null);

                btnDiseasesArea.setText(null);

                btnTecStatus.setText(null);

                btnDevelopStatus.setText(null);

                curChooseCheckItem = null;
                curChooseDiseaseGroup = null;
                curChooseDisease = null;
                curChooseParts.clear();
                curChooseAreas.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec=null;
                tvCheckMessage.setText(null);

                this.chooseItemSure.setVisibility(View.INVISIBLE);

                resetButtonBackground();
                //关闭历史选择
                doShowChooseItems(new ArrayList<>());
                // The media fragment is emptied too, but the stake fields keep their text.
                mediaFragment.clearMediaData();
                chooseSelectedDisOrLate(true, false);

                // reRecordVo is nulled so the next save creates a new record, and the locks placed
                // by edit or history reuse are lifted.
                reRecordVo = null;
                btnSelectType.setEnabled(true);
                btnDiseaseType.setEnabled(true);
                btnTunnelsDiseaseType.setEnabled(true);
                break;
        }
    }

    /**
     * isDis controls the range bar, and isLate controls the extra checkbox and the recent button's
     * selected state. Every selection step calls this with both false to hide them.
     */
    private void chooseSelectedDisOrLate(boolean isDis, boolean isLate) {
        if (isDis) {
            mErrorContainer.setVisibility(View.VISIBLE);
        } else {
            mErrorContainer.setVisibility(View.GONE);
        }
        if (isLate) {
            chooseBoxOther.setVisibility(View.VISIBLE);
        } else {
            chooseBoxOther.setVisibility(View.GONE);
        }
        chooseItemHistoryLate.setSelected(isLate);
    }

    /**
     * 确定按钮点击事件
     * <p>
     * 1、病害位置选择后，进行病害范围选择
     * 2、病害范围获取参数，进行技术状况推荐
     */
    @OnClick(R2.id.choose_dialog_sure)
    public void onBtnSelectSure() {
        switch (curCheckTag) {
            case TAG_DISEASES_PART:
                // 获取选中的病害位置
                List<ChooseName> checkPartList = chooseItemAdapter.getData();
                // Rows whose clickAble flag was toggled on count as chosen, and they replace
                // curChooseParts completely.
                List<ChooseName> resultList = TunnelUtils.filter(checkPartList, ChooseName::isClickAble);
                if (TunnelUtils.isEmpty(resultList)) {
                    showMessage("请选择病害部位");
                    return;
                }

                curChooseParts.clear();
                StringBuffer sbChoose = new StringBuffer();
                for (ChooseName name : resultList) {
                    if (name instanceof DictRcTunnelCheckPart) {
                        DictRcTunnelCheckPart checkPart = (DictRcTunnelCheckPart) name;
                        curChooseParts.add(checkPart);
                        // Names are joined with a full-width dash. For example, three parts A, B
                        // and C show as A－B－C.
                        if (StringUtils.isEmpty(sbChoose)) {
                            sbChoose.append(checkPart.getChooseName());
                        } else {
                            sbChoose.append("－").append(checkPart.getChooseName());
                        }
                    }
                }
                btnDiseaseLoc.setText(sbChoose);

                // 进行选择病害范围
                onBtnSelectArea();
                break;
            case TAG_DISEASES_EXTENT:
                // curChooseAreas is rebuilt from the list and keeps only parameters whose
                // attribute has a non-empty value, although the button text is built from every
                // row.
                List<ChooseName> tempChooseAreas = chooseItemAdapter.getData();
                curChooseAreas.clear();
                DictMeasureParam param;
                for (ChooseName c : tempChooseAreas) {
                    if (c instanceof DictMeasureParam) {
                        param = (DictMeasureParam) c;
                        RcTunnelDiseaseRecordAttribute attribute = param.getAttribute();
                        if (attribute != null && !TunnelUtils.isEmpty(attribute.getAttributeValue())) {
                            curChooseAreas.add(param);
                        }
                    }
                }
                showChooseArea(tempChooseAreas);
                // 进行获取推荐技术状况
                getRecommendTec();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the rule table for a level from the check item, disease, parts and measured values. It
     * needs curChooseCheckItem and curChooseDisease to be set.
     */
    private void getRecommendTec() {
        //获取推荐等级
        ChooseName recomTec = DBHelper.getInstance().queryDictRcTunnelRule(curChooseCheckItem.getId(),
                curChooseDisease.getId(), curChooseParts, curChooseAreas);
        // A result with code 0 counts as no recommendation, so the level list opens for a manual
        // pick.
        if (!TunnelUtils.isEmpty(recomTec) && !"0".equalsIgnoreCase(recomTec.getChooseCode())) {
            //推荐病害等级
            curCheckTag = TAG_TEC_STATUS;
            curRecommendChooseTec = recomTec;
            //选择推荐技术状况
            onChooseItem(recomTec);
        } else {
            //手动选择技术状况
            onBtnSelectTecStatus();
        }

    }

    /**
     * An empty result means the save failed, and the dialog stays open. Any other text is shown,
     * the listener is told and the dialog is dismissed.
     */
    public void onSaveInfo(String result) {
        if (TunnelUtils.isEmpty(result)) {
            showMessage("保存失败");
        } else {
            ToastUtils.showShort(result);
            if (saveListener != null) saveListener.onSaveSuccess();
            dismiss();
        }
    }

    /**
     * Each DictMeasureParam in the list must carry a non-null attribute. Only attributes with a
     * value appear, written as name:value; pairs, so width 0.2 and length 3 show as
     * width:0.2;length:3; (in list order).
     */
    private void showChooseArea(List<ChooseName> list) {
        if (TunnelUtils.isEmpty(list)) {
            btnDiseasesArea.setText("无");
        } else {
            StringBuffer sbChoose = new StringBuffer();
            for (ChooseName c : list) {
                if (c instanceof DictMeasureParam) {
                    RcTunnelDiseaseRecordAttribute param = ((DictMeasureParam) c).getAttribute();
                    if (!TunnelUtils.isEmpty(param.getAttributeValue())) {
                        sbChoose.append(param.getAttributeName()).append(":").append(param.getAttributeValue()).append(";");
                    }
                }

            }
            if (sbChoose.length() == 0) {
                btnDiseasesArea.setText("无");
            } else {
                btnDiseasesArea.setText(sbChoose);
            }
        }
    }

    @OnClick(R2.id.btn_select_type)
    public void onBtnSelectTypeClicked() {
        hintKbTwo();
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(true);

        List<DictRcTunnelCheckItem> resultList = DBHelper.getInstance()
                .queryDictRcTunnelCheckItem("1");
        showChooseItems(resultList, TAG_CHECK_ITEM);
    }

    /**
     * Called from its button, from onChooseItem and from showAutoInfo. It stops with a message
     * when no check item is chosen.
     */
    @OnClick(R2.id.btn_tunnels_disease_type)
    public void onBtnSelectTunnelDiseasesType() {
        hintKbTwo();
        if (TunnelUtils.isEmpty(curChooseCheckItem)) {
            showMessage("请选择检查项");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        List<DictRcTunnelDiseaseGroup> resultList = DBHelper.getInstance()
                .queryDictRcTunnelDiseaseGroup(curChooseCheckItem.getId(), "1");
        showChooseItems(resultList, TAG_DISEASES_GROUP_TYPE);
    }

    /**
     * Only the group is checked here. curChooseCheckItem is read without a check, which relies on
     * a group being chosen only after a check item.
     */
    @OnClick(R2.id.btn_disease_type)
    public void onBtnSelectDiseasesType() {
        hintKbTwo();
        if (TunnelUtils.isEmpty(curChooseDiseaseGroup)) {
            showMessage("请选择病害种类");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        List<DictRcTunnelDisease> resultList = DBHelper.getInstance()
                .queryDictRcTunnelDisease(curChooseCheckItem.getId(), curChooseDiseaseGroup.getId(),
                        "1");
        showChooseItems(resultList, TAG_DISEASES_TYPE);
    }

    /**
     * Parts are loaded fresh from the database. Those already in curChooseParts (matched by id)
     * are flagged clickAble, so reopening the list shows the current selection.
     */
    @OnClick(R2.id.btn_disease_loc)
    public void onBtnSelectPart() {
        hintKbTwo();
        if (TunnelUtils.isEmpty(curChooseDisease)) {
            showMessage("请选择检病害");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        List<DictRcTunnelCheckPart> resultList =
                DBHelper.getInstance().queryDictRcTunnelDiseasesPart(curChooseDisease.getId(),
                        curChooseCheckItem.getId(), "1");
        if (!TunnelUtils.isEmpty(curChooseParts)) {
            for (DictRcTunnelCheckPart part : resultList) {
                for (DictRcTunnelCheckPart pa : curChooseParts) {
                    if (part.getId().equals(pa.getId())) {
                        part.setClickAble(true);
                        break;
                    }
                }
            }

        }
        showChooseItems(resultList, TAG_DISEASES_PART);
    }

    /**
     * Opening the measurement list needs both parts and a disease. showChooseItems then fills in
     * any stake-based length and the values already entered.
     */
    @OnClick(R2.id.btn_diseases_area)
    public void onBtnSelectArea() {
        hintKbTwo();
        if (TunnelUtils.isEmpty(curChooseParts)) {
            showMessage("请选择病害部位");
            return;
        }
        if (TunnelUtils.isEmpty(curChooseDisease)) {
            showMessage("请选择病害");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        List<DictMeasureParam> resultList = DBHelper.getInstance().queryDictRcTunnelDiseasesArea(curChooseDisease.getId());
        showChooseItems(resultList, TAG_DISEASES_EXTENT);
    }

    @OnClick(R2.id.btn_tec_status)
    public void onBtnSelectTecStatus() {
        hintKbTwo();
        if (TunnelUtils.isEmpty(curChooseParts)) {
            showMessage("请选择病害部位");
            return;
        }
        if (TunnelUtils.isEmpty(curChooseDisease)) {
            showMessage("请选择病害");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);

        // 判断能否出现4级病害
        boolean canFour = false;

        if (!curChooseCheckItem.getChooseName().contains("内装饰") &&
                !curChooseCheckItem.getChooseName().contains("检修道") &&
                !curChooseCheckItem.getChooseName().contains("轮廓标")) {
            canFour = true;
        }

        List<ChooseName> resultList = new ArrayList<>();
        String first = DBHelper.getInstance().queryDictRcTunnelRuleRemark(curChooseCheckItem.getId(), curChooseDisease.getId(), curChooseParts, "1");
        String second = DBHelper.getInstance().queryDictRcTunnelRuleRemark(curChooseCheckItem.getId(), curChooseDisease.getId(), curChooseParts, "2");
        String three = DBHelper.getInstance().queryDictRcTunnelRuleRemark(curChooseCheckItem.getId(), curChooseDisease.getId(), curChooseParts, "3");
        String four = DBHelper.getInstance().queryDictRcTunnelRuleRemark(curChooseCheckItem.getId(), curChooseDisease.getId(), curChooseParts, "4");

        resultList.add(new ChooseName(first, "1"));
        resultList.add(new ChooseName(second, "2"));
        resultList.add(new ChooseName(three, "3"));
        if (canFour) {
            resultList.add(new ChooseName(four, "4"));
        }


        showChooseItems(resultList, TAG_TEC_STATUS);
    }

    /**
     * Decides which trends are offered. Editing a record whose copyFrom is null or 0 offers only
     * the new-disease trend. Editing any other record, or auto data with a source group id, offers
     * every trend, and everything else offers only the new-disease trend.
     */
    @OnClick(R2.id.btn_develop_status)
    public void onBtnSelectDevStatus() {
        hintKbTwo();
        chooseSelectedDisOrLate(false, false);

        List<StructParam> list;
        // When reRecordVo is null, autoInfoBo is read without a null check.
        if(this.reRecordVo != null||!TunnelUtils.isEmpty(autoInfoBo.getSourceRecordGroupId())){
            if(this.reRecordVo!=null&&(this.reRecordVo.getCopyFrom()==null||this.reRecordVo.getCopyFrom()==0)){
                //只显示新病害
                list = DBHelper.getInstance().queryStructParamList("develop_trend_new");
            }else {
                list = DBHelper.getInstance().queryStructParamList("");
            }
        }else {
            list = DBHelper.getInstance().queryStructParamList("develop_trend_new");
        }
        showChooseItems(list, TAG_DEV_STATUS);
    }

    /**
     * After confirmation every choice, the remark and the media are cleared, while the stake
     * fields keep their text.
     */
    @OnClick(R2.id.collection_delete)
    public void onCollectionDeleteClicked() {
        CustAlertDialog dialog = CustAlertDialog.getInstance("数据清除提示：", "是否清除当前输入的病害信息？");
        dialog.setOnButtonClickListener(new CustAlertDialog.OnButtonClickListener() {
            @Override
            public void onClickConfirm() {
                curCheckTag = Integer.MAX_VALUE;
                clearSwitchBtn(true);
                onBtnChooseItemHistory();
            }

            @Override
            public void onClickCancel() {
            }
        });
        dialog.show(getChildFragmentManager(), "CustAlertDialog");
    }

    /**
     * Only the rows are removed. curCheckTag and the current choices stay as they were.
     */
    @OnClick(R2.id.choose_dialog_close)
    public void onBtnChooseItemClose() {
        doShowChooseItems(new ArrayList<>());
    }

    public void onBtnChooseItemHistory() {
    }

    /**
     * Lists recent records for the current structure, tunnel and trunk starting at offset 0. The
     * extra checkbox is passed to the query, and the rows respond only to their reuse button.
     */
    @OnClick(R2.id.choose_dialog_late)
    public void onBtnChooseItemLately() {
        chooseSelectedDisOrLate(false, true);
        setRvLayoutManger(false);
        List<RcTunnelDiseaseRecordVo> recordVos = DBHelper.getInstance().queryRcTunnelDiseaseRecordVoLimit(chooseTunnelInfo.getChooseStructure().getTaskStructId(), "1",
                chooseTunnelInfo.getChooseTunnel().getId(), chooseTunnelInfo.getChooseTrunk().getParamTunnelTrunk(), 0,chooseBoxOther.isChecked());
        showChooseItems(recordVos, TAG_HISTORY_LATELY);
        resetButtonBackground();
    }

    /**
     * 保存数据
     */
    @OnClick(R2.id.choose_save)
    public void onBtnChooseSave() {
        if (checkData()) {
            if (checkStake()) {
                if (reRecordVo != null && !reRecordVo.isCopy()) {
                    CustAlertDialog dialog = CustAlertDialog.getInstance("提示：", "是否保存修改？",
                            view -> {
                                checkDoSaveData();
                            });
                    dialog.show(getChildFragmentManager(), "CustAlertDialog");
                } else {
                    checkDoSaveData();
                }
            } else {
                CustAlertDialog dialog = CustAlertDialog.getInstance("桩号提示：", "桩号超出设置范围，是否确认保存？",
                        view -> {
                            checkDoSaveData();
                        });
                // 0xFFFF0000 is opaque red in ARGB and is used for the dialog's content text.
                dialog.getArguments().putInt("PARAM_CONTENT_COLOR", 0xFFFF0000);
                dialog.show(getChildFragmentManager(), "CustAlertDialog");
            }
        }
    }

    /**
     * A new record gets a UUID, the auto data's source ids and its creation time and user. An
     * existing record keeps its id and gets update time and user.
     */
    private void checkDoSaveData() {
        if (reRecordVo == null) {
            RcTunnelDiseaseRecordVo recordVo = new RcTunnelDiseaseRecordVo();
            recordVo.setId(UUID.randomUUID().toString());
            recordVo.setSourceRecordId(autoInfoBo.getSourceRecordId());
            recordVo.setSourceRecordGroupId(autoInfoBo.getSourceRecordGroupId());
            recordVo.setGmtCreate(TimeUtils.getNowString());
            recordVo.setCreateBy(UserHelper.getUserId());
            doSaveData(recordVo);
        } else {
            reRecordVo.setGmtUpdate(TimeUtils.getNowString());
            reRecordVo.setUpdateBy(UserHelper.getUserId());
            doSaveData(reRecordVo);
        }
    }

    private void doSaveData(RcTunnelDiseaseRecordVo recordVo) {
        recordVo.setAffiliatedFacilities(Byte.parseByte("1"));
        recordVo.setTaskStructId(chooseTunnelInfo.getChooseStructure().getTaskStructId());
        recordVo.setTunnelId(chooseTunnelInfo.getChooseTunnel().getId());
        recordVo.setTunnelTrunkId(chooseTunnelInfo.getChooseTrunk().getParamTunnelTrunk());
        recordVo.setRelTempId(autoInfoBo!=null ? autoInfoBo.getRelTempId() : "");
        recordVo.setRelationId(chooseTunnelInfo.getRelationId());

        // Stakes without a prefix are plain number strings, for example kilometre 12 and metre
        // 345.5 give 12345.5. They are compared so the smaller one is always stored as the start.
        String inputPile0Str = getInputPile0Str("");
        String inputPile1Str = getInputPile1Str("");
        float pile0 = Float.parseFloat(inputPile0Str);
        String startStake = "", endStake = "";
        if (StringUtils.isNotEmpty(inputPile1Str)) {
            float pile1 = Float.parseFloat(inputPile1Str);
            if (pile0 < pile1) {
                startStake = getInputPile0Str(unitPile);
                endStake = getInputPile1Str(unitPile);
            } else {
                startStake = getInputPile1Str(unitPile);
                endStake = getInputPile0Str(unitPile);
            }
        } else {
            startStake = getInputPile0Str(unitPile);
            endStake = getInputPile1Str(unitPile);
        }
        // Board types 0 and 1 store the entered stakes both as the record stakes and as the defect
        // stakes. Other board types take the record's start stake from the chosen aisle's centre
        // stake and keep the entered ones only as defect stakes.
        if (autoInfoBo.getBoardType() == 0 || autoInfoBo.getBoardType() == 1) {
            recordVo.setStartStakeNo(startStake);
            recordVo.setEndStakeNo(endStake);
            recordVo.setDefectStartStake(startStake);
            recordVo.setDefectEndStake(endStake);
        } else {
            recordVo.setStartStakeNo(chooseTunnelInfo.getChooseAisle().getCenterStakeNo());
            recordVo.setDefectStartStake(startStake);
            recordVo.setDefectEndStake(endStake);
        }

        recordVo.setCheckItemId(curChooseCheckItem.getId());
        recordVo.setCheckItemName(curChooseCheckItem.getName());
        // Part ids and names are stored comma-joined with the trailing comma removed, so ids a and
        // b are stored as a,b.
        StringBuffer sbId = new StringBuffer();
        StringBuffer sbName = new StringBuffer();
        for (DictRcTunnelCheckPart part : curChooseParts) {
            sbId.append(part.getId()).append(",");
            sbName.append(part.getName()).append(",");
        }
        if (StringUtils.isNotEmpty(sbId)) {
            recordVo.setCheckPartId(sbId.substring(0, sbId.length() - 1));
        }
        if (StringUtils.isNotEmpty(sbName)) {
            recordVo.setCheckPartName(sbName.substring(0, sbName.length() - 1));
        }
        recordVo.setDiseaseGroupId(curChooseDiseaseGroup.getId());
        recordVo.setDiseaseGroupCode(curChooseDiseaseGroup.getGroupCode());
        recordVo.setDiseaseGroupName(curChooseDiseaseGroup.getName());
        recordVo.setDiseaseId(curChooseDisease.getId());
        recordVo.setDiseaseCode(curChooseDisease.getDiseaseCode());
        recordVo.setDiseaseName(curChooseDisease.getName());
        recordVo.setTechnicalConditionValue(curChooseTec.getChooseCode());
        if (!TunnelUtils.isEmpty(curRecommendChooseTec))
            recordVo.setRecommendTechnicalConditionValue(curRecommendChooseTec.getChooseCode());
        recordVo.setDevelopTrend(curChooseDev.getName());
        recordVo.setParamDevelopTrendId(curChooseDev.getId());
        recordVo.setRemark(tvCheckMessage.getText().toString());
        // The record is marked customised when either the disease group or the disease is flagged
        // 1.
        Byte groupCustomize = curChooseDiseaseGroup.getIsCustomize();
        Byte diseaseCustomize = curChooseDisease.getIsCustomize();
        if (groupCustomize == 1 || diseaseCustomize == 1) {
            recordVo.setIsCustomize((byte) 1);
        } else {
            recordVo.setIsCustomize((byte) 0);
        }
        recordVo.setDataFrom((byte) 2);
        recordVo.setCreateUnitBy(UserHelper.getUnitId());

        List<RcTunnelDiseaseRecordAttribute> recordAttributes = new ArrayList<>();

        // Old attribute rows for this id are deleted first, so editing replaces them rather than
        // adding more. Each chosen attribute then gets this record's id and the task structure id.
        DBHelper.getInstance().deleteDiseaseRecordAttribute(recordVo.getId());
        if (!TunnelUtils.isEmpty(curChooseAreas)) {
            RcTunnelDiseaseRecordAttribute attr;
            for (DictMeasureParam curChooseArea : curChooseAreas) {
                attr = curChooseArea.getAttribute();
                attr.setRecordId(recordVo.getId());
                attr.setTaskStructId(chooseTunnelInfo.getChooseStructure().getTaskStructId());
                recordAttributes.add(attr);
            }
        }
        recordVo.setAttributes(recordAttributes);
        // Attachments are deleted only when a record is being edited. They are then rebuilt from
        // the media fragment's current list.
        if (reRecordVo != null) CommonDBHelper.get().deleteMediaAttachmentsByRid(recordVo.getId());

        List<MediaAttachment> medias = new ArrayList<>();
        List<MediaBaseFile> mediaFiles = mediaFragment.getMediaData();
        String baseName = createBaseName(false);
        for (MediaBaseFile file : mediaFiles) {
            // Each file is renamed with the base name plus a counter that keeps increasing. A file
            // whose base name could not be built is passed a null name.
            String newName = TunnelUtils.fixFileName(file.getLinkUrl(), createMediaName(baseName));
            file.setLinkUrl(newName);
        }
        for (MediaBaseFile targetFile : mediaFiles) {
            MediaAttachment media = new MediaAttachment();
            media.setId(UUID.randomUUID().toString());
            media.setName(targetFile.getFileName());
            media.setUrl(targetFile.getLinkUrl());
            media.setOssKey("");
            media.setIsLocked(targetFile.getLockStatus());
            media.setRid(recordVo.getId());
            media.setType(C_AttachmentType.PD_CHK_TUNNEL);
            media.setFileType(TunnelUtils.getMediaFileType(targetFile.getFileType()));
            medias.add(media);
        }

        CommonDBHelper.get().insertMediaAttachments(medias);
        String result;
        // Any exception from here on, including the track steps, turns the result empty, so
        // onSaveInfo reports failure. The record row is written only after its track.
        try {
            DBHelper.getInstance().deleteRcTunnelDiseaseRecordTrack(recordVo.getId());
            // With no captured points, a track is derived from the record, its attributes and the
            // tunnel design. When none can be built, the record is saved with collect mode 0 and
            // no track id.
            if (Util.isEmpty(autoInfoBo.getPointList())) {
                RcTunnelDiseaseRecordTrack track = DimensionUtil.createTrackFromDiseaseRecord(recordVo, recordVo.getAttributes(), chooseTunnelInfo.getDesign());
                if (track != null) {
                    DBHelper.getInstance().insertOrReplaceRcTunnelDiseaseRecordTrack(track);
                    recordVo.setCollectModeType(1);
                    recordVo.setTrackId(track.getId());
                } else {
                    recordVo.setCollectModeType(0);
                    recordVo.setTrackId(null);
                }
            } else {
                // With captured points, the points are shifted by the offset between the auto
                // data's stakes and the saved stakes. They are then stored with their bounding box
                // as a new track. A null or zero offset leaves the points in place.
                Float offset = MathUtil.getOffsetByStake(autoInfoBo.getDefectStartStake(), autoInfoBo.getDefectEndStake(), recordVo.getDefectStartStake(), recordVo.getDefectEndStake());
                if (offset != null && offset != 0) {
                    RcTunnelLegend legend = DBHelper.getInstance().queryRcTunnelLegendByDisease(recordVo.getDiseaseId());
                    if (legend == null) legend = DBHelper.getInstance().queryRcTunnelLegendByCode("999");
                    MathUtil.movePoints(autoInfoBo.getPointList(), null, offset, 0F, legend, chooseTunnelInfo.getDesign(), false);
                }
                RcTunnelDiseaseRecordTrack track = new RcTunnelDiseaseRecordTrack();
                track.setId(UUID.randomUUID().toString());
                track.setRecordId(recordVo.getId());
                track.setBoardType(autoInfoBo.getBoardType());
                track.setMinX(MathUtil.getExtremeValue(autoInfoBo.getPointList(), MathUtil.ExtremeType.MIN_X));
                track.setMaxX(MathUtil.getExtremeValue(autoInfoBo.getPointList(), MathUtil.ExtremeType.MAX_X));
                track.setMinY(MathUtil.getExtremeValue(autoInfoBo.getPointList(), MathUtil.ExtremeType.MIN_Y));
                track.setMaxY(MathUtil.getExtremeValue(autoInfoBo.getPointList(), MathUtil.ExtremeType.MAX_Y));
                track.setTrack(MathUtil.point2String(autoInfoBo.getPointList()));
                DBHelper.getInstance().insertOrReplaceRcTunnelDiseaseRecordTrack(track);
                recordVo.setCollectModeType(1);
                recordVo.setTrackId(track.getId());
            }
            DBHelper.getInstance().saveDiseaseRecordVo(recordVo);
            result = "保存成功";
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        this.onSaveInfo(result);
    }

    /**
     * Builds a name like tunnel_trunk_start ~ end_item_parts_disease(task). For example, with
     * start K1+200, no end and parts P1 and P2, the middle reads K1+200_item_P1P2. A null result
     * with an optional toast means the start stake or group is missing, and curChooseCheckItem
     * must already be set.
     */
    private String createBaseName(boolean checkParams) {
        String startPile = getInputPile0Str(unitPile);
        String endPile = getInputPile1Str(unitPile);
        if (TunnelUtils.isEmpty(startPile)) {
            if (checkParams) ToastUtils.showShort("请填写桩号");
            return null;
        }
        if (TunnelUtils.isEmpty(curChooseDiseaseGroup)) {
            if (checkParams) ToastUtils.showShort("请选择病害类型");
            return null;
        }
        StringBuffer baseName = new StringBuffer();
        baseName.append(chooseTunnelInfo.getChooseTunnel().getName());
        baseName.append("_").append(chooseTunnelInfo.getChooseTrunk().getParamTunnelTrunkDes()).append("_");
        if (reRecordVo == null) {
            baseName.append(startPile);
            if (!TunnelUtils.isEmpty(endPile)) baseName.append(" ~ " + endPile);
        } else {
            baseName.append(startPile);
            if (!TunnelUtils.isEmpty(endPile)) baseName.append(" ~ " + endPile);
        }
        baseName.append("_").append(curChooseCheckItem.getChooseName());
        baseName.append("_");
        if (curChooseParts != null && curChooseParts.size() > 0) {
            for (DictRcTunnelCheckPart part : curChooseParts) {
                baseName.append(part.getChooseName());
            }
        }
        baseName.append("_");
        if (curChooseDisease != null) baseName.append(curChooseDisease.getChooseName());
        baseName.append("(").append(chooseTunnelInfo.getChooseTask().getChkName()).append(")");
        return baseName.toString();
    }

    /**
     * Keeps a counter per base name in SPUtils, so numbering carries on across openings of the
     * dialog. The first call for a base returns base_1 and the next returns base_2, and a null
     * base returns null.
     */
    private String createMediaName(String base) {
        if (base == null) return null;
        int value = SPUtils.getInstance().getInt(base, 0);
        value++;
        String end = "_" + value;
        SPUtils.getInstance().put(base, value);

        return base + end;
    }

    /**
     * Returns an empty string when both parts are blank. Minus signs are removed. With an empty
     * unit the parts are simply joined (12 and 345 give 12345), and with a unit the result is
     * K12+345.
     */
    private String getInputPile0Str(String unit) {
        String km = etPileOKm.getText().toString().trim();
        String m = etPileOM.getText().toString().trim();
        if (km.length() + m.length() == 0) return "";
        StringBuilder kmBuilder = new StringBuilder(etPileOKm.getText().toString().replaceAll("-", ""));
        StringBuilder builder = new StringBuilder(etPileOM.getText().toString().replaceAll("-", ""));
        if (TextUtils.isEmpty(unit)) {
            return kmBuilder.toString() + builder.toString();
        }
        return unit + kmBuilder.toString() + "+" + builder.toString();
    }

    /**
     * Same as getInputPile0Str but for the optional end stake, so an empty result means no end
     * stake was entered.
     */
    private String getInputPile1Str(String unit) {
        String km = etPile1Km.getText().toString().trim();
        String m = etPile1M.getText().toString().trim();
        if (km.length() + m.length() == 0) return "";
        StringBuilder kmBuilder = new StringBuilder(etPile1Km.getText().toString().replaceAll("-", ""));
        StringBuilder builder = new StringBuilder(etPile1M.getText().toString().replaceAll("-", ""));
        if (TextUtils.isEmpty(unit)) {
            return kmBuilder.toString() + builder.toString();
        }
        return unit + kmBuilder.toString() + "+" + builder.toString();
    }

    /**
     * Requires a start stake with a kilometre part. The metre part needs at least three digits
     * before any dot: 45 and 45.5 fail, while 045 and 345.5 pass. An end stake is checked the same
     * way only when entered, and then the check item, disease, parts, level and trend must all be
     * chosen.
     */
    private boolean checkData() {

        String strPile0 = getInputPile0Str("");
        if (StringUtils.isEmpty(strPile0)) {
            ToastUtils.showShort("请填写桩号");
            return false;
        }


        String strKm0 = etPileOKm.getText().toString().trim();
        if (StringUtils.isEmpty(strKm0)) {
            ToastUtils.showShort("请填写大桩号");
            return false;
        }

        String strKm0_m = etPileOM.getText().toString().trim();

        if ((strKm0_m.indexOf(".") <= -1 && strKm0_m.length() < 3) || (strKm0_m.indexOf(".") > -1 && strKm0_m.indexOf(".") < 3)) {
            ToastUtils.showShort("小桩号至少三位数");
            return false;
        }

        String strPile1 = getInputPile1Str("");
        if (!StringUtils.isEmpty(strPile1)) {
            String strKm1 = etPile1Km.getText().toString().trim();
            if (StringUtils.isEmpty(strKm1)) {
                ToastUtils.showShort("请填写大桩号");
                return false;
            }

            String strKm1_m = etPile1M.getText().toString().trim();

            if ((strKm1_m.indexOf(".") <= -1 && strKm1_m.length() < 3) || (strKm1_m.indexOf(".") > -1 && strKm1_m.indexOf(".") < 3)) {
                ToastUtils.showShort("小桩号至少三位数");
                return false;
            }
        }

        if (TunnelUtils.isEmpty(curChooseCheckItem)) {
            ToastUtils.showShort("请选择检查项目");
            return false;
        }
        if (TunnelUtils.isEmpty(curChooseDisease)) {
            ToastUtils.showShort("请选择病害");
            return false;
        }
        if (TunnelUtils.isEmpty(curChooseParts)) {
            ToastUtils.showShort("请选择病害部位");
            return false;
        }
        if (TunnelUtils.isEmpty(curChooseTec)) {
            ToastUtils.showShort("请选择技术状况值");
            return false;
        }
        if (TunnelUtils.isEmpty(curChooseDev)) {
            ToastUtils.showShort("请选择发展状况");
            return false;
        }

        return true;
    }

    /**
     * For board types 0 and 1, the bounds are the trunk's start and end stakes as numbers. For
     * other board types, the bounds run from 0 to the aisle's transverse length divided by 100, so
     * 3500 gives 35.0. A parse failure returns false, which onBtnChooseSave treats like an
     * out-of-range stake.
     */
    private boolean checkStake() {
        BasicsTunnelTrunkVo trunkVo = chooseTunnelInfo.getChooseTrunk();

        String minStake = null;
        String maxStake = null;
        if (autoInfoBo.getBoardType() == 1 || autoInfoBo.getBoardType() == 0) {
            minStake = TunnelUtils.formatPegNoToNum(trunkVo.getStartStakeNo());
            maxStake = TunnelUtils.formatPegNoToNum(trunkVo.getEndStakeNo());
        } else { // 横洞
            minStake = "0";
            float width;
            try {
                width = Float.parseFloat(chooseTunnelInfo.getChooseAisle().getTransverseLength());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            maxStake = String.valueOf(width / 100);
        }

        // Both the start stake and any end stake are compared, as prefix-free numbers, against
        // each bound.
        try {
            if (!TunnelUtils.isEmpty(minStake)) {
                float min = Float.valueOf(minStake);
                float min0 = Float.valueOf(getInputPile0Str(""));
                if (min0 < min) {
                    return false;
                }
                String pileStr = getInputPile1Str("");
                if (!TunnelUtils.isEmpty(pileStr)) {
                    float min1 = Float.valueOf(pileStr);
                    if (min1 < min) {
                        return false;
                    }
                }
            }
            if (!TunnelUtils.isEmpty(maxStake)) {
                float max = Float.valueOf(maxStake);
                float max0 = Float.valueOf(getInputPile0Str(""));
                if (max0 > max) {
                    return false;
                }
                String pileStr = getInputPile1Str("");
                if (!TunnelUtils.isEmpty(pileStr)) {
                    float max1 = Float.valueOf(pileStr);
                    if (max1 > max) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * Must be called before the dialog starts, because onStart reads the value only then.
     */
    public void setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
    }

    /**
     * Holds the chosen task, structure, tunnel, trunk, aisle and design, which naming, queries and
     * saving all read.
     */
    private ChooseTunnel chooseTunnelInfo;
    private AutoInfoBo autoInfoBo; //自动识别带过来的数据
    /**
     * When non-null, saving updates this record instead of creating one. It is set through the
     * setter, onModifyRecord or setHistoryDisease, and cleared by clearSwitchBtn(true).
     */
    private RcTunnelDiseaseRecordVo reRecordVo;//修改已经保存过的病害

    public void setChooseTunnelInfo(ChooseTunnel chooseTunnelInfo) {
        this.chooseTunnelInfo = chooseTunnelInfo;
    }

    public void setAutoInfoBo(AutoInfoBo autoInfoBo) {
        this.autoInfoBo = autoInfoBo;
    }

    public void setReRecordVo(RcTunnelDiseaseRecordVo reRecordVo) {
        this.reRecordVo = reRecordVo;
    }

    /**
     * Callback that onSaveInfo invokes after a save succeeds, just before the dialog dismisses.
     */
    public interface SaveListener {
        public void onSaveSuccess();
    }

    public void setSaveListener(SaveListener listener) {
        this.saveListener = listener;
    }
}
