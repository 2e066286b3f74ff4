/*
 * Records one vehicle drive-in/out entry from a route history query: record id, start and end
 * times, document id, carrier id and name, vehicle id, license plate, passing point, end flag and
 * done flag. All eleven fields are Strings, so times and flags arrive as text, and each one reads
 * null until its setter runs.
 */
package com.rennodex.beike.bean;

/**
 *  车辆 运行路由 历史查询 结果
 */
public class RouteResultBean extends ShellBean {
    /**
     *驶入驶出主键ID
     */
    private String vehicleDriveInOutId;
    /**
     *开始时间
     */
    private String startTime;
    /**
     *单据号
     */
    private String docId;
    /**
     *承运人id
     */
    private String pK_Carrier;
    /**
     *承运人名称
     */
    private String carrierName;
    /**
     *车辆主键
     */
    private String pK_Vehicle;
    /**
     *车牌号
     */
    private String licensePlate;
    /**
     *经过的位置
     */
    private String passingPoint;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 结束到达标示
     */
    private String endFlag;
    /**
     *是否完结
     */
    private String isDone;

    public String getVehicleDriveInOutId() {
        return vehicleDriveInOutId;
    }

    public void setVehicleDriveInOutId(String vehicleDriveInOutId) {
        this.vehicleDriveInOutId = vehicleDriveInOutId;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Times are stored as given, so comparing startTime with endTime needs both parsed into a time
     * type first; otherwise string order is used.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getpK_Carrier() {
        return pK_Carrier;
    }

    public void setpK_Carrier(String pK_Carrier) {
        this.pK_Carrier = pK_Carrier;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getpK_Vehicle() {
        return pK_Vehicle;
    }

    public void setpK_Vehicle(String pK_Vehicle) {
        this.pK_Vehicle = pK_Vehicle;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getPassingPoint() {
        return passingPoint;
    }

    /**
     * The passing point is a single String, not a list, so several points would have to be packed
     * into that text by whoever sets it.
     */
    public void setPassingPoint(String passingPoint) {
        this.passingPoint = passingPoint;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndFlag() {
        return endFlag;
    }

    /**
     * endFlag and isDone are separate strings with no link enforced here; setting one does not
     * change the other.
     */
    public void setEndFlag(String endFlag) {
        this.endFlag = endFlag;
    }

    public String getIsDone() {
        return isDone;
    }

    public void setIsDone(String isDone) {
        this.isDone = isDone;
    }
}
