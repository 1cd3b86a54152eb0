/*
 * Plain holder for one record of a start point and an end point, each with a name, latitude and
 * longitude, plus a number and a time.
 */
package belneza.com.cn.ui.sql.model;

public class TranslateHistoryModel {
	public String startname = "";
	public String endname = "";
	public double startlat = 0.0;
	public double startlon = 0.0;
	public double endlon = 0.0;
	public double endlat = 0.0;
	public double number;
	public long time;
}
