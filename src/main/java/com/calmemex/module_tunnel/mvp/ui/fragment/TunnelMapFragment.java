/*
 * Drives the tunnel template-sketch screen: two SketchFragment boards stacked in a vertical pager,
 * a seek bar that scrolls both boards along the tunnel, and a three-level picker (check item, then
 * disease group, then disease) whose choice is pushed into both boards. The parent fragment's
 * TunnelViewModel feeds the screen: each ChooseTunnel it emits resets the seek range, the
 * board-type pair, the check items and both boards, then scrolls to a saved, parking-belt or
 * record position. Toolbar buttons and EventBus subscribers act on whichever board curPage points
 * at. The selection fields, the enable flags and curPage are shared state that every listener
 * reads and rewrites.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.youngkaaa.yviewpager.YViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.adapter.CommonFilterAdapter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.ForbidAbleYViewPager;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.di.component.DaggerTunnelMapComponent;
import com.calmemex.module_tunnel.mvp.contract.TunnelMapContract;
import com.calmemex.module_tunnel.mvp.events.ChangePegEvent;
import com.calmemex.module_tunnel.mvp.events.ChooseDiseaseEvent;
import com.calmemex.module_tunnel.mvp.events.JointEvent;
import com.calmemex.module_tunnel.mvp.events.LegendEnableEvent;
import com.calmemex.module_tunnel.mvp.events.MatchEvent;
import com.calmemex.module_tunnel.mvp.events.SaveEvent;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordTrack;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.presenter.TunnelMapPresenter;
import com.calmemex.module_tunnel.mvp.ui.adapter.FragmentAdapter;
import com.calmemex.module_tunnel.mvp.ui.view.TunnelSeekBar;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 模板图
 */
public class TunnelMapFragment extends BaseFragment<TunnelMapPresenter> implements TunnelMapContract.View {

    /**
     * Duration in milliseconds shared by every slide animation here: the tools strip, the disease
     * list and the disease-choose panel.
     */
    private static final long TIME_TELESCOPIC = 500;                 // 伸缩动画时长

    @BindView(R.id.btn_undo) ImageButton btnUndo;                   // 撤销
    @BindView(R.id.btn_redo) ImageButton btnRedo;                   // 重做

    /**
     * Its selected state records whether llTools is slid aside; onIvTelescopicClicked reads it to
     * pick the animation direction, then flips it.
     */
    @BindView(R.id.iv_tool_telescopic) ImageButton ivToolTelescopic;    //工具伸缩按钮
    @BindView(R.id.ll_tools) LinearLayout llTools;                       // 装工具的布局

    @BindView(R.id.btn_trash) ImageButton btnTrash;                 // 删除          删除病害记录
    @BindView(R.id.btn_copy) ImageButton btnCopy;                   // 复制病害记录
    @BindView(R.id.btn_modify) ImageButton btnModify;               // 修改
    @BindView(R.id.btn_detail) ImageButton btnDetail;               // 病害详情
    @BindView(R.id.btn_reuse) ImageButton btnReuse;                 // 重用
    @BindView(R.id.btn_match) ImageButton btnMatch;                 // 匹配
    @BindView(R.id.btn_joint) ImageButton btnJoint;                 // 接边
    @BindView(R.id.seekBar) TunnelSeekBar seekBar;                  // 拖动条

    @BindView(R.id.btn_scale) ImageView btnScale;                   //缩放按钮
    @BindView(R.id.iv_disease_fill_icon) ImageView ivDiseaseFillIcon;   // 病害填充图标    
    @BindView(R.id.tv_disease_name) MISTextView tvDiseaseName;        // 病害名称        

    /**
     * Page 0 holds boardFragment1 and page 1 holds boardFragment2; swiping is locked with
     * setNoScroll(true) whenever a disease is chosen.
     */
    @BindView(R.id.viewpager) ForbidAbleYViewPager viewpager;       // 草图
    @BindView(R.id.rv_check_item) RecyclerView rvCheckItem;         // 检查项        
    @BindView(R.id.ll_disease_list) LinearLayout llDiseaseList;     // 病害列表      中间病害选择列表
    @BindView(R.id.rv_disease_group) RecyclerView rvDiseaseGroup;   // 病害分类
    @BindView(R.id.tv_reset_disease) MISTextView tvResetDisease;    // 重置病害      
    @BindView(R.id.ll_disease_choose) LinearLayout llDiseaseChoose; // 病害选择      分类
    @BindView(R.id.rv_disease) RecyclerView rvDisease;              // 病害          条目
    @BindView(R.id.rl_disease_choose) RelativeLayout rlDiseaseChoose;   // 病害选择
    /**
     * Selected means the disease-choose panel is expanded; onIvDiseaseTelescopicClicked toggles it
     * and other handlers call it only when the state must change.
     */
    @BindView(R.id.iv_disease_telescopic) ImageButton ivDiseaseTelescopic;      //病害条目伸缩按钮
    @BindView(R.id.tv_choose_item_num) MISTextView chooseItemNum;    // 选择项目数量   

    private CommonFilterAdapter<DictRcTunnelCheckItem, BaseViewHolder> checkItemAdapter;        // 病害检查项目
    private CommonFilterAdapter<DictRcTunnelDiseaseGroup, BaseViewHolder> diseaseGroupAdapter;  // 病害组
    private CommonFilterAdapter<DictRcTunnelDisease, BaseViewHolder> diseaseAdapter;            //病害名

