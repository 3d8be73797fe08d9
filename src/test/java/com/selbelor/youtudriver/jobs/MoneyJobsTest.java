/*
 * Tests the wallet, withdrawals, bank cards, invoices and statistics by driving the app under
 * Robolectric against Phone.server(). Tests that need data build it before owner() signs in, so
 * the first screens load it. Users come from user(), trucks and cards from FleetApi and MoneyApi,
 * and orders are walked through OrderApi steps by paidOrder. Checks compare screen text and toasts
 * with amounts from those orders. They also read the server's user record, tables and card list to
 * confirm what the app changed. bars feeds the statistics checks, and keyIn feeds the withdrawals.
 */
package com.selbelor.youtudriver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.selbelor.youtudriver.Bean.WeekInfo;
import com.selbelor.youtudriver.Phone;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.AddCardActivity;
import com.selbelor.youtudriver.activity.BankCardManagementActivity;
import com.selbelor.youtudriver.activity.BankCardMessageActivity;
import com.selbelor.youtudriver.activity.BankLsitActivity;
import com.selbelor.youtudriver.activity.BankSubLsitActivity;
import com.selbelor.youtudriver.activity.CashWithdrawalDetailsActivity;
import com.selbelor.youtudriver.activity.ChooseDateActivity;
import com.selbelor.youtudriver.activity.ChooseMonthActivity;
import com.selbelor.youtudriver.activity.ChooseWeekActivity;
import com.selbelor.youtudriver.activity.CollectionDetailsActivity;
import com.selbelor.youtudriver.activity.DataStatisticsActivity;
import com.selbelor.youtudriver.activity.ExamCodeActivity;
import com.selbelor.youtudriver.activity.InvoiceDetailActivity;
import com.selbelor.youtudriver.activity.InvoiceHistroyActivity;
import com.selbelor.youtudriver.activity.InvoiceLsitActivity;
import com.selbelor.youtudriver.activity.InvoiceOrderListActivity;
import com.selbelor.youtudriver.activity.MyChangeActivity;
import com.selbelor.youtudriver.activity.MyOrderActivity;
import com.selbelor.youtudriver.activity.MyWalletActivity;
import com.selbelor.youtudriver.activity.MyWalletDetialActivity;
import com.selbelor.youtudriver.activity.OpenInvoiceActivity;
import com.selbelor.youtudriver.activity.PayFwfActivity;
import com.selbelor.youtudriver.activity.PayResultActivity;
import com.selbelor.youtudriver.activity.SelectDateActivity;
import com.selbelor.youtudriver.activity.SelectedLocationActivity;
import com.selbelor.youtudriver.activity.StatisticalBriefingActivity;
import com.selbelor.youtudriver.activity.WithdrawActivcity;
import com.selbelor.youtudriver.activity.WithdrawRecordActivity;
import com.selbelor.youtudriver.activity.WithdrawRuleActivity;
import com.selbelor.youtudriver.activity.WithdrawalRulesActivity;
import com.selbelor.youtudriver.utils.DateUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.FleetApi;
import stubserver.HomeApi;
import stubserver.MoneyApi;
import stubserver.OrderApi;
import stubserver.StubServer;

