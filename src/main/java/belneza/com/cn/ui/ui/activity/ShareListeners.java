/*
 * Holds the share screen's back and refresh listeners, each built with this container so it can
 * reach ShareActivity.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.ClickListener;

class ShareListeners {

    final ShareActivity activity;
    ClickListener backListener;
    ClickListener refreshListener;

    ShareListeners(ShareActivity activity) {
        this.activity = activity;
        backListener = new ShareFinishListener(this);
        refreshListener = new ShareRefreshListener(this);
    }

}
