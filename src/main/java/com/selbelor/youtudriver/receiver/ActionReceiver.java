/*
 * onReceive forwards each broadcast to whatever listener is set at that moment and drops it when
 * none is set. setListener can swap or clear the listener at any time.
 */
package com.selbelor.youtudriver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 动态注册的广播接收器，把收到的广播转给 listener
 */
public class ActionReceiver extends BroadcastReceiver {
    private ActionListener listener;

    public interface ActionListener {
        void receive(Context context, Intent intent);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.receive(context, intent);
        }
    }
}
