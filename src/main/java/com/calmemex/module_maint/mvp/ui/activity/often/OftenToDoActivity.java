/*
 * Hosts three tabs of OftenTodoSubFragment for one inspection task: to-do, uncommitted and
 * committed. It also has a sign-in menu action. Every fragment and the sign-in dialog are keyed by
 * the same taskId extra, which startIntent puts on the intent. Tab titles come from a string array
 * resource, while the fragments are built in code.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.ui.dialog.OftenSignDialog;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenTodoSubFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class OftenToDoActivity extends TabActivity {

  public static void startIntent(Context context, String taskId) {
    Intent intent = new Intent(context, OftenToDoActivity.class);
    intent.putExtra("taskId", taskId);
    context.startActivity(intent);
  }

  @Override
  protected String[] getTitleRes() {
    // Sets the screen title as a side effect of supplying the tab titles.
    setTitle("经常检查-设施");
    return getResources().getStringArray(R.array.ma_tab_often_todo);
  }

  @Override
  protected List<Fragment> getFragments() {
    // taskId is null if the activity was started without the extra. It is passed to each fragment
    // unchecked.
    String taskId = getIntent().getStringExtra("taskId");
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(OftenTodoSubFragment.newInstance(OftenTodoSubFragment.TAB_TODO, taskId));
    fragments.add(OftenTodoSubFragment.newInstance(OftenTodoSubFragment.TAB_UNCOMMITTED, taskId));
    fragments.add(OftenTodoSubFragment.newInstance(OftenTodoSubFragment.TAB_COMMITTED, taskId));
    return fragments;
  }

  /**
   * Nothing is injected for this screen.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);
    MenuItem mMenuText = menu.findItem(R.id.action_text);
    // The menu resource holds a single text item, and its sign-in label is set here in code.
    mMenuText.setTitle("签到");
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // taskId is read again from the intent at click time. Every item then falls through to super
    // for default handling.
    if(item.getItemId() == R.id.action_text){
      String taskId = getIntent().getStringExtra("taskId");
      OftenSignDialog oftenSignDialog = new OftenSignDialog();
      oftenSignDialog.setTaskId(taskId);
      oftenSignDialog.show(getSupportFragmentManager(), null);
    }
    return super.onOptionsItemSelected(item);
  }
}
