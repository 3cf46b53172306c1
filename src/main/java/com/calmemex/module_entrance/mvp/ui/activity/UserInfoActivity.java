/*
 * Shows a user's profile and lets the avatar be replaced. initData asks the presenter for the
 * user, and onSysUserResult fills the circular avatar and seven text rows, each passed through
 * ViewUtils.emptyToNone. Tapping the avatar row requests camera and storage permissions, then
 * opens a single-image picker with camera capture; onActivityResult keeps the chosen path in
 * mAvatarPath and previews it. The save menu item sends that path to the presenter, or just closes
 * when nothing was picked, and avatarModifySucceed posts an EventBus event tagged
 * user_avatar_modified before closing.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_media.Facial;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.calmemex.commondesign.ui.CancelAdaptActivity;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.di.component.DaggerUserInfoComponent;
import com.calmemex.module_entrance.mvp.contract.UserInfoContract;
import com.calmemex.module_entrance.mvp.presenter.UserInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

/**
 * 功能描述：用户详细信息界面
 */
public class UserInfoActivity extends CancelAdaptActivity<UserInfoPresenter>
        implements UserInfoContract.View {

    /**
     * Request code given to forResult and compared in onActivityResult to recognise the picker's
     * result.
     */
    private final int TAG_PHOTO = 1128;
    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;

    @BindView(R.id.tv_account)
    TextView mTvAccount;

    @BindView(R.id.tv_real_name)
    TextView mTvRealName;

    @BindView(R.id.tv_role)
    TextView mTvRole;

    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    @BindView(R.id.tv_department)
    TextView mTvDepartment;

    @BindView(R.id.tv_email)
    TextView mTvEmail;

    @BindView(R.id.tv_duty)
    TextView mTvDuty;

    /**
     * Local path of the newly picked image; it stays null until a pick returns, and whether it is
     * empty decides if saving uploads or just closes.
     */
    private String mAvatarPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter,
        // which initData and the save path rely on.
        DaggerUserInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.en_activity_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loads the profile as the screen starts; the data arrives through onSysUserResult.
        Objects.requireNonNull(mPresenter).requestUserInfo();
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a one-item text menu and sets its title to the save label at runtime.
        getMenuInflater().inflate(R.menu.en_menu_single_text, menu);
        menu.findItem(R.id.action_text).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the text item is handled here; any other item goes straight to the superclass.
        if (item.getItemId() == R.id.action_text) {
            // TextUtils.isEmpty treats null and an empty string alike, so with no picked image the
            // screen closes without any request.
            if (!TextUtils.isEmpty(mAvatarPath)) {
                Objects.requireNonNull(mPresenter).modifyUserAvatar(mAvatarPath);
            } else {
                finish();
            }
        }
        // The superclass result is returned even when the item was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void killMyself() {
        finish();
        Objects.requireNonNull(mPresenter).modifyUserAvatar(mAvatarPath);
    }

    @OnClick(R.id.ll_avatar)
    public void onViewClicked(View view) {
        // Returns early when ClickFilter.checkEnable refuses the view, so no permission request
        // starts for that click.
        if (!ClickFilter.checkEnable(view)) return;
        requestPermission();
    }

    @Override
    public void onSysUserResult(SysUserPo sysUserPo) {
        // Skipping both memory and disk cache makes Glide load the avatar anew each time; the
        // placeholder shows until it loads, and the image is cropped to a circle.
        Glide.with(this)
                .load(sysUserPo.getAvatarUrl())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.ic_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mIvAvatar);
        // Every text row goes through emptyToNone, so each row shows that method's result whether
        // or not the server field is empty.
        mTvAccount.setText(ViewUtils.emptyToNone(sysUserPo.getUsername()));
        mTvRealName.setText(ViewUtils.emptyToNone(sysUserPo.getRealName()));
        mTvRole.setText(ViewUtils.emptyToNone(sysUserPo.getRoleNames()));
        mTvUnit.setText(ViewUtils.emptyToNone(sysUserPo.getUnitName()));
        mTvDepartment.setText(ViewUtils.emptyToNone(sysUserPo.getDeptName()));
        mTvEmail.setText(ViewUtils.emptyToNone(sysUserPo.getEmail()));
        mTvDuty.setText(ViewUtils.emptyToNone(sysUserPo.getJob()));
    }

    @Override
    public void avatarModifySucceed() {
        // 通知头像已修改
        EventBus.getDefault().post("修改成功", "user_avatar_modified");
        // The event is posted before finishing, with the tag user_avatar_modified that receivers
        // must subscribe to.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and TAG_PHOTO must match; a cancelled picker leaves mAvatarPath and the
        // preview unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAG_PHOTO) {
                // The picker returns a list of paths; with maxSelectable(1) only the first entry
                // is used.
                List<String> result = Facial.obtainPathResult(data);
                // An empty result keeps any earlier pick in place.
                if (!ObjectUtils.isEmpty(result)) {
                    mAvatarPath = result.get(0);
                    // Previews the local file with the same uncached, circle-cropped settings as
                    // the loaded avatar, before anything is uploaded.
                    Glide.with(this)
                            .load(mAvatarPath)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.mipmap.ic_avatar)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(mIvAvatar);
                }
            }
        }
    }

    private void requestPermission() {
        // RxPermissions emits one combined boolean for the request, true only when both
        // permissions are granted.
        Disposable disposable =  new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        // On refusal only a long toast is shown and the picker does not open.
                        Toast.makeText(BitmapDescriptorFactory.getContext(), "权限被拒绝，多媒体功能无法使用", Toast.LENGTH_LONG).show();
                    } else {
                        // Opens the picker for images only, one at a time, with camera capture
                        // saved under FilePath.getPhotoPath() plus 头像 and shared through the app's
                        // fileprovider authority.
                        Facial.from(this)
                                .choose(MimeType.ofImage())
                                .theme(R.style.Matisse_Zhihu)
                                .captureStrategy(
                                        new CaptureStrategy(false, getPackageName() + ".fileprovider", FilePath.getPhotoPath() + "头像"))
                                .countable(false)
                                .capture(true)
                                //设置不启用原图模式
                                .originalEnable(false)
                                .maxSelectable(1)
                                .showSingleMediaType(true)
                                .imageEngine(new Glide4Engine())
                                .forResult(TAG_PHOTO);
                    }
                });
        // The subscription is handed to the presenter through addDispose instead of being kept by
        // this screen.
        Objects.requireNonNull(mPresenter).addDispose(disposable);
    }

}
