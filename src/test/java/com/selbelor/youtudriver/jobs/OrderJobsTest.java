/*
 * Drives the driver app through Robolectric, using the Phone helper, against a stub server,
 * covering dispatches, the current order, the order lists and the service fee. Each test seeds
 * server records first: a user, fleet reviews, trucks, or an order advanced through named steps.
 * It then signs in with that user's number and clicks through the screens. Finally it asserts both
 * on the texts and widgets shown and on server records, found by field or read from the order
 * object the test holds. Each test registers its own phone number, so lookups by uid or reason
 * match records of that test.
 */
package com.selbelor.youtudriver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.MapView;
import com.selbelor.youtudriver.Phone;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.DispatchActivity;
import com.selbelor.youtudriver.activity.MainActivity;
import com.selbelor.youtudriver.activity.MoreMyOrderActivity;
import com.selbelor.youtudriver.activity.MyOrderActivity;
import com.selbelor.youtudriver.activity.MyOrderDetialActivity;
import com.selbelor.youtudriver.activity.OrderAbnormalFeedbackActivity;
import com.selbelor.youtudriver.activity.PayFwfActivity;
import com.selbelor.youtudriver.activity.RefusePdActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.FleetApi;
import stubserver.HomeApi;
import stubserver.OrderApi;
import stubserver.StubServer;

