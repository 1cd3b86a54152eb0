/*
 * Holds two lists of BusRawModel records, bl and bbl, read from a response.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

import java.util.ArrayList;

/**
 * 线路上运行中的公交车
 */
public class RunBusModel {
	
	public ArrayList<BusRawModel> bl ;
	public ArrayList<BusRawModel> bbl ;
	

}
