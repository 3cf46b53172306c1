/*
 * Lets the user pick a check task from a list and then one of that task's slopes, showing each
 * slope's route, stake range, side, type, length and check status, plus counts per status for the
 * task. Picking a task stores it in curProject, redraws the task list so it is highlighted, and
 * reloads the slope list and counters. Slope rows read curProject to look up their status record.
 * Clicking a slope closes the dialog and hands the task, the slope's status record and the slope
 * to the listener. Each list has a search box that filters it once typing pauses for half a
 * second.
 */
package com.calmemex.module_slope.mvp.ui.view;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.adapter.BaseFilterAdapter;
import com.calmemex.commondesign.adapter.ResultKeys;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseSlopeDialog extends BaseUIDialog {

    @BindView(R2.id.search_project)
    EditText searchProject;
    @BindView(R2.id.search_slope)
    EditText searchSlope;
    @BindView(R2.id.rv_project_list)
    RecyclerView rvProjectList;
    @BindView(R2.id.rv_slope_list)
    RecyclerView rvSlopeList;
    
    @BindView(R2.id.slope_num)
    TextView tvSlopeNum;
    @BindView(R2.id.status_un_num)
    TextView tvSlopeUnNum;
    @BindView(R2.id.status_on_num)
    TextView tvSlopeOnNum;
    @BindView(R2.id.status_off_num)
    TextView tvSlopeOffNum;

    /**
     * Decides which sort the next header click asks for. When false the click requests order 1,
     * when true it requests order 0, and the flag flips after every click.
     */
    private boolean order = false;


    /**
     * The selected task, or null until one is chosen. Project rows compare it by reference to
     * decide highlighting, and slope rows and slope clicks dereference it.
     */
    CheckTaskPo curProject;
    
    List<CheckTaskPo> projectConfigs = new ArrayList<>();
    
    OnSlopeChooseListener listener;

    BaseFilterAdapter<SlopeBase , BaseViewHolder> slopeAdapter;
    BaseFilterAdapter<CheckTaskPo , BaseViewHolder> projectAdapter;

    Disposable projectDisposable;
    Disposable slopeDisposable;
    
    /**
     * Copies the entries rather than keeping the caller's list, so later changes by the caller are
     * not seen. initEventAndData reads this list once to fill the task list and choose its first
     * entry, so it is meant to be set before that runs.
     */
    public void setProjectConfigs(List<CheckTaskPo> projectConfigs){
        this.projectConfigs.clear();
        this.projectConfigs.addAll(projectConfigs);
    }
    
    public void setSlopeBaseListener(OnSlopeChooseListener listener){
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sp_dialog_choose_slope;
    }

    @Override
    protected void initEventAndData() {
        hideBtnLayout();
        
        projectAdapter = new BaseFilterAdapter<CheckTaskPo, BaseViewHolder>(R.layout.sp_item_choose_dialog_project) {
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskPo item) {
                helper.setText(R.id.text,item.getChkName());
                // The check is by identity, not equality. It works because curProject is always
                // one of the adapter's own items.
                helper.itemView.setSelected((curProject == item));
            }};
        projectAdapter.setOnItemClickListener((adapter, view, position) -> onProjectChoose(projectAdapter.getItem(position)));
        // The task search matches against the task name only.
        projectAdapter.setFilterAdapterObtainNameFactory((CheckTaskPo bean) -> bean.getChkName());
        rvProjectList.setAdapter(projectAdapter);

        slopeAdapter = new BaseFilterAdapter<SlopeBase, BaseViewHolder>(R.layout.sp_dialog_select_item) {
            @Override
            protected void convert(BaseViewHolder helper, SlopeBase item) {
                if (item != null) {
                    // The row number comes from the layout position, so it follows the order
                    // currently shown after filtering or sorting. The first row shows "1".
                    int position = helper.getLayoutPosition();
                    helper.setText(R.id.slope_order, "" + (position + 1));

                    // Binding a single row runs up to five database lookups: the route, the side
                    // and type parameters, and the task-structure record.
                    RoutePo routePo = CommonDBHelper.get().queryRoute(item.getLineId());

                    if (routePo != null) {
                        helper.setText(R.id.slope_line, routePo.getName());
                    } else {
                        helper.setText(R.id.slope_line, "");
                    }
                    helper.setText(R.id.slope_peg_start, item.getStakeStartT());
                    helper.setText(R.id.slope_peg_end, item.getStakeEndT());

                    // The side and the slope type are stored as parameter ids and shown by their
                    // parameter name. The cell is left blank when no parameter matches.
                    SysParam sysParam = SlopeDBHelper.getInstance().getSysParamByParamId(item.getSide());
                    if (!SlopeUtils.isEmpty(sysParam)) {
                        helper.setText(R.id.slope_site, sysParam.getParamName());
                    } else {
                        helper.setText(R.id.slope_site, "");
                    }

                    SysParam sysParamType = SlopeDBHelper.getInstance().getSysParamByParamId(item.getSlopeType());
                    if (!SlopeUtils.isEmpty(sysParamType)) {
                        helper.setText(R.id.slope_type, sysParamType.getParamName());
                    } else {
                        helper.setText(R.id.slope_type, "");
                    }

                    // A length that SlopeUtils treats as empty is shown blank rather than printed.
                    if (!SlopeUtils.isEmpty(item.getSlopeLength())) {
                        helper.setText(R.id.slope_length, "" + item.getSlopeLength());
                    } else {
                        helper.setText(R.id.slope_length, "");
                    }

                    // If this task has no structure record for the slope, the status view is
                    // cleared.
                    CheckTaskStructurePo structure = CommonDBHelper.get().queryCheckTaskStructurePo(curProject.getId(), item.getSlopeId());
                    if (structure != null) {
                        helper.setText(R.id.slope_state, CDConstants.getTaskStatusName(structure.getCheckStatus()) );
                    } else {
                        helper.setText(R.id.slope_state, "");
                    }
                }

            }
        };
        // The slope search matches only the numeric start and end stake values, turned into
        // strings. Typed text is upper-cased before it is used as the filter.
        slopeAdapter.setFilterAdapterObtainNameFactorys(
                new BaseFilterAdapter.FilterAdapterObtainNameFactorys<SlopeBase>() {

                    @Override
                    public ResultKeys getKeys(SlopeBase bean, ResultKeys keys) {

                        ArrayList<String> filterKeys = new ArrayList<String>();

                        filterKeys.add(String.valueOf(bean.getStakeStartD()));
                        filterKeys.add(String.valueOf(bean.getStakeEndD()));

                        keys.setFilterKey(filterKeys);

                        return keys;
                    }
                });

        // The dialog is dismissed before the lookup. structurePo can be null when the task has no
        // record for this slope, and the listener then receives null.
        slopeAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            if (listener != null) {
                SlopeBase base = slopeAdapter.getItem(position);
                CheckTaskStructurePo structurePo = CommonDBHelper.get().queryCheckTaskStructurePo(curProject.getId(), base.getSlopeId());
               listener.onChooseSlope(curProject, structurePo, base);
            }
        });
        rvSlopeList.setAdapter(slopeAdapter);
        
        // Selecting the first task also loads its slopes. With an empty task list, curProject
        // stays null and the slope list stays empty.
        projectAdapter.replaceData(projectConfigs);
        if(!projectConfigs.isEmpty()){
            onProjectChoose(projectConfigs.get(0));
        }


        // textChanges also emits the current text when subscribed, so the filter starts out empty.
        // debounce delivers on a background scheduler, so observeOn moves results to the main
        // thread before the adapter is touched.
        projectDisposable  =RxTextView.textChanges(searchProject)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value->projectAdapter.setFilterKey(value));
        slopeDisposable = RxTextView.textChanges(searchSlope)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> slopeAdapter.setFilterKey(value.toUpperCase()));
        
    }

    /**
     * curProject must be set before the refresh, so that both the highlight and the status lookups
     * in slope rows use the new task.
     */
    private void onProjectChoose(CheckTaskPo item) {
        this.curProject = item;
        projectAdapter.notifyDataSetChanged();
        initSlopeList(item);
    }

    private void initSlopeList(CheckTaskPo checkTaskPo) {
        if(checkTaskPo == null) return;

        // Slopes are limited to the current user's unit and the given task. A null result is
        // replaced by an empty list so the adapter is cleared.
        List<SlopeBase> slopeBases = SlopeDBHelper.getInstance().getAllSlopeBaseByProjectId(UserHelper.getUnitId(),checkTaskPo.getId());
        slopeAdapter.replaceData(slopeBases == null ? new ArrayList<>() : slopeBases);
        tvSlopeNum.setText("" + slopeAdapter.getItemCount());
        // These counts come from the task's structure records grouped by status, not from the
        // slopes shown. They need not add up to the total above.
        long taskEffectiveSize = CommonDBHelper.get().queryTaskStruceSizeByStatus(checkTaskPo.getId(),CDConstants.TASK_EFFECTIVE);
        long taskProcessSize = CommonDBHelper.get().queryTaskStruceSizeByStatus(checkTaskPo.getId(),CDConstants.TASK_PROCESS);
        long taskFinishSize = CommonDBHelper.get().queryTaskStruceSizeByStatus(checkTaskPo.getId(),CDConstants.TASK_FINISH);
        tvSlopeUnNum.setText("" + taskEffectiveSize);
        tvSlopeOnNum.setText("" + taskProcessSize);
        tvSlopeOffNum.setText("" + taskFinishSize);
    }
    
    // Toggles the slope list between the two sort orders on each click
    @OnClick(R2.id.slope_order)
    public void onBtnSlopeBaseOrderClick(){
        // Does nothing until a task has been chosen.
        if(curProject == null) return;
        List<SlopeBase> slopeBases = null;
        // Example: the first click sees order false and requests order 1, then sets order true.
        // The second click requests order 0.
        if(order){
            slopeBases = SlopeDBHelper.getInstance().getAllSlopeBaseByOrder(UserHelper.getUnitId(),curProject.getId(),0);
        }else{
            slopeBases = SlopeDBHelper.getInstance().getAllSlopeBaseByOrder(UserHelper.getUnitId(),curProject.getId(),1);
        }
        slopeAdapter.replaceData(slopeBases == null ? new ArrayList<>() : slopeBases);
        // The total is taken from the fetched list, and a null result counts as 0.
        tvSlopeNum.setText("" + (slopeBases == null ? 0 : slopeBases.size()));
        long taskEffectiveSize = CommonDBHelper.get().queryTaskStruceSizeByStatus(curProject.getId(),CDConstants.TASK_EFFECTIVE);
        long taskProcessSize = CommonDBHelper.get().queryTaskStruceSizeByStatus(curProject.getId(),CDConstants.TASK_PROCESS);
        long taskFinishSize = CommonDBHelper.get().queryTaskStruceSizeByStatus(curProject.getId(),CDConstants.TASK_FINISH);
        tvSlopeUnNum.setText("" + taskEffectiveSize);
        tvSlopeOnNum.setText("" + taskProcessSize);
        tvSlopeOffNum.setText("" + taskFinishSize);
        // The flag flips only after the list and counters have been refreshed.
        order = !order;
    }

    /**
     * Disposing stops the text watchers from pushing filters into the adapters after the dialog is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if(projectDisposable!=null){
            projectDisposable.dispose();
            projectDisposable = null;
        }
        if(slopeDisposable!=null){
            slopeDisposable.dispose();
            slopeDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getDialogWidth() {
        // Example: a screen 1080 px wide gives 950.4, which the int cast truncates to 950.
        return (int) (ScreenUtils.getScreenWidth() * 0.88);
    }

    @Override
    protected String getTitleStr() {
        return "选择边坡";
    }

    /**
     * slopePo is the task's structure record for the chosen slope and may be null.
     */
    public interface OnSlopeChooseListener{
        void onChooseSlope(CheckTaskPo project,CheckTaskStructurePo slopePo,SlopeBase base);
    }
    
}
