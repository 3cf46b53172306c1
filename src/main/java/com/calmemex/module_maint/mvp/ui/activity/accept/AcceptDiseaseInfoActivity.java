/*
 * Shows one patrol record's details so it can be accepted or rejected. initData reads the record
 * id, edit flag and acceptance status from the Intent, builds the lists and asks the presenter for
 * the record. The presenter answers through onResult, which stores the record in recordHis and
 * fills the info rows, one tab per disease id and five media strips. In edit mode the two buttons
 * open dialogs that build a MaintenanceReworkVo from recordHis and send it to the presenter.
 * setResult then posts an EventBus event and closes the screen. recordHis must be set before the
 * tabs, the parameter dialog or the buttons use it.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MediaAdapter;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MyCustomViewPager;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_DisPosition;
import com.calmemex.module_maint.di.component.DaggerAcceptDiseaseInfoComponent;
import com.calmemex.module_maint.mvp.contract.AcceptDiseaseInfoContract;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.mvp.presenter.AcceptDiseaseInfoPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.DisAttrEditInfoDialog;
import com.calmemex.module_maint.mvp.ui.fragment.accept.AcceptDetailInfoFragment;
import com.calmemex.module_maint.widget.MISEditPhotoDialog;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

//信息，供验收
public class AcceptDiseaseInfoActivity extends BaseActivity<AcceptDiseaseInfoPresenter> implements AcceptDiseaseInfoContract.View {

    /**
     * Record id from the Intent, sent to the presenter. getFragments declares a local of the same
     * name that splits the record's own disease ids.
     */
    private String diseaseId;
    /**
     * Null until onResult runs. The parameter dialog, the tab setup and getRework all read it.
     */
    private PatrolRecord recordHis;

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.rv_media_before)
    RecyclerView mRvMediaBefore;
    @BindView(R2.id.rv_media_in)
    RecyclerView mRvMediaIn;
    @BindView(R2.id.rv_media_after)
    RecyclerView mRvMediaAfter;

    @BindView(R2.id.rv_media_back_in)
    RecyclerView mRvMediaBackIn;

    @BindView(R2.id.rv_media_back_after)
    RecyclerView mRvMediaBackAfter;
    @BindView(R2.id.btn_container)
    LinearLayout mBtnContianer;

    @BindView(R2.id.icon_container)
    LinearLayout mIconContaienr;
    @BindView(R2.id.icon)
    ImageView mIcon;
    @BindView(R2.id.back_container)
    LinearLayout mBackContainer;
    @BindView(R2.id.tv_remark)
    MISTextView mTvRemark;
    /**
     * These five adapters each feed one horizontal media strip. onResult fills them from the
     * record's attachments, construction-in-progress, construction-after, rework-in-progress and
     * rework-after lists.
     */
    private MediaAdapter<MediaAttachment> beforeAdapter;
    private MediaAdapter<MediaAttachment> doInAdapter;
    private MediaAdapter<MediaAttachment> afterAdapter;
    private MediaAdapter<MediaAttachment> backDoInAdapter;
    private MediaAdapter<MediaAttachment> backAfterAdapter;
    /**
     * Row type 0 is a titled value shown in a SelectItemView, and type 1 is a title above a
     * description. notifyView uses type 1 only for the remark row.
     */
    private BaseMultiItemQuickAdapter<SpinnerItemUnit, BaseViewHolder> mAdapter;
    /**
     * Looked up in initFirstFoot rather than bound, so it is null until the record arrives.
     */
    private MyCustomViewPager viewPager;
    //是否可以编辑
    private boolean isModify;
    /**
     * Only 2 and 3 pick a status icon in initData. Any other value leaves the layout's default
     * icon.
     */
    private int acceptStatus;

    /**
     * Builds the Dagger component with the app component and this view. inject goes through the
     * members injector, which sets mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAcceptDiseaseInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The base activity inflates this layout before initData, so the bound views exist there.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_accept_disease_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final Intent intent = getIntent();
        diseaseId = intent.getStringExtra("RECORD_DISEASE_ID");
        isModify = intent.getBooleanExtra("RECORD_ACCEPT_MODIFY", false);
        acceptStatus = intent.getIntExtra("RECORD_ACCEPT_STATUS", 0);
        // Edit mode shows the accept and reject buttons and hides the status icon. Read-only mode
        // does the opposite.
        if (isModify) {
            mBtnContianer.setVisibility(View.VISIBLE);
            mIconContaienr.setVisibility(View.GONE);
        } else {
            mBtnContianer.setVisibility(View.GONE);
            mIconContaienr.setVisibility(View.VISIBLE);
            if (acceptStatus == 2) {
                mIcon.setImageResource(R.mipmap.ma_accpet_inspection);
            } else if (acceptStatus == 3) {
                mIcon.setImageResource(R.mipmap.ma_accpet_unqualified);
            }

        }
        // The adapters are created before the request, so a reply in onResult finds them bound.
        initAdapter();
        mPresenter.requestPatrolRecordDetail(diseaseId);
    }

    private void initAdapter() {
        mRvContent.setLayoutManager(new LinearLayoutManager(Protocol.mContext));
        mRvContent.setHasFixedSize(true);
        mRvContent.setNestedScrollingEnabled(false);
        mAdapter = new BaseMultiItemQuickAdapter<SpinnerItemUnit, BaseViewHolder>(new ArrayList<>()) {

            {
                addItemType(0, R.layout.ma_disease_info_item);
                addItemType(1, R.layout.ma_disease_info_item_two);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpinnerItemUnit item) {
                // Rows are recycled, so tv_info_repair is reset for every row and toggled again
                // only for position 0. Without the reset, another row could keep the first row's
                // state.
                final int position = helper.getLayoutPosition();
                if (item.getItemType() == 0) {
                    helper.setGone(R.id.tv_info_repair, false);
                    if (position == 0) helper.setGone(R.id.tv_info_repair, true);
                    SelectItemView tvName = helper.getView(R.id.tv_name);
                    // The value color goes back to the default first, so a recycled row does not
                    // stay blue. Only checked rows turn blue and get a click listener.
                    tvName.setValueTextColor(ContextCompat.getColor(AcceptDiseaseInfoActivity.this, R.color.de_text_color));
                    tvName.setTitleName(item.getId());
                    tvName.setValue(item.getName());
                    // In notifyView only the disease-parameter row is checked, so it is the only
                    // row that opens the parameter dialog.
                    if (item.isChecked()) {
                        tvName.setValueTextColor(ContextCompat.getColor(AcceptDiseaseInfoActivity.this, R.color.de_base_blue));
                        tvName.setOnClickListener(view -> {
                            showDiseaseParamsDialog();
                        });
                    }
                } else if (item.getItemType() == 1) {
                    MISTextView tvName = helper.getView(R.id.tv_name);
                    MISTextView tvDes = helper.getView(R.id.tv_des);
                    tvName.setText(item.getId());
                    tvDes.setText(item.getName());
                }
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(Protocol.mContext, "暂无病害详情"));
        // Starts with an empty list so the "no details" empty view shows until the record loads.
        mAdapter.replaceData(new ArrayList<>());


        mRvMediaBefore.setHasFixedSize(true);
        mRvMediaIn.setHasFixedSize(true);
        mRvMediaAfter.setHasFixedSize(true);
        mRvMediaBackIn.setHasFixedSize(true);
        mRvMediaBackAfter.setHasFixedSize(true);
        mRvMediaBefore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        beforeAdapter = new MediaAdapter<>(false);
        beforeAdapter.bindToRecyclerView(mRvMediaBefore);
        beforeAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        // A fileType of 1 opens the photo viewer on a copy of this strip's full list at the tapped
        // position, so the user can swipe through its photos. Any other type plays just that item
        // as a video. The other four strips repeat this handler with their own adapters.
        beforeAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem item = beforeAdapter.getItem(position);
            if (item == null) return;
            if (item.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<>(beforeAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, item);
            }
        });

        mRvMediaIn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        doInAdapter = new MediaAdapter<>(false);
        doInAdapter.bindToRecyclerView(mRvMediaIn);
        doInAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        doInAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem item = doInAdapter.getItem(position);
            if (item == null) return;
            if (item.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<>(doInAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, item);
            }
        });

        mRvMediaAfter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        afterAdapter = new MediaAdapter<>(false);
        afterAdapter.bindToRecyclerView(mRvMediaAfter);
        afterAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        afterAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem item = afterAdapter.getItem(position);
            if (item == null) return;
            if (item.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<>(afterAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, item);
            }
        });

        mRvMediaBackIn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backDoInAdapter = new MediaAdapter<>(false);
        backDoInAdapter.bindToRecyclerView(mRvMediaBackIn);
        backDoInAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        backDoInAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem item = backDoInAdapter.getItem(position);
            if (item == null) return;
            if (item.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<>(backDoInAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, item);
            }
        });


        mRvMediaBackAfter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backAfterAdapter = new MediaAdapter<>(false);
        backAfterAdapter.bindToRecyclerView(mRvMediaBackAfter);
        backAfterAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        backAfterAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaItem item = backAfterAdapter.getItem(position);
            if (item == null) return;
            if (item.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<>(backAfterAdapter.getData()), position);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, item);
            }
        });
    }

    /**
     * The presenter builds the parameter list from recordHis. An empty result shows a toast and
     * opens no dialog. Otherwise the dialog opens read-only. requireNonNull throws if the
     * presenter was never injected.
     */
    private void showDiseaseParamsDialog() {
        List<DiseaseParamsBean> paramsBeans = Objects.requireNonNull(mPresenter).queryDiseaseParams(recordHis);
        if (ObjectUtils.isEmpty(paramsBeans)) {
            showMessage("该病害没有参数需要填写");
            return;
        }

        final DisAttrEditInfoDialog dialog = DisAttrEditInfoDialog.newInstance();
        dialog.setReadonly(true);
        dialog.setParamsBeans(paramsBeans);
        dialog.show(getSupportFragmentManager(), "查看");
    }


    /**
     * recordHis is stored before initFirstFoot because it and getFragments read the field rather
     * than the argument.
     */
    @Override
    public void onResult(PatrolRecord data) {
        this.recordHis = data;
        notifyView(data);
        initFirstFoot();
        if (recordHis != null) {
            List<MediaAttachment> reworkIng = recordHis.getReworkIng();
            List<MediaAttachment> reworkAfter = recordHis.getReworkAfter();
            // The rework section shows when either rework list has entries, for example when only
            // reworkAfter has one photo. It is hidden when both are empty or null.
            if (ObjectUtils.isNotEmpty(reworkIng) || ObjectUtils.isNotEmpty(reworkAfter)) {
                mBackContainer.setVisibility(View.VISIBLE);
            } else {
                mBackContainer.setVisibility(View.GONE);
            }
            if (beforeAdapter != null) {
                beforeAdapter.setNewData(recordHis.getAttachments());
            }
            if (doInAdapter != null) {
                doInAdapter.setNewData(recordHis.getConstructionIng());
            }
            if (afterAdapter != null) {
                afterAdapter.setNewData(recordHis.getConstructionAfter());
            }
            if (backDoInAdapter != null) {
                backDoInAdapter.setNewData(recordHis.getReworkIng());
            }
            if (backAfterAdapter != null) {
                backAfterAdapter.setNewData(recordHis.getReworkAfter());
            }
        }
    }

    /**
     * Called after the acceptance result is saved. The result string is posted under the tag
     * "CHECK_ACCEPT_MESSAGE" before the screen closes, so subscribers on that tag get it while
     * this activity still exists.
     */
    @Override
    public void setResult(String result) {
        showMessage("保存成功");
        EventBus.getDefault().post(result, "CHECK_ACCEPT_MESSAGE");
        killMyself();
    }


    /**
     * Rebuilds nine rows in a fixed order and replaces the adapter's data. Only the parameter row
     * is marked checked, and only the remark row uses type 1.
     */
    private void notifyView(PatrolRecord data) {
        final ArrayList<SpinnerItemUnit> items = new ArrayList<>();
        items.add(new SpinnerItemUnit("路段名称", data.getSectionName(), 0));
        items.add(new SpinnerItemUnit("设施类型", data.getStructureTypeDes(), 0));
        items.add(new SpinnerItemUnit("设施名称", data.getStructureDes(), 0));
        String pileNo = data.getPileNo();
        // Commas in the pile number become a wavy dash for display. For example, "K1+000,K1+200"
        // becomes "K1+000～K1+200". The pile direction's description goes into the row title.
        String displayPileNo = pileNo.replace(",", "～");
        items.add(new SpinnerItemUnit("桩号(" + C_Direction.getDes(data.getPileDirection()) + ")", displayPileNo, 0));
        items.add(new SpinnerItemUnit("巡查项", data.getPatrolItemName(), 0));
        items.add(new SpinnerItemUnit("病害名称", data.getAppendDisNameDesc(), 0));
        SpinnerItemUnit spinnerItemUnit = new SpinnerItemUnit("病害参数", "查看", 0);
        spinnerItemUnit.setChecked(true);
        items.add(spinnerItemUnit);
        // A default string is passed to C_DisPosition.getParamName along with the record's
        // position value.
        items.add(new SpinnerItemUnit("病害位置", C_DisPosition.getParamName(data.getDiseasePosition(), "无"), 0));
        items.add(new SpinnerItemUnit("备注", data.getRemark(), 1));
        mAdapter.replaceData(items);
        mTvRemark.setText(data.getMaintenanceNoticeRemark());
    }

    /**
     * Builds the disease tabs. Titles come from diseaseNameVo, or a single placeholder title when
     * it is null. If the title count differs from the fragment count, a toast shows and no adapter
     * or tabs are set up.
     */
    private void initFirstFoot() {
        viewPager = findViewById(R.id.viewPager);
        MISTabLayout mTablayout = findViewById(R.id.tabLayout);

        String[] titles;
        List<String> diseaseNameVo = recordHis.getDiseaseNameVo();
        if (diseaseNameVo != null) {
            titles = diseaseNameVo.toArray(new String[diseaseNameVo.size()]);
        } else {
            titles = new String[]{"无"};
        }

        List<Fragment> fragments = getFragments();
        // Example: disease ids "d1,d2" with names ["A","B"] give two tabs. A null name list with
        // those two ids gives 1 title against 2 fragments, so setup stops here.
        if (titles.length != fragments.size()) {
            ToastUtils.showLong("title数量和fragment数量不一致");
            return;
        }

        TabViewPagerAdapter mViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mViewPagerAdapter);
        // The offscreen limit equals the page count, so every tab's fragment stays alive when the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());

        // One empty tab is added per fragment before the tab layout is linked to the pager.
        for (Fragment myFragment : fragments) {
            mTablayout.addTab(mTablayout.newTab());
        }
        mTablayout.setupWithViewPager(viewPager);//设置联动

        mTablayout.addOnTabSelectedListener(new MISTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MISTabLayout.Tab tab) {
                // The pager height is reset to the chosen page before switching, so pages of
                // different heights size correctly.
                int position = tab.getPosition();
                viewPager.resetHeight(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(MISTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(MISTabLayout.Tab tab) {

            }
        });
    }


    /**
     * Creates one fragment per comma-separated disease id. The expected and practical quantities
     * are semicolon lists matched by index, and a missing entry becomes "".
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        String expectQuantities = recordHis.getExpectQuantities();
        String practicalQuantities = recordHis.getPracticalQuantities();
        String[] splitPra = practicalQuantities.split(";");
        String[] splitExp = expectQuantities.split(";");
        String diseaseId = recordHis.getDiseaseId();
        String[] splitDiseaseIds = diseaseId.split(",");
        for (int i = 0; i < splitDiseaseIds.length; i++) {
            String id = splitDiseaseIds[i];
            String expQ = "";
            String praQ = "";
            // Example: ids "d1,d2", expected "3", practical "2;4". Then d1 gets ("3","2") and d2
            // gets ("","4").
            if (i < splitExp.length) expQ = splitExp[i];
            if (i < splitPra.length) praQ = splitPra[i];
            AcceptDetailInfoFragment fragment = AcceptDetailInfoFragment.newInstance(id, expQ, praQ,recordHis);
            fragments.add(fragment);
        }
        return fragments;
    }


    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    /**
     * ClickFilter.checkEnable can drop the tap. The reject button leads to status 3 and the accept
     * button to status 2, and both are sent through requestAcceptQualified.
     */
    @OnClick({R2.id.btn_cancel, R2.id.btn_complete})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        final int viewId = view.getId();
        if (viewId == R.id.btn_cancel) {
            // The reject dialog collects a cause text and attachments. Nothing is sent unless the
            // user confirms.
            final MISEditPhotoDialog dialog = new MISEditPhotoDialog("是否确认验收不合格?", (isPositive, content, list) -> {
                if (isPositive) {
                    final MaintenanceReworkVo mto = getRework(content, list, 3);
                    mPresenter.requestAcceptQualified(mto);
                }
            }, false);
            // It cannot be dismissed by tapping outside or pressing back, so the user must answer
            // it.
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "验收不合格");
        }
        if (viewId == R.id.btn_complete) {
            final MISEnsureDialog dialog = new MISEnsureDialog("验收结果", "是否确认验收合格?", isPositive -> {
                if (isPositive) {
                    // An accept sends no cause and no files.
                    final MaintenanceReworkVo mto = getRework(null, null, 2);
                    mPresenter.requestAcceptQualified(mto);
                }
            });
            dialog.show(getSupportFragmentManager(), "验收合格");
        }
    }

    /**
     * Copies the notice id, and the record id as the result item id, from recordHis. The caller
     * supplies the status (2 or 3) plus the cause and files, which are null for an accept.
     */
    private MaintenanceReworkVo getRework(String content, List<MediaAttachment> list, int status) {
        final MaintenanceReworkVo mto = new MaintenanceReworkVo();
        mto.setNoticeId(recordHis.getMaintenanceNoticeId());
        mto.setResultItemId(recordHis.getId());
        mto.setAcceptanceStatus(status);
        mto.setCause(content);
        mto.setUnqualifiedFile(list);
        return mto;
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Also called by setResult after a successful save.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
