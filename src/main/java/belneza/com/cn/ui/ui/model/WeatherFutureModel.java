/*
 * Every value of a forecast day, temperatures included, is kept as text, and code1 is parsed
 * later.
 */
package belneza.com.cn.ui.ui.model;

/**
 * One day of the forecast; code1 is the day's weather code (see WeatherIconMapper).
 */
public class WeatherFutureModel {

	public String day;

	public String date;

	public String high;

	public String low;

	public String wind;

	public String text;

	public String code1;
}
