/*
 * Reply whose retData is a list of WeatherCodeModel, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.ui.model.WeatherCodeModel;

import java.util.List;

public class ResponseWeatherCode extends ResponseBase {
    public List<WeatherCodeModel> retData;
}
