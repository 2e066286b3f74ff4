/*
 * Shows the user's profile and handles avatar upload, the password and nickname screens, and
 * sign-out. getUserInfo posts the account key and token, stores the returned "data" in
 * ShellContext, and then fills the nickname, phone and avatar from it. For the avatar, a popup
 * starts either the camera or the gallery for a result. onActivityResult loads a reduced bitmap
 * and hands it to postImage, which sends it as base64 JPEG text. When the upload reply carries
 * "data", getUserInfo runs again so the avatar reloads from the refreshed doc id. Nickname changes
 * made elsewhere arrive as NickUpdateEvent and update the label on the main thread.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityPersonalCenterBinding;
import com.rennodex.beike.dialog.CommentPopup;
import com.rennodex.beike.event.NickUpdateEvent;
import com.rennodex.beike.utils.Base64Img;
import com.rennodex.beike.utils.CameraPhotoUtil;
import com.rennodex.beike.utils.FileUtils;
import com.rennodex.beike.utils.ImageUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPersonalCenterBinding binding;
    /**
     * cameraItem sets this before launching the camera and passes it as EXTRA_OUTPUT. The
     * TAKE_PICTURE branch then reads the photo from this path instead of from the returned intent.
     */
    private Uri imageUrl;
    /**
     * These two request codes let onActivityResult tell the camera result from the gallery result.
     */
    private static final int TAKE_PICTURE = 0x0001;
    private static final int CHOOSE_PICTURE = 0x0002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_center);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {
        getUserInfo();
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.pictureRl.setOnClickListener(this);//图片
        binding.rlyPwd.setOnClickListener(this);//修改密码
        binding.rlyNick.setOnClickListener(this);//修改昵称
        binding.btnLoginOut.setOnClickListener(this);//退出登录

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE://拍照
                    if (imageUrl != null) {
                        // The file path is passed with 500 and 500 as the size arguments, so a
                        // reduced bitmap rather than the raw capture is what gets encoded and
                        // sent.
                        Bitmap bit = ImageUtils.getSmallBitmap(imageUrl.getPath(), 500, 500);
                        postImage(bit);
                    }
                  break;
                case CHOOSE_PICTURE://从图库中选择
                   if (data != null) {
                        // The gallery returns a content Uri, which is turned into a file path here
                        // because getSmallBitmap takes a path.
                        String path = FileUtils.getRealPathFromUri(this, data.getData());
                        Bitmap bit = ImageUtils.getSmallBitmap(path, 500, 500);

                        postImage(bit);
                    }
                    break;
            }
        }

    }

    //上传图片
    private void postImage(final Bitmap bit) {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("TransType", "3");
        // The current time in milliseconds is prefixed to give each upload its own name, for
        // example "123456789beike.jpg".
        map.put("FileName", System.currentTimeMillis() + "beike.jpg");//文件名称
        map.put("DocSource", "Android");
        map.put("FileExtension", ".jpg");//文件后缀名
        map.put("TransId", ShellContext.getInstance().getLoginInfo().getPicTransId());
        map.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        map.put("AppKey", Config.APP_KEY);
        // The whole bitmap is sent as one base64 text field. No loading indicator is shown for the
        // upload.
        map.put("FileString", Base64Img.bitmapToBase64(bit));

        NetUtils.post(BaseUrl.POST_FILE, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                Map<String, String> resultMap = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });

                // The profile is refreshed only when the reply contains "data"; without that key
                // nothing happens and no message is shown.
                if (resultMap.containsKey("data")) {
                    getUserInfo();
                }
            }

            @Override
            public void onFail(ResponseBean result) {
                showShortToast(result.getErrMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        //上传图片
        if (v == binding.pictureRl) {
            CommentPopup.enter(PersonalCenterActivity.this, "图片上传", new CommentPopup.OnItemClickListener() {

                @Override
                public void cameraItem() {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                     // A fresh output Uri is created on each camera launch and kept in the field
                     // so the result branch can find the file.
                     imageUrl = CameraPhotoUtil.getOutputMediaFileUri(PersonalCenterActivity.this);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUrl);
                    startActivityForResult(intent, TAKE_PICTURE);
                }

                @Override
                public void photosItem() {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    startActivityForResult(intent, CHOOSE_PICTURE);
                }
            });
        }
        //修改密码
        else if (v == binding.rlyPwd) {
            startActivity(new Intent(PersonalCenterActivity.this, ModifyPwdActivity.class));
        }
        //关闭页面
        else if (v == binding.llyBack) {
            this.finish();
        }
        //修改昵称
        else if (v == binding.rlyNick) {
            startActivity(new Intent(PersonalCenterActivity.this, ModifyNickActivity.class));
        }
        //退出登录
        else if (v == binding.btnLoginOut) {
            // Sign-out clears the stored login info and restarts LoginActivity as a new task with
            // the "loginout" tag. The CLEAR_TASK flag removes this screen and the ones beneath it.
            ShellContext.getInstance().clearLoadInfo();
            Intent mIntent = new Intent(PersonalCenterActivity.this, LoginActivity.class);
            mIntent.putExtra("tag", "loginout");
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
            finish();
        }

    }

    //接收EventBus事件,更新昵称界面的姓名
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNickUpdateEvent(NickUpdateEvent event) {
        // The event's object is cast to String and shown as the new nickname.
        binding.tvNick.setText((String) event.getObject());
    }

    //获得个人基本信息
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_USER_INFO, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                Map<String, String> resultMap = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });

                // The try block covers storing "data" and reading the fields back. Any exception
                // there ends in a single parse-error toast, and the avatar is not loaded.
                try {
                    String strData = resultMap.get("data");

                    // setLoginInfo receives the raw "data" JSON text; the getters below read from
                    // the object it stores.
                    ShellContext.getInstance().setLoginInfo(strData);
                    binding.tvNick.setText(ShellContext.getInstance().getLoginInfo().getUserName());
                    binding.tvPhoneNo.setText(ShellContext.getInstance().getLoginInfo().getPhone());

                    // This runs after setLoginInfo so that getImage builds its URL from the
                    // freshly stored doc id.
                    getImage();

                } catch (Exception e) {
                    showShortToast("解析出错");
                }
            }

            @Override
            public void onFail(ResponseBean result) {
                showShortToast(result.getErrMsg());
            }
        });
    }

    //获取头像图片
    private void getImage() {

        String docId = ShellContext.getInstance().getLoginInfo().getDocId();
        // The URL is built by plain concatenation. A docId of "42", for example, gives GET_FILE +
        // "?docId=42&transType=3&docType=2".
        String imgUrl = BaseUrl.GET_FILE + "?docId=" + docId + "&transType=3&docType=2";
        //加载图片
        binding.imgHead.setImageURI(Uri.parse(imgUrl));

    }
}
