/*
 * Creates the search screen's listeners once and shares them. Each gets this container and reads
 * EndPositionActivity state through its activity field at event time.
 */
package belneza.com.cn.ui.bus.activity;

import android.text.TextWatcher;
import android.widget.AdapterView;

import belneza.com.cn.ui.ClickListener;

/**
 * Listener容器类
 */
class EndSearchListeners {
	
	final EndPositionActivity   activity;
    TextWatcher             textWatcher;
    /**
     * ClearTextClickListener and SearchTextWatcher reattach this to the list each time they refill
     * it with history.
     */
    AdapterView.OnItemClickListener     itemClickListener;
    ClickListener           cancelListener;
    private ClickListener           resetListener;
    ClickListener			clearTextListener;

    EndSearchListeners(EndPositionActivity activity) {
        this.activity = activity;
        resetListener	= new ResetListClickListener(this); 
        textWatcher 	= new SearchTextWatcher(this);
        itemClickListener	= new SearchResultClickListener(this);
        clearTextListener	= new ClearTextClickListener(this);
        cancelListener		= new CancelClickListener(this);
    }
}
