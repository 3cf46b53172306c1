/*
 * Hosts a radio group that switches between three DecisionListFragment children, one per
 * maintenance type, all sharing the status passed to newInstance. Each child is created once under
 * a tag and found again by that tag on later selections, so switching keeps each list's state. The
 * daily list is added when the view is created, before any radio button is chosen.
 */
package com.calmemex.module_maint.mvp.ui.fragment.decision;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.module_maint.R;

import java.util.Objects;

public class DecisionTabFragment extends Fragment {
  public static DecisionTabFragment newInstance(int status) {
    Bundle args = new Bundle();
    args.putInt("status", status);

    DecisionTabFragment fragment = new DecisionTabFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ma_fragment_decision_tab, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Throws if the fragment was built without arguments, so create it through newInstance.
    int status = Objects.requireNonNull(getArguments()).getInt("status");

    RadioGroup rgType = view.findViewById(R.id.rg_type);
    rgType.setOnCheckedChangeListener((group, checkedId) -> {
      Fragment fragment;
      String key;
      int maintType;

      // Checked ids map to a tag and a type: daily gives 1, night gives 2, and any other id falls
      // back to often with -1.
      if (checkedId == R.id.rb_daily) {
        key = "daily";
        maintType = 1;
      }
      else if (checkedId == R.id.rb_night) {
        key = "night";
        maintType = 2;
      }
      else {
        key = "often";
        maintType = -1;
      }
      // The first selection of night, for example, finds no "night" tag, so it creates a list with
      // type 2 and adds it; later selections reuse that list.
      fragment = FragmentUtils.findFragment(getChildFragmentManager(), key);
      if (fragment == null) {
        fragment = DecisionListFragment.newInstance(status, maintType);
        FragmentUtils.add(getChildFragmentManager(), fragment, R.id.container, key);
      }

      FragmentUtils.hide(getChildFragmentManager());
      FragmentUtils.show(fragment);
    });

    // Looking up the tag first avoids adding a second daily list when the child manager already
    // holds one, such as after it restores its fragments.
    Fragment listFragment = FragmentUtils.findFragment(getChildFragmentManager(), "daily");
    if (listFragment == null) {
      listFragment = DecisionListFragment.newInstance(status, 1);
      FragmentUtils.add(getChildFragmentManager(), listFragment, R.id.container, "daily");
    }
  }
}
