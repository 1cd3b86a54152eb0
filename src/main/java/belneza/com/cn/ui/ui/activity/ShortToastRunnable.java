/*
 * Wraps a short toast as a Runnable, so it can be posted to a Handler or run later on the UI
 * thread.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

class ShortToastRunnable implements Runnable {

    /**
     * Only its application context is used, and only when run is called.
     */
    final AppActivity activity;
    private final String message;

    ShortToastRunnable(AppActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    /**
     * Toasts with the application context rather than the activity. The message is fixed at
     * construction.
     */
    @Override
    public void run() {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

}
