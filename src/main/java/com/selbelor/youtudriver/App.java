/*
 * Keeps one process-wide Application object that starts the shared preferences, location, gallery
 * and push helpers, and holds the logged-in user. onCreate has to run before any other member is
 * used, because it sets the static instance that getInstance and toast read, and it initializes
 * SharedPreferencesUtil, which getUserInfo and setUserInfo both call. The user is cached in a
 * field and also stored as JSON under one preference key. setUserInfo writes both copies, and
 * getUserInfo fills the field lazily from the stored string.
 */
package com.selbelor.youtudriver;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.GlideImageLoader;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化各工具，保存当前登录用户
 */
public class App extends Application {
    private static final String KEY_USER_INFO = "userInfo";

    private static App instance;
    /**
     * Set by LoginActivity when it hands over to the main screen.
     */
    public static boolean isJump;

    private UserInfoBean.DataBean userInfo;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until the system has created the application and this
        // assignment has run.
        instance = this;
        // getUserInfo and setUserInfo call SharedPreferencesUtil.getInstance, so they depend on
        // this call having run first.
        SharedPreferencesUtil.init(this);
        GDLocationUtils.init(this);
        GalleryFinal.init(new CoreConfig.Builder(this, new GlideImageLoader(), ThemeConfig.DEFAULT).build());
        JPushInterface.init(this);
    }

    public static void toast(String msg) {
        // The application itself is the context, so this works from any screen, but it needs
        // onCreate to have set instance first.
        Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 当前登录用户，未登录时为 null；重启后从 SharedPreferences 读回
     */
    public UserInfoBean.DataBean getUserInfo() {
        // Only the first call after a restart or a logout reads storage, and later calls return
        // the cached object. An absent or empty string leaves the field null, so the method
        // returns null and tries the read again on its next call.
        if (userInfo == null) {
            String json = SharedPreferencesUtil.getInstance().getString(KEY_USER_INFO);
            if (!TextUtils.isEmpty(json)) {
                userInfo = JSON.parseObject(json, UserInfoBean.DataBean.class);
            }
        }
        return userInfo;
    }

    /**
     * 保存登录用户，传 null 表示退出登录
     */
    public void setUserInfo(UserInfoBean.DataBean userInfo) {
        this.userInfo = userInfo;
        // A logout removes the key rather than saving the JSON of null, so a later getUserInfo
        // finds nothing and keeps returning null.
        if (userInfo == null) {
            SharedPreferencesUtil.getInstance().remove(KEY_USER_INFO);
        } else {
            SharedPreferencesUtil.getInstance().putString(KEY_USER_INFO, JSON.toJSONString(userInfo));
        }
    }
}
