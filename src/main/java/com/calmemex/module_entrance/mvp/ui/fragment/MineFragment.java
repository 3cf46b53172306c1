/*
 * Drives the account screen (我的): it shows the user's name, avatar, app version and a new-version
 * badge, and turns taps on its rows into activity launches, setting dialogs, host-activity calls
 * or presenter requests. The presenter is injected by a Dagger component in
 * setupFragmentComponent. On every resume the fragment asks the presenter for user info, and the
 * reply arrives through onSysUserResult. The audio-setting row and the speak-setting request both
 * depend on the maintain module being present. Data refresh, update check and logout are handed to
 * the hosting MainActivity.
 */
package com.calmemex.module_entrance.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calmemex.common_data.bean.AppVersion;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.ui.WebActivity;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.AppUtils;
import com.calmemex.commonsdk.utils.ModuleUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonservice.maint.bean.SpeakSetting;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;
import com.calmemex.module_entrance.di.component.DaggerMineComponent;
import com.calmemex.module_entrance.mvp.contract.MineContract;
import com.calmemex.module_entrance.mvp.model.bean.PushFlagUser;
import com.calmemex.module_entrance.mvp.presenter.MinePresenter;
import com.calmemex.module_entrance.mvp.ui.activity.ChangePasswordActivity;
import com.calmemex.module_entrance.mvp.ui.activity.MainActivity;
import com.calmemex.module_entrance.mvp.ui.activity.UserInfoActivity;
import com.calmemex.module_entrance.mvp.ui.dialog.AudioSettingDialog;
import com.calmemex.module_entrance.mvp.ui.dialog.PushSettingDialog;
import com.calmemex.module_entrance.mvp.ui.dialog.TextSizeSettingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Objects;

