/*
 * Shows a confirmation dialog fragment with one message and two buttons. Each button calls its
 * listener method, cancel or onPositive, and then dismisses the dialog. create() stores the title
 * and listener in fields, and onCreateView inflates the layout and wires the buttons through
 * initView. onStart sets the window width to a fixed share of the display width.
 */
package com.rennodex.beike.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rennodex.beike.R;
import com.rennodex.beike.databinding.DialogHintBinding;

public class HintDialog extends DialogFragment {
    private String title;
    private onDialogClickListener listListener;
    private DialogHintBinding binding;
    private Context context;


    /**
     * The values set here live only on this instance, because nothing is written to the fragment's
     * arguments.
     */
    public static HintDialog create(Context context, String title, onDialogClickListener listListener) {
        HintDialog hintDialog = new HintDialog();
        hintDialog.title = title;
        hintDialog.listListener = listListener;
        hintDialog.context = context;
        return hintDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_hint, container);
        binding = DataBindingUtil.bind(view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        return view;
    }

    private void initView() {
        // Because of %s, a null title shows as the text "null" rather than as a blank line.
        binding.title.setText(String.format("%s", title));
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons call the listener before dismissing and neither checks it for null,
                // so create() must have been given a listener.
                listListener.cancel();
                HintDialog.this.dismiss();
            }
        });
        binding.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listListener.onPositive();
                HintDialog.this.dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and sizing is
        // skipped in that case.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 77% of the display width, truncated to an int: on a display 1080 pixels
            // wide, 1080 × 0.77 = 831.6, which gives 831 pixels. The height follows the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.77), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface onDialogClickListener {
        void onPositive();

        void cancel();
    }
}
