/*
 * Lets a user pack a part into a container: the container code and the part code are typed (then
 * confirmed with the keyboard search action), read by a Honeywell hardware scanner, or returned
 * from a camera scan screen, and each code is looked up on the server to fill the form. SCAN_TYPE,
 * set by scan(), decides whether a later hardware read or camera result goes to the container
 * lookup or the part lookup. The warehouse comes back from SearchActivity through
 * onActivityResult. postData checks five form fields, then posts the form with login data and
 * UniqueCode, and on business success clears the form and opens LoadBoxListActivity. The barcode
 * reader is taken from ScanFragment's static field, claimed in onResume, released in onPause, and
 * has this activity's listeners removed in onDestroy.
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

/**
 * 装箱扫描界面
 */
@SuppressWarnings(value = {"unchecked", "deprecation"})
public class BoxScanActivity extends BaseActivity implements View.OnClickListener, BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener {
    private ActivityBoxScanBinding binding;
    private Context context;
    private BarcodeReader barcodeReader;
    // Mirrors the software trigger state that scan() toggles; onBarcodeEvent and onFailureEvent
    // reset it to false, so the next button press turns the trigger on again.
    private boolean isOpenScan;//判断扫描键是否被打开

    private String warehouseId;// 仓库id
    // Request codes used by onActivityResult to tell a warehouse pick apart from a camera scan
    // result.
    private int REQUEST_WAREHUOSE = 1;
    private int REQUEST_SCAN = 2;

    private int SCAN_TYPE_BOX = 1;//箱子扫描
    private int SCAN_TYPE_INVENTORY = 2;//零件扫描
    // Stays -1 until the first scan() call; while it is -1, onActivityResult and onBarcodeEvent
    // match neither type and drop the scanned code.
    private int SCAN_TYPE = -1;//扫描类型， SCAN_TYPE_BOX扫描类型为箱子，SCAN_TYPE_INVENTORY，扫描类型为零部件
    // Filled only by a successful part lookup and sent with the submission. Every failed lookup
    // resets it to "", and so does clearData.
    private String UniqueCode= "";//扫描零件返回的唯一标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned first, because viewInit and viewListenerInit both read views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_scan);
        context = this;
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvTitle.setText("装箱扫描");