    /**
     * These three selections are shared by the list click handlers, the "disease" event handler
     * and both boards, and each is pushed to both boards whenever it changes.
     */
    private DictRcTunnelCheckItem chooseCheckItem;  // 选中的检查项
    private DictRcTunnelDiseaseGroup chooseDiseaseGroup;    // 选中的病害分类
    private DictRcTunnelDisease chooseDisease;              // 选中的病害
    /**
     * Cleared by onModifyRecord and by a "legend_enable" event carrying false, so clicks on the
     * check-item and group lists are ignored while a record is being modified; reset, confirmed
     * discard or a later enable event set them back to true.
     */
    private boolean checkItemEnable = true;     // 检查项是否可选    修改时禁选
    private boolean diseaseGroupEnable = true;  // 病害分类是否可选  修改时禁选

    private SketchFragment boardFragment1;      // 草图1
    private SketchFragment boardFragment2;      // 草图2
    /**
     * Every toolbar action and the board-type lookup in loadCheckItem route by this value: 0 means
     * boardFragment1, any other value boardFragment2.
     */
    private int curPage = 0;                    // 当前草图页

    /**
     * The two board types always move as an even/odd pair set by setCurBoardType, such as (0,1) or
     * (4,5); the first goes to page 0, the second to page 1.
     */
    private int curBoardType1 = 0;              // 当前草图1类型
    private int curBoardType2 = 1;              // 当前草图2类型

    public static TunnelMapFragment newInstance() {
        return new TunnelMapFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; it has to run before initData, because initData and every later
        // handler call the presenter.
        DaggerTunnelMapComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_tunnel_map, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapters are built first because loadCheckItem asks the presenter for data, and its
        // showCheckItem callback writes into checkItemAdapter.
        initDiseaseGroup();
        initDiseases();
        initCheckItem();

        loadCheckItem();

        // The boards are created after loadCheckItem; showCheckItem guards against null boards to
        // cover a callback that arrives before this point.
        initFragment();

        // Both boards take the negated seek value, so moving the bar forward shifts the sketches
        // the other way; onChangePegEvent negates back when a board reports its offset.
        seekBar.setSeekListener(new TunnelSeekBar.seekListener() {
            @Override
            public void onSeek(int num) {
                boardFragment1.onSeekChange(-num);
                boardFragment2.onSeekChange(-num);
            }
        });

        // Observes the parent fragment's shared ChooseTunnel; each emission rebuilds the whole
        // screen, including the ones this class triggers itself through onModifyRecord.
        ViewModelProviders.of(getParentFragment()).get(TunnelViewModel.class)
            .getChooseBean()
            .observe(this, new Observer<ChooseTunnel>() {
                @Override
                public void onChanged(@Nullable ChooseTunnel chooseTunnel) {
                    // 选择的是洞别
                    if (chooseTunnel != null && chooseTunnel.getChooseTrunk() != null) {
                        // With a trunk chosen, the bar spans the trunk's start and end stake
                        // numbers.
                        seekBar.setStartNum(chooseTunnel.getChooseTrunk().getStartStakeNum());
                        seekBar.setEndNum(chooseTunnel.getChooseTrunk().getEndStakeNum());
                        // 选择的是横通道
                        if (chooseTunnel.getChooseAisle() != null)
                        {
                            // A cross aisle overrides the trunk range: it starts at 0 and ends at
                            // the transverse length divided by 100, so "2500" becomes "25.0".
                            seekBar.setStartNum("0");
                            seekBar.setEndNum(Float.parseFloat(chooseTunnel.getChooseAisle().getTransverseLength()) / 100 + "");
                        }
                        seekBar.setProgress(0);
                    }
                    else {
                        // With no trunk, the range collapses to 0..0 and the bar sits at the
                        // start.
                        seekBar.setStartNum("0");
                        seekBar.setEndNum("0");
                        seekBar.setProgress(0);
                    }

                    // 设置当前草图类型
                    if (chooseTunnel != null && chooseTunnel.getBoardType() != null)
                        setCurBoardType(chooseTunnel.getBoardType());
                    else {
                        // Without a board type, the screen falls back to the first pair (0,1) on
                        // page 0, as setCurBoardType(0) would.
                        curBoardType1 = 0;
                        curBoardType2 = 1;
                        viewpager.setCurrentItem(0);
                    }

                    // Reloads check items for the board type that is now visible, because the pair
                    // or the page may have changed above.
                    loadCheckItem();

                    // 获取对应草图数据
                    BasicsTunnelTemplateDesign chooseDesign = mPresenter.getDesign(chooseTunnel);

                    // 草图设置关联实体参数
                    boardFragment1.setChooseTunnel(chooseTunnel);
                    // Every setter runs before init(), so each board initializes against the new
                    // tunnel, board type and design at once.
                    boardFragment1.setChooseDiseaseGroup(chooseDiseaseGroup);
                    boardFragment1.setChooseBoardType(curBoardType1);
                    boardFragment1.setChooseDesign(chooseDesign);
                    boardFragment2.setChooseTunnel(chooseTunnel);
                    boardFragment2.setChooseDiseaseGroup(chooseDiseaseGroup);
                    boardFragment2.setChooseBoardType(curBoardType2);
                    boardFragment2.setChooseDesign(chooseDesign);

                    boardFragment1.init();
                    boardFragment2.init();

                    // 查询最后一次拖动位置
                    String lastPositionKey = TunnelUtils.getLastPositionKey(chooseTunnel);
                    // Restores the last saved seek position for this tunnel, if one exists; the
                    // stored text is parsed as a float and truncated, so "123.7" scrolls to 123.
                    if (!TextUtils.isEmpty(lastPositionKey))
                    {
                        String lastPos = SPUtils.getInstance().getString(lastPositionKey, null);
                        if (lastPos != null)
                        {
                            int pos = (int) Float.parseFloat(lastPos);                  // 当前页面相对起始的相对位置 m
                            seekBar.setProgress(pos);
                            boardFragment1.onSeekChange(-pos);
                            boardFragment2.onSeekChange(-pos);
                        }
                    }

                    // 选择了停车带
                    if (chooseTunnel != null && chooseTunnel.getChooseParkBelt() != null)
                    {
                        String startNum = chooseTunnel.getChooseTrunk().getStartStakeNum();      // 起始桩号
                        String endNum = chooseTunnel.getChooseParkBelt().getCenterStakeNum();    // 中心桩号
                        String length = chooseTunnel.getChooseParkBelt().getFullLength();       // 长度 cm

                        // Centres the view on the parking belt: belt length is in cm, so half of
                        // it in metres is subtracted from the centre stake, then the trunk start
                        // is taken off. With start 1000, centre 1250 and length 4000: 1250 - 20 -
                        // 1000 = 230. This runs after the saved-position restore and so takes
                        // priority over it.
                        int pos = (int) (Float.parseFloat(endNum) - Float.parseFloat(length)/100 / 2 - Float.parseFloat(startNum));
                        seekBar.setProgress(pos);
                        boardFragment1.onSeekChange(-pos);
                        boardFragment2.onSeekChange(-pos);
                    }

                    // 修改
                    if (chooseTunnel != null && chooseTunnel.getModifyRecord() != null)
                    {
                        // Modify mode: reached after onModifyRecord posted a ChooseTunnel that
                        // carries the record to edit.
                        RcTunnelDiseaseRecordVo modifyRecord = chooseTunnel.getModifyRecord();

                        // 拉到相应位置
                        int pos = (int) (modifyRecord.getRecordTrack().getMinX() - 12);      // 找到病害中最小X值
                        pos = pos < 0 ? 0 : pos;            // 如果小于最小
                        seekBar.setProgress(pos);
                        boardFragment1.onSeekChange(-pos);
                        boardFragment2.onSeekChange(-pos);

                        // 画病害线
                        if (curPage == 0)
                        {
                            // Only the visible board loads the record and enters modify mode;
                            // setCurBoardType above already chose the page from the record's board
                            // type.
                            boardFragment1.onChooseDiseaseRecord(modifyRecord);
                            boardFragment1.setModify(true);
                        }
                        else
                        {
                            boardFragment2.onChooseDiseaseRecord(modifyRecord);
                            boardFragment2.setModify(true);
                        }

                        // 修改病害属性
                        btnModify.setSelected(true);

                        // The record is consumed here so a later emission of the same ChooseTunnel
                        // does not re-enter modify mode.
                        chooseTunnel.setModifyRecord(null);
                    }
                    else
                    {
                        // 病害
                        EventBus.getDefault().post(new ChooseDiseaseEvent(chooseCheckItem, chooseDiseaseGroup, chooseDisease), "disease");

                        // 病害图例
                        EventBus.getDefault().post(new LegendEnableEvent(true), "legend_enable");

                        // 修改病害属性
                        btnModify.setSelected(false);
                    }
                }
        });
    }

