/*
 * Hosts one SketchView and forwards outside commands to it: choosing legend group, disease,
 * tunnel, board type, design and check item, saving, undo and redo, clearing, copying,
 * history-record dialogs, scaling, show state and the modified flag. Every public forwarding
 * method checks sketchView for null first, so calls made while the view is not bound do nothing
 * and isModify then reports false. The sketch is initialised in initData, and its event-bus
 * registration is released in onDestroyView. Commands that open dialogs pass this fragment's child
 * fragment manager, so those dialogs belong to this fragment.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.ui.view.SketchView;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

public class SketchFragment extends BaseFragment {

    @BindView(R2.id.sketch_view)
    SketchView sketchView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the SketchView drop its event-bus registration once the fragment's view is torn
        // down.
        sketchView.unregisterEventBus();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_sketch, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Prepares the sketch as soon as the view exists; init runs the same call again for
        // callers outside the lifecycle.
        sketchView.initSketch();
    }

    /**
     * No presenter is used, so nothing is injected here.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Re-runs initSketch on demand; a no-op while the view is not bound.
     */
    public void init() {
        if (sketchView != null) {
            sketchView.initSketch();
        }
    }

    /**
     * Forwards to setChooseLegend, the one setter whose SketchView method has a different name.
     */
    public void setChooseDiseaseGroup(DictRcTunnelDiseaseGroup bean) {
        if (sketchView != null) {
            sketchView.setChooseLegend(bean);
        }
    }

    public void setChooseDisease(DictRcTunnelDisease bean) {
        if (sketchView != null) {
            sketchView.setChooseDisease(bean);
        }
    }

    public void setChooseTunnel(ChooseTunnel bean) {
        if (sketchView != null) {
            sketchView.setChooseTunnel(bean);
        }
    }

    public void setChooseBoardType(int chooseBoardType) {
        if (sketchView != null) {
            sketchView.setChooseBoardType(chooseBoardType);
        }
    }

    public void setChooseDesign(BasicsTunnelTemplateDesign bean) {
        if (sketchView != null) {
            sketchView.setChooseDesign(bean);
        }
    }

    public void setChooseCheckItem(DictRcTunnelCheckItem bean) {
        if (sketchView != null) {
            sketchView.setChooseCheckItem(bean);
        }
    }

    /**
     * chooseBean is not passed on; SketchView receives only the child fragment manager.
     */
    public void saveDisease(ChooseTunnel chooseBean) {
        if (sketchView != null) {
            sketchView.saveDisease(getChildFragmentManager());
        }
    }

    public void onSeekChange(int progress) {
        if (sketchView != null) {
            sketchView.onSeekChange(progress);
        }
    }

    public void onDelDiseaseRecord() {
        if (sketchView != null) {
            sketchView.onDelDiseaseRecord();
        }
    }

    public void onClearCheck() {
        if (sketchView != null) {
            sketchView.onClearCheck();
        }
    }

    public void onClearPoints() {
        if (sketchView != null) {
            sketchView.onClearPoints();
        }
    }

    public void onUndo() {
        if (sketchView != null) {
            sketchView.onUndo();
        }
    }

    public void onRedo() {
        if (sketchView != null) {
            sketchView.onRedo();
        }
    }

    public void onCopyDiseaseRecord() {
        if (sketchView != null) {
            sketchView.onCopyDiseaseRecord();
        }
    }

    /**
     * The child fragment manager lets SketchView show its detail dialog under this fragment.
     */
    public void onDiseaseRecordDetail() {
        if (sketchView != null) {
            sketchView.onDiseaseRecordDetail(getChildFragmentManager());
        }
    }

    /**
     * As in saveDisease, chooseBean is not forwarded; only the child fragment manager is.
     */
    public void onReuseDiseaseHisRecord(ChooseTunnel chooseBean) {
        if (sketchView != null) {
            sketchView.onReuseDiseaseHisRecord(getChildFragmentManager());
        }
    }

    /**
     * chooseBean is not forwarded here either.
     */
    public void onMatchDiseaseHisRecord(ChooseTunnel chooseBean) {
        if (sketchView != null) {
            sketchView.onMatchDiseaseHisRecord(getChildFragmentManager());
        }
    }

    public void onDrawJoint() {
        if (sketchView != null) {
            sketchView.onDrawJoint();
        }
    }


    public void restoreScale() {
        if (sketchView != null) {
            sketchView.restoreScale();
        }
    }

    public void onShowStateChange(boolean b) {
        if (sketchView != null) {
            sketchView.onShowStateChange(b);
        }
    }

    public void onChooseDiseaseRecord(RcTunnelDiseaseRecordVo bean) {
        if (sketchView != null) {
            sketchView.onChooseDiseaseRecord(bean);
        }

    }

    public void refreshBoardData() {
        if (sketchView != null) {
            sketchView.refreshBoardData();
        }
    }

    public void clearBoardData() {
        if (sketchView != null) {
            sketchView.clearBoardData();
        }
    }

    /**
     * Returns false when the view is not bound, so callers treat a missing sketch as unmodified.
     */
    public boolean isModify() {
        if (sketchView != null) {
            return sketchView.isModify();
        }
        return false;
    }

    /**
     * Lets the caller set or reset the view's modified flag, for example after saving; ignored
     * while unbound.
     */
    public void setModify(boolean b) {
        if (sketchView != null) {
            sketchView.setModify(b);
        }
    }
}
