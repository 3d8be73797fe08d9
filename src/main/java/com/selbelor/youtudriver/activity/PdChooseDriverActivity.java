/*
 * Lists drivers in a three-column grid for the record named by the "id" extra, lets the user pick
 * one, and sends that pairing to the server. getData fetches page p: page 1 replaces the list and
 * preselects its first driver, and later pages, requested through the adapter's load-more hook,
 * are appended. The selection lives in driverId. The confirm button needs it to be set before
 * addTruckDriver runs, and on success addTruckDriver returns RESULT_OK and closes. The "add"
 * toolbar action opens AddDriverActivity with request code 1, and a successful return reloads from
 * page 1.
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

public class PdChooseDriverActivity extends BaseActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_choose_driver;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_car_des)
    TextView tvCarDes;

    private ChooseDriverAdapter chooseDriverAdapter;

    /**
     * Empty list given to the adapter at creation; every later read goes through
     * chooseDriverAdapter.getData() rather than this field.
     */
    private List<DriverListBean.DataBeanX.DataBean> dataBeans;

    /**
     * Current 1-based page. It is raised before each load-more request, lowered again in onError
     * when that request fails so a retry asks for the same page, and reset to 1 after a driver is
     * added.
     */
    private int p = 1;
    /**
     * Taken from the "id" extra and sent both with every list request and with the add-driver
     * request.
     */
    private String id;
    /**
     * Selected driver's id as text, set from the first item of a non-empty page 1 or from a tap.
     * While it is null or empty, the confirm button refuses to submit.
     */
    private String driverId;

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("新增");
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Request code 1 is the one onActivityResult checks, so a RESULT_OK return from
               // AddDriverActivity triggers a reload of page 1.
               startActivityForResult(new Intent(PdChooseDriverActivity.this,AddDriverActivity.class),1);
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
                // Single selection: every item's flag is cleared, then the tapped one is set.
                // notifyDataSetChanged redraws all cells, which removes the old highlight.
                // Example: tapping position 2 while 0 is selected clears 0, marks 2, and driverId
                // becomes item 2's id.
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
                // The page is advanced before the request; onError rolls it back if the request
                // fails.
                p++;

                getData(id);
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));

        RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration(0, 3);
        recyclerview.addItemDecoration(recyclerItemDecoration);
        recyclerview.setAdapter(chooseDriverAdapter);

        // First request runs with p = 1, so it is the only one that shows the progress dialog.
        getData(id);
    }

    @Override
    protected void loadData() {


    }

    /**
     * Sends the logged-in user's id from App along with the record id and page p. The blocking
     * dialog appears only for page 1; later pages rely on the adapter's load-more footer.
     */
    private void getData(String id) {
        UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
        RequestUtils.getListTruck(PdChooseDriverActivity.this, userInfo.getId() + "", id, p + "", new Observer<DriverListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (p == 1) {
                    showProcessDialog();
                }
            }

            @Override
            public void onNext(DriverListBean o) {
                try {
                    // Only a code of 1 with a non-empty list counts. Anything else calls
                    // loadMoreEnd, which stops further paging and leaves the items already shown
                    // as they are.
                    if (o.getCode() == 1 && o.getData() != null && o.getData().getData() != null && o.getData().getData().size() > 0) {

                        DriverListBean.DataBeanX data = o.getData();

                        // Page 1 replaces the whole list and preselects its first driver. This
                        // means driverId is set after any non-empty first page, including a
                        // reload, which drops the earlier selection.
                        if (data.getCurrent_page() == 1) {
                            data.getData().get(0).setSelected(true);
                            driverId = data.getData().get(0).getId() + "";
                            chooseDriverAdapter.setNewData(data.getData());
                        } else {
                            chooseDriverAdapter.addData(data.getData());
                        }
                        chooseDriverAdapter.loadMoreComplete();

                        // Example: with current_page 2 and last_page 3, load-more stays on; on
                        // page 3 it is switched off and the end footer is shown.
                        if (data.getCurrent_page() < data.getLast_page()) {
                            chooseDriverAdapter.setEnableLoadMore(true);
                        } else {
                            chooseDriverAdapter.setEnableLoadMore(false);
                            chooseDriverAdapter.loadMoreEnd();
                        }
                    } else {
                        chooseDriverAdapter.loadMoreEnd();
                    }
                } catch (Exception e) {
                    // A malformed response is printed and otherwise ignored, so the list keeps its
                    // previous contents.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                // Only a failed load-more rolls p back and marks the footer as failed; a failed
                // first page just closes the dialog.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1&&resultCode==RESULT_OK){
            p=1;
            getData(id);
        }
    }

    @OnClick({R.id.confirm_btn, R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // driverId stays empty when the list had no drivers, so the toast asks the user to
                // add one first.
                if (TextUtils.isEmpty(driverId)) {
                    App.toast("请先添加司机");
                    return;
                }
                addTruckDriver();
                break;
        }
    }


    /**
     * Submits the record id with the chosen driver id. The server message is shown whatever the
     * outcome; only code 1 sets RESULT_OK and closes this screen so the caller can react.
     */
    private void addTruckDriver() {
        RequestUtils.addTruckDriver(PdChooseDriverActivity.this, id, driverId, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                App.toast(o.getMsg());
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


}
