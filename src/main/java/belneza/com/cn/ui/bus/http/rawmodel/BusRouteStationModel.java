/*
 * Route with its station list and first and last service times; getRuntime formats those times for
 * display.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

import java.util.List;

/**
 * 获取公交线路中包含的所有站点，及公交的运营时间
 *
 */
public class BusRouteStationModel {

    public String rn; // 线路名
    public String ft = ""; // 首班时间
    public String lt = ""; // 末班时间
    public String d; // 方向
    public List<BusStationModel> l; // 线路中包含的站点
    public String getRuntime(){
    	String runTime = "";
    	try{
    		// Expects four-digit times: ft "0630" and lt "2230" give "06:30--22:30". A null time,
    		// or one under two characters, throws inside the try, so the empty result is returned.
    		runTime = ft.substring(0, 2)+":"+ ft.substring(2)+"--"+lt.substring(0, 2)+":"+ lt.substring(2);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return runTime;
    }
    
	@Override
	public String toString() {
		return "RouteStationModel [rn=" + rn + ", d=" + d
				+ ", l=" + l + "]";
	} 
	
}
