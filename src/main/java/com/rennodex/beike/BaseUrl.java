/*
 * Collects the server addresses the app calls, each a public static String made by appending a
 * fixed path to a base taken from Config. All of them use Config.url except GET_NEWS_ALL, which
 * uses Config.url_news. The strings are built once, when BaseUrl is first initialized, so they
 * keep whatever base was in force then, including a beike.url system property. Changing Config.url
 * later leaves them untouched. Activities pass these strings to NetUtils.post; AboutActivity does
 * this with GET_SHARE_INFO and AddBoxActivity with ADD_CONTAINER.
 */
package com.rennodex.beike;

/**
 * None of the fields is final, so any code may reassign one at run time, and every later caller
 * then gets the new address. Most paths sit under /api/. GET_FILES and GET_FILE go to /Document/
 * instead, and GET_UPDATE_FILE names a plain text file at the base root. PACKINGBILL_SAVE and
 * GET_PACKING_SAVE hold the same path, so both reach the same endpoint. Paths are sent exactly as
 * written, letter case included; for example, CHANGE_RANGE_LIST_SAVE uses lowercase range while
 * GET_RANGE_LIST uses Range.
 */
public class BaseUrl {
    //---------------------api接口-------------------------
    //登陆
    public static String LOGIN = Config.url + "/api/User/Login";

    //获取仓库列表
    public static String GET_WAREHOUSE_LIST = Config.url + "/api/Warehouse/NameAndCodeGetList";

    // 根据车牌号查询
    public static String GET_CARTNO = Config.url + "/api/Vehicle/LicensePlateGetList";

    //	根据货物编号、货物名称查询
    public static String GET_GOODS = Config.url + "/api/Inventory/NameAndCodeGetList";

    //	获取库存详情
    public static String GET_WAREHPUSE_DETAIL = Config.url + "/api/Inventory/MaterialGetList";

    // 获取库存明细
    public static String GET_WAREHPUSE_DETAIL_HISTORY = Config.url + "/api/Warehouse/InventoryDetailGet";

    //  获取发货点列表
    public static String GET_START_DEPART = Config.url + "/api/Inventory/StartDepartGetList";

    //  获取包装器列表
    public static String GET_BZQI_LIST = Config.url + "/api/PackageContainer/TypeGetList";

    //  获取包装器编号列表
    public static String GET_BZQI_NO_LIST = Config.url + "/api/PackageContainer/CodeGetList";

    //  获取车辆 I 轨迹
    public static String GET_CAR_GJ = Config.url + "/api/Vehicle/GpsGetList";

    //  获取包装器 I 轨迹
    public static String GET_BZQJ_GJ = Config.url + "/api/Map/PackageTrackSimpleGetList";

    // 装箱出库提交
    public static String PACKINGBILL_SAVE = Config.url + "/api/PackingBill/Save";

    // 货物扫码 获取对应规格库存
    public static String INVENTORY_SCAN = Config.url + "/api/Inventory/Scan";

    // 扫码 返回料箱
    public static String GET_BY_CONTAINER_CODE = Config.url + "/api/PackageContainerName/GetByContainerCode";

    // 装箱单列表
    public static String PACKINGBILL_GET_LIST = Config.url + "/api/PackingBill/GetList";

    // 装盘出库提交
    public static String PALLET_BILL_SAVE = Config.url + "/api/PalletBill/Save";

    // 装盘单列表
    public static String PALLET_BILL_LIST = Config.url + "/api/PalletBill/GetList";

    // 货物信息 仓库列表
    public static String GET_INVENTORY_WAREHUOSE_LIST = Config.url + "/api/Inventory/WarehouseGetList";

    // 获取入库单数量
    public static String GET_STOCK_IN_COUNT_LIST = Config.url + "/api/StockIn/StockInCountGetList";

    // 获取待出库料箱数量
    public static String GET_STOCK_OUT_COUNT_LIST = Config.url + "/api/StockOut/StockOutCountGetList";

    //获取单据进出记录
    public static String GET_STOCK_IN_RECORD_LIST = Config.url + "/api/StockIn/RecordGetList";
    //获取单据出库记录
    public static String GET_STOCK_OUT_RECORD_LIST = Config.url + "/api/StockOut/RecordGetList";


    //------------------报修-----------------
    //报修主题列表
    public static String GET_REPAIR_SUBJECTS = Config.url + "/api/RepairRecord/RepairSubjectGetList";
    /*
     * 扫描包装器编号获取信息
     * 参数 PackageContainerCode (字符串 )包装器编号
     */
    public static String PACKAGE_CONTAINER_IS_HAVE = Config.url + "/api/RepairRecord/PackageContainerIsHave";
    //报修描述顶级列表
    public static String GET_REPAIR_DESCRIPTIONS = Config.url + "/api/RepairRecord/RepairDescriptionGetList";
    //根据主题描述获取遍地错误列表
    public static String GET_REPAIR_REASONS = Config.url + "/api/RepairRecord/RepairReasonGetList";
    //主题 描述 底层 关系列表
    public static String GET_REPAIR_RELATIONS = Config.url + "/api/RepairRecord/RSRDRelationGetList";
    //提交报修记录
    public static String POST_RECORD = Config.url + "/api/RepairRecord/SaveRepairRecord";
    //添加包装器
    public static String ADD_CONTAINER = Config.url + "/api/PackageContainer/Save";
    //上传文件doc/jpg/png
    public static String POST_FILE = Config.url + "/api/DocRecord/Save";
    //获取文件列表
    public static String GET_FILES = Config.url + "/Document/GetList";
    //获取文件
    public static String GET_FILE = Config.url + "/Document/DocGet";
    //据账号判断权限获取维修记录列表
    public static String GET_REPAIR_LIST = Config.url + "/api/RepairRecord/GetList";
    //查看、维修完成后查看 维修记录详情页面
    public static String GET_REPAIR_DETAIL = Config.url + "/api/RepairRecord/GetRepairRecordDetails";
    //确认维修记录
    public static String CONFIRM_REPAIR = Config.url + "/api/RepairRecord/ConfirmRepairRecord";

