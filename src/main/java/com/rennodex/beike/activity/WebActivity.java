/*
 * Shows chart reports in a WebView that loads a bundled HTML page and exposes a Java object to its
 * script as contact. dataInit picks the report kind from the tag extra, parses the rows and
 * request parameters from the other extras, and turns the rows into parallel label and count
 * lists. loadReport waits for the page to finish, keeps that chart as overviewChart and passes it
 * to the page's updateDate function. When the page calls clickItem with a bar index, a detail
 * request is posted for that range, and its reply is drawn as a second chart.
 */
package com.rennodex.beike.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.ReportBean;
import com.rennodex.beike.bean.ReportKeyValueBean;
import com.rennodex.beike.bean.StopTimeBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityWebBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;
    /**
     * Report kind read from the TAG extra; it picks both the overview builder in dataInit and the
     * detail request in Contact.clickItem. It stays null when the extra is absent.
     */
    private String mTag;

    /**
     * Intent extra keys: TAG names the report kind, VALUE holds the overview rows as a JSON array
     * and PARAMS holds the request parameters as a JSON object of strings.
     */
    public static String TAG = "tag";
    /**
     * Parsed from PARAMS and reused for every detail request; only PK_RangeDetail is replaced on
     * each tap, so all other entries carry over unchanged.
     */
    private HashMap<String, String> params;

    public static String VALUE = "value";
    /**
     * Overview rows for the cycle report; row i becomes bar i in the chart, which is how a tapped
     * position finds its row again.
     */
    private List<ReportBean> reportBeans;

    public static String PARAMS = "params";
    /**
     * Overview rows for the stay, under-way and loss reports, indexed the same way as reportBeans.
     */
    private List<StopTimeBean> stopTimeBeans;
    /**
     * Set only when the page finishes loading; detail chart titles read their range label from it
     * by tap position.
     */
    private ReportKeyValueBean overviewChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        // JavaScript must be on both for the page's chart code and for the updateDate calls sent
        // later through loadUrl.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.loadUrl("file:///android_asset/index.html");  //加载本地的assets目录下的index.html
        // Methods of Contact marked @JavascriptInterface become callable from the page's script
        // through the name contact.
        binding.webview.addJavascriptInterface(new Contact(), "contact");
    }

    @Override
    protected void dataInit() {
        // The loading indicator is cleared in onPageFinished once the chart data is sent, or
        // earlier on the early returns below.
        showLoading();
        if (getIntent().hasExtra(TAG)) {
            mTag = getIntent().getStringExtra(TAG);
        }

        if (mTag == null) {
            hideLoading();
            showLongToast("报表生成报错");
            return;
        }
        // 周期循环天数
        if (mTag.equals(CycleActivity.TAG_CYCLE)) {
            binding.tvTitle.setText("周期循环天数报表");
            if (getIntent().hasExtra(VALUE))
                reportBeans = JSON.parseObject(getIntent().getStringExtra(VALUE), new TypeReference<List<ReportBean>>() {
                });

            if (getIntent().hasExtra(PARAMS))
                params = JSON.parseObject(getIntent().getStringExtra(PARAMS), new TypeReference<HashMap<String, String>>() {
                });
            getCycleReport(reportBeans);
            // 停留天数
        } else if (mTag.equals(StayActivity.TAG_STAY)) {
            binding.tvTitle.setText("停留天数报表");
            if (getIntent().hasExtra(VALUE))
                stopTimeBeans = JSON.parseObject(getIntent().getStringExtra(VALUE), new TypeReference<List<StopTimeBean>>() {
                });

            if (getIntent().hasExtra(PARAMS))
                params = JSON.parseObject(getIntent().getStringExtra(PARAMS), new TypeReference<HashMap<String, String>>() {
                });
            getStayDetail(stopTimeBeans, "停留天数报表");
            // 在途预警天数
        } else if (mTag.equals(UnderWayActivity.TAG_UNDER_WAY)) {
            binding.tvTitle.setText("在途预警天数报表");
            if (getIntent().hasExtra(VALUE))
                stopTimeBeans = JSON.parseObject(getIntent().getStringExtra(VALUE), new TypeReference<List<StopTimeBean>>() {
                });

            if (getIntent().hasExtra(PARAMS))
                params = JSON.parseObject(getIntent().getStringExtra(PARAMS), new TypeReference<HashMap<String, String>>() {
                });
            getStayDetail(stopTimeBeans, "在途预警天数报表");
            // 指定失联天数
        } else if (mTag.equals(LossActivity.TAG_LOSS)) {
            binding.tvTitle.setText("指定失联天数报表");
            if (getIntent().hasExtra(VALUE))
                stopTimeBeans = JSON.parseObject(getIntent().getStringExtra(VALUE), new TypeReference<List<StopTimeBean>>() {
                });

            if (getIntent().hasExtra(PARAMS))
                params = JSON.parseObject(getIntent().getStringExtra(PARAMS), new TypeReference<HashMap<String, String>>() {
                });
            getStayDetail(stopTimeBeans, "指定失联天数报表");
        }
    }

    /**
     * Builds one bar per range. The label is start-end, or start+ when end equals
     * Integer.MAX_VALUE, and the value is the row's pcCount. For example, start 3, end 7 and
     * pcCount 12 give label "3-7" and value "12", while start 30 and end 2147483647 give "30+".
     * getEnd must be a decimal integer string, because parseInt throws on anything else. Null or
     * empty input shows a toast and sends nothing to the page.
     */
    private void getStayDetail(List<StopTimeBean> stopTimes, String title) {
        if (stopTimes == null || stopTimes.size() == 0) {
            showShortToast("暂无数据");
            hideLoading();
            return;
        }

        ReportKeyValueBean chartBean = new ReportKeyValueBean();
        List<String> xaxis = new ArrayList<>();
        List<String> xvalue = new ArrayList<>();
        for (StopTimeBean stopTime : stopTimes) {
            StringBuilder sb = new StringBuilder();
            if (Integer.parseInt(stopTime.getEnd()) == Integer.MAX_VALUE) {
                sb.append(stopTime.getStart()).append("+");
            } else {
                sb.append(stopTime.getStart()).append("-").append(stopTime.getEnd());
            }
            xaxis.add(sb.toString());
            xvalue.add(String.valueOf(stopTime.getPcCount()));
        }
        chartBean.setxAxis(xaxis);
        chartBean.setxValue(xvalue);
        chartBean.setTitle(title);
        loadReport(chartBean);
    }

    /**
     * Uses the same labelling as getStayDetail, but start and end come from the row's range detail
     * as numbers, and the value is getCount.
     */
    private void getCycleReport(List<ReportBean> reportBeans) {
        if (reportBeans == null || reportBeans.size() == 0) {
            showShortToast("暂无数据");
            hideLoading();
            return;
        }

        ReportKeyValueBean chartBean = new ReportKeyValueBean();
        List<String> xaxis = new ArrayList<>();
        List<String> xvalue = new ArrayList<>();
        for (ReportBean reportBean : reportBeans) {
            StringBuilder sb = new StringBuilder();
            if (reportBean.getRangeDetail().getEndDay() == Integer.MAX_VALUE) {
                sb.append(reportBean.getRangeDetail().getStartDay()).append("+");
            } else {
                sb.append(reportBean.getRangeDetail().getStartDay()).append("-").append(reportBean.getRangeDetail().getEndDay());
            }
            xaxis.add(sb.toString());
            xvalue.add(String.valueOf(reportBean.getCount()));
        }
        chartBean.setxAxis(xaxis);
        chartBean.setxValue(xvalue);
        chartBean.setTitle("周期循环天数报表");
        loadReport(chartBean);
    }

    /**
     * The chart can only be sent once the page and its updateDate function exist, so the bean is
     * delivered from onPageFinished rather than at once. The first argument 1 marks the overview
     * call; detail charts pass 2.
     */
    private void loadReport(ReportKeyValueBean reportKeyValueBean) {
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set here rather than in the builders, so overviewChart is non-null only once the
                // page has loaded and the overview is being sent.
                overviewChart = reportKeyValueBean;
                binding.webview.loadUrl("javascript:updateDate(1," + JSON.toJSONString(reportKeyValueBean) + ")");
                hideLoading();
            }
        });
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Bridge for the page script. position is the tapped bar index and directly indexes
     * reportBeans or stopTimeBeans, so it must lie within the list the overview was built from.
     */
    public class Contact {
        @JavascriptInterface
        //被js调用的方法，需要注解@JavascriptInterface
        public void clickItem(int position) {
            // Without PARAMS no detail request can be built, so taps are ignored.
            if (params == null) return;

            if (mTag.equals(CycleActivity.TAG_CYCLE)) {
                getCircleDetail(position);
            } else if (mTag.equals(StayActivity.TAG_STAY)) {//停留天数
                getStayItemDetail(stopTimeBeans.get(position), position);
            } else if (mTag.equals(UnderWayActivity.TAG_UNDER_WAY)) {//在途预警天数
                getUnderWayItemDetail(stopTimeBeans.get(position), position);
            } else if (mTag.equals(LossActivity.TAG_LOSS)) {//指定失联天数
                getLossDetail(stopTimeBeans.get(position), position);
            }
        }
    }

    /**
     * 点击失联天数
     */
    private void getLossDetail(StopTimeBean timeBean, final int position) {
        // Posts the shared params with this range's key to the loss detail endpoint. The reply is
        // a JSON object whose data field holds a JSON array of rows, and each row becomes a bar
        // labelled by its package container name and valued by its pcCount.
        showLoading();
        params.put("PK_RangeDetail", String.valueOf(timeBean.getpK_RangeDetail()));
        NetUtils.post(BaseUrl.LOST_RANGE_DETAIL, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                Map<String, String> map = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                hideLoading();
                try {
                    List<StopTimeBean> stopTimes = JSON.parseObject(map.get("data"), new TypeReference<List<StopTimeBean>>() {
                    });
                    ReportKeyValueBean chartBean = new ReportKeyValueBean();
                    List<String> xaxis = new ArrayList<>();
                    List<String> xvalue = new ArrayList<>();
                    for (StopTimeBean stopTime : stopTimes) {
                        // Concatenating with "" turns a missing name into the text "null" rather
                        // than failing.
                        xaxis.add("" + stopTime.getPackageContainerName());
                        xvalue.add(String.valueOf(stopTime.getPcCount()));
                    }
                    // overviewChart is the overview sent in onPageFinished. For example, tapping bar
                    // 0 labelled "3-7" gives the title "3-7 段料箱报表". No title is set if the
                    // overview was never delivered.
                    if (overviewChart != null) {
                        chartBean.setTitle(String.format("%s 段料箱报表", overviewChart.getxAxis().get(position)));
                    }
                    chartBean.setxAxis(xaxis);
                    chartBean.setxValue(xvalue);
                    binding.webview.loadUrl("javascript:updateDate(2," + JSON.toJSONString(chartBean) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("报表生成错误");
                }
            }

            @Override
            public void onFail(ResponseBean tips) {
                hideLoading();
                // The loss request takes its failure text from getBizErrorMsg, while the other
                // three detail requests use getErrMsg.
                showShortToast(tips.getBizErrorMsg());
            }
        });
    }

    /**
     * 点击在途预警天数
     */
    private void getUnderWayItemDetail(StopTimeBean timeBean, final int position) {
        showLoading();
        params.put("PK_RangeDetail", String.valueOf(timeBean.getpK_RangeDetail()));
        // Same request and chart shape as getLossDetail, but sent to the stock-out alarm detail
        // endpoint.
        NetUtils.post(BaseUrl.GET_STOCK_OUT_ALARM_DETAIL, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                Map<String, String> map = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                hideLoading();
                try {
                    List<StopTimeBean> stopTimes = JSON.parseObject(map.get("data"), new TypeReference<List<StopTimeBean>>() {
                    });
                    ReportKeyValueBean chartBean = new ReportKeyValueBean();
                    List<String> xaxis = new ArrayList<>();
                    List<String> xvalue = new ArrayList<>();
                    for (StopTimeBean stopTime : stopTimes) {
                        xaxis.add("" + stopTime.getPackageContainerName());
                        xvalue.add(String.valueOf(stopTime.getPcCount()));
                    }
                    chartBean.setxAxis(xaxis);
                    chartBean.setxValue(xvalue);
                    if (overviewChart != null) {
                        // An overview label "30+" gives the title "30+ 段料箱报表"; no title is set if
                        // the overview never reached the page.
                        chartBean.setTitle(String.format("%s 段料箱报表", overviewChart.getxAxis().get(position)));
                    }
                    binding.webview.loadUrl("javascript:updateDate(2," + JSON.toJSONString(chartBean) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("报表生成错误");
                }
            }

            @Override
            public void onFail(ResponseBean tips) {
                hideLoading();
                showShortToast(tips.getErrMsg());
            }
        });
    }

    /**
     * 点击停留天数
     */
    private void getStayItemDetail(StopTimeBean timeBean, final int position) {
        showLoading();
        params.put("PK_RangeDetail", String.valueOf(timeBean.getpK_RangeDetail()));
        // Same request and chart shape as getLossDetail, sent to the stay range detail endpoint.
        NetUtils.post(BaseUrl.STAY_RANGE_DETAIL, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                // hideLoading runs before the outer parse here, so the indicator clears even if
                // that parse throws.
                hideLoading();
                Map<String, String> map = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                try {
                    List<StopTimeBean> stopTimes = JSON.parseObject(map.get("data"), new TypeReference<List<StopTimeBean>>() {
                    });
                    ReportKeyValueBean chartBean = new ReportKeyValueBean();
                    List<String> xaxis = new ArrayList<>();
                    List<String> xvalue = new ArrayList<>();
                    for (StopTimeBean stopTime : stopTimes) {
                        xaxis.add("" + stopTime.getPackageContainerName());
                        xvalue.add(String.valueOf(stopTime.getPcCount()));
                    }
                    chartBean.setxAxis(xaxis);
                    chartBean.setxValue(xvalue);
                    if (overviewChart != null) {
                        chartBean.setTitle(String.format("%s 段料箱报表", overviewChart.getxAxis().get(position)));
                    }
                    binding.webview.loadUrl("javascript:updateDate(2," + JSON.toJSONString(chartBean) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("报表生成错误");
                }

            }

            @Override
            public void onFail(ResponseBean tips) {
                hideLoading();
                showShortToast(tips.getErrMsg());
            }
        });
    }

    /**
     * 点击周期循环
     */
    private void getCircleDetail(int position) {
        showLoading();
        // The key comes from the row's range detail here, not from the row itself as in the other
        // three detail requests.
        params.put("PK_RangeDetail", String.valueOf(reportBeans.get(position).getRangeDetail().getpK_RangeDetail()));
        NetUtils.post(BaseUrl.PACKAGE_CONTAINER_CYCLE_DETAIL, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                Map<String, String> map = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                try {
                    // Rows here are plain string maps: name gives the label and count the value,
                    // and a missing count is passed on as null.
                    List<HashMap<String, String>> rows = JSON.parseObject(map.get("data"), new TypeReference<List<HashMap<String, String>>>() {
                    });
                    ReportKeyValueBean chartBean = new ReportKeyValueBean();
                    List<String> xaxis = new ArrayList<>();
                    List<String> xvalue = new ArrayList<>();
                    for (HashMap<String, String> row : rows) {
                        xaxis.add("" + row.get("name"));
                        xvalue.add(row.get("count"));
                    }
                    chartBean.setxAxis(xaxis);
                    chartBean.setxValue(xvalue);
                    if (overviewChart != null) {
                        chartBean.setTitle(String.format("%s 段料箱报表", overviewChart.getxAxis().get(position)));
                    }
                    // The first argument 2 marks a detail chart, sent for the overview bar at
                    // position after that bar was tapped.
                    binding.webview.loadUrl("javascript:updateDate(2," + JSON.toJSONString(chartBean) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("报表生成错误");
                }

            }

            @Override
            public void onFail(ResponseBean tips) {
                hideLoading();
                showShortToast(tips.getErrMsg());
            }
        });
    }
}
