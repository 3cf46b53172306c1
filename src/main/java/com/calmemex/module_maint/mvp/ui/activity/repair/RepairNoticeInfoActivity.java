/*
 * Shows the detail of one repair notice: initData reads the record id and a status code from the
 * intent, builds the media lists, then asks the presenter for the record, which comes back through
 * onResult. onResult stores the record in recordHis, switches sections on or off by status, builds
 * one tab page per disease id, and fills the fields and the six media lists. The disease-parameter
 * field and the release button both read recordHis, so they do nothing useful before the record
 * arrives. Pressing release opens IssueNoticeActivity with the same id.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MediaAdapter;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MyCustomViewPager;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_DisPosition;
import com.calmemex.module_maint.di.component.DaggerRepairNoticeInfoComponent;
import com.calmemex.module_maint.mvp.contract.RepairNoticeInfoContract;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.presenter.RepairNoticeInfoPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.DisAttrEditInfoDialog;
import com.calmemex.module_maint.mvp.ui.fragment.accept.AcceptDetailInfoFragment;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RepairNoticeInfoActivity extends BaseActivity<RepairNoticeInfoPresenter> implements RepairNoticeInfoContract.View {
    /**
     * Intent keys read in initData; the id key is also reused when forwarding to
     * IssueNoticeActivity.
     */
    public static final String INTENT_VAULE_ID = "INTENT_VAULE_ID";
    public static final String INTENT_VAULE_STATUS = "INTENT_VAULE_STATUS";
    @BindView(R2.id.ll_media_container)
    LinearLayout llMediaContainer;
    @BindView(R2.id.ll_media)
    LinearLayout llMedia;
    @BindView(R2.id.rv_media)
    RecyclerView mRvMedia;
    @BindView(R2.id.tv_remark)
    MISTextView tvRemark;
    @BindView(R2.id.tv_remark_detail)
    MISTextView tvRemarkDetail;
    @BindView(R2.id.ll_remark_tip)
    LinearLayout llRemarkTip;
    @BindView(2131427444)
    RelativeLayout rlBottom;

    @BindView(R2.id.tv_section_name)
    SelectItemView tvSectionName;
    @BindView(R2.id.tv_structure_type)
    SelectItemView tvStructureType;
    @BindView(R2.id.tv_structure_name)
    SelectItemView tvStructureName;
    @BindView(R2.id.tv_pile_direction_name)
    SelectItemView tvPileDirectionName;
    @BindView(R2.id.tv_patrol_item_name)
    SelectItemView tvPatrolItemName;
    @BindView(R2.id.tv_disease_name)
    SelectItemView tvDiseaseName;
    @BindView(R2.id.tv_disease_param)
    SelectItemView tvDiseaseParam;
    @BindView(R2.id.tv_disease_pos)
    SelectItemView tvDiseasePos;
    @BindView(R2.id.btn_release_task)
    MISButton rlBottomTask;
    @BindView(2131428559)
    ImageView rlBottomIcon;

    @BindView(R2.id.rv_media_before)
    RecyclerView mRvMediaBefore;
    @BindView(R2.id.rv_media_in)
    RecyclerView mRvMediaIn;
    @BindView(R2.id.rv_media_after)
    RecyclerView mRvMediaAfter;


    @BindView(2131427437)
    LinearLayout mBackContainer;

    @BindView(R2.id.rv_media_back_in)
    RecyclerView mRvMediaBackIn;
    @BindView(R2.id.rv_media_back_after)
    RecyclerView mRvMediaBackAfter;

    /**
     * Record id and status code from the intent; statusVaule selects the layout variant in
     * initGoneView.
     */
    private String idVaule;
    private String statusVaule;
    private MediaAdapter<MediaAttachment> mAdapter;

    private MediaAdapter<MediaAttachment> beforeAdapter;
    private MediaAdapter<MediaAttachment> doInAdapter;
    private MediaAdapter<MediaAttachment> afterAdapter;

    private MediaAdapter<MediaAttachment> backDoInAdapter;
    private MediaAdapter<MediaAttachment> backAfterAdapter;
    /**
     * Null until onResult delivers the record; getFragments, the params dialog and the release
     * button all depend on it.
     */
    private PatrolRecord recordHis;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Wires this view into the component and injects the presenter, which initData needs when
        // it calls requestPatrolRecordDetail.
        DaggerRepairNoticeInfoComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_repair_notice_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        idVaule = getIntent().getStringExtra(INTENT_VAULE_ID);
        statusVaule = getIntent().getStringExtra(INTENT_VAULE_STATUS);
        // Adapters are built before the request so that notifyView finds them in place when the
        // result arrives.
        initAdapter();
        mPresenter.requestPatrolRecordDetail(idVaule);

    }
    private void initAdapter() {
        mRvMedia.setHasFixedSize(true);
        mRvMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new MediaAdapter<>(false);
        mAdapter.bindToRecyclerView(mRvMedia);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        // Type 1 opens the photo viewer with the whole list and the tapped index, so the user can
        // swipe through every item; any other type plays just the tapped item as a video.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MediaItem mediaItem = mAdapter.getItem(i);
            if (mediaItem == null) {
                return;
            }
            if (mediaItem.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(mAdapter.getData()), i);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, mediaItem);
            }
        });

        //病害参数
        tvDiseaseParam.setOnClickListener(v -> showDiseaseParamsDialog());


        // The five phase lists below repeat the same setup: horizontal layout, empty-view text,
        // and the photo-or-video click rule used for mRvMedia.
        mRvMediaBefore.setHasFixedSize(true);
        mRvMediaIn.setHasFixedSize(true);
        mRvMediaAfter.setHasFixedSize(true);
        mRvMediaBackIn.setHasFixedSize(true);
        mRvMediaBackAfter.setHasFixedSize(true);
        mRvMediaBefore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        beforeAdapter = new MediaAdapter<>(false);
        beforeAdapter.bindToRecyclerView(mRvMediaBefore);
        beforeAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        beforeAdapter.setOnItemClickListener((adapter, view, i) -> {
            MediaItem mediaItem = beforeAdapter.getItem(i);
            if (mediaItem == null) {
                return;
            }
            if (mediaItem.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(beforeAdapter.getData()), i);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, mediaItem);
            }
        });

        mRvMediaIn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        doInAdapter = new MediaAdapter<>(false);
        doInAdapter.bindToRecyclerView(mRvMediaIn);
        doInAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        doInAdapter.setOnItemClickListener((adapter, view, i) -> {
            MediaItem mediaItem = doInAdapter.getItem(i);
            if (mediaItem == null) {
                return;
            }
            if (mediaItem.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(doInAdapter.getData()), i);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, mediaItem);
            }
        });

        mRvMediaAfter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        afterAdapter = new MediaAdapter<>(false);
        afterAdapter.bindToRecyclerView(mRvMediaAfter);
        afterAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        afterAdapter.setOnItemClickListener((adapter, view, i) -> {
            MediaItem mediaItem = afterAdapter.getItem(i);
            if (mediaItem == null) {
                return;
            }
            if (mediaItem.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(afterAdapter.getData()), i);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, mediaItem);
            }
        });


        mRvMediaBackIn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backDoInAdapter = new MediaAdapter<>(false);
        backDoInAdapter.bindToRecyclerView(mRvMediaBackIn);
        backDoInAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        backDoInAdapter.setOnItemClickListener((adapter, view, i) -> {
            MediaItem mediaItem = backDoInAdapter.getItem(i);
            if (mediaItem == null) {
                return;
            }
            if (mediaItem.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(backDoInAdapter.getData()), i);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, mediaItem);
            }
        });

        mRvMediaBackAfter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backAfterAdapter = new MediaAdapter<>(false);
        backAfterAdapter.bindToRecyclerView(mRvMediaBackAfter);
        backAfterAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无媒体信息"));
        backAfterAdapter.setOnItemClickListener((adapter, view, i) -> {
            MediaItem mediaItem = backAfterAdapter.getItem(i);
            if (mediaItem == null) {
                return;
            }
            if (mediaItem.getFileType() == 1) {
                PhotoViewActivity.startIntent(Protocol.mContext, new ArrayList<MediaItem>(backAfterAdapter.getData()), i);
            } else {
                VideoPlayActivity.startIntent(Protocol.mContext, mediaItem);
            }
        });

    }

    /**
     * Builds the disease tabs: titles come from the record's disease names, or a single "无" title
     * when that list is null, and pages come from getFragments. If the counts differ, for example
     * two names but three disease ids, it shows a toast and returns before setting the pager
     * adapter, so no tabs appear. A null name list therefore only lines up when the record has
     * exactly one disease id.
     */
    private void initFirstFoot() {
        MyCustomViewPager viewPager = findViewById(R.id.viewPager);
        final MISTabLayout tabLayout = findViewById(R.id.tabLayout);

        String[] titles;
        List<String> demoList = recordHis.getDiseaseNameVo();
        if (demoList != null) {
            titles = demoList.toArray(new String[demoList.size()]);
        } else {
            titles = new String[]{"无"};
        }

        List<Fragment> fragments = getFragments();

        if (titles.length != fragments.size()) {
            ToastUtils.showLong("title数量和fragment数量不一致");
            return;
        }

        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A page limit equal to the page count keeps every disease page alive when switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());

        // One empty tab is added per fragment before setupWithViewPager links the tab layout to
        // the pager's titles.
        for (Fragment fragment : fragments) {
            tabLayout.addTab(tabLayout.newTab());
        }

        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new MISTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MISTabLayout.Tab tab) {
                int position = tab.getPosition();
                // resetHeight runs for the chosen position before the pager moves to it.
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
     * Makes one AcceptDetailInfoFragment per comma-separated disease id, pairing it with the
     * semicolon-separated expected and actual quantity at the same index. For example, ids "a,b,c"
     * with expected "1;2" give the third page an empty expected value, since missing positions
     * fall back to "". All three source strings are split directly, so the record must carry them.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        String expectQuantities = recordHis.getExpectQuantities();
        String practicalQuantities = recordHis.getPracticalQuantities();
        String[] practicalAry = practicalQuantities.split(";");
        String[] expectAry = expectQuantities.split(";");
        String diseaseId = recordHis.getDiseaseId();
        String[] diseaseIdAry = diseaseId.split(",");
        int index = 0;
        for (String d : diseaseIdAry) {
            String expectValue = index<expectAry.length ? expectAry[index] : "";
            String practicalValue = index<practicalAry.length ? practicalAry[index] : "";
            AcceptDetailInfoFragment infoFragment = AcceptDetailInfoFragment.newInstance(d, expectValue, practicalValue, recordHis);
            fragments.add(infoFragment);
            index++;
        }
        return fragments;
    }
    @Override
    public void onResult(PatrolRecord recordHis) {
        // Stored first because initFirstFoot, getFragments and later clicks read the field rather
        // than the parameter.
        this.recordHis = recordHis;

        initGoneView();
        initFirstFoot();
        notifyView(recordHis);

    }

    /**
     * Copies record fields into the form, sets the disease-parameter summary, and loads the
     * attachments into the media lists.
     */
    private void notifyView(PatrolRecord recordHis) {
        tvSectionName.setValue(recordHis.getSectionName());
        tvStructureType.setValue(CProfession.getDes(recordHis.getStructureType()));
        tvStructureName.setValue(recordHis.getStructureDes());
        // A comma between pile numbers becomes a range mark, so "K10,K12" shows as "K10～K12"; the
        // title then gets the direction text in brackets.
        String pileNoValue = recordHis.getPileNo().replace(",", "～");
        tvPileDirectionName.setValue(pileNoValue);

        String pileDirection = C_Direction.getDes(recordHis.getPileDirection());
        tvPileDirectionName.setTitleName("桩号" + "(" + pileDirection + ")");
        tvPatrolItemName.setValue(recordHis.getPatrolItemName());
        tvDiseaseName.setValue(recordHis.getAppendDisNameDesc());

        tvDiseasePos.setValue(C_DisPosition.getParamName(recordHis.getDiseasePosition(), "无"));

        tvRemarkDetail.setText(recordHis.getRemark());
        tvRemark.setText(recordHis.getMaintenanceNoticeRemark());

        // More than one parameter group shows the literal "查看" and leaves the detail to the
        // dialog; exactly one group is written inline; an empty list leaves the field as it was.
        List<DiseaseParamsBean> paramsBeans = Objects.requireNonNull(mPresenter).queryDiseaseParams(recordHis);

        if(paramsBeans.size() > 1) {
            tvDiseaseParam.setValue("查看");
        }else if(ObjectUtils.isNotEmpty(paramsBeans) && paramsBeans.size() == 1) {
            List<SelectDisAttrs> selectDisAttrsList = paramsBeans.get(0).getParams();

            if(ObjectUtils.isNotEmpty(selectDisAttrsList)){
                StringBuffer sb = new StringBuffer();

                for(SelectDisAttrs params : selectDisAttrsList){
                    if(!"-1".equals(params.getPropId())){//已经去掉了其他
                        // Each entry becomes name:value plus unit with no separator between
                        // entries, so name "长", value "3", unit "m" gives "长:3m"; a null value or
                        // unit adds nothing.
                        sb.append(params.getPropName() + ":" + (params.getPropValue() == null ? "" : params.getPropValue()) + (params.getPropUnite() == null ? "" : params.getPropUnite()));
                    }
                }

                tvDiseaseParam.setValue(sb.toString());
            }
        }
        if (mAdapter != null) {
            // The general list and the before list both show the record's attachments.
            mAdapter.setNewData(recordHis.getAttachments());
        }

        if (recordHis != null) {

            List<MediaAttachment> attachments = recordHis.getReworkIng();
            List<MediaAttachment> backAfters = recordHis.getReworkAfter();

            // The rework section is shown if either rework list has items and hidden only when
            // both are empty.
            if (ObjectUtils.isNotEmpty(attachments) || ObjectUtils.isNotEmpty(backAfters)){
                mBackContainer.setVisibility(View.VISIBLE);
            }else {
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
     * Asks the presenter for the parameter groups again from recordHis; when there are none it
     * shows a message instead of opening the dialog, otherwise it shows the groups read-only.
     */
    private void showDiseaseParamsDialog() {
        List<DiseaseParamsBean> paramsBeans = Objects.requireNonNull(mPresenter).queryDiseaseParams(recordHis);
        if(ObjectUtils.isEmpty(paramsBeans)) {
            showMessage("该病害没有参数需要填写");
            return;
        }

        DisAttrEditInfoDialog dialog =  DisAttrEditInfoDialog.newInstance();
        dialog.setReadonly(true);
        dialog.setParamsBeans(paramsBeans);
        dialog.show(getSupportFragmentManager(), "查看");
    }


    /**
     * Picks a layout by the status code. Status "0" shows the release button without the icon, "1"
     * shows the icon without the button, and "2" shows the remark tip and media container, hiding
     * the single media block and the bottom bar. Any other non-empty code only hides the bottom
     * bar, and a missing code shows the media container and hides the bottom bar.
     */
    private void initGoneView(){
        if(StringUtils.isNotEmpty(statusVaule)) {
            if ("0".equals(statusVaule)) {
                llRemarkTip.setVisibility(View.GONE);
                llMediaContainer.setVisibility(View.GONE);
                llMedia.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                rlBottomIcon.setVisibility(View.GONE);
                rlBottomTask.setVisibility(View.VISIBLE);

            } else if ("1".equals(statusVaule)) {
                llRemarkTip.setVisibility(View.GONE);
                llMediaContainer.setVisibility(View.GONE);
                llMedia.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                rlBottomIcon.setVisibility(View.VISIBLE);
                rlBottomTask.setVisibility(View.GONE);

            } else if ("2".equals(statusVaule)) {
                llRemarkTip.setVisibility(View.VISIBLE);
                llMediaContainer.setVisibility(View.VISIBLE);
                llMedia.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
            }else{
                rlBottom.setVisibility(View.GONE);
            }
        }else{
            llMediaContainer.setVisibility(View.VISIBLE);
            llMedia.setVisibility(View.GONE);

            rlBottom.setVisibility(View.GONE);
        }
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
        // A null message is rejected before the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }



    @OnClick(R2.id.btn_release_task)
    public void onViewClicked(View view) {
        // ClickFilter decides whether this click goes through, so a rejected click does nothing.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_release_task) {
            // Does nothing until onResult has delivered the record.
            if (recordHis == null) {
                return;
            }
            Intent intent = new Intent(RepairNoticeInfoActivity.this, IssueNoticeActivity.class);
            // The same record id is passed on under the shared key.
            intent.putExtra(INTENT_VAULE_ID, idVaule);
            startActivity(intent);
        }
    }
}
