/*
 * Carries twelve public String fields and no methods, so callers assign and read each value
 * directly; unset fields stay null.
 */
package com.selbelor.youtudriver.Bean;

public class Check {
    public String channel;

    public String currency;

    public String describe;

    public String notify_url;

    public String partnerId;

    public String prince;

    public String return_url;

    public String sellerId;

    public String sellerName;

    public String timeStamp;

    public String timeout_express;

    public String title;
}
