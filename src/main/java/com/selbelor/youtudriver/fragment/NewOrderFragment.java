/*
 * Shows the driver's current order: it fetches the order from the server, fills in an address
 * line, sets two action buttons from the order status, and draws a driving route on an AMap map
 * between the order's start and end points. getData is the single refresh path. It runs when the
 * view is created, whenever the fragment becomes visible, after each successful action, when the
 * feedback screen returns OK, and whenever a broadcast with this fragment's action arrives.
 * loadData turns the status into button labels, and onClick later picks the server call by
 * comparing those same labels, so the two must change together. Each status action passes through
 * a confirm dialog and then a RequestUtils call whose observer shows and hides the host activity's
 * progress dialog.
 */
package com.selbelor.youtudriver.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.CurOrderInfo;
import com.selbelor.youtudriver.Bean.DrivingRouteOverlay;
import com.selbelor.youtudriver.Bean.OrderArriveBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.LoginActivity;
import com.selbelor.youtudriver.activity.MainActivity;
import com.selbelor.youtudriver.activity.OrderAbnormalFeedbackActivity;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.receiver.ActionReceiver;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.OpenLocalMapUtil;
import com.selbelor.youtudriver.utils.SharePreUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CallPhoneWithContactDialog;
import com.selbelor.youtudriver.weight.ConfirmDialog;
import com.selbelor.youtudriver.weight.NonLocalNoticeDialog;
import com.selbelor.youtudriver.weight.NoticeProjectSideDialog;
import com.selbelor.youtudriver.weight.OrderNoticeDialog;
import com.selbelor.youtudriver.weight.SureNoticeDialog;
import com.selbelor.youtudriver.weight.promptlibrary.PromptDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own listener for route searches, clicks and broadcasts; of the route callbacks only
 * the driving one does work, and the bus, walk and ride callbacks are empty.
 */
public class NewOrderFragment extends Fragment implements RouteSearch.OnRouteSearchListener, View.OnClickListener, ActionReceiver.ActionListener {
    private MapView mRouteMapView;
    private AMap mAmap;
    /**
     * Created in onCreateView with this fragment as listener, so calculateDriveRouteAsyn in
     * loadData reports back through onDriveRouteSearched.
     */
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    private DrivingRouteOverlay drivingRouteOverlay;
    /**
     * The host activity, cast once in onCreateView; the fragment must sit in a BaseBarActivity or
     * the cast throws, and its progress dialog brackets every request below.
     */
    private BaseBarActivity baseBarActivity;
    private RelativeLayout rlContent;
    private LinearLayout llNoData;
    private TextView tvTitle;
    private TextView tvAddress;
    private Button okBtn;
    private Button cancleBtn;
    /**
     * The order from the most recent successful fetch; click handlers, the call dialog and the
     * navigation button read its id, coordinates and phones, so they expect getData to have
     * succeeded first.
     */
    private CurOrderInfo.DataBean.OrderBean data;
    private LatLng startLatlng;
    private LatLng endLatlng;

    /**
     * Id of the order whose route was last requested; it is 0 before the first load and again
     * after onDestroyView, so loadData searches a route only when the order changes or the view is
     * rebuilt.
     */
    private int id;
    private String beginlng;
    private String beginlat;
    private String endlat;

    /**
     * Filled by the location callback in onCreateView as decimal text; strange joins city and
     * district, and all three go with the arrive and complete requests.
     */
    private String lat;
    private String lng;
    private String strange;
    private ActionReceiver actionReceiver = new ActionReceiver();
    /**
     * Built from the runtime class's simple name, e.g. "action.NewOrderFragment"; any broadcast
     * with this action reaches receive and refetches the order.
     */
    private String ACTION_TAG = "action." + getClass().getSimpleName();
    /**
     * Set when the status-7 result dialog is shown, so later status-7 loads in this fragment
     * instance show the remind button instead of repeating the dialog.
     */
    private boolean hasShow;
    private RelativeLayout rlTop;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        baseBarActivity = (BaseBarActivity) getActivity();
        view.findViewById(R.id.call_phone_btn).setOnClickListener(this);
        rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
        llNoData = (LinearLayout) view.findViewById(R.id.ll_no_data);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        rlTop = (RelativeLayout) view.findViewById(R.id.ll_top);

