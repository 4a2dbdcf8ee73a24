/*
 * Base presenter that holds a screen's view through a weak reference, together with the host
 * activity and RxLifecycle providers that the activity or fragment sets after construction.
 * Subclasses show messages through the view's ToastMessage and start screens through the stored
 * activity. detachView drops both references when the screen is destroyed.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.galtevia.divinelandbj.SZWaimai_qs.App;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.ref.WeakReference;

/**
 * 所有presenter的抽象基类
 */

public abstract class BasePresenter<T extends BaseView> {

    /**
     * Held weakly so a presenter that outlives its screen does not keep the view from being
     * garbage-collected; it is null after detachView.
     */
    protected WeakReference<T> view;
    /**
     * Set by BaseActivity.onCreate after construction, so it is still null inside a subclass
     * constructor.
     */
    protected Activity activity;
    protected LifecycleProvider<FragmentEvent> provider_fragment;
    protected LifecycleProvider<ActivityEvent> provider_activity;

    public BasePresenter(T view){
        attachView(view);
    }

    public void attachView(T view){
        this.view = new WeakReference<T>(view);
    }

    public void setProvider_fragment(LifecycleProvider<FragmentEvent> provider_fragment) {
        this.provider_fragment = provider_fragment;
    }

    public void setProvider_activity(LifecycleProvider<ActivityEvent> provider_activity) {
        this.provider_activity = provider_activity;
    }



    public void setActivity(Activity activity){
        this.activity = activity;
    }

    /**
     * 与View解除绑定（请在View被销毁时调用）
     */
    public void detachView() {
        if (null != view) {
            view.clear();
            view = null;
        }
        if (null != activity) {
            activity = null;
        }
    }

    protected void startActivity(Class<?> c) {
        // Does nothing before setActivity or after detachView.
        if (null == activity) return;
        Intent intent = new Intent(activity, c);
        activity.startActivity(intent);
    }

    protected void startActivity(Intent intent) {
        if (null == intent) return;
        activity.startActivity(intent);
    }

    protected void toast(String res) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(res)) return;
        view.get().ToastMessage(res);
    }

    protected void toast(int res) {
        // Resolved through the application resources, which BaseActivity updates to the chosen
        // locale.
        String s = App.getInstance().getResources().getString(res);
        if (TextUtils.isEmpty(s)) return;
        view.get().ToastMessage(s);
    }

    protected boolean isEmpty(String str){
        return TextUtils.isEmpty(str);
    }

    protected String getStr(int res){
        return App.getInstance().getResources().getString(res);
    }

}
