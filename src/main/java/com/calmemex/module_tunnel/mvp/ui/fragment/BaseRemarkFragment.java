/*
 * Lets the user record, list and delete remark notes, each with media attachments, for the task
 * structure, tunnel and trunk currently chosen in a TunnelViewModel shared through the grandparent
 * fragment. initData gives the child RemarkViewFragment a listener whose save and remove callbacks
 * write straight to the local database helpers. It then observes the shared choice and reloads
 * notes once a facility is set. showNote rebuilds the shown list from the database and also runs
 * on the "tl_refresh_data" event. Every choice getter reads the view model afresh, so the fragment
 * keeps no copy of the selection.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.di.component.DaggerBaseRemarkComponent;
import com.calmemex.module_tunnel.mvp.contract.BaseRemarkContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelNoteBook;
import com.calmemex.module_tunnel.mvp.presenter.BaseRemarkPresenter;
import com.calmemex.module_tunnel.mvp.ui.view.remark.RemarkInfo;
import com.calmemex.module_tunnel.mvp.ui.view.remark.RemarkViewFragment;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.Subscriber;

/**
 * 项目备注基础信息录入界面
 * </p>
 */
public class BaseRemarkFragment extends BaseFragment<BaseRemarkPresenter> implements BaseRemarkContract.View {

    /**
     * Child view that edits and shows remarks; it is null until initData sets it, which is why
     * showNote checks it before use.
     */
    RemarkViewFragment remarkViewFragment;

    /**
     * Takes no arguments, because all context comes from the shared TunnelViewModel.
     */
    public static BaseRemarkFragment newInstance() {
        return new BaseRemarkFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this fragment.
        DaggerBaseRemarkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment framework adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.tl_fragment_base_remark, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires the inflated layout to hold a RemarkViewFragment under remark_fragment, because
        // the listener is set on it right away.
        remarkViewFragment = (RemarkViewFragment) getChildFragmentManager().findFragmentById(R.id.remark_fragment);
        remarkViewFragment.setListener(new RemarkViewFragment.OnRemarkInfoChangeListener() {
            @Override
            public boolean beforeAddToast() {

                // Shows a prompt and returns true unless project, tunnel, trunk and a non-empty
                // facility are all chosen; it returns false when all four are present.
                if (getChooseProject() == null || getChooseTunnel() == null || getChooseTrunk() == null || StringUtils.isEmpty(getChooseFacilities())) {
                    showMessage("请选择隧道");
                    return true;
                }

                return false;
            }

            @Override
            public String beforeBaseFilePath() {
                // Media files for remarks are placed under the note-book path from FilePath.
                return FilePath.getNoteBookPath();
            }

            @Override
            public String beforeBaseFileName() {
                // File names are built from the current choice; see getBaseFileName.
                return getBaseFileName();
            }

            @Override
            public void onClickSave(RemarkInfo remarkInfo, boolean isNetSave) {
                //隧道项目、隧道设施、隧道左右线都以选中机构结构为准
                RcTunnelNoteBook rcTunnelNoteBook = new RcTunnelNoteBook();
                // Keeps the remark's own id as the row key, which is also the rid that ties the
                // attachments below to this note.
                rcTunnelNoteBook.setId(remarkInfo.getId());
                // Task structure, tunnel and trunk come from the current choice, and they are the
                // same three keys showNote queries by, so a saved remark reappears only under this
                // choice.
                rcTunnelNoteBook.setTaskStructId(getChooseTunnelTask().getTaskStructId());
                rcTunnelNoteBook.setTunnelId(getChooseTunnel().getId());
                rcTunnelNoteBook.setTunnelTrunkId(getChooseTrunk().getParamTunnelTrunk());
                rcTunnelNoteBook.setContent(remarkInfo.getDescribe());
                // Creation time is reset to now on every save, including saves of an existing
                // remark.
                rcTunnelNoteBook.setGmtCreate(TimeUtils.getNowString());
                rcTunnelNoteBook.setCreateBy(UserHelper.getUserId());
                rcTunnelNoteBook.setCreateUnitBy(UserHelper.getUnitId());
                // Marks the note as locally inserted; showNote sets a remark's state to true only
                // when this flag is false.
                rcTunnelNoteBook.setIsInsert(true);
                DBHelper.getInstance().insertOrReplaceNoteBook(rcTunnelNoteBook);
                // Deletes this note's old attachments before rewriting them from the remark's
                // current media, so after a save the stored set matches the remark; e.g. saving
                // with three photos and then with one leaves one attachment row.
                CommonDBHelper.get().deleteMediaAttachmentsByRid(rcTunnelNoteBook.getId());
                List<MediaAttachment> attachmentList = new ArrayList<>();
                for (MediaBaseFile mediaBaseFile : remarkInfo.getMeida()) {

                    MediaAttachment mediaAttachment = new MediaAttachment();
                    // Every save gives each attachment a new random id, so attachment ids do not
                    // persist across saves.
                    mediaAttachment.setId(UUID.randomUUID().toString());
                    mediaAttachment.setName(mediaBaseFile.getFileName());
                    // Maps the view's file type to the stored type; showNote maps it back with
                    // getBaseFileType.
                    mediaAttachment.setFileType(TunnelUtils.getMediaFileType(mediaBaseFile.getFileType()));
                    mediaAttachment.setUrl(mediaBaseFile.getLinkUrl());
                    mediaAttachment.setOssKey("");
                    // New attachments start with lock flag 0, which showNote reads back into the
                    // media's lock status.
                    mediaAttachment.setIsLocked((byte) 0);
                    // rid is the key that both deleteMediaAttachmentsByRid and
                    // queryMediaAttachments use to find a note's files.
                    mediaAttachment.setRid(rcTunnelNoteBook.getId());
                    mediaAttachment.setType(C_AttachmentType.TUNNEL_RC_NOTEBOOK);
                    mediaAttachment.setIsInsert(true);
                    attachmentList.add(mediaAttachment);
                }

                // All attachments are inserted in one call after the loop has built them.
                CommonDBHelper.get().insertMediaAttachments(attachmentList);
                showMessage("保存成功");
            }

            @Override
            public void onClickRemove(RemarkInfo remarkInfo) {
                // Deletes the note row and then every attachment whose rid is that note's id.
                DBHelper.getInstance().deleteRcTunnelNoteBookById(remarkInfo.getId());
                CommonDBHelper.get().deleteMediaAttachmentsByRid(remarkInfo.getId());
                showMessage("删除成功");
            }
        });

        // The view model is scoped to the grandparent fragment, so fragments under that
        // grandparent see the same choice; both parent levels must exist.
        TunnelViewModel tunnelViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        tunnelViewModel.getChooseBean().observe(this, chooseTunnel -> {
            // Reloads only when the new choice has a facility; a null or facility-less value
            // leaves the shown list unchanged.
            if (chooseTunnel != null && StringUtils.isNotEmpty(chooseTunnel.getChooseFacilities())) {
                showNote();
            }
        });

        // Loads at once in case a choice already exists; showNote returns without change when the
        // choice is incomplete.
        showNote();
    }

