package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet, withdrawals, bank cards, invoices, statistics. Read-only data: data.json
 * "money" (banks with the card BINs they issue, branches, the payment provider's areas). Tables:
 * "bank_cards" (the users' cards), "bank_pays" (card payments waiting for their SMS code),
 * "withdrawals", "invoices". The wallet, invoices and statistics are computed from OrderApi's
 * "orders" of the owner (bupid).
 */
public class MoneyApi {

    static void register(StubServer s) {
        JSONObject money = s.data.getJSONObject("money");
        s.route("classify/bank", req -> {
            JSONArray banks = new JSONArray();
            for (Object o : money.getJSONArray("banks")) {
                JSONObject bank = (JSONObject) o;
                if (bank.getString("bankname").contains(req.get("bankname"))
                        && (req.get("code").isEmpty() || bank.getString("code").equals(req.get("code")))) {
                    banks.add(bank);
                }
            }
            return ok(page(banks, 1, Math.max(1, banks.size())));
        });
        s.route("classify/bank_sub", req -> {
            JSONArray branches = new JSONArray();
            for (Object o : money.getJSONArray("branches")) {
                JSONObject branch = (JSONObject) o;
                if (branch.getString("code").equals(req.get("bank_type"))
                        && branch.getString("subbranch_name").contains(req.get("subbranch_name"))) {
                    branches.add(branch);
                }
            }
            return ok(page(branches, req.getInt("page", 1), req.getInt("per_page", 20)));
        });
        s.route("classify/area", req -> {
            JSONArray areas = money.getJSONObject("areas").getJSONArray(req.get("parentid"));
            JSONObject data = new JSONObject();
            data.put("data", areas == null ? new JSONArray() : areas);
            return ok(data);
        });
        s.route("classify/check_bank_card_number", req -> {
            JSONObject card = cardInfo(s, req.get("number"));
            return card.containsKey("error") ? fail(card.getString("error")) : ok(card);
        });
        s.route("user_manage/checkpaypassword", req -> {
            JSONObject user = req.user();
            if (user.getIntValue("is_user_pass_pay") != 1) {
                return fail("您还未设置支付密码");
            }
            return req.get("password").equals(user.getString("pay_password")) ? ok(null) : fail("支付密码错误");
        });
        s.route("bank/index", req -> ok(page(cards(s, req.user()), req.getInt("page", 1), req.getInt("per_page", 20))));
        s.route("bank/add", req -> {
            JSONObject user = req.user();
            JSONObject info = cardInfo(s, req.get("number"));
            if (info.containsKey("error")) {
                return fail(info.getString("error"));
            }
            if (!req.get("bankcode").isEmpty() && !req.get("bankcode").equals(info.getString("code"))) {
                return fail("卡号与所选开户行不符");
            }
            if (!s.checkSms(req.get("phone"), req.get("verify"))) {
                return fail("验证码错误");
            }
            for (Object o : cards(s, user)) {
                if (((JSONObject) o).getString("number").equals(req.get("number"))) {
                    return fail("该银行卡已绑定");
                }
            }
            JSONObject card = newCard(s, user, req.get("number"), req.get("phone"));
            for (String key : new String[]{"cardholder", "idcard", "address", "branch"}) {
                card.put(key, req.get(key));
            }
            return reply(1, "绑定成功", null);
        });
        s.route("bank/delete", req -> {
            JSONObject user = req.user();
            JSONObject card = card(s, user, req.get("id"));
            if (card == null) {
                return fail("银行卡不存在");
            }
            String code = req.get("verify");
            if (!s.checkSms(card.getString("phone"), code) && !s.checkSms(user.getString("mobile"), code)) {
                return fail("验证码错误");
            }
            s.table("bank_cards").remove(card);
            return reply(1, "解绑成功", null);
        });
        s.route("yinsheng_user/bank_card_info", req -> {
            JSONObject card = payoutCard(s, req.user());
            return card == null ? fail("请先绑定银行卡") : ok(card);
        });
        s.route("public/verifyBankPay", req -> {
            JSONObject pay = s.find("bank_pays", "order_num", req.get("order_num"));
            if (pay == null) {
                return fail("支付订单不存在");
            }
            if (!req.get("mobile").equals(pay.getString("bankcard_mobile")) || !s.checkSms(req.get("mobile"), req.get("verify_code"))) {
                return fail("验证码错误");
            }
            pay.put("status", 1);
            return reply(1, "支付成功", null);
        });

        s.route("Aa_cash/getBalance", req -> {
            JSONObject user = req.user();
            collections(s, user);
            JSONObject data = new JSONObject();
            data.put("balance", user.getString("balance"));
            return ok(data);
        });
        s.route("Aa_cash/cash", req -> {
            JSONObject user = req.user();
            collections(s, user);
            if (user.getIntValue("is_user_pass_pay") != 1) {
                return fail("您还未设置支付密码");
            }
            if (!req.get("pay_pass").equals(user.getString("pay_password"))) {
                return fail("支付密码错误");
            }
            JSONObject card = payoutCard(s, user);
            if (card == null) {
                return fail("请先绑定银行卡");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.get("price").trim()).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                return fail("请输入正确的提现金额");
            }
            // the fee per withdrawal is the rate of the user's kind in yuan, as WithdrawActivcity shows it
            BigDecimal fee = s.data.getJSONObject("systemSet").getBigDecimal(user.getIntValue("checktype") == 1 ? "CashRateEnterprise" : "CashRatePerson");
            BigDecimal balance = user.getBigDecimal("balance");
            if (amount.compareTo(fee) <= 0) {
                return fail("提现金额须大于手续费" + fee.toPlainString() + "元");
            }
            if (amount.compareTo(balance) > 0) {
                return fail("可提现余额不足");
            }
            user.put("balance", balance.subtract(amount).toPlainString());
            JSONObject cash = new JSONObject(true);
            cash.put("id", s.nextId());
            cash.put("uid", user.getInteger("id"));
            cash.put("orderno", "TX" + System.currentTimeMillis() + cash.getString("id"));
            cash.put("amount", amount.toPlainString());
            cash.put("fee", fee.toPlainString());
            cash.put("bank_account_no", card.getString("bank_account_no"));
            cash.put("status_desc", "审核中");
            cash.put("createtime", now());
            s.table("withdrawals").add(0, cash);
            return reply(1, "提现申请已提交", null);
        });
        s.route("Aa_wallet/orderPickup", req -> {
            JSONArray rows = new JSONArray();
            for (Object o : s.table("withdrawals")) {
                if (((JSONObject) o).getIntValue("uid") == req.user().getIntValue("id")) {
                    rows.add(o);
                }
            }
            JSONObject data = new JSONObject();
            data.put("data", rows);
            return ok(data);
        });
        s.route("Aa_wallet/collection", req -> {
            Map<Integer, JSONObject> trucks = new LinkedHashMap<>();
            for (JSONObject order : collections(s, req.user())) {
                JSONObject truck = trucks.get(order.getInteger("truckid"));
                if (truck == null) {
                    truck = new JSONObject(true);
                    truck.put("id", order.getInteger("truckid"));
                    truck.put("price", "0.00");
                    truck.put("number", order.getString("trucknumber"));
                    truck.put("enterprisename", order.getString("enterprisename"));
                    trucks.put(order.getInteger("truckid"), truck);
                }
                truck.put("price", truck.getBigDecimal("price").add(order.getBigDecimal("wallet_in")).toPlainString());
            }
            JSONObject data = new JSONObject();
            data.put("list", new ArrayList<>(trucks.values()));
            return ok(data);
        });
        s.route("Aa_wallet/collectionItem", req -> {
            JSONArray items = new JSONArray();
            for (JSONObject order : collections(s, req.user())) {
                if (order.getString("truckid").equals(req.get("id"))) {
                    JSONObject item = new JSONObject(true);
                    item.put("orderno", order.getString("orderno"));
                    item.put("createtime", order.getString("pay_time"));
                    item.put("payprice", order.getString("wallet_in"));
                    item.put("totalprice", order.getString("wallet_balance"));
                    items.add(0, item);
                }
            }
            JSONObject data = new JSONObject();
            data.put("data", items);
            return ok(data);
        });

        s.route("Order/getListInvoiceB", req -> ok(FleetApi.page(req, new ArrayList<>(invoiceable(s, req.user(), "1", "")))));
        s.route("Order/invoiceReadyB", req -> {
            List<JSONObject> orders = invoiceable(s, req.user(), req.get("flag"), req.get("orderid"));
            if (orders.isEmpty()) {
                return fail("请选择订单");
            }
            JSONObject data = new JSONObject(true);
            data.put("ordercount", orders.size());
            data.put("invoiceprice", sum(orders, "inforprice"));
            return ok(data);
        });
        s.route("Order/invoiceB", req -> {
            JSONObject user = req.user();
            List<JSONObject> orders = invoiceable(s, user, req.get("flag"), req.get("orderid"));
            if (orders.isEmpty()) {
                return fail("请选择订单");
            }
            JSONObject invoice = new JSONObject(true);
            invoice.put("id", s.nextId());
            invoice.put("uid", user.getInteger("id"));
            invoice.put("status", 1);
            invoice.put("amount", sum(orders, "inforprice").toPlainString());
            invoice.put("orderCount", orders.size());
            for (String key : new String[]{"heading_type", "heading", "tax_id", "invoice_content", "receiver", "phone", "address", "province", "city", "distrcit"}) {
                invoice.put(key, req.get(key));
            }
            invoice.put("createtime", now());
            JSONArray ids = new JSONArray();
            for (JSONObject order : orders) {
                s.find("orders", "id", order.get("id")).put("isinvoiceb", 1);
                ids.add(order.get("id"));
            }
            invoice.put("orders", ids);
            s.table("invoices").add(0, invoice);
            return reply(1, "开票申请已提交", null);
        });
        s.route("Order/invoiceListB", req -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("invoices")) {
                if (((JSONObject) o).getIntValue("uid") == req.user().getIntValue("id")) {
                    rows.add(o);
                }
            }
            return ok(FleetApi.page(req, rows));
        });
        s.route("Order/invoiceInfo", req -> {
            JSONObject invoice = invoice(s, req);
            return invoice == null ? fail("发票不存在") : ok(invoice);
        });
        s.route("Order/invoiceOrderList", req -> {
            JSONObject invoice = invoice(s, req);
            if (invoice == null) {
                return fail("发票不存在");
            }
            List<Object> rows = new ArrayList<>();
            for (Object id : invoice.getJSONArray("orders")) {
                rows.add(withInforprice(s.find("orders", "id", id)));
            }
            return ok(FleetApi.page(req, rows));
        });

        s.route("Aa_statistics/dataStatistics", req -> {
            JSONObject data = new JSONObject(true);
            List<JSONObject> orders = statOrders(s, req, false);
            List<JSONObject> paid = new ArrayList<>();
            for (JSONObject order : orders) {
                if (order.getIntValue("paystatus") == 2) {
                    paid.add(order);
                }
            }
            data.put("pay", sum(paid, "price").toPlainString());
            data.put("orderCount", orders.size());
            return ok(data);
        });
        for (String period : new String[]{"Day", "Week", "Month"}) {
            s.route("Aa_statistics/statisticalBriefing" + period, req -> ok(briefing(s, req, period, "price")));
            s.route("Aa_statistics/statisticalBriefing" + period + "Order", req -> ok(briefing(s, req, period, "ordercount")));
        }
    }

    /**
     * A payment with one of the user's cards (pay type 3), waiting for the code the bank sends to
     * the card's phone; public/verifyBankPay confirms it (status 0 -> 1). Its order_num and
     * bankcard_mobile are what PayInfo carries. Null when the card is not the user's.
     */
    public static JSONObject newBankPay(StubServer s, JSONObject user, String bankId, String amount) {
        JSONObject card = card(s, user, bankId);
        if (card == null) {
            return null;
        }
        JSONObject pay = new JSONObject(true);
        pay.put("order_num", "YS" + s.nextId());
        pay.put("uid", user.getInteger("id"));
        pay.put("bankid", card.getInteger("id"));
        pay.put("amount", amount);
        pay.put("bankcard_mobile", card.getString("phone"));
        pay.put("status", 0);
        s.table("bank_pays").add(pay);
        s.sendSms(card.getString("phone"));
        return pay;
    }

    /**
     * Binds a card (a valid number of a bank in data.json) to the user: keys of BankLsitBean's rows
     * plus uid, card_type_name, phone (the bank's reserved phone), createtime.
     */
    public static JSONObject newCard(StubServer s, JSONObject user, String number, String phone) {
        JSONObject info = cardInfo(s, number);
        JSONObject card = new JSONObject(true);
        card.put("id", s.nextId());
        card.put("uid", user.getInteger("id"));
        card.put("bankname", info.getString("bank_name"));
        card.put("number", number);
        card.put("bankimg", info.getString("bankimg"));
        card.put("card_type_name", info.getString("card_type_name"));
        card.put("phone", phone);
        card.put("createtime", now());
        s.table("bank_cards").add(card);
        return card;
    }

    /** The bank and card type a card number belongs to (keys of CardInfo), or {error}. */
    static JSONObject cardInfo(StubServer s, String number) {
        JSONObject info = new JSONObject(true);
        if (!number.matches("\\d{16,19}")) {
            info.put("error", "银行卡号应为16-19位数字");
            return info;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        if (sum % 10 != 0) {
            info.put("error", "银行卡号有误，请核对");
            return info;
        }
        for (Object o : s.data.getJSONObject("money").getJSONArray("banks")) {
            JSONObject bank = (JSONObject) o;
            String type = bank.getJSONObject("bins").getString(number.substring(0, 6));
            if (type != null) {
                info.put("bank_name", bank.getString("bankname"));
                info.put("card_type_name", type);
                info.put("code", bank.getString("code"));
                info.put("bankimg", bank.getString("bankimg"));
                return info;
            }
        }
        info.put("error", "暂不支持该银行的卡");
        return info;
    }

    /**
     * Where withdrawals go (keys of BankBean): the account of the user's verification with the
     * payment provider (FleetApi's "verifications"), else the first card bound; null for none.
     */
    static JSONObject payoutCard(StubServer s, JSONObject user) {
        JSONObject verified = s.find("verifications", "uid", user.get("id"));
        String account = verified == null ? null : verified.getString("bank_account_no");
        JSONObject card = new JSONObject(true);
        if (account != null && !account.isEmpty()) {
            for (Object o : s.data.getJSONObject("money").getJSONArray("banks")) {
                if (((JSONObject) o).getString("code").equals(verified.getString("bank"))) {
                    card.put("bank_icon", ((JSONObject) o).getString("bankimg"));
                    card.put("bank_type", ((JSONObject) o).getString("bankname"));
                }
            }
            card.put("bank_account_no", account);
            return card;
        }
        JSONArray cards = cards(s, user);
        if (cards.isEmpty()) {
            return null;
        }
        card.put("bank_icon", cards.getJSONObject(0).getString("bankimg"));
        card.put("bank_type", cards.getJSONObject(0).getString("bankname"));
        card.put("bank_account_no", cards.getJSONObject(0).getString("number"));
        return card;
    }

    /** The user's bank cards, oldest first. */
    public static JSONArray cards(StubServer s, JSONObject user) {
        JSONArray cards = new JSONArray();
        for (Object o : s.table("bank_cards")) {
            if (((JSONObject) o).getIntValue("uid") == user.getIntValue("id")) {
                cards.add(o);
            }
        }
        return cards;
    }

    static JSONObject card(StubServer s, JSONObject user, String id) {
        JSONObject card = s.find("bank_cards", "id", id);
        return card != null && card.getIntValue("uid") == user.getIntValue("id") ? card : null;
    }

    /**
     * The owner's (bupid) orders paid online (ifoffline 3), oldest first. Each is credited to the
     * owner's balance once, with its price less the service fee (key "wallet_in"; "wallet_balance":
     * the balance after it).
     */
    static List<JSONObject> collections(StubServer s, JSONObject user) {
        List<JSONObject> paid = new ArrayList<>();
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("bupid") != user.getIntValue("id") || order.getIntValue("ifoffline") != 3) {
                continue;
            }
            if (!order.containsKey("wallet_in")) {
                BigDecimal in = order.getBigDecimal("price").subtract(order.getBigDecimal("fwfprice"));
                user.put("balance", user.getBigDecimal("balance").add(in).toPlainString());
                order.put("wallet_in", in.toPlainString());
                order.put("wallet_balance", user.getString("balance"));
            }
            paid.add(order);
        }
        return paid;
    }

    /**
     * The owner's orders whose service fee is paid (the "信息费" of OpenInvoiceActivity, shown as
     * inforprice) and that are not invoiced yet (isinvoiceb): all of them (flag 1) or the chosen ids.
     */
    static List<JSONObject> invoiceable(StubServer s, JSONObject user, String flag, String ids) {
        OrderApi.orders(s, user);
        List<String> chosen = Arrays.asList(ids.split(","));
        List<JSONObject> orders = new ArrayList<>();
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("bupid") == user.getIntValue("id") && order.getIntValue("buppaystatus") == 2
                    && order.getIntValue("isinvoiceb") == 0 && (flag.equals("1") || chosen.contains(order.getString("id")))) {
                orders.add(0, withInforprice(order));
            }
        }
        return orders;
    }

    private static JSONObject withInforprice(JSONObject order) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(order);
        copy.put("inforprice", order.getString("fwfprice"));
        return copy;
    }

    private static JSONObject invoice(StubServer s, Req req) {
        JSONObject invoice = s.find("invoices", "id", req.get("id"));
        return invoice != null && invoice.getIntValue("uid") == req.user().getIntValue("id") ? invoice : null;
    }

    static BigDecimal sum(List<JSONObject> orders, String key) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JSONObject order : orders) {
            sum = sum.add(order.getBigDecimal(key));
        }
        return sum;
    }

    /**
     * The owner's (bupid) orders that were not cancelled or closed; with filters, those that match
     * the filters of StatisticalBriefingActivity's TongjiDialog: vehicle_type, transport_category,
     * valuation_method (its grid offers 1 online / 2 offline settlement), otherplace (1: completed
     * off site) and keywords.
     */
    static List<JSONObject> statOrders(StubServer s, Req req, boolean filter) {
        List<JSONObject> orders = new ArrayList<>();
        String settled = req.get("valuation_method").equals("1") ? "3" : req.get("valuation_method").equals("2") ? "2" : "";
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("bupid") != req.user().getIntValue("id") || order.getIntValue("status") >= 8) {
                continue;
            }
            String text = order.getString("orderno") + order.getString("trucknumber") + order.getString("enterprisename")
                    + order.getString("project") + order.getString("beginaliasname") + order.getString("endaliasname");
            if (!filter || (matches(req, order, "vehicle_type") && matches(req, order, "transport_category")
                    && (settled.isEmpty() || order.getString("ifoffline").equals(settled))
                    && (!req.get("otherplace").equals("1") || order.getIntValue("status") == 6)
                    && text.contains(req.get("keywords")))) {
                orders.add(order);
            }
        }
        return orders;
    }

    private static boolean matches(Req req, JSONObject order, String key) {
        return req.get(key).isEmpty() || req.get(key).equals(order.getString(key));
    }

    /**
     * One point per day from beginday to endday, per week (Monday to Sunday) for the num weeks up
     * to endday's, or per month for the num months up to month: the orders' total price or their
     * count (figure), by the day they were taken.
     */
    static JSONArray briefing(StubServer s, Req req, String period, String figure) {
        List<LocalDate[]> ranges = new ArrayList<>();
        if (period.equals("Month")) {
            String[] ym = req.get("month").split("-");
            YearMonth last = YearMonth.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]));
            for (int i = req.getInt("num", 6) - 1; i >= 0; i--) {
                ranges.add(new LocalDate[]{last.minusMonths(i).atDay(1), last.minusMonths(i).atEndOfMonth()});
            }
        } else if (period.equals("Week")) {
            LocalDate monday = LocalDate.parse(req.get("endday")).with(DayOfWeek.MONDAY);
            for (int i = req.getInt("num", 4) - 1; i >= 0; i--) {
                ranges.add(new LocalDate[]{monday.minusWeeks(i), monday.minusWeeks(i).plusDays(6)});
            }
        } else {
            for (LocalDate d = LocalDate.parse(req.get("beginday")); !d.isAfter(LocalDate.parse(req.get("endday"))); d = d.plusDays(1)) {
                ranges.add(new LocalDate[]{d, d});
            }
        }
        List<JSONObject> orders = statOrders(s, req, true);
        DateTimeFormatter dots = DateTimeFormatter.ofPattern("MM.dd");
        JSONArray points = new JSONArray();
        for (LocalDate[] range : ranges) {
            List<JSONObject> in = new ArrayList<>();
            for (JSONObject order : orders) {
                LocalDate day = LocalDate.parse(order.getString("createtime").substring(0, 10));
                if (!day.isBefore(range[0]) && !day.isAfter(range[1])) {
                    in.add(order);
                }
            }
            JSONObject point = new JSONObject(true);
            point.put(figure, figure.equals("price") ? sum(in, "price") : in.size());
            point.put("createdate", period.equals("Month") ? range[0].toString().substring(0, 7) : range[0].toString());
            if (period.equals("Week")) {
                point.put("updatedate", range[0].format(dots) + "-" + range[1].format(dots));
            }
            points.add(point);
        }
        return points;
    }

    /** One page of rows as the app's paged beans read it. */
    static JSONObject page(JSONArray rows, int page, int perPage) {
        JSONObject data = new JSONObject(true);
        data.put("total", rows.size());
        data.put("per_page", perPage);
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        int from = Math.min(rows.size(), (page - 1) * perPage);
        data.put("data", new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + perPage)))));
        return data;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The reply of a payment started (PayInfo's data): its order number, card phone and the payment apps' tokens. */
    static JSONObject payInfo(JSONObject pay) {
        JSONObject info = new JSONObject(true);
        info.put("order_num", pay.getString("order_num"));
        info.put("trade_no", "T" + pay.getString("order_num"));
        info.put("bankcard_mobile", pay.getString("bankcard_mobile"));
        JSONObject alipay = new JSONObject();
        alipay.put("alipay_token_id", info.getString("trade_no"));
        info.put("alipay_info", alipay);
        info.put("wxpay_info", new JSONObject());
        return info;
    }
}
