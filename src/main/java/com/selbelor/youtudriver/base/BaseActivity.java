/*
 * Abstract base for screens. onCreate inflates the subclass layout and sets up the status bar,
 * either through ImmersionBar or through window flags. It then binds views, pushes the activity
 * onto ActivityStack, registers with EventBus and runs the two initView hooks; onDestroy undoes
 * the stack and bus steps. loadData runs on every onResume. A permission request keeps its
 * PermissionHandler in mHandler until onRequestPermissionsResult routes the outcome to it, and the
 * remaining helpers cover one loading dialog, toolbar setup, activity launching, a location lookup
 * and resetting push alias and tags.
 */
package com.selbelor.youtudriver.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.ActivityStack;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.LotteryProgressDialog;
import com.selbelor.youtudriver.utils.PermissionUtils;
import com.selbelor.youtudriver.weight.promptlibrary.PromptDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Set to this in onCreate, so it is null before that and refers to the activity itself
     * afterwards.
     */
    public Activity mContext;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    protected boolean useThemestatusBarColor = true;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    protected boolean useStatusBarColor = true;
    protected ImmersionBar mImmersionBar;
    private PromptDialog dialog;
    /**
     * Handler of the latest requestPermission call that had to ask the user; kept so
     * onRequestPermissionsResult can report back, and replaced by the next such call.
     */
    private PermissionHandler mHandler;
    private LotteryProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, because binding looks views up in
        // the inflated content.
        setContentView(layoutId());
        mContext = this;
        // Subclasses opt into ImmersionBar by overriding isImmersionBarEnabled; otherwise the
        // window flags in setStatusBar are applied.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        } else {
            setStatusBar();//初始化状态栏
        }
        ButterKnife.bind(this);
        ActivityStack.getScreenManager().pushActivity(this);
        // Registration works because onEventBus carries @Subscribe, and EventBus rejects
        // subscribers without one; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        // The no-argument hook runs first, then the one that receives the saved state; subclasses
        // may override either or both.
        initView();
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initView() {

    }

    /**
     * 是否可以使用沉浸式，
     * 默认false
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Status bar drawn at half opacity, then the navigation bar set to black.
        mImmersionBar.statusBarAlpha(0.5f).init();
        mImmersionBar.navigationBarColor(R.color.black).init();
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
            // Return true when the subclass handles the refusal itself; false lets
            // onRequestPermissionsResult show the settings toast.
            return false;
        }

        /**
         * 用户拒绝权限,需要给用户解释为什么需要这些权限时回调
         */
        public void onDenied() {

        }

    }

    protected abstract void loadData();

    /**
     * 权限申请
     */
    public void requestPermission(String[] permissions, PermissionHandler handler) {
        // If every permission is already held, onGranted runs at once and mHandler is left as it
        // was; otherwise the handler is stored and the system dialog is shown with request code 1.
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            handler.onGranted();
        } else {
            mHandler = handler;
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        // The toolbar's own title is blanked so that only the tv_toolbar text shows, when the
        // layout has that view.
        toolbar.setTitle("");
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tv_toolbar);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        setSupportActionBar(toolbar);
        // setSupportActionBar just above makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        if (homeAsUpEnabled) {
            toolbar.setNavigationIcon(R.drawable.ico_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow behaves like the system back key.
                    onBackPressed();
                }
            });
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, so the result goes to the last stored handler. Example:
        // one permission denied and PermissionUtils reports no rationale to show; onNeverAsk is
        // asked, and because it returns false by default the toast pointing to system settings
        // appears. A denial that does need a rationale reaches onDenied instead.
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


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so subclasses reload their data each time the
        // screen comes back.
        loadData();
    }

    protected abstract int layoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bus registration and stack push made in onCreate.
        EventBus.getDefault().unregister(this);
        ActivityStack.getScreenManager().popActivity(this);
    }

    /**
     * 获取定位经纬度
     */
      public List<Double> getLocationWithJingweiDu() {
        // Filled only inside the listener: latitude at index 0 and longitude at index 1 when the
        // error code is 0, nothing on an error, which is logged instead. Callers should check the
        // size before reading.
        final List<Double> list = new ArrayList<>();
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                if (location.getErrorCode() == 0) {
                    double latitude = location.getLatitude(); //得到纬度
                    double longitude = location.getLongitude();//得到经度
                    list.add(latitude);
                    list.add(longitude);
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        });
        return list;

    }

    /**
     * 显示加载框
     */
    public void showProcessDialog() {
        // A dialog already showing is kept, so repeated calls display one loading dialog;
        // dismissProcessDialog clears the field so the next call builds a new one.
        if (dialog == null) {
            dialog = new PromptDialog(this);
            dialog.getDefaultBuilder()
                    .touchAble(false)
                    .round(3);
            dialog.showLoading("正在加载", false);
        }
    }

    /**
     * Same as the no-argument version but shows the caller's message.
     */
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
            // Cleared so a later showProcessDialog creates a fresh dialog.
            dialog = null;
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // From Android 5.0 the content is laid out behind the status bar, the bar is made
            // transparent and the navigation bar painted black.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            if (useThemestatusBarColor) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);//设置透明
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);//设置透明
            }
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // On 4.4 only the translucent status flag is added to the window's existing flags.
            localLayoutParams.flags =
                    (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);

        } else {
            Toast.makeText(this,"低于4.4的android系统版本不存在沉浸式状态栏",Toast.LENGTH_SHORT).show();
        }
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体颜色......
            if (useStatusBarColor) {
                // setSystemUiVisibility replaces the whole flag set, so after this call only
                // LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN are in effect.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }
    public  void openActivity(Class<?> claz, Bundle bundle){
        Intent intent = new Intent(this,claz);
        // The bundle travels as one extra under the key BunDleData; the started activity must read
        // it with getBundleExtra using that exact key.
        intent.putExtra("BunDleData",bundle);
        startActivity(intent);
    }
    public  void  openActivity(Class clz){
        Intent intent =new Intent(this,clz);
        startActivity(intent);
    }
    public  void openActivityForResult(Class clz,int requestCode){
        Intent intent=new Intent(this,clz);
        startActivityForResult(intent,requestCode);
    }

    /**
     * 退出登录设置极光推送
     */
    public void initExitJpush() {
        // Sets the alias to an empty string and the tags to an empty set; both callbacks only log
        // the response code, so a failed call is not acted on.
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

    /**
     * 接收到消息
     */
    @Subscribe
    public void onEventBus(MessageEvent message) {
        // Only logs each event's name; subclasses can add their own @Subscribe methods for real
        // handling.
        String str_name = message.name;
        LgU.d("收到 回调消息" + str_name);
        if (TextUtils.isEmpty(str_name)) {
            return;
        }
    }
}
