/*
 * Carries one warehouse's key, short name and three quantity counts, and can be flattened into an
 * Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the
 * same five fields in the same order, because Parcel values are read back by position. CREATOR is
 * the entry point Android uses to rebuild single instances and arrays.
 */
package com.rennodex.beike.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StockInAndOutBean extends ShellBean implements Parcelable {

    private int pK_Warehouse;
    private String shortName;
    private int quantityFull;
    private int inventoryQuantity;
    private int quantityTrunkFull;

    /**
     * Leaves the name null and every count 0 for the setters to fill.
     */
    public StockInAndOutBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, key, then the three counts. Swapping
     * two of the int reads would silently swap their values rather than fail.
     */
    protected StockInAndOutBean(Parcel in) {
        shortName = in.readString();
        pK_Warehouse = in.readInt();
        quantityFull = in.readInt();
        inventoryQuantity = in.readInt();
        quantityTrunkFull = in.readInt();
    }

    public static final Creator<StockInAndOutBean> CREATOR = new Creator<StockInAndOutBean>() {
        @Override
        public StockInAndOutBean createFromParcel(Parcel in) {
            return new StockInAndOutBean(in);
        }

        @Override
        public StockInAndOutBean[] newArray(int size) {
            return new StockInAndOutBean[size];
        }
    };

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getpK_Warehouse() {
        return pK_Warehouse;
    }

    public void setpK_Warehouse(int pK_Warehouse) {
        this.pK_Warehouse = pK_Warehouse;
    }

    public int getQuantityFull() {
        return quantityFull;
    }

    public void setQuantityFull(int quantityFull) {
        this.quantityFull = quantityFull;
    }

    public int getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(int inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public int getQuantityTrunkFull() {
        return quantityTrunkFull;
    }

    public void setQuantityTrunkFull(int quantityTrunkFull) {
        this.quantityTrunkFull = quantityTrunkFull;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these five fields are written, so any other state the object holds does not survive
        // the trip through the Parcel.
        dest.writeString(shortName);
        dest.writeInt(pK_Warehouse);
        dest.writeInt(quantityFull);
        dest.writeInt(inventoryQuantity);
        dest.writeInt(quantityTrunkFull);
    }

}
