/*
 * Shows and records the portal and gate photos for each trunk of the tunnel chosen in a
 * TunnelViewModel that is scoped to this fragment's grandparent, so sibling screens share one
 * selection. setHoleData builds four PhotoLiner rows per trunk, and setMediaData fills them from
 * stored RcTunnelTrunkPic records and their MediaAttachments, then splits the rows between a left
 * and a right list. An add tap stores the row, asks the presenter for permission, then runs the
 * camera. The result is compressed and attached as an unsaved item. saveHoleInfo writes only items
 * flagged as inserts, reloads the rows and posts "tl_refresh_data", the tag setHoleData subscribes
 * to.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.di.component.DaggerBaseHoleComponent;
import com.calmemex.module_tunnel.mvp.contract.BaseHoleContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelConstants;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;
import com.calmemex.module_tunnel.mvp.presenter.BaseHolePresenter;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BaseHoleFragment extends BaseFragment<BaseHolePresenter>
        implements BaseHoleContract.View {

    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private RelativeLayout rightRecyclerContainer;
    /**
     * Both adapters start on the same list in initData; setMediaData later gives each a filtered
     * sublist, so the PhotoLiner objects are shared between list and the adapters.
     */
    private PhotoLinerAdapter leftAdapter;
    private PhotoLinerAdapter rightAdapter;

    /**
     * Row whose add button was tapped last; it is read after the camera returns by createMediaPath
     * and onPhotoReceived, so it must be set before doTakePhoto runs.
     */
    private PhotoLiner curClickAddMediaBean;

    /**
     * Serves as both the permission branch selector and the startActivityForResult request code;
     * doTakePhoto passes the literal 0, which onActivityResult matches against this value.
     */
    private final int TAG_PHOTO = 0;
    /**
     * Only assigned here in this class, so onPermissionGranted always takes the TAG_PHOTO branch.
     */
    private int selectTag = 0;

    /**
     * Every photo row for the current tunnel, four per trunk; setHoleData rebuilds it and
     * setMediaData refills each row's files.
     */
    private List<PhotoLiner> list = new ArrayList<>();

    /**
     * photoName and photoPath are set by doTakePhoto and read in onPhotoReceived, because the
     * camera result arrives in a separate callback.
     */
    private String photoName;
    private String photoPath;

    private MISButton btnDel;
    private MISButton btnSave;

    public static BaseHoleFragment newInstance() {
        return new BaseHoleFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the presenter that later runs the
        // permission checks.
        DaggerBaseHoleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_base_hole, container, false);
    }

    /**
     * Reads the shared selection from the grandparent-scoped ViewModel and returns "" both when
     * nothing is chosen and when the chosen facilities string is empty.
     */
    private String getChooseFacilities() {
        String chooseFacilities = "";
        ChooseTunnel chooseTunnel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class).getChooseBean().getValue();
        if (chooseTunnel != null) {
            chooseFacilities = chooseTunnel.getChooseFacilities();
            if (StringUtils.isNotEmpty(chooseFacilities)) {
                return chooseFacilities;
            }
        }
        return "";
    }

    /**
     * Returns the chosen task, or null when no selection exists or it holds no task; the inner
     * return only repeats the outer one.
     */
    private CheckTaskPo getChooseProject() {
        CheckTaskPo checkTaskPo = null;
        ChooseTunnel chooseTunnel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class).getChooseBean().getValue();
        if (chooseTunnel != null) {
            checkTaskPo = chooseTunnel.getChooseTask();
            if (checkTaskPo != null) {
                return checkTaskPo;
            }
        }
        return checkTaskPo;
    }

    /**
     * Returns the chosen task structure or null; its getTaskStructId keys every trunk-pic query
     * and delete in this class.
     */
    private CheckTaskStructurePo getChooseTunnelTask() {
        CheckTaskStructurePo checkTaskStructurePo = null;
        ChooseTunnel chooseTunnel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class).getChooseBean().getValue();
        if (chooseTunnel != null) {
            checkTaskStructurePo = chooseTunnel.getChooseStructure();
            if (checkTaskStructurePo != null) {
                return checkTaskStructurePo;
            }
        }
        return checkTaskStructurePo;
    }

    /**
     * Returns the chosen tunnel or null; its trunk list drives how many rows exist and which side
     * each row appears on.
     */
    private BasicsTunnelVo getChooseTunnel() {
        BasicsTunnelVo basicsTunnelVo = null;
        ChooseTunnel chooseTunnel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class).getChooseBean().getValue();
        if (chooseTunnel != null) {
            basicsTunnelVo = chooseTunnel.getChooseTunnel();
            if (basicsTunnelVo != null) {
                return basicsTunnelVo;
            }
        }
        return basicsTunnelVo;
    }

    /**
     * Returns the chosen trunk or null in the same way as the other selection getters.
     */
    private BasicsTunnelTrunkVo getChooseTrunk() {
        BasicsTunnelTrunkVo basicsTunnelTrunkVo = null;
        ChooseTunnel chooseTunnel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class).getChooseBean().getValue();
        if (chooseTunnel != null) {
            basicsTunnelTrunkVo = chooseTunnel.getChooseTrunk();
            if (basicsTunnelTrunkVo != null) {
                return basicsTunnelTrunkVo;
            }
        }
        return basicsTunnelTrunkVo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are looked up from getView(), so this runs only after initView has returned the
        // inflated layout.
        leftRecyclerView = getView().findViewById(R.id.left_recycler);
        rightRecyclerView = getView().findViewById(R.id.right_recycler);
        rightRecyclerContainer = getView().findViewById(R.id.right_recycler_container);
        // Clearing keeps rows from an earlier view from showing before the first setHoleData.
        list.clear();

        btnDel = getView().findViewById(R.id.btn_delete);
        btnSave = getView().findViewById(R.id.btn_save);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecyclerView.setNestedScrollingEnabled(false);
        rightRecyclerView.setNestedScrollingEnabled(false);
        leftAdapter = new PhotoLinerAdapter(getContext());
        leftAdapter.setDatas(list);
        rightAdapter = new PhotoLinerAdapter(getContext());
        rightAdapter.setDatas(list);
        leftRecyclerView.setAdapter(leftAdapter);
        rightRecyclerView.setAdapter(rightAdapter);

        // The confirm button of the alert runs clearMediaData; cancelling leaves the stored
        // records alone.
        btnDel.setOnClickListener(view -> {
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "是否清除洞门洞口照全部图片?",
                    new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            clearMediaData();
                        }
                    });
        });

        btnSave.setOnClickListener(view -> {
            saveHoleInfo();
        });

        // Observes with this fragment as the lifecycle owner and reloads rows only when a
        // selection with non-empty facilities arrives, so a null or partial selection keeps the
        // old rows.
        ViewModelProviders.of(getParentFragment().getParentFragment())
                .get(TunnelViewModel.class).getChooseBean().observe(this, new Observer<ChooseTunnel>() {
            @Override
            public void onChanged(@Nullable ChooseTunnel chooseTunnel) {
                if (chooseTunnel != null) {
                    if (StringUtils.isNotEmpty(chooseTunnel.getChooseFacilities())) {
                        setHoleData(true);
                    }
                }
            }
        });
    }

    /**
     * Flattens every row's files in row order, mixing already stored attachments with new ones;
     * saveHoleInfo filters out the stored ones.
     */
    public List<MediaAttachment> getMediaData() {
        List<MediaAttachment> mediaAttachments = new ArrayList<>();
        for (PhotoLiner photoLiner : list) {
            mediaAttachments.addAll(photoLiner.files);
        }
        return mediaAttachments;
    }

    /**
     * This gives one entry per row that has a trunkPic, in row order, taken from that trunkPic.
     */
    public List<RcTunnelTrunkPic> getMediaTrunkData() {
        List<RcTunnelTrunkPic> mediaAttachments = new ArrayList<>();
        for (PhotoLiner photoLiner : list) {
            if (photoLiner.trunkPic != null) {
                mediaAttachments.add(photoLiner.trunkPic);
            }
        }
        return mediaAttachments;
    }

    /**
     * Saving needs non-empty facilities and a chosen task structure, both checked through
     * TunnelUtils.isEmpty; without them nothing is written and a message is shown.
     */
    private void saveHoleInfo() {
        if (TunnelUtils.isEmpty(getChooseFacilities())
                || TunnelUtils.isEmpty(getChooseTunnelTask())) {
            showMessage("请选择项目和隧道");
            return;
        }
        List<MediaAttachment> totalMediaList = getMediaData();
        List<RcTunnelTrunkPic> trunkPics = getMediaTrunkData();

        // A null insert flag counts as not new, so only items created in onPhotoReceived, where
        // the flag is set to true, get written.
        List<MediaAttachment> insertMediaList = TunnelUtils.filter(totalMediaList, mediaAttachment -> {
            return mediaAttachment.getInsert() == null ? false : mediaAttachment.getInsert();
        });
        List<RcTunnelTrunkPic> rcTunnelTrunkPicList = TunnelUtils.filter(trunkPics, rcTunnelTrunkPic -> {
            return rcTunnelTrunkPic.getInsert() == null ? false : rcTunnelTrunkPic.getInsert();
        });
        // Attachments are written first, then the trunk-pic records they point to through rid.
        CommonDBHelper.get().insertMediaAttachments(insertMediaList);
        DBHelper.getInstance().insertOrUpdateRcTunnelTrunkPic(rcTunnelTrunkPicList);

        // Reloading from the database rebuilds every row's files and trunkPic from the stored
        // state, which updates the upload labels.
        setMediaData();
        showMessage("保存成功!");
        EventBus.getDefault().post(true, "tl_refresh_data");
    }

    /**
     * Deletes every trunk-pic record for the current task structure and rebuilds the rows. The
     * refresh event is posted even when no task structure is chosen.
     */
    final void clearMediaData() {
        if (getChooseTunnelTask() != null) {
            DBHelper.getInstance().deleteRcTunnelTrunkPic(getChooseTunnelTask().getTaskStructId());
            setHoleData(true);
        }
        EventBus.getDefault().post(true, "tl_refresh_data");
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

    /**
     * Called by the presenter after its permission check succeeds; a photo is only taken when a
     * task structure is chosen, because the file path uses its name.
     */
    @Override
    public void onPermissionGranted() {
        switch (selectTag) {
            case TAG_PHOTO:
                if (getChooseTunnelTask() != null) {
                    doTakePhoto();
                } else {
                    ToastUtils.showShort("请选择隧道");
                }
                break;
        }
    }

    @Override
    public void onPermissionNotGranted() {
        // The dialog cannot be dismissed by tapping outside it. Confirm starts the presenter's
        // permission check again, and cancel leaves the screen as it is.
        CustAlertDialog dialog = DialogUtils.buildAlertDialog("退出提示：", "我们需要权限才能提供服务。如想继续使用，请点击“确定”再次进行获取权限！");
        dialog.setCancelable(false);
        dialog.setOnButtonClickListener(new CustAlertDialog.OnButtonClickListener() {
            @Override
            public void onClickConfirm() {
                mPresenter.checkPermission(getActivity());
            }

            @Override
            public void onClickCancel() {
                //do nothing
            }
        });
        dialog.show(getChildFragmentManager(), "perimission");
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

    /***************************************拍照*************************************/

    private void doTakePhoto() {
        // Builds a unique file under the task's photo folder, exposes it through a FileProvider
        // and hands its content URI to the camera as EXTRA_OUTPUT, so the full image is written to
        // photoPath.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = createMediaPath();
        // createMediaPath returns null when no row was tapped, and then no camera is started.
        if (fileName == null) {
            return;
        }
        photoName = fileName + ".png";
        // For example, with task name T and file name "左洞_进口_洞口_媒体文件4", the path becomes
        // FilePath.getPhotoSuiDaoPath() + "T/洞口洞门照/左洞_进口_洞口_媒体文件4.png".
        photoPath = FilePath.getPhotoSuiDaoPath() + getChooseTunnelTask().getName()
                + "/洞口洞门照/"
                + fileName + ".png";
        FilePath.createFile(photoPath);
        // The authority is the package name plus ".fileprovider", which has to match a
        // FileProvider declared in the app manifest for getUriForFile to resolve.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(photoPath));
        // Each activity that can handle the capture intent is granted read and write access to the
        // URI, so whichever camera app opens can write the image.
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 0);
    }

    /**
     * Builds a file name of the form trunk description_inlet or outlet_portal or gate_媒体文件N, where
     * N is a counter kept in SPUtils under the name without its suffix. Example: "左洞", enterOrExit
     * 1, portOrGate 2 gives the key "左洞_进口_洞门"; a stored count of 3 becomes 4, giving
     * "左洞_进口_洞门_媒体文件4".
     */
    private String createMediaPath() {
        String path = null;
        if (curClickAddMediaBean != null) {
            String hole = curClickAddMediaBean.hole.getParamTunnelTrunkDes();
            // Only byte value 1 maps to "进口" and "洞口"; any other value gives "出口" and "洞门".
            String inOrOut = curClickAddMediaBean.enterOrExit.byteValue() == 1 ? "进口" : "出口";
            String portOrGate = curClickAddMediaBean.portOrGate.byteValue() == 1 ? "洞口" : "洞门";

            //构造key   哪一个洞_进口(出口)_洞口(洞门)
            path = hole + "_" + inOrOut + "_" + portOrGate;
            //每一个洞的洞口洞门照, 每种洞口加一个计数
            int count = SPUtils.getInstance().getInt(path, 0);
            // The counter is incremented and stored before the capture runs, so a cancelled
            // capture still uses up a number and later names never reuse it.
            count++;
            //保存计数
            SPUtils.getInstance().put(path, count);

            path += "_媒体文件" + count;
        }
        return path;
    }


    /***************************************设置数据*************************************/

    @Subscriber(tag = "tl_refresh_data")
    public void setHoleData(boolean update) {
        if (update && getChooseTunnel() != null) {
            List<BasicsTunnelTrunkVo> vos = getChooseTunnel().getBasicsTunnelTrunks();
            if (null != rightRecyclerContainer) {
                // The right column is only shown when the tunnel has two or more trunks.
                if (vos.size() < 2) {
                    rightRecyclerContainer.setVisibility(View.GONE);
                } else {
                    rightRecyclerContainer.setVisibility(View.VISIBLE);
                }
            }
            byte[] enters = {1, 2};
            byte[] portOrGates = {1, 2};
            // The old rows are dropped, so any unsaved photos on them are lost when this runs.
            list.clear();
            for (BasicsTunnelTrunkVo vo : vos) {
                for (byte b : enters) {
                    for (byte p : portOrGates) {
                        PhotoLiner photoLiner = new PhotoLiner();
                        photoLiner.hole = vo;
                        photoLiner.enterOrExit = b;
                        photoLiner.portOrGate = p;
                        list.add(photoLiner);
                    }
                }
            }

            setMediaData();
        }
    }

    /**
     * Clears each row's files, then attaches the files of every stored record whose trunk id,
     * enterOrExit and portOrGate all equal the row's. If several records match one row, the last
     * sets trunkPic and files collects from all. Rows are then handed to the adapters by trunk.
     */
    public void setMediaData() {
        List<RcTunnelTrunkPic> rcTunnelTrunkPicList = DBHelper.getInstance().queryRcTunnelTrunkPic(getChooseTunnelTask().getTaskStructId());

        //依据数据库里照片的所属更新数据
        for (PhotoLiner photoLiner : list) {
            // Clearing first keeps repeated calls, such as the one after saving, from doubling the
            // files.
            photoLiner.files.clear();
            if (rcTunnelTrunkPicList != null) {
                for (RcTunnelTrunkPic rcTunnelTrunkPic : rcTunnelTrunkPicList) {
                    if (photoLiner.hole.getParamTunnelTrunk().equals(rcTunnelTrunkPic.getTunnelTrunkId())
                            && photoLiner.enterOrExit.equals(rcTunnelTrunkPic.getEnterOrExit())
                            && photoLiner.portOrGate.equals(rcTunnelTrunkPic.getPortOrGate())) {
                        List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(rcTunnelTrunkPic.getId());
                        photoLiner.trunkPic = rcTunnelTrunkPic;
                        photoLiner.files.addAll(mediaAttachments);
                    }
                }
            }
        }

        // With one trunk all its rows go to the left list. With more, a description containing "左"
        // goes left and one containing "右" goes right, and a trunk matching neither is not shown.
        if (!TunnelUtils.isEmpty(getChooseTunnel())) {
            List<BasicsTunnelTrunkVo> vos = getChooseTunnel().getBasicsTunnelTrunks();

            if (vos.size() > 0) {
                for (int i = 0; i < vos.size(); i++) {
                    BasicsTunnelTrunkVo vo = vos.get(i);
                    if (vos.size() == 1) {
                        //只有一个洞
                        if (null != leftAdapter) {
                            List<PhotoLiner> liners = TunnelUtils.filter(list, photoLiner -> {
                                return photoLiner.hole.getParamTunnelTrunk().equals(vo.getParamTunnelTrunk());
                            });
                            leftAdapter.setDatas(liners);
                        }
                    } else {
                        //有双洞,判断是哪一个
                        if (vo.getParamTunnelTrunkDes().contains("左")) {
                            //左
                            if (null != leftAdapter) {
                                List<PhotoLiner> liners = TunnelUtils.filter(list, photoLiner -> {
                                    return photoLiner.hole.getParamTunnelTrunk().equals(vo.getParamTunnelTrunk());
                                });
                                leftAdapter.setDatas(liners);
                            }
                        } else if (vo.getParamTunnelTrunkDes().contains("右")) {
                            if (null != rightAdapter) {
                                List<PhotoLiner> liners = TunnelUtils.filter(list, photoLiner -> {
                                    return photoLiner.hole.getParamTunnelTrunk().equals(vo.getParamTunnelTrunk());
                                });
                                rightAdapter.setDatas(liners);
                            }
                        }
                    }
                }
            }
        }
    }

    /***************************************回调数据*************************************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled capture is ignored even though its counter was
        // already increased.
        if (resultCode == -1) {
            switch (requestCode) {
                case TAG_PHOTO:
                    onPhotoReceived(data);
                    break;
            }
        }
    }

    /**
     * Luban compresses the captured file off the main flow and reports through the listener; the
     * compressed copy replaces the file at photoPath, so the stored url stays the same.
     */
    private void onPhotoReceived(Intent data) {
        File imgFile = new File(photoPath);
        Luban.with(getActivity())
                .load(imgFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        TunnelUtils.copyFiles(file.getAbsolutePath(), photoPath, true);
                        // The compressed temporary file is removed once its content is copied to
                        // photoPath.
                        file.delete();

                        // Looks up the stored record for the task structure, trunk, enterOrExit
                        // and portOrGate of the tapped row; the new photo is only added to the row
                        // when such a record exists.
                        RcTunnelTrunkPic rcTunnelTrunkPic = DBHelper.getInstance()
                                .queryRcTunnelTrunkPic(getChooseTunnelTask().getTaskStructId(),
                                        curClickAddMediaBean.hole.getParamTunnelTrunk(),
                                        curClickAddMediaBean.enterOrExit,
                                        curClickAddMediaBean.portOrGate);

                        if (rcTunnelTrunkPic != null) {
                            // Flagging the record as an insert makes saveHoleInfo write it and
                            // makes the row show "未上传".
                            rcTunnelTrunkPic.setIsInsert(true);
                            rcTunnelTrunkPic.setTenantId(UserHelper.getTenantId());
                            curClickAddMediaBean.trunkPic = rcTunnelTrunkPic;
                            MediaAttachment mediaAttachment = new MediaAttachment();
                            // A fresh UUID identifies the attachment, and rid links it to the
                            // record so queryMediaAttachments(record id) in setMediaData finds it
                            // after saving.
                            mediaAttachment.setId(UUID.randomUUID().toString());
                            mediaAttachment.setName(photoName);
                            mediaAttachment.setFileType(TunnelConstants.IMAGE);
                            mediaAttachment.setUrl(photoPath);
                            mediaAttachment.setOssKey("");
                            mediaAttachment.setIsLocked((byte) 0);
                            mediaAttachment.setRid(rcTunnelTrunkPic.getId());
                            mediaAttachment.setType(C_AttachmentType.TUNNEL_RC_TUNNEL_TRUCK_PIC);
                            mediaAttachment.setIsInsert(true);
                            // Inserting at index 0 shows the newest photo first in the row's
                            // thumbnails.
                            curClickAddMediaBean.files.add(0, mediaAttachment);
                        }

                        // Repeats the left and right split from setMediaData so both lists rebind
                        // with the updated row without reloading from the database.
                        if (!TunnelUtils.isEmpty(getChooseTunnel())) {
                            List<BasicsTunnelTrunkVo> vos = getChooseTunnel().getBasicsTunnelTrunks();
                            if (vos.size() > 0) {
                                for (int i = 0; i < vos.size(); i++) {
                                    BasicsTunnelTrunkVo vo = vos.get(i);
                                    if (vos.size() == 1) {
                                        //只有一个洞
                                        if (null != leftAdapter) {
                                            List<PhotoLiner> liners = TunnelUtils.filter(list, photoLiner -> {
                                                return photoLiner.hole.getParamTunnelTrunk().equals(vo.getParamTunnelTrunk());
                                            });
                                            leftAdapter.setDatas(liners);
                                        }
                                    } else {
                                        //有双洞,判断是哪一个
                                        if (vo.getParamTunnelTrunkDes().contains("左")) {
                                            //左
                                            if (null != leftAdapter) {
                                                List<PhotoLiner> liners = TunnelUtils.filter(list, photoLiner -> {
                                                    return photoLiner.hole.getParamTunnelTrunk().equals(vo.getParamTunnelTrunk());
                                                });
                                                leftAdapter.setDatas(liners);
                                            }
                                        } else if (vo.getParamTunnelTrunkDes().contains("右")) {
                                            if (null != rightAdapter) {
                                                List<PhotoLiner> liners = TunnelUtils.filter(list, photoLiner -> {
                                                    return photoLiner.hole.getParamTunnelTrunk().equals(vo.getParamTunnelTrunk());
                                                });
                                                rightAdapter.setDatas(liners);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a message is shown; no attachment is added for this
                        // capture.
                        showMessage("照片处理失败，请重新拍照");
                    }
                }).launch();
    }

    /*********************************适配器*************************************/

    public static class PhotoHoleAdapter extends RVBaseAdapter<MediaAttachment> {

        private RemoveListener removeListener;

        public PhotoHoleAdapter(Context ctx, boolean isEditable) {
            super(ctx);
        }

        @Override
        public int getLayoutId() {
            return R.layout.de_item_media_common;
        }

        @Override
        public void bindHolder(BaseViewHolder holder, int position) {
            MediaAttachment bean = getItem(position);

            ImageView view = (ImageView) holder.getView(R.id.image);
            RequestOptions options = new RequestOptions();
            // With disk and memory caches off, a file replaced at the same path is reloaded
            // instead of shown from a cached copy.
            options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

            Glide.with(getContext())
                    .applyDefaultRequestOptions(options)
                    .load(bean.getUrl())
                    .into(view);

            // The position comes from the click callback, and the item is read from the adapter's
            // current data at that position.
            holder.bindChildClickListener(R.id.delete, (v, pos) -> {

                if (removeListener != null) {
                    removeListener.onRemoveItem(getmDatas().get(pos));
                }
            });

            // Only unsaved attachments, those flagged as inserts, show a delete button; stored
            // photos cannot be removed here.
            if (bean.getInsert() != null && bean.getInsert()) {
                holder.getView(R.id.delete).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.delete).setVisibility(View.GONE);
            }
        }

        public interface RemoveListener {
            void onRemoveItem(MediaAttachment mediaAttachment);
        }

        public void setRemoveListener(RemoveListener removeListener) {
            this.removeListener = removeListener;
        }
    }


    /**
     * Inner class because its bindings use the fragment's activity, child fragment manager,
     * presenter and curClickAddMediaBean.
     */
    public class PhotoLinerAdapter extends RVBaseAdapter<PhotoLiner> {

        public PhotoLinerAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public int getLayoutId() {
            return R.layout.tl_item_basic_photo;
        }

        @Override
        public void bindHolder(BaseViewHolder holder, int p) {
            PhotoLiner bean = getItem(p);
            // Builds a title such as "左洞 进口 洞口" from the trunk description and the two byte flags,
            // with 1 mapping to the first label.
            String trunkType = bean.hole.getParamTunnelTrunkDes();
            String inOrOut = bean.enterOrExit.byteValue() == 1 ? "进口" : "出口";
            String portOrGate = bean.portOrGate.byteValue() == 1 ? "洞口" : "洞门";
            holder.setText(R.id.title, trunkType + " " + inOrOut + " " + portOrGate);

            // A new horizontal layout manager and a new thumbnail adapter are created on every
            // bind of the row.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((RecyclerView) holder.getView(R.id.lv_media_hole)).setLayoutManager(manager);
            ((RecyclerView) holder.getView(R.id.lv_media_hole)).setHasFixedSize(true);

            RcTunnelTrunkPic rcTunnelTrunkPic = bean.trunkPic;
            List<MediaAttachment> results = bean.files;

            TextView loadTag = (TextView) holder.getView(R.id.load_tag);
            if (!TunnelUtils.isEmpty(results)) {
                // When files is non-empty, trunkPic was set at the same time, in setMediaData or
                // onPhotoReceived. An insert flag of false or null shows 已上传, and true shows 未上传.
                if (rcTunnelTrunkPic.getInsert() == null || !rcTunnelTrunkPic.getInsert()) {
                    loadTag.setTextColor(ContextCompat.getColor(getContext(), R.color.de_uploaded));
                    loadTag.setText("已上传");
                } else {
                    loadTag.setTextColor(ContextCompat.getColor(getContext(), R.color.de_not_uploaded));
                    loadTag.setText("未上传");
                }
            } else {
                loadTag.setText("");
            }

            // The thumbnail adapter works on the row's own files list, so removals through it
            // change the row directly.
            PhotoHoleAdapter adapter = new PhotoHoleAdapter(getContext(), true);
            adapter.setDatas(bean.files);
            // A thumbnail tap opens a preview dialog over all of the row's photo urls.
            adapter.setOnRvItemClickListener((itemView, position) -> {

                List<MediaAttachment> mediaAttachments = adapter.getmDatas();

                MediaAttachment res = adapter.getItem(position);
                List<String> filePaths = new ArrayList<>();
                int p1 = 0;
                int index = -1;
                boolean flag = false;

                // preview opens at the first photo whose url matches the clicked one
                for (MediaAttachment md : mediaAttachments) {
                    filePaths.add(md.getUrl());
                    index++;
                    if (!flag && res.getUrl().equals(md.getUrl())) {
                        p1 = index;
                        flag = true;
                    }
                }

                PhotoShowDialog dialog = new PhotoShowDialog();
                dialog.setFilePaths(filePaths);
                dialog.setPos(p1);
                dialog.show(getChildFragmentManager(), "预览照片");
            });

            // After confirmation the attachment is deleted from the database at once, unlike new
            // photos, which wait for saving. It is then removed from the row and row p is rebound.
            adapter.setRemoveListener(mediaAttachment -> {
                DialogUtils.showAlertDialog(getChildFragmentManager(), "删除提示", "您确认要删除该照片?", () -> {
                    CommonDBHelper.get().deleteMediaAttachments(mediaAttachment.getId());
                    bean.files.remove(mediaAttachment);
                    adapter.setDatas(bean.files);
                    notifyItemChanged(p);
                });
            });

            ((RecyclerView) holder.getView(R.id.lv_media_hole)).setAdapter(adapter);
            ((LinearLayout) holder.getView(R.id.btn_add_media_hole)).setOnClickListener(view -> {
                // The tapped row is stored before the permission check, because the camera flow
                // that follows reads it in createMediaPath and onPhotoReceived.
                curClickAddMediaBean = bean;
                mPresenter.checkPermission(getActivity());
            });
        }
    }

    /**
     * One row: a trunk paired with one enterOrExit and one portOrGate value, its photos, and the
     * stored trunk-pic record for that combination, which stays null until setMediaData matches
     * one or onPhotoReceived finds one.
     */
    class PhotoLiner {
        public BasicsTunnelTrunkVo hole;
        public Byte enterOrExit;
        public Byte portOrGate;
        public List<MediaAttachment> files = new ArrayList<>();
        public RcTunnelTrunkPic trunkPic;
    }
}
