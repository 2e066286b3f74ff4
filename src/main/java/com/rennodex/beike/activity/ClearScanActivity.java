/*
 * Looks up a container by its code and submits a clearing record for it. A code typed into
 * etWorkbinCode, or returned by the scanner screen, is sent by getDetails; the reply becomes
 * detailBean and fills the result panel. Submitting is allowed only while the typed code equals
 * detailBean's container code. It then posts detailBean's fields with BizType "2", and on a
 * reported success it opens LoadBoxListActivity with the same BizType. detailBean is the state
 * that the lookup and the submit share.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.barcodesdk.activity.ScanQRActivity;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.PackingDetailBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityClearScanBinding;
import com.rennodex.beike.utils.NetUtils;
import com.rennodex.beike.utils.SoftKeyBoardListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 清零扫描界面
 */
public class ClearScanActivity extends BaseActivity {

    private ActivityClearScanBinding binding;
    /**
     * Request code for the scanner screen; onActivityResult acts only on results that carry it.
     */
    private final int REQUEST_SCAN = 1000;
    /**
     * Sent as BizType in the submit request and passed on to LoadBoxListActivity after a success,
     * so both use the same type.
     */
    private final String BIZ_TYPE = "2";// 业务类型 BizType
    /**
     * Starts as an empty bean and is replaced by every successful lookup; the submit sends its
     * values, not the panel's text.
     */
    private PackingDetailBean detailBean = new PackingDetailBean();

    public static void startClearScanActivity(Context context){
        context.startActivity(new Intent(context,ClearScanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clear_scan);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.etWorkbinCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A lookup runs on the keyboard's send action or on an Enter key. event is null
                // for some editor actions, so it is checked before its key code is read. Returning
                // true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    getDetails();
                    return true;
                }
                return false;
            }
        });

        // Hiding the soft keyboard also runs a lookup, so a code that is typed and then left
        // without pressing send is still looked up.
        SoftKeyBoardListener.setListener(ClearScanActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                getDetails();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPackingBill();
            }
        });
    }


    /**
     * 提交清零订单
     */
    private void submitPackingBill() {
        // The values sent below come from detailBean, the result of the last successful lookup, so
        // the typed code must be the box that lookup found.
        if (TextUtils.isEmpty(binding.etWorkbinCode.getText().toString())
                || !binding.etWorkbinCode.getText().toString().equals(detailBean.getContainerCode())){
            showShortToast("请先输入或扫描料箱编号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("ContainerCode", detailBean.getContainerCode());
        params.put("InvCode", detailBean.getInvCode());
        params.put("InvName", detailBean.getInvName());
        // An empty quantity is sent as "0" rather than blank.
        if (TextUtils.isEmpty(detailBean.getQuantity())){
            params.put("Quantity", "0");
        }else {
            params.put("Quantity", detailBean.getQuantity());
        }
        params.put("Dock", detailBean.getDock());
        params.put("PK_Warehouse", detailBean.getpK_Warehouse());
        params.put("UniqueCode", detailBean.getUniqueCode());
        params.put("BizType", BIZ_TYPE);
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());

        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("UserID", ShellContext.getInstance().getLoginInfo().getUserID());

        NetUtils.post(BaseUrl.GET_PACKING_SAVE, params, new ShellCallBack() {

            @Override
            public void onSuccess(String data) {
                Map<String, String> resultMap = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                // isBizSuccess arrives as a string inside the response map and is decoded to a
                // Boolean; only true counts as success, and false shows the retry toast.
                String isSubmitSuccess = JSON.parseObject(resultMap.get("isBizSuccess"), Boolean.class).toString();
                if ("true".equals(isSubmitSuccess)) {
                    showShortToast("提交成功");
                    // Opens the box list for the same business type; this screen is not finished
                    // and stays behind it.
                    LoadBoxListActivity.startLoadBoxListActivity(ClearScanActivity.this,BIZ_TYPE);
                } else {
                    showShortToast("提交失败，请重新提交");
                }


            }

            @Override
            public void onFail(ResponseBean error) {
                // A failed request shows the same retry message as a false isBizSuccess.
                showShortToast("提交失败，请重新提交");
            }
        });
    }

    /**
     * 根据料箱编号获取清零封箱详情
     */
    private void getDetails() {
        String containerCode = binding.etWorkbinCode.getText().toString();
        // An empty field hides the result panel and sends nothing; detailBean keeps its last
        // value, but submit still refuses because the empty field fails its check.
        if (TextUtils.isEmpty(containerCode)) {
            binding.llScanResultContainer.setVisibility(View.GONE);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("ContainerCode", containerCode);

        NetUtils.post(BaseUrl.GET_PACKING_DETAILS, params, new ShellCallBack() {

            @Override
            public void onSuccess(String data) {
                Map<String, String> resultMap = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                // If the response has no data, an empty bean replaces the old one, so the panel
                // still opens, but with blank fields.
                detailBean = JSON.parseObject(resultMap.get("data"), PackingDetailBean.class);
                if (detailBean == null) {
                    detailBean = new PackingDetailBean();
                }
                showResultContainer();
            }

            @Override
            public void onFail(ResponseBean error) {
                // On failure, detailBean and the panel keep the previous lookup's values; only the
                // toast reports the error.
                showShortToast(error.getErrMsg());
            }
        });
    }

    /**
     * 展示扫描结果容器
     */
    private void showResultContainer() {
        binding.llScanResultContainer.setVisibility(View.VISIBLE);
        binding.tvPartCode.setText(detailBean.getInvCode());
        binding.tvPartName.setText(detailBean.getInvName());
        // Quantity is shown as received; an empty value shows blank here, while submit sends "0".
        binding.tvPartNumber.setText(detailBean.getQuantity());
        binding.tvLandingPlace.setText(detailBean.getDock());
    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ClearScanActivity.this, ScanQRActivity.class);
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String scanCode = data.getExtras().getString("scanCode");
            // The scanned text replaces the field and is looked up at once, without waiting for an
            // editor action.
            binding.etWorkbinCode.setText(scanCode);
            getDetails();
        }
    }
}