/** Dispatch, the current order, my orders and the service fee. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private static StubServer server() {
        return Phone.server();
    }

    /** An order of the account on demand 201, taken through the given steps (preconditions). */
    private static JSONObject order(JSONObject user, String... steps) {
        // The last argument is passed as null; the order is always placed on demand "201", which
        // HomeApi looks up on the same server.
        JSONObject order = OrderApi.newOrder(server(), user, HomeApi.demand(server(), "201"), null);
        for (String step : steps) {
            // Every step must answer code 1, so a step the order cannot take fails the test here,
            // at setup, instead of surfacing later as a confusing UI assertion.
            assertEquals(1, (int) OrderApi.step(server(), order, step).getInteger("code"));
        }
        return order;
    }

    private static int rows(Phone phone) {
        // getItemCount counts the adapter's data items, not the laid-out child views, so rows
        // scrolled off screen still count.
        return ((RecyclerView) phone.view(R.id.recyclerview)).getAdapter().getItemCount();
    }

    @Test
    public void dispatchesAreRefusedWithAReasonAndAcceptedWithATruck() {
        JSONObject user = server().addUser("13900080011", "123456");
        // The review and truck approval come before sign-in, so the dispatch can be accepted later
        // with an approved truck.
        FleetApi.review(server(), user, "O", 2, "");
        JSONObject truck = FleetApi.newTruck(server(), user, "个人", "粤B80011", 1);
        FleetApi.reviewTruck(truck, 1, "");
        Phone phone = Phone.signIn("13900080011").click(R.id.bottom_bar_rd_power).click(R.id.comfirm);
        phone.click("货源派单").waitFor(DispatchActivity.class);
        assertEquals("剩余单数： 1", phone.text(R.id.tv_number_current));

        // Picking the reason at row 1 fills the content field with that reason's text, which the
        // next assertion checks before submitting.
        phone.click(R.id.btn_refuse).waitFor(RefusePdActivity.class).clickItem(R.id.reason_recycler, 1);
        assertEquals("距离太远", phone.text(R.id.et_content));
        phone.click(R.id.tv_submit).waitFor(DispatchActivity.class);
        // The refused dispatch is found by the reason text it was sent with, and its status must
        // have become 3.
        JSONObject refused = server().find("dispatches", "reason", "距离太远");
        assertEquals(3, (int) refused.getInteger("status"));
        assertEquals("西乡消纳场", phone.text(R.id.arrive_place));

        // Row 0 of the truck list must be the single truck created above, because the order's
        // truckid is compared with it next.
        phone.click(R.id.btn_receive_order).click(R.id.ok_btn).clickItem(R.id.recyclerview, 0).waitFor(MainActivity.class);
        JSONObject order = server().find("orders", "uid", user.get("id"));
        assertEquals(truck.get("id"), order.get("truckid"));
        assertEquals("320.00", order.getString("price"));
        // The dispatch that produced the order ends with status 2, while the refused one ended
        // with 3.
        assertEquals(2, (int) server().find("dispatches", "orderid", order.get("id")).getInteger("status"));
        assertEquals("已到场", phone.text(R.id.ok_btn));
    }

    @Test
    public void theCurrentOrderGoesThroughItsStepsToAnOffSiteCompletion() {
        // The GPS fix is set before sign-in, so the order screen and its map start with a
        // position.
        Phone.gps(22.54, 114.05);
        JSONObject order = order(server().addUser("13900080021", "123456"));
        Phone phone = Phone.signIn("13900080021").click(R.id.bottom_bar_rd_order);
        // Two markers are expected, one for each end of the route.
        assertEquals("the route is drawn from start to end", 2, ((MapView) phone.view(R.id.map)).getMap().getMapScreenMarkers().size());
        assertEquals("西乡消纳场", phone.text(R.id.tv_address));

        phone.click(R.id.ok_btn).click(R.id.comfirm);
        assertEquals("申请离场", phone.text(R.id.ok_btn));
        phone.click(R.id.ok_btn).click(R.id.comfirm);
        assertEquals("待确认离场", phone.text(R.id.ok_btn));
        // After applying to leave, the button stays disabled until the leave is confirmed from
        // outside the app.
        assertFalse(phone.view(R.id.ok_btn).isEnabled());

        // These two steps are taken directly on the server, as the other side of the order would,
        // not through the driver's UI.
        OrderApi.step(server(), order, "confirmLeave");
        OrderApi.step(server(), order, "offerOffline");
        // Switching to the home tab and back reloads the order screen, so it shows the state
        // changed on the server.
        phone.click(R.id.bottom_bar_rd_home).click(R.id.bottom_bar_rd_order);
        assertEquals("拒绝线下结款", phone.text(R.id.cancle_btn));
        // Accepting the offline payment must set both paystatus and ifoffline to 2 on the order.
        phone.click(R.id.ok_btn).click(R.id.comfirm);
        assertEquals(2, (int) order.getInteger("paystatus"));
        assertEquals(2, (int) order.getInteger("ifoffline"));
        assertEquals("完成", phone.text(R.id.cancle_btn));
        assertFalse(phone.view(R.id.ok_btn).isEnabled());

        // Finishing needs the confirm dialog and then one more dialog answered with "确定"; status 6
        // follows, and the screen shows its empty view.
        phone.click(R.id.cancle_btn).click(R.id.comfirm).click("确定");
        assertEquals(6, (int) order.getInteger("status"));
        assertEquals(View.VISIBLE, phone.view(R.id.ll_no_data).getVisibility());

        phone.click(R.id.bottom_bar_rd_mine).click(R.id.my_order_rl).waitFor(MyOrderActivity.class);
        phone.clickItem(R.id.recyclerview, 0, R.id.my_order_rl).waitFor(MyOrderDetialActivity.class);
        assertEquals("异地完成", phone.text(R.id.tv_state));
        phone.click(R.id.tvRight).waitFor(MoreMyOrderActivity.class);
        assertNotNull(phone.viewWithText("异地完成"));
        // The filter runs over the whole positions table and uses equals on the stored ids, so
        // only entries carrying exactly this order's id are counted; two are required.
        assertEquals(2, server().table("positions").stream().filter(p -> ((JSONObject) p).get("orderid").equals(order.get("id"))).count());
    }

    @Test
    public void anAbnormalIsReportedWithAReasonAndAPictureThenTheProjectSideIsReminded() throws IOException {
        Phone.gps(22.54, 114.05);
        // With the leave already confirmed, the ok button opens the abnormal feedback screen, not
        // the next normal step.
        JSONObject order = order(server().addUser("13900080031", "123456"), "into", "apply", "confirmLeave");
        Phone phone = Phone.signIn("13900080031").click(R.id.bottom_bar_rd_order);
        phone.click(R.id.ok_btn).waitFor(OrderAbnormalFeedbackActivity.class).clickItem(R.id.abnormol_recycler, 1);
        assertEquals("当前定位：广东省深圳市福田区福田站附近", phone.text(R.id.tv_address));
        // The first picture slot opens the album choice, and the Intent from pickedPicture answers
        // the activity waiting for that result.
        phone.clickItem(R.id.pic_recycler, 0).click("从相册选择").answer(pickedPicture());
        phone.click(R.id.tv_commit).waitFor(MainActivity.class);

        assertEquals(7, (int) order.getInteger("status"));
        assertEquals("交通事故", order.getString("abnormal"));
        // read() returning 0 or more shows that the stored image URL serves at least one byte.
        try (InputStream in = new URL(order.getString("abnormalimg")).openStream()) {
            assertTrue(in.read() >= 0);
        }
        assertEquals("提醒项目方处理", phone.text(R.id.cancle_btn));
        phone.click(R.id.cancle_btn).click(R.id.comfirm);
        assertNotNull(phone.viewWithText("已提醒项目方处理"));
    }

    @Test
    public void myOrdersAreListedByFilterWorkedFromListAndDetailAndTheServiceFeeIsCounted() {
        JSONObject user = server().addUser("13900080041", "123456");
        JSONObject taken = order(user);
        // Two orders of one user: one only taken, one taken through completion with offline
        // payment, so the list starts with two rows.
        JSONObject settled = order(user, "into", "apply", "confirmLeave", "offerOffline", "offlinePayment_ok", "compolete");
        Phone phone = Phone.signIn("13900080041").click(R.id.bottom_bar_rd_mine).click(R.id.my_order_rl).waitFor(MyOrderActivity.class);
        assertEquals(2, rows(phone));

        // Row 1 must be the taken order, because its status moves from taken to 2 when that row's
        // button is confirmed.
        phone.clickItem(R.id.recyclerview, 1, R.id.daochang_btn).click(R.id.comfirm);
        assertEquals(2, (int) taken.getInteger("status"));
        phone.clickItem(R.id.recyclerview, 1, R.id.my_order_rl).waitFor(MyOrderDetialActivity.class);
        assertEquals("已进场", phone.text(R.id.tv_state));
        // The detail screen advances the same order to status 3, and the description then reads as
        // waiting for leave confirmation.
        phone.click(R.id.tv_2).click(R.id.comfirm);
        assertEquals(3, (int) taken.getInteger("status"));
        assertEquals("待确认离场", phone.text(R.id.tv_des));

        // Each swipe moves the viewpager to the next filter page, and rows then counts the list of
        // that page.
        phone.back().swipe(R.id.viewpager);
        assertEquals("one order not on site when the list opened", 1, rows(phone));
        phone.swipe(R.id.viewpager);
        assertEquals("one unpaid", 1, rows(phone));
        phone.swipe(R.id.viewpager);
        // The third page after the first shows the fee of the completed order, and selecting it
        // carries the same 7.00 into the pay screen.
        assertEquals("服务费：7.00元", phone.text(R.id.tv_fwf));
        phone.clickItem(R.id.recyclerview, 0, R.id.tv_select).click(R.id.tv_submit).waitFor(PayFwfActivity.class);
        assertEquals("7.00元", phone.text(R.id.tv_service_price));
        // buppaystatus is checked to be 1 at this point, before any fee has been paid.
        assertEquals(1, (int) settled.getInteger("buppaystatus"));
    }

    @Test
    public void aStepTheOrderNoLongerAllowsIsRefused() {
        JSONObject order = order(server().addUser("13900080051", "123456"));
        Phone phone = Phone.signIn("13900080051").click(R.id.bottom_bar_rd_order);
        // The order is cancelled on the server after the screen has loaded it, so the button the
        // driver clicks is stale.
        OrderApi.step(server(), order, "cancel");
        phone.click(R.id.ok_btn).click(R.id.comfirm);
        assertEquals("订单状态已变更，请刷新后重试", Phone.toast());
        // The refused step leaves the order in the cancelled status 8.
        assertEquals(8, (int) order.getInteger("status"));
    }

    @Test
    public void aRefusalWithoutAReasonIsNotSent() {
        JSONObject user = server().addUser("13900080061", "123456");
        // No review or truck is set up here; the user must still have a dispatch, since its status
        // is looked up below.
        Phone phone = Phone.signIn("13900080061").click("货源派单").waitFor(DispatchActivity.class);
        // Submitting with the reason field left empty must show a toast and keep the refusal
        // screen open.
        phone.click(R.id.btn_refuse).waitFor(RefusePdActivity.class).click(R.id.tv_submit);
        assertEquals("请填写拒绝原因", Phone.toast());
        assertTrue(phone.current() instanceof RefusePdActivity);
        // The dispatch keeps status 1, because nothing was sent.
        assertEquals(1, (int) server().find("dispatches", "uid", user.get("id")).getInteger("status"));
    }

    @Test
    public void aServiceFeePaidThroughThePaymentAppStaysDue() {
        JSONObject order = order(server().addUser("13900080071", "123456"),
                "into", "apply", "confirmLeave", "offerOffline", "offlinePayment_ok", "compolete");
        Phone phone = Phone.signIn("13900080071").click(R.id.bottom_bar_rd_mine).click(R.id.my_order_rl).waitFor(MyOrderActivity.class);
        // Three swipes reach the service fee page, as in the order list test.
        phone.swipe(R.id.viewpager).swipe(R.id.viewpager).swipe(R.id.viewpager);
        phone.click(R.id.tv_cb_all).click(R.id.tv_submit).waitFor(PayFwfActivity.class);
        // Row 1 of the payment ways is chosen; after confirming, the pay screen must still be
        // open.
        phone.click(R.id.tv_pay).clickItem(R.id.pay_way_recyclerview, 1).click(R.id.btn_confirm_pay);
        assertTrue(phone.current() instanceof PayFwfActivity);
        // The payment record of this user stays at status 0, so the fee is not counted as paid.
        assertEquals(0, (int) server().find("payments", "uid", order.get("uid")).getInteger("status"));

        phone.back().waitFor(MyOrderActivity.class);
        // Back on the list, the order is still shown and its buppaystatus is still 1.
        assertEquals(1, rows(phone));
        assertEquals(1, (int) order.getInteger("buppaystatus"));
    }

    private static Intent pickedPicture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "abnormal.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is only a hint that Android ignores for this
            // format. The file name is fixed, so each call overwrites the same cache file.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The Intent carries only a file Uri as its data, which is the shape of a picker's answer.
        return new Intent().setData(Uri.fromFile(file));
    }
}
