/*
 * Drives a password-recovery screen: the user enters a phone number and tenant code, asks the
 * presenter for an SMS code, then submits that code for checking. setupActivityComponent injects
 * the presenter, and initData builds a 60-second resend timer on the bound code button. The
 * presenter answers through smsCodeSendSucceed, which starts the timer and disables the button,
 * and smsCodeCheckSucceed, which passes phone, tenant code and checked code to
 * ResetPasswordActivity and closes this screen. Phone and tenant code are stored on each click so
 * the hand-off carries the values read last.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commondesign.ui.CancelAdaptActivity;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.di.component.DaggerRetrievePasswordComponent;
import com.calmemex.module_entrance.mvp.contract.RetrievePasswordContract;
import com.calmemex.module_entrance.mvp.presenter.RetrievePasswordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Objects;

/**
 * 功能描述：找回密码
 */
public class RetrievePasswordActivity extends CancelAdaptActivity<RetrievePasswordPresenter>
        implements RetrievePasswordContract.View {

    @BindView(R.id.et_user_phone)
    TextInputEditText mEtUserPhone;

    @BindView(R.id.et_tenant_code)
    TextInputEditText mEtTenantCode;

    @BindView(R.id.et_sms_code)
    TextInputEditText mEtSmsCode;

    @BindView(R.id.btn_code_get)
    Button mBtnCodeGet;

    /**
     * Created once in initData, started by smsCodeSendSucceed and cancelled in onDestroy;
     * onDestroy calls cancel on it without a null check, so initData must have run first.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Phone and tenant code as read on the latest button click; smsCodeCheckSucceed forwards both,
     * so each presenter request refreshes them first.
     */
    private String mPhone;

    private String mTenantCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter;
        // every presenter call below depends on this having run.
        DaggerRetrievePasswordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout for this screen; it must hold every id the view binding looks up, because a
        // missing required view makes the binding throw.
        return R.layout.en_activity_retrieve_password;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 倒计时
        final CharSequence normalText = mBtnCodeGet.getText();
        // Runs 60 000 ms in 1 000 ms ticks; the label captured just above is put back when the
        // countdown ends.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, e.g. 59 400 ms left shows 59.
                mBtnCodeGet.setText(millisUntilFinished / 1000 + "秒后再次获取");
            }

            @Override
            public void onFinish() {
                mBtnCodeGet.setText(normalText);
                // The request button is turned back on here, once the 60 seconds have passed after
                // a successful send.
                enableSmsCodeGet(true);
            }
        };
    }

    @Override
    public void showLoading() {
        // Shows the shared loading indicator for this screen; hideLoading closes it without
        // needing the screen.
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before anything is shown; otherwise it appears as a long toast.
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick and onFinish no longer touch the button once the screen is
        // destroyed.
        mCountDownTimer.cancel();
    }

    // 是否启用验证码获取按钮
    private void enableSmsCodeGet(boolean enabled) {
        // Changes clickability and background together, so a disabled button also switches from
        // the button selector to the hint color.
        mBtnCodeGet.setEnabled(enabled);
        mBtnCodeGet.setBackgroundResource(enabled ? R.drawable.de_selector_common_button_bg : R.color.de_text_color_hint);
    }

    @OnClick({R.id.btn_code_get, R.id.btn_nex_step})
    public void onViewClicked(View view) {
        // Returns early when ClickFilter.checkEnable refuses this view, so that click sends no
        // request.
        if (!ClickFilter.checkEnable(view)) return;

        int id = view.getId();
        if (id == R.id.btn_code_get) {
            // 请求验证码
            mPhone = Objects.requireNonNull(mEtUserPhone.getText()).toString();
            mTenantCode = Objects.requireNonNull(mEtTenantCode.getText()).toString();
            // Text is passed as typed, with no empty-value or format check here; requireNonNull
            // throws if the text or the injected presenter is null.
            Objects.requireNonNull(mPresenter).requestSmsCode(mPhone, mTenantCode);
        } else if (id == R.id.btn_nex_step) {
            // 验证验证码
            String smsCode = Objects.requireNonNull(mEtSmsCode.getText()).toString();
            // Phone and tenant code are read again rather than reused from the code request, so
            // edits made after asking for the code are what get checked and forwarded.
            mPhone = Objects.requireNonNull(mEtUserPhone.getText()).toString();
            mTenantCode = Objects.requireNonNull(mEtTenantCode.getText()).toString();
            Objects.requireNonNull(mPresenter).checkSmsCode(mPhone, smsCode, mTenantCode);
        }
    }

    @Override
    public void smsCodeSendSucceed() {
        // The countdown starts only after the presenter reports a successful send, so a failed
        // send leaves the button usable.
        mCountDownTimer.start();
        showMessage("短信验证码已发送");
        enableSmsCodeGet(false);
    }

    @Override
    public void smsCodeCheckSucceed(String code) {
        // code is the value handed back by the presenter after checking, sent on with the phone
        // and tenant code stored at the last click.
        ResetPasswordActivity.startIntent(this, mPhone, mTenantCode, code);
        finish();
    }

}
