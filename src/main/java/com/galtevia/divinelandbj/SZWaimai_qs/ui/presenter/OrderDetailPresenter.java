/*
 * Backs the order detail screen. getIntent takes the order id passed under "id". getOrderDetail
 * fetches that order with the getShopOrderById command and fills the view in sections chosen by
 * the order's state. connectUser and connectShop dial phone numbers from the loaded order.
 * getIntent must run before getOrderDetail, and the dial methods do nothing until a fetch has
 * succeeded and stored the order.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.type.OrderState;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.OrderDetailView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.TypeUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    /**
     * Set only by getIntent; stays null if no intent was given.
     */
    private String orderid;

    /**
     * Last successful response; null until then, which makes both dial methods return early.
     */
    private BaseResultBean order;

    public OrderDetailPresenter(OrderDetailView view) {
        super(view);
    }


    /**
     * 获取intent传过来的参数
     */
    public void getIntent(Intent intent) {
        if (intent != null) {
            orderid = intent.getStringExtra("id");
        }
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail() {
        // initOrderDetailView runs before the id check, so it is called even when the request is
        // never sent.
        view.get().initOrderDetailView();

        if (TextUtils.isEmpty(orderid)) {
            toast(R.string.tip_string_15);
            return;
        }

        BaseReq req = new BaseReq();
        req.setCmd("getShopOrderById");
        req.setOrderid(orderid);
        // This command takes the user id through setUserid rather than the setUid used by the list
        // requests.
        req.setUserid(AppConfig.UID);
        String json = new Gson().toJson(req, BaseReq.class);

        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        // The response is stored before the state check, so the dial methods work
                        // even when the state is unrecognized and nothing is shown.
                        order = bean;

                        //异常状态
                        OrderState state = TypeUtil.getOrderStateEnum(order.getStatus());
                        // A status that TypeUtil maps to no OrderState shows an error toast and
                        // skips all view updates.
                        if(state == null){
                            toast(R.string.tip_string_16);
                            return;
                        }

                        //设置订单所有信息
                        view.get().setOrderDetail(order);

                        //设置商品列表信息
                        view.get().setGoodsList(order.getDataList());

                        //设置已配送信息
                        if (state == OrderState.DPJ || state == OrderState.YPJ || state == OrderState.TKWC) {
                            // Delivery details are shown only for the DPJ, YPJ and TKWC states.
                            view.get().setPeiSongInfo(order);
                        }

                        //设置有评价信息
                        if(!isEmpty(order.getEvaluatelevel())){
                            // The comment section appears only when the order has an evaluation
                            // level.
                            view.get().setCommentInfo(order);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }


    /**
     * 联系用户
     */
    public void connectUser() {
        if(order == null){
            return;
        }
        // Uses the userphone field of the stored order, while connectShop dials its mobile field.
        PhoneUtils.dial(order.getUserphone());
    }


    /**
     * 联系商家
     */
    public void connectShop() {
        if(order == null){
            return;
        }
        PhoneUtils.dial(order.getMobile());
    }
}