        /**
         * 使用扫描页面的条码扫描器并设置其属性。
         */
        if (barcodeReader == null) {
            // The reader is shared with ScanFragment rather than created here; if that static
            // field is null, barcodeReader stays null and the null checks in scan, onResume,
            // onPause and onDestroy skip the reader.
            barcodeReader = ScanFragment.barcodeReader;
        }
        // Passes this activity, which implements both BarcodeListener and TriggerListener, along
        // with the shared reader.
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
                // Only the keyboard search action starts a lookup, and text that is blank after
                // trim is ignored; returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.containerCodeEt.getText().toString().trim())) {
                        getContainerCode(binding.containerCodeEt.getText().toString().trim());
                    }
                }
                return false;
            }
        });

        binding.inventoryNumberEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
        // Views are matched by identity against the binding's fields.
        if (v == binding.postBt) {
            postData();
        } else if (v == binding.back) {
            finish();
        } else if (v == binding.boxNumberIv) {
            scan(SCAN_TYPE_BOX);
        } else if ( v == binding.numberScanIv) {
            scan(SCAN_TYPE_INVENTORY);
        } else if (v == binding.warehouseTv) {
            searchWareHouse();
        }
    }

    /**
     * 搜索仓库信息
     */
    private void searchWareHouse(){
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("tag","warehouse");
        startActivityForResult(intent,REQUEST_WAREHUOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the warehouse id is kept for postData; the name is just displayed.
        if (requestCode == REQUEST_WAREHUOSE && resultCode == RESULT_OK && data != null) {
            warehouseId = data.getStringExtra("warehouseId");
            String warehouseName = data.getStringExtra("warehouseName");
            binding.warehouseTv.setText(String.format("%s", warehouseName));
        }else if(requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null){
            // The camera code is routed by the SCAN_TYPE that scan() stored, e.g. tapping
            // numberScanIv sets 2, so the code goes to getInventoryDetail.
            String scanCode = data.getExtras().getString("scanCode");
            if(SCAN_TYPE == SCAN_TYPE_BOX){
                getContainerCode(scanCode);
            }else if(SCAN_TYPE == SCAN_TYPE_INVENTORY){
                getInventoryDetail(scanCode);
            }
        }
    }

    /**
     * 开启扫描仪
     */

    private void scan(int scanType) {
        SCAN_TYPE = scanType;
        // On Honeywell devices the button toggles the trigger: with isOpenScan false it calls
        // softwareTrigger(true) and the flag becomes true, and a second press turns it off; if the
        // call throws, the flag is not flipped.
        if (ScanUtils.isHoneyWell(ScanFragment.manager)) {
            if (barcodeReader != null) {
                try {
                    if (isOpenScan) {
                        barcodeReader.softwareTrigger(false);
                    } else {
                        barcodeReader.softwareTrigger(true);
                    }
                    isOpenScan = !isOpenScan;
                } catch (ScannerNotClaimedException e) {
                    e.printStackTrace();
                } catch (ScannerUnavailableException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // On other devices a camera scan screen opens, and its code comes back to
            // onActivityResult under REQUEST_SCAN.
            startActivityForResult(new Intent(BoxScanActivity.this, ScanQRActivity.class), REQUEST_SCAN);
        }
    }

    /**
     * 提交数据
     */
    private void postData(){
        // Fields are checked in order and the first empty one shows its toast and stops, so one
        // tap gives at most one message; the warehouse is not among the checks.
        if(TextUtils.isEmpty(binding.containerCodeEt.getText().toString().trim())){
            showShortToast("请输入或扫描料箱编号");
            return;
        }

        if(TextUtils.isEmpty(binding.inventoryNumberEt.getText().toString().trim())){
            showShortToast("请输入或扫描零件编码");
            return;
        }

        if(TextUtils.isEmpty(binding.inventoryNameEt.getText().toString().trim())){
            showShortToast("请输入零件名称");
            return;
        }

        if(TextUtils.isEmpty(binding.inventoryCountEt.getText().toString().trim())){
            showShortToast("请输入零件数量");
            return;
        }

        if(TextUtils.isEmpty(binding.invCodeDockEt.getText().toString().trim())){
            showShortToast("请输入卸货点");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("ContainerCode", binding.containerCodeEt.getText().toString().trim());//料箱编号
        params.put("PK_Warehouse", warehouseId);//仓库id
        params.put("InvCode", binding.inventoryNumberEt.getText().toString().trim());//零件编码
        params.put("InvName", binding.inventoryNameEt.getText().toString().trim());//零件名称
        params.put("Quantity", binding.inventoryCountEt.getText().toString().trim());//零件数量
        params.put("Dock", binding.invCodeDockEt.getText().toString().trim());//卸货点

        // Role, user id and token are read from the ShellContext login info at the moment of
        // submission.
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());//角色Id
        params.put("bizType", "1");
        params.put("UserID", ShellContext.getInstance().getLoginInfo().getUserID());//用户Id
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());//用户token
        params.put("UniqueCode", UniqueCode);//UniqueCode（零件扫描的唯一标识）
        params.put("AppKey", "YOUR_APP_KEY");

        NetUtils.post(BaseUrl.PACKINGBILL_SAVE, params, new ShellCallBack() {

            @Override
            public void onSuccess(String response) {
                // The response is read as a flat string map; Boolean.parseBoolean treats a missing
                // key or anything other than "true" (ignoring case) as failure.
                Map<String,String> data = JSON.parseObject(response, new TypeReference<Map<String,String>>(){});
                boolean isBizSuccess = Boolean.parseBoolean(data.get("isBizSuccess"));
                if(isBizSuccess){
                    showShortToast("提交成功");
                    // The form is cleared before the list screen opens, because this activity is
                    // not finished and would otherwise still show the submitted values.
                    clearData();
                    Intent intent = new Intent(context, LoadBoxListActivity.class);
                    startActivity(intent);
                }else{
                    showShortToast( "提交失败");
                }
            }

            @Override
            public void onFail(ResponseBean error) {
                showShortToast(error.getErrMsg());
            }
        });
    }

    @Override
    public void onBarcodeEvent(final BarcodeReadEvent event) {
        // A hardware read is routed by SCAN_TYPE, and in every case the trigger is then turned off
        // and the flag reset, so one press yields one read.
        if(SCAN_TYPE == SCAN_TYPE_BOX){
            getContainerCode(event.getBarcodeData());
        }else if(SCAN_TYPE == SCAN_TYPE_INVENTORY){
            getInventoryDetail(event.getBarcodeData());
        }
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
     * 料箱扫描信息
     */
    private void getContainerCode(String containerCode) {
        Map<String, String> params = new HashMap<>();
        params.put("ContainerCode",containerCode);
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());//用户token
        params.put("AppKey", "YOUR_APP_KEY");
        NetUtils.post(BaseUrl.GET_BY_CONTAINER_CODE, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The "data" entry is a JSON string parsed a second time into ContainerBean; any
                // exception, such as a missing entry, is caught and a toast shown, and fields
                // already set before the exception keep their new text.
                Map<String,String> data = JSON.parseObject(response, new TypeReference<Map<String,String>>(){});
                try {
                    ContainerBean containerBean = JSON.parseObject(data.get("data"), new TypeReference<ContainerBean>(){});
                    // String.format with "%s" shows a null value as the text "null" instead of
                    // throwing.
                    binding.containerCodeEt.setText(String.format("%s",containerBean.getContainerCode()));
                    binding.containerTypeTv.setText(String.format("%s", containerBean.getName()));
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("扫描零件出错");
                }
            }

            @Override
            public void onFail(ResponseBean error) {
                showShortToast(error.getErrMsg());
            }
        });
    }

    /**
     * 零件扫码信息
     */
    private void getInventoryDetail(String scanResult) {
        Map<String, String> params = new HashMap<>();
        params.put("ScanResult",scanResult);
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());//用户token
        params.put("AppKey", "YOUR_APP_KEY");
        NetUtils.post(BaseUrl.INVENTORY_SCAN, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                Map<String,String> data = JSON.parseObject(response, new TypeReference<Map<String,String>>(){});
                try {
                    InventoryBean inventoryBean= JSON.parseObject(data.get("data"), new TypeReference<InventoryBean>(){});
                    // UniqueCode is stored before the fields are filled, so it is already set if a
                    // later setText throws and the catch then clears it.
                    UniqueCode = inventoryBean.getUniqueCode();
                    binding.inventoryNumberEt.setText(String.format("%s",inventoryBean.getInvCode()));
                    binding.inventoryNameEt.setText(String.format("%s", inventoryBean.getInvName()));
                    binding.invCodeDockEt.setText(String.format("%s", inventoryBean.getDock()));
                    // Quantity goes through "%s" as well, so it is shown whatever its type in the
                    // bean.
                    binding.inventoryCountEt.setText(String.format("%s", inventoryBean.getQuantity()));
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("扫描零件出错");
                    UniqueCode = "";
                }
            }

            @Override
            public void onFail(ResponseBean error) {
                UniqueCode = "";
                showShortToast(error.getErrMsg());
            }
        });
    }

    @Override
    public void onFailureEvent(BarcodeFailureEvent event) {

        try {
            // A failed read also turns the trigger off and resets the flag; the toast is posted
            // with runOnUiThread so it is shown on the UI thread.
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

    @Override
    public void onTriggerEvent(TriggerStateChangeEvent event) {
        try {
            // Aiming, illumination and decoding all follow the physical trigger: pressed starts
            // all three, released stops them.
            barcodeReader.aim(event.getState());
            barcodeReader.light(event.getState());
            barcodeReader.decode(event.getState());
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BoxScanActivity.this, "Scanner is not claimed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BoxScanActivity.this, "Scanner unavailable", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (barcodeReader != null) {
            try {
                // Claimed on resume and released in onPause, so this screen holds the scanner only
                // while it is in the foreground.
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
            // Only this activity's listeners are detached; the reader itself belongs to
            // ScanFragment's field and is not closed here.
            barcodeReader.removeBarcodeListener(this);
            barcodeReader.removeTriggerListener(this);
        }
    }

    /**
     * 清除数据
     */
    private void clearData(){
        // Clears every input, the warehouse display and id, and UniqueCode, so the next submission
        // starts from an empty form.
        binding.containerCodeEt.setText("");
        binding.warehouseTv.setText("");
        warehouseId = null;
        binding.inventoryNumberEt.setText("");
        binding.inventoryNameEt.setText("");
        binding.inventoryCountEt.setText("");
        binding.invCodeDockEt.setText("");
        UniqueCode = "";
    }
}
