/*
 * Pairs a WeatherAllModel in the field all with its updatetime string.
 */
package belneza.com.cn.ui.http.rawmodel;

import belneza.com.cn.ui.ui.model.WeatherAllModel;

public class WeatherAll {
    public WeatherAllModel all;
    public String updatetime;
}
