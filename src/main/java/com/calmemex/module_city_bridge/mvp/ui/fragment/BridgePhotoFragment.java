/*
 * Shows a bridge's photos in three categories (front, facade and work), one at a time in a
 * three-column grid chosen by a radio group, and lets the user add photos through an image picker
 * and delete them. The selected bridge arrives through a BridgeViewModel taken from the
 * grandparent fragment. Each update sets the edit permission and is passed to the presenter, which
 * answers through onBridgePhotoResult with the stored lists. New picks are compressed with Luban
 * into a folder named after the bridge, turned into MediaAttachment records, added to the matching
 * list and written to the database.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_city_bridge.di.component.DaggerBridgePhotoComponent;
import com.calmemex.module_city_bridge.mvp.contract.BridgePhotoContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.presenter.BridgePhotoPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BridgePhotoFragment extends BaseFragment<BridgePhotoPresenter> implements BridgePhotoContract.View {
    @BindView(R2.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R2.id.rv_photo)
    RecyclerView mRvPhoto;

    /**
     * Always shows one of the three category lists, the one matching mPhotoTag.
     */
    private BaseQuickAdapter<MediaAttachment, BaseViewHolder> mPhotoAdapter;
    /**
     * The current category, which is also the request code for the picker, so results are filed
     * under the tab that was active at launch.
     */
    private int mPhotoTag = C_AttachmentType.MEDIA_FRONT_PHOTO;
    /**
     * These list objects are kept for the fragment's whole life; onBridgePhotoResult refills them
     * in place instead of replacing them.
     */
    private List<MediaAttachment> mFrontPhotoList = new ArrayList<>();
    private List<MediaAttachment> mFacadePhotoList = new ArrayList<>();
    private List<MediaAttachment> mWorkPhotoList = new ArrayList<>();
    /**
     * Null means the bridge may be edited. Otherwise it holds the message shown when the user
     * tries to add a photo, and it hides the delete icons.
     */
    private String editPer;

    public static BridgePhotoFragment newInstance() {
        return new BridgePhotoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBridgePhotoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_bridge_photo, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This listener only fires on later check changes, by the time the adapter below already
        // exists. An unknown id changes neither the data nor mPhotoTag.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_photo_front) {
                mPhotoAdapter.setNewData(mFrontPhotoList);
                mPhotoTag = C_AttachmentType.MEDIA_FRONT_PHOTO;
            } else if (checkedId == R.id.rb_photo_facade) {
                mPhotoAdapter.setNewData(mFacadePhotoList);
                mPhotoTag = C_AttachmentType.MEDIA_FACADE_PHOTO;
            } else if (checkedId == R.id.rb_photo_work) {
                mPhotoAdapter.setNewData(mWorkPhotoList);
                mPhotoTag = C_AttachmentType.MEDIA_WORK_PHOTO;
            }
        });

        mRvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new BaseQuickAdapter<MediaAttachment, BaseViewHolder>(R.layout.cbr_item_bridge_photo) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MediaAttachment item) {
                // iv_delete is the only child view registered for clicks, so the child-click
                // listener below handles deletion only.
                helper.addOnClickListener(R.id.iv_delete);
                AppCompatImageView iv = helper.getView(R.id.iv_photo);
                // Prefers the URL and falls back to the native path when the URL is null or empty.
                String url = TextUtils.isEmpty(item.getUrl()) ? item.getNativePath() : item.getUrl();
                Glide.with(mContext)
                        .load(url)
                        .placeholder(R.mipmap.icon_image_default)
                        .error(R.mipmap.icon_image_default)
                        .centerCrop()
                        .into(iv);
                AppCompatImageView ivDelete = helper.getView(R.id.iv_delete);
                // The delete icon is visible only while editPer is null, that is, while editing is
                // allowed.
                ivDelete.setVisibility(editPer == null ? View.VISIBLE : View.GONE);
            }
        };
        mPhotoAdapter.bindToRecyclerView(mRvPhoto);

        // Removes the row first, then deletes the database record by its id. getItem returns null
        // for a position that is out of range, and then nothing happens.
        mPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MediaAttachment attachment = mPhotoAdapter.getItem(position);
            if(attachment != null){
                adapter.remove(position);
                CommonDBHelper.get().deleteMediaAttachments(attachment.getId());
            }
        });

        // Opens the viewer over every photo of the shown category, starting at the tapped one, and
        // applies the same URL-or-path rule as convert.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> paths = new ArrayList<>();
            for (MediaAttachment item : mPhotoAdapter.getData()) {
                paths.add(TextUtils.isEmpty(item.getUrl()) ? item.getNativePath() : item.getUrl());
            }
            PhotoShowDialog photoShowDialog = new PhotoShowDialog();
            photoShowDialog.setFilePaths(paths);
            photoShowDialog.setPos(position);
            photoShowDialog.show(getChildFragmentManager(), "PhotoShowDialog");
        });


        // The ViewModel is scoped to the grandparent fragment, so fragments under the same
        // grandparent share the checked bridge. requireNonNull throws if this fragment is not
        // nested two levels deep. Observing with this fragment as owner ties delivery to its
        // lifecycle.
        ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment())
                .getParentFragment())).get(BridgeViewModel.class)
                .getCheckBean()
                .observe(this, getTaskStructurePo -> {
                    // Updates are dropped until the presenter has been injected.
                    if (mPresenter == null) return;
                    // editPer is set before init, so the permission is already in place when the
                    // presenter delivers the photo lists.
                    editPer = UnitPerUtil.bridgeEditable(getTaskStructurePo);
                    Objects.requireNonNull(mPresenter).init(getTaskStructurePo);
                });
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick(R2.id.btn_pick_photo)
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        // The permission check comes before the bridge check, so a read-only bridge shows its own
        // message.
        if (editPer != null) {
            showMessage(editPer);
            return;
        }

        if (Objects.requireNonNull(mPresenter).getStructure() == null) {
            showMessage("请先选择桥梁");
            return;
        }
        // Allows at most four images per pick. The limit is set on the shared ImagePicker
        // instance, so it also applies to later picks made from elsewhere.
        ImagePicker.getInstance().setSelectLimit(4);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        startActivityForResult(intent, mPhotoTag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with the picker's result code and non-null data are handled. requestCode is
        // not checked here; it becomes the attachment type inside onSuccess.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> publishImages = (ArrayList<ImageItem>) data.getSerializableExtra(
                    ImagePicker.EXTRA_RESULT_ITEMS);
            List<String> sources = new ArrayList<>();
            for (ImageItem imageItem : publishImages) {
                sources.add(imageItem.path);
            }
            // Builds the target folder from the photo root plus the bridge name. For a bridge
            // named "B1" the path is the root followed by "B1". It relies on a structure being
            // selected, which onViewClicked checks before the picker opens.
            String photoBridgePath = FilePath.getPhotoBridgePath() + Objects.requireNonNull(mPresenter).getStructure().getName();
            FileUtils.createOrExistsDir(photoBridgePath);

            // Images under 100 KB are left uncompressed. onSuccess runs once for each output file,
            // so picking four images gives four attachments.
            Luban.with(getActivity())
                    .load(sources)
                    .setTargetDir(photoBridgePath)
                    .ignoreBy(100)
                    .setRenameListener(FileUtils::getFileName)
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            String sid = Objects.requireNonNull(mPresenter).getStructure().getStructId();
                            MediaAttachment attachment = new MediaAttachment();
                            // A random UUID gives each record its own id, which the delete handler
                            // later uses to remove it from the database.
                            attachment.setId(UUID.randomUUID().toString());
                            // The category comes from requestCode, the tab checked when the picker
                            // was launched.
                            attachment.setType(requestCode);
                            attachment.setInsert(true);
                            attachment.setFileType(1);
                            attachment.setNativePath(file.getAbsolutePath());
                            attachment.setName(file.getName());
                            attachment.setRid(sid);

                            // The adapter is refreshed only if the same category is still shown.
                            // If the user has switched tabs since launching the picker, the photo
                            // appears when they switch back.
                            if (requestCode == C_AttachmentType.MEDIA_FRONT_PHOTO) {
                                mFrontPhotoList.add(attachment);
                                if (requestCode == mPhotoTag) mPhotoAdapter.setNewData(mFrontPhotoList);
                            } else if (requestCode == C_AttachmentType.MEDIA_FACADE_PHOTO) {
                                mFacadePhotoList.add(attachment);
                                if (requestCode == mPhotoTag) mPhotoAdapter.setNewData(mFacadePhotoList);
                            } else if (requestCode == C_AttachmentType.MEDIA_WORK_PHOTO) {
                                mWorkPhotoList.add(attachment);
                                if (requestCode == mPhotoTag) mPhotoAdapter.setNewData(mWorkPhotoList);
                            }

                            CommonDBHelper.get().updateSysNativeStatus(sid, 1, 2);

                            CommonDBHelper.get().insertMediaAttachment(attachment);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error only shows a toast, and no attachment is created
                            // for that file.
                            ToastUtils.showLong(e.getMessage());
                        }
                    }).launch();
        }
    }

    /**
     * Replaces the contents of the three lists rather than the lists themselves, so later picks
     * and tab switches work on the refreshed data. It then shows the list for the current tab.
     */
    @Override
    public void onBridgePhotoResult(List<MediaAttachment> frontPhotoList, List<MediaAttachment> facadePhotoList, List<MediaAttachment> workPhotoList) {
        mFrontPhotoList.clear();
        mFacadePhotoList.clear();
        mWorkPhotoList.clear();
        mFrontPhotoList.addAll(frontPhotoList);
        mFacadePhotoList.addAll(facadePhotoList);
        mWorkPhotoList.addAll(workPhotoList);

        if (mPhotoTag == C_AttachmentType.MEDIA_FRONT_PHOTO) {
            mPhotoAdapter.setNewData(mFrontPhotoList);
        } else if (mPhotoTag == C_AttachmentType.MEDIA_FACADE_PHOTO) {
            mPhotoAdapter.setNewData(mFacadePhotoList);
        } else if (mPhotoTag == C_AttachmentType.MEDIA_WORK_PHOTO) {
            mPhotoAdapter.setNewData(mWorkPhotoList);
        }
    }
}
