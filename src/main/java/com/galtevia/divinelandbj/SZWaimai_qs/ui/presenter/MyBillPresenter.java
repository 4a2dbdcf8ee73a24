/*
 * Loads a paged list for the current user through the getUserTixianList command and keeps
 * appending the pages into one list that the view displays. page resets to 1 on refresh, each
 * request asks for 10 rows, and page advances only when the response's totalPage shows more
 * remain.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MyBillView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

public class MyBillPresenter extends BasePresenter<MyBillView> {

    /**
     * Next page to fetch; only a successful response with pages left moves it forward.
     */
    private int page = 1;
    private int pageCount = 10;
    private ArrayList<BaseResultBean.DataListBean> list;


    public MyBillPresenter(MyBillView view) {
        super(view);
    }


    public void getList(final boolean isRefresh){
        if(isRefresh){
            page = 1;
        }

        BaseReq req = new BaseReq();
        req.setCmd("getUserTixianList");
        req.setUid(AppConfig.UID);
        req.setType("3");
        req.setNowPage(""+page);
        req.setPageCount(""+pageCount);

        String json = new Gson().toJson(req,BaseReq.class);

        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        view.get().refreshorLoadMoreComplete(isRefresh);

                        if(isRefresh || list == null){
                            list = new ArrayList<>();
                        }
                        // A null or empty page leaves the list as it was, but the view still
                        // receives it.
                        if(!(bean.getDataList() == null || bean.getDataList().size() == 0)){
                            list.addAll(bean.getDataList());
                        }
                        view.get().setListData(list);

                        //设置是否还能继续加载
                        if(page >= bean.getTotalPage()){
                            // Reaching the last page reported by the server turns load more off
                            // and leaves page unchanged; for example, page 2 of 2 stops here.
                            view.get().setLoadMoreEnable(false);
                        } else {
                            view.get().setLoadMoreEnable(true);
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // A failed request leaves page and list untouched, so the next load more
                        // asks for the same page.
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        toast(message);
                    }
                });
    }
}
