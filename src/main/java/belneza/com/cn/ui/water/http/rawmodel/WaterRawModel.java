/*
 * Raw record of five string fields, la and lo among them, with no logic.
 */
package belneza.com.cn.ui.water.http.rawmodel;

public class WaterRawModel {
	public String si;
	public String i;
	public String t;
	public String la;
	public String lo;
}
