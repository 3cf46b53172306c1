/*
 * Hosts the city bridge home screen: a radio-button menu swaps child fragments into
 * main_frameLayout, and a title bar shows the user, the app version and the selected bridge. The
 * selected bridge is held in the LiveData of a BridgeViewModel scoped to this fragment.
 * setDefaultBridge and the bridge list dialog post into it, and its observer updates the label,
 * saves the id per user and re-shows the data-pick or data-manage child so the variant matches the
 * bridge. A rules dialog appears after one second until it has been dismissed once for the current
 * login id. Views are bound in onCreateView and released, along with the timer, in onDestroyView.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.arch.lifecycle.MutableLiveData;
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
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commonsdk.utils.AppUtils;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonservice.entrance.service.OnClickChooseProjectListener;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Route(path = "/cityBridge/HomeFragment")
public class BridgeHomeFragment extends Fragment implements OnClickChooseProjectListener {

  @BindView(R.id.ll_title_panel)
  LinearLayout mTitlePanel;

  @BindView(R.id.al_radio_group)
  RadioGroup radioGroup;

  @BindView(R.id.iv_header)
  ImageView ivHeader;

  @BindView(R.id.tv_name)
  TextView tvName;

  @BindView(R.id.version_current_name)
  TextView versionName;

  //工程
  @BindView(R.id.tv_subject_name)
  TextView mTvSubjectName;

  //选中的工程项目
  @BindView(R.id.tv_item_select)
  TextView mTvItemSelect;

  /**
   * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound view
   * fields.
   */
  Unbinder unbinder;

  /**
   * Pending one-second timer for the rules dialog, or null; it is disposed in onDestroyView so the
   * callback cannot run after the views are released.
   */
  Disposable subscribe;

  public static BridgeHomeFragment newInstance() {
    Bundle args = new Bundle();
    BridgeHomeFragment fragment = new BridgeHomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.cbr_fragment_bridge_main, container, false);
    unbinder = ButterKnife.bind(this,view);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The listener is set before the default button is checked, so checking it below already fires
    // checkFragment and shows the first child.
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      // 跳转页面
      checkFragment(checkedId);
    });


    // No bridge has arrived from the posted value yet, so the data-pick branch shows
    // DataPick1Fragment. The observer re-shows the correct variant once a bridge arrives.
    RadioButton radioButton = radioGroup.findViewById(R.id.al_data_pick);
    radioButton.setChecked(true);

    versionName.setText(AppUtils.getAppVersionName());

    mTitlePanel.setVisibility(View.VISIBLE);
    // ViewModelProviders.of(this) returns the same instance on every call while this fragment
    // lives. That is why checkFragment and postCheckedBridge see the value observed here.
    BridgeViewModel checkTaskViewModel = ViewModelProviders.of(this).get(BridgeViewModel.class);
    // Observed with the fragment's lifecycle, so updates are delivered only while it is started. A
    // null bridge just blanks the label and leaves the child fragment alone.
    checkTaskViewModel.getCheckBean().observe(this, po -> {
      if (po==null){
        mTvItemSelect.setText("");
      }else{
        mTvItemSelect.setText(po.getName());
        //存入SP
        SPStaticUtils.put(defaultBridgeKey(),po.getId());
        // Only the two menu entries whose child depends on isCityCheck are refreshed. Other tabs
        // keep their current child.
        if (radioGroup.getCheckedRadioButtonId()==R.id.al_data_pick){
          checkFragment(R.id.al_data_pick);
        }else if (radioGroup.getCheckedRadioButtonId()==R.id.al_data_manage){
          checkFragment(R.id.al_data_manage);
        }
      }
    });
    //设置默认桥梁
    setDefaultBridge();
    //展示规则
    showAlertMessage();
  }

  public static final String SP_SHOW_ALERT_MESSAGE_KEY = "SP_SHOW_ALERT_MESSAGE_KEY";

  /**
   * Compares the stored value with the login id. For example, stored "A" and current "B" shows the
   * dialog, and a missing value also shows it. The id is written only on dismiss, so a dialog
   * closed any other way shows again next time.
   */
  private void showAlertMessage() {
    String value = SPStaticUtils.getString(SP_SHOW_ALERT_MESSAGE_KEY);
    String loginId = SPStaticUtils.getString("UNIQUE_LOGIN_ID");
    if (value == null || !value.equals(loginId)) {
      subscribe = Observable.timer(1, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(aLong -> {
            CustAlertDialog custAlertDialog = DialogUtils.buildAlertDialog("提示",
                "1、Ⅰ类城市桥梁采用《城市桥梁养护技术标准》CJJ99-2017的合格项判定法+《公路桥梁技术状况评定标准》JTG/T H21-2011技术状况评定法；\n2、Ⅱ~Ⅴ类城市桥梁采用《城市桥梁养护技术标准》CJJ99-2017的合格项判定+技术状况评定法。");
            custAlertDialog.getArguments().putInt("PARAM_BTN_MODLE", 2);
            // Allowing state loss lets the delay end while the app is in the background: the
            // dialog then shows when the screen starts again.
            getChildFragmentManager().beginTransaction().add(custAlertDialog, "showAlertMessage").commitAllowingStateLoss();
            // Marks the rules as seen for this login id only after the user dismisses the dialog.
            custAlertDialog.setOnDismissListener(() -> SPStaticUtils.put(SP_SHOW_ALERT_MESSAGE_KEY, loginId));
          });
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so name and avatar changes made elsewhere appear when the screen comes
    // back.
    showSysUser();
  }

  private void showSysUser() {
    String userName = UserHelper.getUserRealName();
    String userAvatar = UserHelper.getUserAvatarUrl();

    tvName.setText(userName);
    // Uses the application context, so the load is not tied to this fragment's lifecycle. The same
    // avatar resource serves as placeholder and error image, and the image is cropped to a circle.
    Glide.with(Util.getApp())
        .load(userAvatar)
        .placeholder(R.mipmap.ic_avatar)
        .error(R.mipmap.ic_avatar)
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(ivHeader);
  }

  /**
   * Checking a button fires the RadioGroup listener, so this also switches the shown child
   * fragment.
   */
  public void checkMenu(int menuId) {
    radioGroup.check(menuId);
  }

  /**
   * Each menu id maps to one child class shown alone in main_frameLayout. Data pick and data
   * manage choose between two classes depending on whether the current bridge's isCityCheck is
   * true. A null or non-city bridge picks the variant with the 1 suffix. Unknown ids change
   * nothing.
   */
  private void checkFragment(int checkedId) {
    if (checkedId == R.id.al_data_transport) {
      //数据传输
      FragmentUtils.onlyShow(DataTransportFragment.class,
          getChildFragmentManager(), R.id.main_frameLayout);
    } else if (checkedId == R.id.al_data_pick) {
      //数据采集
      BridgeViewModel checkTaskViewModel = ViewModelProviders.of(this).get(BridgeViewModel.class);
      MutableLiveData<CheckTaskStructurePo> checkBean = checkTaskViewModel.getCheckBean();
      if (checkBean!=null && checkBean.getValue()!=null && checkBean.getValue().isCityCheck()){
        FragmentUtils.onlyShow(DataPickFragment.class,
            getChildFragmentManager(), R.id.main_frameLayout);
      }else{
        FragmentUtils.onlyShow(DataPick1Fragment.class,
                getChildFragmentManager(), R.id.main_frameLayout);
      }


    } else if (checkedId == R.id.al_data_manage) {
      //数据管理
      BridgeViewModel checkTaskViewModel = ViewModelProviders.of(this).get(BridgeViewModel.class);
      MutableLiveData<CheckTaskStructurePo> checkBean = checkTaskViewModel.getCheckBean();
      if (checkBean!=null && checkBean.getValue()!=null && checkBean.getValue().isCityCheck()){
        FragmentUtils.onlyShow(DataManageFragment.class,
            getChildFragmentManager(), R.id.main_frameLayout);
      }else{
        FragmentUtils.onlyShow(DataManager1Fragment.class,
                getChildFragmentManager(), R.id.main_frameLayout);
      }
    } else if (checkedId == R.id.al_data_basis) {
      //基础数据
      FragmentUtils.onlyShow(BasicDataFragment.class,
          getChildFragmentManager(), R.id.main_frameLayout);
    } else if (checkedId == R.id.al_special_check) {
      //专项检查
          FragmentUtils.onlyShow(SpecialCheckFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
      }
  }

  @Override
  public void onClickMainProject() {

  }

  @Override
  public void onClickSubProject() {

  }

  private void showBridgeList() {
    // Lists the current user's structures of the CITY_BRIDGE type from the local database. An
    // empty result means nothing has been downloaded, so only a toast is shown.
    List<CheckTaskStructurePo> cityBridgePos = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.CITY_BRIDGE);
    if (ObjectUtils.isEmpty(cityBridgePos)){
      ToastUtils.showLong("无桥梁可选，请到数据传输下载桥梁");
    }else{
      DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", cityBridgePos, po -> {
        postCheckedBridge(po);
      });
    }
  }

  private void postCheckedBridge(CheckTaskStructurePo po) {
    BridgeViewModel checkTaskViewModel = ViewModelProviders.of(this).get(BridgeViewModel.class);
    MutableLiveData<CheckTaskStructurePo> checkBean = checkTaskViewModel.getCheckBean();
    // postValue delivers on the main thread later, so the observer, not this method, updates the
    // label, saves the id and switches fragments.
    checkBean.postValue(po);
  }

  /**
   * Fixed suffix; the key is built from the current user id plus this suffix on every use.
   */
  private static final String DEFAULT_BRIDGE = "default_city_bridge";

  /**
   * Built on each call so a different logged-in user gets a separate entry. For example, user id
   * "42" gives "42default_city_bridge".
   */
  private static String defaultBridgeKey() {
    return UserHelper.getUserId()+DEFAULT_BRIDGE;
  }
  /**
   * With exactly one bridge, that bridge is selected. With several, the one whose id matches the
   * saved id is posted. With none, or no match, nothing is posted and the label stays empty until
   * the user picks one.
   */
  private void setDefaultBridge() {
    List<CheckTaskStructurePo> cityBridgePos = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.CITY_BRIDGE);
    if (ObjectUtils.isEmpty(cityBridgePos)){
      return;
    }

    if(cityBridgePos.size()==1){
      postCheckedBridge(cityBridgePos.get(0));
    }else{
      String defaultId = SPStaticUtils.getString(defaultBridgeKey(),"");
      for (CheckTaskStructurePo po : cityBridgePos) {
        if (TextUtils.equals(po.getId(), defaultId)) {
          postCheckedBridge(po);
          return;
        }
      }
    }
  }

  @OnClick({R.id.tv_item_select, R.id.al_logout})
  public void onViewClicked(View view) {

    // Returns early when ClickFilter rejects the click, before the id is dispatched.
    if (!ClickFilter.checkEnable(view)) {
      return;
    }

    int viewId = view.getId();
    if (viewId == R.id.tv_item_select) {
      showBridgeList();
    } else if (viewId == R.id.al_logout) {
      // requireNonNull throws if the fragment is no longer attached to an activity.
      Objects.requireNonNull(getActivity()).finish();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Runs before disposing the timer. A timer that has already fired does not rely on these view
    // fields.
    unbinder.unbind();
    if (subscribe != null && !subscribe.isDisposed()) {
      subscribe.dispose();
      subscribe = null;
    }
  }
}
