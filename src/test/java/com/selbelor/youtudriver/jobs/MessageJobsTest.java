/*
 * Covers the Mine tab, messages, push registration and settings by driving the app under
 * Robolectric against Phone.server(). Tests seed users, messages, orders and the version record on
 * the server, then sign in and tap through the screens. They check screen text, toasts, the
 * Intents in phone.sent and the server's tables. Push state is read straight from JPushInterface's
 * static alias and tags fields through jpush, so login and logout can be checked on those fields.
 * The forced-update test edits the server's version record and writes the old values back in
 * finally.
 */
package com.selbelor.youtudriver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Phone;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.AboutUsActivity;
import com.selbelor.youtudriver.activity.FeedbackActivity;
import com.selbelor.youtudriver.activity.HelperCenterActivity;
import com.selbelor.youtudriver.activity.LoginActivity;
import com.selbelor.youtudriver.activity.MessageActivity;
import com.selbelor.youtudriver.activity.MessageInfoActivity;
import com.selbelor.youtudriver.activity.SettingActivity;
import com.selbelor.youtudriver.activity.WebActivity;
import com.selbelor.youtudriver.activity.XieyiList_A;
import com.selbelor.youtudriver.patch.ui.OrderMsgListActivity;
import com.selbelor.youtudriver.utils.SharePreUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import stubserver.HomeApi;
import stubserver.MessageApi;
import stubserver.OrderApi;

