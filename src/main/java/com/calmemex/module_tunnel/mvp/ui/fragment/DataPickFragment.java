/*
 * Runs a step-by-step form for recording one tunnel defect: check item, disease group, disease,
 * parts, measured attributes, technical condition value and development trend, in that order. Each
 * step asks the presenter for a list and passes a step tag; the presenter answers through
 * onChooseItem with the same tag. curCheckTag then records which list is open, setCurParams stores
 * a pick and opens the next step, and clearSwitchBtn wipes every selection after a given step.
 * Stake numbers are typed as kilometre and metre parts, and debounced edits reload a history list
 * that can be copied into the form. A record can also be opened for editing through an EventBus
 * event; saving validates the form, builds the record with its attributes, media, drawing track
 * and a log entry, and hands it to the presenter.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.di.component.DaggerDataPickComponent;
import com.calmemex.module_tunnel.mvp.contract.DataPickContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.DimensionUtil;
import com.calmemex.module_tunnel.mvp.model.utils.MathUtil;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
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
import com.calmemex.module_tunnel.mvp.presenter.DataPickPresenter;
import com.calmemex.module_tunnel.mvp.ui.dialog.DiseaseMangerDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.DiseaseMangerTypeDialog;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.calmemex.module_tunnel.mvp.vo.DataRefresh;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 隧道定检 -》 数据采集
 * </pre>
 */

public class DataPickFragment extends BaseFragment<DataPickPresenter> implements DataPickContract.View {


    /**
     * ButterKnife binds these views; the layout id, not the field name, decides which view each
     * field holds. Later code uses btnTunnelsDiseaseType for the disease group, btnDiseaseType for
     * the disease and btnDiseasesArea for the attribute summary.
     */
    @BindView(R2.id.btn_select_type)
    MarqueTextView btnSelectType;
    @BindView(R2.id.btn_diseases_type)
    MarqueTextView btnTunnelsDiseaseType;
    @BindView(R2.id.btn_diseases_area)
    MarqueTextView btnDiseaseType;
    @BindView(R2.id.btn_diseases_loc)
    MarqueTextView btnDiseaseLoc;
    @BindView(R2.id.btn_diseases_desc)
    MarqueTextView btnDiseasesArea;
    @BindView(R2.id.et_pile_1_km)
    MISEditText etPile1Km;
    @BindView(R2.id.et_pile_1_m)
    MISEditText etPile1M;
    @BindView(R2.id.et_pile_o_km)
    MISEditText etPileOKm;
    @BindView(R2.id.et_pile_o_m)
    MISEditText etPileOM;
    @BindView(R2.id.tv_check_message)
    MISEditText tvCheckMesage;
    @BindView(R2.id.btn_tec_status)
    MarqueTextView btnTecStatus;
    @BindView(R2.id.btn_develop_status)
    MarqueTextView btnDevelopStatus;
    @BindView(R2.id.choose_item_list)
    RecyclerView chooseItemList;
    @BindView(R2.id.choose_item_history_dis)
    MISButton chooseItemHistoryDis;
    @BindView(R2.id.choose_item_history_late)
    MISButton chooseItemHistoryLate;
    @BindView(R2.id.choose_item_other)
    CheckBox chooseBoxOther;
    @BindView(R2.id.choose_item_num)
    TextView chooseItemNum;
    @BindView(R2.id.choose_item_sure)
    MISButton chooseItemSure;
    /**
     * Step tags passed to the presenter and returned through onChooseItem; values 0 to 6 follow
     * the order of the form, and clearSwitchBtn relies on that order when it clears everything
     * after the current step. Tags 7 and 8 mark the recent-record and history lists, which ignore
     * item clicks.
     */
    private final int TAG_CHECK_SELECT_TYPE = 0;
    private final int TAG_CHECK_SELECT_DISEASESTYPE_TYPE = 1;
    private final int TAG_CHECK_SELECT_DISEASES_TYPE = 2;
    private final int TAG_CHECK_SELECT_DISEASES_PART = 3;
    private final int TAG_CHECK_SELECT_DISEASES_AREA = 4;
    private final int TAG_CHECK_SELECT_TEC_STATUS = 5;
    private final int TAG_CHECK_SELECT_DEV_STATUS = 6;
    private final int TAG_CHECK_SELECT_HISTORY_LATELY = 7;
    private final int TAG_CHECK_SELECT_HISTORY_DISEASE = 8;
    /**
     * Chosen development trend; set from the trend list or restored from a copied or edited
     * record, and read by doSaveData for its name and id.
     */
    private StructParam curChooseDev;
    private DictRcTunnelDiseaseGroup curChooseDiseaseGroup;
    private DictRcTunnelDisease curChooseDisease;
    private MediaFragment mediaFragment;

