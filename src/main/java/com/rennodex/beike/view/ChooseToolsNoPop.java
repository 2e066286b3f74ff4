/*
 * A full-screen focusable popup with a wheel picker. setData loads the options with a wheel offset
 * of 1, and the wheel callback records the latest index and text. Confirm hands them to the
 * listener and then dismisses; cancel only dismisses. show needs an Activity context. Dismissal
 * runs the exit animations first and removes the window after a delay.
 */
package com.rennodex.beike.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.rennodex.beike.R;
import com.rennodex.beike.databinding.PopToolsChooseBinding;

import java.util.List;

public class ChooseToolsNoPop extends PopupWindow implements View.OnClickListener {

    private Context context;
    private OnSelectedListener myOnSelectedListener;

    /**
     * Until the wheel reports a selection, confirm passes the field defaults 0 and null.
     */
    private int selectedOption;
    private String item;

    private PopToolsChooseBinding binding;

    public ChooseToolsNoPop(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public void init() {
        View view = View.inflate(context, R.layout.pop_tools_choose, null);
        this.setContentView(view);
        //view的绑定
        binding = DataBindingUtil.bind(view);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(ContextCompat.getDrawable(context,R.color.transparent));
        //监听
        initListener();
    }

    public void initListener() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnAffirm.setOnClickListener(this);
        binding.wheelViewChoose.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Stores the wheel's index minus one, the same offset of 1 that setData applies,
                // and the listener receives this adjusted value.
                selectedOption = selectedIndex - 1;
                ChooseToolsNoPop.this.item = item;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismissal, so it sees the popup still showing.
        if (v == binding.btnCancel) {
            mDismiss();
        } else if (v == binding.btnAffirm) {
            if (myOnSelectedListener != null) {
                myOnSelectedListener.onSelected(selectedOption, item);
            }
            mDismiss();
        }
    }

    public void setData(List<String> options) {
        binding.wheelViewChoose.setOffset(1);
        binding.wheelViewChoose.setItems(options);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.myOnSelectedListener = listener;
    }

    public void show() {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        this.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        binding.llyPayType.setVisibility(View.VISIBLE);
        binding.llyPayType.setAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_in));
        binding.llyShadow.setVisibility(View.VISIBLE);
        binding.llyShadow.setAnimation(com.rennodex.beike.utils.AnimationUtils.alphaInAnim(600));
    }

    public interface OnSelectedListener {
        void onSelected(int selectedOption, String item);
    }

    private void mDismiss() {
        binding.llyShadow.setVisibility(View.INVISIBLE);
        binding.llyShadow.setAnimation(com.rennodex.beike.utils.AnimationUtils.alphaOutAnim());
        binding.llyPayType.setAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_out));
        // A Handler on the calling thread removes the window 500 ms later, giving the exit
        // animations time to play before the content disappears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 500);
    }
}
