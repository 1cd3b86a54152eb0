/*
 * Holds the listeners of the transfer results screen, built once in the constructor. Each listener
 * is given this helper so it can reach the activity. One listener opens a plan for a tapped
 * result, and the other closes the screen.
 */
package belneza.com.cn.ui.bus.activity;

import com.gci.nutil.base.listener.ItemActionListener;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.model.BusTranslateModel;

/**
 * 换乘结果的事件监听器们
 */
class TranslateHelper {
	/**
	 * 父窗口
	 */
	final TranslateActivity activity;

	/**
	 * 结果列表的项点击的事件监听器
	 */
	ItemActionListener<BusTranslateModel> listener;

	/**
	 * 返回按钮的事件监听器
	 */
	ClickListener backListener;

	/**
	 * 构造监听器数据
	 * @param activity 父窗口
	 */
	TranslateHelper(TranslateActivity activity) {
		this.activity = activity;
		this.listener = new TranslateItemListener(this);
		this.backListener = new TranslateBackListener(this);
	}
}
