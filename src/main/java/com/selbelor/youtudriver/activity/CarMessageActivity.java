/*
 * Shows the user's trucks page by page in one of two modes, chosen by the intent's "type" extra.
 * With type 1 it works as a picker: rows come from getTruckListUser, and a tap returns RESULT_OK
 * with "car_id" and a "des" label built as number(vehicle title). Any other type lists trucks
 * through getTruckList and opens a detail or review-result screen based on each truck's status.
 * Pull-to-refresh, the adapter's load-more and the refresh layout's load-more all go through
 * getTruckList using the shared page counter p. A delete, whether it succeeds or hits a transport
 * error, triggers autoRefresh, and any RESULT_OK return reloads from page 1.
 */
package com.selbelor.youtudriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.CarListBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.CarMessageAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.DeleteDriverDialog;
import com.selbelor.youtudriver.weight.SimpleDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CarMessageActivity extends BaseBarActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter at construction. Handlers read rows through
     * carMessageAdapter.getData(), which holds the data after setNewData and addData.
     */
    private List<CarListBean.DataBeanX.DataBean> dataBeans;
    private CarMessageAdapter carMessageAdapter;
    /**
     * Current page, starting at 1. Both load-more handlers increment it before requesting, and
     * refresh resets it to 1. getTruckList's parameter of the same name shadows this field.
     */
    private int p = 1;
    /**
     * Mode from the intent, 0 when absent. 1 selects picker mode and any other value the
     * management list.
     */
    private int type;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)    //解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)   //状态栏深色字体
                .init();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_car_message;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            initToolBar(toolbar, true, "选择车辆");
        } else {
            initToolBar(toolbar, true, "车辆信息");
        }

        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        // The Add button is made visible for every checktype except 3.
        if (userInfo.getChecktype() != 3) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("新增");
        }
        dataBeans = new ArrayList<>();
        carMessageAdapter = new CarMessageAdapter(dataBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(
                new SimpleDividerItemDecoration(
                        this, 1
                )
        );
        recyclerview.setAdapter(carMessageAdapter);
        carMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button is handled. It opens a confirmation, and deleteTruck
                // receives the row's id as a string.
                switch (view.getId()) {
                    case R.id.delete_btn://删除
                        showDeleteDialog("" + carMessageAdapter.getData().get(position).getId());
                        break;
                }
            }
        });
        carMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Picker mode returns the chosen truck to the caller and closes. For example,
                // number "A1" and title "Box" give des "A1(Box)".
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("car_id", carMessageAdapter.getData().get(position).getId() + "");
                    intent.putExtra("des", carMessageAdapter.getData().get(position).getNumber() + "(" + carMessageAdapter.getData().get(position).getVehicleTitle() + ")");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // Management mode branches on status: 1 opens CarDetialActivity with the id, 2
                    // only shows a toast, and 3 and 4 open ExamineResultActivity with status and
                    // id as strings. Any other status does nothing.
                    Bundle bundle = new Bundle();
                    bundle.putString("State", carMessageAdapter.getData().get(position).getStatus() + "");
                    bundle.putString("CarID", carMessageAdapter.getData().get(position).getId() + "");
                    switch (carMessageAdapter.getData().get(position).getStatus()) {
                        case 1:
                            openActivity("id", "" + carMessageAdapter.getData().get(position).getId(), CarDetialActivity.class);
                            break;
                        case 2:
                            showToast("申诉中...");
                            break;
                        case 3:
                            openActivity(ExamineResultActivity.class, bundle);
                            break;
                        case 4:
                            openActivity(ExamineResultActivity.class, bundle);
                            break;
                    }
                }

            }
        });
        // The adapter and the refresh layout each have a load-more trigger. Both advance p before
        // requesting, so each trigger asks for the next page.
        carMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                p++;
                getTruckList(p);
            }
        });
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                p++;
                getTruckList(p);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                getTruckList(p);
            }
        });
        // The progress dialog covers the first request and is dismissed by that request's onNext,
        // onError or onComplete.
        showProcessDialog();
        // Retry requests the current p again instead of restarting at page 1.
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTruckList(p);
            }
        });
        getTruckList(p);
    }

    /**
     * deleteTruck runs only after the dialog's onGo, with the truck id captured when the dialog
     * opened.
     */
    private void showDeleteDialog(String id) {
        DeleteDriverDialog deleteDriverDialog = new DeleteDriverDialog(this);
        deleteDriverDialog.setListener(new DeleteDriverDialog.ConfirmListener() {
            @Override
            public void onGo() {
                deleteTruck(id);
            }
        });

        deleteDriverDialog.show();
    }

    /**
     * On code 1, autoRefresh fires onRefresh, which resets p to 1 and reloads. Any other code only
     * toasts the server message. A transport error toasts a failure and still refreshes, so the
     * list shows what the server now holds.
     */
    private void deleteTruck(String id) {
        RequestUtils.deleteTruck(this, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                if (o.getCode() == 1) {
                    refreshLayout.autoRefresh();
                } else {
                    App.toast(o.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("删除失败");
                refreshLayout.autoRefresh();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Requests one page and merges it into the adapter: page 1 replaces the rows and later pages
     * are appended. Picker mode calls getTruckListUser with the user id sent twice, and the other
     * mode calls getTruckList. Each handler first ends the refresh and load-more spinners so
     * neither keeps spinning.
     */
    private void getTruckList(final int p) {
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        if (type == 1) {
            RequestUtils.getTruckListUser(this, userInfo.getId() + "", userInfo.getId() + "", p + "", new Observer<CarListBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CarListBean o) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    if (o.getCode() == 1) {
                        CarListBean.DataBeanX data = o.getData();

                        // Picker mode decides between replace and append from the requested page
                        // p.
                        if (p == 1) {
                            carMessageAdapter.setNewData(data.getData());
                        } else {
                            carMessageAdapter.addData(data.getData());
                            carMessageAdapter.loadMoreComplete();
                        }
                        // Load-more stays on while pages remain. With last_page 3, pages 1 and 2
                        // keep it on, and page 3 ends it and turns it off.
                        if (p < data.getLast_page()) {
                            carMessageAdapter.setEnableLoadMore(true);
                        } else {
                            carMessageAdapter.loadMoreEnd();
                            carMessageAdapter.setEnableLoadMore(false);
                        }


                        // Emptiness is judged on the adapter's whole list after the merge, not on
                        // this page alone.
                        if (carMessageAdapter.getData().size() == 0) {
                            aloadingView.showEmpty("您还未添加该类型车辆", 0);
                        } else {
                            aloadingView.showContent();
                        }
                    } else {
                        // A code other than 1 shows the empty state and leaves the adapter's rows
                        // untouched.
                        aloadingView.showEmpty("暂无车辆信息", 0);
                    }
                    dismissProcessDialog();
                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    // A transport error shows the error state. Its retry asks for page p again,
                    // which after a failed load-more is the page that failed.
                    aloadingView.showError();
                    dismissProcessDialog();
                }

                @Override
                public void onComplete() {
                    dismissProcessDialog();
                }
            });

        } else {
            RequestUtils.getTruckList(this, userInfo.getId() + "", p + "", new Observer<CarListBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }
                @Override
                public void onNext(CarListBean o) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    if (o.getCode() == 1) {
                        CarListBean.DataBeanX data = o.getData();

                        // This branch uses the page number reported by the server for both
                        // replace-or-append and the load-more check. For example, current_page 2
                        // with last_page 2 appends the rows and then ends load-more.
                        if (data.getCurrent_page() == 1) {
                            carMessageAdapter.setNewData(data.getData());
                        } else {
                            carMessageAdapter.addData(data.getData());
                            carMessageAdapter.loadMoreComplete();
                        }
                        if (data.getCurrent_page() < data.getLast_page()) {
                            carMessageAdapter.setEnableLoadMore(true);
                        } else {
                            carMessageAdapter.loadMoreEnd();
                            carMessageAdapter.setEnableLoadMore(false);
                        }

                        if (carMessageAdapter.getData().size() == 0) {
                            aloadingView.showEmpty("您还未添加车辆", 0);
                        } else {
                            aloadingView.showContent();
                        }
                    } else {
                        aloadingView.showEmpty("暂无车辆信息", 0);
                    }
                    dismissProcessDialog();
                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    aloadingView.showError();
                    dismissProcessDialog();
                }

                @Override
                public void onComplete() {
                    dismissProcessDialog();
                }
            });
        }


    }


    @OnClick(R.id.tvRight)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddCarActivity.class);
        // Opens AddCarActivity with request code 2.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads from page 1 regardless of request code, so a newly added truck
        // shows up right away.
        if (resultCode == RESULT_OK) {
            p = 1;
            getTruckList(p);
        }
    }
}
