/*
 * Shows the result of handling an abnormal report on one order: the handling type, old and new
 * prices or addresses, an optional refund, payment details, the abnormal reason and its photos.
 * EnterThis starts the screen with an order bean stored under the extra key "OrderData". initView
 * binds views, reads the bean back, sets up a three-column photo grid and then calls showData.
 * showData first runs initLayout, which chooses the top panel from getYccl_cljg and sets the
 * payment panel's visibility; showData then reads that visibility to decide whether to fill the
 * payment fields. list_error is the one list shared with the photo adapter: showData refills it in
 * place from the status-7 process entry and notifies the adapter.
 */
package com.selbelor.youtudriver.patch.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.youtudriver.Bean.OrderInfoBean;
import com.selbelor.youtudriver.Bean.OrderInfoBean.DataBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.BigDecimalUtils;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.LUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bound view fields are declared at the end of the class and are set by ErrorDetail_A_ViewBinding
 * when ButterKnife.bind runs.
 */
public class ErrorDetail_A extends BaseBarActivity {

    private Adapter_Photo adapter_error;
    /**
     * This same list instance is handed to Adapter_Photo, so showData must change it in place
     * (clear and addAll) rather than replace it, or the adapter would keep showing the old list.
     */
    private List<String> list_error = new ArrayList<>();
    /**
     * Stays null when getIntent() returns null; showData and initLayout then do nothing.
     */
    private OrderInfoBean.DataBean detailM;

    /**
     * The key "OrderData" must match the one initView reads, and the bean is read back with
     * getSerializable, so it has to arrive as a Serializable extra.
     */
    public static void EnterThis(Context ctx, OrderInfoBean.DataBean detailBean) {
        Intent intent = new Intent(ctx, ErrorDetail_A.class);
        intent.putExtra("OrderData", detailBean);
        ctx.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_error_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before any bound field is used; every later step in initView writes to views
        // assigned here.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            detailM = (OrderInfoBean.DataBean) intent.getExtras().getSerializable("OrderData");
        }
        toolbarTitle.setText("异常反馈结果详情");
        // Three photos per row.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mContext, 3);
        rlvEo.setLayoutManager(gridLayoutManager3);
        rlvEo.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the list reference, which is still empty at this point.
        adapter_error = new Adapter_Photo(mContext, R.layout.item_orderphoto, list_error);
        rlvEo.setAdapter(adapter_error);

