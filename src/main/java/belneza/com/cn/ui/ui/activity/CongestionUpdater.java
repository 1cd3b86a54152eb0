/*
 * Writes the congestion index, name, road speed and zone name from a response into MainActivity's
 * text views, adding a km/h suffix to the speed and a label suffix to the zone.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.http.response.ResponseCongestion;
import belneza.com.cn.ui.ui.model.CongestionModel;

class CongestionUpdater implements Runnable {

	final CongestionResponseHandler handler;

	private final ResponseCongestion congestionResponse;

	CongestionUpdater(CongestionResponseHandler handler, ResponseCongestion congestionResponse){
		this.handler = handler;
		this.congestionResponse = congestionResponse;
	}

	@Override
	public void run() {
		CongestionModel model = congestionResponse.retData;
		if(model != null){
			// Each field is checked on its own, so an empty value leaves that view's previous text
			// while the others still update.
			if(!"".equals(model.congIndex))
				handler.activity.tvCongIndex.setText(model.congIndex);
			if(!"".equals(model.congName))
				handler.activity.tvCongName.setText(model.congName);
			if(!"".equals(model.roadSpeed))
				handler.activity.tvRoadSpeed.setText(model.roadSpeed + "km/h");
			if(!"".equals(model.zoneName))
				handler.activity.tvZoneName.setText(model.zoneName + "路况：");
		}
	}

}
