/*
 * Shows the wallet balance and leads to the withdrawal, detail, change and bank-card screens.
 * initView styles the toolbar white on blue and calls getBalance, which fetches a MyWalletBean
 * through RequestUtils while a progress dialog is shown. A code of 1 writes the balance with a "元"
 * suffix; any other code toasts the server message and closes the screen. The withdrawal screen is
 * opened for a result with request code 2, and a RESULT_OK return calls getBalance again so the
 * shown balance follows the withdrawal.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.MyWalletBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyWalletActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.application_money_btn)
    Button applicationMoneyBtn;
    @BindView(R.id.money_ll)
    LinearLayout moneyLl;
    @BindView(R.id.detial_ll)
    LinearLayout detialLl;
    @BindView(R.id.card_ll)
    LinearLayout cardLl;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.blue1d)     //状态栏颜色
                .titleBar(R.id.toolbar)    //解决状态栏和布局重叠问题
                .init();
    }

    @OnClick({R.id.application_money_btn, R.id.detial_ll, R.id.money_ll, R.id.card_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.application_money_btn:
                // Passes the balance text as the "money" extra, so it includes the "元" suffix that
                // onNext appends; request code 2 is matched in onActivityResult.
                openActivityForResult("money", money.getText().toString(), WithdrawActivcity.class, 2);
                break;
            case R.id.detial_ll:
                startActivity(new Intent(this, MyWalletDetialActivity.class));
                break;
            case R.id.money_ll:
                startActivity(new Intent(this, MyChangeActivity.class));
                break;
            case R.id.card_ll:
                startActivity(new Intent(this, BankCardManagementActivity.class));
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        // Binding comes first because initToolBar and the lines after it use the bound views.
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "我的钱包");
        // These run after initToolBar, so they set the final white-on-blue look of the bar.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue1d));
        toolbar.setNavigationIcon(R.drawable.ico_back_white);
        tvToolbar.setTextColor(ContextCompat.getColor(this, R.color.white));
        getBalance();
    }

    private void getBalance() {
        RequestUtils.getBalance(this, new Observer<MyWalletBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog appears when the request starts; each of onNext, onError and
                // onComplete dismisses it.
                showProcessDialog();
            }

            @Override
            public void onNext(MyWalletBean myWalletBean) {
                dismissProcessDialog();
                // Code 1 is success; on any other code the screen closes, so it is never left open
                // without a loaded balance.
                if (myWalletBean.getCode() == 1) {
                    String balance = myWalletBean.getData().getBalance();
                    money.setText(balance + "元");
                } else {
                    App.toast(myWalletBean.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error hides the dialog and shows a notice; the balance text keeps
                // whatever it showed before.
                dismissProcessDialog();
                App.toast("获取余额失败");
            }

            @Override
            public void onComplete() {
                // onNext has already dismissed the dialog; this also covers a completion that
                // delivered no item.
                dismissProcessDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed withdrawal reloads; a cancelled return leaves the current balance text
        // as it is.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            getBalance();
        }
    }
}
