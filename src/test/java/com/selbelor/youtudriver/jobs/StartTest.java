/*
 * Starts the app three times in one test, each start depending on what the last one left behind.
 * The first start shows the guide, whose start button leads to login. The second start goes
 * straight to login. Once a user is stored in the App singleton, the third start lands on the main
 * screen.
 */
package com.selbelor.youtudriver.jobs;

import static org.junit.Assert.assertTrue;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.Phone;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.activity.GuideActivity;
import com.selbelor.youtudriver.activity.LoginActivity;
import com.selbelor.youtudriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Splash, the guide on the first start, login after it; the main screen for a stored user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToGuideThenLoginThenMainForAStoredUser() {
        Phone phone = Phone.start().waitFor(GuideActivity.class);
        phone.swipe(R.id.vp_guide).swipe(R.id.vp_guide).click(R.id.btn_start);
        assertTrue(phone.current() instanceof LoginActivity);

        Phone.start().waitFor(LoginActivity.class);

        // An empty DataBean is enough here; having any user stored is what sends the start to the
        // main screen.
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        App.getInstance().setUserInfo(user);
        Phone.start().waitFor(MainActivity.class);
    }
}
