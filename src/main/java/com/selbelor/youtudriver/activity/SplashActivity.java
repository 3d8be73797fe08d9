/*
 * Shows the splash layout for two seconds, then decides on a background thread where to go next.
 * If the "isGuide" flag is stored for the current version code, the app opens the main screen when
 * App holds user info, or the login screen when it does not. Otherwise it opens GuideActivity.
 * Because the flag key includes the version code, each new version code reads a different key.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;

public class SplashActivity extends BaseActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initView() {
        super.initView();
        // Sleeping on a worker thread keeps the UI thread free during the two-second wait. The
        // navigation calls and finish() then run on this worker thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(2000);
                } catch (InterruptedException pE) {
                    pE.printStackTrace();
                }
                // With versionCode 12 the key is "isGuide12". A key never written reads as false
                // and leads to the guide.
                boolean isGuide = SharedPreferencesUtil.getInstance().getBoolean("isGuide" + getMyVersion());
                if (isGuide) {
                    jumpToWelocomActivity();
                } else {
                    openActivity(GuideActivity.class);
                    finish();
                }
            }
        }.start();
    }


    /**
     * Returns 0 if the package lookup fails, giving the key "isGuide0".
     */
    private int getMyVersion() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            return info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Routing depends only on whether App.getInstance().getUserInfo() is non-null, and the splash
     * is finished in both branches.
     */
    private void jumpToWelocomActivity() {
        String name = (String) SharePreUtils.get(this, "name", "");
        String pwd = (String) SharePreUtils.get(this, "pwd", "");
        String token = (String) SharePreUtils.get(this, "token", "");
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        if (userInfo != null) {
            openActivity(MainActivity.class);
            //登录到主界面

        } else {
            openActivity(LoginActivity.class);

        }
        finish();
    }

    /**
     * RESULT_OK leads to the main screen and any other result to login, and the splash closes
     * either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            openActivity(MainActivity.class);
        } else {
            openActivity(LoginActivity.class);
        }
        finish();
    }
}