    /**
     * 左侧 初始化检查项条目
     */
    private void initCheckItem() {
        rvCheckItem.setLayoutManager(new LinearLayoutManager(getContext()));
        checkItemAdapter = new CommonFilterAdapter<DictRcTunnelCheckItem, BaseViewHolder>(R.layout.tl_item_map_check_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder viewHolder, DictRcTunnelCheckItem item) {
                String checkItemName = item.getChooseName();
                viewHolder.setImageResource(R.id.iv_icon,
                        TunnelUtils.getCheckItemBlackRes(checkItemName, item.isCheck()));
                viewHolder.setText(R.id.tv_name, checkItemName);
                viewHolder.itemView.setSelected(item.isCheck());
            }
        };
        // Choosing a check item resets everything below it: groups are reloaded for the item, the
        // group and disease are cleared on this fragment and both boards, and the disease list
        // slides away.
        checkItemAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Ignored while a record is being modified, so the record's check item cannot be
            // swapped.
            if (!checkItemEnable)
                return;

            for (DictRcTunnelCheckItem checkItem : checkItemAdapter.getData())
                checkItem.setCheck(false);

            // 清除上次选择信息
            DictRcTunnelCheckItem item = adapter.getItem(position);
            chooseCheckItem = item;
            item.setCheck(true);

            // Group data comes back through showDiseaseGroup; "1" is passed through to the
            // presenter as given.
            mPresenter.loadDiseaseGroup(item.getId(), "1");

            chooseDiseaseGroup = null;
            boardFragment1.setChooseDiseaseGroup(null);
            boardFragment2.setChooseDiseaseGroup(null);
            chooseDisease = null;

            showChooseDiseaseInfo();

            hideDiseaseView();
            boardFragment1.setChooseDisease(null);
            boardFragment2.setChooseDisease(null);

            // chooseDisease was cleared above, so this always unlocks page swiping.
            viewpager.setNoScroll(chooseDisease != null);

            // 刷新画板
            boardFragment1.setChooseCheckItem(chooseCheckItem);
            boardFragment2.setChooseCheckItem(chooseCheckItem);

