/*
 * Collects a repair request for one container and posts it: the container code (typed, read by a
 * Honeywell reader, or returned from ScanQRActivity), a subject with one of its descriptions, a
 * reason, a remark and up to nine photos. The subject/description relations and the reasons are
 * fetched once at start into lists that the pick dialogs read when opened. On submit, each photo
 * is uploaded under one shared transaction id, and the uploading counter and uploadFailed flag,
 * shared by the upload callbacks, decide when the record itself is posted. The hardware reader is
 * claimed in onResume, released in onPause and has its listeners removed in onDestroy.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.ScannerNotClaimedException;
import com.honeywell.aidc.ScannerUnavailableException;
import com.honeywell.aidc.TriggerStateChangeEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.LogUtils;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.barcodesdk.activity.ScanQRActivity;
import com.rennodex.barcodesdk.utils.ScanUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.ImagesAdapter;
import com.rennodex.beike.bean.DescBean;
import com.rennodex.beike.bean.ReasonBean;
import com.rennodex.beike.bean.Relation;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityMaintenanceRequestBinding;
import com.rennodex.beike.dialog.CommentPopup;
import com.rennodex.beike.dialog.DescListDialog;
import com.rennodex.beike.dialog.ListDialog;
import com.rennodex.beike.dialog.ReasonListDialog;
import com.rennodex.beike.fragment.ScanFragment;
import com.rennodex.beike.utils.Base64Img;
import com.rennodex.beike.utils.ImageUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as its own click, barcode and trigger listener, and viewInit hands itself to
 * ScanUtils.setBarcodeReaderProperties for the reader.
 */
public class MaintenanceRequestActivity extends BaseActivity implements View.OnClickListener, BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener {
    /**
     * Request code for ScanQRActivity, kept apart from PictureConfig.CHOOSE_REQUEST so
     * onActivityResult can tell a scan result from a photo pick.
     */
    private static final int REQUEST_SCAN = 0X000003;
    /**
     * Subjects from the server, each Relation carrying its own descriptions. It starts empty and
     * is replaced only when the request succeeds and parses.
     */
    private List<Relation> relations;
    private ActivityMaintenanceRequestBinding binding;
    private List<DescBean> descriptions;
    private ImagesAdapter imagesAdapter;
    /*单项绑定的图片*/
    private ArrayList<Bitmap> bitmapList = new ArrayList<>();
    /**
     * Enforced in addImage and used to cap gallery picks at the free slots. For example, with 4
     * photos already chosen the gallery allows 5 more.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    /**
     * Both selections must be set before submit, and postData sends their primary keys.
     */
    private ReasonBean selectedReasonBean;
    private DescBean selectedDescBean;

