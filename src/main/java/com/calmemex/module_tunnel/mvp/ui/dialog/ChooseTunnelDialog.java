/*
 * Shows a two-pane picker. The left list holds the check tasks passed to setProjectConfigs, and
 * choosing one loads that task's structures from the common database into the right list. Each
 * list has its own search box, and its text becomes that adapter's filter key once typing has
 * paused for 500 ms. Tapping a structure closes the dialog and hands the listener a ChooseTunnel
 * built from the selected task, the structure and the tunnel record looked up by the structure's
 * id. Both lists are filled from projectConfigs when initEventAndData runs, and onDestroy releases
 * the two search subscriptions.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.adapter.BaseFilterAdapter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseTunnelDialog extends BaseUIDialog {

    public interface OnTunnelChooseListener {
        void onTunnelChoose(ChooseTunnel tunnel);
    }

    @BindView(R2.id.search_project)
    MISEditText searchProject;
    @BindView(R2.id.search_tunnel)
    MISEditText searchTunnel;
    @BindView(R2.id.rv_project_list)
    RecyclerView rvProjectList;
    @BindView(R2.id.rv_tunnel_list)
    RecyclerView rvTunnelList;

    /**
     * Rx订阅
     */
    Disposable projectDisposable, tunnelDisposable;

    List<CheckTaskPo> projectConfigs = new ArrayList<>();     // 全部工程
    CheckTaskPo projectConfig;                          // 选择工程

    BaseFilterAdapter<CheckTaskPo, BaseViewHolder> projectAdapter;
    BaseFilterAdapter<CheckTaskStructurePo, BaseViewHolder> tunnelAdapter;

    OnTunnelChooseListener listener;

    /**
     * Copies the elements into the dialog's own list, so the caller's list object is not held and
     * later changes to it have no effect here.
     */
    public void setProjectConfigs(List<CheckTaskPo> projectConfigs) {
        this.projectConfigs.clear();
        this.projectConfigs.addAll(projectConfigs);
    }

    public void setOnTunnelListener(OnTunnelChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_choose_tunnel;
    }

    @Override
    protected void initEventAndData() {
        hideBtnLayout();
        projectAdapter = new BaseFilterAdapter<CheckTaskPo, BaseViewHolder>(R.layout.tl_item_choose_dialog_project) {
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskPo item) {
                helper.setText(R.id.text, item.getChkName());
                // Selection is compared by reference, so only the exact instance stored in
                // projectConfig is highlighted. onProjectChoose redraws the whole list so the
                // previous highlight is cleared.
                helper.itemView.setSelected(projectConfig == item);
            }
        };
        projectAdapter.setOnItemClickListener((adapter, view, position) -> onProjectChoose(projectAdapter.getItem(position)));
        projectAdapter.setFilterAdapterObtainNameFactory(CheckTaskPo::getChkName);
        rvProjectList.setAdapter(projectAdapter);

        tunnelAdapter = new BaseFilterAdapter<CheckTaskStructurePo, BaseViewHolder>(R.layout.tl_item_choose_dialog_project) {
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskStructurePo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        tunnelAdapter.setFilterAdapterObtainNameFactory(CheckTaskStructurePo::getName);
        tunnelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The dialog is dismissed before the listener check, so any tap closes it even when no
            // listener is set.
            dismiss();
            if (listener != null) {
                ChooseTunnel chooseTunnel = new ChooseTunnel();
                chooseTunnel.setChooseTask(projectConfig);
                CheckTaskStructurePo item = (CheckTaskStructurePo) adapter.getItem(position);
                // If the item is null, the ChooseTunnel carries only the chosen task and leaves
                // its tunnel and structure unset.
                if(item != null) {
                    // Looks up the tunnel by the structure's id and sets the trunk to null
                    // explicitly, so the receiver gets no trunk from this dialog.
                    chooseTunnel.setChooseTunnel(DBHelper.getInstance().queryBasicsTunnelVo(item.getStructId()));
                    chooseTunnel.setChooseStructure(item);
                    chooseTunnel.setChooseTrunk(null);
                }
                listener.onTunnelChoose(chooseTunnel);
            }
        });
        rvTunnelList.setAdapter(tunnelAdapter);

        projectAdapter.replaceData(projectConfigs);
        // Selects the first project automatically so the tunnel list is already filled when the
        // dialog opens. With no projects, both lists stay empty.
        if (!projectConfigs.isEmpty()) {
            onProjectChoose(projectConfigs.get(0));
        }

        // debounce emits only after 500 ms with no further change, so typing "abc" quickly gives a
        // single filter call with "abc". It emits off the main thread, so observeOn brings the
        // result back before the adapter is touched.
        projectDisposable = RxTextView.textChanges(searchProject)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        keyword -> projectAdapter.setFilterKey(keyword)
                );

        // Works like the project search, but filters only the tunnel list of the currently chosen
        // project.
        tunnelDisposable = RxTextView.textChanges(searchTunnel)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        keyword -> tunnelAdapter.setFilterKey(keyword)
                );
    }

    private void onProjectChoose(CheckTaskPo projectConfig) {
        this.projectConfig = projectConfig;
        projectAdapter.notifyDataSetChanged();
        // Queries structures by the task's id with a null second argument.
        List<CheckTaskStructurePo> structures = CommonDBHelper.get().queryCheckTaskStructureByTaskId(
                projectConfig.getId(), null);
        // A null or empty query result is replaced with a fresh empty list, so the tunnel list is
        // cleared instead of keeping the previous project's structures.
        tunnelAdapter.replaceData(ObjectUtils.isEmpty(structures) ? new ArrayList<>() : structures);
    }

    @Override
    public void onDestroy() {
        // Each subscription is disposed and set to null before super.onDestroy, so the search
        // boxes stop driving the adapters and a repeated call does nothing.
        if (projectDisposable != null) {
            projectDisposable.dispose();
            projectDisposable = null;
        }
        if (tunnelDisposable != null) {
            tunnelDisposable.dispose();
            tunnelDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected String getTitleStr() {
        return "选择隧道";
    }
}