        // Runs last because it needs bound views, detailM and the adapter all in place.
        showData();
    }

    /**
     * 显示传入的订单数据
     */
    private void showData() {
        if (detailM != null) {
            tvDateEo.setText(detailM.getYccl_time());

            // Must come before the visibility check below: initLayout shows layPayInfoEo only when
            // getPaystatus() is 2 in cases "1" and "2". For cases "3" and "4", and for any other
            // value, it leaves the panel's visibility as it was.
            initLayout();

            //  支付信息
            if (layPayInfoEo.getVisibility() == View.VISIBLE) {
                tvPayMoneyEo.setText(detailM.getPrice() + "元");
                tvServiceMoneyEo.setText(detailM.getServicePrice() + "元");
                // Pay types "1" to "3" map to fixed labels. Any other value falls through to the
                // offline check: getIfoffline() of 2 gives the offline-settlement label, and
                // everything else gives the unknown label.
                switch (detailM.getPaytype()) {
                    case "1":
                        tvPayStyleEo.setText("支付宝");
                        break;
                    case "2":
                        tvPayStyleEo.setText("微信");
                        break;
                    case "3":
                        tvPayStyleEo.setText("银行卡");
                        break;
                    default:
                        int ifoffline = detailM.getIfoffline();
                        if (ifoffline == 2) {
                            tvPayStyleEo.setText("线下结款");
                        } else {
                            tvPayStyleEo.setText("未知");
                        }
                        break;
                }
                tvPayTimeEo.setText(detailM.getPay_time());
            }
            //  异常详情、图片
            DataBean.ProcesslistBean enterData = getOrderProcess(7, detailM);
            if (enterData != null) {
                tvReasonEo.setText(enterData.getAbnormal());
                String abnormalimg = enterData.getAbnormalimg();

                if (!TextUtils.isEmpty(abnormalimg)) {
                    // For example, "a.jpg,b.jpg" gives two grid items. String.split drops trailing
                    // empty pieces, so "a.jpg," gives one item, but "a.jpg,,b.jpg" keeps an empty
                    // middle entry.
                    String[] split = abnormalimg.split(",");
                    // Clearing first keeps a repeated call from duplicating photos.
                    list_error.clear();
                    list_error.addAll(Arrays.asList(split));
                    // The adapter's list was changed in place, so it has to be told to redraw.
                    adapter_error.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * 获取某个状态的数据bean
     *
     * @param status 要查找的流程状态
     */
    public static DataBean.ProcesslistBean getOrderProcess(int status, DataBean orderInfoBean) {
        // Scans getProcesslist() in order and returns the first entry whose status equals the
        // argument. It returns null when the list is null, empty or has no match. orderInfoBean
        // itself must be non-null.
        DataBean.ProcesslistBean bean = null;
        if (orderInfoBean.getProcesslist() != null && orderInfoBean.getProcesslist().size() > 0) {
            for (DataBean.ProcesslistBean data : orderInfoBean.getProcesslist()) {
                if (data.getStatus() == status) {
                    bean = data;
                    break;
                }
            }
        }
        return bean;
    }

    private void initLayout() {
        if (detailM != null) {
            String yccl_cljg = detailM.getYccl_cljg();
            // Cases "1" to "4" each leave exactly one of the three top panels visible. Any other
            // value changes no visibility at all.
            switch (yccl_cljg) {
                case "1":
                    layTop1Eo.setVisibility(View.VISIBLE);
                    layTop2Eo.setVisibility(View.GONE);
                    layTop3Eo.setVisibility(View.GONE);

                    if (detailM.getPaystatus() == 2) {
                        layPayInfoEo.setVisibility(View.VISIBLE);
                    } else {
                        layPayInfoEo.setVisibility(View.GONE);
                    }

                    String oldPrice = detailM.getOldprice();
                    String Price = detailM.getPrice();
                    double d_oldPrice = 0;
                    double d_price = 0;

                    try {
                        d_oldPrice = Double.parseDouble(oldPrice);
                        d_price = Double.parseDouble(Price);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    tvErrorType01Eo.setText("修改卸货地");
                    tvOldads01Eo.setText(detailM.getEndaliasname(2));
                    tvAds01Eo.setText(detailM.getYccl_aliasname());
                    tvOldPrice01Eo.setText(oldPrice + "元");
                    tvPrice01Eo.setText(Price + "元");

                    String yccl_return_price = detailM.getYccl_return_price();
                    // The refund row appears only when the refund string is non-empty, and its
                    // text is shown exactly as stored.
                    if (!TextUtils.isEmpty(yccl_return_price)) {
                        layRefund01Eo.setVisibility(View.VISIBLE);
                        tvRefund01Eo.setText(detailM.getYccl_return_price() + "元");
                    } else {
                        layRefund01Eo.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    layTop1Eo.setVisibility(View.GONE);
                    layTop2Eo.setVisibility(View.VISIBLE);
                    layTop3Eo.setVisibility(View.GONE);

                    if (detailM.getPaystatus() == 2) {
                        layPayInfoEo.setVisibility(View.VISIBLE);
                    } else {
                        layPayInfoEo.setVisibility(View.GONE);
                    }

                    // Only when the price flag is 2 is the refund row shown, with its amount
                    // computed from the old and new prices rather than read from a field.
                    int yccl_priceflag = detailM.getYccl_priceflag();
                    if (yccl_priceflag == 2) {
                        layRefund02Eo.setVisibility(View.VISIBLE);
                        String oldPrice2 = detailM.getOldprice();
                        String Price2 = detailM.getPrice();

                        double d_oldPrice2 = 0;
                        double d_price2 = 0;

                        try {
                            d_oldPrice2 = Double.parseDouble(oldPrice2);
                            d_price2 = Double.parseDouble(Price2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Both values are reset here because the first parse may already have
                            // succeeded before the second one failed. Without the reset, the old
                            // price alone would be passed as the refund. After a failure, 0 and 0
                            // are passed.
                            d_oldPrice2 = 0;
                            d_price2 = 0;
                        }

                        // Passes the old price first and the new price second; for example, old
                        // "120" and new "100" are passed as 120.0 and 100.0.
                        tvRefund02Eo.setText(BigDecimalUtils.subtract(d_oldPrice2, d_price2) + "元");
                    } else {
                        layRefund02Eo.setVisibility(View.GONE);
                    }

                    tvErrorType02Eo.setText("修改价格");

                    double dOldPrice = 0;
                    double newPrice = 0;
                    // A failed parse sets both values to 0, so the comparison below is false and
                    // the decrease label is shown.
                    try {
                        dOldPrice = Double.parseDouble(detailM.getOldprice());
                        newPrice = Double.parseDouble(detailM.getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                        dOldPrice = 0;
                        newPrice = 0;
                    }

                    // For example, old 100 and new 120 gives the increase label. Equal prices,
                    // such as 100 and 100, give the decrease label.
                    tvChangeTypeEo.setText(newPrice > dOldPrice ? "增加金额" : "减少金额");

                    tvOldPrice02Eo.setText(detailM.getOldprice() + "元");
                    tvPrice02Eo.setText(detailM.getPrice() + "元");
                    break;
                case "3":
                    // Cases "3" and "4" share layTop3Eo and differ only in the type text set here.
                    tvErrorType03Eo.setText("线下处理");
                    layTop1Eo.setVisibility(View.GONE);
                    layTop2Eo.setVisibility(View.GONE);
                    layTop3Eo.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    tvErrorType03Eo.setText("支付");
                    layTop1Eo.setVisibility(View.GONE);
                    layTop2Eo.setVisibility(View.GONE);
                    layTop3Eo.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Inner (non-static) adapter that fills each grid cell with one image URL and opens a
     * large-image view when the cell is tapped.
     */
    public class Adapter_Photo extends CommonAdapter<String> {

        private Activity baseContext;
        /**
         * After the constructor this holds the same list passed in (list_error here), so a tap
         * always sees the list's current contents.
         */
        private List<String> list_urls = new ArrayList<>();

        public Adapter_Photo(Activity context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
            baseContext = context;
            list_urls = datas;
        }

        @Override
        protected void convert(ViewHolder holder, String s, final int position) {

            ImageView img_tag = holder.getView(R.id.img_info_itemp);

            // The cast requires the item layout to place the image inside a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img_tag.getLayoutParams();
            // Width is 21.3% of the screen width and height is three quarters of that. For
            // example, a width of 1080 gives 230 and then 172 after the int casts.
            lp.width = (int) (LUtils.getPhoneWidth(baseContext) * 0.213);
            lp.height = (int) (lp.width * 0.75);
            img_tag.setLayoutParams(lp);

            GlideUtils.loadImage(mContext, s, img_tag, null, R.mipmap.huilogo, R.mipmap.huilogo);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole URL list and the tapped index, which is captured as final
                    // when the cell is bound.
                    LUtils.ShowLargeImg(baseContext, list_urls, position);
                }
            });
        }
    }

    /**
     * These fields must not be private, because ErrorDetail_A_ViewBinding assigns them directly
     * from the same package.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_note_eo)
    TextView tvNoteEo;
    @BindView(R.id.tv_date_eo)
    TextView tvDateEo;
    @BindView(R.id.img_tag_eo)
    ImageView imgTagEo;
    @BindView(R.id.tv_errorType01_eo)
    TextView tvErrorType01Eo;
    @BindView(R.id.tv_oldads01_eo)
    TextView tvOldads01Eo;
    @BindView(R.id.tv_ads01_eo)
    TextView tvAds01Eo;
    @BindView(R.id.tv_oldPrice01_eo)
    TextView tvOldPrice01Eo;
    @BindView(R.id.tv_price01_eo)
    TextView tvPrice01Eo;
    @BindView(R.id.tv_refund01_eo)
    TextView tvRefund01Eo;
    @BindView(R.id.lay_refund01_eo)
    LinearLayout layRefund01Eo;
    @BindView(R.id.lay_top1_eo)
    LinearLayout layTop1Eo;
    @BindView(R.id.tv_errorType02_eo)
    TextView tvErrorType02Eo;
    @BindView(R.id.tv_ChangeType_eo)
    TextView tvChangeTypeEo;
    @BindView(R.id.tv_oldPrice02_eo)
    TextView tvOldPrice02Eo;
    @BindView(R.id.tv_Price02_eo)
    TextView tvPrice02Eo;
    @BindView(R.id.tv_refund02_eo)
    TextView tvRefund02Eo;
    @BindView(R.id.lay_refund02_eo)
    LinearLayout layRefund02Eo;
    @BindView(R.id.lay_top2_eo)
    LinearLayout layTop2Eo;
    @BindView(R.id.tv_errorType03_eo)
    TextView tvErrorType03Eo;
    @BindView(R.id.lay_top3_eo)
    LinearLayout layTop3Eo;
    @BindView(R.id.tv_payMoney_eo)
    TextView tvPayMoneyEo;
    @BindView(R.id.tv_serviceMoney_eo)
    TextView tvServiceMoneyEo;
    @BindView(R.id.tv_payStyle_eo)
    TextView tvPayStyleEo;
    @BindView(R.id.tv_payTime_eo)
    TextView tvPayTimeEo;
    @BindView(R.id.lay_payInfo_eo)
    LinearLayout layPayInfoEo;
    @BindView(R.id.tv_reason_eo)
    TextView tvReasonEo;
    @BindView(R.id.rlv_eo)
    RecyclerView rlvEo;


}
