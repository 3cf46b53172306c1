/*
 * Shows one bridge's basic information as tabbed pages, each page a scrolling list of fields, and
 * passes every edit on to the presenter. When the view model shared through the grandparent
 * fragment publishes a selected structure, the presenter is started with it. The presenter then
 * calls back into onBridgeInfoResult, addInfoItems and refreshInfoItems, which build or update the
 * InfoPageAdapter. Each row either takes typed text (mode 0) or opens a picker dialog (modes 1 to
 * 4); a choice is saved through saveFiledInfo, stored on the item, and the row is redrawn.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.common_map.bean.LocationLatLng;
import com.calmemex.common_map.utils.IntentMapUtils;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MultiSelectListDialog;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DecimalDigitsInputFilter;
import com.calmemex.module_city_bridge.di.component.DaggerBridgeInfoComponent;
import com.calmemex.module_city_bridge.mvp.contract.BridgeInfoContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BasicInfoItem;
import com.calmemex.module_city_bridge.mvp.model.bean.BasicInfoPage;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeUpperpartPo;
import com.calmemex.module_city_bridge.mvp.presenter.BridgeInfoPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of BridgeInfoContract. mPresenter is filled by setupFragmentComponent, and most
 * handlers reach it through Objects.requireNonNull, so they throw instead of skipping when
 * injection has not run.
 */
public class BridgeInfoFragment extends BaseFragment<BridgeInfoPresenter> implements BridgeInfoContract.View{

    @BindView(R2.id.tabLayout)
    MISTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    /**
     * btnDelUpp and btnAddUpp are shown only while the selected page's title is "上部结构"; see
     * onPageSelected below.
     */
    @BindView(R2.id.btn_del_upp)
    Button btnDelUpp;
    @BindView(R2.id.btn_add_upp)
    Button btnAddUpp;

    public static BridgeInfoFragment newInstance() {
        return new BridgeInfoFragment();
    }

