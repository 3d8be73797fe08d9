package com.selbelor.youtudriver.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.AbNormalBean;
import com.selbelor.youtudriver.Bean.RefuseDispatchBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.AbNormalAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 拒绝接单
 */
public class RefusePdActivity extends BaseBarActivity {
    /**
     * Starts with an empty list and is filled only when getrefuseReason gets code 1.
     */
    private AbNormalAdapter abNormalAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reason_recycler)
    RecyclerView reasonRecycler;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();  //必须调用方可应用以上所配置的参数
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar, true, "拒绝接单");
        // Reasons are laid out three per row.
        reasonRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        List<AbNormalBean.DataBean> dataBeans = new ArrayList<>();
        abNormalAdapter = new AbNormalAdapter(dataBeans);
        reasonRecycler.setAdapter(abNormalAdapter);
        abNormalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AbNormalBean.DataBean dataBean = abNormalAdapter.getData().get(position);
                // A tap flips the reason's checked flag and redraws the whole list.
                dataBean.setChecked(!dataBean.isChecked());
                abNormalAdapter.notifyDataSetChanged();

                String s = etContent.getText().toString();
                // Only checking adds text. Checking "B" when the box holds "A" gives "A,B".
                // Unchecking removes nothing, and a typed reason is kept.
                if (dataBean.isChecked()) {
                    if (TextUtils.isEmpty(s)) {
                        etContent.setText(dataBean.getTitle());
                    } else {
                        etContent.setText(s + "," + dataBean.getTitle());
                    }
                }
            }
        });

        getrefuseReason();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_refuse_pd;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String s = etContent.getText().toString();
        // Only the text box is sent, not the checked flags. An empty box stops the request and
        // shows a prompt.
        if (TextUtils.isEmpty(s)) {
            App.toast("请填写拒绝原因");
        } else {
            refuseDispatch(s);
        }
    }

    /**
     * 获取列表
     */
    private void getrefuseReason() {
        RequestUtils.getrefuseReason(this, new Observer<AbNormalBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(AbNormalBean abNormalBean) {
                dismissProcessDialog();
                // Any code other than 1 leaves the list as it was.
                if (abNormalBean.getCode() == 1) {
                    abNormalAdapter.setNewData(abNormalBean.getData());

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

    /**
     * 拒绝接单
     */
    private void refuseDispatch(String content) {
        // getStringExtra gives null when the launching intent has no "id" extra.
        String id = this.getIntent().getStringExtra("id");
        RequestUtils.refuseDispatch(this, id, content, new Observer<RefuseDispatchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(RefuseDispatchBean loginBean) {
                dismissProcessDialog();
                App.toast(loginBean.getMsg());
                if (loginBean.getCode() == 1) {
                    // -1 is Activity.RESULT_OK, so the caller learns the refusal went through. On
                    // any other code the server message is shown and the screen stays open.
                    RefusePdActivity.this.setResult(-1);
                    RefusePdActivity.this.finish();

                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("拒绝接单失败，请重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

}
