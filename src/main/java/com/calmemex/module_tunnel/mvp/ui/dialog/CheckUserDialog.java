/*
 * Shows a task's people in a RecyclerView, with an EditSpinner search box above the list. setDatas
 * fills two parallel lists: the user objects, and their real names at the same indices.
 * initEventAndData gives the user list to SelectUserAdapter and the name list to the spinner.
 * Choosing a spinner entry filters the list by that user's id, and emptying the text clears the
 * filter. Saving only dismisses the dialog.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.editspinner.EditSpinner;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskUser;
import com.calmemex.module_tunnel.mvp.ui.dialog.adapter.SelectUserAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CheckUserDialog extends BaseUIDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_check_user;
    }

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_selected_user)
    EditSpinner searchUser;

    /**
     * Index i here matches index i in checkUserStr, since setDatas derives the names from this
     * list in order.
     */
    private List<DictRcTunnelTaskUser> checkUser = new ArrayList<>();
    private List<String> checkUserStr = new ArrayList<>();
    private SelectUserAdapter adapter;
    /**
     * Set when a spinner entry is picked, and cleared to null on every later text change.
     */
    private DictRcTunnelTaskUser curProjectUser;

    @Override
    protected void initEventAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SelectUserAdapter(getContext());
        adapter.setDatas(checkUser);
        adapter.setNotifyData(checkUser);
        recyclerView.setAdapter(adapter);
        searchUser.setItems(checkUserStr);
        searchUser.setOnItemClickListener((parent, view, position, id) -> {
            // The click position is used directly as an index into checkUser, relying on the
            // spinner items keeping the same order.
            curProjectUser = checkUser.get(position);
            adapter.getFilter().filter(curProjectUser.getUserId());
        });
        searchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Only an empty input removes the filter; partial text typed here does not filter
                // the list.
                if (StringUtils.isEmpty(input)) {
                    adapter.getFilter().filter("");
                }
                curProjectUser = null;
            }
        });

    }

    @Override
    protected String getTitleStr() {
        return "人员信息";
    }

    public void setDatas(List<DictRcTunnelTaskUser> users) {
        checkUser.clear();
        checkUserStr.clear();
        // A null list leaves both lists empty, so no users or spinner entries appear.
        if (users != null) {
            checkUser.addAll(users);
            for (DictRcTunnelTaskUser user : checkUser) {
                checkUserStr.add(user.getRealName());
            }
        }
    }

    @Override
    protected void onClickSaveBtn() {
        super.onClickSaveBtn();
        dismiss();
    }

}
