package belneza.com.cn.ui.traffic.http.rawmodel;

/** 交通地图 */

public class TrafficMapModel {

	/** 更新时间 */
	public String updateTime;
	/** 地图URL */
	public String map;

}
