/*
 * Abstract base for portrait-only screens. onCreate locks the orientation, inflates setLayoutId,
 * registers with EventBus and ActivityStack and applies ImmersionBar unless disabled, then calls
 * initData, initView and setListener in that order. onDestroy reverses the registrations, drops
 * the cached input manager and destroys the immersion bar. Like BaseActivity it routes permission
 * results to one stored PermissionHandler and keeps at most one loading dialog. It adds keyboard
 * hiding on finish, toolbar titles from string resources, launchers carrying a Serializable extra,
 * and a window-flag status bar setup driven by translucentStatusBar and darkFont.
 */
package com.selbelor.youtudriver.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.gyf.barlibrary.ImmersionBar;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.ActivityStack;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.LotteryProgressDialog;
import com.selbelor.youtudriver.utils.PermissionUtils;
import com.selbelor.youtudriver.weight.promptlibrary.PromptDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseBarActivity extends RxAppCompatActivity {
    public static final int DATA_ERROR_WHAT = 405;
    public static final int NET_ERROR_WHAT = 404;
    /**
     * Fetched lazily by hideSoftKeyBoard and set back to null in onDestroy.
     */
    private InputMethodManager imm;
    protected ImmersionBar mImmersionBar;
    private PromptDialog dialog;
    private PermissionHandler mHandler;
    public Activity mContext;
    private LotteryProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制设置当前 Activity 的布局方向：纵向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        setContentView(setLayoutId());
        mContext=this;
        EventBus.getDefault().register(this);
        ActivityStack.getScreenManager().pushActivity(this);
        // Enabled by default here; a subclass that returns false from isImmersionBarEnabled skips
        // it, and mImmersionBar then stays null.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Fixed order of data setup, then views, then listeners, so listener code can rely on both
        // earlier steps.
        initData();
        initView();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityStack.getScreenManager().popActivity(this);
        imm = null;
        // mImmersionBar is null when immersion was disabled, hence the check.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }


    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Default settings are applied first, then the navigation bar is turned black.
        mImmersionBar.init();
        mImmersionBar.navigationBarColor(R.color.black).init();
    }

    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        toolbar.setTitle("");
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tv_toolbar);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        if (homeAsUpEnabled) {
            toolbar.setNavigationIcon(R.drawable.ico_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    protected abstract int setLayoutId();

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    /**
     * 是否可以使用沉浸式，
     * 默认true
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, while the focused view and its window token still exist, so the
        // keyboard does not stay open over the next screen.
        hideSoftKeyBoard();
    }

    protected boolean isBgWhite() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subclasses whose layout paints its own background return true from isBgWhite to drop the
        // window background on every resume.
        if (isBgWhite())
            getWindow().setBackgroundDrawable(null);
    }

    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        // The input manager is looked up once and reused on later calls.
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, @StringRes int resTitle) {
        // Resolves the string resource and delegates to the String overload.
        initToolBar(toolbar, homeAsUpEnabled, getString(resTitle));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示加载框
     */
    public void showProcessDialog() {
        if (dialog == null) {
            dialog = new PromptDialog(this);
            dialog.getDefaultBuilder()
                    .touchAble(false)
                    .round(3);
            dialog.showLoading("正在加载", false);
        }
    }

    public void showProcessDialog(String msg) {
        if (dialog == null) {
            dialog = new PromptDialog(this);
            dialog.getDefaultBuilder()
                    .touchAble(false)
                    .round(3);
            dialog.showLoading(msg, false);
        }
    }

    /**
     * 取消加载框
     */
    public void dismissProcessDialog() {
        if (dialog != null) {
            dialog.dismissImmediately();
            dialog = null;
        }
    }

    public void openActivity(Class<?> claz) {
        startActivity(new Intent(this, claz));
    }

    public void openActivity(Class<?> claz, Bundle bundle) {
        Intent intent = new Intent(this, claz);
        // Extras travel as one Bundle under the key BunDleData, which the target must read with
        // the same key.
        intent.putExtra("BunDleData", bundle);
        startActivity(intent);
    }

    public void openActivity(String name, Serializable obj, Class<?> claz) {
        Intent intent = new Intent(this, claz);
        // The object goes under the caller's key; the target reads it back with
        // getSerializableExtra using the same name.
        intent.putExtra(name, obj);
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> claz, int requestCode) {
        Intent intent = new Intent(this, claz);
        startActivityForResult(intent, requestCode);
    }

    public void openActivityForResult(String name, Serializable obj, Class<?> claz, int requestCode) {
        Intent intent = new Intent(this, claz);
        intent.putExtra(name, obj);
        // The result comes back in onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 是否需要透明状态栏
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * 初始化系统的状态栏颜色
     */
    protected void initSystemBarTint() {
        // Two paths: with translucentStatusBar true the content is laid out under the status bar;
        // with false the layout stays normal and the bar gets a colour. Example:
        // translucentStatusBar false, darkFont true, API 23, so DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // added, the bar takes half_bg and the visibility flags become LIGHT_STATUS_BAR alone.
        Window window = getWindow();
        //清除透明状态栏，设置高亮
        if (translucentStatusBar()) {
            if (Build.VERSION.SDK_INT >= 21) {
                // setStatusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, which is why both flags are handled
                // around the colour call.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkFont()) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    // This call replaces the flags set just above, so the light-status flag is
                    // folded in again here when darkFont is true.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | (darkFont() ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(ContextCompat.getColor(this, R.color.half_bg));
                } else if (android.os.Build.VERSION.SDK_INT >= 21) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(ContextCompat.getColor(this, R.color.half_bg));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On 4.4 only a translucent status bar is available and no colour can be set.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            // Non-translucent path: the bar keeps its normal space and takes half_bg; below API 21
            // the window is left unchanged.
            if (Build.VERSION.SDK_INT >= 23) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.half_bg));
                if (darkFont())
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.half_bg));
            }
        }
    }

    protected boolean darkFont() {
        // Override to ask for dark status bar icons; initSystemBarTint honours it only on API 23
        // and up.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is ignored, so results go to the handler stored by the last
        // requestPermission that had to ask. A full grant calls onGranted. A denial with no
        // rationale to show asks onNeverAsk, and a false answer, the default, shows the settings
        // toast. A denial that needs a rationale calls onDenied.
        if (mHandler != null) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                mHandler.onGranted();
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
                    if (!mHandler.onNeverAsk()) {
                        Toast.makeText(this,
                                "权限已被拒绝,请在设置-应用-权限中打开", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mHandler.onDenied();
                }
            }
        }
    }

    /**
     * 权限申请
     */
    public void requestPermission(String[] permissions, PermissionHandler handler) {
        // Already granted: onGranted runs immediately and no handler is stored. Otherwise the
        // handler is kept and the request goes out with code 1.
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            handler.onGranted();
        } else {
            mHandler = handler;
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * 权限申请的回调
     */
    public abstract class PermissionHandler {
        /**
         * 当请求含有权限被打开时回调
         */
        public abstract void onGranted();

        /**
         * 当权限被拒绝时回调,如果返回值为true,则弹出自定义的权限提示框
         */
        public boolean onNeverAsk() {
            // Returning true tells onRequestPermissionsResult the subclass has shown its own
            // prompt, which suppresses the default toast.
            return false;
        }

        /**
         * 用户拒绝权限,需要给用户解释为什么需要这些权限时回调
         */
        public void onDenied() {

        }

    }

    /**
     * 接收到消息
     */
    @Subscribe
    public void onEventBus(MessageEvent message) {
        // This @Subscribe method is what lets the EventBus.register call in onCreate succeed,
        // since EventBus rejects classes without one; the handler itself only logs the name.
        String str_name = message.name;
        LgU.d("收到 回调消息" + str_name);
        if (TextUtils.isEmpty(str_name)) {
            return;
        }
    }

    /**
     * 退出登录设置极光推送
     */
    public void initExitJpush() {
        // Sends an empty alias and an empty tag set to JPush; the callbacks only log the response
        // code and result.
        JPushInterface.setAlias(App.getInstance(), "", new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                LgU.d("极光推送 responseCode " + responseCode + " alias" + alias);
            }
        });
        Set<String> tagSet = new LinkedHashSet<String>();
        JPushInterface.setTags(App.getInstance(), tagSet, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                LgU.d("极光推送 responseCode " + responseCode + " tags" + tags);
            }
        });

    }
}
