/*
 * Shows one repair record fetched by its key, lets the user attach "before" and "after" repair
 * photos unless the record is read-only, and confirms the record. onCreate runs viewInit (reads
 * the intent extras), dataInit (fetches the record, fills the text views and builds both photo
 * grids through initBefore and initAfter) and viewListenerInit (back and confirm buttons), in that
 * order. Photos come back through onActivityResult, are shrunk and appended to the matching list.
 * Confirming uploads each new Bitmap through upLoadPic, counts them in uploading, and uploadDone
 * calls affirm after the last one succeeds; affirm posts a RefreshEvent and closes the screen.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.DetailsImagesAdapter;
import com.rennodex.beike.bean.MaintananceBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityMaintananceDetailBinding;
import com.rennodex.beike.dialog.CommentPopup;
import com.rennodex.beike.dialog.ImageDialog;
import com.rennodex.beike.event.RefreshEvent;
import com.rennodex.beike.utils.Base64Img;
import com.rennodex.beike.utils.ImageUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintananceDetailActivity extends BaseActivity{
    private ActivityMaintananceDetailBinding binding;
    /**
     *  before维修前的图片
     */
    private DetailsImagesAdapter beforeImageAdapter;
    /**
     *  after维修后的图片
     */
    private DetailsImagesAdapter afterImageAdapter;


    /**
     * Holds either the items from the server response or Bitmaps appended from the picker; the
     * confirm handler checks only the first element, so a list is treated as all Bitmaps or none.
     * They start empty, so a confirm after a reply without data finds nothing to upload.
     */
    private ArrayList beforeImageList = new ArrayList();
    private ArrayList afterImageList = new ArrayList();
    /**
     * Uploads of the current confirm still running, whether one of them failed, and the photos
     * already stored, which a confirm tried again does not send twice.
     */
    private int uploading;
    private boolean uploadFailed;
    private List<Bitmap> uploadedImages = new ArrayList<>();
    /**
     * Request codes handed to the picker so onActivityResult can tell which list the chosen photos
     * belong to.
     */
    private static final int BEFORE_REQUEST = 2;
    private static final int AFTER_REQUEST = 1;
    /**
     * 最大照片数量
     */
    private final static int MAX_IMAGE_COUNT=9;
    /**
     * Read from the intent, 0 when the extra is missing; it keys only the detail request, while
     * affirm sends the key from the parsed bean.
     */
    private int PK_RepairRecord;
    /**
     * true 表示已确认，只读展示
     */
    private boolean readOnly;

    /**
     * Stays null until the detail reply parses; affirm and upLoadPic read it.
     */
    private MaintananceBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintanance_detail);
        viewInit();
        dataInit();
        viewListenerInit();
    }
    @Override
    protected void viewInit() {
        PK_RepairRecord = getIntent().getIntExtra("PK_RepairRecord",0);
        // The "tag" extra marks an already confirmed record: the confirm button is hidden and the
        // confirmation time shown instead.
        readOnly = getIntent().getBooleanExtra("tag",false);
        if (readOnly){
            binding.affirmBt.setVisibility(View.GONE);
            binding.affirmTime.setVisibility(View.VISIBLE);
        }else {
            binding.affirmBt.setVisibility(View.VISIBLE);
            binding.affirmTime.setVisibility(View.GONE);
        }

    }
    /**
     * Makes the given list the before-photo list and builds its grid with the adapter tag "1". The
     * list is cast to ArrayList, so a list of another class would throw here. addImage,
     * deleteImage and onActivityResult all change this same list object.
     */
    public <T> void initBefore(List<T> list){
        beforeImageList = (ArrayList) list;
        beforeImageAdapter =  new DetailsImagesAdapter<>(MaintananceDetailActivity.this,"1", new DetailsImagesAdapter.OnImageListener<T>() {
            @Override
            public void addImage() {
                // Caps the list at MAX_IMAGE_COUNT; with 9 items the picker is not opened at all.
                if (beforeImageList.size()>=MAX_IMAGE_COUNT){
                    showShortToast("最多上传9张图片");
                    return;
                }
                CommentPopup.enter(MaintananceDetailActivity.this, "图片上传", new CommentPopup.OnItemClickListener() {
                    @Override
                    public void cameraItem() {
                        PictureSelector.create(MaintananceDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(BEFORE_REQUEST);
                    }

                    @Override
                    public void photosItem() {
                        PictureSelector.create(MaintananceDetailActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(MAX_IMAGE_COUNT-beforeImageList.size())
                                .forResult(BEFORE_REQUEST);
                    }
                });
            }

            @Override
            public void deleteImage(T t) {
                beforeImageList.remove(t);
            }

            @Override
            public void openImage(String url) {
                // An empty or null url opens no viewer.
                if (!TextUtils.isEmpty(url)){
                    ImageDialog.create(MaintananceDetailActivity.this,url)
                            .show(getSupportFragmentManager(),"imageDialog");
                }
            }
        });
        // Three photos per row.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this,3));
        binding.recycleView.setAdapter(beforeImageAdapter);
        beforeImageAdapter.setDataList(beforeImageList);

    }
    /**
     * Same as initBefore for the after-repair list, with adapter tag "2", the afterRecycleView
     * grid and AFTER_REQUEST.
     */
    public <T> void initAfter(List<T> list){
        afterImageList = (ArrayList) list;
        afterImageAdapter = new DetailsImagesAdapter<>(MaintananceDetailActivity.this,"2", new DetailsImagesAdapter.OnImageListener<T>() {
            @Override
            public void addImage() {
                if (afterImageList.size()>=MAX_IMAGE_COUNT){
                    showShortToast("最多上传9张图片");
                    return;
                }
                CommentPopup.enter(MaintananceDetailActivity.this, "图片上传", new CommentPopup.OnItemClickListener() {
                    @Override
                    public void cameraItem() {
                        PictureSelector.create(MaintananceDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(AFTER_REQUEST);
                    }

                    @Override
                    public void photosItem() {
                        PictureSelector.create(MaintananceDetailActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(MAX_IMAGE_COUNT-afterImageList.size())
                                .forResult(AFTER_REQUEST);
                    }
                });
            }

            @Override
            public void deleteImage(T t) {
                afterImageList.remove(t);
            }

            @Override
            public void openImage(String url) {
                if (!TextUtils.isEmpty(url)){
                    ImageDialog.create(MaintananceDetailActivity.this,url)
                            .show(getSupportFragmentManager(),"imageDialog");
                }
            }
        });
        binding.afterRecycleView.setLayoutManager(new GridLayoutManager(this,3));
        binding.afterRecycleView.setAdapter(afterImageAdapter);
        afterImageAdapter.setDataList(afterImageList);

    }
    @Override
    protected void dataInit() {
        // The loading view is hidden in both callbacks below.
        showLoading();
        Map<String,String> map = new HashMap<>(16);
        map.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        map.put("AppKey","YOUR_APP_KEY");
        map.put("PK_RepairRecord", String.valueOf(PK_RepairRecord));
        NetUtils.post(BaseUrl.GET_REPAIR_DETAIL, map, new ShellCallBack() {

            @Override
            public void onSuccess(String data) {
                Log.e("s",data);
                hideLoading();
                // The reply is read as a map of strings; its "data" entry holds the record as a
                // JSON string and is parsed again into the bean. If the bean comes out null, no
                // text is set and neither grid is built.
                Map<String,String> map = JSON.parseObject(data,new TypeReference<Map<String,String>>(){});
                bean = JSON.parseObject(map.get("data"),new TypeReference<MaintananceBean>(){});
                if (bean!=null){
                    binding.createTime.setText("申请时间："+bean.getCreatedDate());
                    binding.affirmTime.setText("确认时间："+bean.getConfirmedDate());
                    binding.containerNumber.setText(bean.getContainerCode());
                    binding.subjectsTv.setText(bean.getSubjectName());
                    binding.descriptionsTv.setText(bean.getDescription());
                    binding.reasonsTv.setText(bean.getReasonName());
                    binding.remark.setText(bean.getRemark());

                    // Photos already on the server are shown and the adapter's disEnable is
                    // called; since the list then holds server items, the confirm handler's
                    // first-element check means none of this side is uploaded.
                    if (bean.getBeforeReapairDocList()!=null&&bean.getBeforeReapairDocList().size()>0){
                        initBefore(bean.getBeforeReapairDocList());
                        beforeImageAdapter.disEnable();
                    }else {
                        // A fresh empty list still gives the grid and the picker results a list to
                        // append to.
                        initBefore(new ArrayList());
                    }
                    if (bean.getAfterReapairDocList()!=null&&bean.getAfterReapairDocList().size()>0){
                        initAfter(bean.getAfterReapairDocList());
                        afterImageAdapter.disEnable();
                    }else {
                        initAfter(new ArrayList());
                    }
                    // A read-only record gets disEnable on both grids whatever the server sent.
                    if (readOnly){
                        afterImageAdapter.disEnable();
                        beforeImageAdapter.disEnable();
                    }

                }
            }

            @Override
            public void onFail(ResponseBean data) {
                hideLoading();
                showShortToast(data.getErrMsg());
            }
        });

    }

    @Override
    protected void viewListenerInit() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.affirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading view stays until affirm answers, or until uploadDone finds a failed
                // upload.
                showLoading();
                // Reset on every tap, but uploadedImages is kept, so a second tap re-sends only
                // photos that failed. E.g. 2 new before photos and 1 new after photo, one of them
                // stored by an earlier tap, leave uploading at 2.
                uploading = 0;
                uploadFailed = false;
                if (beforeImageList.size()>0&&beforeImageList.get(0) instanceof Bitmap){
                    for (Object bitmap:beforeImageList){
                        upLoadPic("1", (Bitmap) bitmap);
                    }
                }
                if (afterImageList.size()>0&&afterImageList.get(0) instanceof Bitmap){
                    for (Object bitmap:afterImageList){
                        upLoadPic("2", (Bitmap) bitmap);
                    }
                }
                // Sent at once when there is nothing to upload; else upLoadPic sends it once the
                // last photo is stored.
                if (uploading == 0) {
                    affirm();
                }
            }
        });

    }

    /**
     * Sends the confirmation with the bean's record key and the logged-in user's ID. On success
     * the RefreshEvent lets MaintenanceHistoryActivity switch to its second tab before this screen
     * closes.
     */
    private void affirm() {
        Map<String,String> map = new HashMap<>(16);
        map.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        map.put("AppKey","YOUR_APP_KEY");
        // If the bean is null the getter throws, and the record key is sent as "0".
        try {
            map.put("PK_RepairRecord", String.valueOf(bean.getpK_RepairRecord()));
        }catch (Exception e){
            map.put("PK_RepairRecord","0");
        }
        map.put("ConfirmedBy", ShellContext.getInstance().getLoginInfo().getUserID());
        NetUtils.post(BaseUrl.CONFIRM_REPAIR, map, new ShellCallBack() {

            @Override
            public void onSuccess(String data) {
                hideLoading();
                eventBus.post(new RefreshEvent());
                finish();

            }

            @Override
            public void onFail(ResponseBean data) {
                hideLoading();
                showShortToast(data.getErrMsg());
            }
        });
    }
    /**
     * Sends one photo as a Base64 string, tied to the record by the bean's TransId. When the last
     * upload is back the record is confirmed; if one failed, its toast shows and the screen stays
     * open so the user can confirm again.
     */
    private void upLoadPic(String biforeOrAfter, final Bitmap bitmap){
        // A Bitmap stored by an earlier tap is skipped and not counted, so it is neither sent
        // twice nor waited for.
        if (uploadedImages.contains(bitmap)) {
            return;
        }
        // Counted before the request goes out, so every call that reaches uploadDone matches one
        // increment.
        uploading++;
        Map map = new HashMap<>(16);
        map.put("TransType",biforeOrAfter);
        // The name is the millisecond clock followed by "beike.jpg", so two photos sent in the
        // same millisecond get the same name.
        map.put("FileName",System.currentTimeMillis()+"beike.jpg");
        map.put("DocSource","Android");
        map.put("FileExtension",".jpg");
        map.put("TransId",bean.getTransId());
        map.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        map.put("AppKey","YOUR_APP_KEY");
        map.put("FileString", Base64Img.bitmapToBase64(bitmap));
        NetUtils.post(BaseUrl.POST_FILE, map, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                // Remembered so that a later tap after another photo failed does not send this one
                // again.
                uploadedImages.add(bitmap);
                uploadDone();
            }

            @Override
            public void onFail(ResponseBean data) {
                // Set so the last completion hides the loading view instead of confirming; the
                // error toast shows now.
                uploadFailed = true;
                showShortToast(data.getErrMsg());
                uploadDone();
            }
        });
    }

    /**
     * Only the completion that brings the count to zero acts. E.g. 3 uploads with one failing
     * count down 2, 1, 0; at 0 the loading view hides and no confirmation is sent; a second tap
     * re-sends only the failed photo.
     */
    private void uploadDone() {
        if (--uploading == 0) {
            if (uploadFailed) {
                hideLoading();
            } else {
                affirm();
            }
        }
    }

    /**
     * Routes picked photos by request code and appends each one, shrunk by
     * ImageUtils.getSmallBitmap, to its list. resultCode is not checked. Bitmaps appended after
     * server items are not uploaded, because confirm checks only the first element.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case BEFORE_REQUEST:
                List<LocalMedia> selectBeforeList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media:selectBeforeList){
                    Bitmap bitmap = ImageUtils.getSmallBitmap(media.getPath(),500,500);
                    beforeImageList.add(bitmap);
                    beforeImageAdapter.notifyDataSetChanged();
                }
                break;
            case AFTER_REQUEST:
                List<LocalMedia> selectAfterList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media:selectAfterList){
                    Bitmap bitmap = ImageUtils.getSmallBitmap(media.getPath(),500,500);
                    afterImageList.add(bitmap);
                    afterImageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
