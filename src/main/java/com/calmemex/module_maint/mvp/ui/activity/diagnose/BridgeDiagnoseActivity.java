/*
 * Shows a bridge diagnosis screen. It reads traits, a description, media and a record from the
 * launching Intent, asks the presenter for candidate diseases that match the traits, and lets the
 * user pick one disease plus its reasons and solution ways before saving. Clicking a trait label
 * or a keyword label changes the trait list, rebuilds the space-joined query string traitStr and
 * queries again. When the Intent already carries a saved result, that result is shown directly and
 * no query is made. A successful save is posted on the event bus and the screen closes. The reason
 * and solution lists show bean objects taken from the selected DiagnoseSolution, so checks and
 * edits made there change the beans that are later saved.
 */
package com.calmemex.module_maint.mvp.ui.activity.diagnose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.DiagnoseContent;
import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MediaAdapter;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerBridgeDiagnoseComponent;
import com.calmemex.module_maint.mvp.contract.BridgeDiagnoseContract;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.presenter.BridgeDiagnosePresenter;
import com.donkingliang.labels.LabelsView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 智能诊断界面
 * </pre>
 */
public class BridgeDiagnoseActivity extends BaseActivity<BridgeDiagnosePresenter> implements BridgeDiagnoseContract.View {


    @BindView(R.id.dis_labels)
    LabelsView mDisLabels;

    @BindView(R.id.re_labels)
    LabelsView mReLabels;

    @BindView(R.id.rv_media)
    RecyclerView mRvMedia;

    @BindView(R.id.rv_disease)
    RecyclerView mRvDisease;

    @BindView(R.id.rv_reason)
    RecyclerView mRvReason;

    @BindView(R.id.rv_solution)
    RecyclerView mRvSolution;

    @BindView(R.id.tv_dis_content)
    TextView tvDisContent;

    private BaseQuickAdapter<DiagnoseSolution, BaseViewHolder> mDiseaseAdapter;
    private BaseQuickAdapter<DiagnoseSolution.ReasonsBean, BaseViewHolder> mReasonAdapter;
    private BaseQuickAdapter<DiagnoseSolution.SolutionWaysBean, BaseViewHolder> mSolutionAdapter;
    //传入的原始特征，不可删除
    private List<String> soureTraits = new ArrayList<>();
    /**
     * Positions within mDisLabels of labels that are original traits. It is rebuilt on every label
     * refresh and passed to setSelects so those labels show as selected.
     */
    private List<Integer> traitPos = new ArrayList<>();
    /**
     * Current traits used for the query. It starts as the passed traits, or the saved result's
     * features, and grows or shrinks as labels are clicked.
     */
    private List<String> traits = new ArrayList<>();
    /**
     * Keywords shown in mReLabels. They come from the last query or from the saved result's
     * unFeature list, and are saved as the solution's unFeature.
     */
    private List<String> kwords = new ArrayList<>();
    private List<MediaAttachment> medias = new ArrayList<>();
    /**
     * traitStr holds the traits joined by spaces and is the argument passed to
     * queryDiagnoseContent; content is the description text shown in tvDisContent.
     */
    private String content,traitStr = "";
    private MediaAdapter<MediaAttachment> mAdapter;

    /**
     * Record whose id, structure id and result id are copied into the solution on save.
     */
    private OftenDisRecordPo record;
    /**
     * Previously saved diagnosis; when it has results, the screen displays it instead of querying.
     */
    private DiagResultVo resultVo;
    /**
     * Makes the reason and solution text fields editable. Both adapters read it in convert, and
     * only the edit button sets it; nothing in this class sets it back to false.
     */
    private boolean isEdit = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the generated component, with this activity bound as the
        // contract view.
        DaggerBridgeDiagnoseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 跳转
     *
     * @param mContext 上下文
     * @param traits   症状数据
     * @param content  描述内容
     * @param medias   多媒体数据
     */
    public static void startIntent(Context mContext, ArrayList<String> traits, String content, ArrayList<MediaAttachment> medias, OftenDisRecordPo record, DiagResultVo resultVo) {
        // The extra keys used here must match the ones read back in getData.
        Intent intent = new Intent(mContext, BridgeDiagnoseActivity.class);
        intent.putStringArrayListExtra("traits", traits);
        intent.putExtra("content", content);
        intent.putParcelableArrayListExtra("media", medias);
        intent.putExtra("record", record);
        intent.putExtra("result", resultVo);
        mContext.startActivity(intent);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_bridge_diagnose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        // getData has to run first, because the text, the media list and traitStr used below come
        // from the Intent.
        getData();
        tvDisContent.setText(content);
        // The adapters must exist before onResultView or a query result tries to fill them.
        initRecycler();
        initClick();

        if (mPresenter != null) {
            // A saved result with a disease is displayed as it is; otherwise the presenter is
            // queried with traitStr, and its answer arrives in onResultDiagnose.
            if (resultVo != null && resultVo.getResults() != null) {
                onResultView();
            } else {
                mPresenter.queryDiagnoseContent(traitStr);
            }
        }
    }

