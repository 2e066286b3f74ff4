/*
 * Hosts three query tabs (products, cars, trajectory) as fragments in one container and switches
 * between them by show and hide, so each tab keeps its state. The intent's "tag" extra picks the
 * first tab. Clicks on the tab bar call selectTabbar for the fragments and setSelectItem for the
 * label colours and underlines. The public static queryActivity and chooseDate let a date be
 * picked from outside this class. The chosen date is posted on the event bus as a DateEvent
 * carrying the caller's string, and onActivityResult passes each result on to every fragment the
 * manager holds.
 */
package com.rennodex.beike.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.DatePicker;

import com.smile.sdk.BaseActivity;
import com.rennodex.beike.R;
import com.rennodex.beike.databinding.ActivityHomeQueryBinding;
import com.rennodex.beike.event.DateEvent;
import com.rennodex.beike.fragment.CarQueryFragment;
import com.rennodex.beike.fragment.ProductQueryFragment;
import com.rennodex.beike.fragment.TrajectoryQueryFragment;

import java.util.Calendar;

/**
 * 首页查询界面
 */
public class HomeQueryActivity extends BaseActivity implements View.OnClickListener,DatePickerDialog.OnDateSetListener {

    private ActivityHomeQueryBinding binding;
    /**
     * Holds the most recently created instance until it is destroyed; chooseDate builds its dialog
     * on it.
     */
    public static Activity queryActivity;

    /**
     * The array index is the tab number used by selectTabbar and setSelectItem: 0 is products, 1
     * is cars, 2 is trajectory.
     */
    private Fragment[] fragments = new Fragment[] {
            ProductQueryFragment.getInstance(), CarQueryFragment.getInstance(),TrajectoryQueryFragment.getInstance()
    };

    /**
     * A fresh dialog is made by each chooseDate call and set back to null in onDateSet.
     */
    private DatePickerDialog datePickerDialog = null;
    /**
     * This is the string passed to the latest chooseDate call; onDateSet copies it into the
     * DateEvent so subscribers can tell which caller asked.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are the shared instances that selectTabbar adds; a recreated screen restores no
        // copies of them beside those.
        super.onCreate(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_query);
        queryActivity = this;

        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {
        String tag = getIntent().getStringExtra("tag");
        // The "ys" tag and any unknown or missing tag both open tab 0 without calling
        // setSelectItem, so the labels keep the state the layout gives them.
        if("ys".equals(tag)){    //产品查询
            selectTabbar(0,tag);
        }else if("car".equals(tag)){    //车辆查询
            selectTabbar(1,tag);
            setSelectItem(1);
        }else if("bzqj".equals(tag)){   //轨迹查询
            selectTabbar(2,tag);
            setSelectItem(2);
        }else {
            selectTabbar(0,tag);
        }
    }

    @Override
    protected void viewListenerInit() {
        binding.llyProducts.setOnClickListener(this);
        binding.llyCars.setOnClickListener(this);
        binding.llyTrajectory.setOnClickListener(this);
        binding.llyBack.setOnClickListener(this);
    }

    private void selectTabbar(int index,String tag) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        Fragment fragment = fragments[index];
        // The fragment is added only once, because adding a fragment that is already added throws
        // IllegalStateException.
        if (!fragment.isAdded()) {
            transaction.add(R.id.lly_content, fragment);
        }
        // In one transaction the chosen tab is shown and every other added tab is hidden. For
        // example, going from tab 0 to tab 2 adds tab 2 if needed, shows it, and hides tab 0.
        for (int i = 0; i < fragments.length; i++) {
            if (index == i) {
                if (!fragments[i].isVisible()) {
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                // A tab never shown is left alone: hiding a fragment that was never added ties it
                // to this activity without a view, and it stays tied when a later visit adds it.
                transaction.hide(fragments[i]);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the state is saved. The
        // cost is that the switch may not survive if the activity is later restored.
        transaction.commitAllowingStateLoss();

        // Only the "ys" launch tag reaches ProductQueryFragment.setSelect; tab clicks pass "" and
        // skip this step.
        if("ys".equals(tag)){
            ProductQueryFragment.getInstance().setSelect(tag);
        }
    }

    @Override
    public void onClick(View view) {
        if(view == binding.llyProducts) {
            selectTabbar(0,"");
            setSelectItem(0);
        }else if(view == binding.llyCars) {
            selectTabbar(1,"");
            setSelectItem(1);
        }else if(view == binding.llyTrajectory){
            selectTabbar(2,"");
            setSelectItem(2);
        }else if(view == binding.llyBack) {
            finish();
        }
    }

    /**
     * 选择tabbar栏目
     * @param index
     */
    private void setSelectItem(int index) {
        if(index == 0) {
            binding.tvProductsName.setTextColor(ContextCompat.getColor(this,
                    R.color.color_ffffff));
            binding.tvCarsName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));
            binding.tvTrajectoryName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));

            binding.tvProductsLine.setVisibility(View.VISIBLE);
            binding.tvCarsLine.setVisibility(View.INVISIBLE);
            binding.tvTrajectoryLine.setVisibility(View.INVISIBLE);
        }else if(index == 1) {
            binding.tvProductsName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));
            binding.tvCarsName.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.tvTrajectoryName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));

            binding.tvProductsLine.setVisibility(View.INVISIBLE);
            binding.tvCarsLine.setVisibility(View.VISIBLE);
            binding.tvTrajectoryLine.setVisibility(View.INVISIBLE);
        }else {
            binding.tvProductsName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));
            binding.tvCarsName.setTextColor(ContextCompat.getColor(this, R.color.color_5C697A));
            binding.tvTrajectoryName.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));

            binding.tvProductsLine.setVisibility(View.INVISIBLE);
            binding.tvCarsLine.setVisibility(View.INVISIBLE);
            binding.tvTrajectoryLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The three tab instances are removed from the list getFragments returns, and then an
        // empty transaction is committed.
        getSupportFragmentManager().getFragments().remove(ProductQueryFragment.getInstance());
        getSupportFragmentManager().getFragments().remove(CarQueryFragment.getInstance());
        getSupportFragmentManager().getFragments().remove(TrajectoryQueryFragment.getInstance());
        getSupportFragmentManager().beginTransaction().commitAllowingStateLoss();
        // The static field is cleared only if it still points to this instance, so destroying an
        // older screen does not clear a newer one.
        if (queryActivity == this) {
            queryActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment in the manager gets the same request code, result code and data, and each
        // must check the request code itself.
        if(null != getSupportFragmentManager().getFragments() && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment f:getSupportFragmentManager().getFragments())
                f.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 选择日期
     */
    public void chooseDate(String from) {
        this.from = from;

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int mouth = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date. Calendar.MONTH is zero-based, the same as
        // DatePickerDialog expects, so it is passed on unchanged.
        datePickerDialog = new DatePickerDialog(queryActivity, this, year, mouth, day);
        if(!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The date is read from the picker with the month shifted by one and no zero padding; for
        // example, month index 2 and day 5 give "...-3-5".
        String date = view.getYear()+"-"+(view.getMonth()+1)+"-"+view.getDayOfMonth();
        DateEvent dateEvent = new DateEvent();
        dateEvent.setAction(from);
        dateEvent.setObject(date);
        // The eventBus comes from BaseActivity; a subscriber matches the action against the string
        // it gave to chooseDate.
        eventBus.post(dateEvent);
        datePickerDialog = null;
    }
}
