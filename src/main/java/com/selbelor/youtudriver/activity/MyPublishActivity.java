/*
 * Shows a "my publish" screen as a fixed tab strip above a ViewPager, with one tab for each entry
 * of the publish_cate string array. initView binds the views, styles the indicator with a blue
 * bottom bar and blue/black text, loads the titles and then gives an adapter to
 * IndicatorViewPager, which pairs tab views with page fragments by position. Each page is a new
 * PublishFragment whose "type" argument is its position plus one. titles must be loaded before the
 * adapter is set, because getCount and getViewForTab read it.
 */
package com.selbelor.youtudriver.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.fragment.PublishFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class MyPublishActivity extends BaseBarActivity{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fixIndicator)
    FixedIndicatorView fixIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private Context context;
    /**
     * The length of this array is the page count, so adding an entry to publish_cate adds a tab
     * and a page with the next type number.
     */
    private String[] titles;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)     //状态栏颜色
                .titleBar(R.id.toolbar)    //解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)   //状态栏深色字体
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dispatch;
    }


    @Override
    protected void initView() {
        super.initView();
        // Must run before any bound field is used below, since toolbar, fixIndicator and vpContent
        // are null until binding.
        ButterKnife.bind(this);
        context = this;
        initToolBar(toolbar,true,"我的发布");
        int unSelectTextColor = ContextCompat.getColor(context, R.color.black);
        int selectTextcolor = ContextCompat.getColor(context, R.color.blue0d);
        // The underline uses the same blue as the selected tab text, so the bar and the active
        // label match.
        ColorBar colorBar = new ColorBar(context, ContextCompat.getColor(context, R.color.blue0d), 3);
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM_FLOAT);
        colorBar.setWidth(130);
        fixIndicator.setScrollBar(colorBar);
        fixIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectTextcolor, unSelectTextColor));
        // Keeps up to 3 pages on each side of the current one alive instead of destroying and
        // recreating them while swiping.
        vpContent.setOffscreenPageLimit(3);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(fixIndicator, vpContent);
        titles = getResources().getStringArray(R.array.publish_cate);
        MyPublishActivity.MyAdapter adapter = new MyPublishActivity.MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // Opens on the first tab, which is the type 1 page.
        indicatorViewPager.setCurrentItem(0, true);
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public int getCount() {
            // Reads titles, which initView fills before it creates this adapter.
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a tab view the indicator passes back, and inflates tab_top only when there is
            // none; tab_top's root must be a TextView for the cast below to succeed.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // 每页新建一个 PublishFragment，type 从 1 开始
            Fragment mFragment = new PublishFragment();
            Bundle bundle = new Bundle();
            // For example, the third tab (position 2) gets type 3.
            bundle.putInt("type", position+1);
            mFragment.setArguments(bundle);
            return mFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every held page as stale, so a data-set change rebuilds all
            // pages instead of keeping the old fragments.
            return FragmentPagerAdapter.POSITION_NONE;
        }
    }


}
