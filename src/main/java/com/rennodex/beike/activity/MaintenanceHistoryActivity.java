/*
 * Shows two fragments in one frame as tabs switched by two text buttons, the first selected at
 * start. selectTabbar adds a fragment the first time it is chosen, shows it, hides the other one
 * that is added and restyles both buttons. A RefreshEvent, which MaintananceDetailActivity posts
 * after a confirmation, selects the second tab on the main thread.
 */
package com.rennodex.beike.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.smile.sdk.BaseActivity;
import com.rennodex.beike.R;
import com.rennodex.beike.databinding.ActivityMaintananceHistoryBinding;
import com.rennodex.beike.event.RefreshEvent;
import com.rennodex.beike.fragment.MaintenanceFragment;
import com.rennodex.beike.fragment.UnMaintenanceFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceHistoryActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMaintananceHistoryBinding binding;
    /**
     * Index 0 belongs to the left button and index 1 to the right one; selectTabbar indexes this
     * array by tab position.
     */
    private Fragment[] fragments = {UnMaintenanceFragment.getInstance(), MaintenanceFragment.getInstance()};
    /**
     * -1 until viewInit selects the first tab.
     */
    private int currentPosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_maintanance_history);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        currentPosition = 0;
        selectTabbar(currentPosition);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event){
        currentPosition =1;
        selectTabbar(currentPosition);
    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {
        binding.leftTv.setOnClickListener(this);
        binding.rightTv.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }
    /**
     * position must be 0 or 1, since it indexes fragments directly; any other value throws.
     */
    private void selectTabbar(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments[position];
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.framelayout, fragment);
        } else {
            // A fragment already added gets onResume called directly, so it can refresh each time
            // its tab is chosen again.
            fragment.onResume();
        }
        for (int i = 0; i < fragments.length; i++) {
            if (position == i) {
                if (!fragments[i].isVisible()) {
                    fragmentTransaction.show(fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                // A tab never shown is left alone: hiding a fragment that was never added ties it
                // to this activity without a view, and it stays tied when a later visit adds it.
                fragmentTransaction.hide(fragments[i]);
            }
        }
        // Allows the switch even after the activity state was saved, e.g. when a RefreshEvent
        // arrives while the screen is in the background; such a change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        // The selected button gets white text on a blue background and the other grey text on
        // white; left and right drawables are separate images, one for each side of the pair.
        if (position == 0) {
            binding.leftTv.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_5c697a));
            binding.leftTv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_blue_left));
            binding.rightTv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_white_right));
        } else if (position == 1) {
            binding.rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.leftTv.setTextColor(ContextCompat.getColor(this, R.color.color_5c697a));
            binding.leftTv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_white_left));
            binding.rightTv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_blue_right));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.leftTv){
            currentPosition = 0;
            selectTabbar(currentPosition);
        }else if (view == binding.rightTv){
            currentPosition = 1;
            selectTabbar(currentPosition);
        }else if (view == binding.imgBack){
            finish();
        }
    }
}
