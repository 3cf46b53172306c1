/*
 * Shows the editable data of the selected bridge as tabbed pages of form rows and sends every edit
 * to the presenter. initData observes a view model scoped two fragment levels up and passes each
 * checked bridge to the presenter. The presenter answers through onBridgeInfoResult, addInfoItems
 * and refreshInfoItems, which build or update the pager. InfoPageAdapter keeps one RecyclerView
 * per page title, each backed by a BasicInfoAdapter whose rows either edit text inline or open a
 * picker through onInfoClick. Location events arrive over the event bus registered in initData and
 * released in onDestroyView.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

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
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.DecimalDigitsInputFilter;
import com.calmemex.module_bridge.di.component.DaggerBridgeInfoComponent;
import com.calmemex.module_bridge.mvp.contract.BridgeInfoContract;
import com.calmemex.module_bridge.mvp.model.bean.BasicInfoItem;
import com.calmemex.module_bridge.mvp.model.bean.BasicInfoPage;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.presenter.BridgeInfoPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;
import static java.util.Objects.requireNonNull;

public class BridgeInfoFragment extends BaseFragment<BridgeInfoPresenter>
        implements BridgeInfoContract.View {
    @BindView(R2.id.tab_layout)
    MISTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.btn_add_upp)
    Button btnAddUpp;
    @BindView(R2.id.btn_del_upp)
    Button btnDelUpp;
    @BindView(R2.id.btn_bridge_open)
    Button btnAddUOpen;

    /**
     * Holds the last edit field whose focus changed, whether it gained or lost focus. onInfoClick
     * clears its focus before opening a picker.
     */
    private View mFocusEditText;

    private View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
        mFocusEditText = v;
    };

    public static BridgeInfoFragment newInstance() {
        return new BridgeInfoFragment();
    }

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
        return inflater.inflate(R.layout.br_fragment_bridge_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        // Both parent lookups use requireNonNull, so this fragment must sit two levels below
        // another fragment. The view model is scoped to that grandparent, not to this fragment.
        ViewModelProviders.of(requireNonNull(requireNonNull(getParentFragment()).getParentFragment()))
                .get(BridgeViewModel.class)
                .getCheckBean()
                .observe(this, po -> {
                    // Updates are dropped while no presenter has been injected.
                    if (mPresenter == null) return;
                    requireNonNull(mPresenter).init(po);
                });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three buttons are hidden first, and then only those for the selected page's
                // title are shown; any other title leaves all of them hidden. The add and delete
                // pair uses INVISIBLE, which keeps its layout space, while the open button uses
                // GONE.
                btnAddUpp.setVisibility(View.INVISIBLE);
                btnDelUpp.setVisibility(View.INVISIBLE);
                btnAddUOpen.setVisibility(View.GONE);
                // The match depends on the exact page title text that comes from the presenter's
                // page list.
                if (Objects.equals(viewPager.getAdapter().getPageTitle(position), "上部结构")) {
                    btnAddUpp.setVisibility(View.VISIBLE);
                    btnDelUpp.setVisibility(View.VISIBLE);
                } else if (Objects.equals(viewPager.getAdapter().getPageTitle(position), "基本信息")){
                    btnAddUOpen.setVisibility(View.VISIBLE);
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

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For a row that is not edited inline, opens a picker and on a choice saves it through the
     * presenter, stores it on the item and redraws only that row. Mode 1 picks one structure
     * parameter under the item's parent code, mode 2 uses fixed lists or the map, mode 3 picks
     * several parameters, and mode 4 picks a unit. Any other mode does nothing.
     */
    private void onInfoClick(BasicInfoItem item, int position, BasicInfoAdapter basicInfoAdapter) {
        if (item == null) return;
        // Removes focus from the field being edited before a dialog opens.
        if (mFocusEditText != null) {
            mFocusEditText.clearFocus();
        }
        switch (item.getMode()) {
            case 1: {
                List<StructureParamsPo> list =
                        mPresenter.queryStructureParams(item.getParamParentCode());
                DialogUtils.showListDialog(getChildFragmentManager(), list, po -> {
                    mPresenter.saveFiledInfo(item, po.getId());
                    item.setParam(po);
                    basicInfoAdapter.notifyItemChanged(position);
                });
                break;
            }
            case 2: {
                if (item.getFieldName().equals("stakeDirection")) {
                    List<String> list =
                            Observable.fromArray("左幅", "右幅", "左右幅", "单幅")
                                    .toList().blockingGet();
                    DialogUtils.showListDialog(getChildFragmentManager(), list, s -> {
                        // The saved value is the 1-based position in the list, so choosing the
                        // third entry saves "3". The visible text goes into the item's content.
                        mPresenter.saveFiledInfo(item, String.valueOf(list.indexOf(s) + 1));
                        item.setContent(s);
                        basicInfoAdapter.notifyItemChanged(position);
                    });
                } else if (item.getFieldName().equals("type")) {
                    List<String> list =
                            Observable.fromArray("小桥", "中桥", "大桥", "特大桥")
                                    .toList().blockingGet();
                    DialogUtils.showListDialog(getChildFragmentManager(), list, s -> {
                        mPresenter.saveFiledInfo(item, String.valueOf(list.indexOf(s) + 1));
                        item.setContent(s);
                        basicInfoAdapter.notifyItemChanged(position);
                    });
                } else if (item.getFieldName().equals("lng") || item.getFieldName().equals("lat")) {
                    if (getParentFragment() != null) {
                        BasicDataFragment parentFragment = (BasicDataFragment) getParentFragment();
                        if (parentFragment != null) {
                            parentFragment.IntentMapLocation();
                        }
                    }
                }
                break;
            }
            case 3: {
                List<StructureParamsPo> list =
                        mPresenter.queryStructureParams(item.getParamParentCode());
                DialogUtils.showMultiListDialog(getChildFragmentManager(), list, new MultiSelectListDialog.OnSelectListener<StructureParamsPo>() {
                    @Override
                    public void onItemsSelected(List<StructureParamsPo> selectedItems) {
                        // Selected ids are joined with commas, so ids a and b are saved as "a,b";
                        // an empty selection saves an empty string.
                        mPresenter.saveFiledInfo(item, Observable.fromIterable(selectedItems)
                                .map(StructureParamsPo::getId)
                                .toList()
                                .map(ids -> StringUtils.join(",", ids))
                                .blockingGet());
                        item.setParams(selectedItems);
                        basicInfoAdapter.notifyItemChanged(position);
                    }
                });
                break;
            }
            case 4: {
                List<SysUnitPo> list = CommonDBHelper.get()
                        .querySysUnitByType(item.getUnitType());
                DialogUtils.showListDialog(getChildFragmentManager(), list, po -> {
                    mPresenter.saveFiledInfo(item, po.getId());
                    item.setUnit(po);
                    basicInfoAdapter.notifyItemChanged(position);
                });
                break;
            }
        }
    }

    @OnClick({R2.id.btn_bridge_save, R2.id.btn_add_upp, R2.id.btn_del_upp, R2.id.btn_bridge_open})
    public void onViewClicked(View view) {
        // ClickFilter can reject a click, and then none of the branches run.
        if (!ClickFilter.checkEnable(view)) return;
        int id = view.getId();
        if (id == R.id.btn_bridge_save) {
            // Saving, adding and deleting all require a selected bridge; without one, only the
            // message is shown.
            if (requireNonNull(mPresenter).getBridgeBase() == null) {
                showMessage("请选择桥梁");
                return;
            }
            requireNonNull(mPresenter).save();
        } else if (id == R.id.btn_add_upp) {
            if (requireNonNull(mPresenter).getBridgeBase() == null) {
                showMessage("请选择桥梁");
                return;
            }
            requireNonNull(mPresenter).addUpp();
        } else if (id == R.id.btn_bridge_open) {
            BridgeBasePo bean = requireNonNull(mPresenter).getBridgeBase();
            if (bean == null) {
                showMessage("请选择桥梁");
                return;
            }
            // Navigation needs both coordinates to be non-empty and the app with the checked
            // package name to be installed. Latitude is passed before longitude.
            if (StringUtils.isEmpty(bean.getLng()) || StringUtils.isEmpty(bean.getLat())) {
                showMessage("当前没有可导航的经纬度");
                return;
            }
            if (IntentMapUtils.isInstallByRead("com.autonavi.minimap")) {
                IntentMapUtils.goToNaviActivity(getActivity(), "cmct", null, bean.getLat(),
                    bean.getLng(), "0", "2");
            } else {
                showMessage("请安装高德地图");
            }

        } else if (id == R.id.btn_del_upp) {

            if (requireNonNull(mPresenter).getBridgeBase() == null) {
                showMessage("请选择桥梁");
                return;
            }

            // A non-empty value from getEditPer blocks deletion and is shown as the toast text.
            if(ObjectUtils.isNotEmpty(mPresenter.getEditPer())){
                ToastUtils.showShort(mPresenter.getEditPer());
                return;
            }

            List<BridgeSuperstructurePo> list = requireNonNull(mPresenter).getmSuperstructureList();
            if (ObjectUtils.isEmpty(list)){
                ToastUtils.showShort("没有上部结构");
                return;
            }

            DialogUtils.showListDialog(getChildFragmentManager(),"选择要删除的上部结构", list,po -> {
                requireNonNull(mPresenter).delUpp(po);
            });
        }
    }


    @Override
    public void onBridgeInfoResult(List<BasicInfoPage> infoPages) {
        // A new adapter replaces any earlier one together with its cached RecyclerViews. Setting
        // the offscreen limit to the page count keeps every page's view alive while swiping.
        viewPager.setAdapter(new InfoPageAdapter(infoPages));
        viewPager.setOffscreenPageLimit(infoPages.size());
        tabLayout.setupWithViewPager(viewPager, true);
    }

    /**
     * Needs onBridgeInfoResult to have set the adapter first; with no adapter set this call throws
     * NullPointerException.
     */
    @Override
    public void addInfoItems(String pageName, List<BasicInfoItem> items) {
        ((InfoPageAdapter) viewPager.getAdapter()).addItems(pageName, items);
    }

    @Override
    public void refreshInfoItems(String pageName, List<BasicInfoItem> items, int scrollTo) {
        ((InfoPageAdapter) viewPager.getAdapter()).refreshInfoItems(pageName, items);
        // A negative scrollTo refreshes the rows without scrolling.
        if (scrollTo >= 0){
            ((InfoPageAdapter) viewPager.getAdapter()).scrollTo(pageName, scrollTo);
        }
    }


    /**
     * Row adapter for one page. It acts as the click listener for picker rows and reads each row's
     * position from the tag set during binding.
     */
    class BasicInfoAdapter extends BaseQuickAdapter<BasicInfoItem, BaseViewHolder>
            implements View.OnClickListener {


        BasicInfoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BasicInfoItem item) {
            // Numbering is 1-based and wraps once past 35: adapter position 40 gives 41, which is
            // shown as 6.
            int pos = helper.getAdapterPosition() + 1;
            if (pos > 35) { // 超过35项后序号重新计数
                pos = pos - 35;
            }
            helper.setText(R.id.tv_sequence, (pos) + "")
                    .setText(R.id.tv_title, item.getTitle());
            AppCompatEditText editText = helper.getView(R.id.et_content);
            AppCompatTextView textView = helper.getView(R.id.tv_content);
            AppCompatImageView imageView = helper.getView(R.id.iv_arrow);
            editText.setHint(item.getHint());

            // Rows are recycled, so each branch resets everything the other branch may have set:
            // visibility, filters, tag and click listener.
            if (item.getMode() == 0) {
                imageView.setVisibility(View.GONE);
                EditTextChangeUtils.bindTextChange(editText, null);
                // Filters also apply to setText, so they are emptied before the stored content is
                // loaded. This keeps the previous row's digit limit from cutting this row's text.
                // The new limit is added afterwards.
                editText.setFilters(new InputFilter[]{});
                textView.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
                // Decimal places of -1 allow free text, 0 allows whole numbers, and any other
                // value allows decimal numbers.
                if (item.getDecimalPlaces() == -1) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (item.getDecimalPlaces() == 0) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                helper.setText(R.id.tv_content, "")
                        .setText(R.id.et_content, item.getContent());
                editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(item.getLength(), item.getDecimalPlaces())});
                // The callback is bound only after the field is filled from the item, so loading a
                // row's text does not pass through this save callback.
                EditTextChangeUtils.bindTextChange(editText, s -> {
                    item.setContent(s);
                    requireNonNull(mPresenter).saveFiledInfo(item, s);
                });
                // The tag is kept current in inline mode too. Because the listener is removed, the
                // hidden text view never triggers onInfoClick.
                textView.setTag(helper.getAdapterPosition());
                textView.setOnClickListener(null);
            } else {
                imageView.setVisibility(View.VISIBLE);
                EditTextChangeUtils.bindTextChange(editText, null);
                textView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                // onClick reads this position when the row is tapped.
                textView.setTag(helper.getAdapterPosition());
                textView.setOnClickListener(this);
                helper.setText(R.id.et_content, "");
                if (item.getMode() == 1) {
                    // param type
                    helper.setText(R.id.tv_content, getParamNameOrEmpty(item.getParam()));
                } else if (item.getMode() == 2) {
                    // custom array type
                    helper.setText(R.id.tv_content, item.getContent());
                } else if (item.getMode() == 3) {
                    // params type
                    helper.setText(R.id.tv_content, getParamNameStrByItem(item));
                } else if (item.getMode() == 4) {
                    // unit type
                    helper.setText(R.id.tv_content, getUnitNameOrEmpty(item.getUnit()));
                }
            }

            // Longitude and latitude rows get a location icon; every other row gets the default
            // arrow.
            if ("lng".equals(item.getFieldName()) || "lat".equals(item.getFieldName())) {
                imageView.setBackgroundResource(R.mipmap.br_click_location);
            } else {
                imageView.setBackgroundResource(R.mipmap.de_user_change);
            }

            editText.setEnabled(item.isEnable());
            textView.setEnabled(item.isEnable());
            // Every bound edit field reports focus changes to the fragment's shared listener.
            editText.setOnFocusChangeListener(BridgeInfoFragment.this.onFocusChangeListener);
        }

        public String getParamNameOrEmpty(StructureParamsPo po) {
            if (po == null) return "";
            return po.getName();
        }

        public String getUnitNameOrEmpty(SysUnitPo po) {
            if (po == null) return "";
            return po.getName();
        }

        /**
         * Joins the non-empty parameter names with commas; a null or empty params list gives "".
         */
        public String getParamNameStrByItem(BasicInfoItem item) {
            if (ObjectUtils.isEmpty(item.getParams())) return "";
            return Observable.fromIterable(item.getParams())
                    .map(StructureParamsPo::getName)
                    .filter(ObjectUtils::isNotEmpty)
                    .toList()
                    .map(list -> StringUtils.join(",", list))
                    .blockingGet();
        }

        @Override
        public void onClick(View view) {
            if (!ClickFilter.checkEnable(view)) return;
            int position = (int) view.getTag();
            onInfoClick(getItem(position), position, this);
        }

        /**
         * Returns true and shows a message for the first enabled row with empty content among the
         * first 35 rows. Indices 23, 25, 26 and 27 are skipped. A list with fewer than 35 rows is
         * never checked and returns false.
         */
        boolean isContentEmpty() {
            // 检查必填项是否有输入
            if (this.mData.size() >= 35) {
                for (int i = 0; i < 35; i++) {
                    if (i == 23 || i == 25 || i == 26 || i == 27) {
                        continue;
                    }
                    BasicInfoItem item = getItem(i);
                    if (item != null && item.isEnable() && TextUtils.isEmpty(item.getContent())) {
                        showMessage(item.getTitle() + "不能为空");
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * RecyclerViews are cached by page title, so two pages with the same title would share one
     * view.
     */
    public class InfoPageAdapter extends PagerAdapter {
        private List<BasicInfoPage> pages;
        private Map<String, RecyclerView> recyclerViews;

        public InfoPageAdapter(List<BasicInfoPage> pages) {
            this.pages = pages;
            recyclerViews = new HashMap<>();
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page object returned by instantiateItem is the RecyclerView itself.
            return view == o;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pages.get(position).getTitle();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BasicInfoPage infoPage = pages.get(position);
            // A cached view is reused, but every instantiation reloads the page's current item
            // list into it.
            RecyclerView recyclerView = recyclerViews.get(infoPage.getTitle());
            if (recyclerView == null) {
                recyclerView = new RecyclerView(getContext());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(new BasicInfoAdapter(R.layout.de_layout_basic_info_item));
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                recyclerViews.put(infoPage.getTitle(), recyclerView);
            }
            ((BasicInfoAdapter) recyclerView.getAdapter()).setNewData(infoPage.getItems());
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            BasicInfoPage infoPage = pages.get(position);
            RecyclerView recyclerView = recyclerViews.get(infoPage.getTitle());
            // The view is only removed from the container. It stays in the cache for the next
            // instantiation.
            container.removeView(recyclerView);
        }

        /**
         * Appends to the first page whose title matches and reloads its view if one exists. An
         * unknown page name changes nothing.
         */
        public void addItems(String pageName, List<BasicInfoItem> items) {
            for (BasicInfoPage page : pages) {
                if (pageName.equals(page.getTitle())) {
                    page.getItems().addAll(items);
                    RecyclerView recyclerView = recyclerViews.get(pageName);
                    if (recyclerView != null) {
                        ((BasicInfoAdapter) recyclerView.getAdapter()).setNewData(page.getItems());
                    }
                    break;
                }
            }
        }

        public void refreshInfoItems(String pageName, List<BasicInfoItem> items) {
            for (BasicInfoPage page : pages) {
                if (pageName.equals(page.getTitle())) {
                    // The page's own list is refilled in place rather than replaced, and then
                    // handed to the row adapter again.
                    page.getItems().clear();
                    page.getItems().addAll(items);
                    RecyclerView recyclerView = recyclerViews.get(pageName);
                    if (recyclerView != null) {
                        ((BasicInfoAdapter) recyclerView.getAdapter()).setNewData(page.getItems());
                    }
                    break;
                }
            }
        }

        /**
         * Nothing happens for a page whose view was never created. The second call places the row
         * at the top with zero offset.
         */
        public void scrollTo(String pageName, int position){
            RecyclerView recyclerView = recyclerViews.get(pageName);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
                ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(position,0);
            }
        }
    }

    /**
     * Handles event-bus events tagged "location_info". Only events with request code 1000001 are
     * used. They write the coordinates into the presenter's bridge, which must be non-null here,
     * and the presenter then rebuilds the basic rows.
     */
    @Subscriber(tag = "location_info")
    public void onLocationReceived(LocationLatLng location){
        if(location ==null) return;
        if (location.getRequestCode() == 1000001) {
            mPresenter.getBridgeBase().setLng(location.getLng());
            mPresenter.getBridgeBase().setLat(location.getLat());
            mPresenter.refreshInfoBasicItems();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in initData.
        EventBus.getDefault().unregister(this);
    }
}
