/*
 * Main bridge screen, registered under the /bridge/HomeFragment route. A radio group switches the
 * R.id.main_frameLayout container among five child pages, and a header shows the user's name,
 * avatar and app version. A title line shows the bridge currently selected, which is held in a
 * BridgeViewModel scoped to this fragment. Picks from the list dialog and the startup default both
 * post into it, and its observer updates the title and saves the bridge id under a per-user
 * preference key that setDefaultBridge reads back next time.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.commonsdk.utils.AppUtils;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonservice.entrance.service.OnClickChooseProjectListener;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;

import java.util.List;
import java.util.Objects;

@Route(path = "/bridge/HomeFragment")
public class BridgeHomeFragment extends Fragment implements OnClickChooseProjectListener {

    /**
     * Fixed suffix; the key is built from the current user id plus this suffix on every use.
     */
    private static final String DEFAULT_BRIDGE = "default_bridge";

    /**
     * For user id u1 the key is u1default_bridge, so each user keeps a separate saved bridge; the
     * id is read on every call, so a change of user affects the very next lookup.
     */
    private static String defaultBridgeKey() {
        return UserHelper.getUserId() + DEFAULT_BRIDGE;
    }

    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.version_name)
    TextView versionName;

    @BindView(R2.id.title_panel)
    LinearLayout mTitlePanel;
    @BindView(R2.id.tv_subject_name)
    TextView mTvSubjectName;
    @BindView(R2.id.tv_item_select)
    MarqueTextView mTvItemSelect;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static BridgeHomeFragment newInstance() {

        Bundle args = new Bundle();

        BridgeHomeFragment fragment = new BridgeHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.br_fragment_bridge_main, container, false);

        // The annotated fields and click handlers stay valid until unbinder.unbind runs in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The listener is attached before the default check below, so checking al_data_pick
        // triggers it and shows the data pick page on first display.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            checkFragment(checkedId);
        });

        RadioButton radioButton = radioGroup.findViewById(R.id.al_data_pick);

        radioButton.setChecked(true);

        versionName.setText(AppUtils.getAppVersionName());

        mTitlePanel.setVisibility(View.VISIBLE);

        // ViewModelProviders.of(this) scopes the model to this fragment, so postCheckedBridge gets
        // the same instance and the same LiveData observed here.
        BridgeViewModel viewModel = ViewModelProviders.of(this).get(BridgeViewModel.class);

        viewModel.getCheckBean().observe(this, po -> {

            if (po == null) {
                mTvItemSelect.setText("");
            }
            else {

                // The center stake number is added in parentheses only when present: name A with
                // stake K1 shows A(K1), and with no stake it shows just A.
                String centerStakeNo = StringUtils.isNotEmpty(po.getCenterStakeNo()) ? "(" + po.getCenterStakeNo() + ")" : "";
                mTvItemSelect.setText(po.getName() + centerStakeNo);

                // Every selection, including the one restored by setDefaultBridge, overwrites the
                // saved id.
                SPStaticUtils.put(defaultBridgeKey(), po.getId());
            }

        });

        // Runs after the observer is registered; postValue delivers on the main thread later, so
        // the observer still receives the restored bridge.
        setDefaultBridge();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes to the user's name or avatar show up when the screen
        // comes back into view.
        showSysUser();
    }

    private void showSysUser(){
        String userName = UserHelper.getUserRealName();
        String userPic = UserHelper.getUserAvatarUrl();
        tvName.setText(userName);
        // Glide loads with the application context, shows the default avatar while loading and on
        // failure, and crops the image to a circle.
        Glide.with(Util.getApp())
                .load(userPic)
                .placeholder(R.mipmap.ic_avatar)
                .error(R.mipmap.ic_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHeader);
    }

    @Override
    public void onClickMainProject() {

    }

    @Override
    public void onClickSubProject() {

    }

    /**
     * Checking a button fires the radio listener, which calls checkFragment and swaps the page;
     * RadioGroup ignores a check of the id that is already checked.
     */
    public void checkMenu(int checkedId) {
        radioGroup.check(checkedId);
    }

    /**
     * Each known id maps to one page class; an unknown id leaves the container unchanged.
     */
    private void checkFragment(int checkId) {

        if (checkId == R.id.al_data_transport) {
            // 数据传输
            FragmentUtils.onlyShow(DataTransportFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        }
        else if (checkId == R.id.al_data_pick) {
            // 数据采集
            FragmentUtils.onlyShow(DataPickFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        }
        else if (checkId == R.id.al_data_manage) {
            // 数据管理
            FragmentUtils.onlyShow(DataManageFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        }
        else if (checkId == R.id.al_data_basis) {
            // 基础数据
            FragmentUtils.onlyShow(BasicDataFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        }
        else if (checkId == R.id.al_special_check) {
            // 专项检查
            FragmentUtils.onlyShow(SpecialCheckFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        }

    }

    private void showBridgeList() {

        // Same query as setDefaultBridge: the current user's bridges from the local database.
        List<CheckTaskStructurePo> list = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.BRIDGE);

        if (ObjectUtils.isEmpty(list)) {
            ToastUtils.showLong("无桥梁可选，请到数据传输下载桥梁");
            return;
        }

        // The picked item is posted to the ViewModel, and the observer then updates the title and
        // saves the id.
        DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", list, po -> postCheckedBridge(po));
    }

    private void postCheckedBridge(CheckTaskStructurePo po) {

        BridgeViewModel viewModel = ViewModelProviders.of(this).get(BridgeViewModel.class);

        // postValue hands the value to the main thread asynchronously; if a second post arrives
        // before delivery, only the later value is delivered.
        viewModel.getCheckBean().postValue(po);

    }

    private void setDefaultBridge() {

        List<CheckTaskStructurePo> list = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.BRIDGE);

        // With no bridges nothing is posted, so the title keeps its layout text and no id is
        // saved.
        if (ObjectUtils.isEmpty(list)) {
            return;
        }

        // A single bridge is selected outright, whatever id was saved. With several, only the one
        // whose id matches the saved id is posted, and nothing is posted if none matches.
        if (list.size() == 1) {
            postCheckedBridge(list.get(0));
        }
        else {

            String defaultBridge = SPStaticUtils.getString(defaultBridgeKey(), "");

            for (CheckTaskStructurePo po : list) {

                // TextUtils.equals compares contents and accepts null; the first match wins.
                if (TextUtils.equals(po.getId(), defaultBridge)) {

                    postCheckedBridge(po);
                    break;
                }

            }

        }

    }

    @OnClick({R2.id.tv_item_select, R2.id.al_logout})
    public void onViewClicked(View view) {

        // Clicks rejected by ClickFilter.checkEnable are dropped.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        int viewId = view.getId();

        if (viewId == R.id.tv_item_select) {
            showBridgeList();
        }
        else if (viewId == R.id.al_logout) {
            // The logout button finishes the host activity; requireNonNull throws if the fragment
            // is no longer attached.
            Objects.requireNonNull(getActivity()).finish();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings after the parent teardown.
        unbinder.unbind();
    }
}
