/*
 * Describes one goods line (name, code and quantity) and implements Parcelable so it can travel in
 * an Intent or Bundle. writeToParcel writes name, code, then quantity, and the Parcel constructor
 * must read them back in that same order or the fields are swapped.
 */
package com.rennodex.beike.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One kind of goods in a stock-in or stock-out bill.
 */
public class InOrOutProListBean extends ShellBean implements Parcelable {

    private String invName;
    private String invCode;
    /**
     * 货品数量
     */
    private int inventoryQuantity;

    /**
     * No-argument constructor for building the bean in code and filling it with setters.
     */
    public InOrOutProListBean(){}

    /**
     * Reached only through CREATOR when a parcel is read.
     */
    protected InOrOutProListBean(Parcel in) {
        invName = in.readString();
        invCode = in.readString();
        inventoryQuantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invName);
        dest.writeString(invCode);
        dest.writeInt(inventoryQuantity);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<InOrOutProListBean> CREATOR = new Creator<InOrOutProListBean>() {
        @Override
        public InOrOutProListBean createFromParcel(Parcel in) {
            return new InOrOutProListBean(in);
        }

        @Override
        public InOrOutProListBean[] newArray(int size) {
            // The array is returned with every slot null; the platform fills it.
            return new InOrOutProListBean[size];
        }
    };

    public String getInvName() {
        return invName;
    }

    public void setInvName(String invName) {
        this.invName = invName;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public int getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(int inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }
}
