/*
 * Builds a return pallet record on a handheld device: the user picks a warehouse, enters or scans
 * a pallet code, collects inventory items into a LoadScanAdapter list, and submits them as one
 * bill with BizType "9". Items arrive three ways: from the Honeywell reader shared by
 * ScanFragment, from the camera screen ScanQRActivity, or from ManuallyAddActivity, and each path
 * ends with the item in the adapter and the same count and empty-view refresh. TYPE_SCAN, set by
 * scan(), decides whether a code fills the pallet field or fetches an item. The list is written to
 * ShellContext in onDestroy and read back in dataInit, so it survives leaving and reopening the
 * screen.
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
import com.rennodex.beike.Config;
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

public class ReturnScanActivity extends BaseActivity implements View.OnClickListener,
        BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener, LoadScanAdapter.onDeleteCargoListener{
    private ActivityLoadScanBinding binding;
    private BarcodeReader barcodeReader;
    private LoadScanAdapter adapter;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; each must
     * stay distinct or results would be routed to the wrong branch.
     */
    private int REQUEST_WAREHUOSE=1;
    private int REQUEST_SCAN=2;
    private int REQUEST_ADD_CARGO=3;
    /**
     * Sent as PK_Warehouse; it is set only from the warehouse picker result and is not checked
     * before submit, so it keeps its initial value unless a warehouse was chosen.
     */
    private String warehouseId="";
    /**
     * Target of the next scanned code: -1 until a scan button is pressed, then TYPE_SCAN_STACK or
     * TYPE_SCAN_CARGO; codes that arrive while it is still -1 are discarded.
     */
    private int TYPE_SCAN=-1;
    private int TYPE_SCAN_STACK=1;
    private int TYPE_SCAN_CARGO=2;
    /**
     * True while the scan button has the software trigger on; the next press turns it off. It is
     * reset to false after every read or failed read.
     */
    private boolean isOpenScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_load_scan);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvTitle.setText("装托退货");
        if (barcodeReader==null){
            // Reuses the reader instance held statically by ScanFragment; the null checks in
            // onResume, onPause, onDestroy and scan() cover the case where none is available.
            barcodeReader = ScanFragment.barcodeReader;
        }
        // Passes this activity twice, matching the BarcodeListener and TriggerListener it
        // implements; onDestroy removes both listeners from the reader.
        ScanUtils.setBarcodeReaderProperties(this, barcodeReader, this,this);
        adapter=new LoadScanAdapter(this,this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        // Restores the items saved by onDestroy on an earlier visit; a null or empty saved list
        // leaves the adapter empty.
        List<InventoryBean> cargos=ShellContext.getInstance().getReturnCargos();
        if (cargos!=null&&cargos.size()>0){
            adapter.addCargoList(cargos);
        }
        // The list is shown only when it holds at least one item, otherwise the empty placeholder
        // is shown; the same toggle follows every add, delete and clear.
        if (adapter.getCargos()!=null&&adapter.getCargos().size()>0){
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.emptyLl.setVisibility(View.GONE);
        }else{
            binding.recycleView.setVisibility(View.GONE);
            binding.emptyLl.setVisibility(View.VISIBLE);
        }
        binding.numCargoTv.setText(String.format("%d",adapter.getCargos().size()));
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
        if (v==binding.warehouseTv){
            searchWareHouse();
        }else if (v==binding.back){
            finish();
        }else if (v==binding.palletScan){
            //扫码输入托盘编码
            scan(TYPE_SCAN_STACK);
        }else if (v==binding.scanAddCargo){
            //扫码添加货品
            scan(TYPE_SCAN_CARGO);
        }else if (v==binding.postBt){
            //提交
            postData();
        }else if (v==binding.clear){
            //清空所有货品
            HintDialog.create(ReturnScanActivity.this,"确认清空么？", new HintDialog.onDialogClickListener() {
                @Override
                public void onPositive() {
                    // Runs only after the user confirms; cancel leaves the list untouched.
                    adapter.clearCargo();
                    binding.numCargoTv.setText(String.format("%d",adapter.getCargos().size()));
                    if (adapter.getCargos()!=null&&adapter.getCargos().size()>0){
                        binding.recycleView.setVisibility(View.VISIBLE);
                        binding.emptyLl.setVisibility(View.GONE);
                    }else{
                        binding.recycleView.setVisibility(View.GONE);
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void cancel() {

                }
            }).show(getSupportFragmentManager(),"HintDialog");
        }else if (v==binding.addCargo){
            //手动添加货品
            Intent manu = new Intent(this, ManuallyAddActivity.class);
            // The result comes back under REQUEST_ADD_CARGO, with the item as a JSON string in the
            // extra "cargo".
            startActivityForResult(manu, REQUEST_ADD_CARGO);
        }
    }

    /**
     * 提交
     */
    private void postData() {
        // Checks run in order, pallet code first and then at least one item; a failed check shows
        // a toast and sends nothing.
        if (TextUtils.isEmpty(binding.stockEt.getText().toString().trim())){
            showShortToast("请输入或扫描托盘编码");
            return;
        }
        if (adapter==null||adapter.getCargos()==null||adapter.getCargos().size()==0){
            showShortToast("请添加货品");
            return;
        }
        showLoading();
        // The map is Object-valued because InventoryLst carries the adapter's item list itself, so
        // postObject is used rather than post.
        HashMap<String,Object> param=new HashMap<>();
        param.put("ContainerCode",binding.stockEt.getText().toString().trim());
        param.put("BizType","9");
        param.put("PK_Warehouse",warehouseId);
        param.put("InventoryLst",adapter.getCargos());
        param.put("UserID", ShellContext.getInstance().getLoginInfo().getUserID());
        param.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        param.put("AppKey", Config.APP_KEY);
        NetUtils.postObject(BaseUrl.PALLET_BILL_SAVE, param, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The list is emptied before ReturnScanListActivity opens, so the empty list is
                // what onDestroy later saves to ShellContext; this screen is not finished and
                // stays beneath the list screen.
                hideLoading();
                showShortToast("提交成功");
                adapter.clearCargo();
                binding.numCargoTv.setText(String.format("%d",adapter.getCargos().size()));
                binding.recycleView.setVisibility(View.GONE);
                binding.emptyLl.setVisibility(View.VISIBLE);
                Intent intent =new Intent(ReturnScanActivity.this,ReturnScanListActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFail(ResponseBean bean) {
                hideLoading();
                showShortToast(bean.getBizErrorMsg());
            }
        });
    }

    /**
     * 仓位
     */
    private void searchWareHouse() {
        Intent intent = new Intent(this, SearchActivity.class);
        // The "tag" extra selects warehouse search; the chosen entry returns as the warehouseId
        // and warehouseName extras.
        intent.putExtra("tag", "warehouse");
        startActivityForResult(intent, REQUEST_WAREHUOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK and non-null data, so a cancelled child screen changes
        // nothing.
        if (requestCode==REQUEST_WAREHUOSE&&resultCode==RESULT_OK&&data!=null){
            warehouseId=data.getStringExtra("warehouseId");
            String warehouseName=data.getStringExtra("warehouseName");
            binding.warehouseTv.setText(String.format("%s",warehouseName));
        }else if (requestCode==REQUEST_SCAN&&resultCode==RESULT_OK&&data!=null){
            // Camera scans use the same TYPE_SCAN routing as hardware reads: a pallet scan fills
            // the code field, and an item scan triggers a server lookup.
            String scan=data.getExtras().getString("scanCode");
            //托盘编码处理
            if (TYPE_SCAN==TYPE_SCAN_STACK){
                binding.stockEt.setText(String.format("%s",scan));
            }else if (TYPE_SCAN==TYPE_SCAN_CARGO){
                //添加货品
                getCargoDetail(scan);
            }
        }else if (requestCode==REQUEST_ADD_CARGO&&resultCode==RESULT_OK&&data!=null){
            // The item is parsed straight into an InventoryBean and added without a server lookup,
            // unlike scanned items.
            if (data.hasExtra("cargo")){
                String json=data.getExtras().getString("cargo");
                InventoryBean cargoBean=JSON.parseObject(json, new TypeReference<InventoryBean>() {});
                adapter.addCargo(cargoBean);
                binding.numCargoTv.setText(String.format("%d",adapter.getCargos().size()));
                if (adapter.getCargos()!=null&&adapter.getCargos().size()>0){
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.emptyLl.setVisibility(View.GONE);
                }else{
                    binding.recycleView.setVisibility(View.GONE);
                    binding.emptyLl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 获取货品信息
     * @param code 扫描结果
     */
    private void getCargoDetail(String code) {
        // Sends the raw scanned code to INVENTORY_SCAN and appends the returned item; if the item
        // cannot be parsed, a toast is shown and nothing is added.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("ScanResult", code);
        param.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        param.put("AppKey", Config.APP_KEY);
        NetUtils.post(BaseUrl.INVENTORY_SCAN, param, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The outer response is read as a string map, so "data" comes back as the item's
                // JSON text and is parsed a second time below.
                Map<String, String> mapData = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                hideLoading();
                try {
                    InventoryBean inventoryBean=JSON.parseObject(mapData.get("data"),new TypeReference<InventoryBean>(){});
                    adapter.addCargo(inventoryBean);
                    binding.numCargoTv.setText(String.format("%d",adapter.getCargos().size()));
                    if (adapter.getCargos()!=null&&adapter.getCargos().size()>0){
                        binding.recycleView.setVisibility(View.VISIBLE);
                        binding.emptyLl.setVisibility(View.GONE);
                    }else{
                        binding.recycleView.setVisibility(View.GONE);
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    showShortToast("扫描货品出错");
                }

            }

            @Override
            public void onFail(ResponseBean bean) {
                hideLoading();
                showShortToast(bean.getErrMsg());
            }
        });
    }


    @Override
    public void onBarcodeEvent(final BarcodeReadEvent barcodeReadEvent) {
        // A read that arrives while TYPE_SCAN is still -1, for example from the physical trigger
        // before any scan button was pressed, is dropped here but still turns the trigger off
        // below.
        if (TYPE_SCAN==TYPE_SCAN_STACK){
            //托盘编码处理
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.stockEt.setText(String.format("%s",barcodeReadEvent.getBarcodeData()));
                }
            });
        }else if (TYPE_SCAN==TYPE_SCAN_CARGO){
            //添加货品
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getCargoDetail(barcodeReadEvent.getBarcodeData());
                }
            });
        }

        try {
            // Turning the trigger off here keeps it in step with isOpenScan, so the next button
            // press in scan() switches it on again instead of off.
            barcodeReader.softwareTrigger(false);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
        }
        isOpenScan=false;
    }

    @Override
    public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent) {
        try {
            // A failed decode ends the same way as a read and then shows "no data" on the main
            // thread.
            barcodeReader.softwareTrigger(false);
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
        }
        isOpenScan=false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongToast("no data");
            }
        });
    }

    @Override
    public void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent) {
        try {
            // Aim, illumination and decoding all follow the physical trigger state, so they run
            // while the trigger is held and stop on release; errors show a toast on the main
            // thread.
            barcodeReader.aim(triggerStateChangeEvent.getState());
            barcodeReader.light(triggerStateChangeEvent.getState());
            barcodeReader.decode(triggerStateChangeEvent.getState());
        } catch (ScannerNotClaimedException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ReturnScanActivity.this, "Scanner is not claimed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (ScannerUnavailableException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ReturnScanActivity.this, "Scanner unavailable", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (barcodeReader != null) {
            try {
                // Claiming on every resume pairs with the release in onPause; if the scanner is
                // unavailable, a toast is shown and the screen stays open.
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
            // release the scanner claim so we don't get any scanner
            // notifications while paused.
            barcodeReader.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the current list so dataInit can restore it when the screen is opened again; after
        // a successful submit this is the cleared list.
        if (adapter.getCargos()!=null){
            ShellContext.getInstance().setReturnCargos(adapter.getCargos());
        }
        if (barcodeReader != null) {
            // unregister barcode event listener
            barcodeReader.removeBarcodeListener(this);
            // unregister trigger state change listener
            barcodeReader.removeTriggerListener(this);
        }
    }


    private void scan(int type){
        // Stored before either path runs, so both the hardware event and the camera result know
        // where the code belongs.
        TYPE_SCAN=type;
        // On Honeywell devices each press toggles the software trigger, so the first press starts
        // a read and the second stops it; isOpenScan flips only if the call succeeds. Other
        // devices open ScanQRActivity, and the code returns through onActivityResult.
        if (ScanUtils.isHoneyWell(ScanFragment.manager)){
            if (barcodeReader!=null){
                try {
                    if (isOpenScan){
                        barcodeReader.softwareTrigger(false);
                    }else{
                        barcodeReader.softwareTrigger(true);
                    }
                    isOpenScan=!isOpenScan;
                } catch (ScannerNotClaimedException e) {
                    e.printStackTrace();
                } catch (ScannerUnavailableException e) {
                    e.printStackTrace();
                }
            }
        }else{
           Intent intent =new Intent(this,ScanQRActivity.class);
           startActivityForResult(intent,REQUEST_SCAN);
        }
    }

    @Override
    public void delete(InventoryBean item, final int position) {
        // position is captured as final for the dialog callback, and the item at that position is
        // removed only after the user confirms.
        HintDialog.create(ReturnScanActivity.this,"确认删除么？", new HintDialog.onDialogClickListener() {
            @Override
            public void onPositive() {
                adapter.deleteCargo(position);
                binding.numCargoTv.setText(String.format("%d",adapter.getCargos().size()));
                if (adapter.getCargos()!=null&&adapter.getCargos().size()>0){
                    binding.recycleView.setVisibility(View.VISIBLE);
                    binding.emptyLl.setVisibility(View.GONE);
                }else{
                    binding.recycleView.setVisibility(View.GONE);
                    binding.emptyLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void cancel() {

            }
        }).show(getSupportFragmentManager(),"HintDialog");
    }
}
