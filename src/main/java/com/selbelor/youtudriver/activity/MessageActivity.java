/*
 * Builds a message screen with two pages: system messages first and order messages second. A fixed
 * tab strip sits above a ViewPager. initView creates the fragment list, styles the tab indicator
 * and connects an IndicatorViewPager to the inner adapter. That adapter inflates the tab views and
 * keeps a reference to each one. Count events that arrive later in onEventBus use those references
 * to set the marker on one tab, so the tabs must already be built when such an event comes in.
 */
package com.selbelor.youtudriver.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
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
import com.selbelor.youtudriver.fragment.OrderMessagerFragment;
import com.selbelor.youtudriver.fragment.SystemMessagerFragment;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.LUtils;
import com.selbelor.youtudriver.weight.RedTipTextView;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseBarActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    FixedIndicatorView fixIndicator;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Index 0 is the system-message page and index 1 is the order-message page; the adapter looks
     * pages up by these positions.
     */
    private List<Fragment> fragments;
    /**
     * Must have as many entries as fragments, because getCount uses its length while
     * getFragmentForPage indexes fragments.
     */
    private String[] titles;
    private MyAdapter adapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.white)
                .titleBar(R.id.toolbar).
                statusBarDarkFont(true, 0.2f).
                init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        // Binding has to happen first; before it, toolbar, viewpager, fixIndicator and
        // toolbarTitle are still null.
        ButterKnife.bind(this);
        toolbarTitle.setText("消息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fragments = new ArrayList<>();
        fragments.add(new SystemMessagerFragment());
        fragments.add(new OrderMessagerFragment());

        int unSelectTextColor = ContextCompat.getColor(MessageActivity.this,R.color.black);
        int selectTextcolor = ContextCompat.getColor(MessageActivity.this,R.color.blue0d);
        ColorBar colorBar = new ColorBar(this, ContextCompat.getColor(this,R.color.blue0d), 3);
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM_FLOAT);
        colorBar.setWidth(200);
        fixIndicator.setScrollBar(colorBar);
        // The tab text fades between blue for the selected tab and black for the others as the
        // pager moves.
        fixIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectTextcolor, unSelectTextColor));
        // A limit of 2 keeps both pages alive, so swiping between them does not rebuild either
        // fragment.
        viewpager.setOffscreenPageLimit(2);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(fixIndicator, viewpager);

        // Titles are loaded before setAdapter because the indicator calls getCount and
        // getViewForTab as soon as the adapter is set.
        titles = getResources().getStringArray(R.array.message_cate);
        adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setCurrentItem(0, true);
    }

    /**
     * Provides the fragment for each page and the tab view for each title, and records the two tab
     * views so that count events can reach them.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * textView1 is the tab at position 0 and textView2 covers every other position; each stays
         * null until getViewForTab has built that tab.
         */
        private RedTipTextView textView1, textView2;


        //获取tab的view
        public RedTipTextView getTabView(int type) {
            // A type of 1 selects the first tab and any other value selects the second.
            if (type == 1)
                return textView1;
            else
                return textView2;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // The tab_top root is cast to TextView below, and then to RedTipTextView.
                convertView = LayoutInflater.from(MessageActivity.this).inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;

            textView.setText(titles[position]);
            if (position == 0) {

                textView1 = (RedTipTextView) convertView;
                textView1.setText(titles[position]);
                int padding = LUtils.dp2px(MessageActivity.this, 10);
                int witdh = getTextWidth(textView1);
                // The tab is sized to its text plus 10% plus padding: a measured width of 100 with
                // a padding of 20 gives (int) 110.0 + 20 = 130.
                textView1.setWidth((int) (witdh * 1.1f) + padding);
            } else {
                textView2 = (RedTipTextView) convertView;
                textView2.setText(titles[position]);

                int padding = LUtils.dp2px(MessageActivity.this, 10);
                int witdh = getTextWidth(textView2);
                textView2.setWidth((int) (witdh * 1.1f) + padding);
            }
            return convertView;
        }


        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager treat every page as changed whenever
            // notifyDataSetChanged runs, so each page is rebuilt.
            return PagerAdapter.POSITION_NONE;
        }


        private int getTextWidth(TextView textView) {
            int width = 0;
            if (textView != null) {
                Rect bounds = new Rect();
                String text = textView.getText().toString();
                Paint paint = textView.getPaint();
                paint.getTextBounds(text, 0, text.length(), bounds);
                // left plus width equals the right edge of the text bounds, so any offset before
                // the first glyph counts toward the width; a null view gives 0.
                width = bounds.left + bounds.width();
            }
            return width;
        }

    }


    @Override
    @SuppressLint("WrongConstant")
    public void onEventBus(MessageEvent message) {
        super.onEventBus(message);
        // Only EB_UpDataMsgCounts is handled; any other event name falls through.
        switch (message.name) {
            case "EB_UpDataMsgCounts":
                String password02 = message.password02;
                int counts = 0;
                try {
                    // If password02 cannot be parsed, counts stays 0 and the tab's marker is set
                    // to the zero state.
                    counts = Integer.parseInt(password02);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The value passed is 1 for a positive count and 0 otherwise; these are not View
                // visibility constants, which is why WrongConstant is suppressed.
                adapter.getTabView(message.type).setVisibility(counts > 0 ? 1 : 0);
                break;
        }
    }



}
