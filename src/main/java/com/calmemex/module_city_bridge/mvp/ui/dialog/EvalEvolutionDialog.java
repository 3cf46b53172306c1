/*
 * Presents a list of evaluation records in a scrolling dialog without the usual button row. The
 * caller supplies the list through setEvaluationPos before the view is built; initEventAndData
 * then gives a vertical RecyclerView an EvalEvolutionAdapter over that same list.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.ui.adapter.EvalEvolutionAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvalEvolutionDialog extends BaseUIDialog {

    @BindView(R2.id.rv_dis_tracking)
    RecyclerView recyclerView;

    List<RcCityBridgeEvaluationPo> evaluationPos=new ArrayList<>();

    /**
     * Keeps the caller's list itself. It must be set before initEventAndData runs, because the
     * adapter is created there only once.
     */
    public void setEvaluationPos(List<RcCityBridgeEvaluationPo> evaluationPos) {
        this.evaluationPos = evaluationPos;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_dis_tracking;
    }

    @Override
    protected void initEventAndData() {
        hideBtnLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        EvalEvolutionAdapter adapter=new EvalEvolutionAdapter(getContext(),evaluationPos);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected String getTitleStr() {
        return "合格项发育过程";
    }

}
