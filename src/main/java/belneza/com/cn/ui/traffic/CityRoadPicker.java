/*
 * Selection callback for the road list dialog. The chosen name becomes the controller's cityName
 * and is shown in the title view, and then the traffic map is requested for it.
 */
package belneza.com.cn.ui.traffic;

import com.gci.nutil.control.SelectCallback;

class CityRoadPicker extends SelectCallback<String> {

    final DiagramController controller;

    CityRoadPicker(DiagramController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onSelected(String item, int which) {
        controller.cityName = item;
        controller.jtNameView.setText(controller.cityName);
        controller.loadTrafficMap(controller.densityDpi);
    }

}
