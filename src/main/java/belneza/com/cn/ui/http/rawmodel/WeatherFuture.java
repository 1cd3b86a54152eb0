/*
 * Pairs a list of WeatherFutureModel entries with their updatetime string.
 */
package belneza.com.cn.ui.http.rawmodel;

import belneza.com.cn.ui.ui.model.WeatherFutureModel;

import java.util.List;

public class WeatherFuture {
    public String updatetime;
    public List<WeatherFutureModel> future;
}
