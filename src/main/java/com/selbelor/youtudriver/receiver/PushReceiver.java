/*
 * onReceive parses the JPush extras string as JSON only when it is non-empty. It sends the
 * broadcast only for message-received actions whose extras contain an orderid key; other actions
 * and payloads do nothing.
 */
package com.selbelor.youtudriver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * 清单中注册的 JPush 自定义消息接收器：订单消息（附加字段带 orderid）转成 "action.NewOrderFragment"
 * 广播，接单页收到后重新加载当前订单
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        JSONObject extra = extras == null || extras.isEmpty() ? null : JSON.parseObject(extras);
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) && extra != null && extra.containsKey("orderid")) {
            // The broadcast carries no extras, so the orderid value itself is not passed on.
            context.sendBroadcast(new Intent("action.NewOrderFragment"));
        }
    }
}
