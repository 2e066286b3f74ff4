/*
 * Runs the pallet-loading scan screen: the user enters or scans a pallet code, picks a warehouse,
 * gathers cargo items in a LoadScanAdapter list, and submits everything to PALLET_BILL_SAVE. Cargo
 * comes from three sources: the hardware BarcodeReader, the ScanQRActivity camera screen, or
 * ManuallyAddActivity. scan() records in TYPE_SCAN what the next code is for, and both result
 * paths (onBarcodeEvent and onActivityResult) read it to either fill the pallet field or look the
 * code up with getCargoDetail. The cargo list is read from ShellContext in dataInit and written
 * back in onDestroy, so it carries over between openings of this screen. The reader is claimed in
 * onResume and released in onPause.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.barcodesdk.activity.ScanQRActivity;
import com.rennodex.barcodesdk.utils.ScanUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.LoadScanAdapter;
import com.rennodex.beike.bean.InventoryBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityLoadScanBinding;
import com.rennodex.beike.dialog.HintDialog;
import com.rennodex.beike.fragment.ScanFragment;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describ:装托扫描页面
 */
public class LoadScanActivity extends BaseActivity implements View.OnClickListener, BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener, LoadScanAdapter.onDeleteCargoListener {

    private ActivityLoadScanBinding binding;
    /**
     * Set only from the warehouse search result; it stays null until a warehouse is picked, and
     * postData sends it as it is.
     */
    private String warehouseId;
    /**
     * Request codes that onActivityResult uses to tell the three child screens' results apart.
     */
    private int REQUEST_WAREHUOSE = 1;
    private int REQUEST_SCAN = 2;
    private int REQUEST_ADD_CARGO = 3;
    /**
     * Says what the next scan result feeds: TYPE_SCAN_STACK fills the pallet field,
     * TYPE_SCAN_CARGO triggers a cargo lookup; at -1 neither branch matches, so a hardware read
     * before any scan button press only resets the trigger.
     */
    private int TYPE_SCAN = -1;
    private int TYPE_SCAN_STACK = 1;
    private int TYPE_SCAN_CARGO = 2;
    private LoadScanAdapter adapter;
    /**
     * Shared with ScanFragment's static reader instead of created here; scan and the lifecycle
     * methods check it for null before use.
     */
    private BarcodeReader barcodeReader;
    /**
     * Mirrors whether the software trigger is on: scan() flips it after a successful trigger call,
     * and both reader callbacks set it back to false so the next button press turns the trigger on
     * again.
     */
    private boolean isOpenScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_scan);
        // viewInit must run before dataInit, because dataInit fills the adapter that viewInit
        // creates.
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvTitle.setText("装托扫描");
        if (barcodeReader == null) {
            barcodeReader = ScanFragment.barcodeReader;
        }
        // Hands this activity to the reader setup as the barcode and trigger listener pair that
        // onDestroy later removes from the reader.
        ScanUtils.setBarcodeReaderProperties(this, barcodeReader, this, this);
        // The second argument makes this activity the delete listener, so row deletions come back
        // through delete().
        adapter = new LoadScanAdapter(this, this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);

    }

    @Override
    protected void dataInit() {
        // Restores the list saved in ShellContext by a previous instance's onDestroy; a null or
        // empty saved list leaves the adapter untouched.
        List<InventoryBean> cargos = ShellContext.getInstance().getCargos();
        if (cargos != null && cargos.size() > 0) {
            adapter.addCargoList(cargos);
        }

        // Same visibility rule as after every list change: the list shows when it has items,
        // otherwise the empty placeholder does.
        if (adapter.getCargos() != null && adapter.getCargos().size() > 0) {
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.emptyLl.setVisibility(View.GONE);
        } else {
            binding.recycleView.setVisibility(View.GONE);
            binding.emptyLl.setVisibility(View.VISIBLE);
        }
        binding.numCargoTv.setText(String.format("%d", adapter.getCargos().size()));
    }

    @Override
    protected void viewListenerInit() {
        binding.warehouseTv.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.palletScan.setOnClickListener(this);
        binding.scanAddCargo.setOnClickListener(this);
        binding.postBt.setOnClickListener(this);
        binding.clear.setOnClickListener(this);
        binding.addCargo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views, so only these seven clicks do
        // anything.
        if (v == binding.warehouseTv) {// 选择仓库
            searchWareHouse();
        } else if (v == binding.back) {
            finish();
        } else if (v == binding.palletScan) {
            // Both scan buttons share scan(); only the type differs, and that type decides where
            // the scanned code ends up.
            scan(TYPE_SCAN_STACK);
        }else if (v == binding.scanAddCargo){
            scan(TYPE_SCAN_CARGO);
        } else if (v == binding.postBt) {// 提交扫描
            postData();
        } else if (v == binding.clear) { // 清空所有
            // Clearing needs confirmation; only onPositive empties the list and resets the count
            // and empty view, and cancel changes nothing.
            HintDialog.create(this, "确认清空么？", new HintDialog.onDialogClickListener() {
                @Override
                public void onPositive() {
                    adapter.clearCargo();
                    binding.numCargoTv.setText(String.format("%d", adapter.getCargos().size()));
                    if (adapter.getCargos() != null && adapter.getCargos().size() > 0) {
                        binding.recycleView.setVisibility(View.VISIBLE);
                        binding.emptyLl.setVisibility(View.GONE);
                    } else {
                        binding.recycleView.setVisibility(View.GONE);
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void cancel() {

                }
            }).show(getSupportFragmentManager(), "HintDialog");

        } else if (v == binding.addCargo) {// 手动添加
            // The added item comes back as a "cargo" JSON extra under REQUEST_ADD_CARGO.
            Intent in = new Intent(LoadScanActivity.this, ManuallyAddActivity.class);
            startActivityForResult(in, REQUEST_ADD_CARGO);
        }
    }

    /**
     * 提交扫描
     */
    private void postData() {
        // The pallet code is checked first and then the cargo list; if either is empty a toast is
        // shown and no request is sent.
        if (TextUtils.isEmpty(binding.stockEt.getText().toString().trim())) {
            showShortToast("请输入或扫描托盘编码");
            return;
        }
        if (adapter == null || adapter.getCargos() == null || adapter.getCargos().size() == 0) {
            showShortToast("请添加货品");
            return;
        }
        showLoading();
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("ContainerCode", binding.stockEt.getText().toString().trim());
        // The "1" matches the bizType that LoadScanListActivity queries with.
        parms.put("BizType", "1");
        parms.put("PK_Warehouse", warehouseId);
        parms.put("PK_SysRole",ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        // The adapter's cargo list goes in as an object, which is why postObject is used here
        // instead of the string-map post used for the lookup.
        parms.put("InventoryLst", adapter.getCargos());
        parms.put("UserID", ShellContext.getInstance().getLoginInfo().getUserID());
        parms.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        parms.put("AppKey", "YOUR_APP_KEY");
        // On success the local list is cleared and the screen set to its empty state, while the
        // pallet code and warehouse are kept; then the bill list screen opens. On failure the
        // business error message is toasted.
        NetUtils.postObject(BaseUrl.PALLET_BILL_SAVE, parms, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                showShortToast("提交成功");
                adapter.clearCargo();
                binding.numCargoTv.setText(String.format("%d", adapter.getCargos().size()));
                binding.recycleView.setVisibility(View.GONE);
                binding.emptyLl.setVisibility(View.VISIBLE);
                Intent in = new Intent(LoadScanActivity.this, LoadScanListActivity.class);
                startActivity(in);
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getBizErrorMsg());
            }
        });
    }

    /**
     * 选择仓库
     */
    private void searchWareHouse() {
        // The "tag" extra tells SearchActivity to search warehouses; the pick returns under
        // REQUEST_WAREHUOSE.
        Intent in = new Intent(LoadScanActivity.this, SearchActivity.class);
        in.putExtra("tag", "warehouse");
        startActivityForResult(in, REQUEST_WAREHUOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK and non-null data, so a cancelled child screen changes
        // nothing.
        if (requestCode == REQUEST_WAREHUOSE && resultCode == RESULT_OK && data != null) {//选仓库
            warehouseId = data.getStringExtra("warehouseId");
            String warehouseName = data.getStringExtra("warehouseName");
            binding.warehouseTv.setText(String.format("%s", warehouseName));
        } else if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {//扫描托盘或货品
            // TYPE_SCAN was set in scan() before the camera screen opened; for example, after a
            // scanAddCargo press it is 2, so the code goes to getCargoDetail instead of the pallet
            // field.
            String scanCode = data.getExtras().getString("scanCode");
            if (TYPE_SCAN == TYPE_SCAN_STACK) {//托盘
                binding.stockEt.setText(String.format("%s", scanCode));
            } else if (TYPE_SCAN == TYPE_SCAN_CARGO) {//货品
                getCargoDetail(scanCode);
            }
        } else if (requestCode == REQUEST_ADD_CARGO && resultCode == RESULT_OK && data != null && data.hasExtra("cargo")) {//手工添加
            // The manual screen returns the item as JSON, which is parsed back into an
            // InventoryBean and appended.
            String json = data.getExtras().getString("cargo");
            InventoryBean cargo = JSON.parseObject(json, new TypeReference<InventoryBean>() {
            });
            adapter.addCargo(cargo);
            binding.numCargoTv.setText(String.format("%d", adapter.getCargos().size()));
            if (adapter.getCargos() != null && adapter.getCargos().size() > 0) {
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.emptyLl.setVisibility(View.GONE);
            } else {
                binding.recycleView.setVisibility(View.GONE);
                binding.emptyLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 通过扫描条码，获取货品详情并加入列表
     *
     * @param barCode 扫描上来的条码
     */
    private void getCargoDetail(String barCode) {
        // Sends the scanned code to INVENTORY_SCAN; the reply is JSON whose "data" field holds the
        // cargo as a JSON string, so it is parsed twice.
        showLoading();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("ScanResult", barCode);
        parms.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        parms.put("AppKey", "YOUR_APP_KEY");
        NetUtils.post(BaseUrl.INVENTORY_SCAN, parms, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                Map<String, String> data = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                hideLoading();
                // Any failure while reading the inner cargo JSON or adding it is caught and shown
                // as a scan error toast, and the list stays as it was.
                try {
                    String cargoJson = data.get("data");
                    InventoryBean cargo = JSON.parseObject(cargoJson, new TypeReference<InventoryBean>() {
                    });
                    adapter.addCargo(cargo);
                    binding.numCargoTv.setText(String.format("%d", adapter.getCargos().size()));
                    if (adapter.getCargos() != null && adapter.getCargos().size() > 0) {
                        binding.recycleView.setVisibility(View.VISIBLE);
                        binding.emptyLl.setVisibility(View.GONE);
                    } else {
                        binding.recycleView.setVisibility(View.GONE);
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("扫描货品出错");
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                // Lookup failures show getErrMsg, whereas a failed submit shows getBizErrorMsg.
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    @Override
    public void onBarcodeEvent(final BarcodeReadEvent barcodeReadEvent) {
        // This arrives on the reader's thread, so both the text update and the cargo lookup (with
        // its loading view) are posted to the UI thread.
        if (TYPE_SCAN == TYPE_SCAN_STACK) {//托盘
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.stockEt.setText(String.format("%s", barcodeReadEvent.getBarcodeData()));
                }
            });

        } else if (TYPE_SCAN == TYPE_SCAN_CARGO) {//货品
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getCargoDetail(barcodeReadEvent.getBarcodeData());
                }
            });
        }
        // turn off the software trigger
        try {
            // Turning the trigger off after every read makes each button press yield one code;
            // exceptions are only printed.
            barcodeReader.softwareTrigger(false);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
        }
        // Keeps scan()'s toggle in step with the trigger, which is now off.
        isOpenScan = false;
    }

    @Override
    public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent) {
        // turn off the software trigger
        try {
            // A failed decode also ends the scan, so the trigger state and isOpenScan are reset
            // just as after a read.
            barcodeReader.softwareTrigger(false);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
        }
        isOpenScan = false;
        // Posted to the UI thread for the same reason as the read handling, since a toast has to
        // run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongToast("no data");
            }
        });
    }

    @Override
    public void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent) {
        // The hardware trigger's pressed or released state drives all three calls together;
        // isOpenScan is left alone because it only tracks the software trigger.
        try {
            // turn on/off aimer, illumination and decoding
            barcodeReader.aim(triggerStateChangeEvent.getState());
            barcodeReader.light(triggerStateChangeEvent.getState());
            barcodeReader.decode(triggerStateChangeEvent.getState());
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(LoadScanActivity.this, "Scanner is not claimed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(LoadScanActivity.this, "Scanner unavailable", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (barcodeReader != null) {
            try {
                // The reader delivers events only while claimed; this pairs with release in
                // onPause.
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
            // release the scanner claim so we don't get any scanner notifications
            // while paused.
            barcodeReader.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the list for the next instance's dataInit; after a successful submit the saved
        // list is empty.
        if (adapter.getCargos() != null) {
            ShellContext.getInstance().setCargos(adapter.getCargos());
        }
        if (barcodeReader != null) {
            // unregister barcode event listener honeywell sdk
            barcodeReader.removeBarcodeListener(this);
            // unregister trigger state change listener
            barcodeReader.removeTriggerListener(this);
        }
    }

    private void scan(int scanType) {
        // Set before either scan path starts, so whichever path returns the code knows its
        // destination.
        TYPE_SCAN = scanType;
        // With the hardware reader, each press flips the software trigger: pressing the same
        // button twice before a read turns it back off. If the trigger call throws, the flip is
        // skipped, so isOpenScan keeps its old value.
        if (ScanUtils.isHoneyWell(ScanFragment.manager)) {//honeywell扫描仪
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
        } else {//手机扫描
            // Without the hardware reader, the camera screen returns its code through
            // onActivityResult under REQUEST_SCAN.
            Intent in = new Intent(LoadScanActivity.this, ScanQRActivity.class);
            startActivityForResult(in, REQUEST_SCAN);
        }
    }

    @Override
    public void delete(InventoryBean bean, final int position) {
        // Removal needs confirmation and uses the row position passed in by the adapter, followed
        // by the usual count and visibility refresh.
        HintDialog.create(this, "确认删除么？", new HintDialog.onDialogClickListener() {
            @Override
            public void onPositive() {
                adapter.deleteCargo(position);
                binding.numCargoTv.setText(String.format("%d", adapter.getCargos().size()));
                if (adapter.getCargos() != null && adapter.getCargos().size() > 0) {
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.emptyLl.setVisibility(View.GONE);
                } else {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.emptyLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void cancel() {

            }
        }).show(getSupportFragmentManager(), "HintDialog");
    }
}
