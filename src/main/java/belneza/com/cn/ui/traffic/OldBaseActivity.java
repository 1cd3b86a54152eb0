/*
 * Base activity for the traffic screens that implements MessageHost by passing each call to the
 * shared MessageDialog instance, with this activity as the context. Its constructor runs before
 * onCreate and also creates a Handler and a FinishCallback for itself. showNotice goes through the
 * dialog's loading display with a null third argument.
 */
package belneza.com.cn.ui.traffic;

import android.os.Handler;

import com.gci.nutil.base.callback.ActionCallback;
import com.gci.nutil.control.SelectCallback;

import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.map.AMapBaseActivity;

import java.util.List;

public class OldBaseActivity extends AMapBaseActivity implements
        MessageHost {
    protected Handler handler;
    private MessageDialog dialogHelper;
    private ActionCallback navigationCallback;

    public OldBaseActivity() {
        handler = new Handler();
        dialogHelper = MessageDialog.getInstance();
        navigationCallback = new FinishCallback(this);
    }

    @Override
    public void showMessage(String msg) {
        dialogHelper.showMessage(msg, this);
    }

    @Override
    public void showListDialog(String title, List<String> items,
            SelectCallback<String> callback) {
        dialogHelper.showListDialog(this, title, items, callback);
    }

    public void showNotice(String msg) {
        dialogHelper.showLoading(msg, this, null);
    }
}
