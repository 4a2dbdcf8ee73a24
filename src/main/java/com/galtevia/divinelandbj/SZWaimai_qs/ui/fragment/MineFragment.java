/*
 * Shows the rider's profile summary (avatar, name, phone, balance) above a set of rows that each
 * open another screen. MinePresenter loads the profile and returns it through setUserInfo, which
 * caches it in userInfo. A recreated view is then filled from the cache at once, before the new
 * request answers. A Refresh event on the default EventBus makes the fragment ask for the profile
 * again. It registers in onCreateView and unregisters in onDestroy. The cached profile is also
 * passed to PersonalActivity as the "bean" extra.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.Refresh;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.FeedBackActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.KefuActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MessageActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MyWalletActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PayDepositActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PersonalActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.SafeSettingActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ShareActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.MinePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MineView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.ImgLoad;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** "Mine" tab */
public class MineFragment extends NaviFragment implements MineView, View.OnClickListener {

    /**
     * Emits this fragment's lifecycle events; handed to the presenter so its RxJava work can
     * follow them.
     */
    protected final LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);

    /**
     * These view fields are set by MineFragment_ViewBinding and are null before the view is bound.
     */
    ImageView iv_header;
    TextView tv_name;
    TextView tv_phone;
    TextView tv_balance;
    TextView tv_personal;
    TextView tv_message;
    TextView tv_wallet;
    TextView tv_deposit;
    TextView tv_safe;
    TextView tv_kefu;
    TextView tv_feedback;
    TextView tv_share;

    /**
     * Created once per fragment instance, kept across view recreations and cleared in onDestroy.
     */
    private MinePresenter presenter;
    /**
     * Last profile given to setUserInfo; null until the first answer, so a tap on the personal row
     * before then sends a null "bean" extra.
     */
    private BaseResultBean userInfo;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);

        // The guard means a second onCreateView on the same instance keeps the existing presenter
        // and its settings.
        if (presenter == null) {
            presenter = new MinePresenter(this);
            presenter.setActivity(getActivity());
            presenter.setProvider_fragment(provider);
        }

        // All eight rows share this fragment as their handler; onClick tells them apart by view
        // id.
        tv_personal.setOnClickListener(this);
        tv_message.setOnClickListener(this);
        tv_wallet.setOnClickListener(this);
        tv_deposit.setOnClickListener(this);
        tv_safe.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_feedback.setOnClickListener(this);
        tv_share.setOnClickListener(this);

        // Shows the cached profile right away, so a recreated view does not sit empty while the
        // request below is pending.
        if (userInfo != null) {
            setUserInfo(userInfo);
        }
        // onCreateView can run more than once on the same instance while unregister happens only
        // in onDestroy, and EventBus throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requests the profile on every view creation, even when a cached one was just shown.
        presenter.getUserInfo();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Delivered on the main thread; does nothing once onDestroy has cleared the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Refresh refresh) {
        if (presenter != null) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void ToastMessage(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateUserHeader(String headerUrl) {
        // Skips the image load while detached or before the header view is bound.
        if (getActivity() == null || iv_header == null) return;
        ImgLoad.load(getActivity(), iv_header, headerUrl);
    }

    @Override
    public void setUserInfo(BaseResultBean userInfo) {
        // The profile is cached before the view check, so one that arrives while no view exists is
        // still shown by the next onCreateView.
        this.userInfo = userInfo;
        if (tv_name == null) return;
        tv_name.setText(userInfo.getRidername());
        tv_phone.setText(userInfo.getMobile());
        // A null balance is shown as "0"; any other value, including an empty string, is shown as
        // given.
        tv_balance.setText(userInfo.getMdmoney() == null ? "0" : userInfo.getMdmoney());
        updateUserHeader(userInfo.getRiderlogo());
    }

    @Override
    public void onClick(View v) {
        // Opens no screen while detached, since each Intent needs the Activity as its context.
        if (getActivity() == null) return;
        switch (v.getId()) {
            case R.id.tv_personal:
                Intent intent = new Intent(getActivity(), PersonalActivity.class);
                intent.putExtra("bean", userInfo);
                startActivity(intent);
                break;
            case R.id.tv_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.tv_wallet:
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.tv_deposit:
                startActivity(new Intent(getActivity(), PayDepositActivity.class));
                break;
            case R.id.tv_safe:
                startActivity(new Intent(getActivity(), SafeSettingActivity.class));
                break;
            case R.id.tv_kefu:
                startActivity(new Intent(getActivity(), KefuActivity.class));
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.tv_share:
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
        }
    }
}