    /**
     * 已有诊断结果时直接展示
     */
    private void onResultView() {
        //已标记
        traitPos.clear();
        // The callback runs once per label. A label that is an original trait has its position
        // added and the selection reapplied, so original traits appear selected; the returned data
        // becomes the label text.
        mDisLabels.setLabels(traits, (label, position, data) -> {
            if (soureTraits.contains(data)) {
                traitPos.add(position);
                mDisLabels.setSelects(traitPos);
            }
            return data;
        });

        //不存在
        kwords = resultVo.getUnFeature();
        mReLabels.setLabels(kwords);

        //已有结果只有单个病害
        List<DiagnoseSolution> solutions = new ArrayList<>();
        // A saved result holds a single disease. It and all of its saved reasons and solution ways
        // are marked checked, so saving without changes keeps every one of them.
        DiagnoseSolution solution = resultVo.getResults();
        if (solution != null) {
            solution.setCheck(true);
            List<DiagnoseSolution.ReasonsBean> reasons = resultVo.getReasons();
            // If a saved list is null or empty, the matching adapter keeps what it held before,
            // and the solution keeps its own list.
            if (reasons != null && reasons.size() > 0) {
                for (DiagnoseSolution.ReasonsBean reason : reasons) {
                    reason.setChecked(true);
                }
                mReasonAdapter.setNewData(reasons);
                solution.setReasons(reasons);
            }
            List<DiagnoseSolution.SolutionWaysBean> solutionWays = resultVo.getSolutionWays();
            if (solutionWays != null && solutionWays.size() > 0) {
                for (DiagnoseSolution.SolutionWaysBean solutionWaysBean : solutionWays) {
                    solutionWaysBean.setChecked(true);
                }
                mSolutionAdapter.setNewData(solutionWays);
                solution.setSolutionWays(solutionWays);
            }
            solutions.add(solution);
        }
        mDiseaseAdapter.setNewData(solutions);
    }

    private void initClick() {
        // Original traits cannot be removed. Removing any other trait drops its first occurrence
        // from traits, rebuilds traitStr and queries again.
        mDisLabels.setOnLabelClickListener((label, data, position) -> {
            if (soureTraits.contains(data)) {
                showMessage("当前病害信息不能删除");
                return;
            }
            traits.remove(data);
            traitStr = getTraitStr();
            if (mPresenter != null) {
                mPresenter.queryDiagnoseContent(traitStr);
            }
        });
        // Clicking a keyword adds it to traits and queries again. The cast relies on label data
        // being Strings, as kwords holds.
        mReLabels.setOnLabelClickListener((label, data, position) -> {
            traits.add((String) data);
            traitStr = getTraitStr();
            if (mPresenter != null) {
                mPresenter.queryDiagnoseContent(traitStr);
            }
        });
    }

