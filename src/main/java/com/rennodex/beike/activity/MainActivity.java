/*
 * Hosts five bottom tabs as shared fragment instances, showing one at a time inside lly_content,
 * and on start checks a local update file to offer an update dialog. selectTabbar adds a tab's
 * fragment the first time it is chosen and afterwards only shows or hides it, so each tab keeps
 * its fragment and state between switches. The update check reads JSON holding high and low
 * version strings and compares them with the installed version after removing the dots.
 */
package com.rennodex.beike.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.utils.AppUtils;
import com.smile.sdk.utils.FileUtils;
import com.smile.sdk.utils.LogUtils;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.UpdateBean;
import com.rennodex.beike.databinding.ActivityMainBinding;
import com.rennodex.beike.fragment.DataFragment;
import com.rennodex.beike.fragment.HomeFragment;
import com.rennodex.beike.fragment.MineFragment;
import com.rennodex.beike.fragment.ScanFragment;
import com.rennodex.beike.fragment.TransportFragment;
import com.rennodex.beike.view.TabbarView;
import com.rennodex.beike.view.UpdateDialog;

import java.io.File;

public class MainActivity extends BaseActivity implements TabbarView.OnCheckedChangeListener {


    private ActivityMainBinding mainBinding;

    /**
     * Created once at field initialization from each fragment's getInstance; a tab position is
     * used directly as an index into this array.
     */
    private Fragment[] fragments = {HomeFragment.getInstance(), TransportFragment.getInstance(),
            ScanFragment.getInstance(), DataFragment.getInstance(), MineFragment.getInstance()};

    private int currentPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are the shared instances that selectTabbar adds; a recreated screen restores no
        // copies of them beside those.
        super.onCreate(null);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        viewInit();
        dataInit();
        viewListenerInit();


        // The app's own folder: a file in shared storage could be written by any other app.
        String path = new File(getExternalFilesDir(null), "Shell/update.txt").getPath();


        // The file is read as GB2312; missing or empty content skips the update check.
        String data = FileUtils.readTxtFile(path, "GB2312");
        if (!StringUtils.checkNull(data)) {

            try {
                UpdateBean updateBean = JSON.parseObject(data, UpdateBean.class);

                // Versions become integers by dropping the dots, so "1.2.3" becomes 123; with app
                // 1.2.0 (120), high 1.3.0 (130) and low 1.1.0 (110), the dialog shows without
                // forcing. Any parse failure, including a missing field, is only logged.
                int high = Integer.parseInt(updateBean.getHigh().replace(".", ""));
                int low = Integer.parseInt(updateBean.getLow().replace(".", ""));
                int versionNumber = Integer.parseInt(AppUtils.getVersionName(MainActivity.this).replace(".", ""));

                boolean isLow = false;
                // Being below the low version marks the update as forced.
                if (versionNumber < low) {//强制更新
                    isLow = true;
                }

                // The dialog only appears below the high version; otherwise the forced flag has no
                // effect.
                if (versionNumber < high) {
                    UpdateDialog dialog = new UpdateDialog(MainActivity.this);
                    dialog.show();

                    dialog.setData(updateBean.getDesc(), updateBean.getUrl(), isLow);
                }
            } catch (Exception e) {
                LogUtils.e("版本更新文件有问题");
            }
        }
    }

    @Override
    protected void viewInit() {
        currentPosition = 0;
        selectTabbar(currentPosition);
    }

    @Override
    protected void dataInit() {
    }

    @Override
    protected void viewListenerInit() {
        mainBinding.tabbarView.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(int position) {
        selectTabbar(position);
    }

    /**
     * 点击底部导航条
     */
    private void selectTabbar(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments[position];
        if (!fragment.isAdded()) {
            transaction.add(R.id.lly_content, fragment);
        } else {
            // An already added tab gets onResume called directly, since showing and hiding a
            // fragment does not run that lifecycle callback.
            fragment.onResume();
        }
        for (int i = 0; i < fragments.length; i++) {
            if (position == i) {
                // Shown only when it is not already visible.
                if (!fragments[i].isVisible())
                    transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                // A tab never shown is left alone: hiding a fragment that was never added ties it
                // to this activity without a view, and it stays tied when a later visit adds it.
                transaction.hide(fragments[i]);
            }
        }
        // Allows the commit even after state has been saved, where a plain commit would throw; the
        // tab change can then be lost on recreation.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Default Back handling finishes the activity; the process is then ended as well.
        super.onBackPressed();
        finish();
        System.exit(0);
    }
}
