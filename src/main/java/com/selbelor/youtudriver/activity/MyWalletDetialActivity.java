/*
 * Wallet detail screen with two fixed tabs, collection records and withdrawal records, shown in a
 * ViewPager under a FixedIndicatorView, using the activity_message layout. initView builds two
 * parallel lists, titles and fragment instances, so index 0 pairs "收款记录" with
 * CollectionRecordFragment and index 1 pairs "提现记录" with WithdrawalsRecordFragment. The adapter
 * reads both lists by position: tab text comes from mTitleList and pages from fragments. The
 * fragments are created once in initView and handed out from the list whenever the pager asks. The
 * toolbar title is set directly on its TextView, and the navigation click closes the activity.
 */
package com.selbelor.youtudriver.activity;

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
import com.selbelor.youtudriver.adapter.MyPagerAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.fragment.CollectionRecordFragment;
import com.selbelor.youtudriver.fragment.WithdrawalsRecordFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class MyWalletDetialActivity extends BaseBarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tablayout)
    FixedIndicatorView fixIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Must hold as many entries as fragments, because getCount uses this size; a title without a
     * matching fragment makes fragments.get fail for that position.
     */
    private List<String> mTitleList;//定义一个集合存档Tab的标题
    /**
     * Holds the page instances in tab order; index i is shown under mTitleList.get(i).
     */
    private List<Fragment> fragments;//定义一个集合存放Fragment
    private MyPagerAdapter myPagerAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)     //状态栏颜色
                .titleBar(R.id.toolbar)    //解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        toolbarTitle.setText("钱包明细");
        // The back arrow finishes this screen directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleList = new ArrayList<>();
        fragments = new ArrayList<>();
        // Titles and fragments are added in the same order, so each tab label lines up with its
        // page.
        mTitleList.add("收款记录");
        mTitleList.add("提现记录");
        fragments.add(new CollectionRecordFragment());
        fragments.add(new WithdrawalsRecordFragment());
        int unSelectTextColor = ContextCompat.getColor(this, R.color.black);
        int selectTextcolor = ContextCompat.getColor(this, R.color.blue0d);
        // The underline uses the selected text colour so the bar and active label match.
        ColorBar colorBar = new ColorBar(this, ContextCompat.getColor(this, R.color.blue0d), 3);
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM_FLOAT);
        colorBar.setWidth(160);
        fixIndicator.setScrollBar(colorBar);
        fixIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectTextcolor, unSelectTextColor));
        // With only two pages, a limit of 2 keeps both pages alive once they are created.
        viewpager.setOffscreenPageLimit(2);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(fixIndicator, viewpager);
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // Opens on the collection records tab.
        indicatorViewPager.setCurrentItem(0, true);
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public int getCount() {
            // The count comes from the title list, so the tab count and page count both depend on
            // mTitleList.
            return mTitleList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates tab_top only when the indicator has no view to reuse; its root must be a
            // TextView for the cast below.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyWalletDetialActivity.this).inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(mTitleList.get(position));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the instance built in initView rather than a new one, so a page keeps the
            // same fragment object each time it is asked for.
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every held page as stale when the data set changes.
            return FragmentPagerAdapter.POSITION_NONE;
        }
    }

}
