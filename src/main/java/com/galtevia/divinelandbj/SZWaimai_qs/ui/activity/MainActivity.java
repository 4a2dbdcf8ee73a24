/*
 * Hosts the three bottom tabs of the main screen and the location updates behind them.
 * MainPresenter supplies the tab fragments through setFragments, which adds them all at once and
 * shows only the first. Tab clicks then switch visibility through showTab, while current tracks
 * the shown index. Location is registered once the fine-location permission is held, either at
 * start-up or after the permission reply. A static reference to the newest instance lets an older
 * instance's onDestroy register location again for the newer one.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.MainPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MainView;

import java.util.ArrayList;

/** Main screen */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView, View.OnClickListener {

    private static final int REQUEST_LOCATION = 1;

    /**
     * The last instance to run initViews; only that same instance's onDestroy clears it.
     */
    private static MainActivity newest;

    TextView tv_tab_rob;
    TextView tv_tab_order;
    TextView tv_tab_mine;

    private ArrayList<Fragment> fragments;
    /**
     * Stays at -1 until setFragments runs, then holds the index of the visible fragment, which
     * also picks the highlighted tab.
     */
    private int current = -1;
    /**
     * Set once location is registered, so it is never registered twice by one instance.
     */
    private boolean locationRegistered;

    @NonNull
    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        newest = this;
        tv_tab_rob.setOnClickListener(this);
        tv_tab_order.setOnClickListener(this);
        tv_tab_mine.setOnClickListener(this);

        presenter.initFragments();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }

        presenter.upData();
    }

    private void startLocation() {
        // Both paths end here, whether the permission was already held or granted later, and the
        // flag stops a second call from registering again.
        if (locationRegistered || presenter == null) return;
        locationRegistered = true;
        presenter.registerLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION) return;
        // An empty result array, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            toast(getString(R.string.main_location_denied));
        }
    }

    @Override
    public void setFragments(ArrayList<Fragment> list) {
        fragments = list;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Removes every fragment the manager already holds, such as ones restored after
        // recreation, so the tabs are not added twice.
        for (Fragment f : fm.getFragments()) {
            ft.remove(f);
        }
        for (int i = 0; i < fragments.size(); i++) {
            // Tags go by list position, as main_tab_0, main_tab_1 and so on, and every fragment
            // but the first is added hidden.
            ft.add(R.id.fl_content, fragments.get(i), "main_tab_" + i);
            if (i != 0) ft.hide(fragments.get(i));
        }
        // commitNow applies the change at once, so current and the tab colours match what is on
        // screen.
        ft.commitNow();
        current = 0;
        updateTabs();
    }

    private void showTab(int index) {
        // Does nothing before the fragments exist, for the tab already shown, or for an index past
        // the end of the list; with two fragments, showTab(2) does nothing.
        if (fragments == null || index == current || index >= fragments.size()) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) ft.hide(fragments.get(current));
        ft.show(fragments.get(index));
        ft.commitNow();
        current = index;
        updateTabs();
    }

    private void updateTabs() {
        int on = ContextCompat.getColor(this, R.color.colorPrimary);
        int off = ContextCompat.getColor(this, R.color.text_gray);
        // Tab indexes are fixed as 0 for rob, 1 for order and 2 for mine, matching onClick.
        tv_tab_rob.setTextColor(current == 0 ? on : off);
        tv_tab_order.setTextColor(current == 1 ? on : off);
        tv_tab_mine.setTextColor(current == 2 ? on : off);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_rob:
                showTab(0);
                break;
            case R.id.tv_tab_order:
                showTab(1);
                break;
            case R.id.tv_tab_mine:
                showTab(2);
                break;
        }
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    protected void onDestroy() {
        if (locationRegistered && presenter != null) {
            presenter.unregisterLocation();
            // If a newer instance had also registered, it registers again, so it is registered
            // after this instance's unregister call.
            if (newest != null && newest != this && newest.locationRegistered && newest.presenter != null) {
                newest.presenter.registerLocation();
            }
        }
        if (newest == this) newest = null;
        super.onDestroy();
    }
}
