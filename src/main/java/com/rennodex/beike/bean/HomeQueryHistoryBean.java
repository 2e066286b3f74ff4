/*
 * Groups six query result beans and an int tag into one history entry. Each reference is set on
 * its own, so any that is never assigned stays null, and setting one does not clear the others.
 * Nothing in this class ties the tag's value to which reference is filled, so code reading an
 * entry has to decide that itself.
 */
package com.rennodex.beike.bean;

public class HomeQueryHistoryBean extends ShellBean {
    private CarnoQueryHistoryBean carnoQueryHistoryBean;
    private BzqjCarPdBean bzqjCarPdBean;
    private BzqjPdBean bzqjPdBean;
    private GoodsPdBean goodsPdBean;
    private GoodsYsBean goodsYsBean;
    private CarRouteQueryBean carRouteQueryBean;
    /**
     * This is a plain int, so an entry whose tag was never set reads as 0 rather than as a missing
     * value.
     */
    private int tag;

    public CarnoQueryHistoryBean getCarnoQueryHistoryBean() {
        return carnoQueryHistoryBean;
    }

    public void setCarnoQueryHistoryBean(CarnoQueryHistoryBean carnoQueryHistoryBean) {
        this.carnoQueryHistoryBean = carnoQueryHistoryBean;
    }

    public BzqjCarPdBean getBzqjCarPdBean() {
        return bzqjCarPdBean;
    }

    public void setBzqjCarPdBean(BzqjCarPdBean bzqjCarPdBean) {
        this.bzqjCarPdBean = bzqjCarPdBean;
    }

    public BzqjPdBean getBzqjPdBean() {
        return bzqjPdBean;
    }

    public void setBzqjPdBean(BzqjPdBean bzqjPdBean) {
        this.bzqjPdBean = bzqjPdBean;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public GoodsPdBean getGoodsPdBean() {
        return goodsPdBean;
    }

    public void setGoodsPdBean(GoodsPdBean goodsPdBean) {
        this.goodsPdBean = goodsPdBean;
    }

    public GoodsYsBean getGoodsYsBean() {
        return goodsYsBean;
    }

    public void setGoodsYsBean(GoodsYsBean goodsYsBean) {
        this.goodsYsBean = goodsYsBean;
    }

    public CarRouteQueryBean getCarRouteQueryBean() {
        return carRouteQueryBean;
    }

    public void setCarRouteQueryBean(CarRouteQueryBean carRouteQueryBean) {
        this.carRouteQueryBean = carRouteQueryBean;
    }
}