    private void initRecycler() {
        mRvMedia.setHasFixedSize(true);
        mRvMedia.setNestedScrollingEnabled(false);
        // Media are shown in a four-column grid, with nested scrolling off so the list scrolls
        // with the page.
        mRvMedia.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new MediaAdapter<>(false);
        mAdapter.bindToRecyclerView(mRvMedia);
        String emptyHint = "暂无媒体信息";
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, emptyHint));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            int fileType = item.getFileType();
            // File type 1 opens the photo viewer over the whole media list at the tapped position;
            // any other type plays that item as a video.
            if (fileType == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(mAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, item);
            }
        });
        mAdapter.setNewData(medias);



        mRvDisease.setHasFixedSize(true);
        mRvDisease.setNestedScrollingEnabled(false);
        mRvDisease.setLayoutManager(new LinearLayoutManager(BitmapDescriptorFactory.getContext()));
        mDiseaseAdapter = new BaseQuickAdapter<DiagnoseSolution, BaseViewHolder>(R.layout.br_diagnose_item_disease) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DiagnoseSolution item) {
                MISCheckBox check = helper.getView(R.id.check);
                check.setChecked(item.isCheck());
                // The icon follows list position: positions 0 to 4 get the five down to one icons,
                // and later positions get the zero icon. After the sort in onResultDiagnose,
                // position 0 holds the highest score.
                int position = helper.getLayoutPosition();
                if (position == 0) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_five_icon);
                } else if (position == 1) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_four_icon);
                } else if (position == 2) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_three_icon);
                } else if (position == 3) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_two_icon);
                } else if (position == 4) {
                    helper.setImageResource(R.id.icon, R.mipmap.de_one_icon);
                } else {
                    helper.setImageResource(R.id.icon, R.mipmap.de_zero_icon);
                }
                helper.setText(R.id.info, item.getDiseaseName());
                helper.setText(R.id.score, item.getScoreVal() + "");
                // Tapping the checkbox selects the disease the same way as tapping the row.
                check.setOnClickListener(v -> {
                    setDiseaseChecked(item);
                });
            }
        };
        mDiseaseAdapter.bindToRecyclerView(mRvDisease);
        mDiseaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiagnoseSolution item = mDiseaseAdapter.getItem(position);
            if (item == null) {
                return;
            }
            setDiseaseChecked(item);
        });


        mRvReason.setHasFixedSize(true);
        mRvReason.setNestedScrollingEnabled(false);
        mRvReason.setLayoutManager(new LinearLayoutManager(BitmapDescriptorFactory.getContext()));
        mReasonAdapter = new BaseQuickAdapter<DiagnoseSolution.ReasonsBean, BaseViewHolder>(R.layout.br_diagnose_item_reason) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DiagnoseSolution.ReasonsBean item) {
                MISCheckBox check = helper.getView(R.id.check);
                check.setChecked(item.isChecked());
                MISEditText et = helper.getView(R.id.info);
                //可编辑状态
                helper.setEnabled(R.id.info, isEdit);
                if (isEdit) {
                    et.setBackgroundResource(R.drawable.de_shape_radius_text_view_bg);
                } else {
                    et.setBackground(null);
                }
                // Typed text is written back into the bean, so saving sends the edited reason. The
                // watcher is detached while the bean is updated and then reattached.
                EditTextChangeUtils.bindTextChange(et, content -> {
                    TextWatcher textWatcher = EditTextChangeUtils.getBindTextChange(et);
                    et.removeTextChangedListener(textWatcher);
                    item.setReason(content);
                    et.addTextChangedListener(textWatcher);
                });
                helper.setText(R.id.info, item.getReason());
                // Reason checks toggle independently, so any number may be checked; only checked
                // ones survive saveDiagnoseContent.
                check.setOnClickListener(v -> {
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                });
            }
        };
        mReasonAdapter.bindToRecyclerView(mRvReason);


        mRvSolution.setHasFixedSize(true);
        mRvSolution.setNestedScrollingEnabled(false);
        mRvSolution.setLayoutManager(new LinearLayoutManager(BitmapDescriptorFactory.getContext()));
        mSolutionAdapter = new BaseQuickAdapter<DiagnoseSolution.SolutionWaysBean, BaseViewHolder>(R.layout.br_diagnose_item_reason) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DiagnoseSolution.SolutionWaysBean item) {
                MISCheckBox check = helper.getView(R.id.check);
                check.setChecked(item.isChecked());
                //可编辑状态
                helper.setEnabled(R.id.info, isEdit);
                MISEditText et = helper.getView(R.id.info);
                // As with reasons, isEdit decides whether the solution text can be edited and
                // shows a background.
                helper.setEnabled(R.id.info, isEdit);
                if (isEdit) {
                    et.setBackgroundResource(R.drawable.de_shape_radius_text_view_bg);
                } else {
                    et.setBackground(null);
                }
                // Edited text goes into the bean's solutionWay, which is what gets saved.
                EditTextChangeUtils.bindTextChange(et, content -> {
                    TextWatcher textWatcher = EditTextChangeUtils.getBindTextChange(et);
                    et.removeTextChangedListener(textWatcher);
                    item.setSolutionWay(content);
                    et.addTextChangedListener(textWatcher);
                });
                helper.setText(R.id.info, item.getSolutionWay());
                // Solution checks toggle independently; only checked ones are saved.
                check.setOnClickListener(v -> {
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                });
            }
        };
        mSolutionAdapter.bindToRecyclerView(mRvSolution);
    }

    /**
     * 选择诊断结果
     *
     * @param item 病名
     */
    public void setDiseaseChecked(DiagnoseSolution item) {
        // The choice is single: every disease is unchecked, then the given one is checked. Its
        // first reason and first solution way are checked by default, other checks in its lists
        // keep their earlier state, and the lower lists switch to this disease's reasons and ways.
        for (DiagnoseSolution data : mDiseaseAdapter.getData()) {
            data.setCheck(false);
        }
        item.setCheck(true);
        List<DiagnoseSolution.ReasonsBean> reasons = item.getReasons();
        if (reasons != null && reasons.size() > 0) {
            reasons.get(0).setChecked(true);
        }
        List<DiagnoseSolution.SolutionWaysBean> solutionWays = item.getSolutionWays();
        if (solutionWays != null && solutionWays.size() > 0) {
            solutionWays.get(0).setChecked(true);
        }
        mDiseaseAdapter.notifyDataSetChanged();
        mReasonAdapter.setNewData(reasons);
        mSolutionAdapter.setNewData(solutionWays);
    }

    /**
     * 获取intent数据
     */
    private void getData() {
        Intent intent = getIntent();
        // Precondition: the traits and media extras must be non-null, because addAll below throws
        // NullPointerException on null.
        ArrayList<String> traits = intent.getStringArrayListExtra("traits");
        String content = intent.getStringExtra("content");
        ArrayList<MediaAttachment> medias = intent.getParcelableArrayListExtra("media");
        record = intent.getParcelableExtra("record");
        resultVo = intent.getParcelableExtra("result");
        // The lists are cleared before filling so that a repeated call does not append duplicates.
        this.traits.clear();
        this.medias.clear();
        soureTraits.clear();

        this.soureTraits.addAll(traits);
        this.traits.addAll(traits);
        this.content = content;
        this.medias.addAll(medias);

        //如果结果有特征--按照结果特征走
        if (resultVo != null && !resultVo.isEmpty()) {
            List<String> feature = resultVo.getFeature();
            if (feature != null && feature.size() > 0) {
                this.traits.clear();
                this.traits.addAll(feature);
            }
        }
        //赋值待请求参数
        traitStr = getTraitStr();
    }

    /**
     * 获取症状
     *
     * @return 症状
     */
    private String getTraitStr() {
        // A space follows each trait, so ["crack","seep"] gives "crack seep ". A null or empty
        // list gives "".
        if (traits != null && traits.size() > 0) {
            StringBuffer traitBuffer = new StringBuffer();
            for (String trait : traits) {
                traitBuffer.append(trait).append(" ");
            }
            return traitBuffer.toString();
        }
        return "";
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing a short toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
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

    @Override
    public void onResultDiagnose(DiagnoseContent content) {
        //查询出来后--召回已标记到已标记区域
        traitPos.clear();
        // The same preselection as in onResultView: labels found in soureTraits are shown as
        // selected.
        mDisLabels.setLabels(traits, (label, position, data) -> {
            if (soureTraits.contains(data)) {
                traitPos.add(position);
                mDisLabels.setSelects(traitPos);
            }
            return data;
        });

        //不存在
        kwords = content.getKwords();
        mReLabels.setLabels(kwords);

        //按得分从高到低排序，默认选中第一个
        List<DiagnoseSolution> list = content.getSolutions();
        if (list != null && list.size() > 0) {
            // Sorts by score, highest first. Each score string is parsed as a BigDecimal: with
            // "80" and "95.5", 80 minus 95.5 is negative, compareTo gives -1, the comparator
            // returns 1, so "95.5" comes first. A pair where either score fails to parse compares
            // as equal.
            Collections.sort(list, (vo1, vo2) -> {
                try {
                    BigDecimal b1 = new BigDecimal(vo1.getScoreVal());
                    BigDecimal b2 = new BigDecimal(vo2.getScoreVal());
                    int result = b1.subtract(b2).compareTo(BigDecimal.ZERO);
                    if (result == 1) {
                        return -1;
                    }
                    if (result == -1) {
                        return 1;
                    }
                } catch (Exception e) {
                }
                return 0;
            });
            // The top-scoring disease is preselected with its first reason and first solution way,
            // matching setDiseaseChecked.
            DiagnoseSolution solution = list.get(0);
            solution.setCheck(true);
            mDiseaseAdapter.setNewData(list);
            List<DiagnoseSolution.ReasonsBean> reasons = solution.getReasons();
            if (reasons != null && reasons.size() > 0) {
                reasons.get(0).setChecked(true);
            }
            mReasonAdapter.setNewData(reasons);
            List<DiagnoseSolution.SolutionWaysBean> solutionWays = solution.getSolutionWays();
            if (solutionWays != null && solutionWays.size() > 0) {
                solutionWays.get(0).setChecked(true);
            }
            mSolutionAdapter.setNewData(solutionWays);
        } else {
            // When there are no solutions, all three lists are cleared.
            mDiseaseAdapter.setNewData(null);
            mReasonAdapter.setNewData(null);
            mSolutionAdapter.setNewData(null);
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save,
            R.id.btn_edit, R.id.btn_diagnosis})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                //取消--直接退出界面即可
                finish();
                break;
            case R.id.btn_diagnosis:
                //重新诊断--重新调用接口查询
                if (mPresenter != null) {
                    mPresenter.queryDiagnoseContent(traitStr);
                }
                break;

            case R.id.btn_edit:
                //编辑-只编辑当前选中病害的原因和方案
                isEdit = true;
                if (mReasonAdapter != null) {
                    mReasonAdapter.notifyDataSetChanged();
                }
                if (mSolutionAdapter != null) {
                    mSolutionAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_save:
                saveDiagnoseContent();
                break;
        }
    }

    /**
     * 保存诊断记录
     */
    private void saveDiagnoseContent() {
        //只保存当前选中病害
        DiagnoseSolution solution = Observable.fromIterable(mDiseaseAdapter.getData())
                .filter(ver -> ver.isCheck())
                .firstElement().blockingGet();
        // firstElement on a list with no checked disease gives an empty Maybe, and blockingGet
        // then returns null, so the user is asked to choose.
        if (solution == null) {
            showMessage("请选择诊断结果");
            return;
        }
        //添加对应的结构物和记录信息
        solution.setRid(record.getId());
        solution.setStructureId(record.getStructureId());
        solution.setIndexId(record.getResultId());
        //添加特征信息
        solution.setFeature(traits);
        solution.setUnFeature(kwords);
        //添加原因和解决方案
        List<DiagnoseSolution.ReasonsBean> reasons = Observable.fromIterable(solution.getReasons() != null
                ? solution.getReasons() : new ArrayList<DiagnoseSolution.ReasonsBean>())
                .filter(ver -> ver.isChecked())
                .toList().blockingGet();
        // Unchecked reasons and ways are dropped from the solution itself, so its lists hold only
        // checked entries afterward; a null list becomes empty.
        solution.setReasons(reasons);
        List<DiagnoseSolution.SolutionWaysBean> solutionWays = Observable.fromIterable(solution.getSolutionWays() != null
                ? solution.getSolutionWays() : new ArrayList<DiagnoseSolution.SolutionWaysBean>())
                .filter(ver -> ver.isChecked())
                .toList().blockingGet();
        solution.setSolutionWays(solutionWays);
        // The presenter reports the outcome through onResultSuccess.
        mPresenter.saveDiagnoseContent(solution);
    }

    @Override
    public void onResultSuccess(Boolean success, DiagnoseSolution solution) {
        if (success) {
            // Only on success is the saved solution posted under the tag "BRIDGE_ZNZD_INFO" and
            // the screen finished; on failure the screen stays open.
            EventBus.getDefault().post(solution, "BRIDGE_ZNZD_INFO");
            killMyself();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
