/*
 * One method receives the picked entry's two strings, name first.
 */
package com.selbelor.youtudriver.patch.ui.interfaces;

/**
 * 车辆列表选择回调：车牌号和车辆 id
 */
public interface OnCarSelectCallback {
    void OnCarSelectCallback(String strName, String strValue);
}
