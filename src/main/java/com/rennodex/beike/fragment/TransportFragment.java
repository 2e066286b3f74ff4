/*
 * Shows three order tabs (arrived, en route, not started) whose content comes from child fragments
 * held in a fixed array. A tap restyles the three labels and underlines and calls selectTabbar
 * with that tab's index. selectTabbar adds the chosen child to lly_content on first use, otherwise
 * calls its onResume directly, then shows it and hides each other child that has been added, all
 * in one transaction. viewInit selects index 0 before the listeners are set. getInstance lazily
 * makes one instance and hands it out again on later calls.
 */
package com.rennodex.beike.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smile.sdk.BaseFragment;
import com.rennodex.beike.R;
import com.rennodex.beike.databinding.FragmentTransportBinding;

/**
 * description : 运输界面
 */
public class TransportFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created on the first getInstance call and kept afterwards.
     */
    private static TransportFragment sInstance;
    private FragmentTransportBinding binding;
    /**
     * The array fixes the indices onClick passes: 0 arrived, 1 en route, 2 not started. It is
     * built once per TransportFragment.
     */
    private Fragment[] fragments = new Fragment[]{ArriveFragment.getInstance(), EnRouteFragment.getInstance(), UnStartFragment.getInstance()};
    /**
     * 当前选中
     */
    private int currentPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_transport, container, false);
        binding = DataBindingUtil.bind(inflate);

        viewInit();

        dataInit();

        viewListenerInit();

        return inflate;
    }

    public static TransportFragment getInstance() {
        if (sInstance == null) {
            sInstance = new TransportFragment();
        }
        return sInstance;
    }

    @Override
    protected void viewInit() {
        /*默认显示第1个*/
        currentPosition = 0;
        //设置初始化选中状态
        selectTabbar(currentPosition);
    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {

        binding.arrive.setOnClickListener(this);
        binding.enRoute.setOnClickListener(this);
        binding.unStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.arrive) {//已到达的订单

            binding.arriveName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));
            binding.enRouteName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5C697A));
            binding.unStartName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5C697A));

            binding.arriveLine.setVisibility(View.VISIBLE);
            binding.enRouteLine.setVisibility(View.INVISIBLE);
            binding.unStartLine.setVisibility(View.INVISIBLE);

            selectTabbar(0);
        } else if (v == binding.enRoute) {//在途中的订单

            binding.arriveName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5C697A));
            binding.enRouteName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));
            binding.unStartName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5C697A));

            binding.arriveLine.setVisibility(View.INVISIBLE);
            binding.enRouteLine.setVisibility(View.VISIBLE);
            binding.unStartLine.setVisibility(View.INVISIBLE);

            selectTabbar(1);

        } else if (v == binding.unStart) {//未开始的订单
            binding.arriveName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5C697A));
            binding.enRouteName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5C697A));
            binding.unStartName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));

            binding.arriveLine.setVisibility(View.INVISIBLE);
            binding.enRouteLine.setVisibility(View.INVISIBLE);
            binding.unStartLine.setVisibility(View.VISIBLE);

            selectTabbar(2);

        }
    }

    private void selectTabbar(int position) {
        // The child manager makes the tab fragments children of this fragment rather than of the
        // activity.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        //如果之前没有添加过
        Fragment fragment = fragments[position];
        if (!fragment.isAdded()) {
            transaction.add(R.id.lly_content, fragment);
        } else {
            // show and hide do not call onResume, so an already added child is resumed by hand to
            // refresh it when its tab is chosen again.
            fragment.onResume();
        }

        for (int i = 0; i < fragments.length; i++) {
            if (position == i) {
                //如果当前Fragment没有显示
                if (!fragments[i].isVisible()) {
                    // Shown only when not already visible, so choosing the current tab again adds
                    // no show operation.
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                // A tab never shown is left alone: hiding a fragment that was never added ties it
                // to this activity without a view, and it stays tied when a later visit adds it.
                transaction.hide(fragments[i]);
            }
        }

        // The commit does not throw when the host's state is already saved, but then the change
        // can be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }




}