/** Messages and push, help and contact (the Mine tab), settings. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Test
    public void messagesAreListedReadAndCounted() {
        JSONObject user = Phone.server().addUser("13900110001", "123456");
        // One order message is added to those the server holds for the user. The badge expects
        // three unread in all, both on the home page and on the Mine tab.
        MessageApi.add(Phone.server(), user.getIntValue("id"), 77, "1", "已接单", "订单已接单", "<p>您已接单，订单号 77</p>");
        Phone phone = Phone.signIn("13900110001");
        assertEquals("3", phone.text(R.id.tv_mesage_count));
        phone.click(R.id.bottom_bar_rd_mine);
        assertEquals("3", phone.text(R.id.tv_mesage_count));

        phone.click(R.id.message_img).waitFor(MessageActivity.class);
        // Opening the welcome message marks it read, and back returns to the list.
        phone.click("欢迎使用优途司机").waitFor(MessageInfoActivity.class).back();
        // Swiping the viewpager reaches the page listing 已接单, whose list opens the added message.
        // Its detail offers 订单详情 in tvRight.
        phone.swipe(R.id.viewpager).click("已接单").waitFor(OrderMsgListActivity.class);
        phone.click("订单已接单").waitFor(MessageInfoActivity.class);
        assertEquals("订单详情", phone.text(R.id.tvRight));
        phone.back().back().back();

        // Two of the three unread messages were opened, so the badge drops to 1.
        assertEquals("1", phone.text(R.id.tv_mesage_count));
        for (Object row : Phone.server().table("messages")) {
            JSONObject message = (JSONObject) row;
            if (message.getIntValue("uid") == user.getIntValue("id")) {
                // Only 平台服务规则更新, never opened, keeps look 0. Every other message of this user must
                // be marked 1.
                assertEquals(message.getString("title").equals("平台服务规则更新") ? 0 : 1, message.getIntValue("look"));
            }
        }
    }

    @Test
    public void pushAliasIsSetAtLoginAndAProjectSideStepIsPushedToTheOpenOrderTab() throws Exception {
        JSONObject user = Phone.server().addUser("13900110002", "123456");
        // The order gets no truck (null) and is stepped through into and apply before sign-in. The
        // order tab's button then reads 待确认离场.
        JSONObject order = OrderApi.newOrder(Phone.server(), user, HomeApi.demand(Phone.server(), "201"), null);
        OrderApi.step(Phone.server(), order, "into");
        OrderApi.step(Phone.server(), order, "apply");
        Phone phone = Phone.signIn("13900110002");
        // The alias is u followed by the user id, so id 12 gives u12. The tags set must contain
        // driver.
        assertEquals("u" + user.getIntValue("id"), jpush("alias"));
        assertTrue(((Set<?>) jpush("tags")).contains("driver"));

        phone.click(R.id.bottom_bar_rd_order);
        assertEquals("待确认离场", phone.text(R.id.ok_btn));
        // The server command confirms the order with no tap on the phone. settle runs before the
        // label is read, which must then have turned to 异常反馈.
        Phone.server().command("confirm " + order.getString("orderno"));
        assertEquals("the tab reloads with no touch", "异常反馈", phone.settle().text(R.id.ok_btn));
    }

    @Test
    public void helpCenterAboutUsAndAgreementShowTheirDocuments() {
        Phone phone = Phone.signIn("13900110003").click(R.id.bottom_bar_rd_mine);
        phone.click(R.id.setting_img).waitFor(SettingActivity.class);
        phone.click(R.id.rl_help_center).waitFor(HelperCenterActivity.class);
        phone.click("如何联系客服？").waitFor(WebActivity.class);
        assertEquals("如何联系客服？", phone.text(R.id.tv_toolbar));
        phone.back().back().click(R.id.rl_about_us).waitFor(AboutUsActivity.class);
        phone.click("公司简介").waitFor(WebActivity.class);
        // Logging out returns to LoginActivity, whose protocol text link leads to the agreement
        // list and its 用户使用协议 page.
        phone.back().back().click(R.id.btn_logout).click(R.id.comfirm).waitFor(LoginActivity.class);
        phone.clickLink(R.id.protocol_text).waitFor(XieyiList_A.class);
        phone.click("用户使用协议").waitFor(WebActivity.class);
    }

    @Test
    public void feedbackIsSentWithItsPicture() throws Exception {
        JSONObject user = Phone.server().addUser("13900110004", "123456");
        File picture = File.createTempFile("feedback", ".png");
        // A 40×30 PNG is written with javax ImageIO to a temp file, then offered as the album
        // result through answer.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        Phone phone = Phone.signIn("13900110004").click(R.id.bottom_bar_rd_mine);
        phone.click(R.id.setting_img).click(R.id.rl_feedback).waitFor(FeedbackActivity.class);
        phone.type(R.id.et_content, "导航偶尔不准");
        // The first picture cell opens the action sheet. actionsheet_choosePhoto asks for the
        // album result that the next line answers.
        phone.clickItem(R.id.pic_recycler, 0).click(R.id.actionsheet_choosePhoto);
        phone.answer(new Intent().setData(Uri.fromFile(picture)));
        // A successful submit returns to SettingActivity with the 提交成功 toast.
        phone.click(R.id.submit_btn).waitFor(SettingActivity.class);

        assertEquals("提交成功", Phone.toast());
        JSONObject feedback = Phone.server().find("feedback", "uid", user.getIntValue("id"));
        assertEquals("导航偶尔不准", feedback.getString("title"));
        JSONArray images = feedback.getJSONArray("img");
        assertEquals(1, images.size());
        // The stored image URL must begin with the server's base URL plus uploads/, so a local
        // file path would fail here.
        assertTrue(images.getString(0).startsWith(Phone.server().baseUrl() + "uploads/"));
    }

    @Test
    public void shareTheAppAndCallCustomerService() {
        Phone phone = Phone.signIn("13900110005").click(R.id.bottom_bar_rd_mine);
        phone.click(R.id.my_friends_rl).click(R.id.share_wx);
        // The share Intent is carried in the EXTRA_INTENT extra of the last Intent the phone sent.
        Intent share = phone.sent.get(phone.sent.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("优途司机", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is pinned, the download link, whatever comes before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.example.com/download"));

        phone.click(R.id.my_kefu_rl).click(R.id.comfirm);
        Intent dial = phone.sent.get(phone.sent.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Customer service is reached with ACTION_DIAL on the tel URI, after confirming the
        // dialog.
        assertEquals("tel:400-800-8000", dial.getDataString());
    }

    @Test
    public void settingsCleanTheCacheCheckTheVersionAndLogOut() throws Exception {
        Phone phone = Phone.signIn("13900110006").click(R.id.bottom_bar_rd_mine);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.tmp");
        // 2048 bytes in the cache directory make the shown size nonzero before cleaning.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        phone.click(R.id.setting_img).waitFor(SettingActivity.class);
        assertFalse("0B".equals(phone.text(R.id.tv_cache_size)));
        // Cleaning must both reset the label to 0B and delete the file itself.
        phone.click(R.id.rl_clean_cache).click(R.id.comfirm);
        assertEquals("0B", phone.text(R.id.tv_cache_size));
        assertFalse(cached.exists());

        phone.click(R.id.rl_check_update);
        // With the server's version record unchanged, the check only toasts 已是最新版本.
        assertEquals("已是最新版本", Phone.toast());

        phone.click(R.id.btn_logout).click(R.id.comfirm).waitFor(LoginActivity.class);
        // Logout must clear the token preference, App's user info, the JPush alias and every tag.
        assertEquals("", SharePreUtils.get(phone.current(), "token", ""));
        assertNull(App.getInstance().getUserInfo());
        assertEquals("", jpush("alias"));
        assertTrue(((Set<?>) jpush("tags")).isEmpty());
    }

    @Test
    public void theMainScreenSwitchGoesOnlineAndOffline() {
        JSONObject user = Phone.server().addUser("13900110007", "123456");
        Phone phone = Phone.signIn("13900110007");
        // The power tab asks 确认上线么? before changing anything. Confirming sets offline 0 on the
        // user record and relabels the tab 下线.
        phone.click(R.id.bottom_bar_rd_power);
        assertEquals("确认上线么?", phone.text(R.id.tv_title));
        phone.click(R.id.comfirm);
        assertEquals(0, user.getIntValue("offline"));
        assertEquals("下线", phone.text(R.id.bottom_bar_rd_power));

        // A second toggle reverses both the flag and the label.
        phone.click(R.id.bottom_bar_rd_power).click(R.id.comfirm);
        assertEquals(1, user.getIntValue("offline"));
        assertEquals("上线", phone.text(R.id.bottom_bar_rd_power));
    }

    @Test
    public void feedbackWithoutTextIsRefusedAndAMessageTheServerNoLongerHasClosesWithItsError() {
        JSONObject user = Phone.server().addUser("13900110008", "123456");
        Phone phone = Phone.signIn("13900110008").click(R.id.bottom_bar_rd_mine);
        // Submitting with no content is refused: a toast, the same screen, and no feedback row for
        // the user.
        phone.click(R.id.setting_img).click(R.id.rl_feedback).click(R.id.submit_btn);
        assertEquals("请填写反馈内容", Phone.toast());
        assertTrue(phone.current() instanceof FeedbackActivity);
        assertNull(Phone.server().find("feedback", "uid", user.getIntValue("id")));

        phone.back().back().click(R.id.message_img).waitFor(MessageActivity.class);
        // The welcome message is deleted on the server after MessageActivity has listed it, so the
        // tap asks for a message the server no longer holds.
        Phone.server().table("messages").removeIf(row -> ((JSONObject) row).getIntValue("uid") == user.getIntValue("id")
                && "欢迎使用优途司机".equals(((JSONObject) row).getString("title")));
        phone.click("欢迎使用优途司机");
        assertEquals("消息不存在", Phone.toast());
        // The 消息不存在 toast leaves the user on the message list.
        assertTrue(phone.current() instanceof MessageActivity);
    }

    @Test
    public void aForcedUpdateCannotBeCancelledAndOpensTheDownload() {
        Phone phone = Phone.signIn("13900110009").click(R.id.bottom_bar_rd_mine).click(R.id.setting_img);
        JSONObject version = Phone.server().data.getJSONObject("version");
        // A clone taken before the edits is written back with putAll in finally, so the version
        // fields return to their prior values even when an assertion fails.
        JSONObject kept = (JSONObject) version.clone();
        try {
            // A newer version number with is_force 1 makes the check open the update dialog with
            // its content and no cancel button.
            version.put("version_number", "1.1");
            version.put("content", "修复已知问题");
            version.put("url", "http://www.example.com/app.apk");
            version.put("is_force", 1);
            phone.click(R.id.rl_check_update);
            assertEquals("修复已知问题", phone.text(R.id.tv_content));
            assertEquals(View.GONE, phone.view(R.id.cancle_btn).getVisibility());
            // ok_btn sends an Intent whose data is the apk URL, and the dialog is still shown
            // afterwards.
            phone.click(R.id.ok_btn);
            assertEquals("http://www.example.com/app.apk", phone.sent.get(phone.sent.size() - 1).getDataString());
            assertTrue(phone.dialog() != null);
        } finally {
            version.putAll(kept);
        }
    }

    /**
     * Reads a static field by reflection, with setAccessible allowing private fields. Callers cast
     * tags to Set and compare alias with a String.
     */
    private static Object jpush(String field) throws Exception {
        java.lang.reflect.Field f = JPushInterface.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }
}
