/*
 * A full-screen popup with a cancel label and an image. Tapping cancel dismisses it; long-pressing
 * the image tries to open WeChat's launcher activity and shows a toast if that app is missing.
 */
package com.rennodex.beike.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.rennodex.beike.R;

public class ContactUsPop extends PopupWindow implements View.OnClickListener {

    private Context context;

    private TextView tv_cancel;
    private ImageView img_qrcode;

    public ContactUsPop(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        View view = View.inflate(context, R.layout.pop_contact_us, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        img_qrcode = (ImageView) view.findViewById(R.id.img_qrcode);
        initListener();
    }

    private void initListener() {
        tv_cancel.setOnClickListener(this);
        img_qrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toWx();
                // Returning false reports the long press as not consumed, so the framework may go
                // on handling it.
                return false;
            }
        });
    }

    public void show() {

        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            dismiss();
        }
    }

    private void toWx() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Starting another app's launcher activity from a plain Context needs
            // FLAG_ACTIVITY_NEW_TASK, so it runs in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }
}
