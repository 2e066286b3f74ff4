package com.rennodex.beike.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mob.MobSDK;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.ShareBean;
import com.rennodex.beike.databinding.PopShareBinding;

/**
 * Full-screen share sheet (pop_share). WeChat friends, WeChat moments, Sina and QQ hand the
 * share text (title, content and link) to the share service (MobSDK); cancel only closes.
 */
public class SharePop extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private PopShareBinding binding;
    private ShareBean shareBean;

    public SharePop(Activity activity) {
        this.activity = activity;
        View view = View.inflate(activity, R.layout.pop_share, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        binding.llyWechatF.setOnClickListener(this);
        binding.llyWechatQ.setOnClickListener(this);
        binding.llySina.setOnClickListener(this);
        binding.llyQq.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    /**
     * The bean is null when ShareGet failed; the buttons then share nothing and only close.
     */
    public void setData(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v != binding.tvCancel && shareBean != null) {
            String platform = v == binding.llyWechatF ? "Wechat" : v == binding.llyWechatQ ? "WechatMoments"
                    : v == binding.llySina ? "SinaWeibo" : "QQ";
            MobSDK.share(activity, platform, shareBean.getTitle(), shareBean.getContent(), shareBean.getUrl());
        }
        dismiss();
    }
}
