/*
 * Shows a bridge structure's photos in a grid split into front, facade and work categories, and
 * lets the user add and delete them; a radio group picks the category. A shared BridgeViewModel
 * passes the checked record to the presenter, which sends back the three stored lists through
 * onBridgePhotoResult. Picked images are compressed by Luban into a folder named after the
 * structure. Each result becomes a MediaAttachment that is added to the matching list and to the
 * database. The same observer sets an edit-permission message; while it is non-null, picking is
 * blocked and delete icons are hidden.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_bridge.di.component.DaggerBridgePhotoComponent;
import com.calmemex.module_bridge.mvp.contract.BridgePhotoContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.presenter.BridgePhotoPresenter;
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

/** 照片页面 */
public class BridgePhotoFragment extends BaseFragment<BridgePhotoPresenter> implements BridgePhotoContract.View {
    @BindView(R2.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R2.id.rv_photo)
    RecyclerView mRvPhoto;

    private BaseQuickAdapter<MediaAttachment, BaseViewHolder> mPhotoAdapter;
    /**
     * Holds the category currently shown. It starts at front photos and changes only in the radio
     * listener, and it is also used as the picker's request code.
     */
    private int mPhotoTag = C_AttachmentType.MEDIA_FRONT_PHOTO;

    /**
     * Non-null means the record may not be edited. The text is shown as the message when the user
     * tries to pick, and it hides delete icons.
     */
    private String editPer;

    /**
     * Each category keeps one list object for the fragment's whole life; onBridgePhotoResult
     * clears and refills these lists in place instead of replacing them.
     */
    private List<MediaAttachment> mFrontPhotoList = new ArrayList<>();
    private List<MediaAttachment> mFacadePhotoList = new ArrayList<>();
    private List<MediaAttachment> mWorkPhotoList = new ArrayList<>();

