/*
 * Lets the user pick a member template, part, sub part and template parameter in that order, then
 * enter one to three numeric inputs and pass the choices plus the parsed numbers to a CallBack.
 * Each list comes from a DBHelper query keyed by the earlier choices. Each setter clears every
 * choice below it, so the four selections always form a consistent chain. The chosen parameter's
 * default number decides how many input fields are enabled and how many int arrays the save
 * handler passes on.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplateParamPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeSubpartPo;

import java.util.List;

/**
 *  description : 构件生成
 */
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
     * Current selection chain. A non-null field implies that every field above it is non-null,
     * because each setter resets the levels below and each level can only be chosen once the level
     * above exists.
     */
    private DictRcCityBridgePartPo mPart;
    private DictRcCityBridgeSubpartPo mSubPart;
    private BasicsCityBridgeMemberTemplatePo mTemplate;
    private BasicsCityBridgeMemberTemplateParamPo mTemplateParams;

    /**
     * Passed with the template id to the part query.
     */
    private String mBridgeId;

    /**
     * Number of enabled input fields, taken from the parameter's default number. Save proceeds
     * only for 1, 2 or 3, and 0 means no parameter is chosen.
     */
    private int mParamsCount;

    private CallBack mCallBack;

    public void setBridgeId(String bridgeId) {
        mBridgeId = bridgeId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_fragment_member_create;
    }

    @Override
    protected void initEventAndData() {
        // Back press and outside taps won't close the dialog.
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
        if (mTemplateParams != null) {
            mTvTemplateParams.setText(mTemplateParams.getParamName());
            setParamsCount(mTemplateParams.getDefaultNum());
            setNameAndCode(mTemplateParams.getParamName(), mTemplateParams.getParamCode());
        }
        // The focus listener restores the thin normal border that inputValid may have turned red.
        mEtElement01.setOnFocusChangeListener(this);
        mEtElement02.setOnFocusChangeListener(this);
        mEtElement03.setOnFocusChangeListener(this);
    }

    @Override
    protected void onClickSaveBtn() {
        mEtElement01.clearFocus();
        mEtElement02.clearFocus();
        mEtElement03.clearFocus();

        // Checks run top-down, so the first missing choice in the chain is the one reported.
        if (mTemplate == null) {
            showMessage("请选择模板");
        } else if (mPart == null) {
            showMessage("请选择部件");
        } else if (mSubPart == null) {
            showMessage("请选择子部件");
        } else if (mParamsCount != 1 && mParamsCount != 2 && mParamsCount != 3) {
            showMessage("没有合适的编码规则");
        } else {
            if (mParamsCount == 1) {
                boolean valid = inputValid(mEtElement01);
                if (!valid) {
                    return;
                }

                int[] count1 = getRange(mEtElement01);

                if (mCallBack != null) {
                    mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, count1);
                }
            } else if (mParamsCount == 2) {
                // Both validations run before the check instead of short-circuiting, so every bad
                // field gets its red border, not just the first one.
                boolean valid2 = inputValid(mEtElement02);
                boolean valid = inputValid(mEtElement01);
                if (!valid || !valid2) {
                    return;
                }

                int[] count1 = getRange(mEtElement01);
                int[] count2 = getRange(mEtElement02);

                if (mCallBack != null) {
                    mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, count1, count2);
                }
            } else {
                // Same as above for three fields; each invalid one is marked red.
                boolean valid3 = inputValid(mEtElement03);
                boolean valid2 = inputValid(mEtElement02);
                boolean valid = inputValid(mEtElement01);
                if (!valid || !valid2 || !valid3) {
                    return;
                }

                int[] count1 = getRange(mEtElement01);
                int[] count2 = getRange(mEtElement02);
                int[] count3 = getRange(mEtElement03);

                if (mCallBack != null) {
                    mCallBack.onCreate(mPart, mSubPart, mTemplate, mTemplateParams, count1, count2, count3);
                }
            }
            // Reached only after the inputs are valid. The dialog closes even if no callback was
            // set.
            dismiss();
        }
    }

    @Override
    protected int getDialogWidth() {
        // 60% of the app screen width; the height below is 85% of the app screen height.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.60);
    }

    @Override
    protected int getDialogHeight() {
        return (int) (ScreenUtils.getAppScreenHeight() * 0.85);
    }

    /**
     * Turns validated text into numbers. A comma (ASCII or full-width) gives the two numbers as
     * written, e.g. "1,5" -> {1, 5}, while a hyphen gives every number in the range, e.g. "3-1" ->
     * {1, 2, 3}. It expects text that already passed inputValid's pattern.
     */
    private int[] getRange(EditText editText) {
        int[] counts;
        String text = editText.getText().toString();
        if (text.contains(",") || text.contains("，")) {
            // Splits on the ASCII comma first. If that doesn't give two pieces, the separator was
            // the full-width comma, e.g. "2，4" splits into one piece and is then re-split into
            // {"2", "4"}.
            String[] s = text.split(",");
            if (s.length != 2) {
                s = text.split("，");
            }
            counts = new int[]{Integer.parseInt(s[0]), Integer.parseInt(s[1])};
        } else {
            String[] values = text.split("-");
            counts = parseValue(values);
        }
        return counts;
    }

    /**
     * Accepts only two digit runs joined by one comma or hyphen, e.g. "1-3" or "2，4"; signs,
     * spaces and extra separators fail. On failure it shows a hint and draws a 1dp red border. On
     * success it leaves the border as it is.
     */
    private boolean inputValid(EditText editText) {
        String text = editText.getText().toString();
        boolean valid = RegexUtils.isMatch("^\\d+[,，\\-]\\d+$", text);
        // Values too large for an int, or a range too wide to hold, also fail.
        if (valid) {
            // Parsing is tried here once, so text that fits the pattern but can't be built still
            // fails, e.g. "99999999999,1" makes Integer.parseInt throw.
            try {
                getRange(editText);
            } catch (NumberFormatException | NegativeArraySizeException | OutOfMemoryError e) {
                valid = false;
            }
        }
        // mutate() gives this view its own drawable, so changing the stroke doesn't affect other
        // views that share the same background.
        GradientDrawable gradientDrawable = (GradientDrawable) editText.getBackground().mutate();

        if (!valid) {
            showMessage("请输入正确的参数，如1,2或1-2");
            gradientDrawable.setStroke(SizeUtils.dp2px(1), ContextCompat.getColor(getContext(), R.color.common_red));
        }
        return valid;
    }

    /**
     * Builds the inclusive range between the two values in ascending order. Swapping them first
     * means "5-2" yields {2, 3, 4, 5}, an array of length 5 - 2 + 1 = 4.
     */
    private int[] parseValue(String[] values) {
        int[] counts;
        int count01 = Integer.parseInt(values[0]);
        int count02 = Integer.parseInt(values[1]);
        if (count01 > count02) {
            int temp = count01;
            count01 = count02;
            count02 = temp;
        }
        counts = new int[count02 - count01 + 1];
        int index = 0;
        for (int i = count01; i <= count02; i++) {
            counts[index++] = i;
        }
        return counts;
    }

    /**
     * Lists the templates for the current tenant and unit. Picking one resets the chain below it
     * and clicks the part view, so selection goes straight on to parts.
     */
    private void showTemplateList() {
        List<BasicsCityBridgeMemberTemplatePo> templates = DBHelper.getInstance().queryMemberTemplate(
                UserHelper.getTenantId(), UserHelper.getUnitId());
        if (ObjectUtils.isEmpty(templates)) {
            showMessage("暂无可选模板");
        } else {
            DialogUtils.showListDialog(getChildFragmentManager(), "选择模板", templates,
                    po -> {
                        setTemplate(po);
                        mTvPart.performClick();
                    });
        }
    }

    private void showPartList() {
        if (mTemplate == null) {
            showMessage("请先选择模板");
        } else {
            List<DictRcCityBridgePartPo> parts = DBHelper.getInstance().queryPart(mBridgeId, mTemplate.getId());
            if (ObjectUtils.isEmpty(parts)) {
                showMessage("暂无可选部件");
            } else {
                // A single part is chosen without showing a list, and selection moves on to sub
                // parts.
                if (parts.size() == 1) {
                    setPart(parts.get(0));
                    mTvSubPart.performClick();
                } else {
                    DialogUtils.showListDialog(getChildFragmentManager(), "选择部件", parts,
                            po -> {
                                setPart(po);
                                mTvSubPart.performClick();
                            });
                }
            }
        }
    }

    private void showSubPartList() {
        if (mPart == null) {
            showMessage("请先选择部件");
        } else {
            // mTemplate is non-null here because a part can only be set after a template has been
            // chosen.
            List<DictRcCityBridgeSubpartPo> subParts = DBHelper.getInstance().querySubPart(mTemplate.getId(), mPart.getId());
            if (ObjectUtils.isEmpty(subParts)) {
                showMessage("暂无可选子部件");
            } else {
                if (subParts.size() == 1) {
                    setSubPart(subParts.get(0));
                    mTvTemplateParams.performClick();
                } else {
                    DialogUtils.showListDialog(getChildFragmentManager(), "选择子部件", subParts,
                            po -> {
                                setSubPart(po);
                                mTvTemplateParams.performClick();
                            });
                }
            }
        }
    }

    private void showTemplateParamsList() {
        if (mSubPart == null) {
            showMessage("请先选择子部件");
        } else {
            List<BasicsCityBridgeMemberTemplateParamPo> templateParams = DBHelper.getInstance()
                    .queryMemberTemplateParams(mTemplate.getId(), mPart.getId(), mSubPart.getId());
            if (ObjectUtils.isEmpty(templateParams)) {
                showMessage("暂无可选模板参数");
            } else {
                // Last step of the chain: a single parameter is chosen directly, and no further
                // view is clicked.
                if (templateParams.size() == 1) {
                    setTemplateParams(templateParams.get(0));
                } else {
                    DialogUtils.showListDialog(getChildFragmentManager(), "选择模板参数", templateParams,
                            po -> {
                                setTemplateParams(po);
                            });
                }
            }
        }
    }

    /**
     * Setters cascade. Each clears the level below, so changing the template empties the part, sub
     * part and parameter, and clears the inputs through setParamsCount(0).
     */
    private void setTemplate(BasicsCityBridgeMemberTemplatePo template) {
        if (template != null) {
            mTemplate = template;
            mTvTemplate.setText(template.getTemplateName());
        } else {
            mTemplate = null;
            mTvTemplate.setText("");
        }
        setPart(null);
    }

    private void setPart(DictRcCityBridgePartPo part) {
        if (part != null) {
            mPart = part;
            mTvPart.setText(part.getName());
        } else {
            mPart = null;
            mTvPart.setText("");
        }
        setSubPart(null);
    }

    private void setSubPart(DictRcCityBridgeSubpartPo subpart) {
        if (subpart != null) {
            mSubPart = subpart;
            mTvSubPart.setText(subpart.getName());
        } else {
            mSubPart = null;
            mTvSubPart.setText("");
        }
        setTemplateParams(null);
    }

    private void setTemplateParams(BasicsCityBridgeMemberTemplateParamPo templateParams) {
        if (templateParams != null) {
            mTemplateParams = templateParams;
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
        if (name == null && code != null) {
            mTvMemberName.setText("");
            mTvMemberCode.setText("");
            return;
        }
        mTvMemberName.setText(name);
        mTvMemberCode.setText(code);
    }

    /**
     * Clears all three inputs, enables the first count of them and dims the labels of the rest.
     * For example, count 2 enables the first two fields and greys out the third, and any value
     * outside 1 to 3 disables all three.
     */
    private void setParamsCount(int count) {
        mEtElement01.setText("");
        mEtElement02.setText("");
        mEtElement03.setText("");
        mTvElement01.setTextColor(ContextCompat.getColor(getContext(), count >= 1 && count <= 3 ? R.color.de_text_color : R.color.de_hint_text));
        mTvElement02.setTextColor(ContextCompat.getColor(getContext(), count >= 2 && count <= 3 ? R.color.de_text_color : R.color.de_hint_text));
        mTvElement03.setTextColor(ContextCompat.getColor(getContext(), count == 3 ? R.color.de_text_color : R.color.de_hint_text));

        mEtElement01.setEnabled(count >= 1 && count <= 3 ? true : false);
        mEtElement02.setEnabled(count >= 2 && count <= 3 ? true : false);
        mEtElement03.setEnabled(count == 3 ? true : false);

        mParamsCount = count;
    }

    @Override
    protected String getTitleStr() {
        return "生成构件";
    }

    /**
     * Each of the four selector views starts the list step for its own level.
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

    /**
     * Receives the selection chain and one int array per enabled field, in field order, as built
     * by getRange.
     */
    public interface CallBack {
        void onCreate(DictRcCityBridgePartPo part,
                      DictRcCityBridgeSubpartPo subpart,
                      BasicsCityBridgeMemberTemplatePo memberTemplate,
                      BasicsCityBridgeMemberTemplateParamPo memberTemplateParam,
                      int[]... counts);
    }

    /**
     * Gaining focus resets the border to the thin 0.5dp line color, which removes any red error
     * stroke. Losing focus does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            GradientDrawable gradientDrawable = (GradientDrawable) v.getBackground().mutate();
            gradientDrawable.setStroke(SizeUtils.dp2px(0.5f), ContextCompat.getColor(getContext(), R.color.de_line_color));
        }
    }
}
