/*
 * Shows one disease record's description, photos and trait words, lets the user pick a diagnosed
 * disease with its reasons and handling ways, and saves that choice. setData must run before the
 * dialog is shown. initEventAndData then either replays a previous result through onResultView, or
 * asks CDService for a ranked list through queryDiagnoseContent and onResultDiagnose. Clicking a
 * trait label removes or adds a word in traits, rebuilds traitStr and queries again. The three
 * lists share DiagnoseSolution beans: picking a disease loads its reasons and ways into the lower
 * lists, and check toggles and edits write into those beans, which saveDiagnoseContent filters and
 * posts to two services at once.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.DiagnoseContent;
import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.adapter.PhotoMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemClickListener;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.mvp.model.api.BrService;
import com.calmemex.module_bridge.mvp.model.bean.DiagnoseSolutionBridge;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.donkingliang.labels.LabelsView;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

// 诊断对话框
public class DiagnoseContentDialog extends BaseDialog {

    @BindView(R2.id.tv_disease_content)
    TextView tvDisContent;
    /**
     * Holds the working trait words, with the words passed to setData drawn selected; clicking one
     * of those shows a message, clicking any other removes it.
     */
    @BindView(R2.id.labels)
    LabelsView mDisLabels;
    /**
     * Holds the suggested words from the last result; clicking one appends it to the trait words.
     */
    @BindView(R2.id.re_labels)
    LabelsView mReLabels;
    @BindView(R2.id.rv_media)
    RecyclerView mRvMedia;
    @BindView(R2.id.rv_disease)
    RecyclerView mRvDisease;
    @BindView(R2.id.rv_reason)
    RecyclerView mRvReason;
    @BindView(R2.id.rv_solution)
    RecyclerView mRvSolution;

    /**
     * Supplies the ids stamped onto the saved solution; it is set only in setData, so saving
     * relies on setData having run.
     */
    private RCDisRecordPo item;
    private String content;
    private DiagnoseSolutionBridge resultVo;
    /**
     * The words passed to setData. They stay fixed for the dialog's life, cannot be removed by a
     * label click, and are the labels drawn selected.
     */
    private List<String> soureTraits = new ArrayList<>();
    /**
     * Positions in mDisLabels of the fixed words, rebuilt from empty on each label redraw.
     */
    private List<Integer> traitPos = new ArrayList<>();
    /**
     * Working word list whose space-joined form is the query text. It starts as the setData words,
     * or as the previous result's features when there are any.
     */
    private List<String> traits = new ArrayList<>();
    /**
     * Suggested words shown in mReLabels; they are saved as the solution's unFeature.
     */
    private List<String> kwords = new ArrayList<>();
    private PhotoMediaAdapter mAdapter;
    private List<MediaBaseFile> medias = new ArrayList<>();
    private BaseQuickAdapter<DiagnoseSolution, BaseViewHolder> mDiseaseAdapter; // 病害列表
    private BaseQuickAdapter<DiagnoseSolution.ReasonsBean, BaseViewHolder> mReasonAdapter; // 病害原因
    private  BaseQuickAdapter<DiagnoseSolution.SolutionWaysBean, BaseViewHolder> mSolutionAdapter;// 解决方案
    /**
     * Cached join of traits. queryDiagnoseContent reads this field, not traits, so it must be
     * rebuilt after every change to traits.
     */
    private String traitStr = "";
    /**
     * Read by the reason and way rows when they bind; btn_edit sets it to true and nothing in this
     * class sets it back.
     */
    private boolean isEdit = false; // 判断是否可编辑

    // 构建特征词
    public void setData(List<String> str, String content, List<MediaBaseFile> datas, RCDisRecordPo po, DiagnoseSolutionBridge resultVo){
        // The lists are cleared first, so a second setData replaces the earlier words and photos
        // instead of appending to them.
        traits.clear();
        medias.clear();
        soureTraits.clear();
        soureTraits.addAll(str);
        traits.addAll(str);
        this.content = content;
        medias.addAll(datas);
        item = po;

        // 具有上一次诊断结果
        this.resultVo = resultVo;
        // A previous result with a non-empty feature list replaces the working words. soureTraits
        // still holds str, so only the original words stay locked and selected.
        if(resultVo != null && !resultVo.isEmpty()){
            List<String> features = resultVo.getFeature();
            if(features != null && features.size() > 0){
                traits.clear();
                traits.addAll(features);
            }
        }

        traitStr = getTraitStr(); // 构建诊断文字
    }

    // 构建特征文字
    private String getTraitStr(){
        // Each word is followed by one space, so ["crack","rust"] gives "crack rust " with a
        // trailing space; a null or empty list gives "".
        if(traits != null && traits.size() > 0){
            StringBuffer buffer = new StringBuffer();
            for (String s : traits){
                buffer.append(s).append(" ");
            }
            return buffer.toString();
        }

        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_diagnose_content;
    }

    @Override
    protected void initEventAndData() {
        // Back press and outside taps do not close the dialog; only btn_cancel or a successful
        // save dismisses it.
        setCancelable(false);
        tvDisContent.setText(content);

        // The adapters are created here and must exist before onResultView or queryDiagnoseContent
        // calls setNewData on them.
        initRecycler();
        initClick();

        if(resultVo != null && !resultVo.isEmpty()){
            // 加载诊断结果
            onResultView();
        }else {
            // 无诊断结果，查询诊断内容
            queryDiagnoseContent();
        }
    }

    // 显示历史诊断结果
    private void onResultView(){
        // 特征词
        traitPos.clear();
        // The callback runs once per label, and each fixed word appends its position and reapplies
        // the whole selection. With traits [a,x,b] and fixed words [a,b], traitPos ends as [0,2].
        // Clearing traitPos first keeps positions from an earlier draw out.
        mDisLabels.setLabels(traits, (label, position, data) -> {
            if (soureTraits.contains(data)) {
                traitPos.add(position);
                mDisLabels.setSelects(traitPos);
            }
            return data;
        });

        // 不可输入词
        kwords = resultVo.getUnFeature();
        // The previous result's unFeature words become the addable suggestions.
        mReLabels.setLabels(kwords);

        // 结果
        List<DiagnoseSolution> list = new ArrayList<>();
        // The stored result is rebuilt as one checked DiagnoseSolution, so the disease list shows
        // a single row and saving finds it as the checked item.
        DiagnoseSolution solution = new DiagnoseSolution();
        solution.setSolutionId(resultVo.getStructureId());
        solution.setSeq(resultVo.getSeq());
        solution.setDiseaseName(resultVo.getDiseaseName());
        solution.setScore(resultVo.getScore());
        solution.setScoreVal(resultVo.getScoreVal());
        solution.setCheck(true);
        List<DiagnoseSolution.ReasonsBean> reasons = resultVo.getReasons();
        // Every stored reason and way is shown checked, whereas a fresh query checks only the
        // first one. A null or empty list leaves that adapter as it was and gives the solution no
        // such list.
        if(reasons != null && reasons.size() > 0){
            for (DiagnoseSolution.ReasonsBean bean : reasons){
                bean.setChecked(true);
            }
            mReasonAdapter.setNewData(reasons);
            solution.setReasons(reasons);
        }
        List<DiagnoseSolution.SolutionWaysBean> ways = resultVo.getSolutionWays();
        if(ways != null && ways.size() > 0){
            for (DiagnoseSolution.SolutionWaysBean bean : ways){
                bean.setChecked(true);
            }
            mSolutionAdapter.setNewData(ways);
            solution.setSolutionWays(ways);
        }
        list.add(solution);
        mDiseaseAdapter.setNewData(list);
    }

    private void initRecycler(){

        mRvMedia.setHasFixedSize(true);
        mRvMedia.setNestedScrollingEnabled(false);
        // Photos are laid out four to a row.
        mRvMedia.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new PhotoMediaAdapter(getActivity(), false, "");
        mAdapter.setDatas(medias);
        mAdapter.setOnRvItemClickListener(photoClickListener);
        mRvMedia.setAdapter(mAdapter);

        mRvDisease.setHasFixedSize(true);
        mRvDisease.setNestedScrollingEnabled(false);
        mRvDisease.setLayoutManager(new LinearLayoutManager(getContext()));
        // Disease rows show a check state, a rank icon, the name and the score.
        mDiseaseAdapter = new BaseQuickAdapter<DiagnoseSolution, BaseViewHolder>(R.layout.br_dialog_diagnose_item_disease) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DiagnoseSolution item) {
                MISCheckBox checkBox = helper.getView(R.id.check);
                checkBox.setChecked(item.isCheck());
                int pos = helper.getLayoutPosition();
                // The icon depends on row position, not on score. Positions 0 to 4 each get their
                // own icon and every later row gets the last one. Because onResultDiagnose sorts
                // by score descending, row 0 holds the highest score.
                if (pos == 0) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_five_icon);
                } else if (pos == 1) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_four_icon);
                } else if (pos == 2) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_three_icon);
                } else if (pos == 3) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_two_icon);
                } else if (pos == 4) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_one_icon);
                } else {
                    helper.setImageResource(R.id.icon, R.mipmap.de_zero_icon);
                }
                helper.setText(R.id.info, item.getDiseaseName());
                // Appending "" turns scoreVal into text whatever its type.
                helper.setText(R.id.score, item.getScoreVal() + "");
            }
        };
        mDiseaseAdapter.bindToRecyclerView(mRvDisease);
        // Tapping a row makes it the only checked disease and loads its reasons and ways below.
        mDiseaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            final DiagnoseSolution diagnoseSolution = mDiseaseAdapter.getItem(position);
            if (diagnoseSolution == null) {
                return;
            }
            // 设置病害选择
            setDiseaseChecked(diagnoseSolution);
        });

        mRvReason.setHasFixedSize(true);
        mRvReason.setNestedScrollingEnabled(false);
        mRvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        mReasonAdapter = new BaseQuickAdapter<DiagnoseSolution.ReasonsBean, BaseViewHolder>(R.layout.br_dialog_diagnose_item_reason) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DiagnoseSolution.ReasonsBean item) {
                MISCheckBox checkBox = helper.getView(R.id.check);
                checkBox.setChecked(item.isChecked());
                MISEditText editText = helper.getView(R.id.info);

                // The text field accepts input and shows its rounded background only in edit mode;
                // btn_edit redraws the rows so this branch runs again.
                helper.setEnabled(R.id.info, isEdit);
                if (isEdit) {
                    editText.setBackgroundResource(R.drawable.de_shape_radius_text_view_bg);
                } else {
                    editText.setBackground(null);
                }
                // Typed text is stored into this row's bean, the same object saveDiagnoseContent
                // later filters and sends. The watcher is detached while the bean is written and
                // reattached afterwards.
                EditTextChangeUtils.bindTextChange(editText, s -> {
                    TextWatcher textWatcher = EditTextChangeUtils.getBindTextChange(editText);
                    editText.removeTextChangedListener(textWatcher);
                    item.setReason(s);
                    editText.addTextChangedListener(textWatcher);
                });
                helper.setText(R.id.info, item.getReason());
                // Toggling flips the bean's flag and redraws only this row. Saving keeps only
                // beans whose flag is set.
                checkBox.setOnClickListener(v -> {
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                });
            }
        };
        mReasonAdapter.bindToRecyclerView(mRvReason);

        mRvSolution.setHasFixedSize(true);
        mRvSolution.setNestedScrollingEnabled(false);
        mRvSolution.setLayoutManager(new LinearLayoutManager(getContext()));
        // Way rows reuse the reason row layout and the same edit and check handling, but store
        // into solutionWay.
        mSolutionAdapter = new BaseQuickAdapter<DiagnoseSolution.SolutionWaysBean, BaseViewHolder>(R.layout.br_dialog_diagnose_item_reason) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DiagnoseSolution.SolutionWaysBean item) {
                MISCheckBox checkBox = helper.getView(R.id.check);
                checkBox.setChecked(item.isChecked());
                helper.setEnabled(R.id.info, isEdit);
                MISEditText editText = helper.getView(R.id.info);
                helper.setEnabled(R.id.info, isEdit);
                if (isEdit) {
                    editText.setBackgroundResource(R.drawable.de_shape_radius_text_view_bg);
                } else {
                    editText.setBackground(null);
                }
                EditTextChangeUtils.bindTextChange(editText, null);
                EditTextChangeUtils.bindTextChange(editText, s -> {
                    TextWatcher textWatcher = EditTextChangeUtils.getBindTextChange(editText);
                    editText.removeTextChangedListener(textWatcher);
                    item.setSolutionWay(s);
                    editText.addTextChangedListener(textWatcher);
                });
                helper.setText(R.id.info, item.getSolutionWay());
                checkBox.setOnClickListener(v -> {
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                });
            }
        };
        mSolutionAdapter.bindToRecyclerView(mRvSolution);
    }

    // 重新选择 疾病时重新加载病因跟处置办法
    public void setDiseaseChecked(DiagnoseSolution diagnoseSolution){
        // Single choice: every disease is unchecked before the tapped one is checked, then the
        // whole list is redrawn.
        for (DiagnoseSolution solution : mDiseaseAdapter.getData()){
            solution.setCheck(false);
        }
        diagnoseSolution.setCheck(true);
        mDiseaseAdapter.notifyDataSetChanged();
        List<DiagnoseSolution.ReasonsBean> reasons = diagnoseSolution.getReasons();
        if(reasons != null && reasons.size() > 0){
            // Only the first reason and the first way are forced on. The others keep the flags set
            // by earlier taps, because the beans are shared with the adapters, so switching back
            // to a disease shows the earlier choices.
            reasons.get(0).setChecked(true);
        }
        List<DiagnoseSolution.SolutionWaysBean> ways = diagnoseSolution.getSolutionWays();
        if(ways != null && ways.size() > 0){
            ways.get(0).setChecked(true);
        }
        // When a disease has no reasons or ways, a null list is passed, and BaseQuickAdapter then
        // shows no rows.
        mReasonAdapter.setNewData(reasons);
        mSolutionAdapter.setNewData(ways);
    }

    private void initClick(){

        mDisLabels.setOnLabelClickListener((label, data, position) -> {

            // Fixed words are refused with a message. Any other word is removed by value, and the
            // shorter text is sent as a new query.
            if(soureTraits.contains(data)){
                // 当前病害情况不能删除
                showMessage("当前病害信息不能删除");
                return;
            }
            traits.remove(data);
            // 拼接新的特征文字
            traitStr = getTraitStr();
            // 重新诊断
            queryDiagnoseContent();
        });

        mReLabels.setOnLabelClickListener((label, data, position) -> {

            // The suggestion is appended to the end of traits, then a new query runs. The response
            // replaces both label rows.
            traits.add((String) data);
            traitStr = getTraitStr();
            // 重新诊断
            queryDiagnoseContent();
        });
    }

    // 查询诊断内容
    private void queryDiagnoseContent(){
        // The query uses traitStr as it stands, together with the fixed arguments 0 and 5. It is
        // bound to the dialog lifecycle, runs on the io scheduler and delivers on the main thread.
        // Errors go to mErrorHandler and leave the lists unchanged.
        mIRepositoryManager.obtainRetrofitService(CDService.class).diagnoseContent(traitStr, 0, 5)
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DiagnoseContent>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DiagnoseContent> r) {
                        onResultDiagnose(r.getData());
                    }
                });
    }

    // 诊断结果
    private void onResultDiagnose(DiagnoseContent diagnoseContent){

        // 特征词
        traitPos.clear();
        // Same label redraw as in onResultView, so the fixed words are selected again after each
        // query.
        mDisLabels.setLabels(traits, (label, position, data) -> {
            if (soureTraits.contains(data)) {
                traitPos.add(position);
                mDisLabels.setSelects(traitPos);
            }
            return data;
        });

        // The response's keywords replace the suggestion labels.
        kwords = diagnoseContent.getKwords();
        mReLabels.setLabels(kwords);

        //设置主要病害
        List<DiagnoseSolution> solutions = diagnoseContent.getSolutions();
        // With no solutions in the response, the disease, reason and way lists keep the rows from
        // before.
        if(solutions != null && solutions.size() > 0){

            // Sorts descending by scoreVal, compared as BigDecimal values, so 0.8 comes before
            // 0.35. A value BigDecimal cannot parse makes that pair count as equal.
            Collections.sort(solutions, (o1, o2) -> {
                try {
                    BigDecimal bigDecimal = new BigDecimal(o1.getScoreVal()).subtract(new BigDecimal(o2.getScoreVal()));
                    int c = bigDecimal.compareTo(BigDecimal.ZERO);
                    if (c == 1) {
                        return -1;
                    } else if (c == -1) {
                        return 1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                }
                return 0;
            });

            // The top-scored disease is pre-checked, along with its first reason and first way.
            // The reason and way lists are always replaced, so the previous rows never stay shown.
            DiagnoseSolution solution = solutions.get(0);
            solution.setCheck(true);
            // The check flag is set before setNewData, so row 0 is drawn already checked.
            mDiseaseAdapter.setNewData(solutions);
            // 病害原因与处置办法
            List<DiagnoseSolution.ReasonsBean> reasons = solution.getReasons();
            if(reasons != null && reasons.size() > 0){
                reasons.get(0).setChecked(true);
            }
            mReasonAdapter.setNewData(reasons);
            List<DiagnoseSolution.SolutionWaysBean> ways = solution.getSolutionWays();
            if(ways != null && ways.size() > 0){
                ways.get(0).setChecked(true);
            }
            mSolutionAdapter.setNewData(ways);
        }
    }

    @OnClick({R2.id.btn_cancel,
    R2.id.btn_diagnosis,
    R2.id.btn_edit,
    R2.id.btn_save})
    public void onClickView(View v){
        int id = v.getId();
        if(id == R.id.btn_cancel){
            dismiss();
        }else if(id == R.id.btn_diagnosis){
            queryDiagnoseContent();
        }else if(id == R.id.btn_edit){
            // 开启编辑
            isEdit = true;
            if(mReasonAdapter != null){
                mReasonAdapter.notifyDataSetChanged();
            }
            if(mSolutionAdapter != null){
                mSolutionAdapter.notifyDataSetChanged();
            }
        }else if(id == R.id.btn_save){
            saveDiagnoseContent();
        }
    }

    // 保存病害诊断结果
    private void saveDiagnoseContent(){

        // 一个选择疾病选项
        DiagnoseSolution solution = Observable.fromIterable(mDiseaseAdapter.getData()).filter(diagnoseSolution -> diagnoseSolution.isCheck()).firstElement().blockingGet();
        if(solution == null){
            showMessage("请选择诊断结果");
            return;
        }
        // The record's ids are copied onto the chosen bean, together with the current trait words
        // and suggestions.
        solution.setRid(item.getId());
        solution.setStructureId(item.getBridgeId());
        solution.setIndexId(item.getTaskStructId());
        solution.setFeature(traits);
        solution.setUnFeature(kwords);

        // Keeps only checked reasons, then checked ways; a null list stays null. For example,
        // three reasons with the first and third checked are sent as two.
        List<DiagnoseSolution.ReasonsBean> checkedReasons = solution.getReasons() == null ? null : Observable.fromIterable(solution.getReasons()).filter(reasonsBean -> reasonsBean.isChecked()).toList().blockingGet();
        solution.setReasons(checkedReasons);
        List<DiagnoseSolution.SolutionWaysBean> checkedWays = solution.getSolutionWays() == null ? null : Observable.fromIterable(solution.getSolutionWays()).filter(solutionWaysBean -> solutionWaysBean.isChecked()).toList().blockingGet();
        solution.setSolutionWays(checkedWays);

        // The same bean is posted to both services. Both requests are only assembled here, and the
        // zip below subscribes to them.
        Observable cdSave = mIRepositoryManager.obtainRetrofitService(CDService.class).saveDiagnoseContent(solution)
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribeOn(Schedulers.io());

        Observable brSave = mIRepositoryManager.obtainRetrofitService(BrService.class).saveDiagnoseContent(solution)
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribeOn(Schedulers.io());

        showLoading();
        // zip waits for one response from each request, and both run on io. The result is true
        // only when the first response's code equals the literal "2000" and the second reports
        // isSuccess. An error from either request goes to onError instead.
        Observable.zip(cdSave, brSave, (BiFunction<BaseResponse, BaseResponse, Boolean>) (cdResponse, brResponse) -> "2000".equals(cdResponse.getCode()) && brResponse.isSuccess())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean saved) {
                        hideLoading();
                        // The dialog closes only on success. On failure it stays open with the
                        // user's choices, so the user can save again.
                        if(saved){
                            showMessage("保存成功");
                            dismiss();
                        }else {
                            showMessage("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoading();
                        showMessage("保存失败");
                    }

                });

    }


    private OnRVItemClickListener photoClickListener = new OnRVItemClickListener(){

        @Override
        public void onClick(View view, int pos) {
            MediaBaseFile baseFile =  mAdapter.getItem(pos);
            if (!TextUtils.isEmpty(baseFile.getLinkUrl()) && baseFile.getLinkUrl().contains("http://")){
                // 查看服务器图片
                List<MediaBaseFile> data =  mAdapter.getmDatas();
                List<String> filePaths = new ArrayList<>();
                for (MediaBaseFile baseFile1 : data){
                    filePaths.add(baseFile1.getLinkUrl());
                }
                PhotoShowDialog dialog = new PhotoShowDialog();
                dialog.setFilePaths(filePaths);
                dialog.setPos(pos);
                dialog.show(getChildFragmentManager(), "预览照片");
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The window is resized on every resume to 95% of the screen width and 85% of its height;
        // a 1080x1920 screen gives 1026x1632.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.95), (int) (ScreenUtils.getScreenHeight() * 0.85));
        }
    }

}
