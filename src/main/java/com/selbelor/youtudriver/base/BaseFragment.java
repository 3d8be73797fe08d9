/*
 * Abstract base fragment. onCreate registers with EventBus and picks a context, onCreateView
 * inflates getLayoutId through a ViewHolder once and runs the initViews hooks, and onDestroy
 * unregisters. The ViewHolder survives view recreation, so the same root view with its earlier
 * setup is returned again. It also offers a loading dialog tied to the host activity, toast and
 * activity-start shortcuts, a location lookup and resetting push alias and tags. Pause, resume and
 * destroy are forwarded to gdMapView when that field is set.
 */
package com.selbelor.youtudriver.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.MapView;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.LotteryProgressDialog;
import com.selbelor.youtudriver.weight.promptlibrary.PromptDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends  Fragment  implements View.OnClickListener {
    protected Context mContext;
    //弹窗
    private PromptDialog dialog;
    private ViewHolder mViewHolder;
    private MapView gdMapView;
    LotteryProgressDialog mProgressDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext can be null before attachment; the application context is used in that case.
        Context context = getContext();
        // Paired with unregister in onDestroy; onEventBus is the @Subscribe method that makes this
        // registration valid.
        EventBus.getDefault().register(this);
        if (context == null) {
            context = App.getInstance().getApplicationContext();
        }
        mContext = context;
    }
    public ViewHolder getViewHolder()  {
        return mViewHolder;
    }
    /**
     * 当Fragment中的onCreateView执行时被调用
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built only once: later onCreateView calls, for example after returning from the back
        // stack, reuse the same root and skip both initViews hooks.
        if (mViewHolder == null) {
            mViewHolder = new ViewHolder(inflater, container, getLayoutId());
            initViews(mViewHolder, mViewHolder.getRootView());
            //调用初始化方法
            initViews(mViewHolder, mViewHolder.getRootView(), container, savedInstanceState);
        }
        return mViewHolder.getRootView();
    }
    /**
     * 从layout文件中获取Fragment的布局Id
     */
    @LayoutRes
    protected abstract int getLayoutId();
    protected abstract void initViews(ViewHolder holder, View root);
    /**
     * 在initViews(ViewHolder holder, View root)之后调用，
     * 额外传入onCreateView的container和savedInstanceState参数
     */
    protected void initViews(ViewHolder holder, View root, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }
    /**
     * onActivityCreated(Bundle savedInstanceState)
     * <p/>
     * Fragment需要依附于Activity,此方法说明Activity的onCreate方法已经执行完,在此方法中Activity的控件才能被访问到
     * 如果在Fragment.onCreateView方法中Activity的控件不能被访问到,可以在此方法中访问
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * 吐司信息
     */
    protected void toast(String text) {
        try {
            // Any exception from making or showing the toast is printed and swallowed, so a call
            // from a detached fragment does not crash here.
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startActivity(Class ActivityClass) {
        // Overloads Fragment.startActivity with a class argument; the intent is built against
        // getContext.
        Intent intent = new Intent();
        intent.setClass(getContext(), ActivityClass);
        startActivity(intent);
    }

    public void startActivity(Intent intent, Class ActivityClass) {
        // The caller's intent keeps its extras; only its target class is set.
        intent.setClass(getContext(), ActivityClass);
        startActivity(intent);
    }

    /**
     * 获取定位经纬度
     */
    public List<Double> getLocationWithJingweiDu() {
        // Filled inside the listener: latitude then longitude when the error code is 0, nothing on
        // an error. Check the size before indexing.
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
     * 退出登录设置极光推送
     */
    public void initExitJpush() {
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

    @Override
    public void onPause() {
        super.onPause();
        // Map view lifecycle calls are forwarded only when gdMapView is non-null.
        if (gdMapView != null) {
            gdMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gdMapView != null) {
            gdMapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gdMapView != null) {
            gdMapView.onDestroy();
        }
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示加载框
     */
    public void showProcessDialog() {
        if (dialog == null) {
            // Built on the host activity rather than mContext; at most one dialog exists until
            // dismissProcessDialog clears the field.
            dialog = new PromptDialog(getActivity());
            dialog.getDefaultBuilder()
                    .touchAble(false)
                    .round(3);
            dialog.showLoading("正在加载", false);
        }
    }

    /**
     * 取消加载框
     */
    public void dismissProcessDialog() {
        if (dialog != null) {
            dialog.dismissImmediately();
            // Cleared so the next showProcessDialog builds a new dialog.
            dialog = null;
        }
    }

    /**
     * 接收到消息
     */
    @Subscribe
    public void onEventBus(MessageEvent message) {
        String str_name = message.name;
        LgU.d("收到 回调消息" + str_name);
        if (TextUtils.isEmpty(str_name)) {
            return;
        }
    }
}
