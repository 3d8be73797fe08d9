/*
 * Drives the market screens under Robolectric, checking screen text, toasts, the Intents in
 * phone.sent and the rows in Phone.server(). Each test signs a phone in at a fixed GPS point, then
 * taps through publish forms, payment and the lists. fill completes a publish form: picture
 * supplies the album result, and payPassword works the pay sheet's keyboard. Server state such as
 * users, cards and refusals is seeded directly or through its command method, before or between
 * the taps. The stored publishes are then read back to confirm what the app sent.
 */
package com.selbelor.youtudriver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.selbelor.youtudriver.Phone;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.EquipmentRentalActivity;
import com.selbelor.youtudriver.activity.ExamCodeActivity;
import com.selbelor.youtudriver.activity.FixSaveShopDetialActivity;
import com.selbelor.youtudriver.activity.PublishDetailActivity;
import com.selbelor.youtudriver.activity.PublishResourcesActivity;
import com.selbelor.youtudriver.activity.PublishResultActivity;
import com.selbelor.youtudriver.activity.SubmitCooperationApplicationSuccessActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MoneyApi;

/** Publish (resources, equipment, cooperation; my publishes), browse (lists, searches, shop detail). */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    /** Signs in with the phone in Shenzhen. The home page stores the position the screens read. */
    private static Phone signInHere(String mobile) {
        // The position is set before signIn, so it is already in place when the home page reads
        // it.
        Phone.gps(22.54, 114.05);
        return Phone.signIn(mobile);
    }

    private static Intent picture() throws Exception {
        // The PNG goes into the app's cache directory, and its file Uri becomes the data of a bare
        // Intent. fill hands that Intent to answer after choosing 从相册选择.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 60×40 ARGB bitmap compressed at quality 100. The tests only count the stored
            // images, so any small readable picture serves.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Fills a publish form: the category (none when null), name, phone, content, the map point, address, a picture. */
    private static Phone fill(Phone phone, int categoryRow, String category, String name) throws Exception {
        // A null category skips the picker and leaves the form without one. The validation test
        // relies on this, passing 0 as the row, which is then never clicked.
        if (category != null) {
            phone.click(categoryRow).click(category).click("确定");
        }
        // The content is built from the name, so 二手钢管 gives 二手钢管，欢迎来电.
        phone.type(R.id.et_name, name).type(R.id.et_phone, "13900120099").type(R.id.et_content, name + "，欢迎来电");
        // tvRight is pressed only after the address text for the point has appeared, so the map
        // screen's confirmation carries that address.
        phone.click(R.id.tv_address).waitFor(() -> phone.viewWithText("广东省深圳市福田区福田站附近") != null);
        phone.click(R.id.tvRight).type(R.id.et_address_detail, "南山区科技园");
        // The first cell of the picture grid opens the chooser. The answered Intent becomes the
        // one image the first test later counts in img.
        return phone.clickItem(R.id.pic_recycler, 0).click("从相册选择").answer(picture());
    }

    /** Types a pay password on the pay sheet's keyboard and presses its 完成 key. */
    private static Phone payPassword(Phone phone, String digits) {
        // Digits are pressed by their key labels, one click per character.
        for (char digit : digits.toCharArray()) {
            phone.click(String.valueOf(digit));
        }
        ViewGroup keys = phone.view(R.id.Keyboard_pay);
        // The 完成 key is found by position: the second child of the keyboard's second child group.
        // A change to that layout would make this press a different view.
        return phone.click(((ViewGroup) keys.getChildAt(1)).getChildAt(1));
    }

    @Test
    public void publishesAreKeptUnpaidAndListedAsMine() throws Exception {
        Phone phone = signInHere("13900120001");
        phone.click("设备资源").click(R.id.tvRight);
        fill(phone, R.id.business_category_ll, "钢材", "二手钢管").click(R.id.submit_btn);
        assertEquals("¥10", phone.text(R.id.pay_money));
        // Confirming WeChat pay does not mark the publish paid. The button turns to 继续支付, and the
        // stored row keeps ispay 1, checked just below.
        phone.click("微信支付").click("确认支付");
        assertEquals("继续支付", phone.text(R.id.submit_btn));
        JSONObject resource = Phone.server().find("publishes", "title", "二手钢管");
        assertEquals(1, resource.getIntValue("ispay"));
        assertEquals("钢材", resource.getString("type_name"));
        assertEquals(1, resource.getJSONArray("img").size());

        // Three backs leave the payment screens for the page that offers 合作申请.
        phone.back().back().back().click("合作申请");
        fill(phone, R.id.cooperation_application_ll, "汽车维修", "车友汽修").click(R.id.submit_btn);
        phone.waitFor(SubmitCooperationApplicationSuccessActivity.class);
        assertEquals("合作申请成功", phone.text(R.id.tv_content_1));

        // My publishes lists the resource first, still 待支付, and its detail offers the pay sheet
        // again at the same ¥10.
        phone.back().click(R.id.bottom_bar_rd_mine).click(R.id.my_publish_rl);
        assertEquals("待支付", phone.text(R.id.tv_status));
        phone.clickItem(R.id.recyclerview, 0).waitFor(PublishDetailActivity.class);
        assertEquals("二手钢管", phone.text(R.id.name));
        phone.click(R.id.pay);
        assertEquals("¥10", phone.text(R.id.pay_money));
        // Two swipes move the pager to the page where the cooperation application shows with its
        // type and 审核中 status.
        phone.back().back().swipe(R.id.vp_content).swipe(R.id.vp_content);
        assertEquals("车友汽修", phone.text(R.id.tv_type));
        assertEquals("审核中", phone.text(R.id.tv_status));

        // The server refuses the resource with a reason. Reopening its detail then offers tvRight
        // to edit and resubmit through the same form.
        Phone.server().command("refuse publish 二手钢管 图片与品类不符");
        phone.back().click(R.id.my_publish_rl).clickItem(R.id.recyclerview, 0).waitFor(PublishDetailActivity.class);
        phone.click(R.id.tvRight).waitFor(PublishResourcesActivity.class);
        fill(phone, R.id.business_category_ll, "钢材", "二手钢管").click(R.id.submit_btn);
        // Checked on the object fetched before the refusal. After resubmission it must still hold
        // flag 3 and the 钢材 category.
        assertEquals("a resubmitted resource stays a resource", 3, resource.getIntValue("flag"));
        assertEquals("钢材", resource.getString("type_name"));
    }

    @Test
    public void listsAreByDistanceAndSearchLeadsToTheShopToCall() {
        Phone phone = signInHere("13900120002");
        phone.click("设备列表");
        assertEquals("挖掘机出租", phone.text(R.id.name));
        assertEquals("距离3.5km", phone.text(R.id.tv_distance));
        // The 起重机 category is picked before the keyword is typed and submitted. The first hit then
        // opens the shop detail.
        phone.click(R.id.search_bar_ll).click("起重机").type(R.id.search_et, "汽车吊").submit(R.id.search_et);
        phone.clickItem(R.id.search_recycler, 0).waitFor(FixSaveShopDetialActivity.class);
        assertEquals("汽车吊租赁", phone.text(R.id.fix_save_shop_name));
        assertEquals("27.7km", phone.text(R.id.fix_save_shop_distance));
        phone.click(R.id.ico_call_phone_round).click("呼叫");
        // The dial request is the last Intent the phone sent, and its data is the tel URI of the
        // shop's number.
        assertEquals("tel:13800000107", phone.sent.get(phone.sent.size() - 1).getDataString());

        phone.back().back().back().back().click("维保");
        assertEquals("福田汽修厂", phone.text(R.id.name));
        // sava_btn switches the list, so its first row becomes the rescue entry 鹏城道路救援.
        phone.click(R.id.sava_btn);
        assertEquals("鹏城道路救援", phone.text(R.id.name));
        phone.click(R.id.search_gray_icon).click("紧急救援").type(R.id.search_et, "救援").submit(R.id.search_et);
        assertEquals("距离7.2km", phone.text(R.id.tv_distance));

        phone.back().back().back().click("加油卡");
        assertEquals("距离1.0km", phone.text(R.id.tv_distance));
        // electricity_btn switches the fuel card list, so its first row becomes a charging
        // station.
        phone.click(R.id.electricity_btn);
        assertEquals("特来电充电站", phone.text(R.id.name));
        phone.back().click("设备资源").click(R.id.search_bar_ll).click("砂石").type(R.id.search_et, "河砂").submit(R.id.search_et);
        assertEquals("河砂出售", phone.text(R.id.name));
    }

    @Test
    public void publishFormNeedsEveryFieldAndPaymentNeedsThePayPasswordAndPointsOrACardCode() throws Exception {
        JSONObject user = Phone.server().addUser("13900120003", "123456");
        user.put("pay_password", "123456");
        user.put("is_user_pass_pay", 1);
        MoneyApi.newCard(Phone.server(), user, "6222021000123456781", "13900120031");
        Phone phone = signInHere("13900120003");
        phone.click("设备列表").click(R.id.tvRight).waitFor(EquipmentRentalActivity.class);
        phone.click(R.id.submit_btn);
        assertEquals("商家名称不能为空", Phone.toast());
        // This submit has every field but the category, so only the category toast remains.
        fill(phone, 0, null, "挖掘机转租").click(R.id.submit_btn);
        assertEquals("请选择经营品类", Phone.toast());
        // No publish row exists after the refused submits, so validation stops them before
        // anything is stored.
        assertNull(Phone.server().find("publishes", "title", "挖掘机转租"));

        phone.click(R.id.business_category_ll).click("挖掘机").click("确定").click(R.id.submit_btn);
        // 111111 differs from the stored 123456, so 支付密码错误 is expected. Each retry reopens the pay
        // sheet through submit_btn.
        payPassword(phone.click("积分支付"), "111111");
        assertEquals("支付密码错误", Phone.toast());
        payPassword(phone.click(R.id.submit_btn).click("积分支付"), "123456");
        assertEquals("积分不足", Phone.toast());
        // The failed points payment leaves ispay at 1. Only the bank card path with its SMS code
        // moves it to 2.
        assertEquals(1, Phone.server().find("publishes", "title", "挖掘机转租").getIntValue("ispay"));

        phone.click(R.id.submit_btn).click("银行卡支付").clickItem(R.id.bank_card_list_recyclerview, 0).click(R.id.btn_confirm_pay);
        phone.waitFor(ExamCodeActivity.class).type(R.id.phone_et, "13900120031");
        // The code is read back from the server's record of the SMS sent to the card's phone,
        // 13900120031.
        phone.type(R.id.code_et, Phone.server().smsCode("13900120031")).click(R.id.login_btn).waitFor(PublishResultActivity.class);
        assertEquals(2, Phone.server().find("publishes", "title", "挖掘机转租").getIntValue("ispay"));
    }

    @Test
    public void aKeywordThatMatchesNothingShowsNoResult() {
        Phone phone = signInHere("13900120004");
        // A keyword with no match in 砂石 gives only a toast. The 充电 search below instead shows a
        // 暂无数据 view, so the two lists report an empty result differently.
        phone.click("设备资源").click(R.id.search_bar_ll).click("砂石").type(R.id.search_et, "钢").submit(R.id.search_et);
        assertEquals("结果为空", Phone.toast());
        phone.back().back().back().click("加油卡").click(R.id.search_gray_icon).click("充电");
        phone.type(R.id.search_et, "加油").submit(R.id.search_et);
        assertNotNull(phone.viewWithText("暂无数据"));
    }
}
