/*
 * Login screen where the user enters a user name and password, picks a tenant and accepts the
 * agreements before the presenter is asked to log in. Typing 11 or more characters, or tapping the
 * tenant label, requests that user's tenant list. The answer arrives in onTenantListResult, which
 * selects a tenant through setTenant. At start, the last user name and tenant are restored from
 * preferences. setTenant also swaps the header image and stores the chosen tenant. On success,
 * loginSuccess runs a setup step based on the tenant code, opens MainActivity and closes this
 * screen.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calmemex.common_data.bean.Tenant;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.ui.CancelAdaptActivity;
import com.calmemex.commondesign.ui.WebActivity;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.QMUIResHelper;
import com.calmemex.commondesign.utils.QMUITouchableSpan;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.di.component.DaggerLoginComponent;
import com.calmemex.module_entrance.mvp.contract.LoginContract;
import com.calmemex.module_entrance.mvp.presenter.LoginPresenter;
import com.calmemex.module_entrance.mvp.view.HostSwitchDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

public class LoginActivity extends CancelAdaptActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.cb_agree)
    MISCheckBox mCbAgree;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_head_background)
    ImageView mIvHeadBackground;
    @BindView(R.id.changeEnvironment)
    TextView mTvChangeEnvironment;
    @BindView(R.id.tv_tenant)
    TextView mTvTenant;

    // 已选择的单位
    private Tenant mSelectedTenant;
    /**
     * Colors for the agreement links. generateSp reads them as it builds each span, so initData
     * must set them before calling it.
     */
    private int highlightTextNormalColor, highlightTextPressedColor, highlightBgNormalColor, highlightBgPressedColor;

    /**
     * Preference keys read by setRememberInfo. setTenant writes the selected tenant as JSON under
     * LOGIN_TENANT.
     */
    public static final String LOGIN_USER_NAME = "default_user_name";
    public static final String LOGIN_TENANT = "default_tenant";

    public static void startIntent() {
        ArmsUtils.startActivity(LoginActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.en_activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lays the content out behind a transparent status bar, so the header image reaches the
        // top of the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        mIvHeadBackground.setImageResource(R.mipmap.bg_login_top);


        if (mPresenter != null) {
            // Called with no user name, password or tenant code, unlike doLogin, which passes all
            // three.
            mPresenter.checkPermission(null, null, null);
        }

        // The restored user name is set before initEvent attaches the text listener, so restoring
        // it does not go through that listener.
        setRememberInfo();
        highlightTextNormalColor = ContextCompat.getColor(this, R.color.de_base_blue);
        highlightTextPressedColor = ContextCompat.getColor(this, R.color.de_base_blue);
        highlightBgNormalColor = QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);
        highlightBgPressedColor = QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);
        // LinkMovementMethod is needed for the clickable spans set below to receive taps.
        mCbAgree.setMovementMethod(LinkMovementMethod.getInstance());
        String string = "您已阅读并同意《隐私协议》和《用户服务协议》";
        mCbAgree.setText(generateSp(string));
        initEvent();
    }

    /**
     * Turns each occurrence of the two agreement titles into a tappable span that opens the
     * matching agreement page in WebActivity. The values 6 and 8 are the character lengths of the
     * two titles, brackets included. In the fixed text, the first title spans 7–13 and the second
     * spans 14–22. Each search resumes after the last match and stops when indexOf returns -1.
     */
    private SpannableString generateSp(String content) {
        SpannableString sp = new SpannableString(content);
        int index = 0;
        while (index > -1) {
            int start = content.indexOf("《隐私协议》", index);
            if (start <= -1) {
                break;
            }
            index = start + 6;
            sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor, highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    WebActivity.startIntent(LoginActivity.this, "https://portal.example/mis-ipms/cache/cache/info?id=app-private-policy&type=app");
                }
            }, start, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        index = 0;
        while (index > -1) {
            int start = content.indexOf("《用户服务协议》", index);
            if (start <= -1) {
                break;
            }
            index = start + 8;
            sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor, highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    WebActivity.startIntent(LoginActivity.this, "https://portal.example/mis-ipms/cache/cache/info?id=app-agreement&type=app");
                }
            }, start, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    private void initEvent() {
        // Posted so it runs after layout. It sets the header height to 0.63 of the screen width;
        // for example, a width of 1080 px gives (int) 680.4 = 680 px.
        mIvHeadBackground.post(() -> mIvHeadBackground.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getAppScreenWidth(), (int) (ScreenUtils.getAppScreenWidth() * 0.63))));
        EditTextChangeUtils.bindTextChange(mEtUserName, text -> {
            // Each change that leaves 11 or more characters requests the tenant list as an
            // automatic lookup, so the result never opens the picker.
            if (text != null && text.length() >= 11) { // 判断输入手机号
                String userName = Objects.requireNonNull(mEtUserName.getText()).toString();
                Objects.requireNonNull(mPresenter).requestUserTenantList(userName, false);
            }
        });
    }

    /**
     * 记住上一次的登录信息
     */
    private void setRememberInfo() {
        String userName = SPStaticUtils.getString(LOGIN_USER_NAME, "");
        // setTenant accepts null, which leaves no tenant selected.
        Tenant defaultTenant = JsonUtils.getModel(SPStaticUtils.getString(LOGIN_TENANT, ""), Tenant.class);
        setTenant(defaultTenant);
        mEtUserName.setText(userName);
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
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loginSuccess() {
        showMessage("登录成功");

        // The tenant code decides which of three Util setup methods runs before MainActivity
        // opens.
        if ("hngs".equals(UserHelper.getTenantCode())) {
            Util.setMaintenance(getPackageManager(), this);
        } else if ("dtngs".equals(UserHelper.getTenantCode())) {
            Util.setElectrical(getPackageManager(), this);
        } else {
            Util.setDefault(getPackageManager(), this);
        }

        launchActivity(new Intent(this, MainActivity.class));

        finish();
    }

    @Override
    public void onTenantListResult(List<Tenant> tenants, boolean manualSearch) {
        // An empty result clears the selection in both modes, but only a manual search tells the
        // user.
        if (ObjectUtils.isEmpty(tenants)) {
            if (manualSearch) {
                showMessage("未找到相应单位信息，请检查您的手机号！");
            }
            setTenant(null);
            return;
        }

        if (manualSearch) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择单位", tenants, this::setTenant);
        } else {
            // On an automatic lookup, the previous choice is kept if the new list has a tenant
            // with the same code, and the new object replaces the old one. Otherwise the first
            // tenant is taken. For example, with a previous code A, the list [B, A] selects A and
            // the list [B, C] selects B.
            if (mSelectedTenant != null) {
                for (Tenant tenant : tenants) {
                    if (TextUtils.equals(tenant.getCode(), mSelectedTenant.getCode())) {
                        setTenant(tenant);
                        return;
                    }
                }
            }
            setTenant(tenants.get(0));
        }
    }

    /**
     * Passing null clears the selection and the label but keeps the header image and the stored
     * tenant, since both change only for a non-null tenant.
     */
    private void setTenant(Tenant tenant) {
        mSelectedTenant = tenant;

        mTvTenant.setText("");
        if (tenant != null) {
            mTvTenant.setText(tenant.getName());
            if (!TextUtils.isEmpty(tenant.getLoginBackground())) {
                // The current image serves as the placeholder with animation off, so the header
                // keeps its picture until the new one has loaded.
                Glide.with(this)
                        .load(tenant.getLoginBackground())
                        .placeholder(mIvHeadBackground.getDrawable())
                        .dontAnimate()
                        .into(mIvHeadBackground);
            } else {
                mIvHeadBackground.setImageResource(R.mipmap.bg_login_top);
            }

            // Cache the selected tenant
            SPStaticUtils.put(LOGIN_TENANT, JsonUtils.toJson(tenant));
        }
    }

    private void doLogin() {
        // Only the tenant and the agreement checkbox are checked here. The user name and password
        // go to the presenter as typed.
        if (mSelectedTenant == null) {
            showMessage("请先选择单位");
            return;
        }
        if (!mCbAgree.isChecked()) {
            showMessage("请先阅读《隐私协议》和《用户服务协议》并同意");
            return;
        }
        String userName = Objects.requireNonNull(mEtUserName.getText()).toString();
        String password = Objects.requireNonNull(mEtPassword.getText()).toString();
        if (mPresenter != null) {
            mPresenter.checkPermission(userName, password, mSelectedTenant.getCode());
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_password, R.id.changeEnvironment, R.id.tv_tenant})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            doLogin();
        } else if (id == R.id.tv_forget_password) {
            ArmsUtils.startActivity(RetrievePasswordActivity.class);
        } else if (id == R.id.changeEnvironment) {
            showHostSwitchDialog();
        } else if (id == R.id.tv_tenant) {
            String userName = Objects.requireNonNull(mEtUserName.getText()).toString();
            // Manual lookup: the result opens a list dialog for picking a tenant, or shows a toast
            // when none is found.
            Objects.requireNonNull(mPresenter).requestUserTenantList(userName, true);
        }
    }

    private void showHostSwitchDialog() {
        // Shows the environment switch dialog when the changeEnvironment label is tapped.
        HostSwitchDialog dialog = HostSwitchDialog.newInstance();
        dialog.show(getSupportFragmentManager(), null);
    }
}
