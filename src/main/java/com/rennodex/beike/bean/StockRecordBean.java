/*
 * Holds one stock record row: a trunkful flag, short and full names, a quantity, an inventory
 * quantity and a list of InOrOutListBean entries, with Parcel support for passing it between
 * Android components. The Parcel constructor must read fields in the order writeToParcel writes
 * them. The list is left out of the Parcel on both sides.
 */
package com.rennodex.beike.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StockRecordBean extends ShellBean implements Parcelable {

    private boolean isTrunkful;
    private String shortName;
    private String name;
    private int quantity;
    private int inventoryQuantity;
    private List<InOrOutListBean> list;

    /**
     * Leaves the list null, unlike the two-argument constructor.
     */
    public StockRecordBean() {
    }

    /**
     * Builds a placeholder row: the name is set to the fixed text "无", both counts to 0 and the
     * list to a new empty ArrayList, so getList() is non-null for rows made this way.
     */
    public StockRecordBean(boolean isTrunkful, String shortName) {
        super();
        this.isTrunkful = isTrunkful;
        this.name = "无";
        this.shortName = shortName;
        this.quantity = 0;
        this.inventoryQuantity = 0;
        this.list = new ArrayList<>();
    }

    /**
     * Rebuilds in the write order flag, name, shortName, quantity, inventoryQuantity. The list is
     * not read, so a rebuilt bean has a null list even if the original held one.
     */
    protected StockRecordBean(Parcel in) {
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isTrunkful = in.readByte() != 0;
        name = in.readString();
        shortName = in.readString();
        quantity = in.readInt();
        inventoryQuantity = in.readInt();
    }

    public static final Creator<StockRecordBean> CREATOR = new Creator<StockRecordBean>() {
        @Override
        public StockRecordBean createFromParcel(Parcel in) {
            return new StockRecordBean(in);
        }

        @Override
        public StockRecordBean[] newArray(int size) {
            return new StockRecordBean[size];
        }
    };

    public boolean isTrunkful() {
        return isTrunkful;
    }

    public void setTrunkful(boolean trunkful) {
        isTrunkful = trunkful;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(int inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public List<InOrOutListBean> getList() {
        return list;
    }

    public void setList(List<InOrOutListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isTrunkful ? 1 : 0));
        // name goes before shortName here, the reverse of their declaration order; the Parcel
        // constructor follows this write order, not the declaration order.
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeInt(quantity);
        dest.writeInt(inventoryQuantity);
    }
}