    /**
     * Event bus handler for the "tl_refresh_data" tag; it reloads only when the posted value is
     * true.
     */
    @Subscriber(tag = "tl_refresh_data")
    public void onRefershData(boolean isRefresh) {
        if (isRefresh) {
            showNote();
        }
    }

    /**
     * Reads the notes for the current task structure, tunnel and trunk and converts each note,
     * with its attachments, into a RemarkInfo holding MediaBaseFile items for the child view.
     */
    private void showNote() {
        /**隧道工点信息以选中机构的结果为准**/
        if (getChooseProject() == null || getChooseTunnel() == null || getChooseTrunk() == null || remarkViewFragment == null) {
            return;
        }

        List<RcTunnelNoteBook> rcTunnelNoteBooks = DBHelper.getInstance().queryRcNoteBook
                (getChooseTunnelTask().getTaskStructId(),
                        getChooseTunnel().getId(),
                        getChooseTrunk().getParamTunnelTrunk());

        List<RemarkInfo> list = new ArrayList<>();

        // A null query result is treated as no notes, so the view still receives an empty list.
        if (rcTunnelNoteBooks != null) {
            for (RcTunnelNoteBook rcTunnelNoteBook : rcTunnelNoteBooks) {
                RemarkInfo remarkInfo = new RemarkInfo();
                remarkInfo.setId(rcTunnelNoteBook.getId());
                remarkInfo.setDescribe(rcTunnelNoteBook.getContent());
                remarkInfo.setCreateTime(rcTunnelNoteBook.getGmtCreate());
                remarkInfo.setUserId(rcTunnelNoteBook.getCreateBy());
                // Notes saved from this screen carry the insert flag true and so leave state
                // unset.
                if (!rcTunnelNoteBook.getInsert()) {
                    remarkInfo.setState(true);
                }

                // Runs one attachment query per note, keyed by that note's id.
                List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(rcTunnelNoteBook.getId());

                List<MediaBaseFile> mediaBaseFiles = new ArrayList<>();
                for (MediaAttachment mediaAttachment : mediaAttachments) {
                    MediaBaseFile mediaBaseFile = new MediaBaseFile();
                    mediaBaseFile.setFileType(TunnelUtils.getBaseFileType(mediaAttachment.getFileType()));
                    mediaBaseFile.setLinkUrl(mediaAttachment.getUrl());
                    mediaBaseFile.setFileName(mediaAttachment.getName());
                    mediaBaseFile.setLockStatus(mediaAttachment.getIsLocked());
                    mediaBaseFiles.add(mediaBaseFile);
                }

                remarkInfo.setMeida(mediaBaseFiles);

                list.add(remarkInfo);
            }
        }

        // Replaces the child view's whole list; when nothing matches the choice, the view receives
        // an empty list.
        remarkViewFragment.setmRemarkList(list);

    }

