/*
 * Shows three station lists in a swipeable pager. The user switches pages either by swiping or
 * with three radio buttons, and a search icon opens a separate search screen. Each page is a
 * FixFragment built with a different "flag" argument: "5", "6" and "7" in page order. The page
 * listener and the click handler keep the checked button and the current page matched in both
 * directions.
 */
package com.selbelor.youtudriver.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.MyPagerAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.fragment.FixFragment;

import java.util.ArrayList;
import java.util.List;

public class GasActivity extends BaseBarActivity {

    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fuel_btn)
    RadioButton fuelBtn;
    @BindView(R.id.gas_btn)
    RadioButton gasBtn;
    @BindView(R.id.electricity_btn)
    RadioButton electricityBtn;
    @BindView(R.id.fix_sava_viewpager)
    ViewPager fixSavaViewpager;
    /**
     * This is built in a field initializer, so the three fragments exist before initView attaches
     * them. Their order here decides which page each button selects.
     */
    List<Fragment> mFragments = initFragments();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gas;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The search icon is made visible only on this screen's toolbar.
        searchGrayIcon.setVisibility(View.VISIBLE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("加油站");

        // The adapter receives the fragment list in page order, so position 0 is the fragment with
        // flag "5".
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, null);
        fixSavaViewpager.setAdapter(adapter);
        fixSavaViewpager.setCurrentItem(0);
        fixSavaViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the matching button keeps the radio buttons in line with swipes.
                // Positions outside 0–2 change no button.
                if (position == 0) {
                    fuelBtn.setChecked(true);
                } else if (position == 1) {
                    gasBtn.setChecked(true);
                } else if (position == 2) {
                    electricityBtn.setChecked(true);
                }
                fixSavaViewpager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.search_gray_icon, R.id.fuel_btn, R.id.gas_btn, R.id.electricity_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.search_gray_icon:
                openActivity(SearchGasActivity.class);
                break;
            case R.id.fuel_btn:
                // Passing false turns off the scroll animation, so a tap jumps straight to the
                // page. When the page changes, onPageSelected then checks the same button again.
                fixSavaViewpager.setCurrentItem(0, false);
                break;
            case R.id.gas_btn:
                fixSavaViewpager.setCurrentItem(1, false);
                break;
            case R.id.electricity_btn:
                fixSavaViewpager.setCurrentItem(2, false);
                break;
        }
    }

    /**
     * Each fragment gets its own Bundle, and only the flag string differs. The list order 5, 6, 7
     * matches the fuel, gas and electricity buttons.
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        FixFragment gayFragment = new FixFragment();
        Bundle bundle=new Bundle();
        bundle.putString("flag", "5");
        gayFragment.setArguments(bundle);
        FixFragment gasFragment = new FixFragment();
        Bundle bundle_gas=new Bundle();
        bundle_gas.putString("flag", "6");
        gasFragment.setArguments(bundle_gas);

        FixFragment electricityFragment = new FixFragment();
        Bundle bundle_electricity=new Bundle();
        bundle_electricity.putString("flag", "7");
        electricityFragment.setArguments(bundle_electricity);
        fragments.add(gayFragment);
        fragments.add(gasFragment);
        fragments.add(electricityFragment);
        return fragments;
    }

}
