/*
 * Bottom dialog that records an acceptance result as qualified or unqualified. It takes the record
 * id and the passing flag through setters, shows a title that matches the flag, and collects a
 * text note plus media from an embedded MISMediaFragment. On release it builds an EleAcceptVo,
 * uploads the attachments synchronously on an io thread and then posts the object through
 * EleMaintainService. Back on the main thread it either notifies the Listener and dismisses, or
 * re-enables the button and shows the message. The pending request is disposed when the view is
 * destroyed.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 验收弹框
 */
public class EleAcceptDialog extends BaseDialog {
    @BindView(R2.id.iv_icon)
    AppCompatImageView ivIcon;
    @BindView(R2.id.tv_title)
    MISTextView tvTitle;
    @BindView(R2.id.et_repair_instructions_value)
    MISEditText etRepairInstructionsValue;
    @BindView(R2.id.fl_media)
    FrameLayout flMedia;
    @BindView(R2.id.btn_cancel)
    MISButton btnCancel;
    @BindView(R2.id.btn_release)
    MISButton btnRelease;

    private String id;
    /**
     * Chooses both the title text and the acceptance status that is sent.
     */
    private boolean passing;

    private MISMediaFragment<MediaAttachment> mediaFragment;

    private Listener listener;

    /**
     * Handle of the running save, disposed in onDestroyView so its callbacks stop after the views
     * are released.
     */
    private Disposable disposable;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the module's fullscreen-bottom style in place of the default dialog theme.
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_accept;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            // Transparent background, full screen width, height wrapping its content, anchored to
            // the bottom; this is applied on each resume.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setLayout( ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        // The media picker lives as a child fragment in fl_media; its files are read back when
        // release is pressed.
        mediaFragment = new MISMediaFragment<>();
        mediaFragment.setSaveDir("机电维护登记");
        mediaFragment.setTitle("多媒体信息");
        mediaFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getChildFragmentManager(), mediaFragment, R.id.fl_media);

        // passing must be set before this runs, because the title is chosen only here.
        if (passing){
            tvTitle.setText("是否确认验收合格？");
        }else {
            tvTitle.setText("是否确认验收不合格？");
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassing(boolean passing) {
        this.passing = passing;
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.btn_release)
    public void onBtnReleaseClicked() {
        EleAcceptVo eleAcceptVo = new EleAcceptVo();
        eleAcceptVo.setId(id);
        // The note is trimmed, and the attachment list is taken from the media fragment at click
        // time.
        eleAcceptVo.setAcceptanceSiteConditions(etRepairInstructionsValue.getText().toString().trim());
        eleAcceptVo.setAttachment(mediaFragment.getMediaFiles());
        eleAcceptVo.setAcceptanceStatus(passing ? MaConstants.EleFaultStatus.ACCEPTANCE_QUALIFIED.getStatus() : MaConstants.EleFaultStatus.ACCEPTANCE_UNQUALIFIED.getStatus() );

        // Disabled before the request so repeated taps do not send twice; every failure path turns
        // it back on.
        btnRelease.setEnabled(false);
        saveAccept(eleAcceptVo);
    }

    @SuppressLint("CheckResult")
    private void saveAccept(EleAcceptVo eleAcceptVo) {
        disposable = Observable.just(eleAcceptVo)
                .flatMap(new Function<EleAcceptVo, ObservableSource<EleAcceptVo>>() {
                    @Override
                    public ObservableSource<EleAcceptVo> apply(EleAcceptVo acceptVo) throws Exception {
                        // Upload runs only when ObjectUtils reports the object as non-empty; a
                        // false result becomes an error, which skips the service call and goes
                        // straight to the error handler.
                        if (!ObjectUtils.isEmpty(acceptVo)) {
                            boolean state = FileUploader.get().startUploadSync(acceptVo.getAttachment(), "机电维修登记/");
                            if (!state) {
                                return Observable.error(new Throwable("图片上传失败"));
                            }
                        }
                        return Observable.just(acceptVo);
                    }
                })
                .flatMap(new Function<EleAcceptVo, ObservableSource<BaseResponse>>() {

                    @Override
                    public ObservableSource<BaseResponse> apply(EleAcceptVo eleAcceptVo) throws Exception {
                        // Reached only after the upload step has emitted the object, so the post
                        // always follows a completed upload.
                        return mIRepositoryManager.obtainRetrofitService(EleMaintainService.class).uploadEleAccept(eleAcceptVo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // A failed response keeps the dialog open and shows the server's message so
                    // the user can retry.
                    if (baseResponse.isSuccess()) {
                        showMessage("上传成功");
                        if (listener != null) listener.onSuccess();
                        dismiss();
                    } else {
                        btnRelease.setEnabled(true);
                        showMessage(baseResponse.getMsg());
                    }
                }, throwable -> {
                    btnRelease.setEnabled(true);
                    showMessage(throwable.getMessage());
                });
    }

    @Override
    public void onDestroyView() {
        // Stops a save still in flight before the views go away.
        if (disposable != null) disposable.dispose();
        super.onDestroyView();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSuccess();
    }
}
