/*
 * Shows the demands under one project passed in by intent and lets a logged-in user take one.
 * initView binds the views, builds three filter tabs and the list adapter, then calls loadData to
 * read the project before the first page request. Tapping a tab fetches that tab's option list
 * once, caches it, and opens a picker; the choice sets one filter and reloads page one through
 * getXuQiu. The page field is shared by load-more, filter reloads and error handling. Taking an
 * order goes through a dialog and the user's check type, then either calls addOreder directly or
 * waits for a truck chosen in CarMessageActivity and returned to onActivityResult.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.ProjectBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.Bean.ValuationBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.TranslateTypeAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.XLog;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.AloadingView;
import com.selbelor.youtudriver.weight.ConfirmDialog;
import com.selbelor.youtudriver.weight.JieDanDialog;
import com.selbelor.youtudriver.weight.XuQiuDialog;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RequestListActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fixIndicator)
    FixedIndicatorView fixIndicator;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.state)
    TextView state;
    private TranslateTypeAdapter translateTypeAdapter;

    private List<String> mTitleList;
    private List<ProjectBean.DataBeanX.DataBean> dataBeans;

    //车辆 计价
    private ValuationBean typeBean, methodBean, categoryBean;

    /**
     * Query filters sent with every demand request. An empty string means no filter, and
     * showDialog keeps at most one of the three non-empty.
     */
    private String vehicle_type = "", transport_category = "", valuation_method = "";
    /**
     * Id of the demand whose child view was tapped. It is set before the take-order dialog opens
     * and read again in onActivityResult once a truck is chosen.
     */
    private String currentId;

    /**
     * Project read from the intent in loadData. initView reads it right after that call, so
     * loadData must run first.
     */
    private ProjectBean.DataBeanX.DataBean dataBean;
    /**
     * Project id sent as the pid filter. initView takes it from the project's pid or its id,
     * depending on the type extra.
     */
    private int pId;
    /**
     * Page last requested, starting at 1. Load-more raises it, a filter choice resets it to 1, and
     * a failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_request;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        toolbarTitle.setText("需求列表");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // Title order must match the tab positions handled in the item click switch below and the
        // index passed to showDialog.
        mTitleList = new ArrayList<>();
        mTitleList.add("运输类别");
        mTitleList.add("车型");
        mTitleList.add("计价方式");

        fixIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        int unSelectTextColor = ContextCompat.getColor(this, R.color.black);
        int selectTextcolor = ContextCompat.getColor(this, R.color.blue0d);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.blue0d), 3);
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM_FLOAT);
        colorBar.setHeight(6);
        colorBar.setWidth(170);
        fixIndicator.setScrollBar(colorBar);
        fixIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectTextcolor, unSelectTextColor));
        // Fixed at three tabs, one per title. A recycled convertView is reused instead of
        // inflating tab_main again.
        fixIndicator.setAdapter(new Indicator.IndicatorAdapter() {

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tView;
                if (convertView == null) {
                    tView = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_main
                            , parent, false);
                } else {
                    tView = (TextView) convertView;
                }

                tView.setTextSize(15);
                tView.setText(mTitleList.get(position));

                return tView;
            }

        });
        fixIndicator.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Each tab fetches its option list only while the cached bean is null. A fetch
                // that fails or returns nothing leaves it null, so the next tap fetches again.
                switch (position) {
                    case 0:
                        if (categoryBean == null) {
                            gettransport_category();
                        } else {
                            showDialog(categoryBean, 0);
                        }

                        break;
                    case 1:
                        if (typeBean == null) {
                            getvehicle_type();
                        } else {
                            showDialog(typeBean, 1);
                        }
                        break;
                    case 2:
                        if (methodBean == null) {
                            getvaluation_method();
                        } else {
                            showDialog(methodBean, 2);
                        }
                        break;

                }

                // Returning false leaves the indicator's own handling of the click in place.
                return false;
            }
        });
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        translateTypeAdapter = new TranslateTypeAdapter(dataBeans);
        translateTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored token sends the user to LoginActivity instead of the detail
                // screen.
                if (TextUtils.isEmpty((CharSequence) SharePreUtils.get(RequestListActivity.this, "token", ""))) {

                    Intent intent = new Intent(RequestListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(RequestListActivity.this, RequestListDetialActivity.class);
                    // The demand id is turned into a string because the detail screen reads it as
                    // a string extra.
                    intent.putExtra("id", "" + translateTypeAdapter.getData().get(position).getId());
                    startActivity(intent);
                }

            }
        });
        translateTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty((CharSequence) SharePreUtils.get(RequestListActivity.this, "token", ""))) {
                    Intent intent = new Intent(RequestListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // currentId is stored here because the dialog callback and onActivityResult
                    // need it later.
                    currentId = "" + translateTypeAdapter.getData().get(position).getId();
                    showConfirmDialog();
                }

            }
        });
        // Load-more requests the next page with the current filters. If the request fails, onError
        // undoes this increment.
        translateTypeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getXuQiu("" + pId, vehicle_type, valuation_method, transport_category, "", "" + page);
            }
        }, myRecycler);


        myRecycler.setAdapter(translateTypeAdapter);


        // Must come before the pId lines below, which read the dataBean that loadData fills in.
        loadData();


        // A type extra of 2 takes the project's pid; any other value, including a missing extra
        // (0), takes its own id.
        if (getIntent().getIntExtra("type", 0) == 2) {
            pId = dataBean.getPid();
        } else {
            pId = dataBean.getId();
        }
        // First load uses page 1 and the empty filters set at the field declarations.
        getXuQiu("" + pId, vehicle_type, valuation_method, transport_category, "", "1");

    }

    private void showConfirmDialog() {
        JieDanDialog jieDanDialog = new JieDanDialog(this);
        jieDanDialog.setListener(new JieDanDialog.ConfirmListener() {
            @Override
            public void onGo() {
                //这里判断 用户还没有登录
                if (TextUtils.isEmpty((CharSequence) SharePreUtils.get(RequestListActivity.this, "token", ""))) {
                    Intent intent = new Intent(RequestListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
                    // Check type 2 asks for a truck first, 3 takes the order with the user's
                    // stored truck id, and 1 only shows a toast. Any other value offers to open
                    // VerifiedActivity.
                    if (userInfo.getChecktype() == 2) {
                        Intent intent = new Intent(RequestListActivity.this, CarMessageActivity.class);
                        intent.putExtra("type", 1);
                        // Request code 66 is matched in onActivityResult, which calls addOreder
                        // with the returned car_id.
                        startActivityForResult(intent, 66);

                    } else if (userInfo.getChecktype() == 3) {
                        addOreder(currentId, "" + userInfo.getTruckid());

                    } else if (userInfo.getChecktype() == 1) {
                        App.toast("企业用户无法接单");
                    } else {
                        showConfirmDialog("认证用户才能接单，是否前往认证", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                openActivity(VerifiedActivity.class);
                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                    }
                }
            }
        });
        jieDanDialog.show();
    }

    /**
     * Overload used for the verification prompt. It only wires the given listener to a
     * ConfirmDialog showing content.
     */
    private void showConfirmDialog(String content, ConfirmDialog.ConfirmListener confirmListener) {
        ConfirmDialog confirmDialog = new ConfirmDialog(RequestListActivity.this, content);
        confirmDialog.setListener(confirmListener);
        confirmDialog.show();
    }

    /**
     * Sends the take-order request for demand id with the given truck id. The progress dialog is
     * shown on subscribe and hidden on every outcome.
     */
    private void addOreder(String id, String truckid) {
        RequestUtils.addOrder(this, id, truckid, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                App.toast(o.getMsg());
                // Only code 1 counts as success. A sticky event is posted so a screen created
                // after this one finishes can still receive it; on any other code the message is
                // toasted and the screen stays.
                if (o.getCode() == 1) {
                    EventBus.getDefault().postSticky(new MessageEvent("EB_GetOrderSuccess", 1));
                    finish();
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("接单失败，请检查网络");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    @Override
    protected void loadData() {

        dataBean = (ProjectBean.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
        // Falls back to projectname when name is empty.
        String s = TextUtils.isEmpty(dataBean.getName()) ? dataBean.getProjectname() : dataBean.getName();
        name.setText(s);
        state.setText(getStatus(dataBean.getStatus()));

    }

    /**
     * Maps status 1 to 4 to labels. Any other value yields an empty string.
     */
    private String getStatus(int status) {
        String s = "";
        switch (status) {
            case 1:
                s = "审核中";
                break;
            case 2:
                s = "已发布";
                break;
            case 3:
                s = "下架";
                break;
            case 4:
                s = "完成";
                break;
        }
        return s;
    }

    private void getXuQiu(String pid, String vehicle_type, String valuation_method, String transport_category, String flag, String p) {
        // getDemandList takes the filters in a different order than this method, so check the
        // order against its signature when changing either one.
        RequestUtils.getDemandList(this, "", flag, p, transport_category, vehicle_type, valuation_method, pid, new Observer<ProjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(ProjectBean bean) {
                // A response counts as content only when its inner list is non-null and has at
                // least one item.
                if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    aloadingView.showContent();
                    // Page 1 replaces the list, so a filter change drops old rows. Later pages are
                    // appended and end the load-more spinner.
                    if (bean.getData().getCurrent_page() == 1) {
                        translateTypeAdapter.setNewData(bean.getData().getData());
                    } else {
                        translateTypeAdapter.addData(bean.getData().getData());
                        translateTypeAdapter.loadMoreComplete();
                    }
                    // More pages remain while last_page is above current_page. For example, with
                    // last_page 3, current page 2 keeps load-more on, while page 3 turns it off
                    // and shows the end footer.
                    if (bean.getData().getLast_page() > bean.getData().getCurrent_page()) {
                        translateTypeAdapter.setEnableLoadMore(true);
                    } else {
                        translateTypeAdapter.setEnableLoadMore(false);
                        translateTypeAdapter.loadMoreEnd();
                    }
                } else {
                    // An empty response keeps rows already shown. The empty view appears when page
                    // is 1 or when the adapter holds no rows.
                    if (page == 1)
                        aloadingView.showEmpty("暂无数据", 0);
                    if (translateTypeAdapter.getData().size() == 0) {
                        aloadingView.showEmpty("暂无数据", 0);
                    }
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                XLog.e("请求出错了 错误代码" + e.getMessage());
                // A first-page failure only hides the dialog. A load-more failure restores page,
                // so the retry asks for the same page again.
                if (page > 1) {
                    page--;
                    translateTypeAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * Fetches the valuation method options for tab 2, caches them only on code 1 with a non-empty
     * list, and opens the picker. Errors are ignored, so a failed fetch shows nothing.
     */
    private void getvaluation_method() {
        RequestUtils.getvaluation_method(this, new Observer<ValuationBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ValuationBean o) {
                if (o.getCode() == 1 && o.getData() != null && o.getData().size() > 0) {
                    methodBean = o;
                    showDialog(o, 2);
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

    /**
     * Same pattern for tab 1's vehicle types: the list is cached in typeBean and shown with index
     * 1.
     */
    private void getvehicle_type() {
        RequestUtils.getvehicle_type(RequestListActivity.this, new Observer<ValuationBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ValuationBean o) {
                if (o.getCode() == 1 && o.getData() != null && o.getData().size() > 0) {
                    typeBean = o;
                    showDialog(o, 1);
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

    /**
     * Same pattern for tab 0's transport categories: the list is cached in categoryBean and shown
     * with index 0.
     */
    private void gettransport_category() {
        RequestUtils.gettransport_category(RequestListActivity.this, new Observer<ValuationBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ValuationBean o) {
                if (o.getCode() == 1 && o.getData() != null && o.getData().size() > 0) {
                    categoryBean = o;
                    showDialog(o, 0);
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


    /**
     * Opens the project detail with the project's own id, not pId.
     */
    @OnClick(R.id.next)
    public void onViewClicked() {
        Intent intent = new Intent(RequestListActivity.this, RequestDetialActivity.class);
        intent.putExtra("id", "" + dataBean.getId());
        startActivity(intent);
    }


    /**
     * index tells which filter the picked option's id fills. It follows the tab positions: 0 for
     * category, 1 for vehicle type, 2 for valuation method.
     */
    private void showDialog(ValuationBean bean, final int index) {
        XuQiuDialog xuQiuDialog = new XuQiuDialog(this, bean.getData());
        xuQiuDialog.setListener(new XuQiuDialog.ResultListener() {
            @Override
            public void onResult(ValuationBean.DataBean b) {

                // Setting one filter clears the other two. For example, picking vehicle type id 5
                // sends vehicle_type "5" with transport_category and valuation_method both empty.
                switch (index) {
                    case 0:
                        transport_category = "" + b.getId();
                        vehicle_type = "";
                        valuation_method = "";
                        break;
                    case 1:
                        transport_category = "";
                        valuation_method = "";
                        vehicle_type = "" + b.getId();
                        break;
                    case 2:
                        valuation_method = "" + b.getId();
                        transport_category = "";
                        vehicle_type = "";
                        break;
                }
                // a new filter starts again from the first page
                page = 1;
                getXuQiu("" + pId, vehicle_type, valuation_method, transport_category, "", "1");
            }
        });
        xuQiuDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code-66 request from the take-order dialog. data is read only when the
        // result is RESULT_OK.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            String car_id = data.getStringExtra("car_id");
            addOreder(currentId, car_id);
        }

    }
}
