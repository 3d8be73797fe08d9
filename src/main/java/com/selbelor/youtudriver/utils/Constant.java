/*
 * Shared string constants: a store identifier, a check password, and trade status codes whose
 * values are spelled exactly like their constant names.
 */
package com.selbelor.youtudriver.utils;

// 静态变量
public class Constant {
    // 门店ID
    public static final String STORE_ID="YOUR_STORE_ID";
    // 校验密码
    public static final String PRIVATE_PW="YOUR_PRIVATE_PW";
    // TRADE_SUCCESS：交易支付成功
    // TRADE_ABNORMALITY：交易异常
    // WAIT_BUYER_PAY：交易创建，等待买家付款
    // TRADE_PART_REFUND：交易部分退款
    // TRADE_ALL_REFUND：交易全部退款
    public static final String TRADE_SUCCESS="TRADE_SUCCESS";
    public static final String TRADE_ABNORMALITY="TRADE_ABNORMALITY";
    public static final String WAIT_BUYER_PAY="WAIT_BUYER_PAY";
    public static final String TRADE_PART_REFUND="TRADE_PART_REFUND";
    /**
     * WAIT_SELLER_SEND_GOODS and WAIT_BUYER_CONFIRM_GOODS add to the statuses listed above and
     * follow the same name-equals-value pattern.
     */
    public static final String WAIT_SELLER_SEND_GOODS="WAIT_SELLER_SEND_GOODS";
    public static final String TRADE_ALL_REFUND="TRADE_ALL_REFUND";
    public static final String WAIT_BUYER_CONFIRM_GOODS="WAIT_BUYER_CONFIRM_GOODS";

}
