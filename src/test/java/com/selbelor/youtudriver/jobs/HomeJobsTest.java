/*
 * Exercises the home page, city picker, project and demand search, list filters and order taking.
 * Each test signs a phone in against the stub server, usually at a Futian GPS fix that the home
 * page turns into the city. It then checks row counts, screen text and the order records the
 * server holds. Some tests change the server's seeded home data or user and truck fields before
 * signing in, so the app reads the changed data on its first load.
 */
package com.selbelor.youtudriver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selbelor.youtudriver.Phone;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.GuideActivity;
import com.selbelor.youtudriver.activity.LoginActivity;
import com.selbelor.youtudriver.activity.MainActivity;
import com.selbelor.youtudriver.activity.RequestDetialActivity;
import com.selbelor.youtudriver.activity.RequestListActivity;
import com.selbelor.youtudriver.activity.RequestListDetialActivity;
import com.selbelor.youtudriver.activity.SearchProjectResultActivity;
import com.selbelor.youtudriver.activity.VerifiedActivity;
import com.selbelor.youtudriver.activity.WebActivity;
import com.selbelor.youtudriver.utils.SharePreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.FleetApi;

/** Home, city, project search; demands and projects, taking an order. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Signs in on a phone standing in Futian (the home page takes its city) and opens the demand tab. */
    private static Phone shenzhenProjects(String mobile) {
        // The GPS fix must be set before signing in, because the home page picks its city from it
        // while loading.
        Phone.gps(22.54, 114.05);
        return Phone.signIn(mobile).click(R.id.bottom_bar_rd_request);
    }

    private static int rows(Phone phone, int list) {
        // Counts adapter items rather than visible children, so rows not laid out on screen are
        // still counted.
        return ((RecyclerView) phone.view(list)).getAdapter().getItemCount();
    }

    private static JSONObject orderOf(String mobile) {
        // Finds the user by mobile and then the order by uid; the result is null when that user
        // has no order.
        return Phone.server().find("orders", "uid", Phone.server().find("users", "mobile", mobile).get("id"));
    }

    /**
     * The seeded data is expected to give two projects for the city, with index letters B and D in
     * the city picker. The project-name search for "科技园" is expected to match one project, which
     * has two demands.
     */
    @Test
    public void homeShowsServerContentCityAndSearchFindsProjectsAndDemands() {
        Phone.gps(22.54, 114.05);
        Phone phone = Phone.signIn("13900070001");
        assertEquals("深圳市", phone.text(R.id.fragment_main_city_title));
        assertEquals(2, rows(phone, R.id.request_recyclerview));
        assertTrue(phone.viewWithText("合作申请") != null);
        phone.click("运输指南").waitFor(WebActivity.class);
        assertEquals("运输指南", phone.current().getIntent().getStringExtra("title"));
        phone.back().click(R.id.main_banner_image).waitFor(WebActivity.class);
        assertEquals("平台上线通知", phone.current().getIntent().getStringExtra("title"));

        phone.back().click(R.id.fragment_main_city_title);
        assertTrue(phone.viewWithText("B") != null && phone.viewWithText("D") != null);
        phone.click("东莞市");
        assertEquals("东莞市", phone.text(R.id.fragment_main_city_title));
        phone.click(R.id.fragment_main_city_title).click("深圳市");
        // Switching back to 深圳市 is expected to store that city's code under "city_code" in shared
        // preferences.
        assertEquals("440300", SharePreUtils.get(RuntimeEnvironment.getApplication(), "city_code", ""));

        phone.click(R.id.search_bar_ll).click("项目名").waitFor(SearchProjectResultActivity.class);
        phone.type(R.id.search_et, "科技园").submit(R.id.search_et);
        assertEquals(1, rows(phone, R.id.search_recycler));
        assertEquals("南山科技园人才公寓", phone.text(R.id.name));
        phone.clickItem(R.id.search_recycler, 0).waitFor(RequestListActivity.class);
        assertEquals(2, rows(phone, R.id.my_recycler));

        // The "卸货地" search matches unloading places, so "西乡" finds two entries where a
        // project-name search would find a different set.
        phone.back().back().click("卸货地").waitFor(SearchProjectResultActivity.class);
        phone.type(R.id.search_et, "西乡").submit(R.id.search_et);
        assertEquals(2, rows(phone, R.id.search_recycler));
        assertTrue(phone.viewWithText("西乡消纳场") != null);
    }

    /**
     * The owner account is never approved, but its truck is set to status 1 directly and the
     * driver is bound to it. The area filter "不限" must clear the region: after leaving the tab and
     * coming back, both projects show again.
     */
    @Test
    public void areaFilterDemandFilterDetailsAndTakingAnOrder() {
        JSONObject owner = Phone.server().addUser("13900070005", "123456");
        JSONObject truck = FleetApi.newTruck(Phone.server(), owner, "顺达运输", "粤B70002", 1);
        truck.put("status", 1);
        FleetApi.bind(Phone.server(), truck, FleetApi.newDriver(Phone.server(), owner, "张师傅", "13900070002"));
        Phone phone = shenzhenProjects("13900070002");
        assertEquals(2, rows(phone, R.id.request_recyclerview));
        phone.click(R.id.area_btn).click("南山区");
        assertEquals(1, rows(phone, R.id.request_recyclerview));
        phone.click("科技园").click(R.id.area_btn).click("不限");
        phone.click(R.id.bottom_bar_rd_home).click(R.id.bottom_bar_rd_request);
        assertEquals("no region is kept after 不限", 2, rows(phone, R.id.request_recyclerview));
        phone.click(R.id.area_btn).click("南山区").click("科技园");
        assertEquals(1, rows(phone, R.id.request_recyclerview));
        phone.clickItem(R.id.request_recyclerview, 0).waitFor(RequestListActivity.class);
        assertEquals(2, rows(phone, R.id.my_recycler));
        // The "车型" filter narrows the project's two demands to the one for "轻型货车", priced at
        // 200.00.
        phone.click("车型").click("轻型货车");
        assertEquals(1, rows(phone, R.id.my_recycler));
        assertEquals("土方/轻型货车 200.00", phone.text(R.id.type));

        phone.clickItem(R.id.my_recycler, 0).waitFor(RequestListDetialActivity.class);
        assertEquals("西乡消纳场", phone.text(R.id.tv_end_address));
        assertEquals("0", phone.text(R.id.tv_number_current));
        phone.click(R.id.request_detial_rl).waitFor(RequestDetialActivity.class);
        assertEquals("中铁建工", phone.text(R.id.tv_shigong));
        assertEquals("07:00-19:00", phone.text(R.id.tv_in_time));

        // Taking the order returns to the main screen with the demand's unloading place shown. The
        // order stores the filtered demand's id, "204".
        phone.back().click(R.id.jiedan_btn).click(R.id.ok_btn).waitFor(MainActivity.class);
        assertTrue(ShadowToast.showedToast("接单成功"));
        assertEquals("西乡消纳场", phone.text(R.id.tv_address));
        assertEquals("204", orderOf("13900070002").getString("did"));
    }

    @Test
    public void scrollingToTheEndLoadsEveryPageOfProjects() {
        // Adds 45 copies of the first seeded project with ids 901 to 945, for 47 projects in all.
        // new JSONObject(true) keeps the copied keys in their original order.
        JSONArray projects = Phone.server().data.getJSONObject("home").getJSONArray("projects");
        for (int i = 1; i <= 45; i++) {
            JSONObject project = new JSONObject(true);
            project.putAll(projects.getJSONObject(0));
            project.put("id", 900 + i);
            projects.add(project);
        }
        Phone phone = shenzhenProjects("13900070007");
        RecyclerView list = phone.view(R.id.request_recyclerview);
        // Each scroll to the last row is expected to fetch the next page. Three scrolls and
        // settles are enough to reach all 47 rows.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            phone.settle();
        }
        assertEquals(47, rows(phone, R.id.request_recyclerview));
    }

    /**
     * checktype 2 with an owned, approved truck lets the account take an order. It is asked to
     * pick a plate, and the order records both the first demand's id and the chosen plate.
     */
    @Test
    public void aPersonallyVerifiedDriverTakesTheOrderWithTheTruckHePicks() {
        JSONObject user = Phone.server().addUser("13900070003", "123456");
        user.put("checktype", 2);
        FleetApi.newTruck(Phone.server(), user, "个人", "粤B70003", 1).put("status", 1);
        Phone phone = shenzhenProjects("13900070003");
        phone.clickItem(R.id.request_recyclerview, 0).waitFor(RequestListActivity.class);
        phone.clickItem(R.id.my_recycler, 0).waitFor(RequestListDetialActivity.class);
        phone.click(R.id.jiedan_btn).click(R.id.ok_btn);
        phone.click("粤B70003").waitFor(MainActivity.class);
        JSONObject order = orderOf("13900070003");
        assertEquals("201", order.getString("did"));
        assertEquals("粤B70003", order.getString("trucknumber"));
    }

    /**
     * A guest who taps a demand is sent to login. After signing in without verification, taking an
     * order asks whether to go to verification, and no order is created.
     */
    @Test
    public void aGuestIsSentToLoginAndAnUnverifiedUserToVerification() {
        Phone phone = Phone.start().waitFor(GuideActivity.class);
        phone.swipe(R.id.vp_guide).swipe(R.id.vp_guide).click(R.id.btn_start).waitFor(LoginActivity.class).back();
        phone.waitFor(MainActivity.class).click(R.id.bottom_bar_rd_request);
        phone.clickItem(R.id.request_recyclerview, 0).waitFor(RequestListActivity.class);
        phone.clickItem(R.id.my_recycler, 0).waitFor(LoginActivity.class);

        Phone.server().addUser("13900070004", "123456");
        phone.type(R.id.phone_et, "13900070004").type(R.id.password_et, "123456");
        phone.click(R.id.agree_protocol_checkbox).click(R.id.login_btn).waitFor(MainActivity.class);
        phone.click(R.id.bottom_bar_rd_request).clickItem(R.id.request_recyclerview, 0).waitFor(RequestListActivity.class);
        phone.click("接单").click(R.id.ok_btn);
        assertTrue(phone.viewWithText("认证用户才能接单，是否前往认证") != null);
        phone.click("确定").waitFor(VerifiedActivity.class);
        assertNull(orderOf("13900070004"));
    }

    @Test
    public void theDistanceFilterExcludesFarProjectsAndEmptySearchesShowNothing() {
        Phone phone = shenzhenProjects("13900070006");
        phone.click(R.id.distance_btn).click("5公里内");
        assertEquals(1, rows(phone, R.id.request_recyclerview));
        assertEquals("福田中心区地铁上盖项目", phone.text(R.id.name));

        phone.click(R.id.search_bar_ll).click("项目名").waitFor(SearchProjectResultActivity.class);
        phone.submit(R.id.search_et);
        assertEquals("请输入关键字", Phone.toast());
        phone.type(R.id.search_et, "不存在的项目").submit(R.id.search_et);
        assertEquals(0, rows(phone, R.id.search_recycler));
        assertTrue(phone.viewWithText("暂无数据") != null);
        phone.back().click("装货地").type(R.id.search_et, "不存在的地方").submit(R.id.search_et);
        assertEquals("结果为空", Phone.toast());
    }
}
