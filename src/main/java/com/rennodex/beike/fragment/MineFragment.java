/*
 * Builds the profile tab. It shows the logged-in user's name, role and avatar, three counts from a
 * statistics request, and a news icon that turns red while unread messages exist; its buttons open
 * other screens. onCreateView inflates into rootView and runs viewInit, dataInit and
 * viewListenerInit in that order. The view lookups must come first because the later steps write
 * to those fields. The unread check runs on every onResume, while the name, role, statistics and
 * avatar load once per view creation. A NickUpdateEvent replaces the displayed user name.
 */
package com.rennodex.beike.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.facebook.drawee.view.SimpleDraweeView;
import com.smile.sdk.BaseFragment;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.AboutActivity;
import com.rennodex.beike.activity.FeedbackActivity;
import com.rennodex.beike.activity.NewsListActivity;
import com.rennodex.beike.activity.PersonalCenterActivity;
import com.rennodex.beike.bean.StatisticalDataBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.event.NickUpdateEvent;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static MineFragment sInstance;

    /**
     * Kept so viewInit can find each child view after onCreateView assigns it.
     */
    private View rootView;
    /**
     * tv_warehouse_num, tv_car_num and tv_bzqj_num receive the statistics counts; tv_center,
     * tv_feedback and tv_about only act as click targets.
     */
    private TextView tv_center, tv_user_name, tv_role_name, tv_warehouse_num, tv_car_num, tv_bzqj_num, tv_feedback, tv_about;
    private ImageView img_news;
    private SimpleDraweeView img_head;

    public static MineFragment getInstance() {
        if (sInstance == null) {
            sInstance = new MineFragment();
        }
        return sInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        viewInit();
        dataInit();
        viewListenerInit();
        return rootView;
    }

    @Override
    protected void viewInit() {
        tv_center = (TextView) rootView.findViewById(R.id.tv_center);
        tv_user_name = (TextView) rootView.findViewById(R.id.tv_user_name);
        tv_role_name = (TextView) rootView.findViewById(R.id.tv_role_name);
        tv_warehouse_num = (TextView) rootView.findViewById(R.id.tv_warehouse_num);
        tv_car_num = (TextView) rootView.findViewById(R.id.tv_car_num);
        tv_bzqj_num = (TextView) rootView.findViewById(R.id.tv_bzqj_num);
        tv_feedback = (TextView) rootView.findViewById(R.id.tv_feedback);
        tv_about = (TextView) rootView.findViewById(R.id.tv_about);
        img_news = (ImageView) rootView.findViewById(R.id.img_news);
        img_head = (SimpleDraweeView) rootView.findViewById(R.id.img_head);
    }

    @Override
    protected void dataInit() {
        getUserInfo();
    }

    @Override
    protected void viewListenerInit() {
        // Each listener starts its screen with a bare intent and no extras.
        tv_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PersonalCenterActivity.class);
                startActivity(intent);
            }
        });
        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
            }
        });
        img_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewsListActivity.class);
                startActivity(intent);
            }
        });
        tv_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show too, since onResume follows onCreateView. The icon therefore also
        // updates after returning from the news list or any other screen.
        getNewsStatus();
    }

    /**
     * 获取消息状态 是否有未读消息
     */
    private void getNewsStatus() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Identifies the user by PK_SysUser rather than by role; the token goes under the key
        // "Token".
        hashMap.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        hashMap.put("LoginType", "App");
        hashMap.put("AppKey", Config.APP_KEY);
        hashMap.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_NEWS_STATUS, hashMap, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                Map<String, String> stringMap = JSON.parseObject(json, new TypeReference<Map<String, String>>() {
                });
                Integer count = JSON.parseObject(stringMap.get("data"), new TypeReference<Integer>() {
                });
                // Picks the background from the unread count: for example, 3 selects icon_news_red
                // and 0 selects icon_news.
                if (count > 0) {
                    img_news.setBackgroundResource(R.drawable.icon_news_red);
                } else {
                    img_news.setBackgroundResource(R.drawable.icon_news);
                }
            }

            // A failed check leaves the icon showing whatever it had before.
            @Override
            public void onFail(ResponseBean response) {

            }
        });
    }

    // 获取用户信息
    private void getUserInfo() {
        // Without login info the user gets a toast, and name, role, counts and avatar keep their
        // layout defaults; getData and getImage read the login info again and are reached only
        // after this check.
        if (ShellContext.getInstance().getLoginInfo() == null) {
            showShortToast("用户信息获取错误");
            return;
        }
        // Name and role come straight from the stored login info, with no request.
        tv_user_name.setText(ShellContext.getInstance().getLoginInfo().getUserName());
        tv_role_name.setText(ShellContext.getInstance().getLoginInfo().getRoleName());
        getData(ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        getImage();
    }
    /**
     * Delivered on the main thread; the event payload must be a String, or the cast throws
     * ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNickUpdateEvent(NickUpdateEvent event){
        tv_user_name.setText((String)event.getObject());
    }
    /**
     * 获取头像
     */
    private void getImage() {
        String docId = ShellContext.getInstance().getLoginInfo().getDocId();
        // The URL is built by plain concatenation, so a docId of "abc" gives GET_FILE followed by
        // "?docId=abc&transType=3&docType=2". A null docId becomes the text "null".
        String imageUrl = BaseUrl.GET_FILE + "?docId=" + docId + "&transType=3&docType=2";
        // SimpleDraweeView fetches and shows the image from this URI on its own, so no callback is
        // needed here.
        img_head.setImageURI(Uri.parse(imageUrl));
    }
    // 获取统计信息
    private void getData(String pk_sysrole) {
        HashMap<String, String> map = new HashMap<>();
        // Statistics are requested per role, not per user.
        map.put("PK_SysRole", pk_sysrole);
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_STATISTICAL_DATA, map, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                // Same two-stage parse as the other requests: the envelope map first, then "data"
                // as one StatisticalDataBean object.
                Map<String, String> stringMap = JSON.parseObject(json, new TypeReference<Map<String, String>>() {
                });
                StatisticalDataBean bean = JSON.parseObject(stringMap.get("data"), new TypeReference<StatisticalDataBean>() {
                });
                // The three counts fill the warehouse, vehicle and package-container fields in
                // that order.
                tv_warehouse_num.setText(bean.getWarehouseCount());
                tv_car_num.setText(bean.getVehicleCount());
                tv_bzqj_num.setText(bean.getPackageContainerCount());
            }

            @Override
            public void onFail(ResponseBean response) {
                // On failure the counts keep their previous text and the server's error message is
                // shown.
                showShortToast(response.getErrMsg());
            }
        });
    }
}
