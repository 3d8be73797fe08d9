/*
 * Renders the user's profile screen and turns taps on its menu rows into navigation to other
 * screens, or to the login screen when no user is loaded. initViews binds every view and listener,
 * then requests system settings to get the support phone number. Each resume, and each time the
 * fragment becomes visible with a saved token, getUserInfo fetches the profile; on success it is
 * stored in App and initData draws it, and on failure the token and cached user are cleared and
 * the screen is reset. Either way getMessageList then refreshes the unread badge. The userInfo
 * field decides whether most menu rows open their screen or the login screen.
 */
package com.selbelor.youtudriver.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.MessageBean;
import com.selbelor.youtudriver.Bean.ShareBean;
import com.selbelor.youtudriver.Bean.SystemBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.Bean.VerifiedInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.AccountSecurityActivity;
import com.selbelor.youtudriver.activity.CarDetialActivity;
import com.selbelor.youtudriver.activity.CarMessageActivity;
import com.selbelor.youtudriver.activity.DataStatisticsActivity;
import com.selbelor.youtudriver.activity.DriverListActivity;
import com.selbelor.youtudriver.activity.InvoiceLsitActivity;
import com.selbelor.youtudriver.activity.LoginActivity;
import com.selbelor.youtudriver.activity.MessageActivity;
import com.selbelor.youtudriver.activity.MyOrderActivity;
import com.selbelor.youtudriver.activity.MyPublishActivity;
import com.selbelor.youtudriver.activity.MyWalletActivity;
import com.selbelor.youtudriver.activity.SettingActivity;
import com.selbelor.youtudriver.activity.UserinfoActivity;
import com.selbelor.youtudriver.activity.VerDriverActivity;
import com.selbelor.youtudriver.activity.VerifiedActivity;
import com.selbelor.youtudriver.activity.VerifiedResultActivity;
import com.selbelor.youtudriver.base.BaseFragment;
import com.selbelor.youtudriver.base.ViewHolder;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.ShareBottomDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment {

    /**
     * These view fields stay null until initViews runs, so any callback that touches them depends
     * on the view having been created first.
     */
    private TextView tvName, tvVerDes, tvScore, cancleBtn, tvKeFuPhone;
    private ImageView settingImg, avatrImg, messageImg;
    private LinearLayout userInfoLl, llUserInfo, llMessage;
    private RelativeLayout verifiedNameRl, myOrderRl, myWalletRl, dateStatisticsRl, myCarRl, myDriverRl, myTicketRl, mySafeRl, myFriendsRl;
    /**
     * Support number from getSystemSet; it stays null until that request returns code 1, and the
     * support row ignores taps while it is empty.
     */
    private String phone;
    private TextView tvMessageCount;
    private View divider1, divider2, divider3, divider4, divider5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews(ViewHolder holder, View view) {
        // Every lookup goes through the holder's root view, so each ID must exist in fragment_mine
        // or the matching field is null.
        settingImg = holder.getRootView().findViewById(R.id.setting_img);
        avatrImg = holder.getRootView().findViewById(R.id.iv_avatr);
        settingImg.setOnClickListener(this);
        messageImg = holder.getRootView().findViewById(R.id.message_img);
        messageImg.setOnClickListener(this);
        tvMessageCount = holder.getRootView().findViewById(R.id.tv_mesage_count);
        tvKeFuPhone = holder.getRootView().findViewById(R.id.tv_kefu_phone);
        llMessage = holder.getRootView().findViewById(R.id.ll_message);
        verifiedNameRl = holder.getRootView().findViewById(R.id.verified_name_rl);
        myOrderRl = holder.getRootView().findViewById(R.id.my_order_rl);
        myWalletRl = holder.getRootView().findViewById(R.id.my_wallet_rl);
        dateStatisticsRl = holder.getRootView().findViewById(R.id.data_statistics_rl);
        myCarRl = holder.getRootView().findViewById(R.id.my_car_rl);
        myDriverRl = holder.getRootView().findViewById(R.id.my_driver_rl);
        myTicketRl = holder.getRootView().findViewById(R.id.my_ticket_rl);
        mySafeRl = holder.getRootView().findViewById(R.id.my_safe_rl);
        myFriendsRl = holder.getRootView().findViewById(R.id.my_friends_rl);
        userInfoLl = holder.getRootView().findViewById(R.id.user_info_ll);
        llUserInfo = holder.getRootView().findViewById(R.id.ll_userinfo);
        tvVerDes = holder.getRootView().findViewById(R.id.tv_des);
        divider1 = holder.getRootView().findViewById(R.id.divider1);
        divider2 = holder.getRootView().findViewById(R.id.divider2);
        divider3 = holder.getRootView().findViewById(R.id.divider3);
        divider4 = holder.getRootView().findViewById(R.id.divider4);
        divider5 = holder.getRootView().findViewById(R.id.divider5);
        //我发布的
        holder.getRootView().findViewById(R.id.my_publish_rl).setOnClickListener(this);
        //联系客服
        holder.getRootView().findViewById(R.id.my_kefu_rl).setOnClickListener(this);
        //点击认证
        verifiedNameRl.setOnClickListener(this);
        //订单模块
        myOrderRl.setOnClickListener(this);
        //我的钱包
        myWalletRl.setOnClickListener(this);
        //数据统计
        dateStatisticsRl.setOnClickListener(this);
        //我的车辆
        myCarRl.setOnClickListener(this);
        //我的司机
        myDriverRl.setOnClickListener(this);
        //我的开票
        myTicketRl.setOnClickListener(this);
        //账号安全
        mySafeRl.setOnClickListener(this);
        //邀请好友
        myFriendsRl.setOnClickListener(this);
        //点击用户信息
        userInfoLl.setOnClickListener(this);
        tvName = holder.getRootView().findViewById(R.id.tv_my_name);
        tvScore = holder.getRootView().findViewById(R.id.tv_score);
        cancleBtn = holder.getRootView().findViewById(R.id.cancle_btn);
        // Runs once per view creation, so the support number is fetched again whenever the view is
        // rebuilt.
        getSystemSet();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view exists, which is why the logged-out
        // branch checks llUserInfo for null before touching views.
        if (getUserVisibleHint()) {
            // A missing token comes back as the "" default and counts as logged out.
            String token = (String) SharePreUtils.get(getContext(), "token", "");
            if (!TextUtils.isEmpty(token)) {
                //判断如果已经登录了，那么初始化首页的数据
                getUserInfo();
            } else if (llUserInfo != null) {
                //如果用户没有登录，那么隐藏用户信息
                llUserInfo.setVisibility(View.GONE);
                cancleBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Cached profile set by initData, verdictResult and the car row, and cleared when a profile
     * fetch fails. openActivityLand checks this field rather than the token, so gated rows open
     * their screen only after a profile has loaded.
     */
    private UserInfoBean.DataBean userInfo;

    private void initData() {
        // Reads the copy that getUserInfo stored in App just before calling here.
        userInfo = App.getInstance().getUserInfo();
        if (userInfo != null) {
            // Placeholder and error use the same default head image, so a missing or failing
            // avatar URL still shows a picture.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ico_user_head_img)
                    .error(R.drawable.ico_user_head_img);
            Glide.with(getContext())
                    .applyDefaultRequestOptions(options)
                    .load(userInfo.getAvatar())
                    .into(avatrImg);
            tvScore.setText("积分：" + userInfo.getScore());//获取积分
            // Name priority is login name, then nickname, then mobile, then a fixed prompt; for
            // example an empty login with nickname "A" shows "A".
            String name = "";
            if (!TextUtils.isEmpty(userInfo.getUser_login())) {
                name = userInfo.getUser_login();
            } else if (!TextUtils.isEmpty(userInfo.getUser_nickname())) {
                name = userInfo.getUser_nickname();
            } else if (!TextUtils.isEmpty(userInfo.getMobile())) {
                name = userInfo.getMobile();
            } else {
                name = "您还未设置昵称";
            }
            tvName.setText(name);
            llUserInfo.setVisibility(View.VISIBLE);
            cancleBtn.setVisibility(View.GONE);
            //app_user_status  0 未认证 1 待审核 2 已通过 3 未通过
            switch (userInfo.getApp_user_status()) {
                case 1: //待审核
                    tvVerDes.setText("待审核");
                    break;
                case 2: //已通过
                    if (userInfo.getChecktype() == 3) {
                        tvVerDes.setText("司机认证已通过");
                    } else if (userInfo.getChecktype() == 2) {
                        tvVerDes.setText("个人认证已通过");
                    } else {
                        tvVerDes.setText("企业认证已通过");
                    }
                    break;
                case 3: //未通过
                    tvVerDes.setText("审核失败");
                    break;
                default:
                    tvVerDes.setText("未认证");
                    break;
            }
            // Checktype 3 hides the wallet, statistics, driver and invoice rows with dividers 1,
            // 2, 3 and 5; divider4 is never changed. The else branch restores them because the
            // same view may have shown a checktype 3 user before.
            if (userInfo.getChecktype() == 3) {
                divider1.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
                divider5.setVisibility(View.GONE);
                myWalletRl.setVisibility(View.GONE);//我的钱包
                dateStatisticsRl.setVisibility(View.GONE);//数据统计
                myDriverRl.setVisibility(View.GONE);//我的司机
                myTicketRl.setVisibility(View.GONE);//我的发票
            } else {
                divider1.setVisibility(View.VISIBLE);
                divider3.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);
                divider5.setVisibility(View.VISIBLE);
                myWalletRl.setVisibility(View.VISIBLE);//我的钱包
                dateStatisticsRl.setVisibility(View.VISIBLE);//数据统计
                myDriverRl.setVisibility(View.VISIBLE);//我的司机
                myTicketRl.setVisibility(View.VISIBLE);//我的发票
            }
        } else {
            // With no cached user the status text is blanked and the logged-in block is replaced
            // by cancleBtn.
            tvVerDes.setText("");
            llUserInfo.setVisibility(View.GONE);
            cancleBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides by the saved token, not by userInfo, and opens login without a request code.
     */
    private void jumpToActivity(Class clz) {
        String token = (String) SharePreUtils.get(getActivity(), "token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), clz);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Most rows go through openActivityLand, so they open the login screen until a profile has
        // loaded.
        switch (v.getId()) {
            case R.id.user_info_ll: //进入用户信息编辑页面
                openActivityLand(UserinfoActivity.class);
                break;
            case R.id.message_img:  //进入消息列表页面
                openActivityLand(MessageActivity.class);
                break;
            case R.id.verified_name_rl://点击认证
                // Checks the field here, while verdictResult itself reads the user again from App.
                if (userInfo == null) {
                    openLoginActivity();
                } else {
                    verdictResult();
                }
                break;
            case R.id.my_order_rl://订单模块
                openActivityLand(MyOrderActivity.class);
                break;
            case R.id.my_wallet_rl://我的钱包
                openActivityLand(MyWalletActivity.class);
                break;
            case R.id.data_statistics_rl://数据统计
                openActivityLand(DataStatisticsActivity.class);
                break;
            case R.id.my_car_rl://我的车辆
                // Reads the user from App instead of the field, so this row works even before
                // initData has refreshed the field.
                userInfo = App.getInstance().getUserInfo();
                if (userInfo == null) {
                    openLoginActivity();
                } else {
                    if (userInfo.getChecktype() == 3) {
                        //如果是司机
                        Intent intent = new Intent(getActivity(), CarDetialActivity.class);
                        // The truck id is sent as a String extra named "id", built by
                        // concatenating it onto "".
                        intent.putExtra("id", "" + userInfo.getTruckid());
                        startActivity(intent);

                    } else {
                        startActivity(new Intent(getActivity(), CarMessageActivity.class));
                    }
                }

                break;
            case R.id.my_driver_rl://我的司机
                openActivityLand(DriverListActivity.class);
                break;
            case R.id.my_ticket_rl://我的开票
                openActivityLand(InvoiceLsitActivity.class);
                break;
            case R.id.my_safe_rl://账号安全
                openActivityLand(AccountSecurityActivity.class);
                break;
            case R.id.my_friends_rl: //邀请好友
                // Not gated on login. The progress dialog opens on subscribe and closes in onNext
                // or onError; the share sheet opens only when the response code is 1.
                RequestUtils.getsharing(getActivity(), new Observer<ShareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProcessDialog();
                    }

                    @Override
                    public void onNext(ShareBean shareBean) {
                        dismissProcessDialog();
                        if (shareBean.getCode() == 1) {
                            openShareDialog(shareBean.getData().getTitle(), shareBean.getData().getContent(), shareBean.getData().getUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProcessDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            case R.id.my_kefu_rl://联系客服
                // A tap does nothing until getSystemSet has filled in the number.
                if (!TextUtils.isEmpty(phone)) {
                    callKeFu(phone);
                }
                break;
            case R.id.my_publish_rl://我发布的
                openActivityLand(MyPublishActivity.class);
                break;
            case R.id.setting_img:
                // Settings is gated on the saved token instead of userInfo and is opened for a
                // result with request code 1.
                String token = (String) SharePreUtils.get(getActivity(), "token", "");
                if (TextUtils.isEmpty(token)) {
                    openLoginActivity();
                } else {
                    startActivityForResult(new Intent(getActivity(), SettingActivity.class), 1);
                }
                break;


        }
    }

    /**
     * The same value 66 is used both as the request code and as the "requestCode" extra passed to
     * LoginActivity.
     */
    private void openLoginActivity() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("requestCode", 66);
        startActivityForResult(intent, 66);
    }

    /**
     * 点击认证
     */
    private void verdictResult() {
        // Status 0 sends checktype 3 to driver verification and everyone else to VerifiedActivity.
        // Status 1 shows the result page. Status 2 toasts the label that initData set, for example
        // the personal-approval text. Any other status value does nothing.
        userInfo = App.getInstance().getUserInfo();
        switch (userInfo.getApp_user_status()) {
            case 0:
                if (userInfo.getChecktype() == 3) {
                    VerDriverActivity.EnterThis(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), VerifiedActivity.class));
                }
                break;
            case 1://待审核
                startActivity(new Intent(getActivity(), VerifiedResultActivity.class));
                break;
            case 2://审核通过
                if (!TextUtils.isEmpty(tvVerDes.getText().toString())) {
                    App.toast(tvVerDes.getText().toString());
                }
                break;
            case 3://审核失败
                // For a failed review the result page gets a locally built record: check_state 3,
                // cust_type "2", the server's rejection reason and id -100, passed as the "data"
                // extra.
                Intent intent = new Intent(getActivity(), VerifiedResultActivity.class);
                VerifiedInfo.DataBean data = new VerifiedInfo.DataBean();
                data.setCheck_state(3);
                data.setCust_type("2");
                data.setCause(userInfo.getReason());
                data.setId(-100);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
        }
    }

    private void getSystemSet() {
        // The progress dialog shows on subscribe and closes on completion or error; the number is
        // taken only when the code is 1.
        RequestUtils.getSystemSet(getActivity(), new Observer<SystemBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(SystemBean systemBean) {
                if (systemBean.getCode() == 1) {
                    phone = systemBean.getData().getSERVICEPHONE();
                    tvKeFuPhone.setText(phone);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    private void callKeFu(final String number) {
        // The dialer opens only after the user confirms in the dialog through onGo.
        CallPhoneDialog dialog = new CallPhoneDialog(getContext(), "联系客服", number);
        dialog.show();
        dialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {
                // ACTION_DIAL with a tel: URI only pre-fills the dialer, so no call is placed from
                // here.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the target only while a profile is cached, otherwise the login screen for result 66.
     */
    private void openActivityLand(Class clz) {
        if (userInfo != null) {
            startActivity(new Intent(getActivity(), clz));
        } else {
            openLoginActivity();
        }
    }

    /**
     * 分享的对话框
     */
    private void openShareDialog(String title, String des, String url) {
        // Title, URL and description come from the share response; the icon is a fixed image URL.
        // The sheet is shown through the child fragment manager, so it belongs to this fragment.
        ShareBottomDialog dialog = new ShareBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("icon", "https://images.example/app_icon/20181227164508.png");
        bundle.putString("url", url);
        bundle.putString("desc", des);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "ShareBottomDialog");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume makes edits made in the opened screens, such as profile or
        // verification changes, appear on return.
        getUserInfo();
    }

    /**
     * 获取消息数量
     */
    private void getMessageList() {
        // This local shadows the field and always reads the App copy; with no user no request is
        // sent and the badge is left as it is.
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        if (userInfo != null) {
            // Requests page 1 with 20 items for the user's id sent as a string, plus the value 0.
            RequestUtils.getMessageList(getActivity(), 1, 20, "" + userInfo.getId(), 0, new Observer<MessageBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(MessageBean messageBean) {
                    if (messageBean.getCode() == 1) {
                        // The badge count is the sum of the dd and pt totals: 1 to 99 shows the
                        // number, anything above shows "99+" (for example 120 + 5 = 125 gives
                        // "99+"), and 0 or less hides the badge.
                        int count = messageBean.getData().getTj().getDd() + messageBean.getData().getTj().getPt();
                        if (count > 0 && count < 100) {
                            llMessage.setVisibility(View.VISIBLE);
                            tvMessageCount.setText("" + count);
                        } else if (count > 99) {
                            llMessage.setVisibility(View.VISIBLE);
                            tvMessageCount.setText("99+");
                        } else {
                            llMessage.setVisibility(View.GONE);
                        }
                    } else {
                        llMessage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dismissProcessDialog();
                }

                @Override
                public void onComplete() {
                    dismissProcessDialog();
                }
            });
        }
    }


    /**
     * On code 1 the profile is stored in App and drawn by initData. Any other code logs the user
     * out locally: it removes the token, clears the user in both App and the field, resets the
     * header and badge, and calls initExitJpush.
     */
    private void getUserInfo() {
        RequestUtils.getUserInfo(getActivity(), new Observer<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean baseBean) {
                if (baseBean.getCode() == 1) {
                    App.getInstance().setUserInfo(baseBean.getData());
                    initData();
                } else {
                    SharePreUtils.remove(getActivity(), "token");
                    App.getInstance().setUserInfo(null);
                    userInfo = null;
                    tvVerDes.setText("");
                    llUserInfo.setVisibility(View.GONE);
                    cancleBtn.setVisibility(View.VISIBLE);
                    avatrImg.setImageResource(R.drawable.ico_user_head_img);
                    llMessage.setVisibility(View.GONE);
                    initExitJpush();
                }
                // Runs after both branches; after a logout the App user is null, so getMessageList
                // sends nothing.
                getMessageList();
            }

            @Override
            public void onError(Throwable e) {
                // Network errors are only printed; the screen keeps whatever it showed before.
                e.printStackTrace();

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
