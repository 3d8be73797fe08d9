/*
 * Lists the drivers the server returns for one vehicle, given by the "id" extra, and lets the user
 * mark one. addTruckDriver then sends that vehicle and driver pair to the server and returns
 * RESULT_OK on success. The list loads page by page: the field p is the page sent to
 * getTruckDriverList, raised by the adapter's load-more callback and lowered again when a later
 * page fails. Page 1 replaces the list and preselects its first driver, while later pages append.
 * Adding a new driver from the toolbar returns here with request code 1, which resets p and
 * reloads from page 1.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.DriverListBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.ChooseDriverAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.RecyclerItemDecoration;
import com.selbelor.youtudriver.utils.net.RequestUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChooseDriverActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.tv_car_des)
    TextView tvCarDes;
    private ChooseDriverAdapter chooseDriverAdapter;
    private List<DriverListBean.DataBeanX.DataBean> dataBeans;
    /**
     * Vehicle id from the launching intent; used both for the driver list request and for the add
     * request.
     */
    private String id;
    /**
     * Id of the marked driver as a string. It is set when the first page loads and on each item
     * tap, and checked for emptiness before confirming.
     */
    private String driverId;
    /**
     * Page number, starting at 1; see getData for how it moves.
     */
    private int p = 1;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @Override
    protected int layoutId() {
        return R.layout.activity_choose_driver;
    }

    @Override
    public void initView() {
        super.initView();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("新增");
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChooseDriverActivity.this, AddDriverActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        toolbarTitle.setText("选择司机");

        id = getIntent().getStringExtra("id");
        String des = getIntent().getStringExtra("des");
        tvCarDes.setText(des);

        dataBeans = new ArrayList<>();
        chooseDriverAdapter = new ChooseDriverAdapter(dataBeans);
        chooseDriverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every mark before setting one, so only the tapped driver stays selected.
                for (int i = 0; i < chooseDriverAdapter.getData().size(); i++) {
                    chooseDriverAdapter.getData().get(i).setSelected(false);
                }
                chooseDriverAdapter.getData().get(position).setSelected(true);
                driverId = chooseDriverAdapter.getData().get(position).getId() + "";
                chooseDriverAdapter.notifyDataSetChanged();
            }
        });
        chooseDriverAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. If the request fails, onError lowers it
                // so the same page is asked for next time.
                p++;
                getData(id);
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration(0, 3);
        recyclerview.addItemDecoration(recyclerItemDecoration);
        recyclerview.setAdapter(chooseDriverAdapter);


        getData(id);
    }

    @Override
    protected void loadData() {

    }

    private void getData(String id) {
        UserInfoBean.DataBean userInfos = App.getInstance().getUserInfo();
        RequestUtils.getTruckDriverList(this, userInfos.getId() + "", id, p + "", new Observer<DriverListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the first page shows the blocking dialog; later pages rely on the adapter's
                // load-more state instead.
                if (p == 1) {
                    showProcessDialog();
                }
            }

            @Override
            public void onNext(DriverListBean o) {
                try {
                    // Any other code or an empty page falls to the else branch, which ends loading
                    // and leaves the list and driverId as they were. Any exception in this handler
                    // is printed and swallowed.
                    if (o.getCode() == 1 && o.getData() != null && o.getData().getData() != null && o.getData().getData().size() > 0) {
                        DriverListBean.DataBeanX data = o.getData();
                        // The page number comes from the response, not from p. A reload after
                        // adding a driver, with p at 1, therefore replaces the list and reselects
                        // its first entry.
                        if (data.getCurrent_page() == 1) {
                            data.getData().get(0).setSelected(true);
                            driverId = data.getData().get(0).getId() + "";
                            chooseDriverAdapter.setNewData(data.getData());
                        }
                        else
                        {
                            chooseDriverAdapter.addData(data.getData());
                        }

                        // 加载请求完成数据时调用
                        chooseDriverAdapter.loadMoreComplete();

                        // With last_page 3, pages 1 and 2 keep load-more on and page 3 ends it.
                        if (data.getCurrent_page() >= data.getLast_page()) {
                            chooseDriverAdapter.setEnableLoadMore(false);
                            //没有更多数据
                            chooseDriverAdapter.loadMoreEnd();
                        } else {
                            //还有更多数据
                            chooseDriverAdapter.setEnableLoadMore(true);
                        }
                    } else {
                        //没有数据
                        chooseDriverAdapter.loadMoreEnd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // A failed first page leaves p at 1 and only clears the dialog.
                if (p > 1) {
                    p--;
                    chooseDriverAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @OnClick({R.id.confirm_btn, R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // driverId stays empty until a page with drivers has loaded or a driver is tapped.
                if (TextUtils.isEmpty(driverId)) {
                    App.toast("请先添加司机");
                } else {
                    addTruckDriver();
                }
                break;
        }
    }

    private void addTruckDriver() {
        RequestUtils.addTruckDriver(this, id, driverId, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                App.toast(o.getMsg());
                // The server message is shown whatever the code; only code 1 closes the screen
                // with RESULT_OK.
                if (o.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the add-driver screen started from the toolbar; a successful add
        // reloads from page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            p = 1;
            getData(id);
        }
    }
}
