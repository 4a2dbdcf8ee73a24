/*
 * Shows the user's invite code, shares a text built from it through ShareUtil, and pages three
 * EarningFragment tabs. TYPES and TITLES are parallel arrays. The pager makes one fragment per
 * entry of TYPES and passes it that type string. Each tab takes its title from TITLES at the same
 * index, and TabLayout builds its tabs from the pager. The outcome of a share comes back to
 * shareListener, which toasts success, error or cancel.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment.EarningFragment;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.SharePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ShareView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.ShareUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** Share screen */
public class ShareActivity extends BaseActivity<SharePresenter> implements ShareView, View.OnClickListener {

    /**
     * TYPES and TITLES must keep the same length and order; getCount uses TYPES.length and
     * getPageTitle reads TITLES at the same position, so a shorter TITLES would throw.
     */
    private static final String[] TYPES = {"1", "2", "3"};
    private static final int[] TITLES = {R.string.share_tab_user, R.string.share_tab_shop, R.string.share_tab_rider};

    Toolbar tool_bar;
    TextView tv_invite_code;
    TextView tv_share;
    TabLayout tab_layout;
    ViewPager view_pager;

    @Override
    protected SharePresenter getPresenter() {
        return new SharePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.share_title);
        // Shows AppConfig.User_Code unchanged; the same value is formatted into the share text in
        // onClick.
        tv_invite_code.setText(AppConfig.User_Code);
        tv_share.setOnClickListener(this);

        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no fragment for a position
                // yet, so each tab's fragment is created once and then reused by that fragment
                // manager.
                return EarningFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // With three types the limit is 2, so all pages stay alive together and switching tabs
        // does not rebuild them.
        view_pager.setOffscreenPageLimit(TYPES.length - 1);
        // Must follow setAdapter, because TabLayout builds its tabs from the adapter's page
        // titles.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // R.string.share_text is formatted with the invite code as its argument.
                ShareUtil.getInstance().share(this, shareListener, getString(R.string.share_text, AppConfig.User_Code));
                break;
        }
    }

    /**
     * Held as a field and passed to ShareUtil; onStart does nothing and the other three callbacks
     * each show one toast.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast(getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast(getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast(getString(R.string.share_cancel));
        }
    };
}
