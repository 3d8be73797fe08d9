package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;

/**
 * Accounts: SMS codes, register, log in, the user's profile, passwords (reset, change, pay
 * password), security questions, applications to customer service; and what every part reads:
 * documents, the app's version, the system settings, the vehicle types, transport categories and
 * valuation methods, the image upload.
 */
class AccountApi {
    /** Keys of a user row that only the server sees. */
    static final String[] PRIVATE = {"password", "pay_password", "token", "security"};
    private static final String TOO_SHORT = "密码长度不够6位";

    static void register(StubServer s) {
        s.route("classify/sms", req -> {
            if (!req.get("user_tel").matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            s.sendSms(req.get("user_tel"));
            return ok(null);
        });
        s.route("public/register", req -> {
            String mobile = req.get("username");
            if (!s.checkSms(mobile, req.get("verify"))) {
                return fail("验证码错误");
            }
            if (s.find("users", "mobile", mobile) != null) {
                return fail("该手机号已注册");
            }
            if (tooShort(req)) {
                return fail(TOO_SHORT);
            }
            JSONObject user = newUser(s, mobile, req.get("password"), req.getInt("user_type", 3));
            return ok(user.getInteger("id"));
        });
        s.route("public/login", req -> {
            JSONObject user = s.find("users", "mobile", req.get("username"));
            if (user == null || !user.getString("password").equals(req.get("password"))) {
                return fail("账号或密码错误");
            }
            user.put("token", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("token", user.getString("token"));
            data.put("user", visible(user));
            return StubServer.reply(1, "登录成功", data);
        });
        s.route("profile/getUserInfo", req -> ok(visible(req.user())));
        s.route("profile/online", req -> {
            req.user().put("offline", 0);
            return ok(null);
        });
        s.route("profile/offline", req -> {
            req.user().put("offline", 1);
            return ok(null);
        });
        s.route("public/version", req -> ok(s.data.getJSONObject("version")));
        s.route("public/getSystemSet", req -> ok(s.data.getJSONObject("systemSet")));
        s.route("vehicle_type/getList", req -> ok(s.data.getJSONArray("vehicleTypes")));
        s.route("transport_category/getList", req -> ok(s.data.getJSONArray("transportCategories")));
        s.route("valuation_method/getList", req -> ok(s.data.getJSONArray("valuationMethods")));
        s.route("classify/upload", req -> {
            JSONArray urls = new JSONArray();
            for (Req.Upload file : req.files()) {
                JSONObject url = new JSONObject();
                url.put("file_url", s.saveImage(file.bytes, file.name));
                urls.add(url);
            }
            if (urls.isEmpty()) {
                return fail("请选择图片");
            }
            JSONObject data = new JSONObject();
            data.put("data", urls);
            return ok(data);
        });
        s.route("public/document", req -> {
            JSONArray docs = s.data.getJSONObject("documents").getJSONArray(req.get("flag"));
            return docs == null ? fail("没有该文档") : ok(docs);
        });
        s.route("public/passwordReset", req -> {
            JSONObject user = s.find("users", "mobile", req.get("username"));
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (!s.checkSms(req.get("username"), req.get("verify"))) {
                return fail("验证码错误");
            }
            if (tooShort(req)) {
                return fail(TOO_SHORT);
            }
            user.put("password", req.get("password"));
            return StubServer.reply(1, "密码重置成功", null);
        });
        s.route("public/getSecurity", req -> ok(s.data.getJSONObject("account").getJSONObject("security")));
        s.route("user_manage/setUserrSecurity", req -> {
            req.user().put("security", answers(req));
            return StubServer.reply(1, "密保问题设置成功", null);
        });
        s.route("user_manage/getUserrSecurity", req -> {
            JSONObject security = req.user().getJSONObject("security");
            return security == null ? fail("您还未设置密保问题") : ok(null);
        });
        s.route("public/setPasswordSecurity", req -> {
            String wrong = wrongAnswers(s, req);
            return wrong != null ? fail(wrong) : StubServer.reply(1, "验证成功", null);
        });
        s.route("public/setPasswordSecurityUpdate", req -> {
            String wrong = wrongAnswers(s, req);
            if (wrong != null || tooShort(req)) {
                return fail(wrong != null ? wrong : TOO_SHORT);
            }
            s.find("users", "mobile", req.get("mobile")).put("password", req.get("password"));
            return StubServer.reply(1, "密码重置成功", null);
        });
        s.route("public/setPasswordService", req -> {
            JSONObject row = new JSONObject(true);
            row.put("id", s.nextId());
            row.put("mobile", req.get("mobile"));
            row.put("email", req.get("email"));
            row.put("phone", req.get("phone"));
            row.put("user_type", req.get("user_type"));
            JSONArray imgs = new JSONArray();
            for (String img : req.get("imgs").split(",")) {
                imgs.add(s.saveImage(Base64.getMimeDecoder().decode(img), "service.jpg"));
            }
            row.put("imgs", imgs);
            row.put("status", 0);
            s.table("password_service").add(row);
            return StubServer.reply(1, "提交成功", null);
        });
        s.route("user_manage/changePassword", req -> {
            JSONObject user = req.user();
            if (!user.getString("password").equals(req.get("old_password"))) {
                return fail("当前密码错误");
            }
            if (!req.get("password").equals(req.get("confirm_password"))) {
                return fail("两次输入的密码不一致");
            }
            if (tooShort(req)) {
                return fail(TOO_SHORT);
            }
            user.put("password", req.get("password"));
            return StubServer.reply(1, "修改成功", null);
        });
        s.route("user_manage/checkpassword", req ->
                req.user().getString("password").equals(req.get("password")) ? ok(null) : fail("密码错误"));
        s.route("user_manage/updatepaypassword", req -> {
            JSONObject user = req.user();
            // a first pay password is set without the login password (WithdrawActivcity sends none)
            if (user.getIntValue("is_user_pass_pay") == 1 && !user.getString("password").equals(req.get("password"))) {
                return fail("密码错误");
            }
            user.put("pay_password", req.get("pay_password"));
            user.put("is_user_pass_pay", 1);
            return StubServer.reply(1, "支付密码设置成功", null);
        });
        s.route("user_manage/eidtAvatar", req -> {
            String url = s.saveImage(Base64.getMimeDecoder().decode(req.get("avatar")), "avatar.jpg");
            req.user().put("avatar", url);
            return StubServer.reply(1, "修改成功", url);
        });
        s.route("user_manage/eidtSex", req -> {
            req.user().put("sex", req.getInt("sex", 0));
            return StubServer.reply(1, "修改成功", null);
        });
        s.route("user_manage/eidtNickname", req -> {
            req.user().put("user_nickname", req.get("user_nickname"));
            return StubServer.reply(1, "修改成功", null);
        });
        s.route("user_manage/eidtMobile", req -> {
            if (!req.user().getString("mobile").equals(req.get("mobile"))) {
                return fail("不是当前账号的手机号");
            }
            return s.checkSms(req.get("mobile"), req.get("verify")) ? ok(null) : fail("验证码错误");
        });
        s.route("user_manage/eidtMobileCommit", req -> {
            JSONObject user = req.user();
            String mobile = req.get("mobile");
            if (!user.getString("mobile").equals(req.get("oldmobile"))) {
                return fail("请先验证原手机号");
            }
            if (!s.checkSms(mobile, req.get("verify"))) {
                return fail("验证码错误");
            }
            if (s.find("users", "mobile", mobile) != null) {
                return fail("该手机号已注册");
            }
            user.put("mobile", mobile);
            user.put("user_login", mobile);
            return StubServer.reply(1, "更换成功", null);
        });
    }

    /** Register's rule for every password the server sets (field "password"): at least 6 characters. */
    private static boolean tooShort(Req req) {
        return req.get("password").length() < 6;
    }

    /** The questions and answers a request carries (q1..q3, a1..a3). */
    private static JSONObject answers(Req req) {
        JSONObject answers = new JSONObject(true);
        for (String key : new String[]{"q1", "q2", "q3", "a1", "a2", "a3"}) {
            answers.put(key, req.get(key));
        }
        return answers;
    }

    /** Why the security answers of the account req.get("mobile") do not pass, or null when they do. */
    private static String wrongAnswers(StubServer s, Req req) {
        JSONObject user = s.find("users", "mobile", req.get("mobile"));
        if (user == null) {
            return "该手机号未注册";
        }
        if (user.getJSONObject("security") == null) {
            return "您还未设置密保问题";
        }
        return user.getJSONObject("security").equals(answers(req)) ? null : "密保问题或答案错误";
    }

    /** Adds an account with the given mobile and password (user_type 3: the driver's app). */
    static JSONObject newUser(StubServer s, String mobile, String password, int userType) {
        JSONObject user = new JSONObject(true);
        int id = s.nextId();
        user.put("id", id);
        user.put("user_login", mobile);
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("user_nickname", "用户" + mobile.substring(mobile.length() - 4));
        user.put("avatar", "");
        user.put("sex", 0);
        user.put("balance", "0.00");
        user.put("score", "0");
        user.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.put("user_type", userType);
        user.put("user_status", 1);
        user.put("user_tag", "driver");
        user.put("user_alias", "u" + id);
        // 0: to be verified as a person or enterprise; a driver whom a fleet owner has added gets 3 (FleetApi.link)
        user.put("checktype", 0);
        user.put("truckid", 0);
        user.put("app_user_status", 0);
        user.put("offline", 1);
        user.put("is_user_pass_pay", 0);
        s.table("users").add(user);
        FleetApi.link(s, s.find("drivers", "phone", mobile));
        return user;
    }

    /** The user as the app sees it: the row without what only the server keeps. */
    static JSONObject visible(JSONObject user) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(user);
        for (String key : PRIVATE) {
            copy.remove(key);
        }
        return copy;
    }
}
