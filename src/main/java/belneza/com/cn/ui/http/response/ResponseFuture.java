/*
 * Holds a WeatherFuture in retData; it does not extend ResponseBase, so it has no code or message.
 */
package belneza.com.cn.ui.http.response;

import belneza.com.cn.ui.http.rawmodel.WeatherFuture;

public class ResponseFuture {
    public WeatherFuture retData;
}
