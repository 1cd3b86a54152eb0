/*
 * Raw station record of five strings; toString prints four of them and leaves st out.
 */
package belneza.com.cn.ui.water.http.rawmodel;

public class WaterStationModel {
	public String i;
	public String n;
	public String st;
	public String sni;
	public String si;

	@Override
	public String toString() {
		return "StationModel [i=" + i + ", n=" + n + ", sni=" + sni + ", si=" + si + "]";
	}
}
