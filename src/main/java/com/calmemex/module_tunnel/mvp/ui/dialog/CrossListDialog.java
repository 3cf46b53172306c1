/*
 * Shows an editable table of cross-aisle rows for the chosen tunnel trunk and writes the changes
 * back through DBHelper. Each row view carries its BasicTunnelCrossAisle as its tag, and every row
 * listener edits that same object, so save, delete and select-all all work by walking the children
 * of llContent. Editing a row clears its LocUpperTag, which marks it as changed since the last
 * upload. Rows added here live only in the view until save writes every row in one batch. Delete
 * writes to the database straight away and then reloads, so unsaved edits are dropped.
 * setChooseTrunk must be called before the dialog initializes, because initData reads chooseTrunk
 * at once.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkTemplate;
import com.calmemex.module_tunnel.mvp.po.StructParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class CrossListDialog extends BaseDialog {

    @BindView(R2.id.ui_base_title_back)
    MISTextView uiBaseTitleBack;
    @BindView(R2.id.ui_base_dialog_title)
    MISTextView uiBaseDialogTitle;
    @BindView(R2.id.btn_add)
    MISButton btnAdd;
    @BindView(R2.id.btn_del)
    MISButton btnDel;
    @BindView(R2.id.ui_base_title_layout)
    RelativeLayout uiBaseTitleLayout;
    @BindView(R2.id.ui_base_basic_save)
    MISButton uiBaseBasicSave;
    @BindView(R2.id.ui_base_btn_layout)
    LinearLayout uiBaseBtnLayout;
    @BindView(R2.id.cb_all)
    CheckBox cbAll;
    @BindView(R2.id.tv_order)
    MISTextView tvOrder;
    @BindView(R2.id.tv_type)
    MISTextView tvType;
    @BindView(R2.id.tv_center_peg)
    MISTextView tvCenterPeg;
    @BindView(R2.id.tv_length)
    MISTextView tvLength;
    @BindView(R2.id.table_title)
    LinearLayout tableTitle;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    /**
     * Loaded in initData from the trunk's param id. Its code decides how the type cell cycles and
     * which passage type a new row gets, so it must be non-null before any row is clicked or
     * added.
     */
    private StructParam structParam;
    /**
     * Supplies the tunnel id and param id for queries, and the start and end stake values that
     * save checks each row against.
     */
    private BasicsTunnelTrunkVo chooseTrunk;
    private LayoutInflater layoutInflater;
    // Ids of rows that were already uploaded when last loaded from the database.
    private final Set<String> uploadedIds = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_cross_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog can be absent, so the window size is only applied when one exists.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    /**
     * Width and height are each 80% of the screen, truncated to int; for example, a 1920 px wide
     * screen gives 1536.
     */
    protected int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    protected int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    @Override
    protected void initEventAndData() {

        // Created before initData because createItem inflates every row with it.
        layoutInflater = LayoutInflater.from(getContext());

        // Select-all sets each row's checkbox. That fires each row's own listener, so every
        // model's check flag follows the header box.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int childCnt = llContent.getChildCount();
                if (childCnt > 0) {
                    for (int i = 0; i < childCnt; i++) {
                        View childAt = llContent.getChildAt(i);
                        CheckBox cbCheck = childAt.findViewById(R.id.cb_check);
                        cbCheck.setChecked(isChecked);
                    }
                }
            }
        });

        initData();
    }

    /**
     * Rebuilds the whole table from the database, numbering rows from 1. It also refreshes
     * structParam and uploadedIds, so it is safe to call again after a delete.
     */
    private void initData() {
        llContent.removeAllViews();

        structParam = DBHelper.getInstance().queryStructParamById(chooseTrunk.getParamTunnelTrunk());

        List<BasicTunnelCrossAisle> crossAisleList =  DBHelper.getInstance().queryCrossAisle(chooseTrunk.getTunnelId(), chooseTrunk.getParamTunnelTrunk());
        uploadedIds.clear();
        if (Util.isNotEmpty(crossAisleList)) {
            for (int i = 0; i < crossAisleList.size(); i++) {
                // Uploaded ids are captured before any edit can clear the flag. This lets delete
                // still soft-delete an uploaded row that was edited in this session.
                if (crossAisleList.get(i).getLocUpperTag()) {
                    uploadedIds.add(crossAisleList.get(i).getId());
                }
                addItem(createItem((i + 1), crossAisleList.get(i)));
            }
        }
    }

    /**
     * Every row is 60 dp tall. The divider settings are re-applied on each add, which leaves the
     * same result each time.
     */
    private void addItem(View view) {
        llContent.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(60)));
        llContent.setDividerDrawable(getContext().getDrawable(R.drawable.de_shape_divider_ver));
        llContent.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
    }

    /**
     * Reading the model back from the view tag inside each listener, rather than using a captured
     * copy, keeps every edit on the single object that save and delete later collect.
     */
    private View createItem(int order, BasicTunnelCrossAisle cross) {
        View view = layoutInflater.inflate(R.layout.tl_item_cross, null);
        view.setTag(cross);
        CheckBox cbCheck = view.findViewById(R.id.cb_check);
        MISTextView tvOrder = view.findViewById(R.id.tv_order);
        MISTextView tvType = view.findViewById(R.id.tv_type);
        MISEditText tvCenterPeg = view.findViewById(R.id.tv_center_peg);
        MISEditText tvLength = view.findViewById(R.id.tv_length);

        // The initial state comes from the model and is set before the listener is attached, so it
        // triggers no write-back.
        cbCheck.setChecked(cross.isCheck());
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BasicTunnelCrossAisle crossAisle = (BasicTunnelCrossAisle) view.getTag();
                crossAisle.setCheck(isChecked);
            }
        });

        tvOrder.setText(String.valueOf(order));

        tvType.setText(TunnelUtils.getCrossName(cross.getPassageType()));
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicTunnelCrossAisle crossAisle = (BasicTunnelCrossAisle) view.getTag();

                // For the tunnel_cave_r code, a click toggles the type between 2 and 3. For any
                // other code, it cycles 1 → 0 → 2 → 3 → 1. Any other value is left unchanged.
                if (structParam.getCode().equals("tunnel_cave_r")) {
                    if (crossAisle.getPassageType().equals(2)) {
                        crossAisle.setPassageType(3);
                    } else if (crossAisle.getPassageType().equals(3)) {
                        crossAisle.setPassageType(2);
                    }
                } else {
                    if (crossAisle.getPassageType().equals(1)) {
                        crossAisle.setPassageType(0);
                    } else if (crossAisle.getPassageType().equals(0)) {
                        crossAisle.setPassageType(2);
                    } else if (crossAisle.getPassageType().equals(2)) {
                        crossAisle.setPassageType(3);
                    } else if (crossAisle.getPassageType().equals(3)) {
                        crossAisle.setPassageType(1);
                    }
                }
                // cross is the tagged object, so this reads the new type. Type 0 maps to crosswalk
                // size 1 and every other type to 2; for example, cycling 1 → 0 selects size 1.
                Integer type = cross.getPassageType().equals(0) ? 1 : 2;
                crossAisle.setWalkRid(DBHelper.getInstance().queryRcTunnelTrunkWayCrosswalkSize(type).getId());

                tvType.setText(TunnelUtils.getCrossName(crossAisle.getPassageType()));
                crossAisle.setLocUpperTag(false);
            }
        });

        // Setting the text before adding the watcher keeps the initial load from clearing
        // LocUpperTag.
        tvCenterPeg.setText(cross.getCenterStakeNo());
        tvCenterPeg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                BasicTunnelCrossAisle crossAisle = (BasicTunnelCrossAisle) view.getTag();
                crossAisle.setCenterStakeNo(s.toString());
                crossAisle.setLocUpperTag(false);
            }
        });

        // Length is stored as hundredths and shown divided by 100: stored "250" displays as 2.5.
        // Empty stays empty.
        tvLength.setText(!TextUtils.isEmpty(cross.getTransverseLength()) ? String.valueOf(Float.parseFloat(cross.getTransverseLength()) / 100) : "");
        tvLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                BasicTunnelCrossAisle crossAisle = (BasicTunnelCrossAisle) view.getTag();
                String length;
                try {
                    // Input is scaled by 100 with trailing zeros stripped: "2.5" → 250.0 → "250",
                    // and "0.35" → "35". Unparseable text such as "." becomes "", which save
                    // rejects as an empty length.
                    length = !TextUtils.isEmpty(s.toString()) ? new BigDecimal(s.toString()).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() : "";
                } catch (NumberFormatException e) {
                    length = "";
                }
                crossAisle.setTransverseLength(length);
                crossAisle.setLocUpperTag(false);
                crossAisle.setUpdateBy(UserHelper.getUserId());
            }
        });

        return view;
    }

    @OnClick(R2.id.ui_base_title_back)
    public void onUiBaseTitleBackClicked() {
        dismiss();
    }

    @OnClick(R2.id.btn_add)
    public void onBtnAddClicked() {
        // The design template supplies the new row's relTempId. Without one, no row is added.
        RcTunnelTrunkTemplate rcTunnelTrunkTemplate = DBHelper.getInstance().queryRcTunnelTrunkTemplate(chooseTrunk.getTunnelId(), chooseTrunk.getParamTunnelTrunk());
        if (rcTunnelTrunkTemplate == null) {
            ToastUtils.showShort("找不到设计模板");
            return;
        }

        BasicTunnelCrossAisle crossAisle = new BasicTunnelCrossAisle();
        // A fresh UUID is never in uploadedIds and its LocUpperTag is false, so deleting this row
        // before an upload removes it outright.
        crossAisle.setId(UUID.randomUUID().toString());
        crossAisle.setRelTempId(rcTunnelTrunkTemplate.getRelTempId());

        // The default passage type is 2 for tunnel_cave_r and 0 otherwise. The walk size then
        // follows the same 0 → 1, else → 2 mapping as the type click.
        if (structParam.getCode().equals("tunnel_cave_r")) {
            crossAisle.setPassageType(2);
        } else {
            crossAisle.setPassageType(0);
        }
        Integer type = crossAisle.getPassageType().equals(0) ? 1 : 2;
        crossAisle.setWalkRid(DBHelper.getInstance().queryRcTunnelTrunkWayCrosswalkSize(type).getId());
        // The stake is prefilled with the value getUnitPile returns for the trunk's start stake.
        // Save requires every row's stake to give the same value.
        crossAisle.setCenterStakeNo(TunnelUtils.getUnitPile(chooseTrunk.getStartStakeNo()));

        crossAisle.setIsDeleted(0);
        crossAisle.setLocUpperTag(false);
        crossAisle.setGmtCreate(TimeUtils.getNowString());
        crossAisle.setCreateBy(UserHelper.getUserId());

        // The row number continues after the existing rows. The new row is only saved when the
        // save button is pressed.
        addItem(createItem((llContent.getChildCount() + 1), crossAisle));
    }

    @OnClick(R2.id.btn_del)
    public void onBtnDelClicked() {
        // Each checked row is either soft-deleted or removed. Unchecked rows are left alone in the
        // database, but the reload afterwards discards their unsaved edits and any unsaved added
        // rows.
        int childCnt = llContent.getChildCount();
        if (childCnt > 0) {
            for (int i = 0; i < childCnt; i++) {
                View childAt = llContent.getChildAt(i);
                BasicTunnelCrossAisle tag = (BasicTunnelCrossAisle) childAt.getTag();
                CheckBox cbCheck = childAt.findViewById(R.id.cb_check);
                if (cbCheck.isChecked()) {
                    // A row that was uploaded, or was uploaded when loaded, is kept with
                    // isDeleted=1 and LocUpperTag cleared, so the deletion can be uploaded. A row
                    // that was never uploaded is removed by id.
                    if (tag.getLocUpperTag() || uploadedIds.contains(tag.getId())) {
                        tag.setIsDeleted(1);
                        tag.setLocUpperTag(false);
                        tag.setUpdateBy(UserHelper.getUserId());
                        DBHelper.getInstance().insertOrReplaceBasicTunnelCrossAisle(tag);
                    } else {
                        DBHelper.getInstance().deleteCrossAisleById(tag.getId());
                    }
                }
            }
        }

        initData();
    }

    @OnClick(R2.id.ui_base_basic_save)
    public void onUiBaseBasicSaveClicked() {
        // Rows are validated in order. The first failing row shows a toast and returns before
        // anything is written, so the dialog stays open and no row is saved.
        List<BasicTunnelCrossAisle> crossAisleList = new ArrayList<>();
        int childCnt = llContent.getChildCount();
        if (childCnt > 0) {
            for (int i = 0; i < childCnt; i++) {
                View childAt = llContent.getChildAt(i);
                BasicTunnelCrossAisle crossAisle = (BasicTunnelCrossAisle) childAt.getTag();

                String startPegNo = chooseTrunk.getStartStakeNo();
                String startPegNum = chooseTrunk.getStartStakeNum();
                String endPegNo = chooseTrunk.getEndStakeNo();
                String endPegNum = chooseTrunk.getEndStakeNum();
                // This value is derived from the trunk's start stake, and each centre stake must
                // match it, ignoring case.
                String unit = TunnelUtils.getUnitPile(startPegNo);


                String centerPeg = crossAisle.getCenterStakeNo();
                if (TextUtils.isEmpty(centerPeg)) {
                    ToastUtils.showShort("桩号不能为空");
                    return;
                }
                if (!TunnelUtils.checkPegNo(centerPeg)) {
                    ToastUtils.showShort("桩号格式错误");
                    return;
                }
                if (!unit.equalsIgnoreCase(TunnelUtils.getUnitPile(centerPeg))) {
                    ToastUtils.showShort("桩号格式错误");
                    return;
                }
                // The range check compares float values with inclusive bounds. With a start of 100
                // and an end of 500, a centre of 500 passes and 500.1 fails.
                String centerPegNum = TunnelUtils.formatPegNoToNum(centerPeg);
                if (Float.parseFloat(centerPegNum) > Float.parseFloat(endPegNum) ||
                        Float.parseFloat(centerPegNum) < Float.parseFloat(startPegNum)) {
                    ToastUtils.showShort("桩号超出范围");
                    return;
                }

                // This also catches lengths that became "" because the typed text could not be
                // parsed.
                if (TextUtils.isEmpty(crossAisle.getTransverseLength())) {
                    ToastUtils.showShort("长度不能为空");
                    return;
                }

                // The stake is stored upper-cased, together with its numeric form, so the range
                // check and the stored value agree.
                crossAisle.setCenterStakeNo(centerPeg.toUpperCase());
                crossAisle.setCenterStakeNum(centerPegNum);
                crossAisleList.add(crossAisle);
            }
        }

        // With no rows, nothing is written, but the dialog still closes.
        if (Util.isNotEmpty(crossAisleList)) {
            DBHelper.getInstance().insertOrReplaceBasicTunnelCrossAisle(crossAisleList);
        }

        dismiss();
    }

    /**
     * Must be called before the dialog is shown, because initEventAndData dereferences this trunk
     * immediately.
     */
    public void setChooseTrunk(BasicsTunnelTrunkVo chooseTrunk) {
        this.chooseTrunk = chooseTrunk;
    }
}
