/*
 * App-wide flags and shared dialog animations.
 */
package com.selbelor.youtudriver.share;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;

/**
 * 全局常量
 */
public class Const {
    /** 调试开关：为 true 时部分页面预填示例数据 */
    public static final boolean ISDebug = false;
    /** 对话框进入、退出动画 */
    public static final BounceEnter DialogIn = new BounceEnter();
    /**
     * One instance of each animation is shared by every caller instead of being created per
     * dialog.
     */
    public static final SlideBottomExit DialogOut = new SlideBottomExit();
}
