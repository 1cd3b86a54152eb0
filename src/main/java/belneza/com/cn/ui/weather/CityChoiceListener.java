/*
 * Applies a choice from the city dialog: closes the dialog, makes the chosen entry of
 * cityCodeModels the default city code and name, shows the name and loads that city.
 */
package belneza.com.cn.ui.weather;

import android.content.DialogInterface;

import belneza.com.cn.ui.ui.model.WeatherCodeModel;

class CityChoiceListener implements DialogInterface.OnClickListener {
    final WeatherActivity activity;

    CityChoiceListener(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // Errors, such as which lying outside the list, are only printed, and fields set before
        // the error stay changed.
        try {
            this.activity.cityIndex = 1;
            this.activity.defaultCityCode = this.activity.cityCodeModels.get(which).code;
            this.activity.defaultCityName = this.activity.cityCodeModels.get(which).name;
            this.activity.cityNameText.setText(this.activity.cityCodeModels.get(which).name);
            this.activity.loadCity(this.activity.cityCodeModels.get(which).code);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
