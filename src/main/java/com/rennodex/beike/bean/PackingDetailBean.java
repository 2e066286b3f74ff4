/*
 * Describes one detail line of a packing bill: its own id and its bill's id, the container id,
 * name and code, a device number, the goods id, code and name, a quantity, a dock, a unique code
 * and a warehouse. Unlike most beans here it does not extend ShellBean. Every field starts as an
 * empty string, so a getter returns "" rather than null unless a setter was given null.
 */
package com.rennodex.beike.bean;

public class PackingDetailBean {
    /**
     * 主键ID
     */
    private String pK_PackingBillDetail="";
    /**
     * 打包单主键
     */
    private String pK_PackingBillMain="";
    /**
     * 容器主键
     */
    private String pK_PackageContainer="";
    /**
     * 容器名称
     */
    private String containerName="";
    /**
     * 唯一码
     */
    private String deviceNum="";
    /**
     * 产品主键
     */
    private String pK_Inventory="";
    /**
     * 产品编码
     */
    private String invCode="";
    /**
     * 产品名字
     */
    private String invName="";
    /**
     * 数量
     */
    private String quantity="";
    /**
     * 容器编码
     */
    private String containerCode="";
    /**
     * 车位号
     */
    private String dock="";
    /**
     * This is separate from deviceNum, whose comment names the same meaning; setting one leaves
     * the other unchanged, so code must fill whichever field its reader uses.
     */
    private String uniqueCode="";//唯一码

    /**
     * 仓库号
     */
    private String pK_Warehouse="";

    public String getpK_PackingBillDetail() {
        return pK_PackingBillDetail;
    }

    public void setpK_PackingBillDetail(String pK_PackingBillDetail) {
        this.pK_PackingBillDetail = pK_PackingBillDetail;
    }

    public String getpK_PackingBillMain() {
        return pK_PackingBillMain;
    }

    public void setpK_PackingBillMain(String pK_PackingBillMain) {
        this.pK_PackingBillMain = pK_PackingBillMain;
    }

    public String getpK_PackageContainer() {
        return pK_PackageContainer;
    }

    /**
     * pK_PackageContainer and pK_Inventory are Strings here, while ContainerBean and InventoryBean
     * keep the same names as ints, so values moved between them need converting.
     */
    public void setpK_PackageContainer(String pK_PackageContainer) {
        this.pK_PackageContainer = pK_PackageContainer;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getpK_Inventory() {
        return pK_Inventory;
    }

    public void setpK_Inventory(String pK_Inventory) {
        this.pK_Inventory = pK_Inventory;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public String getInvName() {
        return invName;
    }

    public void setInvName(String invName) {
        this.invName = invName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        // Accepts any text without a check, including an empty or non-numeric string; because of
        // the empty default, an unset quantity reads as "".
        this.quantity = quantity;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    public String getDock() {
        return dock;
    }

    public void setDock(String dock) {
        this.dock = dock;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getpK_Warehouse() {
        return pK_Warehouse;
    }

    public void setpK_Warehouse(String pK_Warehouse) {
        this.pK_Warehouse = pK_Warehouse;
    }
}
