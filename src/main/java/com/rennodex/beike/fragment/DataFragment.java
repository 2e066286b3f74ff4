/*
 * Statistics menu: four entries open statistics screens and four settings entries open
 * IntervalActivity with a reportType from "1" to "4". Nothing is loaded when the view is created,
 * since viewInit and dataInit are empty, and all eight views route to one click handler.
 */
package com.rennodex.beike.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smile.sdk.BaseFragment;
import com.rennodex.beike.R;
import com.rennodex.beike.activity.CycleActivity;
import com.rennodex.beike.activity.IntervalActivity;
import com.rennodex.beike.activity.LossActivity;
import com.rennodex.beike.activity.StayActivity;
import com.rennodex.beike.activity.UnderWayActivity;
import com.rennodex.beike.databinding.FragmentDataBinding;

/**
 * 功能：数据统计
 */

public class DataFragment extends BaseFragment implements View.OnClickListener {
    private FragmentDataBinding binding;
    /**
     * Static holder for getInstance; null until the first call.
     */
    private static DataFragment sInstance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data, container, false);
        binding = DataBindingUtil.bind(view);
        viewInit();
        dataInit();
        viewListenerInit();
        return view;
    }

    /**
     * Lazily creates one shared instance and returns it on every later call.
     */
    public static DataFragment getInstance() {
        if (sInstance == null) {
            sInstance = new DataFragment();
        }
        return sInstance;
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {

    }

    /**
     * Registers the fragment itself as listener on all eight entries; onClick matches the clicked
     * view by identity.
     */
    @Override
    protected void viewListenerInit() {
        binding.cycleLl.setOnClickListener(this);
        binding.stayLl.setOnClickListener(this);
        binding.underLoadLl.setOnClickListener(this);
        binding.lossLl.setOnClickListener(this);
        binding.circleSet.setOnClickListener(this);
        binding.staySet.setOnClickListener(this);
        binding.underLoadSet.setOnClickListener(this);
        binding.lossSet.setOnClickListener(this);
    }

    /**
     * A view that matches no branch does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.cycleLl) {
            // 循环统计
            startActivity(new Intent(getActivity(), CycleActivity.class));
        } else if (v == binding.stayLl) {
            // 逗留统计
            startActivity(new Intent(getActivity(), StayActivity.class));
        } else if (v == binding.underLoadLl) {
            // 在途统计
            startActivity(new Intent(getActivity(), UnderWayActivity.class));
        } else if (v == binding.lossLl) {
            // lossLl opens LossActivity with no extras, like the other three statistics entries.
            startActivity(new Intent(getActivity(), LossActivity.class));
        } else if (v == binding.circleSet) {
            // 循环异常间隔设置
            Intent intent = new Intent(getActivity(), IntervalActivity.class);
            // All four settings entries reuse IntervalActivity and differ only in reportType.
            // Example: the cycle setting sends "1", the stay setting "2".
            intent.putExtra("reportType", "1");
            startActivity(intent);
        } else if (v == binding.staySet) {
            // 逗留异常间隔设置
            Intent intent = new Intent(getActivity(), IntervalActivity.class);
            intent.putExtra("reportType", "2");
            startActivity(intent);
        } else if (v == binding.underLoadSet) {
            // 在途异常间隔设置
            Intent intent = new Intent(getActivity(), IntervalActivity.class);
            intent.putExtra("reportType", "3");
            startActivity(intent);
        } else if (v == binding.lossSet) {
            // lossSet sends reportType "4", pairing with the LossActivity entry above.
            Intent intent = new Intent(getActivity(), IntervalActivity.class);
            intent.putExtra("reportType", "4");
            startActivity(intent);
        }
    }

}