        view.findViewById(R.id.recive_order_btn).setOnClickListener(this);
        okBtn = (Button) view.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(this);
        cancleBtn = (Button) view.findViewById(R.id.cancle_btn);
        cancleBtn.setOnClickListener(this);
        // Requests the device location once per view creation; the callback fills lng, lat and
        // strange for the later arrive and complete requests, and nothing here waits for it.
        GDLocationUtils.getLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                lng = "" + location.getLongitude();
                lat = "" + location.getLatitude();
                strange = location.getCity() + location.getDistrict();
            }
        });
        state = 1;
        Button daoHangBtn = (Button) view.findViewById(R.id.daohang_btn);
        // Opens the external map app with the order's start and end; the coordinates are parsed
        // from data's strings, so this needs a loaded order with numeric values or parseDouble
        // throws.
        daoHangBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenLocalMapUtil.openGaoDeMap(getContext(),
                        Double.parseDouble(data.getBeginlat()),
                        Double.parseDouble(data.getBeginlng()),
                        data.getBeginaddress(),
                        Double.parseDouble(data.getEndlat()),
                        Double.parseDouble(data.getEndlng()),
                        data.getEndaddress());
            }
        });
        // Failures during map and route-search setup are printed and swallowed, so the receiver
        // registration and the first fetch below still run.
        try {
            mRouteMapView = (MapView) view.findViewById(R.id.map);
            mRouteMapView.onCreate(savedInstanceState);
            mAmap = mRouteMapView.getMap();
            mAmap.getUiSettings().setZoomControlsEnabled(false);
            mRouteSearch = new RouteSearch(getActivity());
            mRouteSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered here and unregistered in onDestroyView, which gives one registration per
        // created view.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_TAG);
        actionReceiver.setListener(this);
        getActivity().registerReceiver(actionReceiver, filter);
        // First fetch; setUserVisibleHint, onActivityResult, receive and successful actions call
        // getData again later.
        getData();
        return view;
    }

    /**
     * Asks the server for the current order and routes the outcome to one of three screens.
     */
    private void getData() {

        RequestUtils.getCurOrderInfo(getActivity(), new Observer<CurOrderInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CurOrderInfo response) {

                // Only a code of 1 with a non-null order shows the order panel; the order is
                // stored in data before loadData runs, because loadData compares its id.
                if (response.getCode() == 1 && response.getData() != null && response.getData().getOrder() != null) {
                    llNoData.setVisibility(View.GONE);
                    rlContent.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    data = response.getData().getOrder();
                    loadData(data);
                } else {
                    // Code 10001 only toasts the server message and leaves the panels as they
                    // were; any other failure shows the no-data layout.
                    if (response.getCode() == 10001) {
                        App.toast(response.getMsg());
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                        rlContent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request toasts a retry hint and keeps the current panels.
                App.toast("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // recive_order_btn and call_phone_btn act directly; ok_btn and cancle_btn choose their
        // action by their current label text, which loadData sets from the order status, so the
        // labels here and in loadData must match exactly.
        switch (v.getId()) {
            case R.id.recive_order_btn:
                // An empty saved token means nobody is logged in, so the login screen opens;
                // otherwise the host, cast to MainActivity, switches to position 1.
                if (TextUtils.isEmpty((CharSequence) SharePreUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    ((MainActivity) getActivity()).setPosition(1);
                }
                break;
            case R.id.ok_btn:
                // Status 1 label: after confirmation, reports arrival through orderInto.
                if (okBtn.getText().toString().equals("已到场")) {
                    showConfirmDialog("确定已到场么？", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onGo() {
                            orderInto("" + data.getId());
                        }

                        @Override
                        public void onDismis() {

                        }
                    });
                } else if (okBtn.getText().toString().equals("异常反馈")) {
                    Intent intent = new Intent(getActivity(), OrderAbnormalFeedbackActivity.class);
                    intent.putExtra("id", "" + data.getId());
                    // Request code 6 is checked in onActivityResult, which refetches the order
                    // when the feedback screen returns RESULT_OK.
                    startActivityForResult(intent, 6);
                } else if (okBtn.getText().toString().equals("申请离场")) {
                    showConfirmDialog("确定申请离场么？", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onGo() {
                            orderapply("" + data.getId());
                        }

                        @Override
                        public void onDismis() {

                        }
                    });

                } else if (okBtn.getText().toString().equals("同意线下结款")) {
                    showConfirmDialog("确定同意线下结款么？", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onGo() {

                            orderofflinePayment_ok("" + data.getId());
                        }

                        @Override
                        public void onDismis() {

                        }
                    });
                }


                break;
            case R.id.call_phone_btn:
                // Lets the driver pick which of the order's contacts to dial.
                showCallPhooneDialog();
                break;
            case R.id.cancle_btn:
                // The labels on cancle_btn also come from loadData: cancel for statuses 1 to 3,
                // complete or refusal of offline payment for status 4, and a reminder to the
                // project side for status 7.
                if (cancleBtn.getText().toString().equals("取消订单")) {
                    showConfirmDialog("确定取消订单么？", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onGo() {
                            orderCancel("" + data.getId());
                        }

                        @Override
                        public void onDismis() {

                        }
                    });
                } else if (cancleBtn.getText().toString().equals("完成")) {
                    showConfirmDialog("确定完成订单么？", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onGo() {
                            // Orders with isauto 1 complete directly; any other value first goes
                            // through getArrive, whose reply decides which completion request
                            // follows.
                            if (data.getIsauto() != 1) {
                                getArrive();
                            } else {
                                orderCompolete();
                            }
                        }

                        @Override
                        public void onDismis() {

                        }
                    });

                } else if (cancleBtn.getText().toString().equals("提醒项目方处理")) {
                    showConfirmDialog("确定提醒项目方处理么？", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onGo() {

                            orderemind("" + data.getId());
                        }

                        @Override
                        public void onDismis() {

                        }
                    });

                } else if (cancleBtn.getText().toString().equals("拒绝线下结款")) {
                    showConfirmDialog("确定拒绝线下结款么？", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onGo() {

                            orderofflinePayment_cancel("" + data.getId());
                        }

                        @Override
                        public void onDismis() {

                        }
                    });

                }
                break;
        }
    }

    /**
     * Shows the message as an error prompt; the offline payment calls use it where the other
     * helpers toast.
     */
    private void showError(String msg) {
        PromptDialog dialog = new PromptDialog(getActivity());
        dialog.showError(msg);
    }

    /**
     * Reports arrival. In this helper and the others like it, onSubscribe shows the host's
     * progress dialog, and onNext, onError and onComplete each dismiss it, so it closes however
     * the call ends; a code of 1 shows the success prompt, which refetches the order.
     */
    private void orderInto(String id) {
        RequestUtils.orderinto(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeDialog(response.getMsg());
                } else {
                    // Any other code toasts the server's message and leaves the displayed status
                    // unchanged.
                    App.toast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors close the dialog with no message and no refresh.
                baseBarActivity.dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                baseBarActivity.dismissProcessDialog();
            }
        });
    }

    /**
     * Sends the status-7 reminder to the project side; on success the panel is refreshed.
     */
    private void orderemind(String id) {
        RequestUtils.orderemind(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeDialog(response.getMsg());
                    getData();
                } else {
                    App.toast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                baseBarActivity.dismissProcessDialog();
            }
        });
    }

    /**
     * Cancels the order, handling the response the same way as orderInto.
     */
    private void orderCancel(String id) {
        RequestUtils.orderCancel(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeDialog(response.getMsg());
                } else {
                    App.toast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                baseBarActivity.dismissProcessDialog();
            }
        });
    }

    /**
     * The shared confirm step: each button action runs only from the listener's onGo, and onDismis
     * does nothing in any caller here.
     */
    private void showConfirmDialog(String msg, ConfirmDialog.ConfirmListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(getContext(), msg);
        dialog.setListener(listener);
        dialog.show();
    }

    /**
     * hasShow is set before showing, so loadData shows this status-7 message at most once per
     * fragment instance.
     */
    private void showSureDialog(String msg) {
        SureNoticeDialog dialog = new SureNoticeDialog(getContext(), msg);
        hasShow = true;
        dialog.show();
    }

    /**
     * Shows the server message as a success prompt and refetches; this is how every successful
     * action moves the buttons to the order's new status.
     */
    private void showNoticeDialog(String msg) {
        PromptDialog dialog = new PromptDialog(getActivity());
        dialog.showSuccess(msg);
        getData();
    }

    /**
     * Sends a payment reminder; success opens NoticeProjectSideDialog instead of the generic
     * prompt, and unlike the other helpers a network error shows a toast.
     */
    private void orderremindPay(String id) {
        RequestUtils.orderremindPay(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeProjectDialog();
                } else {
                    App.toast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();
                App.toast("提醒失败，请检查网络后重试");

            }

            @Override
            public void onComplete() {
                baseBarActivity.dismissProcessDialog();
            }
        });
    }

    private void orderapply(String id) {
        RequestUtils.orderapply(getActivity(), id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeDialog(response.getMsg());
                } else {
                    App.toast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                baseBarActivity.dismissProcessDialog();
            }
        });
    }

    private void showNoticeProjectDialog() {
        NoticeProjectSideDialog noticeProjectSideDialog = new NoticeProjectSideDialog(getActivity());
        noticeProjectSideDialog.show();
    }

    /**
     * Shown when getArrive's reply carries a nonzero inner code; confirming it sends the normal
     * orderCompolete request.
     */
    private void showOrderNoticeDialog() {
        OrderNoticeDialog orderNoticeDialog = new OrderNoticeDialog(getActivity());
        orderNoticeDialog.setListener(new OrderNoticeDialog.ConfirmListener() {
            @Override
            public void onGo() {
                orderCompolete();
            }
        });
        orderNoticeDialog.show();
    }

    /**
     * Position 1 dials the charger's phone and any other position dials the emergency contact;
     * both numbers come from the loaded order.
     */
    private void showCallPhooneDialog() {
        CallPhoneWithContactDialog callPhoneDialog = new CallPhoneWithContactDialog(getActivity());
        callPhoneDialog.setListener(new CallPhoneWithContactDialog.ConfirmListener() {
            @Override
            public void onGo(int position) {
                if (position == 1) {
                    call(data.getChargerData().getPhone());
                } else {
                    call(data.getEmergencyData().getPhone());
                }
            }
        });
        callPhoneDialog.show();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user; the new-task flag starts the dialer in its own task.
     */
    private void call(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Sends the order id and the device position to the server. The reply's inner code chooses
     * between the site-distance dialog, which leads to orderYdCompolete, and the order notice
     * dialog, which leads to orderCompolete.
     */
    private void getArrive() {

        RequestUtils.orderArrive(getActivity(), "" + data.getId(), lng, lat, new Observer<OrderArriveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(OrderArriveBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    // Inner code 0 builds the message from the project name, the unloading address
                    // and the distance; with a distance of 350 the text says the site is 350
                    // meters away and that completing will notify the project side.
                    if (response.getData().getCode() == 0) {
                        showNoticeDialog("工地：" + data.getProject(), "卸货地位于" + data.getEndaddress() + ",距离您"
                                + response.getData().getDistance() + "米，点击完成后，会通知项目方");
                    } else {
                        showOrderNoticeDialog();
                    }
                } else {
                    App.toast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                baseBarActivity.dismissProcessDialog();
            }
        });
    }

    /**
     * Two-argument notice: it shows a title and content, and on confirm it completes through
     * orderYdCompolete rather than orderCompolete.
     */
    private void showNoticeDialog(String title, String content) {

        NonLocalNoticeDialog orderNoticeDialog = new NonLocalNoticeDialog(getActivity(), title, content);
        orderNoticeDialog.setListener(new NonLocalNoticeDialog.ConfirmListener() {
            @Override
            public void onGo() {
                orderYdCompolete();
            }
        });
        orderNoticeDialog.show();
    }

    /**
     * Completion request used after the distance dialog; it sends the id and position but not the
     * city-district text, then refreshes on success.
     */
    private void orderYdCompolete() {
        RequestUtils.orderydcompolete(getActivity(), "" + data.getId(), lng, lat, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeDialog(response.getMsg());

                } else {
                    App.toast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                baseBarActivity.dismissProcessDialog();
            }
        });
    }


    /**
     * Completion request that also sends strange, the city and district from the location fix; on
     * success it shows the prompt and refetches.
     */
    private void orderCompolete() {

        RequestUtils.orderCompolete(getActivity(), "" + data.getId(), lng, lat, strange, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeDialog(response.getMsg());

                } else {
                    App.toast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();

            }

            @Override
            public void onComplete() {
                baseBarActivity.dismissProcessDialog();
            }
        });
    }

    private int state;

    /**
     * Applies a fetched order to the screen. It picks the displayed address, sets both buttons and
     * the header background for the status, and starts a route search when the order id differs
     * from the last one.
     */
    private void loadData(CurOrderInfo.DataBean.OrderBean dataBean) {
        // A non-empty alias wins over the plain end address, and when yccl_cljg is 1 the yccl
        // alias or yccl address replaces both. For example, endaliasname "" with endaddress "A"
        // shows "A", but yccl_cljg 1 with yccl_aliasname "B" shows "B".
        String end = dataBean.getEndaliasname();
        if (TextUtils.isEmpty(end)) {
            end = dataBean.getEndaddress();
        } else {
            end = dataBean.getEndaliasname();
        }
        if (dataBean.getYccl_cljg() == 1) {
            if (TextUtils.isEmpty(dataBean.getYccl_aliasname())) {
                end = dataBean.getYccl_address();
            } else {
                end = dataBean.getYccl_aliasname();
            }
        }
        tvAddress.setText(end);
        // Each status sets the labels that onClick matches on; statuses not listed here hide both
        // buttons.
        switch (dataBean.getStatus()) {
            // Status 1: report arrival or cancel.
            case 1:
                cancleBtn.setText("取消订单");
                okBtn.setVisibility(View.VISIBLE);
                okBtn.setEnabled(true);
                cancleBtn.setVisibility(View.VISIBLE);
                okBtn.setText("已到场");
                rlTop.setBackgroundResource(R.mipmap.ico_wul_214);
                break;
            // Status 2: request to leave or cancel.
            case 2:
                cancleBtn.setText("取消订单");
                okBtn.setEnabled(true);
                okBtn.setText("申请离场");
                cancleBtn.setVisibility(View.VISIBLE);
                okBtn.setVisibility(View.VISIBLE);
                rlTop.setBackgroundResource(R.mipmap.ico_wul_216);
                break;
            // Status 3: the leave request is waiting for confirmation, so ok_btn shows a disabled
            // waiting label while cancel stays available.
            case 3:
                cancleBtn.setVisibility(View.VISIBLE);
                cancleBtn.setText("取消订单");
                okBtn.setText("待确认离场");
                okBtn.setEnabled(false);
                okBtn.setVisibility(View.VISIBLE);
                rlTop.setBackgroundResource(R.mipmap.ico_wul_216);
                break;
            case 4:
                okBtn.setVisibility(View.VISIBLE);
                // Status 4 with paystatus 1 and ifoffline 1 offers to accept or refuse offline
                // settlement; otherwise it offers completion plus abnormal feedback.
                if (dataBean.getPaystatus() == 1 && dataBean.getIfoffline() == 1) {
                    cancleBtn.setText("拒绝线下结款");
                    okBtn.setText("同意线下结款");
                    okBtn.setEnabled(true);
                } else {

                    cancleBtn.setText("完成");
                    rlTop.setBackgroundResource(R.mipmap.ico_wul_215);
                    // Feedback is disabled when yccl_flag is 1, or when paystatus and ifoffline
                    // are both 2.
                    if (dataBean.getYccl_flag() == 1 || (dataBean.getPaystatus() == 2 && dataBean.getIfoffline() == 2)) {
                        okBtn.setEnabled(false);
                    } else {
                        okBtn.setEnabled(true);
                    }
                    okBtn.setText("异常反馈");
                }
                break;
            case 7:
                // With a nonzero yccl_cljg and the dialog not yet shown, the value indexes the
                // yccljg string array starting from 1, so yccl_cljg 2 shows jg[1]; the buttons are
                // left as they were for this load.
                if (dataBean.getYccl_cljg() != 0 && !hasShow) {
                    String[] jg = getResources().getStringArray(R.array.yccljg);
                    showSureDialog("项目方已选择" + jg[dataBean.getYccl_cljg() - 1]);
                } else {
                    cancleBtn.setVisibility(View.VISIBLE);
                    okBtn.setVisibility(View.GONE);
                    cancleBtn.setText("提醒项目方处理");
                    rlTop.setBackgroundResource(R.mipmap.ico_wul_215);
                }
                break;

            // Statuses 5 and 6 hide both buttons and use their own header background.
            case 5:
            case 6:
                cancleBtn.setVisibility(View.GONE);
                okBtn.setVisibility(View.GONE);
                rlTop.setBackgroundResource(R.mipmap.ico_wul_213);
                break;

            default:
                cancleBtn.setVisibility(View.GONE);
                okBtn.setVisibility(View.GONE);
                rlTop.setBackgroundResource(R.mipmap.ico_wul_215);
                break;
        }

        // A route search runs only for a new order id, so refreshes of the same order keep the
        // drawn route and do not search again.
        if (id != data.getId()) {
            id = data.getId();
            beginlat = dataBean.getBeginlat();
            beginlng = dataBean.getBeginlng();
            endlat = dataBean.getEndlat();
            // When yccl_cljg is 1, the route starts from the yccl point instead of the order's
            // start, matching the address choice above; the end is always the order's own end.
            if (dataBean.getYccl_cljg() == 1) {
                beginlat = dataBean.getYccl_lat();
                beginlng = dataBean.getYccl_lng();
            }
            // Coordinates arrive as text and are parsed here; LatLng and LatLonPoint both take
            // latitude first.
            startLatlng = new LatLng(Double.parseDouble(beginlat), Double.parseDouble(beginlng));
            endLatlng = new LatLng(Double.parseDouble(dataBean.getEndlat()), Double.parseDouble(dataBean.getEndlng()));
            LatLonPoint mStartPoint = new LatLonPoint(Double.parseDouble(beginlat), Double.parseDouble(beginlng));
            LatLonPoint mEndPoint = new LatLonPoint(Double.parseDouble(endlat), Double.parseDouble(dataBean.getEndlng()));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }


    }

    /**
     * 线下结款—同意
     *
     * @param id 订单id
     */
    private void orderofflinePayment_ok(String id) {
        // Accepts offline settlement; a failure shows the server message as an error prompt
        // instead of a toast.
        RequestUtils.orderofflinePayment_ok(baseBarActivity, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeDialog(response.getMsg());
                    getData();
                } else {
                    showError(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 线下结款—拒绝
     *
     * @param id 订单id
     */
    private void orderofflinePayment_cancel(String id) {
        // Refuses offline settlement, handling the response the same way as the accept call.
        RequestUtils.orderofflinePayment_cancel(baseBarActivity, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                baseBarActivity.showProcessDialog();
            }

            @Override
            public void onNext(BaseBean response) {
                baseBarActivity.dismissProcessDialog();
                if (response.getCode() == 1) {
                    showNoticeDialog(response.getMsg());
                    getData();
                } else {
                    showError(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                baseBarActivity.dismissProcessDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The map view gets the same lifecycle calls as the fragment, pairing with the onCreate call
     * in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRouteMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mRouteMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mRouteMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting id makes the next created view search and draw the route again even for the
        // same order, because its new MapView starts empty.
        id = 0;
        // Matches the registration in onCreateView.
        getActivity().unregisterReceiver(actionReceiver);
        mRouteMapView.onDestroy();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Draws the first returned driving path. The map is cleared first, so a failed search leaves
     * no old route on screen.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        mAmap.clear();// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    // Only the first path in the result is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    drivingRouteOverlay = new DrivingRouteOverlay(
                            baseBarActivity, mAmap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();


                } else if (result != null && result.getPaths() == null) {
                    Toast.makeText(baseBarActivity, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(baseBarActivity, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A failed search shows the raw AMap error code as text.
            Toast.makeText(baseBarActivity, String.valueOf(errorCode), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Refetches each time the fragment is reported visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6 matches the feedback screen's request code, and -1 is Activity.RESULT_OK, so only a
        // confirmed feedback triggers a refresh.
        if (requestCode == 6 && resultCode == -1) {
            getData();
        }
    }

    /**
     * Any broadcast with ACTION_TAG refreshes the order; the intent's extras are not read.
     */
    @Override
    public void receive(Context context, Intent intent) {
        getData();
    }
}
