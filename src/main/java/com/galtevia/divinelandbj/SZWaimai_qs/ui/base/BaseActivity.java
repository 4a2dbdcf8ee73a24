/*
 * Base activity that sets the app's chosen locale, inflates the layout, binds views and connects
 * an optional presenter in a fixed order inside onCreate. The presenter is given the activity and
 * an RxLifecycle provider before initViews runs, so subclasses can use it there. onDestroy
 * detaches and drops the presenter and removes the activity from AppManager. It also offers a
 * toolbar helper and a toast that may be called from any thread.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.App;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppManager;
import com.galtevia.divinelandbj.SZWaimai_qs.util.LogUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;
import com.trello.navi2.component.support.NaviAppCompatActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.Locale;

/**
 * activity基类
 */

public abstract class BaseActivity<T extends BasePresenter> extends NaviAppCompatActivity {

    /**
     * Null when getPresenter returns null, and set to null again in onDestroy, so subclasses must
     * check it before use after destruction.
     */
    public T presenter;
    /**
     * Created as the activity is constructed so the provider already observes lifecycle events
     * when onCreate runs.
     */
    protected final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale must be set before inflation because the layout resolves its strings against
        // the current resource configuration.
        initLanguage();//必须放在setContentView前

        setContentView(getLayoutId());
        // Binding must follow setContentView, since the annotated views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);

        setStatusBar();
        // The activity and provider are given to the presenter before initViews so that code in
        // initViews can already start presenter work that navigates or is bound to the lifecycle.
        presenter = getPresenter();
        if (null != presenter) {
            presenter.setActivity(this);
            presenter.setProvider_activity(provider);
        }
        initViews(savedInstanceState);


        LogUtil.d("ftd123","###"+getResources().getConfiguration().locale.getLanguage());


        //将当前Activity放入管理队列
        AppManager.addActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // Detaching clears the presenter's view and activity references, so a task that
            // finishes late in the presenter no longer reaches the destroyed screen.
            presenter.detachView();
            presenter = null;
        }
        //将当前Activity移除管理队列
        AppManager.finishActivity(this);
    }

    /**
     * 获取布局文件ID
     *
     * @return 布局文件ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View(可以在此处添加点击事件)
     *
     * @param savedInstanceState 之前保存的Bundle值
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * 获取相关的Presenter
     *
     * @return 相关的Presenter
     */
    protected abstract T getPresenter();

    /**
     * 初始化ToolBar
     */
    public void initToolbar(Toolbar tb, int res) {
        initToolbar(tb, getResources().getString(res));
    }

    public void initToolbar(Toolbar tb, String title) {
        // The default title is blanked so that only the custom tv_title view inside the toolbar
        // shows text; the toolbar layout must contain both tv_title and iv_back.
        tb.setTitle("");
        TextView tv_title = tb.findViewById(R.id.tv_title);
        ImageView iv_back = tb.findViewById(R.id.iv_back);
        setSupportActionBar(tb);
        tv_title.setText(title);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 显示状态栏 修改状态栏文字颜色，要注意Android6.0以上才允许修改状态栏文字颜色
     */
    protected void setStatusBar() {

        StatusBarUtil.StatusBarLightMode(this);
    }

    //吐丝(子线程吐丝)
    public void toast(final String data){
        // Null or empty messages are ignored, and the toast is posted to the main looper so it
        // works from background threads, using the application context.
        if (TextUtils.isEmpty(data))return;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.getInstance(), data, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void initLanguage(){
        // Uses the stored language preference: the Chinese constant selects Locale.CHINESE and any
        // other value selects Burmese for Myanmar ("my", "MM").
        int language = (int)SpUtil.get("language",AppConfig.LANGUAGE_CHINESE);
        if (language==AppConfig.LANGUAGE_CHINESE){
            initLanguage(Locale.CHINESE);
        }else {
            initLanguage(new Locale("my","MM"));
        }
    }

    private void initLanguage(Locale locale){
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        // Updates the shared Resources object in place, so string lookups made later through these
        // resources use the new locale.
        resources.updateConfiguration(configuration,displayMetrics);

    }


}
