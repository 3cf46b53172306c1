/*
 * Collects a template, part, sub part and template parameter set from local database lists, then
 * reads one to three number ranges and passes them to a CallBack. Clicking a label opens that
 * level's picker. Choosing a value clears every level below it through the chain
 * setTemplate→setPart→setSubPart→setTemplateParams, then clicks the next label, so a level with
 * only one choice is filled without a dialog. The default number of the chosen parameter set
 * decides how many range inputs are enabled. Saving validates each enabled input and marks bad
 * ones with a red border, and only then calls the callback and dismisses.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MemberTemplateParamsPo;
import com.calmemex.common_data.po.MemberTemplatePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.SubPartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RegexUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;

import java.util.List;

public class MemberCreateDialog extends BaseUIDialog implements View.OnFocusChangeListener {
    @BindView(R2.id.tv_template)
    AppCompatTextView mTvTemplate;
    @BindView(R2.id.tv_part)
    AppCompatTextView mTvPart;
    @BindView(R2.id.tv_sub_part)
    AppCompatTextView mTvSubPart;
    @BindView(R2.id.tv_template_params)
    AppCompatTextView mTvTemplateParams;
    @BindView(R2.id.tv_member_name)
    AppCompatTextView mTvMemberName;
    @BindView(R2.id.tv_member_code)
    AppCompatTextView mTvMemberCode;
    @BindView(R2.id.tv_element01)
    AppCompatTextView mTvElement01;
    @BindView(R2.id.et_element01)
    AppCompatEditText mEtElement01;
    @BindView(R2.id.tv_element02)
    AppCompatTextView mTvElement02;
    @BindView(R2.id.et_element02)
    AppCompatEditText mEtElement02;
    @BindView(R2.id.tv_element03)
    AppCompatTextView mTvElement03;
    @BindView(R2.id.et_element03)
    AppCompatEditText mEtElement03;
    /**
     * Number of range inputs in use, taken from the parameter set's default number; only 1 to 3
     * can be saved, and it is 0 when nothing is chosen.
     */
    private int mParamsCount;
    private CallBack mCallBack;
    private MemberTemplatePo mTemplate;
    private PartPo mPart;
    private SubPartPo mSubPart;
    private MemberTemplateParamsPo mTemplateParams;
    /**
     * Passed as-is to queryPart, so it must be set before the part picker runs.
     */
    private String mBridgeId;

    public MemberCreateDialog() {

    }

    public void setBridgeId(String bridgeId) {
        this.mBridgeId = bridgeId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_fragment_member_create;
    }

    @Override
    protected void initEventAndData() {
        // Back presses and outside taps do not close the dialog.
        setCancelable(false);
        if (mTemplate != null) {
            mTvTemplate.setText(mTemplate.getTemplateName());
        }
        if (mPart != null) {
            mTvPart.setText(mPart.getName());
        }
        if (mSubPart != null) {
            mTvSubPart.setText(mSubPart.getName());
        }
        // Besides the count, setParamsCount empties all three inputs and enables only as many as
        // the default number asks for.
        if (mTemplateParams != null) {
            mTvTemplateParams.setText(mTemplateParams.getParamName());
            setParamsCount(this.mTemplateParams.getDefaultNum());
            setNameAndCode(mTemplateParams.getParamName(), mTemplateParams.getParamCode());

        }
        // This listener is what clears a red error border once the user returns to a field.
        mEtElement01.setOnFocusChangeListener(this);
        mEtElement02.setOnFocusChangeListener(this);
        mEtElement03.setOnFocusChangeListener(this);
    }

    @Override
    protected void onClickSaveBtn() {
        // Clearing focus first means that a field marked red below will gain focus on its next
        // tap, which is when onFocusChange restores its border.
        mEtElement01.clearFocus();
        mEtElement02.clearFocus();
        mEtElement03.clearFocus();
        if (mTemplate == null) {
            showMessage("请选择模板");
            return;
        }
        if (mPart == null) {
            showMessage("请选择部件");
            return;
        }
        if (mSubPart == null) {
            showMessage("请选择子部件");
            return;
        }

        // A default number of 0, or one above 3, has no matching set of inputs, so saving stops
        // here.
        if (mParamsCount != 1 && mParamsCount != 2 && mParamsCount != 3) {
            showMessage("没有合适的编码规则");
            return;
        }
        if (mParamsCount == 1) {
            boolean valid = inputValid(mEtElement01);
            if (!valid) {
                return;
            }
            int[] element01 = getRange(mEtElement01);
            if (mCallBack != null) {
                mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, element01);
            }
        } else if (mParamsCount == 2) {
            // Both inputs are checked before either result is tested, with no short-circuit, so
            // every bad field gets its red border in one pass.
            boolean valid02 = inputValid(mEtElement02);
            boolean valid = inputValid(mEtElement01);
            if (!valid || !valid02) {
                return;
            }
            int[] element01 = getRange(mEtElement01);
            int[] element02 = getRange(mEtElement02);
            if (mCallBack != null) {
                mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, element01, element02);
            }
        } else {
            boolean valid03 = inputValid(mEtElement03);
            boolean valid02 = inputValid(mEtElement02);
            boolean valid = inputValid(mEtElement01);
            if (!valid || !valid02 || !valid03) {
                return;
            }
            // Each array becomes one varargs element in input order; for example, "1-3" and "5"
            // give {1,2,3} and {5}.
            int[] element01 = getRange(mEtElement01);
            int[] element02 = getRange(mEtElement02);
            int[] element03 = getRange(mEtElement03);

            if (mCallBack != null) {
                mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, element01, element02, element03);
            }
        }
        // Reached only after the callback has run, or when none is set; every validation failure
        // returns earlier and leaves the dialog open.
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        // For example, a screen 1080 px wide gives 810 px, and the cast truncates any fraction.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.75);
    }

    @Override
    protected int getDialogHeight() {
        return (int) (ScreenUtils.getAppScreenHeight() * 0.85);
    }

    @Override
    protected String getTitleStr() {
        return "生成构件";
    }


    /**
     * Handles two forms. A comma, either ASCII or full width, yields just the two numbers as
     * written, so "5,2" → {5,2}. A dash expands through parseValue into every integer between the
     * two numbers, ascending. Expects text that already matched inputValid's pattern.
     */
    private int[] getRange(EditText editText) {
        String text = editText.getText().toString();
        if (text.contains(",") || text.contains("，")) {
            String[] values = text.split(",");
            // When only a full-width comma was typed, splitting on the ASCII comma leaves one
            // piece, so the text is split again on the full-width one.
            if (values.length != 2) {
                values = text.split("，");
            }
            int start = Integer.parseInt(values[0]);
            int end = Integer.parseInt(values[1]);
            return new int[]{start, end};
        } else {
            String[] values = text.split("-");
            return parseValue(values);
        }
    }

    private boolean inputValid(EditText editText) {
        String text = editText.getText().toString();
        // A bare number is written back into the field as a one-item range, "7" → "7-7", which
        // getRange later turns into {7}.
        if (RegexUtils.isMatch("\\d+", text)) {
            text = text + "-" + text;
            editText.setText(text);
        }
        boolean isValid = RegexUtils.isMatch("^\\d+[,，\\-]\\d+$", text);
        // Values too large for an int, or a range too wide to hold, also fail.
        if (isValid) {
            try {
                getRange(editText);
            } catch (NumberFormatException | NegativeArraySizeException | OutOfMemoryError e) {
                isValid = false;
            }
        }
        // mutate gives this field its own drawable, so the stroke change does not reach other
        // views sharing the same background; the cast requires a GradientDrawable background.
        GradientDrawable mutate = (GradientDrawable) editText.getBackground().mutate();
        // A valid input leaves the border unchanged; only gaining focus resets it.
        if (!isValid) {
            showMessage("请输入正确的参数，如1,2或1-2");
            mutate.setStroke(SizeUtils.dp2px(1), ContextCompat.getColor(getContext(), R.color.common_red));
        }
        return isValid;
    }

    /**
     * 生成的number为正常递增顺序
     *
     * @param values
     * @return
     */
    private int[] parseValue(String[] values) {
        int start = Integer.parseInt(values[0]);
        int end = Integer.parseInt(values[1]);
        if (start > end) {
            int temp = start;
            start = end;
            end = temp;
        }
        // For example, "5-2" swaps to start 2 and end 5, giving a length of 4 and {2,3,4,5}.
        int[] numbers = new int[end - start + 1];
        for (int i = 0, j = start; j <= end; i++, j++) {
            numbers[i] = j;
        }
        return numbers;
    }

    private void showTemplateList() {
        // Templates are scoped to the current tenant and unit.
        List<MemberTemplatePo> list = CommonDBHelper.get().queryMemberTemplate(UserHelper.getTenantId(), UserHelper.getUnitId());
        if (ObjectUtils.isEmpty(list)) {
            showMessage("暂无可选模板");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板", list, po -> {
            setTemplate(po);
            // Clicking the part label right after a choice continues the chain without another
            // tap.
            mTvPart.performClick();
        });
    }

    private void showPartList() {
        if (mTemplate == null) {
            showMessage("请先选择模板");
            return;
        }
        List<PartPo> list = CommonDBHelper.get().queryPart(mBridgeId, mTemplate.getId());
        if (ObjectUtils.isEmpty(list)) {
            showMessage("暂无可选部件");
            return;
        }
        // With a single choice the dialog is skipped and the chain moves on at once.
        if (list.size() == 1) {
            setPart(list.get(0));
            mTvSubPart.performClick();
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择部件", list, po -> {
            setPart(po);
            mTvSubPart.performClick();
        });
    }

    private void showSubPartList() {
        if (mPart == null) {
            showMessage("请先选择部件");
            return;
        }
        // mTemplate is non-null here, because only showPartList sets a part, and only after its
        // template check, while setTemplate always clears the part.
        List<SubPartPo> list = CommonDBHelper.get().querySubPart(mTemplate.getId(), mPart.getId());
        if (ObjectUtils.isEmpty(list)) {
            showMessage("暂无可选子部件");
            return;
        }
        if (list.size() == 1) {
            setSubPart(list.get(0));
            mTvTemplateParams.performClick();
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择子部件", list, po -> {
            setSubPart(po);
            mTvTemplateParams.performClick();
        });
    }

    private void showTemplateParamsList() {
        if (mSubPart == null) {
            showMessage("请先选择子部件");
            return;
        }
        // mPart is non-null here for the same reason: only showSubPartList sets a sub part, after
        // checking for a part, and setPart always clears the sub part.
        List<MemberTemplateParamsPo> list = CommonDBHelper.get().queryMemberTemplateParams(mTemplate.getId(), mPart.getId(), mSubPart.getId());
        if (ObjectUtils.isEmpty(list)) {
            showMessage("暂无可选模板参数");
            return;
        }
        if (list.size() == 1) {
            // This is the last level, so no further label is clicked.
            setTemplateParams(list.get(0));
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板参数", list, po -> {
            setTemplateParams(po);
        });
    }

    /**
     * Each setter clears the next level down, so picking any template wipes the part, sub part,
     * parameters, inputs and the name and code labels.
     */
    private void setTemplate(MemberTemplatePo po) {
        if (po != null) {
            mTemplate = po;
            mTvTemplate.setText(mTemplate.getTemplateName());
        } else {
            mTemplate = null;
            mTvTemplate.setText("");
        }
        setPart(null);
    }

    private void setPart(PartPo po) {
        if (po != null) {
            mPart = po;
            mTvPart.setText(mPart.getName());
        } else {
            mPart = null;
            mTvPart.setText("");
        }
        setSubPart(null);
    }

    private void setSubPart(SubPartPo po) {
        if (po != null) {
            mSubPart = po;
            mTvSubPart.setText(mSubPart.getName());
        } else {
            mSubPart = null;
            mTvSubPart.setText("");
        }
        setTemplateParams(null);
    }

    private void setTemplateParams(MemberTemplateParamsPo po) {
        if (po != null) {
            mTemplateParams = po;
            mTvTemplateParams.setText(mTemplateParams.getParamName());
            setParamsCount(mTemplateParams.getDefaultNum());
            setNameAndCode(mTemplateParams.getParamName(), mTemplateParams.getParamCode());
        } else {
            mTemplateParams = null;
            mTvTemplateParams.setText("");
            setParamsCount(0);
            setNameAndCode(null, null);
        }
    }

    private void setNameAndCode(String name, String code) {
        // Clears both labels when only a code is given; otherwise both are shown as passed,
        // including the two nulls sent by setTemplateParams(null).
        if (name == null && code != null) {
            mTvMemberName.setText("");
            mTvMemberCode.setText("");
            return;
        }
        mTvMemberName.setText(name);
        mTvMemberCode.setText(code);
    }

    /**
     * The inputs are emptied on every call, even when the count is unchanged, so re-picking a
     * parameter set discards typed ranges. With a count of 2, the first two labels take the normal
     * colour and are editable, while the third is greyed out and disabled.
     */
    private void setParamsCount(int count) {
        mEtElement01.setText("");
        mEtElement02.setText("");
        mEtElement03.setText("");
        mTvElement01.setTextColor(ContextCompat.getColor(getContext(), (count >= 1 && count <= 3) ? R.color.de_text_color : R.color.de_hint_text));
        mTvElement02.setTextColor(ContextCompat.getColor(getContext(), (count >= 2 && count <= 3) ? R.color.de_text_color : R.color.de_hint_text));
        mTvElement03.setTextColor(ContextCompat.getColor(getContext(), (count == 3) ? R.color.de_text_color : R.color.de_hint_text));

        mEtElement01.setEnabled((count >= 1 && count <= 3));
        mEtElement02.setEnabled((count >= 2 && count <= 3));
        mEtElement03.setEnabled((count == 3));
        this.mParamsCount = count;
    }

    @OnClick({R2.id.tv_template, R2.id.tv_part, R2.id.tv_sub_part, R2.id.tv_template_params})
    public void onViewClicked(View v) {
        // One handler serves the four picker labels, and each branch opens that level's list.
        int id = v.getId();
        if (id == R.id.tv_template) {
            showTemplateList();
        } else if (id == R.id.tv_part) {
            showPartList();
        } else if (id == R.id.tv_sub_part) {
            showSubPartList();
        } else if (id == R.id.tv_template_params) {
            showTemplateParamsList();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Losing focus does nothing, so a red border set by inputValid stays until the field is
     * entered again; the 0.5 dp line colour is the normal border.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 当EditText获取焦点时 边框颜色恢复正常
        if (hasFocus) { //获取焦点
            GradientDrawable mutate = (GradientDrawable) v.getBackground().mutate();
            mutate.setStroke(SizeUtils.dp2px(0.5f), ContextCompat.getColor(getContext(), R.color.de_line_color));
        }
    }

    /**
     * Receives the full selection plus one int array for each enabled input, so elementIds holds
     * as many arrays as mParamsCount, from 1 to 3.
     */
    public interface CallBack {
        void onCreate(PartPo partPo, SubPartPo subPartPo, MemberTemplatePo mTemplate,
                      MemberTemplateParamsPo mTemplateParams, int[]... elementIds);
    }

}
