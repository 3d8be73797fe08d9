/*
 * Shows the dispatch task screen: a toolbar titled from the launching Intent, and a fixed tab
 * strip and ViewPager kept in step by IndicatorViewPager. initView reads the tab titles from the
 * dispatch_cate string array. The inner adapter turns each title index into one tab view and one
 * DispatchOrderFragment whose "type" argument is that index. The titles and context fields are
 * filled in initView before the adapter is built, and the adapter reads both later, so that order
 * must stay.
 */
package com.selbelor.youtudriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.fragment.DispatchOrderFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * File description:
 * 任务调度页面
 */

public class DispatchActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fixIndicator)
    FixedIndicatorView fixIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private String[] titles;
    private Context context;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar.statusBarColor(R.color.white)     //状态栏字体是深色，不写默认为亮色
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dispatch;
    }

    @Override
    protected void initView() {
        super.initView();
        // Views are bound here, so toolbar, fixIndicator and vpContent can only be used after this
        // line; context is kept for the adapter's inflater.
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        // getStringExtra returns null when there is no "Title" extra; TextUtils.isEmpty treats
        // null and "" alike, so both fall back to the default title.
        String title = "";
        if (intent != null) {
            title = intent.getStringExtra("Title");
        }

        initToolBar(toolbar, true, TextUtils.isEmpty(title) ? "任务调度" : title);

        int normalColor = ContextCompat.getColor(context, R.color.black);
        int selectColor = ContextCompat.getColor(context, R.color.blue0d);
        ColorBar colorBar = new ColorBar(context, ContextCompat.getColor(context, R.color.blue0d), 3);
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM_FLOAT);
        colorBar.setWidth(130);
        fixIndicator.setScrollBar(colorBar);

        fixIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, normalColor));
        // A limit of 3 keeps up to three pages on each side of the current one alive, so with only
        // a few tabs, switching does not rebuild their fragments.
        vpContent.setOffscreenPageLimit(3);

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(fixIndicator, vpContent);
        // Must be loaded before the adapter is attached, because getCount and getViewForTab index
        // into this array.
        titles = getResources().getStringArray(R.array.dispatch_cate);

        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setCurrentItem(0, true);
    }

    /**
     * Maps tab position i to titles[i] for the label and to a new DispatchOrderFragment with type
     * i; for example, position 2 yields a fragment whose arguments hold type = 2.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates tab_top only when no recycled view is offered; the cast below requires that
            // layout's root to be a TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_top, container, false);
            }

            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            DispatchOrderFragment fragment = new DispatchOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes the ViewPager drop and rebuild its pages
            // whenever the adapter is told its data changed, instead of keeping the old fragments.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
