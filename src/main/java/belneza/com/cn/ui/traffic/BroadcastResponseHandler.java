/*
 * Turns a parsed broadcast response into list rows. Each retData entry contributes its content
 * string, a new ArrayAdapter is stored on the controller, and the list is updated through the UI
 * thread.
 */
package belneza.com.cn.ui.traffic;

import android.widget.ArrayAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.traffic.http.rawmodel.BroadcastModel;
import belneza.com.cn.ui.traffic.http.response.ResponseBroadcast;

import java.util.ArrayList;
import java.util.List;

class BroadcastResponseHandler extends
		GsonHttpResponseHandler {
	final BroadcastController controller;

	BroadcastResponseHandler(
			BroadcastController controller,
			Class<ResponseBroadcast> class1) {
		super(class1);
		this.controller = controller;
	}

	public void handleBroadcast(
			final ResponseBroadcast broadcast) {
		List<String> adapterData;

		// A null response or null retData returns early and leaves the current list as it is.
		if (broadcast != null
				&& broadcast.retData != null) {
			adapterData = new ArrayList<String>();
		} else {
			return;
		}

		for (BroadcastModel model : broadcast.retData)
			adapterData.add(model.content);
		controller.adapter = new ArrayAdapter<String>(
				controller.activity,
				R.layout.old_list_item_view, adapterData);
		// The adapter is attached through runOnUiThread so the list view is only touched on the UI
		// thread.
		controller.activity
				.runOnUiThread(new BroadcastListUpdater(this));
	}

	/**
	 * Errors and failures do nothing, so the list keeps its previous contents.
	 */
	@Override
	public void onError(Exception e) {
	}

	@Override
	public void onFail(ResponseBase responseBase) {
	}

	@Override
	public void onSuccess(Object responseBase) {
		handleBroadcast((ResponseBroadcast) responseBase);
	}

}
