/*
 * Runnable that calls loadData and initLocation on SplashActivity, then, after a two-second sleep,
 * posts a what 5 message so the handler counts one finished task.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

class SplashWorker implements Runnable {
    final SplashActivity activity;

    SplashWorker(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadData();
        activity.initLocation();
        // 延时发送
        try {
            Thread.sleep(2000L);
            Message msg = new Message();
            msg.what = 5;
            msg.arg1 = 1;
            activity.handler.sendMessage(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
