/*
 * Shows one picture full screen in a dialog fragment. create stores the address; onCreateView
 * loads it into the layout's image and makes both the image and the background close the dialog on
 * a tap; onStart stretches the dialog window to fill the screen.
 */
package com.rennodex.beike.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rennodex.beike.R;
import com.rennodex.beike.databinding.DialogImageBinding;

/**
 * Full-screen preview of one photo by its URL (dialog_image). A tap anywhere closes it.
 */
public class ImageDialog extends DialogFragment {
    private String url;

    public static ImageDialog create(Context context, String url) {
        ImageDialog imageDialog = new ImageDialog();
        imageDialog.url = url;
        return imageDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image, container, false);
        DialogImageBinding binding = DataBindingUtil.bind(view);
        // This must come before the fragment sets this view as the dialog's content, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding.img.setImageURI(Uri.parse(url));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Both listeners are needed because a click on the image is consumed by the image and
        // never reaches the root.
        view.setOnClickListener(close);
        binding.img.setOnClickListener(close);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
