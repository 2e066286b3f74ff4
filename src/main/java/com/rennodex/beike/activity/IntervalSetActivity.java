/*
 * Edits an ordered list of contiguous day ranges, each row a start day and an end day, shown by
 * IntervalSetAdapter. The first rows come as JSON in the "list" extra. The add button appends a
 * row that starts one day after the last end. The submit button checks the rows with checkData,
 * then either returns them as JSON in "dataList" when tag is "add", or saves them to the server
 * under pK_RangeMain. Clear empties rangeDetailLst and refreshes the adapter.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.IntervalSetAdapter;
import com.rennodex.beike.bean.RangeItemBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityIntervalSetListBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区间设置数据
 */
public class IntervalSetActivity extends BaseActivity implements View.OnClickListener{
    private ActivityIntervalSetListBinding binding;
    private IntervalSetAdapter adapter;
    /**
     * These rows are handed to the adapter in dataInit, and the clear button empties this list.
     */
    private List<RangeItemBean> rangeDetailLst = new ArrayList<>();
    /**
     * The value "add" returns the rows to the caller; any other value saves them to the server.
     */
    private String tag;
    private String name;
    private String pK_RangeMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interval_set_list);

        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void dataInit() {
        tag = getIntent().getStringExtra("tag");
        name = getIntent().getStringExtra("name");
        pK_RangeMain = getIntent().getStringExtra("pK_RangeMain");
        String list = getIntent().getStringExtra("list");
        // With no "list" extra, the screen starts with no rows.
        if(!StringUtils.checkNull(list)){
            List<RangeItemBean> listBeen = JSON.parseObject(list,new TypeReference<List<RangeItemBean>>() {});
            rangeDetailLst.addAll(listBeen);
        }
        adapter = new IntervalSetAdapter(rangeDetailLst);
        binding.recycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == binding.llyBack){
            finish();
        }else if(v == binding.tvAdd){   // 添加区间
            // A row can be added only after checkData passes, so the last row must be set and
            // follow on from the row before it.
            if(checkData()) {
                RangeItemBean bean = new RangeItemBean();
                try {
                    // The new row starts one day after the last end, with "0" as its unset end.
                    // For example, a last end of "10" gives a new row from "11" to "0". With no
                    // rows, or an end that is not a number, the lookup or the parse throws and the
                    // row starts at "0".
                    int endDay = Integer.parseInt(adapter.getDataList().get(adapter.getItemCount() - 1).getEndDay()) + 1;
                    bean.setStartDay(String.valueOf(endDay));
                    bean.setEndDay("0");
                } catch (Exception e) {
                    e.printStackTrace();
                    bean.setStartDay("0");
                    bean.setEndDay("0");
                }
                adapter.getDataList().add(bean);
                adapter.notifyDataSetChanged();
            }
        }else if(v == binding.btnClear) {   // 清空
            rangeDetailLst.clear();
            adapter.notifyDataSetChanged();
        }else if(v == binding.btnSubmit){   // 提交
            // With no rows, the user gets a prompt and nothing is returned or sent.
            if(adapter.getDataList().size() > 0) {
                if(checkData()) {
                    if("add".equals(tag)){      // 添加
                        Intent intent = new Intent();
                        intent.putExtra("dataList",JSON.toJSONString(adapter.getDataList()));
                        setResult(RESULT_OK,intent);
                        finish();
                    }else {     // 编辑
                        submitRangeList();
                    }
                }
            }else {
                showShortToast("请先添加区间");
            }
        }
    }

    /**
     * 检测区间数据是否合法（正确，非零，连续）
     *
     * @return true-合法 false-不合法
     */
    private boolean checkData(){
        // Only the last row is checked for an unset end ("0") or an end equal to its start; all
        // rows are then checked for continuity. An empty list passes.
        if (adapter.getDataList().size() > 0) {
            List<RangeItemBean> list = adapter.getDataList();
            if ("0".equals(list.get(list.size() - 1).getEndDay())
                    || list.get(list.size() - 1).getEndDay().equals(list.get(list.size() - 1).getStartDay())) {
                showShortToast("请先设置好区间值");
                return false;
            }
            boolean flag = true;
            // Each row's end plus one must equal the next row's start. For example, 1-10 then
            // 11-20 passes, but 1-10 then 12-20 fails.
            for (int i = 0;i < list.size();i++){
                if(i+1 <= list.size()-1) {
                    int endDay = Integer.parseInt(list.get(i).getEndDay());
                    int startDay = Integer.parseInt(list.get(i + 1).getStartDay());
                    if (endDay+1 != startDay) {
                        flag = false;
                        break;
                    }
                }
            }
            if(!flag){
                showShortToast("请保证区间值的连续");
                return false;
            }
        }
        return true;
    }

    /**
     * 提交修改
     */
    private void submitRangeList(){
        showLoading();
        Map<String,Object> map = new HashMap<>();
        // In edit mode, the range key from the intent is sent with every row through postObject,
        // since the values are not all strings.
        map.put("PK_RangeMain",pK_RangeMain);
        map.put("RangeDetailLst",adapter.getDataList());
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.postObject(BaseUrl.CHANGE_RANGE_LIST_SAVE, map, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                showShortToast("修改成功");
                hideLoading();
                // RESULT_OK is set with no data, so the caller knows only that the save succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(ResponseBean bean) {
                hideLoading();
                showShortToast(bean.getErrMsg());
            }
        });
    }

}
