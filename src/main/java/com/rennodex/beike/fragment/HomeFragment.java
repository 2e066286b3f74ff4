/*
 * Builds the home screen. It inflates and binds the layout, wires shortcut tiles that open the
 * query, warehouse and news screens, and loads a rolling list of news titles from the server. Each
 * time the screen resumes, it refreshes the unread-news icon, restarts the rolling titles and
 * redraws one card for the last saved query, which is read as JSON from ShellContext. The saved
 * query's tag picks the card layout, the fields shown and the screen that a tap opens. The binding
 * and the title list are shared by view setup, lifecycle methods and network callbacks.
 */
package com.rennodex.beike.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseFragment;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.okhttp.callback.StringCallback;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.BzqjTrajectotyActivity;
import com.rennodex.beike.activity.CarNoQueryActivity;
import com.rennodex.beike.activity.HomeNewsDetailActivity;
import com.rennodex.beike.activity.HomeQueryActivity;
import com.rennodex.beike.activity.InventoryProductActivity;
import com.rennodex.beike.activity.NewsListActivity;
import com.rennodex.beike.activity.RouteQueryResultActivity;
import com.rennodex.beike.activity.StartDepartGetListActivity;
import com.rennodex.beike.activity.WareHouseListActivity;
import com.rennodex.beike.bean.BzqjCarPdBean;
import com.rennodex.beike.bean.BzqjPdBean;
import com.rennodex.beike.bean.CarRouteQueryBean;
import com.rennodex.beike.bean.CarnoQueryHistoryBean;
import com.rennodex.beike.bean.GoodsPdBean;
import com.rennodex.beike.bean.GoodsYsBean;
import com.rennodex.beike.bean.HomeNewsBean;
import com.rennodex.beike.bean.HomeQueryHistoryBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.FragmentHomeBinding;
import com.rennodex.beike.utils.NetUtils;
import com.xiaosu.view.text.DataSetAdapter;
import com.xiaosu.view.text.VerticalRollingTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 首页
 *
 */

public class HomeFragment extends BaseFragment {
    /**
     * Set in onCreateView before any other method here runs. Every listener and network callback
     * reaches its views through it, so a callback that fires later uses whatever binding the
     * latest view creation stored.
     */
    private FragmentHomeBinding binding;
    /**
     * Holds the one instance that getInstance hands out. Being static, it keeps the fragment alive
     * as long as the class is loaded, together with its binding and titles.
     */
    private static HomeFragment sInstance = null;
    private View rootView;
    /**
     * News titles in server order. Index i matches the i-th bean of the loaded news list, which
     * lets a tap position in the rolling text map back to a news id. onResume also reads its size
     * to decide whether to restart the rolling.
     */
    private List<String> titleList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it and then bound. The three init calls must
        // come after the bind, because each of them dereferences binding.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        binding = DataBindingUtil.bind(rootView);
        viewInit();
        // Starts the news load once per view creation, unlike the unread-count refresh, which runs
        // on every resume.
        dataInit();
        viewListenerInit();

