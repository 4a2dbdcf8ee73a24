/*
 * Shows the balance held in AppConfig.User_Md_Balance and opens the recharge, extract, transfer,
 * bill and bank card screens from five tappable rows. The balance text is rewritten on creation,
 * on every resume, and whenever a Refresh or BalanceRefresh event arrives on the default EventBus,
 * so a value changed elsewhere appears here without any request from this screen. Registration
 * happens in initViews and unregistration in onDestroy. There is no presenter.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BalanceRefresh;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.Refresh;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MyWalletView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Wallet screen */
public class MyWalletActivity extends BaseActivity<BasePresenter> implements MyWalletView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_balance;
    TextView tv_recharge;
    TextView tv_extract;
    TextView tv_transfer;
    TextView tv_bill;
    TextView tv_bank_card;

    @Override
    protected BasePresenter getPresenter() {
        // Returns null; nothing in this screen calls a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.wallet_title);
        tv_recharge.setOnClickListener(this);
        tv_extract.setOnClickListener(this);
        tv_transfer.setOnClickListener(this);
        tv_bill.setOnClickListener(this);
        tv_bank_card.setOnClickListener(this);
        showBalance();
        // Registered after the first showBalance, and paired with the unregister in onDestroy;
        // without that pairing the bus would keep a reference to this activity after it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the balance again each time the screen returns to the front, for example after one
        // of the screens started in onClick closes.
        showBalance();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showBalance() {
        // A null balance shows as "0"; any other string, even an empty one, is shown unchanged.
        tv_balance.setText(AppConfig.User_Md_Balance == null ? "0" : AppConfig.User_Md_Balance);
    }

    /**
     * MAIN thread mode makes EventBus deliver on the UI thread, so setText is allowed even if the
     * event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Refresh refresh) {
        showBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceRefresh(BalanceRefresh refresh) {
        showBalance();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent), 0);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.tv_recharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.tv_extract:
                startActivity(new Intent(this, ExtractActivity.class));
                break;
            case R.id.tv_transfer:
                startActivity(new Intent(this, TransferInputActivity.class));
                break;
            case R.id.tv_bill:
                startActivity(new Intent(this, MyBillActivity.class));
                break;
            case R.id.tv_bank_card:
                startActivity(new Intent(this, BankCardListActivity.class));
                break;
        }
    }
}
