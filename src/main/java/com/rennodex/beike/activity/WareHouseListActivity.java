/*
 * Hosts a three-tab warehouse screen whose tab fragments share one content container. A tab click
 * first runs selectTabbar, which adds the chosen fragment on first use, shows it and hides the
 * other added tabs. It then runs setSelectItem, which recolours the tab labels and underlines to
 * match. viewInit selects tab 0 so a fragment shows from the start, and the back button finishes
 * the activity.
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
import com.rennodex.beike.bean.InventoryWarehouseBean;
import com.rennodex.beike.databinding.ActivityWareHouseListBinding;
import com.rennodex.beike.fragment.OutputContentFragment;
import com.rennodex.beike.fragment.ProductQueryFragment;
import com.rennodex.beike.fragment.PutawayContentFragment;
import com.rennodex.beike.fragment.WareContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓储列表  tabbar
 * 仓储、上架、出库
 */

public class WareHouseListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityWareHouseListBinding binding;
    private List<InventoryWarehouseBean> dataList = new ArrayList<>();
    /**
     * Indexed by tab position: 0 warehouse, 1 putaway, 2 output. These are the same numbers
     * onClick passes to selectTabbar and setSelectItem; the instances come from each fragment
     * class's getInstance.
     */
    private Fragment[] fragments = {WareContentFragment.getInstance(),PutawayContentFragment.getInstance(),OutputContentFragment.getInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are the shared instances that selectTabbar adds; a recreated screen restores no
        // copies of them beside those.
        super.onCreate(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ware_house_list);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        // Tab 0 is the starting tab; the fragment and the header highlight are set together so
        // they agree.
        selectTabbar(0,"");
        setSelectItem(0);
    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.llyWare.setOnClickListener(this);
        binding.llyPutaway.setOnClickListener(this);
        binding.llyOutput.setOnClickListener(this);
    }

        /**
         * pos must be 0 to 2, because it indexes fragments. One transaction adds the target if
         * needed, shows it if it is not visible and hides every other added tab, so only the
         * chosen tab is left shown after commit.
         */
        private void selectTabbar(int pos,String type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = fragments[pos];
        if (!fragment.isAdded()) {
            transaction.add(R.id.lly_content, fragment);
        }
        for (int i = 0; i < fragments.length; i++) {
            if (pos == i) {
                if (!fragments[i].isVisible()) {
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                // A tab never shown is left alone: hiding a fragment that was never added ties it
                // to this activity without a view, and it stays tied when a later visit adds it.
                transaction.hide(fragments[i]);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, but such a switch may not be restored. The commit is applied asynchronously, so
        // fragment visibility has not changed yet when the lines below run.
        transaction.commitAllowingStateLoss();
        // Only the type "ys" forwards a selection to ProductQueryFragment; the calls in this class
        // pass an empty string, which skips it.
        if ("ys".equals(type)){
            ProductQueryFragment.getInstance().setSelect(type);
        }
    }

    /**
     * Any position other than 0 or 1 highlights the third tab. For example, 2 gives the output
     * label color_ffffff and the only visible underline, while the other two labels get
     * color_5C697A and INVISIBLE underlines that still keep their layout space.
     */
    private void setSelectItem(int position) {
        if (position == 0) {
            binding.tvWareName.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.tvPutawayName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));
            binding.tvOutputName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));

            binding.tvWareLine.setVisibility(View.VISIBLE);
            binding.tvPutawayLine.setVisibility(View.INVISIBLE);
            binding.tvOutputLine.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            binding.tvWareName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));
            binding.tvPutawayName.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.tvOutputName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));

            binding.tvWareLine.setVisibility(View.INVISIBLE);
            binding.tvPutawayLine.setVisibility(View.VISIBLE);
            binding.tvOutputLine.setVisibility(View.INVISIBLE);
        }else {
            binding.tvWareName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));
            binding.tvPutawayName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));
            binding.tvOutputName.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));

            binding.tvWareLine.setVisibility(View.INVISIBLE);
            binding.tvPutawayLine.setVisibility(View.INVISIBLE);
            binding.tvOutputLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the bound header views; a click on any other view
        // does nothing.
        if (view == binding.llyWare){
            //仓储
            selectTabbar(0,"");
            setSelectItem(0);
        }else if (view == binding.llyPutaway){
            //上架
            selectTabbar(1,"");
            setSelectItem(1);
        }else if (view == binding.llyOutput){
            //出库
            selectTabbar(2,"");
            setSelectItem(2);
        }else if (view == binding.llyBack){
            finish();
        }
    }
}
