/*
 * Runnable that submits a prepared order string to Alipay's PayTask and forwards the returned
 * result map to the activity's handler.
 */
package com.exam.main;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final JuanZengActivity activity;
    private final String orderInfo;

    PayRunnable(JuanZengActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Log.i("msp", result.toString());

        // The message carries what = 1 and the result map as obj, so the code behind
        // activity.handler tells this result apart by that code and reads the map on the handler's
        // thread.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
