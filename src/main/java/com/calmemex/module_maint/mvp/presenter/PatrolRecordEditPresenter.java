/*
 * Drives the patrol record edit screen: it uploads any attached media first, then posts the record
 * to one of five endpoints chosen by the type code passed to save. After a successful post, every
 * save path clears the "newly" flag on the record's custom patrol item and custom disease type,
 * writes them to the local database through DBHelper, and tells the view the submit succeeded. It
 * also loads a Boolean result flag and unit spinner lists for the view. All requests share the
 * mModel and mRootView held by BasePresenter and the injected mErrorHandler, and are bound to the
 * view's lifecycle.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.PatrolRecordEditContract;
import com.calmemex.module_maint.mvp.model.bean.InstructDirectBo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   :  巡查结果编辑器
 * </pre>
 */
@ActivityScope
public class PatrolRecordEditPresenter extends BasePresenter<PatrolRecordEditContract.Model, PatrolRecordEditContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below. It must be injected before any request method
     * runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view come through the constructor. The four fields above are set on the
     * instance afterwards by the members injector.
     */
    @Inject
    public PatrolRecordEditPresenter(PatrolRecordEditContract.Model model, PatrolRecordEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the view is destroyed, after the base class has done
        // its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Merges the record's before-attachments and after-attachments, uploads them if any exist,
     * then dispatches on type: 0 calls submit; 1 calls saveConserve when obj is Integer 0,
     * otherwise saveInstructConserve; 2 calls saveInstructDirectHandle; 3 needs obj to be an
     * InstructDirectBo and calls saveAccident. Any other type sends nothing. type must not be null
     * because each comparison unboxes it. Both attachment lists must be non-null because addAll is
     * called on them.
     */
    public void save(PatrolRecord record, Integer type, Object obj) {
        ArrayList<MediaAttachment> selectMedias = new ArrayList<>();
        List<MediaAttachment> previewSelectMedias = record.getAttachments();
        List<MediaAttachment> laterSelectMedias = record.getLaterAttachments();
        selectMedias.addAll(previewSelectMedias);
        selectMedias.addAll(laterSelectMedias);
        // With no media there is nothing to upload, so the record is posted straight away.
        if (selectMedias.isEmpty()) {
            if (type == 0) {
                submit(record);
            } else if (type == 1) {

                // A null or non-Integer obj falls through, so no request is sent for type 1.
                if (obj != null && obj instanceof Integer) {
                    if ((int)obj == 0) {//施工养护
                        saveConserve(record);
                    } else {//养护指示
                        saveInstructConserve(record);
                    }
                }
            } else if (type == 2) {
                saveInstructDirectHandle(record);
            } else if (type == 3) {
                // The record is attached to the wrapper object, and the wrapper is what gets
                // posted.
                if (obj instanceof InstructDirectBo) {
                    InstructDirectBo instructDirectBo = (InstructDirectBo) obj;
                    instructDirectBo.setPatrolResultItemBo(record);
                    saveAccident(instructDirectBo);
                }
            }
        } else {
            // The loading indicator is hidden here only on upload failure. On success the request
            // transformer takes over the view.
            mRootView.showLoading();
            // The callback reports failure as a positive value. For example, 1 shows the retry
            // message and posts nothing, while 0 continues to the post.
            addDispose(FileUploader.get().startUpload(selectMedias, "情况上报" + record.getStructureName(), process -> {
                if (process > 0) {
                    mRootView.hideLoading();
                    mRootView.showMessage("文件上传失败，请重新上传");
                } else {
                    // Splits the uploaded media back apart by attachment type. For example, two
                    // PATROL_RESULT_ITEM entries and one PATROL_RESULT_ITEM_AFTER entry give lists
                    // of 2 and 1. Entries of any other type are left out of both lists.
                    List<MediaAttachment> previewList = new ArrayList<>();
                    List<MediaAttachment> laterList = new ArrayList<>();
                    for (MediaAttachment attachment : selectMedias) {
                        if (attachment.getType() == C_AttachmentType.PATROL_RESULT_ITEM.intValue()) {
                            previewList.add(attachment);
                        } else if (attachment.getType() == C_AttachmentType.PATROL_RESULT_ITEM_AFTER.intValue()) {
                            laterList.add(attachment);
                        }
                    }
                    // Replaces the record's lists with the uploaded entries before posting, so the
                    // request carries the post-upload attachment data.
                    record.setAttachments(previewList);
                    record.setLaterAttachments(laterList);
                    // Same dispatch as the no-media branch above, now run from the upload
                    // callback.
                    if (type == 0) {
                        submit(record);
                    } else if (type == 1) {
                        if (obj != null && obj instanceof Integer) {
                            if ((int)obj == 0) {//施工养护
                                saveConserve(record);
                            } else {//养护指示
                                saveInstructConserve(record);
                            }
                        }
                    } else if (type == 2) {
                        saveInstructDirectHandle(record);
                    } else if (type == 3) {
                        if (obj instanceof InstructDirectBo) {
                            InstructDirectBo instructDirectBo = (InstructDirectBo) obj;
                            instructDirectBo.setPatrolResultItemBo(record);
                            saveAccident(instructDirectBo);
                        }
                    }
                }
            }));
        }
    }

    /**
     * 上报事故指令，成功后更新本地自定义巡查项与病害类型
     */
    private void saveAccident(InstructDirectBo record) {
        mModel.postPatrolRecordAccidentInstruct(record)
                .compose(RxUtils.<String>apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // The custom items are read from the nested record, not from the wrapper.
                        PatrolRecord patrolResultItemBo = record.getPatrolResultItemBo();
                        PatrolItemPo customPatrol = patrolResultItemBo.getCustomPatrol();
                        DisTypePo customDisType = patrolResultItemBo.getCustomDisType();
                        // The flag is cleared before the database writes below, so the stored
                        // copies are no longer marked as newly added.
                        if (customPatrol != null) {
                            customPatrol.setIsNewly(false);
                        }
                        if (customDisType != null) {
                            customDisType.setIsNewly(false);
                        }
                        if (customPatrol != null) {
                            // The patrol item is written keyed by its own sort value, and the
                            // disease type is inserted.
                            DBHelper.get().updatePatrolBySort(customPatrol, customPatrol.getSort());
                        }
                        if (customDisType != null) {
                            DBHelper.get().insertDisType(customDisType);
                        }
                        mRootView.onSubmitSuccess();
                    }

                });
    }

    /**
     * Posts through postPatrolRecord. Its success handling is the same as the other save methods:
     * clear the flags, persist locally, then call onSubmitSuccess.
     */
    private void submit(PatrolRecord record) {
        mModel.postPatrolRecord(record)
                .compose(RxUtils.<String>apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        PatrolItemPo customPatrol = record.getCustomPatrol();
                        DisTypePo customDisType = record.getCustomDisType();
                        if (customPatrol != null) {
                            customPatrol.setIsNewly(false);
                        }
                        if (customDisType != null) {
                            customDisType.setIsNewly(false);
                        }
                        if (customPatrol != null) {
                            DBHelper.get().updatePatrolBySort(customPatrol, customPatrol.getSort());
                        }
                        if (customDisType != null) {
                            DBHelper.get().insertDisType(customDisType);
                        }
                        mRootView.onSubmitSuccess();
                    }

                });
    }

    /**
     * Fetches a Boolean for the given id. A null result shows an error message instead of reaching
     * showResultConserve.
     */
    public void getPatrolResultUnit(String id) {
        mModel.getPatrolResultUnit(id)
                .compose(RxUtils.<Boolean>apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        if (result == null) {
                            mRootView.showMessage("数据异常，请联系管理员");
                        }else {
                            mRootView.showResultConserve(result);
                        }
                    }

                });
    }

    /**
     * Posts through postPatrolRecordDirect. save reaches it for type 1 with obj equal to 0.
     */
    public void saveConserve(PatrolRecord record) {
        mModel.postPatrolRecordDirect(record)
                .compose(RxUtils.<String>apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        PatrolItemPo customPatrol = record.getCustomPatrol();
                        DisTypePo customDisType = record.getCustomDisType();
                        if (customPatrol != null) {
                            customPatrol.setIsNewly(false);
                        }
                        if (customDisType != null) {
                            customDisType.setIsNewly(false);
                        }
                        if (customPatrol != null) {
                            DBHelper.get().updatePatrolBySort(customPatrol, customPatrol.getSort());
                        }
                        if (customDisType != null) {
                            DBHelper.get().insertDisType(customDisType);
                        }
                        mRootView.onSubmitSuccess();
                    }

                });
    }

    /**
     * Posts through postPatrolRecordDirectInstructHandle. save reaches it for type 2.
     */
    public void saveInstructDirectHandle(PatrolRecord record) {
        mModel.postPatrolRecordDirectInstructHandle(record)
                .compose(RxUtils.<String>apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        PatrolItemPo customPatrol = record.getCustomPatrol();
                        DisTypePo customDisType = record.getCustomDisType();
                        if (customPatrol != null) {
                            customPatrol.setIsNewly(false);
                        }
                        if (customDisType != null) {
                            customDisType.setIsNewly(false);
                        }
                        if (customPatrol != null) {
                            DBHelper.get().updatePatrolBySort(customPatrol, customPatrol.getSort());
                        }
                        if (customDisType != null) {
                            DBHelper.get().insertDisType(customDisType);
                        }
                        mRootView.onSubmitSuccess();
                    }

                });
    }

    /**
     * Posts through postPatrolRecordConserve. save reaches it for type 1 with any non-zero Integer
     * obj.
     */
    public void saveInstructConserve(PatrolRecord record) {
        mModel.postPatrolRecordConserve(record)
                .compose(RxUtils.<String>apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        PatrolItemPo customPatrol = record.getCustomPatrol();
                        DisTypePo customDisType = record.getCustomDisType();
                        if (customPatrol != null) {
                            customPatrol.setIsNewly(false);
                        }
                        if (customDisType != null) {
                            customDisType.setIsNewly(false);
                        }
                        if (customPatrol != null) {
                            DBHelper.get().updatePatrolBySort(customPatrol, customPatrol.getSort());
                        }
                        if (customDisType != null) {
                            DBHelper.get().insertDisType(customDisType);
                        }
                        mRootView.onSubmitSuccess();
                    }

                });
    }

    /**
     * type is sent with the request and also handed back unchanged to onUnitResult, so the view
     * can tell which list the response fills.
     */
    public void requestUnitList(String id, int type) {
        mModel.requestUnitList(id, type)
                .compose(RxUtils.<List<SpinnerItemUnit>>apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItemUnit>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItemUnit> datas) {
                        mRootView.onUnitResult(datas, type);
                    }
                });
    }
}
