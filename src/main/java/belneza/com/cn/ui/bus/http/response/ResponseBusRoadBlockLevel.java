/*
 * Response type extending ResponseBase whose retData is a list of Integer values.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.ArrayList;

/**
 * 获取道路拥挤情况
 *
 */
public class ResponseBusRoadBlockLevel extends ResponseBase {

	public ArrayList<Integer> retData ;
}
