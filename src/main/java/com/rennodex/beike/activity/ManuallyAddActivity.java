/*
 * Form that collects one cargo's number, name, quantity and dock and hands them back to the
 * activity that started it. On submit every field must be non-blank after trimming. The values are
 * then packed into an InventoryBean, serialized to JSON under the "cargo" extra and returned with
 * RESULT_OK. Back finishes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.smile.sdk.BaseActivity;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.InventoryBean;
import com.rennodex.beike.databinding.ActivityAddCargoBinding;

public class ManuallyAddActivity extends BaseActivity {


    private ActivityAddCargoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_cargo);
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
        binding.postBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postData();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fields are checked in screen order and only the first blank one is reported. Input made of
     * spaces alone counts as blank because of trim.
     */
    private void postData() {
        if (TextUtils.isEmpty(binding.cargoNumberEt.getText().toString().trim())) {
            showShortToast("请输入货品编号");
            return;
        }
        if (TextUtils.isEmpty(binding.cargoNameEt.getText().toString().trim())) {
            showShortToast("请输入货品名称");
            return;
        }
        if (TextUtils.isEmpty(binding.cargoCount.getText().toString().trim())) {
            showShortToast("请输入货品数量");
            return;
        }
        if (TextUtils.isEmpty(binding.unloadEt.getText().toString().trim())) {
            showShortToast("请输入卸货");
            return;
        }
        InventoryBean inventoryBean = new InventoryBean();
        inventoryBean.setInvCode(binding.cargoNumberEt.getText().toString().trim());
        inventoryBean.setInvName(binding.cargoNameEt.getText().toString().trim());
        // Quantity is passed on as trimmed text, not parsed, so any non-blank input is accepted.
        inventoryBean.setQuantity(binding.cargoCount.getText().toString().trim());
        inventoryBean.setDock(binding.unloadEt.getText().toString().trim());
        Intent intent = new Intent();
        // The caller must parse this JSON back into an InventoryBean.
        intent.putExtra("cargo", JSON.toJSONString(inventoryBean));
        setResult(RESULT_OK, intent);
        finish();
    }
}
