/*
 * Drives the fleet-owner and driver screens end to end under Robolectric against a shared stub
 * server. Each test seeds records through the server helpers, signs a phone in and walks it
 * through taps, album picks and back presses. It then checks both the records the server ends up
 * holding and the text the phone shows. Helpers at the top build the usual actors: an approved
 * owner, album pictures, ID-card photos, and the paths into the "my drivers" and "my trucks"
 * lists. Tests that read distances or map positions set the GPS fix first, before anything is
 * opened.
 */
package com.selbelor.youtudriver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.selbelor.youtudriver.Phone;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.AddCarActivity;
import com.selbelor.youtudriver.activity.AddDriverActivity;
import com.selbelor.youtudriver.activity.BankLsitActivity;
import com.selbelor.youtudriver.activity.BankSubLsitActivity;
import com.selbelor.youtudriver.activity.CarDetialActivity;
import com.selbelor.youtudriver.activity.CarDriverListActivity;
import com.selbelor.youtudriver.activity.CarMessageActivity;
import com.selbelor.youtudriver.activity.ChooseDriverActivity;
import com.selbelor.youtudriver.activity.CooperationApplicationActivity;
import com.selbelor.youtudriver.activity.DriveInformationActivity;
import com.selbelor.youtudriver.activity.DriverAddMoreMessageActivity;
import com.selbelor.youtudriver.activity.DriverListActivity;
import com.selbelor.youtudriver.activity.DriverTruckListActivity;
import com.selbelor.youtudriver.activity.ExamineDriverResultActivity;
import com.selbelor.youtudriver.activity.ExamineResultActivity;
import com.selbelor.youtudriver.activity.LocationActivity;
import com.selbelor.youtudriver.activity.MainActivity;
import com.selbelor.youtudriver.activity.MyOrderActivity;
import com.selbelor.youtudriver.activity.MyOrderDetialActivity;
import com.selbelor.youtudriver.activity.SelectedLocationActivity;
import com.selbelor.youtudriver.activity.TruckDriverActivity;
import com.selbelor.youtudriver.activity.UserinfoActivity;
import com.selbelor.youtudriver.activity.VehicleComplaintActivity;
import com.selbelor.youtudriver.activity.VerDriverActivity;
import com.selbelor.youtudriver.activity.VerifiedActivity;
import com.selbelor.youtudriver.activity.VerifiedNameActivity;
import com.selbelor.youtudriver.activity.VerifiedResultActivity;
import com.selbelor.youtudriver.patch.ui.DriverAuditResult_A;
import com.selbelor.youtudriver.patch.ui.ErrorDetail_A;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.FleetApi;
import stubserver.HomeApi;
import stubserver.OrderApi;
import stubserver.StubServer;

