/*
 * Forwards taps and long taps on one history row to an ItemClickListener, with the row's position
 * and model captured when the listener is made.
 */
package belneza.com.cn.ui.bus.adapter;

import android.view.View;

import com.gci.nutil.base.callback.ItemClickListener;

import belneza.com.cn.ui.sql.model.TranslateHistoryModel;

/**
 * A tap or long tap on a transfer search of the history.
 */
class HistoryRowListener implements View.OnClickListener, View.OnLongClickListener {

    private final ItemClickListener<TranslateHistoryModel> listener;
    private final int position;
    private final TranslateHistoryModel item;

    HistoryRowListener(ItemClickListener<TranslateHistoryModel> listener, int position, TranslateHistoryModel item) {
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, item);
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so a plain click does not also fire after it.
        listener.onItemLongClick(position, item);
        return true;
    }
}
