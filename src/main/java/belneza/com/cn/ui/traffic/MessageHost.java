/*
 * Lets controllers show a message or a selectable string list through whichever activity
 * implements it.
 */
package belneza.com.cn.ui.traffic;

import com.gci.nutil.control.SelectCallback;

import java.util.List;

public abstract interface MessageHost {
    abstract public void showMessage(String text);

    abstract public void showListDialog(String title, List<String> list,
            SelectCallback<String> callback);
}
