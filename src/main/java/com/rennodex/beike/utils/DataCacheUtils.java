/*
 * Keeps two caches. Home query beans are stored as JSON through ShellContext, both as one latest
 * entry tagged with its kind and as an aggregate HomeQueryHistoryBean holding the newest bean of
 * each kind, read back by tag. Search history is a comma-terminated string in SpUtils under a
 * caller-chosen key, at most five entries, oldest first.
 */
package com.rennodex.beike.utils;

import com.alibaba.fastjson.JSON;
import com.smile.sdk.BaseApplication;
import com.smile.sdk.utils.SpUtils;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.BzqjCarPdBean;
import com.rennodex.beike.bean.BzqjPdBean;
import com.rennodex.beike.bean.CarRouteQueryBean;
import com.rennodex.beike.bean.CarnoQueryHistoryBean;
import com.rennodex.beike.bean.GoodsPdBean;
import com.rennodex.beike.bean.GoodsYsBean;
import com.rennodex.beike.bean.HomeQueryHistoryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DataCacheUtils {

    private static final String COMMA = ",";

    /**
     * Tags map to kinds: 1 GoodsPdBean, 2 GoodsYsBean, 3 CarnoQueryHistoryBean, 4
     * CarRouteQueryBean, 5 BzqjPdBean, 6 BzqjCarPdBean; an o of another class than its tag expects
     * throws ClassCastException, and any other tag stores a bean with only the tag set.
     */
    public static void setHomeQueryDataCacheLately(int tag, Object o) {
        HomeQueryHistoryBean bean = new HomeQueryHistoryBean();
        bean.setTag(tag);
        if (tag == 1) {
            bean.setGoodsPdBean((GoodsPdBean) o);
        } else if
                (tag == 2) {
            bean.setGoodsYsBean((GoodsYsBean) o);
        } else if
                (tag == 3) {
            bean.setCarnoQueryHistoryBean((CarnoQueryHistoryBean) o);
        } else if
                (tag == 4) {
            bean.setCarRouteQueryBean((CarRouteQueryBean) o);
        } else if
                (tag == 5) {
            bean.setBzqjPdBean((BzqjPdBean) o);
        } else if
                (tag == 6) {
            bean.setBzqjCarPdBean((BzqjCarPdBean) o);
        }
        ShellContext.getInstance().setQueryHistory(JSON.toJSONString(bean));
        // Also folds o into the aggregate so getHomeQueryDataCache can return it by tag.
        setHomeQueryDataCache(o);
    }

    public static void setHomeQueryDataCache(Object o) {
        // Read-modify-write: only the field matching o's class is replaced, the other kinds keep
        // their earlier values, and an unrecognised object rewrites the aggregate unchanged.
        HomeQueryHistoryBean bean = ShellContext.getInstance().getQueryHistoryAll();
        if (o instanceof GoodsPdBean) {
            bean.setGoodsPdBean((GoodsPdBean) o);
        } else if
                (o instanceof GoodsYsBean) {
            bean.setGoodsYsBean((GoodsYsBean) o);
        } else if
                (o instanceof BzqjPdBean) {
            bean.setBzqjPdBean((BzqjPdBean) o);
        } else if
                (o instanceof BzqjCarPdBean) {
            bean.setBzqjCarPdBean((BzqjCarPdBean) o);
        } else if
                (o instanceof CarnoQueryHistoryBean) {
            bean.setCarnoQueryHistoryBean((CarnoQueryHistoryBean) o);
        } else if
                (o instanceof CarRouteQueryBean) {
            bean.setCarRouteQueryBean((CarRouteQueryBean) o);
        }
        ShellContext.getInstance().setQueryHistoryAll(JSON.toJSONString(bean));
    }

    public static Object getHomeQueryDataCache(int tag) {
        HomeQueryHistoryBean bean = ShellContext.getInstance().getQueryHistoryAll();
        if (tag == 1) {
            return bean.getGoodsPdBean();
        } else if
                (tag == 2) {
            return bean.getGoodsYsBean();
        } else if
                (tag == 3) {
            return bean.getCarnoQueryHistoryBean();
        } else if
                (tag == 4) {
            return bean.getCarRouteQueryBean();
        } else if
                (tag == 5) {
            return bean.getBzqjPdBean();
        } else if
                (tag == 6) {
            return bean.getBzqjCarPdBean();
        }
        return null;
    }

    public static void setSearchHistory(String spKey, String searchText) {
        List<String> recentlyData = new ArrayList<>();
        try {
            List<String> tmp_history = DataCacheUtils.getRecentlySearchData(spKey);
            if (tmp_history == null) {
                tmp_history = new ArrayList<String>();
            }
            recentlyData.addAll(tmp_history);
            Collections.sort(tmp_history);
            // A repeated search moves to the end instead of appearing twice: [a,b,c] plus b gives
            // [a,c,b].
            if (recentlyData.contains(searchText)) {
                recentlyData.remove(searchText);
            }
            // At five entries the oldest, index 0, is dropped first: [a,b,c,d,e] plus f gives
            // [b,c,d,e,f].
            if (recentlyData.size() < 5) {
                recentlyData.add(searchText);
            } else {
                recentlyData.remove(0);
                recentlyData.add(searchText);
            }
            String his = "";
            for (int i = 0; i < recentlyData.size(); i++) {
                // Every entry, the last included, is followed by a comma, which
                // getRecentlySearchData tests for; a text containing a comma reads back as several
                // entries.
                his += recentlyData.get(i) + COMMA;
            }
            SpUtils.put(BaseApplication.context, spKey, his);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取最近搜索的内容列表
     */
    public static List<String> getRecentlySearchData(String spKey) {
        String data = "" + SpUtils.get(BaseApplication.context, spKey, "");
        List<String> list = null;
        // No comma means nothing was saved, and null, not an empty list, is returned; split drops
        // the trailing empty piece, so a,b, gives [a, b].
        if (data.contains(COMMA)) {
            String[] datas = data.split(COMMA);
            // Arrays.asList is fixed-size, so callers copy it into an ArrayList before adding or
            // removing.
            list = Arrays.asList(datas);
        }
        return list;
    }

    /**
     * 清空最近搜索数据
     */
    public static void clearHistory(String spkey) {
        SpUtils.put(BaseApplication.context, spkey, "");
    }

    /**
     * 删除一条最近搜索数据
     */
    public static void clearOneHistory(String spkey, String hisstr) {
        List<String> recentlyData = new ArrayList<>();
        List<String> tmp_history = DataCacheUtils.getRecentlySearchData(spkey);
        if (tmp_history != null) {
            recentlyData.addAll(tmp_history);
        }
        // Removes only the first equal entry; a missing entry leaves the list unchanged, and an
        // emptied list is saved as an empty string.
        recentlyData.remove(hisstr);
        String his = "";
        for (int i = 0; i < recentlyData.size(); i++) {
            his += recentlyData.get(i) + COMMA;
        }
        SpUtils.put(BaseApplication.context, spkey, his);
    }
}
