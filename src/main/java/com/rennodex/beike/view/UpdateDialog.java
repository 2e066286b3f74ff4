package com.rennodex.beike.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.rennodex.beike.R;
import com.rennodex.beike.databinding.DialogUpdateBinding;

/**
 * Update prompt (dialog_update). The update button opens the download url in the browser. A forced
 * update stays open: it has no close button and cannot be cancelled by back or an outside touch.
 */
public class UpdateDialog extends Dialog {

    private DialogUpdateBinding binding;

    public UpdateDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_update, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
    }

    public void setData(String desc, final String url, final boolean isForce) {
        binding.tvHint.setText(desc);
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                if (!isForce) {
                    dismiss();
                }
            }
        });
        setCancelable(!isForce);
        if (isForce) {
            binding.imgClose.setVisibility(View.GONE);
        } else {
            binding.imgClose.setVisibility(View.VISIBLE);
            binding.imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
