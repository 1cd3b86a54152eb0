/*
 * Holds a WeatherNowModel under the field shikuang, plus an updatetime string.
 */
package belneza.com.cn.ui.http.rawmodel;

import belneza.com.cn.ui.ui.model.WeatherNowModel;

public class WeatherNow {
    public WeatherNowModel shikuang;
    public String updatetime;
}
