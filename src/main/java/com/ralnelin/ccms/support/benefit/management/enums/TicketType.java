/*
 * Describes four coupon types, each with a short code string and two display labels, a longer one
 * naming the platform and a shorter one; valueOfByCode turns a stored code back into its constant.
 */
package com.ralnelin.ccms.support.benefit.management.enums;

public enum  TicketType {

    TAOBAO_SHOP_COUPON("storeCoupon","淘宝店铺优惠劵","店铺优惠劵"),
    TAOBAO_COMMODITY_UMP("commodityUmp","淘宝商品优惠劵","商品优惠劵"),
    TAOBAO_ORDER_UMP("orderUmp","淘宝订单优惠劵","订单优惠劵"),
    TAOBAO_POSTAGE_UMP("postageUmp","淘宝包邮劵","包邮劵");

    private String code;
    private String value;
    private String name;

    TicketType(String code, String value,String name) {
        this.code= code;
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName(){
        return  name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Compares the code case-sensitively against each constant's code, so "orderUmp" gives
     * TAOBAO_ORDER_UMP and "OrderUmp" gives null; a null code throws NullPointerException because
     * equals is called on it.
     */
    public static TicketType valueOfByCode(String code){
        if(code.equals(TAOBAO_SHOP_COUPON.getCode())){
            return TicketType.TAOBAO_SHOP_COUPON;
        }else if(code.equals(TAOBAO_COMMODITY_UMP.getCode())){
            return TicketType.TAOBAO_COMMODITY_UMP;
        }else if(code.equals(TAOBAO_ORDER_UMP.getCode())){
            return TicketType.TAOBAO_ORDER_UMP;
        }else if(code.equals(TAOBAO_POSTAGE_UMP.getCode())){
            return TicketType.TAOBAO_POSTAGE_UMP;
        }

        return null;
    }

}