/** Wallet and withdrawals, bank cards, invoices, statistics. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /** A verified person (checktype 2) with the pay password 112233, signed in, on the Mine tab. */
    private static Phone owner(String mobile) {
        // addUser is called with the mobile even when user() has already been called with it. The
        // verification, status and pay password fields are then set before signIn, so the screens
        // read them from the start.
        JSONObject user = Phone.server().addUser(mobile, "123456");
        user.put("checktype", 2);
        user.put("app_user_status", 2);
        user.put("pay_password", "112233");
        user.put("is_user_pass_pay", 1);
        // Returns the phone on the Mine tab, where each test's first tap is made.
        return Phone.signIn(mobile).click(R.id.bottom_bar_rd_mine);
    }

    private static JSONObject user(String mobile) {
        // Every account gets the login password 123456. The card tests call this again with a
        // mobile already signed in and pass the result to MoneyApi.cards.
        return Phone.server().addUser(mobile, "123456");
    }

    /** An order of the user with his truck on a demand, completed and then paid online by the project side. */
    private static void paidOrder(JSONObject user, JSONObject truck, String demand) {
        StubServer s = Phone.server();
        JSONObject order = OrderApi.newOrder(s, user, HomeApi.demand(s, demand), truck);
        // The steps run in this order on the same order object. The service fee test walks an
        // offline sequence by hand instead.
        for (String step : new String[]{"into", "apply", "confirmLeave", "compolete", "payOnline"}) {
            OrderApi.step(s, order, step);
        }
    }

    /** The values of the bars the statistics chart shows, oldest first. */
    private static List<Float> bars(Phone phone) {
        // Only the first data set of the bar chart is read. Index 0 is the oldest bar, so the last
        // index holds the current period.
        BarDataSet set = ((BarChart) phone.view(R.id.bar_chart)).getData().getDataSets().get(0);
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            values.add(set.getEntryForIndex(i).getY());
        }
        return values;
    }

    /** Enters a pay password on the keypad of the dialog shown. */
    private static void keyIn(Phone phone, String password) {
        // Only digit keys are pressed. No 完成 key follows, unlike the market pay sheet, and the
        // withdrawal goes on after the last digit.
        for (char c : password.toCharArray()) {
            phone.click(String.valueOf(c));
        }
    }

    @Test
    public void collectionsAreListedAndPartOfTheBalanceIsWithdrawn() {
        JSONObject user = user("13900100002");
        JSONObject truck = FleetApi.newTruck(Phone.server(), user, "鹏程运输", "粤B10001", 1);
        paidOrder(user, truck, "201");
        paidOrder(user, truck, "205");
        MoneyApi.newCard(Phone.server(), user, "6217002000123456784", "13900100021");
        Phone phone = owner("13900100002");
        phone.click(R.id.my_wallet_rl).waitFor(MyWalletActivity.class);
        // The balance is the sum of the collections from the two paid orders.
        assertEquals("735.00元", phone.text(R.id.money));

        phone.click(R.id.money_ll).waitFor(MyChangeActivity.class);
        assertEquals("总收款:735.00元", phone.text(R.id.get_money));
        phone.clickItem(R.id.recyclerview, 0).waitFor(CollectionDetailsActivity.class);
        // The first collection is +392.00, so the other order brought 735.00 − 392.00 = 343.00.
        assertEquals("+392.00", phone.text(R.id.money));
        assertEquals("账户余额：735.00", phone.text(R.id.balance_money));
        phone.back().back().waitFor(MyWalletActivity.class);

        phone.click(R.id.application_money_btn).waitFor(WithdrawActivcity.class);
        assertEquals("可提现余额：735.00元", phone.text(R.id.tv_ke_ti));
        // The card is shown by bank and the last four digits of 6217002000123456784, giving 6784.
        assertEquals("中国建设银行(6784)", phone.text(R.id.bank_name));
        phone.click(R.id.search_gray_icon).waitFor(WithdrawRuleActivity.class);
        assertTrue(phone.viewWithText("提现规则") != null);
        // A withdrawal of 100 is confirmed with the owner's pay password 112233.
        phone.back().type(R.id.et_money, "100").click(R.id.ok_btn);
        keyIn(phone, "112233");
        phone.waitFor(MyWalletActivity.class);
        assertEquals("提现申请已提交", Phone.toast());
        // 735.00 − 100 = 635.00 is already off the balance, while the record below still shows
        // 审核中.
        assertEquals("635.00元", phone.text(R.id.money));

        phone.click(R.id.detial_ll).waitFor(MyWalletDetialActivity.class);
        // The first page of the wallet detail lists collections with the truck's plate. One swipe
        // reaches the withdrawal shown as -100.00.
        assertEquals("粤B10001", phone.text(R.id.car_plate));
        phone.swipe(R.id.viewpager);
        assertEquals("-100.00", phone.text(R.id.money));
        phone.back().click(R.id.application_money_btn).waitFor(WithdrawActivcity.class);
        phone.click(R.id.watch_recode_btn).waitFor(WithdrawRecordActivity.class).clickItem(R.id.recyclerview, 0);
        phone.waitFor(CashWithdrawalDetailsActivity.class);
        assertEquals("¥100.00", phone.text(R.id.money_one));
        assertEquals("审核中", phone.text(R.id.state));
        // question_rl on the withdrawal detail opens the rules page with its FAQ entry.
        phone.click(R.id.question_rl).waitFor(WithdrawalRulesActivity.class);
        assertTrue(phone.viewWithText("提现多久到账？") != null);
    }

    @Test
    public void cardIsAddedWithPayPasswordAndCodeThenDeletedWithCode() {
        Phone phone = owner("13900100001");
        phone.click(R.id.my_wallet_rl).waitFor(MyWalletActivity.class);
        phone.click(R.id.card_ll).waitFor(BankCardManagementActivity.class);
        phone.click(R.id.add_bank_car_btn).waitFor(AddCardActivity.class);
        phone.type(R.id.et_name, "张三").type(R.id.et_card_no, "6222021000123456781");
        phone.click(R.id.tv_bank_name).waitFor(BankLsitActivity.class).clickItem(R.id.recyclerview, 0).waitFor(AddCardActivity.class);
        phone.click(R.id.tv_bank_name_2);
        // The branch can't be picked before a city, hence the 请选择城市 toast.
        assertEquals("请选择城市", Phone.toast());
        phone.click(R.id.tv_select_province).clickItem(R.id.lv_area, 0);
        phone.click(R.id.tv_select_city).clickItem(R.id.lv_area, 0);
        assertEquals("深圳市", phone.text(R.id.tv_select_city));
        // The first province and first city give 深圳市, and the first branch listed there fills
        // tv_bank_name_2.
        phone.click(R.id.tv_bank_name_2).waitFor(BankSubLsitActivity.class).clickItem(R.id.recyclerview, 0).waitFor(AddCardActivity.class);
        assertEquals("中国工商银行深圳福田支行", phone.text(R.id.tv_bank_name_2));
        phone.type(R.id.et_address, "深圳市福田区").type(R.id.et_no, "440301199001011234").type(R.id.et_phone, "13900100011");
        phone.click(R.id.next_btn);
        // The pay password 112233 is entered before the card message page opens.
        phone.type(R.id.et_pay_pwd, "112233");
        phone.click(R.id.next_btn).waitFor(BankCardMessageActivity.class);
        assertEquals("中国工商银行-借记卡", phone.text(R.id.tv_card_type));
        // the card is bound with the number the code was sent to, not the one first typed
        phone.type(R.id.et_card_phone, "13900100012");
        phone.click(R.id.remember_password_checkbox).click(R.id.next_btn);
        // The code is requested for 13900100011, and the same number is used to read it back from
        // the server.
        phone.type(R.id.et_phone, "13900100011").click(R.id.bt_getcode);
        phone.type(R.id.et_code, Phone.server().smsCode("13900100011")).click(R.id.next_btn);
        assertEquals("绑定成功", phone.text(R.id.title));
        // Tapping the success dialog returns to the card list, which now shows the full card
        // number and no empty-state text.
        phone.click(R.id.ll_dialog).waitFor(BankCardManagementActivity.class);
        assertEquals("6222021000123456781", phone.text(R.id.card_number));
        assertNull(phone.viewWithText("您还未添加银行卡"));
        // Exactly one card is stored for the account.
        assertEquals(1, MoneyApi.cards(Phone.server(), user("13900100001")).size());

        phone.clickItem(R.id.recyclerview, 0).click(R.id.jiebang_tv).waitFor(ExamCodeActivity.class);
        phone.type(R.id.phone_et, "13900100011").click(R.id.get_verification_code_btn);
        // Unbinding also goes through ExamCodeActivity, with a code read back for 13900100011. The
        // card count then drops to 0.
        phone.type(R.id.code_et, Phone.server().smsCode("13900100011")).click(R.id.login_btn);
        phone.waitFor(BankCardManagementActivity.class);
        assertEquals("解绑成功", Phone.toast());
        assertEquals(0, MoneyApi.cards(Phone.server(), user("13900100001")).size());
    }

    @Test
    public void statisticsAreComputedFromTheOrdersByDayWeekMonthAndFilter() {
        JSONObject user = user("13900100004");
        JSONObject truck = FleetApi.newTruck(Phone.server(), user, "鹏程运输", "粤B10004", 1);
        paidOrder(user, truck, "201");
        paidOrder(user, truck, "205");
        JSONObject unpaid = OrderApi.newOrder(Phone.server(), user, HomeApi.demand(Phone.server(), "202"), truck);
        OrderApi.step(Phone.server(), unpaid, "into");
        Phone phone = owner("13900100004").click(R.id.data_statistics_rl).waitFor(DataStatisticsActivity.class);
        // The order count of 3 includes the unpaid order stepped only to into.
        assertEquals("750.00元", phone.text(R.id.money));
        assertEquals("订单总数：3单", phone.text(R.id.order_number));

        phone.click(R.id.data_statistics_rl).waitFor(StatisticalBriefingActivity.class);
        List<Float> days = bars(phone);
        assertEquals(8, days.size());
        // There are eight day bars, and index 7, the latest day, reads 795.
        assertEquals(795f, days.get(7), 0.001);
        phone.click(R.id.btn2);
        // btn2 switches the bars to order counts, and today's bar reads 3, the same as
        // order_number.
        assertEquals(3f, bars(phone).get(7), 0);
        phone.click(R.id.search_gray_icon).click("中型自卸车").click(R.id.ok_btn);
        // The 中型自卸车 vehicle filter leaves one order in today's bar.
        assertEquals(1f, bars(phone).get(7), 0);
        phone.click(R.id.select_time_btn).waitFor(SelectDateActivity.class);
        phone.click(R.id.ll_select_start).waitFor(ChooseDateActivity.class).click("今天");
        phone.click(R.id.ll_select_end).waitFor(ChooseDateActivity.class).click("今天");
        phone.click(R.id.tvRight).waitFor(StatisticalBriefingActivity.class);
        // A start and end of today leave a single bar reading 1.
        assertEquals(Arrays.asList(1f), bars(phone));

        phone.click("周报").click(R.id.liuzhou_btn);
        // liuzhou_btn gives eight weekly bars.
        assertEquals(8, bars(phone).size());
        List<WeekInfo> weeks = DateUtils.getThisMonthWeekDate(Calendar.getInstance());
        // Picks the first week in the list when it starts after today, otherwise the last one. The
        // dates must be ISO yyyy-MM-dd, since LocalDate.parse reads them.
        WeekInfo week = weeks.get(LocalDate.parse(weeks.get(0).getStartDate()).isAfter(LocalDate.now()) ? 0 : weeks.size() - 1);
        phone.click(R.id.select_time_btn).waitFor(ChooseWeekActivity.class);
        // substring(5) drops the year, and the dashes become dots on both ends, giving the
        // MM.DD-MM.DD label that is clicked.
        phone.click(week.getStartDate().substring(5).replace("-", ".") + "-" + week.getEndDate().substring(5).replace("-", "."));
        phone.waitFor(StatisticalBriefingActivity.class);
        assertEquals(1f, bars(phone).get(7), 0);

        phone.click("月报").click(R.id.select_time_btn).waitFor(ChooseMonthActivity.class);
        // Months are labeled by number, so month 3 gives 3月.
        phone.click(LocalDate.now().getMonthValue() + "月").waitFor(StatisticalBriefingActivity.class);
        List<Float> months = bars(phone);
        // Six monthly bars, with index 5 holding the chosen month.
        assertEquals(6, months.size());
        assertEquals(1f, months.get(5), 0);
        phone.click(R.id.rb_chart_type);
        // rb_chart_type swaps the bars for the line chart.
        assertTrue(phone.view(R.id.line_chart).isShown());
    }

    @Test
    public void paidServiceFeesAreInvoicedAndTheInvoiceIsShown() {
        // GPS is set before sign-in, so the address picker below has a point to show.
        Phone.gps(22.54, 114.05);
        JSONObject user = user("13900100003");
        JSONObject truck = FleetApi.newTruck(Phone.server(), user, "鹏程运输", "粤B10003", 1);
        paidOrder(user, truck, "201");
        paidOrder(user, truck, "205");
        Phone phone = owner("13900100003").click(R.id.my_ticket_rl).waitFor(InvoiceLsitActivity.class);
        phone.click(R.id.tv_cb_all);
        // Selecting all takes both paid orders, 15.0 in total.
        assertEquals("2笔订单，共计15.0元，邮费需用户自行承担。", phone.text(R.id.tv_total));
        phone.click(R.id.tv_submit).waitFor(OpenInvoiceActivity.class);
        assertEquals("15.0元", phone.text(R.id.tv_money));
        phone.type(R.id.et_taitou, "深圳鹏程运输有限公司").type(R.id.et_shui_hao, "91440300MA5F000000");
        phone.type(R.id.et_receiver, "李四").type(R.id.et_receiver_phone, "13900100031");
        phone.click(R.id.tv_address).waitFor(SelectedLocationActivity.class);
        phone.waitFor(() -> phone.viewWithText("广东省深圳市福田区福田站附近") != null).click(R.id.tvRight);
        phone.waitFor(OpenInvoiceActivity.class);
        // The picked text 广东省深圳市福田区福田站附近 is split. The region stays in tv_address, and 福田站附近
        // appears as the invoice's address detail.
        assertEquals("广东省深圳市福田区", phone.text(R.id.tv_address));
        phone.click(R.id.submit_btn).waitFor(InvoiceLsitActivity.class);
        assertEquals("开票申请已提交", Phone.toast());
        // Both orders are now invoiced, so the list is empty.
        assertTrue(phone.viewWithText("暂无订单") != null);

        phone.click(R.id.tvRight).waitFor(InvoiceHistroyActivity.class);
        assertEquals("审核中", phone.text(R.id.tv_state));
        phone.clickItem(R.id.invoice_recycler, 0).waitFor(InvoiceDetailActivity.class);
        assertEquals("15.00元", phone.text(R.id.tv_money));
        // One invoice covers both orders.
        assertEquals("1张发票，含2张订单", phone.text(R.id.tv_des));
        assertEquals("福田站附近", phone.text(R.id.tv_address_detail));
        phone.click(R.id.tv_time).waitFor(InvoiceOrderListActivity.class);
        // The order list of the invoice shows the 订单信息费 line as 8.00元.
        assertEquals("订单信息费  8.00元", phone.text(R.id.tv_driveR_des));
    }

    @Test
    public void aServiceFeeIsPaidWithAListedCardAndVerifiedByCode() {
        JSONObject user = user("13900100007");
        MoneyApi.newCard(Phone.server(), user, "6222021000123456781", "13900100071");
        JSONObject order = OrderApi.newOrder(Phone.server(), user, HomeApi.demand(Phone.server(), "201"), null);
        // This order is paid offline before compolete, stepped by hand rather than through
        // paidOrder, and has no truck.
        for (String step : new String[]{"into", "apply", "confirmLeave", "offerOffline", "offlinePayment_ok", "compolete"}) {
            OrderApi.step(Phone.server(), order, step);
        }
        Phone phone = owner("13900100007").click(R.id.my_order_rl).waitFor(MyOrderActivity.class);
        // Three swipes reach the fourth page of MyOrderActivity, where selecting all leads to
        // PayFwfActivity.
        phone.swipe(R.id.viewpager).swipe(R.id.viewpager).swipe(R.id.viewpager);
        phone.click(R.id.tv_cb_all).click(R.id.tv_submit).waitFor(PayFwfActivity.class);
        // Pay way index 2 is the card option. It shows the last five digits of
        // 6222021000123456781.
        phone.click(R.id.tv_pay).clickItem(R.id.pay_way_recyclerview, 2);
        assertEquals("(56781)", phone.text(R.id.card_number));
        phone.clickItem(R.id.bank_card_list_recyclerview, 0).click(R.id.btn_confirm_pay).waitFor(ExamCodeActivity.class);
        phone.type(R.id.phone_et, "13900100071").type(R.id.code_et, Phone.server().smsCode("13900100071")).click(R.id.login_btn);
        phone.waitFor(PayResultActivity.class);
        // After the code, the user's bank_pays row holds status 1.
        assertEquals(1, (int) Phone.server().find("bank_pays", "uid", user.get("id")).getInteger("status"));
    }

    @Test
    public void withdrawalIsRefusedOverTheBalanceUpToTheFeeAndWithAWrongPayPassword() {
        JSONObject user = user("13900100005");
        user.put("balance", "100.00");
        MoneyApi.newCard(Phone.server(), user, "6225883000123456781", "13900100051");
        Phone phone = owner("13900100005").click(R.id.my_wallet_rl).waitFor(MyWalletActivity.class);
        phone.click(R.id.application_money_btn).waitFor(WithdrawActivcity.class);
        // With a balance of 100.00, both 100 and 2 leave ok_btn disabled, while 60 enables it.
        // Only these amounts are pinned, not the exact limits.
        assertFalse(phone.type(R.id.et_money, "100").view(R.id.ok_btn).isEnabled());
        assertFalse(phone.type(R.id.et_money, "2").view(R.id.ok_btn).isEnabled());
        assertTrue(phone.type(R.id.et_money, "60").view(R.id.ok_btn).isEnabled());
        phone.click(R.id.ok_btn);
        keyIn(phone, "000000");
        // 000000 differs from 112233, so the withdrawal is refused and the screen stays.
        assertEquals("支付密码错误", Phone.toast());
        assertTrue(phone.current() instanceof WithdrawActivcity);
        // The balance string is unchanged, so nothing was deducted.
        assertEquals("100.00", user.getString("balance"));
    }

    @Test
    public void cardNumbersAreCheckedAndACardIsNotDeletedWithAWrongCode() {
        MoneyApi.newCard(Phone.server(), user("13900100006"), "6222021000123456781", "13900100061");
        Phone phone = owner("13900100006").click(R.id.my_wallet_rl).waitFor(MyWalletActivity.class);
        phone.click(R.id.card_ll).waitFor(BankCardManagementActivity.class);
        phone.click(R.id.add_bank_car_btn).waitFor(AddCardActivity.class);
        phone.type(R.id.et_name, "王五").type(R.id.et_address, "深圳市").type(R.id.et_no, "440301199001011234").type(R.id.et_phone, "13900100061");
        // The first number has 14 digits, below the 16–19 range in its message. The second differs
        // from the accepted card only in its last digit. The third has an unsupported prefix.
        String[][] cases = {{"62220210001234", "银行卡号应为16-19位数字"}, {"6222021000123456780", "银行卡号有误，请核对"},
                {"6200000000000000000", "暂不支持该银行的卡"}};
        for (String[] c : cases) {
            phone.type(R.id.et_card_no, c[0]).click(R.id.next_btn);
            assertEquals(c[1], Phone.toast());
            // After each rejection the form stays shown, so the next case retypes only the card
            // number.
            assertTrue(phone.view(R.id.add_card_message_ll).isShown());
        }
        phone.back().waitFor(BankCardManagementActivity.class);

        phone.clickItem(R.id.recyclerview, 0).click(R.id.jiebang_tv).waitFor(ExamCodeActivity.class);
        phone.type(R.id.phone_et, "13900100061").click(R.id.get_verification_code_btn);
        // A wrong code gives 验证码错误, keeps ExamCodeActivity open, and the card stays stored.
        phone.type(R.id.code_et, "000000").click(R.id.login_btn);
        assertEquals("验证码错误", Phone.toast());
        assertTrue(phone.current() instanceof ExamCodeActivity);
        assertEquals(1, MoneyApi.cards(Phone.server(), user("13900100006")).size());
    }
}
