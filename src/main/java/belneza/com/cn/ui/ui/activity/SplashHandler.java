/*
 * Counts finished startup tasks for SplashActivity on the handler's thread. Codes 1, 2, 3 and 5
 * each add one, and when the count reaches four it starts nextIntent and closes the splash screen.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                activity.finishedTaskCount++;
                break;
            case 2:
                activity.finishedTaskCount++;
                // Only a what 2 message with arg1 1 points nextIntent at MainActivity; otherwise
                // nextIntent keeps whatever value SplashActivity set earlier.
                if (msg.arg1 == 1) {
                    activity.nextIntent = new Intent(
                            activity,
                            MainActivity.class);
                }
                break;
            case 3:
                activity.finishedTaskCount++;
                break;
            case 5:
                activity.finishedTaskCount++;
                break;
            // Unknown codes add nothing to the count, but the four-task check below still runs for
            // them.
            default:
                break;

        }

        // 所有启动任务完成后进入下一个界面
        if (activity.finishedTaskCount == 4) {
            activity.startActivity(activity.nextIntent);
            activity.finish();
        }

    }
}
