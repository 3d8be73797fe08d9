/*
 * Backs the settings screen. initView reads the installed version name into a field and shows it.
 * It also shows the combined size of the internal and external cache directories. onViewClicked
 * then sends each row to another page, to a confirm dialog (cache clearing, logout) or to a server
 * version check. The version check compares the stored versionName against the server's version.
 * Cache clearing reuses the size routine, so the figure shown afterwards is recomputed from disk.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.UpdateBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.ActivityStack;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.VersionUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CleanCacheConfirmDialog;
import com.selbelor.youtudriver.weight.LogoutDialog;
import com.selbelor.youtudriver.weight.UpdateConfirmDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Locale;

/**
 * 设置：帮助中心、意见反馈、关于我们、清除缓存、检查更新和退出登录（回到登录页）。
 */
public class SettingActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Installed version name, filled once in initView and read later by checkVersion; it stays
     * null when the package lookup throws.
     */
    private String versionName;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "设置");
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersion.setText("V" + versionName);
        showCacheSize();
    }

    @OnClick({R.id.rl_help_center, R.id.rl_feedback, R.id.rl_about_us, R.id.rl_clean_cache,
            R.id.rl_check_update, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_help_center:
                openActivity(HelperCenterActivity.class);
                break;
            case R.id.rl_feedback:
                openActivity(FeedbackActivity.class);
                break;
            case R.id.rl_about_us:
                openActivity(AboutUsActivity.class);
                break;
            // Clearing runs only from the dialog's onGo callback, so dismissing the dialog leaves
            // the cache untouched.
            case R.id.rl_clean_cache:
                CleanCacheConfirmDialog cleanDialog = new CleanCacheConfirmDialog(this, "确定要清除缓存么");
                cleanDialog.setListener(new CleanCacheConfirmDialog.ConfirmListener() {
                    @Override
                    public void onGo() {
                        cleanCache();
                    }
                });
                cleanDialog.show();
                break;
            case R.id.rl_check_update:
                checkVersion();
                break;
            // Logout likewise waits for the dialog's confirm callback.
            case R.id.btn_logout:
                LogoutDialog logoutDialog = new LogoutDialog(this);
                logoutDialog.setListener(new LogoutDialog.ConfirmListener() {
                    @Override
                    public void onGo() {
                        logout();
                    }
                });
                logoutDialog.show();
                break;
        }
    }

    /**
     * 清掉本地登录信息和推送别名，关掉其它页面回到登录页
     */
    private void logout() {
        // Session data is dropped before the login page is started, so that page opens with no
        // saved token and no in-memory user.
        SharePreUtils.remove(this, "token");
        App.getInstance().setUserInfo(null);
        initExitJpush();
        // Login is started first; popAllActivityExceptOne is then given LoginActivity as the class
        // to keep.
        openActivity(LoginActivity.class);
        ActivityStack.getScreenManager().popAllActivityExceptOne(LoginActivity.class);
    }

    /**
     * Fetches the latest release from the server; a progress dialog covers the request from
     * subscription until the first result, error or completion.
     */
    private void checkVersion() {
        RequestUtils.getVersion(this, new Observer<UpdateBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(UpdateBean updateBean) {
                dismissProcessDialog();
                // The update dialog needs four things: a response body, its data, a non-empty
                // version string, and VersionUtils.compareVersions(installed, server) returning
                // exactly 1. A null body, an empty version or any other comparison result falls to
                // the up-to-date toast.
                if (updateBean != null && updateBean.getData() != null
                        && !TextUtils.isEmpty(updateBean.getData().getVersion_number())
                        && VersionUtils.compareVersions(versionName, updateBean.getData().getVersion_number()) == 1) {
                    showUpdateDialog(updateBean.getData());
                } else {
                    App.toast("已是最新版本");
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("连接失败");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * 新版本说明；点升级用浏览器打开下载地址，强制更新时不能取消
     */
    private void showUpdateDialog(final UpdateBean.DataBean dataBean) {
        final UpdateConfirmDialog dialog = new UpdateConfirmDialog(this);
        dialog.show();
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvContent.setText(dataBean.getContent());
        // is_force must equal exactly 1; then the cancel button is hidden and back or outside taps
        // cannot close the dialog, leaving download as the only action.
        if (dataBean.getIs_force() == 1) {
            dialog.findViewById(R.id.cancle_btn).setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download URL goes to whatever app handles ACTION_VIEW; for a forced update
                // the dialog stays open, so returning to the app still shows it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dataBean.getUrl())));
                if (dataBean.getIs_force() != 1) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Empties Glide's memory cache, then deletes everything inside the internal and external cache
     * directories while keeping the directories, then re-reads the size from disk.
     */
    private void cleanCache() {
        Glide.get(this).clearMemory();
        deleteChildren(getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; deleteChildren
        // returns at once on null.
        deleteChildren(getExternalCacheDir());
        showCacheSize();
        App.toast("清除成功");
    }

    private void showCacheSize() {
        long size = sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
        tvCacheSize.setText(formatSize(size));
    }

    /**
     * Recursive byte count: a null or missing path counts 0 and a file counts its length. A
     * directory sums its children, and a listFiles result of null adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Depth first: each child's contents are removed before the child itself, since File.delete
     * fails on a non-empty directory. dir itself is never deleted. Failed deletes are ignored, so
     * the size shown afterwards reflects whatever remains.
     */
    private static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteChildren(child);
                child.delete();
            }
        }
    }

    /**
     * 如 0B、12.50KB、3.20MB
     */
    private static String formatSize(long size) {
        // Binary units: 1023 gives 1023B, 1536 gives 1536/1024 = 1.50KB, and 5242880 gives 5.00MB.
        // Locale.CHINA fixes the decimal point regardless of the device locale.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024.0);
        } else {
            return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
        }
    }
}