    @BindView(R2.id.error_bar)
    SeekBar mErrorBar;
    @BindView(R2.id.error_num)
    TextView mErrorNum;
    @BindView(R2.id.error_container)
    LinearLayout mErrorContainer;
    /**
     * Widest attribute label in pixels, measured by getTextWidth, and applied as the label width
     * of every attribute row so the input boxes line up; nothing here resets it.
     */
    private int maxWideName = 0;
    /**
     * Prefix put in front of stake strings such as "K12+345"; replaced from the chosen trunk's
     * start stake whenever the shared selection changes.
     */
    private String uintPile = "K";
    /**
     * Integer.MAX_VALUE means no step list is open; clearSwitchBtn(true) sets this value so its
     * switch lands in the full-reset default branch.
     */
    private int curCheckTag = Integer.MAX_VALUE;
    private ChooseItemAdapter chooseItemAdapter;
    private ChooseName curChooseTec;
    //获取推荐技术状况
    private ChooseName curRecommendChooseTec;
    /**
     * Chosen check item; its id scopes every later dictionary query and its name picks the media
     * drawing option and the technical status refresh flag.
     */
    private DictRcTunnelCheckItem curChooseCheckItem;
    /**
     * Parts chosen in the multi-select part step; the initial capacity of 3 is only a sizing hint,
     * not a limit.
     */
    private List<DictRcTunnelCheckPart> curChoosePart = new ArrayList<>(3);
    private List<DictMeasureParam> curChooseArea = new ArrayList<>();
    /**
     * Stake tolerance passed to the history query; kept in step with the seek bar and starting at
     * 5.
     */
    private int curErroeNum = 5;
    /**
     * Adds 36 px above the first row so the list clears the panel header; in the three-column grid
     * the first three positions form the first row, in the linear list only position 0 does.
     */
    RecyclerView.ItemDecoration llDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (chooseItemList.getLayoutManager() instanceof GridLayoutManager) {
                if (parent.getChildLayoutPosition(view) == 0
                        || parent.getChildLayoutPosition(view) == 1
                        || parent.getChildLayoutPosition(view) == 2) {
                    outRect.top = 36;
                }
            } else {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 36;
                }
            }
        }
    };
    /**
     * Record being edited. Non-null means edit mode: save asks for confirmation, keeps the record
     * id, deletes old media first, logs as a change and switches pages afterwards.
     */
    private RcTunnelDiseaseRecordVo reRecordVo;
    /**
     * History record the form was copied from; on save its ids are written as the source of the
     * new record, and while it is set the trend list is not limited to new defects.
     */
    private RcTunnelDiseaseHistoryVo copyRecordVo;
    /**
     * Drawing track reused on save; set from a history record with a fresh id, or loaded from the
     * edited record. If it is still null at save time, doSaveData builds one from the record.
     */
    private RcTunnelDiseaseRecordTrack hisTrack;


    /**
     * Lets the host ask before leaving the page. Outside edit mode it returns false so the caller
     * goes ahead at once; in edit mode it shows a discard dialog and returns true, and only a
     * confirm with a non-null listener resets the form before that listener runs.
     */
    public boolean needInterruptJump(DialogUtils.OnClickListener onSureListener, DialogUtils.OnClickListener onCancelListener) {
        if (reRecordVo == null) {
            return false;
        }
        CustAlertDialog instance = DialogUtils.buildAlertDialog("提示", "是否放弃本次修改");
        instance.setOnButtonClickListener(new CustAlertDialog.OnButtonClickListener() {
            @Override
            public void onClickCancel() {
                if (onCancelListener != null) {
                    onCancelListener.onClick();
                }
            }

            @Override
            public void onClickConfirm() {
                if (null != onSureListener) {
                    clearSwitchBtn(true);
                    onSureListener.onClick();
                }
            }
        });
        instance.show(getChildFragmentManager(), "修改跳转");
        return true;
    }

    public static DataPickFragment newInstance() {
        return new DataPickFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataPickComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_pick, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        chooseItemAdapter = new ChooseItemAdapter(new ArrayList<>());
        initEditextFilter();
        initFragmentView();
        setRvLayoutManger(false);
        resetButtonBackGround();
        showItemAdapterView(new ArrayList<>());
        chooseItemAdapter.bindToRecyclerView(chooseItemList);
        // 自定义病害类型与病害：列表面板的“新增自定义”“查看自定义”按钮，按当前打开的是病害类型还是病害名称列表
        getView().findViewById(R.id.btn_custom_add).setOnClickListener(v -> openCustomManager(true));
        getView().findViewById(R.id.btn_custom_look).setOnClickListener(v -> openCustomManager(false));
        //选择项，历史与最近记录列表不响应点击
        chooseItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (curCheckTag != TAG_CHECK_SELECT_HISTORY_LATELY
                    && curCheckTag != TAG_CHECK_SELECT_HISTORY_DISEASE) {
                // setCurParams may toggle a part's selection flag in place, so the row is redrawn
                // to show the new selected state.
                setCurParams(adapter.getItem(position));
                adapter.notifyItemChanged(position);
            }
        });
        // Shares the tunnel selection with the parent fragment through its ViewModel. Each change
        // refreshes the stake prefix and reloads history, and then the whole form is reset; the
        // reset also runs when the posted value is null.
        ViewModelProviders.of(getParentFragment()).get(TunnelViewModel.class).getChooseBean().observe(this, chooseBean -> {
            if (chooseBean != null) {
                BasicsTunnelTrunkVo trunk = chooseBean.getChooseTrunk();
                if (trunk != null) {
                    // Derives the prefix from the trunk's start stake, so typed stakes are shown
                    // and saved with the same prefix as the trunk.
                    uintPile = TunnelUtils.getUnitPile(trunk.getStartStakeNo());
                    etPileOUnit.setText(uintPile);
                    etPile1Unit.setText(uintPile);
                }
                onBtnCooseItemHistory();
            }
            clearSwitchBtn(true);
        });
    }

    /**
     * Bound by ButterKnife like the fields at the top; where they are declared in the class does
     * not matter.
     */
    @BindView(R2.id.et_pile_o_unit)
    TextView etPileOUnit;
    @BindView(R2.id.et_pile_1_unit)
    TextView etPile1Unit;

    /**
     * Wires the embedded media fragment, the stake filters, the debounced search streams and the
     * tolerance seek bar. The media fragment is found by layout id, so it must already exist in
     * the child fragment manager when this runs.
     */
    private void initFragmentView() {
        mediaFragment = (MediaFragment) getChildFragmentManager().findFragmentById(R.id.media_fragment);
        mediaFragment.setCanEdit(true, "隧道检测");
        // The media fragment calls back for a folder, a file name and a watermark; a null folder,
        // returned when no tunnel is chosen, comes with a toast asking for a tunnel.
        mediaFragment.setPathProvider(new MediaFragment.MediaPathProvider() {
            @Override
            public String getMediaPath() {
                //只有隧道没有选择才提示
                if (TunnelUtils.isEmpty(TunnelUtils.getChooseTunnel(getParentFragment()))) {
                    showMessage("请选择隧道");
                    return null;
                }
                String result = FilePath.getPhotoSuiDaoPath();
                if (!TunnelUtils.isEmpty(TunnelUtils.getChooseTunnel(getParentFragment()))) {
                    result = FilePath.getPhotoSuiDaoPath() + TunnelUtils.getChooseTunnel(getParentFragment()).getName() + "/病害/";
                }
                return result;
            }

            @Override
            public String getMediaName() {
                // Passing true lets createBaseName toast the first missing input; it returns null
                // then, so no name is produced.
                return createBaseName(true);
            }

            @Override
            public String getWaterMark() {
                return "";
            }
        });

        // Gives the media fragment the stake range and check item name, for example "K12+300" and
        // "K12+345" when the unit is "K".
        mediaFragment.setTunnelPileProvider(new MediaFragment.TunnelPileProvider() {
            @Override
            public String getStartPile() {
                String startPile = getInputPile0Str(uintPile);
                if (TunnelUtils.getChooseFacilities(getParentFragment()) == null) {
                    ToastUtils.showShort("请选择隧道");
                    return null;
                } else if (StringUtils.isEmpty(startPile)) {
                    ToastUtils.showShort("请填写桩号");
                    return null;
                } else if (StringUtils.isNotEmpty(startPile)) {
                    return startPile;
                } else {
                    return "";
                }
            }

            @Override
            public String getEndPile() {
                // The end stake is optional, so any missing piece gives an empty string without a
                // toast.
                String endpile = getInputPile1Str(uintPile);
                if (TunnelUtils.getChooseFacilities(getParentFragment()) == null) {
                    return "";
                } else if (StringUtils.isNotEmpty(endpile)) {
                    return endpile;
                } else {
                    return "";
                }
            }

            @Override
            public String getSelectType() {
                return curChooseCheckItem != null ? curChooseCheckItem.getChooseName().trim() : "";
            }

            // Drawing is offered only when the check item name contains one of five keywords; no
            // check item means false.
            @Override
            public boolean isShowDrawDesign() {
                if (curChooseCheckItem == null) {
                    return false;
                }
                String name = curChooseCheckItem.getChooseName();
                if (name.contains("路面") || name.contains("衬砌") || name.contains("排水") || name.contains("检修道")
                        || name.contains("内装饰")) {
                    return true;
                }
                return false;
            }
        });
        // setFilters replaces the whole array, so these lists supersede the ones from
        // initEditextFilter; the metre fields keep the three-digit integer limit and also get a
        // NumberValueFilter configured with 3 digits.
        etPileOKm.setFilters(new InputFilter[]{new NumberMaxMinFilter(10000, false, 0, true)});
        etPileOM.setFilters(new InputFilter[]{new NumberMaxMinFilter(1000, false, 0, true), pileInputFilter,new NumberValueFilter().setDigits(3)});
        etPile1Km.setFilters(new InputFilter[]{new NumberMaxMinFilter(10000, false, 0, true)});
        etPile1M.setFilters(new InputFilter[]{new NumberMaxMinFilter(1000, false, 0, true), pileInputFilter, new NumberValueFilter().setDigits(3)});
        //都输入框都延时500ms去搜索，防卡；
        //起始桩号输入
        searchDisposable1 = RxTextView.textChanges(etPileOM)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    // Each stake field emits at most once per 500 ms pause, and results are moved
                    // to the main thread before touching views. The start fields reload history
                    // when the start stake is complete or fully cleared, so clearing it widens the
                    // search again.
                    if (getInputPile0StrChek() || getInputPile0Empty()) {
                        onBtnCooseItemHistory();
                    }
                });
        // Same rule for the kilometre part of the start stake.
        searchDisposable2 = RxTextView.textChanges(etPileOKm)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    if (getInputPile0StrChek() || getInputPile0Empty()) {
                        onBtnCooseItemHistory();
                    }
                });
        //结束桩号输入
        searchDisposable3 = RxTextView.textChanges(etPile1M)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    // End stake edits reload only once the end stake is complete; clearing it does
                    // not trigger a reload.
                    if (getInputPile1StrChek()) {
                        onBtnCooseItemHistory();
                    }
                });
        searchDisposable4 = RxTextView.textChanges(etPile1Km)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    if (getInputPile1StrChek()) {
                        onBtnCooseItemHistory();
                    }
                });
        //勾选变化后刷新最近记录
        searchDisposable5 = RxCompoundButton.checkedChanges(chooseBoxOther)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    // Toggling the checkbox reloads the recent list 300 ms later with the new
                    // filter.
                    onBtnCooseItemLately();
                });
        // The tolerance label follows the bar as it moves, but history is reloaded only when the
        // finger lifts, so one query runs per drag instead of one per step.
        mErrorBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                curErroeNum = progress;
                mErrorNum.setText("范围值：" + curErroeNum);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onBtnCooseItemHistory();
            }
        });
    }

    /**
     * Held so onDestroyView can dispose them; otherwise the streams would keep calling
     * onBtnCooseItemHistory after the views are gone.
     */
    Disposable searchDisposable1, searchDisposable2, searchDisposable3, searchDisposable4, searchDisposable5;

    @Override
    public void onDestroyView() {
        disposeSearch(searchDisposable1);
        disposeSearch(searchDisposable2);
        disposeSearch(searchDisposable3);
        disposeSearch(searchDisposable4);
        disposeSearch(searchDisposable5);
        super.onDestroyView();
    }

    /**
     * Skips null or already disposed streams, so calling it twice or before the streams exist does
     * nothing.
     */
    private void disposeSearch(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * 小桩号整数部分最多三位
     */
    private InputFilter pileInputFilter = (source, start, end, dest, dstart, dend) -> {
        // Checks the text that would result from the edit, with the inserted text in place of the
        // replaced range. It rejects the edit by returning "" when the integer part would exceed
        // three digits. Example: "123" plus "4" is rejected, while "12" plus ".5" passes.
        // Returning null keeps the input unchanged.
        String destNoEnd = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString();
        if ((destNoEnd.contains(".") && destNoEnd.substring(0, destNoEnd.indexOf(".")).length() > 3) || (!destNoEnd.contains(".") && destNoEnd.length() > 3)) {
            return "";
        }
        return null;
    };

    /**
     * Runs before initFragmentView, whose setFilters calls replace these arrays, so the later
     * filter lists are the ones left on the fields.
     */
    private void initEditextFilter() {
        etPileOM.setFilters(new InputFilter[]{new NumberMaxMinFilter(1000, false, 0, true), pileInputFilter});
        etPile1M.setFilters(new InputFilter[]{new NumberMaxMinFilter(1000, false, 0, true), pileInputFilter});
    }

    /**
     * TODO 复制病害记录，主要复制病害信息
     *
     * @param record
     */
    private void setlatelyDisease(RcTunnelDiseaseRecordVo record) {
        // Copies a recent record into an empty form as a new record: reRecordVo stays null, so
        // saving creates a fresh id. isModify false gives attributes new ids and keeps the trend
        // only if it is the new-defect trend. The stake fields are not touched.
        if (record == null) return;
        clearSwitchBtn(true);
        setReView(record, false);
    }

    /**
     * TODO 复制历史病害
     *
     * @param disease
     */
    private void setHistoryDisease(RcTunnelDiseaseHistoryVo disease) {
        // Unlike a recent copy, this remembers the source record and its track. The track gets a
        // new id so saving inserts a second track instead of replacing the source's, and the first
        // three selectors are locked so the copied classification cannot change.
        if (disease == null) return;
        clearSwitchBtn(true);
        copyRecordVo = disease;
        hisTrack = DBHelper.getInstance().queryRecordTrack(disease.getId());
        if (hisTrack != null) {
            hisTrack.setId(UUID.randomUUID().toString());
        }
        btnSelectType.setEnabled(false);
        btnDiseaseType.setEnabled(false);
        btnTunnelsDiseaseType.setEnabled(false);
        setReHistoryView(disease);
    }

    /**
     * TODO 设置复制数据的参数
     *
     * @param reRecordVo
     * @param isModify   是否是修改
     */
    private void setReView(RcTunnelDiseaseRecordVo reRecordVo, boolean isModify) {
        // Each stored id is looked up in the local dictionary and applied only when found, so a
        // deleted dictionary row leaves that step empty, as clearSwitchBtn(true) left it just
        // before.
        String checkItemId = reRecordVo.getCheckItemId();//检测项目
        DictRcTunnelCheckItem dictRcTunnelCheckItem = DBHelper.getInstance().queryDictRcTunnelCheckItemById(checkItemId);
        if (dictRcTunnelCheckItem != null) {
            this.curChooseCheckItem = dictRcTunnelCheckItem;
            btnSelectType.setText(curChooseCheckItem.getChooseName());
        }
        String diseaseGroupId = reRecordVo.getDiseaseGroupId();//病种
        DictRcTunnelDiseaseGroup dictHistoricalGroup = DBHelper.getInstance().queryDiseaseGroupById(diseaseGroupId);
        if (dictHistoricalGroup != null) {
            this.curChooseDiseaseGroup = dictHistoricalGroup;
            btnTunnelsDiseaseType.setText(curChooseDiseaseGroup.getChooseName());
        }
        String diseaseId = reRecordVo.getDiseaseId();//类型
        DictRcTunnelDisease dictRcTunnelDisease = DBHelper.getInstance().queryDictDiseaseById(diseaseId);
        if (dictRcTunnelDisease != null) {
            this.curChooseDisease = dictRcTunnelDisease;
            btnDiseaseType.setText(curChooseDisease.getChooseName());
        }
        String checkPartId = reRecordVo.getCheckPartId();//病害部位
        // Parts are stored as one comma-joined id string and looked up with that string; the names
        // are joined with a full-width dash, for example "A－B".
        List<DictRcTunnelCheckPart> dictRcTunnelDiseasesParts = DBHelper.getInstance().queryDictRcTunnelDiseasesPartListById(checkPartId);
        if (!TunnelUtils.isEmpty(dictRcTunnelDiseasesParts)) {
            // addAll appends, so this relies on the caller having emptied curChoosePart through
            // clearSwitchBtn first.
            curChoosePart.addAll(dictRcTunnelDiseasesParts);
            StringBuffer sb = new StringBuffer();
            for (DictRcTunnelCheckPart part : curChoosePart) {
                if (StringUtils.isEmpty(sb)) {
                    sb.append(part.getChooseName());
                } else {
                    sb.append("－").append(part.getChooseName());
                }
            }
            btnDiseaseLoc.setText(sb);
        }
        String technicalConditionValue = reRecordVo.getTechnicalConditionValue();//技术状况值
        // The stored value serves as both code and name, so the button shows the value itself and
        // is coloured for values 1 to 4; any other value leaves the background as it was.
        if (!TunnelUtils.isEmpty(technicalConditionValue)) {
            curChooseTec = new ChooseName(technicalConditionValue, technicalConditionValue);
            btnTecStatus.setText(curChooseTec.getChooseCode());
            //TODO 技术状况值换颜色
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
        String recommendTechnicalConditionValue = reRecordVo.getRecommendTechnicalConditionValue();//推荐技术状况值
        if (!TunnelUtils.isEmpty(recommendTechnicalConditionValue)) {
            curRecommendChooseTec = new ChooseName(recommendTechnicalConditionValue, recommendTechnicalConditionValue);
        }
        String developTrend = reRecordVo.getParamDevelopTrendId();//结构物 发展趋势
        StructParam structParam = DBHelper.getInstance().queryStructParamById(developTrend);
        if (!TunnelUtils.isEmpty(structParam)) {
            if (isModify) {//如果是修改则直接显示原数据
                curChooseDev = structParam;
                btnDevelopStatus.setText(curChooseDev.getChooseName());
            } else {
                // A copied record keeps its trend only when the trend code is the new-defect code;
                // otherwise the trend must be picked again.
                if (structParam.getCode().equals("develop_trend_new")) {//否则只回显新生
                    curChooseDev = structParam;
                    btnDevelopStatus.setText(curChooseDev.getChooseName());
                }
            }
        }
        // Each stored attribute is attached to its dictionary parameter and added to
        // curChooseArea. When copying, a new id makes the save insert new attribute rows instead
        // of overwriting the source's. The summary lists non-empty values as "name:value;", for
        // example "length:2.5;", and shows "无" when no value is filled.
        List<RcTunnelDiseaseRecordAttribute> recordAttributeList = DBHelper.getInstance().queryDiseaseRecordAttributeList(reRecordVo.getId());
        if (recordAttributeList != null) {
            StringBuffer sb = new StringBuffer();
            for (RcTunnelDiseaseRecordAttribute attribute : recordAttributeList) {
                DictMeasureParam dictMeasureParam = DBHelper.getInstance().queryDictMeasureParamById(attribute.getAttributeId());
                if (dictMeasureParam != null) {
                    if (!isModify) {
                        attribute.setId(UUID.randomUUID().toString().trim());
                    }
                    dictMeasureParam.setAttribute(attribute);
                    if (!TunnelUtils.isEmpty(attribute.getAttributeValue())) {
                        sb.append(attribute.getAttributeName()).append(":").append(attribute.getAttributeValue()).append(";");
                    }
                    curChooseArea.add(dictMeasureParam);
                }
            }
            if (sb.length() == 0) {
                btnDiseasesArea.setText("无");
            } else {
                btnDiseasesArea.setText(sb);
            }
        }
    }

    /**
     * TODO //复制历史病害并为自定义
     *
     * @param reRecordVo
     */
    private void setReHistoryView(RcTunnelDiseaseHistoryVo reRecordVo) {
        // 桩号
        String startPileNo = reRecordVo.getStartStakeNo();
        // Stakes are split back into the two fields: everything but digits and dots is removed,
        // and all but the last three integer digits go to the kilometre field. For example
        // "K12+345.6" becomes "12345.6", the dot is at index 5, so km is "12" and metre is
        // "345.6"; "K0+050" becomes "0050", giving "0" and "050". With three or fewer integer
        // digits the kilometre field stays empty.
        String endPileNo = reRecordVo.getEndStakeNo();
        Pattern pattern = Pattern.compile("[^0-9.]");
        etPileOKm.setText("");
        etPileOM.setText("");
        etPile1Km.setText("");
        etPile1M.setText("");
        if (!TextUtils.isEmpty(startPileNo)) {
            String startPile = pattern.matcher(startPileNo).replaceAll("").trim();
            if ((startPile.indexOf(".") > 3) || (!startPile.contains(".") && startPile.length() > 3)) {
                int postion = startPile.contains(".") ? startPile.indexOf(".") : startPile.length();
                etPileOKm.setText(startPile.substring(0, postion - 3));
            }
            // The metre part starts after the kilometre text just written, so the km field must be
            // set first (or left empty) for the split to be right. These setText calls also fire
            // the debounced history reload.
            etPileOM.setText(startPile.substring(etPileOKm.getText().toString().length()));
        }
        if (!TextUtils.isEmpty(endPileNo)) {
            String endPile = pattern.matcher(endPileNo).replaceAll("").trim();
            if ((endPile.indexOf(".") > 3) || (!endPile.contains(".") && endPile.length() > 3)) {
                int postion = endPile.contains(".") ? endPile.indexOf(".") : endPile.length();
                etPile1Km.setText(endPile.substring(0, postion - 3));
            }
            etPile1M.setText(endPile.substring(etPile1Km.getText().toString().length()));
        }
        // Mirrors setReView for a history record, with two differences: no development trend is
        // restored, and attribute ids are always regenerated, so the copy never overwrites the
        // source's rows.
        String checkItemId = reRecordVo.getCheckItemId();//检测项目
        DictRcTunnelCheckItem dictRcTunnelCheckItem = DBHelper.getInstance().queryDictRcTunnelCheckItemById(checkItemId);
        if (dictRcTunnelCheckItem != null) {
            this.curChooseCheckItem = dictRcTunnelCheckItem;
            btnSelectType.setText(curChooseCheckItem.getChooseName());
        }
        String diseaseGroupId = reRecordVo.getDiseaseGroupId();//病种
        DictRcTunnelDiseaseGroup dictHistoricalGroup = DBHelper.getInstance().queryDiseaseGroupById(diseaseGroupId);
        if (dictHistoricalGroup != null) {
            this.curChooseDiseaseGroup = dictHistoricalGroup;
            btnTunnelsDiseaseType.setText(curChooseDiseaseGroup.getChooseName());
        }
        String diseaseId = reRecordVo.getDiseaseId();//类型
        DictRcTunnelDisease dictRcTunnelDisease = DBHelper.getInstance().queryDictDiseaseById(diseaseId);
        if (dictRcTunnelDisease != null) {
            this.curChooseDisease = dictRcTunnelDisease;
            btnDiseaseType.setText(curChooseDisease.getChooseName());
        }
        String checkPartId = reRecordVo.getCheckPartId();//病害部位
        List<DictRcTunnelCheckPart> dictRcTunnelDiseasesParts = DBHelper.getInstance().queryDictRcTunnelDiseasesPartListById(checkPartId);
        if (!TunnelUtils.isEmpty(dictRcTunnelDiseasesParts)) {
            curChoosePart.addAll(dictRcTunnelDiseasesParts);
            StringBuffer sb = new StringBuffer();
            for (DictRcTunnelCheckPart part : curChoosePart) {
                if (StringUtils.isEmpty(sb)) {
                    sb.append(part.getChooseName());
                } else {
                    sb.append("－").append(part.getChooseName());
                }
            }
            btnDiseaseLoc.setText(sb);
        }
        String technicalConditionValue = reRecordVo.getTechnicalConditionValue();//技术状况值
        if (!TunnelUtils.isEmpty(technicalConditionValue)) {
            curChooseTec = new ChooseName(technicalConditionValue, technicalConditionValue);
            btnTecStatus.setText(curChooseTec.getChooseCode());
            //TODO 技术状况值换颜色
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
        String recommendTechnicalConditionValue = reRecordVo.getRecommendTechnicalConditionValue();//推荐技术状况值
        if (!TunnelUtils.isEmpty(recommendTechnicalConditionValue)) {
            curRecommendChooseTec = new ChooseName(recommendTechnicalConditionValue, recommendTechnicalConditionValue);
        }
        List<RcTunnelDiseaseRecordAttribute> recordAttributeList = DBHelper.getInstance().queryDiseaseRecordAttributeList(reRecordVo.getId());
        if (recordAttributeList != null) {
            StringBuffer sb = new StringBuffer();
            for (RcTunnelDiseaseRecordAttribute attribute : recordAttributeList) {
                DictMeasureParam dictMeasureParam = DBHelper.getInstance().queryDictMeasureParamById(attribute.getAttributeId());
                if (dictMeasureParam != null) {
                    attribute.setId(UUID.randomUUID().toString().trim());
                    dictMeasureParam.setAttribute(attribute);
                    if (!TunnelUtils.isEmpty(attribute.getAttributeValue())) {
                        sb.append(attribute.getAttributeName()).append(":").append(attribute.getAttributeValue()).append(";");
                    }
                    curChooseArea.add(dictMeasureParam);
                }
            }
            if (sb.length() == 0) {
                btnDiseasesArea.setText("无");
            } else {
                btnDiseasesArea.setText(sb);
            }
        }
    }

    /**
     * 修改
     *
     * @param reRecordVo
     */
    @Subscriber(tag = "tl_modify_1d")
    public void onModifyRecord(RcTunnelDiseaseRecordVo reRecordVo) {
        // Enters edit mode for a record posted with tag "tl_modify_1d". clearSwitchBtn(true) runs
        // first because it nulls reRecordVo, copyRecordVo and hisTrack; assigning them afterwards
        // keeps them.
        if (reRecordVo == null) return;
        clearSwitchBtn(true);
        this.reRecordVo = reRecordVo;
        hisTrack = DBHelper.getInstance().queryRecordTrack(reRecordVo.getId());
        // A record made from a history item carries that item's numeric auto id; Long.valueOf
        // needs a numeric string. When the item is found it becomes copyRecordVo, which unlocks
        // the full trend list and keeps the source ids on save.
        if (!TunnelUtils.isEmpty(this.reRecordVo.getAutoRecordId())) {
            Long autoId = Long.valueOf(this.reRecordVo.getAutoRecordId());
            RcTunnelDiseaseHistoryVo history = DBHelper.getInstance().queryRcTunnelDiseaseHistoryVoById(autoId);
            if (!TunnelUtils.isEmpty(history)) {
                this.copyRecordVo = history;
            }
        }
        // The classification of an edited record is fixed; only parts, attributes, status, trend,
        // remark and media can change.
        btnSelectType.setEnabled(false);
        btnDiseaseType.setEnabled(false);
        btnTunnelsDiseaseType.setEnabled(false);
        // 桩号
        etPileOKm.setText("");
        etPileOM.setText("");
        etPile1Km.setText("");
        etPile1M.setText("");
        String startPileNo = reRecordVo.getStartStakeNo();
        String endPileNo = reRecordVo.getEndStakeNo();
        Pattern pattern = Pattern.compile("[^0-9.]");
        if (!TextUtils.isEmpty(startPileNo)) {
            String startPile = pattern.matcher(startPileNo).replaceAll("").trim();
            if ((startPile.indexOf(".") > 3) || (!startPile.contains(".") && startPile.length() > 3)) {
                int postion = startPile.contains(".") ? startPile.indexOf(".") : startPile.length();
                etPileOKm.setText(startPile.substring(0, postion - 3));
            }
            etPileOM.setText(startPile.substring(etPileOKm.getText().toString().length()));
        }
        if (!TextUtils.isEmpty(endPileNo)) {
            String endPile = pattern.matcher(endPileNo).replaceAll("").trim();
            if ((endPile.indexOf(".") > 3) || (!endPile.contains(".") && endPile.length() > 3)) {
                int postion = endPile.contains(".") ? endPile.indexOf(".") : endPile.length();
                etPile1Km.setText(endPile.substring(0, postion - 3));
            }
            etPile1M.setText(endPile.substring(etPile1Km.getText().toString().length()));
        }
        // isModify true keeps the stored attribute ids, so saving replaces the same rows, and
        // restores any trend, not just the new-defect one.
        setReView(reRecordVo, true);
        // Stored attachments are turned back into media items for the media fragment; on save they
        // are deleted and inserted again from whatever the media fragment then holds.
        List<MediaAttachment> attachments = CommonDBHelper.get().queryMediaAttachments(reRecordVo.getId());
        List<MediaBaseFile> mediaBaseFiles = new ArrayList<>();
        for (MediaAttachment attachment : attachments) {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();
            mediaBaseFile.setFileType(TunnelUtils.getBaseFileType(attachment.getFileType()));
            mediaBaseFile.setLinkUrl(attachment.getUrl());
            mediaBaseFile.setFileName(attachment.getName());
            mediaBaseFile.setLockStatus(attachment.getIsLocked());
            mediaBaseFiles.add(mediaBaseFile);
        }
        mediaFragment.setMediaData(mediaBaseFiles);
        tvCheckMesage.setText(reRecordVo.getRemark());
    }

    /**
     * 任意时间刷新
     *
     * @param refreshData
     */
    @Subscriber(tag = "tl_refresh_data")
    public void onRefresh(DataRefresh refreshData) {
        // Reloads whichever list is open after a change elsewhere. When the deleted dictionary id
        // is the current group or disease, the form steps back one level instead, because the
        // current pick no longer exists. getDelId must be non-null whenever the current pick is
        // set, since equalsIgnoreCase is called on it.
        if (refreshData.isOnRefresh()) {
            if (this.curCheckTag == TAG_CHECK_SELECT_HISTORY_LATELY) {
                onBtnCooseItemLately();
            } else if (this.curCheckTag == TAG_CHECK_SELECT_HISTORY_DISEASE) {
                onBtnCooseItemHistory();
            } else if (this.curCheckTag == TAG_CHECK_SELECT_DISEASESTYPE_TYPE) {
                //病害分类
                if (curChooseDiseaseGroup == null || !refreshData.getDelId().equalsIgnoreCase(curChooseDiseaseGroup.getId())) {
                    // The deleted group was not the chosen one, so the group list is reloaded in
                    // place.
                    this.mPresenter.loadDictRcTunnelDiseaseGroup(curChooseCheckItem.getId(), TunnelUtils.getChooseFacilities(getParentFragment()), TAG_CHECK_SELECT_DISEASESTYPE_TYPE);
                } else {
                    //删除的是当前选中的病种，回到检查项目重新选择
                    this.curCheckTag = TAG_CHECK_SELECT_TYPE;
                    // Re-selecting the check item clears the group and everything after it, then
                    // reopens the group list.
                    setCurParams(curChooseCheckItem);
                }
            } else if (this.curCheckTag == TAG_CHECK_SELECT_DISEASES_TYPE) {
                //病害类型
                if (curChooseDisease == null || !refreshData.getDelId().equalsIgnoreCase(curChooseDisease.getId())) {
                    // The deleted disease was not the chosen one, so the disease list is reloaded
                    // for the current item and group.
                    this.mPresenter.loadDictRcTunnelDiseaseType(curChooseCheckItem.getId(), curChooseDiseaseGroup.getId(),
                            TunnelUtils.getChooseFacilities(getParentFragment()), TAG_CHECK_SELECT_DISEASES_TYPE);
                } else {
                    //为当前选中的病害，删除，跳转到病种分类
                    this.curCheckTag = TAG_CHECK_SELECT_DISEASESTYPE_TYPE;
                    // Re-selecting the group clears the disease and everything after it, then
                    // reopens the disease list.
                    setCurParams(curChooseDiseaseGroup);
                }
            }
        }
    }

    /**
     * 部分时间刷新
     *
     * @param isRefresh
     */
    @Subscriber(tag = "tl_refresh_data")
    public void onRefresh(boolean isRefresh) {
        // Same EventBus tag as the DataRefresh handler but with a boolean payload; onSaveInfo
        // posts true here, and only the two record lists are reloaded.
        if (isRefresh) {
            if (this.curCheckTag == TAG_CHECK_SELECT_HISTORY_DISEASE) {
                onBtnCooseItemHistory();
            } else if (this.curCheckTag == TAG_CHECK_SELECT_HISTORY_LATELY) {
                onBtnCooseItemLately();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    /**
     * Hides the soft keyboard before a list opens; the focused view's window token is needed, and
     * with no focused view nothing happens.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onChooseItem(List<? extends ChooseName> chooseItems, int CheckTag) {
        // Presenter callback with the loaded list and its step tag. The tag becomes current, the
        // confirm button is hidden, and for the attribute step the label widths are measured and
        // earlier values restored.
        curCheckTag = CheckTag;
        chooseItemSure.setVisibility(View.INVISIBLE);
        if (curCheckTag == TAG_CHECK_SELECT_DISEASES_AREA) {
            for (ChooseName name : chooseItems) {
                //初始参数的名称宽度
                if (StringUtils.isNotEmpty(name.getChooseName())) {
                    // maxWideName only ever grows, so a long label from an earlier list still sets
                    // the width here.
                    int wide = getTextWidth(name.getChooseName());
                    if (maxWideName < wide) {
                        maxWideName = wide;
                    }
                }
                // Runs once per item; autoAttr returns early unless both stakes are filled and a
                // disease is chosen.
                autoAttr(getInputPile0Str(uintPile), getInputPile1Str(uintPile), curChooseDisease);
                // When an attribute list is reopened, the values entered before are found by id in
                // curChooseArea and put back on the new objects, so the inputs show them again.
                if (!TunnelUtils.isEmpty(curChooseArea) && name instanceof DictMeasureParam) {
                    DictMeasureParam param = (DictMeasureParam) name;
                    List<DictMeasureParam> temp = TunnelUtils.filter(curChooseArea, i -> i.getId().equalsIgnoreCase(param.getId()));
                    if (!TunnelUtils.isEmpty(temp)) {
                        param.setAttribute(temp.get(0).getAttribute());
                    }
                }
            }
        }
        // Only the part and attribute steps are multi-select, so only they need the confirm
        // button.
        if (curCheckTag == TAG_CHECK_SELECT_DISEASES_AREA || curCheckTag == TAG_CHECK_SELECT_DISEASES_PART) {
            chooseItemSure.setVisibility(View.VISIBLE);
        }
        setButtonBackGround();
        showItemAdapterView(chooseItems);
    }

    /**
     * true comes from the add button and false from the view button, and is passed straight to the
     * dialog. Only the group and disease lists can be managed, so curCheckTag decides which dialog
     * opens.
     */
    private void openCustomManager(boolean lookOrEdit) {
        if (curCheckTag == TAG_CHECK_SELECT_DISEASESTYPE_TYPE) {
            addManagerDiseaseTypeDb(lookOrEdit);
        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASES_TYPE) {
            addManagerDiseaseDb(lookOrEdit);
        } else {
            showMessage("请先打开病害类型或病害名称列表");
        }
    }

    /**
     * TODO 添加修改病种
     *
     * @param lookOrEdit
     */
    private void addManagerDiseaseTypeDb(boolean lookOrEdit) {
        // Nothing opens without a check item, since the dialog is scoped to it and to the chosen
        // facility type.
        if (curChooseCheckItem != null) {
            DiseaseMangerTypeDialog typeDialog = new DiseaseMangerTypeDialog();
            typeDialog.setDiseaseLookOrEdit(curChooseCheckItem.getId(), TunnelUtils.getChooseFacilities(getParentFragment()), lookOrEdit);
            typeDialog.show(getChildFragmentManager(), "disease");
        }

    }

    /**
     * TODO 添加修改病害
     *
     * @param lookOrEdit
     */
    private void addManagerDiseaseDb(boolean lookOrEdit) {
        // The disease dialog is also scoped to the chosen group; this branch is reached only from
        // the disease list, which needs a group to open.
        if (curChooseCheckItem != null) {
            DiseaseMangerDialog diseaseDialog = new DiseaseMangerDialog();
            diseaseDialog.setDiseaseLookOrEdit(curChooseCheckItem.getId(), curChooseDiseaseGroup.getId(), TunnelUtils.getChooseFacilities(getParentFragment()), lookOrEdit);
            diseaseDialog.show(getChildFragmentManager(), "disease");
        }

    }

    private int getTextWidth(String name) {
        TextPaint textPaint = new TextPaint();
        // 给画笔设置字体大小
        textPaint.setTextSize(42);
        // Measures with a new paint at 42 px rather than the row's own text style, so the width is
        // an estimate used to align the attribute labels.
        return (int) textPaint.measureText(name);
    }

    private void setRvLayoutManger(boolean isFour) {
        // A three-column grid is used only for check items; every other list is linear.
        if (isFour) {
            chooseItemList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            chooseItemList.setLayoutManager(layoutManager);
        }
        chooseItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Removing before adding keeps exactly one copy of the decoration, since this method runs
        // every time a list opens.
        chooseItemList.removeItemDecoration(llDecoration);
        chooseItemList.addItemDecoration(llDecoration);
        chooseItemList.setHasFixedSize(true);
    }

    private void setCurParams(Object newItem) {
        // First clears everything after the current step, then stores the new pick and opens the
        // next list. For example, at step 0 picking a check item empties group through trend,
        // shows the item name and loads groups; at the trend step the clear closes the list before
        // the trend is stored.
        clearSwitchBtn(false);
        // Each branch checks the item type, so a click on an item of another type does nothing.
        if (curCheckTag == TAG_CHECK_SELECT_TYPE) {
            if (newItem instanceof DictRcTunnelCheckItem) {
                this.curChooseCheckItem = (DictRcTunnelCheckItem) newItem;
                if (curChooseCheckItem != null) {
                    btnSelectType.setText(curChooseCheckItem.getChooseName());
                }
                onBtnSelectTunnelDiseasesType();
            }
        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASESTYPE_TYPE) {
            if (newItem instanceof DictRcTunnelDiseaseGroup) {
                this.curChooseDiseaseGroup = (DictRcTunnelDiseaseGroup) newItem;
                if (curChooseDiseaseGroup != null) {
                    btnTunnelsDiseaseType.setText(curChooseDiseaseGroup.getChooseName());
                }
                onBtnSelectDiseasesType();
            }
        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASES_TYPE) {
            if (newItem instanceof DictRcTunnelDisease) {
                this.curChooseDisease = (DictRcTunnelDisease) newItem;
                if (curChooseDisease != null) {
                    btnDiseaseType.setText(curChooseDisease.getChooseName());
                }
                onBtnSelectPart();
            }

        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASES_PART) {
            if (newItem instanceof DictRcTunnelCheckPart) {
                DictRcTunnelCheckPart part = (DictRcTunnelCheckPart) newItem;
                // Parts are multi-select: the click only flips the item's flag, and
                // onBtnSelectSure later collects the flagged parts.
                part.setClickAble(!part.isClickAble());
            }

        } else if (curCheckTag == TAG_CHECK_SELECT_TEC_STATUS) {
            // A status pick, whether clicked or auto-picked through intentNextView, moves straight
            // on to the trend list.
            if (newItem instanceof ChooseName) {
                this.curChooseTec = (ChooseName) newItem;
                if (curChooseTec != null) {
                    btnTecStatus.setText(curChooseTec.getChooseCode());
                }
                onBtnSelectDevStatus();
            }
        } else if (curCheckTag == TAG_CHECK_SELECT_DEV_STATUS) {
            if (newItem instanceof StructParam) {
                this.curChooseDev = (StructParam) newItem;
                if (curChooseDev != null) {
                    btnDevelopStatus.setText(curChooseDev.getChooseName());
                }
            }
        }
    }

    /**
     * Resets every step button to the unselected style, then colours the status button by its
     * value (1 to 4) so the status colour survives the reset.
     */
    private void resetButtonBackGround() {
        btnSelectType.setBackgroundResource(R.drawable.tl_click_item_false);
        btnTunnelsDiseaseType.setBackgroundResource(R.drawable.tl_click_item_false);
        btnDiseaseType.setBackgroundResource(R.drawable.tl_click_item_false);
        btnDiseaseLoc.setBackgroundResource(R.drawable.tl_click_item_false);
        btnDiseasesArea.setBackgroundResource(R.drawable.tl_click_item_false);
        btnTecStatus.setBackgroundResource(R.drawable.tl_click_item_false);
        btnDevelopStatus.setBackgroundResource(R.drawable.tl_click_item_false);
        //TODO 技术状况值换颜色
        if (curChooseTec != null) {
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
    }

    /**
     * Highlights the button of the step whose list is open; with MAX_VALUE or a record-list tag
     * nothing is highlighted.
     */
    private void setButtonBackGround() {
        resetButtonBackGround();
        if (curCheckTag == TAG_CHECK_SELECT_TYPE) {
            btnSelectType.setBackgroundResource(R.drawable.tl_click_item_ture);
        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASESTYPE_TYPE) {
            btnTunnelsDiseaseType.setBackgroundResource(R.drawable.tl_click_item_ture);
        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASES_TYPE) {
            btnDiseaseType.setBackgroundResource(R.drawable.tl_click_item_ture);
        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASES_PART) {
            btnDiseaseLoc.setBackgroundResource(R.drawable.tl_click_item_ture);
        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASES_AREA) {
            btnDiseasesArea.setBackgroundResource(R.drawable.tl_click_item_ture);
        } else if (curCheckTag == TAG_CHECK_SELECT_TEC_STATUS) {
            btnTecStatus.setBackgroundResource(R.drawable.tl_click_item_ture);
        } else if (curCheckTag == TAG_CHECK_SELECT_DEV_STATUS) {
            btnDevelopStatus.setBackgroundResource(R.drawable.tl_click_item_ture);
        }
    }


    private void clearSwitchBtn(boolean allClear) {
        // Cascading clear: each case empties the selections after that step, leaving the step
        // itself and earlier ones. allClear forces the default case, a full reset that also clears
        // the remark and media, leaves edit and copy mode and unlocks the selectors. The stake
        // fields are never cleared.
        if (allClear) {
            curCheckTag = Integer.MAX_VALUE;
        }
        switch (curCheckTag) {
            case TAG_CHECK_SELECT_TYPE:
                btnTunnelsDiseaseType.setText(null);
                btnDiseaseType.setText(null);
                btnDiseaseLoc.setText(null);
                btnDiseasesArea.setText(null);
                btnTecStatus.setText(null);
                btnDevelopStatus.setText(null);
                curChooseDiseaseGroup = null;
                curChooseDisease = null;
                curChoosePart.clear();
                curChooseArea.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec = null;
                break;
            case TAG_CHECK_SELECT_DISEASESTYPE_TYPE:
                btnDiseaseType.setText(null);
                btnDiseaseLoc.setText(null);
                btnDiseasesArea.setText(null);
                btnTecStatus.setText(null);
                btnDevelopStatus.setText(null);
                curChooseDisease = null;
                curChoosePart.clear();
                curChooseArea.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec = null;
                break;
            case TAG_CHECK_SELECT_DISEASES_TYPE:
                btnDiseaseLoc.setText(null);
                btnDiseasesArea.setText(null);
                btnTecStatus.setText(null);
                btnDevelopStatus.setText(null);
                curChoosePart.clear();
                curChooseArea.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec = null;
                break;
            case TAG_CHECK_SELECT_DISEASES_PART:
                btnDiseasesArea.setText(null);
                btnTecStatus.setText(null);
                btnDevelopStatus.setText(null);
                curChooseArea.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec = null;
                break;
            case TAG_CHECK_SELECT_DISEASES_AREA:
                btnTecStatus.setText(null);
                btnDevelopStatus.setText(null);
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec = null;
                break;
            case TAG_CHECK_SELECT_TEC_STATUS:
                btnDevelopStatus.setText(null);
                curChooseDev = null;
                break;
            // Nothing comes after the trend, so only the list panel is closed and the history tab
            // is shown again.
            case TAG_CHECK_SELECT_DEV_STATUS:
                resetButtonBackGround();
                showItemAdapterView(new ArrayList<>());
                chooseSelectedDisOrLate(true, false);
                break;
            default:
                curCheckTag = Integer.MAX_VALUE;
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
                curChoosePart.clear();
                curChooseArea.clear();
                curChooseTec = null;
                curChooseDev = null;
                curRecommendChooseTec = null;
                tvCheckMesage.setText(null);
                chooseItemSure.setVisibility(View.INVISIBLE);
                resetButtonBackGround();
                showItemAdapterView(new ArrayList<>());
                mediaFragment.clearMediaData();
                chooseSelectedDisOrLate(true, false);
                // 退出修改与复用状态，恢复按钮可用
                reRecordVo = null;
                copyRecordVo = null;
                hisTrack = null;
                btnSelectType.setEnabled(true);
                btnDiseaseType.setEnabled(true);
                btnTunnelsDiseaseType.setEnabled(true);
                break;

        }

    }

    /**
     * 选择历史或者最近记录
     *
     * @param dis
     * @param late
     */
    private void chooseSelectedDisOrLate(boolean dis, boolean late) {
        // Switches the record tabs: the tolerance bar is shown only with the history tab and the
        // filter checkbox only with the recent tab; (false, false) hides both while a step list is
        // open.
        if (dis) {
            mErrorContainer.setVisibility(View.VISIBLE);
        } else {
            mErrorContainer.setVisibility(View.GONE);
        }
        chooseItemHistoryDis.setSelected(dis);
        if (late) {
            chooseBoxOther.setVisibility(View.VISIBLE);
        } else {
            chooseBoxOther.setVisibility(View.GONE);
        }
        chooseItemHistoryLate.setSelected(late);
    }

    private void showItemAdapterView(List items) {

        // Replaces the list and updates the count text with the number coloured: 12 items gives
        // "当前总数：12条", where the span runs from the end of the prefix to one character before the
        // end, which is just "12".
        if (chooseItemAdapter != null) {
            chooseItemAdapter.replaceData(items);
            SpannableString sstr = new SpannableString("当前总数：" + chooseItemAdapter.getItemCount() + "条");
            sstr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.de_base_blue)), "当前总数：".length(), (sstr.length() - "条".length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            chooseItemNum.setText(sstr);
        }
    }


    @OnClick(R2.id.choose_item_sure)
    public void onBtnSelectSure() {
        // Confirms the multi-select steps. For parts, the flagged items become curChoosePart and
        // the attribute list opens. For attributes, the status and trend are cleared, the filled
        // attributes are kept and the rule check runs.
        if (curCheckTag == TAG_CHECK_SELECT_DISEASES_PART) {
            List<ChooseName> chooseNames = chooseItemAdapter.getData();
            // Items flagged through setCurParams are the chosen parts; none chosen gives a message
            // and the current selection stays.
            List<ChooseName> dictRcTunnelCheckParts = TunnelUtils.filter(chooseNames, chooseName -> chooseName.isClickAble());
            if (TunnelUtils.isEmpty(dictRcTunnelCheckParts)) {
                showMessage("请选择病害部位");
                return;
            }
            curChoosePart.clear();
            StringBuffer sb = new StringBuffer();
            for (ChooseName name : dictRcTunnelCheckParts) {
                if (name instanceof DictRcTunnelCheckPart) {
                    DictRcTunnelCheckPart part = (DictRcTunnelCheckPart) name;
                    curChoosePart.add(part);
                    if (StringUtils.isEmpty(sb)) {
                        sb.append(part.getChooseName());
                    } else {
                        sb.append("－").append(part.getChooseName());
                    }
                }
            }
            btnDiseaseLoc.setText(sb);
            onBtnSelectArea();
        } else if (curCheckTag == TAG_CHECK_SELECT_DISEASES_AREA) {
            // With the attribute tag current this clears only status and trend, since new
            // attribute values can change the recommended status.
            clearSwitchBtn(false);
            List<ChooseName> checkParams = chooseItemAdapter.getData();
            curChooseArea.clear();
            for (ChooseName name : checkParams) {
                if (name instanceof DictMeasureParam) {
                    DictMeasureParam param = (DictMeasureParam) name;
                    RcTunnelDiseaseRecordAttribute attribute = param.getAttribute();
                    // Only attributes with a value are kept for saving; an empty input drops that
                    // attribute.
                    if (attribute != null && !TunnelUtils.isEmpty(attribute.getAttributeValue())) {
                        curChooseArea.add(param);
                    }
                }
            }
            // The summary is built from all rows, but rows without a value add nothing to it.
            showChooseArea(checkParams);
            checkRule();
        }

    }

    /**
     * The presenter derives a recommended status from check item, disease, parts and attributes,
     * and answers through intentNextView.
     */
    private void checkRule() {
        this.mPresenter.loadDictRcTunnelRule(curChooseCheckItem.getId(), curChooseDisease.getId(), curChoosePart, curChooseArea);
    }

    @Override
    public void intentNextView(ChooseName recommendItemName) {
        // An empty result or code "0" means no recommendation, so the status list opens for a
        // manual pick. Otherwise the tag is moved to the status step and the value is applied as
        // if clicked, which stores it and opens the trend list.
        if (TunnelUtils.isEmpty(recommendItemName) || "0".equalsIgnoreCase(recommendItemName.getChooseCode())) {
            onBtnSelectTecStatus();
        } else {
            curCheckTag = TAG_CHECK_SELECT_TEC_STATUS;
            //有推荐值时直接选中
            curRecommendChooseTec = recommendItemName;
            setCurParams(recommendItemName);
        }
    }

    @Override
    public void onSaveInfo(String success) {
        // An empty string from the presenter means the save failed; any other text is shown as the
        // success message.
        if (TunnelUtils.isEmpty(success)) {
            showMessage("保存失败");
        } else {
            ToastUtils.showShort(success);
            //如果是修改则跳转到查看页面
            if (reRecordVo != null) {
                // In edit mode a successful save asks the host to switch to the viewing page, so
                // it is posted before clearSwitchBtn drops reRecordVo.
                EventBus.getDefault().post("INTENT_VIEW_MANAGER", "tl_switch_page");
            }
            //TODO 保存后重置
            clearSwitchBtn(true);
            // Leaves a clean form with the history list showing the updated records.
            onBtnCooseItemHistory();
        }
        //通知刷新列表
        EventBus.getDefault().post(true, "tl_refresh_data");

    }

    /**
     * Builds the "name:value;" summary, or "无" when the list is empty or no row has a value.
     */
    private void showChooseArea(List<ChooseName> checkParams) {
        if (TunnelUtils.isEmpty(checkParams)) {
            btnDiseasesArea.setText("无");
        } else {
            StringBuffer sb = new StringBuffer();
            for (ChooseName name : checkParams) {
                if (name instanceof DictMeasureParam) {
                    DictMeasureParam param = (DictMeasureParam) name;
                    RcTunnelDiseaseRecordAttribute attribute = param.getAttribute();
                    if (!TunnelUtils.isEmpty(attribute.getAttributeValue())) {
                        sb.append(attribute.getAttributeName()).append(":").append(attribute.getAttributeValue()).append(";");
                    }
                }
            }
            if (sb.length() == 0) {
                btnDiseasesArea.setText("无");
            } else {
                btnDiseasesArea.setText(sb);
            }
        }
    }


    @OnClick({R2.id.btn_select_type})
    public void onBtnSelectTypeClicked() {
        hintKbTwo();
        // The start stake must pass checkPegNo before the first step opens; the end stake is
        // checked only when something was typed.
        if (!TunnelUtils.checkPegNo(getInputPile0Str(uintPile))) {
            showMessage("桩号格式不正确");
            return;
        }

        // An empty end stake is allowed, which means a single-point defect.
        if (!TunnelUtils.isEmpty(getInputPile1Str(uintPile)) && !TunnelUtils.checkPegNo(getInputPile1Str(uintPile))) {
            showMessage("桩号格式不正确");
            return;
        }
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseTunnel(getParentFragment()))) {
            showMessage("请选择隧道");
            return;
        }
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseTrunk(getParentFragment()))) {
            showMessage("请选择洞别");
            return;
        }
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseFacilities(getParentFragment()))) {
            showMessage("请选择类型");
            return;
        }
        // Hides the record-list controls and switches to the three-column grid for check items.
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(true);
        mPresenter.loadDictRcTunnelCheckItem(TunnelUtils.getChooseFacilities(getParentFragment()), TAG_CHECK_SELECT_TYPE);
    }

    @OnClick({R2.id.btn_diseases_type})
    public void onBtnSelectTunnelDiseasesType() {
        hintKbTwo();
        // Every step checks the pick before it, so clicking a later button too early shows a
        // message instead of loading.
        if (TunnelUtils.isEmpty(curChooseCheckItem)) {
            showMessage("请选择检查项");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        mPresenter.loadDictRcTunnelDiseaseGroup(curChooseCheckItem.getId(),
                TunnelUtils.getChooseFacilities(getParentFragment()), TAG_CHECK_SELECT_DISEASESTYPE_TYPE);
    }


    @OnClick({R2.id.btn_diseases_area})
    public void onBtnSelectDiseasesType() {
        hintKbTwo();
        // Needs a disease group; the disease list is scoped by check item, group and facility
        // type.
        if (TunnelUtils.isEmpty(curChooseDiseaseGroup)) {
            showMessage("请选择病害种类");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        // The result comes back in onChooseItem with the disease-step tag.
        mPresenter.loadDictRcTunnelDiseaseType(curChooseCheckItem.getId(), curChooseDiseaseGroup.getId(),
                TunnelUtils.getChooseFacilities(getParentFragment()), TAG_CHECK_SELECT_DISEASES_TYPE);
    }

    @OnClick({R2.id.btn_diseases_loc})
    public void onBtnSelectPart() {
        hintKbTwo();
        // Parts are loaded for the chosen disease and check item.
        if (TunnelUtils.isEmpty(curChooseDisease)) {
            showMessage("请选择检病害");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        mPresenter.loadDictRcTunnelPart(curChooseDisease.getId(), curChooseCheckItem.getId(),
                TunnelUtils.getChooseFacilities(getParentFragment()), TAG_CHECK_SELECT_DISEASES_PART);
    }

    @OnClick({R2.id.btn_diseases_desc})
    public void onBtnSelectArea() {
        hintKbTwo();
        if (TunnelUtils.isEmpty(curChoosePart)) {
            showMessage("请选择病害部位");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        // Attribute parameters depend only on the chosen disease.
        mPresenter.loadDictRcTunnelArea(curChooseDisease.getId(), TAG_CHECK_SELECT_DISEASES_AREA);
    }

    @OnClick({R2.id.btn_tec_status})
    public void onBtnSelectTecStatus() {
        hintKbTwo();
        if (TunnelUtils.isEmpty(curChoosePart)) {
            showMessage("请选择病害部位");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        setRvLayoutManger(false);
        //TODO 内装饰，检修道，轮廓标不需要
        boolean isRefresh = !(curChooseCheckItem.getChooseName().contains("内装饰") ||
                curChooseCheckItem.getChooseName().contains("检修道") || curChooseCheckItem.getChooseName().contains("轮廓标"));
        this.mPresenter.loadDictRcTunnelTecStatus(curChooseCheckItem.getId(), curChooseDisease.getId(),
                curChoosePart, isRefresh, TAG_CHECK_SELECT_TEC_STATUS);
    }

    @OnClick({R2.id.btn_develop_status})
    public void onBtnSelectDevStatus() {
        hintKbTwo();
        // The trend list needs a status, since the two are picked in that order.
        if (TunnelUtils.isEmpty(curChooseTec)) {
            showMessage("请选择技术状况");
            return;
        }
        chooseSelectedDisOrLate(false, false);
        //复用历史病害时不限定为新生
        if (copyRecordVo == null) {
            // A new record may only be marked as a new defect, while a record copied from history
            // may keep any trend, so an empty code is passed instead.
            this.mPresenter.loadDictRcTunnelDevStatus("develop_trend_new", TAG_CHECK_SELECT_DEV_STATUS);
        } else {
            this.mPresenter.loadDictRcTunnelDevStatus("", TAG_CHECK_SELECT_DEV_STATUS);
        }
    }

    @OnClick({R2.id.btn_collection_delete})
    public void onCollectionDeleteClicked() {
        CustAlertDialog instance = CustAlertDialog.getInstance("数据清除提示：", "是否清除当前输入的病害信息？");
        instance.setOnButtonClickListener(new CustAlertDialog.OnButtonClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickConfirm() {
                // Confirm empties the whole form and reloads history; the stake fields keep their
                // text.
                curCheckTag = Integer.MAX_VALUE;
                clearSwitchBtn(true);
                onBtnCooseItemHistory();
            }
        });
        instance.show(getChildFragmentManager(), "CustAlertDialog");

    }


    @OnClick({R2.id.choose_item_close})
    public void onBtnCooseItemClose() {
        showItemAdapterView(new ArrayList<>());
    }

    @OnClick({R2.id.choose_item_history_late})
    public void onBtnCooseItemLately() {
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseTunnel(getParentFragment()))) {
            ToastUtils.showShort("请选择隧道");
            return;
        }
        if (TunnelUtils.getChooseTrunk(getParentFragment()) == null) {
            ToastUtils.showShort("请选择洞别");
            return;
        }
        chooseSelectedDisOrLate(false, true);
        setRvLayoutManger(false);
        // The result comes back in onChooseItem with the recent-list tag.
        mPresenter.loadHistorylately(TunnelUtils.getChooseStructure(getParentFragment()),
                TunnelUtils.getChooseFacilities(getParentFragment()), TunnelUtils.getChooseTunnel(getParentFragment()),
                TunnelUtils.getChooseTrunk(getParentFragment()), TAG_CHECK_SELECT_HISTORY_LATELY, chooseBoxOther.isChecked());
        resetButtonBackGround();
    }

    @OnClick({R2.id.choose_item_history_dis})
    public void onBtnCooseItemHistory() {
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseTunnel(getParentFragment()))) {
            return;
        }
        if (TunnelUtils.getChooseTrunk(getParentFragment()) == null) {
            return;
        }
        chooseSelectedDisOrLate(true, false);
        setRvLayoutManger(false);
        // A stake is sent only when complete, without prefix: km "12" and metre "345" give
        // "12345"; incomplete stakes become "" so they do not narrow the search.
        String start = getInputPile0StrChek() ? getInputPile0Str("") : "";
        String end = getInputPile1StrChek() ? getInputPile1Str("") : "";
        // Besides the stakes and tolerance, history is narrowed by whichever of check item, group
        // and disease are already picked; unpicked ones are sent as "".
        Objects.requireNonNull(mPresenter).loadHistoryDisease(TunnelUtils.getChooseFacilities(getParentFragment()),
                TunnelUtils.getChooseTunnel(getParentFragment()),
                TunnelUtils.getChooseTrunk(getParentFragment()),
                TunnelUtils.getChooseStructure(getParentFragment()),
                curErroeNum,
                start, end,
                curChooseCheckItem == null ? "" : curChooseCheckItem.getId(),
                curChooseDiseaseGroup == null ? "" : curChooseDiseaseGroup.getId(),
                curChooseDisease == null ? "" : curChooseDisease.getId(), TAG_CHECK_SELECT_HISTORY_DISEASE);
        resetButtonBackGround();
    }

    @OnClick({R2.id.choose_item_sure_save})
    public void onBtnCooseSave() {
        // A stake outside the trunk range does not block saving; it asks for confirmation in red.
        // Inside the range, edits still ask for confirmation and new records save at once.
        if (!checkData()) return;
        if (!nextCheckData()) {
            CustAlertDialog instance = CustAlertDialog.getInstance("桩号提示：", "桩号超出设置范围，是否确认保存？", view -> checkDoSaveData());
            instance.getArguments().putInt("PARAM_CONTENT_COLOR", Color.RED);
            instance.show(getChildFragmentManager(), "CustAlertDialog");
        } else {
            if (reRecordVo!=null){
                CustAlertDialog instance = CustAlertDialog.getInstance("提示：", "是否保存修改？", view -> checkDoSaveData());
                instance.show(getChildFragmentManager(), "CustAlertDialog");
            }else {
                checkDoSaveData();
            }
        }
    }

    private void checkDoSaveData() {
        // A new record gets a random id, creation time and user; an edited record keeps its id and
        // gets update time and user, so saving replaces it.
        if (reRecordVo == null) {
            RcTunnelDiseaseRecordVo newRecordVo = new RcTunnelDiseaseRecordVo();
            newRecordVo.setId(UUID.randomUUID().toString());
            newRecordVo.setGmtCreate(TimeUtils.getNowString());
            newRecordVo.setCreateBy(UserHelper.getUserId());
            doSaveData(newRecordVo);
        } else {
            reRecordVo.setGmtUpdate(TimeUtils.getNowString());
            reRecordVo.setUpdateBy(UserHelper.getUserId());
            doSaveData(reRecordVo);
        }
    }

    /**
     * The parameter has the same name as the field; plain reRecordVo is the record being saved,
     * and this.reRecordVo tells whether the form is in edit mode.
     */
    private void doSaveData(RcTunnelDiseaseRecordVo reRecordVo) {
        // The facility selection is kept as a string and must parse as a byte.
        reRecordVo.setAffiliatedFacilities(Byte.parseByte(TunnelUtils.getChooseFacilities(getParentFragment())));
        reRecordVo.setTaskStructId(TunnelUtils.getChooseStructure(getParentFragment()).getTaskStructId());
        reRecordVo.setTunnelId(TunnelUtils.getChooseTunnel(getParentFragment()).getId());
        reRecordVo.setTunnelTrunkId(TunnelUtils.getChooseTrunk(getParentFragment()).getParamTunnelTrunk());
        //记录复用的来源
        if (copyRecordVo != null) {
            // Links the new record to the history item it came from, including that item's group
            // id and auto id, which onModifyRecord reads back later.
            reRecordVo.setSourceRecordId(copyRecordVo.getId());
            reRecordVo.setSourceRecordGroupId(copyRecordVo.getSourceRecordGroupId());
            reRecordVo.setAutoRecordId(String.valueOf(copyRecordVo.getAutoId()));
        }
        //桩号  , 大的小的对比。 需要保存小的作为起始桩号， 大的作为结束桩号。
        String inputPile0Str = getInputPile0Str("");
        String inputPile1Str = getInputPile1Str("");
        // The smaller stake is saved as start. For example start "12345" and end "12300" compare
        // as 12345 > 12300, so start becomes "K12+300" and end "K12+345"; without an end stake
        // start is kept and end is "".
        Float start = Float.valueOf(inputPile0Str);
        String startPile, endPile;
        if (StringUtils.isNotEmpty(inputPile1Str)) {
            Float end = Float.valueOf(inputPile1Str);
            if (start < end) {
                startPile = getInputPile0Str(uintPile);
                endPile = getInputPile1Str(uintPile);
            } else {
                startPile = getInputPile1Str(uintPile);
                endPile = getInputPile0Str(uintPile);
            }
        } else {
            startPile = getInputPile0Str(uintPile);
            endPile = getInputPile1Str(uintPile);
        }
        reRecordVo.setStartStakeNo(startPile);
        reRecordVo.setDefectStartStake(startPile);
        reRecordVo.setEndStakeNo(endPile);
        reRecordVo.setDefectEndStake(endPile);
        reRecordVo.setCheckItemId(curChooseCheckItem.getId());
        reRecordVo.setCheckItemName(curChooseCheckItem.getName());

        // Part ids and names are joined with commas and the trailing comma removed, for example
        // "a,b"; setReView later looks the parts up by this id string.
        StringBuffer checkPartId = new StringBuffer();
        StringBuffer checkPartName = new StringBuffer();
        for (DictRcTunnelCheckPart part : curChoosePart) {
            checkPartId.append(part.getId()).append(",");
            checkPartName.append(part.getName()).append(",");
        }
        if (StringUtils.isNotEmpty(checkPartId)) {
            reRecordVo.setCheckPartId(checkPartId.substring(0, checkPartId.length() - 1));
        }
        if (StringUtils.isNotEmpty(checkPartName)) {
            reRecordVo.setCheckPartName(checkPartName.substring(0, checkPartName.length() - 1));
        }
        reRecordVo.setDiseaseGroupId(curChooseDiseaseGroup.getId());
        reRecordVo.setDiseaseGroupCode(curChooseDiseaseGroup.getGroupCode());
        reRecordVo.setDiseaseGroupName(curChooseDiseaseGroup.getName());
        reRecordVo.setDiseaseId(curChooseDisease.getId());
        reRecordVo.setDiseaseCode(curChooseDisease.getDiseaseCode());
        reRecordVo.setDiseaseName(curChooseDisease.getName());
        reRecordVo.setTechnicalConditionValue(curChooseTec.getChooseCode());
        if (!TunnelUtils.isEmpty(curRecommendChooseTec)) {
            reRecordVo.setRecommendTechnicalConditionValue(curRecommendChooseTec.getChooseCode());
        }
        reRecordVo.setDevelopTrend(curChooseDev.getName());
        reRecordVo.setParamDevelopTrendId(curChooseDev.getId());
        reRecordVo.setRemark(tvCheckMesage.getText().toString());
        // The record is marked custom when either its group or its disease is custom.
        Byte isCustomizeGroup = curChooseDiseaseGroup.getIsCustomize();
        Byte isCustomizeDisease = curChooseDisease.getIsCustomize();
        if (isCustomizeGroup == 1 || isCustomizeDisease == 1) {
            reRecordVo.setIsCustomize((byte) 1);
        } else {
            reRecordVo.setIsCustomize((byte) 0);
        }

        reRecordVo.setDataFrom((byte) 2);
        reRecordVo.setCreateUnitBy(UserHelper.getUnitId());

        List<RcTunnelDiseaseRecordAttribute> attributes = new ArrayList<>();
        String recordId = reRecordVo.getId();
        // Existing attribute rows for this id are deleted first, so an edit replaces them; for a
        // new id there is nothing to delete.
        DBHelper.getInstance().deleteDiseaseRecordAttribute(recordId);
        if (!TunnelUtils.isEmpty(curChooseArea)) {
            for (DictMeasureParam param : curChooseArea) {
                RcTunnelDiseaseRecordAttribute attribute = param.getAttribute();
                // Each kept attribute is tied to this record and task structure before being saved
                // with it.
                attribute.setRecordId(recordId);
                attribute.setTaskStructId(TunnelUtils.getChooseStructure(getParentFragment()).getTaskStructId());
                attributes.add(attribute);
            }
        }
        reRecordVo.setAttributes(attributes);
        //修改时先清除原有的多媒体记录
        if (this.reRecordVo != null) {
            // In edit mode the stored media rows are deleted because the whole current set is
            // inserted again below.
            CommonDBHelper.get().deleteMediaAttachmentsByRid(recordId);
        }
        List<MediaAttachment> media = new ArrayList<>();
        List<MediaBaseFile> mediaData = mediaFragment.getMediaData();
        //按当前病害信息重命名媒体文件
        for (MediaBaseFile file:mediaData){
            // Every file is renamed from the current defect details plus a counter;
            // createBaseName(false) shows no toast and returns null when details are missing, and
            // null is passed on as is.
            file.setLinkUrl(TunnelUtils.fixFileName(file.getLinkUrl(),createMediaName(createBaseName(false))));
        }
        // Each media item becomes a new attachment row with a fresh id, linked to the record id.
        for (MediaBaseFile file : mediaData) {
            MediaAttachment attachment = new MediaAttachment();
            attachment.setId(UUID.randomUUID().toString());
            attachment.setName(file.getFileName());
            attachment.setUrl(file.getLinkUrl());
            attachment.setOssKey("");//暂时没有值
            attachment.setIsLocked(file.getLockStatus());
            attachment.setRid(recordId);
            attachment.setType(C_AttachmentType.PD_CHK_TUNNEL);
            attachment.setFileType(TunnelUtils.getMediaFileType(file.getFileType()));
            media.add(attachment);
        }
        CommonDBHelper.get().insertMediaAttachments(media);

        // 图元
        BasicsTunnelTrunkVo tunnelTrunk = TunnelUtils.getChooseTrunk(getParentFragment());
        // Loads the trunk's template design and park belts to set road positions; the design is
        // needed when a track has to be built from the record.
        BasicsTunnelTemplateDesign ttd = MathUtil.changeDesign(DBHelper.getInstance().queryTemplateDesign(tunnelTrunk.getTunnelId(), tunnelTrunk.getParamTunnelTrunk()));
        MathUtil.initRoadPos(tunnelTrunk, ttd, DBHelper.getInstance().queryParkBelt(tunnelTrunk.getTunnelId(), tunnelTrunk.getParamTunnelTrunk()), 1f, 1f);
        // A copied or edited record reuses hisTrack; otherwise a track is derived from the record
        // and its attributes, which may also give null.
        if (hisTrack == null) {
            hisTrack = DimensionUtil.createTrackFromDiseaseRecord(reRecordVo, reRecordVo.getAttributes(), ttd);
        }
        // The record stores mode 1 with the track id when a track was saved, and mode 0 with no
        // track id otherwise.
        if (hisTrack != null){
            hisTrack.setRecordId(reRecordVo.getId());
            DBHelper.getInstance().insertOrReplaceRcTunnelDiseaseRecordTrack(hisTrack);
            reRecordVo.setCollectModeType(1);
            reRecordVo.setTrackId(hisTrack.getId());
        }else {
            reRecordVo.setCollectModeType(0);
            reRecordVo.setTrackId(null);
        }
        reRecordVo.setAttachments(media);

        // Each save writes a log entry whose type is 1 for a new record and 2 for an edit, with
        // the record as JSON as its content.
        DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
        if (this.reRecordVo == null) {
            dbLogPo.setHandle("隧道定检-数据采集-新增病害");
            dbLogPo.setHandleType(1);
        } else {
            dbLogPo.setHandle("隧道定检-数据采集-修改病害");
            dbLogPo.setHandleType(2);
        }
        dbLogPo.setContent(JsonUtils.toJson(reRecordVo));
        CommonDBHelper.get().insertDBLog(dbLogPo);
        // The presenter saves the record and reports back through onSaveInfo.
        mPresenter.saveRecordDataInfo(reRecordVo);
    }

    /**
     * 得到多媒体的base名称
     *
     * @param showTips
     * @return
     */
    private String createBaseName(boolean showTips) {
        // Builds the shared media name "tunnel_trunk_stakes_item_parts_disease(task)", for example
        // "T1_L_K12+300 ~ K12+345_Lining_ArchWall_Crack(Check1)". Part names are joined with no
        // separator.
        String pile0 = getInputPile0Str(uintPile);
        String pile1 = getInputPile1Str(uintPile);
        // Returns null, with a toast only when asked, if the tunnel, start stake or disease group
        // is missing; after that check item, disease, trunk and task are read without checks.
        if (TunnelUtils.getChooseTunnel(getParentFragment()) == null) {
            if (showTips)
                ToastUtils.showShort("请选择隧道");
            return null;
        } else if (TunnelUtils.isEmpty(pile0)) {
            if (showTips)
                ToastUtils.showShort("请填写桩号");
            return null;
        } else if (TunnelUtils.isEmpty(curChooseDiseaseGroup)) {
            if (showTips)
                ToastUtils.showShort("请选择病害类型");
            return null;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(TunnelUtils.getChooseTunnel(getParentFragment()).getName())
                .append("_")
                .append(TunnelUtils.getChooseTrunk(getParentFragment()).getParamTunnelTrunkDes())
                .append("_");
        //无论新增修改，都是 保存相关 检查桩号指的是范围桩号。
        if (reRecordVo == null) {
            sb.append(pile0);
            if (!TunnelUtils.isEmpty(pile1)) {
                sb.append(" ~ " + pile1);
            }
        } else {
            sb.append(pile0);
            if (!TunnelUtils.isEmpty(pile1)) {
                sb.append(" ~ " + pile1);
            }
        }
        // The empty append adds nothing, so the parts directly follow the underscore after the
        // check item.
        sb.append("_")
                .append(curChooseCheckItem.getChooseName())
                .append("_")
                .append("");
        if (curChoosePart != null && curChoosePart.size() > 0) {
            for (DictRcTunnelCheckPart name : curChoosePart) {
                sb.append(name.getChooseName());
            }
        }


        sb.append("_")
                .append(curChooseDisease.getChooseName())
                .append("(")
                .append(TunnelUtils.getChooseTask(getParentFragment()).getChkName())
                .append(")");
        return sb.toString();
    }
    /**
     * Adds a per-name counter kept in shared preferences: the first call for a base name returns
     * "base_1" and stores 1, the next "base_2". The counter survives restarts and keeps growing
     * for names that repeat.
     */
    private  String createMediaName(String baseName){
        if (baseName==null){
            return null;
        }
        int ordinal = SPUtils.getInstance().getInt(baseName,0);
        String ordinalStr = "_"+(ordinal+1);
        SPUtils.getInstance().put(baseName,ordinal+1);
        return baseName+ordinalStr;
    }

    /**
     * KM + M
     *
     * @param unit
     * @return
     */
    private String getInputPile0Str(String unit) {
        // Both parts empty gives "". Dashes are removed; with an empty unit the parts are joined
        // directly ("12" and "345.5" give "12345.5"), otherwise the unit and a plus are added
        // ("K12+345.5").
        if ((etPileOKm.getText().toString().trim().length() + etPileOM.getText().toString().trim().length()) == 0) {
            return "";
        }
        StringBuilder kmText = new StringBuilder(etPileOKm.getText().toString().replaceAll("-", ""));
        StringBuilder metreText = new StringBuilder(etPileOM.getText().toString().replaceAll("-", ""));
        if (TextUtils.isEmpty(unit)) {
            return kmText.toString() + metreText.toString();
        }
        return unit + kmText.toString() + "+" + metreText.toString();
    }


    /**
     * True only when both start fields are blank; a blank start reloads history so the search is
     * no longer limited by stake.
     */
    private boolean getInputPile0Empty() {
        String _Km = etPileOKm.getText().toString().trim();
        String _M = etPileOM.getText().toString().trim();
        return TunnelUtils.isEmpty(_Km) && TunnelUtils.isEmpty(_M);
    }

    /**
     * A start stake counts as complete when the km part is filled and the metre part has at least
     * three integer digits: "050" and "345.5" pass, "50" and "5.25" do not.
     */
    private boolean getInputPile0StrChek() {
        String _Km = etPileOKm.getText().toString().trim();
        if (StringUtils.isEmpty(_Km)) {
            return false;
        }
        String _M = etPileOM.getText().toString().trim();
        if ((_M.indexOf(".") >= 0 && _M.substring(0, _M.indexOf(".")).length() < 3)
                || (_M.indexOf(".") < 0 && _M.length() < 3)) {
            return false;
        }
        return true;
    }

    /**
     * KM + M
     *
     * @param unit
     * @return
     */
    private String getInputPile1Str(String unit) {
        // End-stake version of getInputPile0Str, with the same empty, dash and unit rules.
        if ((etPile1Km.getText().toString().trim().length() + etPile1M.getText().toString().trim().length()) == 0) {
            return "";
        }
        StringBuilder kmText = new StringBuilder(etPile1Km.getText().toString().replaceAll("-", ""));
        StringBuilder metreText = new StringBuilder(etPile1M.getText().toString().replaceAll("-", ""));
        if (TextUtils.isEmpty(unit)) {
            return kmText.toString() + metreText.toString();
        }
        return unit + kmText.toString() + "+" + metreText.toString();
    }

    /**
     * End-stake version of getInputPile0StrChek, with the same three-digit rule for metres.
     */
    private boolean getInputPile1StrChek() {
        String _Km = etPile1Km.getText().toString().trim();
        if (StringUtils.isEmpty(_Km)) {
            return false;
        }
        String _M = etPile1M.getText().toString().trim();
        if ((_M.indexOf(".") >= 0 && _M.substring(0, _M.indexOf(".")).length() < 3)
                || (_M.indexOf(".") < 0 && _M.length() < 3)) {
            return false;
        }
        return true;
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so the first missing item is
     * the one reported. The start stake needs a km part and at least three integer metre digits;
     * the end stake is optional but follows the same rules once typed. Then structure, check item,
     * disease, parts, status and trend must be set.
     */
    private boolean checkData() {
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseTunnel(getParentFragment()))) {
            ToastUtils.showShort("请选择隧道");
            return false;
        } else if (StringUtils.isEmpty(getInputPile0Str(""))) {
            ToastUtils.showShort("请填写桩号");
            return false;
        } else if (StringUtils.isEmpty(etPileOKm.getText().toString().trim())) {
            ToastUtils.showShort("请填写大桩号");
            return false;
        } else {
            // Metre part needs three integer digits, so "50" must be typed as "050".
            String _M = etPileOM.getText().toString().trim();
            if ((_M.indexOf(".") >= 0 && _M.substring(0, _M.indexOf(".")).length() < 3)
                    || (_M.indexOf(".") < 0 && _M.length() < 3)) {
                ToastUtils.showShort("小桩号至少三位数");
                return false;
            }

        }
        // Only checked when something was typed into either end field.
        if (!StringUtils.isEmpty(getInputPile1Str(""))) {
            if (StringUtils.isEmpty(etPile1Km.getText().toString().trim())) {
                ToastUtils.showShort("请填写大桩号");
                return false;
            }
            String _M = etPile1M.getText().toString().trim();
            if ((_M.indexOf(".") >= 0 && _M.substring(0, _M.indexOf(".")).length() < 3)
                    || (_M.indexOf(".") < 0 && _M.length() < 3)) {
                ToastUtils.showShort("小桩号至少三位数");
                return false;
            }
        }
        // The structure is read straight after from the parent fragment, and the trunk message is
        // shown when it is missing.
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseStructure(getParentFragment()))) {
            ToastUtils.showShort("请选择洞别");
            return false;
        } else if (TunnelUtils.isEmpty(curChooseCheckItem)) {
            ToastUtils.showShort("请选择检查项目");
            return false;
        } else if (TunnelUtils.isEmpty(curChooseDisease)) {
            ToastUtils.showShort("请选择病害");
            return false;
        } else if (TunnelUtils.isEmpty(curChoosePart)) {
            ToastUtils.showShort("请选择病害部位");
            return false;
        } else if (TunnelUtils.isEmpty(curChooseTec)) {
            ToastUtils.showShort("请选择技术状况值");
            return false;
        } else if (TunnelUtils.isEmpty(curChooseDev)) {
            ToastUtils.showShort("请选择发展状况");
            return false;
        }
        return true;
    }

    /**
     * Returns false when either entered stake lies outside the trunk's start and end stakes,
     * compared as floats after converting the trunk stakes to plain numbers. For example, a
     * converted start of 12000 and an entered start of 11990 gives false. Any parse failure also
     * gives false, which the caller treats as out of range.
     */
    private boolean nextCheckData() {
        BasicsTunnelTrunkVo nowTrunk = TunnelUtils.getChooseTrunk(getParentFragment());
        //获取洞别起始桩号
        String startPile = TunnelUtils.formatPegNoToNum(nowTrunk.getStartStakeNo());
        // An empty trunk end or start skips that side of the check.
        String endPile = TunnelUtils.formatPegNoToNum(nowTrunk.getEndStakeNo());
        try {
            if (!TunnelUtils.isEmpty(startPile)) {
                Float startStandardPileFloat = Float.valueOf(startPile);
                Float inputStartPileFloat = Float.valueOf(getInputPile0Str(""));
                if (inputStartPileFloat < startStandardPileFloat) {
                    return false;
                }
                String inputStartPileStrTwo = getInputPile1Str("");
                if (!TunnelUtils.isEmpty(inputStartPileStrTwo)) {
                    if (Float.valueOf(inputStartPileStrTwo) < startStandardPileFloat) {
                        return false;
                    }
                }
            }
            // Both entered stakes are also compared with the trunk end.
            if (!TunnelUtils.isEmpty(endPile)) {
                Float endStandardPileFloat = Float.valueOf(endPile);
                Float inputStartPileFloat = Float.valueOf(getInputPile0Str(""));
                if (inputStartPileFloat > endStandardPileFloat) {
                    return false;
                }
                String inputStartPileStrTwo = getInputPile1Str("");
                if (!TunnelUtils.isEmpty(inputStartPileStrTwo)) {
                    Float inputEndPileFloat = Float.valueOf(inputStartPileStrTwo);
                    if (inputEndPileFloat > endStandardPileFloat) {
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
     * One adapter serves every list, choosing the row layout from each item's getItemType: 0 plain
     * choice, 1 grid check item, 2 attribute input, 3 recent record, 4 history record.
     */
    public class ChooseItemAdapter extends BaseMultiItemQuickAdapter<ChooseName, BaseViewHolder> {

        public ChooseItemAdapter(List<ChooseName> data) {
            super(data);
            // Types 3 and 4 share a layout; convert fills it differently and gives the button a
            // different action.
            addItemType(0, R.layout.tl_item_data_pick_choose_item);
            addItemType(1, R.layout.tl_item_data_pick_choose_grid_item);
            addItemType(2, R.layout.tl_fragment_select_area_item);
            addItemType(3, R.layout.tl_fragment_history_item);
            addItemType(4, R.layout.tl_fragment_history_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ChooseName item) {
            int tag = item.getItemType();
            switch (tag) {
                // Plain choice row; the selected state follows the item's flag, which is how
                // chosen parts show.
                case 0:
                    helper.itemView.setBackgroundResource(R.drawable.de_selector_choose_item_bg);
                    helper.itemView.setSelected(item.isClickAble());
                    helper.setText(R.id.text, item.getChooseName());
                    //TODO 技术状况值换颜色
                    if (curCheckTag == TAG_CHECK_SELECT_TEC_STATUS) {
                        // In the status list each value 1 to 4 gets its own background colour,
                        // replacing the selector background.
                        if ("4".equals(item.getChooseCode())) {
                            helper.itemView.setBackgroundResource(R.color.tl_check_four);
                        } else if ("3".equals(item.getChooseCode())) {
                            helper.itemView.setBackgroundResource(R.color.tl_check_three);
                        } else if ("2".equals(item.getChooseCode())) {
                            helper.itemView.setBackgroundResource(R.color.tl_check_second);
                        } else if ("1".equals(item.getChooseCode())) {
                            helper.itemView.setBackgroundResource(R.color.tl_check_first);
                        }
                    }
                    break;
                case 1:
                    // The icon is picked from the first keyword found in the check item name,
                    // checked in this order; no match keeps the gray placeholder colour.
                    ImageView imageView = helper.getView(R.id.icon);
                    int drawable = R.color.gray;
                    String name = item.getChooseName();
                    if (name.contains("洞口")) {
                        drawable = R.mipmap.tl_check_dk;
                    } else if (name.contains("洞门")) {
                        drawable = R.mipmap.tl_check_dm;
                    } else if (name.contains("衬砌")) {
                        drawable = R.mipmap.tl_check_cq;
                    } else if (name.contains("路面")) {
                        drawable = R.mipmap.tl_check_lm;
                    } else if (name.contains("检修道")) {
                        drawable = R.mipmap.tl_check_jxd;
                    } else if (name.contains("排水")) {
                        drawable = R.mipmap.tl_check_ps;
                    } else if (name.contains("各种预埋件")) {
                        drawable = R.mipmap.tl_check_ymj;
                        // Puts a line break before this keyword so a long name wraps before it in
                        // the grid cell.
                        int i = name.indexOf("各种预埋件");
                        if (i != -1) name = (new StringBuffer(name)).insert(i, "\n").toString();
                    } else if (name.contains("内装饰")) {
                        drawable = R.mipmap.tl_check_nzs;
                    } else if (name.contains("轮廓标")) {
                        drawable = R.mipmap.tl_check_bzx;
                        int i = name.indexOf("轮廓标");
                        // Replaces the character just before the keyword with a line break.
                        if (i != -1) name = (new StringBuffer(name)).deleteCharAt(i - 1).insert(i - 1, "\n").toString();
                    }
                    // Glide loads the chosen resource id, with gray while loading.
                    Glide.with(DataPickFragment.this.getContext())
                            .load(drawable)
                            .placeholder(R.color.gray)
                            .into(imageView);
                    helper.setText(R.id.text, name);

                    break;


                case 2:
                    // Attribute input row. The label width is set to maxWideName so all inputs
                    // line up, the unit is shown beside it, and the number of allowed digits
                    // follows the unit.
                    if (item instanceof DictMeasureParam) {
                        DictMeasureParam param = (DictMeasureParam) item;
                        TextView areaName = (TextView) helper.getView(R.id.area_name);
                        helper.setText(R.id.area_name, param.getChooseName());
                        areaName.setWidth(maxWideName);
                        helper.setText(R.id.area_desc, param.getUnit());
                        MISEditText miseditText = helper.getView(R.id.area_vaule);
                        EditText editText = helper.getView(R.id.area_vaule);
                        EditTextChangeUtils.bindTextChange(editText, null);
                        miseditText.setFilters(new InputFilter[]{new NumberValueFilter().setDigits(TunnelUtils.getDigitsByUnit(param.getUnit()))});
                        RcTunnelDiseaseRecordAttribute attribute = param.getAttribute();
                        // The value shown comes from the attribute object; edits write the trimmed
                        // text back to that same object, which onBtnSelectSure later reads to
                        // decide which attributes to keep.
                        if (attribute != null) {
                            miseditText.setText(attribute.getAttributeValue());
                        }
                        //输入时同步属性值
                        EditTextChangeUtils.bindTextChange(miseditText, i -> attribute.setAttributeValue(i.trim()));
                    }
                    break;

                case 3:
                    //最近记录
                    if (item instanceof RcTunnelDiseaseRecordVo) {
                        // Recent record row; the button copies the record into the form as a new
                        // record.
                        RcTunnelDiseaseRecordVo model = (RcTunnelDiseaseRecordVo) item;
                        helper.setText(R.id.history_reuse, "复制");
                        helper.getView(R.id.history_reuse).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setlatelyDisease(model);
                            }
                        });
                        //桩号
                        StringBuffer sb = new StringBuffer();
                        // The stake range shows as "start~end", or just start when there is no
                        // end, followed by the check item name.
                        sb.append(model.getStartStakeNo());
                        String endPile = model.getEndStakeNo();
                        if (com.calmemex.commonsdk.utils.StringUtils.isNotEmpty(endPile)) {
                            sb.append("~").append(endPile);
                        }
                        helper.setText(R.id.first_line, sb.toString() + "; " + model.getCheckItemName());
                        //病害信息
                        String tec = model.getTechnicalConditionValue();
                        String recommendTec = model.getRecommendTechnicalConditionValue();
                        String recommendStr = "";
                        if (com.calmemex.commonsdk.utils.StringUtils.isNotEmpty(recommendTec)) {
                            // When the saved status differs from the recommended one, the
                            // recommendation follows in brackets, for example "状况值:3(2)".
                            if (tec.equalsIgnoreCase(recommendTec)) {
                                recommendStr = "状况值:" + tec;
                            } else {
                                recommendStr = "状况值:" + tec + "(" + recommendTec + ")";
                            }
                        } else {
                            recommendStr = "状况值:" + tec;
                        }
                        helper.setText(R.id.second_line, model.getDiseaseGroupName() + "," + model.getDiseaseName() + "; " + recommendStr);
                        //病害部位
                        String partName = model.getCheckPartName();
                        if (com.calmemex.commonsdk.utils.StringUtils.isNotEmpty(partName)) {
                            // Comma-joined part names are shown with dashes instead.
                            partName = partName.replace(",", "-");
                        } else {
                            partName = "";
                        }
                        //拓展属性
                        List<RcTunnelDiseaseRecordAttribute> recordAttributeList = DBHelper.getInstance().queryDiseaseRecordAttributeList(model.getId());
                        // Attribute rows are read from the database on every bind; each shows
                        // "name: value unit;", with "无" for an empty value.
                        String attributeStr = "无";
                        if (recordAttributeList != null && recordAttributeList.size() > 0) {
                            StringBuffer attributeText = new StringBuffer();
                            for (RcTunnelDiseaseRecordAttribute attribute : recordAttributeList) {
                                attributeText.append(attribute.getAttributeName()).append(": ");
                                if (StringUtils.isEmpty(attribute.getAttributeValue())) {
                                    attributeText.append("无");
                                } else {
                                    attributeText.append(attribute.getAttributeValue());
                                }

                                if (StringUtils.isEmpty(attribute.getAttributeUnit())) {
                                    attributeText.append("");
                                } else {
                                    attributeText.append(attribute.getAttributeUnit());
                                }
                                attributeText.append(";");
                            }
                            attributeStr = attributeText.toString();
                        }
                        helper.setText(R.id.three_line, partName + "; " + attributeStr);
                        helper.setText(R.id.tv_message, com.calmemex.commonsdk.utils.StringUtils.getHtmlStr("描述", model.getRemark()));
                    }
                    break;

                case 4:
                    //历史记录
                    if (item instanceof RcTunnelDiseaseHistoryVo) {
                        // History row. Records already made from this item in the current
                        // structure, facility type, tunnel and trunk are looked up: none means it
                        // can be reused, any means it can only be restored.
                        RcTunnelDiseaseHistoryVo model = (RcTunnelDiseaseHistoryVo) item;
                        List<RcTunnelDiseaseRecordVo> rcRecordVos = DBHelper.getInstance().queryRcTunnelDiseaseRecordVoListByHistoryId(
                                TunnelUtils.getChooseStructure(getParentFragment()).getTaskStructId(),
                                TunnelUtils.getChooseFacilities(getParentFragment()),
                                TunnelUtils.getChooseTunnel(getParentFragment()).getId(),
                                TunnelUtils.getChooseTrunk(getParentFragment()).getParamTunnelTrunk(),
                                model.getId());
                        // The label and style show whether this item was already reused in the
                        // current scope.
                        if (TunnelUtils.isEmpty(rcRecordVos)) {
                            helper.setText(R.id.history_reuse, "复用");
                            helper.getView(R.id.history_reuse).setBackgroundResource(R.drawable.tl_click_item_ture);
                        } else {
                            helper.setText(R.id.history_reuse, "恢复");
                            helper.getView(R.id.history_reuse).setBackgroundResource(R.drawable.tl_click_item_false);
                        }
                        helper.getView(R.id.history_reuse).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TunnelUtils.isEmpty(rcRecordVos)) {
                                    setHistoryDisease(model);
                                } else {
                                    DialogUtils.showAlertDialog(getChildFragmentManager(), "数据恢复提示", "此操作会导致已经复用的数据被替换为新的采集数据", new DialogUtils.OnClickListener() {
                                        @Override
                                        public void onClick() {
                                            // Restoring opens the first existing record in edit
                                            // mode. Its source fields are blanked first, so
                                            // onModifyRecord finds no auto id and does not link a
                                            // history item, and the save writes the record without
                                            // a source.
                                            RcTunnelDiseaseRecordVo vo = rcRecordVos.get(0);
                                            vo.setSourceRecordGroupId("");
                                            vo.setSourceRecordId("");
                                            vo.setAutoRecordId("");
                                            onModifyRecord(vo);
                                        }
                                    });
                                }
                            }
                        });
                        //桩号
                        StringBuffer sb = new StringBuffer();
                        sb.append(model.getStartStakeNo());
                        String endPile = model.getEndStakeNo();
                        if (com.calmemex.commonsdk.utils.StringUtils.isNotEmpty(endPile)) {
                            sb.append("~").append(endPile);
                        }
                        helper.setText(R.id.first_line, sb.toString() + "; " + model.getCheckItemName());
                        //病害信息
                        String tec = model.getTechnicalConditionValue();
                        String recommendTec = model.getRecommendTechnicalConditionValue();
                        String recommendStr = "";
                        // Same status text rule as for recent records.
                        if (com.calmemex.commonsdk.utils.StringUtils.isNotEmpty(recommendTec)) {
                            if (tec.equalsIgnoreCase(recommendTec)) {
                                recommendStr = "状况值:" + tec;
                            } else {
                                recommendStr = "状况值:" + tec + "(" + recommendTec + ")";
                            }
                        } else {
                            recommendStr = "状况值:" + tec;
                        }
                        helper.setText(R.id.second_line, model.getDiseaseGroupName() + "," + model.getDiseaseName() + "; " + recommendStr);

                        //病害部位
                        String partName = model.getCheckPartName();
                        // Same part and attribute formatting as for recent records.
                        if (com.calmemex.commonsdk.utils.StringUtils.isNotEmpty(partName)) {
                            partName = partName.replace(",", "-");
                        } else {
                            partName = "";
                        }
                        //拓展属性
                        List<RcTunnelDiseaseRecordAttribute> recordAttributeList = DBHelper.getInstance().queryDiseaseRecordAttributeList(model.getId());
                        String attributeStr = "无";
                        if (recordAttributeList != null && recordAttributeList.size() > 0) {
                            StringBuffer attributeText = new StringBuffer();
                            for (RcTunnelDiseaseRecordAttribute attribute : recordAttributeList) {
                                attributeText.append(attribute.getAttributeName()).append(": ");
                                if (StringUtils.isEmpty(attribute.getAttributeValue())) {
                                    attributeText.append("无");
                                } else {
                                    attributeText.append(attribute.getAttributeValue());
                                }
                                if (StringUtils.isEmpty(attribute.getAttributeUnit())) {
                                    attributeText.append("");
                                } else {
                                    attributeText.append(attribute.getAttributeUnit());
                                }
                                attributeText.append(";");
                            }
                            attributeStr = attributeText.toString();
                        }
                        helper.setText(R.id.three_line, partName + "; " + attributeStr);
                        helper.setText(R.id.tv_message, com.calmemex.commonsdk.utils.StringUtils.getHtmlStr("描述", model.getRemark()));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 按起止桩号自动填写病害长度属性
     *
     * @param pileNo0
     * @param pileNo1
     * @param curChooseDisease
     */
    private void autoAttr(String pileNo0, String pileNo1, DictRcTunnelDisease curChooseDisease) {
        // Fills the "length" attribute from the stake range when both stakes and a disease are
        // set. For example "K12+300" and "K12+345.5" give 45.5 m, converted to the attribute's own
        // unit.
        if (TextUtils.isEmpty(pileNo0) || TextUtils.isEmpty(pileNo1)) {
            return;
        }
        if (curChooseDisease == null) {
            return;
        }
        // The stakes are converted to plain numbers before subtracting, and abs makes the order of
        // start and end irrelevant.
        String beginPileNoFloat = TunnelUtils.formatPegNoToNum(pileNo0);
        String endPileNoFloat = TunnelUtils.formatPegNoToNum(pileNo1);
        float beginPile = Float.parseFloat(beginPileNoFloat);
        float endPile = Float.parseFloat(endPileNoFloat);
        float length = Math.abs(endPile - beginPile);

        // Without a legend for this disease, the legend with code "999" is used instead.
        RcTunnelLegend legend = DBHelper.getInstance().queryRcTunnelLegendByDisease(curChooseDisease.getId());
        if (legend == null) {
            legend = DBHelper.getInstance().queryRcTunnelLegendByCode("999");
        }
        // The length parameter is read fresh from the dictionary for this disease; without one
        // nothing is filled.
        DictMeasureParam measureParam = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(curChooseDisease.getId(),
                "length");
        // Length is filled only for legend fill styles "0" and "2".
        if (measureParam != null && (legend.getLegendFillStyle().equals("0") || legend.getLegendFillStyle().equals("2"))) {
            RcTunnelDiseaseRecordAttribute attribute = measureParam.getAttribute();
            if (attribute != null) {
                attribute.setAttributeValue(TunnelUtils.changeAttrUnitFromM(String.valueOf(length), attribute.getAttributeUnit()));
                // If curChooseArea already holds a length parameter, its attribute is replaced
                // with the new one; otherwise the fresh parameter is added, so saving will include
                // it.
                List<DictMeasureParam> temp = TunnelUtils.filter(curChooseArea, i -> i.getParamCode().equalsIgnoreCase("length"));
                if (!TunnelUtils.isEmpty(temp)) {
                    temp.get(0).setAttribute(attribute);
                } else {
                    curChooseArea.add(measureParam);
                }

            }
        }
    }
}