    // 用户信息
    public static String GET_USER_INFO = Config.url + "/api/User/Get";

    // 获取仓库统计信息
    public static String GET_STATISTICAL_DATA = Config.url + "/api/Chart/Get";

    // 意见反馈
    public static String SUBMIT_FEEDBACK = Config.url + "/api/PersonalCenter/SuggestionSave";

    // 获取公告列表
    public static String GET_NEWS_LIST = Config.url + "/api/PersonalCenter/NotificationSystemGetList";

    // 获取是否已读
    public static String GET_NEWS_STATUS = Config.url + "/api/PersonalCenter/NotificationSystemUserStatusGet";

    //获取公告详情
    public static String GET_NEWS_DETAIL = Config.url + "/api/PersonalCenter/NotificationSystemDetailGet";

    //获取车辆在途 货物临期 留库告警 包装器未入库 告警各 消息数量
    public static String GET_NEWS_ALL = Config.url_news+"/webApi/getList";

    //车辆状态返回车辆状态列表
    public static String GET_CARNO_LIST = Config.url + "/api/Vehicle/StatusGetList";

    //获取车辆详细信息
    public static String GET_CARNO_DETAIL_CARINFO = Config.url + "/api/Vehicle/VehicleStatusDetailGet";

    //获取仓库到货详细信息
    public static String GET_CARNO_DETAIL_WAREHOUSE_INFO = Config.url + "/api/Vehicle/WarehouseStatusDetailGet";

    //修改用户个人信息
    public static String GET_CHANGE_USER_INFO = Config.url + "/api/User/Change";

    // 运输路线列表
    public static String GET_ROUTE_LIST = Config.url + "/api/Route/CodeGetList";
    // 运输车辆列表
    public static String GET_ROUTE_VEHICLE_LIST = Config.url + "/api/Route/VehicleGetList";
    // 运输路线 车辆详情
    public static String GET_ROUTE_VEHICLE_DETAIL = Config.url + "/api/Route/VehicleDetailGet";
    //运输车辆列表
    public static String GET_TRANSPORT_CAR_LIST = Config.url + "/api/Vehicle/TrainGetList";

    //获取片区列表
    public static String GET_RANGE_LIST = Config.url + "/api/Range/GetList";
    //在普通编辑中添加数据
    public static String GET_RANGE_LIST_SAVE = Config.url + "/api/Range/Save";
    //在变更编辑中添加数据
    public static String CHANGE_RANGE_LIST_SAVE = Config.url + "/api/range/RangeDetailsSave";

    //删除片区数据
    public static String RANGE_DETATE = Config.url + "/api/Range/Delete";

    //获取更新文件
    public static String GET_UPDATE_FILE = Config.url + "/versioniandriod.txt";

    //获取分享信息
    public static String GET_SHARE_INFO = Config.url + "/api/User/ShareGet";

    //片区报警信息
    public static String GET_STOP_TIME = Config.url + "/api/BIReport/GetPCStayTimeRangeList";
    //包装器信息
    public static String PACKAGE_CONTAINER_CYCLE_DETAIL = Config.url + "/api/PackageContainerCycle/DetailGetList";
    //查找序列号
    public static String PACKAGE_CONTAINER_CYCLE = Config.url + "/api/PackageContainerCycle/GetList";
    //查看长时间留库包装器详细信息
    public static String STAY_RANGE_DETAIL = Config.url + "/api/BIReport/GetPCStayTimeRangeDetailList";
    //查看长时间留库包装器
    public static String GET_STOCK_OUT_ALARM = Config.url + "/api/BIReport/GetPCStockOutAlarmRangeList";
    //查看长时间留库包装器详情
    public static String GET_STOCK_OUT_ALARM_DETAIL = Config.url + "/api/BIReport/GetPCStockOutAlarmRangeDetailList";
    //获取包装器未入库信息
    public static String LOST_RANGE = Config.url + "/api/BIReport/GetNotInWarehousePCRangeList";
    //获取包装器未入库详细信息
    public static String LOST_RANGE_DETAIL = Config.url + "/api/BIReport/GetNotInWarehousePCRangeDetailList";
    //查询已提交出库单已提交未提交扫码的详情情况
    public static String GET_PACKING_DETAILS = Config.url + "/api/PackingBill/GetDetails";
    //提交扫码，更改出库单扫码状态
    public static String GET_PACKING_SAVE = Config.url + "/api/PackingBill/Save";



}
