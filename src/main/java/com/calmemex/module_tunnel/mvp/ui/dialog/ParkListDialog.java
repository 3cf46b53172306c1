/*
 * Shows an editable table of the BasicTunnelParkBelt records stored for one tunnel trunk, and lets
 * the user add rows, mark rows for deletion and save. Each row view carries its record as its tag.
 * The row's listeners write edits straight into that record and clear its locUpperTag, so the
 * record counts as changed. Deletion writes to the database at once and then reloads the table,
 * while Save checks every row against the trunk's stake range before writing them all in one call.
 * setChooseTrunk must be called before the dialog initializes, because loading, adding and saving
 * all read chooseTrunk.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkTemplate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class ParkListDialog extends BaseDialog {


    /**
     * These are the dialog's header cells. createItem uses local variables with the same names for
     * the views it finds inside each row.
     */
    @BindView(R2.id.tv_order)
    MISTextView tvOrder;
    @BindView(R2.id.tv_type)
    MISTextView tvType;
    @BindView(R2.id.tv_center_peg)
    MISTextView tvCenterPeg;
    /**
     * When toggled, it checks or unchecks every row at once.
     */
    @BindView(R2.id.cb_all)
    CheckBox cbAll;

    @BindView(R2.id.ui_base_title_back)
    MISTextView uiBaseTitleBack;
    @BindView(R2.id.ui_base_dialog_title)
    MISTextView uiBaseDialogTitle;
    @BindView(R2.id.btn_add)
    MISButton btnAdd;
    @BindView(R2.id.btn_del)
    MISButton btnDel;
    /**
     * Holds one child per row, in display order. The children's tags are the only data that delete
     * and save read.
     */
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.table_title)
    LinearLayout tableTitle;
    @BindView(R2.id.ui_base_basic_save)
    MISButton uiBaseBasicSave;
    @BindView(R2.id.ui_base_btn_layout)
    LinearLayout uiBaseBtnLayout;
    @BindView(R2.id.ui_base_title_layout)
    RelativeLayout uiBaseTitleLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_park_list;
    }

    /**
     * The size is applied on every resume, once the window exists. Each dimension is 80% of the
     * screen, so a 1080 px wide screen gives an 864 px wide dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    protected int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    protected int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    /**
     * Set in initEventAndData, so createItem only works after initialization.
     */
    private LayoutInflater layoutInflater;
    // Ids of rows that were already uploaded when last loaded from the database.
    private final Set<String> uploadedIds = new HashSet<>();

    @Override
    protected void initEventAndData() {
        layoutInflater = LayoutInflater.from(getContext());
        // Setting each row checkbox fires that row's own listener, which copies the new state into
        // its record's check flag.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int count = llContent.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        View view = llContent.getChildAt(i);
                        CheckBox cbCheck = view.findViewById(R.id.cb_check);
                        cbCheck.setChecked(b);
                    }
                }

            }
        });
        initData();
    }

    /**
     * Rebuilds every row from the database. Views are removed first so that a reload after a
     * delete doesn't add duplicate rows, and uploadedIds is refilled from the fresh records. Rows
     * are numbered from 1, and any added or edited row that was not saved is replaced by what is
     * stored.
     */
    private void initData() {
        llContent.removeAllViews();
        List<BasicTunnelParkBelt> belts = DBHelper.getInstance().queryParkBelt(chooseTrunk.getTunnelId(), chooseTrunk.getParamTunnelTrunk());
        uploadedIds.clear();
        if (Util.isNotEmpty(belts)) {
            for (int i = 0; i < belts.size(); i++) {
                BasicTunnelParkBelt parkBelt = belts.get(i);
                if (parkBelt.getLocUpperTag()) {
                    uploadedIds.add(parkBelt.getId());
                }
                View beltView = createItem(i + 1, parkBelt);
                addItem(beltView);

            }
        }
    }

    /**
     * Each row gets a fixed 60dp height. The divider settings are applied again on every add,
     * which keeps lines above, between and below the rows.
     */
    private void addItem(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(60));
        llContent.addView(view, lp);
        llContent.setDividerDrawable(getContext().getDrawable(R.drawable.de_shape_divider_ver));
        llContent.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
    }

    /**
     * Builds one row for a record and binds it both ways: the fields are filled from the record,
     * then listeners write changes back into the record held in the view's tag. Values are set
     * before the listeners are attached, so filling a row doesn't clear its locUpperTag.
     */
    private View createItem(int position, BasicTunnelParkBelt parkBelt) {
        View view = layoutInflater.inflate(R.layout.tl_item_park, null);
        view.setTag(parkBelt);
        CheckBox cbCheck = view.findViewById(R.id.cb_check);
        MISTextView tvOrder = view.findViewById(R.id.tv_order);
        MISTextView tvType = view.findViewById(R.id.tv_type);
        MISEditText tvCenterPeg = view.findViewById(R.id.tv_center_peg);
        MISEditText tvTotalLength = view.findViewById(R.id.tv_total_length);
        MISEditText tvWidth = view.findViewById(R.id.tv_width);
        MISEditText tvEffLength = view.findViewById(R.id.tv_eff_length);
        cbCheck.setChecked(parkBelt.isCheck());
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ((BasicTunnelParkBelt) view.getTag()).setCheck(b);
            }
        });
        // Shows the position passed in, not a stored value. Added rows get childCount + 1, and a
        // reload renumbers all rows.
        tvOrder.setText(String.valueOf(position));
        // Direction 0 shows the left-side label, and any other value shows the right-side label.
        tvType.setText(parkBelt.getDirection().equals(0) ? "左侧" : "右侧");
        // A tap flips the direction between 0 and 1, updates the label and marks the record as
        // changed.
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicTunnelParkBelt tag = (BasicTunnelParkBelt) view.getTag();
                if (tag.getDirection().equals(0)) {
                    tag.setDirection(1);
                    tvType.setText("右侧");
                } else {
                    tag.setDirection(0);
                    tvType.setText("左侧");
                }
                tag.setLocUpperTag(false);
            }
        });
        // Shown raw. Its format and range are checked only on save.
        tvCenterPeg.setText(parkBelt.getCenterStakeNo());
        tvCenterPeg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                BasicTunnelParkBelt tag = (BasicTunnelParkBelt) view.getTag();
                tag.setCenterStakeNo(editable.toString());
                tag.setLocUpperTag(false);
            }
        });

        // Lengths and width are stored as strings scaled by 100 and shown divided by 100, so a
        // stored "1250" shows as "12.5". An empty stored value shows blank.
        tvTotalLength.setText(TextUtils.isEmpty(parkBelt.getFullLength()) ? "" : String.valueOf(Float.parseFloat(parkBelt.getFullLength())/ 100));
        tvTotalLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                BasicTunnelParkBelt tag = (BasicTunnelParkBelt) view.getTag();
                // Typed text is scaled back up by scaleInput before it is stored.
                tag.setFullLength(scaleInput(editable.toString()));
                tag.setLocUpperTag(false);
            }
        });
        tvEffLength.setText(TextUtils.isEmpty(parkBelt.getEffLength()) ? "" : String.valueOf(Float.parseFloat(parkBelt.getEffLength()) / 100));
        tvEffLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                BasicTunnelParkBelt tag = (BasicTunnelParkBelt) view.getTag();
                tag.setEffLength(scaleInput(editable.toString()));
                tag.setLocUpperTag(false);
            }
        });
        tvWidth.setText(TextUtils.isEmpty(parkBelt.getWidth()) ? "" : String.valueOf(Float.parseFloat(parkBelt.getWidth()) / 100));
        tvWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                BasicTunnelParkBelt tag = (BasicTunnelParkBelt) view.getTag();
                tag.setWidth(scaleInput(editable.toString()));
                tag.setLocUpperTag(false);
                tag.setUpdateBy(UserHelper.getUserId());
            }
        });

        return view;
    }

    /**
     * Turns typed text into the stored form by multiplying it by 100 exactly with BigDecimal and
     * dropping trailing zeros, so "12.5" becomes "1250" and "0.30" becomes "30". Empty text, or
     * text BigDecimal can't parse such as "." or "abc", gives "", which save then reports as an
     * empty field.
     */
    private String scaleInput(String text) {
        try {
            return TextUtils.isEmpty(text) ? "" : new BigDecimal(text).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }


    /**
     * Closes without writing row edits. Deletions were already written when they were made.
     */
    @OnClick(R2.id.ui_base_title_back)
    public void onUiBaseTitleBackClicked() {
        dismiss();
    }


    /**
     * Adds a row only when the trunk has a design template; otherwise it shows a toast and changes
     * nothing. The new record gets a random UUID id, direction 0, the template's relTempId, and a
     * center stake prefilled with the unit pile of the trunk's start stake. It reaches the
     * database only through Save, and since it is not in uploadedIds, deleting it takes the
     * delete-by-id path.
     */
    @OnClick(R2.id.btn_add)
    public void onBtnAddClicked() {
        RcTunnelTrunkTemplate trunkTemplate = DBHelper.getInstance().queryRcTunnelTrunkTemplate(chooseTrunk.getTunnelId(), chooseTrunk.getParamTunnelTrunk());
        if (trunkTemplate == null) {
            ToastUtils.showShort("找不到设计模板");
            return;
        }
        BasicTunnelParkBelt parkBelt = new BasicTunnelParkBelt();
        parkBelt.setId(UUID.randomUUID().toString());
        parkBelt.setRelTempId(trunkTemplate.getRelTempId());
        parkBelt.setDirection(0);
        parkBelt.setCenterStakeNo(TunnelUtils.getUnitPile(chooseTrunk.getStartStakeNo()));
        parkBelt.setIsDeleted(0);
        parkBelt.setLocUpperTag(false);
        parkBelt.setGmtCreate(TimeUtils.getNowString());
        parkBelt.setCreateBy(UserHelper.getUserId());
        View beltView = createItem(llContent.getChildCount() + 1, parkBelt);
        addItem(beltView);

    }

    /**
     * Supplies the tunnel id and trunk parameter for every query, and the start and end stakes
     * that bound save validation.
     */
    private BasicsTunnelTrunkVo chooseTrunk;

    public void setChooseTrunk(BasicsTunnelTrunkVo chooseTrunk) {
        this.chooseTrunk = chooseTrunk;
    }

    /**
     * Handles every checked row in one pass, writing to the database for each, then reloads, which
     * also drops unsaved edits on unchecked rows. uploadedIds matters here because any edit clears
     * locUpperTag. Without it, a row that was uploaded and then edited would be removed by id
     * instead of kept as deleted.
     */
    @OnClick(R2.id.btn_del)
    public void onBtnDelClicked() {
        int count = llContent.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View view = llContent.getChildAt(i);
                BasicTunnelParkBelt tag = (BasicTunnelParkBelt) view.getTag();
                CheckBox cbCheck = view.findViewById(R.id.cb_check);
                if (cbCheck.isChecked()) {
                    // A row that was uploaded when loaded is kept with isDeleted = 1 and the flag
                    // cleared. Any other row is removed by id.
                    if (tag.getLocUpperTag() || uploadedIds.contains(tag.getId())) {
                        tag.setIsDeleted(1);
                        tag.setLocUpperTag(false);
                        tag.setUpdateBy(UserHelper.getUserId());
                        DBHelper.getInstance().insertOrReplaceBasicTunnelParkBelt(tag);
                    } else {
                        DBHelper.getInstance().deleteParkBeltById(tag.getId());
                    }
                }
            }
        }
        initData();
    }


    /**
     * Checks rows from top to bottom and stops at the first failure with a toast, so nothing is
     * written and the dialog stays open. Only when every row passes are all rows written in one
     * insertOrReplace call and the dialog closed. With no rows, it simply closes.
     */
    @OnClick(R2.id.ui_base_basic_save)
    public void onUiBaseBasicSaveClicked() {
        List<BasicTunnelParkBelt> parkBelts = new ArrayList<>();
        int count = llContent.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View view = llContent.getChildAt(i);
                BasicTunnelParkBelt tag = (BasicTunnelParkBelt) view.getTag();
                String startStakeNo = chooseTrunk.getStartStakeNo();
                String startStakeNum = chooseTrunk.getStartStakeNum();
                chooseTrunk.getEndStakeNo();
                String endStakeNum = chooseTrunk.getEndStakeNum();
                String unitPile = TunnelUtils.getUnitPile(startStakeNo);
                String centerStakeNo = tag.getCenterStakeNo();

                if (TextUtils.isEmpty(centerStakeNo)) {
                    ToastUtils.showShort("桩号不能为空");
                    return;
                }
                if (!TunnelUtils.checkPegNo(centerStakeNo)) {
                    ToastUtils.showShort("桩号格式错误");
                    return;
                }
                // Each center stake must use the same unit pile as the trunk's start stake,
                // compared ignoring case.
                if (!unitPile.equalsIgnoreCase(TunnelUtils.getUnitPile(centerStakeNo))) {
                    ToastUtils.showShort("桩号格式错误");
                    return;
                }
                String num = TunnelUtils.formatPegNoToNum(centerStakeNo);
                // Both bounds are inclusive: with a start of 100 and an end of 500, a value of 500
                // passes and 500.1 fails.
                if (Float.parseFloat(num) > Float.parseFloat(endStakeNum) || Float.parseFloat(num) < Float.parseFloat(startStakeNum)) {
                    ToastUtils.showShort("桩号超出范围");
                    return;
                }
                if (TextUtils.isEmpty(tag.getFullLength())) {
                    ToastUtils.showShort("总长度不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tag.getEffLength())) {
                    ToastUtils.showShort("有效长度不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tag.getWidth())) {
                    ToastUtils.showShort("宽度不能为空");
                    return;
                }
                // Compares the stored strings, which are scaled by 100, as floats. Equal lengths
                // pass.
                if (Float.parseFloat(tag.getEffLength()) > Float.parseFloat(tag.getFullLength())) {
                    ToastUtils.showShort("有效长度不能大于总长度");
                    return;
                }
                // The stake is stored in upper case together with its numeric form, so later range
                // checks and queries see normalized values.
                tag.setCenterStakeNo(centerStakeNo.toUpperCase());
                tag.setCenterStakeNum(num);
                parkBelts.add(tag);
            }
        }
        if (Util.isNotEmpty(parkBelts)) {
            DBHelper.getInstance().insertOrReplaceBasicTunnelParkBelt(parkBelts);
        }
        dismiss();
    }
}