import org.simple.eventbus.Subscriber;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * Target of the Glide load in onSysUserResult.
     */
    @BindView(R2.id.iv_header)
    AppCompatImageView mIvHeader;

    /**
     * Badge shown or hidden only by setVersionInfo.
     */
    @BindView(R2.id.iv_new_version)
    AppCompatImageView mIvNewVersion;

    @BindView(R2.id.tv_real_name)
    TextView mTvRealName;

    @BindView(R2.id.tv_version_name)
    TextView mTvVersionName;

    /**
     * Keeps the layout's initial visibility unless initData finds the maintain module, which makes
     * this row and its divider visible.
     */
    @BindView(R2.id.ll_audio_setting)
    LinearLayout mLlAudioSetting;

    @BindView(R2.id.line_audio_setting)
    View mLineAudioSetting;

    /**
     * Visibility follows isPayed in onSysUserResult, so it can change after each user-info reply.
     */
    @BindView(R2.id.ll_product_pay)
    LinearLayout mLlProductPay;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects
        // mPresenter. Until this has run the presenter is null, and the requireNonNull calls below
        // would throw.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.en_fragment_mine, container, false);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A version name N is shown as "v N".
        mTvVersionName.setText("v " + AppUtils.getAppVersionName());

        if (ModuleUtil.containMaintain()) {
            mLlAudioSetting.setVisibility(View.VISIBLE);
            mLineAudioSetting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so name, avatar and pay row are reloaded whenever
        // the screen comes back.
        Objects.requireNonNull(mPresenter).requestUserInfo();
        // Same gate as in initData: without the maintain module the audio row stays as laid out
        // and no speak setting is fetched.
        if (ModuleUtil.containMaintain()) {
            mPresenter.requestSpeakSetting();
        }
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
        // Throws on null even though the parameter is annotated non-null.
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
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Runs for events tagged "user_avatar_modified". The string payload is ignored and the full
     * user info is fetched again, which reloads the avatar through onSysUserResult.
     */
    @Subscriber(tag = "user_avatar_modified")
    public void onMessageReceived(String key) {
        Objects.requireNonNull(mPresenter).requestUserInfo();
    }


    @OnClick({R2.id.ll_info, R2.id.ll_change_pass, R2.id.ll_reset_text_size, R2.id.ll_audio_setting, R2.id.ll_data_refresh, R2.id.ll_version_name
            , R2.id.btn_logout, R2.id.ll_push_setting,R2.id.ll_product_pay,R2.id.ll_data_share})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_info) {
            ArmsUtils.startActivity(UserInfoActivity.class);
        } else if (viewId == R.id.ll_change_pass) {
            ArmsUtils.startActivity(ChangePasswordActivity.class);
        } else if (viewId == R.id.ll_reset_text_size) {
            showTextSizeSetting();
        } else if (viewId == R.id.ll_audio_setting) {
            showAudioSetting();
        } else if (viewId == R.id.ll_push_setting) {
            showPushSetting();
        } else if (viewId == R.id.ll_data_refresh) {
            // Downloads the base data again, even when some is stored already.
            ((MainActivity) Objects.requireNonNull(getActivity())).downloadBasicData(true);
        } else if (viewId == R.id.ll_version_name) {
            // The update check runs only when the host is MainActivity; otherwise the tap does
            // nothing.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).checkApkVo(true);
            }
        } else if (viewId == R.id.btn_logout) {
            // logout(true) runs only while the fragment is attached; when detached, getActivity()
            // is null and the tap is ignored.
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.logout(true);
            }
        }else if (viewId == R.id.ll_data_share){
            // Both presenter requests below receive getContext(), which is null if the fragment
            // has been detached.
            Objects.requireNonNull(mPresenter).shareDBFile(getContext());
        }else if (viewId == R.id.ll_product_pay){
            Objects.requireNonNull(mPresenter).requestPayUrl(getContext());
        }
    }

    /**
     * 语音提示设置
     */
    private void showAudioSetting() {
        AudioSettingDialog audioSetDialog = AudioSettingDialog.newInstance();
        // Each change the dialog reports is wrapped in a SpeakSetting, with the three values in
        // the dialog's order, and posted by the presenter.
        audioSetDialog.setChangeListener((micValue, standbyName, stand) -> Objects.requireNonNull(mPresenter).postSpeakSetting(new SpeakSetting(micValue, standbyName, stand)));
        audioSetDialog.show(getChildFragmentManager(), null);
    }

    /**
     * 推送设置
     */
    private void showPushSetting() {
        PushSettingDialog pushSetDialog = PushSettingDialog.newInstance();
        // The dialog starts from the current user id with all three flags set to 1.
        pushSetDialog.setPushFlagUser(new PushFlagUser(UserHelper.getUserId(),1,1,1));
        pushSetDialog.setChangeListener((receiveMsgStatus, disasterMsgStatus, pavedMsgStatus) -> {
        });
        pushSetDialog.show(getChildFragmentManager(), null);
    }

    /**
     * 字体大小设置
     */
    private void showTextSizeSetting() {
        TextSizeSettingDialog textSettingDialog = TextSizeSettingDialog.newInstance();
        // Shown through the child fragment manager with no tag, so the dialog is tied to this
        // fragment.
        textSettingDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onSysUserResult(String userName, String headUrl, Integer isPayed) {
        // The null check comes before the comparison because unboxing null would throw. Only a
        // value of exactly 1 shows the pay row; null, 0 or any other value hides it.
        if (isPayed!=null && isPayed == 1){
            mLlProductPay.setVisibility(View.VISIBLE);
        }else {
            mLlProductPay.setVisibility(View.GONE);
        }
        mTvRealName.setText(userName);

        // Memory and disk caches are both skipped, so each call downloads the image again and a
        // new avatar at an unchanged URL still appears. The placeholder shows while loading, and
        // the result is cropped to a circle.
        Glide.with(this)
                .load(headUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.ic_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mIvHeader);
    }

    @Override
    public void onResultWeb(String url) {
        // A null or empty url only shows a toast; no page is opened.
        if (Util.isEmpty(url)){
            showMessage("找不到链接信息，请联系管理员");
            return;
        }

        // The user's token is appended as a query string that starts with "?".
        WebActivity.startIntent(getActivity(), url + "?token="+UserHelper.getToken());
    }

    public void setVersionInfo(AppVersion serverAppVersion) {
        // The badge shows only when the server returned a version with a non-empty id; a null
        // object or an empty id hides it.
        if (serverAppVersion == null || TextUtils.isEmpty(serverAppVersion.getId())) {
            mIvNewVersion.setVisibility(View.GONE);
        } else {

            mIvNewVersion.setVisibility(View.VISIBLE);
        }
    }
}
