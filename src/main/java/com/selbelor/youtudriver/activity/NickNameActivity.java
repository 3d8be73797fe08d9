/*
 * Lets the user edit their nickname. initView pre-fills the field from the user info that App
 * returns and labels the right toolbar text "确定". The clear icon empties the field; confirm
 * rejects empty text and sends the name through RequestUtils.eidtNickname. On code 1 the new name
 * is written into the held user info, RESULT_OK is set and the screen closes; the server message
 * is toasted after every response.
 */
package com.selbelor.youtudriver.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NickNameActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.et_nickname)
    EditText etNicheng;
    /**
     * The user info object read from App in initView; a successful edit writes the new nickname
     * into this object.
     */
    private UserInfoBean.DataBean userInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_nicheng;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)     //状态栏颜色
                .titleBar(R.id.toolbar)    //解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f) //统一设置状态栏字体为深色
                .init();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "昵称设置");
        userInfo = App.getInstance().getUserInfo();
        String nickname = userInfo.getUser_nickname();
        // A null or empty nickname leaves the field blank, since TextUtils.isEmpty treats both as
        // empty.
        if (!TextUtils.isEmpty(nickname)) {
            etNicheng.setText(nickname);
        }
        // The right toolbar text acts as the confirm button, handled in onViewClicked.
        tvRight.setText("确定");
    }

    @OnClick({R.id.clean_phone_img, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clean_phone_img:
                etNicheng.setText("");
                break;
            case R.id.tvRight:
                // Only an empty field is rejected; a name of spaces passes, because the text is
                // not trimmed.
                if (TextUtils.isEmpty(etNicheng.getText().toString())) {
                    App.toast("昵称不能为空");
                    return;
                }
                eidtNickName(etNicheng.getText().toString());
                break;

        }
    }

    /**
     * The parameter is final so the anonymous observer can write it into userInfo on success.
     */
    private void eidtNickName(final String nickName) {
        RequestUtils.eidtNickname(this, nickName, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                dismissProcessDialog();
                // Only a success code updates the cached nickname and returns RESULT_OK.
                if (baseBean.getCode() == 1) {
                    userInfo.setUser_nickname(nickName);
                    setResult(RESULT_OK);
                    finish();
                }
                // The toast appears on success and on failure; on failure the screen stays open
                // with the text kept, so the user can retry.
                App.toast(baseBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // A network error only closes the dialog; no message is shown and the field keeps
                // its text.
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });

    }

}
