/*
 * Shows a list of users, each row with the real name, username and a three-column grid of that
 * user's roles, and lets the list be narrowed to users with a given user id. Each bind builds a
 * fresh role adapter for the row's nested list. setNotifyData hands in the list that the filter
 * copies on its first run; the filter then keeps using that copy, and publishResults swaps the
 * displayed data through setDatas.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskUser;

import java.util.ArrayList;
import java.util.List;

public class SelectUserAdapter extends RVBaseAdapter<DictRcTunnelTaskUser> implements Filterable {

    /**
     * The list the filter snapshots from and the list last published by the filter.
     */
    private List<DictRcTunnelTaskUser> mList;
    private SelectUserRoleAdapter adapter;

    public SelectUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tl_item_check_user_group;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
         DictRcTunnelTaskUser bean = getItem(position);

        TextView user_name = (TextView) holder.getView(R.id.user_name);
        TextView user_account = (TextView) holder.getView(R.id.user_account);
        user_name.setText(bean.getRealName());
        user_account.setText(bean.getUsername());

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        // A new GridLayoutManager and a new SelectUserRoleAdapter are made on every bind, so a
        // recycled row never keeps another user's roles; the field only holds the last one built.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        adapter = new SelectUserRoleAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The role list is the user's own object, so role checked state changed in the nested
        // adapter lands on this user bean.
        adapter.setDatas(bean.getRoles());
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the list. Nothing is redrawn here, and it must be called before the first
     * filtering, which copies it.
     */
    public void setNotifyData(List<DictRcTunnelTaskUser> list){
        mList = list;
    }



    private ArrayFilter mFilter;
    /**
     * Copied once, on the first filter pass. Lists given to setNotifyData later do not reach the
     * filter.
     */
    private ArrayList<DictRcTunnelTaskUser> mUnfilteredData;

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    /**
     * Filters users whose user id equals the trimmed query; an empty query restores the full list.
     */
    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The precondition is that mList is non-null here; new ArrayList<>(null) would throw.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(mList);
            }

            if (prefix == null || prefix.length() == 0) {
                ArrayList<DictRcTunnelTaskUser> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().trim();

                final ArrayList<DictRcTunnelTaskUser> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();

                final ArrayList<DictRcTunnelTaskUser> newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    DictRcTunnelTaskUser value = unfilteredValues.get(i);
                    if (value != null) {
                        // Both sides are trimmed, so the query "  42 " becomes "42" and matches an
                        // id of " 42" but not "420". Users with a null id never match.
                        if (value.getUserId()!=null&&value.getUserId().trim().equals(prefixString)) {
                            newValues.add(value);
                        }
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                mList = (List<DictRcTunnelTaskUser>) results.values;
            } else {
                mList = null;
            }
            // A null result would pass null to setDatas.
            setDatas(mList);
        }
    }

}
