/*
 * Reply whose retData is a WeatherNow, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.http.rawmodel.WeatherNow;

public class ResponseWeatherNow extends ResponseBase {
    public WeatherNow retData;
}
