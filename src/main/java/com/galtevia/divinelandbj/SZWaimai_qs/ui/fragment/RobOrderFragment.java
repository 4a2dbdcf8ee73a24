/*
 * Shows the grab list as a pull-to-refresh list with load-more off at first, plus a work on/off
 * switch and a language chooser. RobOrderPresenter loads the list and receives each grab tap
 * through onsubmitClick. It toggles the work state and reports back through setWorkState,
 * setListData and the completion methods. Every onResume calls its startAutoRefresh. Choosing a
 * language other than the stored one saves it under "language" with SpUtil, starts MainActivity in
 * a new cleared task, and then calls AppManager.finishAllActivity.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MainActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler.RobOrderAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.RobOrderPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.RobOrderView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppManager;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;

/** Grab tab */
public class RobOrderFragment extends NaviFragment implements RobOrderView, View.OnClickListener {

    /**
     * Emits this fragment's lifecycle events; passed to the presenter so its RxJava work can
     * follow them.
     */
    protected final LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);

    /**
     * These view fields are set by ButterKnife.bind and cleared by unbind in onDestroyView.
     */
    XRecyclerView recycler_view;
    ImageView iv_choice_language;
    ImageView iv_kaiguan;
    TextView tv_work_state;

    private Unbinder unbinder;
    private RobOrderPresenter presenter;
    private RobOrderAdapter adapter;

    public static RobOrderFragment newInstance() {
        return new RobOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rob_order, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A new presenter per view creation. It is configured before initDefaultState and the
        // first getList call at the end of this method.
        presenter = new RobOrderPresenter(this);
        presenter.setActivity(getActivity());
        presenter.setProvider_fragment(provider);

        adapter = new RobOrderAdapter(getActivity());
        // A grab tap passes the tapped row's order bean to the presenter.
        adapter.setListener(new RobOrderAdapter.OnOrderSubmitClickListener() {
            @Override
            public void onSubmitClick(BaseResultBean.DataListBean goods) {
                presenter.onsubmitClick(goods);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(adapter);
        // Only pull-refresh is on at start; the presenter can switch load-more on later through
        // setLoadMoreEnable.
        recycler_view.setPullRefreshEnabled(true);
        recycler_view.setLoadingMoreEnabled(false);
        recycler_view.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.getList(true);
            }

            @Override
            public void onLoadMore() {
                presenter.getList(false);
            }
        });

        // Both icons share this fragment's onClick, which tells them apart by view id.
        iv_kaiguan.setOnClickListener(this);
        iv_choice_language.setOnClickListener(this);

        // The default work state is set up before the first list request.
        presenter.initDefaultState();
        // The first page is requested directly, so the pull-refresh header is not started for it.
        presenter.getList(true);
        return view;
    }

    /**
     * startAutoRefresh is asked for on every resume, not only the first, including returns from
     * other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.startAutoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Clears the view fields; presenter callbacks that reach refreshorLoadMoreComplete after
        // this are ignored there.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter so it stops calling back into this fragment.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onClick(View v) {
        // Work switch taps go to the presenter; the language icon opens the chooser dialog.
        switch (v.getId()) {
            case R.id.iv_kaiguan:
                presenter.changeWorkState();
                break;
            case R.id.iv_choice_language:
                showLanguageDialog();
                break;
        }
    }

    /**
     * Item 0 is Chinese and item 1 Burmese, matching the mapping used when an item is picked.
     */
    private void showLanguageDialog() {
        String[] items = {getString(R.string.rob_language_chinese), getString(R.string.rob_language_burmese)};
        // Preselects the stored language: index 0 when the stored value equals LANGUAGE_CHINESE,
        // which is also the default when nothing is stored, index 1 otherwise.
        int checked = (int) SpUtil.get("language", AppConfig.LANGUAGE_CHINESE) == AppConfig.LANGUAGE_CHINESE ? 0 : 1;
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rob_language_title)
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the language change, which may finish the
                        // activity it belongs to.
                        dialog.dismiss();
                        changeLanguage(which == 0 ? AppConfig.LANGUAGE_CHINESE : AppConfig.LANGUAGE_BURMESE);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void changeLanguage(int language) {
        // Picking the language already stored does nothing, so no restart happens.
        if ((int) SpUtil.get("language", AppConfig.LANGUAGE_CHINESE) == language) return;
        // Saved before MainActivity is started, so the value is already stored when the new
        // activity starts.
        SpUtil.put("language", language);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a fresh task and
        // removes the current activities from that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppManager.finishAllActivity();
    }

    @Override
    public void ToastMessage(String msg) {
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshOrderList() {
        // Reloads the list from the first page.
        presenter.getList(true);
    }

    @Override
    public void setWorkState(boolean isWorked) {
        // true shows the on icon and text, false the off ones.
        if (isWorked) {
            iv_kaiguan.setImageResource(R.mipmap.ic_rob_work_on);
            tv_work_state.setText(R.string.rob_work_on);
        } else {
            iv_kaiguan.setImageResource(R.mipmap.ic_rob_work_off);
            tv_work_state.setText(R.string.rob_work_off);
        }
    }

    @Override
    public void setListData(ArrayList<BaseResultBean.DataListBean> data) {
        adapter.setData(data);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        // Lets the presenter turn load-more on or off after onCreateView disabled it.
        recycler_view.setLoadingMoreEnabled(enable);
    }

    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        // Ignored once the view is unbound; true stops the pull-refresh header, false the
        // load-more footer.
        if (recycler_view == null) return;
        if (isRefresh) {
            recycler_view.refreshComplete();
        } else {
            recycler_view.loadMoreComplete();
        }
    }
}