    /**
     * This getter and the four below each fetch the same view model and return one part of its
     * current value, or a fallback (an empty string here, null in the others) when the value or
     * that part is missing.
     */
    private String getChooseFacilities() {
        TunnelViewModel tunnelViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        return (tunnelViewModel != null && tunnelViewModel.getChooseBean().getValue() != null &&
                StringUtils.isNotEmpty(tunnelViewModel.getChooseBean().getValue().getChooseFacilities())) ?
                tunnelViewModel.getChooseBean().getValue().getChooseFacilities() : "";
    }

    /**
     * The chosen check task; getBaseFileName reads its name.
     */
    private CheckTaskPo getChooseProject() {
        TunnelViewModel tunnelViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        return (tunnelViewModel != null && tunnelViewModel.getChooseBean().getValue() != null &&
                tunnelViewModel.getChooseBean().getValue().getChooseTask() != null) ?
                tunnelViewModel.getChooseBean().getValue().getChooseTask() : null;
    }

    /**
     * Supplies the taskStructId key used when saving and querying notes.
     */
    private CheckTaskStructurePo getChooseTunnelTask() {
        TunnelViewModel tunnelViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        return (tunnelViewModel != null && tunnelViewModel.getChooseBean().getValue() != null &&
                tunnelViewModel.getChooseBean().getValue().getChooseStructure() != null) ?
                tunnelViewModel.getChooseBean().getValue().getChooseStructure() : null;
    }

    private BasicsTunnelVo getChooseTunnel() {
        TunnelViewModel tunnelViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        return (tunnelViewModel != null && tunnelViewModel.getChooseBean().getValue() != null &&
                tunnelViewModel.getChooseBean().getValue().getChooseTunnel() != null) ?
                tunnelViewModel.getChooseBean().getValue().getChooseTunnel() : null;
    }

    /**
     * Supplies both the stored trunk key and the trunk label used in file names.
     */
    private BasicsTunnelTrunkVo getChooseTrunk() {
        TunnelViewModel tunnelViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        return (tunnelViewModel != null && tunnelViewModel.getChooseBean().getValue() != null &&
                tunnelViewModel.getChooseBean().getValue().getChooseTrunk() != null) ?
                tunnelViewModel.getChooseBean().getValue().getChooseTrunk() : null;
    }

    /**
     * Joins a fixed prefix, project name, facility type label, a fixed inspection word, tunnel
     * name and trunk label with hyphens; e.g. project "A" and tunnel "B" give
     * "备注信息-A-<type>-定期检查-B-<trunk label>". It calls methods on project, tunnel and trunk
     * directly, so all three must be chosen.
     */
    private String getBaseFileName() {
        return "备注信息-" +
                getChooseProject().getChkName() + "-" +
                TunnelUtils.getProjectTypeDes(getChooseFacilities()) +
                "-定期检查-" +
                getChooseTunnel().getName() + "-" + getChooseTrunk().getParamTunnelTrunkDes();
    }

    /**
     * No loading indicator is shown for this view.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a long toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The fragment does not close itself, and setData ignores whatever it is given.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
