/*
 * Shows one status tab of the rider's orders as a pull-to-refresh, load-more list, with
 * OrderListDetailPresenter doing the loading and every order action. Buttons inside a row go
 * either to presenter methods (onRiderGetGoods, onRiderCancelOrder, onRiderSendSuccess,
 * deleteOrder) or to NaviUtil.startNavi. A tap on a row goes to presenter.onItemClick. The
 * presenter answers through the view methods below and can ask for a reload through
 * refreshOrderData. Views are unbound in onDestroyView while the presenter lives until onDestroy,
 * so the methods that touch recycler_view check it for null first.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler.OrderListDetailAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.listener.OnItemClickListener;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.OrderListDetailPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.OrderListDetailView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.NaviUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;

/** One tab of my orders */
public class OrderListDetailFragment extends NaviFragment implements OrderListDetailView {

    /**
     * Emits this fragment's lifecycle events; passed to the presenter so its RxJava work can
     * follow them.
     */
    protected final LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);

    /**
     * Set by ButterKnife.bind and cleared by unbind in onDestroyView.
     */
    XRecyclerView recycler_view;

    /**
     * Kept so onDestroyView can clear the view fields; null after that until the next
     * onCreateView.
     */
    private Unbinder unbinder;
    private OrderListDetailPresenter presenter;
    private OrderListDetailAdapter adapter;

    /**
     * The tab's type is stored under "type", and the whole bundle is handed to the presenter.
     */
    public static OrderListDetailFragment newInstance(String type) {
        OrderListDetailFragment fragment = new OrderListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A new presenter is built on each view creation. The activity, the lifecycle provider and
        // the arguments are set before the getList call at the end of this method.
        presenter = new OrderListDetailPresenter(this);
        presenter.setActivity(getActivity());
        presenter.setProvider_fragment(provider);
        presenter.getArguments(getArguments());

        adapter = new OrderListDetailAdapter(getActivity());
        // Each callback receives the order bean of the row whose button was tapped and uses the
        // presenter field as it is at tap time.
        adapter.setListener(new OrderListDetailAdapter.onOrderStateClickListener() {
            @Override
            public void onRiderGetGoods(BaseResultBean.DataListBean goods) {
                presenter.onRiderGetGoods(goods);
            }

            @Override
            public void onNavigationShop(BaseResultBean.DataListBean goods) {
                // Navigation starts from the position in AppConfig.User_LA and User_LO and ends at
                // the order's shop coordinates. The user case below differs only in ending at the
                // order's user coordinates.
                NaviUtil.startNavi(getActivity(), AppConfig.User_LA, AppConfig.User_LO,
                        goods.getShoplatitude(), goods.getShoplongitude());
            }

            @Override
            public void onRiderCancelOrder(BaseResultBean.DataListBean goods) {
                presenter.onRiderCancelOrder(goods);
            }

            @Override
            public void onNavigationUser(BaseResultBean.DataListBean goods) {
                NaviUtil.startNavi(getActivity(), AppConfig.User_LA, AppConfig.User_LO,
                        goods.getUserlatitude(), goods.getUserlongitude());
            }

            @Override
            public void onRiderSendSuccess(BaseResultBean.DataListBean goods) {
                presenter.onRiderSendSuccess(goods);
            }

            @Override
            public void onDeleteOrder(BaseResultBean.DataListBean bean) {
                presenter.deleteOrder(bean);
            }
        });
        // A tap on a whole row hands that row's bean to the presenter.
        adapter.setOnItemClickListener(new OnItemClickListener<BaseResultBean.DataListBean>() {
            @Override
            public void onItemClick(View view, int position, BaseResultBean.DataListBean item) {
                presenter.onItemClick(item);
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(adapter);
        // true reloads from the first page, false asks for the next one.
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

        // Loads the first page by calling the presenter directly instead of
        // recycler_view.refresh(), so the pull-refresh header is not started for this load.
        presenter.getList(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recycler_view along with the binding, which is why the view methods below check it
        // before use.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter stops calling back into this fragment, then drops it.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void refreshOrderData() {
        // Ignored once the presenter is gone or the view is unbound; otherwise reloads from the
        // first page.
        if (presenter == null || recycler_view == null) return;
        presenter.getList(true);
    }

    @Override
    public void ToastMessage(String msg) {
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setListData(ArrayList<BaseResultBean.DataListBean> data) {
        // Replaces the adapter's rows with the list the presenter built.
        adapter.setData(data);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        // Ignored after onDestroyView.
        if (recycler_view == null) return;
        recycler_view.setLoadingMoreEnabled(enable);
    }

    /**
     * true stops the pull-refresh header, false the load-more footer; ignored when the view is
     * gone.
     */
    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        if (recycler_view == null) return;
        if (isRefresh) {
            recycler_view.refreshComplete();
        } else {
            recycler_view.loadMoreComplete();
        }
    }
}