        return rootView;
    }


    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static HomeFragment getInstance() {
        if (sInstance == null) {
            sInstance = new HomeFragment();
        }
        return sInstance;
    }

    @Override
    protected void viewInit() {
        // Three tiles open the same query screen and differ only in the tag extra: "car", "ys" or
        // "bzqj". The query button below opens that screen with no tag at all.
        binding.trainNumberLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeQueryActivity.class);
                intent.putExtra("tag", "car");
                startActivity(intent);
            }
        });

        binding.llyTransport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeQueryActivity.class);
                intent.putExtra("tag", "ys");
                startActivity(intent);
            }
        });

        binding.llyTool.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeQueryActivity.class);
                intent.putExtra("tag", "bzqj");
                startActivity(intent);
            }
        });

        binding.llyWarehouse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WareHouseListActivity.class);
                startActivity(intent);
            }
        });

        binding.btnQuery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeQueryActivity.class);
                startActivity(intent);
            }
        });
        // Opens the full news list. getNewsStatus switches this icon's background between the
        // plain and the red drawable.
        binding.imgNews.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewsListActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Left empty; every click listener is attached in viewInit or onResume.
     */
    @Override
    protected void viewListenerInit() {

    }

    @Override
    protected void dataInit() {
        getNewsAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is fetched again on every resume, so the icon is refreshed each time
        // the screen returns to the foreground.
        getNewsStatus();
        try {
            // Restarts the rolling that onPause stopped, but only for two or more titles. Before
            // getNewsAll has filled the list the size is 0, and getNewsAll starts the rolling
            // itself once titles arrive.
            if (titleList.size() > 1) {
                binding.tvNews.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The saved query is a JSON string; the delete handlers below overwrite it with an empty
        // string.
        String queryHistory = ShellContext.getInstance().getQueryHistory();
        if (!StringUtils.checkNull(queryHistory)) {
            final HomeQueryHistoryBean bean = JSON.parseObject(queryHistory, HomeQueryHistoryBean.class);
            // The tag selects the card: 1 and 2 use the goods card, 3 the trip card, 4 the route
            // card, and 5 and 6 the trajectory card. Each branch makes its card VISIBLE and the
            // other three GONE, so only one card takes space. A tag outside 1 to 6 leaves every
            // card as it was.
            if (bean.getTag() == 1) {//--盘点
                binding.llyGoods.tvTitle.setText("┃ 货品 / 盘点");
                binding.llyGoods.llyContent.setVisibility(View.VISIBLE);
                binding.llyTrajectory.llyTrajectoryContent.setVisibility(View.GONE);
                binding.llyCarno.llyContent.setVisibility(View.GONE);
                binding.llyCarno2.llyContent.setVisibility(View.GONE);
                // Declared final so the click listener below can capture it. The saved JSON for
                // tag 1 must carry this goods object, since the lines below dereference it without
                // a check.
                final GoodsPdBean goodsPdBean = bean.getGoodsPdBean();
                binding.llyGoods.tvTime.setText(goodsPdBean.getDate());
                binding.llyGoods.tvCfWarehouse.setText(goodsPdBean.getWarehouse());
                // Only one warehouse is shown for tag 1, so the arrow and destination warehouse
                // are hidden. The transport branch must turn them back on because both branches
                // share these views.
                binding.llyGoods.imgArrow.setVisibility(View.GONE);
                binding.llyGoods.tvDdWarehouse.setVisibility(View.GONE);
                binding.llyGoods.tvGoodsName.setText(goodsPdBean.getProductName());
                binding.llyGoods.tvGoodsNo.setText(goodsPdBean.getInvCode());
                // Each resume attaches a fresh listener that replaces the old one. Tapping the
                // side view clears the saved query in ShellContext, so the card is not rebuilt on
                // the next resume. It then hides the card with INVISIBLE, which keeps its space,
                // and closes the swipe menu.
                binding.llyGoods.llyRightView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShellContext.getInstance().setQueryHistory("");
                        binding.llyGoods.llyContent.setVisibility(View.INVISIBLE);
                        binding.llyGoods.swipeLayout.smoothCloseMenu();
                    }
                });
                // Passes the saved inventory fields to InventoryProductActivity so it can run the
                // same query again.
                binding.llyGoods.llyContentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), InventoryProductActivity.class);
                        intent.putExtra("date", goodsPdBean.getDate());
                        intent.putExtra("productName", goodsPdBean.getProductName());
                        intent.putExtra("productNo", goodsPdBean.getProductNo());
                        intent.putExtra("invCode", goodsPdBean.getInvCode());
                        intent.putExtra("warehouseId", goodsPdBean.getWarehouseId());
                        startActivity(intent);
                    }
                });
            } else if (bean.getTag() == 2) {//--运输
                binding.llyGoods.tvTitle.setText("┃ 货品 / 运输");
                binding.llyGoods.llyContent.setVisibility(View.VISIBLE);
                binding.llyTrajectory.llyTrajectoryContent.setVisibility(View.GONE);
                binding.llyCarno.llyContent.setVisibility(View.GONE);
                binding.llyCarno2.llyContent.setVisibility(View.GONE);
                binding.llyGoods.imgArrow.setVisibility(View.VISIBLE);
                binding.llyGoods.tvDdWarehouse.setVisibility(View.VISIBLE);
                final GoodsYsBean goodsYsBean = bean.getGoodsYsBean();
                // Start and end times share one text view: the start time, then a blank line, then
                // the end time.
                binding.llyGoods.tvTime.setText(goodsYsBean.getStartTime() + "\n\n" + goodsYsBean.getEndTime());
                binding.llyGoods.tvCfWarehouse.setText(goodsYsBean.getCfWarehuose());
                binding.llyGoods.tvDdWarehouse.setText(goodsYsBean.getDdWarehuose());
                binding.llyGoods.tvGoodsName.setText(goodsYsBean.getProductName());
                binding.llyGoods.tvGoodsNo.setText(goodsYsBean.getInvCode());
                binding.llyGoods.llyRightView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShellContext.getInstance().setQueryHistory("");
                        binding.llyGoods.llyContent.setVisibility(View.INVISIBLE);
                        binding.llyGoods.swipeLayout.smoothCloseMenu();
                    }
                });
                // The transport screen gets the product, the time range and both warehouses with
                // their keys. productNo is sent under the key productId.
                binding.llyGoods.llyContentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), StartDepartGetListActivity.class);
                        intent.putExtra("productId", goodsYsBean.getProductNo());
                        intent.putExtra("productName", goodsYsBean.getProductName());
                        intent.putExtra("invCode", goodsYsBean.getInvCode());
                        intent.putExtra("startTime", goodsYsBean.getStartTime());
                        intent.putExtra("endTime", goodsYsBean.getEndTime());
                        intent.putExtra("cfWarehuose", goodsYsBean.getCfWarehuose());
                        intent.putExtra("cfWarehuoseId", goodsYsBean.getCfWarehuoseId());
                        intent.putExtra("ddWarehuose", goodsYsBean.getDdWarehuose());
                        intent.putExtra("ddWarehuoseId", goodsYsBean.getDdWarehuoseId());
                        startActivity(intent);
                    }
                });
            } else if (bean.getTag() == 3) {//--车辆--车次
                binding.llyCarno.tvTitle.setText("┃ 车辆 / 车次");
                binding.llyGoods.llyContent.setVisibility(View.GONE);
                binding.llyCarno.llyContent.setVisibility(View.VISIBLE);
                binding.llyTrajectory.llyTrajectoryContent.setVisibility(View.GONE);
                binding.llyCarno2.llyContent.setVisibility(View.GONE);
                // Same pattern for tag 3: the trip card shows plate, both warehouse names and the
                // date from the saved vehicle bean.
                final CarnoQueryHistoryBean carnoQueryHistoryBean = bean.getCarnoQueryHistoryBean();
                binding.llyCarno.tvCarno.setText(carnoQueryHistoryBean.getLicensePlate());
                binding.llyCarno.tvCfWarehouse.setText(carnoQueryHistoryBean.getStartWarehouseName());
                binding.llyCarno.tvDdWarehouse.setText(carnoQueryHistoryBean.getEndWarehouseName());
                binding.llyCarno.tvDate.setText(carnoQueryHistoryBean.getDate());
                binding.llyCarno.llyRightView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShellContext.getInstance().setQueryHistory("");
                        binding.llyCarno.llyContent.setVisibility(View.INVISIBLE);
                        binding.llyCarno.swipeLayout.smoothCloseMenu();
                    }
                });
                binding.llyCarno.llyContentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CarNoQueryActivity.class);
                        // The vehicle key, date and both warehouse keys let CarNoQueryActivity
                        // rerun the trip query. The names are only shown on the card.
                        intent.putExtra("pK_Vehicle", carnoQueryHistoryBean.getpK_Vehicle());
                        intent.putExtra("licensePlate", carnoQueryHistoryBean.getLicensePlate());
                        intent.putExtra("queryDate", carnoQueryHistoryBean.getDate());
                        intent.putExtra("pK_WarehouseStart", carnoQueryHistoryBean.getpK_WarehouseStart());
                        intent.putExtra("pK_WarehouseEnd", carnoQueryHistoryBean.getpK_WarehouseEnd());
                        startActivity(intent);
                    }
                });
            } else if (bean.getTag() == 4) {//--车辆--路线
                binding.llyCarno2.tvTitle.setText("┃ 车辆 / 路线");
                binding.llyGoods.llyContent.setVisibility(View.GONE);
                binding.llyTrajectory.llyTrajectoryContent.setVisibility(View.GONE);
                binding.llyCarno.llyContent.setVisibility(View.GONE);
                binding.llyCarno2.llyContent.setVisibility(View.VISIBLE);
                // Route card for tag 4: date, route number and route name come from the saved
                // route bean.
                final CarRouteQueryBean carRouteQueryBean = bean.getCarRouteQueryBean();
                binding.llyCarno2.tvRouteDate.setText(carRouteQueryBean.getRouteDate());
                binding.llyCarno2.tvRouteNo.setText(carRouteQueryBean.getRouteNo());
                binding.llyCarno2.tvRoute.setText(carRouteQueryBean.getRouteName());
                binding.llyCarno2.llyRightView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShellContext.getInstance().setQueryHistory("");
                        binding.llyCarno2.llyContent.setVisibility(View.INVISIBLE);
                        binding.llyCarno2.swipeLayout.smoothCloseMenu();
                    }
                });
                binding.llyCarno2.llyContentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), RouteQueryResultActivity.class);
                        // Only the route key, date and number are passed; the route name is used
                        // just for the card text.
                        intent.putExtra("pK_Route", carRouteQueryBean.getpK_Route());
                        intent.putExtra("date", carRouteQueryBean.getRouteDate());
                        intent.putExtra("routeNo", carRouteQueryBean.getRouteNo());
                        startActivity(intent);
                    }
                });
            } else if (bean.getTag() == 5) {//--轨迹--包装器具
                binding.llyTrajectory.tvTitle.setText("┃ 轨迹 / 包装器具");
                binding.llyGoods.llyContent.setVisibility(View.GONE);
                binding.llyTrajectory.llyTrajectoryContent.setVisibility(View.VISIBLE);
                binding.llyCarno.llyContent.setVisibility(View.GONE);
                binding.llyCarno2.llyContent.setVisibility(View.GONE);
                final BzqjPdBean bzqjPdBean = bean.getBzqjPdBean();
                binding.llyTrajectory.tvName.setText(bzqjPdBean.getBzqjName());
                // Tags 5 and 6 share the trajectory card, so each branch sets tvNo's visibility
                // itself. The container code is shown for packaging items, and the vehicle branch
                // hides the view.
                binding.llyTrajectory.tvNo.setVisibility(View.VISIBLE);
                binding.llyTrajectory.tvNo.setText(bzqjPdBean.getContainerCode());
                binding.llyTrajectory.tvStartTime.setText(bzqjPdBean.getDate());
                // Trajectories show a single date, so both branches hide the end-time view.
                binding.llyTrajectory.tvEndTime.setVisibility(View.GONE);
                binding.llyTrajectory.llyRightView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShellContext.getInstance().setQueryHistory("");
                        binding.llyTrajectory.llyTrajectoryContent.setVisibility(View.INVISIBLE);
                        binding.llyTrajectory.swipeLayout.smoothCloseMenu();
                    }
                });
                binding.llyTrajectory.llyContentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The type extra tells the trajectory screen whether id is a packaging
                        // container key ("bzqj") or, in tag 6, a vehicle key ("car").
                        Intent intent = new Intent(getActivity(), BzqjTrajectotyActivity.class);
                        intent.putExtra("type", "bzqj");
                        intent.putExtra("date", bzqjPdBean.getDate());
                        intent.putExtra("id", bzqjPdBean.getpK_PackageContainer());
                        startActivity(intent);
                    }
                });
            } else if (bean.getTag() == 6) {//--轨迹--车辆
                binding.llyTrajectory.tvTitle.setText("┃ 轨迹 / 车辆");
                binding.llyGoods.llyContent.setVisibility(View.GONE);
                binding.llyTrajectory.llyTrajectoryContent.setVisibility(View.VISIBLE);
                binding.llyCarno.llyContent.setVisibility(View.GONE);
                binding.llyCarno2.llyContent.setVisibility(View.GONE);
                final BzqjCarPdBean bzqjCarPdBean = bean.getBzqjCarPdBean();
                binding.llyTrajectory.tvName.setText(bzqjCarPdBean.getLicensePlate());
                binding.llyTrajectory.tvNo.setVisibility(View.GONE);
                binding.llyTrajectory.tvStartTime.setText(bzqjCarPdBean.getDate());
                binding.llyTrajectory.tvEndTime.setVisibility(View.GONE);
                binding.llyTrajectory.llyRightView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShellContext.getInstance().setQueryHistory("");
                        binding.llyTrajectory.llyTrajectoryContent.setVisibility(View.INVISIBLE);
                        binding.llyTrajectory.swipeLayout.smoothCloseMenu();
                    }
                });
                binding.llyTrajectory.llyContentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), BzqjTrajectotyActivity.class);
                        intent.putExtra("type", "car");
                        intent.putExtra("date", bzqjCarPdBean.getDate());
                        intent.putExtra("id", bzqjCarPdBean.getpK_Vehicle());
                        startActivity(intent);
                    }
                });
            }
        } else {
            // With no saved query, only the goods card is hidden, and it keeps its space. The
            // other three cards keep whatever visibility they already had.
            binding.llyGoods.llyContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops the rolling while the screen is not in front; onResume restarts it. The try
            // block keeps an exception from the view out of the lifecycle call.
            binding.tvNews.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the user key and token from the stored login info, with login type "App" and the app
     * key, to get the unread count.
     */
    private void getNewsStatus() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        parmas.put("LoginType", "App");
        parmas.put("AppKey", Config.APP_KEY);
        parmas.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_NEWS_STATUS, parmas, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The response is a JSON object whose data field is read as a string and parsed to
                // an Integer. For example, data "3" gives count 3 and the red icon, and "0" gives
                // the plain icon.
                Map<String, String> map = JSON.parseObject(response, new TypeReference<Map<String, String>>(){});
                int count = JSON.parseObject(map.get("data"), new TypeReference<Integer>(){});
                if(count > 0){
                    binding.imgNews.setBackgroundResource(R.drawable.icon_news_red);
                }else{
                    binding.imgNews.setBackgroundResource(R.drawable.icon_news);
                }
            }

            // Failures are ignored, so the icon keeps its previous background.
            @Override
            public void onFail(ResponseBean responseBean) {

            }
        });
    }

    /**
     * Requests the first page of news with at most ten items for sort 8. The same sort value goes
     * to the detail screen on a tap.
     */
    private void getNewsAll() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("PageSize","10");
        parmas.put("page", "1");
        parmas.put("sort", "8");
        NetUtils.get(BaseUrl.GET_NEWS_ALL, parmas, new StringCallback() {

            // Network errors are ignored; the rolling view keeps its last content.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The payload is encoded twice: data holds a JSON string, which is parsed
                    // again to reach list. Any parse failure is caught and printed, leaving the
                    // titles and the rolling view unchanged.
                    Map<String, String> map = JSON.parseObject(response, new TypeReference<Map<String, String>>() {});
                    String listData = JSON.parseObject(map.get("data"), new TypeReference<String>() {});
                    Map<String, String> dataMap = JSON.parseObject(listData, new TypeReference<Map<String, String>>() {});
                    final List<HomeNewsBean> dataList = JSON.parseObject(dataMap.get("list"), new TypeReference<List<HomeNewsBean>>() {});
                    // A missing or empty list keeps the previous titles and adapter as they were.
                    if (dataList != null) {
                        if(dataList.size() > 0){
                            titleList.clear(); // the fragment outlives its views: a reload must not repeat the titles
                            for (HomeNewsBean bean : dataList) {
                                titleList.add(bean.getTitle());
                            }
                            // The adapter wraps titleList itself, and each title is shown as is.
                            binding.tvNews.setDataSetAdapter(new DataSetAdapter<String>(titleList) {
                                @Override
                                protected CharSequence text(String t) {
                                    return t;
                                }
                            });
                            binding.tvNews.setOnItemClickListener(new VerticalRollingTextView.OnItemClickListener() {
                                @Override
                                public void onItemClick(VerticalRollingTextView textRoll, int position) {
                                    // position indexes dataList from this response. It lines up
                                    // with titleList because both were filled in the same order;
                                    // for example, position 2 opens the third bean's id.
                                    if(titleList.size() > 0) {
                                        Intent intent = new Intent(getActivity(), HomeNewsDetailActivity.class);
                                        intent.putExtra("id", dataList.get(position).getId());
                                        intent.putExtra("sort", "8");
                                        startActivity(intent);
                                    }
                                }
                            });
                            // Rolling starts at once here, even for a single title. onResume
                            // restarts it later only when there are at least two titles.
                            binding.tvNews.setTextColor(Color.WHITE);
                            binding.tvNews.run();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
