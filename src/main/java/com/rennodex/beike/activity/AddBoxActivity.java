/*
 * A form for adding a package container. The user enters a container code, picks a model through
 * SearchActivity, enters a number and optionally a serial number, then submits to ADD_CONTAINER.
 * The picked model's id lives in bzqjId: onActivityResult sets it, and emptying the model field
 * clears it. Submitting checks three fields, then posts them with the stored login's user id, role
 * and token, and success closes the screen.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityAddBoxBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;

/**
 * 添加料箱
 */
public class AddBoxActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddBoxBinding binding;
    /**
     * Request code sent with startActivityForResult and matched in onActivityResult to recognize
     * the model picker's reply.
     */
    private int REQUEST_TYPE = 1;    // 选择料箱型号
    /**
     * Null until a model is picked, and the empty string after the model field is cleared; it is
     * posted as PK_PackageContainerName.
     */
    private String bzqjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_box);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {
        binding.btnSearch.setOnClickListener(this);
        binding.postBt.setOnClickListener(this);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.subjectsTypeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully emptied field resets the id; editing part of the name keeps the
                // previously picked id.
                if (TextUtils.isEmpty(s.toString())) {
                    bzqjId = "";
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replies with another request code, a cancelled result or no data are ignored, so the
        // earlier selection stays in place.
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK && null != data) {
            bzqjId = data.getStringExtra("bzqjId");
            String name = data.getStringExtra("bzqjName");
            // setText fires the watcher above. Because bzqjId is assigned first, a non-empty name
            // keeps the new id, while an empty name clears it straight back to the empty string.
            binding.subjectsTypeTv.setText(String.format("%s", name));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnSearch) {
            // 选择料箱型号
            Intent intent = new Intent(AddBoxActivity.this, SearchActivity.class);
            // This is the same string as Config.TAG_BZQJ.
            intent.putExtra("tag", "bzqj");
            startActivityForResult(intent, REQUEST_TYPE);

        } else if (v == binding.postBt) {

            // Fields are checked in order, and the first empty one stops submission with its own
            // toast. The serial number is never checked and may be sent empty. The model check
            // looks only at the text, so a typed model name with no pick still submits a null or
            // empty bzqjId.
            if (TextUtils.isEmpty(binding.containerNumber.getText().toString().trim())) {
                showShortToast("请输入料箱编号");
                return;
            }

            if (TextUtils.isEmpty(binding.subjectsTypeTv.getText().toString().trim())) {
                showShortToast("请输入料箱型号");
                return;
            }

            if (TextUtils.isEmpty(binding.number.getText().toString().trim())) {
                showShortToast("请输入编号");
                return;
            }

            postData();
        }
    }

    /**
     * 提交数据
     */
    private void postData() {
        // Both callbacks hide the loading indicator, so it never stays up after the request ends.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("ContainerCode", binding.containerNumber.getText().toString().trim());
        params.put("PK_PackageContainerName", bzqjId);
        params.put("ContainerName", binding.subjectsTypeTv.getText().toString().trim());
        params.put("ExtentionField", binding.number.getText().toString().trim());
        params.put("SerialNumber", binding.serialNumber.getText().toString().trim());
        // Creator, role and token all come from the stored login info read at submit time.
        params.put("CreatedBy", ShellContext.getInstance().getLoginInfo().getUserID());
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.ADD_CONTAINER, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                showShortToast("添加成功");
                // Finishes without calling setResult, so the opening screen gets no data back.
                finish();
            }

            @Override
            public void onFail(ResponseBean response) {
                hideLoading();
                // The form stays filled after a failure, so the user can correct it and submit
                // again.
                showShortToast(response.getBizErrorMsg());
            }
        });
    }
}
