/*
 * All readings of the current weather are strings, null until set, with no logic.
 */
package belneza.com.cn.ui.ui.model;

/**
 * The weather now ("shikuang").
 */
public class WeatherNowModel {

	public String temperature;

	public String wind_scale;

	public String humidity;

	public String pressure;

	public String visibility;

	public String wind_speed;

	public String wind_direction;
}