    public static BridgePhotoFragment newInstance() {
        return new BridgePhotoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBridgePhotoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.br_fragment_bridge_photo, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Switching tabs changes both the adapter's data and mPhotoTag, so later picks and results
        // are filed under the tab now checked.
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
        mPhotoAdapter = new BaseQuickAdapter<MediaAttachment, BaseViewHolder>(R.layout.br_item_bridge_photo) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MediaAttachment item) {
                helper.addOnClickListener(R.id.iv_delete);

                AppCompatImageView ivPhoto = helper.getView(R.id.iv_photo);
                String url;
                // TextUtils.isEmpty treats null and "" alike, so a photo without a server url (a
                // local, not-yet-uploaded one) loads from its native path instead.
                if(TextUtils.isEmpty(item.getUrl())){
                    url = item.getNativePath();
                }else{
                    url = item.getUrl();
                }
                Glide.with(mContext)
                        .load(url)
                        .placeholder(R.mipmap.icon_image_default)  //占位图
                        .error(R.mipmap.icon_image_default)      //错误图
                        .centerCrop()
                        .into(ivPhoto);

                AppCompatImageView ivDelete = helper.getView(R.id.iv_delete);
                // Delete icons are drawn per row, so a change to editPer shows up only when rows
                // are bound again.
                ivDelete.setVisibility(editPer != null ? View.GONE : View.VISIBLE);
            }
        };
        mPhotoAdapter.bindToRecyclerView(mRvPhoto);

        // Only iv_delete is registered as a child click in convert, so this handler deletes a
        // photo: the row leaves the adapter and the stored attachment is removed by id.
        mPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MediaAttachment attachment = mPhotoAdapter.getItem(position);
            if (attachment != null) {
                adapter.remove(position);
                CommonDBHelper.get().deleteMediaAttachments(attachment.getId());
            }
        });

        // The path list is built in adapter order, so the tapped position also picks the matching
        // image in the dialog.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> list = new ArrayList<>();

            List<MediaAttachment> dataList = mPhotoAdapter.getData();
            for (MediaAttachment mediaAttachment : dataList) {
                String portrait = TextUtils.isEmpty(mediaAttachment.getUrl()) ? mediaAttachment.getNativePath() : mediaAttachment.getUrl();
                list.add(portrait);
            }

            PhotoShowDialog dialog = new PhotoShowDialog();
            dialog.setFilePaths(list);
            dialog.setPos(position);
            dialog.show(getChildFragmentManager(), "PhotoShowDialog");
        });

        //获取上层Fragment共享数据
        BridgeViewModel model = ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment())).get(BridgeViewModel.class);
        // The view model is taken from the grandparent fragment, so the fragment must sit two
        // levels deep or requireNonNull throws. Each checked record goes to the presenter, which
        // loads the photo lists. If the presenter is not yet injected, the record is skipped and
        // editPer stays as it was.
        model.getCheckBean().observe(this, checkPo -> {
            if (mPresenter == null) {
                return;
            }
            editPer = UnitPerUtil.bridgeEditable(checkPo);
            Objects.requireNonNull(mPresenter).init(checkPo);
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

    @OnClick({R2.id.btn_pick_photo})
    public void onViewClicked(View view) {
        // Rejected clicks (as judged by ClickFilter) are dropped before any checks.
        if (!ClickFilter.checkEnable(view)) return;

        if (editPer != null) {
            showMessage(editPer);
            return;
        }

        // Photos are stored under the structure's name and id, so without a selected structure the
        // picker is not opened.
        if (Objects.requireNonNull(mPresenter).getStructure() == null) {
            showMessage("请先选择桥梁");
            return;
        }

        // At most four images can be chosen in one pick.
        ImagePicker.getInstance().setSelectLimit(4);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        // Passing mPhotoTag as the request code carries the category into onActivityResult. For
        // example, picking from the facade tab returns requestCode MEDIA_FACADE_PHOTO even if the
        // user switches tabs before the result arrives.
        startActivityForResult(intent, mPhotoTag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the image picker's result code is handled. The category comes from requestCode,
        // the tab checked when the picker was launched.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                List<String> pathList = new ArrayList<>();
                for (ImageItem imageItem : images) {
                    pathList.add(imageItem.path);
                }

                // Compressed files go into the bridge photo directory plus the structure's name;
                // the directory is created first if it is missing.
                String pathDir = FilePath.getPhotoBridgePath() + Objects.requireNonNull(mPresenter).getStructure().getName();
                FileUtils.createOrExistsDir(pathDir);

                Luban.with(getActivity())
                        .load(pathList)         //传入要压缩的图片列表
                        .setTargetDir(pathDir) //设置压缩后文件存储位置
                        .ignoreBy(100)           //忽略不压缩图片的大小
                        .setRenameListener(FileUtils::getFileName)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Runs for each compressed file. Picking three images gives three
                                // attachments, each with a fresh random id and the structure's id
                                // as its rid.
                                String routeId = Objects.requireNonNull(mPresenter).getStructure().getStructId();
                                MediaAttachment photo = new MediaAttachment();
                                photo.setId(UUID.randomUUID().toString());
                                // The attachment type is the request code, that is, the category
                                // active when the picker opened.
                                photo.setType(requestCode);
                                photo.setInsert(true);
                                photo.setFileType(1);
                                photo.setNativePath(file.getAbsolutePath());
                                photo.setName(file.getName());
                                photo.setRid(routeId);

                                // The photo is always added to its category's list. The adapter is
                                // refreshed only if that category is still the one on screen;
                                // otherwise the photo appears when its tab is selected.
                                if (requestCode == C_AttachmentType.MEDIA_FRONT_PHOTO) {
                                    mFrontPhotoList.add(photo);
                                    if (requestCode == mPhotoTag) mPhotoAdapter.setNewData(mFrontPhotoList);
                                } else if (requestCode == C_AttachmentType.MEDIA_FACADE_PHOTO) {
                                    mFacadePhotoList.add(photo);
                                    if (requestCode == mPhotoTag) mPhotoAdapter.setNewData(mFacadePhotoList);
                                } else if (requestCode == C_AttachmentType.MEDIA_WORK_PHOTO) {
                                    mWorkPhotoList.add(photo);
                                    if (requestCode == mPhotoTag) mPhotoAdapter.setNewData(mWorkPhotoList);
                                }

                                // Called for every added photo, before the attachment row is
                                // inserted.
                                CommonDBHelper.get().updateSysNativeStatus(routeId, 1, 2);

                                CommonDBHelper.get().insertMediaAttachment(photo);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure only shows the error text; nothing is
                                // added to the lists or the database.
                                ToastUtils.showLong(e.getMessage());
                            }
                        }).launch();
            }

        }
    }

    /**
     * Receives the three lists from the presenter and copies their contents into the fragment's
     * own lists.
     */
    @Override
    public void onBridgePhotoResult(List<MediaAttachment> frontList, List<MediaAttachment> facadeList, List<MediaAttachment> workList) {
        // Clearing before addAll makes repeated results replace earlier ones rather than append
        // duplicates.
        mFrontPhotoList.clear();
        mFacadePhotoList.clear();
        mWorkPhotoList.clear();

        mFrontPhotoList.addAll(frontList);
        mFacadePhotoList.addAll(facadeList);
        mWorkPhotoList.addAll(workList);

        // Only the category on screen is pushed to the adapter; the other two are shown when their
        // tabs are checked.
        if (mPhotoTag == C_AttachmentType.MEDIA_FRONT_PHOTO) {
            mPhotoAdapter.setNewData(mFrontPhotoList);
        } else if (mPhotoTag == C_AttachmentType.MEDIA_FACADE_PHOTO) {
            mPhotoAdapter.setNewData(mFacadePhotoList);
        } else if (mPhotoTag == C_AttachmentType.MEDIA_WORK_PHOTO) {
            mPhotoAdapter.setNewData(mWorkPhotoList);
        }
    }


}
