/*
 * compose gives a transformer that ties a progress dialog to one subscription's lifetime. The
 * dialog is built and shown in doOnSubscribe and dismissed in doFinally, which runs once after
 * completion, error or disposal. Both steps go through the activity's runOnUiThread, since
 * subscribing and ending can happen on other threads. With a null activity, the stream passes
 * through unchanged.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.net;

import android.app.Activity;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.widget.TipDialog.TipDialog;
import com.galtevia.divinelandbj.SZWaimai_qs.util.ProgressDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** 请求期间显示加载框，结束、出错或取消时关闭 */
public class RxProgress {

    public static <T> ObservableTransformer<T, T> compose(final Activity activity) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                if (activity == null) return upstream;
                // A one-slot array lets the anonymous classes share and replace the dialog
                // reference; each apply call makes its own slot, so two composed streams keep
                // separate dialogs.
                final TipDialog[] dialog = new TipDialog[1];
                return upstream
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // runOnUiThread runs at once if already on the UI thread;
                                // otherwise it posts to the main queue.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog[0] = ProgressDialogUtil.getDialog(activity,
                                                activity.getString(R.string.progress_loading));
                                        dialog[0].show();
                                    }
                                });
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The slot can still be null when this runs first, and
                                        // isShowing skips a dialog that is already closed.
                                        if (dialog[0] != null && dialog[0].isShowing()) {
                                            dialog[0].dismiss();
                                        }
                                        // Cleared so that nothing keeps a reference to the dialog
                                        // or its activity.
                                        dialog[0] = null;
                                    }
                                });
                            }
                        });
            }
        };
    }
}
