/*
 * Runnable that builds a TranslateResultAdapter over the activity's resultList, fills it with
 * translateModels, hooks busPlanListener up for item taps, attaches the adapter to the list, then
 * dismisses the loading indicator.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.bus.adapter.TranslateResultAdapter;

class AdapterSetupTask implements Runnable {

	final BusTranslateActivity activity;

	AdapterSetupTask(BusTranslateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resultAdapter = new TranslateResultAdapter(activity.resultList,
				activity);
		activity.resultAdapter.setData(activity.translateModels);
		activity.resultAdapter.setListener(activity.listeners.busPlanListener);
		activity.resultList.setAdapter(activity.resultAdapter);
		activity.dismissLoading();
	}
}