    /**
     * Holds the last view whose focus changed, whether it gained or lost focus. Every row's edit
     * field gets this listener in convert, and onInfoClick clears that view's focus before it
     * opens a dialog.
     */
    private View mFocusEditText;
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            mFocusEditText = v;
        }
    };
    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment, which is what sets mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBridgeInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_bridge_info, container, false);
    }

    /**
     * The view model is scoped to the grandparent fragment, so fragments under that parent share
     * one selected structure. requireNonNull throws if either parent is missing. Updates that
     * arrive before the presenter exists are dropped.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment())).get(BridgeViewModel.class).getCheckBean().observe(this, structurePo -> {
            if (mPresenter == null) {
                return;
            }
            Objects.requireNonNull(mPresenter).init(structurePo);
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Matches on the page title string rather than the position, so page order does not
            // matter. INVISIBLE keeps the buttons' space in the layout, unlike GONE.
            @Override
            public void onPageSelected(int position) {
                if (Objects.equals(viewPager.getAdapter().getPageTitle(position), "上部结构")) {
                    btnAddUpp.setVisibility(View.VISIBLE);
                    btnDelUpp.setVisibility(View.VISIBLE);
                } else {
                    btnAddUpp.setVisibility(View.INVISIBLE);
                    btnDelUpp.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    /**
     * checkNotNull throws on a null message before the long toast is shown.
     */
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
    public void setData(@Nullable Object data) {

    }

    /**
     * Unregisters from the default EventBus, so onLocationReceived gets no more events after this
     * point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Opens the picker that matches the row's mode. parentPos is the row's position in the
     * adapter, passed back to notifyItemChanged so only that row is rebound after a choice. Mode 0
     * and any other value fall through without doing anything.
     */
    private void onInfoClick(BasicInfoItem item, int parentPos, BasicInfoAdapter adapter){
        if(item == null) return;
        if(mFocusEditText != null) {
            mFocusEditText.clearFocus();
        }
        switch (item.getMode()){
            // Single choice from the structure parameters under the item's parent code; the chosen
            // parameter's id is saved, and the parameter object is kept for display.
            case 1:
                List<StructureParamsPo> params = Objects.requireNonNull(mPresenter).queryStructureParams(item.getParamParentCode());

                DialogUtils.showListDialog(getChildFragmentManager(), params, (data) -> {
                    Objects.requireNonNull(mPresenter).saveFiledInfo(item, data.getId());
                    item.setParam(data);
                    adapter.notifyItemChanged(parentPos);
                });

                break;
            case 2:
                // The saved value is the 1-based index of the chosen label, while the label itself
                // becomes the shown content. For example, picking "左右幅" saves "3" and displays
                // "左右幅".
                if(item.getFieldName().equals("stakeDirection")){
                    List<String> params2 = Observable.fromArray("左幅", "右幅", "左右幅", "单幅").toList().blockingGet();
                    DialogUtils.showListDialog(getChildFragmentManager(), params2, (data) -> {
                        Objects.requireNonNull(mPresenter).saveFiledInfo(item, String.valueOf(params2.indexOf(data) + 1));
                        item.setContent(data);
                        adapter.notifyItemChanged(parentPos);
                    });
                } else if (item.getFieldName().equals("lng") || item.getFieldName().equals("lat")) {
                    // For lng or lat, the request goes to the parent, which is cast to
                    // BasicDataFragment. A parent of any other type throws ClassCastException
                    // here.
                    if(getParentFragment() != null) {
                        BasicDataFragment fragment = (BasicDataFragment) getParentFragment();
                        if(fragment != null) {
                            fragment.IntentMapLocation();
                        }
                    }
                }

                break;
            // Several parameters can be chosen; their ids are joined with commas, so ids "7" and
            // "9" are saved as "7,9".
            case 3:
                List<StructureParamsPo> params3 = Objects.requireNonNull(mPresenter).queryStructureParams(item.getParamParentCode());

                DialogUtils.showMultiListDialog(getChildFragmentManager(), params3, new MultiSelectListDialog.OnSelectListener<StructureParamsPo>() {
                    @Override
                    public void onItemsSelected(List<StructureParamsPo> data) {
                        Objects.requireNonNull(mPresenter).saveFiledInfo(item, Observable.fromIterable(data).map(StructureParamsPo::getId).toList().map(objects -> StringUtils.join(",", objects)).blockingGet());
                        item.setParams(data);
                        adapter.notifyItemChanged(parentPos);
                    }
                });

                break;
            // Units come from the common database, filtered by the item's unit type, and the
            // chosen unit's id is saved.
            case 4:
                List<SysUnitPo> units = CommonDBHelper.get().querySysUnitByType(item.getUnitType());

                DialogUtils.showListDialog(getChildFragmentManager(), units, (data) -> {
                    Objects.requireNonNull(mPresenter).saveFiledInfo(item, data.getId());
                    item.setUnit(data);
                    adapter.notifyItemChanged(parentPos);
                });

                break;
        }
    }

    /**
     * All four buttons share this handler. Each action first requires getBridgeBase to be
     * non-null, and shows "请选择桥梁" otherwise.
     */
    @OnClick({R2.id.btn_bridge_save, R2.id.btn_add_upp, R2.id.btn_del_upp, R2.id.btn_bridge_open})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view))
            return;
        int id = view.getId();
        if (id == R.id.btn_bridge_save) {
            if (Objects.requireNonNull(mPresenter).getBridgeBase() == null) {
                showMessage("请选择桥梁");
                return;
            }

            Objects.requireNonNull(mPresenter).save();

        } else if (id == R.id.btn_add_upp) {
            if (Objects.requireNonNull(mPresenter).getBridgeBase() == null) {
                showMessage("请选择桥梁");
                return;
            }

            Objects.requireNonNull(mPresenter).addUpp();

        } else if (id == R.id.btn_del_upp) {
            if (Objects.requireNonNull(mPresenter).getBridgeBase() == null) {
                showMessage("请选择桥梁");
                return;
            }
            // Deletion is refused while getEditPer returns a non-empty message; that message is
            // shown instead.
            if (ObjectUtils.isNotEmpty(mPresenter.getEditPer())) {
                ToastUtils.showShort(mPresenter.getEditPer());
                return;
            }

            List<BasicsCityBridgeUpperpartPo> sl = Objects.requireNonNull(mPresenter).getmSuperstructureList();
            if (ObjectUtils.isEmpty(sl)) {
                ToastUtils.showShort("没有上部结构");
                return;
            }

            // Lists the current upper-part records; picking one hands that record to delUpp.
            DialogUtils.showListDialog(getChildFragmentManager(), "选择要删除的上部结构", sl, basicsCityBridgeUpperpartPo -> {
                Objects.requireNonNull(mPresenter).delUpp(basicsCityBridgeUpperpartPo);
            });

        } else if (id == R.id.btn_bridge_open) {
            BasicsCityBridgePo basicsCityBridgePo = Objects.requireNonNull(mPresenter).getBridgeBase();
            if (basicsCityBridgePo == null) {
                showMessage("请选择桥梁");
                return;
            }
            // Navigation needs both coordinates non-empty. The check for the map app's package
            // comes next, and lat is passed before lng.
            if (StringUtils.isEmpty(basicsCityBridgePo.getLng()) || StringUtils.isEmpty(basicsCityBridgePo.getLat())) {
                showMessage("当前没有可导航的经纬度");
                return;
            }
            if (IntentMapUtils.isInstallByRead("com.autonavi.minimap")) {
                IntentMapUtils.goToNaviActivity(getActivity(), "cmct", null, basicsCityBridgePo.getLat(), basicsCityBridgePo.getLng(), "0", "2");
            } else {
                showMessage("请安装高德地图");
            }
        }
    }

    /**
     * Each result installs a new adapter, so views cached by the old one are dropped. Setting the
     * offscreen limit to the page count keeps every page alive; with 4 pages, swiping never
     * destroys a list.
     */
    @Override
    public void onBridgeInfoResult(List<BasicInfoPage> pages) {
        viewPager.setAdapter(new InfoPageAdapter(pages));
        viewPager.setOffscreenPageLimit(pages.size());
        tabLayout.setupWithViewPager(viewPager, true);
    }

    /**
     * Must follow onBridgeInfoResult. Before that, getAdapter returns null and this cast call
     * throws.
     */
    @Override
    public void addInfoItems(String title, List<BasicInfoItem> items) {
        ((InfoPageAdapter)viewPager.getAdapter()).addItems(title, items);
    }

    /**
     * The page is always refreshed, but it only scrolls when pos is non-negative, so -1 refreshes
     * without scrolling.
     */
    @Override
    public void refreshInfoItems(String title, List<BasicInfoItem> items, int pos) {
        ((InfoPageAdapter)viewPager.getAdapter()).refreshInfoItems(title,items);
        if(pos >= 0)
            ((InfoPageAdapter)viewPager.getAdapter()).scrollTo(title, pos);

    }

    /**
     * Pages are looked up by title everywhere. recyclerViews caches one list per title, so a page
     * reuses its view when it is shown again. Two pages with the same title would share one cached
     * list.
     */
    public class InfoPageAdapter extends PagerAdapter {
        private List<BasicInfoPage> pages;
        private Map<String, RecyclerView> recyclerViews;

        public InfoPageAdapter(List<BasicInfoPage> pages){
            this.pages = pages;
            recyclerViews = new HashMap<>();
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        /**
         * instantiateItem returns the RecyclerView itself, so identity is the right match.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pages.get(position).getTitle();
        }

        /**
         * Creates a page's list only the first time it is shown, but rebinds the page's items
         * every time, so changes made while it was off screen appear.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BasicInfoPage page = pages.get(position);
            RecyclerView view = recyclerViews.get(page.getTitle());
            if(view == null) {
                view = new RecyclerView(getContext());
                view.setLayoutManager(new LinearLayoutManager(getContext()));
                view.setAdapter(new BasicInfoAdapter(R.layout.de_layout_basic_info_item));
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                recyclerViews.put(page.getTitle(), view);
            }

            ((BasicInfoAdapter) view.getAdapter()).setNewData(page.getItems());

            container.addView(view);

            return view;
        }

        /**
         * Removes the cached view from the container but keeps it in the map for reuse.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(recyclerViews.get(pages.get(position).getTitle()));
        }

        /**
         * Appends to the first page whose title matches and changes that page's own list; if no
         * title matches, nothing happens. If the list was never created, instantiateItem shows the
         * appended items later.
         */
        public void addItems(String title, List<BasicInfoItem> items){
            for (BasicInfoPage page : pages) {
                if(title.equals(page.getTitle())){
                    page.getItems().addAll(items);
                    RecyclerView view = recyclerViews.get(title);
                    if(view != null){
                        ((BasicInfoAdapter) view.getAdapter()).setNewData(page.getItems());
                    }
                    break;
                }
            }
        }

        /**
         * Clears and refills the page's existing list instead of replacing it, so the list object
         * held by the page stays the same one.
         */
        public void refreshInfoItems(String title, List<BasicInfoItem> items){
            for (BasicInfoPage page : pages) {
                if(title.equals(page.getTitle())){
                    page.getItems().clear();
                    page.getItems().addAll(items);
                    RecyclerView view = recyclerViews.get(title);
                    if(view != null){
                        ((BasicInfoAdapter) view.getAdapter()).setNewData(page.getItems());
                    }
                    break;
                }
            }
        }

        /**
         * scrollToPositionWithOffset with offset 0 puts the row at the top of the list, not merely
         * somewhere in view.
         */
        public void scrollTo(String title, int pos){
            RecyclerView view = recyclerViews.get(title);
            if(view != null) {
                view.scrollToPosition(pos);
                ((LinearLayoutManager)view.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
            }
        }

    }

    private void clearUI() {}

    /**
     * Binds rows and handles their clicks. Because the adapter is itself the click listener, one
     * instance serves every tv_content in its list.
     */
    class BasicInfoAdapter extends BaseQuickAdapter<BasicInfoItem, BaseViewHolder> implements View.OnClickListener{

        BasicInfoAdapter(int id) {
            super(id);
        }

        /**
         * The sequence shown is 1-based and restarts after 35. Adapter position 35 shows 1 and
         * position 40 shows 6; only one 35 is subtracted, so position 70 would show 36.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, BasicInfoItem basicInfoItem) {
            int adapterPosition = baseViewHolder.getAdapterPosition() + 1;
            adapterPosition = adapterPosition > 35 ? adapterPosition - 35 : adapterPosition;
            baseViewHolder.setText(R.id.tv_sequence, adapterPosition + "").setText(R.id.tv_title, basicInfoItem.getTitle());
            AppCompatEditText editText = baseViewHolder.getView(R.id.et_content);
            AppCompatTextView tvContent = baseViewHolder.getView(R.id.tv_content);
            AppCompatImageView image = baseViewHolder.getView(R.id.iv_arrow);
            editText.setHint(basicInfoItem.getHint());

            // Mode 0 rows edit text directly. The old binding and filters are removed before the
            // text is set, so a recycled row's length limits cannot cut the new content. The
            // callback for this item is attached only afterwards, and from then on each change
            // updates the item and calls saveFiledInfo with the full text.
            if(basicInfoItem.getMode() == 0) {
                image.setVisibility(View.GONE); //arrow

                EditTextChangeUtils.bindTextChange(editText, null);
                editText.setFilters(new InputFilter[]{});
                tvContent.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);

                // decimalPlaces of -1 means free text, 0 means whole numbers, and any other value
                // allows decimals. The same value and the length also go to
                // DecimalDigitsInputFilter.
                if(basicInfoItem.getDecimalPlaces() == -1) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(basicInfoItem.getDecimalPlaces() == 0) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }else {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }

                baseViewHolder.setText(R.id.tv_content, "").setText(R.id.et_content, basicInfoItem.getContent());

                editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(basicInfoItem.getLength(), basicInfoItem.getDecimalPlaces())});
                EditTextChangeUtils.bindTextChange(editText, s -> {
                    basicInfoItem.setContent(s);
                    Objects.requireNonNull(mPresenter).saveFiledInfo(basicInfoItem, s);
                });

                // The tag is kept, but the click listener is removed, so text rows never open a
                // picker.
                tvContent.setTag(baseViewHolder.getAdapterPosition());
                tvContent.setOnClickListener(null);

            }else {
                // Picker rows show a summary in tv_content. Its tag holds the adapter position at
                // bind time, which onClick reads back.
                image.setVisibility(View.VISIBLE); //arrow

                EditTextChangeUtils.bindTextChange(editText, null);
                tvContent.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);

                tvContent.setTag(baseViewHolder.getAdapterPosition());
                tvContent.setOnClickListener(this);

                baseViewHolder.setText(R.id.et_content, "");
                if (basicInfoItem.getMode() == 1) {
                    baseViewHolder.setText(R.id.tv_content, getParamNameOrEmpty(basicInfoItem.getParam()));
                } else if (basicInfoItem.getMode() == 2) {
                    baseViewHolder.setText(R.id.tv_content, basicInfoItem.getContent());
                } else if (basicInfoItem.getMode() == 3) {
                    baseViewHolder.setText(R.id.tv_content, getParamNameStrByItem(basicInfoItem));
                } else if (basicInfoItem.getMode() == 4) {
                    baseViewHolder.setText(R.id.tv_content, getUnitNameOrEmpty(basicInfoItem.getUnit()));
                }
            }

            // Both views follow the item's enable flag. The shared focus listener is attached on
            // every bind so mFocusEditText tracks whichever row was touched last.
            editText.setEnabled(basicInfoItem.isEnable());
            tvContent.setEnabled(basicInfoItem.isEnable());
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }

        public String getParamNameOrEmpty(StructureParamsPo paramsPo){
            return paramsPo == null ? "" : paramsPo.getName();
        }

        public String getUnitNameOrEmpty(SysUnitPo unitPo){
            return unitPo == null ? "" : unitPo.getName();
        }

        /**
         * Joins the non-empty names of the chosen parameters with commas, so names "A", "" and "B"
         * give "A,B". An empty or null selection gives "".
         */
        public String getParamNameStrByItem(BasicInfoItem basicInfoItem){
            if(ObjectUtils.isEmpty(basicInfoItem.getParams())) return "";
            return Observable.fromIterable(basicInfoItem.getParams()).map(StructureParamsPo::getName).filter(ObjectUtils::isNotEmpty).toList().map(objects -> StringUtils.join(",",objects)).blockingGet();
        }

        /**
         * The tagged position is used both to fetch the item and as the row to rebind after a
         * choice.
         */
        @Override
        public void onClick(View view) {
            if (!ClickFilter.checkEnable(view))
                return;

            int pos = (int) view.getTag();
            onInfoClick(getItem(pos), pos, this);
        }

        /**
         * Returns false right away when there are fewer than 35 rows. Otherwise it checks the
         * first 35 rows, skipping indices 23, 25, 26 and 27. The first enabled row with empty
         * content is reported with its title, and the method returns true.
         */
        boolean isContentEmpty(){
            if(mData.size() < 35){
                return false;
            }
            for(int i = 0; i < 35; ++i){
                if(i == 23 || i == 25 || i == 26 || i == 27){
                    continue;
                }
                BasicInfoItem item = getItem(i);
                if(item != null && item.isEnable() && TextUtils.isEmpty(item.getContent())) {
                    showMessage(item.getTitle() + "不能为空");
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Handles only events with tag "location_info" and request code 1000001. It writes the
     * coordinates into the presenter's bridge record, then has the presenter rebuild the basic
     * items so the rows show them.
     */
    @Subscriber(tag = "location_info")
    public void onLocationReceived(LocationLatLng latLng){
        if(latLng == null) return;
        if(latLng.getRequestCode() == 1000001){
            mPresenter.getBridgeBase().setLng(latLng.getLng());
            mPresenter.getBridgeBase().setLat(latLng.getLat());

            mPresenter.refreshInfoBasicItems();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
