/*
 * Handles the traffic map response for DiagramController. A response with retData has its image
 * loaded and its update time posted to the UI thread. Errors and failures show a toast through the
 * activity's runCallback.
 */
package belneza.com.cn.ui.traffic;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.traffic.http.response.ResponseTrafficMap;

class TrafficMapResponseHandler extends GsonHttpResponseHandler {
    final DiagramController controller;

    TrafficMapResponseHandler(DiagramController controller,
            Class<ResponseTrafficMap> class1) {
        super(class1);
        this.controller = controller;
    }

    public void handleTrafficMap(final ResponseTrafficMap responseTrafficMap) {
        if (responseTrafficMap == null)
            return;
        if (responseTrafficMap.retData == null)
            return;
        // Map plus update time identifies the image of the previous response
        String signature = responseTrafficMap.retData.map + "@"
                + responseTrafficMap.retData.updateTime;
        // When both map and update time match the last response, loadImage gets true, otherwise
        // false. Example: the same map with a newer update time counts as new.
        if (!signature.equals(controller.lastSignature)) {
            controller.diagramImage
                    .loadImage(responseTrafficMap.retData.map, false);
        } else {
            controller.diagramImage
                    .loadImage(responseTrafficMap.retData.map, true);
        }
        // The signature is stored only after loading, so the first response is compared against
        // null and loads with false.
        controller.lastSignature = signature;
        controller.activity.runOnUiThread(new DiagramTitleUpdater(this,
                responseTrafficMap));
    }

    @Override
    public void onError(Exception e) {
        controller.activity.runCallback(new HttpErrorToast(this));
    }

    @Override
    public void onFail(ResponseBase responseBase) {
        controller.activity.runCallback(new HttpFailToast(this));
    }

    @Override
    public void onSuccess(Object responseBase) {
        handleTrafficMap((ResponseTrafficMap) responseBase);
    }
}
