/*
 * Runnable for the UI thread that writes a traffic map response's update time into the
 * controller's update-time view. It reads retData without a check; TrafficMapResponseHandler only
 * posts it after confirming retData is non-null.
 */
package belneza.com.cn.ui.traffic;

import belneza.com.cn.ui.traffic.http.response.ResponseTrafficMap;

class DiagramTitleUpdater implements Runnable {

    final TrafficMapResponseHandler owner;
    private final ResponseTrafficMap responseTrafficMap;

    DiagramTitleUpdater(TrafficMapResponseHandler controller,
            ResponseTrafficMap responseTrafficMap) {
        owner = controller;
        this.responseTrafficMap = responseTrafficMap;
    }

    @Override
    public void run() {
        owner.controller.updateTimeView
                .setText(responseTrafficMap.retData.updateTime);
    }

}
