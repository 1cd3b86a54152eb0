/*
 * Raw map record whose five fields, lng and lat included, are all strings.
 */
package belneza.com.cn.ui.water.http.rawmodel;

public class WaterMapModel {
	public String sid;
	public String sn;
	public String iss;
	public String lng;
	public String lat;
}
