/*
 * Groups the parts of a weather answer under their field names. The nested AirQuality holds three
 * strings, and each list stays null until it is set.
 */
package belneza.com.cn.ui.ui.model;

import java.util.List;

/**
 * All of a city's weather: now, air quality, life indices and the forecast.
 */
public class WeatherAllModel {

	public WeatherNowModel shikuang;

	public AirQuality airquality;

	public List<WeatherSuggestion> suggestion;

	public List<WeatherFutureModel> future;

	/**
	 * The air quality index, its grade and its description.
	 */
	public static class AirQuality {

		public String plam;

		public String opinion;

		public String describe;
	}
}