/** The fleet jobs: trucks, drivers, verification, positions, the patch screens, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    /**
     * Every helper and test goes through this accessor, so seeded records and the phone's requests
     * land in the same store.
     */
    private static StubServer server() {
        return Phone.server();
    }

    /** A fleet owner: an account whose personal verification was approved. */
    private static JSONObject owner(String mobile) {
        // The shared password is the one Phone.signIn is expected to use, because every later test
        // signs in with the mobile alone.
        JSONObject user = server().addUser(mobile, "123456");
        // Status 2 under type "O" is what makes this account an approved owner; the fleet screens
        // below are opened only after it.
        FleetApi.review(server(), user, "O", 2, "");
        return user;
    }

    /** A picture in the phone's album. */
    private static Intent picture() throws IOException {
        return picture("picture.png");
    }

    /**
     * Writes a real 60×40 PNG into the app's cache directory and hands back an Intent whose data
     * is that file's URI, the shape of an album result that phone.answer can feed back to the
     * screen.
     */
    private static Intent picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // try-with-resources closes the stream before the URI is returned, so the screen never
        // reads a half-written file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Taps a picture slot and picks a picture from the album. */
    private static Phone pick(Phone phone, int slot) throws IOException {
        // The picture slot first opens a chooser; the "从相册选择" entry is tapped and the pending
        // album request is answered with a fresh picture.
        return phone.click(slot).click("从相册选择").answer(picture());
    }

    /** A photo of an ID card, with what the OCR stand-in reads on it ("key=value" lines) beside it. */
    private static Intent card(String name, String fields) throws IOException {
        // Builds on picture(name), so each card photo gets its own file and the front and back of
        // the card don't overwrite each other.
        Intent picked = picture(name);
        // The fields go into a sibling file named after the photo plus ".txt", as "key=value"
        // lines that are expected to come back as what was read off the card. A photo without this
        // file is the unreadable case used in anIdCardTheOcrCannotReadIsReported.
        Files.write(new File(picked.getData().getPath() + ".txt").toPath(), fields.getBytes(StandardCharsets.UTF_8));
        return picked;
    }

    /** Signs in and opens "my drivers" from the mine tab. */
    private static Phone myDrivers(String mobile) {
        // Waiting for the list screen means callers start on a loaded DriverListActivity, not on
        // the mine tab.
        return Phone.signIn(mobile).click(R.id.bottom_bar_rd_mine).click(R.id.my_driver_rl).waitFor(DriverListActivity.class);
    }

    /** Signs in and opens "my trucks" from the mine tab. */
    private static Phone myTrucks(String mobile) {
        return Phone.signIn(mobile).click(R.id.bottom_bar_rd_mine).click(R.id.my_car_rl).waitFor(CarMessageActivity.class);
    }

    /**
     * Picks each slot in turn and returns the same phone so calls can keep chaining; with no slots
     * it does nothing.
     */
    private static Phone pickAll(Phone phone, int... slots) throws IOException {
        for (int slot : slots) {
            pick(phone, slot);
        }
        return phone;
    }

    /**
     * Six picture slots are filled before the first submit, but the resubmission after a rejection
     * picks only slot 1. The earlier pictures are therefore expected to carry over into the edit
     * form.
     */
    @Test
    public void addATruckWhichWaitsForReviewAndIsSentAgainWhenRejected() throws IOException {
        JSONObject owner = owner("13900090121");
        Phone phone = myTrucks("13900090121").click(R.id.tvRight).waitFor(AddCarActivity.class);
        phone.type(R.id.et_company_name, "顺达运输").type(R.id.et_car_no, "粤B90121");
        phone.click(R.id.tv_car_cate).click("中型自卸车").click(R.id.next_btn);
        pickAll(phone, R.id.select_pic_1, R.id.select_pic_2, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5,
                R.id.select_pic_6);
        phone.click(R.id.tv_bxd_time).click("确定");
        phone.click(R.id.btn_submit).click(R.id.comfirm).waitFor(ExamineResultActivity.class);

        // The truck is looked up by its plate because the id is set by the server on submit.
        JSONObject truck = server().find("trucks", "number", "粤B90121");
        assertEquals(owner.getInteger("id"), truck.getInteger("bupid"));
        // Choosing "中型自卸车" is expected to store weight "15", which also shows up in the list label
        // "中型自卸车/15吨".
        assertEquals("15", truck.getString("weight"));
        assertTrue(truck.getString("txzimg").startsWith("http"));
        phone.back().waitFor(CarMessageActivity.class);
        assertNotNull(phone.viewWithText("审核中"));
        assertNotNull(phone.viewWithText("中型自卸车/15吨"));

        // Status 4 with a reason is the rejected state; the list is reopened afterwards so it
        // reloads the changed record.
        FleetApi.reviewTruck(truck, 4, "行驶证照片不清晰");
        phone.back().click(R.id.my_car_rl).waitFor(CarMessageActivity.class);
        phone.clickItem(R.id.recyclerview, 0).waitFor(ExamineResultActivity.class);
        assertEquals("行驶证照片不清晰", phone.text(R.id.tv_reason));
        phone.click(R.id.retry_btn).waitFor(AddCarActivity.class);
        assertEquals("粤B90121", phone.text(R.id.et_car_no));
        phone.click(R.id.next_btn);
        pick(phone, R.id.select_pic_1).click(R.id.btn_submit).click(R.id.comfirm).waitFor(ExamineResultActivity.class);
        // Resubmitting moves the same record to status 3 and clears the rejection reason, so no
        // second truck is created.
        assertEquals(3, (int) truck.getInteger("status"));
        assertEquals("", truck.getString("reson"));
    }

    /**
     * The driver is seeded but never picked explicitly: confirming on ChooseDriverActivity binds
     * the only available driver, which takes the count from 0 to 1.
     */
    @Test
    public void putADriverOnAnApprovedTruckAndTakeHimOff() {
        Phone.gps(22.54, 114.05);
        JSONObject owner = owner("13900090122");
        JSONObject truck = FleetApi.newTruck(server(), owner, "顺达运输", "粤B90122", 1);
        FleetApi.reviewTruck(truck, 1, "");
        FleetApi.newDriver(server(), owner, "王师傅", "13900090123");

        Phone phone = myTrucks("13900090122").clickItem(R.id.recyclerview, 0).waitFor(CarDetialActivity.class);
        assertEquals("0个", phone.text(R.id.tv_driver_count));
        phone.click(R.id.driver_rl).waitFor(ChooseDriverActivity.class);
        // A truck created with type 1 is expected to be described as "重型自卸车" next to its plate.
        assertEquals("粤B90122(重型自卸车)", phone.text(R.id.tv_car_des));
        phone.click(R.id.confirm_btn).waitFor(CarDetialActivity.class);
        assertEquals("1个", phone.text(R.id.tv_driver_count));

        phone.click(R.id.driver_rl).waitFor(CarDriverListActivity.class);
        assertNotNull(phone.viewWithText("王师傅"));
        // Deleting the only bound driver leaves the truck's drivers array empty and brings up the
        // "暂无司机" toast instead of an empty list.
        phone.clickItem(R.id.recyclerview, 0, R.id.delete_btn).click(R.id.comfirm);
        assertTrue(truck.getJSONArray("drivers").isEmpty());
        assertEquals("暂无司机", Phone.toast());
        assertNull("the unbound driver leaves the list", phone.viewWithText("王师傅"));
    }

    /**
     * The truck has two bound drivers, and only the first of them has an account. Signing in as
     * that driver, the mine tab's truck entry goes straight to the truck's details, which are
     * read-only.
     */
    @Test
    public void aDriverSeesHisTruckAndWhoElseDrivesIt() {
        Phone.gps(22.54, 114.05);
        JSONObject owner = owner("13900090126");
        JSONObject truck = FleetApi.newTruck(server(), owner, "顺达运输", "粤B90126", 1);
        FleetApi.reviewTruck(truck, 1, "");
        server().addUser("13900090127", "123456");
        FleetApi.bind(server(), truck, FleetApi.newDriver(server(), owner, "周师傅", "13900090127"));
        FleetApi.bind(server(), truck, FleetApi.newDriver(server(), owner, "吴师傅", "13900090128"));

        Phone phone = Phone.signIn("13900090127").click(R.id.bottom_bar_rd_mine).click(R.id.my_car_rl)
                .waitFor(CarDetialActivity.class);
        assertEquals("粤B90126", phone.text(R.id.et_car_no));
        assertFalse(phone.view(R.id.et_car_no).isEnabled());
        phone.click(R.id.driver_rl).waitFor(TruckDriverActivity.class);
        assertNotNull(phone.viewWithText("吴师傅"));
        phone.back().back().click(R.id.user_info_ll).waitFor(UserinfoActivity.class);
        // The user-info screen is expected to show the bound truck's plate in the field whose id
        // is tv_tel.
        assertEquals("粤B90126", phone.text(R.id.tv_tel));
    }

    /**
     * The plate already belongs to another owner's truck, so the add-truck screen's toolbar action
     * is used to file an appeal rather than a new truck.
     */
    @Test
    public void complainAboutAPlateAnotherOwnerHasAdded() throws IOException {
        FleetApi.newTruck(server(), owner("13900090124"), "别家运输", "粤B90124", 1);
        JSONObject me = owner("13900090125");
        Phone phone = myTrucks("13900090125").click(R.id.tvRight).waitFor(AddCarActivity.class);
        phone.click(R.id.toolbar_right_tv).waitFor(VehicleComplaintActivity.class);
        phone.type(R.id.et_name, "李四").type(R.id.et_idCard_no, "440301199001011234").type(R.id.et_car_no, "粤B90124");
        phone.type(R.id.et_phone, "13900090125").type(R.id.et_question, "车辆已过户给我");
        pickAll(phone, R.id.select_pic_1, R.id.select_pic_2, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5);
        phone.click(R.id.confirm_btn).waitFor(ExamineResultActivity.class);

        JSONObject appeal = server().find("appeals", "number", "粤B90124");
        assertEquals("车辆已过户给我", appeal.getString("memo"));
        assertTrue(appeal.getString("scsfzwts").startsWith("http"));
        // The appeal points at a truck record owned by the complaining owner, not at the other
        // owner's truck.
        assertEquals(me.getInteger("id"), server().find("trucks", "id", appeal.get("truckid")).getInteger("bupid"));
        // Four back presses unwind the result, complaint and add-truck screens and the truck list,
        // back to the mine tab.
        phone.back().back().back().back().click(R.id.my_car_rl).waitFor(CarMessageActivity.class);
        assertNotNull(phone.viewWithText("申诉中"));
    }

    /**
     * Slots 1 and 2 are filled before "next" and slots 3 to 5 after it, so the papers are split
     * over two pages of the same screen.
     */
    @Test
    public void addADriverWithHisPapers() throws IOException {
        owner("13900090131");
        Phone phone = myDrivers("13900090131").click(R.id.toolbar_right_tv).waitFor(AddDriverActivity.class);
        phone.type(R.id.et_driver_name, "赵师傅").type(R.id.et_phone, "13900090132");
        phone.click(R.id.add_more_message_rl).waitFor(DriverAddMoreMessageActivity.class);
        assertEquals("赵师傅", phone.text(R.id.et_driver_name));
        phone.type(R.id.et_driver_card_id, "440301198801011234");
        pickAll(phone, R.id.select_pic_1, R.id.select_pic_2).click(R.id.next_btn).click(R.id.tv_jsz_time).click("确定");
        pickAll(phone, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5).click(R.id.btn_submit)
                .waitFor(ExamineDriverResultActivity.class);

        JSONObject driver = server().find("drivers", "phone", "13900090132");
        // A driver sent with papers starts at status "2", which the list shows as "(审核中)".
        assertEquals("2", driver.getString("status"));
        assertTrue(driver.getString("hgz").startsWith("http"));
        phone.back().waitFor(DriverListActivity.class);
        assertNotNull(phone.viewWithText("(审核中)"));
        phone.clickItem(R.id.recyclerview, 0).waitFor(DriveInformationActivity.class);
        assertEquals("440301198801011234", phone.text(R.id.tv_driver_cardId));
    }

    /**
     * 21 drivers is one more than the 20 rows the first page is expected to hold. The plate-free
     * phone numbers are built with a two-digit suffix, 01 to 21.
     */
    @Test
    public void theDriverListLoadsItsNextPageOnAPullUpAndReloadsOnAPullDown() {
        JSONObject owner = owner("13900090191");
        for (int i = 1; i <= 21; i++) {
            FleetApi.newDriver(server(), owner, "司机" + i, String.format("139000910%02d", i));
        }
        Phone phone = myDrivers("13900090191");
        RecyclerView list = phone.view(R.id.recyclerview);
        assertEquals(20, list.getAdapter().getItemCount());
        // Pulling with true is the pull-up that appends the next page (20 becomes 21). Pulling
        // with false reloads from the first page, so the count drops back to 20 instead of
        // growing.
        phone.pull(R.id.refreshLayout, true);
        assertEquals(21, list.getAdapter().getItemCount());
        assertNotNull(phone.viewWithText("司机21"));
        phone.pull(R.id.refreshLayout, false);
        assertEquals(20, list.getAdapter().getItemCount());
    }

    /**
     * Status "3" with a reason is a rejected driver; tapping such a row opens the patch
     * audit-result screen rather than the details screen.
     */
    @Test
    public void aRejectedDriverShowsWhyAndIsSentAgain() throws IOException {
        JSONObject owner = owner("13900090133");
        JSONObject driver = FleetApi.newDriver(server(), owner, "钱师傅", "13900090134");
        FleetApi.reviewDriver(server(), driver, "3", "驾驶证已过期");
        Phone phone = myDrivers("13900090133").clickItem(R.id.recyclerview, 0).waitFor(DriverAuditResult_A.class);
        assertEquals("驾驶证已过期", phone.text(R.id.tv_reason));
        phone.click(R.id.retry_btn).waitFor(DriverAddMoreMessageActivity.class);
        assertEquals("13900090134", phone.text(R.id.et_driver_phone));
        phone.type(R.id.et_driver_card_id, "440301198901011234");
        pickAll(phone, R.id.select_pic_1, R.id.select_pic_2).click(R.id.next_btn).click(R.id.tv_jsz_time).click("确定");
        pickAll(phone, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5).click(R.id.btn_submit)
                .waitFor(ExamineDriverResultActivity.class);
        // The resubmission updates the same record in place: the status goes back to "2" and the
        // new ID number replaces the old one.
        assertEquals("2", driver.getString("status"));
        assertEquals("440301198901011234", driver.getString("sfzh"));
    }

    /**
     * Two trucks are bound to one approved driver. The detail screen shows only the first plate,
     * and the rest are reached through "more"; type 3 is expected to show as "轻型货车".
     */
    @Test
    public void aDriversDetailsListHisTrucks() {
        JSONObject owner = owner("13900090135");
        JSONObject driver = FleetApi.newDriver(server(), owner, "孙师傅", "13900090136");
        FleetApi.reviewDriver(server(), driver, "1", "");
        FleetApi.bind(server(), FleetApi.newTruck(server(), owner, "顺达运输", "粤B90135", 1), driver);
        FleetApi.bind(server(), FleetApi.newTruck(server(), owner, "顺达运输", "粤B90136", 3), driver);
        Phone phone = myDrivers("13900090135").clickItem(R.id.recyclerview, 0).waitFor(DriveInformationActivity.class);
        assertEquals("粤B90135", phone.text(R.id.tv_driver_car_no));
        // The account field shows the owner's mobile, not the driver's own number.
        assertEquals("13900090135", phone.text(R.id.tv_driver_acount));
        phone.click(R.id.tv_more_car).waitFor(DriverTruckListActivity.class);
        assertNotNull(phone.viewWithText("粤B90136"));
        assertNotNull(phone.viewWithText("轻型货车"));
    }

    /**
     * The account is created after the owner has added a driver with the same mobile, so signing
     * in leads the verification entry to the driver-verification screen instead of the general
     * one.
     */
    @Test
    public void aDriverChecksHisIdCardAndSendsHisPapers() throws IOException {
        FleetApi.newDriver(server(), owner("13900090151"), "周八", "13900090141");
        JSONObject me = server().addUser("13900090141", "123456");
        Phone phone = Phone.signIn("13900090141").click(R.id.bottom_bar_rd_mine).click(R.id.verified_name_rl)
                .waitFor(VerDriverActivity.class);
        // Scanning takes two album answers in a row, front then back. Only the front's name and ID
        // number are asserted on screen.
        phone.click(R.id.scan_btn).answer(card("front.png", "name=周八\nidNumber=440301199202021234\ngender=男\n"));
        phone.answer(card("back.png", "signDate=20150101\nexpiryDate=20350101\nissueAuthority=深圳市公安局\n"));
        assertEquals("周八", phone.text(R.id.tv_my_name));
        assertEquals("440301199202021234", phone.text(R.id.tv_my_no));
        phone.click(R.id.sure_btn).click(R.id.tv_jsz_time).click("确定").type(R.id.et_driver_phone, "13900090141");
        pickAll(phone, R.id.select_pic_3, R.id.select_pic_4, R.id.select_pic_5).click(R.id.btn_submit)
                .waitFor(ExamineDriverResultActivity.class);

        // The user's driverid links the account to the driver record that the papers update.
        JSONObject driver = server().find("drivers", "id", me.get("driverid"));
        assertEquals("周八", driver.getString("name"));
        assertEquals("440301199202021234", driver.getString("sfzh"));
        assertTrue(driver.getString("sfzfm").startsWith("http"));
        // After submitting, the account's app_user_status becomes 1 and the mine tab shows "待审核".
        assertEquals(1, (int) me.getInteger("app_user_status"));
        phone.back().waitFor(MainActivity.class);
        assertEquals("待审核", phone.text(R.id.tv_des));
    }

    @Test
    public void anIdCardTheOcrCannotReadIsReported() throws IOException {
        FleetApi.newDriver(server(), owner("13900090152"), "吴九", "13900090142");
        Phone phone = Phone.signIn("13900090142").click(R.id.bottom_bar_rd_mine).click(R.id.verified_name_rl)
                .waitFor(VerDriverActivity.class);
        // This picture has no sibling fields file, so reading it fails. The error toast appears
        // and the form area stays visible so the user can try again.
        phone.click(R.id.scan_btn).answer(picture("blurred.png"));
        assertEquals("识别出错,请查看log错误代码", Phone.toast());
        assertTrue(phone.view(R.id.scrollView_1).isShown());
    }

    /**
     * Only the first driver has an account with an order, and the order also references the truck.
     * The assertions rely on the list order: row 0 is the busy driver and row 1 is the free one.
     */
    @Test
    public void aDriverOrTruckOnAnOrderIsNotDeleted() {
        JSONObject owner = owner("13900090143");
        JSONObject truck = FleetApi.newTruck(server(), owner, "顺达运输", "粤B90143", 1);
        FleetApi.reviewTruck(truck, 1, "");
        JSONObject busy = FleetApi.newDriver(server(), owner, "吴师傅", "13900090144");
        FleetApi.newDriver(server(), owner, "郑师傅", "13900090145");
        OrderApi.newOrder(server(), server().addUser("13900090144", "123456"), HomeApi.demand(server(), "201"), truck);

        Phone phone = myDrivers("13900090143");
        phone.clickItem(R.id.recyclerview, 0, R.id.delete_btn).click(R.id.comfirm);
        assertEquals("该司机有进行中的订单，不能删除", Phone.toast());
        phone.clickItem(R.id.recyclerview, 1, R.id.delete_btn).click(R.id.comfirm);
        assertEquals("删除成功", Phone.toast());
        assertNotNull(server().find("drivers", "id", busy.get("id")));
        // The free driver is removed from the server, while the busy one is kept after the refusal
        // toast.
        assertEquals(null, server().find("drivers", "phone", "13900090145"));

        phone.back().click(R.id.my_car_rl).waitFor(CarMessageActivity.class);
        phone.clickItem(R.id.recyclerview, 0, R.id.delete_btn).click(R.id.comfirm);
        assertEquals("该车辆有进行中的订单，不能删除", Phone.toast());
        assertNotNull(server().find("trucks", "id", truck.get("id")));
    }

    /**
     * A 10-digit number is rejected on the phone with a toast before any request is sent. A
     * well-formed number that matches an existing driver is refused by the server, and the screen
     * stays open in both cases.
     */
    @Test
    public void aDriversPhoneIsCheckedOnThePhoneAndOnTheServer() {
        JSONObject owner = owner("13900090146");
        FleetApi.newDriver(server(), owner, "冯师傅", "13900090147");
        Phone phone = myDrivers("13900090146").click(R.id.toolbar_right_tv).waitFor(AddDriverActivity.class);
        phone.type(R.id.et_driver_name, "冯师傅").type(R.id.et_phone, "1390009014").click(R.id.add_btn);
        assertEquals("请正确填写联系方式", Phone.toast());
        phone.type(R.id.et_phone, "13900090147").click(R.id.add_btn);
        assertEquals("该司机已添加", Phone.toast());
        assertTrue(phone.current() instanceof AddDriverActivity);
    }

    /**
     * Goes through the personal branch of verification. The bank province, city, bank and branch
     * are each taken from the first row of their lists, so the test depends only on those lists
     * being non-empty.
     */
    @Test
    public void verifyAsAPersonWaitForReviewAndTryAgainWhenRejected() throws IOException {
        JSONObject me = server().addUser("13900090161", "123456");
        Phone phone = Phone.signIn("13900090161").click(R.id.bottom_bar_rd_mine).click(R.id.verified_name_rl)
                .waitFor(VerifiedActivity.class);
        phone.click(R.id.img_personal).waitFor(VerifiedNameActivity.class);
        phone.type(R.id.et_legal_name, "陈九").type(R.id.et_legal_cert_no, "440301199303031234");
        phone.click(R.id.tv_legal_cert_expire).click("确定");
        pickAll(phone, R.id.iv_id_card1, R.id.iv_id_card2);
        phone.click(R.id.tv_bank_province).clickItem(R.id.lv_area, 0).click(R.id.tv_bank_city).clickItem(R.id.lv_area, 0);
        phone.click(R.id.tv_bank).waitFor(BankLsitActivity.class).clickItem(R.id.recyclerview, 0).waitFor(VerifiedNameActivity.class);
        phone.click(R.id.tv_branch).waitFor(BankSubLsitActivity.class).clickItem(R.id.recyclerview, 0)
                .waitFor(VerifiedNameActivity.class);
        phone.type(R.id.et_bank_account_no, "6222020000000001").type(R.id.et_bank_phone, "13900090161");
        pick(phone, R.id.iv_bankcard1).click(R.id.btn_verified_submit).waitFor(VerifiedResultActivity.class);

        // The verification record is keyed by the user's id and tagged with type "O".
        JSONObject info = server().find("verifications", "uid", me.get("id"));
        assertEquals("O", info.getString("cust_type"));
        assertEquals("陈九", info.getString("legal_name"));
        assertTrue(info.getString("id_card2").startsWith("http"));
        phone.back().back().waitFor(MainActivity.class);
        assertEquals("待审核", phone.text(R.id.tv_des));

        // Status 3 with a reason marks the rejection. Opening the result screen and going back
        // makes the main screen reload, which is how "审核失败" appears.
        FleetApi.review(server(), me, "O", 3, "身份证照片模糊");
        phone.click(R.id.verified_name_rl).waitFor(VerifiedResultActivity.class).back().waitFor(MainActivity.class);
        assertEquals("审核失败", phone.text(R.id.tv_des));
        phone.click(R.id.verified_name_rl).waitFor(VerifiedResultActivity.class);
        assertEquals("身份证照片模糊", phone.text(R.id.tv_reason));
        phone.click(R.id.retry_btn).waitFor(VerifiedNameActivity.class);
        // The retry form shows the reason with a fixed prefix.
        assertEquals("认证未通过：身份证照片模糊", phone.text(R.id.tv_verified_cause));
    }

    /**
     * The phone stands at 22.54, 114.05 and the driver reports 22.64, 114.15. A 0.1° latitude step
     * is about 11.1 km, and a 0.1° longitude step at that latitude is about 10.3 km. √(11.1² +
     * 10.3²) ≈ 15.1 km, which is what the row shows.
     */
    @Test
    public void seeHowFarADriverIsAndWhereOnTheMap() {
        Phone.gps(22.54, 114.05);
        JSONObject owner = owner("13900090171");
        FleetApi.reviewDriver(server(), FleetApi.newDriver(server(), owner, "林师傅", "13900090172"), "1", "");
        JSONObject order = OrderApi.newOrder(server(), server().addUser("13900090172", "123456"), HomeApi.demand(server(), "201"), null);
        // report takes longitude before latitude, as the map assertions below confirm.
        OrderApi.report(server(), order, "114.15", "22.64");

        Phone phone = myDrivers("13900090171");
        assertEquals("距离：15.1km", phone.text(R.id.distance));
        phone.clickItem(R.id.recyclerview, 0, R.id.location_btn).waitFor(LocationActivity.class);
        // The driver's marker is taken to be the first marker on the map screen.
        LatLng driver = ((MapView) phone.view(R.id.bmapView)).getMap().getMapScreenMarkers().get(0).getPosition();
        assertEquals(22.64, driver.latitude, 1e-6);
        assertEquals(114.15, driver.longitude, 1e-6);
    }

    /**
     * The account is never created on the server, yet the cooperation form and its address picker
     * still open. The picker's map centre is expected at the GPS fix, within 1e-6 in latitude and
     * 0.01 in longitude.
     */
    @Test
    public void theAddressPickerStartsWhereThePhoneIs() {
        Phone.gps(22.54, 114.05);
        Phone phone = Phone.signIn("13900090174").click("合作申请").waitFor(CooperationApplicationActivity.class);
        phone.click(R.id.tv_address).waitFor(SelectedLocationActivity.class);
        LatLng centre = ((MapView) phone.view(R.id.map_view_location)).getMap().getCameraPosition().target;
        assertEquals(22.54, centre.latitude, 1e-6);
        assertEquals(114.05, centre.longitude, 0.01);
    }

    /**
     * Neither truck goes through review, yet the truck picker on the add-driver screen offers
     * both. Picking the second plate binds the new driver to that truck.
     */
    @Test
    public void pickTheTruckOfANewDriverFromTheTruckList() {
        JSONObject owner = owner("13900090182");
        FleetApi.newTruck(server(), owner, "顺达运输", "粤B90182", 1);
        JSONObject truck = FleetApi.newTruck(server(), owner, "顺达运输", "粤B90183", 2);
        Phone phone = myDrivers("13900090182").click(R.id.toolbar_right_tv).waitFor(AddDriverActivity.class);
        phone.type(R.id.et_driver_name, "何师傅").type(R.id.et_phone, "13900090184");
        phone.click(R.id.carinfo_ll).click("粤B90183");
        assertEquals("粤B90183", phone.text(R.id.tv_carInfo_ad));
        phone.click(R.id.add_btn).waitFor(DriverListActivity.class);
        assertEquals("添加成功", Phone.toast());
        JSONObject driver = server().find("drivers", "phone", "13900090184");
        assertTrue(truck.getJSONArray("drivers").contains(driver.get("id")));
        // The list row joins the plate and the type name with no separator; type 2 shows as
        // "中型自卸车".
        assertNotNull(phone.viewWithText("粤B90183中型自卸车"));
    }

    /**
     * The order is moved through into, abnormal, apply and confirmLeave. Between these steps the
     * abnormal report is answered with type 2 and a new price of "1.00". The order is then paid
     * with method 2.
     */
    @Test
    public void theAnswerToAnAbnormalReportIsShownFromTheOrder() {
        JSONObject user = server().addUser("13900090181", "123456");
        JSONObject order = OrderApi.newOrder(server(), user, HomeApi.demand(server(), "201"), null);
        OrderApi.step(server(), order, "into");
        OrderApi.step(server(), order, "abnormal");
        // The price is read before the answer so the detail screen can be checked to show it as
        // the old price.
        String before = order.getString("price");
        OrderApi.answerAbnormal(server(), order, 2, "1.00");
        OrderApi.step(server(), order, "apply");
        OrderApi.step(server(), order, "confirmLeave");
        server().command("pay " + order.get("id") + " 2");
        Phone phone = Phone.signIn("13900090181").click(R.id.bottom_bar_rd_mine).click(R.id.my_order_rl)
                .waitFor(MyOrderActivity.class);
        phone.clickItem(R.id.recyclerview, 0, R.id.my_order_rl).waitFor(MyOrderDetialActivity.class);
        phone.click(R.id.lay_errordetail_pd).waitFor(ErrorDetail_A.class);
        assertEquals("修改价格", phone.text(R.id.tv_errorType02_eo));
        assertEquals("减少金额", phone.text(R.id.tv_ChangeType_eo));
        assertEquals(before + "元", phone.text(R.id.tv_oldPrice02_eo));
        assertEquals("1.00元", phone.text(R.id.tv_Price02_eo));
        // Pay method 2 is expected to show as "微信".
        assertEquals("微信", phone.text(R.id.tv_payStyle_eo));
    }
}
