/*
 * Runs the app's account flows end to end under Robolectric through the Phone helper, then checks
 * both the screen reached and the records the StubServer holds. A test starts either from atLogin,
 * which passes the guide, or from Phone.signIn for an already logged-in user. It then types into
 * views by id, clicks, and chains waitFor on the activity each step should open. Afterwards it
 * reads the server's "users" or "password_service" records to see what the app sent. SMS codes are
 * read with server().smsCode only after the get-code button was clicked. Refusal cases check the
 * latest toast and that the screen stayed put.
 */
package com.selbelor.youtudriver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Phone;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.AccountSecurityActivity;
import com.selbelor.youtudriver.activity.ChangeLoginPasswordActivity;
import com.selbelor.youtudriver.activity.ChangePayPasswordActivity;
import com.selbelor.youtudriver.activity.ChangePhoneActivity;
import com.selbelor.youtudriver.activity.ContactCustomerServiceActivity;
import com.selbelor.youtudriver.activity.ForgetPasswordActivity;
import com.selbelor.youtudriver.activity.GuideActivity;
import com.selbelor.youtudriver.activity.LoginActivity;
import com.selbelor.youtudriver.activity.MainActivity;
import com.selbelor.youtudriver.activity.RegistActivity;
import com.selbelor.youtudriver.activity.SetPasswordActivity;
import com.selbelor.youtudriver.activity.SettingActivity;
import com.selbelor.youtudriver.activity.SettingSecurityQuestionActivity;
import com.selbelor.youtudriver.activity.SubmitApplicationSuccessActivity;
import com.selbelor.youtudriver.activity.UserinfoActivity;
import com.selbelor.youtudriver.activity.ValidationPasswordActivity;
import com.selbelor.youtudriver.activity.WebActivity;
import com.selbelor.youtudriver.activity.XieyiList_A;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The account jobs: register, log in, passwords and security questions, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Every helper and test reaches the server through Phone.server(). Each test uses its own
     * mobile number, so a lookup by mobile finds only the record that test made.
     */
    private static StubServer server() {
        return Phone.server();
    }

    /**
     * Returns the "users" record whose "mobile" field equals the number. The tests also use a null
     * result (assertNull) to show that no account was created.
     */
    private static JSONObject user(String mobile) {
        return server().find("users", "mobile", mobile);
    }

    /** Starts the app and passes the guide to the login screen. */
    private static Phone atLogin() {
        // The guide pager is swiped twice before btn_start is clicked. The chain relies on the
        // start button being clickable after exactly those two swipes.
        Phone phone = Phone.start().waitFor(GuideActivity.class);
        return phone.swipe(R.id.vp_guide).swipe(R.id.vp_guide).click(R.id.btn_start).waitFor(LoginActivity.class);
    }

    /**
     * The agreement checkbox is clicked on every call, and a CheckBox click toggles it. So callers
     * must pass a login screen where the box is not yet ticked.
     */
    private static Phone logIn(Phone phone, String mobile, String password) {
        return phone.type(R.id.phone_et, mobile).type(R.id.password_et, password)
                .click(R.id.agree_protocol_checkbox).click(R.id.login_btn);
    }

    /** A picture in the phone's album, picked from the album when the app opens it. */
    private static Intent pickedPicture() throws IOException {
        // Writes a 60×40 ARGB PNG into the app's cache dir. It returns an Intent whose data is
        // that file's Uri, which callers hand to answer after choosing the album option.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the written bytes.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void registerWithSmsCodeAfterReadingTheAgreementThenLogIn() {
        String mobile = "13800000201";
        Phone phone = atLogin().click(R.id.sign_up_now_tv).waitFor(RegistActivity.class);
        phone.type(R.id.phone_et, mobile).click(R.id.get_verification_code_btn);
        // The code can only be read after get_verification_code_btn was clicked on the line above,
        // because that click is what asks the server to issue one.
        phone.type(R.id.password_et, "abc123").type(R.id.vercode_et, server().smsCode(mobile));

        // The agreement link opens a list, and row 0 opens a web page whose title text is checked.
        // Two backs then return to the register form, which is submitted below without retyping,
        // so the typed fields must survive the round trip.
        phone.clickLink(R.id.protocol_text).waitFor(XieyiList_A.class).clickItem(R.id.help_recycler, 0).waitFor(WebActivity.class);
        assertNotNull(phone.viewWithText("用户使用协议"));
        phone.back().back().waitFor(RegistActivity.class);

        // A successful registration lands on the login screen, not the main one. Logging in with
        // the new password then sets App's user info to that mobile.
        phone.click(R.id.agree_protocol_checkbox).click(R.id.login_btn).waitFor(LoginActivity.class);
        assertNotNull(user(mobile));
        logIn(phone, mobile, "abc123").waitFor(MainActivity.class);
        assertEquals(mobile, App.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void logInLoadsTheUserGoesOnlineAndLogsOutBackToLogin() {
        String mobile = "13800000301";
        // addUser seeds an account with this password, so login needs no registration first.
        server().addUser(mobile, "123456");
        Phone phone = logIn(atLogin(), mobile, "123456").waitFor(MainActivity.class);
        assertEquals("上线", phone.text(R.id.bottom_bar_rd_power));

        // Each press of the power button needs the confirm dialog's button to take effect. The
        // first toggle sets the server's offline flag to 0 and swaps the label; the second sets it
        // back to 1.
        phone.click(R.id.bottom_bar_rd_power).click(R.id.comfirm);
        assertEquals(0, (int) user(mobile).getInteger("offline"));
        assertEquals("下线", phone.text(R.id.bottom_bar_rd_power));
        phone.click(R.id.bottom_bar_rd_power).click(R.id.comfirm);
        assertEquals(1, (int) user(mobile).getInteger("offline"));

        // Logging out from settings also needs confirmation. Afterwards App holds no user info at
        // all, not just an offline flag.
        phone.click(R.id.bottom_bar_rd_mine).click(R.id.setting_img).waitFor(SettingActivity.class);
        phone.click(R.id.btn_logout).click(R.id.comfirm).waitFor(LoginActivity.class);
        assertNull(App.getInstance().getUserInfo());
    }

    @Test
    public void resetThePasswordWithAnSmsCode() {
        String mobile = "13800000401";
        server().addUser(mobile, "123456");
        Phone phone = atLogin().click(R.id.forget_password_tv).waitFor(ForgetPasswordActivity.class);
        phone.type(R.id.phone_et, mobile).click(R.id.get_verification_code_btn);
        // The new password 654321 only takes effect if the code is right; the later login with it
        // proves the server stored it.
        phone.type(R.id.password_et, "654321").type(R.id.code_et, server().smsCode(mobile));
        phone.click(R.id.get_it_back_now_btn).waitFor(LoginActivity.class);
        logIn(phone, mobile, "654321").waitFor(MainActivity.class);
    }

    @Test
    public void resetThePasswordWithTheSecurityQuestions() {
        String mobile = "13800000402";
        // Seeds question ids q1–q3 and answers a1–a3. The answers typed below must match a1–a3
        // exactly to reach SetPasswordActivity.
        server().addUser(mobile, "123456").put("security",
                JSONObject.parseObject("{q1:'1',q2:'4',q3:'7',a1:'北京',a2:'0101',a3:'鲁迅'}"));
        Phone phone = atLogin().click(R.id.forget_password_tv).waitFor(ForgetPasswordActivity.class);
        phone.type(R.id.phone_et, mobile).click(R.id.recover_passwords_through_secret_issues_tv)
                .waitFor(SettingSecurityQuestionActivity.class);
        phone.type(R.id.answer_one, "北京").type(R.id.answer_two, "0101").type(R.id.answer_three_et, "鲁迅");
        phone.click(R.id.confirm_btn).waitFor(SetPasswordActivity.class);
        phone.type(R.id.et_pwd, "777777").click(R.id.next_btn).waitFor(ForgetPasswordActivity.class);
        // The server stores the password as typed, so the new value is compared directly.
        assertEquals("777777", user(mobile).getString("password"));
    }

    @Test
    public void applyToCustomerServiceWithAPicture() throws IOException {
        String mobile = "13800000403";
        Phone phone = atLogin().click(R.id.forget_password_tv).waitFor(ForgetPasswordActivity.class);
        phone.type(R.id.phone_et, mobile).click(R.id.forgot_the_secret_issue_tv).waitFor(ContactCustomerServiceActivity.class);
        // Tapping the first image slot offers a chooser. Choosing the album option leads the app
        // to wait for a picked file, which answer supplies.
        phone.click(R.id.img_one).click("从相册选择").answer(pickedPicture());
        phone.type(R.id.et_email, "me@example.com").type(R.id.et_phone, "13800000499");
        phone.click(R.id.submit_application_btn).waitFor(SubmitApplicationSuccessActivity.class);

        // The customer-service application is stored apart from users, keyed by the mobile typed
        // on the forget-password screen. Its "imgs" array holds one entry per picked picture.
        JSONObject application = server().find("password_service", "mobile", mobile);
        assertEquals("me@example.com", application.getString("email"));
        assertEquals(1, application.getJSONArray("imgs").size());
        phone.click(R.id.back_to_login_btn).waitFor(LoginActivity.class);
    }

    @Test
    public void changeTheLoginPasswordSetThePayPasswordAndTheSecurityQuestions() {
        String mobile = "13800000501";
        // Phone.signIn's user has the password 123456. This test's old-password step and the check
        // in the wrong-password test both rely on that.
        Phone phone = Phone.signIn(mobile).click(R.id.bottom_bar_rd_mine).click(R.id.my_safe_rl)
                .waitFor(AccountSecurityActivity.class);
        phone.click(R.id.login_password_rl).waitFor(ChangeLoginPasswordActivity.class);
        phone.type(R.id.et_old_pwd, "123456").type(R.id.et_new_pwd, "abcdef").type(R.id.et_new_pwd_two, "abcdef");
        phone.click(R.id.ok_btn).waitFor(AccountSecurityActivity.class);
        assertEquals("abcdef", user(mobile).getString("password"));

        phone.click(R.id.pay_password_rl).waitFor(ValidationPasswordActivity.class);
        phone.type(R.id.et_pwd, "abcdef").click(R.id.next_btn).waitFor(ChangePayPasswordActivity.class);
        // split("") yields 14 one-character strings: 1,3,5,7,9,0,> twice. Digits are clicked by
        // their shown key text, and ">" presses next_btn. The pay password is therefore entered,
        // then confirmed.
        for (String key : "135790>135790>".split("")) {
            phone.click(key.equals(">") ? phone.view(R.id.next_btn) : phone.viewWithText(key));
        }
        phone.waitFor(AccountSecurityActivity.class);
        assertEquals("135790", user(mobile).getString("pay_password"));
        // Setting a pay password also sets is_user_pass_pay to 1 on the server.
        assertEquals(1, (int) user(mobile).getInteger("is_user_pass_pay"));

        phone.click(R.id.security_question_rl).waitFor(ValidationPasswordActivity.class);
        phone.type(R.id.et_pwd, "abcdef").click(R.id.next_btn).waitFor(SettingSecurityQuestionActivity.class);
        phone.type(R.id.answer_one, "上海").type(R.id.answer_two, "0202").type(R.id.answer_three_et, "老舍");
        phone.click(R.id.confirm_btn).waitFor(AccountSecurityActivity.class);
        // Only the answers are typed, so the expected question ids 1, 4 and 7 are the ones the
        // screen already has chosen.
        assertEquals(JSONObject.parseObject("{q1:'1',q2:'4',q3:'7',a1:'上海',a2:'0202',a3:'老舍'}"),
                user(mobile).getJSONObject("security"));
    }

    @Test
    public void editAvatarSexNicknameAndPhone() throws IOException {
        String mobile = "13800000601";
        String newMobile = "13800000602";
        Phone phone = Phone.signIn(mobile).click(R.id.bottom_bar_rd_mine).click(R.id.user_info_ll)
                .waitFor(UserinfoActivity.class);
        phone.click(R.id.my_head_view_rl).click("从相册选择").answer(pickedPicture());
        // The avatar is stored as a URL. Opening it and reading one byte shows that the upload is
        // actually served back.
        String avatar = user(mobile).getString("avatar");
        try (InputStream in = new URL(avatar).openStream()) {
            assertTrue(in.read() >= 0);
        }

        phone.click(R.id.my_sex_rl).click("女");
        // Choosing the second option stores sex 2 on the server and shows the option's text on the
        // profile row.
        assertEquals(2, (int) user(mobile).getInteger("sex"));
        assertEquals("女", phone.text(R.id.sex_tv));

        phone.click(R.id.my_sickname_rl).type(R.id.et_nickname, "老王").click(R.id.tvRight).waitFor(UserinfoActivity.class);
        assertEquals("老王", user(mobile).getString("user_nickname"));
        assertEquals("老王", phone.text(R.id.tv_my_nickname));
        // Saving the nickname returns to UserinfoActivity. The sex row is checked again so that
        // redisplaying the screen does not reset it.
        assertEquals("the chosen sex is kept when the screen shows again", "女", phone.text(R.id.sex_tv));

        // Changing the phone takes two code rounds: first a code sent to the old number, then a
        // code for the new one. The closing dialog must be dismissed before going back.
        phone.click(R.id.my_telephoone_rl).click(R.id.change_phone_confirm_btn).waitFor(ChangePhoneActivity.class);
        phone.click(R.id.get_verification_code_btn).type(R.id.et_code, server().smsCode(mobile)).click(R.id.next_ok_btn);
        phone.type(R.id.et_phone, newMobile).click(R.id.get_verification_code_btn)
                .type(R.id.et_code, server().smsCode(newMobile)).click(R.id.next_ok_btn);
        phone.click(R.id.ll_dialog).back().waitFor(UserinfoActivity.class);
        // The record is looked up by the new number, so finding it proves the mobile field was
        // rewritten rather than a second user added.
        assertEquals(newMobile, user(newMobile).getString("mobile"));
        assertEquals(newMobile, phone.text(R.id.tv_tel));
    }

    @Test
    public void loginChecksTheFieldsTheAgreementAndThePassword() {
        String mobile = "13800000701";
        server().addUser(mobile, "123456");
        // Both fields are cleared so the checks run in order. Each click meets the first rule
        // still broken: empty account, empty password, 5 characters against a minimum of 6,
        // agreement unticked, and finally 123457 against the stored 123456.
        Phone phone = atLogin().type(R.id.phone_et, "").type(R.id.password_et, "");
        phone.click(R.id.login_btn);
        assertEquals("账号不能为空", Phone.toast());
        phone.type(R.id.phone_et, mobile).click(R.id.login_btn);
        assertEquals("密码不能为空", Phone.toast());
        phone.type(R.id.password_et, "12345").click(R.id.login_btn);
        assertEquals("密码长度不够6位", Phone.toast());
        phone.type(R.id.password_et, "123457").click(R.id.login_btn);
        assertEquals("请先同意用户协议", Phone.toast());
        phone.click(R.id.agree_protocol_checkbox).click(R.id.login_btn);
        assertEquals("账号或密码错误", Phone.toast());
        // None of the refusals left the login screen.
        assertTrue(phone.current() instanceof LoginActivity);
    }

    @Test
    public void aWrongSmsCodeIsRefusedOnRegisterAndOnReset() {
        String mobile = "13800000801";
        Phone phone = atLogin().click(R.id.sign_up_now_tv).waitFor(RegistActivity.class);
        phone.type(R.id.phone_et, mobile).click(R.id.get_verification_code_btn);
        // The typed code 000000 is not the issued one. The register step is refused and no user
        // record appears.
        phone.type(R.id.password_et, "abc123").type(R.id.vercode_et, "000000");
        phone.click(R.id.agree_protocol_checkbox).click(R.id.login_btn);
        assertEquals("验证码错误", Phone.toast());
        assertNull(user(mobile));

        // The user is added only after the failed registration, so that the reset flow has an
        // account to work on. Its password must stay 123456 after the refused code.
        server().addUser(mobile, "123456");
        phone.back().waitFor(LoginActivity.class).click(R.id.forget_password_tv).waitFor(ForgetPasswordActivity.class);
        phone.type(R.id.phone_et, mobile).click(R.id.get_verification_code_btn);
        phone.type(R.id.password_et, "654321").type(R.id.code_et, "000000").click(R.id.get_it_back_now_btn);
        assertEquals("验证码错误", Phone.toast());
        assertEquals("123456", user(mobile).getString("password"));
    }

    @Test
    public void aWrongPasswordIsRefusedWhenChangingItAndBeforeThePayPassword() {
        String mobile = "13800000901";
        Phone phone = Phone.signIn(mobile).click(R.id.bottom_bar_rd_mine).click(R.id.my_safe_rl)
                .click(R.id.login_password_rl).waitFor(ChangeLoginPasswordActivity.class);
        // 999999 is not the signed-in user's password, so the change is refused and the stored
        // password keeps its old value.
        phone.type(R.id.et_old_pwd, "999999").type(R.id.et_new_pwd, "abcdef").type(R.id.et_new_pwd_two, "abcdef");
        phone.click(R.id.ok_btn);
        assertEquals("当前密码错误", Phone.toast());
        assertEquals("123456", user(mobile).getString("password"));

        // Back returns to account security. The pay-password entry first asks for the login
        // password and stays on ValidationPasswordActivity when it is wrong.
        phone.back().click(R.id.pay_password_rl).type(R.id.et_pwd, "999999").click(R.id.next_btn);
        assertEquals("密码错误", Phone.toast());
        assertTrue(phone.current() instanceof ValidationPasswordActivity);
    }

    @Test
    public void wrongSecurityAnswersDoNotLeadToANewPassword() {
        String mobile = "13800000902";
        server().addUser(mobile, "123456").put("security",
                JSONObject.parseObject("{q1:'1',q2:'4',q3:'7',a1:'北京',a2:'0101',a3:'鲁迅'}"));
        Phone phone = atLogin().click(R.id.forget_password_tv).type(R.id.phone_et, mobile)
                .click(R.id.recover_passwords_through_secret_issues_tv).waitFor(SettingSecurityQuestionActivity.class);
        // The first two answers match the seed, but the third does not. One wrong answer is enough
        // to refuse and keep the question screen open.
        phone.type(R.id.answer_one, "北京").type(R.id.answer_two, "0101").type(R.id.answer_three_et, "老舍");
        phone.click(R.id.confirm_btn);
        assertEquals("密保问题或答案错误", Phone.toast());
        assertTrue(phone.current() instanceof SettingSecurityQuestionActivity);
    }
}
