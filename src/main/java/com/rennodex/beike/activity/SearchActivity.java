/*
 * Lets the user search one of five kinds of records (warehouses, vehicles, goods, packaging
 * containers or routes), chosen by the "tag" extra, and hands the picked record back to the
 * caller. onCreate binds the views, reads the extras and shows cached search history, then wires
 * the listeners. Each text change goes through query to one fetcher, which posts the keyword to
 * the server, keeps the parsed typed list in a field and copies the display names into
 * searchResult for the adapter. A row click reads that typed list at the same position, saves the
 * name to history and returns the fields through setResult and, when "from" is set, through a
 * SearchEvent on the event bus.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.PhoneUtils;
import com.smile.sdk.utils.UnitUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.SearchAdapter;
import com.rennodex.beike.bean.BzqjBean;
import com.rennodex.beike.bean.CarNoBean;
import com.rennodex.beike.bean.GoodsBean;
import com.rennodex.beike.bean.RouteBean;
import com.rennodex.beike.bean.SearchBean;
import com.rennodex.beike.bean.WareHouseBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.event.SearchEvent;
import com.rennodex.beike.utils.DataCacheUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：搜索页面
 */
public class SearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private EditText et_search_key;
    private ListView lv_data;
    private TextView tv_empty,tv_clear;
    private LinearLayout lly_history,lly_history_content;
    /**
     * Selects which of the five kinds this screen searches; it is matched against the literals
     * "warehouse", "cartNo", "goods", "bzqj" and "route", and is also the key for the history
     * cache, so each kind keeps separate history.
     */
    private String tag;
    /**
     * Backing list for the adapter; the fetchers clear and refill it in place and then call
     * notifyDataSetChanged, so it is never reassigned.
     */
    private List<SearchBean> searchResult = new ArrayList<>();
    private SearchAdapter adapter = null;
    /**
     * The five typed lists below each hold the last parsed reply for their kind. onItemClick
     * indexes into them with the ListView position, which works because each fetcher adds exactly
     * one row to searchResult per element, in the same order.
     */
    private List<WareHouseBean> wareHouseList = null;
    private List<GoodsBean> productList = null;
    private List<CarNoBean> carList = null;
    private List<BzqjBean> bzqjList = null;
    private List<RouteBean> routeList = null;
    /**
     * When non-empty, the result is also posted as a SearchEvent whose action is this value, in
     * addition to setResult.
     */
    private String from;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        viewInit();

        dataInit();

        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        et_search_key = (EditText) findViewById(R.id.et_search_key);
        lv_data = (ListView) findViewById(R.id.lv_data);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        lly_history = (LinearLayout) findViewById(R.id.lly_history);
        lly_history_content = (LinearLayout) findViewById(R.id.lly_history_content);

        // The adapter receives searchResult; later updates go through that same list followed by
        // notifyDataSetChanged.
        adapter = new SearchAdapter(SearchActivity.this,searchResult);
        lv_data.setAdapter(adapter);

        //动态设置ListView样式
        int width = PhoneUtils.getWindowWidth(SearchActivity.this) - UnitUtils.dp2px(SearchActivity.this,24);
        int height = PhoneUtils.getWindowHeight(SearchActivity.this) * 4/10;
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(width,height);
        lv_data.setLayoutParams(ll);

        // Whenever the adapter is empty, the ListView hides itself and shows tv_empty. This covers
        // both the start state and a search that returns no rows.
        lv_data.setEmptyView(tv_empty);
    }

    @Override
    protected void dataInit() {
        // getStringExtra gives null if the extra is absent. Every tag comparison puts the literal
        // first, so a null tag just matches no branch and query does nothing.
        tag = getIntent().getStringExtra("tag");
        from = getIntent().getStringExtra("from");

        isHaveHistory();
    }

    @Override
    protected void viewListenerInit() {
        lv_data.setOnItemClickListener(this);

        // Cancel returns the same keys a row click would, but with empty values, so the caller can
        // treat it as a cleared selection. It still reports RESULT_OK.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                if("warehouse".equalsIgnoreCase(tag)){
                    intent.putExtra("warehouseId","");
                    intent.putExtra("warehouseName","");
                    setResult(RESULT_OK,intent);
                }else if("cartNo".equalsIgnoreCase(tag)){
                    intent.putExtra("pK_Vehicle","");
                    intent.putExtra("licensePlate","");
                }else if("goods".equalsIgnoreCase(tag)){
                    intent.putExtra("productId","");
                    intent.putExtra("invCode","");
                    intent.putExtra("productName","");
                }else if("bzqj".equals(tag)){
                    intent.putExtra("bzqjId","");
                    intent.putExtra("bzqjName","");
                }else if("route".equals(tag)){
                    intent.putExtra("pK_Route","");
                    intent.putExtra("routeCode","");
                }

                // The event carries the same intent and adds "tag", so a receiver listening on the
                // "from" action can tell which kind of record came back.
                if(!TextUtils.isEmpty(from)){
                    //指定了来源时，通过事件总线回传结果
                    SearchEvent event = new SearchEvent();
                    intent.putExtra("tag",tag);
                    event.setAction(from);
                    event.setObject(intent);
                    eventBus.post(event);
                }

                setResult(RESULT_OK,intent);

                finish();
            }
        });

        // Only afterTextChanged acts. Each non-empty edit sends a request, with no delay or
        // batching. Older replies are discarded inside the fetchers by comparing their keyword
        // with the current text.
        et_search_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box sends no request, so the last results stay on screen.
                if(editable.length() > 0) {
                    query(editable.toString());
                }
            }
        });

        // Removes all cached history for this tag and swaps the history panel for the empty text.
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataCacheUtils.clearHistory(tag);
                tv_empty.setVisibility(View.VISIBLE);
                lly_history.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 查询
     */
    private void query(String keyword){
        if("warehouse".equalsIgnoreCase(tag)){
            getWareHouseList(keyword);
        }else if("cartNo".equalsIgnoreCase(tag)){
            getCartNo(keyword);
        }else if("goods".equalsIgnoreCase(tag)){
            getGoods(keyword);
        }else if("bzqj".equals(tag)){
            getBzqj(keyword);
        }else if("route".equals(tag)){
            getRouteList(keyword);
        }
    }


    /**
     * 查询仓库
     */
    private void getWareHouseList(String keyword){
        Map<String ,String> paramsMap = new HashMap<>();
        paramsMap.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        paramsMap.put("WhName",keyword);
        paramsMap.put("LoginType","App");
        paramsMap.put("AppKey","YOUR_APP_KEY");
        paramsMap.put("Token",ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_WAREHOUSE_LIST, paramsMap, new ShellCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                // Example: typing "ab" then "abc" sends two requests. If the "ab" reply arrives
                // while the box reads "abc", it returns here and cannot overwrite the newer
                // results.
                if (!keyword.equals(et_search_key.getText().toString())) {
                    return;//a reply to an earlier text
                }
                // The reply is parsed in two steps. The outer JSON is read as a string map, and
                // its "data" value, itself a JSON array string, is then parsed into the typed
                // list.
                Map<String,String> result = JSON.parseObject(resultStr,new TypeReference<Map<String,String>>(){});
                wareHouseList = JSON.parseObject(result.get("data"),new TypeReference<List<WareHouseBean>>(){});

                // The old rows are cleared before refilling. An empty or null list leaves the
                // adapter empty, so the empty view appears. The history panel is hidden as soon as
                // any reply for the current text arrives.
                searchResult.clear();
                lly_history.setVisibility(View.GONE);

                if(wareHouseList != null && wareHouseList.size() > 0) {
                    lv_data.setVisibility(View.VISIBLE);
                    for(WareHouseBean wareHouseBean : wareHouseList){
                        SearchBean searchBean = new SearchBean();
                        // Warehouse rows carry only a name. The id and name returned to the caller
                        // are read later from wareHouseList, not from the SearchBean.
                        searchBean.setName(wareHouseBean.getWhName());
                        searchResult.add(searchBean);
                    }
                }

                adapter.notifyDataSetChanged();

                hideLoading();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }


    /**
     * 查询车牌号
     */
    private void getCartNo(String keyword){
        Map<String ,String> paramsMap = new HashMap<>();
        paramsMap.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        paramsMap.put("LicensePlate",keyword);
        paramsMap.put("LoginType","App");
        paramsMap.put("AppKey","YOUR_APP_KEY");
        paramsMap.put("Token",ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_CARTNO, paramsMap, new ShellCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                if (!keyword.equals(et_search_key.getText().toString())) {
                    return;//a reply to an earlier text
                }
                Map<String,String> result = JSON.parseObject(resultStr,new TypeReference<Map<String, String>>(){});
                carList = JSON.parseObject(result.get("data"),new TypeReference<List<CarNoBean>>(){});

                searchResult.clear();
                lly_history.setVisibility(View.GONE);

                if(carList != null && carList.size() > 0) {
                    lv_data.setVisibility(View.VISIBLE);
                    for(CarNoBean carNoBean : carList){
                        SearchBean searchBean = new SearchBean();
                        searchBean.setName(carNoBean.getLicensePlate());
                        searchResult.add(searchBean);
                    }
                }

                adapter.notifyDataSetChanged();

                hideLoading();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    /**
     * 查询商品
     */
    private void getGoods(String keyword){
        Map<String ,String> paramsMap = new HashMap<>();
        paramsMap.put("InvInfo",keyword);
        paramsMap.put("LoginType","App");
        paramsMap.put("AppKey","YOUR_APP_KEY");
        paramsMap.put("Token",ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_GOODS, paramsMap, new ShellCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                if (!keyword.equals(et_search_key.getText().toString())) {
                    return;//a reply to an earlier text
                }
                Map<String,String> result = JSON.parseObject(resultStr,new TypeReference<Map<String, String>>(){});
                productList = JSON.parseObject(result.get("data"),new TypeReference<List<GoodsBean>>(){});

                searchResult.clear();
                lly_history.setVisibility(View.GONE);

                if(productList != null && productList.size() > 0) {
                    lv_data.setVisibility(View.VISIBLE);
                    for(GoodsBean goodsBean : productList){
                        SearchBean searchBean = new SearchBean();
                        searchBean.setId(goodsBean.getInvCode());
                        searchBean.setName(goodsBean.getInvName());
                        searchResult.add(searchBean);
                    }
                }

                adapter.notifyDataSetChanged();

                hideLoading();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    /**
     * 查询包装器具
     */
    private void getBzqj(String keyword){
        Map<String ,String> paramsMap = new HashMap<>();
        paramsMap.put("TypeName",keyword);
        paramsMap.put("PK_SysRole",ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        paramsMap.put("LoginType","App");
        paramsMap.put("AppKey","YOUR_APP_KEY");
        paramsMap.put("Token",ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_BZQI_LIST, paramsMap, new ShellCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                if (!keyword.equals(et_search_key.getText().toString())) {
                    return;//a reply to an earlier text
                }
                hideLoading();
                Map<String,String> result = JSON.parseObject(resultStr,new TypeReference<Map<String, String>>(){});
                bzqjList = JSON.parseObject(result.get("data"),new TypeReference<List<BzqjBean>>(){});

                searchResult.clear();
                lly_history.setVisibility(View.GONE);

                if(bzqjList != null && bzqjList.size() > 0) {
                    lv_data.setVisibility(View.VISIBLE);
                    for(BzqjBean bzqjBean : bzqjList){
                        SearchBean searchBean = new SearchBean();
                        searchBean.setId(bzqjBean.getpK_PackageContainerName());
                        searchBean.setName(bzqjBean.getTypeName());
                        searchResult.add(searchBean);
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }


    /**
     * 查询线路
     */
    private void getRouteList(String keyword){
        Map<String ,String> paramsMap = new HashMap<>();
        paramsMap.put("RouteCode",keyword);
        paramsMap.put("LoginType","App");
        paramsMap.put("AppKey","YOUR_APP_KEY");
        paramsMap.put("Token",ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_ROUTE_LIST, paramsMap, new ShellCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                if (!keyword.equals(et_search_key.getText().toString())) {
                    return;//a reply to an earlier text
                }
                Map<String,String> result = JSON.parseObject(resultStr,new TypeReference<Map<String, String>>(){});
                routeList = JSON.parseObject(result.get("data"),new TypeReference<List<RouteBean>>(){});

                searchResult.clear();
                lly_history.setVisibility(View.GONE);

                if(routeList != null && routeList.size() > 0) {
                    lv_data.setVisibility(View.VISIBLE);
                    for(RouteBean routeBean : routeList){
                        SearchBean searchBean = new SearchBean();
                        searchBean.setId(routeBean.getpK_Route());
                        searchBean.setName(routeBean.getRouteCode());
                        searchResult.add(searchBean);
                    }
                }

                adapter.notifyDataSetChanged();

                hideLoading();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // If no branch fills this intent (an unknown tag or no list yet), it is still returned
        // with RESULT_OK and carries no record keys.
        Intent intent = new Intent();

        if("warehouse".equalsIgnoreCase(tag)){
            if(wareHouseList != null && wareHouseList.size() > 0) {
                intent.putExtra("warehouseId", wareHouseList.get(position).getpK_Warehouse());
                intent.putExtra("warehouseName", wareHouseList.get(position).getWhName());
                //缓存搜索记录
                DataCacheUtils.setSearchHistory(tag,wareHouseList.get(position).getWhName());
            }
        }else if("cartNo".equalsIgnoreCase(tag)){
            if(carList != null && carList.size() > 0) {
                intent.putExtra("pK_Vehicle", carList.get(position).getpK_Vehicle());
                intent.putExtra("licensePlate", carList.get(position).getLicensePlate());
                DataCacheUtils.setSearchHistory(tag,carList.get(position).getLicensePlate());
            }
        }else if("goods".equalsIgnoreCase(tag)){
            if(productList != null && productList.size() > 0) {
                intent.putExtra("productId", productList.get(position).getpK_Inventory());
                intent.putExtra("invCode", productList.get(position).getInvCode());
                intent.putExtra("productName", productList.get(position).getInvName());
                DataCacheUtils.setSearchHistory(tag,productList.get(position).getInvName());
            }
        }else if("bzqj".equalsIgnoreCase(tag)){
            if(bzqjList != null && bzqjList.size() > 0) {
                intent.putExtra("bzqjId",bzqjList.get(position).getpK_PackageContainerName());
                intent.putExtra("bzqjName",bzqjList.get(position).getTypeName());
                DataCacheUtils.setSearchHistory(tag,bzqjList.get(position).getTypeName());
            }
        }else if("route".equalsIgnoreCase(tag)){
            if(routeList != null && routeList.size() > 0) {
                intent.putExtra("pK_Route",routeList.get(position).getpK_Route());
                intent.putExtra("routeCode",routeList.get(position).getRouteCode());
                DataCacheUtils.setSearchHistory(tag,routeList.get(position).getRouteCode());
            }
        }

        if(!TextUtils.isEmpty(from)){
            //指定了来源时，通过事件总线回传结果
            SearchEvent event = new SearchEvent();
            // "tag" is put on the same intent that setResult returns, so the caller receives it as
            // well whenever "from" is set.
            intent.putExtra("tag",tag);
            event.setAction(from);
            event.setObject(intent);
            eventBus.post(event);
        }

        // finish is called after setResult so that the result is delivered to the starting
        // activity.
        setResult(RESULT_OK,intent);
        finish();
    }


    /**
     * 是否有历史搜索
     */
    private void isHaveHistory(){
        List<String> hisData = DataCacheUtils.getRecentlySearchData(tag);
        if(hisData != null && hisData.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            lv_data.setVisibility(View.GONE);
            lly_history.setVisibility(View.VISIBLE);

            for(int i=0;i<hisData.size();i++){

                // Each entry's text is captured as final, so the close and tap listeners of that
                // row act on their own entry.
                final String historyText = hisData.get(i);

                final View view = View.inflate(SearchActivity.this, R.layout.view_search_history_item,null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);

                tvName.setText(historyText);

                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes the entry from the cache and removes its row. When the last row
                        // is gone, the panel is swapped for the empty text.
                        DataCacheUtils.clearOneHistory(tag,historyText);
                        lly_history_content.removeView(view);

                        if(lly_history_content.getChildCount() == 0){
                            lly_history.setVisibility(View.GONE);
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }
                });

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the text fires the TextWatcher, which queries with this history
                        // entry just as if it had been typed.
                        et_search_key.setText(historyText);
                    }
                });

                lly_history_content.addView(view,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,UnitUtils.dp2px(SearchActivity.this,45)));

            }
        }else {
            lly_history.setVisibility(View.GONE);
        }
    }

}
