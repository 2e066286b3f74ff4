/*
 * Lets a user record a packed-box return: a form holds a container code, a warehouse and part
 * details, is posted to the server, and on success is cleared before the return list opens.
 * Container and part details arrive by typing and pressing the keyboard search action, by a
 * hardware barcode reader borrowed from ScanFragment, or by ScanQRActivity launched for a result.
 * All three routes end in getContainerCode or getInventoryDetail. SCAN_TYPE is set by scan() and
 * read later by the reader callbacks and onActivityResult to choose which lookup a scanned code
 * feeds. The reader is claimed in onResume, released in onPause, and loses this activity's
 * listeners in onDestroy.
 */
package com.rennodex.beike.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.ScannerNotClaimedException;
import com.honeywell.aidc.ScannerUnavailableException;
import com.honeywell.aidc.TriggerStateChangeEvent;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.barcodesdk.activity.ScanQRActivity;
import com.rennodex.barcodesdk.utils.ScanUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.ContainerBean;
import com.rennodex.beike.bean.InventoryBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityBoxScanBinding;
import com.rennodex.beike.fragment.ScanFragment;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class ReturnBoxActivity extends BaseActivity implements View.OnClickListener, BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener {
    /**
     * Shared reader instance taken from ScanFragment rather than created here; scan, onResume,
     * onPause and onDestroy check it for null before use.
     */
    private BarcodeReader barcodeReader;
    private ActivityBoxScanBinding binding;
    /**
     * Request codes that let onActivityResult tell the warehouse picker result from the camera
     * scan result.
     */
    private int REQUEST_WAREHUOSE = 1;
    private int REQUEST_SCAN = 2;
    /**
     * Whether the software trigger is currently on, so a second tap on a scan icon turns it off;
     * reset to false after every read or failure event.
     */
    private boolean isOpenScan;
    private int SCAN_TYPE_BOX = 1;
    private int SCAN_TYPE_INVENTORY = 2;
    /**
     * Which field the next scan fills, SCAN_TYPE_BOX or SCAN_TYPE_INVENTORY; stays -1 until the
     * first scan icon tap, and while it is -1 scanned codes match neither branch and are ignored.
     */
    private int SCAN_TYPE = -1;
    private Context context;
    /**
     * Id of the selected warehouse, set only from the picker result and posted as PK_Warehouse.
     */
    private String warehouseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_scan);
        this.context = this;
        // The binding must be set first, because all three of these reach the views through it.
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvTitle.setText("装箱退货");
        if (barcodeReader == null) {
            // Reuses the static reader held by ScanFragment; if that is null, no hardware scanning
            // happens on this screen.
            barcodeReader = ScanFragment.barcodeReader;
        }
        // Registers this activity as the barcode and trigger listener and applies the reader
        // settings through ScanUtils.
        ScanUtils.setBarcodeReaderProperties(this, barcodeReader, this, this);
    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {
        binding.postBt.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.warehouseTv.setOnClickListener(this);
        binding.boxNumberIv.setOnClickListener(this);
        binding.numberScanIv.setOnClickListener(this);
        binding.containerCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击键盘“搜索”时查询料箱
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input is ignored; the trimmed text is what gets
                    // looked up.
                    if (!TextUtils.isEmpty(binding.containerCodeEt.getText().toString().trim())) {
                        getContainerCode(binding.containerCodeEt.getText().toString().trim());
                    }
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the lookup starts.
                return false;
            }
        });
        binding.inventoryNumberEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击键盘“搜索”时查询零件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.inventoryNumberEt.getText().toString().trim())) {
                        getInventoryDetail(binding.inventoryNumberEt.getText().toString().trim());
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.postBt) {
            postData();
        } else if (v == binding.back) {
            finish();
        } else if (v == binding.boxNumberIv) {
            scan(SCAN_TYPE_BOX);
        } else if (v == binding.numberScanIv) {
            scan(SCAN_TYPE_INVENTORY);
        } else if (v == binding.warehouseTv) {
            searchWareHouse();
        }
    }

    /**
     * The chosen warehouse id and name come back through onActivityResult under REQUEST_WAREHUOSE.
     */
    private void searchWareHouse() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("tag", "warehouse");
        startActivityForResult(intent, REQUEST_WAREHUOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker or a null Intent leaves the previous warehouse selection untouched.
        if (requestCode == REQUEST_WAREHUOSE && resultCode == RESULT_OK && data != null) {
            warehouseId = data.getStringExtra("warehouseId");
            String warehouseName = data.getStringExtra("warehouseName");
            binding.warehouseTv.setText(String.format("%s", warehouseName));
        } else if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            // The camera scanner returns its code in the scanCode extra, and SCAN_TYPE, set in
            // scan() before launch, picks the lookup. For example, tapping numberScanIv sets
            // SCAN_TYPE to 2, so the code goes to getInventoryDetail.
            String qucode = data.getExtras().getString("scanCode");
            if (SCAN_TYPE == SCAN_TYPE_BOX) {
                getContainerCode(qucode);
            } else if (SCAN_TYPE == SCAN_TYPE_INVENTORY) {
                getInventoryDetail(qucode);
            }
        }
    }

    /**
     * 获取料箱详情
     *
     * @param scanResult 料箱编号
     */
    private void getContainerCode(String scanResult) {
        // Posts the code with the login token. On success the response is read as a string map,
        // its data entry is parsed into ContainerBean, and the code field is overwritten with the
        // server's container code and the type name is shown.
        final HashMap<String, String> params = new HashMap<>();
        params.put("ContainerCode", scanResult);
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", "YOUR_APP_KEY");
        NetUtils.post(BaseUrl.GET_BY_CONTAINER_CODE, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                Map<String, String> datas = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                try {
                    ContainerBean containerBean = JSON.parseObject(datas.get("data"), new TypeReference<ContainerBean>() {
                    });
                    binding.containerCodeEt.setText(String.format("%s", containerBean.getContainerCode()));
                    binding.containerTypeTv.setText(String.format("%s", containerBean.getName()));
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("扫描零件出错");
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    /**
     * 获取零件详情
     *
     * @param scanResult 零件编号
     */
    private void getInventoryDetail(String scanResult) {
        // Same request shape as getContainerCode but sends ScanResult. The InventoryBean fills
        // part code, name, dock and quantity, which postData later requires to be non-empty.
        final HashMap<String, String> params = new HashMap<>();
        params.put("ScanResult", scanResult);
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", "YOUR_APP_KEY");
        NetUtils.post(BaseUrl.INVENTORY_SCAN, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                Map<String, String> datas = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                try {
                    InventoryBean inventoryBean = JSON.parseObject(datas.get("data"), new TypeReference<InventoryBean>() {
                    });
                    binding.inventoryNumberEt.setText(String.format("%s", inventoryBean.getInvCode()));
                    binding.inventoryNameEt.setText(String.format("%s", inventoryBean.getInvName()));
                    binding.invCodeDockEt.setText(String.format("%s", inventoryBean.getDock()));
                    binding.inventoryCountEt.setText(String.format("%s", inventoryBean.getQuantity()));
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("扫描零件出错");
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                showShortToast(responseBean.getErrMsg());
            }
        });

    }

    /**
     * Records SCAN_TYPE first, which is what lets the later callback route the code. It then
     * toggles the hardware reader's software trigger on a device ScanUtils recognises, and
     * otherwise starts ScanQRActivity.
     */
    private void scan(int type) {
        SCAN_TYPE = type;
        if (ScanUtils.isHoneyWell(ScanFragment.manager)) {
            if (barcodeReader != null) {
                try {
                    // For example, the first tap sends true and flips isOpenScan to true; a second
                    // tap before any read sends false and flips it back.
                    if (isOpenScan) {
                        barcodeReader.softwareTrigger(false);
                    } else {
                        barcodeReader.softwareTrigger(true);
                    }
                    // Flipped only when softwareTrigger did not throw, so the flag follows the
                    // last state the reader accepted.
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

    }

    private void postData() {
        // Checks run in form order and stop at the first empty field with a toast, so only one
        // message shows per tap.
        if (TextUtils.isEmpty(binding.containerCodeEt.getText().toString().trim())) {
            showShortToast("请输入或扫描料箱编号");
            return;
        }
        // clearViewData blanks warehouseTv but keeps warehouseId, so this text check is what makes
        // the user pick a warehouse again before the next submission.
        if (TextUtils.isEmpty(binding.warehouseTv.getText().toString().trim()) || warehouseId == null) {
            showShortToast("仓库不能为空");
            return;
        }


        if (TextUtils.isEmpty(binding.inventoryNumberEt.getText().toString().trim())) {
            showShortToast("请输入或扫描零件编码");
            return;
        }
        if (TextUtils.isEmpty(binding.inventoryNameEt.getText().toString().trim())) {
            showShortToast("请输入零件名称");
            return;
        }
        if (TextUtils.isEmpty(binding.inventoryCountEt.getText().toString().trim())) {
            showShortToast("请输入零件数量");
            return;
        }
        if (TextUtils.isEmpty(binding.invCodeDockEt.getText().toString().trim())) {
            showShortToast("请输入卸货点");
            return;
        }

        // Every value is sent as a string, including Quantity, which is neither parsed nor
        // range-checked here.
        final HashMap<String, String> params = new HashMap<>();
        params.put("ContainerCode", binding.containerCodeEt.getText().toString().trim());
        params.put("PK_Warehouse", warehouseId);
        params.put("InvCode", binding.inventoryNumberEt.getText().toString().trim());
        params.put("InvName", binding.inventoryNameEt.getText().toString().trim());
        params.put("Quantity", binding.inventoryCountEt.getText().toString().trim());
        params.put("Dock", binding.invCodeDockEt.getText().toString().trim());
        // ReturnBoxListActivity filters its list request by this same bizType value.
        params.put("bizType", "9");
        params.put("UserID", ShellContext.getInstance().getLoginInfo().getUserID());
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", "YOUR_APP_KEY");

        NetUtils.post(BaseUrl.PACKINGBILL_SAVE, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                Map<String, String> datas = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                // Boolean.parseBoolean treats a missing isBizSuccess, or any value other than
                // true, as failure.
                if (Boolean.parseBoolean(datas.get("isBizSuccess"))) {
                    showShortToast("提交成功");
                    clearViewData();

                    // The list opens on top of this screen; the emptied form stays in the back
                    // stack for the next entry.
                    Intent intent = new Intent(context, ReturnBoxListActivity.class);
                    startActivity(intent);
                } else {
                    showShortToast("提交失败");
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                showShortToast(responseBean.getErrMsg());
            }
        });
    }


    /**
     * Routes the decoded text by SCAN_TYPE, then turns the software trigger off so one tap yields
     * one read.
     */
    @Override
    public void onBarcodeEvent(BarcodeReadEvent barcodeReadEvent) {
        if (SCAN_TYPE == SCAN_TYPE_BOX) {
            getContainerCode(barcodeReadEvent.getBarcodeData());
        } else if (SCAN_TYPE == SCAN_TYPE_INVENTORY) {
            getInventoryDetail(barcodeReadEvent.getBarcodeData());
        }

        try {
            barcodeReader.softwareTrigger(false);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
        }
        // Reset even if turning the trigger off threw, so the next tap on a scan icon starts a new
        // read.
        isOpenScan = false;
    }

    @Override
    public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent) {
        try {
            barcodeReader.softwareTrigger(false);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
        }
        isOpenScan = false;
        // The toast goes through runOnUiThread so it is shown from the UI thread whatever thread
        // delivers this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongToast("no data");
            }
        });
    }

    /**
     * Mirrors the physical trigger: the same state switches aiming, light and decoding together,
     * on when pressed and off when released.
     */
    @Override
    public void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent) {
        try {
            barcodeReader.aim(triggerStateChangeEvent.getState());
            barcodeReader.light(triggerStateChangeEvent.getState());
            barcodeReader.decode(triggerStateChangeEvent.getState());
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ReturnBoxActivity.this, "Scanner is not claimed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ReturnBoxActivity.this, "Scanner unavailable", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (barcodeReader != null) {
            try {
                // The reader must be claimed before its trigger works here; onPause releases it so
                // other screens can claim it.
                barcodeReader.claim();
            } catch (ScannerUnavailableException e) {
                e.printStackTrace();
                Toast.makeText(this, "Scanner unavailable", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (barcodeReader != null) {
            barcodeReader.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (barcodeReader != null) {
            // The reader is a static held by ScanFragment and can outlive this activity, so
            // removing the listeners stops it calling back into a destroyed screen.
            barcodeReader.removeBarcodeListener(this);
            barcodeReader.removeTriggerListener(this);
        }
    }

    /**
     * Leaves warehouseId and SCAN_TYPE as they are.
     */
    private void clearViewData() {
        binding.containerCodeEt.setText("");
        binding.warehouseTv.setText("");
        binding.inventoryNumberEt.setText("");
        binding.inventoryNameEt.setText("");
        binding.inventoryCountEt.setText("");
        binding.invCodeDockEt.setText("");
    }
}
