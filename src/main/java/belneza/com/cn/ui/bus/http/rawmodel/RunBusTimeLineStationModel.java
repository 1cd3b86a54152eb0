/*
 * Plain holder for three string fields: i, n and ti.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

public class RunBusTimeLineStationModel {
	
	public String i ;
	public String n ;
	public String ti ;
	
	

}
