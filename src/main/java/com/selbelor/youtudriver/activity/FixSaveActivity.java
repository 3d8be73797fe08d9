/*
 * Hosts two FixFragment pages in a ViewPager, told apart only by the "flag" argument "1" or "2",
 * with two radio buttons acting as tabs. Button clicks move the pager, and page changes check the
 * matching button, so the two stay in step in both directions. The search icon, made visible here,
 * opens SearchFixSaveActivity.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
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

public class FixSaveActivity extends BaseBarActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fix_btn)
    RadioButton fixBtn;
    @BindView(R.id.sava_btn)
    RadioButton savaBtn;
    @BindView(R.id.fix_sava_viewpager)
    ViewPager fixSavaViewpager;
    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;
    /**
     * Built by a field initializer, so the fragments exist before initView creates the pager
     * adapter from them; list order sets page order, with the flag "1" page first.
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
        return R.layout.activity_fix_save;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        searchGrayIcon.setVisibility(View.VISIBLE);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FixSaveActivity.this.finish();
            }
        });
        toolbarTitle.setText("修配救援");
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, null);
        fixSavaViewpager.setAdapter(adapter);
        fixSavaViewpager.setCurrentItem(0);
        fixSavaViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 check no button; with two fragments, neither
                // occurs.
                if (position == 0) {
                    fixBtn.setChecked(true);
                } else if (position == 1) {
                    savaBtn.setChecked(true);
                }
                fixSavaViewpager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.fix_btn, R.id.sava_btn, R.id.search_gray_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fix_btn:
                // Passing false switches pages without the sliding animation; the resulting
                // onPageSelected then checks the same button that was tapped.
                fixSavaViewpager.setCurrentItem(0, false);
                break;
            case R.id.sava_btn:
                fixSavaViewpager.setCurrentItem(1, false);
                break;
            case R.id.search_gray_icon:
                Intent intent = new Intent(FixSaveActivity.this, SearchFixSaveActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Creates both pages fresh for each activity instance.
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        FixFragment fixFragment = new FixFragment();
        Bundle bundle = new Bundle();
        // The flag value is the only thing that differs between the two fragments.
        bundle.putString("flag", "1");
        fixFragment.setArguments(bundle);
        FixFragment saveFragment = new FixFragment();
        Bundle b = new Bundle();
        b.putString("flag", "2");
        saveFragment.setArguments(b);


        fragments.add(fixFragment);
        fragments.add(saveFragment);

        return fragments;
    }


}
