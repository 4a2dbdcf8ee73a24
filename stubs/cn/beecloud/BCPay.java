// Stand-in for the BeeCloud payment SDK, which is not served. It never takes money: WeChat is
// never installed here, and every payment answers FAIL ("nothing was paid") through the callback on
// the main thread. Only a test may call setTestPaid(true) to make the next payment answer SUCCESS.
package cn.beecloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

public class BCPay {
    private static BCPay instance;
    private static volatile boolean testPaid;
    static String wechatAppId;

    public static class PayParams {
        public BCReqParams.BCChannelTypes channelType;
        public String billTitle;
        public Integer billTotalFee;
        public String billNum;
    }

    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public static synchronized BCPay getInstance(Context context) {
        if (instance == null) {
            instance = new BCPay();
        }
        return instance;
    }

    public static String initWechatPay(Context context, String wechatId) {
        wechatAppId = wechatId;
        return null;
    }

    public static boolean isWXAppInstalledAndSupported() {
        return false;
    }

    public static boolean isWXPaySupported() {
        return false;
    }

    public void reqPaymentAsync(PayParams params, final BCCallback callback) {
        final BCPayResult result;
        if (testPaid) {
            testPaid = false;
            result = new BCPayResult(BCPayResult.RESULT_SUCCESS, 0, "OK", "test payment of bill " + params.billNum);
        } else {
            result = new BCPayResult(BCPayResult.RESULT_FAIL, -1, "PAY_NOT_AVAILABLE",
                    "no payment channel in this build, nothing was paid");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(result);
            }
        });
    }
}
