/*
 * Lets the user tick bridge, tunnel and culvert structures of one road section and hands the
 * ticked set back to the calling activity. The caller passes the route, the section, earlier
 * picks, a project id and a read-only flag. initInputData splits the earlier picks into three
 * per-type lists and, when a section was given, asks the presenter for that section's structures.
 * Route, section and profession choices go through presenter requests whose answers come back in
 * the on*Result callbacks as list dialogs, and onStructureResult marks the kept picks in the
 * fetched list by setting flag 1. Each check change rewrites only the list of the current
 * profession, while a new route or section empties all three. The menu action returns the union of
 * the lists.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.di.component.DaggerAddStructureComponent;
import com.calmemex.module_maint.mvp.contract.AddStructureContract;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.calmemex.module_maint.mvp.presenter.AddStructurePresenter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 添加设施
 * </pre>
 */
public class AddStructureActivity extends BaseActivity<AddStructurePresenter>
        implements AddStructureContract.View, CancelAdapt {

    @BindView(R.id.check_all)
    CheckBox mCheckAll;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.siv_route)
    SelectItemView mSivRoute;
    @BindView(R.id.siv_section)
    SelectItemView mSivSection;
    @BindView(R.id.siv_profession)
    SelectItemView mSivProfession;
    @BindView(R.id.tv_struct_count)
    MISTextView mTvStructCount;

    /**
     * Shows the structures of the current section and profession; its items' flag field is the
     * single source of the check state.
     */
    private StructureAdapter mAdapter;

    /**
     * Picks per structure type. saveSelectedStructures replaces the list of the current profession
     * with a fresh checked list, and setRoute and setSection clear all three, so picks of other
     * types survive only a profession change.
     */
    private ArrayList<OftenPlanDetail.Structure> mBridgeStructures = new ArrayList<>();
    private ArrayList<OftenPlanDetail.Structure> mTunnelStructures = new ArrayList<>();
    private ArrayList<OftenPlanDetail.Structure> mCulvertStructures = new ArrayList<>();
    /**
     * When set, taps on items, the select-all box, and the route and section selectors are
     * ignored, and the menu action just closes.
     */
    private boolean mIsReadOnly; // 只读模式
    private SpinnerItem mRoute;
    private SpinnerItem mSection;
    /**
     * Its value is the structure type written as a decimal string, parsed back with Byte.valueOf
     * before every request and per-type lookup.
     */
    private SpinnerItem mProfession;
    /**
     * Passed unchanged to queryProfession to load the profession choices.
     */
    private String mProjectId;

    /**
     * 启动添加设施页面
     * @param structures 已选择的设施
     */
    public static void startIntentForResult(Activity activity, SpinnerItem route,
                                            SpinnerItem section,
                                            ArrayList<OftenPlanDetail.Structure> structures,
                                            String projectId,
                                            boolean isReadOnly) {
        // The extra keys must match the reads in initData and initInputData. The caller's
        // onActivityResult gets request code 1012 with extras "result", "route" and "section".
        Intent intent = new Intent(activity, AddStructureActivity.class);

        intent.putExtra("route", route);
        intent.putExtra("section", section);
        intent.putExtra("structures", structures);
        intent.putExtra("projectId", projectId);
        intent.putExtra("isReadOnly", isReadOnly);

        activity.startActivityForResult(intent, 1012);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view; initInputData dereferences mPresenter
        // through Objects.requireNonNull, so injection has to happen first.
        DaggerAddStructureComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_add_structure; //设置布局文件
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mProjectId = getIntent().getStringExtra("projectId");
        mIsReadOnly = getIntent().getBooleanExtra("isReadOnly", false);
        setTitle("添加设施");

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StructureAdapter(R.layout.ma_item_check_info);
        // Attaches the adapter to the RecyclerView, which setEmptyView needs for showing the
        // placeholder when the list is empty.
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无设施"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickFilter.checkEnable(view)) {
                return;
            }

            if(mIsReadOnly) {
                return;
            }

            OftenPlanDetail.Structure structure = mAdapter.getItem(position);
            if(structure == null) {
                return;
            }

            // Toggles the pick: flag 1 becomes 0, and any other value becomes 1.
            structure.setFlag((byte)(structure.getFlag() == 1? 0 : 1));
            mAdapter.notifyItemChanged(position);
            // Keeps the header box in step, then stores the new picks for the current type;
            // saveSelectedStructures also refreshes the count text.
            mCheckAll.setChecked(mAdapter.isCheckAll());
            saveSelectedStructures();
        });
        // CheckBox toggles itself before this listener runs, so isChecked already holds the new
        // state that is applied to every row.
        mCheckAll.setOnClickListener(v -> {
            if (mIsReadOnly) {
                return;
            }
            mAdapter.checkAllOrNone(mCheckAll.isChecked());
            saveSelectedStructures();
        });

        initInputData();
    }

    private void initInputData() {
        // The earlier picks may be of several types; they are sorted into the per-type lists so
        // each type can be shown separately.
        ArrayList<OftenPlanDetail.Structure> structures = getIntent().getParcelableArrayListExtra("structures");
        if(!ObjectUtils.isEmpty(structures)) {
            SpinnerItem route = getIntent().getParcelableExtra("route");
            SpinnerItem section = getIntent().getParcelableExtra("section");
            // A pick whose type is none of the three constants lands in no list and is therefore
            // dropped from the returned result.
            for(OftenPlanDetail.Structure structure : structures) {
                Byte structureType = structure.getStructureType();
                if(structureType.equals(CProfession.BRIDGE)) {
                    mBridgeStructures.add(structure);
                } else if(structureType.equals(CProfession.TUNNEL)) {
                    mTunnelStructures.add(structure);
                } else if (structureType.equals(CProfession.CULVERT)) {
                    mCulvertStructures.add(structure);
                }
            }
            // The profession comes from the first pick only; with picks [tunnel, bridge] the page
            // opens on tunnels and the bridge stays kept but unseen.
            OftenPlanDetail.Structure structure = structures.get(0);
            mProfession = new SpinnerItem(String.valueOf(structure.getStructureType()),
                    CProfession.getDes(structure.getStructureType()), null);
            mSivProfession.setValue(mProfession.getText());
            if(route != null) {
                mSivRoute.setValue(ViewUtils.emptyToNone(route.getText()));
                mRoute = route;
            }
            if(section != null) {
                mSivSection.setValue(ViewUtils.emptyToNone(section.getText()));
                mSection = section;
                // The fetched structures are merged with the restored picks in onStructureResult.
                Objects.requireNonNull(mPresenter).requestOftenStructureBySectionId(
                        section.getValue(),
                        Byte.valueOf(mProfession.getValue()));
            }
            // The counts are set here without calling setSection, because setSection would clear
            // the restored lists.
            setSelectedCount();
        } else {
            // With no earlier picks, the presenter's setDefaultRoute decides the starting route.
            Objects.requireNonNull(mPresenter).setDefaultRoute();
        }

        // Route and section are locked and select-all is hidden, but the profession selector stays
        // usable so other types can be viewed.
        if(mIsReadOnly) {
            mSivSection.isReadOnly(true);
            mSivRoute.isReadOnly(true);
            mCheckAll.setEnabled(false);
            findViewById(R.id.rlAll).setVisibility(View.GONE);
            setTitle("设施列表");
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
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In read-only mode the page closes without setResult, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == R.id.action_text) {
            if (mIsReadOnly) {
                finish();
                return true;
            }

            // 执行保存
            ArrayList<OftenPlanDetail.Structure> structures = new ArrayList<>();
            // Picks are returned in the order bridges, tunnels, culverts; picks outside the
            // current profession are included as well.
            structures.addAll(mBridgeStructures);
            structures.addAll(mTunnelStructures);
            structures.addAll(mCulvertStructures);
            if(ObjectUtils.isEmpty(structures)) {
                showMessage("请选择设施");
            } else {
                Intent intent = new Intent();
                intent.putExtra("result", structures);
                intent.putExtra("route", mRoute);
                intent.putExtra("section", mSection);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRouteResult(List<SpinnerItem> datas) {
        if(ObjectUtils.isEmpty(datas)) {
            showMessage("没有可选的路线");
        } else {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路线", datas,
                    this::setRoute);
        }
    }

    @Override
    public void onSectionResult(List<SpinnerItem> datas) {
        if(ObjectUtils.isEmpty(datas)) {
            showMessage("没有可选的路段");
        } else {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路段", datas,
                    this::setSection);
        }
    }

    @Override
    public void onProfessionResult(List<SpinnerItem> datas) {
        if(ObjectUtils.isEmpty(datas)) {
            showMessage("没有可选的专业");
        } else {
            // A new profession empties the shown list but keeps all three pick lists, so picks of
            // other types are not lost.
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择专业", datas, profession -> {
                mProfession = profession;
                mSivProfession.setValue(profession.getText());

                // 清除原有的设施数据
                mAdapter.setNewData(null);

                // Without a section the list stays empty until one is chosen, and setSection then
                // fetches with this profession.
                if(mSection != null) {
                    Objects.requireNonNull(mPresenter).requestOftenStructureBySectionId(
                        mSection.getValue(),
                        Byte.valueOf(profession.getValue()));
                }
            });
        }
    }

    @Override
    public void onStructureResult(List<OftenPlanDetail.Structure> datas) {
        // Collects the kept picks of the type now shown, so they can be marked in the fresh list.
        List<OftenPlanDetail.Structure> result = new ArrayList<>();
        // 先取出已选择的数据
        if(mProfession != null) {
            Byte type = Byte.valueOf(mProfession.getValue());
            if(type.equals(CProfession.BRIDGE)) {
                result.addAll(mBridgeStructures);
            } else if(type.equals(CProfession.TUNNEL)) {
                result.addAll(mTunnelStructures);
            } else if(type.equals(CProfession.CULVERT)) {
                result.addAll(mCulvertStructures);
            }
        }

        // 将之前已选择的重新赋值
        if(ObjectUtils.isEmpty(datas)) {
            // If the section returns nothing, the kept picks themselves are shown, all marked as
            // picked.
            datas = result;
            for(OftenPlanDetail.Structure structure : result) {
                structure.setFlag((byte)1);
            }
        } else {
            if(!ObjectUtils.isEmpty(result)) {
                for(OftenPlanDetail.Structure structure : result) {
                    // Matches by structuresId with TextUtils.equals. A kept pick that is absent
                    // from datas is not shown, and the next saveSelectedStructures rebuilds the
                    // list without it.
                    OftenPlanDetail.Structure matchedStructure = getStructureById(structure.getStructuresId(), datas);
                    if(matchedStructure != null) {
                        matchedStructure.setFlag((byte)1);
                    }
                }
            }
        }

        // Read-only mode shows only picked rows; removal goes through the iterator so the loop
        // does not throw ConcurrentModificationException.
        if(mIsReadOnly) {
            Iterator<OftenPlanDetail.Structure> iterator = datas.iterator();
            while (iterator.hasNext()) {
                if(iterator.next().getFlag() != 1) {
                    iterator.remove();
                }
            }
        }

        mAdapter.setNewData(datas);
        mCheckAll.setChecked(mAdapter.isCheckAll());
    }

    @Override
    public void setRoute(SpinnerItem route) {
        // A null route only blanks the label; a real one is also saved under the default key for
        // later visits.
        if(route == null) {
            mSivRoute.setValue("");
        } else {
            mSivRoute.setValue(route.getText());
            DefaultValueUtil.putDefaultItem("default_often_add_struct_route", route);
        }
        mRoute = route;

        // Route change discards the list and every pick, then setSection(null) clears the section,
        // which also resets the count text.
        mAdapter.setNewData(null);
        mBridgeStructures.clear();
        mTunnelStructures.clear();
        mCulvertStructures.clear();
        setSection(null);
    }

    @Override
    public void setSection(SpinnerItem section) {
        // Choosing a section fetches structures only when a profession is already set; otherwise
        // the fetch waits for onProfessionResult.
        if(section == null) {
            mSivSection.setValue("");
        } else {
            mSivSection.setValue(section.getText());
            DefaultValueUtil.putDefaultItem("default_often_add_struct_section", section);
            if(mProfession != null) {
                Objects.requireNonNull(mPresenter).requestOftenStructureBySectionId(
                        section.getValue(),
                        Byte.valueOf(mProfession.getValue()));
            }
        }
        mSection = section;

        // Picks are cleared even when the same section is chosen again, so reselecting a section
        // loses earlier ticks.
        mBridgeStructures.clear();
        mTunnelStructures.clear();
        mCulvertStructures.clear();
        setSelectedCount();
    }

    /**
     * 根据设施id查找选择过的设施，主要用于赋值flag
     */
    private OftenPlanDetail.Structure getStructureById(String id, List<OftenPlanDetail.Structure> structures) {
        // Linear scan; returns the first structure with that id, or null when none matches.
        for(OftenPlanDetail.Structure structure : structures) {
            if(TextUtils.equals(id, structure.getStructuresId())) {
                return structure;
            }
        }
        return null;
    }

    /**
     * Called after every tap, so the stored list for the current type always equals the adapter's
     * checked rows.
     */
    private void saveSelectedStructures() {
        if(mProfession != null) {
            Byte type = Byte.valueOf(mProfession.getValue());
            if (type.equals(CProfession.BRIDGE)) {
                mBridgeStructures = mAdapter.getCheckedList();
            } else if (type.equals(CProfession.TUNNEL)) {
                mTunnelStructures = mAdapter.getCheckedList();
            } else if (type.equals(CProfession.CULVERT)) {
                mCulvertStructures = mAdapter.getCheckedList();
            }
        }
        setSelectedCount();
    }

    /**
     * 显示已选择的设施数量
     */
    private void setSelectedCount() {
        // For example, 2 bridges, 0 tunnels and 1 culvert give "已添加桥梁2座，隧道0座，涵洞1座".
        String text = "已添加" +
                "桥梁" + mBridgeStructures.size() + "座，" +
                "隧道" + mTunnelStructures.size() + "座，" +
                "涵洞" + mCulvertStructures.size() + "座";
        mTvStructCount.setText(text);
    }

    @OnClick({R.id.siv_route, R.id.siv_section, R.id.siv_profession})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        int id = view.getId();
        // Route and section are locked in read-only mode; profession falls through to its query
        // regardless.
        if(id == R.id.siv_route) {
            if(mIsReadOnly) {
                return;
            }
            Objects.requireNonNull(mPresenter).requestOftenRouteList();
        } else if(id == R.id.siv_section) {
            if(mIsReadOnly) {
                return;
            }
            // Sections are loaded per route, so a route must be chosen first.
            if(mRoute == null) {
                showMessage("请先选择路线");
                return;
            }

            Objects.requireNonNull(mPresenter).requestOftenSectionList(mRoute.getValue());
        } else if(id == R.id.siv_profession) {
            Objects.requireNonNull(mPresenter).queryProfession(mProjectId);
        }
    }

    private class StructureAdapter extends BaseQuickAdapter<OftenPlanDetail.Structure, BaseViewHolder> {

        StructureAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, OftenPlanDetail.Structure structure) {
            // setGone makes the checkbox visible only when editing; in read-only mode every row
            // shown is a pick, so no box is needed.
            helper.setText(R.id.tv_title, structure.getStructureName())
                    .setText(R.id.tv_content, structure.getPileNo())
                    .setChecked(R.id.check_box, structure.getFlag() == 1)
                    .setGone(R.id.check_box, !mIsReadOnly);
        }

        /**
         * Builds a new list on each call, so the caller may keep it without it changing with the
         * adapter.
         */
        ArrayList<OftenPlanDetail.Structure> getCheckedList() {
            ArrayList<OftenPlanDetail.Structure> selected = new ArrayList<>();
            for(OftenPlanDetail.Structure structure : mData) {
                if(structure.getFlag() == 1) {
                    selected.add(structure);
                }
            }
            return selected;
        }

        private boolean isCheckAll() {
            // An empty list reports false so the header box stays unchecked when nothing is shown.
            if(ObjectUtils.isEmpty(mData)) {
                return false;
            }

            for(OftenPlanDetail.Structure structure : mData) {
                if(structure.getFlag() != 1) {
                    return false;
                }
            }
            return true;
        }

        void checkAllOrNone(boolean isCheck) {
            // Sets every row's flag in place and redraws all rows; the caller must still call
            // saveSelectedStructures to store the result.
            for(OftenPlanDetail.Structure structure : mData) {
                structure.setFlag((byte)(isCheck ? 1 : 0));
            }
            notifyDataSetChanged();
        }
    }
}
