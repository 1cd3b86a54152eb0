/*
 * Turns the city list response into the activity's cityCodeModels and a parallel cityNames array,
 * then hands a CityPickerCallback to runCallback so the picker opens. Errors and failures instead
 * show a short toast and end loading.
 */
package belneza.com.cn.ui.weather;

import android.widget.Toast;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseWeatherCode;

class CityListResponseHandler extends GsonHttpResponseHandler {
    final WeatherActivity activity;

    CityListResponseHandler(WeatherActivity activity, Class responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    public void onCityCodes(ResponseWeatherCode obj) {
        this.activity.dismissLoading();
        // Index i of cityNames is the name of entry i of cityCodeModels, so the picker's which
        // index also selects the matching code.
        this.activity.cityNames = new String[obj.retData.size()];
        this.activity.cityCodeModels = obj.retData;

        for (int index = 0; index < obj.retData.size(); ++index) {
            this.activity.cityNames[index] = obj.retData.get(index).name;
        }

        this.activity.runCallback(new CityPickerCallback(this));
    }

    @Override
    public void onError(Exception e) {
        this.activity.runOnUiThreadWithText("获取地区列表失败", Toast.LENGTH_SHORT);
        this.activity.dismissLoading();
    }

    @Override
    public void onFail(ResponseBase base) {
        this.activity.runOnUiThreadWithText("获取地区列表失败", Toast.LENGTH_SHORT);
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        this.onCityCodes((ResponseWeatherCode) obj);
    }
}
