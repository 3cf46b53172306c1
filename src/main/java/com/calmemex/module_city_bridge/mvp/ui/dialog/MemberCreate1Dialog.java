/*
 * Dialog that leads the user through picking a member template, a part, a sub-part and a template
 * parameter set, then reads one to three numeric inputs and hands them to a callback as integer
 * arrays. Tapping a selector label opens a database-backed list. Choosing an item stores it,
 * clears every later choice through the setTemplate, setPart, setSubPart, setTemplateParams chain,
 * and clicks the next label so the user moves on without an extra tap. The chosen parameter set's
 * default number decides how many inputs are enabled and checked on save. setBridgeId must be
 * called before the part list opens, since the part query filters by that id.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.content.Context;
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
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper;

import java.util.List;

/**
 * Implements the focus listener so an input that regains focus drops the red error border set by
 * inputValid.
 */
public class MemberCreate1Dialog extends BaseUIDialog implements View.OnFocusChangeListener {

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
     * Each later selection is non-null only while the earlier ones are, because every setter
     * clears the choices after it.
     */
    private MemberTemplatePo mTemplate;
    private PartPo mPart;
    private SubPartPo mSubPart;
    private MemberTemplateParamsPo mTemplateParams;
    /**
     * Number of enabled inputs, taken from the parameter set's default number and 0 when no set is
     * chosen; save accepts only 1, 2 or 3.
     */
    private int mParamsCount;
    /**
     * Used only to filter the part query, so it must be set before the part list is opened.
     */
    private String mBridgeId;