    private List<ReasonBean> reasons;
    /**
     * Taken from ScanFragment's static field and possibly null, so the click and lifecycle code
     * checks it before use.
     */
    private BarcodeReader barcodeReader;
    /**
     * Whether the software trigger is on, so one scan icon toggles scanning. It is reset to false
     * after each read or failed read.
     */
    private boolean isOpenScan;
    /**
     * Photo uploads still running for the current post, and whether one of them failed.
     */
    private int uploading;
    private boolean uploadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before viewInit, dataInit and viewListenerInit run, since all
        // three reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance_request);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        //获取条码设备
        if (barcodeReader == null) {
            // Reuses the reader ScanFragment already holds, and only when this activity has none
            // yet.
            barcodeReader = ScanFragment.barcodeReader;
        }
        //设置条码接口的监听器
        ScanUtils.setBarcodeReaderProperties(this, barcodeReader, this, this);
        //未新增料箱提醒
        SpannableString spannableString = new SpannableString("料箱未建立档案？请先新增料箱");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_0B65B5));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Colours and underlines the last four characters of the 14-character hint, so the span
        // runs from 10 to 14. Tapping addBox opens AddBoxActivity.
        spannableString.setSpan(foregroundColorSpan, "料箱未建立档案？请先新增料箱".length() - 4, "料箱未建立档案？请先新增料箱".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan, "料箱未建立档案？请先新增料箱".length() - 4, "料箱未建立档案？请先新增料箱".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.addBox.setText(spannableString);

        // Photos show in a grid of three columns.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        imagesAdapter = new ImagesAdapter(this, new ImagesAdapter.onImageListener() {
            @Override
            public void addImage() {
                // Checked before the picker opens, so a full list never opens the camera or
                // gallery.
                if (bitmapList.size() >= MAX_IMAGE_COUNT) {
                    showShortToast("最多上传9张图片");
                    return;
                }
                CommentPopup.enter(MaintenanceRequestActivity.this, "图片上传", new CommentPopup.OnItemClickListener() {
                    @Override
                    public void cameraItem() {
                        // The camera shot returns through onActivityResult under CHOOSE_REQUEST,
                        // the same path as gallery picks.
                        PictureSelector.create(MaintenanceRequestActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void photosItem() {
                        PictureSelector.create(MaintenanceRequestActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(MAX_IMAGE_COUNT - bitmapList.size())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });

            }

            @Override
            public void deleteImage(Bitmap bitmap) {
                // Dropping the bitmap here keeps the removed photo out of the next upload.
                bitmapList.remove(bitmap);
            }
        });
        binding.recycleView.setAdapter(imagesAdapter);
    }

    @Override
    protected void dataInit() {
        // Both lists start empty, so the dialogs get a non-null list even before the requests
        // below return.
        reasons = new ArrayList<>();
        relations = new ArrayList<>();
        initRelations();
        initReasons();
    }

    private void initRelations() {

        HashMap<String, String> params = new HashMap<>(16);
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", Config.APP_KEY);
        NetUtils.post(BaseUrl.GET_REPAIR_RELATIONS, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The envelope is read as a string map, and its "data" entry holds the JSON text
                // of the list.
                Map<String, String> stringMap = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                try {
                    // If parsing fails, relations keeps its previous value and the user is asked
                    // to retry.
                    relations = JSON.parseObject(stringMap.get("data"), new TypeReference<List<Relation>>() {
                    });
                } catch (Exception e) {
                    showShortToast("请求出错..请重试");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    private void initReasons() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", Config.APP_KEY);
        NetUtils.post(BaseUrl.GET_REPAIR_REASONS, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                Map<String, String> stringMap = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                // Replaces the empty list. The reason dialog reads whatever list is current when
                // it is opened.
                reasons = JSON.parseObject(stringMap.get("data"), new TypeReference<List<ReasonBean>>() {
                });
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                showShortToast(responseBean.getErrMsg());
            }
        });
    }


    @Override
    protected void viewListenerInit() {
        binding.subjectsLl.setOnClickListener(this);
        binding.descriptionsLl.setOnClickListener(this);
        binding.reasonsLl.setOnClickListener(this);
        binding.scanIv.setOnClickListener(this);
        binding.postBt.setOnClickListener(this);
        binding.addBox.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.subjectsLl) {//维修项目
            // Shows the current relations, which is still the empty list if the request has not
            // come back.
            ListDialog.create(this, "维修项目", relations, new ListDialog.onListListener() {
                @Override
                public void onPositive(Relation relation) {
                    binding.subjectsNameTv.setText(String.format("%s", relation.getSubjectName()));
                    // A description belongs to its subject, so a new subject needs a new one.
                    selectedDescBean = null;
                    binding.descriptionsTv.setText("");
                    // Only the chosen subject's descriptions are offered next. descriptions stays
                    // null until a subject is picked, so the description dialog cannot open before
                    // that.
                    descriptions = relation.getData();
                }
            }).show(getSupportFragmentManager(), "ListDialog");
        } else if (v == binding.descriptionsLl) {//维修描述
            if (descriptions == null) {
                showShortToast("请先选择维修项目");
                return;
            }
            DescListDialog.create(this, "问题描述", descriptions, new DescListDialog.onListListener() {
                @Override
                public void onPositive(DescBean descBean) {
                    binding.descriptionsTv.setText(String.format("%s", descBean.getDescription()));
                    selectedDescBean = descBean;
                }
            }).show(getSupportFragmentManager(), "DescListDialog");

        } else if (v == binding.reasonsLl) {//维修原因
            ReasonListDialog.create(this, "维修原因", reasons, new ReasonListDialog.onListListener() {
                @Override
                public void onPositive(ReasonBean reasonBean) {
                    selectedReasonBean = reasonBean;
                    binding.reasonsTv.setText(String.format("%s", reasonBean.getReasonName()));
                }
            }).show(getSupportFragmentManager(), "DescListDialog");
        } else if (v == binding.scanIv) {//打开扫描
            // On a Honeywell device the built-in reader is toggled by software trigger, and
            // elsewhere a camera scan screen is opened and its code arrives in onActivityResult.
            if (ScanUtils.isHoneyWell(ScanFragment.manager)) {
                if (barcodeReader != null) {
                    try {
                        if (isOpenScan) {
                            barcodeReader.softwareTrigger(false);
                        } else {
                            barcodeReader.softwareTrigger(true);
                        }
                        // The flag flips only after softwareTrigger returned; if it threw, the
                        // flag is left unchanged.
                        isOpenScan = !isOpenScan;
                    } catch (ScannerNotClaimedException e) {
                        e.printStackTrace();
                    } catch (ScannerUnavailableException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                startActivityForResult(new Intent(this, ScanQRActivity.class), REQUEST_SCAN);
            }

        } else if (v == binding.postBt) {//提交
            // Fields are checked in order and only the first missing one is reported. The
            // description check also covers the subject, because picking a subject clears the
            // description.
            String containerNumber = binding.containerNumber.getText().toString().trim();
            if (TextUtils.isEmpty(containerNumber)) {
                showShortToast("请输入或扫描料箱编码");
                return;
            }
            if (selectedDescBean == null) {
                showShortToast("请选择维修项目和维修描述");
                return;
            }
            if (selectedReasonBean == null) {
                showShortToast("请选择维修原因");
                return;
            }
            // hideLoading is called from postData's callbacks, or when an upload failed, so every
            // path after this line must reach one of them.
            showLoading();
            // With no photos, the record is posted straight away without a TransId.
            if (bitmapList.size() != 0) {
                // One transId is shared by every image and by the record, so the server can link
                // them. The record is posted once the last upload is back, and only if none
                // failed.
                String transId = UUID.randomUUID().toString();
                // The counter is set before the loop starts, so a callback that comes back early
                // cannot count down to zero before every upload has been sent.
                uploading = bitmapList.size();
                uploadFailed = false;
                // Uploads are all started at once, and each callback ends in uploadDone.
                for (Bitmap bitmap : bitmapList) {
                    upLoadPic(bitmap, transId);
                }
            } else {
                postData(null);
            }
        } else if (v == binding.back) {//返回
            finish();
        } else if (v == binding.addBox) {//新增料箱
            startActivity(new Intent(this, AddBoxActivity.class));
        }
    }

    /**
     * 发起要维修的记录
     */
    private void postData(String transId) {

        // Builds the record from the current form values and the logged-in user's id, role and
        // token.
        HashMap<String, String> params = new HashMap<>(16);
        params.put("ContainerCode", binding.containerNumber.getText().toString().trim());
        params.put("PK_RepairReason", String.valueOf(selectedReasonBean.getpK_RepairReason()));
        params.put("PK_RSRDRelation", String.valueOf(selectedDescBean.getpK_RSRDRelation()));
        params.put("CreatedBy", ShellContext.getInstance().getLoginInfo().getUserID());
        params.put("Remark", binding.remark.getText().toString().trim());
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        // transId is null when there were no photos, so the TransId key is left out.
        if (!TextUtils.isEmpty(transId)) {
            params.put("TransId", transId);
        }
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", Config.APP_KEY);

        NetUtils.post(BaseUrl.POST_RECORD, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // On success it opens the history screen and finishes, so Back does not return to
                // a form that was already sent.
                hideLoading();
                Intent intent = new Intent(MaintenanceRequestActivity.this, MaintenanceHistoryActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                // The screen stays open with its inputs, so the user can submit again.
                showShortToast(responseBean.getBizErrorMsg());
            }
        });
    }

    /**
     * 上传图片
     */
    private void upLoadPic(Bitmap bitmap, final String transId) {

        HashMap<String, String> params = new HashMap<>(16);
        params.put("TransType", "1");
        // The current time in milliseconds is used as a prefix to tell the uploaded files apart.
        params.put("FileName", System.currentTimeMillis() + "beike.jpg");
        params.put("TransId", transId); //id都一致
        params.put("DocSource", "Android");
        params.put("FileExtension", ".jpg");
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", Config.APP_KEY);
        // The image travels as Base64 text in a form field.
        params.put("FileString", Base64Img.bitmapToBase64(bitmap));
        NetUtils.post(BaseUrl.POST_FILE, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {

                Map<String, String> stringMap = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                // The id returned by the server is only logged here. The local transId shadows the
                // parameter only inside this block, so uploadDone gets the generated id.
                if (stringMap.containsKey("data")) {
                    String transId = stringMap.get("data");
                    LogUtils.d(getClass().getSimpleName() + "transId" + transId);
                }
                uploadDone(transId);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // A failed upload still counts down, so the last callback can end the loading
                // state.
                uploadFailed = true;
                showShortToast(responseBean.getErrMsg());
                uploadDone(transId);
            }
        });
    }

    private void uploadDone(String transId) {
        // For example, with 3 photos uploading starts at 3, and only the callback that brings it
        // to 0 acts. If any of the three failed, loading is hidden and no record is posted, and
        // the failure toast has already been shown.
        if (--uploading == 0) {
            if (uploadFailed) {
                hideLoading();
            } else {
                postData(transId);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SCAN:
                    // The code is read from the "scanCode" extra, and a result that
                    // StringUtils.checkNull flags is ignored.
                    if (data != null && !StringUtils.checkNull(data.getExtras().getString("scanCode"))) {
                        showContainerCode(data.getExtras().getString("scanCode"));
                    }

                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // Each picked image is loaded through ImageUtils.getSmallBitmap with 500 and
                    // 500. The same Bitmap instance is added to the adapter and to bitmapList, so
                    // a later deleteImage can match it.
                    for (LocalMedia localMedia : localMedias) {
                        //压缩图片
                        Bitmap smallBitmap = ImageUtils.getSmallBitmap(localMedia.getPath(), 500, 500);
                        imagesAdapter.addImage(smallBitmap);
                        bitmapList.add(smallBitmap);
                    }
                    break;
            }
        }

    }

    //条码扫描，数据接口。将读取到的数据显示到文本
    @Override
    public void onBarcodeEvent(final BarcodeReadEvent barcodeReadEvent) {
        // This callback comes from the reader rather than from a view, so showContainerCode posts the text
        // update to the UI thread.
        showContainerCode(barcodeReadEvent.getBarcodeData());
        // Stops the trigger after one read and clears the flag, so the next tap on the icon starts
        // a new scan.
        try {
            barcodeReader.softwareTrigger(false);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
        }
        isOpenScan = false;
    }

    /**
     * 在界面上显示扫描到的料箱编码
     */
    private void showContainerCode(final String barcodeData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.containerNumber.setText(String.format("%s", barcodeData));
            }
        });
    }

    //条码扫描，错误接口接口
    @Override
    public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent) {
        // A failed read also stops the trigger and resets the flag, so the next tap turns scanning
        // on again.
        try {
            barcodeReader.softwareTrigger(false);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
        }
        isOpenScan = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongToast("no data");
            }
        });

    }

    //条码扫描，触发接口
    @Override
    public void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent) {
        try {
            // Aiming, light and decoding all follow the trigger state: they start while it is
            // pressed and stop when it is released.
            barcodeReader.aim(triggerStateChangeEvent.getState());
            barcodeReader.light(triggerStateChangeEvent.getState());
            barcodeReader.decode(triggerStateChangeEvent.getState());
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MaintenanceRequestActivity.this, "Scanner is not claimed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MaintenanceRequestActivity.this, "Scanner unavailable", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (barcodeReader != null) {
            try {
                // Claims the reader while this screen is in front. onPause releases it again.
                barcodeReader.claim();
            } catch (ScannerUnavailableException e) {
                e.printStackTrace();
                Toast.makeText(this, "Scanner unavailable", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 接口PAUSE
     */
    @Override
    public void onPause() {
        super.onPause();
        if (barcodeReader != null) {
            barcodeReader.release();
        }
    }

    /**
     * 接口DESTROY
     */
    @Override
    public void onDestroy() {
        // The reader lives in ScanFragment's static field and outlives this activity, so the
        // listeners are removed and this activity stops getting its callbacks.
        super.onDestroy();
        if (barcodeReader != null) {
            // unregister barcode event listener
            barcodeReader.removeBarcodeListener(this);
            // unregister trigger state change listener
            barcodeReader.removeTriggerListener(this);
        }
    }
}
