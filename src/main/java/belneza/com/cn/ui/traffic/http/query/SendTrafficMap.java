/*
 * Traffic map query carrying one road name, which only the constructor sets.
 */
package belneza.com.cn.ui.traffic.http.query;

/** 交通地图 */
public class SendTrafficMap {

	private String roadname;

	public SendTrafficMap(final String roadname) {
		this.roadname = roadname;
	}
}
