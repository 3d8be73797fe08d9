/*
 * Shows the signed-in user's current mobile number and, on confirm, opens ChangePhoneActivity on
 * top of this screen, which stays in the back stack. The number comes from the user info held by
 * App. The toolbar back arrow closes the screen, and the status bar is tinted white with dark
 * icons.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;

public class ChangePhoneConfirmActivity extends BaseBarActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.phone_number_tv)
    TextView phoneNumberTv;
    @BindView(R.id.change_phone_confirm_btn)
    Button changePhoneConfirmBtn;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone_confirm;
    }

    @Override
    public void initView() {
        super.initView();
        // Binds the @BindView fields here, so every use of those fields below must come after this
        // call.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("更换手机号");

        UserInfoBean.DataBean userInfos = App.getInstance().getUserInfo();
        // When the stored mobile is empty, the label keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(userInfos.getMobile())) {
            phoneNumberTv.setText("当前手机号：" + userInfos.getMobile());
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)     //设置顶部背景色
                .titleBar(R.id.toolbar)               //解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)   //状态栏深色字体
                .init();
    }

    @OnClick(R.id.change_phone_confirm_btn)
    public void onViewClicked() {
        // No extras are passed, and this screen is not finished.
        Intent intent = new Intent(ChangePhoneConfirmActivity.this, ChangePhoneActivity.class);
        startActivity(intent);
    }
}
