/*
 * Per-line timing entry. Gson fills line_direction from the JSON key "d" and keeps "0" when that
 * key is missing.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述:每一路公交信息
 * 
 * 
 */
public class BusTimeList {
	public String rsid;
	public String lid;
	// 对应地图上的线路
	public String busMapLineid; 
	/** 上行和下行 */
	@SerializedName("d")
	public String line_direction = "0";
	/** 公交时间 */
	public List<BusRouteList> list;
	public String rln;//地图上的线路名称
	public String ln;//线路名称
	
	

}
