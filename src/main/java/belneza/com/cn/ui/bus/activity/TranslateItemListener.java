/*
 * Opens BusPlanActivity for a tapped transfer result. It passes the whole model under "plan_model"
 * and its busTitle under "plan_title". The secondary action is ignored.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.gci.nutil.base.listener.ItemActionListener;

import belneza.com.cn.ui.bus.model.BusTranslateModel;

/**
 * 结果列表的项点击的事件监听器
 */
class TranslateItemListener implements ItemActionListener<BusTranslateModel> {

	/**
	 * 事件监听器们
	 */
	final TranslateHelper helper;

	/**
	 *
	 * @param helper 事件监听器们
	 */
	TranslateItemListener(TranslateHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onItemAction(int i, BusTranslateModel busTranslateModel) {
		Intent intent = new Intent(helper.activity, BusPlanActivity.class);
		// Putting a model object into an Intent extra requires BusTranslateModel to be
		// Serializable or Parcelable.
		intent.putExtra("plan_model", busTranslateModel);
		intent.putExtra("plan_title", busTranslateModel.busTitle);
		helper.activity.startActivity(intent);
	}

	@Override
	public void onItemSecondaryAction(int i, BusTranslateModel busTranslateModel) {
		//Ignored
	}
}
