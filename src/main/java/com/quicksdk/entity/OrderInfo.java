/*
 * A plain mutable order filled in by the game and read by the pay adapter. The goods name and
 * amount go to the channel's payment dialog, while cpOrderID and extrasParams come back in pay
 * results.
 */
package com.quicksdk.entity;

/**
 * An order that the game asks the channel to charge.
 */
public class OrderInfo {

    private String cpOrderID;
    private String goodsName;
    private double amount;
    /**
     * Passed back unchanged in a successful pay result.
     */
    private String extrasParams;

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }
}
