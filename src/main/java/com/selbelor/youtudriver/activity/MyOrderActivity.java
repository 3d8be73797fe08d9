/*
 * Hosts the orders screen as four tabs over a ViewPager: all orders, order status, payment status
 * and service-fee settlement. initView fills two parallel lists, tab titles and fragments, in the
 * same order. It then connects a FixedIndicatorView with a bottom color bar to the pager through
 * IndicatorViewPager and the inner MyAdapter, which reads both lists by position.
 */
package com.selbelor.youtudriver.activity;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.fragment.AllMyOrderFragment;
import com.selbelor.youtudriver.fragment.FwfOrderFragment;
import com.selbelor.youtudriver.fragment.PayOrderFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fixIndicator)
    FixedIndicatorView fixIndicator;


    // fragment的集合
    private List<Fragment> fragments;
    /**
     * Tab titles; getCount uses this list's size, so fragments must hold a matching entry at every
     * index, in the same order.
     */
    private List<String> mTitleList;

    @Override
    protected int layoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        super.initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderActivity.this.finish();
            }
        });
        toolbarTitle.setText("我的订单");
        mTitleList = new ArrayList<>();
        fragments = new ArrayList<>();
        mTitleList.add("全部");
        mTitleList.add("订单状态");
        mTitleList.add("支付状态");
        mTitleList.add("服务费结算");

        // The first two tabs reuse AllMyOrderFragment and differ only in the "type" argument: 0
        // for 全部 and 1 for 订单状态.
        AllMyOrderFragment allMyOrderFragment = new AllMyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        allMyOrderFragment.setArguments(bundle);
        fragments.add(allMyOrderFragment);
        AllMyOrderFragment allMyOrderFragment1 = new AllMyOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        allMyOrderFragment1.setArguments(bundle1);
        fragments.add(allMyOrderFragment1);
        // The payment and service-fee tabs take no arguments.
        PayOrderFragment payOrderFragment = new PayOrderFragment();
        fragments.add(payOrderFragment);
        FwfOrderFragment fwfOrderFragment = new FwfOrderFragment();
        fragments.add(fwfOrderFragment);

        int unSelectTextColor = ContextCompat.getColor(this, R.color.black);
        int selectTextcolor = ContextCompat.getColor(this, R.color.blue0d);
        ColorBar colorBar = new ColorBar(this, ContextCompat.getColor(this, R.color.blue0d), 3);
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM_FLOAT);
        colorBar.setWidth(200);
        colorBar.setHeight(5);
        fixIndicator.setScrollBar(colorBar);
        // Selected tab text turns blue0d and the other tabs stay black.
        fixIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectTextcolor, unSelectTextColor));
        // Keeps up to two pages on each side of the current one alive, so with four tabs only the
        // page three positions away can be destroyed, for example page 3 while page 0 is shown.
        viewpager.setOffscreenPageLimit(2);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(fixIndicator, viewpager);
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // Opens on the 全部 tab.
        indicatorViewPager.setCurrentItem(0, true);
    }

    @Override
    protected void loadData() {

    }


    @OnClick(R.id.search_gray_icon)
    public void onViewClicked() {

    }


    /**
     * Backs both the tab strip and the pages; each position indexes mTitleList and fragments
     * directly.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Tab views are recycled, and R.layout.tab_top must have a TextView as its root, since
            // the view is cast directly.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyOrderActivity.this).inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;

            textView.setText(mTitleList.get(position));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the prebuilt fragment instance for the page instead of creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when the data set changes,
            // so pages are rebuilt rather than kept.
            return FragmentPagerAdapter.POSITION_NONE;
        }
    }

}
