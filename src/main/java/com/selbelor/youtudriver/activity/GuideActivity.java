/*
 * Runs a full-screen first-launch walkthrough of three images in a ViewPager. Below the pages sits
 * a row of dots and a separate indicator view that slides between the dots as the user swipes. The
 * spacing between dots is measured once after layout, and the page listener uses it to place the
 * indicator. The start button appears only on the last page. Tapping it stores a flag keyed by
 * version code and replaces this screen with the login screen.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.DensityUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;

import java.util.ArrayList;

/**
 * 引导页面： 用来向客户展示应用程序的新特性功能
 * 触摸屏设备 ： 多个图片的轮播  ViewPager
 * 向导栏的小白点 ：下面LinearLayout里含有ImgeView
 * 其中当前向导页对应的小红点 ：一个和ImgeView一样大小的View图片
 */
public class GuideActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager vpGuide;
    private LinearLayout llpointGroup;
    /**
     * Page images in display order. The length of this array sets the page count, the number of
     * dots, and which page shows the start button.
     */
    private static final int[] ImagesId = new int[]{
            R.mipmap.welcome_1,
            R.mipmap.welcome_2,
            R.mipmap.welcome_3};
    private ArrayList<ImageView> imageViewList;
    private Button btnStart;
    private View viewRedPoint;
    /**
     * Distance in pixels between the left edges of two neighbouring dots. It stays 0 until the
     * first layout pass.
     */
    private int pointwidth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guid);
        initViews();
        GuideAdpter guideAdpter = new GuideAdpter();
        vpGuide.setAdapter(guideAdpter);
        vpGuide.addOnPageChangeListener(new GuidePageListenner());
        btnStart.setOnClickListener(this);

    }

    private void initViews() {
        vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        llpointGroup = (LinearLayout) findViewById(R.id.ll_point_group);
        btnStart = (Button) findViewById(R.id.btn_start);
        viewRedPoint = findViewById(R.id.view_red_point);

        imageViewList = new ArrayList<ImageView>();

        // One ImageView is created per image, once, and the adapter reuses these instances for
        // every page visit.
        for (int id : ImagesId) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(id);
            imageViewList.add(imageView);
        }

        for (int i = 0; i < ImagesId.length; i++) {
            View point = new ImageView(this);
            point.setBackgroundResource(R.drawable.circle);
            // Each dot is a 14.741dp square converted to pixels. Every dot after the first gets a
            // left margin of 40 raw pixels, not 40dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 14.741f), DensityUtils.dp2px(this, 14.741f));
            if (i > 0) {
                params.leftMargin =  40;
            }
            point.setLayoutParams(params);
            llpointGroup.addView(point);

        }

        // Child positions are only known after layout, so the spacing is read in a global layout
        // listener. The listener removes itself at once so the spacing is not recomputed on every
        // later layout. Reading child 1 needs at least two dots, and the three images provide
        // three.
        llpointGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llpointGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, if dot 0 starts at 0 px and dot 1 at 84 px, pointwidth becomes 84.
                pointwidth = llpointGroup.getChildAt(1).getLeft() - llpointGroup.getChildAt(0).getLeft();
            }
        });
    }


    class GuideAdpter extends PagerAdapter {

        @Override
        public int getCount() {
            return ImagesId.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same ImageView instance is returned each time. destroyItem detaches it from the
            // container, so it has no parent when it is added again later.
            container.addView(imageViewList.get(position));
            return imageViewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    class GuidePageListenner implements ViewPager.OnPageChangeListener {

        /**
         * @param position             当前滑动页面的位置
         * @param positionOffset       当前滑动页面的百分比
         * @param positionOffsetPixels 当前滑动页面的像素值
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //红点移动  左边距=圆点间距*(当前页面位置+滑动百分比)
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewRedPoint.getLayoutParams();
            // For example, with pointwidth 84, position 1 and offset 0.5, the margin is 42 + 84 =
            // 126 px, halfway between the second and third dots. The indicator's parent must be a
            // RelativeLayout for the cast above to work.
            params.leftMargin = (int) (pointwidth * positionOffset) + (position * pointwidth);
            viewRedPoint.setLayoutParams(params);

        }

        /**
         * @param position 滑动过程中页面切换完后的当前页面的位置
         */
        @Override
        public void onPageSelected(int position) {
            // With three images the last index is 2, so the button shows only on the third page.
            if (position == ImagesId.length - 1) {

                //当前页面为最后一个页面显示开始体验的按钮
                btnStart.setVisibility(View.VISIBLE);
            } else {
                btnStart.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            点击之后就跳转到登陆页面

            case R.id.btn_start:
                Intent intent=new Intent(this,LoginActivity.class);
                // The key joins "isGuide" with the versionCode, for example "isGuide12" for
                // version 12. Because of this, each version code has its own flag.
                SharedPreferencesUtil.getInstance().putBoolean("isGuide"+getMyVersion(), true);//放一个标记现在进入过的软件版本
                startActivity(intent);
                // finish removes the guide from the back stack, so pressing Back on the login
                // screen does not return here.
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Returns the installed package's versionCode, or 0 if the lookup throws
     * NameNotFoundException.
     */
    private int  getMyVersion(){
        int version = 0;
        PackageManager pm =this.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(this.getPackageName(), 0);
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return  version;

    }
}
