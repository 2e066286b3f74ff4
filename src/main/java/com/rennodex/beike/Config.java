package com.rennodex.beike;

public class Config {
    public static String url = System.getProperty("beike.url", "http://bizapi.example");   // 正式
    public static String url_news=System.getProperty("beike.url_news", "http://203.0.113.10:8002");  //消息推送地址
    public static String url_news_page=System.getProperty("beike.url_news_page", System.getProperty("beike.url_news") == null ? "http://203.0.113.10:8083" : url_news);  //新闻详情页地址 (beike.url_news_page; unset, a set beike.url_news serves the pages too)
    public static final String APP_KEY = "1000003";
    public static final String LOAD_TYPE = "App";

    /**
     * TAG 分类
     */
    public static final String TAG_CARNO = "car";  // 车号
    public static final String TAG_BZQJ = "bzqj";  // 包装器
    public static final String TAG_TRANSPORT = "ys";  // 运输车辆

}
