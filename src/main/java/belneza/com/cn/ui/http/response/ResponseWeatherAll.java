/*
 * Reply whose retData is a WeatherAll, beside the shared code and message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.http.rawmodel.WeatherAll;

public class ResponseWeatherAll extends ResponseBase {
    public WeatherAll retData;
}
