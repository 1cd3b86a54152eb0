/*
 * Raw route record with a station list and ft and lt strings that getRuntime turns into a time
 * range.
 */
package belneza.com.cn.ui.water.http.rawmodel;

import java.util.List;

public class WaterRouteStationModel {
	public List<WaterStationModel> l;
	public String rn;
	public String d;
	public String ft = "";
	public String lt = "";

	public String getRuntime() {
		String res = "";
		// The whole string is assigned only after both parts build, so a short ft or lt returns
		// "". For example, ft "0630" and lt "2130" give "06:30--21:30".
		try {
			res = ft.substring(0, 2) + ":" + ft.substring(2)
					+ "--" + lt.substring(0, 2) + ":"
					+ lt.substring(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	@Override
	public String toString() {
		return "RouteStationModel [rn=" + rn + ", d=" + d + ", l="+ l + "]";
	}
}
