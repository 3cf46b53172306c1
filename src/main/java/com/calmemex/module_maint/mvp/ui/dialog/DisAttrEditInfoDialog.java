/*
 * Shows a dialog that lists diseases, each with its own nested list of parameter rows, lets the
 * user edit the values and returns the results as joined strings. The parameter entry whose propId
 * is "-1" holds the work amount. For a newly added disease it copies the last edited value.
 * Otherwise it is filled from a server calculation once every other parameter has a value. The
 * isClick flag ties the pending request to the confirm button. On confirm the rows are checked,
 * packed into comma or pipe separated strings for Callback, and the dialog is dismissed.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.bean.WorkAmountBean;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DisAttrEditInfoDialog extends BaseDialog {

    @BindView(R2.id.rv_dis_attr)
    RecyclerView mRvDisAttr;

    /**
     * Outer adapter with one row per disease; each nested adapter reaches it to look its disease
     * up by position.
     */
    private BaseQuickAdapter<DiseaseParamsBean, BaseViewHolder> mDisAttrAdapter;

    /**
     * Starts as an empty list so the adapter has data even if setParamsBeans is never called; the
     * beans in it are edited in place by the rows and by confirm.
     */
    private List<DiseaseParamsBean> mParamsBeans = new ArrayList<>();
    private Callback callback;
    /**
     * Readonly disables every input, keeps the dialog cancelable and makes confirm just dismiss.
     */
    private boolean mReadonly;
    /**
     * This is false while a work amount request is pending, and confirm is ignored until a
     * non-null reply or a failed request sets it back.
     */
    boolean isClick = true;

    /**
     * Arguments are an empty Bundle; data arrives through setParamsBeans, setReadonly and
     * setCallback instead.
     */
    public static DisAttrEditInfoDialog newInstance() {
        Bundle args = new Bundle();
        DisAttrEditInfoDialog fragment = new DisAttrEditInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // In edit mode the back key and outside touches no longer dismiss, so the dialog closes
        // only through its buttons.
        if (!mReadonly) {
            setCancelable(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_dis_attr;
    }

    @Override
    protected void initEventAndData() {
        configDisRv();
    }

    private void configDisRv() {
        mRvDisAttr.setLayoutManager(new LinearLayoutManager(getContext()));
        mDisAttrAdapter = new BaseQuickAdapter<DiseaseParamsBean, BaseViewHolder>(R.layout.ma_item_dis_attr_parent) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, DiseaseParamsBean items) {
                // Sequence numbers are one-based: adapter position 0 is shown as "1".
                int position = helper.getAdapterPosition();
                helper.setText(R.id.tv_sequence, position + 1 + "")
                        .setText(R.id.tv_dis_name, items.getDiseaseName());
                // Each disease row builds a fresh nested adapter every time it is bound; the
                // position is captured so edits can look the disease up again.
                configAttrItemRv(position, helper.getView(R.id.rv_attr_item), items);
            }

            private void configAttrItemRv(int position, RecyclerView rv_attr_item, DiseaseParamsBean diseaseParamsBean) {
                rv_attr_item.setLayoutManager(new LinearLayoutManager(getContext()));
                BaseQuickAdapter<SelectDisAttrs, BaseViewHolder> selectParamsAdapter = new BaseQuickAdapter<SelectDisAttrs, BaseViewHolder>(R.layout.ma_item_dis_attr_v2) {

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, SelectDisAttrs item) {
                        MarqueTextView tvName = helper.getView(R.id.tv_name);


                        MISEditText etValue = helper.getView(R.id.et_value);

                        // the entry with propId "-1" holds the calculated work amount and is not editable
                        etValue.setEnabled(!mReadonly && !TextUtils.equals("-1", item.getPropId()));
                        etValue.setHint(mReadonly || TextUtils.equals("-1", item.getPropId()) ? "" : "请输入");

                        // The watcher is bound only in edit mode. It is taken off the field while
                        // the value is stored and the work amount updated, so text set on this
                        // field during that work does not re-enter it; the -1 row's own field
                        // never feeds the calculation.
                        if (!mReadonly) {
                            EditTextChangeUtils.bindTextChange(etValue, text -> {
                                TextWatcher textChange = EditTextChangeUtils.getBindTextChange(etValue);
                                etValue.removeTextChangedListener(textChange);
                                if (!TextUtils.equals("-1", item.getPropId())) {
                                    item.setPropValue(text);
                                    calculateWorkAmount(position, item);
                                }
                                etValue.addTextChangedListener(textChange);
                            });
                        }

                        // Label styling runs on every bind, and both branches set width, ems and
                        // color, so a recycled row loses the wide red style of an earlier -1
                        // entry.
                        notifyEstimateView(tvName, item);
                        // The divider is shown under every row but the last; with three rows, rows
                        // 0 and 1 show it and row 2 does not.
                        int i = helper.getAdapterPosition();
                        helper.setText(R.id.et_value, item.getPropValue())
                                .setText(R.id.tv_unit, item.getPropUnite())
                                .setGone(R.id.line, !(i == getItemCount() - 1));
                    }

                    // The -1 entry, once its disease has a remark, gets a 500 px wide red label of
                    // up to 20 ems and a name rewritten to include the remark; any other row gets
                    // a 270 px label of at most 3 ems in the normal text color. getViewByPosition
                    // may return null, so a null label is skipped.
                    private void notifyEstimateView(MarqueTextView tvName, SelectDisAttrs select) {
                        if (tvName == null) {
                            return;
                        }
                        if (TextUtils.equals("-1", select.getPropId()) && StringUtils.isNotEmpty(diseaseParamsBean.getRemark())) {
                            ViewGroup.LayoutParams layoutParams = tvName.getLayoutParams();
                            layoutParams.width = 500;
                            tvName.setLayoutParams(layoutParams);
                            tvName.setMaxEms(20);
                            select.setPropName("工程量=[" + diseaseParamsBean.getRemark() + "]");
                            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                        } else {
                            ViewGroup.LayoutParams layoutParams = tvName.getLayoutParams();
                            layoutParams.width = 270;
                            tvName.setLayoutParams(layoutParams);
                            tvName.setMaxEms(3);
                            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.de_text_color));
                        }
                        tvName.setText(select.getPropName());
                    }

                    // Looks the disease up again by its outer position and updates its -1 entry,
                    // either locally or through the server; row views are refreshed through
                    // getViewByPosition, and where none is found only the data changes, which
                    // shows at the next bind.
                    private void calculateWorkAmount(int position, SelectDisAttrs item) {
                        DiseaseParamsBean diseaseParamsBean = mDisAttrAdapter.getItem(position);
                        // Returns quietly when the position no longer maps to a disease.
                        if (diseaseParamsBean == null) {
                            return;
                        }
                        List<SelectDisAttrs> params = diseaseParamsBean.getParams();
                        // Newly added disease: the work amount copies the edited value and unit,
                        // so typing 12 into a field with unit m² makes the work amount 12 m². The
                        // formula and remark are then cleared so no earlier calculation carries
                        // into the result.
                        if (diseaseParamsBean.isNewly()) {
                            for (int i = 0; i < params.size(); i++) {
                                SelectDisAttrs el = params.get(i);
                                if (TextUtils.equals("-1", el.getPropId())) {
                                    el.setPropValue(item.getPropValue());
                                    el.setPropUnite(item.getPropUnite());
                                    if (!diseaseParamsBean.isNewly()) {
                                        el.setPropName("工程量=[" + diseaseParamsBean.getRemark() + "]");
                                    }
                                    MarqueTextView tvName = (MarqueTextView) getViewByPosition(i, R.id.tv_name);
                                    notifyEstimateView(tvName, el);
                                    MISEditText etValue = (MISEditText) getViewByPosition(i, R.id.et_value);
                                    if (etValue != null) {
                                        etValue.setText(el.getPropValue());
                                    }
                                    MISTextView tvUnit = (MISTextView) getViewByPosition(i, R.id.tv_unit);
                                    if (tvUnit != null) {
                                        tvUnit.setText(el.getPropUnite());
                                    }
                                    // Only the first -1 entry is updated.
                                    break;
                                }
                            }
                            diseaseParamsBean.setWorkAmountFormula("");
                            diseaseParamsBean.setRemark("");
                        } else {
                            // Existing disease: the request goes out only when every non -1
                            // parameter has a value; one empty parameter returns early with no
                            // request and isClick untouched.
                            List<SelectDisAttrs> disAttrsList = new ArrayList<>();
                            for (SelectDisAttrs el : params) {
                                if (!TextUtils.equals("-1", el.getPropId())) {
                                    if (TextUtils.isEmpty(el.getPropValue())) {
                                        return;
                                    }
                                }
                                if (!TextUtils.equals("-1", el.getPropId())) {
                                    disAttrsList.add(el);
                                }
                            }

                            // The parameters are sent as a JSON array without the work amount
                            // entry, together with the disease id and the valid status constant.
                            isClick = false;
                            mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                                    .calculateWorkAmount(diseaseParamsBean.getDiseaseId(), CDConstants.STATUS_VALID, JsonUtils.toJson(disAttrsList))
                                    .compose(RxUtils.apply(false, DisAttrEditInfoDialog.this))
                                    .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) DisAttrEditInfoDialog.this))
                                    .subscribe(new ErrorHandleSubscriber<WorkAmountBean>(mErrorHandler) {
                                        @Override
                                        public void onNext(WorkAmountBean workAmountBean) {
                                            // Stores the formula (empty when the server sends
                                            // none) and the remark on the disease, then writes
                                            // amount, unit and name into its -1 entry;
                                            // notifyEstimateView then replaces that name with the
                                            // "=" form whenever the remark is not empty.
                                            if (workAmountBean != null) {
                                                diseaseParamsBean.setWorkAmountFormula(StringUtils.isEmpty(workAmountBean.getWorkAmountFormula()) ? "" : workAmountBean.getWorkAmountFormula());
                                                diseaseParamsBean.setRemark(workAmountBean.getRemark());
                                                for (int i = 0; i < params.size(); i++) {
                                                    SelectDisAttrs el = params.get(i);
                                                    if (TextUtils.equals("-1", el.getPropId())) {
                                                        el.setPropValue(workAmountBean.getWorkAmount());
                                                        el.setPropUnite(workAmountBean.getWorkAmountUnit());
                                                        el.setPropName("工程量[" + workAmountBean.getRemark() + "]");
                                                        MarqueTextView tvName = (MarqueTextView) getViewByPosition(i, R.id.tv_name);
                                                        notifyEstimateView(tvName, el);

                                                        MISEditText etValue = (MISEditText) getViewByPosition(i, R.id.et_value);
                                                        if (etValue != null) {
                                                            etValue.setText(el.getPropValue());
                                                        }

                                                        MISTextView tvUnit = (MISTextView) getViewByPosition(i, R.id.tv_unit);
                                                        if (tvUnit != null) {
                                                            tvUnit.setText(el.getPropUnite());
                                                        }
                                                        break;
                                                    }
                                                }
                                                isClick = true;
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            super.onError(t);
                                            isClick = true;
                                        }
                                    });
                        }
                    }
                };
                // Binding attaches this adapter to the nested list, which getViewByPosition needs
                // to find its rows; the empty view shows when a disease has no parameters.
                selectParamsAdapter.bindToRecyclerView(rv_attr_item);
                selectParamsAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无病害参数"));

                selectParamsAdapter.setNewData(diseaseParamsBean.getParams());
            }

        };
        mDisAttrAdapter.bindToRecyclerView(mRvDisAttr);
        // Shows whatever list setParamsBeans stored before the view was built; later calls go
        // straight to the adapter.
        mDisAttrAdapter.setNewData(mParamsBeans);
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Cancel dismisses without calling back, but values already typed stay in the beans.
        if (id == R.id.tv_cancel) {
            dismiss();

        } else if (id == R.id.tv_confirm) {
            // Taps are ignored while a work amount request is running.
            if (!isClick)
                return;
            // When readonly or without a callback, confirm only dismisses.
            if (!mReadonly && callback != null) {
                StringBuilder paramsId = new StringBuilder();
                StringBuilder values = new StringBuilder();
                StringBuilder units = new StringBuilder();
                StringBuilder workAmountFormulas = new StringBuilder();
                StringBuilder remarks = new StringBuilder();
                StringBuilder summary = new StringBuilder();
                List<Iterator<SelectDisAttrs>> workAmountIterators = new ArrayList<>();
                // Counts diseases already packed. Only the first disease (count 0) feeds summary,
                // as name:value plus unit with no separator, so width 2 m and depth 3 m give
                // "width:2mdepth:3m".
                int count = 0;
                for (DiseaseParamsBean item : mParamsBeans) {
                    List<SelectDisAttrs> params = item.getParams();
                    SelectDisAttrs workAmount = null;
                    if (params != null && params.size() > 0) {
                        Iterator<SelectDisAttrs> iterator = params.iterator();
                        // validate the parameters, then take the work amount entry out of the params
                        while (iterator.hasNext()) {
                            SelectDisAttrs el = iterator.next();
                            // Every non -1 parameter needs a value; the first empty one shows a
                            // toast and aborts confirm, with nothing removed and the dialog still
                            // open.
                            if (!TextUtils.equals("-1", el.getPropId())) {
                                if (TextUtils.isEmpty(el.getPropValue())) {
                                    ToastUtils.showLong("请输入病害参数");
                                    return;
                                }
                                if (count == 0) {
                                    summary.append(el.getPropName() + ":" + el.getPropValue() + el.getPropUnite());
                                }
                                continue;
                            }

                            // The work amount entry also needs a value; values and units get one
                            // element only for diseases that have such an entry.
                            if (TextUtils.isEmpty(el.getPropValue())) {
                                ToastUtils.showLong("工程量计算为空");
                                return;
                            }
                            values.append(el.getPropValue());
                            values.append(",");
                            units.append(el.getPropUnite());
                            units.append(",");
                            // The entry is removed from the bean's list itself once every disease
                            // has passed, and the params serialized below lack it. A second confirm
                            // on the same data would then find no work amount entry.
                            workAmount = el;
                            workAmountIterators.add(iterator);

                            // Scanning stops at the first -1 entry, so any parameters listed after
                            // it are neither checked nor summarized.
                            break;
                        }
                        // A non-newly disease with parameters must carry a formula from a server
                        // calculation; otherwise confirm aborts with a toast.
                        if (!TextUtils.isEmpty(item.getWorkAmountFormula()) || item.isNewly()) {
                        } else {
                            ToastUtils.showLong("数据异常，请重新填写参数");
                            return;
                        }
                    }

                    // A copy without the work amount entry is serialized, leaving the bean's list
                    // intact until the removals after the loop; diseases are joined with "|".
                    List<SelectDisAttrs> sentParams = params;
                    if (workAmount != null) {
                        sentParams = new ArrayList<>(params);
                        sentParams.remove(workAmount);
                    }
                    paramsId.append(JsonUtils.toJson(sentParams));
                    paramsId.append("|");

                    // Formulas and remarks get one element per disease, empty when absent, so two
                    // diseases where only the second has remark R yield ",R".
                    workAmountFormulas.append(StringUtils.isEmpty(item.getWorkAmountFormula()) ? "" : item.getWorkAmountFormula());
                    workAmountFormulas.append(",");
                    remarks.append(StringUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
                    remarks.append(",");

                    count++;
                }
                for (Iterator<SelectDisAttrs> it : workAmountIterators) {
                    it.remove();
                }
                // Each non-empty builder ends with one trailing separator, which is dropped here:
                // "3.5,2," becomes "3.5,2".
                if (paramsId.length() > 0) {
                    paramsId.deleteCharAt(paramsId.length() - 1);
                }
                if (values.length() > 0) {
                    values.deleteCharAt(values.length() - 1);
                }
                if (units.length() > 0) {
                    units.deleteCharAt(units.length() - 1);
                }
                if (workAmountFormulas.length() > 0) {
                    workAmountFormulas.deleteCharAt(workAmountFormulas.length() - 1);
                }
                if (remarks.length() > 0) {
                    remarks.deleteCharAt(remarks.length() - 1);
                }
                callback.onParamsResult(paramsId.toString(), values.toString(), units.toString(),
                        workAmountFormulas.toString(), remarks.toString(), summary.toString());
            }

            dismiss();
        }
    }

    /**
     * Read when rows are bound and in onResume, so it should be set before the dialog is shown.
     */
    public void setReadonly(boolean readonly) {
        mReadonly = readonly;
    }

    /**
     * The list is held by reference, so edits and confirm's removals land in the caller's beans;
     * before the view exists only the field is set, and configDisRv picks it up.
     */
    public void setParamsBeans(List<DiseaseParamsBean> paramsBeans) {
        mParamsBeans = paramsBeans;
        if (mDisAttrAdapter != null) {
            mDisAttrAdapter.setNewData(paramsBeans);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives pipe-joined JSON parameter lists, comma-joined values, units, formulas and remarks,
     * and the first disease's summary.
     */
    public interface Callback {
        void onParamsResult(String paramsId, String values, String units, String workAmountFormula, String workAmountRemark, String summary);
    }

}
