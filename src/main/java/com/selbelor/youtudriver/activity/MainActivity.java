/*
 * Hosts the app's four main pages in a pager that cannot be swiped, driven by a bottom bar of
 * radio buttons plus a check box that toggles the driver between online and offline. On start it
 * binds views, builds the pages, fetches user info to set the toggle's state and text, and offers
 * to open location settings if GPS is off. It also reads the installed version and compares it
 * with the server's version. If an upgrade is needed, a dialog can start DownloadTask, which
 * streams the APK to a fixed file while updating the shared progressDialog, checks the package
 * name and then launches the installer. Event bus messages can pop other activities and jump to a
 * chosen page.
 */
package com.selbelor.youtudriver.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.UpdateBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.MyPagerAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.fragment.HomeFragment;
import com.selbelor.youtudriver.fragment.MineFragment;
import com.selbelor.youtudriver.fragment.NewOrderFragment;
import com.selbelor.youtudriver.fragment.RequestFragment;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.ActivityStack;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.VersionUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.ConfirmDialog;
import com.selbelor.youtudriver.weight.CustomDialog;
import com.selbelor.youtudriver.weight.promptlibrary.PromptDialog;
import com.shizhefei.view.viewpager.SViewPager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseBarActivity {

    @BindView(R.id.home_viewpager)
    SViewPager homeViewpager;
    @BindView(R.id.bottom_bar_rd_home)
    RadioButton bottomBarRdHome;
    @BindView(R.id.bottom_bar_rd_request)
    RadioButton bottomBarRdRequest;
    @BindView(R.id.bottom_bar_rd_mine)
    RadioButton bottomBarRdMine;
    @BindView(R.id.bottom_bar_radio_group)
    RadioGroup bottomBarRadioGroup;
    @BindView(R.id.bottom_bar_rd_power)
    CheckBox bottomBarRdPower;
    @BindView(R.id.bottom_bar_rd_order)
    RadioButton bottomBarRdOrder;
    /**
     * Page order here fixes the pager indices: 0 home, 1 request, 2 orders, 3 mine. The bottom bar
     * handlers, onPageSelected and the event bus cases all rely on these numbers.
     */
    private List<Fragment> mFragments;
    /**
     * Created in onUpdateClick, then shown, updated and dismissed by DownloadTask, so it must be
     * assigned before the task executes.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).navigationBarColor(R.color.black).init();
    }

    /**
     * Starts this activity from the given context with a plain explicit intent that carries no
     * extras or flags.
     */
    public static void EnterThis(Context ctx) {
        Intent intent = new Intent(ctx, MainActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean darkFont() {
        return true;
    }

    @Override
    public void initView() {
        // Binding has to come first, because every step below uses the bound views.
        ButterKnife.bind(this);

        mFragments = initFragments();
        MyPagerAdapter mainPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, null);
        homeViewpager.setAdapter(mainPagerAdapter);
        homeViewpager.setCurrentItem(0);

        // Keeps the bottom bar in step when the page changes in code, such as from setPosition or
        // onBackPressed. Index 2 checks the order button and 3 checks mine, matching
        // initFragments.
        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    bottomBarRdHome.setChecked(true);
                } else if (position == 1) {
                    bottomBarRdRequest.setChecked(true);
                } else if (position == 3) {
                    bottomBarRdMine.setChecked(true);
                } else if (position == 2) {
                    bottomBarRdOrder.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Turns off swipe paging, so pages change only through setCurrentItem calls.
        homeViewpager.setCanScroll(false);

        // Asynchronous; the power toggle's state and text are set only when the response arrives.
        getUserInfo();
        initGps();
    }

    private void initGps() {
        // The dialog appears only when GPS is reported off. The first button just dismisses it,
        // and the second opens location settings and then dismisses it.
        boolean gps = LUtils.isGPSOPen(mContext);
        if (!gps) {
            final NormalDialog dialog = new NormalDialog(mContext);
            dialog.content("检测到您当前未开启定位开关，部分服务可能会受影响。是否去开启？")
                .style(NormalDialog.STYLE_TWO)//
                .titleTextColor(Color.parseColor("#1a88f7"))//
                .widthScale(0.8f)//
                .showAnim(new BounceEnter())//
                .dismissAnim(new SlideBottomExit())//
                .btnText("忽略", "去开启")//
            ;
            dialog.show();

            // The two listeners pair up in order with the button texts "忽略" and "去开启" given above.
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    LUtils.gotoSetGPS(mContext);
                    dialog.dismiss();
                }
            });
        }

    }

    @Override
    protected void initData() {
        super.initData();
        getVersion();
    }

    /**
     * Filled by getMyVersion; it stays null if the package lookup throws.
     */
    private PackageInfo info;

    //获取当前软件的版本号
    private void getMyVersion() {
        PackageManager pm = getPackageManager();
        try {
            info = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    private void getVersion() {
        // Runs before the request so that info.versionName is ready when onNext compares versions.
        getMyVersion();
        RequestUtils.getVersion(this, new Observer<UpdateBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpdateBean mUpdateBean) {
                if (mUpdateBean != null && mUpdateBean.getData() != null) {
                    if (!TextUtils.isEmpty(mUpdateBean.getData().getVersion_number())) {

                        // Only a result of exactly 1 opens the update dialog; any other value
                        // leaves the screen unchanged.
                        int result = VersionUtils.compareVersions(info.versionName, mUpdateBean.getData().getVersion_number());

                        if (result == 1) {
                            //  说明需要升级
                            showUpdataDialog(mUpdateBean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error and completion both end in dismissProcessDialog, so it runs however the
                // request ends.
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });

    }

    @OnClick({R.id.bottom_bar_rd_home, R.id.bottom_bar_rd_order, R.id.bottom_bar_rd_mine, R.id.bottom_bar_rd_power, R.id.bottom_bar_rd_request})
    public void onViewClicked(View view) {
        // Each tab case sets the status bar style and then the page index, with no animation.
        // Request and orders use dark status bar font at 0.2 alpha, while home and mine use light
        // font.
        switch (view.getId()) {
            case R.id.bottom_bar_rd_home:
                ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarDarkFont(false).init();
                homeViewpager.setCurrentItem(0, false);
                break;
            case R.id.bottom_bar_rd_request:
                ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarDarkFont(true, 0.2f).init();
                homeViewpager.setCurrentItem(1, false);
                break;
            case R.id.bottom_bar_rd_mine:
                ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarDarkFont(false).init();
                homeViewpager.setCurrentItem(3, false);
                break;
            case R.id.bottom_bar_rd_order:
                ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarDarkFont(true, 0.2f).init();
                homeViewpager.setCurrentItem(2, false);
                break;
            // The check box has already flipped its own checked state by the time this runs.
            // Without a token, the login screen opens and the box is forced back to checked. With
            // a token, the confirm dialog decides, and its dismiss callback undoes the flip.
            case R.id.bottom_bar_rd_power:
                // Read as a String with a default of ""; a missing or empty token counts as logged
                // out.
                String token = (String) SharePreUtils.get(this, "token", "");
                if (TextUtils.isEmpty(token)) {
                    openActivity(LoginActivity.class);
                    bottomBarRdPower.setChecked(true);
                } else {
                    showConfirmDialog();
                }
                break;
        }
    }

    private void showConfirmDialog() {
        String title = "";
        // Reads the user info cached by getUserInfo.
        UserInfoBean.DataBean mUserInfo = App.getInstance().getUserInfo();

        // When checktype is 1, no dialog appears and the check box keeps the state the click gave
        // it.
        if (mUserInfo.getChecktype() != 1) {
            if (mUserInfo.getOffline() == 1) {
                //离线
                title = "确认上线么?";
            } else {
                title = "确认下线么?";
            }

            ConfirmDialog mConfirmDialog = new ConfirmDialog(MainActivity.this,
                title);
            mConfirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onGo() {
                    // Re-reads the cached info when the user confirms, so the current offline flag
                    // decides between online and offline.
                    UserInfoBean.DataBean mUserInfo1 = App.getInstance().getUserInfo();
                    if (mUserInfo1.getOffline() == 1) {
                        online();
                    } else {
                        offline();
                    }
                }

                @Override
                public void onDismis() {
                    // Flips the box back, undoing the toggle that the click applied.
                    bottomBarRdPower.setChecked(!bottomBarRdPower.isChecked());
                }
            });
            mConfirmDialog.show();
        }
    }

    /**
     * Changes page with no animation. The radio button follows through the page listener, but the
     * status bar style is left as it is.
     */
    public void setPosition(int pos) {
        homeViewpager.setCurrentItem(pos, false);
    }

    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        //  首页
        HomeFragment mHomeFragment = new HomeFragment();
        fragments.add(mHomeFragment);
        // 预定页面
        RequestFragment mRequestFragment = new RequestFragment();
        fragments.add(mRequestFragment);
        // 订单
        NewOrderFragment mNewOrderFragment = new NewOrderFragment();
        fragments.add(mNewOrderFragment);
        // 个人中心
        MineFragment mMineFragment = new MineFragment();
        fragments.add(mMineFragment);
        return fragments;
    }

    private long back_pressed_time;

    /**
     * Away from home, back returns to page 0 with animation. On home, a second press within 1000
     * ms exits: presses at 5000 and 5800 give 800, so the activity finishes. Presses at 5000 and
     * 6500 give 1500, so the time resets to 6500 and the toast shows again.
     */
    @Override
    public void onBackPressed() {
        int flag = homeViewpager.getCurrentItem();
        if (flag != 0) {
            homeViewpager.setCurrentItem(0, true);
        } else {
            long current_pressed_times = System.currentTimeMillis();
            if (back_pressed_time == 0) {
                back_pressed_time = current_pressed_times;
                App.toast("请再次按返回键");
            } else if (current_pressed_times - back_pressed_time <= 1000) {
                finish();
            } else {
                back_pressed_time = current_pressed_times;
                App.toast("请再次按返回键");
            }
        }
    }

    /**
     * On code 1, shows the server message as a success prompt and calls getUserInfo again, so the
     * toggle's state and text match the server. Any other code only toasts the message.
     */
    private void online() {
        RequestUtils.online(this, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    // 上线成功
                    showNotice(baseBean.getMsg());
                    getUserInfo();
                } else {
                    App.toast(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The request failed, so the toggle is flipped back to the state it had before the
                // click.
                bottomBarRdPower.setChecked(!bottomBarRdPower.isChecked());
                App.toast("网络错误，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getUserInfo() {
        RequestUtils.getUserInfo(this, new Observer<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean baseBean) {
                // Code 1 caches the data in App. An offline value of 1 leaves the box unchecked
                // with text "上线"; any other value checks it with text "下线".
                if (baseBean.getCode() == 1) {
                    App.getInstance().setUserInfo(baseBean.getData());
                    if (baseBean.getData().getOffline() == 1) {
                        // 定义为离线，需要上线
                        bottomBarRdPower.setChecked(false);
                        bottomBarRdPower.setText("上线");
                    } else {
                        bottomBarRdPower.setChecked(true);
                        bottomBarRdPower.setText("下线");
                    }
                } else {
                    // Any other code removes the stored token and clears the cached user info
                    // before calling initExitJpush.
                    SharePreUtils.remove(MainActivity.this, "token");
                    App.getInstance().setUserInfo(null);
                    initExitJpush();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 下线
    private void offline() {
        // Same flow as online: code 1 prompts and refreshes user info, other codes toast the
        // message, and errors flip the toggle back.
        RequestUtils.offline(this, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    // 下线成功
                    showNotice(baseBean.getMsg());
                    getUserInfo();
                } else {
                    App.toast(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                bottomBarRdPower.setChecked(!bottomBarRdPower.isChecked());
                App.toast("网络错误，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void showNotice(String msg) {
        // Shows the message in a success-style prompt.
        PromptDialog mPromptDialog = new PromptDialog(this);
        mPromptDialog.showSuccess(msg);
    }

    @Override
    public void onEventBus(MessageEvent message) {
        super.onEventBus(message);
        switch (message.name) {
            case "EB_GetOrderSuccess":
                //订单页面
                ActivityStack.getScreenManager().popAllActivityExceptOne(MainActivity.class);
                ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarDarkFont(true, 0.2f).init();
                homeViewpager.setCurrentItem(2, false);
                break;
            case "EB_OrderAgain":
                ActivityStack.getScreenManager().popAllActivityExceptOne(MainActivity.class);
                ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarDarkFont(true, 0.2f).init();
                homeViewpager.setCurrentItem(1, false);
                break;
            case "EB_BackHome":
                ActivityStack.getScreenManager().popAllActivityExceptOne(MainActivity.class);
                ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarDarkFont(true, 0.2f).init();
                // message.type is used directly as the page index, which follows the 0 to 3 order
                // from initFragments.
                homeViewpager.setCurrentItem(message.type, false);
                break;
        }
    }


    private void showUpdataDialog(final UpdateBean.DataBean dataBean) {

        // The dialog is shown first, and only then are its buttons and text looked up and wired.
        final CustomDialog dialog = new CustomDialog(this, R.style.MessageDelDialog, R.layout.update_confirm_dialog);
        dialog.show();
        Button cancleView = (Button) dialog.findViewById(R.id.cancle_btn);
        Button confirmView = (Button) dialog.findViewById(R.id.ok_btn);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);

        tvContent.setText(dataBean.getContent());
        // With is_force equal to 1, the cancel button is hidden and both outside touches and back
        // are blocked, so the update button is the only way forward.
        if (dataBean.getIs_force() == 1) {
            // 强制更新
            cancleView.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update dialog stays open; the download runs behind the progress dialog.
                onUpdateClick(dataBean.getUrl());
            }
        });
    }


    private void onUpdateClick(String url) {
        // The dialog starts indeterminate in horizontal style and becomes a percentage bar once
        // onProgressUpdate receives a value.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在下载...");
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);

        // execute this when the downloader must be fired
        final DownloadTask downloadTask = new DownloadTask(this);
        downloadTask.execute(url);
        // If the progress dialog is cancelled, the task is cancelled with interruption.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                downloadTask.cancel(true);
            }
        });
    }


    // usually, subclasses of AsyncTask are declared inside the activity class.
    // that way, you can easily modify the UI thread from here
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        /**
         * The activity passed in; used for the wake lock, toasts and the FileProvider URI.
         */
        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A partial wake lock keeps the CPU running during the download. It is acquired here
            // on the UI thread and released in onPostExecute.
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    this.getClass().getName());
            mWakeLock.acquire();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... url) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url1 = new URL(url[0]);
                Log.d("upgrade", "url1:" + url1 + "////url:" + url);
                connection = (HttpURLConnection) url1.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // The fixed path is overwritten on every download and read back by the same path
                // in onPostExecute.
                output = new FileOutputStream("/sdcard/youTuDriver.apk");

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // Copies the stream in 4096-byte chunks. The percentage uses long arithmetic, so a
                // large file cannot overflow: 2,048,000 of 4,096,000 bytes gives 2,048,000 × 100 /
                // 4,096,000 = 50.
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        // Returns early, but the finally block still closes the output and
                        // disconnects.
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any exception's text becomes the result, so the failure toast shows it.
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            progressDialog.setIndeterminate(false);
            // A max of 100 matches the percentage scale from doInBackground.
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // The lock is released and the dialog dismissed before the result is checked, so both
            // happen on failure too.
            mWakeLock.release();
            progressDialog.dismiss();
            if (result != null) {
                Toast.makeText(context, "下载失败 " + result, Toast.LENGTH_LONG).show();
                return;
            } else {
                Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
            }
            File saveFile = new File("/sdcard/youTuDriver.apk");
            // The file is installed only if it parses as a package whose name equals this app's;
            // anything else ends with a failure toast.
            PackageInfo archiveInfo = getPackageManager().getPackageArchiveInfo(saveFile.getAbsolutePath(), 0);
            if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_LONG).show();
                return;
            }
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            Uri contentUri = null;
            if (Build.VERSION.SDK_INT > 23) {
                contentUri = FileProvider.getUriForFile(context, "com.selbelor.youtudriver.fileprovider", saveFile);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                contentUri = Uri.fromFile(saveFile);
            }
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            // Adds the new-task flag to the install intent before it is started.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(installIntent);
        }

    }
}
