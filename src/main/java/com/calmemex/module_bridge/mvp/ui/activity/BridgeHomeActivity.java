/*
 * Shows the bridge home screen full-screen by placing BridgeHomeFragment into the layout's content
 * container. On a launch where the "has_deal_member_sort" preference is not yet true, it also
 * starts a background pass. That pass reads the RC disease records and members through the two DB
 * helpers, writes them back, and then sets the flag. getResources rescales density to a 1280
 * design width on every call, and a switch to landscape reapplies the global density. saveLog
 * gathers recent greenDAO log lines into a string and writes them under external storage.
 */
package com.calmemex.module_bridge.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.logcollector.LogCatCmd;
import com.calmemex.commonsdk.utils.logcollector.LogFileDivider;
import com.calmemex.commonsdk.utils.logcollector.LogLoader;
import com.calmemex.commonsdk.utils.logcollector.constant.Level;
import com.calmemex.commonsdk.utils.logcollector.constant.Options;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_bridge.mvp.ui.fragment.BridgeHomeFragment;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

@Route(path = "/bridge/BridgeHomeActivity")
public class BridgeHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.br_activity_bridge_home);
        // This runs after setContentView so that the R.id.content container already exists when
        // the fragment is placed.
        FragmentUtils.replace(getSupportFragmentManager(), BridgeHomeFragment.newInstance(), R.id.content);
        // This returns at once because the database pass runs on its own thread, so screen setup
        // is not blocked.
        dealDataBase();
    }

    @Override
    public Resources getResources() {
        // The framework and views call this often, so the density conversion is redone on each
        // call. If the conversion throws, the unadjusted resources are returned instead.
        try {
            // 按 1280 的设计尺寸适配
            AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
            // The true flag makes AutoSize measure the 1280 dp design size along the screen width.
            AutoSizeCompat.autoConvertDensity(super.getResources(),1280, true);
        }catch (Exception e) {
            return super.getResources();
        }
        return super.getResources();
    }

    private void dealDataBase(){
        // The default is false, so a fresh install with no stored flag always runs the pass.
        boolean hasDealMemberSort = SPStaticUtils.getBoolean("has_deal_member_sort",false);
        if(!hasDealMemberSort){
            // 只处理一次：重新写入病害记录和构件数据
            new Thread(()->{
                List<RCDisRecordPo> rcDisRecords = DBHelper.getInstance().queryAllRcRecord();
                DBHelper.getInstance().insertRCDisRecord(rcDisRecords);
                List<MemberPo> memberPos = CommonDBHelper.get().queryAllMembers();
                CommonDBHelper.get().insertMember(memberPos);
                SPStaticUtils.put("has_deal_member_sort",true);
            }).start();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a change to landscape reapplies the global density; a change to portrait does
        // nothing beyond the super call.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            // 横屏
            AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 保存log
     */
    private void saveLog() {
        // This builds a logcat run in dump mode with timestamps, limited to the latest 1000 lines
        // and filtered to the greenDAO tag at DEBUG level.
        Process process = LogCatCmd.getInstance().options(Options.DUMP)
                .withTime()
                .recentLines(1000)
                .filter("greenDAO", Level.DEBUG)
                .commit();

        StringBuilder sb = new StringBuilder();
        LogLoader.load(process, new LogLoader.LoadHandler() {
            @Override
            public void handLine(String line) {
                // Each line handed over is appended with a newline, so the builder holds the whole
                // dump by the time onComplete runs.
                sb.append(line).append("\n");
            }

            @Override
            public void onComplete() {
                // A file is written only if the gathered text mentions greenDAO, so an empty or
                // unrelated dump leaves no file.
                if (sb.toString().contains("greenDAO")) {
                    String filePath = LogFileDivider.saveFile(sb.toString(), Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/mis/cache/log/bridge");
                    if (filePath == null) {
                    }
                }
            }
        });
    }
}