            checkItemAdapter.notifyDataSetChanged();
        });

        rvCheckItem.setAdapter(checkItemAdapter);
    }

    /**
     * 初始化病害组别
     */
    private void initDiseaseGroup() {
        rvDiseaseGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        diseaseGroupAdapter = new CommonFilterAdapter<DictRcTunnelDiseaseGroup, BaseViewHolder>(R.layout.tl_item_map_disease_group) {
            @Override
            protected void convert(@NonNull BaseViewHolder viewHolder, DictRcTunnelDiseaseGroup item) {

                // The group's legend is stored as Base64 text; it is decoded to a bitmap and
                // tinted with one of two colours depending on the check state. A group without a
                // legend shows no icon.
                Bitmap bitmap = item.getLegend() != null
                    ? TunnelUtils.tintBitmap(
                        TunnelUtils.stringToBitmap(
                            item.getLegend().getLegendBase64()),
                        item.isCheck() ? 0xFF2C8BF5: 0xFF333333)
                    : null;

                viewHolder.setImageBitmap(R.id.iv_icon, bitmap);
                viewHolder.setText(R.id.tv_name, item.getName());
                viewHolder.getView(R.id.tv_name).setSelected(item.isCheck());
            }
        };
        // Choosing a group opens the disease list for it; the chosen disease and the points drawn
        // on both boards are dropped only when the group differs from the previous one.
        // Re-clicking the same group keeps them.
        diseaseGroupAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Ignored while a record is being modified.
            if (!diseaseGroupEnable)
                return;

            // 上次选择
            for (DictRcTunnelDiseaseGroup group : diseaseGroupAdapter.getData())
                group.setCheck(false);

            // 如果所选择的病害组与前一次不同,那么清空已画的线
            DictRcTunnelDiseaseGroup item = diseaseGroupAdapter.getItem(position);
            // Groups are compared by id, not by reference; the first pick, while
            // chooseDiseaseGroup is still null, clears nothing.
            if (chooseDiseaseGroup != null && !chooseDiseaseGroup.getId().equals(item.getId())) {
                chooseDisease = null;
                boardFragment1.onClearPoints();
                boardFragment2.onClearPoints();
            }

            chooseDiseaseGroup = item;
            chooseDiseaseGroup.setCheck(true);

            // showDiseaseView reads chooseCheckItem and chooseDiseaseGroup, so both must be set
            // before this call.
            showDiseaseView();

            diseaseGroupAdapter.notifyDataSetChanged();

            // 刷新画板
            boardFragment1.setChooseDiseaseGroup(chooseDiseaseGroup);
            boardFragment2.setChooseDiseaseGroup(chooseDiseaseGroup);
            boardFragment1.setChooseCheckItem(chooseCheckItem);
            boardFragment2.setChooseCheckItem(chooseCheckItem);

            showChooseDiseaseInfo();
            boardFragment1.setChooseDisease(chooseDisease);
            boardFragment2.setChooseDisease(chooseDisease);

            viewpager.setNoScroll(chooseDisease != null);
        });

        rvDiseaseGroup.setAdapter(diseaseGroupAdapter);
    }

    /**
     * 初始化病害列表
     */
    private void initDiseases() {
        rvDisease.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDisease.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds 20 px above every disease row.
                    outRect.top = 20;
            }
        });
        diseaseAdapter = new CommonFilterAdapter<DictRcTunnelDisease, BaseViewHolder>(R.layout.tl_item_map_disease) {
            @Override
            protected void convert( @NonNull BaseViewHolder viewHolder, DictRcTunnelDisease item) {
                // Rows without a legend get no icon; with one, the icon comes from the legend's
                // fill style and the check state.
                if (item.getLegend() != null)
                    viewHolder.setImageResource(R.id.iv_icon,
                            TunnelUtils.getDiseaseIcon(item.getLegend().getLegendFillStyle(), item.isCheck()));
                else
                    viewHolder.setImageBitmap(R.id.iv_icon, null);

                viewHolder.setText(R.id.tv_name, item.getName());
                viewHolder.getView(R.id.tv_name).setSelected(item.isCheck());
                viewHolder.getView(R.id.rootView).setSelected(item.isCheck());
            }
        };
        // Choosing a disease selects it only if it has a legend; in every case all rows are
        // unchecked first, then the choose panel is expanded if collapsed, the name and icon are
        // updated, and the list slides away.
        diseaseAdapter.setOnItemClickListener((adapter, view, position) -> {

            // 上次选择
            for (DictRcTunnelDisease group : diseaseAdapter.getData())
                group.setCheck(false);

            DictRcTunnelDisease item = diseaseAdapter.getItem(position);

            // 如果没有对应的图例,不能点击
            if (item.getLegend() != null) {
                // A disease without a legend is not taken, and chooseDisease keeps its previous
                // value.
                chooseDisease = item;
                chooseDisease.setCheck(true);
            }

            // Locks page swiping while a disease is chosen.
            viewpager.setNoScroll(chooseDisease != null);

            diseaseAdapter.notifyDataSetChanged();

            if (!ivDiseaseTelescopic.isSelected())
                onIvDiseaseTelescopicClicked();

            showChooseDiseaseInfo();
            hideDiseaseView();
        });

        rvDisease.setAdapter(diseaseAdapter);
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();

        boardFragment1 = new SketchFragment();
        boardFragment2 = new SketchFragment();

        // Both boards get a visible hint of true, so neither is treated as hidden by the pager;
        // which one is actually showing is tracked through onShowStateChange instead.
        boardFragment1.setUserVisibleHint(true);
        boardFragment2.setUserVisibleHint(true);

        // The initial show states match curPage = 0.
        boardFragment1.onShowStateChange(true);
        boardFragment2.onShowStateChange(false);

        fragments.add(0, boardFragment1);
        fragments.add(1, boardFragment2);

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewpager.setOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // On a page change, curPage is updated before loadCheckItem, so the reload uses the
            // board type of the new page; the show states are then swapped so only that board is
            // active.
            @Override
            public void onPageSelected(int page) {
                curPage = page;

                loadCheckItem();

                if (curPage == 0) {
                    boardFragment1.onShowStateChange(true);
                    boardFragment2.onShowStateChange(false);
                } else {
                    boardFragment1.onShowStateChange(false);
                    boardFragment2.onShowStateChange(true);
                }
            }
        });

        viewpager.setAdapter(adapter);
    }

    /**
     * 显示列表
     */
    private void showDiseaseView() {


        // The list is off-screen exactly when its translationX is negative; it slides in from
        // minus its width to 0, and nothing moves if it is already showing.
        if (llDiseaseList.getTranslationX() < 0) {
            int translationX = llDiseaseList.getWidth();
            ObjectAnimator compass_translationIn = ObjectAnimator.ofFloat(llDiseaseList, "translationX", -translationX, 0);
            compass_translationIn.setDuration(TIME_TELESCOPIC);
            compass_translationIn.start();
        }

        // Loads synchronously from the presenter for the chosen check item and group; a chosen
        // disease that appears in the result is marked checked and every other row unchecked.
        List<DictRcTunnelDisease> loadDisease = mPresenter.loadDisease(chooseCheckItem.getId(), chooseDiseaseGroup.getId(), "1");
        if (chooseDisease != null && !TunnelUtils.isEmpty(loadDisease))
        {
            for (DictRcTunnelDisease disease : loadDisease)
            {
                if (disease.getId().equals(chooseDisease.getId()))
                    disease.setCheck(true);
                else
                    disease.setCheck(false);
            }
        }

        diseaseAdapter.setNewData(loadDisease);

        // The label is the four-character prefix followed by the count; the span starts at index
        // 4, so only the count is blue. For 12 diseases the text is "病害名称12" and "12" is coloured.
        SpannableString spannableString = new SpannableString("病害名称" + loadDisease.size());

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.de_base_blue))
                , 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        chooseItemNum.setText(spannableString);
    }

    /**
     * 隐藏列表
     */
    private void hideDiseaseView() {
        // Slides the list to minus its width, only if it is currently at or right of 0.
        if (llDiseaseList.getTranslationX() >= 0) {
            int translationX = llDiseaseList.getWidth();
            ObjectAnimator compass_translationIn = ObjectAnimator.ofFloat(llDiseaseList, "translationX", 0, -translationX);
            compass_translationIn.setDuration(TIME_TELESCOPIC);
            compass_translationIn.start();
        }
    }

    /**
     * Shows the chosen disease's name and its unselected-style fill icon, or blanks both when
     * there is no disease or it has no legend; then pushes the choice to both boards.
     */
    private void showChooseDiseaseInfo() {
        if (chooseDisease == null || chooseDisease.getLegend() == null) {
            tvDiseaseName.setText("");
            ivDiseaseFillIcon.setImageBitmap(null);
        } else {
            tvDiseaseName.setText(chooseDisease.getName());
            ivDiseaseFillIcon.setImageResource(
                TunnelUtils.getDiseaseIcon(chooseDisease.getLegend().getLegendFillStyle(), false));
        }

        boardFragment1.setChooseDisease(chooseDisease);
        boardFragment2.setChooseDisease(chooseDisease);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shown as a long toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    // =================================== 控件点击 ========================================

    /**
     * 伸缩
     */
    @OnClick(R.id.iv_tool_telescopic)
    public void onIvTelescopicClicked() {

        // Not selected means the tools are showing: they slide right by their width minus the
        // button width, leaving the button on screen. Selected slides them back to 0.
        boolean selected = ivToolTelescopic.isSelected();

        ObjectAnimator compass_translationIn;
        int translationX = llTools.getWidth() - ivToolTelescopic.getWidth();

        if (selected)
            compass_translationIn = ObjectAnimator.ofFloat(llTools, "translationX", translationX, 0);
        else
            compass_translationIn = ObjectAnimator.ofFloat(llTools, "translationX", 0, translationX);

        compass_translationIn.setDuration(TIME_TELESCOPIC);
        compass_translationIn.start();

        ivToolTelescopic.setSelected(!selected);
    }

    /**
     * 删除当前病害线
     */
    @OnClick(R.id.btn_trash)
    public void onBtnTrashClicked() {
        // Like the other toolbar actions below, this acts only on the board of the current page.
        if (curPage == 0)
            boardFragment1.onDelDiseaseRecord();
        else
            boardFragment2.onDelDiseaseRecord();
    }

    /**
     * 清空已选
     */
    @OnClick(R.id.btn_clear_check)
    public void onBtnClearCheckClicked() {
        if (curPage == 0)
            boardFragment1.onClearCheck();
        else
            boardFragment2.onClearCheck();
    }

    /**
     * 撤消
     */
    @OnClick(R.id.btn_undo)
    public void onBtnUndoClicked() {
        if (curPage == 0)
            boardFragment1.onUndo();
        else
            boardFragment2.onUndo();
    }

    /**
     * 重做
     */
    @OnClick(R.id.btn_redo)
    public void onBtnRedoClicked() {
        if (curPage == 0)
            boardFragment1.onRedo();
        else
            boardFragment2.onRedo();
    }

    /**
     * 复制病害
     */
    @OnClick(R.id.btn_copy)
    public void onBtnCopyClicked() {
        if (curPage == 0)
            boardFragment1.onCopyDiseaseRecord();
        else
            boardFragment2.onCopyDiseaseRecord();
    }

    /**
     * 修改
     */
    @OnClick(R.id.btn_modify)
    public void onBtnModifyClicked() {

    }

    /**
     * 病害详情
     */
    @OnClick(R.id.btn_detail)
    public void onBtnDetailClicked() {
        if (curPage == 0)
            boardFragment1.onDiseaseRecordDetail();
        else
            boardFragment2.onDiseaseRecordDetail();
    }

    /**
     * 重用
     */
    @OnClick(R.id.btn_reuse)
    public void onBtnReuseClicked() {
        // Reuse, match and joint all check the shared ChooseTunnel in the same order: task,
        // structure, trunk. The first missing one produces its message, and a null ChooseTunnel
        // returns silently.
        ChooseTunnel chooseTunnel = TunnelUtils.getChooseTunnelVo(getParentFragment());
        if (chooseTunnel == null)
            return;

        if (chooseTunnel.getChooseTask() == null) {
            showMessage("请选择项目");
            return;
        }

        if (chooseTunnel.getChooseStructure() == null) {
            showMessage("请选择隧道");
            return;
        }

        if (chooseTunnel.getChooseTrunk() == null) {
            showMessage("请选择洞别");
            return;
        }

        // Passes the validated ChooseTunnel to the visible board.
        if (curPage == 0)
            boardFragment1.onReuseDiseaseHisRecord(chooseTunnel);
        else
            boardFragment2.onReuseDiseaseHisRecord(chooseTunnel);
    }

    /**
     * 匹配
     */
    @OnClick(R.id.btn_match)
    public void onBtnMatchClicked() {

        ChooseTunnel chooseTunnel = TunnelUtils.getChooseTunnelVo(getParentFragment());
        if (chooseTunnel == null)
            return;

        if (chooseTunnel.getChooseTask() == null) {
            showMessage("请选择项目");
            return;
        }

        if (chooseTunnel.getChooseStructure() == null) {
            showMessage("请选择隧道");
            return;
        }

        if (chooseTunnel.getChooseTrunk() == null) {
            showMessage("请选择洞别");
            return;
        }

        if (curPage == 0)
            boardFragment1.onMatchDiseaseHisRecord(chooseTunnel);
        else
            boardFragment2.onMatchDiseaseHisRecord(chooseTunnel);
    }

    /**
     * 接边
     */
    @OnClick(R.id.btn_joint)
    public void onBtnJointClicked() {

        ChooseTunnel chooseTunnel = TunnelUtils.getChooseTunnelVo(getParentFragment());
        if (chooseTunnel == null)
            return;

        if (chooseTunnel.getChooseTask() == null) {
            showMessage("请选择项目");
            return;
        }

        if (chooseTunnel.getChooseStructure() == null) {
            showMessage("请选择隧道");
            return;
        }

        if (chooseTunnel.getChooseTrunk() == null) {
            showMessage("请选择洞别");
            return;
        }

        if (curPage == 0)
            boardFragment1.onDrawJoint();
        else
            boardFragment2.onDrawJoint();
    }

    /**
     * 点击病害列表
     */
    @OnClick(R.id.ll_disease_list)
    public void onDiseaseListClicked() {
        // Tapping the list's own container slides it away.
        hideDiseaseView();
    }

    /**
     * 缩放
     */
    @OnClick(R.id.btn_scale)
    public void onBtnScaleClicked() {
        if (curPage == 0)
            boardFragment1.restoreScale();
        else
            boardFragment2.restoreScale();
    }

    /**
     * 重置病害
     */

    @OnClick(R.id.tv_reset_disease)
    public void onTvResetDiseaseClicked() {
        // Clears the group and disease but keeps the check item; it also re-enables both selection
        // lists and ends modify mode on both boards.
        chooseDiseaseGroup = null;
        chooseDisease = null;
        checkItemEnable = true;
        diseaseGroupEnable = true;
        boardFragment1.setChooseDiseaseGroup(null);
        boardFragment2.setChooseDiseaseGroup(null);

        for (DictRcTunnelDiseaseGroup group : diseaseGroupAdapter.getData())
            group.setCheck(false);

        diseaseGroupAdapter.notifyDataSetChanged();

        showChooseDiseaseInfo();

        // Collapses the choose panel only if it is expanded.
        if (ivDiseaseTelescopic.isSelected()) {
            onIvDiseaseTelescopicClicked();
        }

        hideDiseaseView();

        // Each board is cleared and then reloaded, so it drops any in-progress drawing and shows
        // the stored records again.
        boardFragment1.clearBoardData();
        boardFragment2.clearBoardData();

        boardFragment1.refreshBoardData();
        boardFragment2.refreshBoardData();

        boardFragment1.setModify(false);
        boardFragment2.setModify(false);

        viewpager.setNoScroll(false);
    }

    /**
     * 条目上下
     */
    @OnClick(R.id.iv_disease_telescopic)
    public void onIvDiseaseTelescopicClicked() {
        // Selected means expanded: it slides down by the choose layout's height plus the reset
        // label's height, which hides it; otherwise it slides up from that offset to 0.
        boolean selected = ivDiseaseTelescopic.isSelected();

        ObjectAnimator compass_translationIn;
        int translationX = llDiseaseChoose.getHeight() + tvResetDisease.getHeight();
        if (selected)
            compass_translationIn = ObjectAnimator.ofFloat(rlDiseaseChoose, "translationY", 0, translationX);
        else
            compass_translationIn = ObjectAnimator.ofFloat(rlDiseaseChoose, "translationY", translationX, 0);

        compass_translationIn.setDuration(TIME_TELESCOPIC);
        compass_translationIn.start();

        ivDiseaseTelescopic.setSelected(!selected);
    }

    @Override
    public void showCheckItem(List<DictRcTunnelCheckItem> checkItems) {
        // Presenter callback with check items for the current board type. The first item becomes
        // the selection, the group is cleared, paging is unlocked and that item's groups are
        // requested.
        if (checkItems.size() > 0) {
            checkItems.get(0).setCheck(true);
            chooseCheckItem = checkItems.get(0);
            chooseDiseaseGroup = null;

            viewpager.setNoScroll(false);

            mPresenter.loadDiseaseGroup(checkItems.get(0).getId(), "1");

            checkItemAdapter.setNewData(checkItems);

            // 刷新画板
            if (boardFragment1 != null)
                boardFragment1.setChooseCheckItem(chooseCheckItem);
            if (boardFragment2 != null)
                boardFragment2.setChooseCheckItem(chooseCheckItem);
        }
        else
            checkItemAdapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showDiseaseGroup(List<DictRcTunnelDiseaseGroup> diseaseGroups) {
        // Replaces the group rows; the previous group selection is not reapplied here.
        diseaseGroupAdapter.setNewData(diseaseGroups);
    }

    // ================================= 载入数据 =========================================

    // 按当前草图类型载入检查项
    private void loadCheckItem()
    {
        // Asks for check items matching the board type shown on the current page; the result
        // arrives through showCheckItem.
        mPresenter.loadDictRcTunnelCheckItem("1", curPage == 0 ? curBoardType1 : curBoardType2);
    }

    // ================================= EventBus ========================================

    @Subscriber(tag = "save_disease")
    public void onSaveEvent(SaveEvent event) {
        // Saving needs a project, tunnel and trunk; unlike the toolbar checks, a missing
        // ChooseTunnel also shows the project message instead of returning silently.
        ChooseTunnel chooseTunnel = TunnelUtils.getChooseTunnelVo(getParentFragment());
        if (chooseTunnel == null)
        {
            showMessage("请选择项目");
            return;
        }

        if (chooseTunnel.getChooseTask() == null) {
            showMessage("请选择项目");
            return;
        }

        if (chooseTunnel.getChooseStructure() == null) {
            showMessage("请选择隧道");
            return;
        }

        if (chooseTunnel.getChooseTrunk() == null) {
            showMessage("请选择洞别");
            return;
        }

        if (curPage == 0)
            boardFragment1.saveDisease(chooseTunnel);
        else
            boardFragment2.saveDisease(chooseTunnel);
    }

    /**
     * 改变进度条
     */
    @Subscriber(tag = "change_pag")
    public void onChangePegEvent(ChangePegEvent event) {
        // Boards report their offset as a negative value; negating it and casting truncates toward
        // zero, so -37.8 puts the bar at 37.
        seekBar.setProgress((int) -event.getNum());
    }

    /**
     * 匹配
     */
    @Subscriber(tag = "match")
    public void onMatchEvent(MatchEvent event) {
        btnMatch.setSelected(event.isEnable());
    }

    /**
     * 接边
     */
    @Subscriber(tag = "joint")
    public void onJointEvent(JointEvent event) {
        btnJoint.setSelected(event.isEnable());
    }

    /**
     * 刷新草图数据
     */
    @Subscriber(tag = "tl_refresh_data")
    public void refreshData(boolean refresh) {

        // Check items are reloaded only when none is chosen; only the visible board refreshes its
        // data.
        if (chooseCheckItem == null)
            loadCheckItem();

        if (curPage == 0)
            boardFragment1.refreshBoardData();
        else
            boardFragment2.refreshBoardData();
    }

    /**
     * 设置选择的病害信息
     */
    @Subscriber(tag = "disease")
    public void onChooseDiseaseEvent(ChooseDiseaseEvent event) {
        // The event's objects may not be the instances held by the adapters, so each level is
        // matched by id below and replaced with the adapter's instance, so the check flags land on
        // the rows that are shown.
        chooseCheckItem = event.getCheckItem();
        chooseDiseaseGroup = event.getDiseaseGroup();
        chooseDisease = event.getDisease();

        // 默认第一项
        if (chooseCheckItem == null && checkItemAdapter.getData().size() > 0)
            chooseCheckItem = checkItemAdapter.getData().get(0);

        // 左侧条目
        for (DictRcTunnelCheckItem item : checkItemAdapter.getData())
            if (chooseCheckItem != null && chooseCheckItem.getId().equals(item.getId())) {
                // The group list is reloaded synchronously from the database for the matched item,
                // before the group matching below runs, so the group is looked up among that
                // item's groups.
                item.setCheck(true);
                chooseCheckItem = item;

                // 刷新病害列表
                diseaseGroupAdapter.setNewData(
                        DBHelper.getInstance().queryDictRcTunnelDiseaseGroup(chooseCheckItem.getId(), "1"));
            }
            else
                item.setCheck(false);

        checkItemAdapter.notifyDataSetChanged();

        // 画板 左侧条目
        boardFragment1.setChooseCheckItem(chooseCheckItem);
        boardFragment2.setChooseCheckItem(chooseCheckItem);

        // 右一条目
        for (DictRcTunnelDiseaseGroup group : diseaseGroupAdapter.getData()) {
            // A group not found in the reloaded list stays selected as the event's object, with
            // every row unchecked.
            if (chooseDiseaseGroup != null && chooseDiseaseGroup.getId().equals(group.getId())) {
                group.setCheck(true);
                chooseDiseaseGroup = group;
            }
            else
                group.setCheck(false);
        }

        diseaseGroupAdapter.notifyDataSetChanged();

        boardFragment1.setChooseDiseaseGroup(chooseDiseaseGroup);
        boardFragment2.setChooseDiseaseGroup(chooseDiseaseGroup);

        // 右三条目
        for (DictRcTunnelDisease disease : diseaseAdapter.getData())
            if (chooseDisease != null && chooseDisease.getId().equals(disease.getId())) {
                disease.setCheck(true);
                chooseDisease = disease;
            }
            else
                disease.setCheck(false);

        diseaseAdapter.notifyDataSetChanged();

        boardFragment1.setChooseDisease(chooseDisease);
        boardFragment2.setChooseDisease(chooseDisease);

        // 右二三 面板内容
        showChooseDiseaseInfo();

        // 展开右一
        if (!ivDiseaseTelescopic.isSelected())
            onIvDiseaseTelescopicClicked();

        // Locks page swiping while a disease is chosen.
        viewpager.setNoScroll(chooseDisease != null);
    }

    /**
     * 控制是否允许更改病害分类树
     */
    @Subscriber(tag = "legend_enable")
    public void onLegendEnableEvent(LegendEnableEvent event) {
        // One flag drives both lists; a false value blocks clicks on check items and groups.
        checkItemEnable = event.isEnable();
        diseaseGroupEnable = event.isEnable();
    }

    /**
     * 修改病害记录
     */
    @Subscriber(tag = "tl_modify_2d")
    public void onModifyRecord(RcTunnelDiseaseRecordVo vo) {
        // Starts modify mode for a record: its track is read from the database, which gives the
        // board type. The tunnel context is then rewritten and posted back through the ViewModel,
        // and the observer in initData scrolls to the record and draws it.
        if (vo == null)
            return;

        TunnelMainFragment tunnelMainFragment = (TunnelMainFragment) getParentFragment();
        ChooseTunnel chooseVo = TunnelUtils.getChooseTunnelVo(tunnelMainFragment);

        RcTunnelDiseaseRecordTrack recordTrack = DBHelper.getInstance().queryRecordTrack(vo.getId());
        vo.setRecordTrack(recordTrack);

        // Board types 0 and 1 are main-tunnel boards; every other type belongs to a cross aisle.
        int boardType = recordTrack.getBoardType();
        chooseVo.setBoardType(boardType);

        if (boardType != 1 && boardType != 0)        // 横通道
        {
            List<BasicTunnelCrossAisle> aisles = tunnelMainFragment.getCrossAisles();
            for (int i = 0; i < aisles.size(); i++)
            {
                BasicTunnelCrossAisle crossAisle = aisles.get(i);
                // The aisle is found by its centre stake matching the record's start stake; its
                // index plus one gives the entry in the parent's type names.
                if (crossAisle.getCenterStakeNo().equals(vo.getStartStakeNo()))
                {
                    chooseVo.setChooseAisle(crossAisle);
                    chooseVo.setChooseParkBelt(null);
                    // The record is attached only when an aisle matches; with no match, the new
                    // board type is still posted without a record, so the observer does not enter
                    // modify mode.
                    chooseVo.setModifyRecord(vo);

                    tunnelMainFragment.setTypeName(tunnelMainFragment.getTypeNames().get(i + 1));
                    break;
                }
            }
        }
        else        // 主洞
        {
            tunnelMainFragment.setTypeName("主洞");
            chooseVo.setChooseAisle(null);
            chooseVo.setChooseParkBelt(null);
            chooseVo.setModifyRecord(vo);
        }

        // Both lists are locked before posting, so the record's classification cannot be changed
        // during the edit.
        checkItemEnable = false;
        diseaseGroupEnable = false;

        // postValue delivers to the observer later, on the main thread, not during this call.
        ViewModelProviders.of(tunnelMainFragment).get(TunnelViewModel.class)
            .getChooseBean()
            .postValue(chooseVo);
        // 同时设置 洞别和横通道, 并设置对应草图
    }

    /**
     * 设置当前草图类型
     */
    private void setCurBoardType(int boardType) {
        // Even types select page 0 and odd types page 1, and both pages get the pair that contains
        // the type; for example, 5 sets the pair (4,5) and shows page 1. Values outside 0–9 change
        // nothing.
        switch (boardType) {
            case 0:
                curBoardType1 = 0;
                curBoardType2 = 1;
                viewpager.setCurrentItem(0);
                break;
            case 1:
                curBoardType1 = 0;
                curBoardType2 = 1;
                viewpager.setCurrentItem(1);
                break;
            case 2:
                curBoardType1 = 2;
                curBoardType2 = 3;
                viewpager.setCurrentItem(0);
                break;
            case 3:
                curBoardType1 = 2;
                curBoardType2 = 3;
                viewpager.setCurrentItem(1);
                break;
            case 4:
                curBoardType1 = 4;
                curBoardType2 = 5;
                viewpager.setCurrentItem(0);
                break;
            case 5:
                curBoardType1 = 4;
                curBoardType2 = 5;
                viewpager.setCurrentItem(1);
                break;
            case 6:
                curBoardType1 = 6;
                curBoardType2 = 7;
                viewpager.setCurrentItem(0);
                break;
            case 7:
                curBoardType1 = 6;
                curBoardType2 = 7;
                viewpager.setCurrentItem(1);
                break;
            case 8:
                curBoardType1 = 8;
                curBoardType2 = 9;
                viewpager.setCurrentItem(0);
                break;
            case 9:
                curBoardType1 = 8;
                curBoardType2 = 9;
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * 如果当前正在修改, 则询问是否丢弃
     */
    public boolean needInterruptJump(DialogUtils.OnClickListener onSureListener,
                                               DialogUtils.OnClickListener onCancelListener) {
        // Returns false when the visible board is not modifying, so the caller may go ahead at
        // once. Otherwise it shows a discard prompt and returns true, leaving the caller's own
        // listeners to finish the jump.
        if (!isModify())
            return false;

        CustAlertDialog dialog = DialogUtils.buildAlertDialog("提示", "是否放弃本次修改");
        dialog.setOnButtonClickListener(new CustAlertDialog.OnButtonClickListener() {
            @Override
            public void onClickCancel() {
                if (onCancelListener != null)
                    onCancelListener.onClick();
            }

            @Override
            public void onClickConfirm() {
                if (onSureListener != null)
                    onSureListener.onClick();

                // After the caller's listener runs on confirm, the lists are re-enabled and the
                // visible board drops the record, leaves modify mode and reloads its stored data.
                checkItemEnable = true;
                diseaseGroupEnable = true;

                if (curPage == 0)
                {
                    boardFragment1.onChooseDiseaseRecord(null);
                    boardFragment1.setModify(false);
                    boardFragment1.clearBoardData();
                    boardFragment1.refreshBoardData();
                    btnModify.setSelected(false);
                }
                else
                {
                    boardFragment2.onChooseDiseaseRecord(null);
                    boardFragment2.clearBoardData();
                    boardFragment2.refreshBoardData();
                    boardFragment2.setModify(false);
                }

                btnModify.setSelected(false);
            }
        });
        dialog.show(getChildFragmentManager(), "修改跳转");

        return true;
    }

    /**
     * Reads the modify state of the board on the current page only.
     */
    private boolean isModify() {
        if (curPage == 0)
            return boardFragment1.isModify();
        else
            return boardFragment2.isModify();
    }
}