    private CallBack mCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_fragment_member_create;
    }

    @Override
    protected void initEventAndData() {
        // Back presses and outside taps do not close the dialog; it stays open until code
        // dismisses it, such as after a successful save.
        setCancelable(false);

        // Fills the labels from any selection already held; setParamsCount also clears and enables
        // the inputs to match the parameter set.
        if (mTemplate != null){
            mTvTemplate.setText(mTemplate.getTemplateName());
        }
        if (mPart != null) {
            mTvPart.setText(mPart.getName());
        }
        if (mSubPart != null) {
            mTvSubPart.setText(mSubPart.getName());
        }
        if (mTemplateParams != null) {
            mTvTemplateParams.setText(mTemplateParams.getParamName());
            setParamsCount(mTemplateParams.getDefaultNum());
            setNameAndCode(mTemplateParams.getParamName(), mTemplateParams.getParamCode());
        }

        // The listener restores the normal border once a flagged field is focused again.
        mEtElement01.setOnFocusChangeListener(this);
        mEtElement02.setOnFocusChangeListener(this);
        mEtElement03.setOnFocusChangeListener(this);
    }

    @Override
    protected void onClickSaveBtn() {
        mEtElement01.clearFocus();
        mEtElement02.clearFocus();
        mEtElement03.clearFocus();

        // Each missing selection shows a message and returns, leaving the dialog open with its
        // state kept.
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
        // A parameter set whose default number is 0 or 4, for example, stops here.
        if (mParamsCount != 1 && mParamsCount != 2 && mParamsCount != 3) {
            showMessage("没有合适的编码规则");
            return;
        }

        if (mParamsCount == 1) {
            if (!inputValid(mEtElement01)) {
                return;
            }
            int[] range01 = getRange(mEtElement01);

            if (mCallBack != null) {
                mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, range01);
            }
        } else if (mParamsCount == 2) {
            // The later field is checked into a local before the || chain so short-circuiting
            // cannot skip it; every bad field gets its red border and message, not only the first.
            boolean element02Valid = inputValid(mEtElement02);

            if (!inputValid(mEtElement01) || !element02Valid) {
                return;
            }
            // getRange parses the text a second time; inputValid has already shown that this parse
            // succeeds.
            int[] range01 = getRange(mEtElement01);
            int[] range02 = getRange(mEtElement02);

            if (mCallBack != null) {
                mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, range01, range02);
            }
        } else {
            boolean element03Valid = inputValid(mEtElement03);
            boolean element02Valid = inputValid(mEtElement02);

            if (!inputValid(mEtElement01) || !element02Valid || !element03Valid) {
                return;
            }
            int[] range01 = getRange(mEtElement01);
            int[] range02 = getRange(mEtElement02);
            int[] range03 = getRange(mEtElement03);
            if (mCallBack != null) {
                mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, range01, range02, range03);
            }
        }
        // Reached only after every enabled input is valid; it runs even when no callback has been
        // set.
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        // Sixty percent of the app screen width, for example 1080 px gives 648.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.6);
    }

    @Override
    protected int getDialogHeight() {
        return (int) (ScreenUtils.getAppScreenHeight() * 0.85);
    }

    /**
     * Expects text that passed inputValid. The comma form returns exactly the two values in typed
     * order, so "2,7" gives {2,7}; with a full-width comma the ASCII split yields one piece, so it
     * retries on that comma and "7，2" gives {7,2}. The dash form goes to parseValue and is
     * expanded into every value between its ends.
     */
    private int[] getRange(EditText editText) {
        String input = editText.getText().toString();
        if (input.contains(",") || input.contains("，")) {
            String[] inputList = input.split(",");
            if (inputList.length != 2) {
                inputList = input.split("，");
            }
            return new int[]{Integer.parseInt(inputList[0]),
                    Integer.parseInt(inputList[1])};
        } else {
            String[] inputList = input.split("-");
            return parseValue(inputList);
        }
    }

    /**
     * The pattern needs two digit runs joined by one separator with no spaces or signs, so "1-2"
     * and "3,4" pass while "1 - 2" and "-1-2" fail. A failure shows a message and a red 1 dp
     * border; success leaves the border as it is.
     */
    private boolean inputValid(EditText editText) {
        boolean isSpecific = RegexUtils.isMatch("^\\d+[,，\\-]\\d+$", editText.getText().toString());
        // Values too large for an int, or a range too wide to hold, also fail.
        if (isSpecific) {
            try {
                getRange(editText);
            } catch (NumberFormatException | NegativeArraySizeException | OutOfMemoryError e) {
                isSpecific = false;
            }
        }
        // mutate gives this field its own drawable state, so the stroke change does not spread to
        // other views built from the same background; the cast needs the background to be a
        // GradientDrawable.
        GradientDrawable background = (GradientDrawable) editText.getBackground().mutate();

        if (!isSpecific) {
            showMessage("请输入正确的参数，如1,2或1-2");
            background.setStroke(SizeUtils.dp2px(1), ContextCompat.getColor(getContext(), R.color.common_red));
        }

        return isSpecific;
    }

    /**
     * Builds every integer from the smaller to the larger end, inclusive, swapping reversed ends.
     * For "5-3", start becomes 3 and end 5, so the array has 5 - 3 + 1 = 3 slots holding {3,4,5}.
     */
    private int[] parseValue(String[] value) {
        int start = Integer.parseInt(value[0]);
        int end = Integer.parseInt(value[1]);
        if (start > end) {
            int tem = start;
            start = end;
            end = tem;
        }
        int[] list = new int[end - start + 1];
        int index = 0;
        for (int i = start; i <= end; i++) {
            list[index] = i;
            index++;
        }
        return list;
    }

    private void showTemplateList() {
        // Templates are filtered by the tenant and unit from UserHelper; a pick resets everything
        // after it through setTemplate and then clicks the part label to continue the chain.
        List<MemberTemplatePo> templates = CommonDBHelper.get().queryMemberTemplate(
                UserHelper.getTenantId(), UserHelper.getUnitId());
        if (ObjectUtils.isEmpty(templates)) {
            showMessage("暂无可选模板");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板", templates, (value) -> {
            setTemplate(value);
            mTvPart.performClick();
        });
    }

    private void showPartList() {
        if (mTemplate == null) {
            showMessage("请先选择模板");
            return;
        }
        List<PartPo> parts = DBHelper.getInstance().getRoadBridgePartListByBridgeId(mBridgeId, mTemplate.getId());
        if (ObjectUtils.isEmpty(parts)) {
            showMessage("暂无可选部件");
            return;
        }
        // A single part is chosen without showing a list and the chain moves straight to the
        // sub-part step.
        if (parts.size() == 1) {
            setPart(parts.get(0));
            mTvSubPart.performClick();
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择部件", parts, (value) -> {
            setPart(value);
            mTvSubPart.performClick();
        });
    }

    private void showSubPartList() {
        if (mPart == null) {
            showMessage("请先选择部件");
            return;
        }
        // mTemplate is non-null here because a part is only held after a template was chosen, and
        // choosing a template clears the part.
        List<SubPartPo> subParts = CommonDBHelper.get().querySubPart(mTemplate.getId(), mPart.getId());
        if (ObjectUtils.isEmpty(subParts)) {
            showMessage("暂无可选子部件");
            return;
        }
        if (subParts.size() == 1) {
            setSubPart(subParts.get(0));
            mTvTemplateParams.performClick();
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择子部件", subParts, (value) -> {
            setSubPart(value);
            mTvTemplateParams.performClick();
        });
    }

    private void showTemplateParamsList() {
        if (mSubPart == null) {
            showMessage("请先选择子部件");
            return;
        }
        List<MemberTemplateParamsPo> templateParams = CommonDBHelper.get().queryMemberTemplateParams(
                mTemplate.getId(), mPart.getId(), mSubPart.getId());
        if (ObjectUtils.isEmpty(templateParams)) {
            showMessage("暂无可选模板参数");
            return;
        }
        // The last step of the chain, so a single parameter set is applied with no further click.
        if (templateParams.size() == 1) {
            setTemplateParams(templateParams.get(0));
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "选择模板参数", templateParams, (value) ->
            setTemplateParams(value));
    }

    public void setBridgeId(String bridgeId) {
        mBridgeId = bridgeId;
    }

    /**
     * Every setter resets all later selections, so a new template clears the part, sub-part,
     * parameter set, input count and typed inputs.
     */
    private void setTemplate(MemberTemplatePo value) {
        if (value != null) {
            mTemplate = value;
            mTvTemplate.setText(mTemplate.getTemplateName());
        } else {
            mTemplate = null;
            mTvTemplate.setText("");
        }
        setPart(null);
    }
    private void setPart(PartPo value) {
        if (value != null) {
            mPart = value;
            mTvPart.setText(mPart.getName());
        } else {
            mPart = null;
            mTvPart.setText("");
        }
        setSubPart(null);
    }
    private void setSubPart(SubPartPo value) {
        if (value != null) {
            mSubPart = value;
            mTvSubPart.setText(mSubPart.getName());
        } else {
            mSubPart = null;
            mTvSubPart.setText("");
        }
        setTemplateParams(null);
    }
    private void setTemplateParams(MemberTemplateParamsPo value) {
        if (value != null) {
            mTemplateParams = value;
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

    /**
     * A null name with a non-null code clears both labels; any other pair is shown as given,
     * including the all-null pair from the reset in setTemplateParams.
     */
    private void setNameAndCode(String memberName, String memberCode) {
        if (memberName == null && memberCode != null) {
            mTvMemberName.setText("");
            mTvMemberCode.setText("");
        } else {
            mTvMemberName.setText(memberName);
            mTvMemberCode.setText(memberCode);
        }
    }

    /**
     * Clears all three inputs on every call, so switching parameter sets discards typed values. A
     * count k from 1 to 3 enables and darkens the first k inputs; for 2, inputs one and two are
     * enabled and the third is greyed; any other count disables all three.
     */
    private void setParamsCount(int paramsCount) {
        mEtElement01.setText("");
        mEtElement02.setText("");
        mEtElement03.setText("");

        mTvElement01.setTextColor(ContextCompat.getColor(getContext(),
                paramsCount >= 1 && paramsCount <= 3 ? R.color.de_text_color : R.color.de_hint_text));
        mTvElement02.setTextColor(ContextCompat.getColor(getContext(),
                paramsCount >= 2 && paramsCount <= 3 ? R.color.de_text_color : R.color.de_hint_text));
        mTvElement03.setTextColor(ContextCompat.getColor(getContext(),
                paramsCount == 3 ? R.color.de_text_color : R.color.de_hint_text));

        mEtElement01.setEnabled(paramsCount >= 1 && paramsCount <= 3);
        mEtElement02.setEnabled(paramsCount >= 2 && paramsCount <= 3);
        mEtElement03.setEnabled(paramsCount == 3);
        mParamsCount = paramsCount;
    }

    /**
     * The chain also reaches this method through performClick on the part, sub-part and parameter
     * labels.
     */
    @OnClick({R2.id.tv_template, R2.id.tv_part, R2.id.tv_sub_part, R2.id.tv_template_params})
    public void onViewClicked(View view) {
        int id = view.getId();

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
        mCallBack = callBack;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when focus is gained, replacing any red error stroke with the thin
        // line-colored stroke.
        if (hasFocus) {
            GradientDrawable background = (GradientDrawable) v.getBackground().mutate();
            background.setStroke(SizeUtils.dp2px(0.5f), ContextCompat.getColor(getContext(), R.color.de_line_color));
        }
    }

    @Override
    protected String getTitleStr() {
        return "生成构件";
    }

    /**
     * ranges holds one array per enabled input, in field order; each is either the two
     * comma-separated values or every integer in a dash range.
     */
    public interface CallBack {
        void onCreate(PartPo partPo, SubPartPo subPartPo, MemberTemplatePo templatePo,
                      MemberTemplateParamsPo templateParamsPo, int[]... ranges);
    }
}
