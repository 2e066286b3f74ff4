/*
 * Carries a stock-in or stock-out task's ids, last operation time, goods quantity, container code
 * and goods list, and can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the six fields in the same order and with matching types,
 * because a Parcel is read back by position, not by name. CREATOR is the entry point the platform
 * uses to rebuild instances from that stream.
 */
package com.rennodex.beike.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *   临时入库
 */
public class InOrOutListBean extends ShellBean implements Parcelable {

    /**
     * 入库单号
     */
    private int stockInId;
    /**
     * 出库单号
     */
    private int stockOutId;
    /**
     * 出/入库任务最近操作时间
     */
    private String occurrenceTime;
    /**
     * 货品数量
     */
    private int inventoryQuantity;
    /**
     * 容器编码
     */
    private String containerCode;
    /**
     * 货品列表
     */
    private List<InOrOutProListBean> list;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default one, and
     * callers build instances with the setters.
     */
    public InOrOutListBean(){}

    protected InOrOutListBean(Parcel in) {
        stockInId = in.readInt();
        stockOutId = in.readInt();
        occurrenceTime = in.readString();
        inventoryQuantity = in.readInt();
        containerCode = in.readString();
        // Each item is rebuilt through InOrOutProListBean.CREATOR, so that class must stay
        // Parcelable with a matching layout; a list written as null comes back as null.
        list = in.createTypedArrayList(InOrOutProListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same position in the Parcel
        // constructor; otherwise every later field is read from the wrong place.
        dest.writeInt(stockInId);
        dest.writeInt(stockOutId);
        dest.writeString(occurrenceTime);
        dest.writeInt(inventoryQuantity);
        dest.writeString(containerCode);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<InOrOutListBean> CREATOR = new Creator<InOrOutListBean>() {
        @Override
        public InOrOutListBean createFromParcel(Parcel in) {
            return new InOrOutListBean(in);
        }

        @Override
        public InOrOutListBean[] newArray(int size) {
            return new InOrOutListBean[size];
        }
    };

    public int getStockInId() {
        return stockInId;
    }

    public void setStockInId(int stockInId) {
        this.stockInId = stockInId;
    }

    public int getStockOutId() {
        return stockOutId;
    }

    public void setStockOutId(int stockOutId) {
        this.stockOutId = stockOutId;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(String occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public int getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(int inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    public List<InOrOutProListBean> getList() {
        return list;
    }

    public void setList(List<InOrOutProListBean> list) {
        this.list = list;
    }
}
